/*
 * Turns plain or HTML text into a Swing-style HTML string with the search keywords shown in red
 * and the rest in black.
 */
package utils;

import com.talvorix.lawyer.Constants;

import java.util.ArrayList;
import java.util.List;

public class StringUtil extends BaseStringUtil {

	/**
	 * 显示的文字内容，并且加入关键字
	 */
	public static String stampString(String showText, String keyWord) {
		// The markup is removed first so that the font tags added below are the only markup in the
		// result.
		showText = filterHtml(showText);
		List<String> rs = new ArrayList<String>();
		rs.add(showText);
		// The keyword is broken into segments by the search service, and each trimmed segment
		// splits the current pieces again.
		List<String> newKeyWords = Constants.getLuenceInterface()
				.getSegmentations(keyWord);
		for (String split : newKeyWords) {
			rs = splitContent(split.trim(), rs);
		}
		StringBuilder sb = new StringBuilder();
		sb.append("<html>");
		for (String split : rs) {
			// A piece holding KEY_WORD_MARK is a keyword hit: the mark is removed and the piece is
			// wrapped in red.
			if (split.contains(KEY_WORD_MARK)) {
				sb.append("<font color=red>"
						+ split.replaceAll(KEY_WORD_MARK, "") + "</font>");
			} else {
				sb.append("<font color=black>" + split + "</font>");
			}
		}
		sb.append("</html>");
		return sb.toString();
	}
}
