package skin.component;

/**
 * 账号等业务对话框的皮肤基类
 */
public class MyBaseDialog extends MyDialog {

	private static final long serialVersionUID = 1L;

	public MyBaseDialog() {
		super();
	}
}
