/*
 * Drives the office add and edit dialog, and OfficePanel, against the stub server. It checks
 * results through the OpenInterface client and the stub database. The dialog's entry points block
 * until it closes, so open() runs them in a FutureTask on a new thread. It then waits for the
 * window and collects its showing text fields and combo boxes in layout order. A test fills these
 * in, presses buttons and reads the dialog's return value from the future. Any dialog left open is
 * disposed after each test.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import static com.ralvelia.lawyeraccount.AccountDialogDriver.*;
import static widget.WidgetTestKit.focus;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralvelia.lawyeraccount.hession.HessianService;
import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.OpenInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.Db;
import stubs.TestServer;

/** Adding and editing a law office, and picking province, city and office. */
class OfficeDialogTest {

	/**
	 * Reads stored offices back by province and city id.
	 */
	OpenInterface open = HessianService.getInterfaceByServletName(OpenInterface.class, "OpenInterface");
	OfficeAddDialog dialog;
	List<JTextField> fields;
	/**
	 * Index 0 is the province box and index 1 the city box.
	 */
	List<JComboBox> combos;

	@BeforeAll
	static void server() throws Exception {
		TestServer.start();
	}

	@AfterEach
	void close() throws Exception {
		if (dialog != null) {
			onEdt(dialog::dispose);
		}
	}

	/**
	 * The callable shows the dialog and returns what it yields; result.get then blocks until the
	 * dialog closes.
	 */
	FutureTask<HashMap<String, String>> open(Callable<HashMap<String, String>> shows) throws Exception {
		FutureTask<HashMap<String, String>> result = new FutureTask<HashMap<String, String>>(shows);
		new Thread(result).start();
		dialog = window(OfficeAddDialog.class);
		fields = all(dialog, JTextField.class);
		combos = all(dialog, JComboBox.class);
		return result;
	}

