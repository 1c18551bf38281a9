/*
 * Custom tab panel with a row of fixed-size label tabs at the top (NORTH) and one content panel in
 * the CENTER that is swapped when a tab is activated. Each addTab call takes an
 * FZXJTabbedPaneInterface whose fillDataPanel supplies the content, and the first tab added is
 * drawn selected with its content shown at once. The two-argument addTab switches tabs on mouse
 * hover and the three-argument one on click. Both call enterAction, which restyles every tab and
 * replaces panelCenter. A selected tab uses selColor and has no bottom line, so it merges with the
 * content; unselected tabs are light grey.
 */
package widget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lawyer.enterprise.shop.manage.interfac.FZXJTabbedPaneInterface;

/**
 * @类名称：FZXJTabbedPane 
 * @类描述：自定义选项卡面板
 */
public class FZXJTabbedPane extends JPanel {
	private static final long serialVersionUID = -3817211144391963186L;
	private JPanel panelNorth;
	private JPanel panelTitle;
	
	public FZXJTabbedPane(){
		this.setLayout(new BorderLayout(0, 0));
		
		panelNorth=new JPanel();
		panelNorth.setLayout(new BorderLayout(0, 0));
		
		panelTitle=new JPanel();
		panelTitle.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelNorth.add(panelTitle,BorderLayout.WEST);
		// The strip behind the tabs uses the unselected grey, so empty space matches the
		// unselected tabs.
		panelTitle.setBackground(unselColor);
		panelNorth.setBackground(unselColor);
		panelNorth.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, borderColor));
		
		JPanel paneNorthCenter=new JPanel();
		// The filler to the right of the tabs draws only left and bottom lines, which continue the
		// strip's bottom edge past the last tab.
		paneNorthCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 0, borderColor));
		
		panelNorth.add(paneNorthCenter,BorderLayout.CENTER);
		this.add(panelNorth,BorderLayout.NORTH);
		
		panelCenter=new JPanel();
		panelCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, borderColor));
		panelCenter.setBackground(selColor);
		this.add(panelCenter,BorderLayout.CENTER);
	}
	/**
	 * Sets selColor only after the default constructor has already painted panelCenter white, and
	 * re-adds panelTitle so it moves from the WEST slot into the CENTER slot of the strip.
	 */
	public FZXJTabbedPane(LayoutManager titlePanelLayout,Color color){
		this();
		selColor=color;
		panelTitle.setLayout(titlePanelLayout);
		panelNorth.add(panelTitle,BorderLayout.CENTER);
	}
	/**
	 * Builds the same structure as the no-argument constructor without calling it; a null argument
	 * keeps the white default, and panelNorth and panelCenter keep their default backgrounds here.
	 */
	public FZXJTabbedPane(Color selColor){
		if(selColor!=null){
			this.selColor=selColor;
		}
		
		this.setLayout(new BorderLayout(0, 0));
		
		panelNorth=new JPanel();
		panelNorth.setLayout(new BorderLayout(0, 0));
		
		panelTitle=new JPanel();
		panelTitle.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panelTitle.setBackground(unselColor);
		panelNorth.add(panelTitle,BorderLayout.WEST);
		JPanel paneNorthCenter=new JPanel();
		paneNorthCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 0, borderColor));
		
		panelNorth.add(paneNorthCenter,BorderLayout.CENTER);
		this.add(panelNorth,BorderLayout.NORTH);
		
		panelCenter=new JPanel();
		panelCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, borderColor));
		this.add(panelCenter,BorderLayout.CENTER);
	}
	public void addTab(String title,FZXJTabbedPaneInterface tabbedPaneInterface){
		JLabel tabLabel=new JLabel(title);
		tabLabel.setPreferredSize(new Dimension(90,25));
		tabLabel.setHorizontalAlignment(JLabel.CENTER);
		tabLabel.setFont(new Font("宋体",Font.BOLD,12));//宋体 字号12号
		tabLabel.setBackground(unselColor);
		tabLabel.setOpaque(true);
		// An empty strip means this is the first tab, so it is drawn selected and its panel from
		// fillDataPanel replaces the placeholder content.
		if(panelTitle.getComponentCount()<=0){
			tabLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 0, borderColor));
			tabLabel.setBackground(selColor);
			this.remove(panelCenter);
			panelCenter=tabbedPaneInterface.fillDataPanel();
			panelCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, borderColor));
			this.add(panelCenter,BorderLayout.CENTER);
		}else{
			// Later tabs start unselected, with a bottom line that separates them from the
			// content.
			tabLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, borderColor));
		}
		tabLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// fillDataPanel is called again on every hover, so the panel shown is whatever the
				// interface returns at that moment.
				enterAction(e,tabbedPaneInterface.fillDataPanel());
			}
		});
		panelTitle.add(tabLabel);
	}
	/**
	 * @param title 标题
	 * @param tabbedPaneInterface
	 * @param titleDimension 标题大小
	 */
	public void addTab(String title, FZXJTabbedPaneInterface tabbedPaneInterface,Dimension titleDimension) {
		JLabel tabLabel=new JLabel(title);
		tabLabel.setPreferredSize(titleDimension);
		tabLabel.setHorizontalAlignment(JLabel.CENTER);
		tabLabel.setFont(new Font("宋体",Font.BOLD,12));//宋体 字号12号
		tabLabel.setBackground(unselColor);
		tabLabel.setOpaque(true);
		if(panelTitle.getComponentCount()<=0){
			tabLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 0, borderColor));
			tabLabel.setBackground(selColor);
			this.remove(panelCenter);
			panelCenter=tabbedPaneInterface.fillDataPanel();
			panelCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, borderColor));
			this.add(panelCenter,BorderLayout.CENTER);
		}else{
			tabLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, borderColor));
		}
		tabLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// This variant switches only on click, not on hover.
				enterAction(e,tabbedPaneInterface.fillDataPanel());
			}
		});
		panelTitle.add(tabLabel);
		
	}
	/**
	 * The hovered or clicked label is found by comparing text, so tab titles act as keys; every
	 * other tab is reset to the unselected style.
	 */
	private void enterAction(MouseEvent e, JPanel dataPanel){
		JLabel selectedLabel=(JLabel)(e.getSource());
		for(int i=0;i<panelTitle.getComponentCount();i++){
			JLabel tabLabel=(JLabel)(panelTitle.getComponent(i));
			if(tabLabel.getText().equals(selectedLabel.getText())){
				// selColor can be null through the (LayoutManager, Color) constructor; the
				// selected tab then turns transparent and the other tabs are made opaque again.
				if(selColor==null){
					selectedLabel.setOpaque(false);
				}
				selectedLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 0, borderColor));
				selectedLabel.setBackground(selColor);
			}else{
				if(selColor==null){
					tabLabel.setOpaque(true);
				}
				
				tabLabel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, borderColor));
				tabLabel.setBackground(unselColor);
			}
		}
		// The new content takes selColor as its background and replaces the old center panel;
		// updateUI makes Swing redraw the pane with the new center.
		dataPanel.setBackground(selColor);
		this.remove(panelCenter);
		panelCenter=dataPanel;
		panelCenter.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, borderColor));
		this.add(panelCenter,BorderLayout.CENTER);
		updateUI();
	}
	
	/**
	 * Field initializers run before any constructor body, so these defaults exist when the
	 * constructors read them.
	 */
	private JPanel panelCenter=new JPanel();
	private Color borderColor=new Color(0xC4,0xC4,0xC4);
	private Color selColor=Color.WHITE;
	private Color unselColor=new Color(234, 234, 234);
}
