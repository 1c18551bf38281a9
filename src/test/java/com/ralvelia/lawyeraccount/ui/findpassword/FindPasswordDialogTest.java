/*
 * Runs the find-password dialog against the stub server and reads the six-digit code from what the
 * server prints to System.out. Before each test, System.out is swapped for a stream that copies
 * every byte to a buffer and to the real console. After each test the console is restored and the
 * dialog disposed. The tests type into the first text field, press buttons and read the tip or
 * message box. They then compare the stored hash with the MD5 hex of the new password.
 */
package com.ralvelia.lawyeraccount.ui.findpassword;

import static com.ralvelia.lawyeraccount.AccountDialogDriver.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.Db;
import stubs.TestServer;

/** Finding the password of the seed's user zhangsan by the code the server prints. */
class FindPasswordDialogTest {

	PrintStream console = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	FindPwdDialog dialog;

	@BeforeAll
	static void server() throws Exception {
		TestServer.start();
	}

	@BeforeEach
	void openAndWatchTheConsole() throws Exception {
		// Each byte goes both to the buffer, for printedCode, and to the saved console, so the
		// output stays visible.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true, "UTF-8"));
		// The dialog is shown with invokeLater and found by polling, so this thread never waits
		// inside setVisible.
		SwingUtilities.invokeLater(() -> new FindPwdDialog().setVisible(true));
		dialog = window(FindPwdDialog.class);
	}

	@AfterEach
	void restoreConsoleAndClose() throws Exception {
		System.setOut(console);
		onEdt(dialog::dispose);
	}

	void enter(String text, String button) throws Exception {
		// The first showing text field takes the e-mail, the phone number and the code in turn.
		type(all(dialog, JTextField.class).get(0), text);
		click(dialog, button);
	}

	String printedCode() throws Exception {
		// The pause lets the server print; the loop keeps the last match, so a code printed
		// earlier in the same test is skipped.
		Thread.sleep(300);
		Matcher m = Pattern.compile("\\[stand-in, not sent\\] .*验证码：(\\d{6})").matcher(printed.toString(StandardCharsets.UTF_8));
		String code = null;
		while (m.find()) {
			code = m.group(1);
		}
		assertNotNull(code, "no code printed");
		return code;
	}

	void newPassword(String password, String again) throws Exception {
		List<JPasswordField> fields = all(dialog, JPasswordField.class);
		type(fields.get(0), password);
		type(fields.get(1), again);
		click(dialog, "确定");
	}

	String storedHash() {
		// Reads the hash straight from the stub database, without going through the dialog.
		return Db.last.query("select password from all_user where login_name = 'zhangsan'").get(0).get("password");
	}

	@Test
	void changesThePasswordByTheCodeSentToTheEmail() throws Exception {
		enter("zhangsan@example.com", "验证(下一步)");
		enter(printedCode(), "下一步");
		newPassword("t3mail", "t3mail");
		assertEquals("修改成功！", tip());
		assertEquals(DigestUtils.md5Hex("t3mail"), storedHash());
		assertFalse(dialog.isShowing());
	}

	@Test
	void refusesEachMistakeWithItsMessage() throws Exception {
		enter("", "验证(下一步)");
		assertEquals("请输入邮箱！", tip());
		enter("nobody@example.com", "验证(下一步)");
		assertEquals("邮箱不正确！", tip());
		click(dialog, "通过手机找回");
		enter("13911111111", "验证(下一步)");
		assertEquals("手机号不正确！", tip());
		enter("13800000001", "验证(下一步)");
		String code = printedCode();
		// Picks six digits that cannot equal the real code.
		enter(code.equals("000000") ? "111111" : "000000", "下一步");
		assertEquals("验证码错误！", tip());
		// Moves the send time 301 seconds into the past, so the same code now reads as expired;
		// the next update moves it back.
		Db.last.update("update all_find_password set send_time = send_time - 301000 where content = ?", code);
		enter(code, "下一步");
		assertEquals("验证码已过期！", tip());
		Db.last.update("update all_find_password set send_time = send_time + 301000 where content = ?", code);
		enter(code, "下一步");
		String before = storedHash();
		newPassword("t3sms", "t3smx");
		// A password mismatch shows a message box rather than a tip, and leaves the stored hash
		// unchanged.
		assertEquals("两次输入密码不一致！", answer(JOptionPane.OK_OPTION));
		assertEquals(before, storedHash());
		click(dialog, "×");
	}
}
