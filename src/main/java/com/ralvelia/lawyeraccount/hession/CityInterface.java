/*
 * Remote contract returning a list of string-to-string maps for city keys.
 */
package com.ralvelia.lawyeraccount.hession;

import java.util.HashMap;
import java.util.List;

public interface CityInterface {
	public List<HashMap<String, String>> getCityPriKeyMap();
}
