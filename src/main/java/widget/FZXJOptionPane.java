/*
 * Information and yes/no dialogs with the title fixed to "提示" unless the caller gives one.
 */
package widget;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * 提示框，标题统一为“提示”
 */
public class FZXJOptionPane {

	public static final String TITLE = "提示";

	public static void showMessageDialog(Component parent, String message) {
		showMessageDialog(parent, message, TITLE);
	}

	public static void showMessageDialog(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	public static int showConfirmDialog(Component parent, String message) {
		// Returns JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION when the dialog is closed
		// without a choice.
		return JOptionPane.showConfirmDialog(parent, message, TITLE, JOptionPane.YES_NO_OPTION);
	}
}
