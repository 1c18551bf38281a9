/*
 * Declares getList: a parameter map in, a list of string maps out.
 */
package com.talvorix.lawyer.client.user;

import java.util.HashMap;
import java.util.List;

public interface AgendaRemindInterface {
	public List<HashMap<String, String>> getList(HashMap<String, String> paramsMap);
}
