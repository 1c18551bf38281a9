/*
 * Panel with a text label above a progress bar; callers set the maximum, value and label text
 * through thin wrappers, and can listen for changes to the bar.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeListener;

import skin.ui.CompUtils;

/**
 * 上传进度面板：上方文字，下方进度条
 */
public class ProgressBarPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a single space so the label keeps its line height before any text is set.
	 */
	private JLabel label = new JLabel(" ");

	private JProgressBar progressBar = new JProgressBar();

	public ProgressBarPanel() {
		setLayout(new BorderLayout(0, 2));
		setBorder(new EmptyBorder(2, 10, 2, 15));
		// Preferred width 0 leaves the width to the parent layout; only the 40px height is a real
		// request.
		setPreferredSize(new Dimension(0, 40));
		progressBar.setBackground(Color.WHITE);
		progressBar.setForeground(CompUtils.progressColor);
		add(label, BorderLayout.NORTH);
		add(progressBar, BorderLayout.CENTER);
	}

	public void setProgressBarMaximum(int max) {
		progressBar.setMaximum(max);
	}

	public void setProgressBarValue(int value) {
		progressBar.setValue(value);
	}

	public void setLabelText(String text) {
		label.setText(text);
	}

	/**
	 * 进度值改变时通知 listener
	 */
	public void addProgressBarChangeListener(ChangeListener listener) {
		progressBar.addChangeListener(listener);
	}
}
