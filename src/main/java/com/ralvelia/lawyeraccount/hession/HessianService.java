/*
 * Builds Hessian client proxies for the remote services. The host comes from a system property,
 * the base URL is fixed when the class loads, and each call appends a servlet name.
 */
package com.ralvelia.lawyeraccount.hession;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;

public class HessianService {

//HESSE服务器
	public static String SERVER_IP = System.getProperty("lawyer.server", "203.0.113.10");

	/**
	 * Fixed at class initialisation; assigning SERVER_IP later changes neither this nor
	 * HESSIAN_URL.
	 */
	static String serverUrl = "http://" + SERVER_IP + ":9080";

	/** hession地址 */
	public static String HESSIAN_URL = serverUrl + "/Lawyer/";

	/**
	 * 根据servletName获取接口
	 * @param clazz
	 * @param servletStr
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getInterfaceByServletName(Class<T> clazz,
			String servletStr) {

		T inface = null;

		if (inface == null) {

			try {
				String url = HESSIAN_URL + servletStr;
				HessianProxyFactory factory = new HessianProxyFactory();
				// 10 * 60 * 1000 = 600000 ms, a ten-minute connect timeout.
				factory.setConnectTimeout(10 * 60 * 1000);
				inface = (T) factory.create(clazz, url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return inface;
	}

}
