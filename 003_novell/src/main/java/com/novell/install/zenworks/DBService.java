package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

/*
 * Base class for the database services.
 */
public abstract class DBService
{
	// Protected member variables.
	protected DBServiceInfo dbInfo;
	protected MessageLog logger;
	/**
	 * Bit mask. Value 1 enables the engine and migration checks in checkDBInstall and all work in
	 * configureDBStartupInfo. Either 1 or 4 enables the stop and inspect steps in checkDBInstall.
	 */
	protected int actions;
	protected ZfDCommon commonAPIs;
	protected NDSUtils dsUtils;
	protected FileSystemUtils fileUtils;
	
	/* 
	 * Initializes the DBService object.
	 * This method expects the following arguments:
	 * @param actions - Specifies the action requested by the caller.
	 * @param dbinfo - Specifies the database information.
	 * @param logger - Specifies the logger object.
	 * @return - Returns true.
	 */ 		
	public boolean init (int actions, DBServiceInfo dbinfo, MessageLog logger)
	{
		// Must run before any other method, since they all dereference dbInfo, logger or the
		// provider fields.
		this.actions = actions;
		this.dbInfo = dbinfo;
		this.logger = logger;
		commonAPIs = InvHandlerUtils.getCommonAPIsProvider(logger);
		dsUtils = InvHandlerUtils.getDSUtilsProvider();
		fileUtils = InvHandlerUtils.getFileUtilsProvider();
		return true;
	}
	
	/* 
	 * Performs getDBInfo operation.
	 * @return - Returns the database info object.
	 */ 		
	public DBInfo getDBInfo()
	{
		return dbInfo;
	}
	
	/* 
	 * Checks to see if the database is running.
	 * @return - Returns the database info object.
	 */ 		
	public DBInfo checkServiceStatus()
	{
		logger.writeToDebugLog("DBService: checkServiceStatus called for server: "+dbInfo.machineName, "Inventory DBInstallHandler");
		// Determine database status
		try
		{
			logger.writeToDebugLog("DBService: checkServiceStatus: Calling isDBRunning", "Inventory DBInstallHandler");
			// On failure dbRunning keeps its previous value. The error is recorded in dbInfo
			// rather than thrown.
			dbInfo.dbRunning = isDBRunning();
		}
		catch (InstallException e)
		{
			int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: checkServiceStatus: Error executing isDBRunning: "+errorCode, "Inventory DBInstallHandler", e);			
			dbInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}	
		return dbInfo;
	}
	
	/* 
	 * Checks to see if the database is configured.
	 * @param dbEnginePath - Specifies the database engine files location.
	 * @return - Returns the database info object.
	 */ 		
	public DBInfo checkDBInstall (String dbEnginePath)
	{
		logger.writeToDebugLog("DBService: checkDBInstall called for server: "+dbInfo.machineName+" with dbEnginePath: "+dbEnginePath, "Inventory DBInstallHandler");
		// The net path is stored before conversion, so it is kept even when conversion fails. UNC
		// is converted first; if it throws, the local path is left unset.
		dbInfo.dbEngineNetPath = dbEnginePath;
		try 
		{
			dbInfo.dbEngineUncPath = getUNCPathFromNetPath(dbInfo, dbEnginePath);
			dbInfo.dbEngineLocalPath = getLocalPathFromNetPath(dbInfo, dbEnginePath);
		}
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: checkDBInstall: Error converting dbEnginePath: "+errorCode, "Inventory DBInstallHandler", e);
			dbInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
            return dbInfo;
		}


