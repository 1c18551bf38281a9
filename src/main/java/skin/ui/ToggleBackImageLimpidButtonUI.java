/*
 * Paints a button's background image with an opacity chosen from its model state, leaving the
 * background unpainted in the idle state, for menu-bar children, or when the content area isn't
 * filled.
 */
package skin.ui;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JMenuBar;

public class ToggleBackImageLimpidButtonUI extends LimpidButtonUI {
    
    /** 背景图片 */
    private Image image;
    
    public ToggleBackImageLimpidButtonUI(Image image) {
        this.image = image;
    }
    
    @Override
    protected void paintBackground(Graphics g, AbstractButton b) {
        if(b.isContentAreaFilled() && !(b.getParent() instanceof JMenuBar)) {
            int width = b.getWidth();
            int height = b.getHeight();
            ButtonModel model = b.getModel();
            float alpha = 1.0f;
            // Pressed-and-armed or selected draws at full opacity, hover alone at half.
            if((model.isPressed() && model.isArmed()) || model.isSelected()) { //选中
                alpha = 1.0f;
            } else if(model.isRollover() && !model.isSelected()) {  //只是鼠标停留
                alpha = 0.5f;
            } else {
                // Idle buttons return before the composite is touched, so nothing needs restoring.
                return;
            }
            Graphics2D gg = (Graphics2D)g;
            Composite temp = gg.getComposite();
            gg.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
            // The image is stretched to the button's full current size.
            g.drawImage(this.image, 0, 0, width, height, null);
            // Restoring the saved composite keeps the alpha from leaking into text and border
            // painting.
            gg.setComposite(temp);
        }
    }
}
