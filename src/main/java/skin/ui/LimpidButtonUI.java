/*
 * Button UI that makes buttons non-opaque and calls paintBackground before the standard icon and
 * text painting, so text always lands on top of whatever a subclass draws.
 */
package skin.ui;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * 透明按钮外观：不填充背景，先调用 paintBackground 画背景，再画图标和文字
 */
public class LimpidButtonUI extends BasicButtonUI {

	@Override
	protected void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		b.setOpaque(false);
		// Turns rollover tracking on so that subclasses can read the rollover state from the
		// button model.
		b.setRolloverEnabled(true);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		paintBackground(g, (AbstractButton) c);
		super.paint(g, c);
	}

	/**
	 * 画按钮背景，子类按按钮状态实现；这里什么也不画
	 */
	protected void paintBackground(Graphics g, AbstractButton b) {
	}
}
