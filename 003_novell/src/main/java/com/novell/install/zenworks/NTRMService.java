/*
 * Windows implementation of the remote management server steps: it reads and writes install paths
 * in the remote registry of the target machine, creates the WOL service, edits startup files and
 * converts between network, UNC and local path forms. Registry and path work uses the machine name
 * held in rmInfo, and path conversions delegate to InvNTInstallUtils. Registry write failures
 * throw InstallException, while service creation and file edit failures are logged and added to an
 * InvErrorInfo so that later steps still run.
 */
package com.novell.install.zenworks;

import java.io.File;

public class NTRMService extends RMService
{

	/**
	 * Registry access object shared by detectInstalledModules and setInstallInformation; finalize
	 * clears it.
	 */
	private RegistryService regUtils = InvHandlerUtils.getRegistryUtilsProvider();

	public InvErrorInfo stop()
	{
		return new InvErrorInfo();
	}

	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		// The service executable path is built from the new local RM path, so newRMLocalPath must
		// already be set when start is called.
		String wolServiceExe = rmInfo.newRMLocalPath + File.separator + RMServerHandlerConstants.WOL_SERVICE_EXE_REL_PATH;
		try
		{
			commonAPIs.createWOLServiceInNT(rmInfo.getMachineName(), wolServiceExe, logger);
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			String message = "NTRMService: start: Error creating RM Service: " + errorCode;
			logger.writeToDebugLog(message, "Remote Management RMServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		return errorInfo;
	}

	protected String[] detectInstalledModules()
		throws InstallException
	{
		// The result always has one element, the RMPath registry value, and the code handles that
		// value being null or blank when no earlier server is found.
		String[] installedModules = new String[1];
		String oldRMPath = regUtils.GetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks", "RMPath");

		logger.writeToDebugLog("NTRMService: detectInstalledModules: GetRemoteRegistryKey for RM path returned: " + oldRMPath, "Remote Management RMServerInstallHandler");
		installedModules[0] = oldRMPath;

		// Only a non-blank RMPath leads to the version check, and the version only adds bits to
		// installedProductVersion without changing the returned array.
		if ((oldRMPath != null) && (oldRMPath.trim().length() > 0) )
		{

			String oldVersion = regUtils.GetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server", "Version");
			if (oldVersion != null)
			{
				oldVersion = oldVersion.trim();
				if (oldVersion.startsWith("6.5.0"))
				{
					logger.writeToDebugLog("NTRMService: detectInstalledModules: ZfD 6.5 Remote Server, " + oldVersion, "Remote Management RMServerInstallHandler");
					// Sets bit 0x100 (256) and keeps any other bits; for example, 0x80 becomes
					// 0x180 and 0 becomes 256.
					rmInfo.installedProductVersion = (rmInfo.installedProductVersion == 0 ? 256 : rmInfo.installedProductVersion | 0x100);
				}
				else if (oldVersion.startsWith("4.0.1"))
				{
					logger.writeToDebugLog("NTRMService: detectInstalledModules: ZfD 4.0.l or ZfD 4 SP1 Remote Server, " + oldVersion, "Remote Management RMServerInstallHandler");
					// Follows the same pattern with bit 0x80 (128), so 0x100 becomes 0x180.
					rmInfo.installedProductVersion = (rmInfo.installedProductVersion == 0 ? 128 : rmInfo.installedProductVersion | 0x80);
				}
				else
				{
					logger.writeToDebugLog("NTRMService: detectInstalledModules: Remote section of Zenworks.properties contains invalid version information, " + oldVersion, "Remote Management RMServerInstallHandler");
				}
			}
			else
			{
				// An RMPath that is present with no Version value is only logged, and
				// installedProductVersion is left unchanged.
				logger.writeToDebugLog("NTRMService: detectInstalledModules: ZfD 4.x Remote Server", "Remote Management RMServerInstallHandler");
			}

		}
		else
		{
			logger.writeToDebugLog("NTRMService: detectInstalledModules: Either No Remote Server or prior to ZfD 4 Remote Server", "Remote Management RMServerInstallHandler");
		}
		return installedModules;
	}

	protected boolean setInstallInformation(RMServerInfo rmInfo) throws InstallException
	{
		String newRMLocalPath = rmInfo.newRMLocalPath;
		String zenLocalPath = rmInfo.zenworksLocalPath;

		logger.writeToDebugLog("NTRMService: setInstallInformation: Setting install paths: RM path: " + newRMLocalPath, "Remote Management RMServerInstallHandler");
		// The native registry call returns 1 on success; any other value is logged and turned into
		// error 1129 for ZenworksPath.
		int errorCode = regUtils.SetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks", "ZenworksPath", zenLocalPath);
		if (errorCode != 1)
		{
			logger.writeToDebugLog("NTRMService: setInstallInformation: Error setting ZEN Path: native error code: " + errorCode, "Remote Management RMServerInstallHandler");
			String message = InvInstallUtils.getErrorMessage("1129", new Object[] {rmInfo.getServerName()});
			throw new InstallException(1129, message);
		}
		// RMPath is written only after ZenworksPath succeeds, so a failure on the first write
		// leaves RMPath unchanged; a failure here gives error 1134.
		errorCode = regUtils.SetRemoteRegistryKey(rmInfo.getMachineName(), "Software\\Novell\\Zenworks", "RMPath", newRMLocalPath);
		if (errorCode != 1)
		{
			logger.writeToDebugLog("NTRMService: setInstallInformation: Error setting RM Path: native error code: " + errorCode, "Remote Management RMServerInstallHandler");
			String message = InvInstallUtils.getErrorMessage("1134", new Object[] {rmInfo.getServerName()});
			throw new InstallException(1134, message);
		}
		return true;
	}

	protected boolean configureStartupInfo(InvErrorInfo errorInfo)
	{
		// The ini file is reached through the network path, while the SSL directory and JRE path
		// passed to the edit are local paths on the server.
		String wolSetEnvIniPath = rmInfo.newRMNetPath + File.separator + RMServerHandlerConstants.ENV_INI_REL_PATH;
		String wolSSLFilesDir = rmInfo.newRMLocalPath + File.separator + RMServerHandlerConstants.SSL_LIBS_DIR_REL_PATH;
		try
		{
			// Both edits catch their own errors, so a failure on WOLSetEnv.ini still lets
			// JavaDir.bat be edited, and the method returns true regardless.
			fileUtils.appendToWOLSetEnvIni(rmInfo.getMachineName(), wolSetEnvIniPath, rmInfo.jreLocalPath, wolSSLFilesDir, logger);
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog("NTRMService: configureStartupInfo: Error modifying WOLSetEnv.ini: " + errorCode, "Remote Management RMServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		String javaDirBatFilePath = rmInfo.newRMNetPath + File.separator + RMServerHandlerConstants.JAVA_DIR_BAT_REL_PATH;
		try
		{
			fileUtils.addJrePathToBatFls(rmInfo.getMachineName(), javaDirBatFilePath, rmInfo.jreLocalPath, logger);
		}
		catch (InstallException ie)
		{
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog("NTRMService: configureStartupInfo: Error modifying JavaDir.bat: " + errorCode, "Remote Management RMServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}

		return true;
	}

	protected String getUNCPathFromNetPath(ZENServerInfo serverInfo, String netPath) throws InstallException
	{
		// Conversions go through the server's machine name; conversions from local paths also need
		// tempDir and log through logger.
		return InvNTInstallUtils.getUNCPathFromNetPath(serverInfo.getMachineName(), netPath);
	}

	protected String getLocalPathFromNetPath(ZENServerInfo serverInfo, String netpath) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromNetPath(serverInfo.getMachineName(), netpath);
	}

	protected String getUNCPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromLocalPath(serverInfo.getMachineName(), serverInfo.tempDir, localPath, logger, "Remote Management RMServerInstallHandler");
	}

	protected String getNetPathFromLocalPath(ZENServerInfo serverInfo, String localPath) throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromLocalPath(serverInfo.getMachineName(), serverInfo.tempDir, localPath, logger, "Remote Management RMServerInstallHandler");
	}

	protected String getNetPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromUNCPath(uncPath);
	}

	protected String getLocalPathFromUNCPath(ZENServerInfo serverInfo, String uncPath) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromUNCPath(serverInfo.getMachineName(), uncPath);
	}

	/**
	 * Returns the files that need to be renamed prior to installation.
	 */
	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Files_NT", logger);
	}

	/**
	 * Returns the directories that need to be renamed prior to installation.
	 */
	protected String[] getDirectoriesToRename()
	{
		return InvHandlerUtils.getList("RMServer_Rename_Dirs", logger);
	}

	protected void finalize() throws Throwable
	{
		// Drops the registry reference before the superclass finalizer runs.
		regUtils = null;
		super.finalize();
	}

}
