package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;

public interface ChatCommonInterface {
	public boolean registration(HashMap<String, String> hashMap); // 注册
}
