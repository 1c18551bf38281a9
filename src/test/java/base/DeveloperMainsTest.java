/*
 * Integration tests for two developer main classes against a stub server. A one-time setup starts
 * the server, sets the user, uploads three local files and adds a record for each fixed id. One
 * test checks the template row that temp adds and its two downloads; the other runs CopyOftemp on
 * its own thread and steers the download dialog and file chooser it opens.
 */
package base;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.FileJobsSupport.*;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;

import java.io.File;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import lawyer.fileupload.FileDownLoadDialog;
import lawyer.fileupload.FileDownLoadPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.TestServer;

/** The developer test mains base.temp and base.CopyOftemp against the stub server's records of their fixed ids. */
class DeveloperMainsTest {

	/**
	 * Fixed record ids that the mains look up; the seeded records must carry exactly these.
	 */
	static final String TEMPLATE = "edcb036d-c137-42ad-8084-221f91318495", DOC = "c3c775e3-b7fe-47d4-a0ae-9ee2aae378dc",
			JAR = "013fb5f5-755e-4e11-9e1e-5dc51b9a8d7f";

	@TempDir
	static File dir;

	@BeforeAll
	static void seed() throws Exception {
		TestServer.start();
		CommonInstance.setUserUUID("mains-user");
		FileInterface files = Constants.getFileInterface();
		for (String[] s : new String[][] { { TEMPLATE, "模板.doc" }, { DOC, "案卷.doc" }, { JAR, "工具.jar" } }) {
			// All three names are 6 characters long, so each file gets a size argument of 6 ×
			// 70000 = 420000.
			File f = local(dir, s[1], s[1].length() * 70000);
			// Uploaded under the id plus .bin, and the record's path below names that same stored
			// file.
			files.uploadSingleFile(read(f), s[0] + ".bin", "lawyerFile\\mains\\", false);
			HashMap<String, String> m = new HashMap<String, String>();
			m.put("all_file_id", s[0]);
			m.put("name", s[1]);
			m.put("path", "lawyerFile\\mains\\" + s[0] + ".bin");
			files.addRecord(m);
		}
	}

	@AfterAll
	static void removeWindowsPaths() {
		// CopyOftemp writes c:\atest.doc and c:\atest.jar, on Linux files of those names in the working folder
		new File("c:\\atest.doc").delete();
		new File("c:\\atest.jar").delete();
	}

	@Test
	void tempAddsTemplateAndDownloadsIntoTheFolder() throws Exception {
		temp t = new temp();
		String id = t.t();
		// t() returns the new row's id; the row must link the seeded template file, the current
		// user and the template's name.
		HashMap<String, String> row = rows("SELECT * FROM law_template_library WHERE law_template_library_id = ?", id).get(0);
		assertEquals(TEMPLATE, row.get("all_file_id"));
		assertEquals("mains-user", row.get("all_user_id"));
		assertEquals("模板.doc", row.get("name"));
		File to = new File(dir, "od");
		// The same id passed twice is expected to land twice, the second copy under the (重命名)
		// prefix.
		t.od("user@qq.com", to.getPath(), DOC, DOC);
		assertArrayEquals(read(new File(dir, "案卷.doc")), read(new File(to, "案卷.doc")));
		assertArrayEquals(read(new File(dir, "案卷.doc")), read(new File(to, "(重命名)案卷.doc")));
	}

	@Test
	void copyOftempDrivesTheDownloadWidgets() throws Exception {
		// Run on its own thread so the test thread stays free to find and drive the windows it
		// opens.
		new Thread(() -> new CopyOftemp().part()).start();
		FileDownLoadDialog d = await(FileDownLoadDialog.class, x -> true);
		assertEquals("工具.jar", await(JFileChooser.class, x -> true).getSelectedFile().getName());
		File chosen = new File(dir, "chosen.jar");
		// The chosen file should become the download target, as the filename label and byte
		// comparison below confirm.
		choose(chosen);
		FileDownLoadPanel p = await(FileDownLoadPanel.class, x -> true);
		until(() -> "下载成功".equals(p.label_state.getText()));
		assertEquals("chosen.jar", p.label_filename.getText());
		assertArrayEquals(read(new File(dir, "工具.jar")), read(chosen));
		// Polls until both files reach their source lengths before their contents are compared.
		until(() -> new File("c:\\atest.jar").length() == chosen.length() && new File("c:\\atest.doc").length() == new File(dir, "案卷.doc").length());
		assertArrayEquals(read(new File(dir, "案卷.doc")), read(new File("c:\\atest.doc")));
		d.dispose();
		SwingUtilities.getWindowAncestor(p).dispose();
	}
}
