package com.talvorix.lawyer;

import java.util.HashMap;
import java.util.IdentityHashMap;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class MyRemindTableLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener arg0) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener arg0) {

	}

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}
	/**
	 * Static, so one counter is shared by every instance and is never reset here. Column 0 shows
	 * the count a row got when it was first shown, and keeps it when the table is refreshed.
	 */
	public static int id=0;
	private final IdentityHashMap<Object, String> ids = new IdentityHashMap<Object, String>();
	@Override
	public String getColumnText(Object arg0, int arg1) {
		@SuppressWarnings("unchecked")
		HashMap<String, String> hashMap=(HashMap<String, String>)arg0;
		if(arg1==0)
		{
			if(!ids.containsKey(arg0))
				ids.put(arg0, String.valueOf(++id));
			return ids.get(arg0);//ID
		}
		else if(arg1==1)
		{
			return hashMap.get("name");
		}
		else if(arg1==2)
		{
			return hashMap.get("content");
		}
		return null;
	}

}
