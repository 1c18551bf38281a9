/*
 * Sorts by the pinyin of Chinese text through Pinyin.getPinyin, which compares whole pinyin
 * strings. Collections.sort is stable, so entries with equal pinyin keep their input order.
 */
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.pinyin.Pinyin;

/**
 * 按拼音排序
 */
public class SpellSortUtil {

	/**
	 * 按值的拼音排序，返回保持该顺序的 map
	 */
	public static HashMap<String, String> sortHashMapValue(HashMap<String, String> map) {
		// Every value must be non-null, because getPinyin reads the characters of each value.
		List<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>(map.entrySet());
		Collections.sort(entries, new Comparator<Map.Entry<String, String>>() {
			public int compare(Map.Entry<String, String> a, Map.Entry<String, String> b) {
				return Pinyin.getPinyin(a.getValue()).compareTo(Pinyin.getPinyin(b.getValue()));
			}
		});
		// A LinkedHashMap keeps the sorted order; it is returned under the HashMap type, so
		// callers must not copy it into a plain HashMap if they need the order.
		LinkedHashMap<String, String> sorted = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> entry : entries) {
			sorted.put(entry.getKey(), entry.getValue());
		}
		return sorted;
	}

	/**
	 * 按每行 key 字段值的拼音排序
	 */
	public static List<HashMap<String, String>> sortHashMapValue(List<HashMap<String, String>> list, final String key) {
		// Sorts a copy, so the caller's list is unchanged.
		List<HashMap<String, String>> sorted = new ArrayList<HashMap<String, String>>(list);
		Collections.sort(sorted, new Comparator<HashMap<String, String>>() {
			public int compare(HashMap<String, String> a, HashMap<String, String> b) {
				// A missing key becomes the text "null" through String.valueOf and sorts as the
				// pinyin "null".
				return Pinyin.getPinyin(String.valueOf(a.get(key))).compareTo(Pinyin.getPinyin(String.valueOf(b.get(key))));
			}
		});
		return sorted;
	}
}
