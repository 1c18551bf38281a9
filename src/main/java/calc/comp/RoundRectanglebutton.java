/*
 * A transparent, borderless JButton whose look comes from three rounded-rectangle images for the
 * normal, rollover and pressed states, with white text drawn over the image. Every constructor
 * ends in the (text, icon) one, which applies all of the styling.
 */
package calc.comp;

import java.awt.Color;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * 圆角矩形button
 * 
 */
public class RoundRectanglebutton extends JButton{
	/**
	 * Loaded through Lawbutton's class, but the leading slash makes the path absolute on the
	 * classpath, so the lookup does not depend on which class is used.
	 */
	ImageIcon image=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/RoundRectangle.png"));
	ImageIcon imagerollover=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/RoundRectanglerollover.png"));
	ImageIcon imagepress=new ImageIcon(Lawbutton.class.getResource("/lawyer/image/calc/component/RoundRectanglepress.png"));

    public RoundRectanglebutton() {
        this(null, null);
    }

    public RoundRectanglebutton(Icon icon) {
        this(null, icon);
    }

	public RoundRectanglebutton(String text) {
	    this(text, null);
	}

	public RoundRectanglebutton(Action a) {
	    this();
	    setAction(a);
	}

    public RoundRectanglebutton(String text, Icon icon) {
	    super(text, icon);
        setContentAreaFilled(false);
        setBorder(null);
        // Overrides the icon passed to super, so the Icon argument is not displayed.
        setIcon(image);
        setRolloverIcon(imagerollover);
        setPressedIcon(imagepress);
        this.setOpaque(false);
	    this.setBorder(null);
	    this.setContentAreaFilled(false);
	    // Centres the text horizontally on the icon, so the label sits on top of the rounded image
	    // rather than beside it.
	    this.setHorizontalTextPosition(SwingConstants.CENTER);
	    setForeground(Color.WHITE);
    }
}
