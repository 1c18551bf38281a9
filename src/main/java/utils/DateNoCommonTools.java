/*
 * Computes the next run time of a recurring schedule (daily, weekdays, weekly, monthly, yearly)
 * from a string with the date in characters 0–10, " HH:mm" in 10–16, the month at 5–7 and the day
 * at 8–10. "Past or future" is a plain string comparison with `DateUtils.formatLongToMinute()`,
 * which only works while both use the same zero-padded layout. Each `getWillFirst*` method returns
 * the input unchanged when it is not in the past; otherwise it moves the time forward using
 * Calendar arithmetic and `DateUtils` day shifts.
 */
package utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateNoCommonTools extends DateUtils {

	/**
	 * 日期时间与当前时间比较(年月日时分与当前时间比较)
	 * 如果比当前时间大,返回true,否则返回false
	 * @param yyyy_mm_ddbHH_mi
	 */
	public static boolean isTimeIsAfterNow(String yyyy_mm_ddbHH_mi) {
		// `>=` makes a time equal to the current minute count as not past.
		if(yyyy_mm_ddbHH_mi.compareTo(DateUtils.formatLongToMinute()) >= 0){
			return true;
		}
		return false;
	}
	
	/**
	 * 判断时隔时间部分 与现时时间比较,如果比现在时间点晚返回true,否则返回false
	 */
	public static boolean isHourAndMinusIsAfterNow(String yyyy_mm_ddbHH_mi) {
		// Compares only the " HH:mm" slice, ignoring the date, e.g. 09:30 against a current 08:15
		// gives true.
		if(yyyy_mm_ddbHH_mi.substring(10,16).compareTo(DateUtils.formatLongToMinute().substring(10, 16)) >= 0){
			return true;
		}
		return false;
	}

	/**
	 * 将来返回时间(支持每天循环规则)
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 		 
	 */
	public static String getWillFirstEveryDay(String yyyy_mm_ddbHH_mi) {
		if(isTimeIsAfterNow(yyyy_mm_ddbHH_mi)){
			return yyyy_mm_ddbHH_mi;
		}else{
			// Keeps the time but moves it to today's date. For example, with rule time 09:30 and
			// current time 10:00, today at 09:30 is past, so one day is added.
			yyyy_mm_ddbHH_mi = new StringBuilder().append(DateUtils.formatLongToMinute().substring(0, 10)).append(yyyy_mm_ddbHH_mi.substring(10,16)).toString();
			return isTimeIsAfterNow(yyyy_mm_ddbHH_mi)?yyyy_mm_ddbHH_mi:DateUtils.getBehindOrBeforDateDayForMinute(yyyy_mm_ddbHH_mi, 1);
		}
	}
	
	/**
	 * 将来返回时间(支持每周循环规则)
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 		 
	 */
	
	public static String getWillFirstWeekDay(String yyyy_mm_ddbHH_mi) {
		if(isTimeIsAfterNow(yyyy_mm_ddbHH_mi)){
			return getWeekDay(yyyy_mm_ddbHH_mi);
		}
		// Moves the rule time to today; `getWeekDay` then skips past or weekend days.
		yyyy_mm_ddbHH_mi = new StringBuilder().append(DateUtils.formatLongToMinute().substring(0, 10)).append(yyyy_mm_ddbHH_mi.substring(10,16)).toString();
		return getWeekDay(yyyy_mm_ddbHH_mi);
	}
	
	/**
	 * A Monday–Friday time is returned if it is not past; otherwise it retries on the next day.
	 * Sunday adds one day and Saturday adds two, both landing on Monday. For example, a past
	 * Friday recurses to Saturday, which yields Monday.
	 */
	public static String getWeekDay(String yyyy_mm_ddbHH_mi) {
		Calendar c = DateUtils.getCalendar(yyyy_mm_ddbHH_mi);
		int weekday = c.get(Calendar.DAY_OF_WEEK);
		
		if (weekday > Calendar.SUNDAY && weekday < Calendar.SATURDAY){
			return isTimeIsAfterNow(yyyy_mm_ddbHH_mi)?yyyy_mm_ddbHH_mi:getWeekDay(DateUtils.getBehindOrBeforDateDayForMinute(yyyy_mm_ddbHH_mi, 1));
		}else if(weekday == Calendar.SUNDAY){
			return DateUtils.getBehindOrBeforDateDayForMinute(yyyy_mm_ddbHH_mi,1);
		}else{
			return DateUtils.getBehindOrBeforDateDayForMinute(yyyy_mm_ddbHH_mi,2);
		}	
	}

	/**
	 * 填充时间规则里面的时分
	 * 
	 * @param c
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 */
	public static Calendar fillHourAndMinute(Calendar c, String yyyy_mm_ddbHH_mi) {
		c.set(Calendar.HOUR_OF_DAY, Integer.valueOf(yyyy_mm_ddbHH_mi.substring(11, 13)));
		c.set(Calendar.MINUTE, Integer.valueOf(yyyy_mm_ddbHH_mi.substring(14, 16)));
		return c;
	}

	/**
	 * 将来返回时间(支持每周循环规则)
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 		 
	 */
	public static String getWillFirstWeek(String yyyy_mm_ddbHH_mi) {
		
		if(isTimeIsAfterNow(yyyy_mm_ddbHH_mi)){
			return yyyy_mm_ddbHH_mi;
		}
		Calendar ca = DateUtils.getCalendar(yyyy_mm_ddbHH_mi);
		int weekday = ca.get(Calendar.DAY_OF_WEEK);
		// On the rule's own weekday, today at the rule time is used, or the same time 7 days later
		// if that is already past.
		if(weekday == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
			yyyy_mm_ddbHH_mi = new StringBuilder().append(DateUtils.formatLongToMinute().substring(0, 10)).append(yyyy_mm_ddbHH_mi.substring(10,16)).toString();
			return isTimeIsAfterNow(yyyy_mm_ddbHH_mi)?yyyy_mm_ddbHH_mi:DateUtils.getBehindOrBeforDateDayForMinute(yyyy_mm_ddbHH_mi, 7);
		}else{
			// Setting `DAY_OF_WEEK` moves within the current calendar week. If that day is before
			// now, it moves a week ahead, and then the rule's hour and minute are filled in.
			Calendar c = Calendar.getInstance();
			c.set(Calendar.DAY_OF_WEEK,weekday);
			if(c.before(Calendar.getInstance())){
				c.add(Calendar.WEEK_OF_YEAR,1);
			}
			fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
			return DateUtils.formatLongToMinute(c.getTime());
		}
		
	
	}

	/**
	 * 将来返回时间(支持每月循环规则)
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 
	 */
	public static String getWillFirstMouth(String yyyy_mm_ddbHH_mi) {
		if (isTimeIsAfterNow(yyyy_mm_ddbHH_mi)) {
			return yyyy_mm_ddbHH_mi;
		}
		Calendar c = Calendar.getInstance();

		int day = Integer.valueOf(yyyy_mm_ddbHH_mi.substring(8, 10));
		// A day beyond this month's length rolls into the next month. The `MONTH` check below
		// rejects that, e.g. day 31 in a 30-day month.
		c.set(Calendar.DATE, day);
		fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
		Calendar  thistime = Calendar.getInstance();
		if(c.getTime().after(thistime.getTime()) && c.get(Calendar.MONTH) == thistime.get(Calendar.MONTH) ){
			return DateUtils.formatLongToMinute(c.getTime());
		}
		return getNextMouthHaveSameDate(yyyy_mm_ddbHH_mi,Calendar.getInstance());
	}
	
	/**
	 * 根据所设置的日期，查下一个含有该日期的月份，然后返回时间规则
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * @param c
	 * 
	 */
	public static String getNextMouthHaveSameDate(String yyyy_mm_ddbHH_mi,Calendar c){
		int day = Integer.valueOf(yyyy_mm_ddbHH_mi.substring(8, 10));
		// The day is set to 1 before the month changes, so a current date like the 31st cannot
		// overflow past the target month.
		c.set(Calendar.DATE, 1);
		c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
		int maxdayno = c.getActualMaximum(Calendar.DATE);
		// Recurses month by month until one is long enough, e.g. day 31 skips 30-day months. This
		// ends because 31-day months recur. It mutates the passed calendar.
		if (maxdayno < day) {
			return getNextMouthHaveSameDate(yyyy_mm_ddbHH_mi,c);
		}
		c.set(Calendar.DATE, day);
		fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
		return DateUtils.formatLongToMinute(c.getTime());
	}
	
	/**
	 * 将来返回时间(支持每年循环规则)
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 
	 */
	public static String getWillFirstYear(String yyyy_mm_ddbHH_mi) {
		
		if (isTimeIsAfterNow(yyyy_mm_ddbHH_mi)) {
			return yyyy_mm_ddbHH_mi;
		}
		Calendar ca = DateUtils.getCalendar(yyyy_mm_ddbHH_mi);
		Calendar c = Calendar.getInstance();
		// The day is set to 1 before the month is set, for the same overflow reason as in
		// `getNextMouthHaveSameDate`.
		c.set(Calendar.DATE, 1);
		c.set(Calendar.MONTH, ca.get(Calendar.MONTH));
		c.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
		fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
		Calendar  thistime = Calendar.getInstance();
		// The month and day checks catch a rolled date, e.g. February 29 in a non-leap year
		// becomes March 1 and fails here.
		if(c.getTime().after(thistime.getTime()) && c.get(Calendar.MONTH) == Integer.valueOf(yyyy_mm_ddbHH_mi.substring(5, 7))-1
				&& c.get(Calendar.DAY_OF_MONTH) == Integer.valueOf(yyyy_mm_ddbHH_mi.substring(8, 10))){
			return DateUtils.formatLongToMinute(c.getTime());
		}
		
		return getNextDateHaveYear(yyyy_mm_ddbHH_mi,(GregorianCalendar) Calendar.getInstance());
	}
	
	/**
	 * 判断月日是否是闰月时间
	 * 
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 		 
	 */
	public static String getNextDateHaveYear(String yyyy_mm_ddbHH_mi,GregorianCalendar c){
		String monthday = yyyy_mm_ddbHH_mi.substring(5, 10);
		// February 29 needs a leap year. Any other month-day is placed in the next year, because
		// the caller already found this year's occurrence past.
		if (monthday.equals("02-29")) {					
			return nextLeapYearDate(c,yyyy_mm_ddbHH_mi);	
		} else {
			c.set(Calendar.YEAR,c.get(Calendar.YEAR)+1);
			c.set(Calendar.MONTH,Integer.valueOf(yyyy_mm_ddbHH_mi.substring(5, 7))-1);
			c.set(Calendar.DAY_OF_MONTH,Integer.valueOf(yyyy_mm_ddbHH_mi.substring(8, 10)));
			fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
			return DateUtils.formatLongToMinute(c.getTime());
		}
	
	}
	
	//判断是否是闰年
	static GregorianCalendar  cc = new GregorianCalendar();

	/**
	 * Returns `year` itself when it is a leap year; otherwise it counts upward. Uses the shared
	 * static `cc` only for `isLeapYear`.
	 */
	public static int getNextLeapYear(int year) {
		if (cc.isLeapYear(year)) {
			return year;
		} else {
			year++;
			return getNextLeapYear(year);
		}
	}

	/**
	 * 二月29日非闰年的时候时间增加至下次闰年
	 * 
	 * @param c
	 * @param yyyy_mm_ddbHH_mi 前端界面选择的时间规则
	 * 		 
	 */
	public static String nextLeapYearDate(GregorianCalendar c,String yyyy_mm_ddbHH_mi) {
		int nextLeapYaer = getNextLeapYear(c.get(Calendar.YEAR));
		c.set(nextLeapYaer, Calendar.FEBRUARY, 29);
		fillHourAndMinute(c, yyyy_mm_ddbHH_mi);
		// The current or next leap year is used first; if February 29 of that year, at the rule
		// time, is already past, the following leap year is taken.
		if(c.before(Calendar.getInstance())){
			nextLeapYaer = getNextLeapYear(nextLeapYaer+1);
		}
		// Setting the date again keeps the hour and minute already filled in.
		c.set(nextLeapYaer, Calendar.FEBRUARY, 29);
		return DateUtils.formatLongToMinute(c.getTime());
	}
	
}
