/*
 * Comparator that orders string maps by the value under one key, using String.compareTo. When
 * either map lacks that key, it prints a message and treats the pair as equal.
 */
package utils;

import java.util.Comparator;
import java.util.HashMap;

public class SortByHashMap implements Comparator<HashMap<String, String>> {
	private String keyname;

	public SortByHashMap(String keyname) {
		this.keyname = keyname;
	}

	public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
		String string = o1.get(keyname);
		String anotherString = o2.get(keyname);
		if (string != null && anotherString != null) {
			return string.compareTo(anotherString);
		}else{
			System.out.println("出错了");
		}
		return 0;
	}
}
