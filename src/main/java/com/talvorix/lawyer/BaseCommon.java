/*
 * Shared helpers: a UI text bundle loaded once when the class loads, a border colour, and
 * whole-file reading.
 */
package com.talvorix.lawyer;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ResourceBundle;

/**
 * 公共方法：界面文字、文件读取、公共颜色
 */
public class BaseCommon {

	/** 边框线的颜色 */
	public static Color borderLineColor = new Color(180, 205, 225);

	/** 界面文字(com/talvorix/lawyer/common.properties) */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.talvorix.lawyer.common");

	/**
	 * 按 key 取界面文字
	 */
	public static String getString(String key) {
		// Throws MissingResourceException for a key absent from the bundle.
		return BUNDLE.getString(key);
	}

	/**
	 * 读出文件的全部字节
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
		// Loads the whole file into memory, so size is bounded by available heap.
		return Files.readAllBytes(file.toPath());
	}
}
