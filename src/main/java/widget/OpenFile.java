/*
 * Looks up a file record by id and, if one is found, passes the id and a target path to
 * OpenFileThread, inside a lawyerFile folder under the system temp directory.
 */
package widget;

import com.talvorix.lawyer.Constants;

import java.io.File;
import java.util.HashMap;

import lawyer.fileupload.FileUtil;

import utils.OpenFileThread;

/**
 * 打开服务器上的文件：下载到本地临时目录后用系统程序打开
 */
public class OpenFile {

	/**
	 * @param allFileId 文件记录id
	 */
	public OpenFile(String allFileId) {
		HashMap<String, String> map = Constants.getFileInterface().getRecord(allFileId);
		// A null or empty record shows a not-found message and stops before any folder or thread
		// work.
		if (map == null || map.size() == 0) {
			FZXJOptionPane.showMessageDialog(null, "找不到文件！");
			return;
		}
		File dir = new File(System.getProperty("java.io.tmpdir"), "lawyerFile");
		dir.mkdirs();
		String name = FileUtil.buildNewFileRemovelllegal(map.get("name"), "");
		new OpenFileThread(allFileId, new File(dir, name).getPath());
	}
}
