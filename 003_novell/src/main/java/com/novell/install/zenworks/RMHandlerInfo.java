/*
 * Holds static settings shared across the process by the RM install code: the server handler,
 * machine name, RM root path, OS type, and the list of error codes treated as fatal.
 */
package com.novell.install.zenworks;

import java.util.Vector;

public class RMHandlerInfo
{
	private static RMServerHandler rmHandler;

	private static Vector fatal_err_list = new Vector();
	
	private static int osType = 0;

	private static String rmRootDirPath = null;

	private static String machineName = null;

	/**
	 * Adds 813, 827 and 1116 to the fatal list. Until it runs, isFatal returns false for every
	 * code, and calling it twice adds duplicates without changing isFatal's answers.
	 */
	public static void initialize()
	{
		fatal_err_list.addElement(new Integer(813));
		fatal_err_list.addElement(new Integer(827));
		fatal_err_list.addElement(new Integer(1116));
	}

	public static void setRMServerHandler(RMServerHandler rmHandler)
	{
		RMHandlerInfo.rmHandler = rmHandler;
	}

	public static RMServerHandler getRMServerHandler()
	{
		return rmHandler;
	}

	public static void setMachineName(String name)
	{
		RMHandlerInfo.machineName = name;
	}

	public static String getMachineName()
	{
		return machineName;
	}

	public static boolean isFatal(int errorcode)
	{
		if( fatal_err_list.contains(new Integer(errorcode)) )
			return true;
		else
			return false;
	}

	public static void setRMRootDirPath( String path )
	{
		rmRootDirPath = path;
	}

	public static String getRMRootDirPath()
	{
		return rmRootDirPath;
	}

	public static void setOSType(int osType)
	{
		RMHandlerInfo.osType = osType;
	}

	public static int getOSType()
	{
		return osType;
	}
}
