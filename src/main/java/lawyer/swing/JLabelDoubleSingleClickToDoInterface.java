/*
 * Adds a double-click callback, called with the event when the click count exceeds one.
 */
package lawyer.swing;

import java.awt.event.MouseEvent;

public interface JLabelDoubleSingleClickToDoInterface extends
		JLabelEditToDoInterface {
	boolean DoubleClickAction(MouseEvent e);
}
