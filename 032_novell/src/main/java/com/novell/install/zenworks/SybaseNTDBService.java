/*
 * Windows NT variant of the database service. It reads the old engine command line from the engine
 * service's Parameters value in the remote registry and converts paths through InvNTInstallUtils.
 * start adds the engine's charsets directory to the system Path, then registers the engine as a
 * Windows service whose command line is getSwitches followed by getDBPaths. The startup-file and
 * startup-config steps only return true, and stop only logs.
 */
package com.novell.install.zenworks;

import java.io.File;

public class SybaseNTDBService extends SybaseDBService
{
	/**
	 * Registry accessor, set when the instance is built; it reads the engine command line and
	 * reads and writes the Path value.
	 */
	protected RegistryService regUtils = InvHandlerUtils.getRegistryUtilsProvider();

	/**
	 * Reads the old command line once and passes that same value to both builders, so switches and
	 * database paths come from one snapshot, joined with a single space.
	 */
	protected String buildDBParams() throws InstallException
	{
		String dbCmdLine = getDBCmdLine( dbInfo );
		StringBuffer dbParams = new StringBuffer();

		String sybaseSwitches = getSwitches( dbCmdLine );
		logger.writeToDebugLog( "SybaseNTDBService: buildDBParams: getSwitches returned: " + sybaseSwitches, "Inventory DBInstallHandler" );
		dbParams.append( sybaseSwitches );

		String sybaseDBPaths = getDBPaths( dbCmdLine );
		logger.writeToDebugLog( "SybaseNTDBService: buildDBParams: getDBPaths returned: " + sybaseDBPaths, "Inventory DBInstallHandler" );
		dbParams.append( " " ).append( sybaseDBPaths );

		return dbParams.toString();
	}
	protected boolean checkDBStartupFiles()
	{
		return true;
	}

	protected boolean configureStartupInfo( InvErrorInfo errInfo )
	{
		logger.writeToDebugLog( "SybaseNTDBService: configureDBStartupInfo called for server: " + dbInfo.machineName, "Inventory DBInstallHandler" );
		return true;
	}
	
	/**
	 * Clears the registry reference before the superclass finalizer runs.
	 */
	protected void finalize()throws Throwable
	{
		regUtils = null;

		super.finalize();
	}

	protected String[][] getConstantParams()
	{
		return DBHandlerConstants.CONSTANT_PARAMS_NT;
	}

	/**
	 * Resource read by InvHandlerUtils.getFileDateAndTime as the reference engine date.
	 */
	protected String getCurrentEngineDateFile()
	{
		return "/DBFCSNT.properties";
	}

	/**
	 * Whatever the registry lookup returns, including null, is passed on; the superclass treats
	 * null or blank as no existing database.
	 */
	protected String getDBCmdLine( DBServiceInfo dbInfo ) throws InstallException
	{
		String dbCmdLine = null;
		logger.writeToDebugLog( "SybaseNTDBService: getDBCmdLine: Calling GetRemoteRegistryKey with Machine name: " + dbInfo.machineName, "Inventory DBInstallHandler" );
		
		dbCmdLine = regUtils.GetRemoteRegistryKey( dbInfo.machineName, "SYSTEM\\CurrentControlSet\\Services\\ASANYs_ZENWORKS\\Parameters", "Parameters" );
		logger.writeToDebugLog( "SybaseNTDBService: getDBCmdLine: GetRemoteRegistryKey returned: " + dbCmdLine, "Inventory DBInstallHandler" );

		return dbCmdLine;
	}
	
	/**
	 * Returns the text before the first file separator, or the whole path when there is none; for
	 * example, c:\zen\db gives c: on Windows.
	 */
	protected String getDBShare( String localPath )
	{
		String dbPath = localPath;

		int slashPos = localPath.indexOf( File.separator );

		if ( slashPos != -1 )
			dbPath = localPath.substring( 0, slashPos );

		return dbPath;
	}

