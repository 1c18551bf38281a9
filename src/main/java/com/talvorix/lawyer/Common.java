/*
 * Static helpers that look up a quote record by its id, then derive either a value or a value-type
 * record from it. The lookups go through interfaces obtained from Constants. Both methods use only
 * the first quote record returned. When a lookup finds nothing, one falls back to null and the
 * other to an empty map.
 */
package com.talvorix.lawyer;

import java.util.HashMap;
import java.util.List;

public class Common extends BaseCommon {

	/**
	 * Returns null when quote is null, when no quote record exists, when the record is one of the
	 * self-filled kinds, or when the table lookup does not give exactly one row. For the two
	 * injury-condition names, the value is read from param's "salary" or "age" key, so param must
	 * be non-null on those paths.
	 */
	public static Object getObQuote(String quote, HashMap<String, String> param) {
		Object ob = null;
		if (quote != null) {
			List<HashMap<String, String>> lstQuote = Constants.getQuoteInterface().getRecord(quote);
			if (lstQuote != null && lstQuote.size() > 0) {
				HashMap<String, String> mapQuote = lstQuote.get(0);
				String name = mapQuote.get("name");
				String quotetable = mapQuote.get("quotetable");
				// The self-filled kinds leave ob null, which signals that the value is supplied by
				// the user instead of being looked up.
				if ("自填数值".equals(name) || "自填货币".equals(name) || "自填字符".equals(name) || "自填百分比".equals(name)) {

				} else if ("引用条件-工伤工资".equals(name)) {
					ob = param.get("salary");
				} else if ("引用条件-工伤年龄".equals(name)) {
					ob = param.get("age");
				} else if (quotetable != null && !"".equals(quotetable)) {
					List<HashMap<String, String>> lst = Constants.getCommonInterface().getList(quotetable, param);
					// Zero rows and several rows are both treated as no match. For example, two
					// rows give null, not the first row's value.
					if (lst != null && lst.size() == 1) {
						HashMap<String, String> map = lst.get(0);
						ob = map.get("value");
					}
				}
			}
		}
		return ob;
	}

	/**
	 * 根据引用取得类型
	 * 
	 * @param quoteUuid
	 *            引用uuid
	 * @return valuetype
	 */
	public static HashMap<String, String> getValuetype(String quoteUuid) {
		// Starts as an empty map, which is what is returned for a null id or when either lookup
		// comes back empty.
		HashMap<String, String> map = new HashMap<String, String>();
		if (quoteUuid != null) {
			List<HashMap<String, String>> lstQuote = Constants.getQuoteInterface().getRecord(quoteUuid);
			if (lstQuote != null && lstQuote.size() > 0) {
				HashMap<String, String> mapQuote = lstQuote.get(0);
				String valueUuid = mapQuote.get("help_dic_valuetype_id");
				List<HashMap<String, String>> lstValueType = Constants.getValuetypeInterface().getRecord(valueUuid);
				// When a value type is found, the map produced by the interface is returned
				// directly. Otherwise the empty map created above is returned.
				if (lstValueType != null && lstValueType.size() > 0)
					map = lstValueType.get(0);
			}
		}
		return map;
	}
}
