/*
 * TimerTask that pushes a local file to a server path whenever the file's MD5 differs from the
 * last one it synced. The baseline hash is taken in the constructor. Each run rehashes the file
 * and, on a change, uploads it in 128 KiB chunks, then stores the new hash. The service interfaces
 * are static and shared by all instances.
 */
package utils;

import chat.send_receive.packet.FileMD5;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.service.CommonInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 自动同步文件定时器
 */
public class SynFileTimerTask extends TimerTask {
	
	private static CommonInterface commonInface = Constants.getCommonInterface();

	private static FileInterface fileInterface = Constants.getFileInterface();

	private File localFile;
	private String severpath;
	private String oldLocalMD5; // 第一次本地的MD5值
	private static Log log = LogFactory.getLog(SynFileTimerTask.class);

	public SynFileTimerTask(File localFile, String severpath) {
		this.localFile = localFile;
		this.severpath = severpath;
		try {
			// If hashing fails here, oldLocalMD5 stays null, so the first run finds a mismatch and
			// uploads the whole file.
			oldLocalMD5 = FileMD5.getFileMD5String(localFile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void run() {
		byte[] buffer = null;
		FileInputStream is = null;
		try {
			if (localFile.exists()) {
				String newLocalMD5 = FileMD5.getFileMD5String(localFile);
				is = new FileInputStream(localFile);
				// A file that is missing or unchanged is skipped, with no upload and no change to
				// the stored hash.
				if (!newLocalMD5.equals(oldLocalMD5)) { // 如果发现本地文件此改动
					int hasRead = 0;
					// For example, a 300000-byte file usually goes up as 131072, 131072 and 37856
					// bytes, the short final chunk being trimmed by Arrays.copyOf.
					int maxBytes = 131072;
					buffer = new byte[maxBytes];
					// The first chunk overwrites the server file and every later chunk appends, so
					// a partial upload from an earlier run is replaced and not extended.
					boolean append = false; // 第一块覆盖服务器文件，其后各块追加
					while ((hasRead = is.read(buffer)) > 0) {
						log.debug("data=" + new Date());
						fileInterface.uploadAndOverrideSingleFile( // 上传一个一个文件到服务器
								Arrays.copyOf(buffer, hasRead), severpath, append);
						append = true;
					}
					// The hash is recorded only after the loop finishes; if an upload throws, the
					// old hash remains and the next run tries again.
					oldLocalMD5 = newLocalMD5;
					log.debug("本地文件自动同步成功");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
