/*
 * Declares one lookup from a template id to a file name string.
 */
package com.talvorix.lawyer.client.doc;

public interface TemplateInterface {
	public String getTemplateFileName(String templateId);
}
