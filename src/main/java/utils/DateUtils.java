/*
 * Formats and parses "yyyy-MM-dd HH:mm" strings, creating a new SimpleDateFormat on each call
 * because that class must not be shared between threads. Shifting by days parses to a Calendar,
 * adds the days and formats again, which drops any seconds.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具，时间规则的格式为 yyyy-MM-dd HH:mm
 */
public class DateUtils {

	/** 年月日时分的格式 */
	public static final String MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

	/**
	 * 当前时间，格式 yyyy-MM-dd HH:mm
	 */
	public static String formatLongToMinute() {
		return formatLongToMinute(new Date());
	}

	/**
	 * 把时间格式化为 yyyy-MM-dd HH:mm
	 */
	public static String formatLongToMinute(Date date) {
		return new SimpleDateFormat(MINUTE_FORMAT).format(date);
	}

	/**
	 * 把 yyyy-MM-dd HH:mm 的时间转为日历
	 */
	public static Calendar getCalendar(String yyyy_mm_ddbHH_mi) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(new SimpleDateFormat(MINUTE_FORMAT).parse(yyyy_mm_ddbHH_mi));
		} catch (ParseException e) {
			// Turns a parse failure into an unchecked exception whose message is the rejected
			// input.
			throw new IllegalArgumentException(yyyy_mm_ddbHH_mi, e);
		}
		return c;
	}

	/**
	 * 时间向后(正数)或向前(负数)移动若干天，时分不变
	 */
	public static String getBehindOrBeforDateDayForMinute(String yyyy_mm_ddbHH_mi, int days) {
		Calendar c = getCalendar(yyyy_mm_ddbHH_mi);
		// Calendar carries overflow, so adding one day to a month's last day moves into the next
		// month with the hour and minute unchanged.
		c.add(Calendar.DATE, days);
		return formatLongToMinute(c.getTime());
	}
}
