/*
 * Modeless dialog that runs a FileDownLoad thread against its own bar and status label and moves
 * one button through the download's life. The subclassed hooks set isEnd: success and failure keep
 * the window open with the button relabelled, while a cancel closes it at once through
 * DownloadCancelAction. closeAction is shared by the button and the window's close box; it cancels
 * while the download runs and disposes the window afterwards.
 */
package lawyer.fileupload;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

import skin.ui.CompUtils;

/**
 * 文件下载对话框：显示文件名、进度和状态，创建后即开始下载；
 * 下载中按“取消”取消下载，结束后按“关闭”关闭窗口。
 */
public class FileDownLoadDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JLabel label_filename = new JLabel();

	private JProgressBar progressBar = new JProgressBar();

	private JLabel label_state = new JLabel();

	private JButton button = new JButton("取消");

	private FileDownLoad fileDownLoad;

	/**
	 * Volatile because the download thread sets it and the event thread reads it.
	 */
	private volatile boolean isEnd = false;

	/**
	 * 按文件记录id下载到本地文件
	 */
	public FileDownLoadDialog(String fileId, File file) {
		this(fileId, file, false);
	}

	/**
	 * @param isServerPath true 时 source 为服务器上的文件路径，false 时为文件记录id
	 */
	public FileDownLoadDialog(String source, File file, boolean isServerPath) {
		setTitle("文件下载");
		setSize(420, 130);
		setLocationRelativeTo(null);
		// Closing is handled by closeAction, so the close box cancels a running download instead
		// of hiding the window.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		label_filename.setText(file.getName());
		label_filename.setBorder(new EmptyBorder(5, 10, 0, 0));
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		progressBar.setPreferredSize(new Dimension(260, 15));
		progressBar.setBackground(Color.WHITE);
		progressBar.setForeground(CompUtils.progressColor);
		panel.add(progressBar);
		panel.add(label_state);
		JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		south.add(button);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(label_filename, BorderLayout.NORTH);
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeAction();
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeAction();
			}
		});
		// The flag is inverted because FileDownLoad takes true to mean a record id.
		fileDownLoad = new FileDownLoad(source, file, progressBar, label_state, !isServerPath) {
			protected void DownloadFileSuccessAction(FileDownLoad fileDownLoad) {
				super.DownloadFileSuccessAction(fileDownLoad);
				endAction();
			}

			protected void DownloadFailAction(FileDownLoad fileDownLoad) {
				super.DownloadFailAction(fileDownLoad);
				endAction();
			}

			protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
				super.DownloadCancelAction(fileDownLoad);
				isEnd = true;
				FileDownLoadDialog.this.DownloadCancelAction(fileDownLoad);
			}
		};
		// Shown before the thread starts; the dialog has no owner and is modeless, so setVisible
		// returns at once.
		setVisible(true);
		fileDownLoad.start();
	}

	/**
	 * 下载中取消下载，结束后关闭窗口
	 */
	private void closeAction() {
		if (isEnd) {
			dispose();
		} else {
			// The window stays open until the thread notices the flag and its cancel hook disposes
			// the window.
			fileDownLoad.cancel();
		}
	}

	private void endAction() {
		isEnd = true;
		button.setText("关闭");
	}

	/**
	 * 下载取消后调用，关闭窗口
	 */
	protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
		dispose();
	}
}