		// Detect the installed paths.
		try 
		{
		    detectInstalledModules();			
		}
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: checkDBInstall: Error detecting paths: "+errorCode, "Inventory DBInstallHandler", e);			
			dbInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
            return dbInfo;
		}
		
		// 5 = 1|4. With actions 4 the database is stopped and checked, but no engine decision is
		// made. With actions 2 the else branch clears both file install flags and nothing is
		// stopped.
		if( (actions & 5) != 0)
		{
			// Stop the database.
			InvErrorInfo errorInfo = stop();
			// Stop errors are accumulated but do not end the check.
			dbInfo.errorInfo.append(errorInfo); 
			
			// Check the startup script files.
			boolean installed = checkDBStartupFiles();
			logger.writeToDebugLog("DBService: checkDBInstall: checkDBStartupFiles returned: "+installed, "Inventory DBInstallHandler");			
			// Without startup files the engine and migration flags are left as they were.
			if (!installed)
			{
				return dbInfo;
			}
		
			// Check the database file locations.
			try
			{
				logger.writeToDebugLog("DBService: checkDBInstall: Calling checkInvDBDataFiles", "Inventory DBInstallHandler");
				boolean dataInstalled = checkDBDataFiles();			
				logger.writeToDebugLog("DBService: checkDBInstall: checkDBDataFiles returned: "+dataInstalled, "Inventory DBInstallHandler");
			}
			catch (InstallException e)
			{
				int errorCode = e.getErrorCode();
				logger.writeToDebugLog("DBService: checkDBInstall: Error executing checkDBDataFiles: "+errorCode, "Inventory DBInstallHandler", e);			
				dbInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
				return dbInfo;
			}
			
			logger.writeToDebugLog("DBService: checkDBInstall: Installed Product Version: "+dbInfo.installedProductVersion, "Inventory DBInstallHandler");
			
			// Check whether we want to install the engine.
			if ((actions & 1) != 0)
			{
			    boolean engineCurrent = isEngineCurrent(dbInfo);
				logger.writeToDebugLog("DBService: checkDBInstall: isEngineCurrent returned: "+engineCurrent, "Inventory DBInstallHandler");			
			    // An engine that is not current is backed up before installDBEngine is set, so the
			    // new files are installed over a saved copy.
			    if (!engineCurrent)
				{
					logger.writeToDebugLog("DBService: checkDBInstall: Backing up old dbengine", "Inventory DBInstallHandler");
					backupEngine(dbInfo);						
					dbInfo.installDBEngine = true;
				}
				else
				{
				    // pathToEngineFile must be non-null and have a parent directory, or this
				    // throws. For "A/B/engine" the old engine path is the absolute form of "A/B".
				    dbInfo.oldEngineUncPath = (new File(dbInfo.pathToEngineFile)).getParentFile().getAbsolutePath();
					logger.writeToDebugLog("DBService: checkDBInstall: oldEngineUncPath: "+dbInfo.oldEngineUncPath, "Inventory DBInstallHandler");						

					try 
					{
						dbInfo.oldEngineNetPath = getNetPathFromUNCPath(dbInfo, dbInfo.oldEngineUncPath);
						dbInfo.oldEngineLocalPath = getLocalPathFromNetPath(dbInfo, dbInfo.oldEngineNetPath);            			
						dbInfo.installDBEngine = false;
					}
					catch (InstallException e)
					{
						int errorCode = e.getErrorCode();
						logger.writeToDebugLog("DBService: checkDBInstall: Error converting oldEngineUncPath: "+errorCode, "Inventory DBInstallHandler", e);			
						dbInfo.errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
						// If the existing engine location cannot be converted, fall back to
						// installing a new engine.
						dbInfo.installDBEngine = true;
					}

				}	
						
				// Migration flags are computed only when action bit 1 is set.
				dbInfo.invDBMigrateable = isInvDBMigrateable(dbInfo);
				dbInfo.nalDBMigrateable = isNalDBMigrateable(dbInfo);
				logger.writeToDebugLog("DBService: checkDBInstall: isInvDBMigrateable returned: "+dbInfo.invDBMigrateable+
										"isNalDBMigrateable returned: "+dbInfo.nalDBMigrateable, "Inventory DBInstallHandler");			
			
				dbInfo.invDBOldAndNotMigrateable = isInvDBOldAndNotMigrateable(dbInfo);
				dbInfo.nalDBOldAndNotMigrateable = isNalDBOldAndNotMigrateable(dbInfo);
				logger.writeToDebugLog("DBService: checkDBInstall: isInvDBOldAndNotMigrateable returned: "+dbInfo.invDBOldAndNotMigrateable+
										"isNalDBOldAndNotMigrateable returned: "+dbInfo.nalDBOldAndNotMigrateable, "Inventory DBInstallHandler");			
			}
		}			
		else
		{
		    dbInfo.installInvDBFiles = false;
		    dbInfo.installNALDBFiles = false;		    
		}		
		return dbInfo;
	}


	/* 
	 * Saves the previous installation paths.
	 * @param invdbFilesNetPath - Specifies the previously installed Inventory DB files location.
	 * @param naldbFilesNetPath - Specifies the previously installed NetApp DB files location.
	 * @param zenworksNetPath - Specifies the previously installed product location.
	 * @return - Returns the error information.
	 */ 		
	public InvErrorInfo setInstalledPaths(String invdbFilesNetPath, String naldbFilesNetPath, String zenworksNetPath)
	{
	    InvErrorInfo errorInfo = new InvErrorInfo();

        logger.writeToDebugLog("DBHandler: setInstalledPaths called with InvdbFilesPath: "+invdbFilesNetPath+", NaldbFilesPath: "+naldbFilesNetPath+", zenworksPath: "+zenworksNetPath, "Inventory DBInstallHandler");
		// A null or blank path clears all three path fields, so values from an earlier call are
		// not reused. Each conversion failure is recorded, and the remaining paths are still
		// processed.
		if (invdbFilesNetPath != null && invdbFilesNetPath.trim().length() > 0)
		{
			dbInfo.invdbFilesNetPath = invdbFilesNetPath;
			try 
			{
				dbInfo.invdbFilesUncPath = getUNCPathFromNetPath(dbInfo, invdbFilesNetPath);
				dbInfo.invdbFilesLocalPath = getLocalPathFromNetPath(dbInfo, invdbFilesNetPath);
			}
            catch (InstallException e)
            {
                int errorCode = e.getErrorCode();
                logger.writeToDebugLog("DBService: Error converting invdbFilesPath: "+errorCode, "Inventory DBInstallHandler", e);            
                errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
            }
		}
		else
		{
		    dbInfo.invdbFilesNetPath = null;
		    dbInfo.invdbFilesUncPath = null;
		    dbInfo.invdbFilesLocalPath = null;
		}

		if (naldbFilesNetPath != null && naldbFilesNetPath.trim().length() > 0)
		{
			dbInfo.naldbFilesNetPath = naldbFilesNetPath;
			try
			{ 
				dbInfo.naldbFilesUncPath = getUNCPathFromNetPath(dbInfo, naldbFilesNetPath);
				dbInfo.naldbFilesLocalPath = getLocalPathFromNetPath(dbInfo, naldbFilesNetPath);
			}
            catch (InstallException e)
            {
                int errorCode = e.getErrorCode();
                logger.writeToDebugLog("DBService: Error converting naldbFilesPath: "+errorCode, "Inventory DBInstallHandler", e);            
                errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
            }
		}
		else	
		{
		    dbInfo.naldbFilesNetPath = null;
		    dbInfo.naldbFilesUncPath = null;
		    dbInfo.naldbFilesLocalPath = null;
		}

		// The zenworks path has no blank check and no UNC form, unlike the two DB paths.
		dbInfo.zenworksNetPath = zenworksNetPath;
		try 
		{
			dbInfo.zenworksLocalPath = getLocalPathFromNetPath(dbInfo, zenworksNetPath);
		}
        catch (InstallException e)
        {
            int errorCode = e.getErrorCode();
            logger.writeToDebugLog("DBService: Error converting zenworksPath: "+errorCode, "Inventory DBInstallHandler", e);            
            errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
        }

		return errorInfo;
	}

	/* 
	 * Sets install parameters.
	 * @return - Returns the error information.
	 */
	public InvErrorInfo setInstallParameters(boolean forceConfigure)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		// Only records the flag, and always returns an empty error list.
		dbInfo.forceConfigure = forceConfigure;
		return errorInfo;
	}

	/* 
	 * Creates the database objects in eDirectory.
	 * @return - Returns the error information.
	 */ 		
	public InvErrorInfo createDBObjectsinDS()
	{
	    logger.writeToDebugLog("DBService: createDBObjectsinDS called for server: "+dbInfo.machineName, "Inventory DBInstallHandler");		    
	    InvErrorInfo errorInfo = new InvErrorInfo();

		// Check the DS setup and create the database objects.
		if (dbInfo.treeName == null || (dbInfo.serverName == null && dbInfo.serverDN == null))
		{
			// Returns with no error when the tree is unknown or both server name and DN are
			// missing. Object creation is skipped without reporting a failure.
			logger.writeToDebugLog("DBService: createDBObjectsinDS: Tree, Server Name or Server DN not available. Cannot create eDirectory objects.", "Inventory DBInstallHandler");						
			return errorInfo;
		}

		// Get Server DN.
		if (dbInfo.serverDN == null)
		{
			try
			{
				dbInfo.serverDN = commonAPIs.getServerDN(dbInfo.serverName, logger);
				// A lookup that returns null is reported as error 890 with the server name.
				if (dbInfo.serverDN == null) 
				{
					logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Null server DN", "Inventory DBInstallHandler");
					errorInfo.addError(890, "890", new Object[] {dbInfo.serverName});
					return errorInfo;
				}
				logger.writeToDebugLog("DBService: createDBObjectsinDS: Server DN: "+dbInfo.serverDN, "Inventory DBInstallHandler");						
            } 
			catch (InstallException e)
			{
                int errorCode = e.getErrorCode();
				logger.writeToDebugLog("DBService: createDBObjectsinDS: Error getting server DN: "+errorCode, "Inventory DBInstallHandler", e.getRootException());
                errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
				return errorInfo;
			}
		}

		logger.writeToDebugLog("DBService: createDBObjectsinDS: creating Inv DB Object.", "Inventory DBInstallHandler");										

		// Create the database objects.
		try
		{
			createDatabaseObjects(dbInfo, logger);
		} 
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: createDBObjectsinDS: Error creating Inv DB Object: "+errorCode, "Inventory DBInstallHandler", e.getRootException());						
            errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
		return errorInfo;
	}

	/*
	 * Stops the database.
 	 * @return - Returns the error information.
	 */
	public abstract InvErrorInfo stop();

	/*
	 * Starts the database.
	 * @return - Returns the error information.
	 */
	public abstract InvErrorInfo start();

	/*
	 * Configures the database startup information.
 	 * @return - Returns the error information.
	 */
	public InvErrorInfo configureDBStartupInfo()
	{		
		InvErrorInfo errorInfo = new InvErrorInfo();
		// Return success if the action does not contain the configure component.
		if ( (actions & 1) == 0 )
		{
		    return errorInfo;
		}
				
		// The three steps run independently. A failure in one does not skip the others, and all
		// errors gather in one list.
		try
		{
			// Update Machine information.
			setInstallInformation(dbInfo);		    
		}
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: configureDBStartupInfo: Exception: "+errorCode, "Inventory InvServerInstallHandler", e);				
            errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}
				
		try
		{
			configureStartupInfo(errorInfo);
		}
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: configureDBStartupInfo: Exception: "+errorCode, "Inventory DBInstallHandler", e);				
            errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
		}		
		
		try
		{
		    // Configure properties that are specific to the different database types.
			configureDatabaseProperties();
		}
		catch (InstallException e)
		{
            int errorCode = e.getErrorCode();
			logger.writeToDebugLog("DBService: configureDBStartupInfo: Error in configureDBStartupInfo: "+errorCode, "Inventory DBInstallHandler", e);		
            errorInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
            // 827 and 890 are the codes this class raises for a missing server IP and a null
            // server DN. In those cases 819 is reported as well, with the server name.
            if (errorCode == 827 || errorCode == 890)
            {
            	errorInfo.addError(819, "819", new String[] {dbInfo.serverName});
            }
		}		
		
		return errorInfo;
	}

	/*
	 * Checks to see if the engine files are current.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true if the engine is current, false if it needs installing.
	 */
	protected abstract boolean isEngineCurrent(DBServiceInfo dbinfo);

	/*
	 * Backs up an existing engine before replacing it.
	 * @param dbinfo - Specifies the database information.
	 */
	protected abstract boolean backupEngine(DBServiceInfo dbinfo);

	/*
	 * Checks whether an existing Inv DB version is migrateable.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true if the version is migrateable, false otherwise.
	 */
	protected boolean isInvDBMigrateable(DBServiceInfo dbinfo)
	{
		// Bit 0x100 in installedInvDBVersion always rules out migration. Otherwise any of bits
		// 0x10, 0x20 or 0x40 in installedProductVersion allows it. For example, 0x20 gives true
		// and 0x08 gives false.
		if ( (dbinfo.installedInvDBVersion & 0x100) > 0 )
		{
			return false;
		}	
		return (dbinfo.installedProductVersion & 0x70) > 0;
	}
	
	/*
	 * Checks whether an existing Nal DB version is migrateable.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true if the version is migrateable, false otherwise.
	 */
	protected boolean isNalDBMigrateable(DBServiceInfo dbinfo)
	{
		if ( (dbinfo.installedNalDBVersion & 0x100) > 0 )
		{
			return false;
		}	
		// 0x50 = 0x10|0x40, so product version 0x20 is migrateable for Inv but not for Nal.
		return (dbinfo.installedProductVersion & 0x50) > 0;
	}

	/*
	 * Checks whether an existing Inv DB version is old and cannot be migrated.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true if the version is old and not migrateable, false otherwise.
	 */
	protected boolean isInvDBOldAndNotMigrateable(DBServiceInfo dbinfo)
	{		
	    // True only when none of 0x10, 0x20 or 0x40 is set but some bit in 0xf is. For example,
	    // 0x3 gives true, while 0 (nothing installed) and 0x13 give false. installedInvDBVersion
	    // is not consulted. With DB version 0x120 and product 0x20, this check and
	    // isInvDBMigrateable both return false.
	    if ( (dbinfo.installedProductVersion & 0x70) == 0 )
	    {
	        if ( (dbinfo.installedProductVersion & 0xf) > 0 )
	        {
	            return true;
	        }
	    }
	    return false;
	}
	
	/*
	 * Checks whether an existing Nal DB version is old and cannot be migrated.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true if the version is old and not migrateable, false otherwise.
	 */
	protected boolean isNalDBOldAndNotMigrateable(DBServiceInfo dbinfo)
	{		
		// Same as the Inv check but against mask 0x50. Product 0x23 gives true here, yet false for
		// Inv.
		if ( (dbinfo.installedProductVersion & 0x50) == 0 )
		{
			if ( (dbinfo.installedProductVersion & 0xf) > 0 )
			{
				return true;
			}
		}
		return false;
	}

	/*
	 * Sets the installation information.
	 * @param dbinfo - Specifies the database information.
	 * @return - Returns true on success, false otherwise.
	 */
	protected abstract boolean setInstallInformation(DBServiceInfo dbinfo) throws InstallException;

	/*
	 * Configures the startup information for the associated database.
	 * @param errorInfo - Specifies the error information.
	 * @return - Returns true on success, false otherwise.
	 */
	protected abstract boolean configureStartupInfo(InvErrorInfo errorInfo) throws InstallException;

	/*
	 * Creates the database objects in the directory.
	 * @param dbinfo - Specifies the database information.
	 * @param logger - Specifies the logger object.
	 * @return - Returns true on success, false otherwise.
	 */
	protected abstract boolean createDatabaseObjects(DBServiceInfo dbinfo, MessageLog logger) throws InstallException;

	/*
	 * Checks the content of the startup files.
 	 * @return - Returns true on success, false otherwise.
	 */
	protected abstract boolean checkDBStartupFiles();

	/*
	 * Checks to see whether the database is running.
	 * @return - Returns true if database is running, false otherwise.
	 */
	protected boolean isDBRunning ()
		throws InstallException
	{
	    // The address is looked up once and cached in dbInfo; later calls skip the lookup. The
	    // lookup uses serverName, but error 827 reports machineName.
	    if (dbInfo.serverIPAddress == null)
	    {

            // Get the server IP address.
            String address = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
            logger.writeToDebugLog("DBService: isDBRunning: Server IP Address: "+address, "Inventory DBInstallHandler");
            if(address == null)
			{
            	logger.writeToDebugLog("DBService: isDBRunning: No IP address found.", "Inventory DBInstallHandler");						
		        String loc_serverName = dbInfo.machineName;		        		        
				String errorMessage = InvInstallUtils.getErrorMessage("827", new Object[] {loc_serverName});
				throw new InstallException(827, errorMessage);				
			}
				
			dbInfo.serverIPAddress = address;
	    }
	
		// Check whether the database is running.
		return DBUtils.isDBRunning(getDBDriver(), getDBURL(), getDBProperties(), logger);
	}
	
	/*
	 * Gets the database driver to be used.
	 * @return - Returns the driver to use.
	 */
	protected abstract String getDBDriver();
	
	/*
	 * Gets the database url to be used.
	 * @return - Returns the url to use.
	 */
	protected abstract String getDBURL();
	
	/*
	 * Gets the database properties to be used.
	 * @return - Returns the properties to use.
	 */
	protected abstract Properties getDBProperties();

	/*
	 * Converts a netware path to unc path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the netware path. 
	 * @return - Returns the converted unc path.
	 */
	protected abstract String getUNCPathFromNetPath(DBServiceInfo dbinfo, String path) throws InstallException;

	/*
	 * Converts a netware path to local path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the netware path. 
	 * @return - Returns the converted local path.
	 */
	protected abstract String getLocalPathFromNetPath(DBServiceInfo dbinfo, String path) throws InstallException;
	
	/*
	 * Converts a local path to unc path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the local path. 
	 * @return - Returns the converted unc path.
	 */
	protected abstract String getUNCPathFromLocalPath(DBServiceInfo dbinfo, String path) throws InstallException;
	
	/*
	 * Converts a local path to netware path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the local path. 
	 * @return - Returns the converted netware path.
	 */
	protected abstract String getNetPathFromLocalPath(DBServiceInfo dbinfo, String path) throws InstallException;
	
	/*
	 * Converts a unc path to netware path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the unc path. 
	 * @return - Returns the converted netware path.
	 */
	protected abstract String getNetPathFromUNCPath(DBServiceInfo dbinfo, String path) throws InstallException;
	
	/*
	 * Converts a unc path to local path.
	 * @param dbinfo - Specifies the database information. 
	 * @param path - Specifies the unc path. 
	 * @return - Returns the converted local path.
	 */
	protected abstract String getLocalPathFromUNCPath(DBServiceInfo dbinfo, String path) throws InstallException;


	/*
	 * Gets the database file path from a vector of paths. 
 	 * @param vec - Specifies the vector of paths.
 	 * @param file - Specifies the file to look for.
	 * @return - Returns the database path.
	 */
	protected String getDBPath(Vector vec, String file) throws InstallException
	{
	    // Null or empty input returns null, as does no match. Only the path is lowercased, so file
	    // must be passed in lowercase. "VOL/DATA/X.DB" matches "x.db" but never "X.DB". The first
	    // match wins.
	    if (vec != null && vec.size() > 0)
	    {
	        String dbPath = null;

			int nSize = vec.size();
			for ( int i = 0; i < nSize; i++)
			{
			    String path = vec.elementAt(i).toString();
				if (path.toLowerCase().endsWith(file))
				{
				    dbPath = path;
					break;
				}
			}
			return dbPath;
	    }
	    return null;
	}

	/*
	 * Checks the content of the database data files.
 	 * @return - Returns true on success, false otherwise.
	 */
	protected abstract boolean checkDBDataFiles() throws InstallException;
	
	/*
	 * Gets the installed engine path. The engine path may be for existing installed directory 
	 * or the new engine directory depending on whether installDBEngine is set or not.
	 * @return - Returns the database engine path.
	 */
	protected String getInstalledLocalEnginePath()
	{
	    // Chosen once and cached. Call this only after checkDBInstall has settled installDBEngine;
	    // later changes to the flag are ignored.
	    if(dbInfo.localEnginePathToUse == null)
		{
			if (dbInfo.installDBEngine)
			{
				dbInfo.localEnginePathToUse = dbInfo.dbEngineLocalPath;
			}
			else
			{
				dbInfo.localEnginePathToUse = dbInfo.oldEngineLocalPath;
			}
		}
		return dbInfo.localEnginePathToUse;
	}

	/*
	 * Gets the hostname of the machine on which the database server is running. 
	 * @return - Returns the hostname.
	 */
	protected String getHostName()
	{
		return DBUtils.getHostName(dbInfo);
	}

	/*
	 * Cleans the objects.
	 */
	protected void finalize() throws Throwable
	{
	    dbInfo = null;
	    logger = null;
	    commonAPIs = null;
	    dsUtils = null;
		super.finalize();
	}
	
	/*
	 * Detects the installed modules.
 	 * @return - Returns names of the installed modules.
	 */
	protected abstract String[] detectInstalledModules () throws InstallException;	

	/*
	 * Configures any database specific properties.
 	 * @return - Returns true on success or false on failure.
	 */
	protected abstract boolean configureDatabaseProperties () throws InstallException;	

}
