/*
 * Builds ImageIcons from classpath resources, or as blank transparent images of a given size.
 */
package chat.baseui.image;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * 读取类路径下的图片
 */
public class GetImage {

	public static ImageIcon getImage(String path) {
		// Class.getResource resolves a path without a leading slash relative to this class's
		// package.
		return new ImageIcon(GetImage.class.getResource(path));
	}

	/**
	 * 指定大小的透明空图片
	 */
	public static ImageIcon getNuLLImage(int width, int height) {
		// ARGB pixels start at zero, which is fully transparent.
		return new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}
}
