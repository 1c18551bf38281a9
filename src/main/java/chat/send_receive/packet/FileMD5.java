/*
 * Computes a file's MD5 digest by streaming it in 8 KB chunks, then renders the 16 digest bytes as
 * hexadecimal text.
 */
package chat.send_receive.packet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件的MD5值
 */
public class FileMD5 {

	/**
	 * 文件内容的MD5，32位小写十六进制
	 */
	public static String getFileMD5String(File file) throws IOException {
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this checked exception is rethrown
			// unchecked.
			throw new IllegalStateException(e);
		}
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			// Stops when read returns -1 at end of file.
			while ((n = in.read(buffer)) > 0) {
				md5.update(buffer, 0, n);
			}
		} finally {
			// Runs even when reading throws, so the file handle is always released.
			in.close();
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : md5.digest()) {
			// The mask turns a signed byte into 0–255, so byte -1 becomes "ff", not "ffffffff";
			// %02x pads 10 to "0a", keeping 32 characters.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
