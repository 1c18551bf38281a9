/*
 * Declares modifyPartRecord, which takes a string map and returns a boolean.
 */
package com.talvorix.lawyer.client.team;

import java.util.HashMap;

public interface StudySubjectstudyInterface {
	public boolean modifyPartRecord(HashMap<String, String> recordMap);
}
