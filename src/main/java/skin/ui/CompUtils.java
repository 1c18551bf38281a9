package skin.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * 皮肤的公共颜色和字体
 */
public class CompUtils {

	/** 对话框背景色 */
	public static Color dialogBgColor = new Color(234, 242, 250);

	/** 工具栏背景色 */
	public static Color toolBgColor = new Color(222, 234, 246);

	/** 进度条颜色 */
	public static Color progressColor = new Color(77, 180, 213);

	/** 二级字体 */
	public static Font twoFont = new Font("宋体", Font.PLAIN, 12);
}
