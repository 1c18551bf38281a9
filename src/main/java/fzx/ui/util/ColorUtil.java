package fzx.ui.util;

import java.awt.Color;

/**
 * 皮肤控件的颜色
 */
public class ColorUtil {

	/** 滚动面板边框色 */
	public static Color scrollBarBorderColor = new Color(170, 190, 210);

	/** 下拉框背景色 */
	public static Color comboBoxBackGroupColor = new Color(244, 251, 255);

	/** 下拉框选中项背景色 */
	public static Color comboBoxSelectBackGroundColor = new Color(185, 224, 255);
}
