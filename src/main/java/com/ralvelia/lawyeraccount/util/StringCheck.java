/*
 * Regex checks for registration fields; every method returns false for null input.
 */
package com.ralvelia.lawyeraccount.util;

import java.util.regex.Pattern;

/**
 * 注册信息的格式校验
 */
public class StringCheck {

	/**
	 * Covers the basic CJK unified ideograph range.
	 */
	private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

	/**
	 * 是否含有汉字(账号含汉字时为 true，调用者据此拒绝该账号)
	 */
	public static boolean isNoChinese(String s) {
		// find searches anywhere, so one such character suffices: "ab中" gives true.
		return s != null && CHINESE.matcher(s).find();
	}

	/**
	 * 是否全是汉字
	 */
	public static boolean isChineseStr(String s) {
		return s != null && s.matches("[\u4e00-\u9fa5]+");
	}

	/**
	 * 是否为 11 位的大陆手机号码
	 */
	public static boolean isMobileNO(String s) {
		// The whole string must match: 1, a digit 3–9, then nine digits.
		return s != null && s.matches("1[3-9]\\d{9}");
	}

	/**
	 * 是否为电子邮箱地址
	 */
	public static boolean isEmail(String s) {
		// Needs at least one dot after the @, so "a@b" fails.
		return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}
}
