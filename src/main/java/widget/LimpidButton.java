/*
 * Image button whose icons are generated from one image. The normal and rollover icon is drawn at
 * 70% alpha, shifted 3 pixels right and down; the pressed icon is drawn at 50% alpha. Both show
 * the name in black at (25, 20). drawMe() builds the icons and runs again on setImg(), and on
 * revert() after pitch(); state stops revert() from redrawing when the button is already reverted.
 */
package widget;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class LimpidButton extends JButton {

	public LimpidButton(String name, Image img) {
		drawMe(name, img);
	}

	public LimpidButton(String name, ImageIcon img) {
		drawMe(name, img.getImage());
		// Replaces the generated normal icon with the plain image; the rollover and pressed icons
		// stay generated.
		this.setIcon(img);
	}

	private void drawMe(String name, Image img) {

		try {
			this.img = img;
			this.name = name;
			mt = new MediaTracker(this);
			mt.addImage(img, 0);
			// Blocks until the image has loaded so that its width and height are known; if loading
			// fails, the size is negative, the BufferedImage constructor throws, and the catch
			// leaves no new icons set.
			mt.waitForAll();
			w = img.getWidth(this);
			h = img.getHeight(this);
			// Used only to reach the device configuration; the next line replaces this image.
			BufferedImage pressedImage = new BufferedImage(w, h,
					BufferedImage.TYPE_INT_RGB);
			Graphics2D g2d = pressedImage.createGraphics();
			// A translucent image, so the alpha blending survives.
			pressedImage = g2d.getDeviceConfiguration().createCompatibleImage(
					w, h, Transparency.TRANSLUCENT);
			Graphics2D g = (Graphics2D) pressedImage.getGraphics();
			Composite alpha = AlphaComposite
					.getInstance(AlphaComposite.SRC_OVER, 0.5F);
			g.setComposite(alpha);
			g.drawImage(img, 0, 0, this);
			g.setColor(Color.black);
			g.drawString(name, 25, 20);
			g.dispose();
			Composite alpha2 = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, 0.7F);
			Image normalImage = g2d.getDeviceConfiguration()
					.createCompatibleImage(w, h, Transparency.TRANSLUCENT);
			g = (Graphics2D) normalImage.getGraphics();
			g.setComposite(alpha2);
			g.drawImage(img, 3, 3, this);
			g.setColor(Color.black);
			g.drawString(name, 25, 20);
			g.dispose();
			setIgnoreRepaint(true);
			setFocusable(false);
			setBorder(null);
			setContentAreaFilled(false);
			setIcon(new ImageIcon(normalImage));
			setRolloverIcon(new ImageIcon(normalImage));
			setPressedIcon(new ImageIcon(pressedImage));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void pitch() {
		if (state != STATE_PITCH) {
			state = STATE_PITCH;
			setBackground(Color.BLUE);
		}
	}

	public Image getImg() {
		return img;
	}

	public void setImg(ImageIcon img) {
		this.img = img.getImage();
		// drawMe() below overwrites this icon with the generated one.
		setIcon(img);
		drawMe(name, this.img);
	}

	public void revert() {
		if (state != STATE_REVERT) {
			state = STATE_REVERT;
			drawMe(name, img);
		}
	}

	private Image img;
	private String name;
	private MediaTracker mt;
	private int state = STATE_REVERT;
	private static final int STATE_PITCH = 1111;
	private static final int STATE_REVERT = 2222;
	private int w;
	private int h;
}
