/*
 * Text field with placeholder text on a pale green background. Focus gain clears the placeholder
 * and focus loss restores it, both only while clearDefaulttext is true. The background still
 * switches between green and white either way.
 */
package lawyer.swing;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import widget.MyTextField;

/**
 * 带默认文字的文本框
 */
public class DDJTextField extends MyTextField {
	private String defaultText;
	private Color defaultColor = new Color(236, 255, 236);
	
	@SuppressWarnings("serial")
	public DDJTextField(final String defaulttext){
		super(defaulttext);
		this.defaultText = defaulttext;
		super.setBackground(defaultColor);
		this.addFocusListener(new FocusAdapter() {
			// 鼠标失去焦点，看是否有东西，若没有，则加上默认值：
			public void focusLost(FocusEvent e) {
				JTextField jt = (JTextField) e.getSource();
				if (jt.getText() == null
						|| "".equals(jt.getText())
						|| jt.getText().equals(defaultText)){
					// When clearDefaulttext is false, the text is left alone, but an empty field
					// still turns green on focus loss.
					if(clearDefaulttext){
						jt.setText(defaultText); 
						jt.setBackground(defaultColor);
					}
					jt.setBackground(defaultColor);
				}else{
					jt.setBackground(Color.WHITE);
				} 
			}
			// 鼠标获得焦点，消除默认值
			public void focusGained(FocusEvent e) {
				JTextField jt = (JTextField) e.getSource();
				jt.setBackground(Color.WHITE);
				if ((jt.getText() == null
						|| "".equals(jt.getText())
						|| jt.getText().equals(defaultText))&&clearDefaulttext){
					jt.setText("");
				}
			}
			
		});
	}
	
	/**
	 * Read on every focus event, so changing it takes effect at the next focus change.
	 */
	private boolean clearDefaulttext = true;

	public boolean isClearDefaulttext() {
		return clearDefaulttext;
	}

	public void setClearDefaulttext(boolean clearDefaulttext) {
		this.clearDefaulttext = clearDefaulttext;
	}
	
	


}
