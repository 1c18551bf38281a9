/*
 * Builds Hessian client proxies for remote services that share one HTTP base URL on port 9080
 * under /Lawyer/, with the service name appended. Two getters are fixed to the file and hanvon
 * services, and the generic getter takes any interface type and service name. Each call makes a
 * new factory and a new proxy, and returns null when the URL is rejected as malformed.
 */
package com.talvorix.lawyer.client.service;

import com.caucho.hessian.client.HessianProxyFactory;
import com.talvorix.lawyer.client.all.FileInterface;
import com.talvorix.lawyer.client.all.HanvonInterface;

import java.net.MalformedURLException;

public class Cons {
    /**
     * Read from the lawyer.server system property when the class loads, so the property must be
     * set before Cons is first used.
     */
    public static String SERVER_IP = System.getProperty("lawyer.server", "203.0.113.10");
    
    /**
     * Built once from SERVER_IP when the class loads, so assigning SERVER_IP afterwards leaves
     * this URL unchanged.
     */
    public static String THIS_HESSIAN_URL = "http://" + SERVER_IP + ":9080" + "/Lawyer/";

    public static FileInterface getFileInterface()
    {
        FileInterface fileInterface = null;

        String url = THIS_HESSIAN_URL + "file";
        HessianProxyFactory factory = new HessianProxyFactory();

        try
        {
            fileInterface = (FileInterface)factory.create(FileInterface.class, url);
        }
        catch (MalformedURLException e)
        {
        }

        return fileInterface;
    }
    
    public static HanvonInterface getHanvonInterface()
    {
    	HanvonInterface hanvonInterface = null;

        String url = THIS_HESSIAN_URL + "hanvon";
        HessianProxyFactory factory = new HessianProxyFactory();

        try
        {
        	hanvonInterface = (HanvonInterface)factory.create(HanvonInterface.class, url);
        }
        catch (MalformedURLException e)
        {
        }

        return hanvonInterface;
    }
    
    public static <T> T getInterfaceByServletName(Class<T> cls, String servletName)
    {
    	T inface = null;
    	if (inface == null)
        {
    		try
    		{
    			String url = THIS_HESSIAN_URL + servletName;
                HessianProxyFactory factory = new HessianProxyFactory();
    			inface = (T) factory.create(cls, url);
    		}
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }
    	return inface;
    }
}
