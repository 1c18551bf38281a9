/*
 * Groups components so that pressing one makes it opaque, showing the orange background set when
 * it was added, and makes every other member transparent. Hovering any member shows a hand cursor.
 */
package lawyer.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 鼠标按下后只让被按下的组件显示背景色，其余组件恢复透明
 */
public class JComponentForegBackgroudGroup implements MouseListener {

	/**
	 * Returns the group's own list. Components added through it get neither the colour nor the
	 * listener.
	 */
	public List<JComponent> getList() {
		return list;
	}

	private List<JComponent> list = new ArrayList<JComponent>();

	public void addJComponent(JComponent component) {
		list.add(component);
		// The background only shows while the component is opaque, which mousePressed controls.
		component.setBackground(new Color(254, 203, 121));
		// The group listens to each member, so adding a component twice also adds this listener
		// twice.
		component.addMouseListener(this);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent source = (JComponent) e.getSource();
		source.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent source = (JComponent) e.getSource();
		source.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	public void mousePressed(MouseEvent e) {
		JComponent source = (JComponent) e.getSource();
		source.setOpaque(true);
		source.repaint();
		// Members are matched by identity. Only the pressed one stays opaque, and every other
		// member is repainted transparent.
		for (JComponent c : list) {
			if (c == source) {
				continue;
			}
			c.setOpaque(false);
			c.repaint();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

}
