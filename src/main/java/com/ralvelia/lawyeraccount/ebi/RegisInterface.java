/*
 * Callback reporting a registration outcome: user name and key on success, or an error text.
 */
package com.ralvelia.lawyeraccount.ebi;

public interface RegisInterface {

	public void regisSuccess(String userName, String keyID); //返回当前用户名和主键ID
	
	public void regisFalse(String err);
}
