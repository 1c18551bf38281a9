/*
 * Label that, when clicked, hides itself and puts a text field holding its text at its slot in the
 * parent. Enter or focus loss copies non-blank text back, shows the label again and removes the
 * field. isEdit decides whether the field accepts typing and whether the tooltip is set, and an
 * etched border marks hover.
 */
package lawyer.swing;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import widget.MyTextField;

public class JLabelEdit extends JLabel implements MouseListener {
	boolean isEdit;

	public JLabelEdit(String text, boolean isEdit) {
		super(text);
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		if (isEdit) {
			super.setToolTipText("单击可以修改");
		}
		this.isEdit = isEdit;
		this.addMouseListener(this);
	}

	public void mouseClicked(MouseEvent e) {
		// Every single click starts editing; there is no double-click or timing check here.
		this.setVisible(false);
		MyTextField textFiled = new MyTextField(super.getText());
		textFiled.setEditable(isEdit);
		// The field takes the label's current bounds, which position it when the parent has no
		// layout manager.
		textFiled.setBounds(this.getX(), this.getY(), this.getWidth(), this
				.getHeight() );
		int index = 0;
		Container c = this.getParent();
		int count = c.getComponentCount();
		for (int i = 0; i < count; i++) {
			if (this == c.getComponent(i)) {
				index = i;
				break;
			}
		}
		this.getParent().add(textFiled, index);
		textFiled.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				textFileLostFocus(e);
			}

			public void focusGained(FocusEvent e) {

			}
		});
		textFiled.addKeyListener(new KeyAdapter() {
			// Enter commits through the MyTextField overload directly, so a subclass overriding
			// only the FocusEvent overload is not called on this path.
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					textFileLostFocus((MyTextField) e.getSource());
				}
			}

		});
		textFiled.setFocusable(true);
		textFiled.requestFocus();
	}

	protected void textFileLostFocus(FocusEvent e) {
		textFileLostFocus((MyTextField) e.getSource());
	}

	/**
	 * If this runs again after the field was removed, getParent returns null and the resulting
	 * exception is swallowed by the empty catch.
	 */
	protected void textFileLostFocus(MyTextField textFiled) {
		if (textFiled.getText() != null
				&& !"".equals(textFiled.getText().trim())) {
			super.setText(textFiled.getText());
		} else {
			super.setText(this.getText());
		}
		this.setVisible(true);
		try {
			textFiled.getParent().remove(textFiled);
		} catch (Exception e2) {
		}

	}

	@Override
	public void mouseEntered(MouseEvent e) {
		this.setBorder(BorderFactory.createEtchedBorder());
	}

	@Override
	public void mouseExited(MouseEvent e) {
		this.setBorder(null);
	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

}
