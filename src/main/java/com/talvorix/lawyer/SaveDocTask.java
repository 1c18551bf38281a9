/*
 * Timer task that saves the OLE client site's document to the given file each time it runs.
 */
package com.talvorix.lawyer;

import java.io.File;
import java.util.TimerTask;

import org.eclipse.swt.ole.win32.OleClientSite;

public class SaveDocTask extends TimerTask {

	private OleClientSite clientSite;
	private File file;
	public SaveDocTask(OleClientSite clientSite, File file)
	{
		this.clientSite=clientSite;
		this.file=file;
	}
	@Override
	public void run() {
		clientSite.save(file, true);
	}

}
