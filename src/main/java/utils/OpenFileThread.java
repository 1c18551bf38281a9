/*
 * Downloads a file from the server and then opens it. A small always-on-top dialog shows a
 * progress bar and a state label. init builds the dialog and a FileDownLoad subclass whose
 * callbacks are routed to this object's protected methods, then shows the dialog and starts the
 * download. On success the file is opened and the dialog closes; on failure or cancel the label is
 * updated and the dialog closes.
 */
package utils;

import calc.Comp;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

import lawyer.fileupload.FileDownLoad;

import skin.component.MyDialog;
import skin.ui.CompUtils;

/**
 * 从服务器下载文件,下载成功后打开它.
 */
public class OpenFileThread extends Thread {

	protected MyDialog fram;

	private static final long serialVersionUID = 1L;

	public JLabel label_filename = new JLabel("New label");

	public JProgressBar progressBar = new JProgressBar();

	public JLabel label_state = new JLabel("");

	public FileDownLoad fileDownLoad;

	private JPanel panel;

	private String serverPath;

	/**
	 * 构造函数
	 * @param allFileId 服务器文件记录id
	 * @param localPath 本地文件保存路径
	 */
	public OpenFileThread(String allFileId, String localPath) {

		FileInterface fileInterface = Constants.getFileInterface();

		// The server path comes from the "path" entry of the file record looked up by allFileId
		// and is converted by PathUtil before downloading.
		serverPath = PathUtil.transformationPath(fileInterface.getRecord(allFileId).get("path"));

		init(serverPath, new File(localPath));

	}
	

	public OpenFileThread(String serverPath, File file) {
	    this.serverPath = serverPath;
		init(serverPath, file);

	}

	private void init(String serverPath, File file) {
		// The dialog's title panel is hidden and its size is fixed at 380 by 35, leaving room only
		// for the progress bar and the state label.
		fram = new MyDialog();
		fram.titlePanel.setVisible(false);
		fram.setSize(380,35);
		fram.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		fram.setAlwaysOnTop(true);
		label_filename.setText(file.getName());

		/**
		 * begin panel
		 */

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 10));
		panel.setBorder(new EmptyBorder(0, 10, 0, 0));
		panel.setBackground(Color.WHITE);
		fram.getContentPane().add(panel, BorderLayout.CENTER);


		progressBar.setPreferredSize(new Dimension(300, 15));
		panel.add(progressBar);

		progressBar.setBackground(Color.WHITE);
		progressBar.setForeground(CompUtils.progressColor);

		/**
		 * end panel
		 */
		panel.add(label_state);

		/**
		 * 创建断点下载类
		 */
		fileDownLoad = new FileDownLoad(serverPath, file, progressBar,
				label_state, false) {
			// Each FileDownLoad callback is routed to the matching protected method of
			// OpenFileThread, so a subclass of this class can change the reaction to begin,
			// success, failure, cancel or an existing file.
			protected void fileExistsAction(FileDownLoad fileDownLoad) {
				OpenFileThread.this.fileExistsAction(fileDownLoad);
			};

			protected void DownloadFileSuccessAction(FileDownLoad fileDownLoad) {
				OpenFileThread.this
						.DownloadFileSuccessAction(this);
			}

			protected void DownloadFailAction(FileDownLoad fileDownLoad) {
				OpenFileThread.this
						.DownloadFailAction(this);
			}

			protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
				OpenFileThread.this
						.DownloadCancelAction(this);
			}

			protected void DownloadBeginAction(FileDownLoad fileDownLoad) {
				OpenFileThread.this
						.DownloadBeginAction(this);
			}

		};

		fram.setLocationRelativeTo(null);
		// 创建背景透明的panel
		Comp.setJPanelOpaquebybackground(fram.getContentPane());

		fram.setVisible(true);

		// The download starts only after the dialog is visible, so the bar and label it updates
		// are already on screen.
		fileDownLoad.start();
	}

	protected void fileExistsAction(FileDownLoad fileDownLoad) {
		// 更新本地路径.
		String newPath = fileDownLoad.file.getPath();
		fileDownLoad.file = new File(newPath);
	}

	protected void DownloadFileSuccessAction(FileDownLoad fileDownLoad) {
		// The label is set, the file is opened, and then the dialog is disposed.
		fileDownLoad.stateLabel.setText("下载成功");

		// 打开file
		openLoaclFile(fileDownLoad.file);

		fram.dispose();

	}

	/**
	 * 打开文件
	 * 
	 * @param file
	 */
	protected void openLoaclFile(File file) {
		try {
			// The file is handed to the Windows shell open handler through rundll32. If exec
			// throws, for any reason, Desktop.open is tried instead.
			Runtime
					.getRuntime()
					.exec(
							"rundll32 url.dll FileProtocolHandler  "
									+ file.getAbsolutePath());
		} catch (IOException e) {
			Desktop dd = Desktop.getDesktop();
			try {
				dd.open(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			Desktop dd = Desktop.getDesktop();
			try {
				dd.open(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * 打开本地文件
	 * 
	 * @param file
	 */
	public static void openFile(File file) {
		// Unlike openLoaclFile, this static method has no Desktop fallback; a failed exec is only
		// printed.
		try {
			Runtime
					.getRuntime()
					.exec(
							"rundll32 url.dll FileProtocolHandler  "
									+ file.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected void DownloadFailAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("下载失败");
		// On failure the file is not opened; the label text is set just before the dialog closes.
		fram.dispose();
	}

	protected void DownloadCancelAction(FileDownLoad fileDownLoad) {
		fileDownLoad.stateLabel.setText("已取消");
		System.out.println(99);
		fram.dispose();
	}

	protected void DownloadBeginAction(FileDownLoad fileDownLoad) {
		// The state label is cleared when the download begins.
		fileDownLoad.stateLabel.setText("");
	}

}
