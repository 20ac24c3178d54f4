package com.novell.install.zenworks;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * NetWare variant of the Inventory server service. Path conversions go to InvNWInstallUtils and
 * startup is handled through NCF scripts, so start and stop only return an empty error object.
 */
public class NWInvService extends InvService
{
	/**
	 * Adds the version information to the properties object.
	 * @param invServerInfo
	 * @param props
	 */
	protected void addComponentInformation(InvServerInfo invServerInfo, Properties props)
	{
		// All three keys depend on productVersion. An ArrayIndexOutOfBoundsException from
		// getKeyForProduct is treated as an out-of-range productVersion and logged, and any
		// property not yet set at that point is skipped.
		try
		{
			props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Version", invServerInfo.productVersion), invServerInfo.version);
			props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Support_Pack", invServerInfo.productVersion), String.valueOf(invServerInfo.supportPack));
			props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Installed_From", invServerInfo.productVersion), invServerInfo.installSource);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			logger.writeToDebugLog("NWInvService: addComponentInformation: Invalid productVersion: " + invServerInfo.productVersion, "Inventory InvServerInstallHandler");
		}
	}
	
	/**
	 * Adds the path information to the properties object.
	 * @param invServerInfo
	 * @param props
	 */
	protected void addPathInformation(InvServerInfo invServerInfo, Properties props)
	{
		// Paths are stored with forward slashes. detectModulesInstalledOnServer turns them back
		// into the platform separator when it reads them.
		String invPath = invServerInfo.newInvLocalPath.replace(File.separatorChar, '/');
		props.setProperty("ZENworks.ZenworksPath", invServerInfo.zenworksLocalPath.replace(File.separatorChar, '/'));
		props.setProperty("ZENworks.InvSrvPath", invPath);
		props.setProperty("ZENworks.ZWSPath", invServerInfo.zwsLocalPath.replace(File.separatorChar, '/'));
	}
	
	/**
	 * On NetWare, assigns create rights on the directory so that users can
	 * create directory objects.
	 * @return
	 * @throws InstallException 
	 */
	protected boolean assignRightsToDirectories() throws InstallException
	{
		// Always returns true; a failure shows up only as an InstallException.
		dsUtils.assignNWCreateRightsToScDir(invInfo.getServerName(),
											invInfo.getPath(),
											logger);
		return true;
	}

	/**
	 * Backs up the other files used by Inventory for NW.
	 */
	protected void backupOtherFiles(InvErrorInfo errInfo)
	{
		String sysNwLocalPath = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.getServerName(), 
										InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		String[] files = InvHandlerUtils.getList("InvServer_Rename_Files_SysNW", logger);
		renameFiles(invInfo.getServerName(),
					sysNwLocalPath, 
					files,
					errInfo,
					logger,
					"Inventory InvServerInstallHandler");
	}

	/**
	 * Backs up the other files used by Inventory for NW in ZfD 3.
	 */
	protected void backupOtherOldFiles(InvErrorInfo errInfo)
	{
		String sysNwLocalPath = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.getServerName(), 
										InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		String[] files = InvHandlerUtils.getList("InvServer_Rename_Files_SysNW_ZfD3", logger);
		renameFiles(invInfo.getServerName(),
					sysNwLocalPath, 
					files,
 					errInfo,
					logger,
					"Inventory InvServerInstallHandler");
	}

