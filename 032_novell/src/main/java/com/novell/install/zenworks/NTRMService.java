/*
 * Configures the Remote Management service on a Windows machine, always addressed by the machine
 * name held in rmInfo. A registry helper obtained in the constructor is used together with the
 * file and service helpers inherited from RMService. configureStartupInfo edits WOLSetEnv.ini and
 * JavaDir.bat under the new RM network path and collects failures in an InvErrorInfo instead of
 * stopping. setInstallInformation writes ZenworksPath and RMPath under Software\Novell\Zenworks,
 * and detectInstalledModules reads RMPath back. start registers the WOL service from the new local
 * RM path, and stop does nothing.
 */
package com.novell.install.zenworks;

/**
 * This class provides methods to configure Remote Management service in Windows environment.
 *
 */
public class NTRMService extends RMService
{
	/**
	 * Reads and writes the ZENworks registry keys on the remote machine; set in the constructor
	 * and cleared in finalize.
	 */
	private RegistryService regUtils;

	/**
	 * Inits this class
	 */
	public NTRMService()
	{
		super();
		regUtils = InvHandlerUtils.getRegistryUtilsProvider();
	}

	/**
	 * The two edits are independent: a failure on WOLSetEnv.ini is logged and recorded in
	 * errorInfo, and JavaDir.bat is still attempted. True is returned in every case, so callers
	 * must inspect errorInfo to learn whether anything failed.
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		String envini_path;
		String sslLibsDir;

		// ----------------------------------
		// CONFIGURE WOLSetEnv.ini now
		// ----------------------------------

		envini_path = rmInfo.newRMNetPath + java.io.File.separator
						+ RMServerHandlerConstants.ENV_INI_REL_PATH;
		// The ini file is opened through the network path, but the SSL library directory written
		// into it is built from the local path, as are the JRE path values.
		sslLibsDir = rmInfo.newRMLocalPath + java.io.File.separator
						+ RMServerHandlerConstants.SSL_LIBS_DIR_REL_PATH;
		try {
			fileUtils.appendToWOLSetEnvIni(rmInfo.getMachineName(), envini_path, rmInfo.jreLocalPath, sslLibsDir, logger);
		} catch (InstallException e) {
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger
							.writeToDebugLog(
											"NTRMService: configureStartupInfo: Error modifying WOLSetEnv.ini: "
															+ error_code,
											"Remote Management RMServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		// ----------------------------------
		// CONFIGURE JavaDir.bat now
		// ----------------------------------

		String javadir_path = rmInfo.newRMNetPath + java.io.File.separator
						+ RMServerHandlerConstants.JAVA_DIR_BAT_REL_PATH;

		try {
			// Receives the local JRE path, while the batch file itself is reached through the
			// network path built above.
			fileUtils.addJrePathToBatFls(rmInfo.getMachineName(), javadir_path, rmInfo.jreLocalPath, logger);
		} catch (InstallException e) {
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger
							.writeToDebugLog(
											"NTRMService: configureStartupInfo: Error modifying JavaDir.bat: "
															+ error_code,
											"Remote Management RMServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		return true;
	}

	/**
	 * Returns a one-element array holding the raw RMPath registry value; nothing checks it for
	 * null or empty, so callers must handle an absent entry.
	 */
	protected String[] detectInstalledModules() throws InstallException
	{
		String[] detected_modules = new String[1];

		String tempString = regUtils
						.GetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks",
										"RMPath");

		logger.writeToDebugLog("NTRMService: detectInstalledModules: GetRemoteRegistryKey for " +
						"RM path returned: " + tempString, "Remote Management RMServerInstallHandler");

		detected_modules[0] = tempString;

