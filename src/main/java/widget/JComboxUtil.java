/*
 * Combo box that shows a map's values (names) and maps the selection back to its key (id). init
 * reloads the items in the map's iteration order, so a LinkedHashMap fixes the order while a
 * HashMap's order is unspecified.
 */
package widget;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;

/**
 * 以 map(id → 名称) 为数据的下拉框：显示名称，取选中项的 id
 */
public class JComboxUtil extends JComboBox<String> {

	private static final long serialVersionUID = 1L;

	protected HashMap<String, String> map;

	public JComboxUtil(HashMap<String, String> map) {
		setMap(map);
	}

	public HashMap<String, String> getMap() {
		return map;
	}

	/**
	 * 换数据并重新加载选项
	 */
	public void setMap(HashMap<String, String> map) {
		this.map = map;
		init();
	}

	/**
	 * 按 map 的顺序重新加载选项
	 */
	public void init() {
		removeAllItems();
		// Only values are added; keys are recovered later by searching for the value.
		for (String name : map.values()) {
			addItem(name);
		}
	}

	/**
	 * 选中项的 id，没有选中或选中空白项时为 null
	 */
	public String getSelectId() {
		Object selected = getSelectedItem();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			// When names repeat, the first matching entry in iteration order wins; a null
			// selection matches nothing and gives null.
			if (entry.getValue().equals(selected)) {
				return entry.getKey();
			}
		}
		return null;
	}

	public void setSelectIndexByMapKey(String key) {
		// An unknown key passes null to setSelectedItem.
		setSelectedItem(map.get(key));
	}
}
