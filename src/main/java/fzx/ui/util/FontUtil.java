package fzx.ui.util;

import java.awt.Font;

/**
 * 皮肤控件的字体
 */
public class FontUtil {

	/** 宋体 12 号 */
	public static Font st12 = new Font("宋体", Font.PLAIN, 12);
}
