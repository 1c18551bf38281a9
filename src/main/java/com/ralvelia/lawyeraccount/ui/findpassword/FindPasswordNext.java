/*
 * Code-entry step of recovery: shows the user name and a field for the verification code. The
 * sending panel creates it, sets the recovery record ID, and installs it as the dialog content.
 * Clicking the button fetches that record from the remote service and checks its expiry flag and
 * stored code. On a match it replaces the content with the new-password panel, passing along the
 * user name and the entered code.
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import skin.ui.BaseCompUtils;

import utils.BaseStringUtil;

import widget.RunWindow;
import widget.layout.VerticalFlowLayout;

/**
 * 找回密码的下一步
 * 
 *
 */
public class FindPasswordNext extends JPanel {
	private static final long serialVersionUID = 1L;

	private JTextField textFieldCode;

	public FindPwdDialog findPwdDialog;
	
	private String name;

	/**
	 * Recovery record ID from the send call; stays null until setFindPwdId is called.
	 */
	private String findPwdId;

	private FindPasswordInterface inface = HessianService
			.getInterfaceByServletName(FindPasswordInterface.class,
					"all_find_password");

	public FindPasswordNext(String name, FindPwdDialog findPwdDialog) {
		this.findPwdDialog = findPwdDialog;
		this.name = name;
		init();
		Comp.setJPanelBackgroundColor(this, Color.white);
	}

	private void init() {
		setBorder(new EmptyBorder(30, 0, 0, 20));
		setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP, 0, 0, true, false));

		// 注册信息
		JPanel panelName = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 15));
		JLabel labelName = BaseCompUtils.getLabel("用户名：");
		labelName.setPreferredSize(new Dimension(85, 30));
		labelName.setHorizontalAlignment(SwingConstants.RIGHT);
		panelName.add(labelName);
		JLabel labelUser = new JLabel(name);
		labelUser.setPreferredSize(new Dimension(250, 30));
		panelName.add(labelUser);
		add(panelName);

		JPanel panelCode = new JPanel();
		JLabel labelCode = BaseCompUtils.getLabel("验证码：");
		labelCode.setPreferredSize(new Dimension(85, 30));
		labelCode.setHorizontalAlignment(SwingConstants.RIGHT);
		panelCode.add(labelCode);
		textFieldCode = new JTextField();
		textFieldCode.setPreferredSize(new Dimension(250, 30));
		panelCode.add(textFieldCode);
		add(panelCode);

		JPanel panelTips = new JPanel();
		panelTips.add(BaseCompUtils.getEmptyLabel(new Dimension(85, 15)));
		// The five-minute limit is only shown here; expiry itself comes from the record's isExpire
		// flag.
		JLabel labelTips = new JLabel("请输入收到的验证码(5分钟内有效)！");
		labelTips.setPreferredSize(new Dimension(250, 15));
		labelTips.setForeground(BaseCompUtils.greenColor);
		panelTips.add(labelTips);
		add(panelTips);

		// 按钮
		JPanel panelBtn = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 20));

		JButton button = BaseCompUtils.getSureButtonWithText("下一步");
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String content = textFieldCode.getText().trim();
				if (content.equals("")) {
					RunWindow.openRunWindow("请输入验证码！", RunWindow.FAIL_TIME);
					return;
				}
				HashMap<String, String> map = inface.getRecord(findPwdId);
				// A missing record is treated as the code still being sent; the user can press the
				// button again later.
				if (map == null) {
					RunWindow.openRunWindow("正在发送验证码，请稍候！", RunWindow.FAIL_TIME);
				} else {
					// Expiry is checked before the code, so an expired record reports expiry even
					// when the code is right.
					if (BaseStringUtil.getBooleanValue(map.get("isExpire"))) {
						RunWindow.openRunWindow("验证码已过期！", RunWindow.FAIL_TIME);
						return;
					}
					// The trimmed input must match exactly and case-sensitively; for example, "
					// 1234 " matches a stored 1234.
					if (!content.equals(map.get("content"))) {
						RunWindow.openRunWindow("验证码错误！", RunWindow.FAIL_TIME);
						return;
					}
					// The entered code travels on so the final step can submit it with the new
					// password.
					FindPasswordLast contentPane = new FindPasswordLast(name,
							content, findPwdDialog);
					findPwdDialog.setContentPane(contentPane);
					contentPane.updateUI();
				}

			}
		});
		panelBtn.add(button);

		add(panelBtn);
	}

	public String getFindPwdId() {
		return findPwdId;
	}

	public void setFindPwdId(String findPwdId) {
		this.findPwdId = findPwdId;
	}
}
