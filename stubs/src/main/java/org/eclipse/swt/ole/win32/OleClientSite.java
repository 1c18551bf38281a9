package org.eclipse.swt.ole.win32;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for SWT's OleClientSite, which exists only in the Windows SWT jar: the site of a Word
 * document embedded in a window. It holds the document's content, read from the file it is opened
 * from, and save writes that content to a file.
 */
public class OleClientSite {

	private final byte[] content;

	public OleClientSite(File file) throws IOException {
		content = Files.readAllBytes(file.toPath());
	}

	/**
	 * Writes the document to the file; false if it cannot be written. There is no OLE storage
	 * information here, so includeOleInfo writes the same content.
	 */
	public boolean save(File file, boolean includeOleInfo) {
		try {
			Files.write(file.toPath(), content);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
