/*
 * Declares a string lookup by name and user id, and adding a record map.
 */
package com.talvorix.lawyer.client.user;

import java.util.HashMap;

public interface LikeManagerInterface {
	public String getValueByName(String name, String userId);
	public String addRecord(HashMap<String, String> recordMap);
}
