package com.talvorix.lawyer;

import java.util.HashMap;
import java.util.IdentityHashMap;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class MyHelpTableLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	/**
	 * Static, so one counter is shared by every instance and is never reset here. Column 0 shows
	 * the count a row got when it was first shown, and keeps it when the table is refreshed.
	 */
	public static int id=0;
	private final IdentityHashMap<Object, String> ids = new IdentityHashMap<Object, String>();
	@Override
	public String getColumnText(Object element, int columnIndex) {
		@SuppressWarnings("unchecked")
		HashMap<String, String> hashMap=(HashMap<String, String>)element;
		if(columnIndex==0)
		{
			if(!ids.containsKey(element))
				ids.put(element, String.valueOf(++id));
			return ids.get(element);//ID
		}
		else if(columnIndex==1)
		{
			return hashMap.get("name");//问题
		}
		else if(columnIndex==2)
		{
			return hashMap.get("content");//答案
		}
		return null;
	}

}
