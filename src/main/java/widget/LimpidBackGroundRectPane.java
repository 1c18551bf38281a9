/*
 * Transparent panel that paints its background and an optional image at a chosen alpha, then its
 * border and children at full opacity. The image is stretched to fill the panel, leaving a 2-pixel
 * margin on each side. The one-argument setImageIcon() resets alpha to 1.
 */
package widget;

import java.awt.AlphaComposite;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

// 颜色透明背景
public class LimpidBackGroundRectPane extends JPanel {


	private ImageIcon imageIcon;
	float Alpha = 1f;

	public LimpidBackGroundRectPane() {
		this(new FlowLayout(), null);
	}

	public LimpidBackGroundRectPane(LayoutManager layout) {
		this(layout, null);
	}

	public LimpidBackGroundRectPane(LayoutManager layout, String url) {
		setOpaque(false);
		setLayout(layout);
		// The url is loaded as a class-path resource; a null or empty url means no image.
		if (url != null && !"".equals(url))
			setImageIcon(new ImageIcon(this.getClass().getResource(url)), 1F);
	}

	public LimpidBackGroundRectPane(String url) {
		this(new FlowLayout(), url);
	}

	public ImageIcon getImageIcon() {
		return imageIcon;
	}

	public void paint(Graphics g) {
		paintComponent(g);
		Graphics2D gg = (Graphics2D) g;
		// paintComponent() leaves the Graphics at the panel's alpha; resetting it here stops the
		// border and children from being drawn translucent.
		gg.setComposite(AlphaComposite.SrcOver);
		super.paintBorder(gg);
		super.paintChildren(gg);
	}

	public void paintComponent(Graphics g) {
		Graphics2D gg = (Graphics2D) g;
		gg.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
				Alpha));
		super.paintComponent(gg);
		if (imageIcon != null)
			gg.drawImage(imageIcon.getImage(), 2, 2, getWidth() - 4,
					getHeight() - 4, this);
	}

	public void setImageIcon(ImageIcon imageIcon) {
		Alpha = 1f;
		this.imageIcon = imageIcon;
		repaint();
	}

	public void setImageIcon(ImageIcon imageIcon, float alpha) {
		Alpha = alpha;
		this.imageIcon = imageIcon;
		repaint();
	}
}
