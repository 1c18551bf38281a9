/*
 * Abstract hover highlighter. On entry it saves the component's colours, then sets a hand cursor,
 * a light cyan background and red text. On exit it restores them unless isClick is set. Subclasses
 * supply mouseClicked.
 */
package lawyer.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

public abstract class BackGroundMouseListener implements MouseListener {
	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent c = (JComponent) e.getSource();
		c.setCursor(new Cursor(Cursor.HAND_CURSOR));// 动态设置鼠标图标
		// The saved colours are held per listener, so a listener shared by several components
		// keeps only those of the last one entered.
		color = c.getForeground();
		backgroudColor = c.getBackground();
		c.setBackground(new Color(224, 255, 255));
		c.setForeground(Color.RED);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// While isClick is true, leaving keeps the highlight and the hand cursor.
		if(isClick){
			return;
		}
		JComponent c = (JComponent) e.getSource();
		c.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		c.setForeground(color);
		c.setBackground(backgroudColor);
	}

	private Color backgroudColor;
	private Color color;
	private boolean isClick = false;

	public boolean isClick() {
		return isClick;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}
}
