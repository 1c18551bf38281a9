/*
 * Builds an 800 by 600 frame that shows a JTable beneath a toolbar and a condition panel,
 * surrounded by four 10-pixel margin panels. The constructor calls init, which sets the layout and
 * title, adds the margins, and fills the center with panelMain (toolbar above the condition panel)
 * at the top and the scrolling table below. Closing the frame disposes only this window.
 */
package base;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

public class BaseTableFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	public BaseTableFrame(){
		this.init();
	}
	private void init(){
		this.setLayout(new BorderLayout());
		// The title is read once here from getFrameTitle, which still returns "". A subclass
		// override runs before the subclass's own fields are initialized, so it must not rely on
		// them.
		this.setTitle(this.getFrameTitle());
		this.setSize(new Dimension(800, 600));
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// getWidth and getHeight already return 800 and 600 after setSize, so the north and south
		// margins are 800 by 10 and the east and west margins are 10 by 600.
		this.panelNorth.setPreferredSize(new Dimension(this.getWidth(), 10));
		this.add(panelNorth, BorderLayout.NORTH);
		this.panelSouth.setPreferredSize(new Dimension(this.getWidth(), 10));
		this.add(panelSouth, BorderLayout.SOUTH);
		this.panelEast.setPreferredSize(new Dimension(10, this.getHeight()));
		this.add(panelEast, BorderLayout.EAST);
		this.panelWest.setPreferredSize(new Dimension(10, this.getHeight()));
		this.add(panelWest, BorderLayout.WEST);
		this.add(panelCenter, BorderLayout.CENTER);
		this.fillPanelCenter();
	}
	private void fillPanelCenter(){
		this.panelCenter.setLayout(new BorderLayout());
		this.panelCenter.add(panelMain, BorderLayout.NORTH);
		this.fillPanelMain();
		this.panelCenter.add(scrollTable, BorderLayout.CENTER);
	}
	private void fillPanelMain(){
		this.panelMain.setLayout(new BorderLayout());
		this.panelMain.add(toolbar, BorderLayout.NORTH);
		this.panelMain.add(panelCondition, BorderLayout.CENTER);
	}
	//子类可复写getFrameTitle作为标题
	private String frameTitle = "";
	public String getFrameTitle() {
		return frameTitle;
	}
	public void setFrameTitle(String frameTitle) {
		this.frameTitle = frameTitle;
	}
	/**
	 * Components
	 */
	//东南西北边距面板
	private JPanel panelEast = new JPanel();
	private JPanel panelWest = new JPanel();
	private JPanel panelSouth = new JPanel();
	private JPanel panelNorth = new JPanel();
	private JPanel panelCenter = new JPanel();
	public JPanel panelMain = new JPanel();
	public JPanel panelCondition = new JPanel();
	public JToolBar toolbar = new JToolBar();
	public JTable table = new JTable();
	private JScrollPane scrollTable = new JScrollPane(table);
	public JToolBar getToolbar() {
		return toolbar;
	}
	public void setToolbar(JToolBar toolbar) {
		this.toolbar = toolbar;
	}
	public JPanel getPanelCondition() {
		return panelCondition;
	}
	public void setPanelCondition(JPanel panelCondition) {
		this.panelCondition = panelCondition;
	}
	public JTable getTable() {
		return table;
	}
	public void setTable(JTable table) {
		this.table = table;
	}
	
}
