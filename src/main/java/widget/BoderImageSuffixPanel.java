/*
 * Wraps an ImageSuffixPanel built from the given icon and suffix in a 90×116 panel with a 3-pixel
 * empty margin on every side, then registers the shared data-panel mouse listeners on the wrapper.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import lawyer.shop.doc.manager.tools.PanelTools;

/**
 * 带边距的图片后缀面板
 */
public class BoderImageSuffixPanel extends JPanel{

	public BoderImageSuffixPanel(ImageIcon image, String suffix) {
		this.setBorder(new EmptyBorder(3, 3, 3, 3));
		this.setPreferredSize(new Dimension(90, 116));
		this.setLayout(new BorderLayout(0, 0));
		
		this.add(new ImageSuffixPanel(image, suffix));
		PanelTools.addDataPanelAllMouseLister(this);
	}

}
