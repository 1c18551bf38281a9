package stubs;

/**
 * Servlet "drive": the personal drive. The client opens it with setUuid, which records the user
 * whose drive is in use.
 */
public class DriveService {

	private final Db db;

	public DriveService(Db db) {
		this.db = db;
	}

	public void setUuid(String uuid) {
		db.update("DELETE FROM drive_user");
		db.update("INSERT INTO drive_user (all_user_id) VALUES (?)", uuid);
	}
}
