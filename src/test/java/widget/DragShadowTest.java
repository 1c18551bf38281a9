/*
 * Checks that DragShadow.createDragFram shows the given component in a shared ghost window, placed
 * 5 px up and to the left of the given point. Dragging inside the window then moves it by the
 * pointer's travel.
 */
package widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The drag ghost: a borderless, always-on-top copy of a component that follows the pointer. */
class DragShadowTest {

	@Test
	void ghostShowsTheComponentAtThePlaceAndFollowsADrag() throws Exception {
		final JLabel copy = new JLabel("案件：合同纠纷");
		SwingUtilities.invokeAndWait(() -> DragShadow.createDragFram(300, 200, 260, 40, copy));
		final DragShadow ghost = DragShadow.getDragShadow();
		// (300, 200) becomes (295, 195) at the given size of 260 × 40.
		assertEquals(new Rectangle(295, 195, 260, 40), ghost.getBounds());
		assertTrue(ghost.isShowing() && ghost.isUndecorated() && ghost.isAlwaysOnTop() && !ghost.getFocusableWindowState());
		assertSame(ghost, SwingUtilities.getWindowAncestor(copy));
		assertTrue(copy.isShowing());

		SwingUtilities.invokeAndWait(() -> {
			// Pressing at (20, 10) and dragging to (70, 40) is a travel of (50, 30), which moves
			// the window to (345, 225).
			ghost.dispatchEvent(new MouseEvent(ghost, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 20, 10, 1, false, MouseEvent.BUTTON1));
			ghost.dispatchEvent(new MouseEvent(ghost, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 70, 40, 0, false));
		});
		assertEquals(new Rectangle(345, 225, 260, 40), ghost.getBounds());
		SwingUtilities.invokeAndWait(ghost::dispose);
	}
}
