/*
 * Adds live search to a JTree of users through a text field and a popup list beneath it. The
 * constructor stores the field, hint, tree and root, then wires the field's hint handling and the
 * popup's listeners. Each edit of the field reaches onTextChanged, which saves the typed text in
 * selectUserLabel and rebuilds the list from every ALL_User node whose name contains that text.
 * Picking an entry, by mouse or by arrow keys, writes its text into the field and selects the
 * matching tree node. The notificationDenied flag keeps those writes from starting a new search.
 */
package utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lawyer.team.chat.IconListItemRenderer;
import lawyer.team.util.ALL_User;

/**
 * 辅助JTree实现搜索功能
 */
public class JTreeSearchUtil {
	
	// 搜索文本框
	private JTextField tfSearch;
	// 没有搜索条件时，提示文字的颜色
	private static final Color NO_INPUT_COLOR = new Color(140, 120, 80);
	 // 没有搜索条件时，提示文字
    private String tips;
    // 禁止通知事件
	private boolean notificationDenied;
	// 搜索结果列表
	private final JList list = new JList(new DefaultListModel());
	// 最大显示行数
	private static final int MAX_VISIBLE_ROWS = 8;
	// 选择用户的人
	private JLabel selectUserLabel = new JLabel();
	
	// 实例一个弹出层
	private JPopupMenu popup = null;
	// 树状根节点
	private DefaultMutableTreeNode root;
	// 树
	private JTree tree;
	
	
	/**
	 * 初始化以下入参信息
	 * @param searchText  搜索文本框对象。
	 * @param defaultText 搜索文本框默认显示文本，比如“请输入搜索条件”
	 * @param jTree 树对象
	 * @param dmtnRoot 树的根节点
	 */
	public JTreeSearchUtil(JTextField searchText,String defaultText, JTree jTree,
			DefaultMutableTreeNode dmtnRoot){
		
		// The fields are set before the two init calls because both read tfSearch, tips, tree and
		// root. initSearchTextField runs first, so its hint text is in place before the document
		// listener exists and does not start a search.
		tfSearch = searchText;
		this.tips = defaultText;
		this.tree = jTree;
		this.root = dmtnRoot;
		
		initSearchTextField();
		
		// 初始弹出菜单
		initPopup();
		
	}

