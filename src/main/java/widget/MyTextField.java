/*
 * Single-line text field with the same line-plus-padding border as MyTextArea; the no-argument
 * constructor starts it with empty text.
 */
package widget;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * 统一样式的文本框
 */
public class MyTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	public MyTextField() {
		this("");
	}

	public MyTextField(String text) {
		super(text);
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(170, 190, 210)),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
	}
}
