/*
 * Label whose preferred height is capped at maxHeight; the preferred width, and any height below
 * the cap, pass through unchanged.
 */
package widget;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

/*******************************************************************************
 * 功能描述:最大高度限制的Label
 */
public class MaxHeightLabel extends JLabel{

	private int maxHeight;
	public MaxHeightLabel(int maxHeight){
		this.maxHeight = maxHeight;
	}
	public MaxHeightLabel(String text, int maxHeight){
		super(text);
		this.maxHeight = maxHeight;
	}
	public MaxHeightLabel(Icon image, int maxHeight){
		super(image);
		this.maxHeight = maxHeight;
	}
	/**
	 * Only the preferred size is capped; the minimum and maximum sizes are inherited unchanged.
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if(d.getHeight() > maxHeight){
			d.setSize(d.getWidth(), maxHeight);
		}
		return d;
	}
}
