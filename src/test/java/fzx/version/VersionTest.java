/*
 * The tests run in a fixed order because they share the stub server's package folder. Test 2
 * publishes version 3.09, test 3 installs it and test 4 adds and removes 3.10. The start-up check
 * runs in this JVM on a worker thread while the test presses the dialog's buttons. The updater
 * runs in a child JVM through UpdaterDriver, and the test reads the dialog messages that the
 * driver prints.
 */
package fzx.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static widget.WidgetTestKit.all;
import static widget.WidgetTestKit.find;

import com.talvorix.lawyer.Constants;

import fzx.version.config.VersionProperties;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import skin.component.MyDialog;
import stubs.TestServer;

/** The start-up version check and the updater program, against the stub server's update packages. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VersionTest {

	static File packages;

	@BeforeAll
	static void server() throws Exception {
		// Update packages live under the server root in softversion/lawbase. The folder is wiped
		// first so that test 1 finds no newer version.
		packages = new File(TestServer.start(), "softversion/lawbase");
		FileUtils.deleteDirectory(packages);
	}

	@Test
	@Order(1)
	void upToDateClientContinuesWithoutDialog() {
		assertTrue(FZXVersionUtil.checkVersion());
		// After the check, HESSIAN_URL is expected to point at the local stub server.
		assertEquals("http://127.0.0.1:9080/Lawyer/", Constants.HESSIAN_URL);
		assertTrue(versionDialog() == null);
	}

	@Test
	@Order(2)
	void newerVersionAsksToUpgradeNowOrLater() throws Exception {
		pack("3.09", "update.zip");
		// "Later" lets the client carry on (true), while "now" makes the check return false.
		assertTrue(answerVersionDialog("稍后升级"));
		assertFalse(answerVersionDialog("立即升级"));
	}

	@Test
	@Order(3)
	void updaterInstallsTheNewerPackage(@TempDir File install) throws Exception {
		// Starting from 3.08 with an old.jar present, the updater is expected to unpack the zip,
		// remove old.jar as listed in delete.txt, and remove the zip. It should also set the
		// version to 3.09 and copy the release notes into versionfile.
		runUpdater(install, "3.08", 1);
		assertEquals("new library", Files.readString(new File(install, "lib/new.jar").toPath()));
		assertEquals("说明", Files.readString(new File(install, "doc/readme.txt").toPath()));
		assertFalse(new File(install, "lib/old.jar").exists());
		assertFalse(new File(install, "update.zip").exists());
		assertTrue(Files.readString(new File(install, "config/config.properties").toPath()).contains("version=3.09"));
		assertEquals("修复若干问题\n新增提醒\n", Files.readString(new File(install, "versionfile/3.09.txt").toPath()));

		// A null version leaves the folder as the first run left it at 3.09, so the updater
		// reports that it is already up to date.
		String out = runUpdater(install, null, 1);
		assertTrue(out.contains("DIALOG: 已经是最新的版本了，不需要更新!您是否要进入办案软件"), out);
	}

	@Test
	@Order(4)
	void packageWithoutItsZipFailsTheUpdate(@TempDir File install) throws Exception {
		pack("3.10", "lost.zip");
		// The zip named in update.txt is removed, so the update must fail and the config must keep
		// 3.09.
		new File(packages, "3.10/lost.zip").delete();
		String out = runUpdater(install, "3.09", 0);
		assertTrue(out.contains("DIALOG: 更新失败"), out);
		assertTrue(Files.readString(new File(install, "config/config.properties").toPath()).contains("version=3.09"));
		// Dropping the 3.10 folder leaves 3.09 as the newest package.
		FileUtils.deleteDirectory(new File(packages, "3.10"));
	}

	/**
	 * Writes a version folder holding a two-entry zip, update.txt naming the zip, delete.txt
	 * naming old.jar and the release-notes file. Each text ends with a newline.
	 */
	private static void pack(String version, String zipName) throws Exception {
		File dir = new File(packages, version);
		dir.mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, zipName)))) {
			zip.putNextEntry(new ZipEntry("lib/new.jar"));
			zip.write("new library".getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("doc/readme.txt"));
			zip.write("说明".getBytes(StandardCharsets.UTF_8));
		}
		Files.writeString(new File(dir, "update.txt").toPath(), zipName + "\n");
		Files.writeString(new File(dir, "delete.txt").toPath(), "old.jar\n");
		Files.writeString(new File(dir, version + ".txt").toPath(), "修复若干问题\n新增提醒\n");
	}

	/** Starts the updater in the install folder, in a JVM of its own since it ends in System.exit. */
	private static String runUpdater(File install, String version, int answer) throws Exception {
		// With a null version, whatever the install folder already holds is kept.
		if (version != null) {
			new File(install, "lib").mkdirs();
			new File(install, "config").mkdirs();
			Files.writeString(new File(install, "lib/old.jar").toPath(), "old");
			Files.writeString(new File(install, "config/config.properties").toPath(), "version=" + version + "\n");
		}
		// The child JVM shares this class path and gets lawyer.server=127.0.0.1. It runs in the
		// install folder, so relative paths resolve there, and its stderr is merged into the
		// output read back.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dlawyer.server=127.0.0.1",
				"-cp", System.getProperty("java.class.path"), UpdaterDriver.class.getName(), String.valueOf(answer))
				.directory(install).redirectErrorStream(true).start();
		// A hang fails the test after 90 s instead of blocking the build.
		assertTrue(p.waitFor(90, TimeUnit.SECONDS));
		return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Runs the check as the client's start does, and presses the named button of its dialog. */
	private static boolean answerVersionDialog(String button) throws Exception {
		// checkVersion blocks until its dialog is answered, so it runs on its own thread while
		// this one polls for the dialog for up to 200 × 50 ms.
		FutureTask<Boolean> check = new FutureTask<Boolean>(FZXVersionUtil::checkVersion);
		new Thread(check).start();
		MyDialog dialog = null;
		for (int i = 0; i < 200 && dialog == null; i++) {
			Thread.sleep(50);
			dialog = versionDialog();
		}
		List<String> texts = new ArrayList<String>();
		for (JLabel label : all(dialog, JLabel.class)) {
			texts.add(label.getText());
		}
		assertTrue(texts.contains("发现法智星新版本：3.09"), texts.toString());
		assertTrue(texts.contains("修复若干问题") && texts.contains("新增提醒"), texts.toString());
		final AbstractButton pressed = find(dialog, AbstractButton.class, b -> button.equals(b.getText()));
		// The click runs on the event thread, and the check's result is then awaited for at most
		// 10 s.
		SwingUtilities.invokeAndWait(pressed::doClick);
		return check.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Returns the showing MyDialog titled "版本升级", or null if there is none.
	 */
	private static MyDialog versionDialog() {
		for (Window w : Window.getWindows()) {
			if (w instanceof MyDialog && w.isShowing() && "版本升级".equals(((MyDialog) w).getTitle())) {
				return (MyDialog) w;
			}
		}
		return null;
	}

	@Test
	@Order(5)
	void secondUpdateKeepsChineseValues(@TempDir File dir) throws Exception {
		File config = new File(dir, "config.properties");
		// The file is written in GBK. After two successive updates, the Chinese value must still
		// read back unchanged.
		Files.write(config.toPath(), "client=法智星\nversion=3.08\n".getBytes("GBK"));
		VersionProperties.updateConfigureValue(config, "version", "3.09");
		VersionProperties.updateConfigureValue(config, "version", "3.10");
		assertEquals("法智星", VersionProperties.readAllProperties(config).get("client"));
		assertEquals("3.10", VersionProperties.readAllProperties(config).get("version"));
	}

	@Test
	@Order(6)
	void createFileMakesMissingParentsAndTheFile(@TempDir File dir) {
		File file = new File(dir, "a/b/c.txt");
		// Neither a nor a/b exists beforehand.
		VersionProperties.createFile(file, true);
		assertTrue(file.isFile());
	}
}
