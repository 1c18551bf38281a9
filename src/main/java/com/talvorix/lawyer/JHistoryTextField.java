/*
 * Turns a plain list of values into history items for the parent field, using each value's text as
 * both key and label.
 */
package com.talvorix.lawyer;

import java.util.ArrayList;
import java.util.List;

/**
 * 以字符串为提示项的历史输入框：提示项就是 setHistory 给的字符串，输入时按文字或拼音筛选
 */
public class JHistoryTextField extends MyHistoryTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * 换提示项；每个字符串既是键也是显示的文字
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void setHistory(List list) {
		List<MyHistoryItem> items = new ArrayList<MyHistoryItem>();
		for (Object text : list) {
			// String.valueOf turns a null element into the text "null" instead of failing.
			items.add(new MyHistoryItem(String.valueOf(text), String.valueOf(text)));
		}
		super.setHistory(items);
	}
}
