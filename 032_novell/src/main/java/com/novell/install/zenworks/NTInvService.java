package com.novell.install.zenworks;

import java.io.File;

/**
 * Provides implementation for NT-specific inventory installation and configuration.
 */

public class NTInvService extends InvService
{
	/**
	 * The Interface for accessing registry keys on the Remote Server Machine.
	 */

	private RegistryService regUtils; 


	/**
	 * The constructor.
	 */

	public NTInvService()
	{
		super();


		// Used for every remote registry read and write, all under Software\Novell\Zenworks on the
		// target machine.
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}


	/**
	 * Assigns rights on the inventory directories.
	 *
	 * @return  boolean value indicates whether rights were assigned successfully or not.
	 *
	 * @exception InstallException any native error code during NT rights assignment
	 */


	protected boolean assignRightsToDirectories() throws InstallException
	{
		// call the interface implementation - the interface will take care of passing the
		// specific directories and assigning the correct rights.

		fileUtils.assignNTCreateRightsToScDir(invInfo, logger);

		// Always true. A failure reaches the caller only as the InstallException from the call
		// above.
		return true;
	}


	/**
	 * Checks if ZWS service is installed on the server machine.
	 *
	 * @param   info    server information object from which remote machine name is retrieved
	 * @return  boolean value indicates whether the ZWS service was detected.
	 */

	protected boolean checkZWSService(InvServerInfo info)
	{
		boolean zws_detected = false;


		// ZWS counts as detected only when the registry gives a non-blank exe path and that file
		// exists when reached from this machine.
		String zws_exe_path = InvNTInstallUtils.getZWSExePath(info.getMachineName());
		logger.writeToDebugLog("NTInvService: checkZWSService: getZWSExePath returned: "
			+ zws_exe_path, "Inventory InvServerInstallHandler");
		if ((zws_exe_path != null) && (zws_exe_path.trim().length() > 0))
		{
			zws_exe_path = zws_exe_path.trim();

			String zws_exe_file_unc_path = null;


			try
			{
				zws_exe_file_unc_path
					= InvNTInstallUtils.getUNCPathFromLocalPath(info.getMachineName(),
						info.tempDir,
						zws_exe_path,
						logger,
						"Inventory InvServerInstallHandler");
			}

			catch(InstallException exc)
			{
				logger.writeToDebugLog("NTInvService: checkZWSService: Call to getUNCPathFromLocalPath"
					+ " failed. Error code = " + exc.getErrorCode(),
					"Inventory InvServerInstallHandler",
					exc);

				// A path that cannot be translated means "not installed" rather than an error.
				return false;
			}

			logger.writeToDebugLog("NTInvService: checkZWSService: ZWS EXE File UNC Path: "
				+ zws_exe_file_unc_path,
				"Inventory InvServerInstallHandler");

			// The registry holds a path local to the server, so the existence check goes through
			// its UNC form.
			File zws_exe_file = new File(zws_exe_file_unc_path);


			zws_detected = zws_exe_file.exists();

			logger.writeToDebugLog("NTInvService: checkZWSService: ZWS EXE File existence check returned: "
				+ zws_detected,
				"Inventory InvServerInstallHandler");



			if (zws_detected)
			{
				// The trimmed local path is kept, not the UNC one. start() registers the ZWS
				// service with it instead of building a path under zwsLocalPath.
				info.detectedZWSExePath = zws_exe_path;
			}
		}

		return zws_detected;
	}


	/**
	 * Makes changes to the launching scripts of the ZWS service and
	 * Inventory service. This makes the installations portable.
	 *
	 * @param   info   object to store errors during this operation, if any.
	 * @return   boolean value indicates success of the operation.
	 */

