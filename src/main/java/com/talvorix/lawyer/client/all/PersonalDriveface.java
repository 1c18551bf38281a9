/*
 * Declares a single setter-style method that takes a uuid string.
 */
package com.talvorix.lawyer.client.all;

public interface PersonalDriveface {
	public void setUuid(String uuid);
}
