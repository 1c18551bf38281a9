/*
 * Starts downloads of server files into a local file the user chooses, through FileDownLoadDialog.
 * A download by id looks up the file record and takes the given name, or the record's name if none
 * is given. It strips that name with FileUtil and appends the server path's suffix if the name
 * lacks it. A download by server path builds the name under FZXCommUtil.operDialogFilePath. Both
 * return without opening a dialog when FileTools.getSaveStanFile returns null.
 */
package widget;

import com.talvorix.lawyer.Constants;

import java.io.File;
import java.util.HashMap;

import lawyer.fileupload.FileDownLoadDialog;
import lawyer.fileupload.FileUtil;

import utils.FZXCommUtil;
import utils.StringUtil;

public class FileDownLoadTools {   
	public static void DownLoadFile(String fileId){
		download(fileId,null);
	}
	public static boolean DownLoadFile(String fileId,String name){    
		return download(fileId,name);
	}
	private static boolean download(String fileId,String name){
		HashMap<String, String> map=Constants.getFileInterface().getRecord(fileId);
		// A missing or empty record shows a "file not found" message and returns false.
		if(map==null||map.size()==0){
			FZXJOptionPane.showMessageDialog(null, "找不到文件！");
			return false;
		}
		String localfile=name!=null&&!"".equals(name)?name:map.get("name");
		localfile=FileUtil.buildNewFileRemovelllegal(localfile,"");
		String suffix=StringUtil.getFileSuffix(map.get("path"));
		if(!localfile.endsWith(suffix)){
			localfile+=suffix;
		}
		File f=FileTools.getSaveStanFile(new File(localfile));
		if(f!=null){
			new FileDownLoadDialog(fileId,f);
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * @param path   服务器上的文件路径
	 * @param name
	 */
	public static void downloadFile(String path,String name){
		String fileSuffex= StringUtil.getFileSuffix(path);
		if(name!=null&&!name.equals("")&&!name.contains(fileSuffex)){
			name+=fileSuffex;
		}
		String localPath=StringUtil.buildPath(new String[]{FZXCommUtil.operDialogFilePath,name==null?"":name});
		File f=FileTools.getSaveStanFile(new File(localPath));
		if(f!=null){
			new FileDownLoadDialog(path,f,true);
		}
	}
}
