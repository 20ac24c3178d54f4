/*
 * Writes the NetWare Remote Management server's install details into the server's
 * zenworks.properties file and sets up the NCF startup scripts that use the new RM path.
 * setInstallInformation collects path keys and then product-version keys into one Properties
 * object and passes it to modifyZenworksProperties, which writes them through fileUtils.
 * configureStartupInfo and detectInstalledModules work on the server named in the rmInfo field,
 * reading or changing files on that server. Path conversions go to the NetWare install utilities,
 * and start and stop do no work.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class NWRMService extends RMService 
{
	/**
	 * Builds each key from a base name and rmInfo.productVersion; if the version cannot be
	 * resolved, the lookup throws ArrayIndexOutOfBoundsException, which is only logged, so any
	 * keys set before the failure stay in prop and the install goes on.
	 */
	protected void addComponentInformation(RMServerInfo rmInfo, Properties prop)
	{
		String value = null;

		try
		{
			value = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Version", rmInfo.productVersion);
			prop.setProperty(value, rmInfo.version);
			value = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Support_Pack", rmInfo.productVersion);
			// supportPack is stored as its decimal string, because Properties values must be
			// strings.
			prop.setProperty(value, String.valueOf(rmInfo.supportPack));
			value = InvHandlerUtils.getKeyForProduct("Remote_Management_Server.Installed_From", rmInfo.productVersion);
			prop.setProperty(value, rmInfo.installSource);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			String msg = "NWRMService: addComponentInformation: Invalid productVersion: " 
            				+ rmInfo.productVersion;
			logger.writeToDebugLog(msg, "Remote Management RMServerInstallHandler");
		}
	}

	/**
	 * Stores both paths with forward slashes: with a backslash separator, SYS:\ZENworks\RM becomes
	 * SYS:/ZENworks/RM. With a '/' separator the value is unchanged. Both paths must be non-null,
	 * or replace throws NullPointerException.
	 */
	protected void addPathInformation(RMServerInfo rmInfo, Properties prop)
	{
		String value = rmInfo.zenworksLocalPath;
		value = value.replace(File.separatorChar, '/');
		prop.setProperty("ZENworks.ZenworksPath", value);

		value = rmInfo.newRMLocalPath;
		value = value.replace(File.separatorChar, '/');
		prop.setProperty("ZENworks.RMPath", value);
	}

	/**
	 * Failures while changing the scripts are added to errorInfo instead of being thrown, so the
	 * caller always gets true and must check errorInfo for problems.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo) 
	{
		try
		{
			modifyStartupScripts();
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			String msg = "NWRMService: configureStartupInfo: Error modifying RMEnvSet.ncf: " + errorCode;
			logger.writeToDebugLog(msg, "Remote Management RMServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}

		return true;
	}

	protected String[] detectInstalledModules() throws InstallException 
	{
		return detectModulesInstalledOnServer(rmInfo.getServerName());
	}

	/**
	 * Returns a one-element array holding the RM path from zenworks.properties, with '/' turned
	 * back into the platform separator; the element stays null when the key is missing or blank.
	 * Any failure during the lookup becomes InstallException 1105, with the server name in the
	 * message.
	 */
	protected String[] detectModulesInstalledOnServer(String serverName) throws  InstallException 
	{
		String relPath = null;
		String value = null;
		MessageLog log = logger;
		String[] modules = new String[1];
		try 
		{	
			relPath = RMServerHandlerConstants.ZENWORKS_PROPS_REL_PATH;
			value = fileUtils.getPathFromZenworksProperties(rmInfo.getServerName(), relPath,
                            "ZENworks.RMPath", log);
			if ((value != null) && (value.trim().length() > 0))
				modules[0] = value.replace('/', File.separatorChar);
		} 
		catch (Exception e) 
		{
			log.writeToDebugLog("NWRMService: detectInstalledModules: Error getting paths.", 
								"Remote Management RMServerInstallHandler", e);
			String msg = InvInstallUtils.getErrorMessage("1105", 
										new Object[] { rmInfo.getServerName()});
			throw new InstallException(1105, msg);
		}

		return modules;
	}

	protected String[] getDirectoriesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Dirs",	logger);
	}

	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Files_NW",	logger);
	}

	/**
	 * The net-path and local-path conversions need only the path itself, while the UNC conversions
	 * below also take the server name from the info object.
	 */
	protected String getLocalPathFromNetPath(ZENServerInfo ZENServerInfo, String netPath) throws InstallException 
	{
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo ZENServerInfo, String uncPath) throws InstallException 
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}

	protected String getNetPathFromLocalPath(ZENServerInfo ZENServerInfo, String localPath) throws InstallException 
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}

	protected String getNetPathFromUNCPath(ZENServerInfo ZENServerInfo, String uncPath) throws InstallException 
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo ZENServerInfo, String localPath) throws InstallException 
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(ZENServerInfo.getServerName(), localPath);
	}

	protected String getUNCPathFromNetPath(ZENServerInfo ZENServerInfo, String netPath) throws InstallException 
	{
		return InvNWInstallUtils.getUNCPathFromNetPath(ZENServerInfo.getServerName(), netPath);
	}

	/**
	 * Runs three steps in order: create the WOL environment NCF pointing at the new RM local path,
	 * then add a WOL entry to the start NCF, then add one to the stop NCF. An exception from any
	 * step skips the steps after it; otherwise the method returns true.
	 */
	protected boolean modifyStartupScripts() throws InstallException 
	{
		String relPath = RMServerHandlerConstants.WOL_ENV_SET_REL_PATH;
		MessageLog log = logger;

		fileUtils.createWOLEnvSetNcfFile(rmInfo.getServerName(), relPath, rmInfo.newRMLocalPath, log);

		relPath = InstallHandlerConstants.ZFD_START_NCF_REL_PATH;
		fileUtils.addWOLEntryToStartNcf(rmInfo.getServerName(), relPath, log);

		relPath = InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH;
		fileUtils.addWOLEntryToStopNcf(rmInfo.getServerName(), relPath, false, log);
		
		return true;
	}

	/**
	 * Logs the full property set before writing, so the debug log shows exactly which keys were
	 * sent to addEntriesToZenworksProperties.
	 */
	protected boolean modifyZenworksProperties(String serverName, String relPath, Properties prop, MessageLog log)
					throws InstallException 
	{
		String s = "NWRMService: modifyZenworksProperties: calling addEntriesToZenworksProperties with " 
					+ "properties: " + prop;
		log.writeToDebugLog(s, "Remote Management RMServerInstallHandler");
		fileUtils.addEntriesToZenworksProperties(serverName, relPath, prop, log);

		return true;
	}


	/**
	 * Path keys are added before component keys; a subclass that overrides addPathInformation with
	 * an empty body writes only the version, support pack and install-source keys.
	 */
	protected boolean setInstallInformation(RMServerInfo info) throws InstallException
	{
		Properties prop = new Properties();
		addPathInformation(info,prop);
		addComponentInformation(info,prop);

		return modifyZenworksProperties(info.getServerName(), RMServerHandlerConstants.ZENWORKS_PROPS_REL_PATH, prop, logger);
	}


	/**
	 * Nothing needs starting here, so the caller gets an empty error list and treats it as
	 * success.
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo stop()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}
}
