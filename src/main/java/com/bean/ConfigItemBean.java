/*
 * Tree node holding an id, a name and child items; it has getters only, so values are fixed at
 * construction.
 */
package com.bean;

import java.util.List;

/**
 * 配置项：编号、名称及其下级配置项(没有下级时为 null)
 */
public class ConfigItemBean {

	private String id;
	private String name;
	private List<ConfigItemBean> subItems;

	public ConfigItemBean(String id, String name, List<ConfigItemBean> subItems) {
		this.id = id;
		this.name = name;
		// Stores the caller's list itself, so later changes to that list show through getSubItems.
		this.subItems = subItems;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<ConfigItemBean> getSubItems() {
		return subItems;
	}
}
