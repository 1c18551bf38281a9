package stubs;

import java.io.File;
import java.util.HashMap;
import java.util.List;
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

	/** The bytes of the file at a server path, or null. */
	public byte[] readByteToFile(String serverPath) throws java.io.IOException {
		File f = FileService.resolve(files, serverPath);
		return f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
	}

	/** Writes (replaces) the file fileName in the folder serverPath. */
	public void writeBytesToFile(byte[] bytes, String serverPath, String fileName) throws java.io.IOException {
		FileService.write(FileService.resolve(files, FileService.join(serverPath, fileName)), bytes, false);
	}
}
