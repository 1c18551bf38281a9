/*
 * A JMenuBar with no border and no opaque fill, so whatever is behind it shows through, and with a
 * preferred size of 25 by 25.
 */
package calc.comp;

import java.awt.Dimension;

import javax.swing.JMenuBar;

/**
 * 自定义的menubar 背景透明
 * 
 */
public class MyMenuBar extends JMenuBar{
	public MyMenuBar(){
		super();
		this.setBorder(null);
		this.setOpaque(false);
		this.setPreferredSize(new Dimension(25,25));
	}
}
