/*
 * Collapsible section made of a header panel above a bordered content panel that starts hidden.
 * The header shows one of four images, chosen by whether the group is selected and whether it is
 * expanded. Pressing the header first asks a parent MyTaskPane to unselect all groups, then marks
 * this group selected and toggles the content. Children added with add(Component) go into the
 * content panel.
 */
package widget.taskpane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import lawyer.shop.doc.manager.tools.PanelTools;

import utils.BackGroundPane;

import widget.layout.VerticalFlowLayout;

@SuppressWarnings("serial")
public class MyTaskPaneGroup extends JPanel {
	public BackGroundPane panelNorth;
	public JPanel panelCenter;
	
	ImageIcon selectExpand;
	ImageIcon noSelectExpand;
	ImageIcon selectNoExpand;
	ImageIcon noSelectNoExpand;
	
	public MyTaskPaneGroup(ImageIcon selectExpand,ImageIcon noSelectExpand,ImageIcon selectNoExpand,ImageIcon noSelectNoExpand) {
		this.selectExpand=selectExpand;
		this.noSelectExpand=noSelectExpand;
		this.selectNoExpand=selectNoExpand;
		this.noSelectNoExpand=noSelectNoExpand;
		init();
	}

	private void init() {
		setLayout(new BorderLayout(0, 0));
		
		panelNorth=new BackGroundPane();
		panelNorth.setBorder(null);
		// The header height is taken from the selectExpand icon, and its width is fixed at 268.
		panelNorth.setPreferredSize(new Dimension(268, selectExpand.getIconHeight()));
		add(panelNorth,BorderLayout.NORTH);
		
		panelCenter = new JPanel();
		panelCenter.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
				new Color(200, 200, 200)));
		panelCenter.setVisible(false);
		add(panelCenter, BorderLayout.CENTER);
		panelCenter.setLayout(new VerticalFlowLayout(VerticalFlowLayout.MIDDLE, 5, 5));

		PanelTools.addPanelAllMouseLister(panelNorth, new MouseListener[]{new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent e) {
				Container parent = getParent();
				if(parent instanceof MyTaskPane){
					MyTaskPane mtp =(MyTaskPane) parent;
					// Must run before this group's own update; otherwise it would reset this
					// group's header to unselected.
					mtp.setAllNoSelect();
				}
				
				// Both calls read the visibility before it flips, so the image and the new state
				// agree: a hidden panel gets the selected-expanded image and then becomes visible.
				setSelectAndExpandImage(true,!panelCenter.isVisible());
				setExpanded(!panelCenter.isVisible());
			}
		}});
		setSelectAndExpandImage(false,panelCenter.isVisible());
	}
	
	/**
	 * Sends single-argument add to the content panel; init uses the two-argument add, so the
	 * header and content still land on this panel itself.
	 */
	@Override
	public Component add(Component comp) {
		panelCenter.add(comp);
		return comp;
	}
	
	public void setExpanded(boolean expanded){
		panelCenter.setVisible(expanded);
		validate();
		updateUI();
	}
	
	public void setTitle(String text){
	}
	
	/**
	 * Exactly one of the four branches matches any pair of flags.
	 */
	public void setSelectAndExpandImage(boolean isSelect,boolean expand){
		if(isSelect&&expand){
			panelNorth.setImageIcon(selectExpand);
		}
		if(!isSelect&&expand){
			panelNorth.setImageIcon(noSelectExpand);
		}
		if(isSelect&&!expand){
			panelNorth.setImageIcon(selectNoExpand);
		}
		if(!isSelect&&!expand){
			panelNorth.setImageIcon(noSelectNoExpand);
		}
	}
}
