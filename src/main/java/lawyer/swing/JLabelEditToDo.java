/*
 * Editable label that passes its text to a callback after each focus-loss commit, even when the
 * text did not change; the Enter path calls the other overload and skips the callback.
 */
package lawyer.swing;

import java.awt.event.FocusEvent;

import widget.MyTextField;

public class JLabelEditToDo extends JLabelEdit {
	private JLabelEditToDoInterface todoAction;
	private static final long serialVersionUID = 1L;

	public JLabelEditToDo(String text, JLabelEditToDoInterface todoAction) {
		super(text, true);
		this.todoAction = todoAction;
	}

	protected void textFileLostFocus(FocusEvent e) {
		super.textFileLostFocus((MyTextField) e.getSource());
		todoAction.todoEditAction(this.getText());
	}
}
