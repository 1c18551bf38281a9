package fzx.version;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 法职星客户端版本升级接口
 */
public interface FZXVersionInterface {

	/**
	 * 获取程序最新更新信息
	 * @param clientName 客户端名称
	 * @param version 当前版本号
	 * @return versionMap 版本信息 key 更新后版本号<br/>
	 *  			   value key 客户端名称<br/>
	 *   				   value 升级包的本地保存路径(根据客户端类型不同，可以不同)
	 */
	LinkedHashMap<String, LinkedHashMap<String, List<String>>> getUpdateInfo(String clientName, String version);
	
	/**
	 * 获取测试版最新更新信息
	 * @param clientName 客户端名称
	 * @param version 当前版本号
	 * @return versionMap 版本信息 key 更新后版本号<br/>
	 *  			   value key 客户端名称<br/>
	 *   				   value 升级包的本地保存路径(根据客户端类型不同，可以不同)
	 */
	LinkedHashMap<String, LinkedHashMap<String, List<String>>> getNewUpdateInfo(String clientName, String version);
	
	/**
	 * 获取指定文件的一部分内容
	 * @param filePath 文件路径
	 * @param partIndex 页码，用于获取文件的第几部分
	 */
	byte[] getPartBytesByPath(String filePath, long partIndex);
	
	/**
	 * 获取整体文件的分割页码分数
	 * @param filePath 文件路径
	 */
	long getFilePartNumberByPath(String filePath);

	/**
	 * 获取多个文件的总大小
	 */
	long getFileSize(List<String> filePathList);
	
	/**
	 * 当前版本号在最新版本面前是否最新
	 * @param clientName
	 * @param version
	 *            当前版本号
	 * @return true:是当前版本号够新 false:当前版本号已经不是最新
	 */
	boolean isLastNew(String clientName, String version);
	
	List<Object> getDescFile(String clientName, final String version);
	
	/**
	 * 	获取最新版本号及其更新说明
	 */
	HashMap<String, List<String>> getLastVersion(final String appName, String version);
}
