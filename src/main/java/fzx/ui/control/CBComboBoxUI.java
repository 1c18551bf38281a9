/*
 * A Swing combo-box UI delegate that gives the arrow an image button and puts the drop-down list
 * in a scroll pane with only a vertical, custom-drawn bar. It also applies a fixed font and
 * background colour whenever the current value is painted.
 */
package fzx.ui.control;

import fzx.ui.FZXButton;
import fzx.ui.util.ColorUtil;
import fzx.ui.util.FontUtil;
import fzx.ui.util.ImageLoader;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class CBComboBoxUI extends BasicComboBoxUI {
	protected JButton createArrowButton() {
		FZXButton btn = new FZXButton("",-1,20,20);
		btn.setIcon(ImageLoader.getIcon("scrollIcon/arrow.gif"));
		return btn;
	}

	protected ComboPopup createPopup() {
		super.createPopup().uninstallingUI();
		return new BasicComboPopup(comboBox) {
			protected JScrollPane createScroller() {
				// The list never scrolls sideways, because the policy forbids a horizontal bar and
				// the bar itself is removed, so entries wider than the popup are clipped.
				JScrollPane jsp = new JScrollPane(list,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				list.setBackground(ColorUtil.comboBoxBackGroupColor);
				list.setSelectionBackground(ColorUtil.comboBoxSelectBackGroundColor);
				jsp.setHorizontalScrollBar(null);
				jsp.getVerticalScrollBar().setUI(new CBScrollBarUI());
				return jsp;
			}
		};
	}

	public void paint(Graphics g, JComponent c) {
		super.paint(g, c);
		// The base paint draws the value only for non-editable boxes, so for editable ones it is
		// painted here over the value area.
		if (comboBox.isEditable()) {
			Rectangle r = rectangleForCurrentValue();
			paintCurrentValueBackground(g, r, hasFocus);
			paintCurrentValue(g, r, hasFocus);
		}
	}

	public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
		super.paintCurrentValue(g, bounds, hasFocus);
		// Font and background are set after the super call, so they take effect on the next paint
		// rather than on the value just drawn.
		comboBox.setFont(FontUtil.st12);
		comboBox.setBackground(ColorUtil.comboBoxBackGroupColor);
	}
}
