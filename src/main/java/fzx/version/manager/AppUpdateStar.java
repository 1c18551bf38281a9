/*
 * Starts the updater by calling CheckProcess.killProcess, printing any IOException and carrying
 * on, then ExtClasspathLoader.loadClasspath, and last a thread that opens the installer frame.
 */
package fzx.version.manager;

import com.jtattoo.plaf.purple.PurpleLookAndFeel;

import fzx.CheckProcess;
import fzx.version.config.UpgradeInstallerFrame;

import java.io.IOException;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class AppUpdateStar{
	public static void main(String[] args) {
		try {
			CheckProcess.killProcess();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		ExtClasspathLoader.loadClasspath();
		new Thread() {
			public void run() {
				try {
					// The look and feel is set before the frame is built, so the frame's
					// components are created with it.
					UIManager.setLookAndFeel(new PurpleLookAndFeel());
				} catch (UnsupportedLookAndFeelException e) {
					e.printStackTrace();
				}
				UpgradeInstallerFrame fram = new UpgradeInstallerFrame();
				fram.setVisible(true);
			}
		}.start();
	}
	
}
