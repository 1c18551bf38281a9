/*
 * Label showing a stored text, either cut to showLength characters plus ".." inside HTML or, for
 * the constructor without a length, in full. It edits that text in a popup menu holding a wrapping
 * text area. The popup and the area are built lazily and reused, so their listeners, the saved
 * caret and the saving flag carry over between edits. Clicks follow the same press-then-hold
 * timing as the other labels, and editText(boolean) schedules an edit from a background thread.
 * Enter, focus loss and closing the popup all end in saveText, which asks the callback and then
 * keeps or restores the stored text.
 */
package lawyer.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import widget.FZXJOptionPane;
import widget.MyTextArea;

public class JLabelTwoLine extends JLabel implements MouseListener {
	/**
	 * May be null; then every change is accepted without a callback and double clicks fall through
	 * to the timing check.
	 */
	JLabelDoubleSingleClickToDoInterface clickInterface;

	long clickTime = 0;
	private boolean isEnterSetBorder = true;

	private int showLength;
	private String text;
	private boolean isShowHtml = true;
	/**
	 * Set by editText(boolean) and cleared by every save; while true, a save shows the label and
	 * removes the scroll pane that reNameText inserted.
	 */
	private boolean isAdd = false;

	public JLabelTwoLine(String text, int showLength,
			JLabelDoubleSingleClickToDoInterface clickInterface) {
		this.text = text;
		this.showLength = showLength;
		this.clickInterface = clickInterface;
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		setText(showLength, text);
		super.setToolTipText("单击后停0.3秒松开鼠标可以修改");
		this.addMouseListener(this);
	}

	/**
	 * Shows the full text without HTML; isShowHtml is false, so saves never take the truncating
	 * path.
	 */
	public JLabelTwoLine(String text,
			JLabelDoubleSingleClickToDoInterface clickInterface) {
		super(text);
		isShowHtml = false;
		this.text = text;
		this.clickInterface = clickInterface;
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		super.setToolTipText("单击后停0.3秒松开鼠标可以修改");
		this.addMouseListener(this);
	}

