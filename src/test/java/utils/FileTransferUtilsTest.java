/*
 * Runs the upload, download, sync and path-lookup jobs against the stub server, then checks the
 * bytes that arrive on disk and the rows written to the stub database. Files are made with
 * FileJobsSupport.local, so their contents follow from name and size, and the tests poll with
 * until and await rather than fixed waits. Server paths are given with backslashes; server() turns
 * them into the stub's folder layout. Cancelling a row of the multi-file dialog is checked to
 * leave both the file and its database row out.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static stubs.FileJobsSupport.*;
import static widget.WidgetTestKit.find;

import com.talvorix.lawyer.CommonInstance;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import lawyer.fileupload.http.HttpUploadFile;
import lawyer.law.record.CaseRecordFileDialog;
import lawyer.swing.JFilePanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.TestServer;
import widget.FileUpload;

/** The upload, download, sync and path jobs of utils against the stub server. */
class FileTransferUtilsTest {

	/**
	 * JUnit gives each test a fresh folder, so local files of the same name never clash between
	 * tests.
	 */
	@TempDir
	File dir;

	@BeforeAll
	static void startServer() throws Exception {
		// Sets the user id that later rows are recorded against; the integral row below is
		// expected to carry it.
		TestServer.start();
		CommonInstance.setUserUUID("utils-user");
	}

	@Test
	void uploadOneFileWithProgressDialogs() throws Exception {
		File chunked = local(dir, "chunked.doc", 5000);
		// The folder and the target name are passed separately; the bytes must land under c.doc,
		// not chunked.doc.
		assertTrue(new UploadFileToServerAction(chunked, "lawyerFile\\ut-one\\", "c.doc").startUploadFile());
		assertArrayEquals(read(chunked), read(server("lawyerFile/ut-one/c.doc")));

		// small: one Hessian call; large (over the limit): the HTTP upload
		for (File f : new File[] { local(dir, "small.txt", 3000), local(dir, "large.zip", 1500000) }) {
			List<Boolean> results = new ArrayList<Boolean>();
			// The callback receives the success flag; the list gathers it because the job ends on
			// another thread.
			UploadFileToServerJDialog t = new UploadFileToServerJDialog(f, "lawyerFile\\ut-one\\" + f.getName(), f.getName(),
					ok -> results.add(ok));
			t.start();
			// until polls every 50 ms for up to 20 s, then fails with "timed out".
			until(() -> !results.isEmpty());
			assertTrue(results.get(0) && t.isUploadSuccess() && t.isEnd());
			assertArrayEquals(read(f), read(server("lawyerFile/ut-one/" + f.getName())));
		}
		List<Long> sent = new ArrayList<Long>();
		File big = local(dir, "big.bin", 100000);
		assertTrue(new HttpUploadFile("lawyerFile\\ut-one\\http.bin", big).upload(sent::add));
		// Progress reports cumulative bytes, so the last one must equal the file size of 100000.
		assertEquals(100000L, sent.get(sent.size() - 1));
		assertArrayEquals(read(big), read(server("lawyerFile/ut-one/http.bin")));
	}

