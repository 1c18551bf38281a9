/*
 * On each timer run, asks the remind interface for rows matching the current user, a fixed repeat
 * type and status "false", and prints each row's name.
 */
package com.talvorix.lawyer;

import com.talvorix.lawyer.client.user.AgendaRemindInterface;

import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public class EveryDayTimerTask extends TimerTask {

	/**
	 * Read once when the task is constructed, so every run of this instance queries for the same
	 * user.
	 */
	private String userUuid=CommonInstance.getUserUUID();
	private int repeattype=1501;
	private String status="false";
	private AgendaRemindInterface inface=Constants.getAgendaRemindInterface();
	HashMap<String, String> param=new HashMap<String, String>();
	@Override
	public void run() {
		//查询提醒
		param.put("all_user_id", userUuid);
		param.put("repeattype", repeattype+"");
		param.put("status", status);
		List<HashMap<String, String>> lst=inface.getList(param);
		for(HashMap<String, String> map:lst)
		{
			System.out.println(map.get("name"));
		}
		
		
		
	}

}
