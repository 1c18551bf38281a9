/*
 * Dialog listing record attachments as JFilePanel rows in a vertical panel inside a scroll pane.
 */
package lawyer.law.record;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import lawyer.swing.JFilePanel;

import widget.layout.VerticalFlowLayout;

/**
 * 案件记录的附件对话框：每个附件一行，点击下载
 */
public class CaseRecordFileDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private JPanel filePanel = new JPanel(new VerticalFlowLayout());

	public CaseRecordFileDialog() {
		setTitle("记录附件");
		setSize(400, 300);
		setLocationRelativeTo(null);
		getContentPane().add(new JScrollPane(filePanel), BorderLayout.CENTER);
	}

	/**
	 * 上传成功的文件记录(all_file_id、name、path)加入附件列表
	 */
	public void uploadFileSucc(final List<HashMap<String, String>> files) {
		// Rows are added on the event thread, so this can be called from a worker thread; the list
		// is only read when the task runs, so changes the caller makes before then show up.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (HashMap<String, String> file : files) {
					filePanel.add(new JFilePanel(file));
				}
				// Needed after adding components so the layout and the scroll pane pick up the new
				// rows.
				filePanel.revalidate();
				filePanel.repaint();
			}
		});
	}
}
