package com.novell.install.zenworks;

import java.util.Properties;

/**
 * Installs over an existing Inventory server. No paths are written to the properties and no DS
 * objects are created.
 */
public class NWInvServiceDeltaInstall extends NWInvService
{
	/**
	 * Overridden, do nothing.
	 * @param invServerInfo
	 * @param props
	 */
	protected void addPathInformation(InvServerInfo invServerInfo, 
		Properties props)
	{
		;
	}
	
	/**
	 * Sets the inventory paths and renames the files of the existing install.
	 * @param invNetPath			The network path of the target installation
	 * @return Returns an InvServerInfo object.
	 */
	public ZENServerInfo checkServerInstall(String invNetPath)
	{
		// Bit 1 of actions gates the path update. Without it, the paths already in invInfo serve
		// as both old and new.
		if ((actions & 1) != 0)
		{
			invInfo.invNetPath = invNetPath;
			try
			{
				invInfo.newInvLocalPath = getLocalPathFromNetPath(invInfo, invNetPath);
				invInfo.newInvUncPath = getUNCPathFromNetPath(invInfo, invNetPath);
			}
			catch (InstallException e)
			{
				logger.writeToDebugLog("NWInvServiceDeltaInstall: checkInvServerInstall: Error converting inv Path: " + e.getErrorCode(), "Inventory InvServerInstallHandler", e);
				String param[] = new String[1];
				param[0] = invInfo.getServerName();
				// When a path conversion fails, error 1107 is recorded with the server name and no
				// files are renamed.
				invInfo.errorInfo.addError(1107, "1107", param);
				return invInfo;
			}
		}
		// The old paths are set equal to the new ones, so the install is treated as in place.
		invInfo.oldInvNetPath = invInfo.invNetPath;
		invInfo.oldInvLocalPath = invInfo.newInvLocalPath;
		invInfo.oldInvUncPath = invInfo.newInvUncPath;
		
		renameFiles(invInfo.getMachineName(), 
					invInfo.newInvUncPath, 
					this.getFilesToRename(), 
					invInfo.errorInfo, 
					logger,
					"Inventory InvServerInstallHandler");
			
		return invInfo;
	}

	/**
	 * Configures the startup of inventory.
	 * 
	 * Modifies the NCF files needed for NetWare.
	 * @return
	 */
	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errInfo = new InvErrorInfo();
		// Without bit 1 of actions nothing is configured, and an empty error object is returned.
		if ((actions & 1) == 0)
		{
			return errInfo;
		}

		try
		{
			setInstallInformation(invInfo);
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvServiceDeltaInstall: configureInvServerStartupInfo: Error setting install paths: " + errorCode, "Inventory InvServerInstallHandler", e);
			errInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		// Startup configuration runs even if writing the properties failed; all errors collect in
		// errInfo.
		configureStartupInfo(errInfo);
		return errInfo;
	}

	/**
	 * Creates/modifies the directory service objects needed by Inventory/ZENWorks.
	 * @return
	 */
	public InvErrorInfo createDSObjects()
	{
		// nothing to do here
		return new InvErrorInfo();
	}

	/**
	 * Returns the list of files to be renamed for a delta install.
	 */
	protected String[] getFilesToRename()
	{
		return InvHandlerUtils.getList("InvServer_Rename_Files_NW_Delta_Install", logger);
	}
	
	/**
	 * Sets the parameters needed to install Inventory.
	 * @param zwsNetPath		The network path of the ZWS installation
	 * @return Returns an error Object
	 */
	public InvErrorInfo setInstallParameters(String zwsNetPath,
			String installSource,
			String zenworksPath,
			boolean uninstallOldZwsFiles,
			boolean uninstallOldZenFiles,
			int installedPds,
			String prevPath,
			String prevVersion,
			String prevSupportPack,
			boolean allowRbs)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		
		// Only the ZWS path is used here; the other parameters are ignored.
		invInfo.zwsNetPath = zwsNetPath;
		try
		{				
			invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo, zwsNetPath);
			invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, zwsNetPath);
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("NWInvServiceDeltaInstall: setInstallParameters: Error getting zws paths: " + errorCode, "Inventory InvServerInstallHandler", e);
			errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		
		return errorInfo;
	}
}
