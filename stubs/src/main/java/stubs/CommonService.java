package stubs;

import java.io.File;
import java.util.HashMap;
import java.util.List;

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
	 * Records how long a module (a tab page) was open: classname, starttime, endtime (ms),
	 * all_user_id and id ("id:" + tab id).
	 */
	public void addModuleUseTime(HashMap<String, String> record) {
		db.update("INSERT INTO module_use_time (id, classname, starttime, endtime, all_user_id) VALUES (?, ?, ?, ?, ?)",
				record.get("id"), record.get("classname"), record.get("starttime"), record.get("endtime"), record.get("all_user_id"));
	}

	/** Rows of the named table whose columns equal the given values (keys that are no columns are not used). */
	public List<HashMap<String, String>> getList(String tableName, HashMap<String, String> params) {
		return HelperServices.list(db, tableName, params);
	}
}
