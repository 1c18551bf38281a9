/*
 * A serializable bean that carries one case's details: identifiers, descriptive strings, counters,
 * and lists of string maps for related individuals, units and laws. Only getStatus does more than
 * return a field. It turns a null status into an empty string and stores that result, so later
 * reads and serialization see "" instead of null. Every other accessor returns or assigns its
 * field directly, so the lists and maps are shared with the caller and are not copied.
 */
package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CaseHandleData implements Serializable {
	/**
	 * A fixed serial version id, so that serialized instances can still be read after the class is
	 * recompiled, as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = -4982255405419410398L;

	private String caseId;
	private String groupId;// 组(人)ID
	private String name;
	private String casenum;
	private String casenature;
	private String cause;
	private String created;
	/**
	 * The int counters default to 0 until they are set. Unlike the String fields, they can never
	 * be null.
	 */
	private int remindCount;
	private String allUserId;
	private String groupName;
	private String userName;
	/**
	 * Each entry is one row held as a string-keyed map. The keys are chosen by whoever fills the
	 * bean and are not checked here.
	 */
	private List<HashMap<String, String>> indiList;
	private List<HashMap<String, String>> unitList;
	private List<HashMap<String, String>> handelLaws;
	private int noticeCount;
	private String status;
	/**
	 * Because this field is named isSystem, its accessors are isSystem() and setSystem(boolean),
	 * and bean introspection sees the property as "system".
	 */
	private boolean isSystem;
	/**
	 * An integer status kept separately from the String status. This class does not keep the two
	 * in step.
	 */
	private int caseStatus;
	private HashMap<String, String> lastRecordInfo;
	private String closeReason;
	private String accuserName;
	private String dynamicStr;
	private String headChar;

	public String getHeadChar() {
		return headChar;
	}

	public void setHeadChar(String headChar) {
		this.headChar = headChar;
	}

	public String getDynamicStr() {
		return dynamicStr;
	}

	public void setDynamicStr(String dynamicStr) {
		this.dynamicStr = dynamicStr;
	}

	public String getAccuserName() {
		return accuserName;
	}

	public void setAccuserName(String accuserName) {
		this.accuserName = accuserName;
	}

	public String getCloseReason() {
		return closeReason;
	}

	public void setCloseReason(String closeReason) {
		this.closeReason = closeReason;
	}

	public HashMap<String, String> getLastRecordInfo() {
		return lastRecordInfo;
	}

	public void setLastRecordInfo(HashMap<String, String> lastRecordInfo) {
		this.lastRecordInfo = lastRecordInfo;
	}

	/**
	 * This getter writes "" back into the field the first time it reads a null. After that, only
	 * setStatus(null) makes the field null again, and the serialized form holds "" even though no
	 * setter was called.
	 */
	public String getStatus() {
		if (status == null) {
			status = "";
		}
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<HashMap<String, String>> getHandelLaws() {
		return handelLaws;
	}

	public void setHandelLaws(List<HashMap<String, String>> handelLaws) {
		this.handelLaws = handelLaws;
	}

	public int getNoticeCount() {
		return noticeCount;
	}

	public void setNoticeCount(int noticeCount) {
		this.noticeCount = noticeCount;
	}

	public boolean isSystem() {
		return isSystem;
	}

	public void setSystem(boolean isSystem) {
		this.isSystem = isSystem;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public List<HashMap<String, String>> getIndiList() {
		return indiList;
	}

	public void setIndiList(List<HashMap<String, String>> indiList) {
		this.indiList = indiList;
	}

	public List<HashMap<String, String>> getUnitList() {
		return unitList;
	}

	public void setUnitList(List<HashMap<String, String>> unitList) {
		this.unitList = unitList;
	}

	public String getCaseId() {
		return caseId;
	}

	/**
	 * The underscore prefix on the parameter lets the assignment omit "this.". setGroupId follows
	 * the same pattern.
	 */
	public void setCaseId(String _caseId) {
		caseId = _caseId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String _groupId) {
		groupId = _groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCasenum() {
		return casenum;
	}

	public void setCasenum(String casenum) {
		this.casenum = casenum;
	}

	public String getCasenature() {
		return casenature;
	}

	public void setCasenature(String casenature) {
		this.casenature = casenature;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public int getRemindCount() {
		return remindCount;
	}

	public void setRemindCount(int remindCount) {
		this.remindCount = remindCount;
	}

	public String getAllUserId() {
		return allUserId;
	}

	public void setAllUserId(String allUserId) {
		this.allUserId = allUserId;
	}

	public int getCaseStatus() {
		return caseStatus;
	}

	public void setCaseStatus(int caseStatus) {
		this.caseStatus = caseStatus;
	}
}
