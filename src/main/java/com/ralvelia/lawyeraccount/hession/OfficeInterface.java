/*
 * Remote contract to add a record from a map, returning a string, or to modify one.
 */
package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;

public interface OfficeInterface {

	public String addRecord(HashMap<String, String> recordMap);
	
	public boolean modifyRecord(HashMap<String, String> recordMap);
}