	static List<Object> items(JComboBox combo) {
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			items.add(combo.getItemAt(i));
		}
		return items;
	}

	/**
	 * Selects the item on the event thread; the city box's items follow the chosen province.
	 */
	void pick(int combo, String item) throws Exception {
		onEdt(() -> combos.get(combo).setSelectedItem(item));
	}

	/**
	 * A linear search by exact name; it returns null when no office in that city has the name.
	 */
	HashMap<String, String> stored(String provinceId, String cityId, String name) {
		for (HashMap<String, String> office : open.getOfficeListById(provinceId, cityId)) {
			if (name.equals(office.get("name"))) {
				return office;
			}
		}
		return null;
	}

	@Test
	void addsAnOfficeAndEditsIt() throws Exception {
		// The user is set only while the dialog opens and cleared right after, yet the stored
		// creator is this user.
		CommonInstance.setUserUUID("user-1");
		FutureTask<HashMap<String, String>> result = open(() -> OfficeAddDialog.getAddParam(null));
		CommonInstance.setUserUUID(null);
		type(fields.get(0), "麓谷律师事务所"); // 名称，描述，地址
		type(fields.get(2), "长沙市岳麓区麓谷1号");
		pick(0, "湖南省");
		// The city list starts with an empty item, then the province's cities.
		assertEquals(List.of("", "长沙市", "株洲市"), items(combos.get(1)));
		pick(1, "长沙市");
		click(dialog, "保存");
		// Waits up to ten seconds for the dialog to close and yield the new office id.
		String id = result.get(10, TimeUnit.SECONDS).get("all_office_id");
		HashMap<String, String> office = stored("prov-43", "city-4301", "麓谷律师事务所");
		assertEquals(id, office.get("all_office_id"));
		assertEquals("长沙市岳麓区麓谷1号", office.get("addr"));
		assertEquals("user-1", Db.last.query("select create_user from all_office where all_office_id = ?", id).get(0).get("create_user"));

		// Editing passes the stored row to the constructor, sets edit mode before showing, and
		// reads getMap after the dialog closes.
		result = open(() -> {
			OfficeAddDialog edit = new OfficeAddDialog(office);
			edit.setEdit(true);
			edit.setVisible(true);
			return edit.getMap();
		});
		// The edit dialog opens with the office's province and city already selected.
		assertEquals("湖南省", combos.get(0).getSelectedItem());
		assertEquals("长沙市", combos.get(1).getSelectedItem());
		type(fields.get(2), "杭州市西湖区1号");
		pick(0, "浙江省");
		pick(1, "杭州市");
		click(dialog, "保存");
		result.get(10, TimeUnit.SECONDS);
		assertEquals("杭州市西湖区1号", stored("prov-33", "city-3301", "麓谷律师事务所").get("addr"));
		// Moving the office to another province and city also removes it from the old city's list.
		assertNull(stored("prov-43", "city-4301", "麓谷律师事务所"));
	}

	@Test
	void refusesEachMistakeWithItsMessage() throws Exception {
		// Each save with a gap shows a message box, checked in order: name, address, province,
		// city, then a name already stored in that city.
		FutureTask<HashMap<String, String>> result = open(() -> OfficeAddDialog.getAddParam(null));
		click(dialog, "保存");
		assertEquals("请填写名称！", answer(JOptionPane.OK_OPTION));
		type(fields.get(0), "湘江律师事务所");
		click(dialog, "保存");
		assertEquals("请填写地址！", answer(JOptionPane.OK_OPTION));
		type(fields.get(2), "长沙市芙蓉区");
		click(dialog, "保存");
		assertEquals("请选择省份！", answer(JOptionPane.OK_OPTION));
		pick(0, "湖南省");
		click(dialog, "保存");
		assertEquals("请选择城市！", answer(JOptionPane.OK_OPTION));
		pick(1, "长沙市");
		click(dialog, "保存");
		assertEquals("律所已存在，不能重复注册！", answer(JOptionPane.OK_OPTION));
		click(dialog, "取消");
		// Cancelling makes getAddParam return null.
		assertNull(result.get(10, TimeUnit.SECONDS));
	}

	@Test
	void quickAddGivesTheNewIdWithoutFocusAndNoIdForAnOfficeAddedMeanwhile() throws Exception {
		// Both panels get the same province, city and name, for an office not yet stored.
		HashMap<String, String> param = new HashMap<String, String>(Map.of("all_province_id", "prov-43", "all_city_id", "city-4301", "name", "橘洲律师事务所"));
		List<OfficePanel> panels = new ArrayList<OfficePanel>();
		onEdt(() -> panels.addAll(List.of(new OfficePanel(param), new OfficePanel(param))));
		List<String> ids = new ArrayList<String>();
		for (OfficePanel panel : panels) {
			// getSelectParam asks in a confirm box, so it runs on its own thread while this one
			// answers yes.
			FutureTask<String> id = new FutureTask<String>(() -> panel.getSelectParam().get("all_office_id"));
			new Thread(id).start();
			assertEquals("当前律所不存在,是否快速添加该律所？", answer(JOptionPane.YES_OPTION));
			ids.add(id.get(10, TimeUnit.SECONDS));
		}
		// The first call adds the office and returns its id; the second finds it already added,
		// shows a tip and returns no id.
		assertEquals(stored("prov-43", "city-4301", "橘洲律师事务所").get("all_office_id"), ids.get(0));
		assertEquals("律所已存在！", tip());
		assertNull(ids.get(1));
	}

	@Test
	void officePanelPicksProvinceCityAndOfficeInPinyinOrder() throws Exception {
		OfficePanel[] panel = new OfficePanel[1];
		// A null parameter builds the panel with no preset office.
		onEdt(() -> panel[0] = new OfficePanel(null));
		combos = new ArrayList<JComboBox>();
		// Collects only the panel's direct combo-box children, province first.
		for (java.awt.Component c : panel[0].getComponents()) {
			if (c instanceof JComboBox) {
				combos.add((JComboBox) c);
			}
		}
		// Child 4 is the office text field with its own suggestion list.
		OfficeTextSelectUtilsWithProvince office = (OfficeTextSelectUtilsWithProvince) panel[0].getComponent(4);
		// Provinces come in pinyin order: bei, guang, hu, zhe.
		assertEquals(List.of("", "北京市", "广东省", "湖南省", "浙江省"), items(combos.get(0)));
		pick(0, "广东省");
		assertEquals(List.of("", "广州市", "深圳市", "珠海市"), items(combos.get(1)));
		pick(1, "广州市");
		focus(office, true);
		// The two letters are the pinyin initials of the one matching office name in that city.
		type(office, "zj");
		assertEquals(1, office.getList().getModel().getSize());
		assertEquals("珠江律师事务所", office.getList().getModel().getElementAt(0).toString());
		type(office, "珠江律师事务所");
		HashMap<String, String> picked = panel[0].getSelectParam();
		assertEquals(List.of("prov-44", "city-4401", "office-4"),
				List.of(picked.get("all_province_id"), picked.get("all_city_id"), picked.get("all_office_id")));
		assertEquals("珠江律师事务所", panel[0].getSelectParamWithOfficeText().get("name"));

		// With only ids given, setSelectParam selects the province and city whose ids match.
		HashMap<String, String> ids = new HashMap<String, String>();
		ids.put("all_province_id", "prov-33");
		ids.put("all_city_id", "city-3302");
		onEdt(() -> panel[0].setSelectParam(ids));
		assertEquals("浙江省", combos.get(0).getSelectedItem());
		assertEquals("宁波市", combos.get(1).getSelectedItem());
		// setSelectItem returns both boxes to the same province and city that a new registration
		// dialog preselects.
		onEdt(() -> panel[0].setSelectItem());
		assertEquals("湖南省", combos.get(0).getSelectedItem());
		assertEquals("长沙市", combos.get(1).getSelectedItem());
	}
}
