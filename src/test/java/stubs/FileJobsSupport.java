package stubs;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static widget.WidgetTestKit.find;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Helpers of the file-transfer tests: the stub server's files and records, and the dialogs the jobs open. */
public class FileJobsSupport {

	/** The server's file for a server path. */
	public static File server(String path) throws Exception {
		return new File(TestServer.start(), path.replace('\\', '/'));
	}

	public static List<HashMap<String, String>> rows(String sql, Object... params) {
		return Db.last.query(sql, params);
	}

	/** A local file of n random bytes. */
	public static File local(File dir, String name, int n) throws Exception {
		byte[] b = new byte[n];
		new Random(name.hashCode() + n).nextBytes(b);
		File f = new File(dir, name);
		Files.write(f.toPath(), b);
		return f;
	}

	public static byte[] read(File f) throws Exception {
		return Files.readAllBytes(f.toPath());
	}

	public static void until(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean(), "timed out");
	}

	/** The first showing window holding a component that matches. */
	public static <T extends Component> T await(Class<T> kind, Predicate<T> p) throws Exception {
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows()) {
				T c = w.isShowing() ? find(w, kind, p) : null;
				if (c != null) {
					return c;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + kind.getSimpleName() + " shown");
	}

	/** Presses the button with that text on the EDT, without waiting for what it opens. */
	public static void click(Component root, String text) {
		AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
		assertNotNull(b, text);
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Answers the open file chooser with the file. */
	public static void choose(File f) throws Exception {
		JFileChooser fc = await(JFileChooser.class, x -> true);
		SwingUtilities.invokeAndWait(() -> {
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
	}

	/** Closes the open option pane with the answer (e.g. JOptionPane.YES_OPTION); returns its message. */
	public static String answer(int value) throws Exception {
		JOptionPane op = await(JOptionPane.class, x -> x.getValue() == JOptionPane.UNINITIALIZED_VALUE);
		String message = String.valueOf(op.getMessage());
		SwingUtilities.invokeAndWait(() -> op.setValue(value));
		return message;
	}
}
