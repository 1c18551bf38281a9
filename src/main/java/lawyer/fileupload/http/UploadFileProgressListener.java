package lawyer.fileupload.http;

/**
 * 上传进度监听
 */
public interface UploadFileProgressListener {

	/**
	 * @param num 已上传的字节数
	 */
	public void transferred(long num);
}
