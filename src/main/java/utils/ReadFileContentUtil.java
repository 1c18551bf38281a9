/*
 * Extracts plain text from a file path, choosing the reader by file extension: .doc goes through
 * Apache POI's WordExtractor, .pdf through an ICEpdf SwingController page by page, and .txt is
 * read line by line as UTF-8. Read errors are printed and swallowed, so callers get an empty or
 * partial string instead of an exception. getFileContentSub trims that text to a maximum length.
 */
package utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.icepdf.ri.common.SwingController;

/**
 * 输入路径，取得读出来文件内容
 */
public class ReadFileContentUtil {
	/**
	 * 截取文章中的数据
	 */
	public static String getFileContentSub(String filePath,int sublen){
		// getFileContent never returns null, so an unreadable or unsupported file gives "".
		String rs = getFileContent(filePath);
		if(rs != null && rs.length() != 0){
			// Text shorter than sublen is returned whole; otherwise the first sublen characters
			// are kept, for example 10 characters with sublen 4 give the first 4.
			if(rs.length() < sublen){
				return rs;
			}else if(rs.length() >= sublen){
				return rs.substring(0, sublen);
			}
		}
		return "";
	}

	public static String getFileContent(String filePath) {
		StringBuilder sb = new StringBuilder();
		// The extension check is case-sensitive, so "A.DOC" matches no branch and yields "".
		if (filePath != null && filePath.endsWith(".doc")) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(new File(filePath));
				// WordExtractor here is POI's HWPF reader for the binary .doc format.
				WordExtractor extractor = new WordExtractor(in);
				sb.append(extractor.getText());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (in != null)
						in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else if (filePath != null && filePath.endsWith(".pdf")) {
			sb.append(readPDFText(filePath));
		} else if (filePath != null && filePath.endsWith(".txt")) {
			sb.append(readAll(filePath, "utf-8"));
		}
		return sb.toString();
	}

	private static String readPDFText(String path) {
		StringBuilder sb = new StringBuilder();
		// The controller is closed and disposed in finally even when opening fails, so nothing it
		// holds stays open after an error.
		SwingController sc = new SwingController();
		try {
			sc.openDocument(path);
			int count = sc.getDocument().getNumberOfPages();
			for (int i = 0; i < count; i++){
				// Page texts are joined with no separator between pages.
				sb.append(sc.getDocument().getPageText(i).toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sc.closeDocument();
			sc.dispose();
		}
		return sb.toString();
	}

	/**
	 * Any charset name works, but getFileContent only passes UTF-8.
	 */
	private static String readAll(String path, String charset) {
		StringBuilder sb = new StringBuilder();
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);
			BufferedReader br = new BufferedReader(new InputStreamReader(in,
					charset));
			String line;
			while ((line = br.readLine()) != null) {
				// Every line, the last included, ends with CRLF, whatever line endings the file
				// used.
				sb.append(line + "\r\n");
			}
			in.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}
}
