/*
 * A serializable contact record for a unit. Each multi-valued detail is held as a String[][],
 * alongside sorting, star and group fields. Equality and hashing depend on id alone, so
 * collections treat two records with the same id as one contact. Fields are public as well as
 * having accessors, so writes can bypass the setters. email, his_contact_group_note and
 * user_content_id have no accessors at all.
 */
package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Contacts_unit implements Serializable {

	/**
	 * A fixed serial version id, so that stored instances can still be read after recompiling, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 6021799884328391527L;

	public String id;
	public String name;
	/**
	 * Each multi-valued field is an array of string arrays. The layout of the inner arrays is
	 * decided by the code that fills them.
	 */
	public String[][] legal_representative;// 法定代表人
	public String[][] phone;
	public String[][] address;
	public String[][] note;
	public String[][] email;
	public String[][] linkman;
	public String clientservice;
	public String his_contact_group;// 排序历史
	/**
	 * The ordering number that goes with his_contact_group. It defaults to 0 when unset.
	 */
	public int his_contact_group_no; // 排序编号
	public String contact_case_id;// 案件排序
	/**
	 * The ordering number that goes with contact_case_id. It defaults to 0 when unset.
	 */
	public int contact_case_id_no;// 案件排序编号
	/**
	 * The star count is kept as a String, not a number, so it is not parsed or range-checked here.
	 */
	public String starnum; // 星标数量
	/**
	 * The list of group ids is stored and returned as the same reference, so changes made through
	 * a getter result change this record.
	 */
	public List<String> groupids; // 所在的分组
	public String his_contact_group_note; // 常用通讯录排序备注
	public String user_content_id; // 用户拥有详细信息

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String[][] getLegal_representative() {
		return legal_representative;
	}

	public void setLegal_representative(String[][] legal_representative) {
		this.legal_representative = legal_representative;
	}

	public String[][] getPhone() {
		return phone;
	}

	public void setPhone(String[][] phone) {
		this.phone = phone;
	}

	public String[][] getAddress() {
		return address;
	}

	public void setAddress(String[][] address) {
		this.address = address;
	}

	public String[][] getNote() {
		return note;
	}

	public String[][] getLinkman() {
		return linkman;
	}

	public void setLinkman(String[][] linkman) {
		this.linkman = linkman;
	}

	public void setNote(String[][] note) {
		this.note = note;
	}

	public String getClientservice() {
		return clientservice;
	}

	public void setClientservice(String clientservice) {
		this.clientservice = clientservice;
	}

	public String getHis_contact_group() {
		return his_contact_group;
	}

	public void setHis_contact_group(String his_contact_group) {
		this.his_contact_group = his_contact_group;
	}

	public int getHis_contact_group_no() {
		return his_contact_group_no;
	}

	public void setHis_contact_group_no(int his_contact_group_no) {
		this.his_contact_group_no = his_contact_group_no;
	}

	public String getContact_case_id() {
		return contact_case_id;
	}

	public void setContact_case_id(String contact_case_id) {
		this.contact_case_id = contact_case_id;
	}

	public int getContact_case_id_no() {
		return contact_case_id_no;
	}

	public void setContact_case_id_no(int contact_case_id_no) {
		this.contact_case_id_no = contact_case_id_no;
	}

	public String getStarnum() {
		return starnum;
	}

	public void setStarnum(String starnum) {
		this.starnum = starnum;
	}

	public List<String> getGroupids() {
		return groupids;
	}

	public void setGroupids(List<String> groupids) {
		this.groupids = groupids;
	}

	/**
	 * The hash uses only id, matching equals, so records with the same id land in the same bucket.
	 * Worked example: a null id gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Identity is the id alone. Records with equal ids are equal whatever their other fields hold,
	 * and two records with null ids are also equal. Comparing getClass rather than using
	 * instanceof means an instance of a subclass never equals a plain Contacts_unit.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Contacts_unit other = (Contacts_unit) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Arrays.toString on a String[][] prints each inner array as its identity string, not its
	 * contents. email, linkman, his_contact_group_note and user_content_id are left out of the
	 * output.
	 */
	@Override
	public String toString() {
		return new StringBuilder("Contacts_unit [id=").append(id).append(", name=").append(name).append(", legal_representative=").append(Arrays.toString(legal_representative)).append(", phone=").append(Arrays.toString(phone)).append(", address=").append(Arrays.toString(address)).append(", note=").append(Arrays.toString(note)).append(", clientservice=").append(clientservice).append(", his_contact_group=").append(his_contact_group).append(", his_contact_group_no=").append(his_contact_group_no).append(", contact_case_id=").append(contact_case_id).append(", contact_case_id_no=").append(contact_case_id_no).append(", starnum=").append(starnum).append(", groupids=").append(groupids).append("]").toString();
	}

}
