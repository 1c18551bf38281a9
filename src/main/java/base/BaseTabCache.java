/*
 * Keeps one process-wide map from tab id to a soft reference to that tab's page, created lazily by
 * getInstance. A page can be looked up until the garbage collector reclaims it under memory
 * pressure, after which getPage returns null, just as for an unknown id.
 */
package base;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class BaseTabCache {
	
	
	private Map<String,SoftReference> pages =Collections.synchronizedMap(new HashMap<String,SoftReference>());
	private static BaseTabCache instance;
	public synchronized static BaseTabCache getInstance(){
		if (instance == null) {
			instance = new BaseTabCache();
		}
		return instance;
	}
	private BaseTabCache() {
	}
	public void addPage(String tabUUID, JComponent page) {
		pages.put(tabUUID, new SoftReference<JComponent>(page));
	}
	public JComponent getPage(String tabUUID) {
		SoftReference ref=pages.get(tabUUID);
		if (ref != null) {
			return (JComponent) ref.get();
		}else{
			return null;
		}
	}
	public void removeComponent(String tabUUID) {
		pages.remove(tabUUID);
	}
	
	
}
