/*
 * Sends a local file as the raw body of one POST to the server's upload address, with the target
 * path as a query parameter, and reports each chunk written to an optional listener.
 */
package lawyer.fileupload.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import utils.BasePathUtil;

/**
 * 经 HTTP 上传大文件：文件内容作为请求体 POST 到服务器的 upload 地址，
 * 保存为参数 path 指定的服务器文件(已有则覆盖)。
 */
public class HttpUploadFile {

	private String serverPath;

	private File file;

	/**
	 * @param serverPath 服务器上保存的文件路径(含文件名)
	 * @param file 本地文件
	 */
	public HttpUploadFile(String serverPath, File file) {
		this.serverPath = serverPath;
		this.file = file;
	}

	/**
	 * 上传文件，每写出一块调用一次 listener
	 * @return 服务器保存成功时为 true
	 */
	public boolean upload(UploadFileProgressListener listener) {
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			// The path is URL-encoded so that separators and spaces survive as a single parameter
			// value.
			String url = BasePathUtil.FILE_URL_ROOT + "upload?path=" + URLEncoder.encode(serverPath, "UTF-8");
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			// Fixed-length streaming sends the body without buffering it, so exactly file.length()
			// bytes must follow.
			conn.setFixedLengthStreamingMode(file.length());
			in = new FileInputStream(file);
			OutputStream out = conn.getOutputStream();
			byte[] buffer = new byte[8192];
			long num = 0;
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
				num += n;
				if (listener != null) {
					// The count passed is cumulative, not per chunk.
					listener.transferred(num);
				}
			}
			out.close();
			// Only status 200 counts as success; other codes and any IOException return false.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
