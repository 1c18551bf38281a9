package lawyer.fileupload.util;

import java.io.File;

/**
 * 上传大小设置
 */
public class FileUploadUtil {

	/** 分块上传时每块的字节数 */
	private static final long UPLOAD_SIZE = 2048;

	/** 直接上传(一次调用)的文件上限，超过的经 HTTP 上传 */
	private static final long UPLOAD_LIMIT = 1024 * 1024;

	/**
	 * 分块上传时每块的字节数
	 */
	public static long getFileUploadSize() {
		return UPLOAD_SIZE;
	}

	/**
	 * 文件直接上传的上限(各类文件相同)，超过的经 HTTP 上传
	 */
	public static long getFileUploadSize(File file) {
		return UPLOAD_LIMIT;
	}
}
