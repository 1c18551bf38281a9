/*
 * Builds real SWT tables with a JFace TableViewer, three 120-pixel columns and HashMap rows. It
 * checks that the first column holds a 1-based row number filled in by the label providers, both
 * on the first fill and after refresh. The second test runs SaveDocTask on a daemon Timer every
 * 100 ms against an OleClientSite opened on a temp file, and checks that each run writes the
 * document's bytes to the save target.
 */
package com.talvorix.lawyer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.ole.win32.OleClientSite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The SWT help and reminder tables, and the autosave of an embedded Word document. */
class SwtTablesAndAutosaveTest {

	@Test
	void helpAndReminderTablesShowRowNumberNameAndContent() {
		Display display = new Display();
		try {
			Shell shell = new Shell(display);
			shell.setLayout(new FillLayout(SWT.VERTICAL));
			// Both providers keep a static row counter. Setting it to 0 makes the first row 1, and
			// the asserts after refresh expect numbering to start again at 1 rather than carry on
			// at 3.
			MyHelpTableLabelProvider.id = 0;
			MyRemindTableLabelProvider.id = 0;
			TableViewer help = table(shell, new MyHelpTableLabelProvider(), row("如何新建案件？", "点击新建案件"),
					row("如何上传文书？", "在案件中点上传"));
			TableViewer remind = table(shell, new MyRemindTableLabelProvider(), row("开庭", "明天上午九点"));
			shell.open();
			// Events are dispatched until the queue is empty, so the table items are filled before
			// their text is read.
			while (display.readAndDispatch()) {
			}
			assertEquals("[1|如何新建案件？|点击新建案件, 2|如何上传文书？|在案件中点上传]", texts(help));
			assertEquals("[1|开庭|明天上午九点]", texts(remind));
			help.refresh();
			remind.refresh();
			assertEquals("[1|如何新建案件？|点击新建案件, 2|如何上传文书？|在案件中点上传]", texts(help));
			assertEquals("[1|开庭|明天上午九点]", texts(remind));
		} finally {
			// Disposing the display in finally frees the shell and its widgets even when an
			// assertion fails.
			display.dispose();
		}
	}

	@Test
	void autosaveWritesTheDocumentOnEachRun(@TempDir File dir) throws Exception {
		File doc = new File(dir, "起诉状.doc");
		byte[] content = "原告：张三".getBytes(StandardCharsets.UTF_8);
		Files.write(doc.toPath(), content);
		File saved = new File(dir, "autosave.doc");
		// A daemon timer cannot keep the JVM alive if the cancel in finally is never reached.
		Timer timer = new Timer(true);
		timer.schedule(new SaveDocTask(new OleClientSite(doc), saved), 0, 100);
		try {
			for (int run = 0; run < 2; run++) {
				// A run may just have created the file and not yet written it: wait for the whole content.
				byte[] read = new byte[0];
				for (int i = 0; i < 100 && !Arrays.equals(content, read); i++) {
					Thread.sleep(50);
					read = saved.exists() ? Files.readAllBytes(saved.toPath()) : new byte[0];
				}
				assertArrayEquals(content, read);
				// Deleting the saved file after each check makes the next pass wait for a fresh
				// write, which proves that a second run happened.
				assertTrue(saved.delete());
			}
		} finally {
			timer.cancel();
		}
	}

	private static TableViewer table(Shell shell, ITableLabelProvider provider, Object... rows) {
		// The columns are made before the label provider and input are set, so every row gets
		// three cells to fill.
		TableViewer viewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION);
		for (int i = 0; i < 3; i++) {
			new TableColumn(viewer.getTable(), SWT.LEFT).setWidth(120);
		}
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(provider);
		viewer.setInput(rows);
		return viewer;
	}

	private static HashMap<String, String> row(String name, String content) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("name", name);
		row.put("content", content);
		return row;
	}

	/**
	 * Joins each row's three cell texts with "|", giving for example "[1|name|content, 2|...]".
	 */
	private static String texts(TableViewer viewer) {
		TableItem[] items = viewer.getTable().getItems();
		String[] rows = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			rows[i] = items[i].getText(0) + "|" + items[i].getText(1) + "|" + items[i].getText(2);
		}
		return Arrays.toString(rows);
	}
}