	/**
	 * 初始化数据
	 */
	protected void initPopup(){
	     
	     // 初始化搜索弹出下拉列表
	        popup = new JPopupMenu() {
                private static final long serialVersionUID = 1L;
                // Height comes from the popup's contents, and width is copied from the text field
                // each time pack() asks, so the list always lines up with the field.
                public @Override Dimension getPreferredSize() {
	                Dimension retVal = super.getPreferredSize();
	                // 强制下拉列表宽和搜索文本框一样宽
	                retVal.width = tfSearch.getWidth();
	                
	                return retVal;
	            }
	        };
	        //设置滚动条
	        final JScrollPane scrollPane = new JScrollPane(list,
	                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	        // With no horizontal scrollbar at all, long entries are cut at the field's width.
	        scrollPane.setHorizontalScrollBar(null);
	        scrollPane.setBorder(null);
	        
	
	        // List entries are JLabel objects built in showFilteredHistory, so the renderer is
	        // given labels.
	        ListCellRenderer render = new IconListItemRenderer();
			list.setCellRenderer(render );
	        
	        popup.add(scrollPane);
	        // A non-focusable popup leaves keyboard focus with the text field, so typing and arrow
	        // keys still reach tfSearch's key listener.
	        popup.setFocusable(false);
	        
	        popup.setBorder(new LineBorder(Color.BLACK, 1));
	        
	        // 当搜索内容变化后重新过滤列表中的数据
	        tfSearch.getDocument().addDocumentListener(new DocumentListener() {
	            // All three document events start the same search; onTextChanged ignores them
	            // while notificationDenied is set.
	            public @Override void insertUpdate(DocumentEvent e) {
	            	onTextChanged();
	            }
	            public @Override void removeUpdate(DocumentEvent e) {
	            	onTextChanged();
	            }
	            public @Override void changedUpdate(DocumentEvent e) {
	            	onTextChanged();
	            }
	        });
	        
	        // 单击文本框搜索历史
	        tfSearch.addMouseListener(new MouseAdapter() {
                // A click on the field runs the search again, so the popup reopens for the current
                // text.
                public @Override void mouseClicked(MouseEvent e) {
                    onTextChanged();
                }
            });
	        
	        // 添加鼠标移动改变选择项监听器
	        list.addMouseMotionListener(new MouseAdapter() {
	            public @Override void mouseMoved(MouseEvent e) {
	                // Hovering moves the selection to the row under the pointer, so the press
	                // handler below acts on the hovered row.
	                int row = list.locationToIndex(e.getPoint());
	                if(row >= 0 && list.getSelectedIndex() != row) {
	                	list.setSelectedIndex(row);
	                }
	            }
	        });
	        
	        // 点击历史列到搜索框
	        list.addMouseListener(new MouseAdapter() {
	            public @Override void mousePressed(final MouseEvent e) {
	                // A left press copies the selected entry into the field and selects its tree
	                // node. If nothing is selected, the value is null and
	                // setTextWithoutNotification returns at once.
	                if(SwingUtilities.isLeftMouseButton(e)) {
	                    // 选中的内容放置到搜索框中
	                    setTextWithoutNotification((JLabel)list.getSelectedValue());
	                    popup.setVisible(false);
	                }
	            }
	        });
	        
	        // 失去焦点后，隐藏弹出框
	        tfSearch.addFocusListener(new FocusAdapter() {
	            public @Override void focusLost(FocusEvent e) {
	            	popup.setVisible(false);
	            }
	        });
	        
	        // 监听键盘消息
	        tfSearch.addKeyListener(new KeyAdapter(){
	            public @Override void keyPressed(final KeyEvent e) {
	                // Navigation keys are handled only while the popup is on screen; otherwise the
	                // else branch below can open it.
	                if(popup.isShowing()) {
	                    switch(e.getKeyCode()) {
	                    case KeyEvent.VK_ENTER:
	                        popup.setVisible(false);
	                        break;
	                    case KeyEvent.VK_DOWN:
	                        changeListSelectedIndex(+1);
	                        break;
	                    case KeyEvent.VK_UP:
	                        changeListSelectedIndex(-1);
	                        break;
	                    case KeyEvent.VK_PAGE_DOWN:
	                        changeListSelectedIndex(+ 1 * list.getVisibleRowCount());
	                        break;
	                    case KeyEvent.VK_PAGE_UP:
	                        changeListSelectedIndex(- 1 * list.getVisibleRowCount());
	                        break;
	                    case KeyEvent.VK_LEFT:
	                    case KeyEvent.VK_RIGHT:
	                        popup.setVisible(false);
	                        break;
	                    // Escape closes the list and puts back the text the user typed, which
	                    // onTextChanged saved in selectUserLabel.
	                    case KeyEvent.VK_ESCAPE:
	                    	popup.setVisible(false);
	                    	setTextWithoutNotification(selectUserLabel);
	                        break;
	                    }
	                } else {
	                    // 当搜索框獲得焦点的时候如果按上下键或翻页，出现搜索历史
	                    if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP || 
	                       e.getKeyCode() == KeyEvent.VK_PAGE_DOWN || e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
	                    	// With the popup hidden, arrow and page keys reopen the list for the
	                    	// current text without changing the selection or the text.
	                    	showFilteredHistory();
	                    }
	                }
	            }
	        });
	}
	
	/**
     * 改变选择结果的index
     * @param delta
     */
    private void changeListSelectedIndex(final int delta) {
        // The new index is worked out from the current selection. For example, with 5 rows and no
        // selection, +1 gives 0 and -1 gives 4. From row 2, PAGE_DOWN with 8 visible rows gives
        // 10, which is clamped to 4. From row 4, +1 gives 5, which is clamped to 4; because 4 is
        // already selected, the index becomes -1 and the selection is cleared.
        int size = list.getModel().getSize();
        int index = list.getSelectedIndex();
        index = index < 0 ? (delta > 0? 0 : size - 1) : index + delta;
        if(index >= size || index < 0) {
            index = index < 0 ? 0 : size - 1;
            // Going past either end clears the selection instead of wrapping around. The user's
            // own text then comes back, and the next step starts again from the other end.
            index = list.getSelectedIndex() == index ?-1 : index;
        }
        if(index < 0) {
            list.getSelectionModel().clearSelection();
            list.ensureIndexIsVisible(0);
            // 如果未选择list，设置textField为selectUserLabel的文字
            setTextWithoutNotification(selectUserLabel);
        } else {
            list.setSelectedIndex(index);
            list.ensureIndexIsVisible(index);
            // 如果已选择list，设置text为含有中文的text
            setTextWithoutNotification((JLabel)list.getSelectedValue());
        }
    }
	
