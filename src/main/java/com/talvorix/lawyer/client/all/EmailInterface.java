/*
 * Declares one lookup from a realmName string to a String result.
 */
package com.talvorix.lawyer.client.all;

public interface EmailInterface {
	public String getWebUrl(String realmName);
}
