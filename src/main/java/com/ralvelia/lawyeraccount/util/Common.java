/*
 * Maps a value to its combo-box index when item 0 is blank.
 */
package com.ralvelia.lawyeraccount.util;

/**
 * 下拉列表工具
 */
public class Common {

	/**
	 * value 在下拉列表中的位置；列表的第 0 项是空白项，其后依次是 items，找不到时为 0(空白项)
	 */
	public static int getIndex(Object[] items, String value) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].equals(value)) {
				// Adds one for the blank entry: items {"a","b"} with value "b" gives 2.
				return i + 1;
			}
		}
		return 0;
	}
}
