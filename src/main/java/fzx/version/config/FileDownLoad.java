/*
 * Panel that downloads one or more upgrade archives into the install root and then extracts them,
 * showing progress on its own bar. run is meant for a separate thread and fetches each server path
 * in order through FileUpdateDownloadUtil into the shared file field. Only when every download
 * succeeds does it unzip them all, deleting each archive after extraction. The outcome is left in
 * isDownLoadSuccess for the caller to read afterwards, and every progress value is also sent to
 * the owning frame.
 */
package fzx.version.config;

import com.talvorix.lawyer.Constants;

import fzx.version.FZXVersionInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.apache.commons.io.FilenameUtils;

public class FileDownLoad extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;

	/**
	 * Points at the config folder after construction, then during run at the local copy of the
	 * current download, which creatfile writes into.
	 */
	public File file;

	public boolean isCancelDownLoad = false;

	private boolean isDownLoadSuccess = false;

	public JProgressBar progressBar;

	public boolean isStartDown = false;

	private UpgradeInstallerFrame fram;

	FileOutputStream fos = null;

	private long size;

	private List<String> serverPaths;

	public FileDownLoad(long size, UpgradeInstallerFrame fram,
			List<String> serverPaths) {
		this.size = size;
		this.fram = fram;
		this.serverPaths = serverPaths;
		init();
	}

	private void init() {
		file = new File(VersionProperties.getRootPath(), "config");
		if (!file.exists())
			file.mkdirs();
		setLayout(new BorderLayout());
		setOpaque(false);
		JLabel text = new JLabel("下载进度:");
		text.setFont(new Font("宋体", Font.BOLD, 14));
		text.setForeground(new Color(37, 147, 229));
		text.setIcon(new ImageIcon(getClass().getResource(
				"/fzx/version/config/update_icon.png")));

		// Overriding setValue sends each progress value to the frame as well as to the bar.
		progressBar = new JProgressBar() {
			public void setValue(int value) {
				super.setValue(value);
				fram.updateNextVersion(value);
			};
		};
		// The maximum is the total size in whole kilobytes; for example, 5242880 bytes gives 5120.
		progressBar.setMaximum((int) (size / 1024));
		progressBar.setOpaque(true);
		progressBar.setBackground(Color.WHITE);
		progressBar.setPreferredSize(new Dimension(220, 20));

		add(progressBar);

	}

	private boolean setup(List<String> paths) {
		for (String path : paths) {
			File file = new File(path);
			// Archives are extracted in list order, and the first failure stops the loop, leaving
			// the failed archive and any later ones on disk.
			boolean rs = UnZip.unZip(file.getAbsolutePath());
			if (rs == false) {
				return false;
			}
			file.delete();
		}
		return true;
	}

	public static String buildPath(String... path) {
		String fullPath = "";
		for (String p : path)
			fullPath = FilenameUtils.concat(fullPath, p);
		fullPath = fullPath.replaceAll("\\\\", "/");
		return fullPath;
	}

	public void run() {

		isStartDown = true;

		List<String> paths = new ArrayList<String>();
		for (String serverPath : serverPaths) {
			// 下载新文件流
			File serverf = new File(serverPath);
			file = new File(VersionProperties.getRootPath(), serverf.getName());

			// 下载流前准备
			if (file.exists())
				file.delete();
			// 下载流
			boolean rs = creatfile(serverPath);
			if (rs == false) {
				isDownLoadSuccess = false;
				return;
			}
			paths.add(file.getPath());
		}
		isDownLoadSuccess = setup(paths);
	}

	private FileUpdateDownloadUtil downloadUtil = new FileUpdateDownloadUtil();

	boolean creatfile(String serverPath) {
		return downloadUtil.download(serverPath, file, progressBar);
	}

	public boolean isDownLoadSuccess() {
		return isDownLoadSuccess;
	}

	public void setDownLoadSuccess(boolean isDownLoadSuccess) {
		this.isDownLoadSuccess = isDownLoadSuccess;
	}

	/**
	 * 文件服务接口
	 */
	public FZXVersionInterface fileInterface = Constants
			.getInterface(FZXVersionInterface.class);
}
