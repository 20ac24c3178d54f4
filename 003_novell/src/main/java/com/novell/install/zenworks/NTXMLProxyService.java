/*
 * Adapts the XML proxy installer to NT-family targets: it reads and writes the remote machine's
 * registry through a registry helper and converts between local, net and UNC path forms through
 * InvNTInstallUtils. detectInstalledModules, checkZWSService and computeZenloaderPath fill shared
 * proxyInfo fields such as pdsPath, installedProductVersion, detectedZWSExePath and the zenloader
 * paths, which later steps read. setInstallInformation records the chosen paths in the registry,
 * and configureStartupInfo edits the service configuration files. start registers or updates the
 * Windows service. Failures from configureStartupInfo and start come back as entries in an
 * InvErrorInfo, while the other steps throw InstallException.
 */
package com.novell.install.zenworks;

import java.io.File;

public class NTXMLProxyService extends XMLProxyService
{
	/**
	 * Registry helper used for every registry read and write in this class; the target machine
	 * name is passed on each call rather than held here.
	 */
	private RegistryService regUtils;
	
	public NTXMLProxyService()
	{
		super();
		// Set at construction so it is ready before any detect or set method runs; finalize clears
		// it.
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}
	
	/**
	 * Returns a fresh, empty InvErrorInfo without touching any service, so a caller checking it
	 * always sees no errors.
	 */
	public InvErrorInfo stop()
	{
		InvErrorInfo errors = new InvErrorInfo();
		
		return errors;
	}
	
	/**
	 * Makes sure a Windows service points at the ZWS executable. Only InstallException is caught,
	 * and it is turned into an error entry; other exceptions propagate.
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo errors = new InvErrorInfo();
		
		try
		{
			// We need to create the zws service for NT.
			
			String zws_exe_path = null;		
	
			// A detected proxy reuses the executable path that checkZWSService stored. A fresh
			// install joins the installed local proxy path and the relative exe path with the
			// platform separator.
			if (proxyInfo.proxyDetected == true)
			{	
				zws_exe_path = proxyInfo.detectedZWSExePath;
			}
			else
			{
				zws_exe_path = getInstalledLocalProxyPath() 
						+ File.separator 
						+ InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH;			
			}		
	
			logger.writeToDebugLog(
					"NTXMLProxyService: start: " + "zws_exe_path: " 
					+ zws_exe_path, "Inventory " 
					+ "XMLProxyInstallHandler");
	
			InvServiceLoader loader = new InvServiceLoader();
	
			// A doesServiceExist result of 0 is taken as the service being present in the decision
			// below.
			int doesZenLoaderServiceExist = 
					loader.doesServiceExist(proxyInfo.getMachineName(), "zfsservice");
			logger.writeToDebugLog("Zenloader Service exist: " + doesZenLoaderServiceExist, 
					"Inventory XMLProxyInstallHandler");
			
			
			int doesZwsServiceExist = 
					loader.doesServiceExist(proxyInfo.getMachineName(), "zwssrv");
			logger.writeToDebugLog("Zws Service exist: " + doesZwsServiceExist, 
					"Inventory XMLProxyInstallHandler");
			
			// A present and valid zfsservice service wins: nothing is created or updated, and the
			// empty error list is returned early. Otherwise an existing zwssrv service is
			// repointed at zws_exe_path. A new one is created only when zwssrv is absent too.
			if ((doesZenLoaderServiceExist == 0) && (InvNTInstallUtils.isZenloaderServiceValid(proxyInfo.getMachineName(), logger, "Inventory " + "XMLProxyInstallHandler"))) {
				logger.writeToDebugLog("Valid Zenloader Service exists", "Inventory XMLProxyInstallHandler");
				return errors;
			} else if (doesZwsServiceExist == 0) {
				// The update status is only logged; a non-zero status adds no error entry.
				int updateStatus = loader.updateService(
											proxyInfo.getMachineName(), "zwssrv",
											"Novell ZENworks Service Manager", 
											zws_exe_path);
				logger.writeToDebugLog("Loading Zenloader Service Loader status, Update:"+ updateStatus,  "Inventory XMLProxyInstallHandler");
			} else {
				commonAPIs.createZWSServiceForNT(proxyInfo.getMachineName(), zws_exe_path, "", "Novell ZENworks Service Manager", logger);
			}
			
			
			
		} 
		catch(InstallException e)
		{
			
			// The code, category and message become one entry in errors, and the method still
			// returns normally instead of rethrowing.
			int error_code = e.getErrorCode();

			logger.writeToDebugLog(
				"NTXMLProxyService: start: " + "Error creating " 
				+ "ZWS Service: " + error_code, 
				"Inventory " + "XMLProxyInstallHandler", e);
	
			errors.addError(error_code,
				e.getErrorCategory(),
				e.getMessage());
		}
		
		return errors;	
	}  
	
	
	/**
	 * Reads install locations from the remote registry and sets version flags for any existing
	 * proxy. It returns a one-element array whose only slot is the raw ZWSPath value, which may be
	 * null. As a side effect it stores PDSPath in proxyInfo.pdsPath, which computeZenloaderPath
	 * reads later.
	 */
	protected String[] detectInstalledModules() throws InstallException
	{
		String[] installed_modules = new String[1];
		
		// --------------------------------
		// Get PDS Path info from NT Registry
		// --------------------------------
		
		proxyInfo.pdsPath = 
			regUtils.GetRemoteRegistryKey(proxyInfo.getMachineName(), 
					"Software\\Novell\\Zenworks", 
					"PDSPath");			
		
		// --------------------------------
		// Get ZWS Path info from NT Registry
		// --------------------------------
		String zws_path = regUtils.GetRemoteRegistryKey(proxyInfo.getMachineName(), 
			"Software\\Novell\\Zenworks", 
			"ZWSPath");			

		logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
			+ "GetRemoteRegistryKey for zws path returned: " + zws_path, "Inventory " 
			+ "XMLProxyInstallHandler");

