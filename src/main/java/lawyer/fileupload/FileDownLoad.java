/*
 * A thread that resolves a source to a server path, streams it over HTTP into the local file and
 * reports the outcome through overridable hooks. run calls fileExistsAction and
 * DownloadBeginAction first, then one of the fail, cancel or success hooks at the end. cancel only
 * raises a flag that the copy loop checks between reads, so stopping takes effect at the next
 * buffer.
 */
package lawyer.fileupload;

import com.talvorix.lawyer.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import utils.BasePathUtil;

/**
 * 下载线程：经 HTTP 从服务器的文件目录下载一个文件到本地，进度显示在进度条和状态标签上。
 * 子类可覆盖 fileExistsAction、DownloadBeginAction、DownloadFileSuccessAction、
 * DownloadFailAction、DownloadCancelAction，它们在相应时刻被调用。
 */
public class FileDownLoad extends Thread {

	/** 本地文件 */
	public File file;

	/** 状态标签 */
	public JLabel stateLabel;

	private JProgressBar progressBar;

	/** 文件记录id或服务器上的文件路径 */
	private String source;

	private boolean isFileId;

	/**
	 * Volatile because cancel is called from another thread, such as the UI, while run is reading.
	 */
	private volatile boolean isCancel = false;

	/**
	 * 按文件记录id下载
	 */
	public FileDownLoad(String fileId, File file, JProgressBar progressBar, JLabel stateLabel) {
		this(fileId, file, progressBar, stateLabel, true);
	}

	/**
	 * @param source 文件记录id或服务器上的文件路径
	 * @param isFileId true 时 source 为文件记录id，false 时为服务器路径
	 */
	public FileDownLoad(String source, File file, JProgressBar progressBar, JLabel stateLabel,
			boolean isFileId) {
		this.source = source;
		this.file = file;
		this.progressBar = progressBar;
		this.stateLabel = stateLabel;
		this.isFileId = isFileId;
	}

	/**
	 * 取消下载，已写入的部分被删除
	 */
	public void cancel() {
		isCancel = true;
	}

	@Override
	public void run() {
		if (file.exists()) {
			fileExistsAction(this);
		}
		DownloadBeginAction(this);
		OutputStream out = null;
		try {
			String path = source;
			if (isFileId) {
				// A missing record, or one without a path, ends the run as a failure before any
				// connection is made.
				HashMap<String, String> map = Constants.getFileInterface().getRecord(source);
				if (map == null || map.get("path") == null) {
					DownloadFailAction(this);
					return;
				}
				path = BasePathUtil.transformationPath(map.get("path"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(getURL(path)).openConnection();
			// Any status other than 200 fails without touching the local file.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				DownloadFailAction(this);
				return;
			}
			// The content length is -1 when the server does not send it, and progress then stays
			// at zero.
			long total = conn.getContentLengthLong();
			progressBar.setMaximum(100);
			progressBar.setValue(0);
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}
			InputStream in = conn.getInputStream();
			try {
				out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				long done = 0;
				int n;
				while (!isCancel && (n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
					done += n;
					if (total > 0) {
						// Long arithmetic keeps large files from overflowing; for example, 4096 of
						// 16384 bytes gives 25.
						int percent = (int) (done * 100 / total);
						progressBar.setValue(percent);
						stateLabel.setText(percent + "%");
					}
				}
			} finally {
				if (out != null) {
					out.close();
				}
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// 只删除本次写了一部分的文件
			if (out != null) {
				file.delete();
			}
			DownloadFailAction(this);
			return;
		}
		// Checked after the streams close, so a cancel raised just after the last read still
		// discards the finished file.
		if (isCancel) {
			file.delete();
			DownloadCancelAction(this);
			return;
		}
		DownloadFileSuccessAction(this);
	}

	/**
	 * 服务器路径对应的下载地址
	 */
	private static String getURL(String path) throws IOException {
		// Drops a leading drive letter, turns backslashes into slashes and encodes each non-empty
		// segment with spaces as %20. For example, D:\files\a b.doc gives the root followed by
		// files/a%20b.doc, with a slash added only where the URL built so far lacks one.
		StringBuilder url = new StringBuilder(BasePathUtil.FILE_URL_ROOT);
		String p = path.replace('\\', '/').replaceFirst("^[A-Za-z]:", "");
		for (String part : p.split("/")) {
			if (part.length() > 0) {
				if (url.charAt(url.length() - 1) != '/') {
					url.append('/');
				}
				url.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
			}
		}
		return url.toString();
	}

	/**
	 * 本地文件已存在时调用，子类可更换 file
	 */
	protected void fileExistsAction(FileDownLoad fileDownLoad) {
	}

	/**
	 * 开始下载时调用
	 */
	protected void DownloadBeginAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("开始下载");
	}

	/**
	 * 下载成功后调用
	 */
	protected void DownloadFileSuccessAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("下载成功");
	}

	/**
	 * 下载失败后调用
	 */
	protected void DownloadFailAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("下载失败");
	}

	/**
	 * 取消下载后调用
	 */
	protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("已取消");
	}
}
