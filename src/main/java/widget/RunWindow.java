/*
 * Borderless, always-on-top window that shows one centred line of text; the constructor sizes it
 * to fit the text, and openRunWindow shows one at the centre of the screen and has a one-shot
 * Swing timer dispose it after the given delay.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Dialog.ModalExclusionType;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import skin.ui.CompUtils;

/**
 * 无边框的提示窗口：显示一句提示(如“正在注册，请稍候...”)，由调用者关闭；
 * openRunWindow 显示的提示到时自动关闭
 */
public class RunWindow extends JWindow {

	private static final long serialVersionUID = 1L;

	/** 失败提示的显示时间(毫秒) */
	public static final long FAIL_TIME = 1500L;

	private JLabel label = new JLabel();

	public RunWindow(String text) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBackground(CompUtils.dialogBgColor);
		panel.setBorder(BorderFactory.createLineBorder(new Color(150, 170, 190)));
		label.setText(text);
		label.setFont(CompUtils.twoFont);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(label, BorderLayout.CENTER);
		setContentPane(panel);
		Dimension size = label.getPreferredSize();
		// Width is the label width plus 40, at least 200; e.g. a 100px label gives 200 and a 300px
		// label gives 340, while height stays fixed at 50.
		setSize(Math.max(200, size.width + 40), 50);
		setAlwaysOnTop(true);
		// 模态对话框(如找回密码)打开时提示也要显示在其上方
		setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);
	}

	public String getText() {
		return label.getText();
	}

	/**
	 * 在屏幕中间显示提示，time 毫秒后关闭
	 */
	public static void openRunWindow(String text, long time) {
		final RunWindow window = new RunWindow(text);
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		// The long delay is cast to int for the Timer, and the dispose action runs on the event
		// thread.
		Timer timer = new Timer((int) time, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				window.dispose();
			}
		});
		// Without this the timer would call dispose again every period.
		timer.setRepeats(false);
		timer.start();
	}
}
