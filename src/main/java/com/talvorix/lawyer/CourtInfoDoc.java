/*
 * A serializable holder for one court document: a map of its fields plus a list of attachment
 * maps. The static factories fetch an instance through the InfoDocInterface registered under the
 * "info_doc" servlet name. Each factory replaces a null result with a new, empty instance, so
 * callers receive a non-null object whether or not anything was found.
 */
package com.talvorix.lawyer;

import com.talvorix.lawyer.client.court.InfoDocInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 法庭信息对象. 
 * 
 */
public class CourtInfoDoc implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 *  通过id获得法庭信息对象
	 */
	public static CourtInfoDoc getCourtInfoDoc(String id) {
		// Sends the current user's UUID along with the document id. An empty instance comes back
		// when nothing matches.
		CourtInfoDoc courtInfoDoc = Constants.getInterfaceByServletName(InfoDocInterface.class, "info_doc").getCourtInfoDoc(id, CommonInstance.getUserUUID());
		if(courtInfoDoc == null)
			courtInfoDoc = new CourtInfoDoc();
		return courtInfoDoc; 
	}
	
	/**
	 *  通过fileId获得法庭信息对象
	 */
	public static CourtInfoDoc getCourtInfoDocByFileId(String id) {
		// Looks the document up by file id rather than by document id, again together with the
		// current user's UUID.
		CourtInfoDoc courtInfoDoc = Constants.getInterfaceByServletName(InfoDocInterface.class, "info_doc").getCourtInfoDocByFileId(id, CommonInstance.getUserUUID());
		if(courtInfoDoc == null)
			courtInfoDoc = new CourtInfoDoc();
		return courtInfoDoc; 
	}
	
	/**
	 * Only the id is sent here, without the user's UUID, for documents that are on the shelf.
	 */
	public static CourtInfoDoc getOnShelfCourtInfoDoc(String id){
		CourtInfoDoc courtInfoDoc = Constants.getInterfaceByServletName(InfoDocInterface.class, "info_doc").getOnShelfCourtInfoDoc(id);
		if(courtInfoDoc == null)
			courtInfoDoc = new CourtInfoDoc();
		return courtInfoDoc; 
	}
	
	/**
	 * Starts as an empty map and an empty list, so an empty fallback instance yields empty
	 * collections. The setters can replace them with any value, including null.
	 */
	private HashMap<String, String> courtDocMap = new HashMap<String, String>(); 
	
	private List<HashMap<String, String>> courtDocAttachList = new ArrayList<HashMap<String, String>>(); 
	
	public HashMap<String, String> getCourtDocMap() {
		return courtDocMap;
	}
	
	public void setCourtDocMap(HashMap<String, String> courtDocMap) {
		this.courtDocMap = courtDocMap;
	}
	
	public List<HashMap<String, String>> getCourtDocAttachList() {
		return courtDocAttachList;
	}
	
	public void setCourtDocAttachList(List<HashMap<String, String>> courtDocAttachList) {
		this.courtDocAttachList = courtDocAttachList;
	}
}
