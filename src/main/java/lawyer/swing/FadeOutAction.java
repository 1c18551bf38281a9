/*
 * Timer callback that fades a window one step per tick and closes it, and that stops the timer
 * while the pointer is over the window.
 */
package lawyer.swing;

import com.sun.awt.AWTUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * 提示窗消失计时器的动作：每次把窗口调淡一级，淡到底后停止计时并滑出关闭
 */
class FadeOutAction implements ActionListener {

	private JFrameAutoHide window;
	private float opacity = 1.0f;//当前淡出到的透明度
	private float shown = 1.0f;//上次设置后窗口实际的透明度

	public FadeOutAction(JFrameAutoHide window) {
		this.window = window;
	}

	public void actionPerformed(ActionEvent e) {
		if (window.getMousePosition(true) != null) {//鼠标停在窗口上(计时开始前就已移入)时不消失，移出后重新计时
			((Timer) e.getSource()).stop();
			return;
		}
		if (window.getOpacity() > shown) {//鼠标移入时窗口被恢复为不透明，重新开始淡出
			opacity = window.getOpacity();
		}
		// From full opacity the window goes to 0.9, 0.8 and so on, and the tick that reaches about
		// 0.2 closes it instead of setting that value.
		opacity -= 0.1f;
		if (opacity <= 0.2f) {
			((Timer) e.getSource()).stop();
			window.close();
			return;
		}
		AWTUtilities.setWindowOpacity(window, opacity);
		shown = window.getOpacity();
	}
}
