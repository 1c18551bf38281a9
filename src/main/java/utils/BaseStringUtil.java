/*
 * Static string helpers: blank checks, boolean parsing, path joining with one separator style,
 * file suffix extraction, HTML tag removal, and splitting text into pieces around a keyword.
 * splitContent marks keyword pieces with KEY_WORD_MARK and passes already marked pieces through,
 * so it can run again with further keywords.
 */
package utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 字符串工具
 */
public class BaseStringUtil {

	/** 关键字片段的标记 */
	public static final String KEY_WORD_MARK = "_keyWord_";

	public static boolean isNullString(String s) {
		// Whitespace-only text also counts as empty.
		return s == null || s.trim().length() == 0;
	}

	/**
	 * "true"(不分大小写)或"1"为真
	 */
	public static boolean getBooleanValue(String s) {
		// "TRUE " and " 1" give true; "yes", "0" and null give false.
		return s != null && ("true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim()));
	}

	/**
	 * 连接路径，分隔符统一为本系统的分隔符
	 */
	public static String buildPath(String... paths) {
		StringBuilder sb = new StringBuilder();
		for (String p : paths) {
			if (sb.length() > 0) {
				sb.append(File.separator);
			}
			sb.append(p);
		}
		// Runs of mixed slashes collapse to one system separator; on Windows, "a/" and "\\b" join
		// to "a\\b". quoteReplacement is needed because a backslash is special in replacement
		// text.
		return sb.toString().replaceAll("[\\\\/]+", Matcher.quoteReplacement(File.separator));
	}

	/**
	 * 文件后缀(含点，如 ".doc")，没有后缀时为空串
	 */
	public static String getFileSuffix(String fileName) {
		if (fileName == null) {
			return "";
		}
		// Backslashes become '/' so getName drops directories on any platform: "d:\\x\\a.b.doc"
		// gives ".doc".
		String name = new File(fileName.replace('\\', '/')).getName();
		int dot = name.lastIndexOf('.');
		// No dot gives "" ("README"); a leading dot counts, so ".bashrc" gives ".bashrc".
		return dot < 0 ? "" : name.substring(dot);
	}

	/**
	 * 去掉 html 标签
	 */
	public static String filterHtml(String s) {
		return s == null ? "" : s.replaceAll("<[^>]*>", "");
	}

	/**
	 * 把各段中出现的关键字切成单独的段，关键字段加上标记 KEY_WORD_MARK；已标记的段不再切分
	 */
	public static List<String> splitContent(String keyWord, List<String> contents) {
		List<String> rs = new ArrayList<String>();
		for (String content : contents) {
			// An empty keyword would match at every index and never move the search forward, so
			// such contents are kept whole.
			if (keyWord.length() == 0 || content.contains(KEY_WORD_MARK)) {
				rs.add(content);
				continue;
			}
			int from = 0;
			int at;
			// With keyword "ab", "xabyab" yields "x", mark+"ab", "y", mark+"ab"; text before the
			// first match and after the last is kept only when non-empty.
			while ((at = content.indexOf(keyWord, from)) >= 0) {
				if (at > from) {
					rs.add(content.substring(from, at));
				}
				rs.add(KEY_WORD_MARK + keyWord);
				from = at + keyWord.length();
			}
			if (from < content.length()) {
				rs.add(content.substring(from));
			}
		}
		return rs;
	}
}
