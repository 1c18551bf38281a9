/*
 * Paints either an image stretched to the whole panel or three vertical color bands. The bands are
 * a 5-pixel white strip on the left and right and a tool-background fill in the centre.
 * setImageIcon switches between the two modes and repaints.
 */
package base;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import skin.ui.CompUtils;

public class LetterBackgroundPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Color leftColor = Color.WHITE;
	private Color centerColor = CompUtils.toolBgColor;
	private Color rightColor = Color.WHITE;

	private int leftColorWidth = 5;
	private int rightColorWidth = 5;

	private ImageIcon imageIcon;

	@Override
	public void paintComponent(Graphics g) {
		if(imageIcon != null){
			Graphics2D gg = (Graphics2D) g;
			// SRC_OVER with alpha 1 draws the image at full opacity over whatever is already
			// there.
			gg.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
			super.paintComponent(gg);
	        gg.drawImage(imageIcon.getImage(),0, 0,getWidth(), getHeight(), this); 
		}else{
			// With width 100 the bands cover columns 0-4, 5-94 and 95-99. The top 17 rows of the
			// right strip are then painted over in the centre color.
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setColor(leftColor);
			g2.fillRect(0, 0, leftColorWidth, getHeight());
			g2.setColor(centerColor);
			g2.fillRect(leftColorWidth, 0, getWidth() - leftColorWidth
					- rightColorWidth, getHeight());
			g2.setColor(rightColor);
			g2.fillRect(getWidth() - rightColorWidth, 0, rightColorWidth,
					getHeight());
			g2.setColor(centerColor);
			g2.fillRect(getWidth() - rightColorWidth, 0, rightColorWidth, 17);
			g2.dispose();
			paintBorder(g);
			super.paintComponent(g2);
		}
	}
	
	public void setImageIcon(ImageIcon imageIcon) {
		this.imageIcon = imageIcon;
		repaint();
	}
	
	public void setImageIcon(ImageIcon imageIcon,float alpha) {
		this.imageIcon = imageIcon;
		repaint();
	}
}
