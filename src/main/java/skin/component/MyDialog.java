/*
 * Undecorated dialog built from a bordered background pane holding a TitlePanel above a
 * transparent main panel. Every constructor runs init, and the overridden getContentPane sends
 * content that callers add into the main panel. Both the title bar's close button and the window's
 * close box go through closeWin, which subclasses can override.
 */
package skin.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

import skin.image.SkinImage;
import widget.LimpidBackGroundRectPane;

/**
 * 皮肤对话框：无系统边框，自带标题栏，背景为皮肤图片
 */
public class MyDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	public TitlePanel titlePanel;
	protected LimpidBackGroundRectPane backPanel;
	private JPanel mainPanel;

	public MyDialog() {
		super();
		init();
	}

	public MyDialog(Frame owner) {
		super(owner);
		init();
	}

	public MyDialog(Frame owner, boolean modal) {
		super(owner, modal);
		init();
	}

	public MyDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		init();
		// Pushed after init because titlePanel does not exist during the superclass constructor.
		titlePanel.setTitle(title);
	}

	public MyDialog(Dialog owner) {
		super(owner);
		init();
	}

	public MyDialog(Window owner) {
		super(owner);
		init();
	}

	private void init() {
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		backPanel = new LimpidBackGroundRectPane(new BorderLayout());
		backPanel.setBorder(BorderFactory.createLineBorder(new Color(150, 170, 190)));
		titlePanel = new TitlePanel(this, new Runnable() {
			public void run() {
				closeWin();
			}
		});
		JPanel panel = new JPanel(new BorderLayout());
		panel.setOpaque(false);
		backPanel.add(titlePanel, BorderLayout.NORTH);
		backPanel.add(panel, BorderLayout.CENTER);
		// Called while mainPanel is still null, so an overriding setContentPane, as in
		// MyBaseDialog, falls back to installing backPanel as the real pane.
		setContentPane(backPanel);
		mainPanel = panel;
		// Runs during construction, before any subclass fields are initialized.
		setbackGruondImage();
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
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

	public JPanel getMainPanel() {
		return mainPanel;
	}

	/**
	 * 内容面板是标题栏下方的主面板，add 和 setLayout 都作用于它
	 */
	public JPanel getContentPane() {
		// Falls back to the root pane's own content pane until init assigns mainPanel.
		return mainPanel == null ? (JPanel) super.getContentPane() : mainPanel;
	}

	public void setTitle(String title) {
		super.setTitle(title);
		if (titlePanel != null) {
			titlePanel.setTitle(title);
		}
	}

	/**
	 * 关闭按钮的动作，子类可覆盖
	 */
	public void closeWin() {
		dispose();
	}
}
