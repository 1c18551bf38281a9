/*
 * Tests the file widgets against the stub server: uploads from a dialog, a case and a form row,
 * downloads by id, by path and from a panel, and opening a file from a row. Local files are made
 * in a temporary folder by FileJobsSupport.local. Results are checked byte for byte against the
 * files behind server() and against database rows read with rows(). Calls that block on a file
 * chooser or message pane run on their own threads, while the test answers them with choose and
 * answer. The server is started once, and one user id is set for every test.
 */
package widget;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static stubs.FileJobsSupport.*;
import static widget.WidgetTestKit.find;

import com.l2fprod.common.swing.JLinkButton;
import com.talvorix.lawyer.CommonInstance;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import lawyer.fileupload.FileDownLoadDialog;
import lawyer.swing.JFilePanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.TestServer;

/** The file widgets' jobs against the stub server: uploads from a dialog, a case, a form row; saving and opening. */
class FileTransferWidgetTest {

	@TempDir
	File dir;

	@BeforeAll
	static void startServer() throws Exception {
		TestServer.start();
		CommonInstance.setUserUUID("widget-user");
	}

	@Test
	void uploadDialogStoresRemovesAndMovesFiles() throws Exception {
		// The two local files are 10000 and 3000 bytes.
		File a = local(dir, "合同.doc", 10000), b = local(dir, "b.txt", 3000);
		FileUploadDialog d = new FileUploadDialog(true, "lawyerFile\\wt-dialog");
		d.setVisible(true);
		for (File f : new File[] { a, b }) {
			click(d, "上传文件");
			choose(f);
			// Each upload is confirmed with a message pane naming the file.
			assertEquals(f.getName() + "上传成功!!!", answer(JOptionPane.OK_OPTION));
		}
		List<HashMap<String, String>> maps = d.getFileMapList();
		assertEquals(2, maps.size());
		for (HashMap<String, String> m : maps) {
			assertArrayEquals(read(new File(dir, m.get("name"))), read(server(m.get("path"))));
			// The path in each map must match the path stored in its all_file row.
			assertEquals(m.get("path"), rows("SELECT path FROM all_file WHERE all_file_id = ?", m.get("all_file_id")).get(0).get("path"));
		}
		String removedPath = maps.get(1).get("path");
		// The row panel is found by identity with the second map, and its 取消 button asks for
		// confirmation before it deletes.
		click(find(d, LabelButtonPanel.class, p -> p.getFileMap() == maps.get(1)), "取消");
		assertEquals("是否确定删除b.txt", answer(JOptionPane.YES_OPTION));
		assertEquals("b.txt删除成功", answer(JOptionPane.OK_OPTION));
		assertFalse(server(removedPath).exists());
		// maps is the dialog's own list, so the removal shows up through the same reference.
		assertEquals(1, maps.size());

		// Moving rewrites the row's path under the new folder, copies the content there and
		// removes the old file.
		d.FileRemoveToPath("lawyerFile\\wt-final");
		String moved = rows("SELECT path FROM all_file WHERE all_file_id = ?", maps.get(0).get("all_file_id")).get(0).get("path");
		assertTrue(moved.startsWith("lawyerFile\\wt-final"), moved);
		assertArrayEquals(read(a), read(server(moved)));
		assertFalse(server(maps.get(0).get("path")).exists());
		d.dispose();
	}

	@Test
	void caseAttachmentIsStoredWithItsRecord() throws Exception {
		File f = local(dir, "起诉状.doc", 10000);
		ProgressBarPanel bar = new ProgressBarPanel();
		CaseFileUpload upload = new CaseFileUpload();
		upload.setProgressBarPanel(bar);
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("law_case_id", "wt-case");
		// The result carries the stored url and the id of the new law_case_file row.
		HashMap<String, String> r = upload.uploadSingleFiles(f, param);
		assertArrayEquals(read(f), read(server(r.get("url"))));
		HashMap<String, String> row = rows("SELECT * FROM law_case_file WHERE law_case_file_id = ?", r.get("law_case_file_id")).get(0);
		assertEquals("wt-case", row.get("law_case_id"));
		assertEquals(r.get("url"), row.get("url"));
		assertEquals("起诉状.doc", row.get("filename"));
	}

	@Test
	void formRowWritesFilesUnderReturnedNames() throws Exception {
		File a = local(dir, "a.pdf", 5000), b = local(dir, "b.txt", 70);
		FileUploadJPanel row = new FileUploadJPanel("附件", "浏览", true);
		row.getJTextField().setText(a.getPath() + "," + b.getPath() + ",");
		// Paths in the field are separated by commas. The returned names keep the extensions but
		// not the local names, and the files are stored under those names.
		String[] names = row.uploadFile("lawyerFile\\wt-form");
		assertTrue(names[0].endsWith(".pdf") && names[1].endsWith(".txt"));
		assertArrayEquals(read(a), read(server("lawyerFile/wt-form/" + names[0])));
		assertArrayEquals(read(b), read(server("lawyerFile/wt-form/" + names[1])));
	}

