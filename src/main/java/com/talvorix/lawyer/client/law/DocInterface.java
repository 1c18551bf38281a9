/*
 * Declares one query that returns a list of string maps for a case id.
 */
package com.talvorix.lawyer.client.law;

import java.util.HashMap;
import java.util.List;

public interface DocInterface {
	public List<HashMap<String, String>> getDocsByCaseId(String caseId);
}
