/*
 * A global, mutable map of configuration values keyed by integer codes, together with the integer
 * key constants used to read it.
 */
package com.talvorix.lawyer;

import java.util.HashMap;

public class Config {
	//保存配置信息
	public static HashMap<Integer, Object> configMap = new HashMap<Integer, Object>();
	
	//法律默认星币
	public static final int SUBJECT_DEFAULT_NIN_PRICE = 1001;
	
	//一星币=多少短信
	public static final int MONEY_TO_MESSAGE = 2001;
}
