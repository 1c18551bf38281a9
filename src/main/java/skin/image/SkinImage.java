/*
 * Loads icons from the classpath relative to this class; getBackGroundImage reads the fixed
 * background path.
 */
package skin.image;

import javax.swing.ImageIcon;

/**
 * 皮肤图片
 */
public class SkinImage {

	/** 当前皮肤的窗口背景 */
	private static String backGroundPath = "/skin/image/e1/background.png";

	/**
	 * 按类路径读取图片
	 */
	public static ImageIcon getImage(String path) {
		return new ImageIcon(SkinImage.class.getResource(path));
	}

	public static ImageIcon getBackGroundImage() {
		return getImage(backGroundPath);
	}
}
