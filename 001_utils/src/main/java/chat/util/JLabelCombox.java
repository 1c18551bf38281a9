package chat.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;

/**
 * 以 map(id → 名称) 为数据的下拉框：第一项为空白，显示名称，取选中项的 id
 */
public class JLabelCombox extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	private HashMap<String, String> map;

	/**
	 * @param selectKey 默认选中项的 id，不在 map 中时选中空白项
	 * @param map id → 名称，按 map 的顺序显示
	 */
	public JLabelCombox(String selectKey, HashMap<String, String> map) {
		this.map = map;
		addItem("");
		for (String name : map.values()) {
			addItem(name);
		}
		setSelectIndexByMapKey(selectKey);
	}

	/**
	 * 换取 id 用的 map；选项由调用者设置
	 */
	public void setMap(HashMap<String, String> map) {
		this.map = map;
	}

	/**
	 * 选中项的 id，选中空白项时为 null
	 */
	public String getSelectId() {
		Object selected = getSelectedItem();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (entry.getValue().equals(selected)) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * 选中 id 为 key 的项，没有该 id 时选中空白项
	 */
	public void setSelectIndexByMapKey(String key) {
		String name = key == null ? null : map.get(key);
		if (name == null) {
			setSelectedIndex(0);
		} else {
			setSelectedItem(name);
		}
	}
}
