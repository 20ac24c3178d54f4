/*
 * Prepares an existing database engine for reinstall or upgrade by reading the engine's current
 * command line, which a subclass supplies through getDBCmdLine. It finds the data files that line
 * names and sets bit flags in installedProductVersion from which of them exist. checkDBDataFiles
 * runs the inventory check first, then the NAL check only when flags 0x10, 0x20 or 0x40 are set,
 * and clears the matching install flag on each success. getSwitches and getDBPaths then build a
 * new command line from the old one, and isEngineCurrent compares the engine file's timestamp with
 * a reference date. State passes between steps through the inherited dbInfo fields.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class SybaseDBService extends DBService
{
	
	public static final String	DB_DRIVER	= "com.sybase.jdbc.SybDriver";
	/**
	 * getDBURL joins these around the host name, so host srv1 gives jdbc:sybase:Tds:srv1:2638.
	 */
	public static final String	DB_URL_PREFIX	= "jdbc:sybase:Tds:";
	public static final String	DB_URL_SUFFIX	= ":2638";

	/**
	 * Returns false with no error when no engine path is known. Otherwise the engine file is
	 * renamed through InvHandlerUtils.rename, and a failure records error 801 with the path and
	 * machine name in dbInfo.errorInfo.
	 */
	protected boolean backupEngine( DBServiceInfo dbInfo )
	{
		if ( dbInfo.pathToEngineFile == null )
			return false;

		logger.writeToDebugLog( "SybaseDBService: backupEngine: Renaming old dbengine file", "Inventory DBInstallHandler" );
		boolean status = InvHandlerUtils.rename( dbInfo.pathToEngineFile, logger );

		if ( !status )
		{
			logger.writeToDebugLog( "SybaseDBService: backupEngine: Error renaming engine file: " + dbInfo.pathToEngineFile, "Inventory DBInstallHandler" );
			String[] args = { dbInfo.pathToEngineFile, dbInfo.machineName };
			dbInfo.errorInfo.addError( 801, "801", args );
		}

		return status;
	}
	
	/**
	 * A null or blank command line means there is no existing database, so the result is false.
	 * The inventory check must come first because it may set 0x10 or 0x20, which decides whether
	 * the NAL check runs at all. When the NAL check does run, its result replaces the inventory
	 * result as the return value.
	 */
	protected boolean checkDBDataFiles() throws InstallException
	{
		String dbCmdLine = getDBCmdLine( dbInfo );

		logger.writeToDebugLog( "SybaseDBService: checkDBDataFiles: getDBCmdLine returned: " + dbCmdLine, "Inventory DBInstallHandler" );

		if ( dbCmdLine == null || dbCmdLine.trim().length() <= 0 )
			return false;

		Vector dbPaths = getDBPathsFromCmd( dbCmdLine );

		boolean status = checkInvDBDataFiles( dbInfo, dbCmdLine, dbPaths );

		if ( status )
			dbInfo.installInvDBFiles = false;

		// For example, 8 becomes 8|0x20 = 40 after a full inventory match, and 40 & 0x70 = 0x20,
		// so the NAL files are checked. A plain 8 would skip that check.
		if ( ( dbInfo.installedProductVersion & 0x70 ) > 0 )
		{
			status = checkNALDBDataFiles( dbInfo, dbCmdLine, dbPaths );

			if ( status )
				dbInfo.installNALDBFiles = false;
		}

		return status;
	}

	/**
	 * Classifies the install from the databases the command line names and the files that sit
	 * beside mgmtdb.db. It stores the old directory in UNC, local and net form for later steps. It
	 * returns true only when every file in both INV_DB_FILES_TO_CHECK and
	 * NEW_INV_DB_FILES_TO_CHECK is present.
	 */
	protected boolean checkInvDBDataFiles( DBServiceInfo info, String dbCmdLine, Vector dbPaths ) throws InstallException
	{
		// Only when zeninv.db is named and neither of the two low bits is set is the whole version
		// overwritten, with 8 or 4 depending on mw.db. These are case-sensitive substring tests on
		// the raw command line.
		if ( isDBPresent( dbCmdLine, "zeninv.db" ) &&
			 ( ( dbInfo.installedProductVersion & 3 ) <= 0 ) )
		{
			if ( isDBPresent( dbCmdLine, "mw.db" ) )
			{
				logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: Detected ZfS2.", "Inventory DBInstallHandler" );
				dbInfo.installedProductVersion = 8;
			}
			else
			{
				logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: Detected ZEN2SP1.", "Inventory DBInstallHandler" );
				dbInfo.installedProductVersion = 4;
			}
		}		

		// dbPaths holds lowercased tokens, so the name is looked up in lowercase. A null result
		// ends the check with false.
		String invdbFile = getDBPath( dbPaths, "mgmtdb.db" );

		logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: getDBPath returned: " + invdbFile, "Inventory DBInstallHandler" );
		
		if ( invdbFile == null )
			return false;

		// The local path is mapped to UNC form so the directory can be read from the installing
		// machine. The file's parent is the data directory whose files are checked.
		String invdbFileUncPath = getUNCPathFromLocalPath( info, invdbFile );

		File invdbFileUnc = new File( invdbFileUncPath );
		File dbFilesDir = invdbFileUnc.getParentFile();
		String invdbFilesUncPath = dbFilesDir.getAbsolutePath();
		logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: Inv DB Dir: " + invdbFilesUncPath, "Inventory DBInstallHandler" );

		dbInfo.oldInvdbFilesUncPath = invdbFilesUncPath;
		dbInfo.oldInvdbFilesLocalPath = InvHandlerUtils.getParentOfLocalPath( invdbFile );
		dbInfo.oldInvDBFilesNetPath = getNetPathFromUNCPath( dbInfo, invdbFilesUncPath );
		logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: oldInvdbFilesUncPath: " + dbInfo.oldInvdbFilesUncPath, "Inventory DBInstallHandler" );

		if ( dbInfo.oldInvdbFilesUncPath == null )
			return false;
		
		boolean status = InvHandlerUtils.areAllFilesPresent( dbFilesDir, DBHandlerConstants.INV_DB_FILES_TO_CHECK, logger, "Inventory DBInstallHandler" );
		logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: areAllFilesPresent for ZfD3.x returned: " + status, "Inventory DBInstallHandler" );

		if ( status )
		{
			status = InvHandlerUtils.areAllFilesPresent( dbFilesDir, DBHandlerConstants.NEW_INV_DB_FILES_TO_CHECK, logger, "Inventory DBInstallHandler" );
			logger.writeToDebugLog( "SybaseDBService: checkInvDBDataFiles: areAllFilesPresent for Indy or P1 returned: " + status, "Inventory DBInstallHandler" );

			// Both file sets present sets 0x20, and only the older set present sets 0x10. For
			// example, 0 becomes 32, and 4 becomes 4|0x10 = 20.
			if ( status )
				dbInfo.installedProductVersion = ( dbInfo.installedProductVersion == 0 ) ? 32 : dbInfo.installedProductVersion | 0x20;
			else
				dbInfo.installedProductVersion = ( dbInfo.installedProductVersion == 0 ) ? 16 : dbInfo.installedProductVersion | 0x10;
		}
		else
		{
			// The older set is incomplete but mgmtdb.db itself exists, so the install is flagged
			// incomplete while status stays false.
			if ( InvHandlerUtils.areAllFilesPresent( dbFilesDir, new String[] { "mgmtdb.db" }, logger, "Inventory DBInstallHandler" ) )
			{
				dbInfo.incompleteInvInstall = true;
			}
		}

		return status;
	}

	/**
	 * Runs the same path discovery as the inventory check but for nal.db, filling the oldNaldb
	 * path fields. It returns true when every file in NAL_DB_FILES_TO_CHECK is present.
	 */
	protected boolean checkNALDBDataFiles( DBServiceInfo info, String dbCmdLine, Vector dbPaths ) throws InstallException
	{
		String naldbFile = getDBPath( dbPaths, "nal.db" );

		logger.writeToDebugLog( "SybaseDBService: checkNALDBDataFiles: getDBPath returned: " + naldbFile, "Inventory DBInstallHandler" );

		if ( naldbFile == null )
			return false;
		
		String naldbFileUncPath = getUNCPathFromLocalPath( info, naldbFile );

		File naldbFileUnc = new File( naldbFileUncPath );
		File dbFilesDir = naldbFileUnc.getParentFile();
		String naldbFilesUncPath = dbFilesDir.getAbsolutePath();
		logger.writeToDebugLog( "SybaseDBService: checkNALDBDataFiles: NAL DB Dir: " + naldbFilesUncPath, "Inventory DBInstallHandler" );

		dbInfo.oldNaldbFilesUncPath = naldbFilesUncPath;
		dbInfo.oldNaldbFilesLocalPath = InvHandlerUtils.getParentOfLocalPath( naldbFile );
		dbInfo.oldNALDBFilesNetPath = getNetPathFromUNCPath( dbInfo, naldbFilesUncPath );
		logger.writeToDebugLog( "SybaseDBService: checkNALDBDataFiles: oldNaldbFilesUncPath: " + dbInfo.oldNaldbFilesUncPath, "Inventory DBInstallHandler" );

		if ( dbInfo.oldNaldbFilesUncPath == null )
			return false;
		
		boolean status = InvHandlerUtils.areAllFilesPresent( dbFilesDir, DBHandlerConstants.NAL_DB_FILES_TO_CHECK, logger, "Inventory DBInstallHandler" );
		logger.writeToDebugLog( "SybaseDBService: checkNALDBDataFiles: areAllFilesPresent returned: " + status, "Inventory DBInstallHandler" );

		// A complete NAL set moves flag 0x20 to 0x40; for example, 40 (0x28) becomes 0x08|0x40 =
		// 72. When 0x10 is set instead of 0x20, the flags are left unchanged.
		if ( status && ( info.installedProductVersion & 0x20 ) > 0 )
		{
			info.installedProductVersion = info.installedProductVersion & ~0x20;
			info.installedProductVersion = info.installedProductVersion | 0x40;
		}

		return status;
	}
	
	/** createDatabaseObjects */
	protected boolean createDatabaseObjects( DBServiceInfo info, MessageLog msgLog ) throws InstallException
	{
		// current is true only when the data-file checks have set 0x20 or 0x40, so those checks
		// must run first. fresh means no earlier install was detected.
		boolean current_indy_or_higher_install = ( (info.installedProductVersion & 0x60) > 0 );
		boolean fresh_install = (info.installedProductVersion == 0);
		boolean p1_install = (info.productVersion == 0);

		msgLog.writeToDebugLog( "SybaseDBService: createDatabaseObjects: " +
				"installedProductVersion" + 
				" = " + dbInfo.installedProductVersion + ", " +
				"current" +
				" = " + current_indy_or_higher_install + ", " +
				"fresh_install" + 
				" = " + fresh_install + ", " +
				"p1_install" + 
				" = " + p1_install , "Inventory DBInstallHandler" );

		/** Project 1 is identified by a product version of 0;
		*   newer versions have a non-zero number as the product version
		*/
		dsUtils.makeDatabaseObjectChanges( info.treeName, info.serverDN, info.serverIPAddress, getHostName(),
											current_indy_or_higher_install, fresh_install, p1_install, msgLog );

		// Always reports success; the return value does not reflect anything from
		// makeDatabaseObjectChanges.
		return true;

	}

	/**
	 * Rows of switch and value. getSwitches uses column 0 as the key and column 1 as the value,
	 * and null means no constant switches.
	 */
	protected abstract String[][] getConstantParams();

	/**
	 * Resource whose date isEngineCurrent uses as the reference; an engine file older than this
	 * date is not current.
	 */
	protected abstract String getCurrentEngineDateFile();

	/**
	 * A null or blank result is treated by every caller here as no existing database.
	 */
	protected abstract String getDBCmdLine( DBServiceInfo dbInfo ) throws InstallException;

	protected String getDBDriver()
	{
		return DB_DRIVER;
	}

	/**
	 * Builds the space-separated database list for the new command line. mgmtdb.db under the new
	 * inventory path comes first, then nal.db under the new NAL path only when productVersion is
	 * 0, then any other .db files from the old line.
	 */
	protected String getDBPaths( String dbCmdLine )
	{
		StringBuffer dbPaths = new StringBuffer();
		dbPaths.append( dbInfo.invdbFilesLocalPath ).append( File.separator ).append( "mgmtdb.db" );
		
		Vector dbPathVector = getDBPathsFromCmd( dbCmdLine );
		
		// Old entries for the files placed above are removed so they are not listed twice, and
		// zeninv.db is dropped outright.
		if ( dbPathVector != null ) dbPathVector = DBUtils.removeDB( dbPathVector, "mgmtdb.db" );

		if ( dbInfo.productVersion == 0 )
		{
			dbPaths.append( " " ).append( dbInfo.naldbFilesLocalPath ).append( File.separator ).append( "nal.db" );
			if ( dbPathVector != null ) dbPathVector = DBUtils.removeDB( dbPathVector, "nal.db" );
		}

		if ( dbPathVector != null ) 
		{
			dbPathVector = DBUtils.removeDB( dbPathVector, "zeninv.db" );

			for ( int i = 0, len = dbPathVector.size() ; i < len; i++ )
			{
				dbPaths.append( " " ).append( dbPathVector.elementAt( i ).toString() );
			}
		}
	
		return dbPaths.toString();
	}
	
	/**
	 * Splits on spaces and tabs, lowercases each token and keeps those ending in .db, so switches
	 * and their values are ignored. A path containing a space is split into separate tokens.
	 * Returns null for a null or blank line, and an empty vector when no token ends in .db.
	 */
	protected Vector getDBPathsFromCmd( String dbCmdLine )
	{
		if ( dbCmdLine == null || dbCmdLine.trim().length() <= 0 )
			return null;

		Vector dbPaths = new Vector(1);
		StringTokenizer strToken = new StringTokenizer( dbCmdLine, " \t" );

		while ( strToken.hasMoreTokens() )
		{
			String dbPath = strToken.nextToken().trim().toLowerCase();

			if ( dbPath.endsWith( ".db") )
			{
				dbPaths.add( dbPath );
			}
		}
		return dbPaths;
	}
	
	/**
	 * Login user, password and UTF-8 charset for connections made with getDBDriver and getDBURL.
	 */
	protected Properties getDBProperties()
	{
		Properties dbProperties = new Properties();
		dbProperties.put( "user", "dba" );
		dbProperties.put( "password", "sql" );
		dbProperties.put( "CHARSET", "utf8" );

		return dbProperties;
	}

	protected String getDBURL()
	{
		return DB_URL_PREFIX + getHostName() + DB_URL_SUFFIX;
	}

	/**
	 * Resolves the server IP first because both branches use it; a failed lookup throws
	 * InstallException 827, and a found address is cached in dbInfo. A blank old line yields the
	 * subclass prefix followed by the IP and " -x tcpip". Otherwise DBUtils.getSwitches merges the
	 * old line with the constant table and the required switches below.
	 */
	protected String getSwitches( String dbCmdLine ) throws InstallException
	{
		if ( dbInfo.serverIPAddress == null )
		{
			String ipAddress = commonAPIs.getIPAddressOfServer( dbInfo.serverName, logger );

			logger.writeToDebugLog( "SybaseDBService: getSwitches: Server IP Address: " + ipAddress, "Inventory DBInstallHandler" );

			if ( ipAddress == null )
			{
				logger.writeToDebugLog( "SybaseDBService: getSwitches: Error getting IP address", "Inventory DBInstallHandler" );
				String errorMsg = InvInstallUtils.getErrorMessage( "827", new Object[] { dbInfo.serverName } );
				throw new InstallException( 827, errorMsg );
			}
			else
				dbInfo.serverIPAddress = ipAddress;
		}

		// Build the default command line if an existing command line is not available
		if ( dbCmdLine == null || dbCmdLine.trim().length() <= 0 )
		{
			return getSwitchesPrefix() + dbInfo.serverIPAddress + " -x tcpip";
		}

		// Get the equivalent list of switches which will be used for building the DB command line
		Hashtable constParams = null;
		String[][] defaultSwitches = getConstantParams();

		if ( defaultSwitches != null )
		{
			constParams = new Hashtable( defaultSwitches.length );
			
			for ( int i = 0; i < defaultSwitches.length; i++ )
			{
				constParams.put( defaultSwitches[i][0], defaultSwitches[i][1] );
			}
		}
		else
			constParams = new Hashtable();

		// Required switches with their values, where -n carries the resolved IP; the third
		// argument is passed through to DBUtils.getSwitches.
		Vector paramsList = new Vector();
		paramsList.addElement( new SwitchProperties( "-n", dbInfo.serverIPAddress, 8192 ) );			//0
		paramsList.addElement( new SwitchProperties( "-c", "32M", 8193 ) );					//1
		paramsList.addElement( new SwitchProperties( "-ti", "0", 8192 ) );							//2
		paramsList.addElement( new SwitchProperties( "-tl", "300", 8193 ) );					//3
		paramsList.addElement( new SwitchProperties( "-gn", "50", 8193 ) );					//4

		return DBUtils.getSwitches( dbCmdLine, constParams, paramsList, logger );
	}

	protected abstract String getSwitchesPrefix();

	/**
	 * Case-sensitive substring test on the raw line, so it also matches any longer name that ends
	 * with dbName; a null line throws NullPointerException.
	 */
	protected boolean isDBPresent( String dbCmdLine, String dbName )
	{
		return ( dbCmdLine.indexOf( dbName ) >= 0 );
	}
	
	/**
	 * Returns false when the engine path is unknown, the file is missing, or the reference date
	 * cannot be read. Otherwise it returns true unless the file's last-modified time is before the
	 * reference date, so an equal or newer engine counts as current.
	 */
	protected boolean isEngineCurrent( DBServiceInfo dbInfo )
	{
		if ( dbInfo.pathToEngineFile == null )
			return false;

		String dbEngineDateFile = "";

		File dbEngineFile = new File( dbInfo.pathToEngineFile );

		// If we are unable to locate the dbengine then treat the engine as not current
		if ( !dbEngineFile.exists() )
			return false;
		
		Calendar dbEngineDate = new GregorianCalendar();
		dbEngineDate.setTime( new Date( dbEngineFile.lastModified() ) );
		logger.writeToDebugLog( "SybaseDBService: isEngineCurrent: existing engine is dated: " + dbEngineDate, "Inventory DBInstallHandler" );
		dbEngineDateFile = getCurrentEngineDateFile();
		
		Calendar dateToCheck = null;
		
		try	
		{
			dateToCheck = InvHandlerUtils.getFileDateAndTime( dbEngineDateFile, logger );
		}
		catch( Exception e )
		{
			logger.writeToDebugLog( "SybaseDBService: isEngineCurrent: Exception in getFileDateAndTime.", "Inventory DBInstallHandler", e );
			return false;
		}		

		if ( dbEngineDate.before( dateToCheck ) )
		{
			logger.writeToDebugLog( "SybaseDBService: isEngineCurrent: Installed engine is older.", "Inventory DBInstallHandler" );
			return false;
		}

		return true;
	}

}
