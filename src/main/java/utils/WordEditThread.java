/*
 * Opens a JFace window on the default SWT display thread and blocks until the window closes. The
 * window is closed even when opening fails, and the default Display is then disposed.
 */
package utils;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.widgets.Display;

import widget.FZXJOptionPane;

public class WordEditThread extends Thread {
	ApplicationWindow word;
	public WordEditThread(ApplicationWindow appl) {
		word = appl;
	}
	@Override
	public void run() {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				word.setBlockOnOpen(true);
				
				try{
					word.open();
				}catch(Exception e){
					FZXJOptionPane.showMessageDialog(null, "打开文件错误!");
					e.printStackTrace();
					return;
				}finally{
					word.close();
				}
			}
		});
		try{
			// Any exception thrown while disposing the display is ignored.
			Display.getDefault().dispose();
		}catch(Exception e){
		
		}
	}
}
