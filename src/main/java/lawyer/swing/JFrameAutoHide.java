/*
 * Non-modal, non-focusable, always-on-top dialog near the bottom-right of the screen. It shows a
 * given panel. run waits 5 s, then starts Tims0, a Swing timer driving FadeOutAction every 300 ms.
 * Hovering the panel or the dialog stops the timer and restores full opacity, and leaving restarts
 * it. close slides the dialog down to the taskbar and disposes it.
 */
package lawyer.swing;

import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import lawyer.shop.doc.manager.tools.PanelTools;

import skin.component.MyDialog;

/**
 * 从桌面右下脚弹出的窗口
 */
public class JFrameAutoHide extends MyDialog implements Runnable {

	private static final long serialVersionUID = 1L;
	private Dimension dim;
	private int x;
	private int y;
	private int width;
	private int height;
	private Insets screenInsets;
	
	
	/**
	 * @param centerComponent 窗口中显示的面板
	 * @param windowWidth 窗口的宽度
	 * @param windowHeight 窗口的高度
	 */
	public JFrameAutoHide(JPanel centerComponent,int windowWidth,int windowHeight) {
		super();
		width = windowWidth;
		height = windowHeight;
		dim = Toolkit.getDefaultToolkit().getScreenSize();
		screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(getGraphicsConfiguration());
		// Example: screen width 1920 and window width 300 give x = 1617.
		x = (int) (dim.getWidth() - width - 3);//相对于右底角x轴正方向偏移3个像素
		// Example: screen height 1080 and taskbar inset 40 give y = 912. windowHeight is not
		// subtracted.
		y = (int) (dim.getHeight() - screenInsets.bottom - 3-125);//相对于任务栏上沿向上偏移128个像素
		this.setSize(width, height);
		this.setLocation(x, y);
		this.setBackground(Color.white);
		this.initComponents(centerComponent);
		this.setAlwaysOnTop(true);//设置窗体置顶
		// Together with the calls below, this keeps the popup from taking focus away from the
		// window the user is working in.
		this.requestFocusInWindow(false);
        //主要用来实现“在Windows下有效”的非活动状态窗口的显示而不影响正处于活动/焦点状态的窗口。
        this.setFocusableWindowState(false);
        //不可获得焦点
        this.setFocusable(false);
        //设置为无模式窗口
        this.setModal(false);
	}
	
	//设置窗体外观
	private void initComponents(JPanel panel) {
		this.setLayout(new BorderLayout());

		this.add(panel);
		// The panel gets its own listener because mouse events over its components go to them, not
		// to the dialog.
		DDMouseListener listen = new DDMouseListener(){
			@Override
			public void mouseEntered(MouseEvent e) {
				Tims0.stop();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Restores full opacity on the event thread, undoing any fade already
						// applied.
						AWTUtilities.setWindowOpacity(JFrameAutoHide.this, 1.0f);
					}
				});
			}
			@Override
			public void mouseExited(MouseEvent e) {
				Tims0.start();
			}
		};
		PanelTools.addPanelAllMouseLister(panel, new MouseListener[]{listen});
		// The listeners read Tims0 when an event arrives, so creating it after them still sets it
		// before any event.
		Tims0 = new Timer(300, new FadeOutAction(this));
		this.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				Tims0.stop();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						AWTUtilities.setWindowOpacity(JFrameAutoHide.this, 1.0f);
					}
				});
			}
			public void mouseExited(MouseEvent e) {
				Tims0.start();
			}
		});
	}
	// 关闭窗体
	public void close() {
		x = getX();
		y = getY();
		int ybottom = (int) dim.getHeight() - screenInsets.bottom;
		// Example: y 912 and bottom 1040 give 13 moves of 10 px, with 5 ms sleeps on the calling
		// thread.
		for (int i = 0; i <= ybottom - y; i += 10) {
			try {
				this.setLocation(x, y + i);
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// ignore
			}
		}
		this.dispose();
	}
	//控制窗体在桌面显示的时间
	public void run() {
		try {
			// The 5 s sleep blocks the calling thread, so calling run on the event thread would
			// freeze the UI for that time.
			Thread.sleep(5000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		Tims0.start();
	}
	
	/**
	 * A Swing timer, so FadeOutAction runs on the event thread. stop and start pause and resume
	 * the fade.
	 */
	protected javax.swing.Timer Tims0;//控制提示窗的消失时间
}
