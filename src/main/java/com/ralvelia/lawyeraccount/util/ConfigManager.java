/*
 * Keeps client-wide connection settings and the current login session's data in one instance that
 * is created eagerly when the class loads. The server address starts from
 * HessianService.SERVER_IP. The public IP is fetched once through the remote "calc" service and
 * then cached in a static field. Two static helpers format the current date and time and reorder
 * text.
 */
package com.ralvelia.lawyeraccount.util;

import com.ralvelia.lawyeraccount.hession.HessianService;
import com.ralvelia.lawyeraccount.ui.findpassword.CalcInterface;

public class ConfigManager {
	/**
	 * Created during class initialisation, so the private constructor runs once and getInstance
	 * always returns this same object.
	 */
	private static ConfigManager instance = new ConfigManager();
	
	private String serverIP; //服务器ip

	private int serverPort ; //服务器端口
	
	private int localhostPort = 6020;//本地端口
	
	private String name;
	
	private int sendFilePort = 6000;
	
	private static String publicIP = "";
	
	private String loginUUId;
	//登陆方式
	private String loginType;
	
	//签名
	private String signature;
	//登陆的账号
	private String accountNumber;
	
	//登陆密码
	private String loginPasswd;
	
	public String getLoginPasswd() {
		return loginPasswd;
	}

	public void setLoginPasswd(String loginPasswd) {
		this.loginPasswd = loginPasswd;
	}

	//局域网中自己的ip
	private String localIP;
	
	public static int SERVER_UDP_PORT = 5124;
	
	private ConfigManager(){
		this.serverIP = HessianService.SERVER_IP;
		this.serverPort = 5123;
		// Overrides the field initializer of 6000, so callers see 5124 unless setSendFilePort is
		// called.
		this.sendFilePort = 5124;
	}
	
	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public static ConfigManager getInstance(){
		return instance;
	}
	
	public String getServerIP() {
		return serverIP;
	}
	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}
	public int getServerPort() {
		return serverPort;
	}
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public int getLocalhostPort() {
		return localhostPort;
	}

	public void setLocalhostPort(int localhostPort) {
		this.localhostPort = localhostPort;
	}

	public int getSendFilePort() {
		return sendFilePort;
	}

	public void setSendFilePort(int sendFilePort) {
		this.sendFilePort = sendFilePort;
	}

	public String getLoginUUId() {
		return loginUUId;
	}

	public void setLoginUUId(String loginUUId) {
		this.loginUUId = loginUUId;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	
	/**
	 * A null or empty cache triggers the remote lookup; the result is stored and reused, so later
	 * calls skip the network unless the service returned null or empty.
	 */
	public static String getPublicIp(){
		if(publicIP == null || publicIP.equals("")){
			CalcInterface intf = HessianService.getInterfaceByServletName(CalcInterface.class, "calc");
			publicIP = intf.getIpAddr();
		}
		return publicIP;
	}
	
	public  String getLocalIP() {
		return localIP;
	}

	public void setLocalIP(String localIP) {
		this.localIP = localIP;
	}
	
	/**
	 * Joins the default-locale date format and time format with one space.
	 */
	public static String getDate(){
		java.util.Date date = new java.util.Date();
		String rtime = java.text.DateFormat.getDateInstance().format(date);
		String time = java.text.DateFormat.getTimeInstance().format(date);
		return rtime+" "+time;
	}
	
	/**
	 * Moves the first eight characters to the end after five spaces, trimming the rest. For
	 * example, "abcdefgh note " becomes "note     abcdefgh". Null or shorter input is returned
	 * unchanged.
	 */
	public static String getDayBeforeDateString(String content){
		if(content == null || content.length() < 8){
			return content;
		}
		String prefix = content.substring(0, 8);
		content = content.substring(8);
		content = content.trim();
		return content+"     "+prefix;
	}
}
