/*
 * A borderless, unfilled JButton that shows three classpath images for its normal, pressed and
 * rollover states. Every constructor ends in the (text, icon) one, so the same images are applied
 * however the button is built. Any text passed in is kept.
 */
package calc.comp;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * 带图标的button
 * 
 */
public class Lawbutton extends JButton{
	ImageIcon image=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/law.png"));
	ImageIcon imagerollover=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/lawrollover.png"));
	ImageIcon imagepress=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/lawpress.png"));

    public Lawbutton() {
        this(null, null);
    }

    public Lawbutton(Icon icon) {
        this(null, icon);
    }

	public Lawbutton(String text) {
	    this(text, null);
	}

	public Lawbutton(Action a) {
	    // Runs the no-arg chain first, so the styling is in place before setAction copies the
	    // Action's properties onto the button.
	    this();
	    setAction(a);
	}

    public Lawbutton(String text, Icon icon) {
	    super(text, icon);
        setContentAreaFilled(false);
        setBorder(null);
        // Replaces the icon handed to super, so the Icon argument of any constructor is not what
        // gets shown.
        setIcon(image);
        setPressedIcon(imagepress);
        setRolloverIcon(imagerollover);
    }
}