	protected boolean configureStartupInfo(InvErrorInfo info)
	{
		// Modify ZenSetEnv.ini: append the JRE and ZWS paths.

		String env_ini_full_path = null;


		// The five edits below are independent. Each failure is logged and added to info, and the
		// next edit still runs. The method always returns true, so callers learn of failures only
		// from info. Each file is reached as invNetPath, then the separator, then a relative path.
		env_ini_full_path = invInfo.invNetPath + File.separator
					+ InvServerHandlerConstants.ENV_INI_REL_PATH;


		try
		{
			// The file is addressed by its net path, while the JRE and ZWS values passed in are
			// the server's local paths.
			fileUtils.appendToZenSetEnvIni(invInfo.getMachineName(),
				env_ini_full_path,
				invInfo.jreLocalPath,
				invInfo.zwsLocalPath, logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying ZenSetEnv.ini: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			info.addError(errorCode,
				e.getErrorCategory(),
				e.getMessage());
		}


		// modify the JavaDir.bat file in the Inv path.

		String javadir_bat_full_path = null;


		javadir_bat_full_path = invInfo.invNetPath + File.separator
					+ InvServerHandlerConstants.JAVA_DIR_BAT_REL_PATH;


		try
		{
			fileUtils.addJrePathToBatFls(invInfo.getMachineName(),
				javadir_bat_full_path,
				invInfo.jreLocalPath, logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying JavaDir.bat: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			info.addError(errorCode, 
				e.getErrorCategory(), 
				e.getMessage());
		}


		// adds the ZWS path to the InvEnvSet.bat file in the Inv path.

		String InvEnvSet_bat_full_path = null;


		InvEnvSet_bat_full_path = invInfo.invNetPath
						+ File.separator
						+ InvServerHandlerConstants.INV_ENV_SET_BAT_REL_PATH;


		try
		{
			fileUtils.addZWSPathToBatFl(invInfo.getMachineName(),
				InvEnvSet_bat_full_path,
				invInfo.zwsLocalPath, logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying InvEnvSet.bat: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			info.addError(errorCode, 
				e.getErrorCategory(), 
				e.getMessage());
		}


		// appends the ZWS classpath entry to the InvEnv.bat file in the Inv path

		String InvEnv_bat_full_path = null;


		InvEnv_bat_full_path = invInfo.invNetPath + File.separator
					+ InvServerHandlerConstants.INV_ENV_BAT_REL_PATH;


		try
		{
			fileUtils.appendZWSClasspathEntryToInvEnvBat(invInfo.getMachineName(),
				InvEnv_bat_full_path, logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying InvEnv.bat: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			info.addError(errorCode, 
				e.getErrorCategory(), 
				e.getMessage());
		}


		// modify the remaining startup configuration files

		try
		{
			// This also carries error 1092 when an existing ZWS has no ZWSSRV.CFG that can be
			// located.
			modifyOtherStartupConfigurationFiles();
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: configureStartupInfo: Error modifying other CFG files: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			info.addError(errorCode, 
				e.getErrorCategory(), 
				e.getMessage());
		}


		return true;
	}


	/**
	 * Detects the installed modules - inventory and ZWS on the server machine.
	 *
	 * @return  String array containing the paths of the installed modules. If any of the modules are not installed, the corresponding path is set to null.
	 * @exception InstallException any error in remote identification of the installed modules, contacting and querying the Remote Server machine
	 */

	protected String[] detectInstalledModules() throws InstallException
	{
		// Index 0 holds the InvSrvPath value and index 1 the ZWSPath value, as the registry
		// returns them.
		String[]	paths = new String[2];


		String inv_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(),
			"Software\\Novell\\Zenworks", "InvSrvPath");

		logger.writeToDebugLog("NTInvService: detectInstalledModules: GetRemoteRegistryKey for inv path returned: "
			+ inv_path, "Inventory InvServerInstallHandler");

		paths[0] = inv_path;


		String zws_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(),
			"Software\\Novell\\Zenworks", "ZWSPath");
		logger.writeToDebugLog("NTInvService: detectInstalledModules: GetRemoteRegistryKey for zws path returned: "
			+ zws_path, "Inventory InvServerInstallHandler");

		paths[1] = zws_path;


		return paths;
	}


	/**
	 * Releases all the resources that this object is holding on to before it is garbage collected. 
	 */

	protected void finalize() throws Throwable
	{
		regUtils = null;


		super.finalize();

	}


	/**
	 * Returns the list of directories within the remote machine to be renamed.
	 *
	 * @return   String array containing the paths of each directory which needs to be renamed.
	 */

	protected String[] getDirectoriesToRename()
	{
		String purge_rename_list[] = InvHandlerUtils.getList("InvServer_Rename_Dirs", logger);

		return purge_rename_list;
	}


	/**
	 * Returns the list of files to be renamed on the server.
	 *
	 * @return   String array containing the paths of files to be renamed.
	 */

	protected String[] getFilesToRename()
	{
		// This list key is NT-specific, while the directory list key has no platform suffix.
		String files_to_rename[] = InvHandlerUtils.getList("InvServer_Rename_Files_NT", logger);

		return files_to_rename;
	}


	/**
	 * Translates a path from of the type \\VOLUME\\xxxx\\ to C:\\.
	 *
	 * @param   path    remote path to be translated
	 * @param  server  zenworks server information object
	 * @return   the local equivalent of the passed path, or null if passed
	 *              path is null
	 * @exception InstallException any native error code during path translation
	 */

	protected String getLocalPathFromNetPath(ZENServerInfo server, String path)
		throws InstallException
	{
       		 return InvNTInstallUtils.getLocalPathFromNetPath(server.getMachineName(), path);
	}


	/**
	 * Translates a UNC path into a local path (of the type C:\\xxxx\\) on the remote server machine.
	 *
	 * @param   zwsServer    zenworks server information object
	 * @param   uncPath       the UNC path representation
	 * @return   the local equivalent of the passed path, or null if passed
	 *              path is null
	 * @exception InstallException any error during path translation
	 */

	protected String getLocalPathFromUNCPath(ZENServerInfo zwsServer, String uncPath)
															throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromUNCPath(zwsServer.getMachineName(), uncPath);
	}


	/**
	 * Translates a local path of the type C:\\ to net path of the form \\VOLUME\\.
	 *
	 * @param   zwsServer   zenworks server information object
	 * @param   localPath     local path representation of the resource
	 * @return   the corresponding remote path
	 * @exception InstallException error during path translation by native routines
	 */

	protected String getNetPathFromLocalPath(ZENServerInfo zwsServer,
							String localPath) throws InstallException
	{
		// Translations that start from a local path on the server also pass its tempDir and the
		// logger. The others need only the machine name or the path itself.
		String net_path =
			InvNTInstallUtils.getNetPathFromLocalPath(zwsServer.getMachineName(),
				zwsServer.tempDir, 
				localPath,
				logger,
				"Inventory InvServerInstallHandler");

		return net_path;
	}


        /**
         * Translates a path from UNC to net path.
         *
         * @param uncPath  UNC representation of the path name
         * @return the corresponding net path or null if no path is passed
         * @exception InstallException error during path translation by native routines
         */

	protected String getNetPathFromUNCPath(ZENServerInfo zenworksServer,
										String uncPath)
													throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromUNCPath(uncPath);
	}


