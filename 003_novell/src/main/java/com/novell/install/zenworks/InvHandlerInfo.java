/*
 * Holds install-wide state in static fields (a server handler, an OS type, inventory root and
 * install paths, and a machine name), each set and read through paired accessors. initialize()
 * fills the list of error codes that isFatal checks, so isFatal returns false for every code until
 * initialize() has run.
 */
package com.novell.install.zenworks;

import java.util.Vector;

public class InvHandlerInfo
{
	private static InvServerHandler invServerHandler = null;
	
	private static Vector fatal_err_list = new Vector();
	
	private static int osType = 0;
	
	private static String invRootDirPath = null;
	
	private static String invInstallPath = null;
	
	private static String machineName = null; // NetBios Name
	
	/**
	 * Calling this more than once appends duplicate codes, which does not change isFatal's
	 * results.
	 */
	public static void initialize()
	{
		fatal_err_list.addElement(new Integer(813));
		fatal_err_list.addElement(new Integer(875));
		fatal_err_list.addElement(new Integer(1107));
	}

	public static void setMachineName(String machineNameParam)
	{ machineName = machineNameParam;}

	public static String getMachineName()
	{ return machineName;}
	
	public static void setInvServerHandler(InvServerHandler invServerHandlerParam)
	{ invServerHandler = invServerHandlerParam; }

	public static InvServerHandler getInvServerHandler()
	{ return invServerHandler; }

	public static boolean isFatal(int errorCode)
	{
		// Vector.contains uses Integer.equals, which compares values, so a fresh Integer matches a
		// stored code.
		if (fatal_err_list.contains(new Integer(errorCode)))
			return true;

		return false;
	}

	public static void setOSType(int osTypeParam)
	{	osType = osTypeParam; }

	public static int getOSType()
	{ return osType; }

	public static void setInvRootDirPath(String invRootDirPathParam)
	{	
		invRootDirPath = invRootDirPathParam;
		// Prints the new value to standard output on every call, as does the getter below.
		System.out.println("In setInvRootDirPath" + invRootDirPath);
	}
	
	public static String getInvRootDirPath()
	{	
		System.out.println("In getInvRootDirPath" + invRootDirPath);
		return invRootDirPath;
	}
	
	public static void setInvInstallPath(String invInstallPathParam)
	{	
		invInstallPath = invInstallPathParam;		
	}
	
	public static String getInvInstallPath()
	{ return invInstallPath; }
}
