/*
 * Paints a panel as a rounded rectangle with corner arc 8, filled with the given background color
 * and outlined in the border color. paint() draws the outline again after the children, so
 * children do not cover the border.
 */
package base;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import widget.LimpidBackGroundRectPane;

public class RectanPanel extends LimpidBackGroundRectPane {

	private static final long serialVersionUID = 1L;

	private Color borderColor = new Color(180, 180, 170);
	private Color backGroundColor ;

	public RectanPanel(Color backGroundColor, Color borderColor) {
		this.borderColor = borderColor;
		this.backGroundColor = backGroundColor;
	}

	@Override
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(backGroundColor);
		// drawRoundRect with width w covers w + 1 pixels. Using width - 2 keeps the right and
		// bottom edges inside the component, at x = width - 2.
		g2.fillRoundRect(0, 0, getWidth() - 2, getHeight() - 2, 8, 8);
		g2.dispose();
		paintBorder(g);
		super.paintComponent(g2);
	}

	public void paint(Graphics g) {
		super.paint(g);
		this.paintBorder(g);
	}

	public void paintBorder(Graphics g) {
		g.setColor(borderColor);
		g.drawRoundRect(0, 0, getWidth() - 2, getHeight() - 2, 8, 8);
	}
}
