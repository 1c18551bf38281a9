/*
 * Renders table cells like CaseFinishCellRenderer, but centres every cell and shows Number values
 * in columns 5 and 6 as right-aligned currency text. Each call decorates the label from a fresh
 * DefaultTableCellRenderer and applies the same table and header styling again.
 */
package utils.jtable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class TableCellRendererOfMoney extends DefaultTableCellRenderer {
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component component = new DefaultTableCellRenderer()
				.getTableCellRendererComponent(table, value, isSelected,
						hasFocus, row, column);
		JLabel jComponent = (JLabel) component;
		jComponent.setBorder(BorderFactory.createCompoundBorder(
				new MatteBorder(0, 0, 1, 0, new Color(185, 224, 255)),
				new EmptyBorder(5, 5, 0, 1)));
		jComponent.setHorizontalAlignment(JLabel.CENTER);
		// Column 0 gets no tooltip. Columns 5 and 6 never get one either, and they keep the
		// centred default text when the value is null or not a Number.
		if (column > 0) {
			if (column != 5 && column != 6) {
				if (value != null) {
					jComponent.setToolTipText(value.toString());
				}
			} else if (value != null && value instanceof Number) {
				// Uses the default locale's currency format, so in a US English locale the value
				// 1234.5 shows as $1,234.50.
				NumberFormat nf = NumberFormat.getCurrencyInstance();
				jComponent.setHorizontalAlignment(JLabel.RIGHT);// 数字列体现出靠右效果
				jComponent.setText(nf.format(value));
			}
		}
		// Table-wide styling, the same as in CaseFinishCellRenderer, applied again on every cell
		// render.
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

	/**
	 * Replaces any requested alignment with LEFT before storing it on this renderer instance.
	 */
	@Override
	public void setHorizontalAlignment(int alignment) {
		alignment = SwingConstants.LEFT;

		super.setHorizontalAlignment(alignment);
	}
}
