/*
 * Tests WordEditThread, which runs a JFace ApplicationWindow on a thread of its own and stays
 * alive until the window closes. When the window fails to open, it shows a Swing error message
 * instead. Also tests PrintWordPageSetUpJDialog, which reads margins and orientation from the
 * active document's PageSetup, shows them in centimetres and returns them in points. The helper
 * word() builds the chain of automation objects that initData walks: site, then Application, then
 * ActiveDocument, then the named part.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static widget.WidgetTestKit.all;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/** The SWT/JFace window opened from Swing, and the Word page setup dialog. */
class WordWindowsTest {

	@Test
	void wordWindowOpensFromSwingAndBlocksUntilClosed() throws Exception {
		final Shell[] shell = new Shell[1];
		ApplicationWindow window = new ApplicationWindow(null) {
			@Override
			protected Control createContents(Composite parent) {
				Label label = new Label(parent, SWT.NONE);
				label.setText("起诉状.doc");
				shell[0] = getShell();
				return label;
			}
		};
		WordEditThread thread = new WordEditThread(window);
		// The thread is started from the event thread, the way Swing code would start it.
		SwingUtilities.invokeAndWait(thread::start);
		// Waits up to 200 × 50 ms, about 10 seconds, for createContents to record the shell.
		for (int i = 0; i < 200 && shell[0] == null; i++) {
			Thread.sleep(50);
		}
		Display display = shell[0].getDisplay();
		final boolean[] visible = new boolean[1];
		// SWT widgets may only be read on their display's thread, hence syncExec.
		display.syncExec(() -> visible[0] = shell[0].isVisible());
		assertTrue(visible[0]);
		// After 300 ms the thread must still be alive, because it blocks while the window is open.
		Thread.sleep(300);
		assertTrue(thread.isAlive());
		// close is posted to the display thread. Once the window closes, the thread ends and its
		// Display is disposed.
		display.asyncExec(window::close);
		thread.join(10000);
		assertFalse(thread.isAlive());
		assertTrue(display.isDisposed());
	}

	@Test
	void windowThatFailsToOpenShowsTheError() throws Exception {
		WordEditThread thread = new WordEditThread(new ApplicationWindow(null) {
			@Override
			protected Control createContents(Composite parent) {
				// Throwing from createContents makes the window fail while it opens.
				throw new IllegalStateException("文件已损坏");
			}
		});
		thread.start();
		JOptionPane pane = null;
		// Polls for any showing JDialog and takes the first JOptionPane inside it.
		for (int i = 0; i < 200 && pane == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					pane = all(w, JOptionPane.class).get(0);
				}
			}
		}
		// The message is the fixed text "打开文件错误!", not the exception's own message.
		assertEquals("打开文件错误!", pane.getMessage());
		// Once the message is dismissed, the thread must finish within 10 seconds.
		SwingUtilities.invokeAndWait(all(pane, AbstractButton.class).get(0)::doClick);
		thread.join(10000);
		assertFalse(thread.isAlive());
	}

	@Test
	void pageSetupShowsWordsMarginsInCentimetresAndGivesPoints() throws Exception {
		// Margins are given in points, and Orientation 1 is the value shown below as 横向.
		OleAutomation pageSetup = new OleAutomation("TopMargin", "BottomMargin", "LeftMargin", "RightMargin", "Orientation");
		set(pageSetup, "TopMargin", new Variant(72.0));
		set(pageSetup, "BottomMargin", new Variant(56.6));
		set(pageSetup, "LeftMargin", new Variant(90.0));
		set(pageSetup, "RightMargin", new Variant(85));
		set(pageSetup, "Orientation", new Variant(1));
		final PrintWordPageSetUpJDialog[] dialog = new PrintWordPageSetUpJDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new PrintWordPageSetUpJDialog();
			dialog[0].initData(word("PageSetup", pageSetup));
			dialog[0].setVisible(true);
		});
		PrintWordPageSetUpJDialog d = dialog[0];
		List<JSpinner> spinners = all(d, JSpinner.class);
		// Centimetres are points divided by 28.3: 72 → 2.544, 56.6 → 2.0, 90 → 3.180 and 85 →
		// 3.004.
		assertEquals(2.544, (Double) spinners.get(0).getValue(), 0.001);
		assertEquals(2.0, (Double) spinners.get(1).getValue(), 0.001);
		assertEquals(3.180, (Double) spinners.get(2).getValue(), 0.001);
		assertEquals(3.004, (Double) spinners.get(3).getValue(), 0.001);
		assertTrue(all(d, JRadioButton.class).stream().anyMatch(r -> r.isSelected() && r.getText().equals("横向")));
		// The getters return the original points exactly, not values rebuilt from the rounded
		// centimetres.
		assertEquals(72.0, d.getTopDataDouble(), 1e-9);
		assertEquals(56.6, d.getBottomDataDouble(), 1e-9);
		assertEquals(90.0, d.getLeftDataDouble(), 1e-9);
		assertEquals(85.0, d.getRightDataDouble(), 1e-9);
		assertFalse(d.isTransverse());
		// Choosing A3 sets the page to 29.7 × 42 cm, returned in points at 28.3 per centimetre.
		SwingUtilities.invokeAndWait(() -> all(d, JComboBox.class).get(0).setSelectedItem("A3"));
		assertEquals(29.7 * 28.3, d.getPageWidthDataDouble(), 1e-9);
		assertEquals(42.0 * 28.3, d.getPageHeightDataDouble(), 1e-9);

		// A document without PageSetup leaves what the dialog shows.
		SwingUtilities.invokeAndWait(() -> d.initData(word("Styles", new OleAutomation())));
		assertEquals(72.0, d.getTopDataDouble(), 1e-9);
		SwingUtilities.invokeAndWait(d::dispose);
	}

	/** The automation object of the site: Application (id 1), its ActiveDocument and the document's part. */
	private static OleAutomation word(String part, OleAutomation value) {
		// The document declares both Name and the part, but only the part gets a value.
		OleAutomation document = new OleAutomation("Name", part);
		set(document, part, new Variant(value));
		OleAutomation application = new OleAutomation("ActiveDocument");
		set(application, "ActiveDocument", new Variant(document));
		OleAutomation site = new OleAutomation("Application");
		set(site, "Application", new Variant(application));
		return site;
	}

	private static void set(OleAutomation object, String name, Variant value) {
		// The property's dispatch id is looked up by name before it is set.
		object.setProperty(object.getIDsOfNames(new String[] { name })[0], value);
	}
}
