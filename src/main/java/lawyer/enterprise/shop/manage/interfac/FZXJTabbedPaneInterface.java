package lawyer.enterprise.shop.manage.interfac;

import javax.swing.JPanel;

/**
 * 自定义选项卡的一页：每次切换到该页时生成其内容面板
 */
public interface FZXJTabbedPaneInterface {

	/**
	 * 生成本页显示的内容面板
	 */
	JPanel fillDataPanel();
}
