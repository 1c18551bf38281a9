/*
 * A JButton with no border and no content fill that shows one icon normally and a second icon on
 * mouse rollover.
 */
package chat.baseui;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * 定义绘制按钮
 * 
 * 
 */

public class RollButton extends JButton {
	public RollButton(Icon icon, Icon roicon) {
		super(icon);
		this.setContentAreaFilled(false);
		this.setBorder(null);
		this.setRolloverIcon(roicon);
		init();
	}

	private void init() {

	}

}
