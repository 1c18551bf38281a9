package com.talvorix.lawyer;

import java.util.HashMap;
import java.util.List;

/**
 * 开放接口(servlet "OpenInterface")：注册时查用户、查和添加律所
 */
public interface OpenInterface {

	/**
	 * 按条件(phone 或 email)查询用户
	 */
	public List<HashMap<String, String>> getUserInfoList(HashMap<String, String> paramsMap);

	/**
	 * 某省某市的律所
	 */
	public List<HashMap<String, String>> getOfficeListById(String provinceId, String cityId);

	/**
	 * 快速添加律所，返回律所id；同名律所已存在时返回含“已存在”的提示
	 */
	public String addOffice(HashMap<String, String> recordMap);
}
