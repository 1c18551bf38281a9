/*
 * Uploads one local file to the case-file service and records it against a law case.
 * uploadSingleFiles sends files larger than 4 KB in 4 KB chunks, with the append flag false for
 * the first chunk and true for the rest, and advances the attached ProgressBarPanel after each
 * chunk. The server path returned by the last call becomes part of a new case-file record.
 * setProgressBarPanel must be called before uploading a file over 4 KB, because the chunked branch
 * uses the panel; its change events reuse the current chunk counter and file size to refresh the
 * panel's label.
 */
package widget;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.law.CaseFileInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CaseFileUpload extends Thread {
	//每批上传的大小
	private long onePerSize = 1024 * 4;
	private long index = 0;
	private long j = 1;
	private  File file;
	private long size;
	/**
	 * 
	 * @param file 文件
	 * @param caseParam  上传所需要的参数，其中包含 law_case_id
	 * @return 案件文件记录
	 */
	public HashMap<String, String> uploadSingleFiles(File file,HashMap<String, String> caseParam) {
		this.file = file;
		InputStream is=null;
		String path="";
		HashMap<String, String> caseFileMap=null;
		try {
			byte[] buffer = null;
			// 文件
			is = new FileInputStream(file);
			this.size= file.length();
			
			long perSize=onePerSize;
			if (size > onePerSize) {
				// Chunk count rounds up: for a 10,000-byte file, 10000/4096 = 2 with 1808 bytes
				// left over, so index becomes 3.
				index = size / perSize;
				if(size>perSize*index){
					index++;
				}
				progressBarPanel.setProgressBarMaximum((int)index);
				//分批次上传
				for (j = 1; j <= index; j++) {
					long curPerSize=perSize;
					if(j==index){
						// The last chunk carries only the remainder, e.g. 10000 − 4096×2 = 1808
						// bytes.
						curPerSize=size-perSize*(j-1);
					}
					buffer=new byte[(int) curPerSize];
					is.read(buffer);
					if(j==1){
						path = caseFileInterface.uploadSingleBigFile(buffer, file.getName(), caseParam,false);
					}else{
						path = caseFileInterface.uploadSingleBigFile(buffer, file.getName(), caseParam,true);
					}
					progressBarPanel.setProgressBarValue((int)j);
				}
			} else {
				
				System.out.println(is.available()+"is.available()");
				buffer = new byte[is.available()];
				is.read(buffer);
				path = caseFileInterface.uploadSingleBigFile( buffer,
						 file.getName(),caseParam,false);
			}
			// The record's url joins the server path and file name with the platform separator,
			// and the id returned by addRecord is added so the caller gets the full record.
			caseFileMap=getCaseFileMap(caseParam.get("law_case_id"),path,file.getName());
			String caseFileId= caseFileInterface.addRecord(caseFileMap);
			caseFileMap.put("law_case_file_id",caseFileId);
		}  catch (IOException e) {
			throw new RuntimeException(e);
		}finally{
			try {
				if(is!=null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return caseFileMap;
	}
	private void actionStateChanged(ChangeEvent e){
		progressBarPanel.setLabelText(file.getName()+":"+(int)(j*onePerSize/1024)+"kb/"+(int)(size/1024)+"kb");
	}
	/**
	 * @param lawCaseId 案件id
	 * @param path
	 * @param fileName 文件名
	 * 包含 "currentUser"、"law_case_id"、"url"、"filename"
	 * @return
	 */
	private HashMap<String, String> getCaseFileMap(String lawCaseId, String path,
			String fileName) {
		HashMap<String, String> map=new HashMap<>();
		map.put("law_case_id", lawCaseId);
		map.put("url", path+File.separator+fileName);
		map.put("filename",fileName);
		map.put("currentUser", CommonInstance.getUserUUID())	;
		return map;
	}

	CaseFileInterface caseFileInterface=Constants.getCaseFileInterface();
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
