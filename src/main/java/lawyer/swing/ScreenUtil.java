/*
 * Reads the screen width in pixels from the default toolkit.
 */
package lawyer.swing;

import java.awt.Toolkit;

/**
 * 屏幕信息
 */
public class ScreenUtil {

	public static int getScreeWidth() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}
}
