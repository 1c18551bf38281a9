/*
 * Tab panel with a row of buttons above and a CardLayout below. addTab links each button to its
 * page by a card name, and a ButtonGroup keeps one button selected. Clicking a button shows its
 * card; the first tab added starts selected and is also the card that CardLayout shows first.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * 标签页面板：上方一排标签按钮，点哪个按钮下方就显示哪页；第一个加入的页先显示
 */
public class FZXTabbedPane extends JPanel {

	private static final long serialVersionUID = 1L;

	private JPanel panelTitle = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private CardLayout cardLayout = new CardLayout();
	private JPanel panelCenter = new JPanel(cardLayout);
	private ButtonGroup group = new ButtonGroup();

	public FZXTabbedPane() {
		super(new BorderLayout());
		add(panelTitle, BorderLayout.NORTH);
		add(panelCenter, BorderLayout.CENTER);
	}

	/**
	 * 加一页
	 * @param tabButton 标签按钮
	 * @param page 该页的内容
	 */
	public void addTab(AbstractButton tabButton, Component page) {
		// Card names are "0", "1" and so on, taken from the count before adding, and stay unique
		// as long as no page is removed.
		final String name = String.valueOf(panelCenter.getComponentCount());
		panelTitle.add(tabButton);
		panelCenter.add(page, name);
		group.add(tabButton);
		tabButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cardLayout.show(panelCenter, name);
			}
		});
		// setSelected fires no action event; the first card shows anyway because CardLayout
		// displays the first added card by default.
		if (group.getSelection() == null) {
			tabButton.setSelected(true);
		}
	}
}
