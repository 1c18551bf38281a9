/*
 * Opens a translucent chat frame and dialog on the event thread, and checks their background alpha
 * against what the screen device supports. It then paints two custom buttons into an off-screen
 * image and samples one pixel, to show their look changes on hover and on selection. All Swing
 * work goes through invokeAndWait.
 */
package chat.baseui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GraphicsDevice.WindowTranslucency;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The translucent chat windows and their buttons. */
class ChatWindowsTest {

	@Test
	void translucentWindowsShowTheirButtons() throws Exception {
		// One-element arrays let the lambda hand back windows it creates on the event thread.
		final ChatLimpidFrame[] f = new ChatLimpidFrame[1];
		final ChatLimpidDialog[] d = new ChatLimpidDialog[1];
		final RollButton roll = new RollButton(icon(Color.blue), icon(Color.green));
		final SelectToggleButton toggle = new SelectToggleButton("好友");
		SwingUtilities.invokeAndWait(() -> {
			f[0] = new ChatLimpidFrame();
			JPanel p = new JPanel(new FlowLayout());
			p.add(roll);
			p.add(toggle);
			f[0].getContentPane().add(p);
			f[0].setBounds(10, 10, 400, 300);
			f[0].setVisible(true);
			d[0] = new ChatLimpidDialog(f[0], "聊天", false);
			d[0].setBounds(450, 10, 300, 200);
			d[0].setVisible(true);
		});
		for (Window w : new Window[] { f[0], d[0] }) {
			boolean perPixel = w.getGraphicsConfiguration().getDevice().isWindowTranslucencySupported(WindowTranslucency.PERPIXEL_TRANSLUCENT);
			// The background alpha is 0 where the device supports per-pixel translucency, and 255
			// otherwise.
			assertEquals(perPixel ? 0 : 255, w.getBackground().getAlpha());
			assertTrue(w.isShowing());
		}
		assertTrue(f[0].getTitlePanel().getMinButton().isVisible());

		// Before any hover the button paints its first icon, blue; after MOUSE_ENTERED it paints
		// the second, green.
		assertEquals(Color.blue.getRGB(), centre(roll));
		SwingUtilities.invokeAndWait(() -> roll.dispatchEvent(new MouseEvent(roll, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false)));
		assertEquals(Color.green.getRGB(), centre(roll));

		// The toggle starts selected, and each doClick flips it; after two clicks the sampled
		// pixel matches the first reading again.
		assertTrue(toggle.isSelected());
		int pressed = centre(toggle);
		SwingUtilities.invokeAndWait(toggle::doClick);
		assertFalse(toggle.isSelected());
		assertTrue(pressed != centre(toggle));
		SwingUtilities.invokeAndWait(toggle::doClick);
		assertEquals(pressed, centre(toggle));
		SwingUtilities.invokeAndWait(() -> {
			d[0].dispose();
			f[0].dispose();
		});
	}

	private static ImageIcon icon(Color c) {
		// A solid 40 by 24 image, so any pixel of it sampled inside the button reads as exactly
		// that colour.
		BufferedImage b = new BufferedImage(40, 24, BufferedImage.TYPE_INT_RGB);
		Graphics g = b.getGraphics();
		g.setColor(c);
		g.fillRect(0, 0, 40, 24);
		g.dispose();
		return new ImageIcon(b);
	}

	/** The colour the button paints a little inside its left edge, at mid height (outside any text). */
	private static int centre(final AbstractButton b) throws Exception {
		// The image is sized to the button and filled white first, so pixels the button leaves
		// unpainted read as white.
		final BufferedImage img = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = img.getGraphics();
			g.setColor(Color.white);
			g.fillRect(0, 0, img.getWidth(), img.getHeight());
			b.paint(g);
			g.dispose();
		});
		// Samples x = 3 at half the height, clear of any text.
		return img.getRGB(3, b.getHeight() / 2);
	}
}
