/*
 * Serializable contact record with public fields; equality and hashing use only id, so records
 * with the same id collide in sets and maps.
 */
package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 个人联系人(与单位联系人 Contacts_unit 对应)，按 id 判断相同
 */
public class Contacts_indi implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String name;
	public String[][] phone;
	public String[][] address;
	public String[][] email;
	public String[][] note;
	public List<String> groupids; // 所在的分组

	@Override
	public int hashCode() {
		// Objects.hashCode gives 0 for a null id, and equals treats two null ids as equal.
		return Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing getClass means a subclass instance never equals a base instance, even with the
		// same id.
		return obj != null && getClass() == obj.getClass() && Objects.equals(id, ((Contacts_indi) obj).id);
	}
}
