/*
 * Uploads a 50000-byte local file to the stub server. It then runs FileDownLoad subclasses that
 * record each hook's name, plus the state label's text for success, failure and cancel. This shows
 * which hooks run and in what order, for downloads by file id and by path.
 */
package lawyer.fileupload;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static stubs.FileJobsSupport.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.TestServer;
import widget.FileUpload;

/** FileDownLoad calls its overridable hooks at their moments: existing file, begin, success, failure, cancel. */
class FileDownLoadHooksTest {

	@TempDir
	File dir;

	/** A download that records its hooks; with cancel it cancels itself when it begins. */
	static class Recorder extends FileDownLoad {
		/**
		 * The download thread fills this list, and it is read only after join.
		 */
		final List<String> hooks = new ArrayList<String>();
		final boolean cancelAtBegin;

		Recorder(String source, File file, boolean isFileId, boolean cancelAtBegin) {
			super(source, file, new JProgressBar(), new JLabel(), isFileId);
			this.cancelAtBegin = cancelAtBegin;
		}

		protected void fileExistsAction(FileDownLoad d) {
			hooks.add("exists");
			// The download is redirected to a ".new" sibling, so the existing file stays
			// untouched.
			d.file = new File(d.file.getPath() + ".new");
		}

		protected void DownloadBeginAction(FileDownLoad d) {
			hooks.add("begin");
			if (cancelAtBegin) {
				cancel();
			}
		}

		protected void DownloadFileSuccessAction(FileDownLoad d) {
			// The base hook runs first, so the recorded label text is the one it set.
			super.DownloadFileSuccessAction(d);
			hooks.add("success " + stateLabel.getText());
		}

		protected void DownloadFailAction(FileDownLoad d) {
			super.DownloadFailAction(d);
			hooks.add("fail " + stateLabel.getText());
		}

		protected void DownloadCancelAction(FileDownLoad d) {
			super.DownloadCancelAction(d);
			hooks.add("cancel " + stateLabel.getText());
		}

		/**
		 * start, then join for at most 20 s. If the download has not finished by then, the list is
		 * incomplete and the assertion fails.
		 */
		List<String> runNow() throws InterruptedException {
			start();
			join(20000);
			return hooks;
		}
	}

	@Test
	void hooksRunAtTheirMoments() throws Exception {
		TestServer.start();
		File f = local(dir, "卷宗.pdf", 50000);
		HashMap<String, String> rec = new FileUpload().uploadSingleFiles(f, "lawyerFile\\fd-hooks\\", null);
		File target = new File(dir, "got.pdf");
		// The target exists beforehand, so the download by id must call the exists hook first.
		Files.write(target.toPath(), new byte[] { 1 });

		Recorder byId = new Recorder(rec.get("all_file_id"), target, true, false);
		assertEquals(List.of("exists", "begin", "success 下载成功"), byId.runNow());
		assertArrayEquals(read(f), read(new File(dir, "got.pdf.new")));

		// The sub folder does not exist yet. Reading byPath.file afterwards shows that the
		// download made it, and no exists hook runs because the file is new.
		Recorder byPath = new Recorder(rec.get("path"), new File(dir, "sub/path.pdf"), false, false);
		assertEquals(List.of("begin", "success 下载成功"), byPath.runNow());
		assertArrayEquals(read(f), read(byPath.file));

		// An unknown id and a missing path both end in the fail hook, and the failed path leaves
		// no file behind.
		assertEquals(List.of("begin", "fail 下载失败"), new Recorder("fd-no-such-id", new File(dir, "x"), true, false).runNow());
		assertEquals(List.of("begin", "fail 下载失败"), new Recorder("lawyerFile\\fd-hooks\\none.pdf", new File(dir, "y"), false, false).runNow());
		assertFalse(new File(dir, "y").exists());

		// Cancelling inside the begin hook must lead to the cancel hook, with no file left.
		Recorder cancelled = new Recorder(rec.get("all_file_id"), new File(dir, "c.pdf"), true, true);
		assertEquals(List.of("begin", "cancel 已取消"), cancelled.runNow());
		assertFalse(new File(dir, "c.pdf").exists());
	}
}
