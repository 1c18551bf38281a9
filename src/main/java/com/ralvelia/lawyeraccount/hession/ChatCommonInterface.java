package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;

public interface ChatCommonInterface {
	public boolean registration(HashMap<String, String> hashMap); // 注册

	/**
	 * 表中全部记录的 keyColumn → valueColumn
	 */
	public HashMap<String, String> getItems(String tableName, String keyColumn, String valueColumn);

	/**
	 * 地区表中上级为 parentValue 的记录：编号(或 id) → 名称
	 */
	public HashMap<String, String> getAreaItems(String tableName, String parentColumn, String parentValue);
}
