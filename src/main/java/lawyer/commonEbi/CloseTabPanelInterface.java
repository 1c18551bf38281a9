package lawyer.commonEbi;

/**
 * 标签页面关闭接口：标签或窗口关闭时调用，页面在这里释放资源
 */
public interface CloseTabPanelInterface {

	/**
	 * 关闭标签时的清理操作
	 */
	public void closeTab();
}
