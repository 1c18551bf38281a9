/*
 * Serializable holder of a Contacts_indi list and a total size.
 */
package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.List;

public class ListForContacts_indi implements Serializable  {

	private static final long serialVersionUID = 1739313306384202953L;
	
	
	
	public List<Contacts_indi> Lc;
	public int totalsize;
}
