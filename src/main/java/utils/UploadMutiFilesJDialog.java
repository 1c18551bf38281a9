/*
 * Lists the chosen files in a dialog, one row each, and uploads them with at most five
 * UploadMutiFileThread workers running at once. Each worker that finishes calls
 * startNextFileUpload, which starts the next unstarted row or, once past the end of the list,
 * calls uploadFileEndAction. That method closes this dialog only after the count of ended files
 * reaches the number of files. It then hands the recorded files to the owning dialog, which must
 * be a CaseRecordFileDialog for the cast to succeed.
 */
package utils;

import calc.Comp;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

import lawyer.fileupload.FileUtil;
import lawyer.law.record.CaseRecordFileDialog;

import skin.component.MyDialog;

import widget.layout.VerticalFlowLayout;

/**
 * 多文件上传进度条类
 *
 */
public class UploadMutiFilesJDialog extends MyDialog {
	private String serverPath;
	private FileInterface fileInterface;
	
	JPanel filePanel;
	JDialog dialog;
	/**
	 * The worker threads increment this while holding this dialog's monitor.
	 */
	int endFileUploadCount = 0;//已经上传结束的文件个数
	//默认上传进度条上传5个文件
	//当文件上传完一个之后，
	//nextUploadFile则自增1，直至上传完整个文件列表中的所有文件
	int nextUploadFile = 5; 
	int fileCount;
	
	protected UploadSuccessInface uploadSuessInface;
	
	List<UploadMutiFileThread> uploadMutiFileThreads = new ArrayList<UploadMutiFileThread>();
	/**
	 * The list is synchronized because several workers may add to it at the same time.
	 */
	List<HashMap<String,String>> uploadSuccessFiles = java.util.Collections.synchronizedList(new ArrayList<HashMap<String,String>>());
	public UploadMutiFilesJDialog(File[] files,String serverPath,JDialog dialog){
		super();
		setTitle("上传进度条");
		this.serverPath = serverPath;
		
		this.dialog = dialog;
		this.fileCount = files.length;
		
		fileInterface = Constants.getFileInterface();
		
		JScrollPane scroll = new JScrollPane();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(800,300);
		setLayout(new BorderLayout());
		filePanel = new JPanel(new VerticalFlowLayout());
		for(File file:files){
			String id = UUID.randomUUID().toString();
			JPanel p = new JPanel();
			p.setLayout(new FlowLayout(FlowLayout.LEFT, 15,5));
			// Row order matters: the threads read the path from the panel name, the progress bar
			// from index 2 and the state label from index 3.
			p.setName(file.getPath());
			JLabel label = new JLabel();
			label.setText(file.getName());
			label.setPreferredSize(new Dimension(300,25));
			p.add(label);
			
			JLabel size = new JLabel();
			size.setText(FileUtil.FormetFileSize(file.length()));
			size.setPreferredSize(new Dimension(80,25));
			p.add(size);
			
			JProgressBar progressBar = new JProgressBar();
			progressBar.setBackground(Color.PINK);
			progressBar.setPreferredSize(new Dimension(200,25));
			progressBar.setMinimum(0);
			p.add(progressBar);
			
			JLabel statelabel = new JLabel();
			statelabel.setPreferredSize(new Dimension(60,25));
			statelabel.setName(id);//用于控制取消上传
			statelabel.setForeground(Color.blue);
			statelabel.setText("取消");
			statelabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			statelabel.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					cancleSendFileAction(e);
				}
			});
			p.add(statelabel);
			
			filePanel.add(p);
		}
		scroll.setViewportView(filePanel);
		getContentPane().add(scroll,BorderLayout.CENTER);
		
		Comp.setJPanelOpaquebybackground(getContentPane());
		
		setLocationRelativeTo(null);
		setAlwaysOnTop(true);
		setVisible(true);
		
		startThreadSendFile();
	}
	
	/**
	 * 开始上传文件线程的方法，
	 * 默认有5个线程为上传文件进程
	 * 当某一个文件上传完成后，则开始下一个文件
	 * 依次循环下去，直至所有文件上传完成，关闭此
	 * 文件上传列表
	 */
	private void startThreadSendFile(){
		// With an empty file array no thread starts, so nothing ever reaches uploadFileEndAction.
		int count = filePanel.getComponentCount();
		
		// With 3 files, 3 threads start here. With 8 files, rows 0 to 4 start now and rows 5 to 7
		// are started later by startNextFileUpload.
		int len = count > 5 ? 5:count;
		
		for(int i=0;i<len;i++){
			JPanel p = (JPanel) filePanel.getComponent(i);
			
			UploadMutiFileThread sendFile = new UploadMutiFileThread(
					p.getName(), 
					(JProgressBar) p.getComponent(2), (JLabel) p.getComponent(3), this, fileInterface);	
			
			uploadMutiFileThreads.add(sendFile);
			
			sendFile.start();
		}
	}
	/**
	 * 如果用户点击了取消上传键，则对此文件线程取消
	 * @param e
	 */
	private void cancleSendFileAction(MouseEvent e){
		JLabel source = (JLabel) e.getSource();
		JPanel p = (JPanel) source.getParent();
		// Hiding the row marks the file as cancelled. A running thread stops before its next
		// piece, and a row not yet started gets isSend false when its turn comes.
		p.setVisible(false);
		
		for(UploadMutiFileThread sendFileThread:uploadMutiFileThreads){
			if(source.getName().equals(sendFileThread.getFileId())){
				sendFileThread.setIsSend(false);
			}
		}
	}
	/**
	 * 如果一个文件上传完成，则会调用此方法
	 */
	protected synchronized void startNextFileUpload(){
		int count = filePanel.getComponentCount();
		// With 7 files, the first two workers to finish start rows 5 and 6. Every later call takes
		// the else branch, and the dialog closes once all seven files have ended.
		if(nextUploadFile < count && nextUploadFile>4){
			JPanel p = (JPanel) filePanel.getComponent(nextUploadFile);
			UploadMutiFileThread sendFile = new UploadMutiFileThread(
					p.getName(), 
					(JProgressBar) p.getComponent(2), (JLabel) p.getComponent(3), UploadMutiFilesJDialog.this, fileInterface);
			sendFile.setIsSend(p.isVisible());//已取消（隐藏）的文件不再上传
			
			uploadMutiFileThreads.add(sendFile);
			
			sendFile.start();
			nextUploadFile++;
		}else{//如果已经到了列表的最后，则结束当前上传文件
			uploadFileEndAction();
		}
	}
	
	/**
	 * 所有文件上传结束后，关闭上传列表并通知调用窗口
	 */
	protected void uploadFileEndAction(){
		if(this!=null){
			if(endFileUploadCount >= fileCount){//上传文件列表中所有文件都上传完成
				// This runs on the worker thread that called startNextFileUpload, so dispose is
				// queued on the event dispatch thread.
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						dispose();
					}
				});
				((CaseRecordFileDialog)dialog).uploadFileSucc(uploadSuccessFiles);
			}
		}
	}

	public String getServerPath() {
		return serverPath;
	}

	public void setServerPath(String serverPath) {
		this.serverPath = serverPath;
	}

	
}
