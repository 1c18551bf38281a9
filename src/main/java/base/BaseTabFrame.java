/*
 * Hosts several pages in one frame as tabs: each page is a card in a CardLayout panel, and a
 * matching header panel with a title label and an optional close label sits in the title bar. A
 * tab id ties together the card name, the header's name, the page map and the open-time map.
 * tabUUIDs keeps the ids in use order, so closing a tab can fall back to the one used most
 * recently. Selecting, refreshing and closing a tab all end in setSelectPageLabel, which repaints
 * the headers and shows the card. Closing a tab or the frame walks the page's component tree so
 * that parts implementing CloseTabPanelInterface can clean up, and closing a tab also reports its
 * open and close times from a background thread.
 */
package base;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.user.LikeManagerInterface;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import lawyer.commonEbi.CloseTabPanelInterface;
import lawyer.shop.doc.manager.tools.PanelTools;

import skin.component.MyDialog;
import skin.component.MyFrame;
import skin.image.SkinImage;

import widget.layout.AutoLineFlowLayout;

public class BaseTabFrame extends MyFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Cards are added under the tab id as their name, so show(mainCenterPanel, id) switches the
	 * visible page.
	 */
	private CardLayout mainCardLayout = new CardLayout();
	private JPanel mainCenterPanel = new JPanel(mainCardLayout);
	/**
	 * Ids of open tabs in use order; setSelectPageLabel moves the current tab's id to the end.
	 */
	private List<String>  tabUUIDs=new ArrayList<String>();
	private ImageIcon defaultTabIcon;
	/**
	 * Current page for each tab id; a close label looks up its page here by the label's name.
	 */
	private HashMap<String, JComponent> uuidComponentMap=new HashMap<String, JComponent>();;
	/**
	 * Open time in milliseconds for each tab id; the map is synchronized because the close-report
	 * thread reads and removes entries.
	 */
	private Map<String, Long> uuidCompoentStartTime=Collections.synchronizedMap(new HashMap<String, Long>());;
	/**
	 * Close label of the most recently added or selected closable tab, used by closePreTab; it is
	 * reset to null when that tab closes.
	 */
	private JLabel preColseLabel=null;
	public static String CLOSE_TAG="closeTag";//关闭标签 关键字段
	public static String CLOSE_TAG_REMIND="0";//关闭标签 提醒
	public static String CLOSE_TAG_AUTO="1";//关闭标签 自动关闭
	/**
	 * Static and shared by every frame; "2" means the saved preference has not been loaded yet,
	 * see initCloseTagValue.
	 */
	public static String CLOSE_TAG_VALUE="2";//值为1 关闭标签自动关闭，值为0 关闭标签 给予提醒
	public BaseTabFrame() {
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(mainCenterPanel, BorderLayout.CENTER);
		// Tab headers flow left to right with a 2-pixel gap in the title bar's center panel; every
		// child there is later cast to HighLightJPanel.
		this.getTitlePanel().getPanel_titlePanel_center().setLayout(new AutoLineFlowLayout(FlowLayout.LEFT, 2, 0));
		// Icon shown on a tab header when no image is passed in.
		defaultTabIcon=new ImageIcon(BaseTabFrame.class.getResource("/lawyer/image/email_default.png"));
	}

	public ImageIcon getDefaultTabIcon() {
		return defaultTabIcon;
	}

	public void setDefaultTabIcon(ImageIcon defaultTabIcon) {
		this.defaultTabIcon = defaultTabIcon;
	}
	
	public void addPageTabJPanel(String tabText, JComponent page) {
		addPageTabJPanel(tabText, null, page, true);
	}
	
	public void setTitle(String tileName) {
		super.setTitle(tileName, false);
	}
	
	/**
	 * 获取关闭标签的信息
	 */
	public static void initCloseTagValue() {
		// Fetches the stored preference for the current user only while the value is still "2", so
		// after one successful lookup later calls reuse the static value.
		if (CLOSE_TAG_VALUE.equals("2")) {
			CLOSE_TAG_VALUE=Constants.getInterface(LikeManagerInterface.class).getValueByName(CLOSE_TAG, CommonInstance.getUserUUID());
		}
	}
	/**
	 * 关闭窗口
	 */
	public void closeWin() {
		// Counts the tab headers; with zero or one tab the frame closes without asking.
		int count = this.getTitlePanel().getPanel_titlePanel_center().getComponentCount();
		if (count>1) {//如果创建多个标签，则提出提示框
			initCloseTagValue();//获取关闭信息
			// A remembered auto-close choice skips the dialog entirely.
			if ((CLOSE_TAG_AUTO).equals(CLOSE_TAG_VALUE)) {
				this.dispose();
				return;
			}
			final MyDialog dialog = new MyDialog();
			dialog.setModal(true);
			dialog.setTitle("关闭窗口");
			JPanel centerpanel = new JPanel(new BorderLayout());
			centerpanel.setOpaque(false);
			dialog.getContentPane().setLayout(new BorderLayout());
			JLabel westLabel = new JLabel();
			westLabel.setIcon(SkinImage.getImage("/lawyer/image/star_big.png"));
			westLabel.setBorder(new EmptyBorder(10, 10, 10, 10));
			dialog.getContentPane().add(westLabel,BorderLayout.WEST);
			dialog.getContentPane().add(centerpanel,BorderLayout.CENTER);
			JLabel remindLabel = new JLabel("此窗口已经打开多个标签,您确认要全部关闭吗?");
			final JCheckBox ckb=new JCheckBox("记住我的选择");
			ckb.setOpaque(false);
			centerpanel.add(remindLabel,BorderLayout.CENTER);
			centerpanel.add(ckb,BorderLayout.SOUTH);
			JPanel buttonpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,20,5));
			buttonpanel.setOpaque(false);
			JButton exitBtn = new JButton("确定");
			exitBtn.setBackground(new Color(86, 193, 30));
			exitBtn.setPreferredSize(new Dimension(80, 25));
			exitBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only the auto-close value "1" is ever saved here, together with the user id,
					// the key name and a description. The static value is also updated, so later
					// calls in this process skip the dialog.
					if (ckb.isSelected()&&!(CLOSE_TAG_AUTO).equals(CLOSE_TAG_VALUE)) {//如果选择记住选择,并且当前操作的与记住的状态不相同
						HashMap<String, String> record=new HashMap<String, String>();
						record.put("currentUser", CommonInstance.getUserUUID());
						record.put("value", CLOSE_TAG_AUTO+"");
						record.put("name", CLOSE_TAG);
						record.put("tag","一个窗口打开多个标签提示");
						Constants.getInterface(LikeManagerInterface.class).addRecord(record);
						CLOSE_TAG_VALUE=CLOSE_TAG_AUTO+"";//当前关闭状态
					}
					dialog.dispose();
					// This is the frame's own dispose, which also runs closeTab on every page.
					dispose();
				}
			});
			JButton cancle = new JButton("取消");
			// Cancel closes only the dialog and leaves the frame and its tabs open.
			cancle.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dialog.dispose();
				}
			});
			buttonpanel.add(exitBtn);
			cancle.setPreferredSize(new Dimension(80, 25));
			buttonpanel.add(cancle);
			dialog.getContentPane().add(buttonpanel, BorderLayout.SOUTH);
			dialog.setSize(346, 145);
			dialog.setLocationRelativeTo(null);
			// The dialog is modal, so this call blocks until one of its buttons disposes it.
			dialog.setVisible(true);//显示关闭提示对话框
		}else{
			this.dispose();
		}
	
	}

	public void dispose() {
		// After the window is disposed, each card is passed to closeTab so that nested components
		// implementing CloseTabPanelInterface get their closeTab call. Tab headers, the maps and
		// usage reports are not touched here.
		super.dispose();
		int count = mainCenterPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component comp = mainCenterPanel.getComponent(i);
			closeTab(comp); //关闭标签
		}
	}

	/**
	 * Adds a page as a new selected tab. When the id is already open, it instead adds the page
	 * under that card name again and selects the existing tab, with no new header. The header's
	 * title width comes from the text: a trimmed title over 10 characters gets 220 by 25 pixels,
	 * otherwise length × 16 + 40, so a 5-character title gets 120. With no text it is 110 wide, or
	 * the image's size if an image is given.
	 */
	public void addPageTabJPanel(String tabUUID, String tabText, ImageIcon iamge, final JComponent page, boolean isClose) {
		// Makes the frame visible before the tab is built, so adding a tab also opens the frame.
		setVisible(true);
		// Clicking in the page gives focus to the clicked component. For a JScrollPane only a
		// JPanel view gets the listener, and other page types get none.
		MouseAdapter requestFocus=new MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				final JComponent source=(JComponent) e.getSource();
				source.requestFocus();//获取焦点
			};
		};
		if (page instanceof JPanel) {
			PanelTools.addPanelAllMouseLister((JPanel) page, new MouseListener[]{requestFocus});
		}else
		if (page instanceof JScrollPane) {
			if (((JScrollPane) page).getViewport().getView() instanceof JPanel) {
				PanelTools.addPanelAllMouseLister((JPanel) ((JScrollPane) page).getViewport().getView(), new MouseListener[]{requestFocus});
			}
		}
		//为当前面板添加鼠标获取焦点事件
		if (tabUUID == null || tabUUID.equals("")) {
			tabUUID= UUID.randomUUID().toString();
		}
		// For an already open id, uuidComponentMap and the open time keep their earlier values.
		if (tabUUIDs.contains(tabUUID)) {//如果已经显示该内容直接切换到该界面
			mainCenterPanel.add(page, tabUUID);
			setSelectPageLabel(tabUUID);
			return;
		}else{
			// A new id goes to the end of tabUUIDs, which makes the new tab the current one.
			tabUUIDs.add(tabUUID);//添加
		}
		// Passing null unselects every existing header, since none equals null; the new header
		// below is created already selected.
		setOtherLightPanelFalse(null);
		final HighLightJPanel tabPanel = new HighLightJPanel(new BorderLayout(10, 0));
		tabPanel.setDrawHight(isClose);
		// The header's name is the tab id; setSelectPageLabel finds headers by it.
		tabPanel.setName(tabUUID);
		tabPanel.setIsheight(true);
		tabPanel.setSelect(true);
		tabPanel.setOpaque(false);
		final JLabel titleLabel = new JLabel(tabText);
		titleLabel.setToolTipText(tabText);
		if (tabText != null && !"".equals(tabText)) {
			if (tabText.trim().length() > 10) {
				titleLabel.setBorder(new EmptyBorder(5, 10, 0, 0));
				titleLabel.setPreferredSize(new Dimension(220, 25));
			} else {
				titleLabel.setBorder(new EmptyBorder(5, 10, 0, 0));
				titleLabel.setPreferredSize(new Dimension(tabText.trim().length() * 16 + 40, 25));
			}
		} else {
			if (iamge == null) {
				titleLabel.setPreferredSize(new Dimension(110, 25));
			} else {
				titleLabel.setPreferredSize(new Dimension(iamge.getIconWidth(), iamge.getIconHeight()));
			}
		}
		titleLabel.setFont(new Font("宋体", Font.BOLD, 15));
		titleLabel.setForeground(Color.white);
		titleLabel.setName(tabUUID);
		titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		if (iamge != null) {
			titleLabel.setIcon(iamge);
		} else
			titleLabel.setIcon(defaultTabIcon);
		// Header children are ordered title label first and east panel second. setSelectPageLabel
		// reads the close label from component 1, and removePageLabel climbs two parents up from
		// the close label to reach this header.
		tabPanel.add(titleLabel, BorderLayout.CENTER);
		
		
		titleLabel.addMouseListener(new MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				final JLabel source = (JLabel) e.getSource();
				final String uuid = source.getName();
				setSelectPageLabel(uuid);
			}
		});
		JPanel eastPanel = new JPanel(new BorderLayout(0, 0));
		eastPanel.setOpaque(false);
		final JLabel closeButton = new JLabel(new ImageIcon(BaseTabFrame.class.getResource("/lawyer/image/close_enter.png")));
		eastPanel.setPreferredSize(closeButton.getPreferredSize());
		closeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The close label carries the tab id as its name, so its click handler can find the page
		// in uuidComponentMap.
		closeButton.setName(tabUUID);
		closeButton.addMouseListener(new MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				removePageLabel((JLabel) e.getSource(), uuidComponentMap.get(((JLabel) e.getSource()).getName()));
			}
		});
		// Without isClose the east panel stays empty but keeps the close icon's width, and
		// preColseLabel keeps its previous value.
		if (isClose) {
			eastPanel.add(closeButton, BorderLayout.NORTH);
			preColseLabel=closeButton;
		}
		tabPanel.add(eastPanel, BorderLayout.EAST);
		getTitlePanel().getPanel_titlePanel_center().add(tabPanel);
		// Re-lays out and refreshes the title bar so that the new header appears at once.
		getTitlePanel().getPanel_titlePanel_center().validate();
		getTitlePanel().getPanel_titlePanel_center().updateUI();
		mainCenterPanel.add(page, tabUUID);
		uuidComponentMap.put(tabUUID, page);
		// The open time stays in the map until the tab is closed and reported.
		uuidCompoentStartTime.put(tabUUID, System.currentTimeMillis());//记录标签创建时间
		mainCardLayout.show(mainCenterPanel, tabUUID);
		// Widens the header 10 pixels beyond its computed width and fixes its height at 40.
		tabPanel.setPreferredSize(new Dimension((int) tabPanel.getPreferredSize().getWidth() + 10, 40));
		// Shows the hover close icon and the highlight while the pointer is over the header, the
		// title or the close label; on exit the highlight stays only for the selected tab. It is
		// registered on all three components, so moving onto a child highlights the header again.
		class TabHoverListener extends MouseAdapter {
			public void mouseEntered(java.awt.event.MouseEvent e) {
				closeButton.setIcon(SkinImage.getImage("/lawyer/image/close_enter.png"));
				tabPanel.setIsheight(true);
				tabPanel.repaint();
			};
			public void mouseExited(java.awt.event.MouseEvent e) {
				closeButton.setIcon(SkinImage.getImage("/lawyer/image/close_exit.png"));
				if (!tabPanel.isSelect()) {
					tabPanel.setIsheight(false);
					tabPanel.repaint();
				}else{
					tabPanel.setIsheight(true);
					tabPanel.repaint();
				}
			};
		};
		tabPanel.addMouseListener(new TabHoverListener());
		titleLabel.addMouseListener(new TabHoverListener());
		closeButton.addMouseListener(new TabHoverListener());
		
		
		
		
	}
	/**
	 * 通过标签UUID刷新面板
	 * @param tabUUID
	 * @param page
	 */
	public void refreshCenterPanelByTabUUID(String tabUUID,JComponent page) {
		// Does nothing for an unknown or closed id. Otherwise it swaps the card under the same
		// name, keeps the header, use order and open time, and selects the tab.
		if (uuidComponentMap.get(tabUUID)==null) {
			return;
		}
		mainCenterPanel.remove(uuidComponentMap.get(tabUUID));
		uuidComponentMap.remove(tabUUID);
		mainCenterPanel.add(page, tabUUID);
		uuidComponentMap.put(tabUUID, page);
		mainCardLayout.show(mainCenterPanel, tabUUID);
		setSelectPageLabel(tabUUID);
	}
	
	public void addPageTabJPanel(String tabText, ImageIcon iamge, JComponent page, boolean isColse) {
		addPageTabJPanel(UUID.randomUUID().toString(), tabText, iamge, page, isColse);
	}

	
	/**
	 * 设置选中面板状态
	 * @param tabUUID
	 */
	private void setSelectPageLabel(final String tabUUID) {
		// tabUUIDs is kept in use order: the selected id is moved to the end, so the last entry is
		// the current tab.
		tabUUIDs.remove(tabUUID);
		tabUUIDs.add(tabUUID);
		// Every title-bar child is cast to HighLightJPanel; the header whose name matches is
		// selected and highlighted, and all others are cleared.
		int count = getTitlePanel().getPanel_titlePanel_center().getComponentCount();
		HighLightJPanel tabPanel = null;
		for (int i = 0; i < count; i++) {
			tabPanel = (HighLightJPanel) getTitlePanel().getPanel_titlePanel_center().getComponent(i);
			if (tabPanel.getName() != null && !tabUUID.equals(tabPanel.getName())) {
				tabPanel.setSelect(false);
				tabPanel.setIsheight(false);
				tabPanel.repaint();
			} else if (tabPanel.getName() != null && tabUUID.equals(tabPanel.getName())) {
				tabPanel.setSelect(true);
				tabPanel.setIsheight(true);
				/*通过标签面板的组件结构获取关闭按钮对象
				 * HighLightJPanel  JPanel  label(标签文本)  JPanel(关闭按钮布局)*/
				tabPanel.requestFocus();//获取焦点
				tabPanel.repaint();
				// Only a closable tab has a label in its east panel, so preColseLabel moves to the
				// selected tab only when that tab can be closed.
				if (((JPanel)tabPanel.getComponent(1)).getComponentCount()>0) {
					preColseLabel=(JLabel) ((JPanel)tabPanel.getComponent(1)).getComponent(0);
				}
			}
		}
		mainCenterPanel.updateUI();
		mainCardLayout.show(mainCenterPanel, tabUUID);
	}

	/**
	 * 设置其他的面板为为未选择状态
	 * @param selPanel
	 */
	private void setOtherLightPanelFalse(HighLightJPanel selPanel) {
		// Selects and highlights the header that is the same object as selPanel and clears every
		// other header; with null, all are cleared.
		int count = getTitlePanel().getPanel_titlePanel_center().getComponentCount();
		HighLightJPanel lightp = null;
		for (int i = 0; i < count; i++) {
			lightp = (HighLightJPanel) getTitlePanel().getPanel_titlePanel_center().getComponent(i);
			if (lightp == selPanel) {
				lightp.setSelect(true);
				lightp.setIsheight(true);
				lightp.repaint();
			} else {
				lightp.setSelect(false);
				lightp.setIsheight(false);
				lightp.repaint();
			}
		}
	}
	
	/*
	 * 关闭标签方法
	 *  1.如果组件实现了关闭操作接口，则调用其关闭方法
	 *  2.如果是滚动面板则处理其view中的面板，否则依次处理所有子组件
	 */
	private void closeTab(Component component) {
		// A null component ends the walk at once.
		if (component==null) {
			return;
		}
		// A component implementing CloseTabPanelInterface still has its children walked after its
		// own closeTab call.
		if (component instanceof CloseTabPanelInterface) {//如果为关闭操作借口，调用关闭操作
			((CloseTabPanelInterface)component).closeTab();
		}
		// For a JScrollPane only the viewport's first child, its view, is walked; the scroll bars
		// and headers are skipped.
		if (component instanceof JScrollPane) {//如果是滚动面板
			final JScrollPane scroll = (JScrollPane) component;
			final JViewport view = scroll.getViewport();
			if (view!=null&&view.getComponentCount()>0) {
				Component comp = view.getComponent(0);
					closeTab(comp);//默认处理view中的第一个组件
			}
		}else if (component instanceof JComponent) {//如果是其他组件
			JComponent jp=(JComponent) component;
			int subCount = jp.getComponentCount();//判读是否有子组件族
			for (int j = 0; j < subCount; j++) {
				Component subComponent = jp.getComponent(j);
				closeTab(subComponent);//判断子组件
			}
		}
	}


	/**
	 * 关闭页面
	 * @param source
	 */
	private void removePageLabel(JLabel source, final JComponent page) {
		// The close label's parent is the east panel, and that panel's parent is the tab header.
		JPanel parent = (JPanel) source.getParent().getParent();
		getTitlePanel().getPanel_titlePanel_center().remove(parent);
		getTitlePanel().getPanel_titlePanel_center().updateUI();
		// Errors from removing the card or from cleanup are discarded, so the map, close-label and
		// selection updates below still run.
		try {
			mainCenterPanel.remove(page);
			closeTab(page);//关闭标签
			removePDFPanel(page);
			mainCenterPanel.remove(uuidComponentMap.get(source.getName()));
		} catch (Exception e1) {
		}
		uuidComponentMap.remove(source.getName());
		// Clearing preColseLabel makes closePreTab do nothing until another closable tab is added
		// or selected.
		if (source==preColseLabel) {
			preColseLabel=null;
		}
		// With more than two entries, the closed id is removed and the last one left is selected.
		// For example, closing C in [A,B,C] leaves [A,B] and selects B.
		if (tabUUIDs.size()>2) {//如果首页和当前标签之间有文档标签  关闭标签后 标签使界面跳转之前打开的标签面板
			// Closing a background tab keeps the current one: closing A in [A,B,C] leaves [B,C]
			// and selects C.
			tabUUIDs.remove(source.getName());
			setSelectPageLabel(tabUUIDs.get(tabUUIDs.size()-1));
		}else if (tabUUIDs.size()>0) {//如果按序排列的标签大于0个表示当前的标签之前还有标签，这是跳转到之前的标签
			tabUUIDs.remove(source.getName());
			if (tabUUIDs.size()>0) {
				setSelectPageLabel(tabUUIDs.get(0));
			}
		}
		// The id and page class name are captured as finals for the reporting thread.
		final String id=source.getName();
		final String classname=page.getClass().getName();
		// The usage report runs on its own thread so that the server call does not block the event
		// thread; a failure is printed and the record is dropped.
		new Thread(){
			public void run() {
				//关闭标签时，向服务器记录当前标签的使用时间
				long closeTabTime= System.currentTimeMillis();
				HashMap<String, String> record=new HashMap<String, String>();
				record.put("classname", classname);//记录界面类名
				// If no open time is stored for the id, StringBuilder.append writes the text
				// "null".
				record.put("starttime", new StringBuilder().append(uuidCompoentStartTime.get(id)).toString());//标签打开时间
				record.put("endtime", new StringBuilder().append(closeTabTime).toString());//标签关闭时间
				record.put("all_user_id", CommonInstance.getUserUUID());
				record.put("id",new StringBuilder("id:").append(id).toString());
				record.put("currentUser",CommonInstance.getUserUUID());
				uuidCompoentStartTime.remove(id);//移出标签打开时间
				try {
					Constants.getCommonInterface().addModuleUseTime(record);
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
	}

	//遍历面板中的子面板
	private void removePDFPanel(JComponent parent) {
		if (parent==null) {
			return;
		}
		int count = parent.getComponentCount();
		for (int i = 0; i < count; i++) {
			JComponent sub = (JComponent) parent.getComponent(i);
			if (sub instanceof JPanel) {//如果是JPanel继续寻找
				removePDFPanel(sub);
			}
		}
	}

	/**
	 * 提供关闭现在正在打开标签
	 */
	public void closePreTab() {
		// Closes the tab whose close label was last added or selected, through the same path as
		// clicking that label; nothing happens when the label is null.
		if (preColseLabel!=null) {
			removePageLabel(preColseLabel, uuidComponentMap.get(preColseLabel.getName()));
		}
	}

	public JPanel getMainCenterPanel() {
		return mainCenterPanel;
	}

	public void setMainCenterPanel(JPanel mainCenterPanel) {
		this.mainCenterPanel = mainCenterPanel;
	}

	public JFrame getMainFram() {
		return this;
	}
}
