package com.novell.install.zenworks;

/**
 * This is Windows XMLProxyService Delta install class.
 */

public class NTXMLProxyServiceDeltaInstall extends NTXMLProxyService
{

	/**
	 * All four parameters are ignored; the returned error info is always empty.
	 */
	public InvErrorInfo setInstallParameters(int proxyService_currentStatus, int xmlProxyService_updatesAvailable, String xmlProxyService, String zfdInstallDirNew)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		// Will return an empty error_info as further implementation is not required yet.

		return errorInfo;
	}

	public ZENServerInfo checkServerInstall(String proxyPath)
	{
        // In case of delta install, the serverName has already been set while setting the setup parameters.
        // So, all we have to do is to set the netPath.
        proxyInfo.newProxyNetPath = proxyPath;

	    try {
	        // If either conversion throws, error 1135 is recorded with the server name and
	        // proxyInfo is returned early. In that case proxyDetected and the old paths keep their
	        // previous values, while newProxyNetPath is already set.
	        proxyInfo.newProxyLocalPath = getLocalPathFromNetPath(proxyInfo, proxyPath);
	        proxyInfo.newProxyUncPath = getUNCPathFromNetPath(proxyInfo, proxyPath);
        } catch (InstallException e)
        {
            // Print the exception to the log and return.

            logger.writeToDebugLog("NTXMLProxyServiceDeltaInstall: checkServerInstall: Error converting Proxy Path: " + e.getErrorCode(), "Inventory XMLProxyInstallHandler", e);
            String params[] = new String[1];
            params[0] = proxyInfo.getServerName();
            proxyInfo.errorInfo.addError(1135, "1135", params);

            return proxyInfo;
        }

        // Since the proxyPath always exists for delta install, proxyDetected indicates if the path conversion was successful
        proxyInfo.proxyDetected = true;

        // Since this is a delta install, we do NOT want the old proxy path to be displayed.
        // Hence we will just copy it from the new value.
         proxyInfo.oldProxyNetPath = proxyInfo.newProxyNetPath;
         // With old and new paths equal, the delta install shows no change of location.
         proxyInfo.oldProxyLocalPath = proxyInfo.newProxyLocalPath;
         proxyInfo.oldProxyUncPath = proxyInfo.newProxyUncPath;

        return proxyInfo;
	}

	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		configureStartupInfo(errorInfo);

        // return any error information that we may have collected

		return errorInfo;
	}

	/**
	 * Nothing is started here, and createDSObjects below creates nothing; both always return an
	 * empty error info.
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		return errorInfo;
	}
	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		return errorInfo;
	}
}
