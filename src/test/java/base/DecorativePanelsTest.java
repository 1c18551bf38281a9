/*
 * UI tests that lay out the decorative panels, the chat bubble and a file tile on screen and
 * sample pixel colours to check fills, borders, bands and images. They also drive the folding
 * panel's animation with timed waits and polling. The test kit's closeAll runs after each test.
 */
package base;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.*;
import java.awt.event.MouseEvent;

import javax.swing.*;
import javax.swing.border.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import chat.baseui.image.GetImage;
import lawyer.swing.ImagePanel;
import skin.ui.CompUtils;
import utils.BackGroundPane;
import widget.BoderImageSuffixPanel;
import widget.LimpidBackGroundRectPane;

/** The decorative panels and the chat bubble, as a screen shows them. */
class DecorativePanelsTest {

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	@Test
	void panelsPaintTheirFillsBordersBandsAndImages() throws Exception {
		String orange = "/lawyer/image/info/sel_1.png"; // a 0xffaa00 placeholder
		RectanPanel rounded = new RectanPanel(new Color(244, 251, 255), Color.BLUE);
		RectanScrollPane scroll = new RectanScrollPane(Color.WHITE, Color.RED);
		SpecialBackgroundPanel special = new SpecialBackgroundPanel();
		LetterBackgroundPanel letter = new LetterBackgroundPanel();
		ChatRectanPanel right = new ChatRectanPanel(true);
		ChatRectanPanel left = new ChatRectanPanel(false);
		BackGroundPane header = new BackGroundPane();
		header.setImageIcon(GetImage.getImage(orange));
		// The three image-backed panels share the orange image, so each should read 0xffaa00 at
		// its centre.
		JComponent[] pictures = { header, new LimpidBackGroundRectPane(orange), new ImagePanel(orange) };
		BoderImageSuffixPanel tile = new BoderImageSuffixPanel(GetImage.getImage(orange), "doc");
		// A 2×5 grid gives every panel the same cell size; the tenth cell is a plain panel that
		// holds the tile.
		JPanel grid = new JPanel(new GridLayout(2, 5));
		for (JComponent c : new JComponent[] { rounded, scroll, special, letter, right, left, pictures[0], pictures[1],
				pictures[2], new JPanel() }) {
			grid.add(c);
		}
		((JPanel) grid.getComponent(9)).add(tile);
		show(grid, 1000, 300);
		// All cells share one height, so rounded's height serves as the row height for every
		// sample.
		int h = rounded.getHeight();

		// On the middle row, x 50 lands inside the fill and x 0 lands on the border colour.
		assertEquals(0xf4fbff, rgb(rounded, 50, h / 2));
		assertEquals(0x0000ff, rgb(rounded, 0, h / 2));
		assertEquals(0xff0000, rgb(scroll, 0, h / 2));
		// special should be white near its top and bottom edges with the dialog colour in the
		// middle, and letter should have a white left edge around the tool colour.
		assertEquals(0xffffff, rgb(special, 50, 2));
		// & 0xffffff drops the alpha byte so the value compares with the 24-bit colours the
		// assertions use.
		assertEquals(CompUtils.dialogBgColor.getRGB() & 0xffffff, rgb(special, 50, h / 2));
		assertEquals(0xffffff, rgb(special, 50, h - 2));
		assertEquals(0xffffff, rgb(letter, 2, h / 2));
		assertEquals(CompUtils.toolBgColor.getRGB() & 0xffffff, rgb(letter, 50, h / 2));
		// the bubble's body sits beside its arrow: right arrow → body from x 0, left arrow → body from x 6
		assertEquals(0xe0e0e0, rgb(right, 0, h / 2));
		assertNotEquals(0xe0e0e0, rgb(left, 0, h / 2));
		assertEquals(0xe0e0e0, rgb(left, 6, h / 2));
		for (JComponent c : pictures) {
			assertEquals(0xffaa00, rgb(c, c.getWidth() / 2, h / 2), c.getClass().getName());
		}

		// The tile has a fixed size, and its border swaps on hover: matte while the mouse is
		// inside, empty after it leaves.
		assertEquals(new Dimension(90, 116), tile.getSize());
		mouse(tile, MouseEvent.MOUSE_ENTERED, 10, 10, 0);
		assertTrue(tile.getBorder() instanceof MatteBorder);
		mouse(tile, MouseEvent.MOUSE_EXITED, 200, 200, 0);
		assertTrue(tile.getBorder() instanceof EmptyBorder);
	}

	@Test
	void foldPanelShrinksAwayAndGrowsBack() throws Exception {
		SlowlyBigJPanel panel = new SlowlyBigJPanel();
		panel.setPreferredSize(new Dimension(200, 100));
		JPanel root = new JPanel(new BorderLayout());
		root.add(panel, BorderLayout.NORTH);
		show(root, 200, 200);
		// changeSize runs on the event thread and the fold then animates by itself, so the test
		// polls for up to 5 seconds.
		edt(panel::changeSize);
		assertTrue(waitFor(() -> !panel.isVisible(), 5000));
		assertEquals(0, panel.getHeight());
		edt(panel::changeSize);
		assertTrue(waitFor(() -> panel.isVisible() && panel.getHeight() == 100, 5000));
	}

	@Test
	void foldPanelClickedAgainMidwayEndsOpenAndResizesOnTheEventThread() throws Exception {
		// An array cell lets the anonymous subclass record whether setSize was ever called off the
		// event thread.
		final boolean[] offEdt = { false };
		SlowlyBigJPanel panel = new SlowlyBigJPanel() {
			public void setSize(int width, int height) {
				offEdt[0] |= !SwingUtilities.isEventDispatchThread();
				super.setSize(width, height);
			}
		};
		panel.setPreferredSize(new Dimension(200, 100));
		JPanel root = new JPanel(new BorderLayout());
		root.add(panel, BorderLayout.NORTH);
		show(root, 200, 200);
		edt(panel::changeSize);
		// The 150 ms pause makes the second call land mid-fold, and the 1.5 s wait lets the
		// reversed animation finish before the panel is checked fully open.
		Thread.sleep(150);
		edt(panel::changeSize);
		Thread.sleep(1500);
		assertTrue(panel.isVisible());
		assertEquals(100, panel.getHeight());
		assertFalse(offEdt[0]);
	}
}
