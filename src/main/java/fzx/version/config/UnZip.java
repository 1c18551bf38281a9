/*
 * Extracts every entry of a zip into the folder that holds the zip, writing files as it goes and
 * reporting success as a boolean.
 */
package fzx.version.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压升级包到它所在的目录，已有文件被覆盖
 */
public class UnZip {

	public static boolean unZip(String zipPath) {
		File zip = new File(zipPath);
		File dir = zip.getAbsoluteFile().getParentFile();
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(dir, entry.getName());
				// An entry whose canonical path falls outside that folder makes the whole call
				// return false, and entries written before it stay on disk.
				if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
					return false;
				}
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				// Needed because a zip may list files without separate directory entries.
				target.getParentFile().mkdirs();
				try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
					in.transferTo(out);
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
