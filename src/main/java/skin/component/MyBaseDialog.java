/*
 * Skinned dialog whose content pane replacement keeps the title bar and the background.
 */
package skin.component;

import java.awt.BorderLayout;
import java.awt.Container;

/**
 * 账号等业务对话框的皮肤基类
 */
public class MyBaseDialog extends MyDialog {

	private static final long serialVersionUID = 1L;

	public MyBaseDialog() {
		super();
	}

	/**
	 * 换内容面板：新面板放在标题栏下方的主面板里，标题栏和皮肤保留
	 */
	public void setContentPane(Container contentPane) {
		// Null only while MyDialog's setup installs its background pane, which must then go to the
		// real root pane.
		if (getMainPanel() == null) {
			super.setContentPane(contentPane);
			return;
		}
		getMainPanel().removeAll();
		getMainPanel().add(contentPane, BorderLayout.CENTER);
		getMainPanel().revalidate();
		getMainPanel().repaint();
	}
}
