package stubs;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Servlet "all_find_password": finding a password by a verification code (table all_find_password).
 * E-mail and SMS cannot be sent from here: the code is stored and the message that would have
 * been sent is printed on the server's console. A code is valid for 5 minutes.
 */
public class FindPasswordService {

	static final long VALID_MILLIS = 5 * 60 * 1000L;

	private final Db db;
	private final SecureRandom random = new SecureRandom();

	public FindPasswordService(Db db) {
		this.db = db;
	}

	public String getUserNameByEmail(String email) {
		return loginName("email", email);
	}

	public String getUserNameByPhone(String phone) {
		return loginName("phone", phone);
	}

	/** Sends a code to the user's e-mail address; answers the id of the find record. */
	public String sendVerifyContentsToEmail(String userName) {
		List<HashMap<String, String>> rows = db.query("select email from all_user where login_name = ?", userName);
		return rows.isEmpty() ? null : send("E-MAIL to " + rows.get(0).get("email"), userName);
	}

	/** Sends a code by SMS to the phone; answers the id of the find record. */
	public String sendVerifyContentsToMessage(String phone, String userName) {
		return send("SMS to " + phone, userName);
	}

	/** The find record with its code ("content") and "isExpire"; null for an unknown id. */
	public HashMap<String, String> getRecord(String findPwdId) {
		List<HashMap<String, String>> rows = db.query("select all_find_password_id, login_name, content, send_time"
				+ " from all_find_password where all_find_password_id = ?", findPwdId);
		if (rows.isEmpty()) {
			return null;
		}
		HashMap<String, String> row = rows.get(0);
		row.put("isExpire", String.valueOf(expired(row)));
		return row;
	}

	/** Stores the new password hash when the code sent to this user is right and still valid. */
	public boolean isModifySuccess(HashMap<String, String> record) {
		List<HashMap<String, String>> rows = db.query("select all_find_password_id, send_time from all_find_password"
				+ " where login_name = ? and content = ?", record.get("name"), record.get("content"));
		for (HashMap<String, String> row : rows) {
			if (!expired(row)) {
				db.update("delete from all_find_password where all_find_password_id = ?", row.get("all_find_password_id"));
				return db.update("update all_user set password = ? where login_name = ?", record.get("password"),
						record.get("name")) > 0;
			}
		}
		return false;
	}

	private String loginName(String column, String value) {
		List<HashMap<String, String>> rows = db.query("select login_name from all_user where " + column + " = ?", value);
		return rows.isEmpty() ? null : rows.get(0).get("login_name");
	}

	private String send(String to, String userName) {
		String id = UUID.randomUUID().toString();
		String code = String.format("%06d", random.nextInt(1000000));
		db.update("insert into all_find_password (all_find_password_id, login_name, content, send_time) values (?, ?, ?, ?)",
				id, userName, code, System.currentTimeMillis());
		System.out.println("[stand-in, not sent] " + to + ": 您的账号 " + userName + " 找回密码的验证码：" + code + "（5分钟内有效）");
		return id;
	}

	private static boolean expired(HashMap<String, String> row) {
		return System.currentTimeMillis() - Long.parseLong(row.get("send_time")) > VALID_MILLIS;
	}
}
