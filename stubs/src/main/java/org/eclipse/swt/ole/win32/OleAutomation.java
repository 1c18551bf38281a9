package org.eclipse.swt.ole.win32;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for SWT's OleAutomation, which exists only in the Windows SWT jar: the automation
 * interface of an object of a Word document (the application, the active document, its PageSetup).
 * The object holds its properties; the dispatch id of each member is its place in the list of
 * member names given to the constructor, counting from 1.
 */
public class OleAutomation {

	private final List<String> members;
	private final HashMap<Integer, Variant> properties = new HashMap<Integer, Variant>();

	public OleAutomation(String... members) {
		this.members = Arrays.asList(members);
	}

	/** The dispatch ids of the names, or null if this object has no member of one of the names. */
	public int[] getIDsOfNames(String[] names) {
		int[] ids = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			ids[i] = members.indexOf(names[i]) + 1;
			if (ids[i] == 0) {
				return null;
			}
		}
		return ids;
	}

	/** The value of the property, or null if it has none. */
	public Variant getProperty(int dispIdMember) {
		return properties.get(dispIdMember);
	}

	public boolean setProperty(int dispIdMember, Variant value) {
		if (dispIdMember < 1 || dispIdMember > members.size()) {
			return false;
		}
		properties.put(dispIdMember, value);
		return true;
	}
}
