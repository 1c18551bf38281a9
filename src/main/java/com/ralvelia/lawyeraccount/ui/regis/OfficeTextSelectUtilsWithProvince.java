/*
 * Text field that suggests office names for one province and city, fetched from the remote
 * OpenInterface service and sorted by name. initlist caches the province and city pair and
 * refetches only when it changes, and reloadData exposes this. Each time the field gains focus,
 * the current names are pushed in as history suggestions. getOfficeId maps the typed text to an id
 * by exact name match; for an unknown name it offers addOffice, which saves through the service
 * and appends the new entry locally.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.JHistoryTextField;
import com.talvorix.lawyer.OpenInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;

import utils.SpellSortUtil;

import widget.FZXJOptionPane;
import widget.RunWindow;

public class OfficeTextSelectUtilsWithProvince extends JHistoryTextField {

	private static final long serialVersionUID = -3264986285242823382L;

	private List<HashMap<String, String>> listOffice = new ArrayList<HashMap<String, String>>();

	private List<String> list = new ArrayList<String>();

	private String provinceId;

	private String cityId;

	public OfficeTextSelectUtilsWithProvince(String provinceid, String cityid) {
		initlist(provinceid, cityid);
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				putSelectTexts();
			}
		});

	}

	private void initlist(String provinceid, String cityid) {
		// A blank id on either side clears the list and both cached ids, so a later call with a
		// valid pair always refetches.
		if ((provinceid == null || "".equals(provinceid)) || (cityid == null || "".equals(cityid))) {
			listOffice.clear();
			provinceId = "";
			cityId = "";
			return;
		}
		// The same pair as the cached one skips the remote call and keeps the current list.
		if (provinceid.equals(provinceId) && cityid.equals(cityId)) {
			return;
		} else {
			provinceId = provinceid;
			cityId = cityid;
		}
		listOffice = HessianService.getInterfaceByServletName(OpenInterface.class, "OpenInterface")
				.getOfficeListById(provinceId, cityId);
		// Entries are ordered by SpellSortUtil on their "name" value.
		listOffice = SpellSortUtil.sortHashMapValue(listOffice, "name");
	}

	public void reloadData(String provinceid, String cityid) {
		initlist(provinceid, cityid);
	}

	private void putSelectTexts() {

		// The names are rebuilt from listOffice on each focus, so entries from reloadData or
		// addOffice show up the next time.
		list = new ArrayList<String>(listOffice.size());
		for (HashMap<String, String> map : listOffice) {
			list.add(map.get("name"));
		}
		setHistory(list);
	}

	public String getOfficeId() {
		String text = getText().trim();

		// Blank text returns null without any prompt.
		if (text == null || "".equals(text))
			return null;
		for (HashMap<String, String> map : listOffice) {
			// The first exact, case-sensitive match wins, so a duplicate name yields the id of the
			// earlier entry.
			if (map.get("name").equals(text)) {
				return map.get("all_office_id");
			}
		}

		// YES tries to add the typed name; any other answer clears the field and returns null.
		int option = FZXJOptionPane.showConfirmDialog(null, "当前律所不存在,是否快速添加该律所？");
		if (option == JOptionPane.YES_OPTION)
			return addOffice();
		else
			setText("");
		return null;
	}

	public String getOfficeText() {
		String text = getText().trim();

		if (text == null || "".equals(text))
			return null;
		return text;
	}

	/**
	 * Returns the new office id, or null when the save fails or the office already exists.
	 */
	public String addOffice() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("all_province_id", provinceId);
		map.put("all_city_id", cityId);
		map.put("name", getText().trim());
		map.put("all_user_id", CommonInstance.getUserUUID());

		String currentUser = CommonInstance.getUserUUID();
		// A null user id falls back to a fixed value only for currentUser, while all_user_id keeps
		// the null.
		if (currentUser == null)
			currentUser = "8766db3c-a703-4cdb-868f-10447b57010f";

		map.put("currentUser", currentUser);

		String id = HessianService.getInterfaceByServletName(OpenInterface.class, "OpenInterface").addOffice(map);
		if (id == null || id.equals("")) {
			RunWindow.openRunWindow("保存失败,请重试！", RunWindow.FAIL_TIME);
			// Focus goes back to the field so the user can retry.
			requestFocus();
		} else {
			// the server answers with a message instead of an id when the office already exists
			if (id.contains("已存在")) {
				RunWindow.openRunWindow("律所已存在！", RunWindow.FAIL_TIME);
			} else {
				map.put("all_office_id", id);
				listOffice.add(map);
				list.add(getText().trim());
				// The list is rebuilt from listOffice, which now holds the new map.
				putSelectTexts();
			}
		}
		// This is null on failure or when the office exists, because all_office_id is set only on
		// success.
		return map.get("all_office_id");
	}
}
