package stubs;

import java.io.File;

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
}
