package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Servlet "office": law offices (table all_office). A second office of the same name in the same
 * city is refused with a message holding "已存在".
 */
public class OfficeService {

	static final List<String> COLUMNS = Arrays.asList("name", "description", "addr", "tel", "fax", "linkman",
			"all_province_id", "all_city_id", "all_user_id");

	private final Db db;

	public OfficeService(Db db) {
		this.db = db;
	}

	/** Stores the office and answers its id, or "律所已存在" for a duplicate. */
	public String addRecord(HashMap<String, String> recordMap) {
		if (!db.query("select all_office_id from all_office where name = ? and all_city_id = ?", recordMap.get("name"),
				recordMap.get("all_city_id")).isEmpty()) {
			return "律所已存在";
		}
		String id = UUID.randomUUID().toString();
		List<Object> values = new ArrayList<Object>();
		values.add(id);
		for (String column : COLUMNS) {
			values.add(recordMap.get(column));
		}
		values.add(recordMap.get("currentUser"));
		db.update("insert into all_office (all_office_id, " + String.join(", ", COLUMNS)
				+ ", create_user) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", values.toArray());
		return id;
	}

	/** Writes the given fields into the office all_office_id names. */
	public boolean modifyRecord(HashMap<String, String> recordMap) {
		StringBuilder sql = new StringBuilder("update all_office set all_office_id = all_office_id");
		List<Object> values = new ArrayList<Object>();
		for (String column : COLUMNS) {
			if (recordMap.containsKey(column)) {
				sql.append(", ").append(column).append(" = ?");
				values.add(recordMap.get(column));
			}
		}
		values.add(recordMap.get("all_office_id"));
		return db.update(sql + " where all_office_id = ?", values.toArray()) > 0;
	}
}
