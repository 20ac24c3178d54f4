package com.novell.install.zenworks;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * NetWare variant of InvService. Install details are kept in zenworks.properties, and start and
 * stop are no-ops that return an empty InvErrorInfo.
 */
public class NWInvService extends InvService
{
	/**
	 *  Stops the service(s).
	 *  Does nothing for NW.
	 *
	 *	@return A structure containing the error code and message.
	 */
	public InvErrorInfo stop()
	{
		// An empty InvErrorInfo is returned as the success result.
		return new InvErrorInfo();
	}

	/**
	 *  Starts the service(s).
	 *  Does nothing for NW.
	 *
	 *	@return A structure containing the error code and message.
	 */
	public InvErrorInfo start()
	{
		return new InvErrorInfo();
	}

	/**
	 *  Detects any previously installed inventory server and XML proxy.
	 *
	 *	@return String[], the first String is the installed inventory server path,
	 *			the second String is the installed ZWS path (null if not found).
	 * @exception InstallException If this method fails.
	 */
	protected String[] detectInstalledModules() throws InstallException
	{
		// Detection is always done against the server held in invInfo.
		return detectModulesInstalledOnServer(invInfo.getServerName());
	}

	/**
	 *  Detects any previously installed inventory server and XML proxy
	 *  by reading the zenworks.properties file.
	 *
	 *	@return String[], the first String is the installed inventory server path,
	 *					 the second String is the installed ZWS path (null if not found).
	 * @exception InstallException If this method fails.
	 */
	protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException
	{
		// Each slot stays null when its path key is missing or blank, so callers must expect null
		// in either position.
		String[] modInst = new String[2];
		String filePath;
		
		try
		{
			// This also stores invInfo.pdsPath as a side effect. computeZenloaderPath reads that
			// field, so detection has to run first for the PDS location to be considered.
			filePath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
						
			// get the PDS path
			invInfo.pdsPath = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, "ZENworks.PDSPath", logger);
						
			// get the Inventory_Server path
			String invSrvPath = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, "ZENworks.InvSrvPath", logger);

			if (invSrvPath != null && invSrvPath.trim().length() > 0)
			{
				// Paths are stored in zenworks.properties with '/' and converted to the platform
				// separator here. addPathInformation does the reverse conversion when writing
				// them.
				modInst[0] = invSrvPath.replace('/', File.separatorChar);
				// get the Inventory_Server ZfD version
				String version;
				version = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, InvHandlerUtils.getKeyForProduct("Inventory_Server.Version", 0), logger);
				// A missing version key is not an error. It is logged as an older install, and
				// installedProductVersion is left untouched.
				if (version != null)		// could be values from what we handled before or an unknown value
				{
					version = version.trim();			
					if (version.startsWith("6.5.0"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 6.5 Inventory, " + version, "Inventory InvServerInstallHandler");
						// The bits accumulate: the ternary gives the same result as a plain OR.
						// For example, 0x80 already set becomes 0x180. The ZfD key (index 0) and
						// the ZfS key (index 1) can both set the same bit.
						invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? 0x100 : invInfo.installedProductVersion | 0x100;
					}
					else if (version.startsWith("4.0.2"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Inventory, " + version, "Inventory InvServerInstallHandler");
						invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? 0x80 : invInfo.installedProductVersion | 0x80;
					}
					else
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: Inventory section of Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
					}
				}
				else
				{
					logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 4.x or ZfS 3.x Inventory", "Inventory InvServerInstallHandler");
				}
				
				// get the Inventory_Server ZfS version
				version = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, InvHandlerUtils.getKeyForProduct("Inventory_Server.Version", 1), logger);
				if (version != null)		// could be values from what we handled before or an unknown value
				{
					version = version.trim();			
					if (version.startsWith("6.5.0"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 6.5 Inventory, " + version, "Inventory InvServerInstallHandler");
						invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? 0x100 : invInfo.installedProductVersion | 0x100;
					}
					else if (version.startsWith("4.0.2"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 3.0.2 or ZfS 3 SP2 Inventory, " + version, "Inventory InvServerInstallHandler");
						invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? 0x80 : invInfo.installedProductVersion | 0x80;
					}
					else
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: Inventory section of Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
					}
				}
				else
				{
					logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 4.x or ZfS 3.x Inventory", "Inventory InvServerInstallHandler");
				}
			}
			else
			{
				logger.writeToDebugLog("NWInvService: detectInstalledModules: Either No inventory or prior to ZfD 4 or ZfS 3 Inventory", "Inventory InvServerInstallHandler");
			}

