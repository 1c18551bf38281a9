package stubs;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Servlets "common" and "CommonInterface": the client's shared service (table lookups, module
 * statistics, file bytes).
 */
public class CommonService {

	private final Db db;
	private final File files;

	public CommonService(Db db, File files) {
		this.db = db;
		this.files = files;
	}

	/**
	 * id → name of every row of the table the id column names (e.g. "all_province_id" → all_province).
	 */
	public HashMap<String, String> getItems(String idColumn) {
		return getItemsByWhere(idColumn, "");
	}

	/**
	 * Like getItems, for the rows the client's where clause (e.g. "and provinceno = '43'") keeps; the
	 * clause runs as given.
	 */
	public HashMap<String, String> getItemsByWhere(String idColumn, String where) {
		if (!idColumn.matches("\\w+_id")) {
			throw new IllegalArgumentException("not an id column: " + idColumn);
		}
		String table = idColumn.substring(0, idColumn.length() - 3);
		HashMap<String, String> items = new LinkedHashMap<String, String>();
		for (HashMap<String, String> row : db.query("select " + idColumn + " id, name from " + table + " where 1=1 " + where
				+ " order by " + idColumn)) {
			items.put(row.get("id"), row.get("name"));
		}
		return items;
	}
}