	/**
	 * Configures the startup information for Inventory.
	 * @return
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		// The file location is built from the ZWS network path, while the script content uses the
		// local ZWS path.
		String zwsEnvNetPath = invInfo.zwsNetPath + File.separator + "zwsenv.ncf";
		// A failure writing zwsenv.ncf is recorded in errorInfo and does not stop the script
		// changes below; the method returns true whatever happens.
		try
		{
			fileUtils.createZWSEnvNcfFile(invInfo.getServerName(),
											zwsEnvNetPath, 
											invInfo.zwsLocalPath,
											logger);
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvService: configureStartupInfo: Error modifying ZWSEnv.ncf: " + errorCode, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		try
		{
			// These two share one try, so modifyOtherStartupScripts is skipped if
			// modifyStartupScripts throws.
			modifyStartupScripts();
			modifyOtherStartupScripts();
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvService: configureStartupInfo: Error modifying startup scripts: " + errorCode, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		
		return true;
	}

	/**
	 * Returns the paths which depict the Inventory installation.
	 * @return					returns the array containing the paths.
	 * @exception InstallException	throws exception in case of an error.
	 */
	protected String[] detectInstalledModules () throws InstallException
	{
		return detectModulesInstalledOnServer(invInfo.getServerName());
	}

	/**
	 * Index 0 holds the Inventory server path and index 1 the ZWS path, each read from the
	 * ZENworks properties. A missing or blank value leaves its slot null. Any exception, unchecked
	 * ones included, becomes InstallException 1105 with the server name.
	 */
	protected String[] detectModulesInstalledOnServer(String serverName)
		throws InstallException
	{
		String[] newPaths = new String[2];
		
		try
		{
			String zenworksPropertiesFileName = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
			String serverString = "ZENworks.InvSrvPath";
			String tempStr = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(),
								zenworksPropertiesFileName,
								serverString,
								logger);
			if (tempStr != null && tempStr.trim().length() > 0)
				newPaths[0] = tempStr.replace('/', File.separatorChar);
			
			serverString = "ZENworks.ZWSPath";
			tempStr = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(),
								zenworksPropertiesFileName,
								serverString,
								logger);
			if (tempStr != null && tempStr.trim().length() > 0)
				newPaths[1] = tempStr.replace('/', File.separatorChar);
			
