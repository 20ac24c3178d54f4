/*
 * Delta-install form of the NetWare XML Proxy service: it treats the given proxy path as already
 * installed, refreshes only the version entries in zenworks.properties, and reruns the
 * startup-script setup.
 */
package com.novell.install.zenworks;

import java.util.Properties;

public class NWXMLProxyServiceDeltaInstall extends NWXMLProxyService
{

	protected void addPathInformation(XMLProxyInfo info, Properties prop) {}
		
	/**
	 * Stores the given net path and derives its local and UNC forms. If either conversion fails,
	 * error 1135 is added to proxyInfo.errorInfo and proxyDetected is left unset. On success, the
	 * old paths are set equal to the new ones, so later steps treat the proxy as already present
	 * at that location.
	 */
	public ZENServerInfo checkServerInstall(String newProxyNetPath)
	{
		proxyInfo.newProxyNetPath = newProxyNetPath;
		try
		{
			proxyInfo.newProxyLocalPath = getLocalPathFromNetPath(proxyInfo, newProxyNetPath);
			proxyInfo.newProxyUncPath = getUNCPathFromNetPath(proxyInfo, newProxyNetPath);
		}
		catch (InstallException ie)
		{
			String msg = "NWXMLProxyServiceDeltaInstall: checkServerInstall: Error converting " +
							"Proxy Path: " + ie.getErrorCode();
			logger.writeToDebugLog(msg, "Inventory XMLProxyInstallHandler", ie);
			String[] msgArg = new String[1];
			msgArg[0] = proxyInfo.getServerName();
			proxyInfo.errorInfo.addError(1135, "1135", msgArg);
			return proxyInfo;
		}			
		
		proxyInfo.proxyDetected = true;
		proxyInfo.oldProxyNetPath = proxyInfo.newProxyNetPath;
		proxyInfo.oldProxyLocalPath = proxyInfo.newProxyLocalPath;	
		proxyInfo.oldProxyUncPath = proxyInfo.newProxyUncPath;
		return proxyInfo;
	}
			
	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		// Only runs when bit 0 of actions is set, for example actions 1 or 3.
		if ((actions & 1) != 1)
			return errorInfo;
		 
		try	
		{
			setInstallInformation(proxyInfo);
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			String s = "NWXMLProxyServiceDeltaInstall: configureServerStartupInfo: Error setting install " +
							"paths: " + errorCode;
			logger.writeToDebugLog(s, "Inventory XMLProxyInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}

		// Runs even if setInstallInformation failed, and adds its errors to the same errorInfo, so
		// the caller sees both kinds of failure in one list.
		configureStartupInfo(errorInfo);
			
		return errorInfo;
	}

	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo setInstallParameters(int rightsToUse, int sysLoc, String serverContext, String proxyHost)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}
	
}
