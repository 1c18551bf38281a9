/*
 * Shows text in a label that swaps itself for a text field to be edited, then swaps back and
 * reports the new text. A mouse press stamps clickTime, and the click that follows starts editing
 * only if at least 300 ms have passed since that press. So a quick click does nothing while a held
 * click edits, and a click count above one goes to the double-click callback instead. editText
 * inserts the field at the label's slot in its parent and hides the label; Enter or focus loss
 * commits through one of two handlers that share the committed flag.
 */
package lawyer.swing;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import widget.MyTextField;

public class JLabelDoubleClickSingleClick extends JLabel implements
		MouseListener {
	/**
	 * The icon constructor leaves this null; then double clicks fall through to the timing check
	 * and edits report to no callback.
	 */
	JLabelDoubleSingleClickToDoInterface clickInterface;

	long clickTime = 0;
	private boolean isEnterSetBorder = true;
	/**
	 * Set only in the constructors, so both commit handlers compare the field against the initial
	 * text, not the text from the previous edit.
	 */
	private String oldText;

	private boolean committed;
	private static final long serialVersionUID = 1L;
	public JLabelDoubleClickSingleClick(String text, ImageIcon icon) {
		super(text, icon, JLabel.LEFT);
		oldText = text;
		super.setToolTipText("单击后停0.3秒松开鼠标可以修改");
		this.addMouseListener(this);
	}

	public JLabelDoubleClickSingleClick(String text,
			JLabelDoubleSingleClickToDoInterface clickInterface) {
		super(text);
		oldText = text;
		this.clickInterface = clickInterface;
		super.setToolTipText("单击后停0.3秒松开鼠标可以修改");
		this.addMouseListener(this);
	}

	/**
	 * Returns whether under 300 ms passed since clickTime, which mousePressed sets, then moves the
	 * stamp to now. Example: press at 1000 ms and click at 1250 gives 250, true, no edit; a click
	 * at 1400 gives 400, false, and editing starts.
	 */
	private boolean isDoubleClick() {
		long nowTime = new Date().getTime();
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

	public void editText() {
		committed = false;
		this.setVisible(false);

		// The field copies the label's size so it covers the same spot: bounds for a parent
		// without a layout manager, preferred size for one with a layout.
		final MyTextField textFiled = new MyTextField(super.getText());
		textFiled.setEditable(true);
		textFiled.setBounds(this.getX(), this.getY(), (int) this
				.getPreferredSize().getWidth(), this.getHeight());
		textFiled.setPreferredSize(this.getPreferredSize());
		int index = 0;
		Container c = this.getParent();
		int count = c.getComponentCount();
		// Finds the label by identity so the field takes its position in the parent's order; index
		// stays 0 if the label is not found.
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
	 * Commits on Enter. committed is set here and in the focus-loss path and cleared when the next
	 * edit starts, so each edit commits once.
	 */
	protected void textFileMouseExited(KeyEvent e) {
		if(committed)return ;
		committed=true;
		MyTextField textFiled = (MyTextField) e.getSource();
		if (textFiled.getText() != null
				&& !"".equals(textFiled.getText().trim())) {
			// Blank input keeps the label's current text instead of clearing it.
			super.setText(textFiled.getText());
		} else {
			super.setText(this.getText());
		}
		this.setVisible(true);
		textFiled.getParent().remove(textFiled);
		if(oldText.equals(textFiled.getText())){
			return;
		}
		if(clickInterface != null){
			clickInterface.todoEditAction(super.getText());
		}
	}

	protected void textFileLostFocus(FocusEvent e) {
		if(committed)return ;
		committed=true;
		MyTextField textFiled = (MyTextField) e.getSource();
		if (textFiled.getText() != null
				&& !"".equals(textFiled.getText().trim())) {
			super.setText(textFiled.getText());
		} else {
			super.setText(this.getText());
		}
		this.setVisible(true);
		// The parent is cast to JComponent for updateUI; any failure here, such as a null parent,
		// is swallowed so the callback step still runs.
		try {
			JComponent parent = (JComponent) textFiled.getParent();
			parent.remove(textFiled);
			parent.updateUI();
		} catch (Exception e2) {
		}
		if(oldText.equals(textFiled.getText())){
			return;
		}
		if(clickInterface != null){
			clickInterface.todoEditAction(super.getText());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// With the flag cleared through setEnterSetBorder, hovering leaves the colour alone, while
		// mouseExited still sets black.
		if (isEnterSetBorder) {
			super.setForeground(Color.RED);
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		super.setForeground(Color.BLACK);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Stamps the press time that isDoubleClick measures the following click against.
		clickTime = new Date().getTime();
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
