/*
 * Holds a vertical column of components that the user reorders by dragging, and reports their ids
 * in on-screen order. adddragComponent registers the panel as mouse listener on each child and
 * stores its id. mousePressed records the child's slot and lifts it to the front, mouseDragged
 * moves it with the cursor and shifts the sibling it passes into the freed slot, and mouseReleased
 * sets a z-order and fires ChangeLocationAction if anything moved. The fields startY, disY,
 * startIndex, disIndex and ischange carry drag state between these three handlers.
 */
package widget.drag;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import widget.layout.VerticalFlowLayout;

public class DragPanel extends JPanel implements MouseListener,
		MouseMotionListener {

	/**
	 * Y of the free slot the dragged component will drop into; it is updated each time a sibling
	 * is shifted into that slot.
	 */
	private int startY;
	private int disY;
	public int vgap = 5;
	public int hgap = 5;
	/**
	 * Extra x offset added to hgap when placing dragged and shifted children.
	 */
	public int dis = 5;
	boolean ischange = false;
	private HashMap<Component, String> map = new HashMap<Component, String>();

	private int startIndex;
	private int disIndex;

	public DragPanel() {
		this(new VerticalFlowLayout());
	}

	public DragPanel(VerticalFlowLayout verticalFlowLayout) {
		super.setLayout(verticalFlowLayout);
		vgap = verticalFlowLayout.vgap;
		hgap = verticalFlowLayout.hgap;
		addContainerListener(new ContainerListener() {
			@Override
			public void componentRemoved(ContainerEvent e) {
				e.getChild().removeMouseListener(DragPanel.this);
				e.getChild().removeMouseMotionListener(DragPanel.this);
				map.remove(e.getChild());
			}

			@Override
			public void componentAdded(ContainerEvent e) {

			}
		});
	}

	/**
	 * Ignored, so the VerticalFlowLayout set through super.setLayout in the constructor stays in
	 * place.
	 */
	@Override
	public void setLayout(LayoutManager mgr) {

	}

	/**
	 * Components added this way get no listeners and no id, so they cannot be dragged and
	 * getIdList leaves them out.
	 */
	@Deprecated
	public Component add(Component comp) {
		return super.add(comp);
	}

	public void adddragComponent(JComponent comp, String id) {
		comp.addMouseMotionListener(this);
		comp.addMouseListener(this);
		map.put(comp, id);
		add(comp);
		updateUI();
	}

	/**
	 * Ids come out sorted by each component's current y; for example, components at y 5 and y 40
	 * give their ids in that order. An empty panel yields an empty list.
	 */
	public ArrayList<String> getIdList() {
		List<JComponent> componentList = Arrays.asList(map.keySet().toArray(
				new JComponent[map.size()]));
		Collections.sort(componentList, new SortForDragString());
		ArrayList<String> idList = new ArrayList<String>();
		for (JComponent component : componentList) {
			idList.add(map.get(component));
		}
		return idList;
	}

	public void mouseDragged(MouseEvent e) {
		if (!(e.getSource() instanceof Component)) {
			return;
		}
		Component comp = (Component) e.getSource();
		e = SwingUtilities.convertMouseEvent(comp, e, this);
		// Centres the dragged component vertically on the cursor at a fixed x, without consulting
		// the layout while dragging.
		comp.setLocation(hgap + dis, e.getY() - comp.getHeight() / 2);
		int y = e.getY();
		// Downward move: with startY 40 and height 30, a cursor at y 75 is past 70, so the loop
		// looks for the sibling under the cursor.
		if (y > startY + comp.getHeight()) {
			ischange = true;
			// Starts at 1 because mousePressed moved the dragged component to index 0.
			for (int i = 1; i < getComponentCount(); i++) {
				Component component = getComponent(i);
				if (component.getBounds().getY() < y
						&& y < component.getBounds().getY() + comp.getHeight()) {
					disY = (int) component.getBounds().getY();
					disIndex = getComponentZOrder(component);
					component.setBounds(hgap + dis, startY,
							component.getWidth(), component.getHeight());
					startY = disY;
					startIndex = disIndex;
					break;
				}
			}
		}
		if (y < startY) {
			ischange = true;
			for (int i = 1; i < getComponentCount(); i++) {
				Component component = getComponent(i);
				if (component.getBounds().getY() < y
						&& y < component.getBounds().getY() + comp.getHeight()) {
					disY = (int) component.getBounds().getY();
					disIndex = getComponentZOrder(component) - 1;
					component.setBounds(hgap + dis, startY,
							component.getWidth(), component.getHeight());
					startY = disY;
					startIndex = disIndex;
					return;
				}
			}
		}
	}

	public void mousePressed(MouseEvent e) {
		if (e.getSource() instanceof Component) {
			Component component = (Component) e.getSource();
			startIndex = getComponentZOrder(component);
			// Index 0 is painted on top, so the dragged child stays visible over its siblings; the
			// drag loops also rely on it sitting at index 0.
			setComponentZOrder(component, 0);
			startY = component.getBounds().y;
			disY = startY;
			disIndex = startIndex;
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.getSource() instanceof Component) {
			Component component = (Component) e.getSource();
			setComponentZOrder(component, disIndex);
		}
		// Fires the change hook once for each drag that shifted a sibling, then resets the flag
		// for the next drag.
		if (ischange) {
			ChangeLocationAction();
			ischange=false;
		}
		updateUI();
	}

	public void ChangeLocationAction() {
		System.out.println(getIdList());
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
