/*
 * Reads a file's text: a name ending in ".doc" goes through POI's WordExtractor, and any other
 * file is read as bytes and decoded with the platform default charset.
 */
package com.talvorix.lawyer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.hwpf.extractor.WordExtractor;

public class FileHelper {
	/**
	 * 获取文件中的内容，doc文件按WORD读取，其它文件按文本读取
	 */
	public static String getFileContent(String path) {
		File f = new File(path);
		String filename = f.getName();
		int dot = filename.lastIndexOf(".");
		// The extension keeps its dot and is case-sensitive, so "a.DOC" gives ".DOC" and is read
		// as plain bytes, and a name with no dot gives "".
		String filetype = dot < 0 ? "" : filename.substring(dot, filename.length());
		// Returned unchanged when reading fails, because each failure is printed and not rethrown.
		String filecontent = "";
		if (".doc".equals(filetype)) {// 字节流读取二进制doc
			FileInputStream fileInputStream = null;
			try {
				fileInputStream = new FileInputStream(f);
				WordExtractor ex = new WordExtractor(fileInputStream);
				filecontent = ex.getText();
				ex.close();
			} catch (FileNotFoundException e) {
				System.out.println("没有找到文件：  " + path);
				e.printStackTrace();
			} catch (IOException e) {
				System.out.println("读取文件：：  " + path + " ======失败");
				e.printStackTrace();
			} catch (IllegalArgumentException e) {// 非WORD二进制格式的.doc（如RTF）也按读取失败处理
				System.out.println("读取文件：：  " + path + " ======失败");
				e.printStackTrace();
			} finally {
				// Closing here covers every exit from the try, because ex.close() is reached only
				// when extraction succeeded.
				try {
					if (fileInputStream != null)
						fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			try {
				byte[] bytes = Common.getBytesFromFile(f);
				filecontent = new String(bytes);
			} catch (IOException e) {
				System.out.println("读取文件：：  " + path + " ======失败");
				e.printStackTrace();
			}
		}
		return filecontent;
	}
}
