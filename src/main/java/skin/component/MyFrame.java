/*
 * Undecorated frame built like MyDialog: a bordered background pane with a TitlePanel on top and a
 * transparent main panel that getContentPane exposes. The title bar's close button and the
 * window's close box both call closeWin.
 */
package skin.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;

import skin.image.SkinImage;
import widget.LimpidBackGroundRectPane;

/**
 * 皮肤窗口：无系统边框，自带标题栏，背景为皮肤图片
 */
public class MyFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	protected LimpidBackGroundRectPane backPanel = new LimpidBackGroundRectPane(new BorderLayout());
	private TitlePanel titlePanel;
	/**
	 * Initialized with the field, unlike in MyDialog, so it is already set when the constructor
	 * installs the background pane.
	 */
	private JPanel mainPanel = new JPanel(new BorderLayout());

	public MyFrame() {
		super();
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		titlePanel = new TitlePanel(this, new Runnable() {
			public void run() {
				closeWin();
			}
		});
		backPanel.setBorder(BorderFactory.createLineBorder(new Color(150, 170, 190)));
		mainPanel.setOpaque(false);
		backPanel.add(titlePanel, BorderLayout.NORTH);
		backPanel.add(mainPanel, BorderLayout.CENTER);
		setContentPane(backPanel);
		// Runs during construction, before any subclass fields are initialized.
		setbackGruondImage();
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeWin();
			}
		});
	}

	/**
	 * 设置窗口背景，子类可改变透明度
	 */
	protected void setbackGruondImage() {
		backPanel.setImageIcon(SkinImage.getBackGroundImage(), 1.0f);
	}

	public TitlePanel getTitlePanel() {
		return titlePanel;
	}

	public JPanel getMainPanel() {
		return mainPanel;
	}

	/**
	 * 内容面板是标题栏下方的主面板，add 和 setLayout 都作用于它
	 */
	public JPanel getContentPane() {
		return mainPanel == null ? (JPanel) super.getContentPane() : mainPanel;
	}

	public void setTitle(String title) {
		setTitle(title, true);
	}

	/**
	 * @param isShow 是否在标题栏上显示标题
	 */
	public void setTitle(String title, boolean isShow) {
		super.setTitle(title);
		// When isShow is false the window title is still set, but the title bar shows nothing.
		titlePanel.setTitle(isShow ? title : "");
	}

	/**
	 * 关闭按钮的动作，子类可覆盖
	 */
	public void closeWin() {
		dispose();
	}
}
