/*
 * Multi-line text area with one shared look: a thin blue-grey line border plus 2px top/bottom and
 * 4px left/right inner padding.
 */
package widget;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

/**
 * 统一样式的多行文本框
 */
public class MyTextArea extends JTextArea {

	private static final long serialVersionUID = 1L;

	public MyTextArea(String text) {
		super(text);
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(170, 190, 210)),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
	}
}