	/**
	 * Translates a local path of the type C:\\ to a UNC equivalent of the form \\SERVER\\VOLUME\\ ...
	 *
	 * @param   zwsServer   zenworks server information object
	 * @param   localPath     local path representation of the resource
	 * @return   the corresponding remote path
	 * @exception InstallException any error in path translation
	 */
		
	protected String getUNCPathFromLocalPath(ZENServerInfo zwsServer, String localPath)
													throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromLocalPath(zwsServer.getMachineName(), zwsServer.tempDir, localPath, logger, "Inventory InvServerInstallHandler");
	}


	/**
         * Translates a net path of the form \\VOLUME\\ to a UNC path of the  \\SERVER\\VOLUME \\ ...
         *
         * @param  zwsServer zenworks server
         * @param   netPath     net path to resource
         * @return  the corresponding UNC path
         * @exception InstallException native error  during path translation by native routines
         */

	protected String getUNCPathFromNetPath(ZENServerInfo zenworksServer, String netPath)
															throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromNetPath(zenworksServer.getMachineName(), netPath);
	}


	/**
	 * Identifies the Configuration files in the ZWS modules that need to be modified to remove the non-portable pieces.
	 *
	 * @return a string array of the complete paths of the configuration files which need to be edited.
	 */

	protected String[] getZWSFilesToRename()
	{
		return null;
	}


	/**
	 * Handles the modification of other service files for all the paths. This includes files from the ZWS service and
	 * the PDS related services that need to be made portable.
	 *
	 * @return boolean value indicating the success or failure of this operation
	 * @exception InstallException any error during editing other files
	 */

	protected boolean modifyOtherStartupConfigurationFiles() throws InstallException
	{
		// A newly copied ZWS gets entries appended to its own ZWSSRV.CFG. An existing one only has
		// its classpath changed. An InstallException from either branch ends the method and leaves
		// the PDS files below untouched.
		if (!invInfo.zwsDetected)
		{
			// first update the entries in ZWSSRV.CFG
			// of the NEW ZWS SERVICE

			String zws_cfg_full_path = invInfo.zwsNetPath + File.separator
								+ InstallHandlerConstants.ZWSSRV_CFG_REL_PATH;

			fileUtils.appendToZWSSrvCfg(invInfo.getMachineName(),
				zws_cfg_full_path,
				invInfo.zwsLocalPath,
				invInfo.jreLocalPath, logger);
		}

		else	// an instance of zws is already installed
		{

			// modify the classpath entries in the ZWSSRV.CFG
			// of the existing zws.

			String zws_cfg_full_path = InvNTInstallUtils.getZWSCfgNetPath(invInfo.getMachineName(), invInfo.tempDir, logger,
											"Inventory InvServerInstallHandler");
			logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: ZWSSRV.CFG found at: "
				+ zws_cfg_full_path,
				"Inventory InvServerInstallHandler");



			// ZWS was detected, but its config file could not be located. The message names the
			// server.
			if (zws_cfg_full_path == null)
			{
				// error condition. ZWS service was detected but the ZWSSRV.CFG
				// location could not be found.


				String errorMessage = InvInstallUtils.getErrorMessage("1092",
					new Object[]{invInfo.getServerName()});


				throw(new InstallException(1092, errorMessage));
			}

			else
			{
				// The existing ZWS config gets the NT file list, unlike the two PDS configs below.
				fileUtils.modifyClasspathInCfg(invInfo.getMachineName(), zws_cfg_full_path, invInfo.zwsLocalPath, InstallHandlerConstants.ZWS_CFG_NEW_FILES_NT, logger);
			}
		}


		// modify classpath entries in the config files of the PDS related services

		// fetch the pds location.


		String pds_path = regUtils.GetRemoteRegistryKey(invInfo.getMachineName(),
			"Software\\Novell\\Zenworks",
			"PDSPath");
		logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: GetRemoteRegistryKey for PDS path returned: "
			+ pds_path, "Inventory InvServerInstallHandler");

		// PDS files are edited only when the PDSPath value is non-empty. A server without it is
		// not an error.
		if ((pds_path != null) && (pds_path.length() > 0))
		{
			// pds_path is a local filesystem path on the server machine.

			String pds_net_path
				= InvNTInstallUtils.getNetPathFromLocalPath(invInfo.getMachineName(),
					invInfo.tempDir,
					pds_path, logger,
					"Inventory InvServerInstallHandler");


			// ZFS server config

			String zfdsrv_cfg_full_path = pds_net_path + File.separator
								+ InstallHandlerConstants.ZFSSRV_CFG_REL_PATH;
			logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: modifying classpath in: "
				+ zfdsrv_cfg_full_path,
				"Inventory InvServerInstallHandler");

			// The ZFS and TED configs get the same file list and are reached through the net form
			// of the PDS path.
			fileUtils.modifyClasspathInCfg(invInfo.getMachineName(),
				zfdsrv_cfg_full_path,
				invInfo.zwsLocalPath,
				InstallHandlerConstants.ZWS_XML_NEW_FILES, logger);


			// tedsrv.cfg

			String tedsrv_cfg_full_path = pds_net_path + File.separator
								+ InstallHandlerConstants.TEDSRV_CFG_REL_PATH;
			logger.writeToDebugLog("NTInvService: modifyOtherStartupConfigurationFiles: modifying classpath in: "
				+ tedsrv_cfg_full_path,
				"Inventory InvServerInstallHandler");

			fileUtils.modifyClasspathInCfg(invInfo.getMachineName(),
				tedsrv_cfg_full_path,
				invInfo.zwsLocalPath,
				InstallHandlerConstants.ZWS_XML_NEW_FILES, logger);
		}

		return true;
	}


	/**
	 * Updates the registry information related to the zenworks, inventory and zws paths.
	 *
	 * @param invInformation the information about the inventory and ZWS services, like their installation paths
	 *
	 * @return  boolean value indicating the success or failure of this operation.
	 * @exception InstallException any error in setting inventory installation path
	 */

	protected boolean setInstallInformation(InvServerInfo invInformation)
						throws InstallException
	{
		// Three registry writes run in a fixed order: ZenworksPath, InvSrvPath, ZWSPath. A native
		// result of 1 means success. Any other result throws 1129, 1102 or 1104 in that order, and
		// the later values are not written while the earlier ones remain.
		int update_ret_result = -1;


		String inv_path = invInformation.newInvLocalPath;
		String zenworks_path = invInformation.zenworksLocalPath;


		logger.writeToDebugLog("NTInvService: setInstallInformation: Setting install paths: inv path: " + inv_path,
			"Inventory InvServerInstallHandler");


		update_ret_result = regUtils.SetRemoteRegistryKey(invInformation.getMachineName(),
			"Software\\Novell\\Zenworks",
			"ZenworksPath",
			zenworks_path);



		if (update_ret_result != 1)
		{
			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting Inv Path: native error code: "
				+ update_ret_result,
				"Inventory InvServerInstallHandler");


			String errorMessage = InvInstallUtils.getErrorMessage("1129",
				new Object[]{invInformation.getServerName()});

	
			throw(new InstallException(1129, errorMessage));
		}


		update_ret_result = regUtils.SetRemoteRegistryKey(invInformation.getMachineName(),
			"Software\\Novell\\Zenworks",
			"InvSrvPath",
			inv_path);



		if (update_ret_result != 1)
		{
			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting Inv Path: native error code: "
				+ update_ret_result,
				"Inventory InvServerInstallHandler");


			String errorMessage = InvInstallUtils.getErrorMessage("1102",
				new Object[]{invInformation.getServerName()});

	
			throw(new InstallException(1102, errorMessage));
		}


		String zws_path = invInformation.zwsLocalPath;


		logger.writeToDebugLog("NTInvService: setInstallInformation: Setting install paths: zws path: " + zws_path,
			"Inventory InvServerInstallHandler");


		update_ret_result = regUtils.SetRemoteRegistryKey(invInformation.getMachineName(),
			"Software\\Novell\\Zenworks",
			"ZWSPath",
			zws_path);



		if (update_ret_result != 1)
		{
			logger.writeToDebugLog("NTInvService: setInstallInformation: Error setting ZWS Path: native error code: "
				+ update_ret_result,
				"Inventory InvServerInstallHandler");


			String errorMessage = InvInstallUtils.getErrorMessage("1104",
				new Object[]{invInformation.getServerName()});

	
			throw(new InstallException(1104, errorMessage));
		}


		return true;
	}


	/**
	 * Starts the service.
	 *
	 * @return object containing all the indexes and descriptions of the errors resulting due to various anomalies in this operation.
	 */

	public InvErrorInfo start()
	{
		// Both service creations are attempted even if the first fails. All failures are collected
		// into the returned object instead of being thrown.
		InvErrorInfo error_info = new InvErrorInfo();
		String inv_exe_path = null;


		//	start the newly copied inventory service

		inv_exe_path = invInfo.newInvLocalPath + File.separator
				+ InvServerHandlerConstants.INV_SERVICE_EXE_REL_PATH;


		logger.writeToDebugLog("NTInvService: start: inv_exe_path: " + inv_exe_path,
			"Inventory InvServerInstallHandler");

		try
		{
			// create the inventory service

			commonAPIs.createInvServiceInNT(invInfo.getMachineName(), inv_exe_path, logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: start: Error creating Inv Service: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			error_info.addError(errorCode,
				e.getErrorCategory(),
				e.getMessage());
		}


		try
		{
			// create ZENworks Web Server Service
			// use the detectedZWSExePath, if it's detected

			String zws_exe_path = null;


			// An already installed ZWS keeps its own exe. Otherwise the newly copied exe under
			// zwsLocalPath is used.
			if (invInfo.zwsDetected)
			{
				zws_exe_path = invInfo.detectedZWSExePath;
			}

			else
			{
				zws_exe_path = invInfo.zwsLocalPath + File.separator
					+ InstallHandlerConstants.ZWS_SERVICE_EXE_REL_PATH;
			}


			logger.writeToDebugLog("NTInvService: start: zws_exe_path: " + zws_exe_path,
				"Inventory InvServerInstallHandler");


			commonAPIs.createZWSServiceForNT(invInfo.getMachineName(), zws_exe_path, "",
				"Novell Zen Web Server", logger);
		}

		catch(InstallException e)
		{
			int errorCode = e.getErrorCode();


			logger.writeToDebugLog("NTInvService: start: Error creating ZWS Service: "
				+ errorCode,
				"Inventory InvServerInstallHandler",
				e);

			error_info.addError(errorCode,
				e.getErrorCategory(),
				e.getMessage());
		}


		return error_info;
	}


	/**
	 * Stops the service.
	 *
	 * @return empty error information object.
	 */

	public InvErrorInfo stop()
	{
		// Nothing is stopped. The result is always an empty error object.
		return new InvErrorInfo();
	}
}
