/*
 * Completes a delta install of the inventory server on Windows by filling path fields of the
 * shared invInfo object, renaming listed files on the server and editing startup configuration
 * files. setInstallParameters sets the ZWS paths, and checkServerInstall sets the inventory paths
 * and renames files. configureServerStartupInfo then edits files located through
 * invInfo.invNetPath, which this class sets only in checkServerInstall. Failures are logged and
 * collected into InvErrorInfo results rather than thrown, and start and createDSObjects do nothing
 * except return empty error info.
 */
package com.novell.install.zenworks;

import java.io.File;

public class NTInvServiceDeltaInstall extends NTInvService {

	public InvErrorInfo setInstallParameters(
		String zenNetPath,
		String symAllowed,
		String symRefused,
		boolean glrEnabled,
		boolean nrRequired,
		int port,
		String zfsHost,
		String thisComputer,
		String localSubnet,
		boolean oldServerExists) {

		// Only the ZWS net path is used here, and a path conversion failure is recorded in the
		// returned errors instead of being thrown.
		InvErrorInfo errorInfo = new InvErrorInfo();
		invInfo.zwsNetPath = zenNetPath;
		try {
			invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo, invInfo.zwsNetPath);
			invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, invInfo.zwsNetPath);
		} catch (InstallException ie) {
			int errorCode = ie.getErrorCode();
			String message = "NTInvServiceDeltaInstall: setInstallParameters: Error getting zws paths: " + errorCode;
			logger.writeToDebugLog(message, "Inventory InvServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		return errorInfo;
	}

	public ZENServerInfo checkServerInstall(String newInvPath) {
		// Unless bit 1 of actions is set, invInfo is returned untouched; for example, an actions
		// value of 6 skips all path work and renaming.
		if ((actions & 1) == 0) {
			return invInfo;
		}

		invInfo.zwsDetected = true;
		invInfo.invNetPath = newInvPath;
		try {
			invInfo.newInvLocalPath = getLocalPathFromNetPath(invInfo, newInvPath);
			invInfo.newInvUncPath = getUNCPathFromNetPath(invInfo, newInvPath);
		} catch (InstallException ie) {
			logger.writeToDebugLog("NTInvServiceDeltaInstall: checkInvServerInstall: Error converting inv Path: " + ie.getErrorCode(), "Inventory InvServerInstallHandler", ie);
			String[] errorParams = {invInfo.getServerName()};
			// A conversion failure is reported as error 1107 with the server name, and the method
			// returns before the old paths are set or any file is renamed.
			invInfo.errorInfo.addError(1107, "1107", errorParams);
			return invInfo;
		}
		// In a delta install the old inventory paths are set to the same values as the new ones,
		// so the old and new locations match.
		invInfo.oldInvNetPath = invInfo.invNetPath;
		invInfo.oldInvLocalPath = invInfo.newInvLocalPath;
		invInfo.oldInvUncPath = invInfo.newInvUncPath;
		renameFiles(invInfo.getMachineName(), invInfo.newInvUncPath, getFilesToRename(), invInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
		return invInfo;
	}

	public InvErrorInfo configureServerStartupInfo() {
		InvErrorInfo errorInfo = new InvErrorInfo();
		configureStartupInfo(errorInfo);
		return errorInfo;
	}

	protected boolean configureStartupInfo(InvErrorInfo errorInfo) {
		// Each of the three edits below has its own catch, so a failure in one is recorded and the
		// next still runs; the method returns true even when errors were added.
		String zwsSrvCfgPath = invInfo.invNetPath + File.separator + InvServerHandlerConstants.ENV_INI_REL_PATH;
		try {
			fileUtils.modifyZWSSRVCfg(invInfo.getMachineName(), zwsSrvCfgPath, invInfo.zwsLocalPath, InstallHandlerConstants.ZWS_XML_NEW_FILES, invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);
		} catch (InstallException ie) {
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog("NTInvServiceDeltaInstall: configureStartupInfo: Error modifying ZenSetEnv.ini: " + errorCode, "Inventory InvServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}

		String invEnvBatPath = invInfo.invNetPath + File.separator + InvServerHandlerConstants.INV_ENV_BAT_REL_PATH;
		try {
			fileUtils.appendZWSClasspathEntryToInvEnvBat(invInfo.getMachineName(), invEnvBatPath, logger);
		} catch (InstallException ie) {
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog("NTInvServiceDeltaInstall: configureStartupInfo: Error modifying InvEnv.bat: " + errorCode, "Inventory InvServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		try {
			modifyOtherStartupConfigurationFiles();
		} catch (InstallException ie) {
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog("NTInvServiceDeltaInstall: configureStartupInfo: Error modifying other CFG files: " + errorCode, "Inventory InvServerInstallHandler", ie);
			errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
		}
		return true;
	}

	public InvErrorInfo start() {
		return new InvErrorInfo();
	}

	public InvErrorInfo createDSObjects() {
		return new InvErrorInfo();
	}

	/**
	 * Returns the files that need to be renamed prior to installation.
	 */
	protected String[] getFilesToRename() {
		return InvHandlerUtils.getList("InvServer_Rename_Files_NT_Delta_Install", logger);
	}


}
