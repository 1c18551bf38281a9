package com.talvorix.lawyer;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableModel;

public class TableDragRowUI extends BasicTableUI {
	// Whether a row is currently being dragged
	private boolean draggingRow = false;
	// Start dragging Point
	private int startDragPoint;
	// Amount to offset the dragged selection.
	private int dyOffset;
	/**
	 * Set by a double-click in column 2. mouseReleased then moves that row to the position typed
	 * there.
	 */
	private boolean isEdit;
	private int oldIndex;

	@Override
	protected MouseInputListener createMouseInputListener() {
		return new DragDropRowMouseInputHandler();
	}

	/**
	 * Empty here. An override runs after each release that reSort does not cut short.
	 */
	public void drag() {

	}

	class DragDropRowMouseInputHandler extends BasicTableUI.MouseInputHandler {

		@Override
		public void mousePressed(MouseEvent e) {
			super.mousePressed(e);
			if (e.getClickCount() >= 2
					&& table.getSelectedColumn() == 2) {
				isEdit = true;
				oldIndex = table.getSelectedRow();
			}
			// dyOffset in paint is measured from this y.
			startDragPoint = (int) e.getPoint().getY();
		}

		@Override
		public void mouseDragged(MouseEvent e) {
			int fromRow = table.getSelectedRow();
			if (fromRow >= 0) {
				// Set dragging mode so that repaint method can repaint the
				// dragged row

				draggingRow = true;
				// Row height for calculating middle value of selected row
				int rowHeight = table.getRowHeight();
				// Middle value of selected row
				int middleOfSelectedRow = (rowHeight * fromRow)
						+ (rowHeight / 2);
				// To row to drop
				int toRow = -1;

				// Y-coordinate of mouse pointers
				int yMousePoint = (int) e.getPoint().getY();
				// Upper than middle of the row
				if (yMousePoint < middleOfSelectedRow - rowHeight) {
					// Assumes equal row heights from the table top. With height 20 and row 3 the
					// middle is 70, so the row moves up below y 50 and down past y 90, one row per
					// event.
					toRow = fromRow - 1;
				}
				// Down than middle of the row
				else if (yMousePoint > middleOfSelectedRow + rowHeight) {
					toRow = fromRow + 1;
				}
				// Valid row index, swap values of "fromRow" and "toRow"
				if (toRow >= 0 && toRow < table.getRowCount()) {
					TableModel model = table.getModel();
					for (int i = 0; i < model.getColumnCount(); i++) {
						Object fromValue = model.getValueAt(fromRow, i);
						Object toValue = model.getValueAt(toRow, i);
						// Swap it
						model.setValueAt(toValue, fromRow, i);
						model.setValueAt(fromValue, toRow, i);
					}
					table.setRowSelectionInterval(toRow, toRow);
					// Rebases so the painted offset restarts from the row's new slot.
					startDragPoint = yMousePoint;
				}
				// Calculate the new dy
				dyOffset = (startDragPoint - yMousePoint) * -1;
				table.repaint();
			}
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			super.mouseReleased(e);
			// Reset the dragging row mode
			draggingRow = false;
			// Skips the repaint when reSort finds nothing to move.
			if (isEdit && !reSort())
				return;
			table.repaint();
			drag();
		}

		public boolean reSort() {
			TableModel model = table.getModel();
			// Column 2 must hold a 1-based Integer position. Other types throw here.
			int newIndex = (Integer) model.getValueAt(oldIndex, 2) - 1;
			if (newIndex < 0) {
				newIndex = 0;
			}
			if (newIndex >= table.getRowCount()) {
				newIndex = table.getRowCount() - 1;
			}
			if (oldIndex == newIndex) {
				// Writes back the clamped 1-based position, so an out-of-range entry becomes the
				// row's own number. The edit stays pending only while the cell is still being edited.
				model.setValueAt(oldIndex + 1, oldIndex, 2);
				isEdit = table.isEditing();
				return false;
			}
			if (newIndex < oldIndex) {
				// Swaps with each neighbour in turn so rows in between shift by one and keep their
				// order.
				for (int j = oldIndex; j > newIndex; j--) {
					for (int i = 0; i < model.getColumnCount(); i++) {
						Object fromValue = model.getValueAt(j, i);
						Object toValue = model.getValueAt(j - 1, i);
						// Swap it
						model.setValueAt(toValue, j, i);
						model.setValueAt(fromValue, j - 1, i);
					}
				}
			} else if (newIndex > oldIndex) {
				for (int j = oldIndex; j < newIndex; j++) {
					for (int i = 0; i < model.getColumnCount(); i++) {
						Object fromValue = model.getValueAt(j, i);
						Object toValue = model.getValueAt(j + 1, i);
						// Swap it
						model.setValueAt(toValue, j, i);
						model.setValueAt(fromValue, j + 1, i);
					}
				}
			}
			table.setRowSelectionInterval(newIndex, newIndex);
			isEdit = false;
			return true;
		}
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		super.paint(g, c);
		// If we're dragging, then draw the dragged row.
		if (draggingRow) {
			// Fills the strip the dragged row left behind with the parent's background.
			g.setColor(table.getParent().getBackground());
			Rectangle cellRect = table.getCellRect(table.getSelectedRow(), 0,
					false);
			// copy current row to dragging place.
			g.copyArea(cellRect.x, cellRect.y, table.getWidth(),
					table.getRowHeight(), cellRect.x, dyOffset);

			// Then erase original row that being dragged
			if (dyOffset < 0) {
				// When moved up by d pixels, the vacated strip is the bottom d pixels of the
				// original row. Otherwise it is the top dyOffset pixels.
				g.fillRect(cellRect.x,
						cellRect.y + (table.getRowHeight() + dyOffset),
						table.getWidth(), dyOffset * -1);
			} else {
				g.fillRect(cellRect.x, cellRect.y, table.getWidth(), dyOffset);
			}
		}
	}
}
