/*
 * Dialog that previews a FileRender one page at a time. showPage draws the page into a page-sized
 * image through render.print, shows that image in a scrolling label, and updates the page counter.
 * The previous and next buttons step pageIndex through showPage, which ignores indexes out of
 * range. The constructor shows the first page and then makes the dialog visible.
 */
package utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import skin.component.MyDialog;

/**
 * 打印预览：逐页显示要打印的内容
 */
public class PrintPreview extends MyDialog {

	private static final long serialVersionUID = 1L;

	private FileRender render;
	/**
	 * Zero-based index of the page shown; it changes only when showPage accepts an index.
	 */
	private int pageIndex = 0;
	private JLabel pageLabel = new JLabel();
	private JLabel pageNoLabel = new JLabel();

	public PrintPreview(FileRender render) {
		this.render = render;
		setTitle("打印预览");
		getContentPane().setLayout(new BorderLayout());
		JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 10));
		pagePanel.setBackground(Color.GRAY);
		pageLabel.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
		pagePanel.add(pageLabel);
		JScrollPane scrollPane = new JScrollPane(pagePanel);
		// Scrolls 30 pixels per wheel or arrow step instead of the default single pixel.
		scrollPane.getVerticalScrollBar().setUnitIncrement(30);
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		JPanel panelSouth = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
		panelSouth.setOpaque(false);
		JButton previous = new JButton("上一页");
		JButton next = new JButton("下一页");
		previous.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPage(pageIndex - 1);
			}
		});
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPage(pageIndex + 1);
			}
		});
		panelSouth.add(previous);
		panelSouth.add(pageNoLabel);
		panelSouth.add(next);
		getContentPane().add(panelSouth, BorderLayout.SOUTH);

		// Renders the first page before the dialog becomes visible.
		showPage(0);
		setSize(new Dimension(680, 760));
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * 显示第 index 页(从 0 起)，超出范围时不变
	 */
	public void showPage(int index) {
		int count = render.getNumberOfPages();
		// With no pages, index 0 is still accepted, so the dialog shows a blank white page and "第
		// 0 页 / 共 0 页".
		if (index < 0 || (index >= count && count > 0)) {
			return;
		}
		pageIndex = index;
		PageFormat pf = render.getPageFormat();
		// One pixel per page unit, so a 612x792 page gives a 612x792 image.
		BufferedImage image = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		// A TYPE_INT_RGB image starts black, so it is filled white first to look like paper.
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		render.print(g, pf, index);
		g.dispose();
		pageLabel.setIcon(new ImageIcon(image));
		pageNoLabel.setText("第 " + (count == 0 ? 0 : index + 1) + " 页 / 共 " + count + " 页");
	}
}
