/*
 * Paints either an image stretched to the whole panel or three horizontal color bands. The bands
 * are a white top strip, a dialog-background centre and a white bottom strip. setImageIcon
 * switches mode and repaints, while the color and height setters only store values for the next
 * paint.
 */
package base;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import skin.ui.CompUtils;

public class SpecialBackgroundPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Color topBgColor = Color.WHITE;
	private Color centerBgColor = CompUtils.dialogBgColor;
	private Color bottomBgColor = Color.WHITE;

	private int topColorHeight = 5;
	private int bottomColorHeigth = 5;

	private ImageIcon imageIcon;

	@Override
	public void paintComponent(Graphics g) {
		if (imageIcon != null) {
			Graphics2D gg = (Graphics2D) g;
			gg.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					1f));
			super.paintComponent(gg);
			gg.drawImage(imageIcon.getImage(), 0, 0, getWidth(), getHeight(),
					this);
		} else {
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setColor(topBgColor);
			// An arc of 0 makes each fillRoundRect a plain rectangle.
			g2.fillRoundRect(0, 0, getWidth(), topColorHeight, 0, 0);
			g2.setColor(centerBgColor);
			// With height 100 and the default heights, the bands cover rows 0-4, 5-94 and 95-99.
			// The centre and bottom bands start at fixed offsets of 5 pixels, so the height
			// setters change band sizes but not where those bands begin.
			g2.fillRoundRect(0, 5, getWidth(), getHeight() - topColorHeight
					- bottomColorHeigth, 0, 0);
			g2.setColor(bottomBgColor);
			g2.fillRoundRect(0, getHeight() - 5, getWidth(), bottomColorHeigth,
					0, 0);
			g2.dispose();
			paintBorder(g);
			super.paintComponent(g2);
		}
	}

	public Color getTopBgColor() {
		return topBgColor;
	}

	public void setTopBgColor(Color topBgColor) {
		this.topBgColor = topBgColor;
	}

	public Color getCenterBgColor() {
		return centerBgColor;
	}

	public void setCenterBgColor(Color centerBgColor) {
		this.centerBgColor = centerBgColor;
	}

	public Color getBottomBgColor() {
		return bottomBgColor;
	}

	public void setBottomBgColor(Color bottomBgColor) {
		this.bottomBgColor = bottomBgColor;
	}

	public int getTopColorHeight() {
		return topColorHeight;
	}

	/**
	 * Does not repaint; the new value shows on the next paint.
	 */
	public void setTopColorHeight(int topColorHeight) {
		this.topColorHeight = topColorHeight;
	}

	public int getBottomColorHeigth() {
		return bottomColorHeigth;
	}

	public void setBottomColorHeigth(int bottomColorHeigth) {
		this.bottomColorHeigth = bottomColorHeigth;
	}

	public void setImageIcon(ImageIcon imageIcon) {
		this.imageIcon = imageIcon;
		repaint();
	}

	public void setImageIcon(ImageIcon imageIcon, float alpha) {
		this.imageIcon = imageIcon;
		repaint();
	}
}
