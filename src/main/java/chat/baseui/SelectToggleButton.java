/*
 * A toggle button that starts selected. It shows a pressed image while selected and the image from
 * GetImage.getNuLLImage(100, 15) while not selected, with its text centred over whichever image is
 * current.
 */
package chat.baseui;

import chat.baseui.image.GetImage;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class SelectToggleButton extends JToggleButton{

	public SelectToggleButton(String text){
		this.setText(text);
		this.setSelected(true);
		this.setContentAreaFilled(false);
		this.setBorder(null);
		this.setHorizontalTextPosition(SwingConstants.CENTER);
		ImageIcon selectedIcon=new ImageIcon(SelectToggleButton.class.getResource("/chat/baseui/image/skin/main/presstogglebutton.png"));
		this.setSelectedIcon(selectedIcon);
		this.setIcon(GetImage.getNuLLImage(100, 15));
		
	}
}
