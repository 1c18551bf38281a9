/*
 * Scroll-bar look that swaps the arrow buttons for zero-size buttons, fixes the bar's thickness,
 * and paints a flat track with a rounded thumb that darkens under the mouse.
 */
package fzx.ui.control;

import fzx.ui.util.ColorUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * 皮肤滚动条：浅色滑道、圆角滑块，没有两端的箭头按钮
 */
public class CBScrollBarUI extends BasicScrollBarUI {

	/**
	 * Thickness for both orientations; the 48 in getPreferredSize is only the preferred length.
	 */
	private static final int WIDTH = 10;

	@Override
	protected void configureScrollBarColors() {
		// Calls the superclass first so its other colours are set, then overrides just these two.
		super.configureScrollBarColors();
		trackColor = new Color(240, 244, 248);
		thumbColor = new Color(196, 210, 224);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		return scrollbar.getOrientation() == VERTICAL ? new Dimension(WIDTH, 48) : new Dimension(48, WIDTH);
	}

	@Override
	protected JButton createDecreaseButton(int orientation) {
		// A zero-size button takes no space, so the track and thumb fill the whole bar.
		return zeroButton();
	}

	@Override
	protected JButton createIncreaseButton(int orientation) {
		return zeroButton();
	}

	private JButton zeroButton() {
		JButton b = new JButton();
		b.setPreferredSize(new Dimension(0, 0));
		b.setMinimumSize(new Dimension(0, 0));
		b.setMaximumSize(new Dimension(0, 0));
		return b;
	}

	@Override
	protected void paintTrack(Graphics g, JComponent c, Rectangle r) {
		g.setColor(trackColor);
		g.fillRect(r.x, r.y, r.width, r.height);
	}

	@Override
	protected void paintThumb(Graphics g, JComponent c, Rectangle r) {
		// Draws nothing for an empty thumb rectangle or a disabled bar, leaving only the track.
		if (r.isEmpty() || !scrollbar.isEnabled()) {
			return;
		}
		// Paints on a copy, so the antialiasing hint and colours do not leak into later painting;
		// the copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(isThumbRollover() ? thumbColor.darker() : thumbColor);
		// Insets one pixel on each side: a thumb 10 pixels wide fills 8 pixels, from x+1 to x+8.
		g2.fillRoundRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2, 6, 6);
		g2.setColor(ColorUtil.scrollBarBorderColor);
		// An outline spans width+1 pixels, so width-3 covers the same 8 pixels as the fill for a
		// 10-pixel thumb.
		g2.drawRoundRect(r.x + 1, r.y + 1, r.width - 3, r.height - 3, 6, 6);
		g2.dispose();
	}
}
