package com.novell.install.zenworks;

/**
 * This class provides methods for configuring the Inventory server in the windows environment.
 *
 */
public class NTInvServiceDeltaInstall extends NTInvService
{

	/**
	 * Inits this class
	 */
	public NTInvServiceDeltaInstall()
	{
		super();
	}

	/**
	 * Check the Inventory server installation and rename the files listed for a delta install.
	 *
	 * @param invNetPath network path of the Inventory server
	 * @return object containing information about the Inventory server installation
	 */

	public ZENServerInfo checkServerInstall(String invNetPath)
	{
		// nothing to check unless the first action bit is set
		if ((actions & 1) == 0)
		{
			return invInfo;
		}

		// zwsDetected and invNetPath are set before the paths are converted, so they stay set even
		// when conversion fails and error 1107 is returned.
		invInfo.zwsDetected = true;
		invInfo.invNetPath = invNetPath;
		try
		{
			// Both paths come from the same network path. If the local conversion throws,
			// newInvUncPath is left as it was.
			String tempString = getLocalPathFromNetPath(invInfo, invNetPath);
			invInfo.newInvLocalPath = tempString;
			tempString = getUNCPathFromNetPath(invInfo, invNetPath);
			invInfo.newInvUncPath = tempString;
		}
		catch (InstallException e)
		{
			logger.writeToDebugLog("NTInvServiceDeltaInstall: checkInvServerInstall: Error converting inv Path: "
							+ e.getErrorCode(), "Inventory InvServerInstallHandler", e);
			String[] args =
			{ invInfo.getServerName() };
			invInfo.errorInfo.addError(1107, "1107", args);
			return invInfo;
		}

		// For a delta install the old paths are made equal to the new ones, so the files are
		// renamed at the location already installed.
		invInfo.oldInvNetPath = invInfo.invNetPath;
		invInfo.oldInvLocalPath = invInfo.newInvLocalPath;
		invInfo.oldInvUncPath = invInfo.newInvUncPath;

		// The UNC path reaches the files on the remote machine. Rename problems are reported into
		// invInfo.errorInfo, which the caller gets back with invInfo.
		renameFiles(invInfo.getMachineName(), invInfo.newInvUncPath, getFilesToRename(),
						invInfo.errorInfo, logger, "Inventory InvServerInstallHandler");

		return invInfo;

	} // method : checkServerInstall

	/**
	 * Configure the server startupInfo information.
	 *
	 * @return error information determined during startup configuration
	 */

	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		// A new error container is made per call, so errors from earlier calls are not carried
		// over.
		configureStartupInfo(errorInfo);
		return errorInfo;
	}

	/**
	 * Configure the startup script and configuration files of the Inventory server.
	 *
	 * @param errorInfo collects the errors determined during startup configuration
	 * @return always <code>true</code>
	 */

	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		// Each of the three steps has its own try block, so a failure in one does not stop the
		// later ones. The method always returns true, so callers must read errorInfo to learn of
		// failures.
		String envini_path;

		// ----------------------------------
		// CONFIGURE ZENSetEnv.ini
		// ----------------------------------

		envini_path = invInfo.invNetPath + java.io.File.separator
						+ InvServerHandlerConstants.ENV_INI_REL_PATH;
		try
		{
			// The classpath entries are built from zwsLocalPath, which setInstallParameters fills
			// in from the ZWS network path.
			fileUtils.modifyClasspathInCfg(invInfo.getMachineName(), envini_path,
							invInfo.zwsLocalPath, InstallHandlerConstants.ZWS_XML_NEW_FILES,
							logger);
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTInvServiceDeltaInstall: configureStartupInfo: Error modifying ZenSetEnv.ini: "
											+ error_code,
							"Inventory InvServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		// ----------------------------------
		// CONFIGURE INVENV.bat also
		// ----------------------------------
		envini_path = invInfo.invNetPath + java.io.File.separator
						+ InvServerHandlerConstants.INV_ENV_BAT_REL_PATH;

		try
		{
			// The file is reached through the Inventory network path, like ZENSetEnv.ini above.
			fileUtils.appendZWSClasspathEntryToInvEnvBat(invInfo.getMachineName(), envini_path,
							logger);
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTInvServiceDeltaInstall: configureStartupInfo: Error modifying InvEnv.bat: "
											+ error_code,
							"Inventory InvServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		// ----------------------------------
		// CONFIGURE OTHER CFG FILES NOW
		// ----------------------------------
		try
		{
			modifyOtherStartupConfigurationFiles();
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTInvServiceDeltaInstall: configureStartupInfo: Error modifying other CFG files: "
											+ error_code,
							"Inventory InvServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		return true;
	}

	/**
	 * No configuration data objects are created for a delta install.
	 *
	 * @return empty error information
	 */

	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	protected String[] getFilesToRename()
	{
		// The list is looked up by this key, so the delta install renames a different file set
		// from the full install.
		return InvHandlerUtils.getList("InvServer_Rename_Files_NT_Delta_Install", logger);
	}

	/**
	 * Set the delta specific variables information for the Inventory server. Only the ZWS
	 * network path is used; the local and UNC paths are derived from it.
	 *
	 * @param zws_net_path network path of the ZWS server installation
	 * @param server_name
	 * @param temp_dir
	 * @param use_ssl
	 * @param store_credentials
	 * @param port
	 * @param user_name
	 * @param password
	 * @param domain
	 * @param credentials
	 * @return error information determined during setting of data
	 */
	public InvErrorInfo setInstallParameters(String zws_net_path, String server_name,
					String temp_dir, boolean use_ssl, boolean store_credentials, int port,
					String user_name, String password, String domain, boolean credentials)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		// zwsNetPath is stored before conversion, so it stays set even when the paths below cannot
		// be derived.
		invInfo.zwsNetPath = zws_net_path;

		try
		{
			// If the local conversion throws, zwsUncPath is not updated. The caller sees the error
			// only in the returned errorInfo.
			invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo, zws_net_path);
			invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, zws_net_path);
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTInvServiceDeltaInstall: setInstallParameters: Error getting zws paths: "
											+ error_code,
							"Inventory InvServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
			return errorInfo;
		}

		return errorInfo;
	}

	/**
	 * Nothing is started for a delta install.
	 *
	 * @return empty error information
	 */

	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

} // class: NTInvServiceDeltaInstall
