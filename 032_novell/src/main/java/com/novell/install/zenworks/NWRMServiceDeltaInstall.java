/*
 * Delta-install form of the NetWare RM service: it updates only the product-version entries in
 * zenworks.properties and leaves paths, startup scripts and directory objects untouched.
 */
package com.novell.install.zenworks;

import java.util.Properties;

public class NWRMServiceDeltaInstall extends NWRMService 
{

	/**
	 * Empty on purpose, so setInstallInformation writes no ZENworks or RM path keys.
	 */
	protected void addPathInformation(RMServerInfo info, Properties prop) {}

	/**
	 * Performs no detection or path conversion and returns the existing rmInfo unchanged.
	 */
	public ZENServerInfo checkServerInstall(String newRMNetPath) 
	{
		return this.rmInfo;
	}

	public InvErrorInfo configureServerStartupInfo() 
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		// Acts only when bit 0 of actions is set: actions 3 gives 3 & 1 = 1 and goes ahead, while
		// actions 2 gives 0 and returns an empty error list.
		if ((this.actions & 0x1) != 1)
		{
			return errorInfo;
		}
		try 
		{
			setInstallInformation(this.rmInfo);
		} 
		catch (InstallException ie) 
		{
			int errorCode = ie.getErrorCode();
			String msg = "NWRMServiceDeltaInstall: configureServerStartupInfo: Error setting install " 
					+ "paths: " + errorCode;
			logger.writeToDebugLog(msg, "Remote Management RMServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		
		return errorInfo;
	}

	public InvErrorInfo createDSObjects() 
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo setInstallParameters(String rightsToUse, String serverContext, String rmHost) 
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

}
