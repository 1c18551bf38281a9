/*
 * Builds a modal registration dialog that collects an account, a password typed twice, a real
 * name, a mobile phone, an email and a law office, then registers the user through a service
 * proxy. Focus listeners on the account, phone and email fields query the services as soon as a
 * field loses focus and write a red hint beside it. These hints do not block submission. The
 * register button shows a progress window and runs collectParam on a new thread, which repeats
 * every check in a fixed order and stops at the first failure; otherwise it fills record and
 * phones and calls addRecord, which on success hands the account name and password to the caller's
 * RegisInterface and disposes the dialog.
 */
package com.ralvelia.lawyeraccount.ui.regis;

import calc.Comp;

import chat.baseui.image.GetImage;

import com.talvorix.lawyer.OpenInterface;
import com.ralvelia.lawyeraccount.ebi.RegisInterface;
import com.ralvelia.lawyeraccount.hession.ChatSelectCommonInterface;
import com.ralvelia.lawyeraccount.hession.HessianService;
import com.ralvelia.lawyeraccount.util.StringCheck;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import skin.component.MyBaseDialog;
import skin.ui.BaseCompUtils;

import widget.FZXJOptionPane;
import widget.LimpidBackGroundRectPane;
import widget.MailJTextSelectUtil;
import widget.MyTextField;
import widget.RunWindow;
import widget.layout.VerticalFlowLayout;

/**
 * 注册
 */
public class RegistrationSimpleFrame extends MyBaseDialog implements MouseListener {

