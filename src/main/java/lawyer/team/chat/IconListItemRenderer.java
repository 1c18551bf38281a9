/*
 * Renders list entries that are JLabels by their text and icon rather than by their toString.
 */
package lawyer.team.chat;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * 列表项为 JLabel 时，显示它的文字和图标
 */
public class IconListItemRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		if (value instanceof JLabel) {
			JLabel item = (JLabel) value;
			// Passing the text lets the default renderer set the text, colours and focus border;
			// the icon is added afterwards.
			super.getListCellRendererComponent(list, item.getText(), index, isSelected, cellHasFocus);
			setIcon(item.getIcon());
			return this;
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
