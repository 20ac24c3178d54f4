package com.novell.install.zenworks;

/**
 *	This class will provide utilities for manipulating Windows/NT specific information.
 *	Currently it will contain method to modify the contents of the regsitry.
 *	Assumption : The HKLM registry tree is used
 */
public class DBNTUtils 
{
	/**
	 * This method will add all the registry keys and values for the
	 * Database components into the registry on the target Machine specified by the host
	 * @param host		the remote machine name 
	 * @param enginePath	the engine path
	 * @param invDbPath		the full inv db path
	 * @param nalDbPath		the full nal db path
	 * @param zenworksPath	the ZENworks path
	 * @param log				an instance of the MessageLog class
	 * @return		true
	 * @exception	InstallException
	 */	public static boolean setInstallInformation(String host, 
			String enginePath,
			String invDbPath,
			String nalDbPath, 
			String zenworksPath, MessageLog log) 
			throws InstallException 
	 {
		int status = -1; 
		RegistryService regSvc = InvHandlerUtils.getRegistryUtilsProvider();
		// Values are written in order, and status 1 means success. The first failure throws its
		// own code (1129 ZenworksPath, 1130 engine path, 1131 Inv path, 1132 NAL path), and the
		// keys already written are left in place.
		status = regSvc.SetRemoteRegistryKey(host, "Software\\Novell\\Zenworks", 
				"ZenworksPath", zenworksPath); 
		if (status != 1)
		{
			log.writeToDebugLog("DBNTUtils: setInstallInformation: " + 
					"Error setting ZEN Path: native error code: " + status , 
					"Inventory InvServerInstallHandler");			
			String errString = InvInstallUtils.getErrorMessage(
				"1129", new Object[]{host});
			throw new InstallException(1129, errString);
		}
		status = regSvc.SetRemoteRegistryKey(host, "Software\\Novell\\Zenworks", 
				DBHandlerConstants.DB_ENGINE_PATH_KEY, enginePath); 
		if (status != 1)
		{
			log.writeToDebugLog("DBNTUtils: setInstallInformation: " + 
					"Error setting DB Engine Path: native error code: " + status , 
					"Inventory InvServerInstallHandler");			
			String errString = InvInstallUtils.getErrorMessage(
				"1130", new Object[]{host});
			throw new InstallException(1130, errString);
		}
		
		// A null Inventory or NAL path is skipped, not written as an empty value.
		if( invDbPath != null )
		{
			status = regSvc.SetRemoteRegistryKey(host, "Software\\Novell\\Zenworks", 
				DBHandlerConstants.INV_DB_PATH_KEY, invDbPath); 
			if (status != 1)
			{
				log.writeToDebugLog("DBNTUtils: setInstallInformation: " + 
					"Error setting Inv DB Path: native error code: " + status , 
					"Inventory InvServerInstallHandler");			
				String errString = InvInstallUtils.getErrorMessage(
					"1131", new Object[]{host});
				throw new InstallException(1131, errString);
			}
		}

		if( nalDbPath != null )
		{
			status = regSvc.SetRemoteRegistryKey(host, "Software\\Novell\\Zenworks", 
				DBHandlerConstants.NAL_DB_PATH_KEY, nalDbPath); 
			if (status != 1)
			{
				log.writeToDebugLog("DBNTUtils: setInstallInformation: " + 
					"Error setting NAL DB Path: native error code: " + status , 
					"Inventory InvServerInstallHandler");			
				String errString = InvInstallUtils.getErrorMessage(
					"1132", new Object[]{host});
				throw new InstallException(1132, errString);
			}
		}
		// Only ever returns true; every failure is thrown instead.
		return true;	 
	}
}
