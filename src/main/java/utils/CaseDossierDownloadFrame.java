/*
 * Shows a small download-list window and, on a background thread, walks the given document list:
 * for each entry it opens a save chooser, fetches the document's bytes through `infaceCommon` and
 * writes them to the chosen local file, adding one labelled row per document to the centre panel.
 * Closing the window makes `isDisplayable()` false, which stops the loop before the next document.
 * When at least one file was written it shows a completion message and, if a parameter map was
 * supplied, sends an incremented download count and a recomputed integral value to the two record
 * interfaces. The frame is disposed once the loop ends.
 */
package utils;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.IntegralInterface;
import com.talvorix.lawyer.client.service.CommonInterface;
import com.talvorix.lawyer.client.team.StudySubjectstudyInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class CaseDossierDownloadFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private String localPath = null;// 文件要下载到的路径
	/**
	 * Each map must hold "name" and "path"; the server location is "path" followed directly by
	 * "name", and "name" also seeds the save chooser.
	 */
	private List<HashMap<String, String>> listlawDocPath = null;

	public CaseDossierDownloadFrame(List<HashMap<String, String>> listlawDocPath) {

		this.setTitle("下载列表");

		this.setSize(new Dimension(300,300));
		this.listlawDocPath = listlawDocPath;
		this.setLayout(new BorderLayout());
		fillPanelSouth();
		fillPanelCenter();
		this.add(panelSouth,BorderLayout.SOUTH);
		JScrollPane scroll = new JScrollPane(panelCenter);
		scroll.setEnabled(false);
		this.add(scroll,BorderLayout.CENTER);
		this.setVisible(true);
		// The download runs off the Swing event thread, so the modal choosers do not block this
		// frame. It starts after `setVisible(true)`, so `isDisplayable()` is already true at the
		// first loop check.
		new Thread(){
			@Override
			public void run(){
				downloadFile();
			}
		}.start();
	}
	/**
	 * Stays null for the one-argument constructor, which skips the record updates after
	 * downloading; otherwise it must hold the keys read in `downloadFile()`, each a number where
	 * it is parsed.
	 */
	private HashMap<String, String> param = null;
	/**
	 * Stores `param` before the thread starts, so `downloadFile()` sees it when it checks for the
	 * record updates.
	 */
	public CaseDossierDownloadFrame(List<HashMap<String, String>> listlawDocPath,HashMap<String, String> param) {
		this.param = param;
		this.setTitle("下载列表");

		this.setSize(new Dimension(300,300));
		this.listlawDocPath = listlawDocPath;
		this.setLayout(new BorderLayout());
		fillPanelSouth();
		fillPanelCenter();
		this.add(panelSouth,BorderLayout.SOUTH);
		JScrollPane scroll = new JScrollPane(panelCenter);
		scroll.setEnabled(false);
		this.add(scroll,BorderLayout.CENTER);
		this.setVisible(true);
		new Thread(){
			@Override
			public void run(){
				downloadFile();
			}
		}.start();
	}
	
	private void fillPanelCenter() {
		panelCenter.setLayout(new BoxLayout(panelCenter,BoxLayout.Y_AXIS));
	}
	private void fillPanelSouth() {
		panelSouth.setLayout(new FlowLayout(FlowLayout.CENTER));
		JButton buttonCancel = new JButton();
		buttonCancel.setText("取消");
		buttonCancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		panelSouth.add(buttonCancel);

	}
	/**
	 * Disposing makes `isDisplayable()` false, which ends the download loop before the next
	 * document starts.
	 */
	public void close(){
		this.dispose();
	}

	private void downloadFile() {
		int count = 0;
		for (int i = 0; i < listlawDocPath.size() && isDisplayable(); i++) {// 取消后不再下载
			MyJFileChooser chooser = new MyJFileChooser(listlawDocPath.get(i).get("name"));
			chooser.setLocationRelativeTo(this);
			chooser.setModal(true);
			chooser.setVisible(true);
			String name = null;

			// Reads the chooser's result only once it has been closed. If it is still displayable,
			// `name` stays null and `localPath` keeps its earlier value.
			if (!chooser.isDisplayable()) {// 确定按钮
				if (chooser.isExceptionClose) {// 选择文件目录异常处理
					continue;
				} else {
					localPath = chooser.path;
					name = chooser.fileName;
				}
			}
			HashMap<String, String> maplawDocpath = listlawDocPath.get(i);
			// Plain concatenation with no separator added, e.g. path "docs/" and name "a.doc" give
			// "docs/a.doc", so "path" has to end with its own separator.
			String lawDocPath = new StringBuilder().append(maplawDocpath.get("path"))
					.append(maplawDocpath.get("name")).toString();
			// The chooser's file name is used, not the list's name, e.g. folder "/home/u" and name
			// "b.doc" give "/home/u/b.doc".
			String path = new StringBuilder().append(localPath).append("/").append(name).toString();

			ImageIcon imageWord = new ImageIcon(getClass().getResource("/lawyer/image/word.png"));
			JLabel labeldocname = new JLabel(name, imageWord, JLabel.LEFT);
			listLabel.add(labeldocname);
			panelCenter.add(labeldocname);
			// Refreshes the panel so the new row shows while the loop is still running.
			panelCenter.updateUI();
			File file = null;
			file = new File(path);

			// The whole document arrives as one byte array, which is written in a single call
			// below.
			byte[] result = infaceCommon.readByteToFile(lawDocPath);
			FileOutputStream fout = null;
			try {
				fout = new FileOutputStream(file);
				fout.write(result);
				fout.flush();
				// Counts only files written without an `IOException`; the count decides the final
				// message and whether records are updated.
				count ++;
			} catch (IOException e) {
				// JFace 提示框须在 SWT 界面线程上打开；之后释放本线程建立的 Display，释放失败不处理
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						MessageDialog.openInformation(null, "错误", "从服务器下载文书失败，请检查网络!");
					}
				});
				// `continue` skips the "download finished" suffix for this row, and the `finally`
				// block still closes the stream.
				try { Display.getDefault().dispose(); } catch (Exception ex) { }
				continue;
			} finally {
				try {
					if (fout != null) {
						fout.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			labeldocname.setText(new StringBuilder().append(labeldocname.getText()).append(" （下载完毕）").toString());
		}

		if (count>0) {
			JOptionPane.showMessageDialog(this, "下载完毕!");
			
			if (param != null) {
				HashMap<String,String> records = new HashMap<>();
				records.put("team_study_subjectstudy_id", param.get("team_study_subjectstudy_id"));
				// "downloadno" must parse as an int, e.g. "4" is sent back as "5"; a missing or
				// non-numeric value throws `NumberFormatException` here.
				int download = Integer.parseInt(param.get("downloadno")) + 1;
				records.put("pageview", param.get("pageview"));
				records.put("downloadno", String.valueOf(download));
				records.put("currentUser", CommonInstance.getUserUUID());
				studySubjectstudyInterface.modifyPartRecord(records);
				
				int score = Integer.parseInt(param.get("needstar"));
				int userscore = Integer.parseInt(param.get("userscore"));
				// New integral is the user's score minus the document's cost, e.g. userscore 100
				// and needstar 5 send 95.
				int result = userscore-score;
				HashMap<String, String> records2 = new HashMap<>();
				records2.put("currentUser", CommonInstance.getUserUUID());
				records2.put("all_user_id", CommonInstance.getUserUUID());
				records2.put("integral", String.valueOf(result));
				records2.put("all_integral_id", param.get("all_integral_id"));
				integralInterface.modifyRecord(records2);
			}
			
		}else{
			JOptionPane.showMessageDialog(this, "没有要下载的文件!");
		}
		// Runs on every path through the method, so the frame closes after the summary message
		// whether or not anything was downloaded.
		this.dispose();
	}

	/**
	 * These initializers run before any constructor body, so both panels already exist when
	 * `fillPanelSouth()` and `fillPanelCenter()` use them.
	 */
	private List<JLabel> listLabel = new ArrayList<>();
	private JPanel panelSouth = new JPanel();
	private JPanel panelCenter = new JPanel();
	private StudySubjectstudyInterface studySubjectstudyInterface = Constants.getStudySubjectstudyInterface();
	private IntegralInterface integralInterface  = Constants.getIntegralInterface();
	private 	CommonInterface infaceCommon = Constants.getCommonInterface();
	
}
