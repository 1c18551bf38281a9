/*
 * Recovery by registered phone: resolves the user name from the number, has the server text a code
 * to that number, then switches the dialog to code entry.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

import java.util.HashMap;

import utils.BaseStringUtil;

import widget.RunWindow;

public class FindPasswordByMessage extends FindPassword {
	private static final long serialVersionUID = 1L;

	public FindPasswordByMessage(FindPwdDialog findPwdDialog) {
		super(findPwdDialog);
	}

	@Override
	String getText() {
		return "注册手机：";
	}

	@Override
	void next() {
		if ("".equals(textFieldInfo.getText().trim())) {
			RunWindow.openRunWindow("请输入手机号！", RunWindow.FAIL_TIME);
			return;
		}
		HashMap<String, String> record = new HashMap<String, String>();
		record.put("phone", textFieldInfo.getText().trim());

		String userName = inface.getUserNameByPhone(textFieldInfo.getText()
				.trim());
		if (BaseStringUtil.isNullString(userName)) {
			RunWindow.openRunWindow("手机号不正确！", RunWindow.FAIL_TIME);
			return;
		}
		// Null from the server means sending failed; a non-null value is the recovery record ID
		// handed to the next panel.
		String id = inface.sendVerifyContentsToMessage(textFieldInfo.getText()
				.trim(), userName);

		if (id == null) {
			RunWindow.openRunWindow("发送失败！请重试！", RunWindow.FAIL_TIME);
			return;
		}

		FindPasswordNext contentPane = new FindPasswordNext(userName,
				findPwdDialog);
		contentPane.setFindPwdId(id);
		findPwdDialog.setContentPane(contentPane);
		// updateUI refreshes the look of the newly installed panel.
		contentPane.updateUI();
	}

}