			return newPaths;
		}
		catch (Exception e)
		{
			logger.writeToDebugLog("NWInvService: detectInstalledModules: Error getting paths.", "Inventory InvServerInstallHandler", e);
			String errString = InvInstallUtils.getErrorMessage("1105", new Object[]{invInfo.getServerName()});
			throw new InstallException(1105, errString);
		}
	}

	protected String[] getDirectoriesToRename()
	{
		return InvHandlerUtils.getList("InvServer_Rename_Dirs", logger);
	}

	/**
	 * Returns the list of files to be renamed, upon uninstall.
	 * @return
	 */
	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("InvServer_Rename_Files_NW", logger);
	}

	/**
	 * These conversions ignore the ZENServerInfo argument; only the UNC conversions use its server
	 * name.
	 */
	protected String getLocalPathFromNetPath(ZENServerInfo zenServerInfo, String netPath)
		throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo zenServerInfo, 
									String uncPath)
		throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}

	protected String getNetPathFromLocalPath(ZENServerInfo zenServerInfo, String localPath)
		throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}

	protected String getNetPathFromUNCPath(ZENServerInfo zenServerInfo, String uncPath)
		throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}
	
	protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath)
		throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(), 
											localPath);
	}

	protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath)
		throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(), 
											netPath);
	}
	
	protected String[] getZWSFilesToRename()
	{
		return InvHandlerUtils.getList("ZWS_Rename_Files", logger);
	}

	/**
	 * Returns the UNC location of a ZfD 3 install on the given server.
	 * @param serverName
	 * @return
	 */
	protected String getZfD3Location(String serverName)
	{
		// ZfD 3 is looked for only at the fixed path sys\public\ZENworks on the given server.
		String zfDLocation = InvNWInstallUtils.getUNCPathFromNetPath(serverName, "sys\\public\\ZENworks");
		return zfDLocation;
	}
	
	/**
	 * This method determines the location where ZfS 2 is installed.
	 * It does this based on the autoexec.ncf search add line.
	 * @return					Returns the location of ZfS2.
	 */
	protected String getZfS2Location(ZENServerInfo serverInfo)
	{
		//parse out autoexec.ncf
		//note: the following assumes that the autoexec.ncf and inventory server
		//are on the same machine.
		String autoexecNetPath = new StringBuffer().append(File.separator).
			append(File.separator).append(serverInfo.getServerName()).append(File.separator).
			append(InstallHandlerConstants.AUTOEXEC_NCF_PATH).toString();
		String searchPath = null;
		String localPath = null, uncPath = null;
		
		try
		{
			// Looks in autoexec.ncf for a "search add" line with the ZfS2 path suffix. If the file
			// cannot be read, this counts as no installation.
			searchPath = InvHandlerUtils.getMatchingLine(autoexecNetPath, 
				"search add", 
				InvServerHandlerConstants.ZFS2_PATH_SUFFIX);
		}
		catch (IOException e)
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: Exception.", "Inventory InvServerInstallHandler", e);
			return null;
		}
		
		logger.writeToDebugLog("NWInvService: getZfS2Location: getMatchingLine returned: " + searchPath, "Inventory InvServerInstallHandler");
		if (searchPath == null)
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}

		// The last space-separated token is the local search path, e.g. "search add SYS:\A\B"
		// gives "SYS:\A\B".
		localPath = parseSearchLineForPath(searchPath);

		logger.writeToDebugLog("NWInvService: getZfS2Location: parseSearchLineForPath returned: " + localPath, "Inventory InvServerInstallHandler");
		if (!InvRMCommon.isValid(localPath))
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}
		
		try
		{
			uncPath = getUNCPathFromLocalPath(serverInfo, localPath);
		}
		catch (InstallException e)
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: Error getting UNC path: " + e.getErrorCode(), "Inventory InvServerInstallHandler", e);
			return null;
		}
		//the ZfS2 install location is the parent of the search path
		File pdsFile = new File(uncPath);
		if (pdsFile.exists() && pdsFile.isDirectory())
		{
			String pdsPath = pdsFile.getParentFile().getAbsolutePath();
			logger.writeToDebugLog("NWInvService: getZfS2Location: Detected ZfS2 install at: " + pdsPath, "Inventory InvServerInstallHandler");
			return pdsPath;
		}
		else
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}
	}
	
	/**
	 * Modifies the classpath in the ZfS and TED NCF files.
	 * @return
	 */
	protected boolean modifyOtherStartupScripts()
		throws InstallException
	{
		String invPropNetPath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
		
		String pdsLocalPath = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(),
											invPropNetPath,
											"ZENworks.PDSPath",
											logger);
		// The ZfS and TED NCF files are changed only when ZENworks.PDSPath is set and not blank.
		// Otherwise nothing changes and the method still returns true.
		if (pdsLocalPath != null && pdsLocalPath.trim().length() > 0)
		{
			String pdsNetPath = InvNWInstallUtils.getNetPathFromLocalPath(pdsLocalPath.replace('/', File.separatorChar));
			
			String zfsNetPath = pdsNetPath + File.separator + InstallHandlerConstants.ZFS_NCF_REL_PATH;
			logger.writeToDebugLog("NWInvService: modifyOtherStartupScripts: modifying classpath for: " + zfsNetPath, "Inventory InvServerInstallHandler");
			// Both NCF files get the new ZWS classpath: the ZfS file under the "smclasses" entry
			// and the TED file under "tedpath".
			fileUtils.modifyClasspathInNCF(invInfo.getServerName(),
											zfsNetPath,
											"smclasses",
											invInfo.zwsLocalPath,
											InstallHandlerConstants.ZWS_XML_NEW_FILES,
											logger);
			
			String tedNetPath = pdsNetPath + File.separator + InstallHandlerConstants.TED_NCF_REL_PATH;
			logger.writeToDebugLog("NWInvService: modifyOtherStartupScripts: modifying classpath for: " + tedNetPath, "Inventory InvServerInstallHandler");
			fileUtils.modifyClasspathInNCF(invInfo.getServerName(),
											tedNetPath,
											"tedpath",
											invInfo.zwsLocalPath,
											InstallHandlerConstants.ZWS_XML_NEW_FILES,
											logger);
		}
		return true;
	}
	
	/**
	 * Sets up NCF files related to the install of this particular module.
	 * @return
	 * @throws InstallException 
	 */
	protected boolean modifyStartupScripts()
		throws InstallException
	{
		String invEnvNetRelPath = InvServerHandlerConstants.INV_ENV_SET_REL_PATH;
		
		// The first call creates the env-set NCF. The second only appends a ZWS classpath entry to
		// the Inventory env NCF.
		fileUtils.createInvEnvSetNcfFile(invInfo.getServerName(),
											invEnvNetRelPath,
											invInfo.newInvLocalPath, 
											invInfo.zwsLocalPath,
											logger);

		invEnvNetRelPath = InvServerHandlerConstants.INV_ENV_NCF_REL_PATH;
		fileUtils.appendZWSClasspathEntryToInvEnvNcf(invInfo.getServerName(),
														invEnvNetRelPath,
														logger);
		
		//remove the entries from autoexec.ncf that Inventory previous versions added
		String[] lines;
		String relPath;
		// Each removal list is optional. A null list from getList skips that file.
		if ((lines = InvHandlerUtils.getList(
				"InvServer_Remove_Entries_Autoexec", 
				logger)) != null)
		{
			fileUtils.removeOldInvEntriesFromAutoexec(invInfo.getServerName(),
														lines,
														"Inventory",
														logger);
		}
			
		//remove the entries from zfd-start.ncf that Inventory previous versions added
		if ((lines = InvHandlerUtils.getList(
				"InvServer_Remove_Entries_ZfDStart",
				logger)) != null)
		{
			relPath = InstallHandlerConstants.ZFD_START_NCF_REL_PATH;
			fileUtils.removeEntriesFromFile(invInfo.getServerName(), relPath, lines, logger);
		}

		//remove the entries from zfd-stop.ncf that Inventory previous versions added
		if ((lines = InvHandlerUtils.getList(
					"InvServer_Remove_Entries_ZfDStop", 
					logger)) != null)
		{
			relPath = InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH;
			fileUtils.removeEntriesFromFile(invInfo.getServerName(), relPath, lines, logger);
		}

		//create a script to find and unload existing inventory modules in memory
		fileUtils.createZWSSearchNcfFile(invInfo.getServerName(), 
			invInfo.zwsLocalPath, 
			logger);

		//create a modified zws start.ncf file
		String[] modulesThatReturnLoadId = new String[1];
		// zws.ncf is the only module passed as returning a load id when the ZWS start script is
		// built.
		modulesThatReturnLoadId[0] = invInfo.zwsLocalPath + File.separator + "zws.ncf";
		fileUtils.createZWSStartNcfFile(invInfo.getServerName(),
			invInfo.zwsLocalPath,
			modulesThatReturnLoadId,
			logger);
			
		//modify the start.ncf of the zws components
		fileUtils.addInvEntryToStartNcf(invInfo.getServerName(), invInfo.zwsLocalPath, logger);

		//modify the stop.ncf of the zws components
		relPath = InstallHandlerConstants.INV_STOP_NCF_REL_PATH;
		fileUtils.addInvEntryToStopNcf(invInfo.getServerName(), relPath, logger);

		//add the inventory stop entry to zfd-stop.ncf
		String invNetPath = InstallHandlerConstants.INV_STOP_NCF_REL_PATH;
		// The stop entry goes into zfd-stop.ncf only when productVersion is 0. The stop NCF path
		// is converted to a local server path first.
		if (invInfo.productVersion == 0)
		{
			String invLocalPath = getLocalPathFromNetPath(invInfo, invNetPath);
			
			relPath = InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH;
			fileUtils.addInvStopEntryToZfDStop(invInfo.getServerName(), relPath, invLocalPath, logger);
		}
		return true;
	}
	
	/**
	 * All software specific property changes are put in this method for a particular target machine.
	 * @param serverName				target server
	 * @param zenworksPropsPath			property file path
	 * @param props						values to be added to the properties file
	 * @param logger					log to write to
	 */
	protected boolean modifyZenworksProperties(String serverName,
						String zenworksPropsPath, 
						Properties props,
						MessageLog logger)
		throws InstallException
	{
		logger.writeToDebugLog("NWInvService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + props, "Inventory InvServerInstallHandler");
		fileUtils.addEntriesToZenworksProperties(serverName,
			zenworksPropsPath,
			props,
			logger);
		return true;
	}
	
	/**
	 * Returns the text after the last space. A null line or a line with no space gives null, and a
	 * trailing space gives an empty string.
	 */
	protected String parseSearchLineForPath(String searchPath)
	{
		//in this case, the installation path is the string after the last space
		String pdsPath = null;
		
		if (searchPath == null)
			return pdsPath;
		
		int idx = searchPath.lastIndexOf(' ');
		if (idx == -1)
		{
			return pdsPath;
		} 
		
		pdsPath = searchPath.substring(idx + 1);
		
		return pdsPath;
	}
	
	/**
	 * Removes the previous versions that have been detected.
	 * @return					True
	 */
	protected boolean removePreviousVersions(ZENServerInfo zenServerInfo)
	{
		// Order: base-class removal first, then ZfS2, then renaming the ZfD 3 files in the system
		// directory. None of the results is checked, and true is always returned.
		super.removePreviousVersions(zenServerInfo);
		// Remove ZfS2 if it exists.
		removeZfS2(zenServerInfo);
		//handle other previous files
		backupOtherOldFiles(zenServerInfo.errorInfo);	
		return true;
	}
	
	/**
	 * If ZfS2 previous exists, it should be removed.
	 * @return
	 */
	protected boolean removeZfS2(ZENServerInfo zenServerInfo)
	{
		// Try to detect ZfS2.
		String localPath = getZfS2Location(zenServerInfo);
		if (localPath == null) {
			return false;
		}
		File zfs2 = new File(localPath);
		// getZfS2Location checked the search directory; this checks its parent, the install
		// directory itself.
		if (!zfs2.exists() || !zfs2.isDirectory())
		{
			logger.writeToDebugLog("NWInvService: removeZfS2: No installation detected.", "Inventory InvServerInstallHandler");
			return false;
		}
		
		//Mark it as removed.
		zenServerInfo.installedProductVersion = (zenServerInfo.installedProductVersion == 0) ?
				8 : zenServerInfo.installedProductVersion | 8;
		//Rename files
		String[] modifyFiles = InvHandlerUtils.getList(
			"InvServer_Rename_Files_NW_ZfS2", 
			logger);
		renameFiles(zenServerInfo.getServerName(),
			localPath,
			modifyFiles, 
			zenServerInfo.errorInfo, 
			logger,
			"Inventory InvServerInstallHandler");
		
		return true;
	}
	
	/**
	 * Sets the path and version information in the ZENworks properties file.
	 * @param invInfo
	 * @return
	 * @throws InstallException 
	 */
	protected boolean setInstallInformation(InvServerInfo invInfo)
		throws InstallException
	{
		// Paths go in before versions, and both are written in one call. The delta install
		// overrides addPathInformation, so there only version data is written.
		Properties setupProps = new Properties();
		
		addPathInformation(invInfo, setupProps);
		addComponentInformation(invInfo, setupProps);
		return modifyZenworksProperties(invInfo.getServerName(),
			InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, 
			setupProps,
			logger);
	}

	public InvErrorInfo start()
	{
		return new InvErrorInfo();
	}

	public InvErrorInfo stop()
	{
		return new InvErrorInfo();
	}
}
