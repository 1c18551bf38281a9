/*
 * Serializable pair of user id and display name; toString returns the name, so views that print
 * the object show it.
 */
package lawyer.team.util;

import java.io.Serializable;

/**
 * 通讯录树中的用户
 */
public class ALL_User implements Serializable {

	private static final long serialVersionUID = 1L;

	private String all_user_id;
	private String name;

	public ALL_User(String all_user_id, String name) {
		this.all_user_id = all_user_id;
		this.name = name;
	}

	public String getAll_user_id() {
		return all_user_id;
	}

	public String getName() {
		return name;
	}

	/**
	 * 树节点上显示的文字
	 */
	@Override
	public String toString() {
		return name;
	}
}
