package com.sun.awt;

import java.awt.Color;
import java.awt.GraphicsDevice.WindowTranslucency;
import java.awt.Window;

/**
 * Stand-in: com.sun.awt.AWTUtilities left the JDK after Java 8. The two calls the client makes
 * are handed on to the java.awt.Window API (setOpacity, setBackground). Where the display cannot
 * do that kind of translucency (e.g. Xvfb without a compositor for whole-window opacity), the
 * window is left opaque instead of failing.
 */
public final class AWTUtilities {

	private AWTUtilities() {
	}

	public static void setWindowOpacity(Window window, float opacity) {
		if (opacity >= 1.0f || supports(window, WindowTranslucency.TRANSLUCENT)) {
			window.setOpacity(opacity);
		}
	}

	public static void setWindowOpaque(Window window, boolean isOpaque) {
		Color bg = window.getBackground() == null ? Color.white : window.getBackground();
		if (isOpaque) {
			window.setBackground(new Color(bg.getRed(), bg.getGreen(), bg.getBlue()));
		} else if (supports(window, WindowTranslucency.PERPIXEL_TRANSLUCENT)) {
			window.setBackground(new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), 0));
		}
	}

	private static boolean supports(Window window, WindowTranslucency kind) {
		return window.getGraphicsConfiguration().getDevice().isWindowTranslucencySupported(kind);
	}
}
