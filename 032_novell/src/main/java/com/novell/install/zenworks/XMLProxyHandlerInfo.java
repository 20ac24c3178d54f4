/*
 * Static, process-wide store for the XML proxy install: one handler, the OS type, proxy root path
 * and machine name, each set and read through plain accessors, plus a list of fatal error codes.
 */
package com.novell.install.zenworks;

import java.util.Vector;

public class XMLProxyHandlerInfo
{
	private static XMLProxyHandler xmlProxyHandler = null;
	private static Vector fatal_err_list = new Vector();

	// operating system - netware or nt 
	private static int osType = 0;
	private static String proxyRootDirPath = null;
	private static String proxyInstallPath = null;
	private static String machineName = null;


	public static String getMachineName()
	{
		return machineName;
	}

	public static int getOSType()
	{
		return osType;
	}

	public static String getProxyRootDirPath()
	{
		return proxyRootDirPath;
	}

	public static XMLProxyHandler getXMLProxyHandler()
	{
		return xmlProxyHandler;
	}

	public static void initialize()
	{
		// Each call adds 1135 again; duplicates do not change isFatal. Until initialize runs,
		// isFatal returns false for every code.
		fatal_err_list.addElement(new Integer(1135));  
	}

	public static boolean isFatal(int error)
	{
		// The int is boxed so Vector.contains can match it by equals against the stored Integer
		// values.
		Integer errCode = new Integer(error);
		if(fatal_err_list.contains(errCode))
		{
			return true;
		}

		return false;
	}

	public static void setMachineName(String value)
	{
		machineName = value;
    }

	public static void setOSType(int value)
	{
		osType = value;
    }

	public static void setProxyRootDirPath(String value)
	{
		proxyRootDirPath = value;
    }

	public static void setXMLProxyHandler(XMLProxyHandler handlerobject)
	{
		xmlProxyHandler = handlerobject;
    }
}
