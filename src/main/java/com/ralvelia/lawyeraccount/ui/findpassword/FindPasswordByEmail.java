/*
 * Recovery by registered email: resolves the user name from the address, asks the server to email
 * a code, then moves the dialog to code entry.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

import utils.BaseStringUtil;

import widget.RunWindow;

public class FindPasswordByEmail extends FindPassword {

	private static final long serialVersionUID = -9015103906050226389L;

	public FindPasswordByEmail(FindPwdDialog findPwdDialog) {
		super(findPwdDialog);
	}

	@Override
	String getText() {
		return "注册邮箱：";
	}

	@Override
	void next() {
		if ("".equals(textFieldInfo.getText().trim())) {
			RunWindow.openRunWindow("请输入邮箱！", RunWindow.FAIL_TIME);
			return;
		}
		String userName = inface
				.getUserNameByEmail(textFieldInfo.getText().trim());
		if (BaseStringUtil.isNullString(userName)) {
			RunWindow.openRunWindow("邮箱不正确！", RunWindow.FAIL_TIME);
			return;
		}

		String id = inface.sendVerifyContentsToEmail(userName);// id是找回记录ID
		if (id == null) {
			RunWindow.openRunWindow("发送失败！请重试！", RunWindow.FAIL_TIME);
			return;
		}

		FindPasswordNext contentPane = new FindPasswordNext(userName,
				findPwdDialog);
		// The ID must be set before the panel is shown, because its button looks up the recovery
		// record by this ID.
		contentPane.setFindPwdId(id);
		findPwdDialog.setContentPane(contentPane);
		contentPane.updateUI();
	}
}
