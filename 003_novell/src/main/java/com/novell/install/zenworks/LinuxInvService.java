/*
 * Linux implementation of the inventory-server install hooks inherited from InvService. It checks
 * installed RPM packages, collects path and component entries into one Properties object that is
 * written to the ZENworks properties file, runs a shell script to set share rights, writes an
 * environment script, picks a zenloader root directory, and configures SSL or clear-text LDAP.
 * State is shared through the inherited invInfo, logger, fileUtils and dsUtils. Methods read and
 * update invInfo fields, so later steps can depend on earlier ones: computeZenloaderPath reads the
 * pdsPath that detectModulesInstalledOnServer may set. Several hooks only print and return null,
 * true or nothing.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.inventory.util.SambaUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Properties;

public class LinuxInvService extends InvService
{
  public LinuxInvService(){}
  
  /**
   * Stops nothing; it only prints and returns a newly constructed InvErrorInfo with no errors
   * added here.
   */
  public InvErrorInfo stop()
  {
  	System.out.println("LinuxInvService::stop:: Stopping Inv Service");
  	return new InvErrorInfo();
  }  
  
  /**
   * Starts nothing; it only prints and returns a newly constructed InvErrorInfo, just as stop
   * does.
   */
  public InvErrorInfo start()
  {  
  	System.out.println("LinuxInvService::start:: Starting Inv Service");
  	return new InvErrorInfo();
  }
  
  /**
   * Delegates with the server name from invInfo; the callee only logs nothing with it, since the
   * package checks run on the local RPM database.
   */
  protected String[] detectInstalledModules()  throws InstallException
  {	
  	System.out.println("LinuxInvService::detectInstalledModules:: Inside");
  		
		String server_name = invInfo.getServerName();
		System.out.println("LinuxInvService::detectInstalledModules:: server_name: "+ server_name);

	  return detectModulesInstalledOnServer(server_name);
	}
  
  /**
   * Returns a two-slot array in which slot 0 is never assigned and slot 1 holds the ZWS path only
   * when novell-zen-zws is installed. As a side effect it sets invInfo.pdsPath when novell-zen-zfs
   * is installed, and otherwise leaves that field at its prior value.
   */
  protected String[] detectModulesInstalledOnServer(String server_name) throws InstallException
  {  	
  	String[] paths = new String[2];
  	String temp_path;
  	
  	System.out.println("LinuxInvService::detectModulesInstalledOnServer:: ");

  	try
		{
			if(RPMUtils.isPackageInstalled("novell-zen-zfs", logger))
			{
				invInfo.pdsPath = InstallHandlerConstants.PDS_PATH_LINUX;
			}
			
			// Reset so that only the ZWS package check below decides whether slot 1 is filled.
			temp_path = null;
  		
			if(RPMUtils.isPackageInstalled("novell-zen-zws", logger))
			{
				temp_path = InstallHandlerConstants.ZWS_PATH_LINUX;
			}
			
			System.out.println("LinuxInvService::detectModulesInstalledOnServer:: zws_path = " + temp_path);
			System.out.println("LinuxInvService::detectModulesInstalledOnServer:: pdsPath = " + invInfo.pdsPath);
			
			// Skips null and blank paths; the separator replacement leaves the path unchanged on
			// Linux, where File.separatorChar is already '/'.
			if( temp_path != null && temp_path.trim().length() > 0 )
			{
				temp_path = temp_path.replace('/', File.separatorChar);	
  			paths[1] = temp_path;
	  	}			 				
		}
		catch(Exception e)
		{
			// Any exception from the package checks or path handling becomes error 1105, whose
			// message is filled with the server name; the cause goes only to the debug log.
			logger.writeToDebugLog("LinuxInvService: detectInstalledModules: Error getting paths.", "Inventory InvServerInstallHandler", e);
			String message = InvInstallUtils.getErrorMessage("1105", new Object[]{invInfo.getServerName()});
			throw (new InstallException(1105, message));
		}
		return paths;
  }
  
 
	
	/**
	 * Gathers path and component entries into a single Properties object, so the ZENworks
	 * properties file is updated in one call. The result comes from modifyZenworksProperties,
	 * which returns true unless it throws, so the initial true is always overwritten.
	 */
	protected boolean setInstallInformation(InvServerInfo server) throws InstallException
	{
		boolean status = true;

		Properties props_to_modify = new Properties();
		System.out.println("LinuxInvService:: setInstallInformation: Setting path and Component info");

		addPathInformation(server, props_to_modify);		

		addComponentInformation(server, props_to_modify);		
		
		status = modifyZenworksProperties(server.getServerName(), InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, props_to_modify, logger);		
		
		return status;
	}	
	
	/**
	 * Stores each path with '/' separators. newInvLocalPath, zenworksLocalPath and zwsLocalPath
	 * must be non-null, because calling replace on a null string throws NullPointerException.
	 */
	protected void addPathInformation(InvServerInfo server, Properties props_to_modify)
	{		
		String inv_path;
		String zen_path;
		String zws_path;
		
		System.out.println("LinuxInvService:: addPathInformation");
				
		inv_path = server.newInvLocalPath.replace(File.separatorChar, '/');
		zen_path = server.zenworksLocalPath.replace(File.separatorChar, '/');
					
		System.out.println("LinuxInvService:: addPathInformation: inv_path = " + inv_path + "  zen_path = " + zen_path);
		
		props_to_modify.setProperty("ZENworks.ZenworksPath", zen_path);	
		props_to_modify.setProperty("ZENworks.InvSrvPath", inv_path);	
			
		zws_path = server.zwsLocalPath.replace(File.separatorChar, '/');
		
		System.out.println("LinuxInvService:: addPathInformation: inv_path = " + inv_path + "  zen_path = " + zen_path + "  zws_path = "+ zws_path);
		props_to_modify.setProperty("ZENworks.ZWSPath", zws_path);
	}
	
	/**
	 * Each key is built from a base key and server.productVersion. An
	 * ArrayIndexOutOfBoundsException from key building is only logged, so entries set before the
	 * failure stay in props_to_modify. version and installSource must be non-null, since
	 * Properties rejects null values with NullPointerException, which is not caught here.
	 */
	protected void addComponentInformation(InvServerInfo server, Properties props_to_modify)
	{ 		
		System.out.println("LinuxInvService:: addComponentInformation: Setting version, support pack and installed source for a component");
	 	try
		{
			System.out.println("LinuxInvService:: addComponentInformation: version = " + server.version + "  sp = "+ server.supportPack  + "  install source = "+ server.installSource);

			props_to_modify.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Version", server.productVersion),server.version);

			// The support pack is turned into text with String.valueOf before being stored.
			props_to_modify.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Support_Pack", server.productVersion),String.valueOf(server.supportPack));				

			props_to_modify.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Server.Installed_From", server.productVersion),server.installSource);	
			
			System.out.println("LinuxInvService:: addComponentInformation: version = " + server.version + "  sp = "+ server.supportPack  + "  install source = "+ server.installSource);	 
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			logger.writeToDebugLog("LinuxInvService: addComponentInformation: Invalid productVersion: " + server.productVersion, "Inventory InvServerInstallHandler");
		}
	}
  
	
	/**
	 * Returns null rather than an empty array.
	 */
	protected String[] getZWSFilesToRename()
	{
		System.out.println("LinuxInvService:: getZWSFilesToRename ");
		return null;
	}
	
	/**
	 * Always returns true, so a failure in addEntriesToZenworksProperties can reach the caller
	 * only as an exception.
	 */
	protected boolean modifyZenworksProperties(String server_name, String zenworks_properties_rel_path_server, Properties zenworks_properties, MessageLog logger) throws InstallException
	{
		logger.writeToDebugLog("LinuxInvService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: " + zenworks_properties, "Inventory InvServerInstallHandler");
			
		System.out.println("LinuxInvService:: modifyZenworksProperties:: servername = " + server_name + " filepath = " + zenworks_properties_rel_path_server);
		fileUtils.addEntriesToZenworksProperties(server_name,zenworks_properties_rel_path_server,zenworks_properties,logger);
		
		return true;
	}	
	
	/**
	 * Returns null for every server name.
	 */
	protected String getZfD3Location(String server_name)
	{
		System.out.println("LinuxInvService:: \tgetZfD3Location");
		return null;
	}
	
	/**
	 * An InstallException from modifyStartupScripts is recorded in info with its code, category
	 * and message instead of being thrown. The method always returns true, so callers learn of the
	 * failure only through info.
	 */
	protected boolean configureStartupInfo(InvErrorInfo info)
	{
		System.out.println("LinuxInvService:: configureStartupInfo: start");
		int error_number;	
		try
		{
			modifyStartupScripts();
		}
		catch (InstallException e)
		{
			error_number = e.getErrorCode();
			logger.writeToDebugLog("LinuxInvService: configureStartupInfo: Error modifying startup scripts: " + error_number, "Inventory InvServerInstallHandler", e);
			info.addError(error_number, e.getErrorCategory(), e.getMessage());
		}
		System.out.println("LinuxInvService:: configureStartupInfo: end");
		
		return true;
	}

	/**
	 * Runs the zeninvshares script through /bin/sh with the argument ZeroG, then, on OES systems
	 * only, assigns rights to the scan and dictionary directories. The result depends only on
	 * whether an exception was thrown, not on the script's exit value. An exception returns false
	 * before the OES steps run.
	 */
	protected boolean assignRightsToDirectories() throws InstallException
	{
		System.out.println("LinuxInvService:: assignRightsToDirectories: start");
		
		// Built with File.separator, this gives /opt/novell/bin/zeninvshares on Linux.
		String zeninvshares_file_local_path = File.separator + "opt" + File.separator + "novell" + File.separator + "bin" + File.separator + "zeninvshares";
		String command = "/bin/sh "+ zeninvshares_file_local_path + " ZeroG";
 		
		try
		{
			Runtime runtime = Runtime.getRuntime();
      Process p = runtime.exec(command);
      // Closing the script's standard input tells it that no input will arrive.
      p.getOutputStream().close();
      
      // Reads all of stdout before waiting for the script to exit, and only the first line of
      // stdout is logged.
      BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));
            
      String returnStatus;
      try
      {
        returnStatus = stdInput.readLine();
        while (stdInput.readLine() != null)
        {
        }
        // Waiting only after stdout is drained keeps the script from blocking on a full output
        // pipe while this thread blocks in waitFor.
        p.waitFor();
      }
      finally
      {
        stdInput.close();
        p.getErrorStream().close();
      }
      
      logger.writeToDebugLog("Execution of zeninvshares file returned: " + returnStatus, "LinuxInvService");
		}
		catch (Exception e)
		{
			logger.writeToDebugLog("LinuxInvService:: assignRightsToDirectories : Error getting local path: ", "Inventory InvServerInstallHandler", e);
			return false;
		}
		// The casts require dsUtils to be a LinuxNDSUtils; any other type throws
		// ClassCastException.
		if(SambaUtils.checkIfOES())
		{
			((LinuxNDSUtils)dsUtils).assignRightsToScanDir(invInfo, logger);
			((LinuxNDSUtils)dsUtils).assignRightsToDictDir(invInfo, logger);
		}

		System.out.println("LinuxInvService:: assignRightsToDirectories: end");
		return true;
	}
	
	/**
	 * Each path conversion below delegates to InvLinuxInstallUtils. Only the conversions that
	 * produce a UNC path pass the server name; the rest ignore the server argument.
	 */
	protected String getUNCPathFromNetPath(ZENServerInfo server, String rel_net_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getUNCPathFromNetPath:  relNetworkPath = " + rel_net_path);
		return InvLinuxInstallUtils.getUNCPathFromNetPath(server.getServerName(), rel_net_path);
	}
	
	protected String getLocalPathFromNetPath(ZENServerInfo server, String rel_net_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getLocalPathFromNetPath:  relNetworkPath = " + rel_net_path);
		return InvLinuxInstallUtils.getLocalPathFromNetPath(rel_net_path);
	}
	
	protected String getUNCPathFromLocalPath(ZENServerInfo server, String rel_local_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getUNCPathFromLocalPath:  localPath = " + rel_local_path);
		return InvLinuxInstallUtils.getUNCPathFromLocalPath(server.getServerName(), rel_local_path);
	}
	
	protected String getNetPathFromLocalPath(ZENServerInfo server, String rel_local_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getNetPathFromLocalPath:  localPath = " + rel_local_path);
		return InvLinuxInstallUtils.getNetPathFromLocalPath(rel_local_path);
	}
	
	protected String getNetPathFromUNCPath(ZENServerInfo server, String rel_unc_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getNetPathFromUNCPath:  uncPath = " + rel_unc_path);
		return InvLinuxInstallUtils.getNetPathFromUNCPath(rel_unc_path);
	}
	
	protected String getLocalPathFromUNCPath(ZENServerInfo server, String rel_unc_path) throws InstallException
	{
		System.out.println("LinuxInvService:: getLocalPathFromUNCPath:  uncPath = " + rel_unc_path);
		return InvLinuxInstallUtils.getLocalPathFromUNCPath(rel_unc_path);
	}
	
	protected String[] getFilesToRename()
	{
		System.out.println("LinuxInvService:: getFilesToRename");
		return null;
	}

	protected String[] getDirectoriesToRename()
	{
		System.out.println("LinuxInvService:: getDirectoriesToRename");
		return null;
	}

	/**
	 * Removes nothing and always reports success.
	 */
	protected boolean removePreviousVersions(ZENServerInfo old_server)
	{
		System.out.println("LinuxInvService:: removePreviousVersions");
	 	return true;
	}

	protected void backupOtherOldFiles(InvErrorInfo info)
	{
		System.out.println("LinuxInvService::backupOtherOldFiles ");
	}
	
	protected void backupOtherFiles(InvErrorInfo info)
	{
		System.out.println("LinuxInvService::backupOtherFiles ");
	}
	
	
	/**
	 * Writes the inventory environment script at the Linux relative path, using the new inventory
	 * local path. It returns true unless createInvEnvSetShFile throws.
	 */
	protected boolean modifyStartupScripts() throws InstallException
	{
		System.out.println("LinuxInvService:: modifyStartupScripts: start, calling fileUtils.createInvEnvSetShFile");
		
		fileUtils.createInvEnvSetShFile(invInfo.getServerName(), InvServerHandlerConstants.INV_ENV_SET_REL_PATH_LINUX, invInfo.newInvLocalPath, logger);
		
		System.out.println("LinuxInvService:: modifyStartupScripts: end");
		return true;
	}
	
	/**
	 * Returns the text after the last space. For example, "set INV /opt/novell/inv" gives
	 * "/opt/novell/inv". A line ending in a space gives an empty string, and a null line or one
	 * with no space gives null.
	 */
	protected String parseSearchLineForPath(String searched_line)
	{
		System.out.println("LinuxInvService:: parseSearchLineForPath: line = " + searched_line);
		String path = null;

		if(searched_line==null)
		{
			return null;
		}
		
		int index = searched_line.lastIndexOf(' ');

		if(index==-1)
			return null;

		path = searched_line.substring(index+1);

		System.out.println("LinuxInvService:: parseSearchLineForPath: returning path  = " + path);
		return path;
	}	
	
	
	protected String getOldConfigPropertyFilePath()
	{
		System.out.println("LinuxInvService:: getOldConfigPropertyFilePath");
		// Uses the machine name, not the server name, to build the UNC path of the old
		// configuration property file.
		return InvLinuxInstallUtils.getUNCPathFromNetPath(invInfo.getMachineName(), InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH_LINUX);
	}
	
	// Picks the zenloader root from the PDS path, then the old ZWS path, falling back to the new inventory path
	protected void computeZenloaderPath() throws InstallException
	{
		System.out.println("LinuxInvService::  computeZenloaderPath - start");
		// Cleared first so that the check further down can tell whether the PDS or ZWS candidate
		// was accepted.
		invInfo.zenloaderUncPath = null;		
		// The PDS path takes precedence. If it is set but holds neither marker file, the ZWS path
		// is not tried, because of the else-if, and the new inventory root is used.
		if(invInfo.pdsPath != null && invInfo.pdsPath.trim().length() > 0)
		{
			logger.writeToDebugLog("computeZenloaderPath: invInfo.pdsPath: " + invInfo.pdsPath, "Inventory XMLProxyInstallHandler");				
			String old_pds_uncpath = null;
			String pds_root_path = null;
			if(invInfo.pdsPath.toUpperCase().endsWith("PDS"))
			{
				// Drops the last four characters, which are "PDS" (matched case-insensitively) and
				// the character before it. For example, "/opt/novell/zenworks/pds" gives
				// "/opt/novell/zenworks".
				pds_root_path = invInfo.pdsPath.substring(0, invInfo.pdsPath.length() - 4);
			}
			else
			{
				pds_root_path = invInfo.pdsPath;
			}
			logger.writeToDebugLog("computeZenloaderPath: pds_root_path: " + pds_root_path, "Inventory InvServerInstallHandler");
			old_pds_uncpath = InvLinuxInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), pds_root_path);
			logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: " + old_pds_uncpath, "Inventory InvServerInstallHandler");
			// The marker files are checked under the UNC form of the root. The two flags stay in
			// invInfo for later steps, and either marker is enough to accept this root.
			if((new File(old_pds_uncpath + File.separator + "zfs.sh")).exists())
			{
				invInfo.zfsShPresent = true;
			}
			else
			{
				invInfo.zfsShPresent = false;
			}
			if((new File(old_pds_uncpath + File.separator + "zfs-startup.xml")).exists())
			{
				invInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				invInfo.zfsStartupXmlPresent = false;
			}
			if(invInfo.zfsShPresent || invInfo.zfsStartupXmlPresent)
			{
				invInfo.zenloaderLocalPath = pds_root_path;
				invInfo.zenloaderUncPath = old_pds_uncpath;
				logger.writeToDebugLog("computeZenloaderPath: pds path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
			}
		}
		else if(invInfo.zwsLocalPath != null && invInfo.zwsLocalPath.trim().length() > 0)
		{
			logger.writeToDebugLog("computeZenloaderPath: zwsLocalPath: " + invInfo.zwsLocalPath, "Inventory InvServerInstallHandler");
			String old_zws_uncpath = null;			
			String zws_root_path = null;
			// Same trimming as for PDS. For example, "/opt/novell/zenworks/ZWS" gives
			// "/opt/novell/zenworks".
			if(invInfo.zwsLocalPath.toUpperCase().endsWith("ZWS"))
			{
				zws_root_path = invInfo.zwsLocalPath.substring(0, invInfo.zwsLocalPath.length() - 4);
			}
			else
			{
				zws_root_path = invInfo.zwsLocalPath;
			}
			logger.writeToDebugLog("computeZenloaderPath: zws_root_path: " + zws_root_path, "Inventory InvServerInstallHandler");
			old_zws_uncpath = InvLinuxInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), zws_root_path);
			logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: " + old_zws_uncpath, "Inventory InvServerInstallHandler");

			if((new File(old_zws_uncpath + File.separator + "zfs.sh")).exists())
			{
				invInfo.zfsShPresent = true;
			}
			else
			{
				invInfo.zfsShPresent = false;
			}
			if((new File(old_zws_uncpath + File.separator + "zfs-startup.xml")).exists())
			{
				invInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				invInfo.zfsStartupXmlPresent = false;
			}
			if(invInfo.zfsShPresent || invInfo.zfsStartupXmlPresent)
			{
				invInfo.zenloaderLocalPath = zws_root_path;
				invInfo.zenloaderUncPath = old_zws_uncpath;
				logger.writeToDebugLog("computeZenloaderPath: old zws path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
			}
		}
		// In this fallback the zfs flags keep whatever the earlier branch set. If neither the PDS
		// nor the ZWS path was set, they keep their values from before this call.
		if(invInfo.zenloaderUncPath == null)
		{
			logger.writeToDebugLog("computeZenloaderPath: invInfo.newInvLocalPath: " + invInfo.newInvLocalPath, "Inventory InvServerInstallHandler");
			// newInvLocalPath must be non-null here. For example, "/opt/novell/zenworks/inv" gives
			// the root "/opt/novell/zenworks".
			if(invInfo.newInvLocalPath.toUpperCase().endsWith("INV"))
			{
				invInfo.zenloaderLocalPath = invInfo.newInvLocalPath.substring(0, invInfo.newInvLocalPath.length() - 4);
			}
			else
			{
				invInfo.zenloaderLocalPath = invInfo.newInvLocalPath;
			}
			invInfo.zenloaderUncPath = InvLinuxInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.zenloaderLocalPath);
			logger.writeToDebugLog("computeZenloaderPath: new inv root path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
		}
		logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " + invInfo.zenloaderLocalPath + ",zfs.sh exixts:" + invInfo.zfsShPresent + ", zfs-startup.xml exists:" + invInfo.zfsStartupXmlPresent, "Inventory InvServerInstallHandler");
		logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " + invInfo.zenloaderUncPath, "Inventory InvServerInstallHandler");
		//getting netpath also
		invInfo.zenloaderNetPath = InvLinuxInstallUtils.getNetPathFromLocalPath(invInfo.zenloaderLocalPath);
		logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: " + invInfo.zenloaderNetPath, "Inventory InvServerInstallHandler");
		System.out.println("LinuxInvService::  computeZenloaderPath - end");

		return;
	}
	
	/**
	 * Renames nothing and always returns true.
	 */
	protected boolean renameFiles(String dir_path, String old_file_name, String[] new_names, InvErrorInfo info, MessageLog logger, String server_name)
	{
		return true;
	}
	
	/**
	 * Properties files such as TracerMedia.properties live directly in the inventory network path.
	 */
	protected String getPropertiesFilePath() throws InstallException
	{
		return invInfo.invNetPath;	
	}
	/**
	 * Exactly one of the two branches runs, chosen by invInfo.enableSSL.
	 */
	protected void configureSecuritySettings()  throws InstallException
	{
		if(invInfo.enableSSL)
		{
			enableSSL();
		}
		else
		{
			disableSSL();
		}
	}
	
	/**
	 * The keystore path is passed in both UNC and local form, and zenssl.properties is placed
	 * under the new inventory UNC directory. Any exception from configSSL becomes error 1133 with
	 * the original exception attached. A false result leaves Directory.properties unchanged
	 * without raising an error.
	 */
	protected void enableSSL()  throws InstallException
	{
		String ssl_keystore_path = invInfo.newInvUncPath + File.separator + "ssl.keystore";
		String ssl_keystore_path_local = invInfo.newInvLocalPath + File.separator + "ssl.keystore";
		String zen_ssl_properties_path = invInfo.newInvUncPath + File.separator + "zenssl.properties";

		boolean result = false;
		try
		{
			result = SSLConfigurator.getInstance().configSSL(invInfo.treeName, invInfo.certPath, ssl_keystore_path, ssl_keystore_path_local, zen_ssl_properties_path);
		}
		catch (Exception e)
		{
			logger.writeToDebugLog("LinuxInvService: enableSSL: Exception in SSLConfigurator.", "Inventory InvServerInstallHandler", e);
			Object[] args = {invInfo.getServerName()};
			throw (new InstallException(1133, InvInstallUtils.getErrorMessage(
					"1133",args),e));
		}
		
		if(result)
		{
			String prop_path = invInfo.invNetPath + File.separator + "Directory.properties";
			fileUtils.appendSSLEntryToDirectoryPropFile(invInfo.getMachineName(), prop_path, true, logger);
		}
	}
	
	protected void disableSSL()  throws InstallException
	{
		// Allows clear-text LDAP passwords for this tree and server before Directory.properties is
		// marked as non-SSL.
		dsUtils.setLDAPAllowClearTxtPasswd(invInfo.treeName, invInfo.getServerName(), invInfo.getContext(), true, logger);
			
		String prop_path = invInfo.invNetPath + File.separator + "Directory.properties";
		fileUtils.appendSSLEntryToDirectoryPropFile(invInfo.getMachineName(), prop_path, false, logger);
	}
	
	/**
	 * Creates the inventory server directory object through LinuxNDSUtils.createInvServer, passing
	 * the standalone, pre-existing-install and force flags. It stores the returned DN in
	 * invInfo.inventoryServiceDN for later steps. The cast requires dsUtils to be a LinuxNDSUtils.
	 */
	protected void createInvServiceObject()  throws InstallException
	{
		boolean pre_midas_install = invInfo.preMidasInstallExists;
		logger.writeToDebugLog("InvService: createInvServiceObject: preMidasInstallExists: " + pre_midas_install, "Inventory InvServerInstallHandler");

		logger.writeToDebugLog("InvService: createInvServiceObject: inventoryServiceDN: " + invInfo.getContext() + "   " + invInfo.getRole() + "  " + invInfo.getRdn() + "  " + invInfo.getPath() + "   " + invInfo.getDN() + "  " + invInfo.getDictionaryPath(), "Inventory InvServerInstallHandler");

		invInfo.inventoryServiceDN = ((LinuxNDSUtils)dsUtils).createInvServer(invInfo.treeName, invInfo, invInfo.configureAsStandalone, pre_midas_install, invInfo.forceConfigure, logger);

		logger.writeToDebugLog("InvService: createInvServiceObject: inventoryServiceDN: " + invInfo.inventoryServiceDN, "Inventory InvServerInstallHandler");	
	}
	
	/**
	 * TracerMedia.properties is created in the directory returned by getPropertiesFilePath,
	 * pointing at the fixed Linux tracer log path. The method always returns true unless the file
	 * creation throws.
	 */
	protected boolean configureTracerProperties() throws InstallException
	{
		String trace_media_file_path = getPropertiesFilePath() + File.separator + "TracerMedia.properties";
		String trace_logs_path = InvServerHandlerConstants.TRACER_INV_LOG_FILE_PATH_LINUX;	

		System.out.println("In configureTracerProperties: trace_media_file_path = " + trace_media_file_path + "     trace_logs_path =  "+ trace_logs_path);

		fileUtils.createTracerMediaPropertiesFile(invInfo.getMachineName(), trace_media_file_path, trace_logs_path, invInfo, logger);

		return true;
	}
}
