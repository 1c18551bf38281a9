/*
 * Remote contract for password recovery: find a user name by phone or email, send a verification
 * code, read the recovery record by ID, and submit a new password.
 */
package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;

public interface FindPasswordInterface {
	public HashMap<String, String> getRecord(String findPwdId);//根据ID查询找回记录

	public boolean isModifySuccess(HashMap<String, String> record);//改密码是否成功
	
	public String sendVerifyContentsToEmail(String userName);

	public String sendVerifyContentsToMessage(String phone, String userName);

	public boolean isInfoRight(HashMap<String, String> record);//注册时确认资料无误
	
	public String getUserNameByPhone(String phone);
	
	public String getUserNameByEmail(String email);
}
