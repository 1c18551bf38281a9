/*
 * Adds a filtering drop-down of history items under a text field. Typing, clicking the field, or
 * pressing an arrow or page key while the popup is closed copies the text into userText and calls
 * showFilteredHistory. That method refills the list model with matching items and then shows or
 * hides the popup. While the popup shows, arrow and page keys move the selection and write the
 * chosen item's text into the field. Writes coming from the list go through
 * setTextWithoutNotification, whose flag stops the document listener from treating them as typing
 * and filtering again. Items come only from setHistory.
 */
package com.talvorix.lawyer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import utils.pinyin.Pinyin;

import widget.MyTextField;

public class MyHistoryTextField extends MyTextField {
	  private static final int MAX_VISIBLE_ROWS = 8;

	  private final List<MyHistoryItem> history = new ArrayList<MyHistoryItem>();

	  /**
	   * Width is taken from the field each time the size is asked for, so the list lines up with
	   * the field even after it is resized.
	   */
	  private final JPopupMenu popup = new JPopupMenu() {
	    @Override
	    public Dimension getPreferredSize() {
	      Dimension d = super.getPreferredSize();
	      d.width = MyHistoryTextField.this.getWidth();
	      return d;
	    }
	  };


	  public JPopupMenu getPopup() {
		  return popup;
	  }
	  
	  private final JList list = new JList(new DefaultListModel());
	  public JList getList() {
		return list;
	  }

	private String userText;
	  private List<String> userTexts;

	  /**
	   * True only while setTextWithoutNotification runs; onTextChanged checks it so that text
	   * written from the list does not rebuild the list.
	   */
	  private boolean notificationDenied;

	  public MyHistoryTextField() {

	    JScrollPane scrollPane = new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	    scrollPane.setHorizontalScrollBar(null);
	    scrollPane.setBorder(null);
	    // The list and popup never take focus, so keystrokes keep reaching the field's key
	    // listener while the popup is open.
	    list.setFocusable(false);
	    popup.add(scrollPane);
	    popup.setFocusable(false);
	    popup.setBorder(new LineBorder(Color.BLACK, 1));

	    /**
	     * List is shown as we type
	     */
	    getDocument().addDocumentListener(new DocumentListener() {
	      @Override
	      public void insertUpdate(DocumentEvent e) {
	        onTextChanged();
	      }

	      @Override
	      public void removeUpdate(DocumentEvent e) {
	        onTextChanged();
	      }

	      @Override
	      public void changedUpdate(DocumentEvent e) {
	        onTextChanged();
	      }
	    });

	    /**
	     * List is shown on click
	     */
	    addMouseListener(new MouseAdapter() {
	      @Override
	      public void mouseClicked(MouseEvent e) {
	        onTextChanged();
	      }
	    });

	    /**
	     * Selected index tracks mouse
	     */
	    list.addMouseMotionListener(new MouseAdapter() {
	      @Override
	      public void mouseMoved(MouseEvent e) {
	        int index = list.locationToIndex(e.getPoint());
	        if (index >= 0 && list.getSelectedIndex() != index) {
	          list.setSelectedIndex(index);
	        }
	      }
	    });
	    /**
	     * On left mouse click, list item is used for input
	     */
	    list.addMouseListener(new MouseAdapter() {
	      @Override
	      public void mouseReleased(MouseEvent e) {
	        if (SwingUtilities.isLeftMouseButton(e)) {
	          // Uses the row the mouse-motion listener already selected under the pointer.
	          setTextWithoutNotification(((MyHistoryItem) list.getSelectedValue()).getText());
	          popup.setVisible(false);
	        }
	      }
	    });

	    /**
	     * Popup is hidden when the field loses focus
	     */
	    addFocusListener(new FocusAdapter() {
	      @Override
	      public void focusLost(FocusEvent e) {
	        popup.setVisible(false);
	      }
	    });

	    /**
	     * A few nice hotkeys
	     */
	    addKeyListener(new KeyAdapter() {
	      @Override
	      public void keyPressed(KeyEvent e) {
	        /*
	         * Keys which work only in popup
	         */
	        if (popup.isShowing()) {
	          switch (e.getKeyCode()) {
	          case KeyEvent.VK_ESCAPE:
	            popup.setVisible(false);
	            // Escape puts back what the user had typed before browsing the list.
	            setTextWithoutNotification(userText);
	            break;
	          case KeyEvent.VK_LEFT:
	          case KeyEvent.VK_RIGHT:
	          case KeyEvent.VK_ENTER:
	            popup.setVisible(false);
	            break;
	          case KeyEvent.VK_UP:
	            changeListSelectedIndex(-1);
	            break;
	          case KeyEvent.VK_DOWN:
	            changeListSelectedIndex(1);
	            break;
	          case KeyEvent.VK_PAGE_UP:
	            changeListSelectedIndex(-list.getVisibleRowCount());
	            break;
	          case KeyEvent.VK_PAGE_DOWN:
	            changeListSelectedIndex(list.getVisibleRowCount());
	            break;
	          }
	        }
	        /*
	         * Keys which open the popup
	         */
	        else {
	          if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_PAGE_UP || e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
	            // Captured before showing the list so that Escape, or stepping past either end,
	            // can restore it.
	            userText = getText();
	            showFilteredHistory();
	          }
	        }
	      }
	    });
	    
