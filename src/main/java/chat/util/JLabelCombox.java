package chat.util;

import java.util.HashMap;

import widget.JComboxUtil;

/**
 * 以 map(id → 名称) 为数据的下拉框：第一项为空白，显示名称，取选中项的 id
 */
public class JLabelCombox extends JComboxUtil {

	private static final long serialVersionUID = 1L;

	/**
	 * @param selectKey 默认选中项的 id，不在 map 中时选中空白项
	 * @param map id → 名称，按 map 的顺序显示
	 */
	public JLabelCombox(String selectKey, HashMap<String, String> map) {
		super(map);
		init();
		insertItemAt("", 0);
		setSelectIndexByMapKey(selectKey);
	}

	/**
	 * 换取 id 用的 map；选项由调用者设置
	 */
	public void setMap(HashMap<String, String> map) {
		this.map = map;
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