	@Test
	void uploadManyFilesToCaseRecordLeavesTheCancelledOneOut() throws Exception {
		// huge is 3,000,000 bytes so that its upload is still running when it is cancelled.
		File a = local(dir, "a.doc", 10000), b = local(dir, "b.txt", 300), huge = local(dir, "huge.pdf", 3000000);
		CaseRecordFileDialog record = new CaseRecordFileDialog();
		record.setVisible(true);
		UploadMutiFilesJDialog d = new UploadMutiFilesJDialog(new File[] { a, huge, b }, "lawyerFile\\ut-many\\", record);
		// Each row is a JPanel named after the file path; child 2 is its progress bar and child 3
		// its cancel label.
		JPanel row = find(d, JPanel.class, p -> huge.getPath().equals(p.getName()));
		// Waiting for progress above zero makes the cancel hit an upload already under way.
		until(() -> ((JProgressBar) row.getComponent(2)).getValue() > 0);
		JLabel cancel = (JLabel) row.getComponent(3);
		// The cancel control is a label, so a MOUSE_CLICKED event is sent to it directly instead
		// of using doClick.
		SwingUtilities.invokeAndWait(() -> cancel.dispatchEvent(new MouseEvent(cancel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
		until(() -> !d.isDisplayable() && countRows(record) == 2);
		for (File f : new File[] { a, b }) {
			JFilePanel p = find(record, JFilePanel.class, x -> find(x, JLabel.class, l -> f.getName().equals(l.getText())) != null);
			assertTrue(p != null, f.getName());
			// The stored path is taken from the all_file row and resolved through server(), which
			// proves that row and file agree.
			String path = rows("SELECT path FROM all_file WHERE name = ? AND path LIKE '%ut-many%'", f.getName()).get(0).get("path");
			assertArrayEquals(read(f), read(server(path)));
		}
		assertTrue(rows("SELECT * FROM all_file WHERE name = 'huge.pdf'").isEmpty());
		record.dispose();
	}

	private static int countRows(CaseRecordFileDialog d) {
		int[] n = new int[1];
		// The predicate counts each JFilePanel and is always false, so find visits them all; two
		// panels leave n[0] at 2.
		find(d, JFilePanel.class, p -> ++n[0] < 0);
		return n[0];
	}

	@Test
	void openServerFileDownloadsItWithProgressDialog() throws Exception {
		File f = local(dir, "open.doc", 200000);
		HashMap<String, String> rec = new FileUpload().uploadSingleFiles(f, "lawyerFile\\ut-open\\", null);
		// The local subfolder does not exist yet, so the download has to create it.
		File target = new File(dir, "local/open.doc");
		OpenFileThread t = new OpenFileThread(rec.get("all_file_id"), target.getPath());
		until(() -> "下载成功".equals(t.label_state.getText()));
		assertArrayEquals(read(f), read(target));
		// The progress frame is expected to close by itself after success.
		until(() -> !t.fram.isDisplayable());
	}

	@Test
	void documentSetIsSavedAndChargesDownloadAndStars() throws Exception {
		Files.createDirectories(server("lawyerFile/ut-study").toPath());
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (String name : new String[] { "要点.doc", "附录.pdf" }) {
			// The files go straight into the server folder; the list carries only each name and
			// its backslash folder path.
			Files.copy(local(dir, name, 7000).toPath(), server("lawyerFile/ut-study/" + name).toPath());
			HashMap<String, String> m = new HashMap<String, String>();
			m.put("name", name);
			m.put("path", "lawyerFile\\ut-study\\");
			list.add(m);
		}
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("team_study_subjectstudy_id", "study-1");
		// Expected effects: downloadno 3 becomes 4, and the integral row gets userscore 20 minus
		// needstar 5, which is 15.
		param.put("downloadno", "3");
		param.put("pageview", "12");
		param.put("needstar", "5");
		param.put("userscore", "20");
		param.put("all_integral_id", "integral-1");
		File to = Files.createDirectories(new File(dir, "saved").toPath()).toFile();
		CaseDossierDownloadFrame frame = new CaseDossierDownloadFrame(list, param);
		// One chooser opens for each of the two files; each is answered by typing the folder and
		// pressing the save button, then waiting until it is gone.
		for (int i = 0; i < 2; i++) {
			MyJFileChooser chooser = await(MyJFileChooser.class, x -> x.isExceptionClose);
			JTextField path = find(chooser, JTextField.class, x -> true);
			SwingUtilities.invokeAndWait(() -> path.setText(to.getPath()));
			click(chooser, "保存");
			until(() -> !chooser.isDisplayable());
		}
		// answer closes the final message pane with OK and returns its text.
		assertEquals("下载完毕!", answer(JOptionPane.OK_OPTION));
		until(() -> !frame.isDisplayable());
		for (HashMap<String, String> m : list) {
			// The originals are the files local() wrote to dir before they were copied to the
			// server.
			assertArrayEquals(read(new File(dir, m.get("name"))), read(new File(to, m.get("name"))));
		}
		assertEquals("4", rows("SELECT downloadno FROM team_study_subjectstudy WHERE team_study_subjectstudy_id = 'study-1'").get(0).get("downloadno"));
		HashMap<String, String> stars = rows("SELECT * FROM all_integral WHERE all_integral_id = 'integral-1'").get(0);
		assertEquals("15", stars.get("integral"));
		assertEquals("utils-user", stars.get("all_user_id"));
	}

	@Test
	void syncTaskUploadsTheChangedFileExactly() throws Exception {
		File local = local(dir, "edit.doc", 1000);
		File copy = server("lawyerFile/ut-edit.doc");
		Files.copy(local.toPath(), copy.toPath());
		Timer timer = new Timer();
		// The task runs at once and then every 100 ms; with both copies equal, 300 ms of runs must
		// leave the server copy unchanged.
		timer.schedule(new SynFileTimerTask(local, "lawyerFile\\ut-edit.doc"), 0, 100);
		Thread.sleep(300);
		assertArrayEquals(read(local), read(copy));
		// Same name, new size, so new random bytes; 300000 bytes is two full 131072-byte chunks
		// plus 37856, three chunks in all.
		local(dir, "edit.doc", 300000); // edited: now over one 128 KiB chunk
		// Equal length is only the wait condition; the byte comparison after cancel checks the
		// content.
		until(() -> copy.length() == local.length());
		timer.cancel();
		assertArrayEquals(read(local), read(copy));
	}

	@Test
	void pathUtilResolvesTheServerRecords() throws Exception {
		// The row stores an absolute Windows path; the URL and system path below keep only the
		// part from lawyerFile on.
		stubs.Db.last.update("INSERT INTO all_file (all_file_id, name, path) VALUES ('ut-old', 'old.doc', 'D:\\srv\\lawyerFile\\ut-path\\old.doc')");
		File old = local(dir, "old.doc", 100);
		Files.createDirectories(server("lawyerFile/ut-path").toPath());
		Files.copy(old.toPath(), server("lawyerFile/ut-path/old.doc").toPath());
		String url = PathUtil.getURLByFileId("ut-old");
		assertEquals("http://127.0.0.1:9080/Lawyer/lawyerFile/ut-path/old.doc", url);
		// Fetching the URL proves it resolves to the same bytes on the stub server.
		assertArrayEquals(read(old), new java.net.URL(url).openStream().readAllBytes());
		String sep = File.separator;
		assertEquals("lawyerFile" + sep + "ut-path" + sep + "old.doc", PathUtil.getSystemFilePath("ut-old"));
		assertEquals("lawyerFile" + sep + "lawCase" + sep + "c9" + sep + "起诉状.doc", PathUtil.getUserLawCaseTemplate("c9", "lawdoctpl-1"));
		// A template id that does not resolve for case c9 gives null rather than a path.
		assertNull(PathUtil.getUserLawCaseTemplate("c9", "lawdoctpl-2"));
		assertEquals("lawyerFile" + sep + "template" + sep + "utils-user" + sep + "起诉状.doc", PathUtil.getUserDocTemplatePath("lawdoctpl-1"));
		assertEquals("lawyerFile" + sep + "system" + sep + "template" + sep + "授权委托书.doc", PathUtil.getSystemDocTemplatePath("doctpl-1"));
		assertEquals("lawyerFile" + sep + "system" + sep + "lawInfo" + sep + "法律知识库.doc", PathUtil.getSystemLawInfo());
	}

	@Test
	void cancelledRowBeyondTheFirstFiveIsNotUploaded() throws Exception {
		// Five 200000-byte files come first; the small sixth file is cancelled right after the
		// dialog is built.
		File[] files = new File[6];
		for (int i = 0; i < 5; i++) {
			files[i] = local(dir, "five" + i + ".doc", 200000);
		}
		files[5] = local(dir, "sixth.txt", 300);
		CaseRecordFileDialog record = new CaseRecordFileDialog();
		UploadMutiFilesJDialog d = new UploadMutiFilesJDialog(files, "lawyerFile\\ut-six\\", record);
		JLabel cancel = (JLabel) find(d, JPanel.class, p -> files[5].getPath().equals(p.getName())).getComponent(3);
		SwingUtilities.invokeAndWait(() -> cancel.dispatchEvent(new MouseEvent(cancel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
		until(() -> !d.isDisplayable());
		// Exactly five rows and five server files show that the cancelled sixth file was never
		// uploaded.
		assertEquals(5, rows("SELECT * FROM all_file WHERE path LIKE '%ut-six%'").size());
		assertEquals(5, server("lawyerFile/ut-six").list().length);
		record.dispose();
	}
}
