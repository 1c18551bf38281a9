/*
 * Drives a MyHistoryTextField inside a shown window. Text is set on the event thread and key
 * presses go straight to the field. After each step the popup's list model is read back as one
 * string, which shows which history entries survive the filter and in what order. The hook after
 * each test closes every window, so the next test starts with none open.
 */
package com.talvorix.lawyer;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The history field: typing filters the popup by pinyin, arrows fill the field, Esc restores the typed text. */
class HistoryTextFieldTest {

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	/**
	 * Joins the toString of each list row, each followed by a semicolon, so an empty list gives ""
	 * and two rows give "A;B;".
	 */
	private static String rows(MyHistoryTextField field) {
		ListModel<?> m = field.getList().getModel();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < m.getSize(); i++) {
			sb.append(m.getElementAt(i)).append(';');
		}
		return sb.toString();
	}

	@Test
	void typingFiltersByPinyinAndArrowsPickAnEntry() throws Exception {
		MyHistoryTextField field = new MyHistoryTextField();
		field.setColumns(15);
		field.setHistory(List.of(new MyHistoryItem("1", "北京律师事务所"), new MyHistoryItem("2", "上海律师事务所"),
				new MyHistoryItem("3", "北海法律中心")));
		JPanel panel = new JPanel();
		panel.add(field);
		show(panel, 300, 250);

		edt(() -> field.setText("bh"));
		assertEquals("北海法律中心;", rows(field));
		edt(() -> field.setText("上海"));
		assertEquals("上海律师事务所;", rows(field));
		// Two rows are expected here, in history order, and the popup stays showing. The second
		// DOWN press then lands on the second row, the entry keyed "2".
		edt(() -> field.setText("sh"));
		assertTrue(field.getPopup().isShowing());
		assertEquals("北京律师事务所;上海律师事务所;", rows(field));
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		assertEquals("上海律师事务所", field.getText());
		assertEquals("2", field.getSelectItem().getKey());
		// Escape puts back the text typed before the arrows moved, not the entry they picked, and
		// it hides the popup.
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE);
		assertEquals("sh", field.getText());
		assertFalse(field.getPopup().isShowing());

		// With the text emptied and the popup dismissed by Escape, two UP presses are expected to
		// reach the third history entry.
		edt(() -> field.setText(""));
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE);
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		assertEquals("北海法律中心", field.getText());
		key(field, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER);
		assertFalse(field.getPopup().isShowing());
	}
}
