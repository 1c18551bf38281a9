/*
 * Declares modifyRecord, taking a string map and returning a boolean result.
 */
package com.talvorix.lawyer.client.all;

import java.util.HashMap;

public interface IntegralInterface {
	public boolean modifyRecord(HashMap<String, String> recordMap);
}
