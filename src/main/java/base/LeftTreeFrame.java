/*
 * Builds an 800x600 frame with empty 10-pixel margins on all four sides. Its centre panel holds a
 * toolbar above a horizontal split pane, with the tree in a scroll pane on the left and a display
 * panel on the right. The layout is built once, in the constructor. Field initializers run before
 * the constructor body, so every panel already exists when init() uses it.
 */
package base;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;

public class LeftTreeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	public LeftTreeFrame() {
		init();
	}
	private void init() {
		this.setLayout(new BorderLayout());
		// The title is read once, here, while frameTitle is still "". A later setFrameTitle only
		// changes the field and not the shown title.
		this.setTitle( getFrameTitle());
		this.setSize(new Dimension(800, 600));
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// These sizes are taken after setSize(800, 600), so the margins' preferred sizes are
		// 800x10 and 10x600. BorderLayout uses only the height for north and south and only the
		// width for east and west.
		panelNorth.setPreferredSize(new Dimension(this.getWidth(), 10));
		this.add(panelNorth, BorderLayout.NORTH);
		panelSouth.setPreferredSize(new Dimension(this.getWidth(), 10));
		this.add(panelSouth, BorderLayout.SOUTH);
		panelEast.setPreferredSize(new Dimension(10, this.getHeight()));
		this.add(panelEast, BorderLayout.EAST);
		panelWest.setPreferredSize(new Dimension(10, this.getHeight()));
		this.add(panelWest, BorderLayout.WEST);
		this.add(panelCenter, BorderLayout.CENTER);
		this.fillPanelCenter();

	}

	private void fillPanelCenter() {

		this.panelCenter.setLayout(new BorderLayout());

		this.panelCenter.add(this.toolbar, BorderLayout.NORTH);

		// The split pane captures the current scrollTree and panelDisplay. The setters below only
		// replace fields, so components set later are not placed in the frame.
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true,
				this.scrollTree, this.panelDisplay);
		splitPane.setOneTouchExpandable(true);
		// The tree side starts 200 pixels wide; with one-touch arrows it can be collapsed or
		// restored.
		splitPane.setDividerLocation(200);

		this.panelCenter.add(splitPane, BorderLayout.CENTER);

	}

	
	private String frameTitle = "";

	public String getFrameTitle() {
		return frameTitle;
	}

	public void setFrameTitle(String frameTitle) {
		this.frameTitle = frameTitle;
	}

	private JPanel panelEast = new JPanel();

	private JPanel panelWest = new JPanel();

	private JPanel panelSouth = new JPanel();

	private JPanel panelNorth = new JPanel();

	private JPanel panelCenter = new JPanel();

	public JToolBar toolbar = new JToolBar();

	/**
	 * This stays null until fillPanelCenter() runs during construction.
	 */
	public JSplitPane splitPane;

	public JTree tree = new JTree();

	public JScrollPane scrollTree = new JScrollPane(tree);

	public JPanel panelDisplay = new JPanel();

	public JPanel getPanelDisplay() {
		return panelDisplay;
	}

	public void setPanelDisplay(JPanel panelDisplay) {
		this.panelDisplay = panelDisplay;
	}

	public JToolBar getToolbar() {
		return toolbar;
	}

	public void setToolbar(JToolBar toolbar) {
		this.toolbar = toolbar;
	}

	public JTree getTree() {
		return tree;
	}

	public void setTree(JTree tree) {
		this.tree = tree;
	}

	

}
