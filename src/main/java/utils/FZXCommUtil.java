package utils;

/**
 * 公共设置
 */
public class FZXCommUtil {

	/** 文件对话框上次使用的目录 */
	public static String operDialogFilePath = System.getProperty("user.home");
}
