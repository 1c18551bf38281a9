/*
 * FlowLayout whose preferred and minimum sizes account for wrapping: both walk the visible
 * children in order, break rows at the container's current inner width, and report the widest row
 * and the summed row heights.
 */
package widget.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * 自动换行的流式布局：一行放不下时换到下一行，首选高度按容器当前宽度计算所有行
 */
public class AutoLineFlowLayout extends FlowLayout {

	private static final long serialVersionUID = 1L;

	public AutoLineFlowLayout(int align, int hgap, int vgap) {
		super(align, hgap, vgap);
	}

	public Dimension preferredLayoutSize(Container target) {
		return layoutSize(target, true);
	}

	public Dimension minimumLayoutSize(Container target) {
		return layoutSize(target, false);
	}

	private Dimension layoutSize(Container target, boolean preferred) {
		// Holding the tree lock keeps the child list and sizes stable during the walk.
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			//容器还没有宽度时按一行计算
			int maxWidth = target.getWidth() > 0 ? target.getWidth() - insets.left - insets.right - getHgap() * 2 : Integer.MAX_VALUE;
			int width = 0, height = 0, rowWidth = 0, rowHeight = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				Component m = target.getComponent(i);
				if (!m.isVisible()) {
					continue;
				}
				Dimension d = preferred ? m.getPreferredSize() : m.getMinimumSize();
				if (rowWidth > 0 && rowWidth + d.width > maxWidth) {//换行，与FlowLayout摆放时的判断相同
					width = Math.max(width, rowWidth);
					height += rowHeight + getVgap();
					rowWidth = 0;
					rowHeight = 0;
				}
				// Gaps come only between items in a row; e.g. widths 50 and 60 with hgap 5 give
				// rowWidth 115.
				rowWidth += (rowWidth > 0 ? getHgap() : 0) + d.width;
				rowHeight = Math.max(rowHeight, d.height);
			}
			width = Math.max(width, rowWidth);
			height += rowHeight;
			// Adds the insets plus one hgap and one vgap on each side, matching the outer margins
			// FlowLayout leaves when it places children.
			return new Dimension(width + insets.left + insets.right + getHgap() * 2, height + insets.top + insets.bottom + getVgap() * 2);
		}
	}
}