		// Stored before the emptiness check, so a blank or missing ZWSPath is still returned
		// unchanged.
		installed_modules[0] = zws_path;
		
		// Version keys are read only when ZWSPath is non-blank; otherwise installedProductVersion
		// is left as it was.
		if ((zws_path != null) && (zws_path.trim().length() > 0))
		{
			// --------------------------------
			// Check if there is a Proxy Registry key w/ "Version" value in ZfD, 
			// as well as ZfS.
			// --------------------------------
			String full_version = null;
		
			// Check for ZfD Proxy
			full_version =  
			regUtils.GetRemoteRegistryKey(proxyInfo.getMachineName(), 
			"Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server",
			"Version");
		
			// A missing Version value is only logged and leaves installedProductVersion unchanged.
			if (full_version != null)
			{
			String version = full_version.trim();
			
			if (version.startsWith("6.5.0") == true)
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
				+ "ZfD 6.5 Proxy, " + version, "Inventory " 
				+ "XMLProxyInstallHandler");

				// Both arms amount to setting bit 0x100 (256): a value of 0 becomes 256, and 128
				// becomes 384.
				proxyInfo.installedProductVersion = 
				proxyInfo.installedProductVersion == 0 ? 256 : (proxyInfo.installedProductVersion | 0x100);
			}
			else if (version.startsWith("4.0.2") == true)
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
				+ "ZfD 4.0.l or ZfD 4 SP1 Proxy, " + version, "Inventory " 
				+ "XMLProxyInstallHandler");

				// Same pattern for bit 0x80 (128): 0 becomes 128 and 256 becomes 384, so finding
				// both version kinds leaves both bits set.
				proxyInfo.installedProductVersion = 
				proxyInfo.installedProductVersion == 0 ? 128 : (proxyInfo.installedProductVersion | 0x80);
			}
			else
			{
					// Any other version string is only logged and sets no bit.
					logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
					+ "Proxy section of " + "Zenworks.properties contains invalid version information, " 
					+ version, "Inventory " 
					+ "XMLProxyInstallHandler");
			}
			}
			else
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
					+ "ZfS 3.x or ZfD 4.x Proxy"
					, "Inventory XMLProxyInstallHandler");
			}

			// Then check for ZfS Proxy
			full_version =  
				regUtils.GetRemoteRegistryKey(proxyInfo.getMachineName(), 
				"Software\\Novell\\Zenworks\\ZfS\\Inventory ProxyXML Server",
				"Version");
			
			// This second key is checked independently of the first, so its bit is ORed onto
			// whatever the first check set; the same version can set the same bit twice with no
			// change.
			if (full_version != null)
			{
			String version = full_version.trim();
			
			if (version.startsWith("6.5.0") == true)
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
				+ "ZfS 6.5 Proxy, " + version, "Inventory " 
				+ "XMLProxyInstallHandler");

				proxyInfo.installedProductVersion = 
				proxyInfo.installedProductVersion == 0 ? 256 : (proxyInfo.installedProductVersion | 0x100);
			}
			else if (version.startsWith("4.0.2") == true)
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
				+ "ZfS 3.0.2 or ZfS 3 SP2 Proxy, " + version, "Inventory " 
				+ "XMLProxyInstallHandler");

				proxyInfo.installedProductVersion = 
				proxyInfo.installedProductVersion == 0 ? 128 : (proxyInfo.installedProductVersion | 0x80);
			}
			else
			{
					logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
					+ "Proxy section of " + "Zenworks.properties contains invalid version information, " 
					+ version, "Inventory " 
					+ "XMLProxyInstallHandler");
			}
			}
			else
			{
				logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
					+ "ZfS 3.x or ZfD 4.x Proxy"
					, "Inventory XMLProxyInstallHandler");
			}
		}
		else
		{
			logger.writeToDebugLog("NTXMLProxyService: detectInstalledModules: "
			+ "Either No Proxy or prior to ZfD 4 or ZfS 3 Proxy"
			, "Inventory XMLProxyInstallHandler");
		}

		return installed_modules;
	}
	
	/**
	 * Returns null rather than an empty array.
	 */
	protected String[] getZWSFilesToRename()
	{
		// NT has no ZWS files to rename
		return null;   
	}	
	
	/**
	 * Finds the ZWS executable path for the target machine and converts it to UNC form using
	 * tempDir. It then tests over the network whether the file exists. detectedZWSExePath is set
	 * only when the file is found. A blank lookup result or a failed UNC conversion gives false.
	 */
	protected boolean checkZWSService(
			   XMLProxyInfo proxy_info)
	{		
		boolean does_file_exist = false;
		
		String zws_exe_path = null;		
	
		zws_exe_path = InvNTInstallUtils.getZWSExePath(proxy_info.getMachineName());
		
		logger.writeToDebugLog(
			"NTXMLProxyService: checkZWSService: "
			+ "getZWSExePath returned: " + zws_exe_path, "Inventory " 
			+ "XMLProxyInstallHandler");

		if ((zws_exe_path != null) && (zws_exe_path.trim().length() > 0))
		{
			String zws_exe_path_trimmed = zws_exe_path.trim();
			
			String zws_exe_unc_path = null;
			
			try
			{
				// The local path belongs to the remote machine, so it is converted to UNC form
				// before java.io.File can check it from here.
				zws_exe_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(
												proxy_info.getMachineName(),
										               	proxy_info.tempDir, 
										               	zws_exe_path_trimmed, logger, 
													"Inventory " + "XMLProxyInstallHandler");
			}
			catch(InstallException e)
			{
				logger.writeToDebugLog("NTXMLProxyService: checkZWSService: "
					+ "Call to getUNCPathFromLocalPath failed. Error code = " 
					+ e.getErrorCode(), "Inventory " 
					+ "XMLProxyInstallHandler", e);

				// A conversion failure is logged and reported as "not found" instead of being
				// rethrown.
				return false;
			}
			
			logger.writeToDebugLog("NTXMLProxyService: checkZWSService: "
				+ "ZWS EXE File UNC Path: " + zws_exe_unc_path, "Inventory " 
				+ "XMLProxyInstallHandler");

			File zws_exe = new File(zws_exe_unc_path);
			does_file_exist = zws_exe.exists();
			
			logger.writeToDebugLog("NTXMLProxyService: checkZWSService: "
				+ "ZWS EXE File existence check " 
				+ "returned: " + does_file_exist, "Inventory " 
				+ "XMLProxyInstallHandler");
			
			if (does_file_exist == true)
			{
				// Stores the trimmed local form, not the UNC form, because start passes this value
				// on as the service's executable path.
				proxy_info.detectedZWSExePath = zws_exe_path_trimmed;	
			}
		}
		
		return does_file_exist;	
	}	
	
	/**
	 * Writes ZenworksPath and then ZWSPath under the same registry key. SetRemoteRegistryKey must
	 * return exactly 1, and any other value counts as failure. The first failure throws 1129 or
	 * 1104, so ZWSPath is not written when ZenworksPath fails. true is returned only after both
	 * writes succeed.
	 */
	protected boolean setInstallInformation(XMLProxyInfo proxy_info) 
	  throws InstallException
	{
		String zen_local_path = proxy_info.zenworksLocalPath;	
			
		int reg_error_code = -1; 

		reg_error_code = 
		regUtils.SetRemoteRegistryKey(
				proxy_info.getMachineName(), 
				"Software\\Novell\\Zenworks", 
				"ZenworksPath", zen_local_path);
	
		if (reg_error_code != 1)
		{
			logger.writeToDebugLog("NTXMLProxyService: "
				+ "setInstallInformation: Error setting " 
				+ "Zen Path: native error code: " + reg_error_code, "Inventory XMLProxyInstallHandler");

			String msg = InvInstallUtils.getErrorMessage("1129",
					    new Object[] { proxy_info.getServerName() });
			throw new InstallException(1129, msg);															
		} 		
		
		// ---------------------------------------------------------------------
		// Set Software\Novell\Zenworks\ZWSPath
		// ---------------------------------------------------------------------
		String zws_local_path = getInstalledLocalProxyPath();
		
		reg_error_code = 
			regUtils.SetRemoteRegistryKey(
					proxy_info.getMachineName(), 
					"Software\\Novell\\Zenworks", 
					"ZWSPath", zws_local_path);			
		
		if (reg_error_code != 1)
		{
			logger.writeToDebugLog("NTXMLProxyService: "
				+ "setInstallInformation: Error setting " 
				+ "ZWS Path: native error code: " + reg_error_code, "Inventory XMLProxyInstallHandler");

			String msg = InvInstallUtils.getErrorMessage("1104",
					    new Object[] { proxy_info.getServerName() });
			throw new InstallException(1104, msg);												
		}

		return true;				
	}

	/**
	 * Wraps modifyOtherStartupConfigurationFiles and moves any InstallException into errors. The
	 * result is true in every case, so a failure shows up only in errors.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errors)
	{
		try
		{
			modifyOtherStartupConfigurationFiles(); 
		}
		catch (InstallException e)
		{
			int error_code = e.getErrorCode();

			logger.writeToDebugLog("NTXMLProxyService: configureStartupInfo: " 
				+  "Error modifying other CFG files: " + error_code, "Inventory " 
				+ "InvServerInstallHandler", e);
		
			errors.addError(error_code,		// error code
				e.getErrorCategory(),		// error category
				e.getMessage());			// error message
		}
		
		return true;
	}
	
	/**
	 * For a fresh install, appends entries to the zwssrv config under the new proxy's net path.
	 * For a detected proxy, it edits the config that InvNTInstallUtils locates, then also edits a
	 * second copy under the PDS directory if that copy exists. Every edit passes
	 * zenloaderLocalPath joined with zfs-startup.xml, so computeZenloaderPath must already have
	 * set that field.
	 */
	protected boolean modifyOtherStartupConfigurationFiles()
	  throws InstallException
	{
	  if (proxyInfo.proxyDetected == false)
	  {	  	
	  	String zwssrv_cfg_net_path = getInstalledNetProxyPath()
	  		+ File.separator
	  		+ InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;	  	
	  
	  	fileUtils.appendToZWSSrvCfg(proxyInfo.getMachineName(), 
	  		zwssrv_cfg_net_path, getInstalledLocalProxyPath(), 
	  		proxyInfo.jreLocalPath, 
			proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", 
			logger);	
	  }
	  else // Existing Proxy
	  {	  	
		  String zwssrv_cfg_unc_path = 
			InvNTInstallUtils.getZWSCfgNetPath(proxyInfo.getMachineName(),
			  	proxyInfo.tempDir, logger, "Inventory " + "XMLProxyInstallHandler");

		logger.writeToDebugLog(
			"NTXMLProxyService: modifyOtherStartupConfigurationFiles: " +
			"ZWSSRV.CFG found at: " + zwssrv_cfg_unc_path,
			"Inventory XMLProxyInstallHandler");

		// A detected proxy whose config cannot be located is an error (1092); the step is not
		// skipped.
		if (zwssrv_cfg_unc_path == null)
		{
		  String msg = InvInstallUtils.getErrorMessage("1092",
			    new Object[] { proxyInfo.getServerName() });
		  throw new InstallException(1092, msg);		    			
		}
		else
		{
				fileUtils.modifyZWSSRVCfg(proxyInfo.getMachineName(), 
			zwssrv_cfg_unc_path, getInstalledLocalProxyPath(), 
			InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT, 
			proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);	
		}
			
			// ------------------			
			// Now get the PDS CFG file if there is a Zenworks PDS installed on this Proxy
			// ------------------			
			String pds_path = null;
			pds_path = 
				regUtils.GetRemoteRegistryKey(
						proxyInfo.getMachineName(), 
						"Software\\Novell\\Zenworks",
						"PDSPath");
			
			logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles: " 
				+ "GetRemoteRegistryKey for PDS path returned: " + pds_path
				, "Inventory XMLProxyInstallHandler");
			
			// A missing or empty PDSPath means there is no second config to edit.
			if ((pds_path != null) && (pds_path.length() > 0))
			{
				// The net form is the path handed to modifyZWSSRVCfg; the UNC form is used only
				// for the existence check from this machine.
				String pds_net_path = getNetPathFromLocalPath(proxyInfo, pds_path);
				String pds_unc_path = getUNCPathFromNetPath(proxyInfo, pds_net_path);
				
				logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles: " 
					+ "PDS net path is: " + pds_net_path + " and pds_unc_path is: " 
					+ pds_unc_path
					, "Inventory XMLProxyInstallHandler");
				
				String pds_cfg_unc_path = pds_unc_path + File.separator 
					+ InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;
			

				String pds_cfg_path = pds_net_path + File.separator 
					+ InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;
				
				File pds_cfg_file = new File(pds_cfg_unc_path);
				
				boolean pds_cfg_file_exists = pds_cfg_file.exists();
				
				logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles: " 
					+ "pds_cfg_unc_path is: " + pds_cfg_unc_path  
					+ "and pds_cfg_path is: " + pds_cfg_path + " and pds_cfg_file.exists() " 
					+ "returned: " + pds_cfg_file_exists
					, "Inventory XMLProxyInstallHandler");
				
				// The PDS copy is edited only when it exists and its path differs, ignoring case,
				// from the config path edited above.
				if ((pds_cfg_file_exists == true) 
					&& (pds_cfg_path.equalsIgnoreCase(zwssrv_cfg_unc_path) == false))
				{
					logger.writeToDebugLog("NTXMLProxyService: modifyOtherStartupConfigurationFiles: " 
						+ "Modifying ZWSSRV.CFG " + "at " + pds_cfg_unc_path		
						, "Inventory XMLProxyInstallHandler");
					
					fileUtils.modifyZWSSRVCfg(proxyInfo.getMachineName(),
						pds_cfg_path, getInstalledLocalProxyPath(), 
						InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT, 
						proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);						
				}
			}	  	
	  }
	  
	  return true;
	}
	
	/**
	 * Path translators delegate to InvNTInstallUtils using the server's machine name. The variants
	 * that take a local path also pass tempDir and log under the InvServerInstallHandler tag.
	 */
	protected String getUNCPathFromNetPath(ZENServerInfo zen_server_info, String net_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromNetPath(zen_server_info.getMachineName(), net_path);	  
	}
	
	protected String getLocalPathFromNetPath(ZENServerInfo zen_server_info, String net_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromNetPath(zen_server_info.getMachineName(), net_path);
	}	
	
	protected String getUNCPathFromLocalPath(ZENServerInfo zen_server_info, String local_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromLocalPath(zen_server_info.getMachineName(), zen_server_info.tempDir, local_path, logger, "Inventory " + "InvServerInstallHandler");
	}
	
	protected String getNetPathFromLocalPath(ZENServerInfo zen_server_info, String local_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromLocalPath(zen_server_info.getMachineName(), zen_server_info.tempDir, local_path, logger, "Inventory " 
											 + "InvServerInstallHandler");
	}
	
	/**
	 * The UNC-to-net conversion needs no machine, so zen_server_info is not used here.
	 */
	protected String getNetPathFromUNCPath(ZENServerInfo zen_server_info, String unc_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromUNCPath(unc_path);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo zen_server_info, String unc_path) 
	  throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromUNCPath(zen_server_info.getMachineName(), unc_path);
	}	
	
	/**
	 * Drops the registry helper reference before the base class finalizer runs.
	 */
	protected void finalize() throws Throwable
	{
		regUtils = null;
		super.finalize();
	}

	/**
	 * Chooses the directory that holds zfs-startup.xml. The old proxy root is considered only when
	 * pdsPath is blank. If the chosen candidate lacks the file, the new proxy root is used without
	 * a check. On every route it sets zenloaderLocalPath, zenloaderUncPath and zenloaderNetPath.
	 */
	protected void computeZenloaderPath( )  
	throws InstallException
	{
	  // Reset so the fallback at the end can tell whether a candidate directory was accepted.
	  proxyInfo.zenloaderUncPath = null;
	  
	  // The zenloader path is the PDS root or the old ZWS root if
	  // zfs-startup.xml exists there; otherwise the new proxy location is used.
	  
	  if ((proxyInfo.pdsPath != null) && (proxyInfo.pdsPath.trim().length() > 0)) {

	  logger.writeToDebugLog("computeZenloaderPath: proxyInfo.pdsPath: " +
	    proxyInfo.pdsPath, "Inventory " + "XMLProxyInstallHandler");

	  String pds_root_path = null;

	  // The case-insensitive check strips the trailing PDS and the character before it, four in
	  // all; for example, C:\zen\PDS (10 characters) becomes C:\zen (6 characters).
	  if (proxyInfo.pdsPath.toUpperCase().endsWith("PDS")) {
	    pds_root_path = proxyInfo.pdsPath.substring(0, (proxyInfo.pdsPath
	      .length() - 4));
	  } else {
	    pds_root_path = proxyInfo.pdsPath;
	  }

	  logger.writeToDebugLog("computeZenloaderPath: pds_root_path: "
	    + pds_root_path, "Inventory " + "XMLProxyInstallHandler");
	  
	  String pds_root_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(
	      proxyInfo.getMachineName(), proxyInfo.tempDir, pds_root_path,
	      logger, "Inventory " + "XMLProxyInstallHandler");
	  
	  logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: "
	    + pds_root_unc_path, "Inventory " + "XMLProxyInstallHandler");
	  
	  // Set true whenever a candidate branch runs; no file is tested for it.
	  proxyInfo.zfsNcfPresent = true;
	  
	  File zfs_startup_xml_path = new File(pds_root_unc_path
	    + File.separator + "zfs-startup.xml");

	  // The existence check uses the UNC form because the root path is local to the remote
	  // machine.
	  if (zfs_startup_xml_path.exists()) {
	    proxyInfo.zfsStartupXmlPresent = true;
	  } else {
	    proxyInfo.zfsStartupXmlPresent = false;
	  }
	  
	  if (proxyInfo.zfsStartupXmlPresent)
	  {
	  	proxyInfo.zenloaderLocalPath = pds_root_path;
	  	proxyInfo.zenloaderUncPath = pds_root_unc_path;
	  	
	  	logger.writeToDebugLog(
		    "computeZenloaderPath: pds path is picked up as zenloader path: ",
			"Inventory " + "XMLProxyInstallHandler");	  		  
	  }
	}
	else if ((proxyInfo.oldProxyLocalPath != null) && (proxyInfo.oldProxyLocalPath.trim().length() > 0))
	{
	  logger.writeToDebugLog("computeZenloaderPath: proxyInfo.oldProxyLocalPath: " +
	    proxyInfo.oldProxyLocalPath, "Inventory " + "XMLProxyInstallHandler");

	  String zws_root_path = null;

	  // Same four-character strip for a trailing ZWS; for example, D:\apps\ZWS becomes D:\apps.
	  if (proxyInfo.oldProxyLocalPath.toUpperCase().endsWith("ZWS")) {
	    zws_root_path = proxyInfo.oldProxyLocalPath.substring(0, (proxyInfo.oldProxyLocalPath
	      .length() - 4));
	  } else {
	    zws_root_path = proxyInfo.oldProxyLocalPath;
	  }

	  logger.writeToDebugLog("computeZenloaderPath: zws_root_path: "
	    + zws_root_path, "Inventory " + "XMLProxyInstallHandler");
	  
	  String zws_root_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(
	      proxyInfo.getMachineName(), proxyInfo.tempDir, zws_root_path,
	      logger, "Inventory " + "XMLProxyInstallHandler");
	  
	  logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: "
	    + zws_root_unc_path, "Inventory " + "XMLProxyInstallHandler");
	  
	  proxyInfo.zfsNcfPresent = true;
	  
	  File zfs_startup_xml_path = new File(zws_root_unc_path
	    + File.separator + "zfs-startup.xml");

	  if (zfs_startup_xml_path.exists()) {
	    proxyInfo.zfsStartupXmlPresent = true;
	  } else {
	    proxyInfo.zfsStartupXmlPresent = false;
	  }
	  
	  if (proxyInfo.zfsStartupXmlPresent)
	  {
	  	proxyInfo.zenloaderLocalPath = zws_root_path;
	  	proxyInfo.zenloaderUncPath = zws_root_unc_path;
	  	
	  	logger.writeToDebugLog(
		    "computeZenloaderPath: old zws path is picked up as zenloader path: ",
			"Inventory " + "XMLProxyInstallHandler");	  		  
	  }
	}

	// Reached when neither candidate held zfs-startup.xml or neither path was set.
	// newProxyLocalPath is then used without a file check and must be non-null, since toUpperCase
	// is called on it.
	if (proxyInfo.zenloaderUncPath == null) {
	  logger.writeToDebugLog("computeZenloaderPath: proxyInfo.newProxyLocalPath: " +
	    proxyInfo.newProxyLocalPath, "Inventory " + "XMLProxyInstallHandler");

	  // The same four-character strip applies; a path not ending in ZWS is used unchanged.
	  if (proxyInfo.newProxyLocalPath.toUpperCase().endsWith("ZWS")) {
	    proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath.substring(0, (proxyInfo.newProxyLocalPath
	      .length() - 4));
	  } else {
	    proxyInfo.zenloaderLocalPath = proxyInfo.newProxyLocalPath;
	  }
	  
	  proxyInfo.zenloaderUncPath = InvNTInstallUtils.getUNCPathFromLocalPath(
		      proxyInfo.getMachineName(), proxyInfo.tempDir, proxyInfo.zenloaderLocalPath,
		      logger, "Inventory " + "XMLProxyInstallHandler");				  					
	  
	  logger.writeToDebugLog(
	  "computeZenloaderPath: new zws path is picked up as zenloader path: ",
	  "Inventory " + "XMLProxyInstallHandler");	  
	}
	
	logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " +
		    proxyInfo.zenloaderLocalPath + ",zfs.ncf exixts:" + proxyInfo.zfsNcfPresent
		    + ", zfs-startup.xml exists:" + proxyInfo.zfsStartupXmlPresent, "Inventory " + "XMLProxyInstallHandler");

	// The net path below is derived from zenloaderLocalPath on every route, so the local, UNC and
	// net forms all name the same directory.
	logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " +
		    proxyInfo.zenloaderUncPath, "Inventory " + "XMLProxyInstallHandler");

	// Calculate Net path also here
	proxyInfo.zenloaderNetPath = InvNTInstallUtils.getNetPathFromLocalPath(
	      proxyInfo.getMachineName(), proxyInfo.tempDir, proxyInfo.zenloaderLocalPath,
	      logger, "Inventory " + "XMLProxyInstallHandler");

	logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: " +
		    proxyInfo.zenloaderNetPath, "Inventory " + "XMLProxyInstallHandler");
	}
  
}
