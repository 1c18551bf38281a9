/*
 * A MyFrame whose title panel enables the maximise and minimise buttons. Its background is the
 * skin image, drawn at factor 1.0 on a non-opaque window.
 */
package chat.baseui;

import com.sun.awt.AWTUtilities;

import skin.component.MyFrame;
import skin.image.SkinImage;

public class ChatLimpidFrame extends MyFrame {

	public ChatLimpidFrame() {
		
		this.getTitlePanel().setMaxButton(true);
		this.getTitlePanel().getMinButton().setVisible(true);
	
	}
	 protected void setbackGruondImage(){
     	backPanel.setImageIcon(SkinImage.getBackGroundImage(), 1.0f);
     	AWTUtilities.setWindowOpaque(this, false);
	 }
}
