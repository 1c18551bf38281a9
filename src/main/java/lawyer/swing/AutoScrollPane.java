/*
 * Abstract panel that scrolls its content upward on its own, one unit per timer tick, with the
 * vertical bar hidden. A java.util.Timer fires every oneMoveTime ms after a 1 s start delay, and
 * each tick runs on the Swing event thread. It waits toptime ticks at the top and buttomtime ticks
 * at the bottom, then jumps back to the top. The mouse over the content pauses scrolling, and the
 * wheel moves it by hand. Subclasses supply fillViewContent, which is called again every
 * refrashTime scrolling ticks.
 */
package lawyer.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import lawyer.shop.doc.manager.tools.PanelTools;

public abstract class AutoScrollPane extends JScrollPane {
	// 每次鼠标滚动，所增加的虚拟滚动条的数值大小
	public int wheelValue = 5;
	public JPanel view;
	public AutoScrollPane(JPanel panel) {
		super(panel);
		view = panel;
		// init runs inside this constructor, so a subclass's fillViewContent runs before that
		// subclass's own field initializers and must not rely on them.
		init();
	}

	// 初始化方法
	private void init() {
		setOpaque(false);
		getViewport().setOpaque(false);
		addWheelListener();
		// ma must exist before fillViewContentAndEvent hands it to PanelTools, so this call has to
		// stay ahead of that one.
		initMouserEnterAndExit();
		this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		fillViewContentAndEvent();
		startRoll();
	}

	protected void initMouserEnterAndExit() {
		ma = new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// Cancelling only the task keeps the Timer alive, and mouseExited schedules a
				// fresh task with no delay.
				timerTask.cancel();
			}
			@Override
			public void mouseExited(MouseEvent e) {
				timerTask = new ATimerTask();
				timer.schedule(timerTask, 0, oneMoveTime);
			}
		};
	}
	
	public int oneMoveTime = 150;
	MouseAdapter ma;
	
	// 给scrollPane增加鼠标滚轮监听事件
	protected void addWheelListener() {
		this.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				int wheelRotation = e.getWheelRotation();
				// Example: value 20, rotation 1 gives 25. A rotation of -5 gives -5, which falls
				// under 5 and is set to 1, the top position.
				value += wheelRotation * wheelValue;
				if (value < 5) {
					value = 1;
				}
				// max is the furthest offset that still fills the view: the bar's maximum minus
				// the pane height.
				int max = AutoScrollPane.this.getVerticalScrollBar().getMaximum() - getHeight();
				if (value >= max) {
					value = AutoScrollPane.this.getVerticalScrollBar().getMaximum() - getHeight();
				}
				AutoScrollPane.this.getVerticalScrollBar().setValue(value);
			}
		});
	}
	
	public Timer timer = new Timer();
	// 滚动到最下面后停留的计时次数
	public int buttomtime = 10;
	// 滚动到最上面后停留的计时次数
	public int toptime = 10;
	/**
	 * Count ticks spent paused at each end. They are reset to 0 once the pause is over.
	 */
	private int bottomTicks, topTicks;
	public ATimerTask timerTask;
	protected void startRoll() {
		timerTask = new ATimerTask();
		this.timer.schedule(timerTask, 1000, oneMoveTime);
	}
	protected void fillViewContentAndEvent() {
		view.removeAll();
		// ma is taken off the panel before being handed to PanelTools again, so each refresh
		// starts from a panel without it.
		view.removeMouseListener(ma);
		fillViewContent();
		PanelTools.addPanelAllMouseLister(view, new MouseListener[]{ma});
		view.updateUI();
	}
	// 填充内容
	protected abstract void fillViewContent();
	
	/**
	 * Runs on the java.util.Timer thread and hands each tick to the Swing event thread.
	 */
	class ATimerTask extends TimerTask {
		@Override
		public void run() {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// With toptime 10, ten ticks only count and return. The eleventh resets the
					// counter and scrolling resumes.
					if (value <= 1) {
						if(topTicks!=toptime){
							topTicks++;
							return;
						}else{
							topTicks=0;
						}
					}
					// The end counts as reached 10 units before max. After buttomtime paused
					// ticks, value becomes 0, so this tick jumps to the top and the top pause
					// follows.
					if (value - 10 >= getVerticalScrollBar().getMaximum() - getHeight()) {
						if(bottomTicks!=buttomtime){
							bottomTicks++;
							return;
						}else{
							bottomTicks=0;
							value = 0;
						}
					}
					AutoScrollPane.this.getVerticalScrollBar().setValue(value);
					value++;
					// Cancelling the Timer ends its thread, and that Timer accepts no new tasks
					// afterwards.
					if( AutoScrollPane.this.isDisplayable()==false){
						timer.cancel();
					}
					currentTime++;
					// Ticks that returned early during a pause are not counted. With the defaults,
					// a refresh comes after 1001 moves, about 150 s.
					if(currentTime>refrashTime){
						fillViewContentAndEvent();
						currentTime = 0;
					}
				}
			});
		}
	}
	public int value = 1;
	private int currentTime =0;
	// 自动刷新的时间，单位是 一个移动的计时单位
	public int refrashTime = 1000;
}
