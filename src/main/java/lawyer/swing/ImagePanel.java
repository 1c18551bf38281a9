/*
 * Panel that paints one image stretched to its whole current size. The path constructor loads the
 * image through ImageUtil relative to this class. The no-argument one leaves it unset until
 * setImage.
 */
package lawyer.swing;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

import skin.component.MyFrame;

import utils.ImageUtil;

@SuppressWarnings("serial")
public class ImagePanel extends JPanel{
	private Image image;
	public ImagePanel(String path){
		this.image = ImageUtil.createImageIcon(getClass(), path,"").getImage();
	}
	public ImagePanel(){
		
	}
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Width and height are passed so the image is scaled to fill the panel instead of drawn at
		// its natural size.
		g.drawImage(image, 0, 0,getWidth(),getHeight(), this);
	}
	public Image getImage() {
		return image;
	}
	public void setImage(Image image) {
		this.image = image;
		// repaint makes a new image appear at once.
		repaint();
	}
	
	/**
	 * Demo that shows an 800x600 frame with one image filling the panel.
	 */
	public static void main(String[] args) {
		ImagePanel panel = new ImagePanel();
		MyFrame f = new MyFrame();
		Image im = ImageUtil.createImageIcon(f.getClass(), "E:\\Sample User\\lawstar\\界面美化\\2013-11-18\\新建案件背景-33.png","").getImage();
		panel.setImage(im);
		f.add(panel);
		f.setSize(800,600);
		f.setVisible(true);
	}
	
}
