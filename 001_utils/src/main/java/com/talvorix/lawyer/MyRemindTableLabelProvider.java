package com.talvorix.lawyer;

import java.util.HashMap;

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
	 * this running count, not a value from the row, and it grows on every repaint.
	 */
	public static int id=0;
	@Override
	public String getColumnText(Object arg0, int arg1) {
		@SuppressWarnings("unchecked")
		HashMap<String, String> hashMap=(HashMap<String, String>)arg0;
		if(arg1==0)
		{
			id++;
			return String.valueOf(id);//ID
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
