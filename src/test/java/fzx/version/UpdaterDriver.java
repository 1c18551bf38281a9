package fzx.version;

import fzx.version.manager.AppUpdateStar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Runs the updater as its user starts it, in this JVM; prints the message of each option dialog
 * it shows and answers it with the option given as args[0] (0 = yes, 1 = no).
 */
public class UpdaterDriver {

	public static void main(String[] args) throws Exception {
		final Integer answer = Integer.valueOf(args[0]);
		Thread watcher = new Thread(() -> {
			Set<Window> seen = new HashSet<Window>();
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && seen.add(w)) {
						final JOptionPane pane = find(w);
						if (pane != null) {
							System.out.println("DIALOG: " + pane.getMessage());
							SwingUtilities.invokeLater(() -> pane.setValue(answer));
						}
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		watcher.setDaemon(true);
		watcher.start();
		AppUpdateStar.main(new String[0]);
	}

	static JOptionPane find(Component c) {
		if (c instanceof JOptionPane) {
			return (JOptionPane) c;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				JOptionPane p = find(child);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}
}
