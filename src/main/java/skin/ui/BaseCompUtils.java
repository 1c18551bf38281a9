/*
 * Factory methods that return a new, preconfigured Swing component on each call. Labels, tab
 * buttons and plain buttons use CompUtils.twoFont. The sure and cancel buttons share getButton's
 * 80x25 size and zero margin and differ only in colours. The public static colours and font are
 * mutable fields shared by all callers.
 */
package skin.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

/**
 * 账号等对话框的公共组件：标签、确定/取消按钮、标签页按钮
 */
public class BaseCompUtils {

	/** 标题文字颜色 */
	public static Color fontColor = new Color(51, 102, 153);

	/** 提示文字绿色 */
	public static Color greenColor = new Color(63, 127, 95);

	/** 三级标题字体 */
	public static Font threeFont = new Font("宋体", Font.BOLD, 14);

	public static JLabel getLabel(String text) {
		JLabel label = new JLabel(text);
		label.setFont(CompUtils.twoFont);
		return label;
	}

	/**
	 * 占位的空标签
	 */
	public static JLabel getEmptyLabel(Dimension size) {
		JLabel label = new JLabel();
		label.setPreferredSize(size);
		return label;
	}

	public static JButton getSureButton() {
		// Same as getSureButtonWithText with the default "确定" text.
		return getSureButtonWithText("确定");
	}

	public static JButton getSureButtonWithText(String text) {
		JButton button = getButton(text);
		button.setBackground(new Color(77, 180, 213));
		button.setForeground(Color.WHITE);
		return button;
	}

	public static JButton getCancelButton() {
		JButton button = getButton("取消");
		button.setBackground(Color.WHITE);
		button.setForeground(new Color(0x999999));
		return button;
	}

	/**
	 * 以图片为背景的按钮，文字在图片上
	 */
	public static JButton getActionBgButton(String text, String icon, String rolloverIcon, String pressedIcon) {
		// Icon paths are classpath resources resolved against this class, so a leading "/" means
		// the classpath root; each of the three must exist.
		JButton button = new JButton(text, new ImageIcon(BaseCompUtils.class.getResource(icon)));
		button.setRolloverIcon(new ImageIcon(BaseCompUtils.class.getResource(rolloverIcon)));
		button.setPressedIcon(new ImageIcon(BaseCompUtils.class.getResource(pressedIcon)));
		// Centres the text over the icon so the image serves as the button's background.
		button.setHorizontalTextPosition(JButton.CENTER);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setForeground(Color.WHITE);
		button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		return button;
	}

	/**
	 * 标签页的标题按钮
	 */
	public static JToggleButton getTabButton(String text) {
		JToggleButton button = new JToggleButton(text);
		button.setFont(CompUtils.twoFont);
		button.setFocusPainted(false);
		// Fixed 110x28 so every tab in a row has the same size whatever its text.
		button.setPreferredSize(new Dimension(110, 28));
		return button;
	}

	private static JButton getButton(String text) {
		JButton button = new JButton(text);
		button.setFont(CompUtils.twoFont);
		button.setPreferredSize(new Dimension(80, 25));
		// Zero margin keeps two-character text inside the 80-pixel width.
		button.setMargin(new Insets(0, 0, 0, 0));
		button.setFocusPainted(false);
		return button;
	}
}
