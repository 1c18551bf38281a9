/*
 * Declares addTemplate, which takes a record map and returns a string.
 */
package com.talvorix.lawyer.client.law;

import java.util.HashMap;

public interface TemplateLibraryInterface {
	public String addTemplate(HashMap<String, String> recordMap);
}
