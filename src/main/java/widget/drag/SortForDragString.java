/*
 * Orders components by the y of their bounds, top first, matching screen order.
 */
package widget.drag;

import java.awt.Component;
import java.util.Comparator;

public class SortForDragString implements Comparator<Component> {

	@Override
	public int compare(Component o1, Component o2) {
		return o1.getBounds().y-o2.getBounds().y;
	}


}
