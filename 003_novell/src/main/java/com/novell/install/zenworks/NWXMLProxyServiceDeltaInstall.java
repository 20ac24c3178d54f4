/*
 * Adapts the NetWare proxy service to a delta install of a proxy already on the server. The given
 * path is treated as both the old and the new location, and no DS objects are created. Path
 * entries in the properties file are left as they are, while version data and startup scripts are
 * rewritten.
 */
package com.novell.install.zenworks;

import java.util.Properties;

/**
 * This class provides platform specific functionality for Proxy Delta Install 
 * 
 */
public class NWXMLProxyServiceDeltaInstall extends NWXMLProxyService
{

	public InvErrorInfo setInstallParameters(int operation, int componentToInstall, String upgradeSrcPath, String upgradeTimeStamp)
	{
		return new InvErrorInfo();
	}

	/**
	 * Converts the network path to local and UNC forms. On failure, error 1135 is added and
	 * proxyInfo is returned with proxyDetected untouched. On success the old paths mirror the new
	 * ones, so the old-proxy candidate in computeZenloaderPath points at the same folder.
	 */
	public ZENServerInfo checkServerInstall(String proxyServicePath)
	{
		proxyInfo.newProxyNetPath = proxyServicePath;

		try
		{
			proxyInfo.newProxyLocalPath = getLocalPathFromNetPath(proxyInfo, proxyServicePath);
			proxyInfo.newProxyUncPath = getUNCPathFromNetPath(proxyInfo, proxyServicePath);
		}
		catch(InstallException ex)
		{
			logger.writeToDebugLog("NWXMLProxyServiceDeltaInstall: "
				+ "checkServerInstall: Error converting Proxy Path: "
				+ ex.getErrorCode(), "Inventory XMLProxyInstallHandler", ex);

			String[] merg = { proxyInfo.getServerName() };
			proxyInfo.errorInfo.addError(1135,
						"1135", merg);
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

		// Nothing to do unless the first action bit is set
		if( (actions & 1) == 0 )
		{
			return errorInfo;
		}

		//Write install information, then modify .NCF files, startup xml
		try
		{
			// A failure here is recorded in errorInfo, but configureStartupInfo below still runs.
			setInstallInformation(proxyInfo);
		}
		catch(InstallException ex)
		{
			int errorcode = ex.getErrorCode();

			logger.writeToDebugLog("NWXMLProxyServiceDeltaInstall: configureServerStartupInfo: "
				+ "Error setting install paths: " + errorcode,
				"Inventory XMLProxyInstallHandler", ex);
			errorInfo.addError(errorcode, ex.getErrorCategory(), ex.getMessage());
		}

		configureStartupInfo(errorInfo);

		return errorInfo;
	}

	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		return errorInfo;
	}

	protected void addPathInformation(XMLProxyInfo proxyInfo, Properties properties)
	{
		// No change is needed in path information
	}

	
}
