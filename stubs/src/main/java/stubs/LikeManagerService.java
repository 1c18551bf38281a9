package stubs;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Servlet "LikeManagerInterface": a user's stored preferences (name -> value), e.g. the tab
 * window's "closeTag" choice ("0" ask before closing several tabs, "1" close without asking).
 */
public class LikeManagerService {

	/** The value a preference has until the user stores one: "0", ask. */
	static final String UNSET = "0";

	private final Db db;

	public LikeManagerService(Db db) {
		this.db = db;
	}

	public String getValueByName(String name, String userId) {
		List<HashMap<String, String>> rows = db.query("SELECT like_value FROM like_manager WHERE name = ? AND all_user_id = ?", name, userId);
		return rows.isEmpty() ? UNSET : rows.get(0).get("like_value");
	}

	/** Stores record's value under (name, currentUser), replacing an earlier one; returns the row's id. */
	public String addRecord(HashMap<String, String> record) {
		List<HashMap<String, String>> rows = db.query("SELECT like_manager_id FROM like_manager WHERE name = ? AND all_user_id = ?",
				record.get("name"), record.get("currentUser"));
		if (!rows.isEmpty()) {
			String id = rows.get(0).get("like_manager_id");
			db.update("UPDATE like_manager SET like_value = ?, tag = ? WHERE like_manager_id = ?", record.get("value"), record.get("tag"), id);
			return id;
		}
		String id = UUID.randomUUID().toString();
		db.update("INSERT INTO like_manager (like_manager_id, all_user_id, name, like_value, tag) VALUES (?, ?, ?, ?, ?)",
				id, record.get("currentUser"), record.get("name"), record.get("value"), record.get("tag"));
		return id;
	}
}
