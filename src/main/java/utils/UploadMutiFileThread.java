/*
 * Uploads one file for UploadMutiFilesJDialog on its own thread, sending 2048-byte pieces through
 * FileInterface under a server name made of a random UUID plus the local extension. After a
 * successful upload it calls addRecord, and the parameters of a recorded file go into the dialog's
 * uploadSuccessFiles list. Whatever the outcome, the finally block counts the file as ended on the
 * dialog, under the dialog's lock, and asks the dialog to start the next file.
 */
package utils;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.client.all.FileInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * 多文件上传专用线程类
 *
 */
public class UploadMutiFileThread extends Thread{
	protected String path;
	boolean isEnd = false;
	boolean isDoc = false;
	JProgressBar progressBar;
	FileInterface fileInterface;
	String result = "";
	String parentFolderId;
	JLabel stateLabel;
	UploadMutiFilesJDialog uploadMutiFilesJDialog;
	String saveTochatUserId;
	
	/**
	 * Cleared by the dialog's cancel click. It is checked before each chunk and before a one-call
	 * send, so a cancel stops after the current chunk and skips the file record.
	 */
	private volatile boolean isSend = true;//是否发送文件，如果用户点击了“取消发送，则将此值设为false”
	private String fileId;
	protected UploadMutiFileThread(String path, 
			JProgressBar progressBar, 
			JLabel stateLabel,UploadMutiFilesJDialog uploadMutiFilesJDialog,FileInterface fileInterface){
		this.path = path;
		this.progressBar = progressBar;
		this.stateLabel = stateLabel;
		// The state label's name is the UUID the dialog gave this row, and cancleSendFileAction
		// matches it to find this thread. It is separate from the UUID used for the server file
		// name.
		this.fileId = stateLabel.getName();
		this.fileInterface = fileInterface;
		this.uploadMutiFilesJDialog = uploadMutiFilesJDialog;
	}
	
	public void setIsSend(boolean isSend){
		this.isSend = isSend;
	}
	
	public String getFileId(){
		return fileId;
	}
	
	public void run() {
		File file = new File(path);
		InputStream is = null;
		String id = UUID.randomUUID().toString();
		int dotIndex = path.lastIndexOf(".");
		// The extension is taken from the last dot in the whole path, dot included:
		// "C:\docs\a.pdf" gives ".pdf", and a path with no dot gives an empty string.
		String fileType = dotIndex >= 0 ? path.substring(dotIndex,path.length()) : "";
		/**
		 * 输入流在传输时
		 * 防止文件名重名
		 */
		String fileName = id+fileType;
		try{
			byte[] buffer = null;
			is = new FileInputStream(file);
			long size = file.length();
			long onePerSize = 2048;
			long index = 0;//发送次数不确定
			long perSize = onePerSize;
			long j = 1;//当前发送次数
			boolean rs = true;
			
			if(size>onePerSize){ //分次发送
				// A 5000-byte file gives 2 full pieces plus a remainder, so index becomes 3 and
				// the last piece is 904 bytes. A file of exactly 4096 bytes gives 2 pieces with no
				// remainder.
				index = size/perSize;
				if(size>perSize*index){
					index++;
				}
				if(index == 0){
					index = 1;
				}
				progressBar.setMaximum((int) index);
				for(j=1;j<=index && isSend;j++){
					long curPerSize = perSize;
					if(j==index){
						curPerSize = size-perSize*(j-1);
					}
					
					buffer = new byte[(int) curPerSize];
					is.read(buffer);
					
					if(j==1){
						rs = fileInterface.uploadSingleFile(buffer, fileName,uploadMutiFilesJDialog.getServerPath(), false);
					}else{//追加
						rs = fileInterface.uploadSingleFile(buffer, fileName,uploadMutiFilesJDialog.getServerPath(), true);
					}
					if(!rs){
						result = "上传失败";
						isEnd = true;
						break;
					}
					progressBar.setValue((int) j);
				}
			}else if(isSend){//直接发送
				progressBar.setMaximum(1);
				
				buffer = new byte[is.available()];
				is.read(buffer);
				rs = fileInterface.uploadSingleFile(buffer, fileName, uploadMutiFilesJDialog.getServerPath(),false);
				progressBar.setValue(1);
			}
			
			// After a cancel no record is added and result stays empty, so the label text is
			// cleared.
			if(isSend){
				if(!rs){
					result = "上传失败";
				}else{//添加文件记录
					HashMap<String,String> param = new HashMap<String, String>();
					param.put("currentUser", CommonInstance.getUserUUID());
					param.put("all_file_id",id);
					param.put("name",file.getName());
					param.put("size",String.valueOf(file.length()));
					param.put("path",uploadMutiFilesJDialog.getServerPath()+fileName);
					if(fileInterface.addRecord(param)!=null){
						uploadMutiFilesJDialog.uploadSuccessFiles.add(param);
						result = "上传成功";
					}else{
						result = "上传失败";
					}
				}
			}
			stateLabel.setText(result);
		}catch(IOException e){
			throw new RuntimeException(e);
		}finally{	
			isEnd = true;
			// The count goes up before startNextFileUpload runs, and under the same monitor that
			// method holds, so uploadFileEndAction already counts this file.
			synchronized(uploadMutiFilesJDialog){ uploadMutiFilesJDialog.endFileUploadCount++; }
			if(is!=null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			JPanel p = (JPanel) stateLabel.getParent();
			// In rows built by UploadMutiFilesJDialog, the last component is this same state
			// label.
			JLabel cancle = (JLabel) p.getComponent(p.getComponentCount()-1);
			cancle.setVisible(false);//把取消上传标签设为不可见
			uploadMutiFilesJDialog.startNextFileUpload();
		}
		
	}
}
