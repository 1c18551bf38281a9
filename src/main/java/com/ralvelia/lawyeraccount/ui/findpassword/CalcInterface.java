/*
 * Single-method contract for supplying an IP address string.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

public interface CalcInterface {
	/**
	 * 用来得到IP地址
	 * @return
	 */
	public String getIpAddr();
}
