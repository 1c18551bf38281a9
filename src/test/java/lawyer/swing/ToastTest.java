/*
 * Two toasts are built and shown on the EDT, then each is run on its own thread, as their callers
 * do. The test checks that a toast sits at the screen's bottom right above the insets and stays on
 * top without taking focus. It checks that an unhovered toast is disposed after about five
 * seconds, while one under the pointer stays put until the pointer leaves.
 */
package lawyer.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The desktop toast, run as its callers do: shown, then handed to a thread of its own. */
class ToastTest {

	@Test
	void toastLeavesAfterFiveSecondsButStaysWhileHovered() throws Exception {
		// The pointer rests at the bottom-left corner, away from the toasts and from where other
		// tests' windows open.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Robot robot = new Robot();
		// Both toasts open at the same spot, so the pointer must start away from them or it would
		// hold the plain one open.
		robot.mouseMove(5, screen.height - 5);
		JFrameAutoHide plain = show();
		JFrameAutoHide hovered = show();
		int bottom = screen.height - Toolkit.getDefaultToolkit().getScreenInsets(plain.getGraphicsConfiguration()).bottom;
		// Example: on a 1920x1080 screen with a 40-pixel bottom inset, the 300-wide toast should
		// sit at (1617, 912).
		assertEquals(new Point(screen.width - 300 - 3, bottom - 128), plain.getLocation());
		assertTrue(plain.isAlwaysOnTop() && !plain.getFocusableWindowState() && !plain.isModal());

		Point over = hovered.getContentPane().getLocationOnScreen();
		SwingUtilities.invokeAndWait(() -> hovered.setLocation(hovered.getX() - 320, hovered.getY()));
		// over was read before the move, so subtracting 320 follows the toast; the pointer lands
		// 40,30 inside its content pane.
		robot.mouseMove(over.x - 320 + 40, over.y + 30);
		new Thread(plain).start();
		new Thread(hovered).start();
		Thread.sleep(4500);
		assertTrue(plain.isShowing() && hovered.isShowing());
		// About 9.5 s after start, only the hovered toast survives, and its y shows it was held in
		// place rather than slid away.
		Thread.sleep(5000);
		assertFalse(plain.isDisplayable());
		assertTrue(hovered.isShowing());
		assertEquals(bottom - 128, hovered.getY());

		robot.mouseMove(5, screen.height - 5);
		// Polls for up to 8 s (80 × 100 ms) once the pointer has left.
		for (int i = 0; i < 80 && hovered.isDisplayable(); i++) {
			Thread.sleep(100);
		}
		assertFalse(hovered.isDisplayable());
	}

	private static JFrameAutoHide show() throws Exception {
		// The one-slot array lets the lambda hand back the frame it built on the EDT;
		// invokeAndWait makes sure the slot is filled before it is read.
		final JFrameAutoHide[] t = new JFrameAutoHide[1];
		SwingUtilities.invokeAndWait(() -> {
			JPanel p = new JPanel();
			p.add(new JLabel("明天 9:00 开庭"));
			t[0] = new JFrameAutoHide(p, 300, 120);
			t[0].setVisible(true);
		});
		return t[0];
	}
}
