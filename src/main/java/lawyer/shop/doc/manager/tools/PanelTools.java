/*
 * Applies the same mouse listeners or tooltip to a panel and every component nested in it by
 * walking the tree recursively. The data panel helper uses this to outline a panel while the
 * pointer is anywhere over it.
 */
package lawyer.shop.doc.manager.tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * 面板工具：给面板及其所有子组件统一加监听、提示
 */
public class PanelTools {

	/**
	 * 面板及其所有子组件都加上这些鼠标监听
	 */
	public static void addPanelAllMouseLister(JPanel panel, MouseListener[] listeners) {
		addAllMouseLister(panel, listeners);
	}

	/**
	 * Only components present at the time of the call get the listeners; children added later do
	 * not.
	 */
	private static void addAllMouseLister(Component comp, MouseListener[] listeners) {
		for (MouseListener listener : listeners) {
			comp.addMouseListener(listener);
		}
		if (comp instanceof Container) {
			for (Component child : ((Container) comp).getComponents()) {
				addAllMouseLister(child, listeners);
			}
		}
	}

	/**
	 * 数据面板：鼠标移入时边距处显示高亮边框，移出时恢复
	 */
	public static void addDataPanelAllMouseLister(final JPanel panel) {
		final Border border = panel.getBorder();
		java.awt.Insets in = panel.getInsets();
		// Uses the same thickness as the panel's current insets, so swapping borders does not
		// shift its contents.
		final Border highLight = BorderFactory.createMatteBorder(in.top, in.left, in.bottom, in.right, new Color(255, 153, 0));
		addPanelAllMouseLister(panel, new MouseListener[] { new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				panel.setBorder(highLight);
			}

			public void mouseExited(MouseEvent e) {
				// Moving from a child to the panel or to a sibling also fires exited, so the
				// border is reset only when the point, converted to panel coordinates, lies
				// outside the panel.
				if (!panel.contains(javax.swing.SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), panel))) {
					panel.setBorder(border);
				}
			}
		} });
	}

	/**
	 * 面板及其所有子组件显示同一提示
	 */
	public static void setPanelToolTipText(Component comp, String text) {
		if (comp instanceof JComponent) {
			((JComponent) comp).setToolTipText(text);
		}
		if (comp instanceof Container) {
			for (Component child : ((Container) comp).getComponents()) {
				setPanelToolTipText(child, text);
			}
		}
	}
}
