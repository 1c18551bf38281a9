/*
 * Checks at start-up whether the server has a newer client version and, if so, asks in a modal
 * dialog whether to update now or later. The local version and a fixed client name go to the
 * remote version service, which answers with a new version number mapped to its note lines.
 * Updating now launches an updater from the install root and tells the caller to stop.
 */
package fzx.version;

import calc.Comp;

import com.talvorix.lawyer.Constants;

import fzx.version.config.VersionProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import skin.component.MyDialog;

import widget.layout.VerticalFlowLayout;

public class FZXVersionUtil{
	public static final String CLIENT_NAME = "lawbase";
	
	/**
	 * 检查更新，并提示是立即升级还是稍后升级
	 * @return true：稍后升级，可以进去 false：立即升级，终止程序
	 */
	public static boolean checkVersion() {

		String version = VersionProperties.getVersion();
		HashMap<String, List<String>> versions = Constants.getInterface(FZXVersionInterface.class).getLastVersion(CLIENT_NAME, version);
		// No entry means there is no newer version, so the caller goes on and no dialog is shown.
		if (versions == null || versions.size() == 0){
			return true;
		}
		final MyDialog dialog = new MyDialog();
		dialog.setTitle("版本升级");
		dialog.setModal(true);
		// The dialog's name carries the choice out of the modal dialog. The preset "1" means that
		// leaving without pressing a button counts as later, and each button writes "0" or "1"
		// before disposing.
		dialog.setName("1");
		dialog.setLayout(new BorderLayout());

		// Takes the first key the map yields, and because HashMap keeps no set order, with several
		// keys which one is shown is not fixed.
		String newVersion = versions.keySet().iterator().next();
		
		JPanel centerPanel = new JPanel(new VerticalFlowLayout());
		centerPanel.setBorder(new EmptyBorder(30, 20, 2, 2));		
		JLabel versionDescLabel = new JLabel("发现法智星新版本："+newVersion);
		versionDescLabel.setIcon(new ImageIcon(FZXVersionUtil.class.getResource("/fzx/version/circle.png")));
		versionDescLabel.setForeground(new Color(0x3F7F5F));
		versionDescLabel.setFont(new Font("宋体", Font.BOLD, 14));
		centerPanel.add(versionDescLabel);
		
		JPanel  contentPanel = new JPanel(new VerticalFlowLayout());
		contentPanel.setBorder(new EmptyBorder(10, 20, 5, 2));
		List<String> versionList = versions.get(newVersion);
		JLabel descLabel;
		for (String versionStr : versionList){
			descLabel = new JLabel(versionStr);
			contentPanel.add(descLabel);
		}
		centerPanel.add(contentPanel);
		
		JPanel butttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 5));
		
		JButton yesBtn = new JButton("立即升级");
		yesBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.setName("0");
				dialog.dispose();
			}
		});
		yesBtn.setForeground(Color.WHITE);
		yesBtn.setPreferredSize(new Dimension(100, 25));
		
		JButton cancleBtn = new JButton("稍后升级");
		cancleBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.setName("1");
				dialog.dispose();
			}	
		});
		cancleBtn.setBackground(Color.WHITE);
		cancleBtn.setForeground(new Color(0x999999));
		cancleBtn.setPreferredSize(new Dimension(100, 25));
		
		butttonPanel.add(yesBtn);
		butttonPanel.add(cancleBtn);
		dialog.add(butttonPanel, BorderLayout.SOUTH);
		
		//设置颜色
		Comp.setJPanelBackgroundColor(centerPanel, Color.WHITE);
		butttonPanel.setBackground(new Color(240, 240, 240));
		yesBtn.setBackground(new Color(77, 180, 213));
		
		dialog.add(centerPanel);
		dialog.setSize(new Dimension(300, 220));
		dialog.setLocationRelativeTo(null);
		// Blocks here until the modal dialog is disposed or closed.
		dialog.setVisible(true);
		
		int options = Integer.parseInt(dialog.getName());
		if (options == 0){ //升级
			try {
				File file = new File(VersionProperties.getRootPath(), "fzx_update.exe");
				// exec returns at once, and a launch failure is only printed, so false is still
				// returned.
				Runtime.getRuntime().exec("rundll32 url.dll FileProtocolHandler  " + file.getAbsolutePath());
			} catch (IOException e) {		
				e.printStackTrace();
			}
			return false;
		}
		else {//稍后升级
			return true;
		}
	}
	

}
