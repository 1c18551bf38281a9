/*
 * A row of two combo boxes and an office selector lets the user narrow law offices by province and
 * city and then pick one. Province and city items are the values of maps fetched from the common
 * remote service, shown after a blank first entry, and a selected index n maps back to the key at
 * position n-1 of the same map. Changing the province rebuilds the city list with a query and
 * reloads the office selector, while changing the city reloads only the selector. getSelectParam
 * and its variant read the current ids back out; setSelectParam and setSelectItem set the
 * selection from a record or from the client's public-IP location.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import com.talvorix.lawyer.client.service.CommonInterface;
import com.ralvelia.lawyeraccount.hession.ChatSelectCommonInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;
import com.ralvelia.lawyeraccount.util.Common;
import com.ralvelia.lawyeraccount.util.ConfigManager;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import skin.ui.BaseCompUtils;

import utils.SpellSortUtil;

public class OfficePanel extends JPanel {

	HashMap<String, String> mapOffice; // 律所所有信息

	/**
	 * Creates new OfficePanel
	 */
	public OfficePanel(HashMap<String, String> param) {
		// 构造函数：初始化各项基本信息。
		if (param != null) {
			this.param = param;
		} else {
			this.param = new HashMap<String, String>();
		}
		initComponents();
	}

	// 判断此条件是否为空
	private boolean isEmpty(String name) {
		// A missing key, a null value and the empty string all count as empty; whitespace counts
		// as filled.
		if (getParam().get(name) == null || "".equals(getParam().get(name))) {
			return true;
		} else
			return false;
	}

	private void initComponents() {

		this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// Provinces are value-sorted before their values become combo items. The blank at index 0
		// shifts every real province to index 1 and up.
		mapProvince = SpellSortUtil.sortHashMapValue(mapProvince);
		Object[] itemProvince = mapProvince.values().toArray();
		DefaultComboBoxModel modelProvince = new DefaultComboBoxModel(itemProvince);
		modelProvince.insertElementAt("", 0);
		comboBoxProvince.setPreferredSize(new Dimension(100, 25));
		comboBoxProvince.setModel(modelProvince);
		if (isEmpty("all_province_id")) {
			comboBoxProvince.setSelectedIndex(0);
		} else {
			comboBoxProvince.setSelectedIndex(Common.getIndex(itemProvince, mapProvince.get(getParam().get("all_province_id"))));
		}
		this.add(comboBoxProvince);
		this.add(BaseCompUtils.getEmptyLabel(new Dimension(5, 5)));
		// 省份下拉列表监听。
		comboBoxProvince.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboBoxProvinceActionPerformed();
				setOfficeModel();
			}
		});

		// With a stored city, the city list holds every city in that city's province, found
		// through a sub-query on all_city, and the stored city is pre-selected. These items keep
		// the service's order rather than being value-sorted.
		if (!isEmpty("all_city_id")) {
			mapCity = commonInface.getItemsByWhere("all_city_id", "and provinceno in(select provinceno from all_city where all_city_id='"
					+ param.get("all_city_id") + "')");
			Object[] itemCity = mapCity.values().toArray();
			DefaultComboBoxModel modelCity = new DefaultComboBoxModel(itemCity);
			modelCity.insertElementAt("", 0);
			comboBoxCity.setModel(modelCity);
			comboBoxCity.setSelectedIndex(Common.getIndex(itemCity, mapCity.get(getParam().get("all_city_id"))));
		}
		// 城市下拉列表监听。
		comboBoxCity.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOfficeModel();
			}
		});
		comboBoxCity.setPreferredSize(new Dimension(100, 25));
		this.add(comboBoxCity);
		this.add(BaseCompUtils.getEmptyLabel(new Dimension(5, 5)));

		// The office selector starts from the stored province and city ids, either of which may be
		// null.
		officeUtils = new OfficeTextSelectUtilsWithProvince(getParam().get("all_province_id"), getParam().get("all_city_id"));

		officeUtils.setPreferredSize(new Dimension(100, 25));
		this.add(officeUtils);
		// Without a stored city, the city list is built from the selected province, or left empty
		// when the blank province is selected.
		if (isEmpty("all_city_id")) {
			comboBoxProvinceActionPerformed();
		}
		if (!isEmpty("name")) {
			officeUtils.setText(getParam().get("name"));
		}

	}

	/**
	 * Selecting index 0, or nothing, clears the city id in param.
	 */
	protected void comboBoxCityActionPerformed() {
		if (comboBoxCity.getSelectedIndex() <= 0) {
			getParam().put("all_city_id", null);
		} else {
			Object[] keysCity = mapCity.keySet().toArray();
			String uuidCity = keysCity[comboBoxCity.getSelectedIndex() - 1].toString();
		}
	}

	protected void comboBoxProvinceActionPerformed() {
		// For a real province, the city map is replaced by a query for the cities whose provinceno
		// matches that province, value-sorted and shown after a blank. The blank province gives an
		// empty city model, where getSelectedIndex returns -1 and readers treat that as no city.
		Object[] keysProvince = mapProvince.keySet().toArray();
		if (comboBoxProvince.getSelectedIndex() > 0) {
			String uuidProvince = keysProvince[comboBoxProvince.getSelectedIndex() - 1].toString();
			mapCity = commonInface.getItemsByWhere("all_city_id", "and provinceno in(select provinceno from all_province where all_province_id='"
					+ uuidProvince + "')");
			mapCity = SpellSortUtil.sortHashMapValue(mapCity);
			Object[] itemCity = mapCity.values().toArray();
			DefaultComboBoxModel modelCity = new DefaultComboBoxModel(itemCity);
			modelCity.insertElementAt("", 0);
			comboBoxCity.setModel(modelCity);
		} else {
			comboBoxCity.setModel(new DefaultComboBoxModel());
		}

	}

	private ChatSelectCommonInterface chatSelectInface = HessianService.getInterfaceByServletName(ChatSelectCommonInterface.class,
			"chat_select_common");
	private CommonInterface commonInface = HessianService.getInterfaceByServletName(CommonInterface.class, "common");

	public HashMap<String, String> getParam() {
		return param;
	}

	private HashMap<String, String> param;

	private HashMap<String, String> mapProvince = commonInface.getItems("all_province_id");
	private JComboBox comboBoxProvince = new JComboBox();

	/**
	 * Starts as every city and is replaced whenever a province is chosen or a stored city is
	 * applied, so index lookups use the map that built the current city model.
	 */
	private HashMap<String, String> mapCity = commonInface.getItems("all_city_id");
	private JComboBox comboBoxCity = new JComboBox();

	/**
	 * 返回包含下拉列表所选省份、城市及律所id的HashMap。
	 */
	public HashMap<String, String> getSelectParam() {
		// Blank or missing selections give null ids; otherwise index n reads the key at position
		// n-1, so index 2 gives the second key. The office id comes from the selector whatever the
		// combos show.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		if (comboBoxProvince.getSelectedIndex() <= 0) {
			hashMap.put("all_province_id", null);
		} else {
			Object[] keysProvince = mapProvince.keySet().toArray();
			String uuidProvince = keysProvince[comboBoxProvince.getSelectedIndex() - 1].toString();
			hashMap.put("all_province_id", uuidProvince);
		}
		if (comboBoxCity.getSelectedIndex() <= 0) {
			hashMap.put("all_city_id", null);
		} else {
			Object[] keysCity = mapCity.keySet().toArray();
			String uuidCity = keysCity[comboBoxCity.getSelectedIndex() - 1].toString();
			hashMap.put("all_city_id", uuidCity);
		}
		hashMap.put("all_office_id", officeUtils.getOfficeId());
		return hashMap;
	}

	/**
	 * 返回包含下拉列表所选省份、城市及律所名称的HashMap。
	 */
	public HashMap<String, String> getSelectParamWithOfficeText() {
		// Uses the same province and city lookup as getSelectParam, but returns the selector's
		// current text under name instead of an office id.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		if (comboBoxProvince.getSelectedIndex() <= 0) {
			hashMap.put("all_province_id", null);
		} else {
			Object[] keysProvince = mapProvince.keySet().toArray();
			String uuidProvince = keysProvince[comboBoxProvince.getSelectedIndex() - 1].toString();
			hashMap.put("all_province_id", uuidProvince);
		}
		if (comboBoxCity.getSelectedIndex() <= 0) {
			hashMap.put("all_city_id", null);
		} else {
			Object[] keysCity = mapCity.keySet().toArray();
			String uuidCity = keysCity[comboBoxCity.getSelectedIndex() - 1].toString();
			hashMap.put("all_city_id", uuidCity);
		}
		hashMap.put("name", officeUtils.getOfficeText());
		return hashMap;
	}

	public void setOfficeModel() {
		// Unselected levels are passed as empty strings here, not as null as in getSelectParam.
		String provinceId = "";
		String cityId = "";
		if (comboBoxProvince.getSelectedIndex() > 0) {
			Object[] keysProvince = mapProvince.keySet().toArray();
			provinceId = keysProvince[comboBoxProvince.getSelectedIndex() - 1].toString();
		}
		if (comboBoxCity.getSelectedIndex() > 0) {
			Object[] keysCity = mapCity.keySet().toArray();
			cityId = keysCity[comboBoxCity.getSelectedIndex() - 1].toString();
		}
		officeUtils.reloadData(provinceId, cityId);
	}

	public String getOfficeId() {
		return officeUtils.getOfficeId();
	}

	private OfficeTextSelectUtilsWithProvince officeUtils;

	public static void main(String args[]) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
			}

		});
	}

	public void setSelectItem() {
		// The location string for the client's public IP is matched against item text: its first
		// two characters pick the province and its last three pick the city, so a five-character
		// string uses characters 0-1 and 2-4. Selecting the province fires the listener, which
		// rebuilds the city list before the city search runs. With no string or no match, the
		// blank province is selected.
		String ipAddress = chatSelectInface.getIPString(ConfigManager.getPublicIp());
		int selindex = 0;

		if (ipAddress != null && !"".equals(ipAddress)) {
			int count = comboBoxProvince.getItemCount();
			for (int i = 0; i < count; i++) {
				if (comboBoxProvince.getItemAt(i) != null && comboBoxProvince.getItemAt(i).toString().contains(ipAddress.subSequence(0, 2))) {
					selindex = i;
					break;
				}
			}
		}
		comboBoxProvince.setSelectedIndex(selindex);

		// The city search runs only for strings longer than three characters, and the city stays
		// as it is when nothing matches.
		if (ipAddress != null && ipAddress.length() > 3) {
			int count = comboBoxCity.getItemCount();
			int ipaddresslen = ipAddress.length();
			for (int i = 0; i < count; i++) {
				if (comboBoxCity.getItemAt(i) != null && comboBoxCity.getItemAt(i).toString().contains(ipAddress.subSequence(ipaddresslen - 3, ipaddresslen))) {
					comboBoxCity.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	public void setSelectParam(HashMap<String, String> addParam) {
		// Merges the given values into param, overwriting matching keys, and then re-selects
		// province and city from it. The province change fires the listener; a stored city then
		// replaces the city list with its own province's cities, and the final setOfficeModel
		// reloads offices for the resulting pair.
		param.putAll(addParam);
		if (isEmpty("all_province_id")) {
			comboBoxProvince.setSelectedIndex(0);
		} else {
			Object[] itemProvince = mapProvince.values().toArray();
			comboBoxProvince.setSelectedIndex(Common.getIndex(itemProvince, mapProvince.get(getParam().get("all_province_id"))));
		}
		if (isEmpty("all_city_id")) {
			comboBoxCity.setSelectedIndex(0);
		} else {
			mapCity = commonInface.getItemsByWhere("all_city_id", "and provinceno in(select provinceno from all_city where all_city_id='"
					+ param.get("all_city_id") + "')");
			Object[] itemCity = mapCity.values().toArray();
			DefaultComboBoxModel modelCity = new DefaultComboBoxModel(itemCity);
			modelCity.insertElementAt("", 0);
			comboBoxCity.setModel(modelCity);
			comboBoxCity.setSelectedIndex(Common.getIndex(itemCity, mapCity.get(getParam().get("all_city_id"))));
		}
		setOfficeModel();
	}
}
