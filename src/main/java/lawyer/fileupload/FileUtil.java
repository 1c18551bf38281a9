/*
 * Helpers for file names: readable sizes, replacement of illegal characters, and choosing a type
 * icon by extension.
 */
package lawyer.fileupload;

import java.text.DecimalFormat;
import java.util.regex.Matcher;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * 文件工具
 */
public class FileUtil {

	/**
	 * 文件大小转为可读的形式，如 512B、1.50KB、2.25MB
	 */
	public static String FormetFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		// Each branch divides by its unit; for example, 1536 bytes gives 1.50KB and 3145728 gives
		// 3.00MB.
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}

	/**
	 * 去掉文件名中不允许的字符 \ / : * ? " < > |，换成 replacement
	 */
	public static String buildNewFileRemovelllegal(String fileName, String replacement) {
		// quoteReplacement makes $ and \ in the replacement literal rather than group references.
		return fileName.replaceAll("[\\\\/:*?\"<>|]", Matcher.quoteReplacement(replacement));
	}

	/**
	 * 按扩展名取文件类型的小图标
	 * @param fileName 文件路径、文件名或扩展名(如 "doc"、".doc")
	 */
	public static Icon getFileSmallImage(String fileName) {
		// Takes the text after the last dot, or the whole name when there is no dot, so "doc" and
		// ".doc" both give doc; null gives an empty suffix and the generic file icon.
		String suffix = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
		String type = "file";
		if (suffix.matches("docx?|wps|rtf")) {
			type = "word";
		} else if (suffix.matches("xlsx?|et")) {
			type = "excel";
		} else if (suffix.matches("pptx?")) {
			type = "ppt";
		} else if (suffix.equals("pdf")) {
			type = "pdf";
		} else if (suffix.equals("txt")) {
			type = "txt";
		} else if (suffix.matches("jpe?g|png|gif|bmp")) {
			type = "image";
		} else if (suffix.matches("zip|rar|7z")) {
			type = "zip";
		}
		return new ImageIcon(FileUtil.class.getResource("/lawyer/fileupload/image/" + type + ".png"));
	}
}
