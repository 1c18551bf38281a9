package stubs;

import java.util.HashMap;
import java.util.List;

/**
 * Servlet "OpenInterface": the registration dialog's look-ups of users by phone or e-mail, and the
 * offices of a city, to which an office can be added quickly.
 */
public class OpenService {

	private final Db db;
	private final OfficeService office;

	public OpenService(Db db, OfficeService office) {
		this.db = db;
		this.office = office;
	}

	public List<HashMap<String, String>> getUserInfoList(HashMap<String, String> paramsMap) {
		return AccountService.users(db, paramsMap);
	}

	public List<HashMap<String, String>> getOfficeListById(String provinceId, String cityId) {
		return db.query("select all_office_id, name, addr, all_province_id, all_city_id from all_office"
				+ " where all_province_id = ? and all_city_id = ?", provinceId, cityId);
	}

	public String addOffice(HashMap<String, String> recordMap) {
		return office.addRecord(recordMap);
	}
}
