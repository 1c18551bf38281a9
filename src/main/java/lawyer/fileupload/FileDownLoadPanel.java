/*
 * Abstract row of file name, progress bar and status label; the constructor lays them out and then
 * hands the panel to startdownload.
 */
package lawyer.fileupload;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import skin.ui.CompUtils;

/**
 * 下载面板：文件名、进度条和状态标签。创建时调用 startdownload，
 * 子类在其中创建 FileDownLoad 并交给 exec 执行。
 */
public abstract class FileDownLoadPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public JLabel label_filename = new JLabel();

	public JProgressBar progressBar = new JProgressBar();

	public JLabel label_state = new JLabel();

	/** 执行下载的线程池 */
	public ExecutorService exec = Executors.newCachedThreadPool();

	public FileDownLoadPanel() {
		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
		progressBar.setPreferredSize(new Dimension(260, 15));
		progressBar.setBackground(Color.WHITE);
		progressBar.setForeground(CompUtils.progressColor);
		add(label_filename);
		add(progressBar);
		add(label_state);
		// Runs before the subclass constructor body and field initializers, so startdownload can
		// rely only on this class's fields.
		startdownload(this);
	}

	/**
	 * 开始下载
	 */
	public abstract void startdownload(FileDownLoadPanel fileDownLoadPanel);
}
