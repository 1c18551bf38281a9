/*
 * Uploads a local file to the shared file service under a new UUID-based name and records it. Both
 * uploadSingleFiles variants send files over 4 KB in 4 KB chunks, with the append flag false for
 * the first chunk and true for the rest, and keep the server path each call returns. They then
 * build a record with the name, size, path, uploader and the UUID as all_file_id, and store it
 * with addRecord. Only the two-argument variant drives the ProgressBarPanel, so
 * setProgressBarPanel must come before it for files over 4 KB.
 */
package widget;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utils.StringUtil;

public class FileUpload extends Thread {
	//每批上传的大小
	private long onePerSize = 1024 * 4;
	private long index = 0;
	private long j = 1;
	private  File file;
	private long size;
	public HashMap<String, String> uploadSingleFiles(File file,String  path) {
		this.file = file;
		InputStream is=null;
		HashMap<String, String> fileMap=null;
		String fileId = UUID.randomUUID().toString();
		// The stored name is the UUID followed by the original suffix, e.g. report.pdf gets the
		// suffix .pdf, so the server-side name does not depend on the local name, which is kept in
		// the record's name field.
		String otherName = fileId+getFileSuffix(file.getName());
		try {
			byte[] buffer = null;
			// 文件
			is = new FileInputStream(file);
			this.size= file.length();
			
			long perSize=onePerSize;
			if (size > onePerSize) {
				// Chunk count rounds up: a 9,000-byte file gives 9000/4096 = 2 with 808 bytes
				// over, so 3 chunks, the last of 808 bytes.
				index = size / perSize;
				if(size>perSize*index){
					index++;
				}
				progressBarPanel.setProgressBarMaximum((int)index);
				//分批次上传
				for (j = 1; j <= index; j++) {
					long curPerSize=perSize;
					if(j==index){
						curPerSize=size-perSize*(j-1);
					}
					buffer=new byte[(int) curPerSize];
					is.read(buffer);
					if(j==1){
						// path is reassigned from each call, so each chunk is sent with the path
						// returned for the previous one.
						path = fileInterface.uploadSingleBigFile(buffer, otherName, path,false);
					}else{
						path = fileInterface.uploadSingleBigFile(buffer, otherName, path,true);
					}
					progressBarPanel.setProgressBarValue((int)j);
				}
			} else {
				buffer = new byte[is.available()];
				is.read(buffer);
				path = fileInterface.uploadSingleBigFile( buffer,
						 otherName,path,false);
			}
			fileMap=getFileMap(path+otherName, file.getName(),file.length());
			fileMap.put("currentUser", CommonInstance.getUserUUID()); 
			fileMap.put("all_file_id", fileId); 
			// The path set by getFileMap is overwritten here with the same value passed through
			// StringUtil.buildPath.
			fileMap.put("path", StringUtil.buildPath(new String[]{path+otherName}));
			fileInterface.addRecord(fileMap);
		}  catch (IOException e) {
			throw new RuntimeException(e);
		}finally{
			try {
				if(is!=null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return fileMap;
		
	}
	public HashMap<String, String> uploadSingleFiles(File file,String  path,String otherName) {
		this.file = file;
		InputStream is=null;
		HashMap<String, String> fileMap=null;
		String fileId = UUID.randomUUID().toString();
		otherName = fileId+getFileSuffix(file.getName());
		try {
			byte[] buffer = null;
			// 文件
			is = new FileInputStream(file);
			this.size= file.length();
			
			long perSize=onePerSize;
			
			// This variant sends the same chunks but never touches progressBarPanel, so it works
			// without one.
			if (size > onePerSize) {
				index = size / perSize;
				if(size>perSize*index){
					index++;
				}
				//分批次上传
				for (j = 1; j <= index; j++) {
					long curPerSize=perSize;
					if(j==index){
						curPerSize=size-perSize*(j-1);
					}
					buffer=new byte[(int) curPerSize];
					is.read(buffer);
					if(j==1){//第一次 
						path = fileInterface.uploadSingleBigFile(buffer, otherName, path,false);
					}else{
						path = fileInterface.uploadSingleBigFile(buffer, otherName, path,true);
					}
				}
			} else {
				
				buffer = new byte[is.available()];
				is.read(buffer);
				path = fileInterface.uploadSingleBigFile( buffer,
						 otherName,path,false);
			}
			fileMap=getFileMap(path+otherName, file.getName(),file.length());
			fileMap.put("currentUser", CommonInstance.getUserUUID()); 
			fileMap.put("all_file_id", fileId); 
			// Unlike the two-argument variant, this stores the raw concatenation without
			// StringUtil.buildPath.
			fileMap.put("path", path+otherName);
			fileInterface.addRecord(fileMap);
		}  catch (IOException e) {
			throw new RuntimeException(e);
		}finally{
			try {
				if(is!=null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return fileMap;
	}
	private void actionStateChanged(ChangeEvent e){
		progressBarPanel.setLabelText(file.getName()+":"+(int)(j*onePerSize/1024)+"kb/"+(int)(size/1024)+"kb");
	}
	/**
	 * Returns the text from the last dot, dot included, e.g. a.tar.gz gives .gz; a name with no
	 * dot gives an empty string.
	 */
	private String getFileSuffix(String fileName) {
		int dotIndex=fileName.lastIndexOf(".");
		if(dotIndex<0){//没有后缀
			return "";
		}
		return fileName.substring(dotIndex);
	}
	/**
	 * Keeps adding the "(复件) " prefix until checkFileExist reports no file of that name in path.
	 */
	private String getNewFileName(String fileName,String path) {
		if(fileInterface.checkFileExist(fileName,path)){//已存在
			return getNewFileName("(复件) "+fileName,path);
		}else{
			return fileName;
		}
	}
	private HashMap<String, String> getFileMap(String url, String filename,long size) {
		HashMap<String, String> map=new HashMap<>();
		map.put("name", filename);
		map.put("size", size+"");
		map.put("path", url);
		return map;
	}
	FileInterface fileInterface=Constants.getFileInterface();
	ProgressBarPanel progressBarPanel;
	public void setProgressBarPanel(ProgressBarPanel progressBarPanel) {
		this.progressBarPanel = progressBarPanel;
		progressBarPanel.addProgressBarChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				actionStateChanged(e);
			}
		});
	}
	
}
