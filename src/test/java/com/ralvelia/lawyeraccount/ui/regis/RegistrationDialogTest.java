/*
 * Registers accounts through the registration dialog against the stub server and reads the stored
 * user back through a Hessian client. open() shows the dialog with invokeLater and a
 * RegisInterface whose success callback completes a future. It then polls for the window and
 * collects its showing text fields in layout order. fill() types into those fields from the first,
 * and a test presses a button and answers the message box or reads the hint beside a field. After
 * each test, any opened dialog is disposed.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import static com.ralvelia.lawyeraccount.AccountDialogDriver.*;
import static widget.WidgetTestKit.focus;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelia.lawyeraccount.ebi.RegisInterface;
import com.ralvelia.lawyeraccount.hession.ChatSelectCommonInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;
import com.talvorix.lawyer.OpenInterface;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.TestServer;

/** Registering an account against the stub server (its seed holds the user zhangsan). */
class RegistrationDialogTest {

	/**
	 * Looks up stored users by account, or lists them by a field map.
	 */
	ChatSelectCommonInterface users = HessianService.getInterfaceByServletName(ChatSelectCommonInterface.class, "chat_select_common");
	/**
	 * Completed by regisSuccess with "name/key"; a failed registration leaves it incomplete.
	 */
	CompletableFuture<String> registered = new CompletableFuture<String>();
	RegistrationSimpleFrame dialog;
	List<JTextField> fields;

	@BeforeAll
	static void server() throws Exception {
		TestServer.start();
	}

	@AfterEach
	void close() throws Exception {
		if (dialog != null) {
			onEdt(dialog::dispose);
		}
	}

	void open() throws Exception {
		// The failure callback does nothing, so only success shows in the future.
		SwingUtilities.invokeLater(() -> new RegistrationSimpleFrame(new RegisInterface() {
			public void regisSuccess(String userName, String keyID) {
				registered.complete(userName + "/" + keyID);
			}

			public void regisFalse(String err) {
			}
		}).setVisible(true));
		dialog = window(RegistrationSimpleFrame.class);
		fields = all(dialog, JTextField.class);
	}

	/** account, password, again, real name, mobile, e-mail, office */
	void fill(String... values) throws Exception {
		// Types values[i] into field i, so fields past the given values keep their earlier text.
		for (int i = 0; i < values.length; i++) {
			type(fields.get(i), values[i]);
		}
	}

	/**
	 * Types the value, moves focus away, then reads the last showing label in the field's parent,
	 * where the check writes its hint.
	 */
	String hintAfterLeaving(int field, String text) throws Exception {
		type(fields.get(field), text);
		focus(fields.get(field), false);
		List<JLabel> labels = all(fields.get(field).getParent(), JLabel.class);
		return labels.get(labels.size() - 1).getText();
	}

	@Test
	void registersAnAccountInANewOfficeOfTheCallersCity() throws Exception {
		open();
		List<JComboBox> areas = all(dialog, JComboBox.class);
		// A new dialog preselects this province and city, and the new office is created there.
		assertEquals("湖南省", areas.get(0).getSelectedItem());
		assertEquals("长沙市", areas.get(1).getSelectedItem());
		focus(fields.get(6), true);
		fill("t3wangwu", "pw1", "pw1", "王五", "13700000031", "t3wangwu@163.com", "星城律师事务所");
		click(dialog, "注册");
		// The office is not stored yet, so answering yes adds it in the selected city before the
		// account is saved.
		assertEquals("当前律所不存在,是否快速添加该律所？", answer(JOptionPane.YES_OPTION));
		// The success callback receives the password as its second value, giving "t3wangwu/pw1".
		assertEquals("t3wangwu/pw1", registered.get(10, TimeUnit.SECONDS));

		HashMap<String, String> user = users.getRecUserInfo("t3wangwu");
		assertEquals("王五", user.get("realname"));
		assertEquals("13700000031", user.get("phone"));
		assertEquals("t3wangwu@163.com", user.get("email"));
		String officeId = null;
		for (HashMap<String, String> office : HessianService.getInterfaceByServletName(OpenInterface.class, "OpenInterface")
				.getOfficeListById("prov-43", "city-4301")) {
			if ("星城律师事务所".equals(office.get("name"))) {
				officeId = office.get("all_office_id");
			}
		}
		assertEquals(officeId, user.get("all_office_id"));
		// The pause gives the dialog time to close after success.
		Thread.sleep(300);
		assertFalse(dialog.isShowing());
	}

	@Test
	void refusesEachMistakeWithItsMessageAndStoresNothing() throws Exception {
		open();
		assertEquals("存在重复的用户名！", hintAfterLeaving(0, "zhangsan"));
		assertEquals("账号不能为中文！", hintAfterLeaving(0, "张三"));
		assertEquals("移动号码已注册！", hintAfterLeaving(4, "13800000001"));
		assertEquals("电子邮箱已注册！", hintAfterLeaving(5, "zhangsan@example.com"));
		// An unused e-mail leaves a single-space hint.
		assertEquals(" ", hintAfterLeaving(5, "t3li@163.com"));

		// Each row holds the expected message, then seven field values that differ from a valid
		// entry in one field only.
		String[][] mistakes = {
				{ "请输入账号！", "", "a1", "a1", "李四", "13700000032", "t3li@163.com", "湘江律师事务所" },
				{ "对不起！帐号已存在，请重新输入！", "zhangsan", "a1", "a1", "李四", "13700000032", "t3li@163.com", "湘江律师事务所" },
				{ "账号不能为中文，请重新输入！", "李四", "a1", "a1", "李四", "13700000032", "t3li@163.com", "湘江律师事务所" },
				{ "两次输入的密码不一样,请重新输入！", "t3li", "a1", "a2", "李四", "13700000032", "t3li@163.com", "湘江律师事务所" },
				{ "真实姓名只能为中文，请重新输入！", "t3li", "a1", "a1", "Li Si", "13700000032", "t3li@163.com", "湘江律师事务所" },
				{ "手机号码不正确，请重新输入！", "t3li", "a1", "a1", "李四", "23700000032", "t3li@163.com", "湘江律师事务所" },
				{ "电话号码 13800000001 已注册过！", "t3li", "a1", "a1", "李四", "13800000001", "t3li@163.com", "湘江律师事务所" },
				{ "电子邮箱格式不正确,请重新输入！", "t3li", "a1", "a1", "李四", "13700000032", "t3li.163.com", "湘江律师事务所" },
				{ "电子邮箱已注册过！", "t3li", "a1", "a1", "李四", "13700000032", "zhangsan@example.com", "湘江律师事务所" },
				{ "律师事务所不能为空！", "t3li", "a1", "a1", "李四", "13700000032", "t3li@163.com", "" } };
		for (String[] mistake : mistakes) {
			// Drops the message and fills the seven fields.
			fill(java.util.Arrays.copyOfRange(mistake, 1, mistake.length));
			click(dialog, "注册");
			assertEquals(mistake[0], answer(JOptionPane.OK_OPTION));
		}
		HashMap<String, String> byAccount = new HashMap<String, String>();
		byAccount.put("login_name", "t3li");
		// No account was stored and the success callback never ran.
		assertTrue(users.getList(byAccount).isEmpty());
		assertFalse(registered.isDone());
		click(dialog, "取消");
	}
}
