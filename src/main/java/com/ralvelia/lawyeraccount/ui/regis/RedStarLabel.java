/*
 * A label that always shows a single asterisk in red text.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import java.awt.Color;

import javax.swing.JLabel;

public class RedStarLabel extends JLabel{
	private static final long serialVersionUID = 1L;
	public RedStarLabel(){
		super("*");
		setForeground(Color.RED);
	}
}
