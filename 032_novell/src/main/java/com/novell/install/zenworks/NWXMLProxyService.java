/*
 * Installs the XML Proxy service on a NetWare server by recording its paths and version in
 * zenworks.properties and rewriting the NCF scripts that start ZWS. setInstallInformation gathers
 * the path keys, including ZWSPath from the installed local proxy path, adds the product-version
 * keys, and writes them through fileUtils. configureStartupInfo first writes zwsenv.ncf, then
 * updates autoexec, search and start NCFs, and finally patches classpaths in the ZFS and TED NCFs
 * when a PDS path is recorded. Most steps target the server named in the proxyInfo field, and
 * script failures are gathered in an InvErrorInfo instead of being thrown.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class NWXMLProxyService extends XMLProxyService
{

	/**
	 * Same scheme as the RM service: keys come from productVersion, and a bad version is only
	 * logged, keeping any keys already set.
	 */
	protected void addComponentInformation(XMLProxyInfo info, Properties prop)
	{
		String value = null;
		
		try
		{
			value = InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", info.productVersion);
			prop.setProperty(value, info.version);
			value = InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Support_Pack", info.productVersion);
			prop.setProperty(value, String.valueOf(info.supportPack));
			value = InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Installed_From", info.productVersion);
			prop.setProperty(value, info.installSource);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			String msg = "NWXMLProxyService: addComponentInformation: Invalid productVersion: " + info.productVersion;
			logger.writeToDebugLog(msg, "Inventory XMLProxyInstallHandler");			
		}
		
	}
	
	/**
	 * ZWSPath is taken from the installed local proxy path, not from info, and both values are
	 * stored with '/' separators.
	 */
	protected void addPathInformation(XMLProxyInfo info, Properties prop)
	{
		String value = info.zenworksLocalPath;		
		value = value.replace(File.separatorChar, '/');
		prop.setProperty("ZENworks.ZenworksPath", value);
		
		value = getInstalledLocalProxyPath();		
		value = value.replace(File.separatorChar, '/');
		prop.setProperty("ZENworks.ZWSPath", value);
	}
	
	/**
	 * Renames the files listed under XMLProxy_Rename_Files_SysNW in the server's system directory,
	 * reached through its UNC path; problems are reported through errorInfo.
	 */
	protected void backupOtherFiles(InvErrorInfo errorInfo)
	{
		String sysDir = InvNWInstallUtils.getUNCPathFromNetPath(proxyInfo.getServerName(),
						InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		String[] fileList = InvHandlerUtils.getList("XMLProxy_Rename_Files_SysNW", logger);

		renameFiles(proxyInfo.getServerName(), sysDir, fileList, errorInfo, logger, "Inventory XMLProxyInstallHandler");		
	}
	
	/**
	 * The two try blocks are independent, so a failure writing zwsenv.ncf still lets the script
	 * changes run. Inside the second block, an exception from modifyStartupScripts skips
	 * modifyOtherStartupScripts. The method always returns true, so callers must check errorInfo.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo) 
	{
		// zwsenv.ncf is placed through the net form of the proxy path, but its contents are built
		// from the local form.
		String zwsEnvNcfPath = getInstalledNetProxyPath() + File.separator + "zwsenv.ncf";

		try
		{
			fileUtils.createZWSEnvNcfFile(proxyInfo.getServerName(), zwsEnvNcfPath, getInstalledLocalProxyPath(), logger);
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			String s = "NWXMLProxyService: configureStartupInfo: Error modifying ZWSEnv.ncf: " + errorCode;
			logger.writeToDebugLog(s, "Inventory XMLProxyInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		
		try
		{
			modifyStartupScripts();
			modifyOtherStartupScripts();
		}		
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			String s = "NWXMLProxyService: configureStartupInfo: Error modifying startup scripts: " + errorCode;
			logger.writeToDebugLog(s, "Inventory XMLProxyInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}

		return true;
	}

	protected String[] detectInstalledModules() throws InstallException
	{
		return detectModulesInstalledOnServer(proxyInfo.getServerName());
	}
	
	/**
	 * Returns a one-element array holding ZWSPath with platform separators, or a null element when
	 * the key is missing or blank; any lookup failure becomes InstallException 1105.
	 */
	protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException
	{
		String relPath = null;
		String value = null;
		String[] modules = new String[1]; 
		try
		{
			
			relPath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
			value = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(), relPath,	
							"ZENworks.ZWSPath", logger);
			if(value != null && value.trim().length() > 0 )
				modules[0] = value.replace('/', File.separatorChar);
			
			return modules;
		}
		catch (Exception e)
		{
			logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: Error getting paths.", 
							"Inventory XMLProxyInstallHandler", e);
			String msg = InvInstallUtils.getErrorMessage("1105", new Object[]{proxyInfo.getServerName()});
			throw new InstallException(1105, msg);
		}
	}
	
	protected String getLocalPathFromNetPath(ZENServerInfo info, String netPath) throws InstallException 
	{
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo info, String uncPath) throws InstallException 
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}
	
	protected String getNetPathFromLocalPath(ZENServerInfo info, String localPath) throws InstallException 
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath); 
	}
	
	protected String getNetPathFromUNCPath(ZENServerInfo info, String uncPath) throws InstallException 
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo info, String localPath) throws InstallException 
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(info.getServerName(), localPath);
	}

	protected String getUNCPathFromNetPath(ZENServerInfo info, String netPath) throws InstallException 
	{
		return InvNWInstallUtils.getUNCPathFromNetPath(info.getServerName(), netPath);
	}
	
	protected String[] getZWSFilesToRename()
	{
		return InvHandlerUtils.getList("ZWS_Rename_Files", logger);
	}

	/**
	 * Does nothing and returns true when no PDS path is recorded. Otherwise the stored path is
	 * turned into platform separators and then into a net path, and the same proxy path and
	 * ZWS_XML_NEW_FILES list are written into two NCFs: under the id smclasses in the ZFS NCF and
	 * under tedpath in the TED NCF.
	 */
	protected boolean modifyOtherStartupScripts() throws InstallException
	{
		String relPath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
		String pdsPath = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(), relPath, 
						"ZENworks.PDSPath", logger);	
		if (pdsPath == null || pdsPath.trim().length() == 0)
			return true;

		pdsPath = pdsPath.replace('/', File.separatorChar);
		pdsPath = InvNWInstallUtils.getNetPathFromLocalPath(pdsPath);

		String zfsPath = pdsPath +	File.separator + InstallHandlerConstants.ZFS_NCF_REL_PATH;
		String msg = "NWXMLProxyService: modifyOtherStartupScripts: modifying classpath for: " +
							zfsPath;
		logger.writeToDebugLog(msg, "Inventory XMLProxyInstallHandler");

		String id = "smclasses";
		String newPath = getInstalledLocalProxyPath();
		String[] fileList = InstallHandlerConstants.ZWS_XML_NEW_FILES;
		fileUtils.modifyClasspathInNCF(proxyInfo.getServerName(), zfsPath, id, newPath, fileList, logger);


		String tedPath = pdsPath + File.separator + InstallHandlerConstants.TED_NCF_REL_PATH;
		msg = "NWXMLProxyService: modifyOtherStartupScripts: modifying classpath for: " +
						tedPath;
		logger.writeToDebugLog(msg, "Inventory XMLProxyInstallHandler");

		id = "tedpath";
		newPath = getInstalledLocalProxyPath();
		fileUtils.modifyClasspathInNCF(proxyInfo.getServerName(), tedPath, id, newPath, fileList, logger);

		return true;
	}

	/**
	 * Strips the listed autoexec entries only when the list exists, then writes the search NCF and
	 * a start NCF whose single path is zws.ncf in the local proxy directory, and adds the ZWS
	 * entry to the start NCF. Any exception stops the steps that follow.
	 */
	protected boolean modifyStartupScripts() throws InstallException 
	{
		String relPath = null;
		MessageLog log = logger;
		String[] fileList = InvHandlerUtils.getList("XMLProxy_Remove_Entries_Autoexec", log);
		if (fileList != null)
		{
			relPath = InstallHandlerConstants.AUTOEXEC_NCF_PATH;
			fileUtils.removeEntriesFromFile(proxyInfo.getServerName(), relPath, fileList, log);
		}

		fileUtils.createZWSSearchNcfFile(proxyInfo.getServerName(), getInstalledLocalProxyPath(), log);

		// Despite its name, netPath holds the local proxy path returned by
		// getInstalledLocalProxyPath.
		String netPath = getInstalledLocalProxyPath();
		String ncfFile = netPath + File.separator + "zws.ncf";
		String[] paths = new String[1];
		paths[0] = ncfFile;
		fileUtils.createZWSStartNcfFile(proxyInfo.getServerName(), netPath, paths, log);
		fileUtils.addZWSEntryToStartNcf(proxyInfo.getServerName(), netPath, log);
		
		return true;
	}

	protected boolean modifyZenworksProperties(String serverName, String relPath, Properties prop, MessageLog log)
							throws InstallException 
	{
		String s = "NWXMLProxyService: modifyZenworksProperties: calling addEntriesToZenworksProperties with " +
										"properties: " + prop;
		log.writeToDebugLog(s, "Inventory XMLProxyInstallHandler");
		fileUtils.addEntriesToZenworksProperties(serverName, relPath, prop, log);

		return true;
	}

	/**
	 * Paths go in before component keys, and the whole set is written to the file in a single
	 * call.
	 */
	protected boolean setInstallInformation(XMLProxyInfo info) throws InstallException
	{
		Properties prop = new Properties();
		addPathInformation(info, prop);
		addComponentInformation(info,prop);

		return modifyZenworksProperties(info.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, prop, logger);
	}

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
