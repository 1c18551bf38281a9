/*
 * Renders JTable cells with a light blue bottom rule, padding, tooltips and centring, and restyles
 * the whole table and its header while doing so. Each call hands the base rendering to a fresh
 * DefaultTableCellRenderer, decorates the label it returns and returns that label rather than this
 * one.
 */
package utils.jtable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class CaseFinishCellRenderer extends JLabel implements
		TableCellRenderer {

	private static final long serialVersionUID = -3687567629845963486L;

	public CaseFinishCellRenderer() {
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A new delegate for every cell means the alignment and tooltip set for one cell cannot
		// carry over to the next cell.
		Component component = new DefaultTableCellRenderer()
				.getTableCellRendererComponent(table, value, isSelected,
						hasFocus, row, column);
		JLabel jComponent = (JLabel) component;
		jComponent.setBorder(BorderFactory.createCompoundBorder(
				new MatteBorder(0, 0, 1, 0, new Color(185, 224, 255)),
				new EmptyBorder(5, 5, 0, 1)));
		// Column 0 keeps the delegate's default alignment and gets no tooltip. Other columns get
		// their value's text as a tooltip, and every one but column 2 is centred: column 3 is
		// centred, while column 2 stays as the delegate set it.
		if (column > 0) {
			if (value != null) {
				jComponent.setToolTipText(value.toString());
			}
			if (column != 2) {
				jComponent.setHorizontalAlignment(JLabel.CENTER);
			}
		}
		// These table-wide settings run again on every cell render: no grid lines, a 1-pixel
		// vertical gap between rows, 38-pixel rows, and a 40-pixel header that keeps its current
		// width.
		table.setShowVerticalLines(false);
		table.setShowHorizontalLines(false);
		table.setIntercellSpacing(new Dimension(0, 1));
		table.setRowHeight(38);
		table.setSelectionBackground(new Color(254, 205, 130));
		table.setBackground(new Color(244, 251, 255));
		table.getTableHeader().setPreferredSize(
				new Dimension(table.getTableHeader().getWidth(), 40));
		table.getTableHeader().setBackground(new Color(234, 247, 255));
		return jComponent;
	}
}
