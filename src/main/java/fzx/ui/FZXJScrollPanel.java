/*
 * Wraps a component in a see-through scroll pane with a thin line border, and both scrollbars are
 * drawn by CBScrollBarUI. main is a demo that fills a panel with 100 buttons, each 500 by 20
 * pixels, far larger than its 300 by 200 frame, so the bars show.
 */
package fzx.ui;

import fzx.ui.control.CBScrollBarUI;
import fzx.ui.util.ColorUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import widget.layout.VerticalFlowLayout;

public class FZXJScrollPanel extends JScrollPane {
	public FZXJScrollPanel(JComponent c) {
		// The passed component loses its own border, and the pane's line border takes its place.
		c.setBorder(null);
		this.setViewportView(c);
		this.setOpaque(false);
		this.setBorder(BorderFactory.createLineBorder(ColorUtil.scrollBarBorderColor));
		// The viewport is made transparent as well, or it would paint its own background over the
		// see-through pane.
		this.getViewport().setOpaque(false);
		this.getVerticalScrollBar().setUI(new CBScrollBarUI());
		this.getHorizontalScrollBar().setUI(new CBScrollBarUI());
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 200);
		JPanel p = new JPanel(new VerticalFlowLayout());
		for (int i = 0; i < 100; i++) {
			JButton b = new JButton(i + "");
			 b.setPreferredSize(new Dimension(500, 20));
			p.add(b);
		}
		FZXJScrollPanel sc = new FZXJScrollPanel(p);
		frame.getContentPane().setLayout(new BorderLayout());
		frame.getContentPane().add(sc);
		frame.setVisible(true);
	}
}
