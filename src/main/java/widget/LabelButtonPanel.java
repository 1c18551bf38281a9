/*
 * Shows a file as a link-style label, with an icon chosen from the file's path or format, next to
 * a button. Normally the button is a borderless "取消" text button on the right; when the panel is
 * opened from the guide, it is a LimpidButton image placed after the label. The two map
 * constructors also open the file on a double-click by passing its "all_file_id" to OpenFile.
 * Callers attach actions through addButtonActionListener() and remove them with the remove
 * methods.
 */
package widget;

import com.l2fprod.common.swing.JLinkButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import lawyer.fileupload.FileUtil;

import skin.ui.CompUtils;

public class LabelButtonPanel extends JPanel {

	private static final long serialVersionUID = 7613206632664584484L;
	private JLinkButton label;
	private JButton button;

	public String getFilePath()
	{
		return filePath;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}

	private String filePath;
	/**
	 * Starts empty so the constructors that take no map can still run init(); with an empty map
	 * the label gets no text.
	 */
	private HashMap<String, String> fileMap = new HashMap<String, String>();

	public HashMap<String, String> getFileMap()
	{
		return fileMap;
	}

	public void setFileMap(HashMap<String, String> fileMap)
	{
		this.fileMap = fileMap;
	}

	public LabelButtonPanel(HashMap<String, String> fileMap)
	{
		this.fileMap = fileMap;
		init();
		// This listener is added after init() because init() creates the label; any click count of
		// two or more opens the file.
		label.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// 如果是双击。
				if (e.getClickCount() >= 2)
					download();
			}
		});

	}
	/** 从新手引导界面进来，创建并使用不同样式的文件提交面板 */
	private boolean isComeInGuide = false;
	
	public LabelButtonPanel(HashMap<String, String> fileMap, boolean isComeinGuide)
	{
		this.fileMap = fileMap;
		// The field initialiser has already run at this point, so this value survives, and init()
		// reads it to choose the layout and the button.
		this.isComeInGuide = isComeinGuide;
		init();
		label.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// 如果是双击。
				if (e.getClickCount() >= 2)
					download();
			}
		});

	}

	private void download()
	{
		new OpenFile(fileMap.get("all_file_id"));
	}

	/**
	 * These constructors add no double-click listener, and init() does not read filePath.
	 */
	public LabelButtonPanel()
	{
		init();
	}

	public LabelButtonPanel(String filePath)
	{
		this.filePath = filePath;
		init();
	}

	private void init()
	{
		// init() reads fileMap before its null check, so it needs a non-null map; a "path" entry,
		// when present, is used instead of "format" to pick the icon.
		label = new JLinkButton();
		//icon
		if (fileMap.get("path") == null)
			label.setIcon(FileUtil.getFileSmallImage(fileMap.get("format")));
		else
			label.setIcon(FileUtil.getFileSmallImage(fileMap.get("path")));
		label.setCursor(new Cursor(Cursor.HAND_CURSOR));
		label.setFont(CompUtils.twoFont);
		if (fileMap != null && fileMap.isEmpty() == false)
		{
			label.setText(fileMap.get("name"));
		}
		// ------------------ 创建区别新手引导界面的提交面板 ----------------------------
		if (isComeInGuide)
		{
			setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
			button = new LimpidButton("", new ImageIcon(getClass().getResource(
					"/lawyer/image/kappfinder.png")).getImage());
			add(label);
			add(button);
		}
		// ------------------   需要区别新手引导界面提交面板    -----------------------------
		else
		{
			// Draws a 1-pixel bottom line with side padding of 10 and 15 pixels; the height is
			// fixed at 40 and the layout decides the width.
			setBorder(BorderFactory.createCompoundBorder(new MatteBorder(0, 0,
					1, 0, new Color(221, 225, 228)), new EmptyBorder(0, 10, 0,
					15)));
			setLayout(new BorderLayout(5, 0));
			setPreferredSize(new Dimension(0, 40));
			button = new JButton("取消");
			button.setForeground(new Color(60, 132, 254));
			button.setContentAreaFilled(false);
			button.setBorderPainted(false);
			add(label, BorderLayout.CENTER);
			add(button, BorderLayout.EAST);
		}
		// Applies to whichever button the branch above created.
		button.setCursor(new Cursor(Cursor.HAND_CURSOR));

	}

	public void setButtonVisble(boolean visible)
	{
		button.setVisible(visible);
	}

	public void addButtonActionListener(ActionListener actionListener)
	{
		button.addActionListener(actionListener);
	}

	public void setText(String text)
	{
		label.setText(text);
	}

	public String getText()
	{
		return label.getText();
	}

	public void addLabelMouseListener(MouseListener mouseListener)
	{
		label.addMouseListener(mouseListener);
	}

	public void setLabelImageIcon(ImageIcon icon)
	{
		label.setIcon(icon);
	}

	/**
	 * Setting the size as well as the preferred size gives the button the image's size both under
	 * a layout manager and in a null-layout container, as in main().
	 */
	public void setButtonImageIcon(ImageIcon imageIcon)
	{
		button.setIcon(imageIcon);
		button.setSize(imageIcon.getIconWidth(), imageIcon.getIconHeight());
		button.setPreferredSize(new Dimension(imageIcon.getIconWidth(),
				imageIcon.getIconHeight()));
	}
	
	/**
	 * Removes every mouse listener on the label, including the double-click one added by the
	 * constructor, and every action listener on the button; removeAll() clears child components,
	 * not listeners.
	 */
	public void removeAllListener() {
		MouseListener[] mls = label.getMouseListeners();
		for(MouseListener ml : mls) {
			label.removeMouseListener(ml);
		}
		label.removeAll();
		
		ActionListener[] als = button.getActionListeners();
		for(ActionListener al : als) {
			button.removeActionListener(al);
		}
		button.removeAll();
	}
	
	public void removeBtnListener(){
		ActionListener[] als = button.getActionListeners();
		for(ActionListener al : als) {
			button.removeActionListener(al);
		}
		button.removeAll();
	}
	
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setLayout(null);
		LabelButtonPanel lb = new LabelButtonPanel("");
		lb.setBounds(0, 0, 100, 30);
		ImageIcon image = new ImageIcon(lb.getClass().getResource("/lawyer/image/clear.jpg"));
		lb.setButtonImageIcon(image);
		frame.add(lb);
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
