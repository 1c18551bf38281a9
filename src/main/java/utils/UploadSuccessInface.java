/*
 * Callback that UploadFileToServerJDialog calls once with its upload result.
 */
package utils;

/**
 * 用于判断文件上传成功或失败
 *
 */
public interface UploadSuccessInface {
	public boolean uploadFileAction(boolean isSuccess);
}
