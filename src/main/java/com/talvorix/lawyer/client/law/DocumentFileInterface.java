/*
 * Declares one lookup that takes a table name and a field name and returns a string.
 */
package com.talvorix.lawyer.client.law;

public interface DocumentFileInterface {
	public String getDcoumentName(String tableName, String fieldName);
}
