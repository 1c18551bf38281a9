/*
 * Right-aligned field captions in the shared BaseCompUtils font and colour, 120 by 25 pixels by
 * default, so the inputs after them line up in every row.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import java.awt.Dimension;

import javax.swing.JLabel;

import skin.ui.BaseCompUtils;

public class TitleLabel extends JLabel {

	private static final long serialVersionUID = 664029581629102919L;

	public TitleLabel(String text) {
		this(text, new Dimension(120, 25));
	}

	public TitleLabel(String text, Dimension dimension) {
		super(text);
		setPreferredSize(dimension);
		setHorizontalAlignment(RIGHT);
		setFont(BaseCompUtils.threeFont);
		setForeground(BaseCompUtils.fontColor);
	}

}
