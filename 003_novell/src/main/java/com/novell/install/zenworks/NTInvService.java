/*
 * Installs and configures the inventory server on a Windows NT machine, working against the
 * target's remote registry and its files through UNC paths. detectInstalledModules reads the
 * earlier install paths from the registry and records version flags and the PDS path in the shared
 * invInfo object. computeZenloaderPath then picks a root folder for zfs-startup.xml, and the
 * configuration steps read that folder back. setInstallInformation writes the new paths to the
 * registry, configureStartupInfo edits the batch, ini and ZWSSRV.CFG files, and start registers
 * the inventory and ZWS services. Most steps record failures in an InvErrorInfo and carry on,
 * while failed registry writes and a missing configuration file throw InstallException.
 */
package com.novell.install.zenworks;

import java.io.File;

public class NTInvService extends InvService 
{
	/**
	 * Registry helper used for every remote read and write of the install keys; it is obtained
	 * once in the constructor and cleared in finalize.
	 */
	private RegistryService regUtils;
	
    public NTInvService()
	{
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}
		
    /**
     * Stop the Inventory Service
     * Note: Nothing is done on NT.
     *
	 * @return an empty error info
	 */
    public InvErrorInfo stop()
	{
		// Returns a fresh error holder with nothing added, so callers see no errors from stopping
		// on this platform.
		return new InvErrorInfo();
	}
    
	/**
	 * Start the Inventory Service
	 * Creates the Inv Service and then the ZWS Service, unless a
	 * valid Zenloader Service already exists.
	 *
	 * @return the errors collected while creating the services
	 */
    public InvErrorInfo start()
	{
	    String inv_exe_path;
	    String zws_exe_path;
		// Collects errors from both service steps, so a failure creating the inventory service
		// does not stop the ZWS step.
		InvErrorInfo errInfo = new InvErrorInfo();

		/**
		 * create the Inv Service
		 **/
		inv_exe_path = invInfo.newInvLocalPath + File.separator + InvServerHandlerConstants.INV_SERVICE_EXE_REL_PATH;		
		logger.writeToDebugLog("NTInvService: start: inv_exe_path: " + inv_exe_path, "Inventory InvServerInstallHandler");		
		try
		{
		    // Registers the inventory service executable, which lies under the new local install
		    // path, on the target machine.
		    commonAPIs.createInvServiceInNT(invInfo.getMachineName(), inv_exe_path, logger);
		}
		catch (InstallException ie)
		{
			int code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: start: Error creating Inv Service: " + code, "Inventory InvServerInstallHandler", ie);
			// The error is recorded rather than rethrown, so control falls through to the ZWS
			// service step below.
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());	
		}
		
		/**
		 * create the ZWS Service
		 **/
		try
		{
		    // check to see if ZWS exists
			String zws_service_name = null;
			// When an existing ZWS executable was detected, its stored path in detectedZWSExePath
			// is used; otherwise the path is built under the new ZWS local folder.
			if(invInfo.zwsDetected == true)
			{
				zws_exe_path = invInfo.detectedZWSExePath;
			}
			else
			{
				zws_exe_path = invInfo.zwsLocalPath + File.separator + InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH;
			}

			logger.writeToDebugLog("NTInvService: start: zws_exe_path: " + zws_exe_path, "Inventory InvServerInstallHandler");
	    		    		
    		InvServiceLoader loader = new InvServiceLoader();
    		// Both existence checks are made up front; a status of 0 is taken to mean the named
    		// service is present on the machine.
    		int status  = loader.doesServiceExist(invInfo.getMachineName(), "zfsservice");
    		logger.writeToDebugLog("Zenloader Service exist: "+status, "Inventory InvServerInstallHandler");
    		
    		int status1  = loader.doesServiceExist(invInfo.getMachineName(), "zwssrv");
    		logger.writeToDebugLog("Zws Service exist: "+status1, "Inventory InvServerInstallHandler");
				
			// Three cases are checked in order. A present and valid Zenloader service is left
			// untouched; otherwise an existing zwssrv service is updated to point at zws_exe_path;
			// otherwise a new zwssrv service is created. For example, status 0 with an invalid
			// Zenloader and status1 of 0 takes the update branch.
			if(status == 0 && InvNTInstallUtils.isZenloaderServiceValid(invInfo.getMachineName(), logger, "Inventory InvServerInstallHandler"))
			{
			    logger.writeToDebugLog("Valid Zenloader Service exists", "Inventory InvServerInstallHandler");
			}
			else if(status1 == 0)
			{ 		
	    		// The update reuses the status variable for its result, which is only logged and
	    		// is not turned into an error.
	    		status  = loader.updateService(invInfo.getMachineName(), "zwssrv", "Novell ZENworks Service Manager", zws_exe_path);	 
	    		logger.writeToDebugLog("Loading Zenloader Service Loader status, Update:"+status, "Inventory InvServerInstallHandler");
			}
			else
			{								
				// An empty string is passed as the fourth argument; the display name matches the
				// one used in the update branch.
				commonAPIs.createZWSServiceForNT(invInfo.getMachineName(), zws_exe_path, "", "Novell ZENworks Service Manager", logger);
			}
			
		}
		catch (InstallException ie)
		{
		    int ie_code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: start: Error creating ZWS Service: "+ie_code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(ie_code, ie.getErrorCategory(), ie.getMessage());
		} 
		catch (Exception e) {
			logger.writeToDebugLog("NTXMLProxyService: Exception ocuured: " + e.toString(), "Inventory InvServerInstallHandler");
			errInfo.addError(1148, "1148", new Object[] { invInfo.getMachineName() });
        } 

