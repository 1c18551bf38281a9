/*
 * Stacks MyTaskPaneGroup sections vertically with 5-pixel gaps and keeps a list of them, so it can
 * clear every group's selected header at once.
 */
package widget.taskpane;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import widget.layout.VerticalFlowLayout;

@SuppressWarnings("serial")
public class MyTaskPane extends JPanel {
	public MyTaskPane() {
		setLayout(new VerticalFlowLayout(5, 5));
	}

	List<MyTaskPaneGroup> taskPanel= new ArrayList<MyTaskPaneGroup>();
	
	
	@Override
	public Component add(Component comp) {
		super.add(comp);
		// Every component added must be a MyTaskPaneGroup; any other type makes this cast throw
		// ClassCastException.
		taskPanel.add((MyTaskPaneGroup)comp);
		setLine();
		return comp;
	}

	
	/**
	 * Keeps each group's expansion state and changes only its header image to the unselected one.
	 */
	public void setAllNoSelect(){
		for (MyTaskPaneGroup myTaskPaneGroup : taskPanel) {
			myTaskPaneGroup.setSelectAndExpandImage(false,myTaskPaneGroup.panelCenter.isVisible());
		}
		updateUI();
	}
	
	private void setLine() {
		for (int i = 0; i < getComponentCount(); i++) {
		}
	}
}
