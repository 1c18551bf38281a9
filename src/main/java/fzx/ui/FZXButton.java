package fzx.ui;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * 皮肤按钮
 */
public class FZXButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * @param text 文字
	 * @param style 样式，小于 0 时不画背景和边框，只显示图标和文字
	 * @param width 宽
	 * @param height 高
	 */
	public FZXButton(String text, int style, int width, int height) {
		super(text);
		setPreferredSize(new Dimension(width, height));
		setFocusPainted(false);
		if (style < 0) {
			setContentAreaFilled(false);
			setBorderPainted(false);
		}
	}
}
