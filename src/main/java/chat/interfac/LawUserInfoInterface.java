/*
 * One method: a parameter map in, a list of string maps out.
 */
package chat.interfac;

import java.util.HashMap;
import java.util.List;

/**
 * 用户资料服务(servlet "chat_Law_user_info")
 */
public interface LawUserInfoInterface {
	public List<HashMap<String, String>> getList(HashMap<String, String> paramsMap);
}