	    list.setFont(new Font("宋体",Font.PLAIN,12));
	  }

	  /**
	   * Sets list index and changes field's text accordingly
	   */
	  private void changeListSelectedIndex(int offset) {
	    int c = list.getModel().getSize();
	    int i = list.getSelectedIndex();
	    // With 5 rows and no selection, an offset of +1 picks row 0 and -1 picks row 4. Stepping
	    // past an end clamps to that end once. If the selection is already at that end, it is
	    // cleared and userText is restored. For example, at row 4, +1 gives 5, which clamps to 4;
	    // that equals the current row, so i becomes -1. An offset of 0 rewrites the current row's
	    // text.
	    if (i < 0) {
	      i = offset > 0 ? 0 : c - 1;
	    }
	    else {
	      i += offset;
	    }
	    if (i >= c || i < 0) {
	      i = i < 0 ? 0 : c - 1;
	      if (list.getSelectedIndex() == i) {
	        i = -1;
	      }
	    }
	    // Clearing the selection also puts the user's own text back in the field.
	    if (i < 0) {
	      list.getSelectionModel().clearSelection();
	      list.ensureIndexIsVisible(0);
	      setTextWithoutNotification(userText);
	    }
	    else {
	      list.setSelectedIndex(i);
	      list.ensureIndexIsVisible(i);

	      setTextWithoutNotification(((MyHistoryItem) list.getSelectedValue()).getText());
	    }
	  }

	  /**
	   * Set text without triggering notifications
	   */
	  private void setTextWithoutNotification(String text) {
	    notificationDenied = true;
	    // The finally block keeps the flag from staying set if setText throws.
	    try {
	      setText(text);
	    }
	    finally {
	      notificationDenied = false;
	    }
	  }

	  /**
	   * Called when field's text is changed
	   */
	  public void onTextChanged() {
	    if (!notificationDenied) {
	      userText = getText();
	      showFilteredHistory();
	    }
	  }

	  /**
	   * Populates history and shows popup
	   */
	  public void showFilteredHistory() {
	    list.getSelectionModel().clearSelection();
	    DefaultListModel m = (DefaultListModel) list.getModel();
	    m.clear();
	    
	    for (MyHistoryItem s : history) {
	      // With no typed text and no userTexts, each item is added. With no typed text and a
	      // non-null userTexts, an item is added when Pinyin.isContainString matches it against
	      // the empty text. With typed text, only items that Pinyin.isContainString matches
	      // against userText are added.
	      if((userText==null||"".equals(userText))&&(userTexts==null||userTexts.size()==0))
	      {
	    	  m.addElement(s);
	      }
	      if((userText==null||"".equals(userText))&&userTexts!=null&&Pinyin.isContainString(s.toString(), userText))
	      {
	    	  m.addElement(s);
	      }
	      else if(userText!=null&&!"".equals(userText)&&Pinyin.isContainString(s.toString(), userText))
	      {
	    	  m.addElement(s);
	      }
	    }
	    int c = m.size();
	    if (c == 0) {
	      popup.setVisible(false);
	    }
	    else {
	      // At most 8 rows are visible; for example, 3 matches give 3 rows, and 20 matches give 8
	      // rows with a vertical scrollbar.
	      list.setVisibleRowCount(c < MAX_VISIBLE_ROWS ? c : MAX_VISIBLE_ROWS);
	      popup.pack();
	      if (!popup.isShowing()) {
	        try {
	          // Places the popup at the field's bottom edge, aligned with its left side.
	          popup.show(MyHistoryTextField.this, 0, getHeight());
	        }
	        catch (Exception e) {
	          // Ignore, popup has already been shown
	        }
	      }
	    }
	  }

	  
	  public void setUserTexts(List<String> userTexts) {
			this.userTexts = userTexts;
		}
		
		public List<String> getUserTexts() {
			return userTexts;
		}

	  public List<MyHistoryItem> getHistory() {
	    // Read-only view; changes go through setHistory.
	    return Collections.unmodifiableList(history);
	  }

	  public void setHistory(List<? extends MyHistoryItem> list) {
	    history.clear();
	    // Copies the given items into the field's own list, so later changes to the caller's list
	    // are not seen here.
	    history.addAll(list);
	  }
	  
	  public void setSelectItem(MyHistoryItem item)
	  {
		    // Loads the whole unfiltered history into the model, then selects the first item whose
		    // key and text both match. changeListSelectedIndex(0) then writes that item's text
		    // into the field without filtering again. The popup is not shown, and when nothing
		    // matches, no row is selected here.
		    DefaultListModel m = (DefaultListModel) list.getModel();
		    m.clear();
		    for (MyHistoryItem s : history) {
		    	m.addElement(s);
		    }
		    for(int i=0;i<m.getSize();i++)
		    {
		    	MyHistoryItem modelItem=(MyHistoryItem)m.getElementAt(i);
		    	if(modelItem.getKey().equals(item.getKey())&&modelItem.getText().equals(item.getText()))
		    	{
		    		list.setSelectedIndex(i);
		    		this.changeListSelectedIndex(0);
		    		break;
		    	}
		    }
	  }
	  
	  public MyHistoryItem getSelectItem()
	  {
		  return (MyHistoryItem) list.getSelectedValue();
	  }
}