		// Returned even when empty; callers must inspect it to learn whether either service step
		// failed.
		return errInfo;
	}

    /**
     * Reads the installed inventory and ZWS paths from the registry
     * and logs the detected versions.
     *
     * @return the inventory path and the ZWS path
     *
     * @throws InstallException
     */
    protected String[] detectInstalledModules() throws InstallException
    {
        // Slot 0 holds the inventory path and slot 1 the ZWS path, each exactly as the registry
        // returned it, possibly null or blank.
        String[] arr_inst_modules = new String[2];

        // Stored in the shared invInfo as a side effect; computeZenloaderPath reads it later to
        // look for zfs-startup.xml under the PDS root.
        invInfo.pdsPath = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "PDSPath");

        String inv_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "InvSrvPath");
        logger.writeToDebugLog("NTInvService: detectInstalledModules: GetRemoteRegistryKey for inv path returned: " + inv_path, "Inventory InvServerInstallHandler");
        arr_inst_modules[0] = inv_path;

        // A null or whitespace-only path means no inventory install was found, so the version keys
        // are not read at all.
        if (inv_path != null && (inv_path.trim()).length() > 0)
        {
			String version = null;
			
			// check for ZfD Inventory version
            version = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks\\ZfD\\Inventory Server", "Version");
            
            // A missing Version value is only logged and sets no flag.
            if (version != null)
            {
                version = version.trim();
               if (version.startsWith("6.5.0"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfD 6.5 Inventory, " + version, "Inventory InvServerInstallHandler");
                    invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? (invInfo.installedProductVersion | 0x100) : (invInfo.installedProductVersion | 0x100);
                }
                else if (version.startsWith("4.0.2"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Inventory, " + version, "Inventory InvServerInstallHandler");
                    // A 4.0.2 version adds bit 0x80; if the second key then reports 6.5.0, both
                    // bits end up set, for example 0 becomes 0x80 here and 0x180 after the second
                    // check.
                    invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? (invInfo.installedProductVersion | 0x80) : (invInfo.installedProductVersion | 0x80);
				}					
    			else
    			{
    				// Any other version text is logged and leaves installedProductVersion as it
    				// was.
    				logger.writeToDebugLog("NTInvService: detectInstalledModules: Inventory section of " + "Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
    			}
            }
            else
            {
                logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory", "Inventory InvServerInstallHandler");
            }

			// check for ZfS Inventory version
            version = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks\\ZfS\\Inventory Server", "Version");

            // The same prefix checks are repeated for the second key, ORing into the same field,
            // so the flags from both keys accumulate.
            if (version != null)
            {
                version = version.trim();
                
                if (version.startsWith("6.5.0"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 6.5 Inventory, " + version, "Inventory InvServerInstallHandler");
                    invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? (invInfo.installedProductVersion | 0x100) : (invInfo.installedProductVersion | 0x100);
                }
                else if (version.startsWith("4.0.2"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 3.0.2 or " + "ZfS 3 SP2 Inventory, " + version, "Inventory InvServerInstallHandler");
                    invInfo.installedProductVersion = (invInfo.installedProductVersion == 0) ? (invInfo.installedProductVersion | 0x80) : (invInfo.installedProductVersion | 0x80);
                }					
    			else
    			{
    				logger.writeToDebugLog("NTInvService: detectInstalledModules: Inventory section of " + "Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
    			}
            }
            else
            {
                logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory", "Inventory InvServerInstallHandler");
            }
        }
        else
        {
            /**
             * No inventory path: either no inventory or an install
             * older than ZfD 4 / ZfS 3
             **/
            logger.writeToDebugLog("NTInvService: detectInstalledModules: Either No Inventory " + "or prior to ZfD 4 or ZfS 3 Inventory", "Inventory InvServerInstallHandler");
        }
        
        // get zws information
        String zws_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "ZWSPath");
        logger.writeToDebugLog("NTInvService: detectInstalledModules: GetRemoteRegistryKey for zws path returned: " + zws_path, "Inventory InvServerInstallHandler");
        // The ZWS path is returned whatever the proxy version checks below find.
        arr_inst_modules[1] = zws_path;

        // The proxy version checks that follow only write to the debug log; they change neither
        // invInfo nor the returned array.
        if (zws_path != null && (zws_path.trim()).length() > 0)			
        {
			String version = null;
			
      version = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server", "Version");

            if (version != null)
            {
                version = version.trim();

                if (version.startsWith("6.5.0"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfD 6.5 Proxy, " + version, "Inventory InvServerInstallHandler");
                }
                else if (version.startsWith("4.0.2"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Proxy, " + version, "Inventory InvServerInstallHandler");
                }
                else
                {
                	logger.writeToDebugLog("NTInvService: detectInstalledModules: Proxy section of " + "Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
                }
            }
            else
            {
                logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfD 4.x Proxy", "Inventory InvServerInstallHandler");
            }

      version = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks\\ZfS\\Inventory ProxyXML Server", "Version");

            if (version != null)
            {
                version = version.trim();

                if (version.startsWith("6.5.0"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 6.5 Proxy, " + version, "Inventory InvServerInstallHandler");
                }
                else if (version.startsWith("4.0.2"))
                {
                    logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 3.0.2 or " + "ZfS 3 SP2 Proxy, " + version, "Inventory InvServerInstallHandler");
                }
                else
                {
                	logger.writeToDebugLog("NTInvService: detectInstalledModules: Proxy section of " + "Zenworks.properties contains invalid version information, " + version, "Inventory InvServerInstallHandler");
                }
            }
            else
            {
                logger.writeToDebugLog("NTInvService: detectInstalledModules: ZfS 3.x Proxy", "Inventory InvServerInstallHandler");
            }
        }
        else
        {
            /**
             * No zws path: either no proxy or an install
             * older than ZfD 4 / ZfS 3
             **/
            logger.writeToDebugLog("NTInvService: detectInstalledModules: Either No Proxy or " + "prior to ZfD 4 or ZfS 3 Proxy", "Inventory InvServerInstallHandler");
        }

        // Callers get null entries where a key was absent, and blank strings are passed through
        // untrimmed.
        return arr_inst_modules; 
    }

	/**
	 * No ZWS files to rename in the NT install
	 */
    protected String[] getZWSFilesToRename()
    {
        // Returns null rather than an empty array, so callers must handle null.
        return null;
    }

	/**
	 * Checks whether the ZWS Service exe exists; if no ZWS exe path
	 * is registered, falls back to a valid Zenloader Service exe
	 */
    protected boolean checkZWSService(InvServerInfo invInfo)
    {
		// Stays false on every path that cannot confirm an executable on disk.
		boolean zwsServiceExists = false;
		// The registered ZWS executable path is tried first; the Zenloader executable is checked
		// only when this lookup is null or blank.
		String zws_exe_path = InvNTInstallUtils.getZWSExePath(invInfo.getMachineName());
		logger.writeToDebugLog("NTInvService: checkZWSService: getZWSExePath returned: " + zws_exe_path, "Inventory InvServerInstallHandler");

		if(zws_exe_path != null && (zws_exe_path.trim()).length() > 0)
		{
			zws_exe_path = zws_exe_path.trim();
			String zws_exe_unc_path = null;
			try
			{
	    		/**
	    		 * translate the Local path of the ZWS EXE File to a UNC path 
	    		 **/
	    		zws_exe_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, zws_exe_path, logger, "Inventory InvServerInstallHandler");
	    		logger.writeToDebugLog("NTInvService: checkZWSService: ZWS EXE File UNC Path: " + zws_exe_unc_path, "Inventory InvServerInstallHandler");
			}
			catch (InstallException ie)
			{
				logger.writeToDebugLog("NTInvService: checkZWSService: Call to getUNCPathFromLocalPath failed. Error code = " + ie.getErrorCode(), "Inventory InvServerInstallHandler", ie);
        		// A failed UNC translation returns false at once and does not fall back to the
        		// Zenloader check, because that fallback sits only in the else branch.
        		return zwsServiceExists;
			}
	
			// The existence test uses the UNC form built from the target machine name, not the
			// local path as stored.
			File zws_exe_File = new File(zws_exe_unc_path);
	        zwsServiceExists = zws_exe_File.exists();
			logger.writeToDebugLog("NTInvService: checkZWSService: ZWS EXE File existence check returned: " + zwsServiceExists, "Inventory InvServerInstallHandler");
			if(zwsServiceExists == true)
			{
				// The trimmed path is recorded on the InvServerInfo passed in; start reads
				// detectedZWSExePath from the inherited invInfo when zwsDetected is true.
				invInfo.detectedZWSExePath = zws_exe_path;
			}
		}
		else
		{
			// check if Zenloader Service exists and is valid
			String zenldrPath = getValidatedZenloaderExePath(invInfo);
			logger.writeToDebugLog("NTInvService: checkZWSService: getValidatedZenloaderExePath returned: " + zenldrPath, "Inventory InvServerInstallHandler");
			// A non-null result means the Zenloader executable was found, so it stands in for the
			// ZWS executable and its path is recorded the same way.
			if(zenldrPath != null)
			{
				zwsServiceExists = true;
				invInfo.detectedZWSExePath = zenldrPath;
			}
		}

        return zwsServiceExists;    				
    }		//end checkZWSService

	/**
 	 * checks the Zenloader Service configuration
 	 */
    protected boolean checkZenloaderService(InvServerInfo invInfo)
    {
		String zenldr_exe_path = null;
	
		// Looks up the registered Zenloader executable path and hands it to the two-argument
		// overload, which does the actual disk check.
		zenldr_exe_path = InvNTInstallUtils.getZenloaderExePath(invInfo.getMachineName());
		logger.writeToDebugLog("NTInvService: checkZenloaderService: getZenloaderExePath returned: " + zenldr_exe_path, "Inventory InvServerInstallHandler");

		return checkZenloaderService(invInfo, zenldr_exe_path);
	}

	/**
 	 * checks the Zenloader Service configuration
 	 */
    protected boolean checkZenloaderService(InvServerInfo invInfo, String zenldr_exe_path)
    {
		// Returns false for a null or blank path, when the UNC translation fails, or when the file
		// is not found; only an existing file gives true.
		boolean zenldrServiceExists = false;
	
		logger.writeToDebugLog("NTInvService: checkZenloaderService2: loaderExePath: " + zenldr_exe_path, "Inventory InvServerInstallHandler");

		if(zenldr_exe_path != null && (zenldr_exe_path.trim()).length() > 0)
		{
			// Trimmed before translation so surrounding whitespace does not reach the UNC path.
			zenldr_exe_path = zenldr_exe_path.trim();
			
			String zenldr_exe_unc_path = null;
			try
			{
	    		/**
	    		 * translate the Local path of the Zenloader EXE File to a UNC path 
	    		 **/
	    		zenldr_exe_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, zenldr_exe_path, logger, "Inventory InvServerInstallHandler");
	    		logger.writeToDebugLog("NTInvService: checkZenloaderService2: Zenloader EXE File UNC Path: " + zenldr_exe_unc_path, "Inventory InvServerInstallHandler");
			}
			catch (InstallException ie)
			{
				logger.writeToDebugLog("NTInvService: checkZenloaderService2: Call to getUNCPathFromLocalPath failed. Error code = " + ie.getErrorCode(), "Inventory InvServerInstallHandler", ie);
        		return zenldrServiceExists;
			}
	
			File zenldr_exe_File = new File(zenldr_exe_unc_path);
	        zenldrServiceExists = zenldr_exe_File.exists();
			logger.writeToDebugLog("NTInvService: checkZenloaderService2: Zenloader EXE File existence check returned: " + zenldrServiceExists, "Inventory InvServerInstallHandler");
		}

		return zenldrServiceExists;
	}

	/**
 	 * get the valid Zenloader Service exe path
 	 */
    protected String getValidatedZenloaderExePath(InvServerInfo invInfo)
    {
		String zenldr_exe_path = InvNTInstallUtils.getZenloaderExePath(invInfo.getMachineName());
		String zenldr_valid_exe_path = null;
		logger.writeToDebugLog("NTInvService: getValidatedZenloaderExePath: getZenloaderExePath returned: " + zenldr_exe_path, "Inventory InvServerInstallHandler");
		
        // The overload returns true only for a non-null, non-blank path whose file exists, so the
        // trim below never meets a null.
        if(checkZenloaderService(invInfo, zenldr_exe_path))
        {
        	zenldr_valid_exe_path = zenldr_exe_path.trim();
        }
        // Null when no valid executable is found; otherwise the trimmed local path, not the UNC
        // form used for the check.
        return zenldr_valid_exe_path;    				
    }		//end getValidatedZenloaderExePath



	/**
	 * Sets the install paths in the registry under NT
	 * 		(a) ZenworksPath
	 * 		(b) InvSrvPath
	 * 		(c) ZWSPath
	 */
    protected boolean setInstallInformation(InvServerInfo invInfo) throws InstallException
    {		
    	/**
    	 * Setting the ZenworksPath under 'My Computer\HKEY_LOCAL_MACHINE\SOFTWARE\Novell\Zenworks'
		 **/
		String inv_path = invInfo.newInvLocalPath;
		// zenworks_path is written first as ZenworksPath, and inv_path second as InvSrvPath.
		String zenworks_path = invInfo.zenworksLocalPath;
		logger.writeToDebugLog("NTInvService: setInstallInformation: Setting install paths: inv path: " + inv_path, "Inventory InvServerInstallHandler");
		
		// Holds the status of each registry write in turn; 1 is treated as success and any other
		// value as failure.
		int set_zfs_reg_key_flag = -1;
		String inv_errmsg = null;
		String zws_errmsg = null;
	
		set_zfs_reg_key_flag = regUtils.SetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "ZenworksPath", zenworks_path);
				
		// A failure throws at once, so the later keys are not written.
		if(set_zfs_reg_key_flag != 1)
		{
  			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting Inv Path: native error code: " + set_zfs_reg_key_flag, "Inventory InvServerInstallHandler");
			inv_errmsg = InvInstallUtils.getErrorMessage("1129", new Object[] { invInfo.getServerName() });
			// The message for code 1129 is looked up with the server name as its argument and
			// thrown with the same code.
			throw new InstallException(1129, inv_errmsg);        				
		}
		
		/**
		 * Setting the InvSrvPath under 'My Computer\HKEY_LOCAL_MACHINE\SOFTWARE\Novell\Zenworks'
		 **/
		set_zfs_reg_key_flag = regUtils.SetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "InvSrvPath", inv_path); 
					
		if(set_zfs_reg_key_flag != 1)
		{
			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting Inv Path: native error code: " + set_zfs_reg_key_flag, "Inventory InvServerInstallHandler");
			inv_errmsg = InvInstallUtils.getErrorMessage("1102", new Object[] { invInfo.getServerName() });
			// A failure here throws 1102 and leaves ZWSPath unwritten, while ZenworksPath has
			// already been set.
			throw new InstallException(1102, inv_errmsg);        				
		}
		
		/**
		 * Setting the ZWSPath under 'My Computer\HKEY_LOCAL_MACHINE\SOFTWARE\Novell\Zenworks'
		 **/
		String zws_path = invInfo.zwsLocalPath;
		logger.writeToDebugLog("NTInvService: setInstallInformation: Setting install paths: zws path: " + zws_path, "Inventory InvServerInstallHandler");

		// ZWSPath takes zwsLocalPath, the new ZWS folder; a failure throws 1104.
		set_zfs_reg_key_flag = regUtils.SetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "ZWSPath", zws_path);

		if(set_zfs_reg_key_flag != 1)
		{	
			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting ZWS Path: native error code: " + set_zfs_reg_key_flag, "Inventory InvServerInstallHandler");
            zws_errmsg = InvInstallUtils.getErrorMessage("1104", new Object[] { invInfo.getServerName() });
            throw new InstallException(1104, zws_errmsg);
		}
		// Reached only when all three writes returned 1; every failure leaves by exception rather
		// than by returning false.
		return true;

	}		//end setInstallInformation


	/**
	 * Configure the startup information for Inv Server
	 */
    protected boolean configureStartupInfo(InvErrorInfo errInfo)
    {
        /**
         * 1. Modifications to ZenSetEnv.ini --
         * JRE and ZWS locations
         **/
		String zensetenv_ini_path = invInfo.invNetPath + File.separator + InvServerHandlerConstants.ENV_INI_REL_PATH;
		// Each of the five edits is wrapped on its own, so a failure is added to errInfo and the
		// remaining edits still run.
		try
		{
			// The ini file lives under invNetPath and receives the local JRE and ZWS folders.
			fileUtils.appendToZenSetEnvIni(invInfo.getMachineName(), zensetenv_ini_path, invInfo.jreLocalPath, invInfo.zwsLocalPath, logger);
		}
		catch(InstallException ie)
		{
			int code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying ZenSetEnv.ini: " + code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());						
		}		        			



        /**
         * 2. Modifications to JavaDir.bat --
         * JRE path
         **/
		String javadir_bat_path = invInfo.invNetPath + File.separator + InvServerHandlerConstants.JAVA_DIR_BAT_REL_PATH;
		try
		{
			// JavaDir.bat receives only the local JRE folder.
			fileUtils.addJrePathToBatFls(invInfo.getMachineName(), javadir_bat_path, invInfo.jreLocalPath, logger);
		}
		catch(InstallException ie)
		{
			int code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying JavaDir.bat: " + code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());				
		}		        			


        /**
         * 3. Modifications to InvEnvSet.bat --
         * ZWS path
         **/
		String invenvset_bat_path = invInfo.invNetPath + File.separator + InvServerHandlerConstants.INV_ENV_SET_BAT_REL_PATH;
		try
		{
			// InvEnvSet.bat receives the local ZWS folder.
			fileUtils.addZWSPathToBatFl(invInfo.getMachineName(), invenvset_bat_path, invInfo.zwsLocalPath, logger);
		}
		catch(InstallException ie)
		{
			int code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying InvEnvSet.bat: " + code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());				
		}		        			
		
        /**
         * 4. Modifications to InvEnv.bat --
         * ZWS classpath entries
         **/
		String invenv_bat_path = invInfo.invNetPath + File.separator + InvServerHandlerConstants.INV_ENV_BAT_REL_PATH;
		try
		{
			// Unlike the three edits above, no folder path is passed for this one, only the
			// machine and the file.
			fileUtils.appendZWSClasspathEntryToInvEnvBat(invInfo.getMachineName(), invenv_bat_path, logger);
		}
		catch(InstallException ie)
		{
			int code = ie.getErrorCode();
			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying InvEnv.bat: " + code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());				
		}		        			

        /**
         * 5. Modifications to other startup configuration files:
         * ZWSSRV.CFG
         **/
		try
		{		
			// Errors thrown here, such as a missing ZWSSRV.CFG, are recorded the same way as the
			// others.
			modifyOtherStartupConfigurationFiles();
		}
		catch(InstallException ie) 
		{				
			int code = ie.getErrorCode();				
			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying other CFG files: " + code, "Inventory InvServerInstallHandler", ie);
			errInfo.addError(code, ie.getErrorCategory(), ie.getMessage());					
		}		

		// Returns true even when errors were collected, so success must be judged from errInfo.
		return true;
	}

	/**
	 * Modify other startup configuration files (ZWSSRV.CFG)
     **/
    protected boolean modifyOtherStartupConfigurationFiles() throws InstallException
    {
	 	// With a detected ZWS install, the existing ZWSSRV.CFG is edited in place; otherwise the
	 	// one under the new ZWS folder is appended to.
	 	if(invInfo.zwsDetected == true)
	 	{
			// A null result means the configuration file could not be located, which aborts with
			// error 1092 before any edit is made.
			String zws_cfg_net_path = InvNTInstallUtils.getZWSCfgNetPath(invInfo.getMachineName(), invInfo.tempDir, logger, "Inventory InvServerInstallHandler");
			logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: ZWSSRV.CFG found at: " + zws_cfg_net_path, "Inventory InvServerInstallHandler");

			if(zws_cfg_net_path == null)
			{	
        		String zws_cfg_err_msg = InvInstallUtils.getErrorMessage("1092", new Object[] { invInfo.getServerName() });
        		throw new InstallException(1092, zws_cfg_err_msg);        				
			}

        	// The zfs-startup.xml path is built from zenloaderLocalPath, which
        	// computeZenloaderPath sets, so that field must be filled before this runs.
        	fileUtils.modifyZWSSRVCfg(invInfo.getMachineName(), zws_cfg_net_path, invInfo.zwsLocalPath, InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT, invInfo.zenloaderLocalPath +File.separator+"zfs-startup.xml", logger);

			// The PDS path is read again from the registry here rather than taken from
			// invInfo.pdsPath.
			String pds_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(), "Software\\Novell\\Zenworks", "PDSPath");
        	logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: GetRemoteRegistryKey for PDS path returned: " + pds_path, "Inventory InvServerInstallHandler");

			// With no PDS path, only the ZWS copy is edited.
			if(pds_path != null && pds_path.length() > 0)    	
			{
    			// The PDS location is needed in two forms: the net form is compared with
    			// zws_cfg_net_path and passed to the edit, and the UNC form is used to test
    			// whether the file exists.
    			String pds_net_path = getNetPathFromLocalPath(invInfo, pds_path);

				String pds_unc_path = getUNCPathFromNetPath(invInfo, pds_net_path);
	
        		logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: PDS net path is: " + pds_net_path + " and pds_unc_path is: " + pds_unc_path, "Inventory InvServerInstallHandler");
		        				
				String pds_cfg_unc_path = pds_unc_path + File.separator + InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;
				String pds_cfg_path = pds_net_path + File.separator + InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;
				File pds_cfg_file = new File(pds_cfg_unc_path);		
				boolean pds_cfg_file_exists = pds_cfg_file.exists();						
		
        		logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: pds_cfg_unc_path is: " + pds_cfg_unc_path + "and pds_cfg_path is: " + pds_cfg_path + " and pds_cfg_file.exists() returned: " + pds_cfg_file_exists, "Inventory InvServerInstallHandler");
				
				// Only modify the PDS copy when it is not the file already
				// modified above; the net paths are compared ignoring case.
				if(pds_cfg_file_exists && (pds_cfg_path.equalsIgnoreCase(zws_cfg_net_path) == false))				
				{
	        		logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: Modifying ZWSSRV.CFG at " + pds_cfg_unc_path, "Inventory InvServerInstallHandler");
					
		        	// The same edit and arguments as for the ZWS copy, applied to the PDS copy.
		        	fileUtils.modifyZWSSRVCfg(invInfo.getMachineName(), pds_cfg_path, invInfo.zwsLocalPath, InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT, invInfo.zenloaderLocalPath +File.separator+"zfs-startup.xml", logger);
		        	

				}
			}
		}
		else
		{			
	    	// Without a detected ZWS, the configuration under zwsNetPath is appended with the ZWS
	    	// and JRE local folders and the local zfs-startup.xml path.
	    	String zenldr_cfg_path = invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml";
	    	String zws_cfg_path = invInfo.zwsNetPath + File.separator + InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;
	    	fileUtils.appendToZWSSrvCfg(invInfo.getMachineName(), zws_cfg_path, invInfo.zwsLocalPath, invInfo.jreLocalPath, zenldr_cfg_path, logger);		    		
		}
        return true;
	} 

	/**
	 * Assigns NT rights to the scan directory and the
	 * dictionary directory
	 */
    protected boolean assignRightsToDirectories() throws InstallException
    {
		// scan directory
    	fileUtils.assignNTRightsToDir(invInfo.getMachineName(), invInfo.getPath(), "ScanDir", 3, logger);

		// dictionary
    	fileUtils.assignNTRightsToDir(invInfo.getMachineName(), invInfo.getDictionaryPath(), "DictDir", 8, logger);
		// Returns true whenever both calls complete; if the scan directory call throws, the
		// dictionary call is not reached and the exception propagates to the caller.
		return true;		    	
	}


	/**
	 * These path conversion helpers all delegate to InvNTInstallUtils; some need only the machine
	 * name, while the local-path ones also pass the temp folder and the logger.
	 */
	protected String getUNCPathFromNetPath(ZENServerInfo zen_info, String netPath) throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromNetPath(zen_info.getMachineName(), netPath);
	}
	
	protected String getLocalPathFromNetPath(ZENServerInfo zen_info, String netPath) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromNetPath(zen_info.getMachineName(), netPath);
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo zen_info, String local_path) throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromLocalPath(zen_info.getMachineName(), zen_info.tempDir, local_path, logger, "Inventory InvServerInstallHandler");
	}

	protected String getNetPathFromLocalPath(ZENServerInfo zen_info, String local_path) throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromLocalPath(zen_info.getMachineName(), zen_info.tempDir, local_path, logger, "Inventory InvServerInstallHandler");
	}

	protected String getNetPathFromUNCPath(ZENServerInfo zen_info, String unc_path) throws InstallException
	{
		// The zen_info argument is not used; the conversion works from the UNC path alone.
		return InvNTInstallUtils.getNetPathFromUNCPath(unc_path);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo zen_info, String unc_path) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromUNCPath(zen_info.getMachineName(), unc_path);
	}


	/**
	 * get the files to rename for the NT platform
	 * 
	 */
	protected String[] getFilesToRename() 
	{
		// The file list is read from an NT-specific entry, while the directory list below uses an
		// entry without a platform suffix.
		return InvHandlerUtils.getList("InvServer_Rename_Files_NT", logger);
    }

	/**
	 * get the list of directories to be renamed from the prop file
	 * 
	 */
	protected String[] getDirectoriesToRename() 
	{
		return InvHandlerUtils.getList("InvServer_Rename_Dirs", logger);
    }

	protected void finalize() throws Throwable
	{
		// Drops the registry helper before the superclass finalizer runs.
		regUtils = null;
		super.finalize();
	}

	protected String getOldConfigPropertyFilePath() {
		// Builds the path to the previous configuration property file on the target from a fixed
		// relative path.
		return InvNTInstallUtils.getUNCPathFromNetPath( invInfo.getMachineName() ,InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH );
	}

   protected void computeZenloaderPath() throws InstallException
   {
		// Reset first so the fallback below can tell whether a PDS or ZWS root was chosen.
		invInfo.zenloaderUncPath = null;
		// Candidates are tried in order: the PDS root, then the old ZWS root, then the new
		// inventory root. The ZWS root is tried only when pdsPath is blank, not when the PDS root
		// lacks zfs-startup.xml; in that case the new inventory root is used.
		if((invInfo.pdsPath != null) && (invInfo.pdsPath.trim()).length() > 0)
		{
			logger.writeToDebugLog("computeZenloaderPath: invInfo.pdsPath: "+ invInfo.pdsPath, "Inventory XMLProxyInstallHandler");
			String pds_root_path = null;
			if (invInfo.pdsPath.toUpperCase().endsWith("PDS"))
			{
	 			// Drops the last four characters, the separator and "PDS": "C:\ZENworks\PDS" (15
	 			// characters) becomes "C:\ZENworks". The suffix test ignores case through
	 			// toUpperCase.
	 			pds_root_path = invInfo.pdsPath.substring(0, (invInfo.pdsPath.length() - 4));
			}	
			else
			{
				pds_root_path = invInfo.pdsPath;
			}
			
			logger.writeToDebugLog("computeZenloaderPath: pds_root_path: "+ pds_root_path, "Inventory InvServerInstallHandler");
				
			// The UNC form lets File.exists test for zfs-startup.xml on the target machine.
			String pds_root_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, pds_root_path, logger, "Inventory InvServerInstallHandler");
			logger.writeToDebugLog("computeZenloaderPath: pds_root_unc_path: "+ pds_root_unc_path, "Inventory InvServerInstallHandler");				
			// Set to true whenever this branch runs, before and regardless of the existence test.
			invInfo.zfsNcfPresent = true;
			File zfs_startup_xml_file = new File(pds_root_unc_path + File.separator + "zfs-startup.xml");
			if(zfs_startup_xml_file.exists())
			{
				invInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				invInfo.zfsStartupXmlPresent = false;
			}
			
			// Only a root that already holds zfs-startup.xml is taken; otherwise zenloaderUncPath
			// stays null and the fallback below applies.
			if(invInfo.zfsStartupXmlPresent)
			{
				invInfo.zenloaderLocalPath = pds_root_path; 
				invInfo.zenloaderUncPath = pds_root_unc_path;
				logger.writeToDebugLog("computeZenloaderPath: pds path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
			}
		}		
		else if((invInfo.zwsLocalPath != null) && (invInfo.zwsLocalPath.trim()).length() > 0)
		{
			logger.writeToDebugLog("computeZenloaderPath: zwsLocalPath: "+ invInfo.zwsLocalPath, "Inventory InvServerInstallHandler");											
			String zws_root_path = null;
			if (invInfo.zwsLocalPath.toUpperCase().endsWith("ZWS"))
			{
	 			// Uses the same four-character trim as the PDS case, so "D:\ZWS" (6 characters)
	 			// becomes "D:".
	 			zws_root_path = invInfo.zwsLocalPath.substring(0, (invInfo.zwsLocalPath.length() - 4));
			}	
			else
			{
				zws_root_path = invInfo.zwsLocalPath;
			}
			
			logger.writeToDebugLog("computeZenloaderPath: zws_root_path: "+ zws_root_path, "Inventory InvServerInstallHandler");
				
			String zws_root_unc_path = InvNTInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, zws_root_path, logger, "Inventory InvServerInstallHandler");
			logger.writeToDebugLog("computeZenloaderPath: zws_root_unc_path: "+ zws_root_unc_path, "Inventory InvServerInstallHandler");				
			invInfo.zfsNcfPresent = true;
			File zfs_startup_xml_file = new File(zws_root_unc_path + File.separator + "zfs-startup.xml");
			if(zfs_startup_xml_file.exists())
			{
				invInfo.zfsStartupXmlPresent = true;
			}
			else
			{
				invInfo.zfsStartupXmlPresent = false;
			}
			
			if(invInfo.zfsStartupXmlPresent)
			{
				invInfo.zenloaderLocalPath = zws_root_path;
				invInfo.zenloaderUncPath = zws_root_unc_path;
				logger.writeToDebugLog("computeZenloaderPath: old zws path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");
			}
		}	

		// Reached when no candidate root held zfs-startup.xml, or when both pdsPath and
		// zwsLocalPath are blank; the file's presence is not checked here.
		if((invInfo.zenloaderUncPath==null))
		{
			logger.writeToDebugLog("computeZenloaderPath: invInfo.newInvLocalPath: "+ invInfo.newInvLocalPath, "Inventory InvServerInstallHandler");											
			if (invInfo.newInvLocalPath.toUpperCase().endsWith("INV"))
			{
				// For example, "C:\ZENworks\Inv" becomes "C:\ZENworks"; a path without an INV
				// suffix is used whole.
				invInfo.zenloaderLocalPath = invInfo.newInvLocalPath.substring(0, (invInfo.newInvLocalPath.length() - 4));
			}
			else
			{
				invInfo.zenloaderLocalPath = invInfo.newInvLocalPath;
			}

			invInfo.zenloaderUncPath = InvNTInstallUtils.getUNCPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, invInfo.zenloaderLocalPath, logger, "Inventory InvServerInstallHandler");
			logger.writeToDebugLog("computeZenloaderPath: new inv root path is picked up as zenloader path: ", "Inventory InvServerInstallHandler");											
		}

		logger.writeToDebugLog("computeZenloaderPath: zenloaderLocalPath: " + invInfo.zenloaderLocalPath + ",zfs.ncf exixts:" + invInfo.zfsNcfPresent + ", zfs-startup.xml exists:" + invInfo.zfsStartupXmlPresent, "Inventory InvServerInstallHandler");
		logger.writeToDebugLog("computeZenloaderPath: zenloaderUncPath: " + invInfo.zenloaderUncPath, "Inventory InvServerInstallHandler");		
		//Convert Local path to NetPath
		invInfo.zenloaderNetPath = InvNTInstallUtils.getNetPathFromLocalPath(invInfo.getMachineName(), invInfo.tempDir, invInfo.zenloaderLocalPath, logger, "Inventory InvServerInstallHandler");
		// After this method, zenloaderLocalPath, zenloaderUncPath and zenloaderNetPath name the
		// same chosen folder in three forms.
		logger.writeToDebugLog("computeZenloaderPath: zenloaderNetPath: "+ invInfo.zenloaderNetPath, "Inventory InvServerInstallHandler");		
	}

}		// end NTInvService
