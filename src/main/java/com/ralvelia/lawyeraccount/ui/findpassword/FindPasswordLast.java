/*
 * Final recovery step: shows the user name, takes the new password twice, and submits it. The
 * code-entry step builds it with the user name and the verification code the user typed. modify()
 * checks that the two fields match, hashes the password, and sends the name, code and hash
 * together through the remote service. On success the whole dialog closes; on failure the panel
 * stays so the user can retry.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

import calc.Comp;

import com.ralvelia.lawyeraccount.hession.FindPasswordInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import org.apache.commons.codec.digest.DigestUtils;

import skin.ui.BaseCompUtils;

import widget.FZXJOptionPane;
import widget.RunWindow;
import widget.layout.VerticalFlowLayout;

public class FindPasswordLast extends JPanel {
	private static final long serialVersionUID = 1L;

	private FindPwdDialog findPwdDialog;

	private JPasswordField passwordField;// 新密码
	private JPasswordField passwordFieldConfirm;// 确认密码

	private String name;
	/**
	 * The verification code already matched in the previous step; it is sent again with the new
	 * password.
	 */
	private String content;

	private FindPasswordInterface inface = HessianService
			.getInterfaceByServletName(FindPasswordInterface.class,
					"all_find_password");
	public FindPasswordLast(String name, String content,
			FindPwdDialog findPwdDialog) {
		this.findPwdDialog = findPwdDialog;
		this.name = name;
		this.content = content;
		init();
	}

	private void init() {
		setBorder(new EmptyBorder(20, 0, 0, 10));
		setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP, 0, 10, true, false));

		JPanel panelName = new JPanel();
		JLabel labelName = BaseCompUtils.getLabel("用户名：");
		labelName.setPreferredSize(new Dimension(85, 30));
		labelName.setHorizontalAlignment(SwingConstants.RIGHT);
		panelName.add(labelName);
		JLabel labelUser = new JLabel(name);
		labelUser.setPreferredSize(new Dimension(250, 30));
		panelName.add(labelUser);
		add(panelName);

		JPanel panelPwd = new JPanel();
		JLabel labelPwd = BaseCompUtils.getLabel("新密码：");
		labelPwd.setPreferredSize(new Dimension(85, 30));
		labelPwd.setHorizontalAlignment(SwingConstants.RIGHT);
		panelPwd.add(labelPwd);
		passwordField = new JPasswordField();
		passwordField.setPreferredSize(new Dimension(250, 30));
		panelPwd.add(passwordField);
		add(panelPwd);

		JPanel panelConfirmPwd = new JPanel();
		JLabel labelConfirmPwd = BaseCompUtils.getLabel("确认密码：");
		labelConfirmPwd.setPreferredSize(new Dimension(85, 30));
		labelConfirmPwd.setHorizontalAlignment(SwingConstants.RIGHT);
		panelConfirmPwd.add(labelConfirmPwd);
		passwordFieldConfirm = new JPasswordField();
		passwordFieldConfirm.setPreferredSize(new Dimension(250, 30));
		panelConfirmPwd.add(passwordFieldConfirm);
		add(panelConfirmPwd);

		JPanel panelBtn = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
		JButton button = BaseCompUtils.getSureButton();
		// Makes Enter anywhere in the dialog trigger modify(), by setting this button as the
		// dialog's default button each time the panel is built.
		findPwdDialog.getRootPane().setDefaultButton(button);
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				modify();
			}
		});
		panelBtn.add(button);

		add(panelBtn);
		Comp.setJPanelBackgroundColor(this, Color.white);
	}

	protected void modify() {
		// An empty first field is rejected before any comparison; an empty confirm field then
		// fails the length check.
		if (passwordField.getPassword().length == 0) {
			FZXJOptionPane.showMessageDialog(null, "请输入密码！");
			return;
		}
		// Fields of different lengths can never match, so they are rejected here before any
		// Strings are built.
		if (passwordField.getPassword().length != passwordFieldConfirm
				.getPassword().length) {
			FZXJOptionPane.showMessageDialog(this, "两次输入密码不一致！");
			return;
		}
		// Fields of the same length with different characters, e.g. abc and abd, are caught here
		// with the same message.
		if (!String.valueOf(passwordField.getPassword()).equals(
				String.valueOf(passwordFieldConfirm.getPassword()))) {
			FZXJOptionPane.showMessageDialog(this, "两次输入密码不一致！");
			return;
		}
		HashMap<String, String> record=new HashMap<String, String>();
		record.put("name", name);
		record.put("content", content);
		// Only the MD5 hex digest of the password is sent: 32 lowercase hex characters, whatever
		// the length of the input.
		record.put("password", DigestUtils.md5Hex(String.valueOf(passwordField
				.getPassword())));
		if (inface.isModifySuccess(record)) {
			RunWindow.openRunWindow("修改成功！", 800L);
			// Disposing ends the whole recovery dialog, not just this panel.
			findPwdDialog.dispose();
		} else {
			RunWindow.openRunWindow("修改失败！", RunWindow.FAIL_TIME);
		}

	}

}
