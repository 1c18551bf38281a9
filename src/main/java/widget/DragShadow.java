package widget;

import com.sun.awt.AWTUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * @类名称：DragShadow 
 * @类描述：窗体拖动时显示的阴影效果
 */
public class DragShadow extends JDialog {
	private static final long serialVersionUID = 1L;

	Point loc = null;
	/**
	 * The pointer position inside the window at press time. Dragging keeps the window at that same
	 * offset from the pointer.
	 */
	Point pressPoint = null;
	boolean isDragged = true;
	
	private static DragShadow instance;

	/**
	 * @param x 框的位置
	 * @param y
	 * @param width 大小
	 * @param height
	 */
	private DragShadow(int x, int y, int width, int height,JComponent content) {
		this.setSize(width, height);
		// The window is placed 5 pixels up and left of the given position.
		this.setLocation(x - 5, y - 5);
		this.getRootPane().setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.white));// 设置白色边框
		this.getContentPane().setLayout(new BorderLayout());
		this.add(content,BorderLayout.CENTER);
		this.setAlwaysOnTop(true);//保持位于其它所有窗口之上
		// setUndecorated only works before the dialog becomes displayable, so it must stay ahead
		// of setVisible.
		this.setUndecorated(true);// 去掉窗口装饰
		// The window cannot take focus, so showing it leaves focus where it was.
		this.setFocusableWindowState(false);//阻止窗口获取焦点
		this.setResizable(false);
		((JPanel) this.getContentPane()).setOpaque(false);
		setDragable();
		AWTUtilities.setWindowOpacity(this, 0.65f);//设置透明度
		this.setVisible(true);

		content.requestFocus();
	}
	/**
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public static void createDragFram(int x, int y, int width, int height,JComponent content) {
		// Each call replaces the stored instance. getDragShadow returns the latest one, or null
		// before the first call.
		instance=new DragShadow(x, y, width, height,content);
	}
	public static DragShadow getDragShadow(){
		return instance;
	}

	private void setDragable() {
		this.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseMoved(MouseEvent e) {
				loc = new Point(getLocation().x + e.getX() - pressPoint.x,
						getLocation().y + e.getY() - pressPoint.y);
				setLocation(loc);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				pressPoint = new Point(e.getX(), e.getY());
				isDragged = true;
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				isDragged = false;
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		});

		this.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				// pressPoint must have been set by mousePressed before a drag arrives.
				loc = new Point(getLocation().x + e.getX() - pressPoint.x,
						getLocation().y + e.getY() - pressPoint.y);
				setLocation(loc);
			}
		});
	}

}
