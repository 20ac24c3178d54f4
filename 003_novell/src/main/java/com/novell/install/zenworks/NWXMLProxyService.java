/*
 * Supplies the NetWare-specific steps of an XML proxy install on top of XMLProxyService: it reads
 * the existing install's paths and version from the server's ZENWORKS_PROPS_REL_PATH properties
 * file, writes new path and version entries back, and rebuilds the NCF startup scripts.
 * detectModulesInstalledOnServer fills proxyInfo.pdsPath and installedProductVersion.
 * computeZenloaderPath then picks the folder holding zfs.ncf and fills the zenloader paths.
 * modifyStartupScripts, run through configureStartupInfo, reads those zenloader paths, so this
 * order matters. All methods share the inherited proxyInfo, fileUtils and logger, and conversions
 * between local, network and UNC paths are delegated to InvNWInstallUtils.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class NWXMLProxyService extends XMLProxyService
{
	/**
	 * Does nothing on this platform and returns an empty InvErrorInfo; start below behaves the
	 * same way.
	 */
	public InvErrorInfo stop()
	{
		return new InvErrorInfo();
	}

	public InvErrorInfo start()
	{
		return new InvErrorInfo();
	}

	/**
	 * Delegates to the per-server detection for the server named in proxyInfo.
	 */
	protected String[] detectInstalledModules() throws InstallException
	{
		return detectModulesInstalledOnServer(proxyInfo.getServerName());
	}

	/**
	 * Returns a one-element array whose entry is the old ZWS path in local separator form, or null
	 * when the properties file has no ZWSPath value. As side effects it stores the PDS path in
	 * proxyInfo.pdsPath and sets bits in proxyInfo.installedProductVersion from the version keys
	 * for product indexes 0 and 1. Any exception raised while reading, an InstallException
	 * included, is logged and replaced by InstallException 1105 naming the server.
	 */
	protected String[] detectModulesInstalledOnServer(String serverName) throws InstallException
	{
		String[] modules = new String[1];

		try
		{
			String zenworksPropsPath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;

			proxyInfo.pdsPath = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(),
				zenworksPropsPath, "ZENworks.PDSPath", logger);
				
			String oldZWSPath = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(),
				zenworksPropsPath, "ZENworks.ZWSPath", logger);

			
			if((oldZWSPath != null) && (oldZWSPath.trim().length() > 0))
            {
            	// Stored paths use '/', so they are converted to the local separator here;
            	// addPathInformation does the reverse when writing.
            	modules[0] = oldZWSPath.replace('/', File.separatorChar);
            	
                String prevVersion = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(),
                						zenworksPropsPath,
                						InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", 0),
                						logger);
                if(prevVersion != null && prevVersion.trim().length() > 0)
                {
                	prevVersion = prevVersion.trim();
                	
                	// A 6.5.0 prefix sets bit 0x100: from 0 the ternary gives 256, which equals 0
                	// | 0x100, so both arms yield the same value, and with an existing value of
                	// 128 the result is 384. The 4.0.2 branch works the same way with 0x80 (128).
                	if(prevVersion.startsWith("6.5.0"))
                	{
                		logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfD 6.5 Proxy, "
                							   + prevVersion, "Inventory XMLProxyInstallHandler");
                		proxyInfo.installedProductVersion = (proxyInfo.installedProductVersion == 0) ?
                			256 :
                			(proxyInfo.installedProductVersion | 0x100);
                	}
                	else if(prevVersion.startsWith("4.0.2"))
                	{
                		logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Proxy, "
                							+ prevVersion, "Inventory XMLProxyInstallHandler");
                		proxyInfo.installedProductVersion = (proxyInfo.installedProductVersion == 0) ?
                			128 :
							(proxyInfo.installedProductVersion | 0x80);
                	}
                	else
                	{
                		logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: Proxy section "
                          	+ "of Zenworks.properties contains invalid version information, "
                          	+ prevVersion, "Inventory XMLProxyInstallHandler");
                	}
                }
                else
                {
                	logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfS 3.x or ZfD 4.x Proxy", "Inventory XMLProxyInstallHandler");
                }
                
                // The second key, for product index 1, is checked only for null and not for
                // emptiness, so a blank value trims to an empty string, matches neither prefix and
                // is logged as invalid. Bits from both keys accumulate, so a server with both a
                // 6.5.0 entry and a 4.0.2 entry ends with 0x180.
                prevVersion = fileUtils.getPathFromZenworksProperties(proxyInfo.getServerName(),
									    zenworksPropsPath,
									    InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", 1),
									    logger);
                if(prevVersion != null)
                {
                	prevVersion = prevVersion.trim();
                	
                	if(prevVersion.startsWith("6.5.0"))
	                {
	                	logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfS 6.5 Proxy, "
							   + prevVersion, "Inventory XMLProxyInstallHandler");
						proxyInfo.installedProductVersion = (proxyInfo.installedProductVersion == 0) ?
                			256 :
							(proxyInfo.installedProductVersion | 0x100);
                    }
                    else if(prevVersion.startsWith("4.0.2"))
                    {
                    	logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfS 3.0.2 or ZfS 3 SP2 Proxy, "
                    						+ prevVersion, "Inventory XMLProxyInstallHandler");
						proxyInfo.installedProductVersion = (proxyInfo.installedProductVersion == 0) ?
							128 :
							(proxyInfo.installedProductVersion | 0x80);
                    }
                    else
                    {
                    	logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: Proxy section "
                    		+ "of Zenworks.properties contains invalid version information, "
                    		+ prevVersion, "Inventory XMLProxyInstallHandler");
                    }
                }
                else
                {
					logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: ZfS 3.x or ZfD 4.x Proxy", "Inventory XMLProxyInstallHandler");
                }
            }
            else
            {
				logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: Either No Proxy "
									+ "or prior to ZfD 4 or ZfS 3 Proxy", "Inventory XMLProxyInstallHandler");
            }
		}
		catch (Exception ex)
		{
			logger.writeToDebugLog("NWXMLProxyService: detectInstalledModules: Error getting paths.",
									"Inventory XMLProxyInstallHandler", ex);
			// Error 1105 carries only the server name as its message argument; the original
			// exception reaches only the debug log.
			String msg = InvInstallUtils.getErrorMessage("1105",
							new Object[] {proxyInfo.getServerName()});
			throw new InstallException(1105, msg);
		}

		return modules;
	}

	protected String[] getZWSFilesToRename()
	{
		return InvHandlerUtils.getList("ZWS_Rename_Files", logger);
	}

	protected void backupOtherFiles(InvErrorInfo errorInfo)
	{
		//Rename the proxy files kept in the NetWare system directory
		String systemPath = InvNWInstallUtils.getUNCPathFromNetPath(proxyInfo.getServerName(), InstallHandlerConstants.NW_SYSTEM_REL_PATH);
		
		// Renames the files listed under XMLProxy_Rename_Files_SysNW inside the server's system
		// directory, which is addressed by its UNC path; errorInfo is passed through to
		// renameFiles.
		renameFiles(proxyInfo.getServerName(), systemPath, InvHandlerUtils.getList("XMLProxy_Rename_Files_SysNW", logger),
			 errorInfo, logger, "Inventory XMLProxyInstallHandler");
	}

	/**
	 * Builds one Properties set, with paths first and component version data second, and writes it
	 * to the server's properties file in a single call. Subclasses can drop either part by
	 * overriding addPathInformation or addComponentInformation. The result is whatever
	 * modifyZenworksProperties returns.
	 */
	protected boolean setInstallInformation(XMLProxyInfo proxyInfo) throws InstallException
	{
		Properties properties = new Properties();

		addPathInformation(proxyInfo, properties);

		addComponentInformation(proxyInfo, properties);

		return modifyZenworksProperties(proxyInfo.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, 
			properties, logger);
	}

	protected void addPathInformation(XMLProxyInfo proxyInfo, Properties properties)
	{
		//Add paths to Zenworks properties
		properties.setProperty("ZENworks.ZenworksPath", proxyInfo.zenworksLocalPath.replace(File.separatorChar,'/'));
		// getInstalledLocalProxyPath supplies the new proxy location, which is recorded as ZWSPath
		// so that a later detectModulesInstalledOnServer finds it.
		properties.setProperty("ZENworks.ZWSPath", getInstalledLocalProxyPath().replace(File.separatorChar,'/'));
	}

	/**
	 * Keys are chosen by proxyInfo.productVersion through getKeyForProduct, the same key family
	 * that detectModulesInstalledOnServer reads with indexes 0 and 1. If getKeyForProduct throws
	 * ArrayIndexOutOfBoundsException, the error is only logged, the remaining keys are skipped,
	 * and any entries already set stay in properties.
	 */
	protected void addComponentInformation(XMLProxyInfo proxyInfo, Properties properties)
	{
		try
		{
			properties.setProperty(InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Version", proxyInfo.productVersion),
					proxyInfo.version);

			properties.setProperty(InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Support_Pack",
								 proxyInfo.productVersion), String.valueOf(proxyInfo.supportPack));
			
			//update the Zenworks.properties with installed from information
			properties.setProperty(InvHandlerUtils.getKeyForProduct("XML_Proxy_Server.Installed_From", 
																proxyInfo.productVersion), 
								proxyInfo.installSource);
		}
		catch(ArrayIndexOutOfBoundsException ex)
		{
			logger.writeToDebugLog("NWXMLProxyService: addComponentInformation: Invalid productVersion: "
								+ proxyInfo.productVersion, "Inventory XMLProxyInstallHandler");
		}
	}

	protected boolean modifyZenworksProperties(String serverName, String propertyFileName,
												Properties properties, MessageLog logger)
		throws InstallException
	{
		logger.writeToDebugLog("NWXMLProxyService: modifyZenworksProperties: "
			+ "calling addEntriesToZenworksProperties"
			+ " with properties: " + properties, "Inventory XMLProxyInstallHandler");
		// Returns true whenever addEntriesToZenworksProperties returns normally; a failure can
		// surface only as its InstallException.
		fileUtils.addEntriesToZenworksProperties(serverName, propertyFileName, properties, logger);

		return true;
	}

	/**
	 * Runs two independent steps: it writes zwsenv.ncf in the installed proxy's network path, then
	 * calls modifyStartupScripts. An InstallException from either step is logged and added to
	 * errorInfo, and the second step still runs after the first fails. The method always returns
	 * true, so callers must inspect errorInfo.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		//Modify .NCF files, startup xml
		String filePath = getInstalledNetProxyPath() + File.separator + "zwsenv.ncf";
		try
		{
			fileUtils.createZWSEnvNcfFile(proxyInfo.getServerName(), filePath, getInstalledLocalProxyPath(), logger);
		}
		catch(InstallException ex)
		{
			int errorcode = ex.getErrorCode();

			logger.writeToDebugLog("NWXMLProxyService: configureStartupInfo: Error modifying ZWSEnv.ncf: " + errorcode,
									"Inventory XMLProxyInstallHandler", ex);
			errorInfo.addError(errorcode, ex.getErrorCategory(), ex.getMessage());
		}

		try
		{
			modifyStartupScripts();
		}
		catch(InstallException ex)
		{
			int errorcode = ex.getErrorCode();

			logger.writeToDebugLog("NWXMLProxyService: configureStartupInfo: Error modifying startup scripts: " + errorcode,
									"Inventory XMLProxyInstallHandler", ex);
			errorInfo.addError(errorcode, ex.getErrorCategory(), ex.getMessage());
		}

		return true;
	}

	/**
	 * The UNC conversions need the server name taken from serverInfo; the other converters below
	 * ignore serverInfo and convert from the path alone.
	 */
	protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromNetPath(serverInfo.getServerName(), netPath);
	}

	protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(serverInfo.getServerName(), localPath);
	}

	protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}

	protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}

	/**
	 * Edits the startup scripts in a fixed order. It strips the configured lines from
	 * AUTOEXEC.NCF, creates the search and start NCF files for the installed proxy, adds the ZWS
	 * entry to the start NCF, and appends the zfs.ncf and zfs-startup.xml references. It reads
	 * proxyInfo.zenloaderLocalPath and zenloaderNetPath, so computeZenloaderPath must run first.
	 * An InstallException from any step stops the remaining steps and propagates.
	 */
	protected boolean modifyStartupScripts() throws InstallException
	{
		String tempFilePath = null;

        // Edit AUTOEXEC.NCF
		String[] entries = null;
		// A null list means no removal entries are configured, so AUTOEXEC.NCF is left untouched.
		if( ( entries = InvHandlerUtils.getList("XMLProxy_Remove_Entries_Autoexec", logger)) != null )
		{
        	fileUtils.removeEntriesFromFile(proxyInfo.getServerName(), InstallHandlerConstants.AUTOEXEC_NCF_PATH, 
				entries, logger);
		}
        
		fileUtils.createZWSSearchNcfFile(proxyInfo.getServerName(),
			getInstalledLocalProxyPath(), logger);
		fileUtils.createZWSStartNcfFile(proxyInfo.getServerName(),
			getInstalledLocalProxyPath(), new String[] {proxyInfo.zenloaderLocalPath + File.separator + "zfs.ncf"}, logger);
		
		fileUtils.addZWSEntryToStartNcf(proxyInfo.getServerName(), 
			getInstalledLocalProxyPath(), logger);
		
		logger.writeToDebugLog("NWXMLProxyService: modifyStartupScripts: "
								+ "Parameter passed to fileutils.appendToZWSNCF: "
								+ proxyInfo.getServerName() + "#"
								+ (proxyInfo.zenloaderNetPath + File.separator + "zfs.ncf") + "#"
								+ (proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml") + "#"
								+ logger, "Inventory InvServerInstallHandler");
		
		// zfs.ncf is referenced by its network path, while zfs-startup.xml uses the local path,
		// matching the parameters logged just above.
		fileUtils.appendToZWSNCF(proxyInfo.getServerName(),
							  (proxyInfo.zenloaderNetPath + File.separator + "zfs.ncf"),
							  (proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml"), logger);

		return true;
	}

	protected boolean modifyOtherStartupScripts() throws InstallException
	{
		String uncPath = null;
		// Reads the same ZENworks.PDSPath key that detectModulesInstalledOnServer stores in
		// proxyInfo.pdsPath.
		String pdsPath =  fileUtils.getPathFromZenworksProperties(
								proxyInfo.getServerName(),
								InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH,
								"ZENworks.PDSPath",
								logger);

		// When the PDS path is absent or blank, no conversion is attempted.
		if( pdsPath != null && pdsPath.trim().length() > 0 )
		{
			String localPath = pdsPath.replace('/', File.separatorChar);
			uncPath = InvNWInstallUtils.getNetPathFromLocalPath(localPath);
		}
			
		return true;
	}


	/**
	 * Chooses the folder that holds zfs.ncf or zfs-startup.xml and stores it in proxyInfo as
	 * local, UNC and network paths. The parent of proxyInfo.pdsPath is tried first, and the parent
	 * of oldProxyLocalPath only when pdsPath is blank; a candidate is taken when either file
	 * exists there. Otherwise the parent of newProxyLocalPath is used without any check, so
	 * newProxyLocalPath must be non-null. detectModulesInstalledOnServer fills pdsPath, so it must
	 * run first for the PDS candidate to be considered.
	 */
	protected void computeZenloaderPath() throws InstallException
	{
		// Resetting this to null is what signals, at the check further down, that no candidate was
		// accepted.
		proxyInfo.zenloaderUncPath = null;

		if ((proxyInfo.pdsPath != null) && (proxyInfo.pdsPath.trim().length() > 0))
		{
			logger.writeToDebugLog("computeZenloaderPath: proxyInfo.pdsPath: " + proxyInfo.pdsPath,
								"Inventory XMLProxyInstallHandler");

			//remove the last PDS folder from the pdspath
			//so that the zfs.ncf folder can be picked up
			String pds_root_path = null;
			String pds_root_unc_path = null;
			
			// The suffix test ignores case, and four characters are cut: the three letters plus
			// the separator before them. For example, "SYS:/ZEN/PDS" (12 characters) becomes
			// "SYS:/ZEN" through substring(0, 8).
			if (proxyInfo.pdsPath.toUpperCase().endsWith("PDS"))
			{
				pds_root_path = proxyInfo.pdsPath.substring(0, (proxyInfo.pdsPath.length() - 4));
			}
			else
			{
				pds_root_path = proxyInfo.pdsPath;
			}

			logger.writeToDebugLog("computeZenloaderPath: pds_root_path: " + pds_root_path, "Inventory XMLProxyInstallHandler");
			
			pds_root_unc_path = InvNWInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(), pds_root_path);
			logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: " + pds_root_unc_path, "Inventory XMLProxyInstallHandler");
			
			File zfsNcfFile = new File(pds_root_unc_path + File.separator + "zfs.ncf");
			if (zfsNcfFile.exists())
			{
				proxyInfo.zfsNcfPresent = true;
			}
			else
			{
				proxyInfo.zfsNcfPresent = false;
			}

			File zfsStartupXmlFile = new File(pds_root_unc_path + File.separator + "zfs-startup.xml");
			if (zfsStartupXmlFile.exists())
			{
				proxyInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				proxyInfo.zfsStartupXmlPresent = false;
			}
			
			// If neither file exists, zenloaderUncPath stays null and the newProxyLocalPath
			// fallback below runs, even though the PDS candidate was examined.
			if ((proxyInfo.zfsNcfPresent == true) || (proxyInfo.zfsStartupXmlPresent == true))
			{
				proxyInfo.zenloaderLocalPath = pds_root_path;
				proxyInfo.zenloaderUncPath = pds_root_unc_path;

				logger.writeToDebugLog("computeZenloaderPath: pds path is picked up as zenloader path: ", "Inventory XMLProxyInstallHandler");
			}
			
		}
		else if ((proxyInfo.oldProxyLocalPath != null) && (proxyInfo.oldProxyLocalPath.trim().length() > 0))
		{
			logger.writeToDebugLog("computeZenloaderPath: proxyInfo.oldProxyLocalPath: " + proxyInfo.oldProxyLocalPath,
								"Inventory XMLProxyInstallHandler");

			//remove the last ZWS folder from the zwspath
			//so that the zfs.ncf folder can be picked up
			String zws_root_path = null;
			String zws_root_unc_path = null;

			// Uses the same four-character trim as the PDS case, so "SYS:/ZEN/ZWS" becomes
			// "SYS:/ZEN".
			if (proxyInfo.oldProxyLocalPath.toUpperCase().endsWith("ZWS"))
			{
				zws_root_path = proxyInfo.oldProxyLocalPath.substring(0, (proxyInfo.oldProxyLocalPath.length() - 4));
			}
			else
			{
				zws_root_path = proxyInfo.oldProxyLocalPath;
			}

			logger.writeToDebugLog("computeZenloaderPath: zws_root_path: " + zws_root_path, "Inventory XMLProxyInstallHandler");
			
			zws_root_unc_path = InvNWInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(), zws_root_path);
			logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: " + zws_root_unc_path, "Inventory XMLProxyInstallHandler");
			
			File zfsNcfFile = new File(zws_root_unc_path + File.separator + "zfs.ncf");
			if (zfsNcfFile.exists())
			{
				proxyInfo.zfsNcfPresent = true;
			}
			else
			{
				proxyInfo.zfsNcfPresent = false;
			}

			File zfsStartupXmlFile = new File(zws_root_unc_path + File.separator + "zfs-startup.xml");
			if (zfsStartupXmlFile.exists())
			{
				proxyInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				proxyInfo.zfsStartupXmlPresent = false;
			}

			if ((proxyInfo.zfsNcfPresent == true) || (proxyInfo.zfsStartupXmlPresent == true))
			{
				proxyInfo.zenloaderLocalPath = zws_root_path;
				proxyInfo.zenloaderUncPath = zws_root_unc_path;
				logger.writeToDebugLog("computeZenloaderPath: old zws path is picked up as zenloader path: ",
									"Inventory XMLProxyInstallHandler");
			}
		}

		// This branch checks no files, so zfsNcfPresent and zfsStartupXmlPresent keep whatever the
		// last probe set, or their earlier values if no candidate was probed.
		if (proxyInfo.zenloaderUncPath == null)
		{
			logger.writeToDebugLog("computeZenloaderPath: proxyInfo.newProxyLocalPath: " + proxyInfo.newProxyLocalPath,
								"Inventory XMLProxyInstallHandler");

			//remove the last ZWS folder from the zwspath
			//so that the zfs.ncf folder can be picked up
			if (proxyInfo.newProxyLocalPath.toUpperCase().endsWith("ZWS"))
			{
				proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath.substring(0, (proxyInfo.newProxyLocalPath.length() - 4));
			}
			else
			{
				proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath;
			}

			proxyInfo.zenloaderUncPath = InvNWInstallUtils.getUNCPathFromLocalPath(proxyInfo.getMachineName(), proxyInfo.zenloaderLocalPath);
			logger.writeToDebugLog("computeZenloaderPath: new zws path is picked up as zenloader path: ", "Inventory XMLProxyInstallHandler");
		}

		logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " + proxyInfo.zenloaderLocalPath
							+   ",zfs.ncf exixts:" + proxyInfo.zfsNcfPresent 
							+ ", zfs-startup.xml exists:" + proxyInfo.zfsStartupXmlPresent,
							"Inventory XMLProxyInstallHandler");

		logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " + proxyInfo.zenloaderUncPath, "Inventory XMLProxyInstallHandler");

		// Every branch derives the network path from the local path, and modifyStartupScripts uses
		// it for the zfs.ncf reference.
		proxyInfo.zenloaderNetPath = InvNWInstallUtils.getNetPathFromLocalPath(proxyInfo.zenloaderLocalPath);
			
		logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: " + proxyInfo.zenloaderNetPath, "Inventory XMLProxyInstallHandler");
	}
}
