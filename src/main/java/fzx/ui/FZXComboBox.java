/*
 * A JComboBox drawn by CBComboBoxUI. main is a demo that stacks twenty of them, each 100 by 20
 * pixels, in an FZXJScrollPanel inside a 300 by 200 frame.
 */
package fzx.ui;

import fzx.ui.control.CBComboBoxUI;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import widget.layout.VerticalFlowLayout;

public class FZXComboBox extends JComboBox {
	public FZXComboBox() {
		// Set in the constructor so the custom look applies from creation, but a later updateUI
		// call puts back the look-and-feel default.
		this.setUI(new CBComboBoxUI());
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 200);
		JPanel p = new JPanel(new VerticalFlowLayout());
		for (int i = 0; i < 20; i++) {
			FZXComboBox b = new FZXComboBox();
			 b.setPreferredSize(new Dimension(100, 20));
			p.add(b);
		}
		FZXJScrollPanel sc = new FZXJScrollPanel(p);
		frame.getContentPane().setLayout(new BorderLayout());
		frame.getContentPane().add(sc);
		frame.setVisible(true);
	}
}
