/*
 * Base panel for one password-recovery route: a labelled text field and a verify button inside the
 * recovery dialog. Subclasses supply the label text and the next-step action. The button calls
 * next(), which reads textFieldInfo and uses the remote proxy inface. The panel keeps a reference
 * to the owning dialog so a subclass can swap the dialog's content pane to the code-entry step.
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import skin.ui.BaseCompUtils;

import widget.MyTextField;
import widget.layout.VerticalFlowLayout;

/**
 * 通过邮箱或手机找回密码的面板
 * 
 *
 */
public abstract class FindPassword extends JPanel {
	private static final long serialVersionUID = 1L;
	public MyTextField textFieldInfo;
	public FindPwdDialog findPwdDialog;
	/**
	 * A separate proxy is built for each panel instance when it is constructed; it is null if the
	 * URL could not be parsed.
	 */
	FindPasswordInterface inface = HessianService
			.getInterfaceByServletName(FindPasswordInterface.class,
					"all_find_password");
	JButton buttonNext;

	public FindPassword(final FindPwdDialog findPwdDialog) {
		this.findPwdDialog = findPwdDialog;
		setBorder(new EmptyBorder(20, 0, 0, 20));
		setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP, 0, 10, true, false));

		// 注册信息
		JLabel labelName = BaseCompUtils.getLabel("用户名：");
		labelName.setPreferredSize(new Dimension(85, 30));
		labelName.setHorizontalAlignment(SwingConstants.RIGHT);
		
			JPanel panelInfo = new JPanel();
			// getText() is an overridable call made from the constructor, so subclass versions
			// must not depend on their own instance fields, which are not yet initialised.
			JLabel labelInfo = BaseCompUtils
					.getLabel(getText());
			labelInfo.setPreferredSize(new Dimension(85, 30));
			labelInfo.setHorizontalAlignment(SwingConstants.RIGHT);
			panelInfo.add(labelInfo);
			textFieldInfo = new MyTextField();
			textFieldInfo.setPreferredSize(new Dimension(250, 30));
			panelInfo.add(textFieldInfo);
			add(panelInfo);
		

		// 按钮
		JPanel panelBtn = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));

		buttonNext = BaseCompUtils
				.getActionBgButton("验证(下一步)", "/lawyer/image/common/sure3.png",
						"/lawyer/image/common/sure4.png", "/lawyer/image/common/sure4.png");
		buttonNext.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				next();
			}
		});

		panelBtn.add(buttonNext);

		add(panelBtn);
		

		Comp.setJPanelBackgroundColor(this, Color.white);
	}

	abstract String getText();

	abstract void next();
}
