/*
 * Tests ProCityCouLinkAagePanel, whose province, city and county combos are filled from the stub
 * server's area tables. The panel starts at the location stored for the user logged in through
 * ConfigManager. Constructors, id setters and setTextByName keep the three combos and their ids in
 * step. The login id is reset to null at the end, because ConfigManager is reached through a
 * shared instance.
 */
package utils.linkage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralvelia.lawyeraccount.util.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import stubs.TestServer;

/** Province/city/county combos from the stub server's area tables. */
class AreaPickerTest {

	/**
	 * Lists the combo's items in order, so a leading empty item shows up as "[, ...".
	 */
	static String items(JComboBox<?> combo) {
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			items.add(combo.getItemAt(i));
		}
		return items.toString();
	}

	@Test
	void chainedCombosStartAtTheUsersLocation() throws Exception {
		TestServer.start();
		// The login id decides which stored location the new panel starts at: 浙江省, 杭州市, 西湖区 for
		// this user.
		ConfigManager.getInstance().setLoginUUId("chat-user-7");
		ProCityCouLinkAagePanel[] panel = new ProCityCouLinkAagePanel[1];
		SwingUtilities.invokeAndWait(() -> panel[0] = new ProCityCouLinkAagePanel());
		ProCityCouLinkAagePanel p = panel[0];
		assertEquals("[, 北京市, 广东省, 湖南省, 浙江省]", items(p.getProvinceCombox()));
		assertEquals("33/3301", p.getSelectProvinceId() + "/" + p.getSelectCityId());
		assertEquals("[, 上城区, 西湖区]", items(p.getStreetComblx()));
		// The default text joins the three names with two spaces each.
		assertEquals("浙江省  杭州市  西湖区", p.getDefaultText());
		assertEquals("330106", p.getSelectStreetId());
		// The constructor that takes a size and a number starts at the same location.
		SwingUtilities.invokeAndWait(() -> panel[0] = new ProCityCouLinkAagePanel(new java.awt.Dimension(90, 25), 5));
		assertEquals("33/3301/330106", panel[0].getSelectProvinceId() + "/" + panel[0].getSelectCityId() + "/" + panel[0].getSelectStreetId());

		SwingUtilities.invokeAndWait(() -> p.getProvinceCombox().setSelectedItem("广东省"));
		assertEquals("[, 广州市, 深圳市, 珠海市]", items(p.getCityCombox()));
		SwingUtilities.invokeAndWait(() -> {
			// The city is set before the county, in the same order in which the combos cascade.
			p.setCityId("4403");
			p.setStreetId("440305");
		});
		assertEquals("44/4403/440305", p.getSelectProvinceId() + "/" + p.getSelectCityId() + "/" + p.getSelectStreetId());
		assertEquals("广东省  深圳市  南山区", p.getText());
		// setTextByName takes space-separated names and selects each level by name.
		SwingUtilities.invokeAndWait(() -> p.setTextByName("湖南省 长沙市 岳麓区"));
		assertEquals("43/4301/430104", p.getSelectProvinceId() + "/" + p.getSelectCityId() + "/" + p.getSelectStreetId());

		ConfigManager.getInstance().setLoginUUId("chat-user-8");
		// For this user, and with both flags true, the selected ids come back with the prefixes
		// prov-, city- and cnty-.
		SwingUtilities.invokeAndWait(() -> panel[0] = new ProCityCouLinkAagePanel(true, true));
		assertEquals("prov-43/city-4301", panel[0].getSelectProvinceId() + "/" + panel[0].getSelectCityId());
		assertEquals("[, 芙蓉区, 岳麓区]", items(panel[0].getStreetComblx()));
		assertEquals("cnty-430104", panel[0].getSelectStreetId());
		ConfigManager.getInstance().setLoginUUId(null);
	}
}
