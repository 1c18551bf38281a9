/*
 * Static helpers that move date strings between patterns, compare and shift parsed times, read the
 * current date from an HTTP response header, reshape lists of rows matched by their first element,
 * and convert between minute counts and unit strings. The methods share no state, and each call
 * builds its own SimpleDateFormat. Most parse failures are swallowed and come back as an empty
 * string, false or null instead of being thrown. getMinute and getData use the same unit keys from
 * Common.getString, so a string produced by getData parses back to the same minute count.
 */
package com.talvorix.lawyer;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ShowFormat {
	public static String formatDateLong(String date){
		String formatDate = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try{
			// Parsing ignores text after the matched pattern, so any seconds in the input are
			// dropped, and formatting with the same pattern normalizes the value.
			Date d = df.parse(date);
			formatDate += df.format(d);
		}catch(Exception e){
		}
		return formatDate;
	}
	
public static String formatDateShort(String date){
		
		String formatDate = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try{
			// Any time part after the date is ignored by parse, so a full timestamp is cut down to
			// its day.
			Date d = df.parse(date);
			formatDate += df.format(d);
		}catch(Exception e){
		}
		return formatDate;
	}
	public static String convertDateformat (String date,String format,String format2) {
		String formatDate = "";
		SimpleDateFormat df = new SimpleDateFormat(format);
		try{
			Date d = df.parse(date);
			// A bad target pattern is caught here and yields "", while a bad source pattern fails
			// in the constructor above, outside the try, and reaches the caller.
			SimpleDateFormat df2 = new SimpleDateFormat(format2);
			formatDate += df2.format(d);
		}catch(Exception e){
		}
		return formatDate;
		
	}
	
	public static String formatDateString(Date date, String format){
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Nothing is caught here, so a null date or an invalid pattern reaches the caller.
		return sdf.format(date);
	}

	public static boolean isFormatData(String strBegin, String strOver){
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		boolean isFormat = false;
		try{
			Date beginDate = df.parse(strBegin);
			Date overDate  = df.parse(strOver);
			// Equal times count as valid, so the result is true when begin is before or equal to
			// end, and false when either string fails to parse.
			if(beginDate.after(overDate)){}
			else{isFormat = true;}
		} catch (ParseException e) {}
		return isFormat;
	}
	
	public static boolean isbeforeFormatData(String strBegin, String strOver,String format){
		SimpleDateFormat df = new SimpleDateFormat(format);
		boolean isFormat = false;
		try{
			Date beginDate = df.parse(strBegin);
			Date overDate  = df.parse(strOver);
			// Same rule as isFormatData but with a caller-chosen pattern; parse failures are
			// printed and give false.
			if(beginDate.after(overDate)){}else{isFormat = true;}
		} catch (ParseException e) {e.printStackTrace();}
		return isFormat;
		
	}
	//获取互联网日期time
	public static String getServerDate() {
		String strDate = "false";
		try {
			URL url = new URL("http://www.baidu.com");
			URLConnection uc = url.openConnection();
			uc.connect();
			// getDate reads the response's Date header and gives 0, the epoch, when the header is
			// absent; a connection failure falls into the catch, which uses the local clock, so
			// "false" is never returned.
			long ld = uc.getDate();
			Date date = new Date(ld);
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			strDate = df.format(date);
		} catch (Exception e) {
			Date date = new Date();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			strDate = df.format(date);
			e.printStackTrace();
		}
		return strDate;
	}
	//获取互联网日期time
	public static Date getInternetDate() {
		Date date = null;
		try {
			URL url = new URL("http://www.baidu.com");
			URLConnection uc = url.openConnection();
			uc.connect();
			// A failed connection leaves date null, so callers must check the result before use.
			long ld = uc.getDate();
			date = new Date(ld);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
	
	public static Object[] filterAarray(Object[] objects, Integer index){
		// Copies the tail from index onward: five elements with index 2 give a three-element array
		// holding objects[2] to objects[4].
		Object[] result = new Object[objects.length-index];
		for(int i=0;i<objects.length;i++){
			if(i>=index) {result[i-index] = objects[i];}
		}
		return result;
	}
	
	
	
	public static List<Object[]> filtertoListArray(List<HashMap<String, String>> list){
		List<Object[]> result = new ArrayList<Object[]>();
		for(int i=0;i<list.size();i++){
			// Values come out in HashMap iteration order, not insertion order, so column positions
			// are not tied to any key order.
			Object[] objects = list.get(i).values().toArray();
			result.add(objects);
		}
		return result;
	}
	
	public static String subNine(String temp){	
		if(temp != null && !temp.equals("") && temp.length() > 9){
			// Takes the seven characters ending one before the last: for "abcdefghij", length 10,
			// substring(2, 9) gives "cdefghi".
			return temp.substring(temp.length()-8, temp.length()-1);
		}
		else return "";
	}
	
	public static boolean isListArrayOne(List<Object[]> list, Object[] objects){
		boolean result = false;
		if(list != null && list.size() > 0 && objects != null && objects.length > 0){
			for(int i=0; i<list.size(); i++){
				// Rows match on their first element only, and the loop keeps scanning after a hit.
				if(list.get(i)[0].equals(objects[0])) result = true;
			}
		}
		return result;
	}
	
	public static Integer deleteList(List<Object[]> list, Object[] objects){
		if(list != null && list.size() > 0 && objects != null && objects.length > 0){
			for(int i=0; i<list.size(); i++){
				// Only the first matching row is removed, and its former index is returned; null
				// means no match or empty input.
				if(list.get(i)[0].equals(objects[0])) {list.remove(i);return i;}
			}
		}
		return null;
	}
	
	public static boolean isListByfileName(List<File> lists, String fileName){
		boolean result = false;
		for(int i=0; i<lists.size(); i++){
			// The path strings must match exactly, so a relative and an absolute path to the same
			// file do not match.
			if(lists.get(i).getPath().equals(fileName)) result = true;
		}
		return result;
	}
	// Start time moved earlier by the given number of minutes
	public static Date getDate(String startdate,String aheadminutes){
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = null;
		try {
			date = df.parse(startdate);
			long startLong = date.getTime();
			if(!"".equals(aheadminutes) && aheadminutes != null ){
				// For a start of 10:30 and "15", 15*60*1000 ms is subtracted, giving 10:15; if the
				// number fails to parse, the parsed start comes back unshifted, and a bad start
				// gives null.
				long aheadLong = Long.valueOf(aheadminutes); 
				aheadLong = aheadLong*60*1000;
				startLong = startLong - aheadLong;
			}
			date = new Date(startLong);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return date;
	}
	
	public static final boolean parseBoolean(String str){
		if(str == null || "".equals(str)) return false ;
		// "t" and, through Boolean.parseBoolean, "true" in any letter case give true; all else
		// gives false.
		if("t".equals(str)){
			return true;
		}else{
			return Boolean.parseBoolean(str) ; 
		}
	}
	
	// A month here counts as 30 weeks, matching getData
	public static int getMinute(String data){
		// indexOf > 0 needs a number before the unit, so a bare unit or an unknown string gives 0;
		// a number followed by the hour text, as with 3, gives 180.
		if(data.indexOf(Common.getString("Date.minute")) >0){
			return Integer.parseInt(data.substring(0, data.indexOf(Common.getString("Date.minute"))));
		}else if(data.indexOf(Common.getString("Date.hour")) >0){
			return Integer.parseInt(data.substring(0, data.indexOf(Common.getString("Date.hour"))))*60;
		}else if(data.indexOf(Common.getString("Date.day")) >0){
			return Integer.parseInt(data.substring(0, data.indexOf(Common.getString("Date.day"))))*60*24;
		}else if(data.indexOf(Common.getString("Date.week")) >0){ 
			return Integer.parseInt(data.substring(0, data.indexOf(Common.getString("Date.week"))))*60*24*7;	
		}else if(data.indexOf(Common.getString("Date.month")) >0){
			return Integer.parseInt(data.substring(0, data.indexOf(Common.getString("Date.month"))))*60*24*7*30;	
		}else{ return 0;}
	}
	
	public static String getData(int minute){
		// A larger unit is used only when the count divides evenly and exceeds it: 2880 becomes 48
		// hours, then 2 days, while exactly 60 stays in minutes and 1440 stays as 24 hours,
		// because the checks are strict.
		if(minute>60 && minute%60 == 0){
			minute = minute/60;
			if(minute > 24 && minute%24 == 0){
				minute = minute/24;
				if(minute > 7 && minute%7 == 0){
					minute = minute/7;
					if(minute >= 30 && minute%30 == 0){
						minute = minute/30;
						return minute+Common.getString("Date.month");
					}else{
						return minute + Common.getString("Date.week");
					}
				}else{
					return minute + Common.getString("Date.day");
				}
			}else{
				return minute + Common.getString("Date.hour");
			}
		}else{
			return minute + Common.getString("Date.minute");
		}
	}

}
