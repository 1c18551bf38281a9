/*
 * Drives rename-in-place labels, placeholder inputs, auto-scrolling panes and hover listeners. It
 * sends synthetic mouse, key and focus events and sets text on the event thread. The shared
 * callback records each text offered for saving and an "open" marker for a double click, and the
 * accept flag decides whether an edit is reported as accepted. Windows are closed after each test.
 */
package lawyer.swing;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import widget.MyTextField;

/** Rename-in-place labels, placeholder inputs, tickers and hover highlights. */
class SwingWidgetsTest {

	private final List<String> saved = new ArrayList<String>();
	private boolean accept = true;
	/**
	 * Returning accept lets the test reject an edit. The note label is then expected to keep its
	 * old text and show "修改失败!".
	 */
	private final JLabelDoubleSingleClickToDoInterface callback = new JLabelDoubleSingleClickToDoInterface() {
		public boolean todoEditAction(String newText) {
			saved.add(newText);
			return accept;
		}

		public boolean DoubleClickAction(MouseEvent e) {
			// List.add returns true, so the double click is reported as handled.
			return saved.add("open");
		}
	};

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	@Test
	void labelsRenameInPlaceAndReportEachNewText() throws Exception {
		JLabelDoubleClickSingleClick item = new JLabelDoubleClickSingleClick("report", callback);
		JLabelTwoLine note = new JLabelTwoLine("contract", callback);
		JLabelEdit edit = new JLabelEdit("edit", true);
		List<String> todo = new ArrayList<String>();
		JLabelEditToDo toDo = new JLabelEditToDo("todo", todo::add);
		JPanel panel = new JPanel();
		for (JLabel l : new JLabel[] { item, note, edit, toDo }) {
			panel.add(l);
		}
		show(panel, 600, 200);

		// Each round opens a MyTextField editor in place of the hidden label, commits it on an
		// Enter release and expects the label back with the new text. Two rounds show that the
		// editor can be opened again.
		for (String name : new String[] { "report1", "report2" }) {
			slowClick(item);
			MyTextField f = find(panel, MyTextField.class, t -> true);
			assertFalse(item.isVisible());
			edt(() -> f.setText(name));
			key(f, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER);
			assertTrue(item.isVisible());
			assertEquals(name, item.getText());
		}
		// A click count of 2 reaches DoubleClickAction, which appends "open" after the two saved
		// names.
		mouse(item, MouseEvent.MOUSE_CLICKED, 5, 5, 2);
		assertEquals(List.of("report1", "report2", "open"), saved);

		slowClick(note); // no icon: the popup editor sits over the label
		JTextArea area = note.getTextArea();
		assertTrue(area.isShowing());
		edt(() -> area.setText("contract A"));
		key(area, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER);
		assertEquals("contract A", note.getText());
		assertEquals("contract A", note.getToolTipText());

		// From here on the callback rejects edits.
		accept = false;
		slowClick(note);
		edt(() -> area.setText("contract B"));
		// invokeLater keeps this thread free when a modal message blocks the event. The loop then
		// dismisses each JOptionPane that appears within 1.5 s until none is left.
		SwingUtilities.invokeLater(() -> area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_RELEASED, 0, 0,
				KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED)));
		List<Object> messages = new ArrayList<Object>();
		while (waitFor(() -> anywhere(JOptionPane.class) != null, 1500)) {
			JOptionPane message = anywhere(JOptionPane.class);
			messages.add(message.getMessage());
			edt(() -> SwingUtilities.getWindowAncestor(message).dispose());
		}
		// At least one message must appear, and every one must be the failure text. The rejected
		// text still reaches the callback.
		assertTrue(messages.size() > 0 && messages.stream().allMatch("修改失败!"::equals), messages.toString());
		assertEquals("contract A", note.getText());
		assertEquals("contract B", saved.get(saved.size() - 1));

		// Whitespace-only text committed with an Enter press leaves the label at "edit".
		mouse(edit, MouseEvent.MOUSE_CLICKED, 5, 5, 1);
		MyTextField f = find(panel, MyTextField.class, t -> true);
		edt(() -> f.setText("  "));
		key(f, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER);
		assertEquals("edit", edit.getText());
		mouse(toDo, MouseEvent.MOUSE_CLICKED, 5, 5, 1);
		MyTextField g = find(panel, MyTextField.class, t -> true);
		edt(() -> g.setText("todo 2"));
		focus(g, false);
		assertEquals("todo 2", toDo.getText());
		// The field's real focus loss may commit a second time (documented); each call gets the new text.
		assertTrue(!todo.isEmpty() && todo.stream().allMatch("todo 2"::equals), todo.toString());
	}

	@Test
	void placeholderInputsClearOnFocusAndComeBackWhenLeftEmpty() throws Exception {
		// Both the field and the area show the hint on this light green. They turn white while
		// focused or when they hold real text.
		Color placeholder = new Color(236, 255, 236);
		DDJTextField field = new DDJTextField("请输入名称");
		for (JTextComponent c : new JTextComponent[] { field, new DDJTextArea("请输入备注") }) {
			String hint = c.getText();
			assertEquals(placeholder, c.getBackground());
			focus(c, true);
			assertEquals("", c.getText());
			assertEquals(Color.WHITE, c.getBackground());
			focus(c, false);
			assertEquals(hint, c.getText());
			assertEquals(placeholder, c.getBackground());
			// With real text, losing focus keeps both the text and the white background.
			edt(() -> c.setText("北京"));
			focus(c, false);
			assertEquals("北京", c.getText());
			assertEquals(Color.WHITE, c.getBackground());
		}
		// With clearing switched off, focusing a field whose text equals the hint keeps that text.
		field.setClearDefaulttext(false);
		edt(() -> field.setText("请输入名称"));
		focus(field, true);
		assertEquals("请输入名称", field.getText());
	}

	@Test
	void tickersScrollOnTheirOwnAndPauseUnderTheMouse() throws Exception {
		// A ticker stops for good if it is not shown when its first move comes due, so the window
		// is up before the tickers are made.
		JPanel both = new JPanel(new GridLayout(1, 2));
		show(both, 400, 100);
		// Each pane fills its view through fillViewContent with 30 labels, enough to need
		// scrolling.
		AutoScrollPane vertical = new AutoScrollPane(new JPanel(new GridLayout(0, 1))) {
			protected void fillViewContent() {
				for (int i = 0; i < 30; i++) {
					view.add(new JLabel("公告 " + i));
				}
			}
		};
		HoriAutoScrollPane horizontal = new HoriAutoScrollPane(new JPanel()) {
			protected void fillViewContent() {
				for (int i = 0; i < 30; i++) {
					view.add(new JLabel("新闻 " + i));
				}
			}
		};
		edt(() -> {
			both.add(vertical);
			both.add(horizontal);
			both.validate();
		});
		try {
			assertTrue(waitFor(() -> vertical.getVerticalScrollBar().getValue() > 0
					&& horizontal.getHorizontalScrollBar().getValue() > 0, 6000));
			Component line = vertical.view.getComponent(0);
			mouse(line, MouseEvent.MOUSE_ENTERED, 1, 1, 0);
			int paused = vertical.getVerticalScrollBar().getValue();
			Thread.sleep(400);
			assertEquals(paused, vertical.getVerticalScrollBar().getValue());
			// A shorter move time lets the pane pass paused + 5 within the 3 s wait after the
			// mouse leaves.
			vertical.oneMoveTime = 10;
			mouse(line, MouseEvent.MOUSE_EXITED, 1, 1, 0);
			assertTrue(waitFor(() -> vertical.getVerticalScrollBar().getValue() > paused + 5, 3000));
		} finally {
			// The timers are cancelled in finally so they stop moving the panes once the test
			// ends.
			vertical.timer.cancel();
			horizontal.timer.cancel();
		}
	}

	@Test
	void hoverHighlightsALinkAndPressingPicksOneOfAGroup() throws Exception {
		JLabel link = new JLabel("链接");
		Color fg = link.getForeground();
		// Only mouseClicked is given a body here; the enter and exit handling comes from the base
		// listener.
		BackGroundMouseListener hover = new BackGroundMouseListener() {
			public void mouseClicked(MouseEvent e) {
			}
		};
		link.addMouseListener(hover);
		mouse(link, MouseEvent.MOUSE_ENTERED, 1, 1, 0);
		assertEquals(Color.RED, link.getForeground());
		assertEquals(new Color(224, 255, 255), link.getBackground());
		mouse(link, MouseEvent.MOUSE_EXITED, 1, 1, 0);
		assertEquals(fg, link.getForeground());

		JComponentForegBackgroudGroup group = new JComponentForegBackgroudGroup();
		JLabel[] tabs = { new JLabel("案件"), new JLabel("文书"), new JLabel("客户") };
		for (JLabel t : tabs) {
			group.addJComponent(t);
		}
		// Once three tabs are added, the last one added carries the highlight background.
		assertEquals(new Color(254, 203, 121), tabs[2].getBackground());
		// After pressing tab 1 and then tab 0, only the last pressed tab is opaque.
		mouse(tabs[1], MouseEvent.MOUSE_PRESSED, 1, 1, 1);
		mouse(tabs[0], MouseEvent.MOUSE_PRESSED, 1, 1, 1);
		assertTrue(tabs[0].isOpaque());
		assertFalse(tabs[1].isOpaque() || tabs[2].isOpaque());
	}
}
