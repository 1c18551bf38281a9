package utils;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * 图片工具
 */
public class ImageUtil {

	/**
	 * 先按类路径(相对于 c)找图片，找不到再当作文件路径读取
	 * 
	 * @param c 用来查找资源的类
	 * @param path 资源路径或文件路径
	 * @param description 图片说明
	 */
	public static ImageIcon createImageIcon(Class<?> c, String path, String description) {
		URL url = c.getResource(path);
		if (url != null) {
			return new ImageIcon(url, description);
		}
		return new ImageIcon(path, description);
	}
}
