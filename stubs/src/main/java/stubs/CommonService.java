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

	/** Rows of the named table whose columns equal the given values (keys that are no columns are not used). */
	public List<HashMap<String, String>> getList(String tableName, HashMap<String, String> params) {
		return HelperServices.list(db, tableName, params);
	}
}
