/*
 * Builds a number field that shows its value as currency in the default locale while not being
 * edited, and as a plain grouped number while being edited. In a US locale, for example, 1234.5
 * shows as $1,234.50 and then as 1,234.5 once editing starts.
 */
package utils.jtextfield;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

public class JTextFieldFactory {
	public static JFormattedTextField createCurrencyFormattedTextField(){
		NumberFormat displayFormat = NumberFormat.getCurrencyInstance();
        NumberFormat editFormat = NumberFormat.getNumberInstance();
        // The three arguments are the default, display and edit formatters, so the currency format
        // covers every state except editing.
        return new JFormattedTextField(new DefaultFormatterFactory(
				                                  new NumberFormatter(displayFormat),
				                                  new NumberFormatter(displayFormat),
				                                  new NumberFormatter(editFormat)));
	}
}
