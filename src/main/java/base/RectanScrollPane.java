/*
 * Paints a scroll pane with a rounded background fill of arc 10 and a partial border. The border
 * is a line down the left edge and a line along the bottom.
 */
package base;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JScrollPane;

public class RectanScrollPane extends JScrollPane {

	private static final long serialVersionUID = 1L;

	private Color borderColor = new Color(180, 180, 170);
	private Color backGroundColor;

	public RectanScrollPane(Color backGroundColor, Color borderColor) {
		this.borderColor = borderColor;
		this.backGroundColor = backGroundColor;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(backGroundColor);
		g2.fillRoundRect(0, 0, getWidth() - 2, getHeight() - 2, 10, 10);
		g2.dispose();
		paintBorder(g);
		super.paintComponent(g2);
	}

	public void paintBorder(Graphics g) {
		g.setColor(borderColor);
		// A rounded rectangle with width 0 draws as a vertical line at x = 0, from y = 0 to height
		// - 4.
		g.drawRoundRect(0, 0, 0, getHeight() - 4, 10, 10); // 左边缘框线
		// This shape starts at y = height - 2 and is almost as tall as the component. Only its top
		// edge falls inside the bounds, so it shows as a single bottom line.
		g.drawRoundRect(0, getHeight() - 2, getWidth() - 2, getHeight() - 2, 10, 10); // 下边框线
	}
}
