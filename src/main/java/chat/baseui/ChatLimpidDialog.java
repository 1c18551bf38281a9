/*
 * A LimpidDialog whose constructors only forward to the superclass. Its background step draws the
 * skin background image into backPanel with a factor of 0.93, and then marks the window as
 * non-opaque.
 */
package chat.baseui;

import com.sun.awt.AWTUtilities;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import skin.component.LimpidDialog;
import skin.image.SkinImage;

public class ChatLimpidDialog extends LimpidDialog {

	public ChatLimpidDialog() {
		super();
	}
	public ChatLimpidDialog(Frame window) {
		super(window);
	}
	public ChatLimpidDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}
	public ChatLimpidDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public ChatLimpidDialog(Dialog owner) {
		super(owner);
	}
	public ChatLimpidDialog( Window owner) {
		super(owner);
	}
	 protected void setbackGruondImage(){
     	backPanel.setImageIcon(SkinImage.getBackGroundImage(), 0.93f);
     	// AWTUtilities.setWindowOpaque switches off the window's opaque background, so that
     	// transparent parts of the painted image can show what is behind the window.
     	AWTUtilities.setWindowOpaque(this, false);
	 }
}
