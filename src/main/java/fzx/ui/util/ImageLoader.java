/*
 * Builds Swing icons from skin images kept as class path resources.
 */
package fzx.ui.util;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * 读取皮肤图片，路径相对于类路径下的 /fzx/ui/image/
 */
public class ImageLoader {

	public static Icon getIcon(String path) {
		return new ImageIcon(ImageLoader.class.getResource("/fzx/ui/image/" + path));
	}
}
