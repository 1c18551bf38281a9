/*
 * Combo box that shows the String values of an Integer-keyed map and translates between the text
 * shown and its key. The model holds a blank first entry, so each value's model index is one past
 * its position in obs. Lookups match by text, so duplicate values can't be told apart. A changed
 * map reaches the list only through setMap() or init().
 */
package widget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/*
 * 功能描述：用于显示下拉选择框，并且value为String,key为Integer
 * 
 */

public class JIntegerComboBox extends JComboBox
{

	private HashMap<Integer, String> map;
	
	Object[] obs;

	/**
	 * map 对应摸数据 ，key为Integer，value为String
	 * 
	 * @param map
	 */
	public JIntegerComboBox(HashMap<Integer, String> map)
	{
		this.map = map;
		init();
	}

	/*
	 * 功能描述:根据list集合以及keyId ，keyName 来构建map数据
	 * 
	 * @参数:@param list ，数据列表
	 * 
	 * @参数:@param keyId 获取出的id key值
	 * 
	 * @参数:@param keyName 获取出的名称key值
	 */
	public JIntegerComboBox(List<HashMap<String, String>> list, String keyId,
			String keyName)
	{
		if (list != null)
		{
			// Each row's keyId text must parse as an int, or Integer.valueOf throws; a later row
			// with the same id replaces an earlier one, and a missing name becomes "".
			map = new HashMap<Integer, String>(list.size()); // 重排选择框数据
			for (Map<String, String> m : list)
				map
						.put(
								Integer.valueOf(m.get(keyId)),
								m.get(keyName) == null ? "" : m
										.get(keyName).trim());
		} else
			map = new HashMap<Integer, String>(0);
		init();
	}

	/**
	 * 初始化ComboBox
	 */
	public void init()
	{
		// Items follow the HashMap's iteration order, not key order, and obs is a snapshot taken
		// at this moment.
		obs = map.values().toArray();
		DefaultComboBoxModel model = new DefaultComboBoxModel(obs);
		model.insertElementAt("", 0);
		this.setModel(model);
		this.setSelectedIndex(0);
	}

	/**
	 * 功能描述: 根据map的key选中对应项
	 * 
	 * @参数:@param key
	 */
	public void setSelectIndexByMapKey(Integer key)
	{

		// index ends as the 1-based position of the last match, which is also its model index:
		// with obs ["A","B"] and a key mapping to "B", index becomes 2. A key with no value
		// selects the blank entry at 0.
		String text = map.get(key);
		int i = 0;
		int index = 0;
		for (Object o : obs)
		{
			String val = o.toString();
			if (val.equals(text))
				index = ++i;
			else
				i++;
		}
		this.setSelectedIndex(index);

	}

	/**
	 * 功能描述:通过ＶＡＬＵＥ获得key 值
	 * 
	 * @参数:@param value
	 * @参数:@return
	 */
	public Integer getKeyByValue(String value)
	{
		// Returns the first key found whose value equals value, or -1 when there is none; value
		// must not be null.
		if (map == null)
			return -1;
		Set<Integer> keys = map.keySet();
		Iterator iterator = keys.iterator();
		Integer key;
		while (iterator.hasNext())
		{
			key = (Integer) iterator.next();
			if (value.equals(map.get(key)))
				return key;
		}
		return -1;
	}

	/**
	 * 功能描述:获取选定项的key值
	 */
	public Integer getSelectId()
	{
		// Returns -1 when the blank entry is selected or nothing is selected.
		if (this.getSelectedItem() == null
				|| "".equals(this.getSelectedItem().toString()))
			return -1;
		if (map == null || map.size() == 0)
			return -1;
		Iterator iterator = map.keySet().iterator();
		Integer key;
		while (iterator.hasNext())
		{
			key = (Integer) iterator.next();
			if (map.get(key).equals(this.getSelectedItem().toString()))
				return key;
		}
		return -1;
	}

	/*
	 * 功能描述: 通过KEY获取 VALUE
	 * 
	 * @参数:@param key
	 * @参数:@return
	 */
	public String getValue(String key)
	{
		return map.get(Integer.valueOf(key));
	}

	public HashMap<Integer, String> getMap()
	{
		return map;
	}

	public void setMap(HashMap<Integer, String> map)
	{
		this.map = map;
		init();
	}

}
