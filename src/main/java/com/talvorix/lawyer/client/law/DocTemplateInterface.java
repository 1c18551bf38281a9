/*
 * Declares one lookup from a template id to a file name string.
 */
package com.talvorix.lawyer.client.law;

public interface DocTemplateInterface {
	public String getTemplateFileName(String templateId);
}
