/*
 * Generic operations: lookups by table name with a where string or parameter map, plus byte reads
 * and writes at server paths; BaseConstants obtains it under the servlet name "common".
 */
package com.talvorix.lawyer.client.service;

import java.util.HashMap;
import java.util.List;

public interface CommonInterface {
	public void addModuleUseTime(HashMap<String, String> recordMap);
	public HashMap<String, String> getItems(String tableName);
	public HashMap<String, String> getItemsByWhere(String tableName, String where);
	public List<HashMap<String, String>> getList(String tableName, HashMap<String, String> paramsMap);
	public byte[] readByteToFile(String serverPath);
	public void writeBytesToFile(byte[] bytes, String serverPath, String fileName);
}
