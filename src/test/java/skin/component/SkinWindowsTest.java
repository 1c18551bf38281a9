/*
 * Checks the undecorated skinned frame and three dialog kinds, which draw their own title bar, and
 * that both the close button and a window-manager close route through an overridden closeWin().
 * The frame test goes through the title bar's buttons in turn: title text, minimise, maximise and
 * restore, then close. Each dialog is shown, closed through its title bar, and checked as
 * disposed. closeWin overrides record their names in closed, so the order of closes can be
 * asserted.
 */
package skin.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The skinned frame and dialogs: their own title bar, min/max/close, and close handing on to closeWin(). */
class SkinWindowsTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test starts with this list
	 * empty.
	 */
	final List<String> closed = new ArrayList<String>();

	@Test
	void frameTitleBarMinimisesMaximisesAndCloses() throws Exception {
		final MyFrame f = new MyFrame() {
			public void closeWin() {
				closed.add("frame");
				super.closeWin();
			}
		};
		final JLabel body = new JLabel("内容");
		SwingUtilities.invokeAndWait(() -> {
			f.setTitle("皮肤窗口");
			f.getContentPane().add(body);
			// Without this the maximise button is not put in the title bar, and the lookup by its
			// "□" text would find nothing.
			f.getTitlePanel().setMaxButton(true);
			f.setBounds(20, 20, 400, 300);
			f.setVisible(true);
		});
		assertTrue(f.isUndecorated());
		assertEquals("皮肤窗口", titleText(f.getTitlePanel()));
		// The content must sit fully below the title bar, not behind it.
		assertTrue(body.getLocationOnScreen().y >= f.getTitlePanel().getLocationOnScreen().y + f.getTitlePanel().getHeight());
		// The false flag sets the window's own title while leaving the title bar label empty.
		SwingUtilities.invokeAndWait(() -> f.setTitle("标签窗口", false));
		assertEquals("标签窗口", f.getTitle());
		assertEquals("", titleText(f.getTitlePanel()));

		click(f.getTitlePanel().getMinButton());
		assertEquals(Frame.ICONIFIED, f.getExtendedState());
		// Restores the window first so that the maximise click starts from the 400x300 bounds it
		// must later give back.
		SwingUtilities.invokeAndWait(() -> f.setExtendedState(Frame.NORMAL));
		JButton max = button(f.getTitlePanel(), "□");
		click(max);
		// Maximising fills the usable screen area; a second click must restore exactly the bounds
		// set above.
		assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds(), f.getBounds());
		click(max);
		assertEquals(new Rectangle(20, 20, 400, 300), f.getBounds());

		click(f.getTitlePanel().getCloseButton());
		// The close button reaches closeWin once, and super.closeWin() disposes the frame.
		assertEquals("[frame]", closed.toString());
		assertFalse(f.isDisplayable());
	}

	@Test
	void dialogsCloseThroughCloseWin() throws Exception {
		final Frame owner = new Frame();
		// The array type means MyBaseDialog and LimpidDialog can both be handled as MyDialog here.
		MyDialog[] dialogs = { new MyDialog() {
			public void closeWin() {
				closed.add("dialog");
				super.closeWin();
			}
		}, new MyBaseDialog() {
			public void closeWin() {
				closed.add("base");
				super.closeWin();
			}
		}, new LimpidDialog(owner, "透明对话框", true) {
			public void closeWin() {
				closed.add("limpid");
				super.closeWin();
			}
		} };
		for (final MyDialog d : dialogs) {
			SwingUtilities.invokeAndWait(() -> {
				// Only LimpidDialog gets its title from the constructor; the other two start with
				// an empty one.
				if (d.getTitle().isEmpty()) {
					d.setTitle("对话框");
				}
				d.getContentPane().add(new JLabel("内容"));
				// A modal setVisible(true) would block inside invokeAndWait and hang the test
				// thread.
				d.setModal(false);
				d.setBounds(50, 50, 300, 150);
				d.setVisible(true);
			});
			// With DO_NOTHING_ON_CLOSE, closing is left to closeWin rather than to Swing's default
			// handling.
			assertTrue(d.isUndecorated() && d.getDefaultCloseOperation() == JDialog.DO_NOTHING_ON_CLOSE);
			assertEquals(d.getTitle(), titleText(d.titlePanel));
			assertFalse(d.titlePanel.getMinButton().isVisible());
			click(d.titlePanel.getCloseButton());
			assertFalse(d.isDisplayable());
		}
		assertEquals("[dialog, base, limpid]", closed.toString());
		// the window manager's close goes the same way
		final MyDialog d = dialogs[0];
		SwingUtilities.invokeAndWait(() -> {
			d.setVisible(true);
			// Dispatching WINDOW_CLOSING on the EDT stands in for the window manager's close and
			// must also reach closeWin.
			d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		});
		assertEquals("[dialog, base, limpid, dialog]", closed.toString());
		assertFalse(d.isDisplayable());
		owner.dispose();
	}

	private static String titleText(TitlePanel t) {
		// Relies on the title label being the title panel's first child; anything else there
		// throws ClassCastException.
		return ((JLabel) t.getComponent(0)).getText();
	}

	/**
	 * Searches depth first through nested containers and returns the first button whose text
	 * matches, or null.
	 */
	private static JButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton) child).getText())) {
				return (JButton) child;
			}
			if (child instanceof Container && button((Container) child, text) != null) {
				return button((Container) child, text);
			}
		}
		return null;
	}

	private static void click(final JButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
		// The short pause lets window-state changes that arrive after doClick returns land before
		// the next assert.
		Thread.sleep(100);
	}
}
