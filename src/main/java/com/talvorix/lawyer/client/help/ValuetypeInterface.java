/*
 * Declares getRecord: one id in, a list of string maps out.
 */
package com.talvorix.lawyer.client.help;

import java.util.HashMap;
import java.util.List;

public interface ValuetypeInterface {
	public List<HashMap<String, String>> getRecord(String id);
}
