/*
 * Downloads one remote file into a local file while advancing a Swing progress bar, and can be
 * stopped through a cancel flag. getURLByFilePath turns a local path containing "softversion" into
 * a URL under Constants.HESSIAN_URL. download opens that URL and copies it in 70 KB chunks through
 * writeIO, adding each chunk's size to downloadLen. Cancellation is checked once per chunk.
 */
package fzx.version.config;

import com.talvorix.lawyer.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JProgressBar;

public class FileUpdateDownloadUtil {

	private boolean isCancle = false;
	/**
	 * Running byte total that is never reset, so repeated download calls on one instance push the
	 * progress bar to cumulative kilobytes.
	 */
	int downloadLen = 0;

	public boolean download(String serverPath, File saveLocalFile,
			JProgressBar progressBar) {
		if (saveLocalFile.getParentFile().exists() == false) {
			saveLocalFile.getParentFile().mkdirs();
		}
		
		if (saveLocalFile.exists()) 
			saveLocalFile.delete();
		// A path without "softversion" yields null here, and the URL constructor then throws,
		// which ends in false.
		String url = getURLByFilePath(serverPath);
		boolean rs = true;
		FileOutputStream fos = null;
		InputStream in = null;
		try {
			URL remoteUrl = new URL(url);
			URLConnection cnn = remoteUrl.openConnection();
			in = cnn.getInputStream();
			if (saveLocalFile.exists()) {
				saveLocalFile.delete();
			}
			byte[] buffer = new byte[70 * 1024];
			int count = 0;
			fos = new FileOutputStream(saveLocalFile);
			while ((count = in.read(buffer)) != -1) {// 一直读完
				// Cancellation is seen after a chunk is read but before it is written, so that
				// chunk is dropped and the result is false.
				if (isCancle) {
					rs = false;
					break;
				}
				if (!writeIO(fos, count, buffer)) {
					rs = false;
					break;
				}
				downloadLen += count;
				// The bar is set in kilobytes. For example, three full chunks give 215040 bytes,
				// which sets the value to 210, so the bar's maximum must also be in KB.
				progressBar.setValue(downloadLen / 1024);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// A failure while closing returns false even when the copy itself succeeded.
			try {
				if (fos != null)
					fos.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		return rs;
	}

	/**
	 * Null, "" or any non-numeric text gives 0; " 12" also gives 0 because Integer.valueOf does
	 * not trim.
	 */
	public static int getIntValue(Object text) {
		if (text == null || text.equals("")) {
			return 0;
		}
		try {
			return Integer.valueOf(text.toString());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Only the text after the first "softversion" is kept, with each backslash turned into "/";
	 * for example "C:\app\softversion\lib\a.jar" becomes HESSIAN_URL + "softversion/lib/a.jar".
	 */
	public static String getURLByFilePath(String path) {
		// 判断是否软件版本号，防 止取错路径
		if (path.contains("softversion")) {
			return Constants.HESSIAN_URL
					+ "softversion"
					+ path.split("softversion")[1].replaceAll("\\\\", "/");
		}
		return null;
	}

	/**
	 * Flushes after every chunk; returning false makes download stop and report failure.
	 */
	private boolean writeIO(FileOutputStream fos, int len, byte[] bytes) {
		try {
			fos.write(bytes, 0, len);
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean isCancle() {
		return isCancle;
	}

	public void setCancle(boolean isCancle) {
		this.isCancle = isCancle;
	}
}
