/*
 * Declares adding a record map, and uploading bytes with a file name, a record map and an append
 * flag.
 */
package com.talvorix.lawyer.client.law;

import java.util.HashMap;

public interface CaseFileInterface {
	public String addRecord(HashMap<String, String> recordMap);
	public String uploadSingleBigFile(byte[] bytes, String fileName, HashMap<String, String> recordMap, boolean isAppend);
}