			String value = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, "ZENworks.ZWSPath", logger);					
			if (value != null && value.trim().length() > 0)
			{
				modInst[1] = value.replace('/', File.separatorChar);
				// check proxy versions
				String version;
				
				// check ZfD XML Proxy versions
				version = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", 0), logger);
				// Proxy versions are only logged. Unlike the inventory server keys, they never
				// change installedProductVersion.
				if (version != null)		// could be values from what we handled before or an unknown value
				{
					version = version.trim();			
					if (version.startsWith("6.5.0"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 6.5 Proxy, " + version, "Inventory InvServerInstallHandler");
					}
					else if (version.startsWith("4.0.2"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Proxy, " + version, "Inventory InvServerInstallHandler");
					}
					else
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: Proxy section of Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
					}
				}
				else
				{
					logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 3.x  or ZfD 4.x Proxy", "Inventory InvServerInstallHandler");
				}
				
				// check ZfS XML Proxy versions
				version = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), filePath, InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", 1), logger);
				if (version != null)		// could be values from what we handled before or an unknown value
				{
					version = version.trim();			
					if (version.startsWith("6.5.0"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 6.5 Proxy, " + version, "Inventory InvServerInstallHandler");
					}
					else if (version.startsWith("4.0.2"))
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 3.0.2 or ZfS 3 SP2 Proxy, " + version, "Inventory InvServerInstallHandler");
					}
					else
					{
						logger.writeToDebugLog("NWInvService: detectInstalledModules: Proxy section of Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
					}
				}
				else
				{
					logger.writeToDebugLog("NWInvService: detectInstalledModules: ZfS 3.x or ZfD 4.x Proxy", "Inventory InvServerInstallHandler");
				}
			}
			else
			{
				logger.writeToDebugLog("NWInvService: detectInstalledModules: Either No inventory or prior to ZfD 4 or ZfS 3 Inventory", "Inventory InvServerInstallHandler");
			}
		}
		catch (Exception e)
		{
			logger.writeToDebugLog("NWInvService: detectInstalledModules: Error getting paths.",
													"Inventory InvServerInstallHandler", e);
			String message = InvInstallUtils.getErrorMessage("1105", new Object[] {invInfo.getServerName()});
			throw new InstallException(1105, message);
		}
	  
		return modInst;
	}

	/**
	 *  Modifies the zenworks.properties file to add details about this
	 *  inventory installation.
	 *
	 *  @return The result of modifyZenworksProperties.
	 */
	protected boolean setInstallInformation(InvServerInfo invSrvInfo) throws InstallException
	{
		// Path and component entries go into one Properties object, so zenworks.properties is
		// updated in a single call.
		Properties p = new Properties();
		
		addPathInformation(invSrvInfo, p);
		addComponentInformation(invSrvInfo, p);
		
		return modifyZenworksProperties(invSrvInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, p, logger);
	}

	/**
	 *  Adds path information to the Properties object.
	 */
	protected void addPathInformation(InvServerInfo invSrvInfo, Properties p)
	{
		String invSrvPath = invSrvInfo.newInvLocalPath.replace(File.separatorChar, '/');

		p.setProperty("ZENworks.ZenworksPath", invSrvInfo.zenworksLocalPath.replace(File.separatorChar, '/'));
		p.setProperty("ZENworks.InvSrvPath", invSrvPath);
		p.setProperty("ZENworks.ZWSPath", invSrvInfo.zwsLocalPath.replace(File.separatorChar, '/'));
	}

	/**
	 *  Adds the component information to the Properties object.
	 */
	protected void addComponentInformation(InvServerInfo invSrvInfo, Properties p)
	{
		try
		{
			// All three keys use the same productVersion index. The productVersion index selects
			// which product's keys get written.
			p.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Version", invSrvInfo.productVersion), invSrvInfo.version);
			
			p.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Support_Pack", invSrvInfo.productVersion), String.valueOf(invSrvInfo.supportPack));
			p.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Installed_From", invSrvInfo.productVersion), invSrvInfo.installSource);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			logger.writeToDebugLog("NWInvService: addComponentInformation: Invalid productVersion: " + invSrvInfo.productVersion, "Inventory InvServerInstallHandler");
		}
	}
	
	/**
	 *  Gets the list of ZWS files that need to be renamed.
	 *
	 *  @return The string array of files that need to be renamed.
	 */
	protected String[] getZWSFilesToRename()
	{
		return InvHandlerUtils.getList("ZWS_Rename_Files", logger);
	}

	/**
	 *  Modifies properties in the zenworks.properties file. Calls utility method.
	 */
	protected boolean modifyZenworksProperties(String machineName, String path, Properties p, MessageLog logger) throws InstallException
	{
		logger.writeToDebugLog("NWInvService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + p,
												"Inventory InvServerInstallHandler");
		fileUtils.addEntriesToZenworksProperties(machineName, path, p, logger);
		// Failures surface only as an InstallException. Otherwise the result is always true.
		return true;
	}

	/**
	 *  Gets the UNC path of the ZfD 3 location on the server passed in.
	 *
	 *  @param serverName - the server where the ZfD 3 installation exists.
	 */
	protected String getZfD3Location(String serverName)
	{
		// The ZfD 3 location is a fixed net path under sys\public\ZENworks, turned into a UNC path
		// on the given server.
		return InvNWInstallUtils.getUNCPathFromNetPath(serverName, "sys\\public\\ZENworks");
	}

	/**
	 *  Configures the startup info for the inventory components.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		// Each step records its own error in errorInfo and does not stop the next step. The method
		// returns true even when both steps fail.
		String startupPath = invInfo.zwsNetPath + File.separator + "zwsenv.ncf";

		try
		{
			fileUtils.createZWSEnvNcfFile(invInfo.getServerName(), startupPath, invInfo.zwsLocalPath, logger);
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvService: configureStartupInfo: Error modifying ZWSEnv.ncf: " + errorCode, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(errorCode,
								e.getErrorCategory(),
								e.getMessage());
		}

		try
		{
			modifyStartupScripts();
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvService: configureStartupInfo: Error modifying startup scripts: " + errorCode, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(errorCode,
								e.getErrorCategory(),
								e.getMessage());
		}

		return true;
	}

	/**
	 *  Assigns NW rights to the inventory and dictionary directories.
	 */
	protected boolean assignRightsToDirectories() throws InstallException
	{
		// The inventory directory and the dictionary directory get different rights arguments, 0
		// and 3.
		dsUtils.assignNWRights(invInfo.getServerName(), invInfo.getPath(), 0, logger);
		dsUtils.assignNWRights(invInfo.getServerName(), invInfo.getDictionaryPath(), 3, logger);
		return true;
	}

	/**
	 *  Gets the UNC path from the net path.
	 */
	protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(), netPath);
	}

	/**
	 *  Gets the local path from the net path, using the InvNWInstallUtils method.
	 */
	protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
	{
		// The server info is not needed here: the conversion uses only the path.
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	/**
	 *  Gets the UNC path from the local path.
	 */
	protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(), localPath);
	}

	/**
	 *  Gets the net path from the local path, using the InvNWInstallUtils method.
	 */
	protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}

	/**
	 *  Gets the net path from the UNC path.
	 */
	protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}

	/**
	 *  Gets the local path from the UNC path, using the InvNWInstallUtils method.
	 */
	protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}

	/**
	 *  Gets the list of files to rename.
	 *
	 *  @return The string array of files to rename.
	 */
	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("InvServer_Rename_Files_NW", logger);
	}

	/**
	 *  Gets the list of directories to rename.
	 *
	 *  @return The string array of directories to rename.
	 */
	protected String[] getDirectoriesToRename()
	{
		return InvHandlerUtils.getList("InvServer_Rename_Dirs", logger);
	}

	/**
	 *  Removes any previous versions of the inventory software (ZfS or ZfD)
	 *  and backs up other old files. Always returns true.
	 */
	protected boolean removePreviousVersions(ZENServerInfo invSrvInfo)
	{
		// Order: the base removal runs first, then the ZfS 2 rename, then the system-directory
		// backup. Their results do not change the return value, which is always true.
		super.removePreviousVersions(invSrvInfo);
		removeZfS2(invSrvInfo);
		backupOtherOldFiles(invSrvInfo.errorInfo);
		return true;
	}

	/**
	 *  Renames any files installed by a previous ZfS 2 installation. Invoked from
	 *  removePreviousVersions().
	 *
	 * 	@return		Was a ZfS 2 setup detected?
	 */
	protected boolean removeZfS2(ZENServerInfo serverInfo)
	{
		String zfSPath = getZfS2Location(serverInfo);
		if (zfSPath == null)
			return false;

		File f = new File(zfSPath);
		// ZfS 2 is recorded as bit 8, ORed into any existing value. For example, 0x100 becomes
		// 0x108.
		if (f.exists() && f.isDirectory())
		{
			// ZfS 2 detected; record it in installedProductVersion
			serverInfo.installedProductVersion = (serverInfo.installedProductVersion == 0)	? 8
																							: serverInfo.installedProductVersion | 8;

			// Files are renamed under the parent of the search directory, as returned by
			// getZfS2Location.
			renameFiles(serverInfo.getServerName(), zfSPath, InvHandlerUtils.getList("InvServer_Rename_Files_NW_ZfS2", logger), serverInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
		}
		else
		{
			logger.writeToDebugLog("NWInvService: removeZfS2: No installation detected.", "Inventory InvServerInstallHandler");
			return false;
		}

		return true;
	}

	/**
	 *  Gets the location of a previous ZfS setup from the autoexec.ncf file
	 *  in the system directory.
	 *
	 *	@return		String, the path of the previous inventory setup.
	 */
	protected String getZfS2Location(ZENServerInfo info)
	{
		// get path from autoexec that ends with InvServerHandlerConstants.ZFS2_PATH_SUFFIX
		String path = File.separator + File.separator + info.getServerName() + File.separator + InstallHandlerConstants.AUTOEXEC_NCF_PATH;
		String line = null;
		try
		{
			// An IOException while reading autoexec.ncf is treated as no ZfS 2 installation, not
			// as an error.
			line = InvHandlerUtils.getMatchingLine(path, "search add", InvServerHandlerConstants.ZFS2_PATH_SUFFIX);
		}
		catch (IOException e)
		{
    		logger.writeToDebugLog("NWInvService: getZfS2Location: Exception.", "Inventory InvServerInstallHandler", e);
			return null;
		}
		logger.writeToDebugLog("NWInvService: getZfS2Location: getMatchingLine returned: " + line, "Inventory InvServerInstallHandler");

		if (line == null)
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}

		// parse the line and get the path
		String localPath = parseSearchLineForPath(line);
		logger.writeToDebugLog("NWInvService: getZfS2Location: parseSearchLineForPath returned: " + localPath, "Inventory InvServerInstallHandler");
		if (localPath == null)
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}

		// Get the UNC path
		String uncPath = null;
		try
		{
			uncPath = getUNCPathFromLocalPath(info, localPath);
		}
		catch (InstallException e)
		{
    		logger.writeToDebugLog("NWInvService: getZfS2Location: Error getting UNC path: " + e.getErrorCode(), "Inventory InvServerInstallHandler", e);
			return null;
		}

		// Check if the directory exists
		File invDir = new File(uncPath);
		if (invDir.exists() && invDir.isDirectory())
		{
			// The parent directory of the searched directory is returned: a search path "...\X\Y"
			// yields "...\X".
			String parentDir = invDir.getParentFile().getAbsolutePath();
			logger.writeToDebugLog("NWInvService: getZfS2Location: Detected ZfS2 install at: " + parentDir, "Inventory InvServerInstallHandler");

			return parentDir;
		}
		else
		{
			logger.writeToDebugLog("NWInvService: getZfS2Location: No installation detected.", "Inventory InvServerInstallHandler");
			return null;
		}
	}

	/**
	 *  Backs up old ZfD 3 files in the NetWare system directory.
	 *
	 *  @param errorInfo - the error info object into which any error messages should be put.
	 */
	protected void backupOtherOldFiles(InvErrorInfo errorInfo)
	{
		// The ZfD 3 backup list is applied to the NetWare system directory on the invInfo server.
		String path = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.getServerName(), InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		renameFiles(invInfo.getServerName(), path, InvHandlerUtils.getList("InvServer_Rename_Files_SysNW_ZfD3", logger), errorInfo, logger, "Inventory InvServerInstallHandler");
	}

	/**
	 *  Backs up other files in the NetWare system directory.
	 *
	 *	@param errorInfo
	 */
	protected void backupOtherFiles(InvErrorInfo errorInfo)
	{
		// The same directory as backupOtherOldFiles, but with the current rename list.
		String path = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.getServerName(), InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		renameFiles(invInfo.getServerName(), path, InvHandlerUtils.getList("InvServer_Rename_Files_SysNW", logger), errorInfo, logger, "Inventory InvServerInstallHandler");
	}

	protected boolean modifyStartupScripts() throws InstallException
	{
		//***** inventory environment ncf files *****
		fileUtils.createInvEnvSetNcfFile(invInfo.getServerName(), InvServerHandlerConstants.INV_ENV_SET_REL_PATH, invInfo.newInvLocalPath, invInfo.zwsLocalPath, logger);
		fileUtils.appendZWSClasspathEntryToInvEnvNcf(invInfo.getServerName(), InvServerHandlerConstants.INV_ENV_NCF_REL_PATH, logger);

		//***** autoexec.ncf *****
		// remove old inventory entries
		String[] entries = null;
		// A list that getList returns as null means that file is left alone. The same variable is
		// reused for each list.
		if ((entries = InvHandlerUtils.getList("InvServer_Remove_Entries_Autoexec", logger)) != null)
			fileUtils.removeOldInvEntriesFromAutoexec(invInfo.getServerName(), entries, "Inventory", logger);
		  
		//***** zfdstart.ncf *****
		if ((entries = InvHandlerUtils.getList("InvServer_Remove_Entries_ZfDStart", logger)) != null)
			fileUtils.removeEntriesFromFile(invInfo.getServerName(), InstallHandlerConstants.ZFD_START_NCF_REL_PATH, entries, logger);

		//***** zfdstop.ncf *****
		if ((entries = InvHandlerUtils.getList("InvServer_Remove_Entries_ZfDStop", logger)) != null)
			fileUtils.removeEntriesFromFile(invInfo.getServerName(), InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH, entries, logger);

		//***** ZWS search and start ncf files *****
		fileUtils.createZWSSearchNcfFile(invInfo.getServerName(), invInfo.zwsLocalPath, logger);
		// This and the zfs.ncf entries below use zenloaderLocalPath and zenloaderNetPath.
		// computeZenloaderPath must have set them before this method runs.
		fileUtils.createZWSStartNcfFile(invInfo.getServerName(), invInfo.zwsLocalPath, new String[] {invInfo.zenloaderLocalPath + File.separator + "zfs.ncf"}, logger);
		fileUtils.addInvEntryToStartNcf(invInfo.getServerName(), invInfo.zwsLocalPath, logger);

		//***** inventory stop ncf *****
		fileUtils.addInvEntryToStopNcf(invInfo.getServerName(), InstallHandlerConstants.INV_STOP_NCF_REL_PATH, logger);
	
		//***** zfdstop.ncf *****
		if (invInfo.productVersion == 0)
		{
			// Only for productVersion 0 is the inventory stop ncf hooked into zfdstop.ncf, using
			// its local path.
			String sysPath = getLocalPathFromNetPath(invInfo, InstallHandlerConstants.INV_STOP_NCF_REL_PATH);
			fileUtils.addInvStopEntryToZfDStop(invInfo.getServerName(), InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH, sysPath, logger);
		}

		//***** zfs.ncf *****
		logger.writeToDebugLog("NWInvService: modifyStartupScripts: Parameter passed to fileutils.appendToZWSNCF: " + 
											invInfo.getServerName() + "#" + invInfo.zenloaderNetPath + File.separator + "zfs.ncf" + "#" +
											invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml" + "#" + logger,
												"Inventory InvServerInstallHandler");
		fileUtils.appendToZWSNCF(invInfo.getServerName(), invInfo.zenloaderNetPath + File.separator + "zfs.ncf", invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);
		return true;
	}

	/**
	 *  Reads the PDS path and resolves its net path. Other components'
	 *  startup scripts are left unchanged.
	 *
	 */
	protected boolean modifyOtherStartupScripts() throws InstallException
	{
		// check PDS path and get the Network Path for it
		String str = fileUtils.getPathFromZenworksProperties(invInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, "ZENworks.PDSPath", logger);
		if (str != null && str.trim().length() > 0)
		{
			String pdsLocalPath = str.replace('/', File.separatorChar);
			InvNWInstallUtils.getNetPathFromLocalPath(pdsLocalPath);
		}
		return true;
	}

	/**
	 *  Parses the line passed in for an inventory path. The line is assumed to be
	 *  a search line in the autoexec.ncf file, of the format "search add <path>".
	 *
	 *	@return		String, the text after the last space, or null if there is none.
	 */
	protected String parseSearchLineForPath(String searchLine)
	{
		if (searchLine == null)
			return null;

		int lastSpaceIndex = searchLine.lastIndexOf(' ');
		if (lastSpaceIndex == -1)
			return null;

		// This returns the last space-separated token, so a path containing spaces yields only its
		// final part. A line ending in a space yields an empty string, not null. For example,
		// "search add SYS:\ZFS" gives "SYS:\ZFS".
		return searchLine.substring(lastSpaceIndex + 1);
	}

	protected String getOldConfigPropertyFilePath()
	{
		// This path is built on the machine name rather than the server name.
		return InvNWInstallUtils.getUNCPathFromNetPath(invInfo.getMachineName(), InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH);
	}

	/**
	 *  Compute the zenloader location. Try the PDS path (by removing PDS part) if it exists.
	 *      Otherwise try ZWS path. If neither holds zfs.ncf or zfs-startup.xml, use new inv path.
	 */
	protected void computeZenloaderPath() throws InstallException
	{
		// go with pds path if pds path exists
		invInfo.zenloaderUncPath = null;
		// The PDS path wins whenever it is non-blank, even if neither zfs.ncf nor zfs-startup.xml
		// is found there. The ZWS path is tried only when the PDS path is blank, so a PDS path
		// without those files falls straight through to the new inventory path. Clearing
		// zenloaderUncPath first is what lets that fallback tell that nothing was picked.
		if (invInfo.pdsPath != null && invInfo.pdsPath.trim().length() > 0)
		{
        	logger.writeToDebugLog("computeZenloaderPath: invInfo.pdsPath: " + invInfo.pdsPath, "Inventory XMLProxyInstallHandler");

    	    // Get the root of the PDS path
		    String pdsRootPath;
		    // The substring keeps everything but the last four characters: the three-letter suffix
		    // and the separator before it. For example, "SYS:\ZENWORKS\PDS" becomes
		    // "SYS:\ZENWORKS". The match ignores case, and the path must have at least one
		    // character before the suffix.
		    if (invInfo.pdsPath.toUpperCase().endsWith("PDS"))
		    {
			    // strip PDS from the end
			    pdsRootPath = invInfo.pdsPath.substring(0, invInfo.pdsPath.length() - 4);
            }
		    else
		    {
			    // Root is the same as the PDS path
			    pdsRootPath = invInfo.pdsPath;
		    }
        	logger.writeToDebugLog("computeZenloaderPath: pds_root_path: " + pdsRootPath, "Inventory InvServerInstallHandler");

    	    // check if ncf file exists in the path
    	    String pdsRootUncPath = InvNWInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), pdsRootPath);
        	logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: " + pdsRootUncPath, "Inventory InvServerInstallHandler");
    	    File pdsRootPathNcf = new File(pdsRootUncPath + File.separator + "zfs.ncf");
    	    // The two presence flags are only assigned inside the PDS and ZWS branches. When both
    	    // paths are blank they keep whatever values they already had, and those values are
    	    // what gets logged below.
    	    if (pdsRootPathNcf.exists())
                invInfo.zfsNcfPresent = true;
    	    else
                invInfo.zfsNcfPresent = false;

    	    // check if start up xml file exists in the path
    	    File pdsRootPathStartupXml = new File(pdsRootUncPath + File.separator + "zfs-startup.xml");
    	    if (pdsRootPathStartupXml.exists())
                invInfo.zfsStartupXmlPresent = true;
    	    else
                invInfo.zfsStartupXmlPresent = false;

    	    if (invInfo.zfsNcfPresent || invInfo.zfsStartupXmlPresent)
	        {
                invInfo.zenloaderLocalPath = pdsRootPath;
                invInfo.zenloaderUncPath = pdsRootUncPath;
            	logger.writeToDebugLog("computeZenloaderPath: pds path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
	        }
        }
        else if (invInfo.zwsLocalPath != null && invInfo.zwsLocalPath.trim().length() > 0)
		{
        	logger.writeToDebugLog("computeZenloaderPath: zwsLocalPath: " + invInfo.zwsLocalPath, "Inventory InvServerInstallHandler");

    	    // Get the root of the ZWS path
		    String zwsRootPath;
		    // Same trimming as the PDS branch: "SYS:\ZENWORKS\ZWS" becomes "SYS:\ZENWORKS".
		    if (invInfo.zwsLocalPath.toUpperCase().endsWith("ZWS"))
		    {
			    // strip ZWS from the end
			    zwsRootPath = invInfo.zwsLocalPath.substring(0, invInfo.zwsLocalPath.length() - 4);
            }
		    else
		    {
			    // Root is the same as the ZWS path
			    zwsRootPath = invInfo.zwsLocalPath;
		    }
        	logger.writeToDebugLog("computeZenloaderPath: zws_root_path: " + zwsRootPath, "Inventory InvServerInstallHandler");

    	    // check if ncf file exists in the path
    	    String zwsRootUncPath = InvNWInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), zwsRootPath);
        	logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: " + zwsRootUncPath, "Inventory InvServerInstallHandler");
    	    File zwsRootPathNcf = new File(zwsRootUncPath + File.separator + "zfs.ncf");
    	    if (zwsRootPathNcf.exists())
                invInfo.zfsNcfPresent = true;
    	    else
                invInfo.zfsNcfPresent = false;

    	    // check if start up xml file exists in the path
    	    File zwsRootPathStartupXml = new File(zwsRootUncPath + File.separator + "zfs-startup.xml");
    	    if (zwsRootPathStartupXml.exists())
                invInfo.zfsStartupXmlPresent = true;
    	    else
                invInfo.zfsStartupXmlPresent = false;

    	    if (invInfo.zfsNcfPresent || invInfo.zfsStartupXmlPresent)
	        {
                invInfo.zenloaderLocalPath = zwsRootPath;
                invInfo.zenloaderUncPath = zwsRootUncPath;
            	logger.writeToDebugLog("computeZenloaderPath: old zws path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
	        }
        }

		// If none then go with the new Inventory path
        if (invInfo.zenloaderUncPath == null)
        {
        	// Fallback root: the trailing separator plus INV is dropped, so "SYS:\ZENWORKS\INV"
        	// gives "SYS:\ZENWORKS". Otherwise the new inventory path is used as is. The
        	// file-presence flags are not recomputed for this location.
        	logger.writeToDebugLog("computeZenloaderPath: invInfo.newInvLocalPath: " + invInfo.newInvLocalPath, "Inventory InvServerInstallHandler");
      	    // Get the root of the Inv path
		    if (invInfo.newInvLocalPath.toUpperCase().endsWith("INV"))
		    {
			    // strip INV from the end
			    invInfo.zenloaderLocalPath = invInfo.newInvLocalPath.substring(0, invInfo.newInvLocalPath.length() - 4);
		    }
		    else
		    {
			    // Root is the same as the passed in path
			    invInfo.zenloaderLocalPath = invInfo.newInvLocalPath;
		    }
		    invInfo.zenloaderUncPath = InvNWInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.zenloaderLocalPath);
        	logger.writeToDebugLog("computeZenloaderPath: new inv root path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
		}

    	logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " + invInfo.zenloaderLocalPath +
    	                                                                ",zfs.ncf exixts:" + invInfo.zfsNcfPresent +
    	                                                            ", zfs-startup.xml exists:" + invInfo.zfsStartupXmlPresent,
    	                                                            "Inventory InvServerInstallHandler");
    	logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " + invInfo.zenloaderUncPath, "Inventory InvServerInstallHandler");

	    // The net path is derived from the final local root, so it always matches the location
	    // chosen above. modifyStartupScripts builds the zfs.ncf path from it.
	    invInfo.zenloaderNetPath = InvNWInstallUtils.getNetPathFromLocalPath(invInfo.zenloaderLocalPath);
    	logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: " + invInfo.zenloaderNetPath, "Inventory InvServerInstallHandler");
	}

}
