/*
 * Tab-header panel that either keeps the superclass painting or, once setDrawHight(false) is
 * called, skips it and stretches one plain background image over the whole panel.
 */
package base;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;

import skin.image.SkinImage;

/**
 * 标签页头面板：选中或鼠标移入时画高亮背景；不画高亮的标签(如不能关闭的首页)始终画普通背景
 */
public class HighLightJPanel extends BaseTagHighLightJPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Static, so the image is loaded once when the class loads and is shared by every instance.
	 */
	private static ImageIcon normalIcon = SkinImage.getImage("/lawyer/image/tag_bg2.png");//普通背景
	/**
	 * Starts true, so a new panel uses the superclass painting until told otherwise.
	 */
	private boolean drawHight = true;//是否绘制高亮背景

	public HighLightJPanel(LayoutManager layout) {
		super(layout);
	}

	public void setDrawHight(boolean drawHight) {
		this.drawHight = drawHight;
	}

	protected void paintComponent(Graphics g) {
		if (drawHight) {
			super.paintComponent(g);
		} else {
			// Scaled to the current width and height on each repaint, so it always fills the panel
			// after a resize.
			g.drawImage(normalIcon.getImage(), 0, 0, getWidth(), getHeight(), this);
		}
	}
}
