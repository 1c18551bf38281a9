/*
 * Shows a small always-on-top progress dialog as soon as the object is built. startUploadFile then
 * reads the local file and sends it through the shared FileInterface in pieces sized by
 * FileUploadUtil.getFileUploadSize(), moving the bar one step per piece. The first piece creates
 * the server file and later pieces are added to it. The dialog is disposed when the upload ends,
 * whatever the outcome, so callers build the object and then call startUploadFile once, which
 * blocks until the upload is over.
 */
package utils;

import calc.Comp;

import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

import lawyer.fileupload.util.FileUploadUtil;

import skin.component.MyDialog;

/**
 * 此类首先把文件转为byte数组，然后分割成指定大小（相当于带宽），
 * 依次上传到服务器。
 * 此类为文件上传进度条控制类
 * 如果需要使用大文件分割，文件保存等功能，
 * 请使用 UploadFileToServerJDialog类
 *
 */
 public class UploadFileToServerAction {
	

	private static final long serialVersionUID = 1L;
	
	/**
	 * The dialog, progressBar and fileInterface fields are declared further down, but their
	 * initializers run before this body, so they already exist here.
	 */
	public UploadFileToServerAction(File file,
			String serverPath,String serverFileName){
		this.file = file;
		this.serverPath = serverPath;
		this.serverFileName = serverFileName;
		
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setSize(400,60);
		dialog.setTitle("上传文件");
		
		JPanel p = new JPanel();
		p.setBorder(new EmptyBorder(0,10,0,0));
		progressBar.setForeground(new Color(85, 186, 255));
		progressBar.setBackground(Color.white);
		progressBar.setPreferredSize(new Dimension(300,20));
		progressBar.setMinimum(0);
		
		dialog.setLayout(new BorderLayout());
		p.add(progressBar);
		dialog.add(p, BorderLayout.CENTER);
		
		Comp.setJPanelOpaquebybackground(dialog.getContentPane());
		dialog.setLocationRelativeTo(null);
		dialog.setAlwaysOnTop(true);
		dialog.setVisible(true);
	}
	/**
	 * 开始上传文件至服务器
	 */
	public boolean startUploadFile(){
		boolean isSuccess = false;
		FileInputStream is = null;
		try{
			byte[] buffer = null;
			is = new FileInputStream(file);
			long size = file.length();
			long onePerSize = FileUploadUtil.getFileUploadSize();
			long index = 0;//发送次数不确定
			long perSize = onePerSize;
			long j = 1;//当前发送次数
						
			if(size>onePerSize){ //分次发送
				// This is ceiling division: a 5000-byte file with 2048-byte pieces gives 2, then 3
				// because of the remainder, and the last piece is 5000 - 4096 = 904 bytes.
				index = size/perSize;
				if(size>perSize*index){
					index++;
				}
				if(index == 0){
					index = 1;
				}
				progressBar.setMaximum((int) index);
				for(j=1;j<=index;j++){
					long curPerSize = perSize;
					if(j==index){
						curPerSize = size-perSize*(j-1);
					}
					
					buffer = new byte[(int) curPerSize];
					is.read(buffer);
					
					// Only the first piece is sent with append false; every later piece passes
					// true so it is added after the earlier ones.
					if(j==1){
						if(!fileInterface.uploadSingleFile(buffer, serverFileName, serverPath, false)){
							break;
						}
					}else{//追加
						if(!fileInterface.uploadSingleFile(buffer, serverFileName, serverPath, true)){
							break;
						}
					}
					
					progressBar.setValue((int) j);
				}
				// j passes index only when the loop ran without a break, so a single rejected
				// piece leaves isSuccess false.
				if(j>index){//传输完成
					isSuccess = true;
				}
			}else{//直接发送
				progressBar.setMaximum(1);
				
				buffer = new byte[is.available()];
				is.read(buffer);
				isSuccess = fileInterface.uploadSingleFile(buffer, serverFileName, serverPath,false);
				progressBar.setValue(1);
			}
		}catch(Exception e){
			// Any exception, including failing to open the file, is reported as a failed upload
			// instead of being thrown to the caller.
			isSuccess = false;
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
		dialog.dispose();
		return isSuccess;
	}
	private MyDialog dialog = new MyDialog();
	private JProgressBar progressBar = new JProgressBar();
	private FileInterface fileInterface = Constants.getFileInterface();
	
	private File file;
	private String serverPath;
	private String serverFileName;
}
