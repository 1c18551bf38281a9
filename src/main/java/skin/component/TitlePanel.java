/*
 * Builds a window title bar with the title label on the left, a transparent centre panel that
 * callers fill through its getter, and minimize, maximize and close buttons on the right. The
 * minimize button shows only for a Frame, and the maximize button stays hidden until
 * setMaxButton(true) is called. Maximize switches between the saved bounds and the screen's
 * maximum window bounds; normalBounds is null when the window is not maximized. Close runs the
 * given Runnable. Pressing and dragging on the panel moves the window by the mouse's offset from
 * the press point.
 */
package skin.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 皮肤窗口的标题栏：标题、中间面板(可放标签页头)、最小化/最大化/关闭按钮；拖动标题栏移动窗口
 */
public class TitlePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JLabel titleLabel = new JLabel();
	private JPanel panel_titlePanel_center = new JPanel();
	private JButton minButton = createButton("-");
	private JButton maxButton = createButton("□");
	private JButton closeButton = createButton("×");
	/**
	 * Set on every press and read on every drag, in panel coordinates; a drag always follows a
	 * press on the same component.
	 */
	private Point pressPoint;
	/**
	 * Non-null exactly while the window is maximized by this panel, and holds the bounds to
	 * restore.
	 */
	private Rectangle normalBounds;//最大化前的位置和大小

	/**
	 * @param window 所属窗口
	 * @param closeAction 关闭按钮的动作
	 */
	public TitlePanel(final Window window, final Runnable closeAction) {
		super(new BorderLayout());
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(2, 8, 2, 2));
		titleLabel.setFont(new Font("宋体", Font.BOLD, 13));
		add(titleLabel, BorderLayout.WEST);
		panel_titlePanel_center.setOpaque(false);
		add(panel_titlePanel_center, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		buttonPanel.setOpaque(false);
		buttonPanel.add(minButton);
		buttonPanel.add(maxButton);
		buttonPanel.add(closeButton);
		add(buttonPanel, BorderLayout.EAST);
		boolean isFrame = window instanceof Frame;
		// The minimize listener casts the window to Frame, so the button is shown only when that
		// cast holds.
		minButton.setVisible(isFrame);
		maxButton.setVisible(false);
		minButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((Frame) window).setExtendedState(Frame.ICONIFIED);
			}
		});
		maxButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//无边框窗口按屏幕可用区域最大化，再按一次还原
				if (normalBounds == null) {
					// Saved before resizing so the second click can restore it; the maximum bounds
					// exclude areas such as the taskbar.
					normalBounds = window.getBounds();
					window.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
				} else {
					window.setBounds(normalBounds);
					normalBounds = null;
				}
				window.validate();
			}
		});
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeAction.run();
			}
		});
		MouseAdapter drag = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				pressPoint = e.getPoint();
			}

			public void mouseDragged(MouseEvent e) {
				// With the press at (10,5) and a drag event at (14,7), the window moves by (4,2);
				// the panel moves with the window, so pressPoint stays valid for later events.
				window.setLocation(window.getX() + e.getX() - pressPoint.x, window.getY() + e.getY() - pressPoint.y);
			}
		};
		addMouseListener(drag);
		addMouseMotionListener(drag);
	}

	/**
	 * Fixed 28x22 size with no border or fill; not focusable, so clicking it does not take focus
	 * from the window's content.
	 */
	private static JButton createButton(String text) {
		JButton button = new JButton(text);
		button.setPreferredSize(new Dimension(28, 22));
		button.setBorder(BorderFactory.createEmptyBorder());
		button.setContentAreaFilled(false);
		button.setFocusable(false);
		button.setForeground(Color.DARK_GRAY);
		return button;
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}

	public JPanel getPanel_titlePanel_center() {
		return panel_titlePanel_center;
	}

	public JButton getMinButton() {
		return minButton;
	}

	public JButton getCloseButton() {
		return closeButton;
	}

	/**
	 * 是否显示最大化按钮
	 */
	public void setMaxButton(boolean isShow) {
		maxButton.setVisible(isShow);
	}
}
