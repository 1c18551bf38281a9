/*
 * Declares file record, upload, download and existence operations; BaseConstants obtains an
 * implementation under the servlet name "file".
 */
package com.talvorix.lawyer.client.all;

import java.util.HashMap;

public interface FileInterface {
	public HashMap<String, String> getRecord(String fileId);
	public String addRecord(HashMap<String, String> recordMap);
	public boolean deleteRecord(String fileId);
	/**
	 * Returns a boolean, whereas uploadSingleBigFile returns a String, so callers of each check a
	 * different kind of result.
	 */
	public boolean uploadSingleFile(byte[] bytes, String fileName, String serverPath, boolean isAppend);
	public String uploadSingleBigFile(byte[] bytes, String fileName, String serverPath, boolean isAppend);
	public void uploadAndOverrideSingleFile(byte[] bytes, String serverPath, boolean isAppend);
	public byte[] getBytesToFile(String fileId);
	public void FileToPath(HashMap<String, String> fileMap, String toPath);
	public boolean checkFileExist(String fileName, String serverPath);
}
