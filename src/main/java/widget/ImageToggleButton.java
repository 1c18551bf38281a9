/*
 * Toggle button drawn only from skin images: one image for normal and rollover, and a second image
 * for pressed and selected, with the text centred over it. Every constructor except the Action one
 * passes through the three-argument constructor. That constructor's init() removes the border and
 * content fill and sizes the button to the normal image.
 */
package widget;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class ImageToggleButton extends JToggleButton {
    /**
     * Field initialisers run after the JToggleButton constructor returns and before init(), so
     * these icons are already loaded when init() reads them.
     */
    ImageIcon image = new ImageIcon(ImageToggleButton.class.getResource("/skin/image/e1/togglebuttonnormal.png"));
    ImageIcon imagerollover = image;
    ImageIcon imagepress = new ImageIcon(ImageToggleButton.class.getResource("/skin/image/e1/togglebuttonselect.png"));
    ImageIcon imageselect = new ImageIcon(ImageToggleButton.class.getResource("/skin/image/e1/togglebuttonselect.png"));

    public ImageToggleButton() {
        this(null, null, false);
    }

    public ImageToggleButton(Icon icon) {
        this(null, icon, false);
    }

    public ImageToggleButton(String text) {
        this(text, null, false);
    }

    /**
     * This path skips init(), so the button keeps the standard look without the images.
     */
    public ImageToggleButton(Action a) {
        super(a);
    }

    public ImageToggleButton(Icon icon, boolean selected) {
        this(null, icon, selected);
    }

    public ImageToggleButton(String text, boolean selected) {
        this(text, null, selected);
    }

    public ImageToggleButton(String text, Icon icon) {
        this(text, icon, false);
    }

    public ImageToggleButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        init();
    }
    private void init(){
        this.setBorder(null);
        this.setFont(new Font("宋体",Font.BOLD,12));
        this.setContentAreaFilled(false);
        this.setHorizontalTextPosition(SwingConstants.CENTER);
        this.setSelectedIcon(imageselect);
        this.setIcon(image);
        // The preferred size comes from the normal image only, so text wider than the image gets
        // no extra room.
        this.setPreferredSize(new Dimension(image.getIconWidth(),image.getIconHeight()));
        this.setRolloverIcon(imagerollover);
        this.setPressedIcon(imagepress);
    }
}