	public void editText(boolean isAdd) {
		this.isAdd = isAdd;
		// Retries every 200 ms until editText() succeeds.
		new Thread() {
			public void run() {
				while (true) {
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								editText();
							}
						});
						return;
					} catch (Exception e) {
					}
				}
			}
		}.start();
	}

	/**
	 * Inline alternative to the popup: hides the label and puts a scroll pane with its own text
	 * area at the label's slot, 5 px taller than the label. That area is separate from the shared
	 * textFiled, and its commits still go through saveText, which removes the pane only while
	 * isAdd is set.
	 */
	public void reNameText() {
		this.setVisible(false);
		scroll = new JScrollPane();
		final MyTextArea textFiled = new MyTextArea(text);
		textFiled.setEditable(true);
		textFiled.setLineWrap(true);
		scroll.setBorder(null);
		scroll.setViewportView(textFiled);
		scroll.setBounds(this.getX(), this.getY(), (int) this
				.getPreferredSize().getWidth(), this.getHeight() + 5);
		scroll.setPreferredSize(new Dimension(getPreferredSize().width,
				getPreferredSize().height + 5));
		int index = 0;
		Container c = this.getParent();
		int count = c.getComponentCount();
		for (int i = 0; i < count; i++) {
			if (this == c.getComponent(i)) {
				index = i;
				break;
			}
		}
		this.getParent().add(scroll, index);
		textFiled.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				textFileLostFocus(e);
			}

			public void focusGained(FocusEvent e) {

			}
		});
		textFiled.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					textFileMouseExited(e);
				}
			}

		});
		textFiled.setFocusable(true);
		textFiled.requestFocus();
	}

	/**
	 * Copies characters one at a time up to showLength. Example: "abcdef" with showLength 4 gives
	 * "<html>abcd..</html>", while showLength 6 adds no dots. Null or empty text leaves the label
	 * unchanged.
	 */
	private void setText(int lineLength, String text) {
		if (text == null || text.equals(""))
			return;
		String newText = "";
		int len = text.length();
		for (int i = 0; i < showLength; i++) {
			if (len > i) {
				newText += text.substring(i, i + 1);
			}
		}
		if (text.length() > showLength) {
			newText += "..";
		}
		super.setText("<html>" + newText + "</html>");
	}

	/**
	 * Under 300 ms since the press recorded by mousePressed counts as a double click and blocks
	 * editing; the stamp is then moved to now.
	 */
	private boolean isDoubleClick() {
		long nowTime = System.currentTimeMillis();
		boolean rs = false;
		if (nowTime - clickTime < 300) {
			rs = true;
		} else {
			rs = false;
		}
		clickTime = nowTime;
		return rs;
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() > 1 && clickInterface != null) {
			clickInterface.DoubleClickAction(e);
			return;
		}
		if (isDoubleClick()) {
			return;
		}
		editText();
	}

	private JScrollPane scroll;
	/**
	 * Caret index saved on each key release and restored on focus gain; a position the text no
	 * longer allows throws, and that is ignored.
	 */
	int caretPosition = 0;
	MyTextArea textFiled;
	JPopupMenu popupMenu;

	MyTextArea getTextArea() {
		if (textFiled == null) {
			textFiled = new MyTextArea(text);
			textFiled.selectAll();
			textFiled.setLineWrap(true);
			textFiled.addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					textFileLostFocus(e);
				}

				public void focusGained(FocusEvent e) {
					if (caretPosition != 0) {
						try {
							textFiled.setCaretPosition(caretPosition);
						} catch (Exception e2) {
						}
					}
				}
			});
			textFiled.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Re-packs the popup as the wrapped text grows. Enter hides the popup, and the
					// setVisible override saves; then the text is saved again. saving only blocks
					// nested calls, not this later one.
					caretPosition = textFiled.getCaretPosition();
					popupMenu.pack();
					textFiled.requestFocus();
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						popupMenu.setVisible(false);
						textFileMouseExited(e);
					}
				}

				public void keyTyped(KeyEvent e) {
				}
			});
			textFiled.setFocusable(true);
			textFiled.selectAll();
		}
		return textFiled;
	}

	/**
	 * Reuses the popup and the area: removeAll drops the previous scroll pane before a new one
	 * wraps the same area.
	 */
	public void editText() {
		popupMenu = getPopupMenu();
		popupMenu.removeAll();
		final MyTextArea textFiled = getTextArea();
		textFiled.setBorder(null);
		JScrollPane scrollPane = new JScrollPane(textFiled);
		popupMenu.add(scrollPane);
		textFiled.selectAll();
		Icon icon = this.getIcon();
		if (icon != null) {
			// With the text under the icon, the popup spans the label's width below the icon plus
			// 20 px. Example: a 100x80 label with a 32 px icon gives a 100x28 popup at y 52.
			if (this.getVerticalTextPosition() == JLabel.BOTTOM) {
				popupMenu.setPreferredSize(new Dimension(getWidth(), this
						.getHeight()
						- icon.getIconHeight() - 20));
				popupMenu.show(JLabelTwoLine.this, 0, icon.getIconHeight() + 20);
			} else {
				// With the text beside the icon, the popup starts 15 px right of the icon and 6 px
				// down, and is 12 px shorter than the label.
				popupMenu.setPreferredSize(new Dimension(getWidth()
						- icon.getIconWidth() - 15, this.getHeight() - 12));
				popupMenu.show(JLabelTwoLine.this, icon.getIconWidth() + 15, 6);
			}
		} else {
			// Without an icon, the width sets the columns at 11 px each, so 110 px gives 10, and
			// the popup covers the label from its corner.
			int columns = this.getWidth() / 11;
			textFiled.setColumns(columns);
			popupMenu.show(JLabelTwoLine.this, 0, 0);
		}

		popupMenu.paintImmediately(0, 0, 1000, 1000);
		popupMenu.setBorder(null);
		popupMenu.pack();
		textFiled.requestFocus();
		textFiled.selectAll();

	}

	private JPopupMenu getPopupMenu() {
		if (popupMenu == null) {
			popupMenu = new JPopupMenu() {
				// Hiding the popup by any means, including a click outside it, commits the shared
				// area's text.
				public void setVisible(boolean b) {
					super.setVisible(b);
					if (!b) {
						saveText(getTextArea());
					}
				}
			};
			// The wrapping text area invalidates the popup while the popup's default BoxLayout
			// measures it, which that layout cannot survive; BorderLayout can.
			popupMenu.setLayout(new BorderLayout());
		}
		return popupMenu;
	}

	protected void textFileMouseExited(KeyEvent e) {
		MyTextArea textFiled = (MyTextArea) e.getSource();
		saveText(textFiled);
	}

	private boolean saving = false;

	/**
	 * saving blocks saves nested inside this call, such as a focus loss caused by the dialog, and is
	 * cleared on every return. The label is first reset to the stored text. Blank or unchanged
	 * input ends without the callback.
	 */
	private void saveText(MyTextArea textFiled) {
		if (saving)
			return;
		saving = true;
		// The newline from Enter is already in the text when keyReleased runs; stripping every
		// newline makes "abc" plus a newline compare equal to a stored "abc", so no callback runs.
		textFiled.setText(textFiled.getText().replaceAll("\n", ""));
		if (isShowHtml) {
			this.setText(showLength, text);
		} else {
			super.setText(text);
		}
		if (isAdd) {
			this.setVisible(true);
			if (scroll != null) {
				JComponent parent = (JComponent) this.getParent();
				parent.remove(scroll);
				parent.updateUI();
			}
		}
		isAdd = false;
		if (textFiled.getText() == null
				|| "".equals(textFiled.getText().trim())
				|| textFiled.getText().equals(text)) {
			saving = false;
			return;
		}
		if (clickInterface != null) {
			// A false return leaves text unchanged, redraws the stored text and shows a failure
			// dialog.
			if (!clickInterface.todoEditAction(textFiled.getText())) {
				if (isShowHtml) {
					this.setText(showLength, text);
				} else {
					super.setText(text);
				}
				FZXJOptionPane.showMessageDialog(null, "修改失败!");
				saving = false;
				return;
			}
		}
		// Only an accepted change reaches here: the stored text, the label and the tooltip all
		// take the new value.
		text = textFiled.getText();
		if (isShowHtml) {
			this.setText(showLength, text);
		} else {
			super.setText(text);
		}
		super.setToolTipText(text);
		saving = false;
	}

	protected void textFileLostFocus(FocusEvent e) {
		saveText((MyTextArea) e.getSource());

	}

	private Color defaultColor = null;
	private static final long serialVersionUID = 1L;

	@Override
	public void mouseEntered(MouseEvent e) {
		// Records the foreground from before the first hover; mouseExited restores it.
		if (defaultColor == null) {
			defaultColor = this.getForeground();
		}
		if (isEnterSetBorder) {
			super.setForeground(Color.RED);
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// Restores the colour recorded on the first hover rather than a fixed black.
		super.setForeground(defaultColor);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		clickTime = System.currentTimeMillis();
	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

	public boolean isEnterSetBorder() {
		return isEnterSetBorder;
	}

	public void setEnterSetBorder(boolean isEnterSetBorder) {
		this.isEnterSetBorder = isEnterSetBorder;
	}

}
