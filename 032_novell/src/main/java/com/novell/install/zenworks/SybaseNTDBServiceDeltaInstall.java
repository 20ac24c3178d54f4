/*
 * Delta-install variant of the NT database service that reuses the engine already on the server.
 * checkDBInstall records the given engine location as both the current and the old one and turns
 * off engine installation. Startup configuration and directory object creation do nothing and
 * report no errors.
 */
package com.novell.install.zenworks;

public class SybaseNTDBServiceDeltaInstall extends SybaseNTDBService
{
	/**
	 * If a path conversion fails, the error is added to dbInfo.errorInfo and dbInfo is returned
	 * with only the net path, and possibly the UNC path, filled in.
	 */
	public DBInfo checkDBInstall( String dbEngineNetPath )
	{
		logger.writeToDebugLog( "SybaseNTDBServiceDeltaInstall: checkDBInstall called for server: " + dbInfo.machineName +
									" with dbEnginePath: " + dbEngineNetPath, "Inventory DBInstallHandler" );

		dbInfo.dbEngineNetPath = dbEngineNetPath;

		try
		{
			dbInfo.dbEngineUncPath = getUNCPathFromNetPath( dbInfo, dbEngineNetPath );
			
			dbInfo.dbEngineLocalPath = getLocalPathFromNetPath( dbInfo, dbEngineNetPath );
		}
		catch( InstallException ie )
		{
			int errorCode = ie.getErrorCode();
			logger.writeToDebugLog( "SybaseNTDBServiceDeltaInstall: checkDBInstall: Error converting dbEnginePath: " + errorCode, "Inventory DBInstallHandler", ie );
			dbInfo.errorInfo.addError( errorCode, ie.getErrorCategory(), ie.getMessage() );
			return dbInfo;
		}

		// Don't install engine again
		dbInfo.oldEngineUncPath = dbInfo.dbEngineUncPath;
		dbInfo.oldEngineNetPath = dbInfo.dbEngineNetPath;
		dbInfo.oldEngineLocalPath = dbInfo.dbEngineLocalPath;
		dbInfo.installDBEngine = false;

		return dbInfo;
	}

	public InvErrorInfo configureDBStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	public InvErrorInfo createDBObjectsinDS()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

}
