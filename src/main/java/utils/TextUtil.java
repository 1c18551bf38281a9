/*
 * Converts between plain numbers and amounts in the Chinese-locale currency format, which uses a
 * yuan sign, thousands grouping and two decimals.
 */
package utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class TextUtil {
	/**
	 * 将数字转换成货币显示
	 */
	public static String formatToCurrency(String str) {
		NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
		// Double.parseDouble throws NumberFormatException for text that is not a number, for
		// example "1,234".
		return nf.format(Double.parseDouble(str));
	}

	/**
	 * 将货币转化成数字
	 * 
	 * @throws ParseException
	 */
	public static String currencyParse(String str) throws ParseException {
		// The parse expects the currency format, sign included, and throws ParseException
		// otherwise; the result is always written with exactly two decimals.
		Double num = NumberFormat.getCurrencyInstance(Locale.CHINA).parse(str)
				.doubleValue();
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(num);
	}

	public static void main(String[] args) {
		double num = 62641236.12;
		char ch = '5';
	}
}
