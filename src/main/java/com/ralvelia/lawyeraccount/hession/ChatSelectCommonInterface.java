package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public interface ChatSelectCommonInterface {

	/**
	 * 查询用户
	 * @param userId
	 * @return
	 */
	public HashMap<String, String> getRecUserInfo(String userId);

	/**
	 * 有条件查询人员
	 * @param paramsMap
	 * @return
	 */
	public List<HashMap<String, String>> getList(HashMap<String, String> paramsMap);
	
	public String getIPString(String ip); //得到自己的IP地址

	public LinkedHashMap<String, String> getAreaOfficeMap(String areaNo);
	
	/**
	 * 查询列表
	 * @return
	 */
	public List<HashMap<String, String>> getCityPriKeyMap();
	
	/**
	 * 注册用户
	 * @param paramsMap
	 * @return
	 */
	public int registrationUser(HashMap<String, String> paramsMap,List<String> phones);
}