	/**
     * 设置搜索框内容
     * @param label
     */
    protected void setTextWithoutNotification(JLabel label) {
        // A null label, such as an empty selection, leaves the field and the tree unchanged.
        if(label == null) {
            return;
        }
        // Without the flag, setText would fire document events into onTextChanged. That would
        // overwrite the saved typed text and rebuild the list under the user. The finally block
        // clears the flag even if lookup or selection throws.
        setNotificationDenied(true);
        try {
           tfSearch.setText(label.getText());
           
           // 选择焦点所在节点
           DefaultMutableTreeNode tempNode = getFolderTreeNode(label.getName());
           // A label of no user (selectUserLabel) only puts its text back.
           if (tempNode == null) return;
				
		   // This cast requires the tree's model to be a DefaultTreeModel; getPathToRoot gives the
		   // nodes from root down to tempNode.
		   TreePath tempPath = new TreePath(((DefaultTreeModel) tree.getModel())
				.getPathToRoot(tempNode));
			
           tree.setSelectionPath(tempPath);
        } finally {
            setNotificationDenied(false);
        }
    }
    
    /**
	 * 查找树中用户id为userId的节点。
	 * 
	 * @param userId
	 *            用户id
	 * @return 找到的节点，不存在时返回null
	 */
	protected DefaultMutableTreeNode getFolderTreeNode(String userId) {
		// 一直查找到结尾为止
		Enumeration enu = root.depthFirstEnumeration();
		// depthFirstEnumeration visits nodes in postorder, and the first user whose id equals
		// userId is returned. A null userId, as on selectUserLabel, never matches.
		while (enu.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) enu
					.nextElement();
			
			ALL_User user = checkUserNode(node) ;
			if(user != null){
				if(user.getAll_user_id().equals(userId)){
					return node;
				}
			}
		}
		return null;
	}
    
    /**
     * 输入文本改变后的事件
     */
    public void onTextChanged() {
        // The raw typed text is saved in selectUserLabel so Escape, or stepping off the list, can
        // restore it after entry text has replaced it.
        if(!isNotificationDenied()) {
            selectUserLabel.setText(tfSearch.getText());
            // 根据用户当前的输入值，从树中过滤出对应项。实时更新搜索内容
        	showFilteredHistory();
        }
    }
    
    /**
     * 显示过滤过的历史记录
     */
    public void showFilteredHistory(){
    	
        // 清除选择
        list.getSelectionModel().clearSelection();
        // 更新Model
        DefaultListModel model = (DefaultListModel) list.getModel();
        // The list is rebuilt from scratch on every call, and any earlier selection was cleared
        // just above.
        model.clear();
        
        // A user that appears under several tree nodes is listed once. The entry kept is the first
        // one met in the postorder walk.
        Set<String> hasAddUsers = new HashSet<String>();
        
        Enumeration enu = root.depthFirstEnumeration();
        while (enu.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) enu
					.nextElement();
			
			ALL_User user = checkUserNode(node) ;
			if(user != null){
				// 已添加过该用户id时跳过
				if(hasAddUsers.contains(user.getAll_user_id())){
					continue;
				}
				
				// 为了接收焦点自动选择点
				JLabel lable = new JLabel(node.toString());
				// The label shows node.toString(), while its name holds the user id that
				// getFolderTreeNode later uses to find the node again.
				lable.setName(user.getAll_user_id());
				
				// An empty field lists every user. Otherwise user.getName() must contain the text,
				// with a case-sensitive String.contains. The match is made on the name, not on the
				// label's displayed text.
				if (tfSearch.getText()!=null && !tfSearch.getText().equals("")) {
					if (user.getName().contains(tfSearch.getText())) {
						model.addElement(lable);
						// 记录已添加的用户id
						hasAddUsers.add(user.getAll_user_id());
					}
				} else {
						model.addElement(lable);
						// 记录已添加的用户id
						hasAddUsers.add(user.getAll_user_id());
				}
			}
		}
        
        int modelSize = model.size();
        if(modelSize == 0) {
        	popup.setVisible(false);
        } else {
        	// Visible rows are the match count capped at MAX_VISIBLE_ROWS: 3 matches show 3 rows,
        	// and 20 matches show 8 with a vertical scrollbar.
        	list.setVisibleRowCount(modelSize < MAX_VISIBLE_ROWS ? modelSize : MAX_VISIBLE_ROWS);
            // pack() resizes the popup to the new row count, using the width forced in
            // getPreferredSize.
            popup.pack();
            // 在文本框下面显示
            if(!popup.isShowing()) {
                // The popup is placed directly under the field. It is shown only when hidden, so
                // an open popup keeps its place while its contents change.
                popup.show(tfSearch, 0, tfSearch.getHeight());
            }
        }
        
    }

	public JPopupMenu getPopup() {
		return popup;
	}

	public void setPopup(JPopupMenu popup) {
		this.popup = popup;
	}

	public JList getList() {
		return list;
	}

	/**
	 * Both searches read root on every call, so a new root takes effect at the next search.
	 */
	public void setDefaultMutableTreeNodeRoot(DefaultMutableTreeNode root) {
		this.root = root;
	}
	
	/**
	 * Returns null for group or other nodes whose user object is not an ALL_User, including null.
	 */
	private ALL_User checkUserNode(DefaultMutableTreeNode node){
		Object temp = node.getUserObject() ;
		
		if(temp instanceof ALL_User){
			return (ALL_User) temp;
		}else{
			return null;
		}
	}
	
	 /**
     * 搜索栏输入框初始化方法
     */
    private void initSearchTextField() {
        // 设置搜索栏左侧空白
        tfSearch.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        //设置搜索栏默认提示文字
        if(tfSearch.getText().equals("")) {
        	// The hint is shown in NO_INPUT_COLOR only if the field starts empty; text already
        	// present is left as it is.
        	tfSearch.setText(tips);
        	tfSearch.setForeground(NO_INPUT_COLOR);
        }
        
        // 添加鼠标事件
        tfSearch.addMouseListener(new MouseAdapter() {
            // A click does the same as gaining focus, so the hint is cleared even when the field
            // already had focus.
            public void mouseClicked(MouseEvent e) {
            	// 设置焦点状态
            	setTextFocusStatus();
            }
        });
        // 添加焦点事件
        tfSearch.addFocusListener(new FocusListener() {
    		
    		@Override
    		public void focusGained(FocusEvent e) {
    			// 设置焦点状态
            	setTextFocusStatus();
    		}
    		
    		@Override
    		public void focusLost(FocusEvent e) {
    			// 失去焦点且内容为空时，显示提示文字
    			if(tfSearch.getText().equals("")) {
    				// An emptied field gets the hint back once focus leaves.
    				tfSearch.setText(tips);
    				tfSearch.setForeground(NO_INPUT_COLOR);
    	        }
    		}

    	});
    }

    /**
     * 文本框获得焦点时的状态。
     */
	protected void setTextFocusStatus() {
		// The field is cleared only when its text equals the hint exactly; any other text is kept
		// and the field is made editable and focused.
		if(tfSearch.getText().equals(tips)) {
			tfSearch.setText("");
        	tfSearch.setForeground(new Color(60, 40, 30));
		} 
		tfSearch.setEditable(true);
		tfSearch.setFocusable(true);
		tfSearch.requestFocus();
	}
    
	
	/**
	 * 设置默认提示文字
	 * @param string
	 */
	public void setTipText(String string) {
		// 格式： 按"XXX"搜索
		String oldTips = tips;
		// The argument is wrapped in the format shown, so setTipText("name") gives 按“name”搜索.
		this.tips = "按“" + string + "”搜索";
		// A hint on show is replaced by the new one.
		if(tfSearch.getText().equals(oldTips)) {
			tfSearch.setText(tips);
		}
	}

	/**
	 * 返回默认提示文字
	 * @return 默认提示文字
	 */
	public String getTipText() {
		return tips;
	}
	
	/**
	 * 返回搜索框中的字符串
	 * @return 搜索相关用户的关键字
	 */
	public String getSearchString() {
		// Returns null while the hint is showing, so callers never search for the hint text.
		return tfSearch.getText().equals(tips) ? null : tfSearch.getText();
	}
	
	 public void updateTextField()
	    {
	    }

	public boolean isNotificationDenied() {
		return notificationDenied;
	}

	public void setNotificationDenied(boolean notificationDenied) {
		this.notificationDenied = notificationDenied;
	}

}