	private static final long serialVersionUID = 1L;
	private MyTextField textFieldAccount;
	private MyTextField textFieldName;
	private JLabel labelNameTip;
	private JPasswordField textFieldPwd;
	private JPasswordField textFieldPwd2;
	private MyTextField textFieldPhone;
	private MyTextField textFieldEmail;
	private OfficePanel officePanel;
	/**
	 * Proxy from HessianService for the servlet name chat_select_common, used for both
	 * account-duplicate lookups and for the final registrationUser call.
	 */
	private ChatSelectCommonInterface commonInface = HessianService.getInterfaceByServletName(ChatSelectCommonInterface.class,
			"chat_select_common");
	/**
	 * Holds one row panel per field, stacked top to bottom, and serves as the scroll pane's
	 * viewport view.
	 */
	LimpidBackGroundRectPane mainPanel = new LimpidBackGroundRectPane(new VerticalFlowLayout(VerticalFlowLayout.TOP, 0, 5, true, false));
	JScrollPane scrollPane = new JScrollPane();
	private RegisInterface regisInterface;
	/**
	 * One FlowLayout instance is shared by every field row; FlowLayout keeps no per-container
	 * state, so each row still gets its own left-aligned layout with 5-pixel gaps.
	 */
	private FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT, 5, 5);
	/** 控件的统一宽高尺寸 */
	private Dimension dimension = new Dimension(310, 26);

	/**
	 * Assigned by collectParam only after every check passes, then read by addRecord: record holds
	 * the form values under the keys sent to registrationUser, and phones holds the mobile number.
	 */
	HashMap<String, String> record;
	List<String> phones;

	public RegistrationSimpleFrame(RegisInterface regisInterface) {
		super();
		this.regisInterface = regisInterface;
		// The size is set before setLocationRelativeTo(null) so that centering on screen uses the
		// final 580 by 375 size; being modal, a caller's setVisible(true) blocks until the dialog
		// is hidden or disposed.
		setSize(new Dimension(580, 375));
		setTitle("欢迎注册法智星软件");
		setLocationRelativeTo(null);
		setModal(true);
		getMainPanel().setBorder(new EmptyBorder(10, 0, 10, 0));
		getContentPane().setLayout(new BorderLayout());
		JPanel panel = new JPanel(flowLayout);
		panel.add(new TitleLabel("帐号："));
		textFieldAccount = new MyTextField();
		textFieldAccount.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// Blank input clears the hint without a lookup. Otherwise the trimmed account goes
				// to getRecUserInfo, and a non-null, non-empty map means the name is taken. Only
				// when it is free is the StringCheck.isNoChinese test applied, so a taken name
				// shows just the duplicate hint.
				if (textFieldAccount.getText().trim().equals("")) {
					labelAccountTip.setText(" ");
					return;
				}
				HashMap<String, String> record = commonInface.getRecUserInfo(textFieldAccount.getText().trim());
				if (record != null && !record.isEmpty()) {
					labelAccountTip.setText("存在重复的用户名！");
				} else {
					if (StringCheck.isNoChinese(textFieldAccount.getText())) {
						labelAccountTip.setText("账号不能为中文！");
					} else {
						labelAccountTip.setText(" ");
					}
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				labelAccountTip.setText(" ");
			}
		});
		textFieldAccount.setPreferredSize(dimension);
		panel.add(textFieldAccount);
		panel.add(new RedStarLabel());
		// Starting the hint with a single space gives the label one text line of preferred height,
		// so the row does not resize when a message is set later.
		labelAccountTip = new JLabel(" ");
		labelAccountTip.setForeground(Color.RED);
		panel.add(labelAccountTip);
		mainPanel.add(panel);
		panel = new JPanel(flowLayout);
		// 密码
		panel.add(new TitleLabel("密码："));
		textFieldPwd = new JPasswordField();
		textFieldPwd.setPreferredSize(dimension);
		panel.add(textFieldPwd);
		panel.add(new RedStarLabel());
		mainPanel.add(panel);
		// 确认密码
		panel = new JPanel(flowLayout);
		panel.add(new TitleLabel("确认密码："));
		textFieldPwd2 = new JPasswordField();
		textFieldPwd2.setPreferredSize(dimension);
		panel.add(textFieldPwd2);
		mainPanel.add(panel);
		// The star is added after the row is placed in mainPanel; it still shows because it goes
		// into the same row panel before the dialog is displayed.
		panel.add(new RedStarLabel());
		// 姓名
		panel = new JPanel(flowLayout);
		panel.add(new TitleLabel("真实姓名："));
		textFieldName = new MyTextField();
		textFieldName.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// Runs on every focus loss, including when the field is empty, and the hint
				// depends only on StringCheck.isChineseStr.
				if (!StringCheck.isChineseStr(textFieldName.getText())) {
					labelNameTip.setText("姓名只能为中文！");
				} else {
					labelNameTip.setText("");
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				labelNameTip.setText("");
			}
		});
		textFieldName.setPreferredSize(dimension);
		panel.add(textFieldName);
		panel.add(new RedStarLabel());
		labelNameTip = new JLabel(" ");
		labelNameTip.setForeground(Color.RED);
		panel.add(labelNameTip);
		mainPanel.add(panel);
		panel = new JPanel(flowLayout);
		panel.add(new TitleLabel("移动电话："));
		textFieldPhone = new MyTextField();
		textFieldPhone.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				if (textFieldPhone.getText().trim().equals("")) {
					labelPhoneTip.setText(" ");
					return;
				}
				// The field text is sent under the phone key to getUserInfoList; a null or empty
				// list clears the hint, and any returned row means the number is already
				// registered.
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("phone", textFieldPhone.getText());
				List<HashMap<String, String>> rs = openInterface.getUserInfoList(param);
				if (rs == null || rs.size() <= 0) {
					labelPhoneTip.setText(" ");
				} else {
					labelPhoneTip.setText("移动号码已注册！");
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				labelPhoneTip.setText(" ");
			}
		});
		textFieldPhone.setPreferredSize(dimension);
		panel.add(textFieldPhone);
		panel.add(new RedStarLabel());
		labelPhoneTip = new JLabel(" ");
		labelPhoneTip.setForeground(Color.RED);
		panel.add(labelPhoneTip);
		mainPanel.add(panel);
		panel = new JPanel(flowLayout);
		panel.add(new TitleLabel("电子邮箱："));
		// The field is declared as MyTextField, so this assignment requires MailJTextSelectUtil to
		// be a MyTextField subtype.
		textFieldEmail = new MailJTextSelectUtil();
		textFieldEmail.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				if (textFieldEmail.getText().trim().equals("")) {
					labelmailtip.setText(" ");
					return;
				}
				// Same existence lookup as the phone field, keyed by email.
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("email", textFieldEmail.getText());
				List<HashMap<String, String>> rs = openInterface.getUserInfoList(param);
				if (rs == null || rs.size() <= 0) {
					labelmailtip.setText(" ");
				} else {
					labelmailtip.setText("电子邮箱已注册！");
				}

			}

			@Override
			public void focusGained(FocusEvent e) {
				labelmailtip.setText(" ");
			}
		});
		textFieldEmail.setPreferredSize(dimension);
		panel.add(textFieldEmail);
		mainPanel.add(panel);
		panel.add(new RedStarLabel());
		labelmailtip = new JLabel(" ");
		labelmailtip.setForeground(Color.RED);
		panel.add(labelmailtip);
		panel = new JPanel(flowLayout);
		// 事务所
		panel.add(new TitleLabel("律师事务所："));
		// Supplies the office id read by collectParam, where only a null id is rejected.
		officePanel = new OfficePanel(null);
		officePanel.setSelectItem();
		panel.add(officePanel);
		panel.add(new RedStarLabel());
		mainPanel.add(panel);
		scrollPane.setOpaque(false);
		scrollPane.setViewportView(mainPanel);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		mainPanel.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(null);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 0));
		buttonPanel.setBorder(new EmptyBorder(0, 0, 0, 50));
		JButton button = BaseCompUtils.getSureButtonWithText("注册");
		button.setPreferredSize(new Dimension(50, 25));
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				registrationAction();
			}
		});
		buttonPanel.add(button);
		JButton button_1 = BaseCompUtils.getCancelButton();
		button_1.setPreferredSize(new Dimension(50, 25));
		button_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cancleAction();
			}
		});
		buttonPanel.add(button_1);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		Comp.setJPanelOpaquebybackground(getContentPane());
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		JLabel source = (JLabel) e.getSource();
		if ("add".equals(source.getName())) {
			// add
			addMobilePanel(source);
		} else if ("del".equals(source.getName())) {
			// del
			delMobilePanel(source);
		}

	}

	private void delMobilePanel(JLabel source) {
		JPanel parentPanel = (JPanel) source.getParent();
		JPanel mobilePanel = (JPanel) parentPanel.getParent();
		mobilePanel.remove(parentPanel);
		mobilePanel.updateUI();
	}

	private void addMobilePanel(JLabel source) {
		JPanel parentPanel = (JPanel) source.getParent();
		JPanel mobilePanel = (JPanel) parentPanel.getParent();
		int count = mobilePanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			if (mobilePanel.getComponent(i) == parentPanel) {
				// 增加一个
				JPanel rowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
				rowPanel.add(new TitleLabel(""));
				MyTextField textFieldMobile = new MyTextField();
				textFieldMobile.setPreferredSize(dimension);
				rowPanel.add(textFieldMobile);
				// 删除角标
				JLabel delLabel = new JLabel();
				delLabel.setIcon(GetImage.getImage("/images/contacts/delitem.png"));
				delLabel.addMouseListener(this);
				rowPanel.add(delLabel);
				delLabel.setName("del");
				mobilePanel.add(rowPanel, i + 1);
				Comp.setJPanelOpaquebybackground(mobilePanel);
				mobilePanel.updateUI();
			}
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));

	}

	@Override
	public void mouseExited(MouseEvent e) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	private void registrationAction() {
		// The progress window is shown on the event thread before the worker starts, so it stays
		// visible while the service calls run. Only a RuntimeException from collectParam is
		// caught; it is passed back to the event thread with invokeLater, which closes the window
		// and reports failure. Validation failures close the window themselves and return
		// normally.
		runWindow = new RunWindow("正在注册，请稍候...");
		runWindow.setLocationRelativeTo(null);
		runWindow.setVisible(true);
		new Thread() {

			@Override
			public void run() {
				try {
					collectParam();
				} catch (RuntimeException e) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							closeRunWindow();
							FZXJOptionPane.showMessageDialog(null, "注册失败，请重试！");
						}
					});
				}
			}
		}.start();
	}

	private void collectParam() {
		// Checks run in order: account, password pair, real name, phone, email, office. Each
		// failure closes the progress window, shows one message and returns, so later fields are
		// not examined and the record and phones fields keep their previous values. The local
		// record shadows the field until the end.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// 收集注册信息
		HashMap<String, String> record = new HashMap<String, String>();
		if (textFieldAccount.getText() == null || "".equals(textFieldAccount.getText().trim())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入账号！");
			return;
		}
		/*--判断账号是否是中文----*/
		if (StringCheck.isNoChinese(textFieldAccount.getText())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "账号不能为中文，请重新输入！");
			return;
		}
		/*----判断账号 */
		HashMap<String, String> param = new HashMap<String, String>();
		// This check sends the text as login_name to getList rather than using getRecUserInfo like
		// the focus listener; any returned row means the account exists.
		param.put("login_name", textFieldAccount.getText());
		List<HashMap<String, String>> rs = commonInface.getList(param);
		if (rs != null && rs.size() > 0) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "对不起！帐号已存在，请重新输入！");
			return;
		}
		record.put("name", textFieldAccount.getText());
		// Length is compared before content: "abc" against "abcd" stops at the length test, and
		// "abc" against "abd" stops at the string comparison. Both report the same mismatch
		// message.
		if (textFieldPwd.getPassword().length == 0) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入密码！");
			return;
		} else if (textFieldPwd2.getPassword().length == 0) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入确认密码！");
			return;
		} else if (textFieldPwd.getPassword().length != textFieldPwd2.getPassword().length) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "两次输入的密码不一样,请重新输入！");
			return;
		} else if (!String.valueOf(textFieldPwd.getPassword()).equals(String.valueOf(textFieldPwd2.getPassword()))) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "两次输入的密码不一样,请重新输入！");
			return;
		}
		record.put("password", String.valueOf(textFieldPwd.getPassword()));
		if (textFieldName.getText() == null || "".equals(textFieldName.getText())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入真实姓名！");
			return;
		}
		if (!StringCheck.isChineseStr(textFieldName.getText())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "真实姓名只能为中文，请重新输入！");
			return;
		}
		// The stored realname is trimmed, while the checks above see the text as typed.
		record.put("realname", textFieldName.getText().trim());
		// Only the main phone field is collected, so phones holds exactly one entry when
		// registration is sent.
		List<String> phones = new ArrayList<String>();
		if (textFieldPhone.getText() == null || textFieldPhone.getText().equals("")) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入手机号码！");
			return;
		}
		// The format is checked with StringCheck.isMobileNO before the lookup, so numbers that
		// fail it never reach getUserInfoList.
		if (!StringCheck.isMobileNO(textFieldPhone.getText())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "手机号码不正确，请重新输入！");
			return;
		}
		HashMap<String, String> paramPhone = new HashMap<String, String>();
		paramPhone.put("phone", textFieldPhone.getText().trim());
		List<HashMap<String, String>> rsPhone = openInterface.getUserInfoList(paramPhone);
		if (rsPhone != null && rsPhone.size() > 0) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "电话号码 " + textFieldPhone.getText() + " 已注册过！");
			return;
		}
		record.put("phone", textFieldPhone.getText());
		phones.add(textFieldPhone.getText());
		if (textFieldEmail.getText() == null || textFieldEmail.getText().equals("")) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "请输入电子邮箱！");
			return;
		}
		if (!StringCheck.isEmail(textFieldEmail.getText())) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "电子邮箱格式不正确,请重新输入！");
			return;
		}
		HashMap<String, String> paramEmail = new HashMap<String, String>();
		paramEmail.put("email", textFieldEmail.getText());
		List<HashMap<String, String>> rsEmail = openInterface.getUserInfoList(paramEmail);
		if (rsEmail != null && rsEmail.size() > 0) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "电子邮箱已注册过！");
			return;
		}
		record.put("email", textFieldEmail.getText());
		String officeId = officePanel.getOfficeId();
		if (officeId == null) {
			closeRunWindow();
			FZXJOptionPane.showMessageDialog(null, "律师事务所不能为空！");
			return;
		}
		record.put("all_office_id", officeId);
		// 注册用户省市
		record.put("all_dic_region_id", "2b3eeba1-bda7-42d9-95ce-cbe467af1963");
		record.put("currentUserUUID", "cccebc1f-1fcd-481f-b41b-e2dd33247d3d");
		// 用户类型
		record.put("user_type", "law");
		// Values are published to the fields only here, after all checks passed, and addRecord
		// runs on the same worker thread.
		this.record = record;
		this.phones = phones;
		addRecord();
	}

	/**
	 * runWindow is null until the first registration attempt. This also undoes the wait cursor set in
	 * collectParam.
	 */
	private void closeRunWindow() {
		if (runWindow != null) {
			runWindow.dispose();
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	private void addRecord() {
		// registrationUser returns a code: 1 shows the referrer-account message, 2 the generic
		// failure message, and any other value, such as 0, counts as success. The progress window
		// closes before any message. On success the dialog is hidden before regisSuccess receives
		// the name and password from record, and disposed afterwards.
		int rs = commonInface.registrationUser(record, phones);
		closeRunWindow();
		if (rs == 1) {
			FZXJOptionPane.showMessageDialog(null, "推荐人账号不正确！");
		} else if (rs == 2) {
			FZXJOptionPane.showMessageDialog(null, "注册失败，请重试！");
		} else {
			setVisible(false);
			regisInterface.regisSuccess(record.get("name"), record.get("password"));
			dispose();
		}
	}

	private void cancleAction() {
		// Cancelling only disposes the dialog; regisInterface is never called, so the caller sees
		// no success.
		dispose();
	}

	/**
	 * Proxy for the OpenInterface servlet, used for the phone and email lookups. As a field
	 * initializer it is set before the constructor body runs, even though it is declared below, so
	 * the focus listeners can use it.
	 */
	private OpenInterface openInterface = HessianService.getInterfaceByServletName(OpenInterface.class,
			"OpenInterface");
	private JLabel labelPhoneTip;
	private JLabel labelAccountTip;
	private JLabel labelmailtip;
	/**
	 * Created anew on each register click; closeRunWindow disposes whichever window is current.
	 */
	private RunWindow runWindow;

}
