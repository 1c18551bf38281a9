/*
 * Process-wide static holder for the logged-in user's identifiers, name and password; every field
 * is null until set and shared by all callers.
 */
package com.talvorix.lawyer;

/**
 * 当前登录用户的信息
 */
public class CommonInstance {

	/**
	 * Only userUUID has a getter; the other four fields can be written but not read through this
	 * class.
	 */
	private static String userUUID;
	private static String roleUUID;
	private static String userID;
	private static String userName;
	private static String userPassword;

	public static String getUserUUID() {
		return userUUID;
	}

	public static void setUserUUID(String userUUID) {
		CommonInstance.userUUID = userUUID;
	}

	public static void setRoleUUID(String roleUUID) {
		CommonInstance.roleUUID = roleUUID;
	}

	public static void setUserID(String userID) {
		CommonInstance.userID = userID;
	}

	public static void setUserName(String userName) {
		CommonInstance.userName = userName;
	}

	public static void setUserPassword(String userPassword) {
		CommonInstance.userPassword = userPassword;
	}
}
