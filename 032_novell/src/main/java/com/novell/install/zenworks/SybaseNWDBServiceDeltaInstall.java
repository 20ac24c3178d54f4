package com.novell.install.zenworks;

/**
 * Delta install: reuses the existing engine and startup files and only updates recorded install
 * information.
 */
public class SybaseNWDBServiceDeltaInstall extends SybaseNWDBService {
	
	/**
	* This method returns the current DB information without
	* checking the install.
	*
	* @param username String object, not used.
	* @return DBInfo object containing DB information.
	*/
	public DBInfo checkDBInstall(String username) {
		// Returns the current dbInfo as is; username is ignored.
		return dbInfo;
	}
	
	/**
	* This method is used to configure startup information for Sybase Database
	*
	* @return InvErrorInfo object containing the code related to
	*			configuring startup information of the database service.
	*/
	public InvErrorInfo configureDBStartupInfo() {
		// Only records install information. No NCF file or start/stop script is written here.
		InvErrorInfo errInfo = new InvErrorInfo();
		try {
			/* Set the install information */
			setInstallInformation(dbInfo);
		}
		catch(InstallException ex) {
			int code = ex.getErrorCode();
			logger.writeToDebugLog("SybaseNWDBServiceDeltaInstall: configureDBStartupInfo: Exception: "+code, "Inventory InvServerInstallHandler", ex);
			errInfo.addError(code, ex.getErrorCategory(), ex.getMessage());
		}	
		return errInfo;
	}
	
	public InvErrorInfo createDBObjectsinDS() {
		
		InvErrorInfo errInfo = new InvErrorInfo();
		
		return errInfo ;
		
	} 

	protected boolean setInstallInformation(DBServiceInfo service_db_info) throws InstallException {
		// This overload passes no engine, database or ZENworks paths, so those recorded values are
		// left unchanged.
		return DBNWUtils.setInstallInformation(service_db_info.serverName, service_db_info.productVersion,
				service_db_info.version, service_db_info.supportPack, service_db_info.installSource, logger);
	}

	/**
	 * All arguments are ignored and the result always holds no errors.
	 */
	public InvErrorInfo setInstalledPaths(String filePath, String invdbFilesLocalPath, String naldbFilesLocalPath) {
		InvErrorInfo errInfo = new InvErrorInfo();
		/* Nothing to set - Just return */
		return errInfo;
	}
}
