/*
 * Runs one upload on its own thread behind a small progress dialog placed at the bottom-right of
 * the screen. The constructors build and show the dialog, and start() then runs run(). Files
 * larger than FileUploadUtil.getFileUploadSize(file) are sent with HttpUploadFile, which reports
 * progress to the bar; smaller files go in one FileInterface call. When run() ends it sets isEnd,
 * disposes the dialog and passes the result to the UploadSuccessInface callback, if one was given.
 */
package utils;

import calc.Comp;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import lawyer.fileupload.http.HttpUploadFile;
import lawyer.fileupload.http.UploadFileProgressListener;
import lawyer.fileupload.util.FileUploadUtil;

import org.eclipse.jface.window.ApplicationWindow;

import skin.component.MyDialog;

import widget.FZXJOptionPane;

/**
 * 此类为文件上传进度条控制类，
 * 超过上限的文件通过HTTP上传，其余文件直接上传到服务器。
 *
 */
public class UploadFileToServerJDialog extends Thread{
	

	private static final long serialVersionUID = 1L;
	
	public UploadFileToServerJDialog(File file,
			String serverPath,String serverFileName,
			UploadSuccessInface uploadSuessInface,
			ApplicationWindow window){
		this.file = file;
		this.uploadSuessInface = uploadSuessInface;
		this.serverPath = serverPath;
		this.serverFileName = serverFileName;
		fileInterface = Constants.getFileInterface();
		
		init();
	}
	
	public UploadFileToServerJDialog(File file,
			String serverPath,String serverFileName,
			UploadSuccessInface uploadSuessInface){
		this.file = file;
		this.uploadSuessInface = uploadSuessInface;
		this.serverPath = serverPath;
		this.serverFileName = serverFileName;
		fileInterface = Constants.getFileInterface();
		
		init();
	}
	private void init() {
		dialog.setTitle("正在保存...");
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		
		initLocationRelativeTo();
		
		JPanel p = new JPanel(new FlowLayout( FlowLayout.CENTER,0,15));
		
		progressBar.setPreferredSize(new Dimension(200,25));
		progressBar.setMinimum(0);
		progressBar.setOpaque(false);
		progressBar.setBackground(Color.WHITE);
		
		dialog.setLayout(new BorderLayout());
		p.add(progressBar);
		dialog.add(p, BorderLayout.CENTER);
		
		Comp.setJPanelOpaquebybackground(dialog.getContentPane());
		// This replaces the DISPOSE_ON_CLOSE set at the start of init, so the close button no
		// longer disposes the dialog.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			// windowClosed fires only once the dialog is disposed. The message appears only if
			// that happens before run() sets isEnd, and flag keeps it to a single showing.
			public void windowClosed(WindowEvent e) {
				if(!flag){
					if(!isEnd){
						FZXJOptionPane.showMessageDialog(null, "正在保存文件，请稍等！！！");
						flag=true;
					}
				}
			}

		});
		dialog.setAlwaysOnTop(true);
		dialog.setVisible(true);
	}
	
	/**
	 * 将窗口放在屏幕右下角
	 */
	private void initLocationRelativeTo(){
		Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(dialog.getGraphicsConfiguration());
	    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();		
		
		// The offsets match the 350x80 size, so the dialog sits 3 pixels from the right edge and 3
		// pixels above the bottom inset. For example, on a 1920x1080 screen with a 40-pixel bottom
		// inset, x = 1567 and y = 957.
		int x = (int)(dim.getWidth() - 350 - 3.0);
		int y = (int)(dim.getHeight() - screenInsets.bottom - 3.0 - 80);
		
			dialog.setSize(350,80);
			dialog.setLocation(x, y);
			
	}
	/**
	 * 获取是否上传成功
	 * @return
	 */
	public boolean isUploadSuccess(){
		return uploadSuccess;
	}
	/**
	 * 是否上传结束
	 * @return
	 */
	public boolean isEnd(){
		return isEnd;
	}
	private JProgressBar progressBar = new JProgressBar();
	private boolean uploadSuccess = false;
	private File file;
	private String serverPath;
	private String serverFileName;
	private FileInterface fileInterface;
	protected boolean isEnd = false;
	protected UploadSuccessInface uploadSuessInface;
	MyDialog dialog = new MyDialog();
	
	ApplicationWindow window;
	private boolean flag;
	@Override
	public void run() {
		FileInputStream is = null;
		try{
			byte[] buffer = null;
			is = new FileInputStream(file);
			long size = file.length();
			long onePerSize = FileUploadUtil.getFileUploadSize(file);
			if(size>onePerSize){//大于上限，直接文件传输
				// The bar's range is the file size in bytes, and each value passed to transferred
				// is set on it as is; both are cast to int.
				progressBar.setMaximum((int) size);
				
				HttpUploadFile  httpUpload = new HttpUploadFile(serverPath, file);
				
				uploadSuccess = httpUpload.upload(new UploadFileProgressListener() {
					@Override
					public void transferred(long num) {
						progressBar.setValue((int)num);
					}
				});
			}else{
				progressBar.setMaximum(1);
				
				buffer = new byte[is.available()];
				is.read(buffer);
				// A small file goes in a single call with append false and an empty server file
				// name.
				uploadSuccess = fileInterface.uploadSingleFile(buffer,"", serverPath,false);
				progressBar.setValue(1);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(is!=null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// This is set even after an exception, so once isEnd is true run() has finished and
		// uploadSuccess holds its final value, which stays false on any exception.
		isEnd = true;
		dialog.dispose();
		if(uploadSuessInface!=null)
		uploadSuessInface.uploadFileAction(uploadSuccess);
	}
	
}
