package stubs;

import java.util.HashMap;
import java.util.List;

/**
 * Servlet "city": every city with its province's primary key under "provinceno".
 */
public class CityService {

	private final Db db;

	public CityService(Db db) {
		this.db = db;
	}

	public List<HashMap<String, String>> getCityPriKeyMap() {
		return db.query("select all_city_id, cityno, name, all_province_id provinceno from all_city order by cityno");
	}
}
