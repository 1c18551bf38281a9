/*
 * Static helpers that walk a Swing component tree recursively to give panels one background
 * colour, or to make panels or all components non-opaque so the window skin shows through.
 */
package calc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.UIResource;

/**
 * 组件外观工具
 */
public class Comp {

	/**
	 * 面板及其所有子面板设为同一背景色
	 */
	public static void setJPanelBackgroundColor(JPanel panel, Color color) {
		panel.setBackground(color);
		// Recurses only into JPanel children, so a panel nested inside any other container is not
		// reached.
		for (Component c : panel.getComponents()) {
			if (c instanceof JPanel) {
				setJPanelBackgroundColor((JPanel) c, color);
			}
		}
	}

	/**
	 * 未设置背景色(仍为外观默认色)的面板设为透明，透出窗口皮肤
	 */
	public static void setJPanelOpaquebybackground(Container container) {
		for (Component c : container.getComponents()) {
			// A UIResource background is still the look-and-feel default, so panels given an
			// explicit colour through setBackground stay opaque.
			if (c instanceof JPanel && c.getBackground() instanceof UIResource) {
				((JPanel) c).setOpaque(false);
			}
			if (c instanceof Container) {
				setJPanelOpaquebybackground((Container) c);
			}
		}
	}

	/**
	 * 所有子组件设为透明
	 */
	public static void setAllCompOpaquefalse(Container container) {
		for (Component c : container.getComponents()) {
			// Affects every JComponent descendant, including buttons and labels, not just panels.
			if (c instanceof JComponent) {
				((JComponent) c).setOpaque(false);
			}
			if (c instanceof Container) {
				setAllCompOpaquefalse((Container) c);
			}
		}
	}
}