	@Test
	void saveServerFileLocallyByIdPathAndPanel() throws Exception {
		File f = local(dir, "答辩状.doc", 300000);
		HashMap<String, String> rec = new FileUpload().uploadSingleFiles(f, "lawyerFile\\wt-save\\", null);

		// DownLoadFile blocks on a file chooser, so it runs on another thread. The chooser
		// proposes the uploaded name.
		new Thread(() -> FileDownLoadTools.DownLoadFile(rec.get("all_file_id"))).start();
		assertEquals("答辩状.doc", await(JFileChooser.class, x -> true).getSelectedFile().getName());
		File byId = new File(dir, "byId.doc");
		choose(byId);
		assertDownloaded(f, byId);

		// Downloading by path with the name 副本 keeps the .doc extension from the stored file.
		new Thread(() -> FileDownLoadTools.downloadFile(rec.get("path"), "副本")).start();
		assertEquals("副本.doc", await(JFileChooser.class, x -> true).getSelectedFile().getName());
		File byPath = new File(dir, "byPath.doc");
		choose(byPath);
		assertDownloaded(f, byPath);

		JLabel label = find(new JFilePanel(rec), JLabel.class, x -> true);
		assertEquals("答辩状.doc", label.getText());
		// Pressing the panel's label starts the same save flow, and it is posted with invokeLater
		// so the test can answer the chooser.
		SwingUtilities.invokeLater(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
		File pressed = new File(dir, "pressed.doc");
		choose(pressed);
		assertDownloaded(f, pressed);

		// An unknown id shows "找不到文件！" and returns false, which the FutureTask carries back to the
		// test.
		FutureTask<Boolean> unknown = new FutureTask<Boolean>(() -> FileDownLoadTools.DownLoadFile("wt-no-such-file", null));
		new Thread(unknown).start();
		assertEquals("找不到文件！", answer(JOptionPane.OK_OPTION));
		assertFalse(unknown.get(10, TimeUnit.SECONDS));
	}

	/**
	 * Waits for the progress dialog until its button reads 关闭, then checks the 下载成功 label and the
	 * saved bytes. Closing the dialog must leave it no longer displayable.
	 */
	private static void assertDownloaded(File expected, File target) throws Exception {
		FileDownLoadDialog d = await(FileDownLoadDialog.class, x -> true);
		until(() -> "关闭".equals(find(d, JButton.class, x -> true).getText()));
		assertTrue(find(d, JLabel.class, x -> "下载成功".equals(x.getText())) != null);
		assertArrayEquals(read(expected), read(target));
		click(d, "关闭");
		until(() -> !d.isDisplayable());
	}

	@Test
	void doubleClickOnRowOpensTheFile() throws Exception {
		File f = local(dir, "意见书.txt", 2000);
		HashMap<String, String> rec = new FileUpload().uploadSingleFiles(f, "lawyerFile\\wt-open\\", null);
		// Opening writes the file under lawyerFile in java.io.tmpdir with its original name. It is
		// deleted first so a leftover copy cannot satisfy the wait.
		File opened = new File(System.getProperty("java.io.tmpdir"), "lawyerFile/意见书.txt");
		opened.delete();
		JLinkButton link = find(new LabelButtonPanel(rec), JLinkButton.class, x -> true);
		// A click count of 2 makes this a double click.
		SwingUtilities.invokeAndWait(() -> link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false)));
		// Waits until the whole file has been written before comparing its content.
		until(() -> opened.length() == f.length());
		assertArrayEquals(read(f), read(opened));
	}

	@Test
	void uploadDialogWithSuffixTakesANameWithoutDot() throws Exception {
		File f = local(dir, "README", 300);
		// A name without a dot still uploads when the dialog is given the extra false and "_t"
		// arguments.
		FileUploadDialog d = new FileUploadDialog(true, "lawyerFile\\wt-suffix", false, "_t");
		d.setVisible(true);
		click(d, "上传文件");
		choose(f);
		assertEquals("README上传成功!!!", answer(JOptionPane.OK_OPTION));
		assertArrayEquals(read(f), read(server(d.getFileMapList().get(0).get("path"))));
		d.dispose();
	}

	@Test
	void formRowTakesANameWithoutDot() throws Exception {
		File f = local(dir, "LICENSE", 70);
		FileUploadJPanel row = new FileUploadJPanel("附件", "浏览");
		row.getJTextField().setText(f.getPath() + ",");
		String[] names = row.uploadFile("lawyerFile\\wt-form");
		assertArrayEquals(read(f), read(server("lawyerFile/wt-form/" + names[0])));
	}
}
