/*
 * Starts the demo main methods of FZXJScrollPanel and FZXComboBox on the event thread and finds
 * the components they create among the open windows. It then checks the skinned scroll-bar UI, the
 * bar width and the drop-down list colors. Windows are closed between the two demos and after the
 * test.
 */
package fzx.ui;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.event.MouseEvent;

import javax.swing.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fzx.ui.control.CBScrollBarUI;
import fzx.ui.util.ColorUtil;

/** The skinned combo box and scroll pane, through their demos and an open drop-down. */
class SkinnedCombosTest {

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	/**
	 * Counts the children of the panel that is the viewport's view. The scroll demo is expected to
	 * hold 100 and the combo demo 20.
	 */
	private static int rows(FZXJScrollPanel scroll) {
		return ((JPanel) scroll.getViewport().getView()).getComponentCount();
	}

	@Test
	void demosOpenWithSkinnedBarsAndTheDropDownUsesTheSkin() throws Exception {
		edt(() -> FZXJScrollPanel.main(new String[0]));
		FZXJScrollPanel scroll = anywhere(FZXJScrollPanel.class);
		assertEquals(100, rows(scroll));
		assertTrue(scroll.getVerticalScrollBar().getUI() instanceof CBScrollBarUI);
		assertTrue(scroll.getVerticalScrollBar().isShowing());
		assertEquals(10, scroll.getVerticalScrollBar().getWidth());
		closeAll();

		edt(() -> FZXComboBox.main(new String[0]));
		assertEquals(20, rows(anywhere(FZXJScrollPanel.class)));
		FZXComboBox combo = anywhere(FZXComboBox.class);
		for (int i = 0; i < 15; i++) {
			combo.addItem("选项" + i);
		}
		FZXButton arrow = find(combo, FZXButton.class, b -> true);
		assertNotNull(arrow.getIcon());
		// A press and release on the arrow button opens the drop-down, and its list is then
		// searched for in any window.
		mouse(arrow, MouseEvent.MOUSE_PRESSED, 5, 5, 1);
		mouse(arrow, MouseEvent.MOUSE_RELEASED, 5, 5, 1);
		JList<?> list = anywhere(JList.class);
		assertEquals(ColorUtil.comboBoxBackGroupColor, list.getBackground());
		assertEquals(ColorUtil.comboBoxSelectBackGroundColor, list.getSelectionBackground());
		// The list sits in a viewport inside a JScrollPane, so two parent steps reach the pane
		// whose bar is checked.
		JScrollPane scroller = (JScrollPane) list.getParent().getParent();
		assertTrue(scroller.getVerticalScrollBar().getUI() instanceof CBScrollBarUI);
	}
}
