/*
 * Suggests e-mail addresses while typing: on each text change it rebuilds the suggestion list from
 * the text before '@' joined with each fixed domain, then lets the parent's onTextChanged run.
 */
package widget;

import java.util.ArrayList;
import java.util.List;

import com.talvorix.lawyer.JHistoryTextField;

/**
 * 电子邮箱输入框：输入时在下拉列表中给出“已输入的用户名@常用邮箱域名”供选择
 */
public class MailJTextSelectUtil extends JHistoryTextField {

	private static final long serialVersionUID = 1L;

	/** 常用邮箱域名 */
	private static final String[] DOMAINS = { "qq.com", "163.com", "126.com", "sina.com", "sohu.com", "139.com",
			"foxmail.com", "gmail.com", "hotmail.com", "yahoo.com" };

	/**
	 * 先按“@”前的部分重建提示项，再交给父类筛选并显示
	 */
	@Override
	public void onTextChanged() {
		String text = getText().trim();
		int at = text.indexOf('@');
		String user = at < 0 ? text : text.substring(0, at);
		List<String> mails = new ArrayList<String>();
		// Blank input, or text starting with '@', leaves the list empty instead of producing bare
		// "@domain" entries.
		if (!"".equals(user)) {
			for (String domain : DOMAINS) {
				mails.add(user + "@" + domain);
			}
		}
		setHistory(mails);
		super.onTextChanged();
	}
}
