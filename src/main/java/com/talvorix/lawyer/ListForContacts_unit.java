/*
 * Serializable holder of a Contacts_unit list and a total size that starts at zero.
 */
package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.List;

public class ListForContacts_unit implements Serializable  {

	private static final long serialVersionUID = 8074563086364991247L;
	
	
	
	public List<Contacts_unit> Lc;
	public int totalsize=0;
}
