package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Servlet "chat_select_common": the registered users of the account dialogs (table all_user, the
 * password kept as its MD5 hash) and the area of a caller's address (table ip_area).
 */
public class AccountService {

	/** Columns a client's condition map may name. */
	static final List<String> USER_COLUMNS = Arrays.asList("all_user_id", "login_name", "realname", "phone", "email");

	static final String USER_FIELDS = "select all_user_id, login_name, realname, phone, email, all_office_id from all_user where 1=1";

	private final Db db;

	public AccountService(Db db) {
		this.db = db;
	}

	/** The user whose account (or id) is given; an empty map when there is none. */
	public HashMap<String, String> getRecUserInfo(String userId) {
		List<HashMap<String, String>> rows = db.query(USER_FIELDS + " and (login_name = ? or all_user_id = ?)", userId, userId);
		return rows.isEmpty() ? new HashMap<String, String>() : rows.get(0);
	}

	public List<HashMap<String, String>> getList(HashMap<String, String> paramsMap) {
		return users(db, paramsMap);
	}

	/** Province and city of an address, e.g. "湖南省长沙市"; "" when the address is unknown. */
	public String getIPString(String ip) {
		List<HashMap<String, String>> rows = db.query("select p.name province, c.name city from ip_area i"
				+ " join all_city c on c.all_city_id = i.all_city_id join all_province p on p.all_province_id = c.all_province_id"
				+ " where i.ip = ?", ip);
		return rows.isEmpty() ? "" : rows.get(0).get("province") + rows.get(0).get("city");
	}

	/** Stores a new user: 0 when stored, 2 when it cannot be (e.g. the account exists). */
	public int registrationUser(HashMap<String, String> paramsMap, List<String> clog) {
		try {
			db.update("insert into all_user (all_user_id, login_name, password, realname, phone, email, all_office_id,"
					+ " all_dic_region_id, user_type, create_user) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					UUID.randomUUID().toString(), paramsMap.get("name"), DigestUtils.md5Hex(paramsMap.get("password")),
					paramsMap.get("realname"), paramsMap.get("phone"), paramsMap.get("email"), paramsMap.get("all_office_id"),
					paramsMap.get("all_dic_region_id"), paramsMap.get("user_type"), paramsMap.get("currentUserUUID"));
			return 0;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return 2;
		}
	}

	/** Users matching every given column (values as parameters). */
	static List<HashMap<String, String>> users(Db db, HashMap<String, String> paramsMap) {
		StringBuilder sql = new StringBuilder(USER_FIELDS);
		List<Object> values = new ArrayList<Object>();
		for (String key : paramsMap.keySet()) {
			if (!USER_COLUMNS.contains(key)) {
				throw new IllegalArgumentException("no user column " + key);
			}
			sql.append(" and ").append(key).append(" = ?");
			values.add(paramsMap.get(key));
		}
		return db.query(sql.toString(), values.toArray());
	}
}
