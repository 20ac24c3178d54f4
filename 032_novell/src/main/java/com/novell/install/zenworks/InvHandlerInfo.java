/*
 * Holds install-wide settings in static fields: the OS type, the Inventory install and root paths,
 * the machine name, the current InvServerHandler and the error codes treated as fatal. Each setter
 * stores a value that any later getter returns, and initialize must run before isFatal can return
 * true.
 */
package com.novell.install.zenworks;

import java.util.Vector;

public class InvHandlerInfo {
	
	
	/**
	 * Integer error codes added by initialize; the list stays empty until initialize runs.
	 */
	private static Vector fatal_err_list = new Vector();
	
	private static int osType=0;
	private static String invInstallPath = null;
		
	private static String invRootDirPath = null;
	private static InvServerHandler invServerHandler;
	public static String getInvInstallPath() {
		return invInstallPath;
	}
	
	public static String getInvRootDirPath()
	{
		System.out.println("In getInvRootDirPath"+invRootDirPath);
		return invRootDirPath;
	}

	public static InvServerHandler getInvServerHandler() {
		return invServerHandler;
	}
		
	private static String machineName=null;
	
	public static String getMachineName() {
		return machineName;
	}
	
	public static int getOSType()
	{
		return osType;
	}
	
	public static void initialize()
	{
		/*This contains the list of fatal errors which cannot be ignored */
		fatal_err_list.addElement(new Integer(813));
		fatal_err_list.addElement(new Integer(875));
		fatal_err_list.addElement(new Integer(1107));
	}
	
	public static boolean isFatal(int errCode)
	{
		// Compares by Integer value, so 813, 875 and 1107 count as fatal once initialize has run.
		// Calling initialize twice only adds duplicate entries, which contains handles the same
		// way.
		if(fatal_err_list.contains(new Integer(errCode)))
			return true;
		else 
			return false; 
	}
	
	public static void setInvInstallPath(String invInstallPath) {
		InvHandlerInfo.invInstallPath = invInstallPath;
	}
	
	public static void setInvRootDirPath(String invRootDirPath)
	{
		InvHandlerInfo.invRootDirPath = invRootDirPath;
		System.out.println("In setInvRootDirPath"+InvHandlerInfo.invRootDirPath);
	}

	public static void setInvServerHandler(InvServerHandler invServerHandler) {
		InvHandlerInfo.invServerHandler = invServerHandler;
	}
	
	public static void setMachineName(String machineName) {
		InvHandlerInfo.machineName = machineName;
	}
	public static void setOSType(int osType)
	{
		InvHandlerInfo.osType = osType;
	}
}
