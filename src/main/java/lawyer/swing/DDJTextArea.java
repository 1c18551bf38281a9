/*
 * Text area with placeholder text on a pale green background. Gaining focus whitens it and clears
 * the placeholder. Losing focus with empty text, or text equal to the placeholder, puts both back.
 */
package lawyer.swing;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import widget.MyTextArea;

/**
 * 带默认文字的文本框
 */
public class DDJTextArea extends MyTextArea {
	private String defaultText;
	private Color defaultColor = new Color(236, 255, 236);
	
	@SuppressWarnings("serial")
	public DDJTextArea(final String defaulttext){
		super(defaulttext);
		this.defaultText = defaulttext;
		super.setBackground(defaultColor);
		this.addFocusListener(new FocusAdapter() {
			// 鼠标失去焦点，看是否有东西，若没有，则加上默认值：
			public void focusLost(FocusEvent e) {
				DDJTextArea jt = (DDJTextArea) e.getSource();
				// Text the user typed that equals defaultText is treated as empty and shown as the
				// placeholder.
				if (jt.getText() == null
						|| "".equals(jt.getText())
						|| jt.getText().equals(defaultText)){
					jt.setText(defaultText); 
					jt.setBackground(defaultColor);
				}else{
					jt.setBackground(Color.WHITE);
				} 
			}
			// 鼠标获得焦点，消除默认值
			public void focusGained(FocusEvent e) {
				DDJTextArea jt = (DDJTextArea) e.getSource();
				// The background turns white on any focus gain, even when the text is kept.
				jt.setBackground(Color.WHITE);
				if ((jt.getText() == null
						|| "".equals(jt.getText())
						|| jt.getText().equals(defaultText))){
					jt.setText("");
				}
			}
		});
	}


}
