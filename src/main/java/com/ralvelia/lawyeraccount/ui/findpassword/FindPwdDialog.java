/*
 * Modal recovery dialog with one tab per route, email and phone. Each tab panel receives this
 * dialog so it can replace the content pane with the next step.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

import calc.Comp;

import java.awt.BorderLayout;

import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import skin.component.MyBaseDialog;
import skin.ui.BaseCompUtils;

import widget.FZXTabbedPane;

public class FindPwdDialog extends MyBaseDialog {
	private static final long serialVersionUID = 1L;

	public FindPwdDialog() {
		setTitle("找回密码");

		setSize(450, 300);

		getMainPanel().setBorder(new EmptyBorder(10, 0, 0, 0));
		
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		setLayout(new BorderLayout());

		FZXTabbedPane tabbedPane = new FZXTabbedPane();
		tabbedPane.addTab(BaseCompUtils.getTabButton("通过邮箱找回"), new FindPasswordByEmail(this));
		tabbedPane.addTab(BaseCompUtils.getTabButton("通过手机找回"), new FindPasswordByMessage(this));
		add(tabbedPane, BorderLayout.CENTER);// 添加标签面板

		Comp.setJPanelOpaquebybackground(getContentPane());
		// Modal, so showing the dialog blocks its caller until the dialog is disposed or closed.
		setModal(true);
		setLocationRelativeTo(null);
	}

	
}
