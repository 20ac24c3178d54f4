package com.novell.install.zenworks;

/**
 *	This class extends SybaseNTDBService for delta install on NT. checkDBInstall only
 *	resolves the given engine path and marks the engine as not to be installed;
 *	configureDBStartupInfo and createDBObjectsinDS do nothing and return an empty error info.
 */

public class SybaseNTDBServiceDeltaInstall extends SybaseNTDBService {

	/**
	 * If path conversion fails, the error is added to dbInfo.errorInfo and dbInfo is returned with
	 * only the net path set.
	 */
	public DBInfo checkDBInstall (String dbEngineNetPath) {
		logger.writeToDebugLog("SybaseNTDBServiceDeltaInstall: checkDBInstall called for server: " + dbInfo.machineName + " with dbEnginePath: " + dbEngineNetPath, "Inventory DBInstallHandler");
		int errCode =0;

		dbInfo.dbEngineNetPath = dbEngineNetPath;
		try {
			dbInfo.dbEngineUncPath = getUNCPathFromNetPath (dbInfo,dbEngineNetPath);
			dbInfo.dbEngineLocalPath = getLocalPathFromNetPath (dbInfo,dbEngineNetPath);
		} catch (InstallException e) {
			errCode = e.getErrorCode();
			logger.writeToDebugLog ("SybaseNTDBServiceDeltaInstall: checkDBInstall: Error converting dbEnginePath: "+ errCode , "Inventory DBInstallHandler", e);
			dbInfo.errorInfo.addError (errCode, e.getErrorCategory(),e.getMessage());
			return dbInfo;
		}
		// The existing engine location is kept and no engine is installed.
		dbInfo.oldEngineUncPath = dbInfo.dbEngineUncPath;
		dbInfo.oldEngineNetPath = dbInfo.dbEngineNetPath;
		dbInfo.oldEngineLocalPath = dbInfo.dbEngineLocalPath;
		// The engine is never installed on a delta install.
		dbInfo.installDBEngine = false;
		
		return dbInfo;
	}

	/**
	 * Delta install leaves startup configuration and directory objects untouched. The empty error
	 * info signals success.
	 */
	public InvErrorInfo configureDBStartupInfo () {

		return new InvErrorInfo();
	}

	public InvErrorInfo createDBObjectsinDS () {
		return new InvErrorInfo();
	}
}
