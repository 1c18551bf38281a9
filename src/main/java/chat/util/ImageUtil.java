/*
 * Decodes Base64 text into an ImageIcon, returning null for null or empty input.
 */
package chat.util;

import java.util.Base64;

import javax.swing.ImageIcon;

/**
 * 图片工具
 */
public class ImageUtil {

	/**
	 * Base64 文本(服务器传来的缩略图)转为图片，文本为空时返回 null
	 */
	public static ImageIcon stingToImage(String imageString) {
		if (imageString == null || imageString.length() == 0) {
			return null;
		}
		// The MIME decoder skips line breaks and other characters outside the Base64 alphabet.
		return new ImageIcon(Base64.getMimeDecoder().decode(imageString));
	}
}
