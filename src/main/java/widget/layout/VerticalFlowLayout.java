/*
 * Stacks the visible children top to bottom, with a vgap above, between and below them and an hgap
 * at each side. Sizes come from the widest child and the summed heights. layoutContainer can widen
 * each child to the inner width and stretch the last one into the leftover height.
 */
package widget.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * 垂直流式布局：子组件从上到下排列，各占其首选高度
 */
public class VerticalFlowLayout implements LayoutManager {

	public static final int TOP = 0;
	public static final int MIDDLE = 1;
	public static final int BOTTOM = 2;

	/**
	 * align takes TOP, MIDDLE or BOTTOM; any other value places children as TOP does.
	 */
	public int align;
	public int hgap;
	public int vgap;
	/** 子组件宽度填满容器 */
	public boolean hfill;
	/** 最后一个子组件高度填满剩余空间 */
	public boolean vfill;

	public VerticalFlowLayout() {
		this(TOP, 5, 5, true, false);
	}

	public VerticalFlowLayout(int hgap, int vgap) {
		this(TOP, hgap, vgap, true, false);
	}

	public VerticalFlowLayout(int align, int hgap, int vgap) {
		this(align, hgap, vgap, true, false);
	}

	public VerticalFlowLayout(int align, int hgap, int vgap, boolean hfill, boolean vfill) {
		this.align = align;
		this.hgap = hgap;
		this.vgap = vgap;
		this.hfill = hfill;
		this.vfill = vfill;
	}

	/**
	 * Children are read from the container at layout time, so nothing is recorded here.
	 */
	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return layoutSize(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return layoutSize(parent, false);
	}

	private Dimension layoutSize(Container parent, boolean preferred) {
		synchronized (parent.getTreeLock()) {
			int width = 0;
			// Starting at one vgap puts a gap above the first child and after each child; e.g.
			// heights 20 and 30 with vgap 5 give 5+25+35 = 65.
			int height = vgap;
			for (Component c : parent.getComponents()) {
				if (c.isVisible()) {
					Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
					width = Math.max(width, d.width);
					height += d.height + vgap;
				}
			}
			Insets in = parent.getInsets();
			return new Dimension(width + 2 * hgap + in.left + in.right, height + in.top + in.bottom);
		}
	}

	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets in = parent.getInsets();
			int width = parent.getWidth() - in.left - in.right - 2 * hgap;
			// Leftover height; it is negative when the container is smaller than preferred, and
			// the max(0, …) guards below turn that into no shift.
			int free = parent.getHeight() - preferredLayoutSize(parent).height;
			int y = in.top + vgap;
			if (!vfill && align == MIDDLE) {
				y += Math.max(0, free / 2);
			} else if (!vfill && align == BOTTOM) {
				y += Math.max(0, free);
			}
			// The last visible child is the one that takes the free space when vfill is on.
			Component last = null;
			for (Component c : parent.getComponents()) {
				if (c.isVisible()) {
					last = c;
				}
			}
			for (Component c : parent.getComponents()) {
				if (!c.isVisible()) {
					continue;
				}
				Dimension d = c.getPreferredSize();
				int h = d.height;
				if (vfill && c == last && free > 0) {
					h += free;
				}
				// Without hfill a child keeps its preferred width but is capped at the inner
				// width.
				c.setBounds(in.left + hgap, y, hfill ? width : Math.min(d.width, width), h);
				y += h + vgap;
			}
		}
	}
}
