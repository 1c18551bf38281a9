/*
 * Toggles the panel between collapsed and expanded by changing its height one pixel every 5 ms.
 * The loop runs on a new thread, and each setSize is queued to the event thread with invokeLater.
 * The first call records the preferred size as the full size.
 */
package base;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SlowlyBigJPanel extends JPanel {

	private Dimension defaultSize;
	private Dimension nowSize;
	/**
	 * Each animation thread holds this lock for its whole loop, so a second toggle waits until the
	 * first one finishes instead of interleaving with it.
	 */
	private final Object sizeLock = new Object();
	private static final long serialVersionUID = 1L;

	/**
	 * 调整显示内容的大小
	 */
	public void changeSize() {
		if (defaultSize == null) {
			defaultSize = this.getPreferredSize();
		}
		nowSize = this.getSize();
		// At full height the panel collapses, and at any other height it expands. With a preferred
		// height of 100, collapsing makes 101 steps, about half a second, and then hides the
		// panel.
		if (nowSize.height == defaultSize.height) { // 显示内容的高度为固定大小时，逐步收起
			new Thread() {
				public void run() {
					synchronized (sizeLock) {
						int height = nowSize.height;
						for (int i = height; i >= 0; i--) {
							// Copies the loop counter into a final local so the queued Runnable
							// sees that step's value.
							final int h = i;
							SwingUtilities.invokeLater(new Runnable() { public void run() { setSize(nowSize.width, h); } });
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						SwingUtilities.invokeLater(new Runnable() { public void run() { setVisible(false); } });
					}
				};
			}.start();
		} else { // 内容的高度不是固定大小时，逐步展开
			new Thread() {
				public void run() {
					synchronized (sizeLock) {
						// The panel is made visible before growing from height 0 back to the
						// recorded preferred height.
						SwingUtilities.invokeLater(new Runnable() { public void run() { setVisible(true); } });
						int height = defaultSize.height;
						for (int i = 0; i <= height; i++) {
							final int h = i;
							SwingUtilities.invokeLater(new Runnable() { public void run() { setSize(nowSize.width, h); } });
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				};
			}.start();
		}
	}

}