	protected String getLocalPathFromNetPath( DBServiceInfo dbInfo, String netPath ) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromNetPath( dbInfo.machineName, netPath );
	}

	protected String getLocalPathFromUNCPath( DBServiceInfo dbInfo, String uncPath ) throws InstallException
	{
		return InvNTInstallUtils.getLocalPathFromUNCPath( dbInfo.machineName, uncPath );
	}

	protected String getNetPathFromLocalPath( DBServiceInfo dbInfo, String localPath ) throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromLocalPath( dbInfo.machineName, dbInfo.tempDir, localPath, logger, "Inventory DBInstallHandler" );
	}

	protected String getNetPathFromUNCPath( DBServiceInfo dbInfo, String uncPath ) throws InstallException
	{
		return InvNTInstallUtils.getNetPathFromUNCPath( uncPath );
	}

	/**
	 * Default switches for a fresh command line; getSwitches appends the IP address directly after
	 * the trailing -n.
	 */
	protected String getSwitchesPrefix()
	{
		return "-ct -y -gn 50 -c 32M -tl 300 -ti 0 -m -n ";
	}
	
	protected String getUNCPathFromLocalPath( DBServiceInfo dbInfo, String localPath ) throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromLocalPath( dbInfo.machineName, dbInfo.tempDir, localPath, logger, "Inventory DBInstallHandler" );
	}

	protected String getUNCPathFromNetPath( DBServiceInfo dbInfo, String netPath ) throws InstallException
	{
		return InvNTInstallUtils.getUNCPathFromNetPath( dbInfo.machineName, netPath );
	}
	
	protected boolean setInstallInformation( DBServiceInfo dbInfo ) throws InstallException
	{
		return DBNTUtils.setInstallInformation( dbInfo.machineName, getInstalledLocalEnginePath(),
											    dbInfo.invdbFilesLocalPath, dbInfo.naldbFilesLocalPath,
												dbInfo.zenworksLocalPath, logger );
	}
	
	/**
	 * Each failure adds its error to a fresh InvErrorInfo and returns at once; an empty result
	 * means the service was created.
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		logger.writeToDebugLog( "SybaseNTDBService: start called for server: " + dbInfo.machineName + ", dbEngineNetPath: " + dbInfo.dbEngineNetPath, "Inventory DBInstallHandler" );

		logger.writeToDebugLog( "SybaseNTDBService: start: Getting env path", "Inventory DBInstallHandler" );
		
		String envPath = regUtils.GetRemoteRegistryKey( dbInfo.machineName, 
														"SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", 
														"Path" );

		logger.writeToDebugLog( "SybaseNTDBService: start: Env path obtained: " + envPath, "Inventory DBInstallHandler" );

		if ( envPath == null )
		{
			errorInfo.addError( 1130, "1130", new Object[] { dbInfo.machineName } );
			return errorInfo;
		}

		String environmentPath = getInstalledLocalEnginePath() + File.separator + "charsets";

		// Append the engine's charsets directory to the system path if it is missing
		if ( envPath.toLowerCase().indexOf( environmentPath.toLowerCase() ) < 0 )
		{
			// For example, Path C:\Windows with engine c:\eng becomes C:\Windows;c:\eng\charsets.
			// The case-insensitive test above stops a second run from appending it again.
			envPath = envPath + File.pathSeparator + environmentPath;

			logger.writeToDebugLog( "SybaseNTDBService: start: Setting env path: " + envPath, "Inventory DBInstallHandler" );
		
			int errorCode = regUtils.SetRemoteRegistryKeyEXSZ(	dbInfo.machineName, 
												  			  "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment", 
												  			  "Path",
												  			  envPath );
			logger.writeToDebugLog( "SybaseNTDBService: start: Error code: " + errorCode, "Inventory DBInstallHandler" );

			// Only a return of 1 counts as a successful registry write.
			if ( errorCode != 1 )
			{
				errorInfo.addError( 1130, "1130", new Object[] { dbInfo.machineName } );
				return errorInfo;
			}
		}

		// Resolving the IP here reports a failure as error 827 in the result instead of letting
		// getSwitches throw it.
		if ( dbInfo.serverIPAddress == null )
		{
			String ipAddress = commonAPIs.getIPAddressOfServer( dbInfo.serverName, logger );

			logger.writeToDebugLog( "SybaseNTDBService: start: Server IP Address: " + ipAddress, "Inventory DBInstallHandler" );

			if ( ipAddress == null )
			{
				logger.writeToDebugLog( "SybaseNTDBService: start: Error getting IP address", "Inventory DBInstallHandler" );
				errorInfo.addError( 827, "827", new Object[] { dbInfo.machineName } );
				return errorInfo;
			}
			else
				dbInfo.serverIPAddress = ipAddress;
		}

		try
		{
			String dbParams = buildDBParams();

			commonAPIs.createSybaseServiceInNT( dbInfo.machineName, getInstalledLocalEnginePath(), dbParams, logger );
		}
		catch( InstallException ie )
		{
			// Errors from building the parameters or creating the service are recorded in the
			// result, not rethrown.
			errorInfo.addError( ie.getErrorCode(), ie.getErrorCategory(), ie.getMessage() );
		}
	
		return errorInfo;	
	}

	/**
	 * Does nothing beyond logging and returns an empty result.
	 */
	public InvErrorInfo stop()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		logger.writeToDebugLog( "SybaseNTDBService: stop called for server: " + dbInfo.machineName, "Inventory DBInstallHandler" );

		return errorInfo;	
	}

}