		return detected_modules;
	}

	/**
	 * Drops the registry helper reference before handing off to the superclass finalizer.
	 */
	protected void finalize() throws Throwable
	{
		regUtils = null;
		super.finalize();
	}

	/**
	 * The directory and file rename lists are looked up by name through InvHandlerUtils.getList;
	 * only the key differs between the two methods.
	 */
	protected String[] getDirectoriesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Dirs", logger);
	}

	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Files_NT", logger);
	}

        /**
         * Each path converter passes the target machine name so that the conversion is done
         * against that machine; the local-to-net and local-to-UNC converters also need the temp
         * directory of the info object.
         */
        protected String getLocalPathFromNetPath(ZENServerInfo info, String netPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getLocalPathFromNetPath(
                        info.getMachineName(), netPath);
		return tempString;
	}

    protected String getLocalPathFromUNCPath(ZENServerInfo info, String uncPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getLocalPathFromUNCPath(
                        info.getMachineName(), uncPath);
		return tempString;
	}

	protected String getNetPathFromLocalPath(ZENServerInfo info, String localPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getNetPathFromLocalPath(
						info.getMachineName(), info.tempDir, localPath, logger, "Remote Management RMServerInstallHandler");
		return tempString;
	}

        /**
         * Unlike the other converters, this one works on the UNC string alone and ignores the info
         * object.
         */
        protected String getNetPathFromUNCPath(ZENServerInfo info, String uncPath)
		throws InstallException
	{
		String tempString = InvNTInstallUtils.getNetPathFromUNCPath(uncPath);
		return tempString;
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo info, String localPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getUNCPathFromLocalPath(info.getMachineName(),
                        info.tempDir, localPath, logger, "Remote Management RMServerInstallHandler");
		return tempString;
	}

    protected String getUNCPathFromNetPath(ZENServerInfo info, String netPath)
			throws InstallException
	{
		String tempString = InvNTInstallUtils.getUNCPathFromNetPath( info.getMachineName(), netPath);
		return tempString;
	}

	/**
	 * Works on the rmInfo parameter rather than the field. ZenworksPath is written first, and
	 * RMPath only if that write returned 1. For example, a first call returning 0 raises error
	 * 1129 and RMPath is never written, while a first call returning 1 followed by 0 raises 1134.
	 */
	protected boolean setInstallInformation(RMServerInfo rmInfo)
			throws InstallException
	{
		int ret_val;

		String rmPath = rmInfo.newRMLocalPath;
		String zenPath = rmInfo.zenworksLocalPath;

		logger.writeToDebugLog("NTRMService: setInstallInformation: Setting install paths: RM path: "
						+ rmPath, "Remote Management RMServerInstallHandler");

		ret_val = -1;
		// the native call returns 1 on success
		ret_val = regUtils.SetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks",
                        "ZenworksPath", zenPath);
		if (ret_val == 1)
		{
			ret_val = regUtils.SetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks",
							"RMPath", rmPath);
			if (ret_val != 1)
			{
				logger.writeToDebugLog("NTRMService: setInstallInformation: Error setting RM Path: " +
								"native error code: " + ret_val,
								"Remote Management RMServerInstallHandler");

				String msg_str = InvInstallUtils.getErrorMessage(
						"1134", new Object[] {rmInfo.getServerName()});
				throw new InstallException(1134, msg_str);

			}
		} else {
			logger.writeToDebugLog("NTRMService: setInstallInformation: Error setting ZEN Path: " +
				"native error code: " + ret_val,
				"Remote Management RMServerInstallHandler");

			String msg_str = InvInstallUtils.getErrorMessage("1129",
							new Object[] {rmInfo.getServerName()});
			throw new InstallException(1129, msg_str);
		}

		return true;
	}

	/**
	 * Start the Remote Management service.
	 *
	 * @return error information determined during starting of the Remote Management service
	 */

	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		String wol_service_exe_path;

		// ----------------------------------
		// CREATE WOLSERVICE now
		// ----------------------------------
		wol_service_exe_path = rmInfo.newRMLocalPath + java.io.File.separator
						+ RMServerHandlerConstants.WOL_SERVICE_EXE_REL_PATH;

		try
		{
			// Failures to create the service do not propagate; they are added to the returned
			// errorInfo, so an empty result means the service was created.
			commonAPIs.createWOLServiceInNT(rmInfo.getMachineName(),
							wol_service_exe_path, logger);
		}
		catch (InstallException e)
		{
			int error_code;
			String error_category;

			error_code = e.getErrorCode();
			error_category = e.getErrorCategory();

			logger.writeToDebugLog(
							"NTRMService: start: Error creating RM Service: "
											+ error_code,
							"Remote Management RMServerInstallHandler", e);

			errorInfo.addError(error_code, error_category, e.getMessage());
		}

		return errorInfo;
	}

	/**
	 * Stop the Remote Management service. Nothing needs to be done on NT.
	 *
	 * @return empty error information
	 */
	public InvErrorInfo stop()
	{
		// Returns a fresh, empty error object, because stopping needs no work on this platform.
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

} // class: NTRMService
