/*
 * Turns file ids and template ids into server file paths or browser URLs. Each method first asks a
 * service interface from Constants for a record or a file name. It then joins that name onto a
 * root held in BasePathUtil, such as FILE_URL_ROOT or serverSysteRoot. When the name is missing or
 * empty, or a stored path lacks the "lawyerFile" marker, the methods return null rather than a
 * partial path.
 */
package utils;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.doc.TemplateInterface;
import com.talvorix.lawyer.client.law.DocTemplateInterface;

import java.io.File;
import java.util.HashMap;

public class PathUtil extends BasePathUtil {
	/**
	 * 根据文件id在服务器上取得URL地址，方便在前台直接使用
	 */
	public static String getURLByFileId(String fileId) {
		// The file record is a string map, and only its "path" entry is read here.
		FileInterface fileInface = Constants.getFileInterface();
		HashMap<String, String> fileMap = fileInface.getRecord(fileId);
		String path = fileMap.get("path");
		// The URL keeps only what follows the first "lawyerFile" marker and turns backslashes into
		// slashes, so "D:\data\lawyerFile\a\b.doc" becomes FILE_URL_ROOT + "lawyerFile/a/b.doc"; a
		// path without the marker yields null.
		if (path.contains("lawyerFile")) {
			return FILE_URL_ROOT + "lawyerFile"
					+ path.split("lawyerFile")[1].replaceAll("\\\\", "/");
		}
		return null;
	}

	/**
	 * 获得用户属于案件的文书的路径
	 */
	public static String getUserLawCaseTemplate(String caseId, String templateId) {
		DocTemplateInterface docInface = Constants.getDocTemplateInterface();
		String fileName = docInface.getTemplateFileName(templateId);
		// The template file name is appended directly to the case folder from getUserLawCasePath,
		// with no separator added between them.
		if (fileName != null && !fileName.equals("")) {
			return BaseStringUtil
					.buildPath(new String[] { getUserLawCasePath(caseId)
							+ fileName });
		}
		return null;
	}

	/**
	 * 根据文件id在服务器上取得文件路径
	 */
	public static String getSystemFilePath(String fileId) {
		FileInterface fileInface = Constants.getFileInterface();
		HashMap<String, String> fileMap = fileInface.getRecord(fileId);
		// Unlike getURLByFileId, the stored path goes through transformationPath in full, with no
		// marker check.
		return transformationPath(fileMap.get("path"));
	}

	/**
	 * 取得用户模板文件路径
	 */
	public static String getUserDocTemplatePath(String tempalteId) {
		DocTemplateInterface docInface = Constants.getDocTemplateInterface();
		String fileName = docInface.getTemplateFileName(tempalteId);
		if (fileName != null && !fileName.equals("")) {
			// User templates sit in a folder per user under template, keyed by
			// CommonInstance.getUserUUID(), so the same template id resolves to a different path
			// for each logged-in user.
			return BaseStringUtil.buildPath(new String[] {
					serverSysteRoot + "template" + File.separator
							+ CommonInstance.getUserUUID() + File.separator
							+ fileName }); // 不检查文件是否存在。
		}
		return null;
	}

	/**
	 * 取得系统文书模板
	 */
	public static String getSystemDocTemplatePath(String templateId) {
		// System templates are looked up through TemplateInterface, not DocTemplateInterface, and
		// resolve under system/template, shared by all users.
		TemplateInterface docInface = Constants.getTemplateInterface();
		String fileName = docInface.getTemplateFileName(templateId);
		if (fileName != null && !fileName.equals("")) {
			return BaseStringUtil.buildPath(new String[] { serverSysteRoot
					+ "system" + File.separator + "template" + File.separator
					+ fileName });
		}
		return null;
	}

	/**
	 * 取得系统法律知识库doc路径
	 */
	public static String getSystemLawInfo() {
		return BaseStringUtil.buildPath(new String[] { Constants
				.getDocumentFileInterface().getDcoumentName("lawInfo", "path") });
	}

}
