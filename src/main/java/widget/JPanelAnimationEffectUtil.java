/*
 * Swaps a panel's content with a slide: the new panel enters from the left while the first other
 * JPanel child moves right and is then removed. A background thread paces the steps and posts each
 * change of bounds to the event thread. When MyComponentListener is registered on the parent, it
 * keeps child 0 stretched to the parent after each resize.
 */
package widget;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 * 功能描述:对JPanel进行动画特效工具类
 */
public class JPanelAnimationEffectUtil {
	
	public static class MyComponentListener implements ComponentListener{

		private JPanel parentPanel;
		
		public MyComponentListener(JPanel parentPanel){
			this.parentPanel = parentPanel;
		}
		
		@Override
		public void componentHidden(ComponentEvent e) {
			
		}

		@Override
		public void componentMoved(ComponentEvent e) {
			
		}

		@Override
		public void componentResized(ComponentEvent e) {
		
			if(parentPanel.getComponentCount() > 0){
				parentPanel.getComponent(0).setBounds(10, 5, parentPanel.getWidth() - 20, parentPanel.getHeight() - 5);
				parentPanel.updateUI();
			}
		}

		@Override
		public void componentShown(ComponentEvent e) {
		
		}
	}
	
	/**
	 * synchronized covers only this setup on the calling thread; animation threads started here
	 * can overlap with those of a later call.
	 */
	public synchronized static void addPanelMoveLeftToRight(final JPanel parentPanel,final JPanel addPanel){
		addPanel.setBounds(10, 5, parentPanel.getWidth() - 20, parentPanel.getHeight() - 5);
        int count = parentPanel.getComponentCount();
        List<Component> list = new ArrayList<Component>();
        // This snapshot, taken before anything changes, decides at the end whether addPanel still
        // has to be added.
        for(Component comp : parentPanel.getComponents()){list.add(comp);}
        if(count > 0){
			for (int i = 0; i < count; i++) {
				Component comp = parentPanel.getComponent(i);
				if(comp instanceof JPanel){
					final JPanel currentPanel = (JPanel) comp;
					if(currentPanel != addPanel){
						new Thread(){
							public void run(){
								// For a parent 400 pixels wide, the old panel moves through x = 0,
								// 40, …, 400 in 11 steps while the new one moves from -390 to
								// -190; the final step then sets it to x = 10.
								int y = - parentPanel.getWidth();
								for (int i = 0; i <= parentPanel.getWidth(); i+=40) {
									final int x = i, addX = y + 10;
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											currentPanel.setBounds(x, 5, parentPanel.getWidth() - 40, parentPanel.getHeight() - 5);
											addPanel.setBounds(addX, 5 ,parentPanel.getWidth() - 40, parentPanel.getHeight() - 5);
										}
									});
									try {
										sleep(1);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									y += 20;
								}
								// invokeLater runs tasks in order, so this removal runs after
								// every queued step.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										parentPanel.remove(currentPanel);
										addPanel.setBounds(10, 5, parentPanel.getWidth() - 40, parentPanel.getHeight() - 5);
										parentPanel.updateUI();
									}
								});
							}
						}.start();
						// Only the first JPanel child other than addPanel is animated and removed;
						// any other children stay.
						break;
					}
				}
			}
		}
		// addPanel is added at once on the calling thread, while the new thread paces the animation
		// and hands each step to the event thread.
		if(!list.contains(addPanel)){
			parentPanel.add(addPanel);
		}
		parentPanel.validate();
		parentPanel.repaint();
	}
	
}
