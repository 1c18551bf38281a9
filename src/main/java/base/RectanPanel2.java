/*
 * A RectanPanel with a pale blue fill and the shared Common border color by default. If
 * getImageIcon() returns an image, that image is drawn over the fill, inset by one pixel.
 */
package base;

import com.talvorix.lawyer.Common;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

public class RectanPanel2 extends RectanPanel {
	public RectanPanel2() {
		super(new Color(244, 251, 255), Common.borderLineColor);
	}
	public RectanPanel2(LayoutManager layoutManager) {
		super(new Color(244, 251, 255), Common.borderLineColor);
		this.setLayout(layoutManager);
	}
	public RectanPanel2(Color backGroundColor, Color borderColor) {
		super(backGroundColor, borderColor);
	}
	
	@Override
	public void paintComponent(Graphics g) {
		Graphics2D gg  = (Graphics2D) g ;
		super.paintComponent(gg);
		if(this.getImageIcon() !=null){
			// For a 100x50 panel the image is scaled into 98x48 at (1,1), just inside the border
			// stroke.
			gg.drawImage(this.getImageIcon().getImage(),1,1,this.getWidth() - 2,this.getHeight() - 2,this);
		}
	}
}
