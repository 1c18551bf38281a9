/*
 * Transparent panel showing an image centred with its suffix text centred below it.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 图片后缀面板：图片居中，下方显示后缀文字
 */
public class ImageSuffixPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public ImageSuffixPanel(ImageIcon image, String suffix) {
		// A 2-pixel vertical gap between the image and the text.
		setLayout(new BorderLayout(0, 2));
		setOpaque(false);
		JLabel imageLabel = new JLabel(image);
		imageLabel.setHorizontalAlignment(JLabel.CENTER);
		add(imageLabel, BorderLayout.CENTER);
		JLabel suffixLabel = new JLabel(suffix);
		suffixLabel.setHorizontalAlignment(JLabel.CENTER);
		suffixLabel.setFont(new Font("宋体", Font.PLAIN, 12));
		add(suffixLabel, BorderLayout.SOUTH);
	}
}
