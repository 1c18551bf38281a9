/*
 * Key and display-text pair; toString returns the text, so default Swing renderers show it.
 */
package com.talvorix.lawyer;

/**
 * 历史输入框的一项：键和显示的文字
 */
public class MyHistoryItem {

	private String key;
	private String text;

	public MyHistoryItem(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return text;
	}
}
