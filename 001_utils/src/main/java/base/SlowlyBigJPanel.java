package base;

import java.awt.Dimension;

import javax.swing.JPanel;

public class SlowlyBigJPanel extends JPanel {

	private Dimension defaultSize;
	private Dimension nowSize;
	private static final long serialVersionUID = 1L;

	/**
	 * 调整显示内容的大小
	 */
	public void changeSize() {
		// The preferred size is captured on the first call only and serves as the full height to
		// expand back to.
		if (defaultSize == null) {
			defaultSize = this.getPreferredSize();
		}
		nowSize = this.getSize();
		// Toggles the panel. At full height it shrinks 1 px every 5 ms and then hides. Otherwise
		// it shows and grows from 0, so 100 px takes about half a second.
		if (nowSize.height == defaultSize.height) { // 显示内容的高度为固定大小时，逐步收起
			new Thread() {
				public void run() {
					int height = nowSize.height;
					for (int i = height; i >= 0; i--) {
						setSize(nowSize.width, i);
						try {
							Thread.sleep(5);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					setVisible(false);
				};
			}.start();
		} else { // 内容的高度不是固定大小时，逐步展开
			new Thread() {
				public void run() {
					setVisible(true);
					int height = defaultSize.height;
					for (int i = 0; i <= height; i++) {
						setSize(nowSize.width, i);
						try {
							Thread.sleep(5);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				};
			}.start();
		}
	}

}
