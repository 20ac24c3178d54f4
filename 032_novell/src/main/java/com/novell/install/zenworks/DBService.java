/*
 * Abstract base for one database engine's install checks and setup, where results are written into
 * a shared DBServiceInfo and most failures are collected as InvErrorInfo entries rather than
 * thrown. init stores the action bit mask, the info object and the logger, and looks up helper
 * providers; the other concrete methods read these fields, so init must run first. checkDBInstall
 * decides whether the engine must be installed, which getInstalledLocalEnginePath later reads.
 * Subclasses supply the engine-specific checks, start/stop, conversions between net, UNC and local
 * path forms, and the driver, URL and properties that isDBRunning uses.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

public abstract class DBService
{
	/**
	 * Shared result object: the public methods fill in its path, flag and error fields, and
	 * checkDBInstall and checkServiceStatus return it as a DBInfo.
	 */
	protected DBServiceInfo dbInfo;

	protected MessageLog logger;



	protected NDSUtils dsUtils;

	protected ZfDCommon commonAPIs;

	/**
	 * Bit mask of requested actions. Bit 1 enables the engine currency check and startup
	 * configuration, and bits 1 or 4 enable the stop and file checks in checkDBInstall.
	 */
	protected int actions = 0;
	
	/**
	 * Called by checkDBInstall only after checkDBStartupFiles returns true; an InstallException
	 * here is recorded in dbInfo.errorInfo and ends the check.
	 */
	protected abstract boolean checkDBDataFiles() throws InstallException;

	protected abstract boolean checkDBStartupFiles();

	/**
	 * Called by checkDBInstall when isEngineCurrent returns false, just before installDBEngine is
	 * set to true.
	 */
	protected abstract boolean backupEngine(DBServiceInfo dbInfo);

	/**
	 * Receives the caller's error collector so it can add errors directly as well as by throwing.
	 */
	protected abstract boolean configureStartupInfo(InvErrorInfo errorInfo) throws InstallException;


	/**
	 * Called by createDBObjectsinDS only after dbInfo.serverDN has been resolved to a non-null
	 * value.
	 */
	protected abstract boolean createDatabaseObjects(DBServiceInfo dbInfo, MessageLog logger) throws InstallException;



	/**
	 * Runs before configureStartupInfo; a failure here is recorded but does not stop
	 * configureStartupInfo from running.
	 */
	protected abstract boolean setInstallInformation(DBServiceInfo dbInfo) throws InstallException;


	protected abstract boolean isEngineCurrent(DBServiceInfo dbInfo);


	/**
	 * Together with getDBProperties and getDBURL, passed to DBUtils.isDBRunning to probe the
	 * database.
	 */
	protected abstract String getDBDriver();

	protected abstract Properties getDBProperties();

	protected abstract String getDBURL();

	/**
	 * Always returns true; the two providers are fetched once here and reused by the later calls.
	 */
	public boolean init(int actions, DBServiceInfo dbInfo, MessageLog logger)
	{
		this.actions = actions;
		this.dbInfo = dbInfo;
		this.logger = logger;
		this.commonAPIs = InvHandlerUtils.getCommonAPIsProvider(logger);
		this.dsUtils = InvHandlerUtils.getDSUtilsProvider();
		return true;
	}

	/**
	 * A failure converting the engine path to UNC or local form is recorded and ends the check at
	 * once, with no further steps.
	 */
	public DBInfo checkDBInstall(String dbEngineNetPath)
	{
		logger.writeToDebugLog("DBService: checkDBInstall called for server: " + dbInfo.machineName + " with dbEnginePath: " + dbEngineNetPath, "Inventory DBInstallHandler");
		dbInfo.dbEngineNetPath = dbEngineNetPath;
		try
		{
			dbInfo.dbEngineUncPath = getUNCPathFromNetPath(dbInfo, dbEngineNetPath);
			dbInfo.dbEngineLocalPath = getLocalPathFromNetPath(dbInfo, dbEngineNetPath);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: checkDBInstall: Error converting dbEnginePath: " + errorCode, "Inventory DBInstallHandler", ex);
			dbInfo.errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
			return dbInfo;
		}

		// 5 is bits 1 and 4 together: actions = 4 runs the stop and file checks but skips the
		// engine check, while actions = 2 takes the else branch.
		if ((actions & 5) != 0)
		{
			// Errors from stopping the database are appended but do not end the check.
			InvErrorInfo tmpinvErrorInfo = stop();
			dbInfo.errorInfo.append(tmpinvErrorInfo);
			boolean startupFilesOK = checkDBStartupFiles();
			logger.writeToDebugLog("DBService: checkDBInstall: checkDBStartupFiles returned: " + startupFilesOK, "Inventory DBInstallHandler");
			if (!startupFilesOK)
			{
				return dbInfo;
			}
			else
			{
				try
				{
					logger.writeToDebugLog("DBService: checkDBInstall: Calling checkInvDBDataFiles", "Inventory DBInstallHandler");
					boolean dataFilesOK = checkDBDataFiles();
					logger.writeToDebugLog("DBService: checkDBInstall: checkDBDataFiles returned: " + dataFilesOK, "Inventory DBInstallHandler");
				}
				catch (InstallException ex)
				{
					int errorCode = ex.getErrorCode();
					logger.writeToDebugLog("DBService: checkDBInstall: Error executing checkDBDataFiles: " + errorCode, "Inventory DBInstallHandler", ex);
					dbInfo.errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
					return dbInfo;
				}
			}

			logger.writeToDebugLog("DBService: checkDBInstall: Installed Product Version: " + dbInfo.installedProductVersion, "Inventory DBInstallHandler");

			if ((actions & 1) != 0)
			{

				boolean engineOK = isEngineCurrent(dbInfo);
				logger.writeToDebugLog("DBService: checkDBInstall: isEngineCurrent returned: " + engineOK, "Inventory DBInstallHandler");

				if (!engineOK)
				{

					logger.writeToDebugLog("DBService: checkDBInstall: Backing up old dbengine", "Inventory DBInstallHandler");
					backupEngine(dbInfo);
					dbInfo.installDBEngine = true;
				}
				else
				{
					// Engine is current, so its existing directory is taken from the parent of
					// pathToEngineFile and converted to net and local form for later reuse.
					File oldEngineFile = new File(dbInfo.pathToEngineFile);
					dbInfo.oldEngineUncPath = oldEngineFile.getParentFile().getAbsolutePath();
					logger.writeToDebugLog("DBService: checkDBInstall: oldEngineUncPath: " + dbInfo.oldEngineUncPath, "Inventory DBInstallHandler");

					try
					{
						dbInfo.oldEngineNetPath = getNetPathFromUNCPath(dbInfo, dbInfo.oldEngineUncPath);
						dbInfo.oldEngineLocalPath = getLocalPathFromNetPath(dbInfo, dbInfo.oldEngineNetPath);
						dbInfo.installDBEngine = false;
					}
					catch (InstallException ex)
					{
						int errorCode = ex.getErrorCode();
						logger.writeToDebugLog("DBService: checkDBInstall: Error converting oldEngineUncPath: " + errorCode, "Inventory DBInstallHandler", ex);
						dbInfo.errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());

						// If the existing directory cannot be converted, the engine is marked for
						// a fresh install instead of reuse.
						dbInfo.installDBEngine = true;
					}
				}

				boolean dbMigrateable = isDBMigrateable(dbInfo);
				logger.writeToDebugLog("DBService: checkDBInstall: isDBMigrateable returned: " + dbMigrateable, "Inventory DBInstallHandler");
				dbInfo.dbMigrateable = dbMigrateable;

			}

		}
		else
		{
			// Without bit 1 or 4 nothing is checked, and neither set of database files is marked
			// for install.
			dbInfo.installInvDBFiles = false;
			dbInfo.installNALDBFiles = false;
		}

		return dbInfo;
	}

	/**
	 * Tests only bit 0x10 of the installed version: 0x13 & 0x10 = 0x10 gives true, while 0x0F
	 * gives false.
	 */
	protected boolean isDBMigrateable(DBServiceInfo dbInfo)
	{
		if ((dbInfo.installedProductVersion & 0x10) > 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * On an exception the error is recorded and dbRunning keeps its previous value.
	 */
	public DBInfo checkServiceStatus()
	{
		logger.writeToDebugLog("DBService: checkServiceStatus called for server: " + dbInfo.machineName, "Inventory DBInstallHandler");
		try
		{
			logger.writeToDebugLog("DBService: checkServiceStatus: Calling isDBRunning", "Inventory DBInstallHandler");
			dbInfo.dbRunning = isDBRunning();
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: checkServiceStatus: Error executing isDBRunning: " + errorCode, "Inventory DBInstallHandler", ex);
			dbInfo.errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}

		return dbInfo;
	}

	/**
	 * Does nothing without action bit 1; otherwise both steps are attempted even if the first
	 * fails, and all errors land in one collector.
	 */
	public InvErrorInfo configureDBStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		if ((actions & 1) == 0)
		{
			return errorInfo;
		}

		try
		{
			setInstallInformation(dbInfo);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: configureDBStartupInfo: Exception: " + errorCode, "Inventory InvServerInstallHandler", ex);
			errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}

		try
		{
			configureStartupInfo(errorInfo);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: configureDBStartupInfo: Exception: " + errorCode, "Inventory InvServerInstallHandler", ex);
			errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}
		return errorInfo;
	}

	public InvErrorInfo createDBObjectsinDS()
	{
		logger.writeToDebugLog("DBService: createDBObjectsinDS called for server: " + dbInfo.machineName, "Inventory DBInstallHandler");
		InvErrorInfo errorInfo = new InvErrorInfo();

		// Needs a tree name plus a server name or DN; if these are missing it returns an empty
		// collector and writes only a debug log line.
		if ((dbInfo.treeName == null) || ((dbInfo.serverName == null) && (dbInfo.serverDN == null)))
		{
			logger.writeToDebugLog("DBService: createDBObjectsinDS: Tree, Server Name or Server DN not available. Cannot create eDirectory objects.",
				"Inventory DBInstallHandler");
			return errorInfo;
		}

		// The DN is looked up from the server name and cached in dbInfo, so later calls skip the
		// lookup; a null result becomes error 890 carrying the server name.
		if (dbInfo.serverDN == null)
		{
			try
			{
				dbInfo.serverDN = commonAPIs.getServerDN(dbInfo.serverName, logger);
				if (dbInfo.serverDN == null)
				{
					logger.writeToDebugLog("SybaseNWCSDBService: modifyStartupScripts: Null server DN", "Inventory DBInstallHandler");
					errorInfo.addError(890, "890", new Object[] { dbInfo.serverName });
					return errorInfo;
				}
				logger.writeToDebugLog("DBService: createDBObjectsinDS: Server DN: " + dbInfo.serverDN, "Inventory DBInstallHandler");
			}
			catch (InstallException ex)
			{
				int errorCode = ex.getErrorCode();
				logger.writeToDebugLog("DBService: createDBObjectsinDS: Error getting server DN: " + errorCode, "Inventory DBInstallHandler", ex.getRootException());

				errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
				return errorInfo;
			}
		}

		// The context runs from the first dot onward, so "SRV1.ACME" gives ".ACME"; a DN with no
		// dot makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
		int startIndex = dbInfo.serverDN.indexOf('.');
		String serverContext = dbInfo.serverDN.substring(startIndex);

		logger.writeToDebugLog("DBService: createDBObjectsinDS: creating Inv DB Object.", "Inventory DBInstallHandler");

		try
		{
			createDatabaseObjects(dbInfo, logger);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: createDBObjectsinDS: Error creating Inv DB Object: " + errorCode, "Inventory DBInstallHandler", ex.getRootException());

			errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}

		return errorInfo;
	}

	/**
	 * Each path is converted on its own, so one failed conversion is recorded without stopping the
	 * others.
	 */
	public InvErrorInfo setInstalledPaths(String invdbFilesNetPath, String naldbFilesNetPath, String zenworksNetPath)
	{
		InvErrorInfo errorInfo = new InvErrorInfo();

		dbInfo.invdbFilesNetPath = invdbFilesNetPath;
		try
		{
			dbInfo.invdbFilesUncPath = getUNCPathFromNetPath(dbInfo, invdbFilesNetPath);
			dbInfo.invdbFilesLocalPath = getLocalPathFromNetPath(dbInfo, invdbFilesNetPath);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: Error converting invdbFilesPath: " + errorCode, "Inventory DBInstallHandler", ex);
			errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}

		// The NAL path is optional: null or blank clears all three NAL fields instead of
		// converting.
		if ((naldbFilesNetPath != null) && (naldbFilesNetPath.trim().length() > 0))
		{
			dbInfo.naldbFilesNetPath = naldbFilesNetPath;

			try
			{
				dbInfo.naldbFilesUncPath = getUNCPathFromNetPath(dbInfo, naldbFilesNetPath);
				dbInfo.naldbFilesLocalPath = getLocalPathFromNetPath(dbInfo, naldbFilesNetPath);
			}
			catch (InstallException ex)
			{
				int errorCode = ex.getErrorCode();
				logger.writeToDebugLog("DBService: Error converting naldbFilesPath: " + errorCode, "Inventory DBInstallHandler", ex);
				errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
			}

		}
		else
		{
			dbInfo.naldbFilesNetPath = null;
			dbInfo.naldbFilesUncPath = null;
			dbInfo.naldbFilesLocalPath = null;
		}

		// Only the local form of the ZENworks path is derived; no UNC form is stored.
		dbInfo.zenworksNetPath = zenworksNetPath;
		try
		{
			dbInfo.zenworksLocalPath = getLocalPathFromNetPath(dbInfo, zenworksNetPath);
		}
		catch (InstallException ex)
		{
			int errorCode = ex.getErrorCode();
			logger.writeToDebugLog("DBService: Error converting zenworksPath: " + errorCode, "Inventory DBInstallHandler", ex);
			errorInfo.addError(errorCode, ex.getErrorCategory(), ex.getMessage());
		}
		return errorInfo;
	}

	public abstract InvErrorInfo start();

	public abstract InvErrorInfo stop();

	public DBInfo getDBInfo()
	{
		return dbInfo;
	}

	/**
	 * The server IP is resolved only when dbInfo has none, then cached; if none is found, error
	 * 827 is thrown with the machine name.
	 */
	protected boolean isDBRunning() throws InstallException
	{
		if (dbInfo.serverIPAddress == null)
		{
			String serverIPAddress = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
			logger.writeToDebugLog("DBService: isDBRunning: Server IP Address: " + serverIPAddress, "Inventory DBInstallHandler");
			if (serverIPAddress == null)
			{
				logger.writeToDebugLog("DBService: isDBRunning: No IP address found.", "Inventory DBInstallHandler");
				String errorMessage = InvInstallUtils.getErrorMessage("827", new Object[] { dbInfo.machineName });
				throw new InstallException(827, errorMessage);
			}
			else
			{
				dbInfo.serverIPAddress = serverIPAddress;
			}
		}
		return DBUtils.isDBRunning(getDBDriver(), getDBURL(), getDBProperties(), logger);
	}

	/**
	 * Each conversion signals failure by throwing InstallException, which the public callers turn
	 * into recorded errors.
	 */
	protected abstract String getNetPathFromUNCPath(DBServiceInfo dbInfo, String uncPath) throws InstallException;

	protected abstract String getNetPathFromLocalPath(DBServiceInfo dbInfo, String localPath) throws InstallException;

	protected abstract String getUNCPathFromNetPath(DBServiceInfo dbInfo, String netPath) throws InstallException;

	protected abstract String getUNCPathFromLocalPath(DBServiceInfo dbInfo, String localPath) throws InstallException;

	protected abstract String getLocalPathFromNetPath(DBServiceInfo dbInfo, String netPath) throws InstallException;

	protected abstract String getLocalPathFromUNCPath(DBServiceInfo dbInfo, String uncPath) throws InstallException;

	
	/**
	 * Returns the first element whose string form ends with the subsystem text, or null for a null
	 * or empty vector or no match; with ["v:/zen/inv", "v:/zen/nal"] and "nal", the second is
	 * returned.
	 */
	protected String getDBPath(Vector paths, String subsystem) throws InstallException
	{
		if (paths == null || paths.size() <= 0)
		{
			return null;
		}
		else
		{
			String path = null;
			int numPaths = paths.size();
			for (int i = 0; i < numPaths; i++)
			{
				path = paths.elementAt(i).toString();
				if (path.endsWith(subsystem))
				{
					return path;
				}
			}
			return null;
		}
	}

	/**
	 * The choice is made on the first call and then cached, so installDBEngine must already be set
	 * by checkDBInstall; later changes to that flag do not change the result.
	 */
	protected String getInstalledLocalEnginePath()
	{
		if (dbInfo.localEnginePathToUse == null)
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

	protected String getHostName()
	{
		return DBUtils.getHostName(dbInfo);
	}

	/**
	 * Drops references to the shared objects before the superclass finalizer runs.
	 */
	protected void finalize() throws Throwable
	{
		dbInfo = null;
		logger = null;
		commonAPIs = null;
		dsUtils = null;
		super.finalize();
	}

}
