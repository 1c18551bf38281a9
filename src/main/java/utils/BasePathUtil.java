package utils;

import com.talvorix.lawyer.Constants;

import java.io.File;

/**
 * 服务器路径工具。服务器上的文件都在文件根目录 lawyerFile 下，
 * 路径相对服务器的文件目录；经 HTTP 以 FILE_URL_ROOT 加路径取得。
 */
public class BasePathUtil {

	static {
		// 服务器地址在 Constants 的静态块中设置，先加载它
		try {
			Class.forName(Constants.class.getName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** 文件目录在服务器上的 URL */
	public static String FILE_URL_ROOT = Constants.FILE_URL + "/Lawyer/";

	/** 服务器文件根目录 */
	public static String serverSysteRoot = "lawyerFile" + File.separator;

	/**
	 * 案件文件目录(以分隔符结尾)
	 */
	public static String getUserLawCasePath(String caseId) {
		return serverSysteRoot + "lawCase" + File.separator + caseId + File.separator;
	}

	/**
	 * 把记录中保存的路径转为当前服务器上的路径：lawyerFile 之前的旧根目录换成 serverSysteRoot，
	 * 分隔符统一为本系统的分隔符
	 */
	public static String transformationPath(String path) {
		int i = path.indexOf("lawyerFile");
		if (i >= 0) {
			path = serverSysteRoot + path.substring(i + "lawyerFile".length());
		}
		return BaseStringUtil.buildPath(path);
	}
}
