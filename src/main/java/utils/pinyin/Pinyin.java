/*
 * Converts Chinese text to pinyin with pinyin4j using one shared format: lowercase, no tone marks,
 * and ü written as v. convert maps each character to its first reading, either whole or only the
 * initial letter, and characters with no reading are kept and lowercased. isContainString uses
 * both forms for case-insensitive search.
 */
package utils.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音及拼音匹配
 */
public class Pinyin {

	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * 全拼，非汉字原样保留(小写)，多音字取第一个读音
	 */
	public static String getPinyin(String text) {
		return convert(text, false);
	}

	/**
	 * 拼音首字母
	 */
	public static String getFirstSpell(String text) {
		return convert(text, true);
	}

	private static String convert(String text, boolean firstOnly) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] spells = null;
			try {
				spells = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			if (spells != null && spells.length > 0) {
				// "北京" gives "beijing" in full and "bj" as initials.
				sb.append(firstOnly ? spells[0].substring(0, 1) : spells[0]);
			} else {
				// Characters that are not Chinese, such as "A1", are kept and lowercased, giving
				// "a1".
				sb.append(Character.toLowerCase(c));
			}
		}
		return sb.toString();
	}

	/**
	 * 文字本身、全拼或拼音首字母中是否含有输入的内容(不分大小写)
	 */
	public static boolean isContainString(String text, String input) {
		if (text == null || input == null) {
			return false;
		}
		String in = input.toLowerCase();
		// For "北京", the inputs "北", "BEI" and "bj" all match.
		return text.toLowerCase().contains(in) || getPinyin(text).contains(in) || getFirstSpell(text).contains(in);
	}
}
