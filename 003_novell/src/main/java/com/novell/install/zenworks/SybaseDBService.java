/*
 * Works out which Sybase inventory and NAL databases already run on a server, builds the engine
 * command line and connection settings, and prepares directory objects and config files for the
 * install. checkDBDataFiles reads the running engine's command line, pulls out the .db paths, and
 * checks for data files on disk. The results go into the shared dbInfo record:
 * installedProductVersion bit flags, old file paths and install switches. createDatabaseObjects
 * must run before createConfigProperties, because it records the object names that
 * createConfigProperties reads back from the static DBInfo maps keyed by server IP address.
 * Subclasses supply the engine command line, switch prefix, constant switches and engine date
 * file.
 */
package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class controlling database operations for Sybase.
 *
 */
public abstract class SybaseDBService extends DBService {
    /**
     * Driver class returned by getDBDriver; getDBURL builds the matching URL from the two
     * constants below and the host name.
     */
    public static final String DB_DRIVER = "com.sybase.jdbc.SybDriver";
    public static final String DB_URL_PREFIX = "jdbc:sybase:Tds:";
    public static final String DB_URL_SUFFIX = ":2638";

    /**
     * Finds existing database files by the running engine's command line and returns whether they
     * are present. It clears install flags in dbInfo for each database whose files it finds. The
     * inventory check runs first because it sets the version bits that decide whether the NAL
     * check runs at all.
     */
    protected boolean checkDBDataFiles() throws InstallException {
        //get the command line of the running database
        String dbCmdLine = getDBCmdLine(dbInfo);
        logger.writeToDebugLog("SybaseDBService: checkDBDataFiles: getDBCmdLine returned: " + dbCmdLine,
                "Inventory DBInstallHandler");

        // A null or blank command line returns false before any parsing, and leaves dbInfo
        // untouched.
        if (dbCmdLine == null || dbCmdLine.trim().length() <= 0) {
            // no command line, so no database is running on this server
            return false;
        }

        // Each space- or tab-separated token ending in .db becomes one entry; both checks below
        // share this list.
        Vector pathsToDB = getDBPathsFromCmd(dbCmdLine);

        boolean dataFilesPresent = checkInvDBDataFiles(dbInfo, dbCmdLine, pathsToDB);
        // Only a complete file set clears the flag; a false result leaves installInvDBFiles as it
        // was.
        if (dataFilesPresent) {
            dbInfo.installInvDBFiles = false;
        }

        // 0x70 covers bits 0x10, 0x20 and 0x40, which checkInvDBDataFiles sets when it finds
        // files; e.g. a version of 4 alone skips the NAL check, while 0x24 runs it.
        if ((0x70 & dbInfo.installedProductVersion) > 0) {
            dataFilesPresent = checkNALDBDataFiles(dbInfo, dbCmdLine, pathsToDB);
            if (dataFilesPresent) {
                dbInfo.installNALDBFiles = false;
            }
        }

        // When the NAL check runs, its result replaces the inventory result, so the return value
        // reflects NAL files in that case.
        return dataFilesPresent;
    }


    /**
     * Sets version bits in dbInfo.installedProductVersion from which files the engine runs and
     * which exist in the mgmtdb.db directory. It also records the old inventory paths in UNC,
     * local and net form. It returns true only when both file sets are present.
     */
    protected boolean checkInvDBDataFiles(DBServiceInfo serviceInfo, String dbCmdLine, Vector pathsToDB)
            throws InstallException {
        //zeninv.db is running: tell ZfS2 (mw.db) from ZEN2SP1 unless a version is already set
        if (isDBPresent(dbCmdLine, "zeninv.db")) {
            // Mask 3 tests the two low bits; when both are clear, the whole value is replaced with
            // 8 or 4, dropping any other bits already set.
            if ((dbInfo.installedProductVersion & 3) <= 0) {
                if (isDBPresent(dbCmdLine, "mw.db")) {
                    //mw.db file found.
                    logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: Detected ZfS2.", "Inventory DBInstallHandler");
                    dbInfo.installedProductVersion = 8;
                } else {
                    logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: Detected ZEN2SP1.", "Inventory DBInstallHandler");
                    dbInfo.installedProductVersion = 4;
                }
            }
        }

        // Looks up the mgmtdb.db entry in the parsed command-line paths; without it there is no
        // inventory database to inspect.
        String pathToDBFile = getDBPath(pathsToDB, "mgmtdb.db");
        logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: getDBPath returned: " + pathToDBFile, "Inventory DBInstallHandler");
        if (pathToDBFile == null) {
            // no path to mgmtdb.db in the running db file list
            return false;
        }

        // get the location of the inventory db dir,
        // consult it to find out the version of the inv db
        String uncPathToDBFile = getUNCPathFromLocalPath(serviceInfo, pathToDBFile);
        // The parent directory of the UNC form of the file path is the directory where all
        // inventory files are checked.
        File dbdir = new File(uncPathToDBFile).getParentFile();
        String dbFileName = dbdir.getAbsolutePath();
        logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: Inv DB Dir: " + dbFileName, "Inventory DBInstallHandler");
        // These three old-path fields are set before the file checks, so they hold values even
        // when this method later returns false.
        dbInfo.oldInvdbFilesUncPath = dbFileName;
        //find out the old directory location and set it
        dbInfo.oldInvdbFilesLocalPath = InvHandlerUtils.getParentOfLocalPath(pathToDBFile);
        dbInfo.oldInvDBFilesNetPath = getNetPathFromUNCPath(dbInfo, dbFileName);

        logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: oldInvdbFilesUncPath: " +
                dbInfo.oldInvdbFilesUncPath, "Inventory DBInstallHandler");

        if (dbInfo.oldInvdbFilesUncPath == null) {
            return false;
        }

        // First test is the older file set; the newer set is only checked when the older one is
        // complete.
        String[] invDBFilesToCheck = DBHandlerConstants.INV_DB_FILES_TO_CHECK;
        boolean allFilesPresent = InvHandlerUtils.areAllFilesPresent(dbdir, invDBFilesToCheck, logger,
                "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: areAllFilesPresent for ZfD3.x returned: " +
                allFilesPresent, "Inventory DBInstallHandler");

        if (allFilesPresent) {
            // if midas db files are present, we must be upgrading from ZfD 3.x
            invDBFilesToCheck = DBHandlerConstants.NEW_INV_DB_FILES_TO_CHECK;
            allFilesPresent = InvHandlerUtils.areAllFilesPresent(dbdir, invDBFilesToCheck, logger,
                    "Inventory DBInstallHandler");
            logger.writeToDebugLog("SybaseDBService: checkInvDBDataFiles: areAllFilesPresent for Indy or P1 returned: " +
                    allFilesPresent, "Inventory DBInstallHandler");
            if (allFilesPresent) {
                // if db files from Indy or P1 are found --> upgrading from Indy or P1
                if (dbInfo.installedProductVersion == 0) {
                    dbInfo.installedProductVersion = 32;
                } else {
                    dbInfo.installedProductVersion =
                            dbInfo.installedProductVersion | 0x20;
                }
            } else {
                // if db files are not found for Indy, but present for ZfD 3.x --> upgrading from ZfD 3.x
                if (dbInfo.installedProductVersion == 0) {
                    // Same pattern with 0x10: 0 gives 16, and 8 becomes 0x18 (24).
                    dbInfo.installedProductVersion = 16;
                } else {
                    dbInfo.installedProductVersion =
                            dbInfo.installedProductVersion | 0x10;
                }
            }
        } else {
            //only mgmtdb.db file was found, but none of the other files.
            invDBFilesToCheck = new String[]{"mgmtdb.db"};
            if (InvHandlerUtils.areAllFilesPresent(dbdir, invDBFilesToCheck, logger,
                    "Inventory DBInstallHandler")) {
                dbInfo.incompleteInvInstall = true;
            }
        }

        // True only when both the older and newer inventory file sets exist.
        return allFilesPresent;
    }

    /**
     * Mirrors the inventory check for nal.db: records the old NAL paths in UNC, local and net
     * form, tests the NAL file set, and adjusts the version bits. It looks for nal.db whether or
     * not a NAL install is requested.
     */
    protected boolean checkNALDBDataFiles(DBServiceInfo serviceInfo, String dbCmdLine, Vector pathsToDB)
            throws InstallException {
        //try for NALDB regardless of whether NALDB is being used
        String pathToDBFile = getDBPath(pathsToDB, "nal.db");
        logger.writeToDebugLog("SybaseDBService: checkNALDBDataFiles: getDBPath returned: " + pathToDBFile, "Inventory DBInstallHandler");
        if (pathToDBFile == null) {
            // no path to nal.db in the running db file list
            // so no NALDB present
            return false;
        }

        // The NAL directory is the parent of the UNC form of the nal.db path, like the inventory
        // directory above.
        String uncPathToDBFile = getUNCPathFromLocalPath(serviceInfo, pathToDBFile);
        File dbdir = new File(uncPathToDBFile).getParentFile();
        String dbFileName = dbdir.getAbsolutePath();
        logger.writeToDebugLog("SybaseDBService: checkNALDBDataFiles: NAL DB Dir: " + dbFileName, "Inventory DBInstallHandler");
        // Old NAL paths are stored before the file test, so they stay set even if the files turn
        // out to be missing.
        dbInfo.oldNaldbFilesUncPath = dbFileName;
        //find out the old directory location and set it
        dbInfo.oldNaldbFilesLocalPath = InvHandlerUtils.getParentOfLocalPath(pathToDBFile);
        dbInfo.oldNALDBFilesNetPath = getNetPathFromUNCPath(dbInfo, dbFileName);
        logger.writeToDebugLog("SybaseDBService: checkNALDBDataFiles: oldNaldbFilesUncPath: " +
                dbInfo.oldNaldbFilesUncPath, "Inventory DBInstallHandler");

        if (dbInfo.oldNaldbFilesUncPath == null) {
            return false;
        }
        String[] nalDBFilesToCheck = DBHandlerConstants.NAL_DB_FILES_TO_CHECK;
        boolean naldbPresent = InvHandlerUtils.areAllFilesPresent(dbdir, nalDBFilesToCheck, logger,
                "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: checkNALDBDataFiles: areAllFilesPresent returned: " +
                naldbPresent, "Inventory DBInstallHandler");
        if (naldbPresent) {
            // Moves the 0x20 bit to 0x40 without touching the others, e.g. 0x24 (36) becomes 0x44
            // (68); a value without 0x20 is left unchanged even when files are found.
            if ((serviceInfo.installedProductVersion & 0x20) > 0) {
                //NAL db files found: replace the 0x20 version flag by 0x40
                serviceInfo.installedProductVersion = serviceInfo.installedProductVersion & ~0x20;
                serviceInfo.installedProductVersion = serviceInfo.installedProductVersion | 0x40;
            }
        }

        return naldbPresent;
    }

    /**
     * Returns the command line of the running database engine; checkDBDataFiles treats null or
     * blank as no engine running.
     */
    protected abstract String getDBCmdLine(DBServiceInfo dbInfo) throws InstallException;

    /**
     * Returns true only when the installed engine file exists, is not a version 7 engine, and is
     * not older than the date read from getCurrentEngineDateFile. Every other outcome, including a
     * missing path or a failure to read the date, returns false so that the engine is replaced.
     */
    protected boolean isEngineCurrent(DBServiceInfo dbInfo) {
        if (dbInfo.pathToEngineFile == null) {
            // path to engine file is null, will quietly overwrite the existing engine
            return false;
        }

        // Case-insensitive substring test on the whole path, so any path containing dbsrv7 counts,
        // whatever its date.
        if (dbInfo.pathToEngineFile.toLowerCase().indexOf("dbsrv7") != -1) {
            //Sybase 7 engine found
            logger.writeToDebugLog("SybaseDBService: isEngineCurrent: Sybase 7 engine detected", "Inventory DBInstallHandler");
            return false;
        }

        // get date information of the existing dbengine file
        File existingEngine = new File(dbInfo.pathToEngineFile);
        if (!existingEngine.exists()) {
            // existing dbengine file is not found (weird!),
            // so quietly overwrite the engine
            return false;
        }
        Calendar existingEngineDate = new GregorianCalendar();
        // The file's last-modified time becomes the date of the installed engine.
        existingEngineDate.setTime(new Date(existingEngine.lastModified()));
        logger.writeToDebugLog("SybaseDBService: isEngineCurrent: existing engine is dated: " + existingEngineDate, "Inventory DBInstallHandler");

        String currentEngineDateFile = getCurrentEngineDateFile();
        GregorianCalendar newFileDate = null;
        try {
            // Any exception while reading the reference date is logged and treated as "not
            // current".
            newFileDate = InvHandlerUtils.getFileDateAndTime(currentEngineDateFile, logger);
        } catch (Exception e) {
            logger.writeToDebugLog("SybaseDBService: isEngineCurrent: Exception in getFileDateAndTime.", "Inventory DBInstallHandler", e);
            return false;
        }

        // Strict before test: an engine dated the same as the reference date counts as current.
        if (existingEngineDate.before(newFileDate)) {
            logger.writeToDebugLog("SybaseDBService: isEngineCurrent: Installed engine is older.", "Inventory DBInstallHandler");
            // existing engine file is older
            return false;
        }

        return true;
    }

    /**
     * Renames the existing engine file via InvHandlerUtils.rename and returns whether that worked.
     * A null path returns false without logging or adding an error.
     */
    protected boolean backupEngine(DBServiceInfo dbInfo) {
        if (dbInfo.pathToEngineFile == null) {
            // path to engine file is null, will quietly overwrite the existing engine
            return false;
        }

        logger.writeToDebugLog("SybaseDBService: backupEngine: Renaming old dbengine file", "Inventory DBInstallHandler");
        boolean isRenamed = InvHandlerUtils.rename(dbInfo.pathToEngineFile, logger);
        if (!isRenamed) {
            logger.writeToDebugLog("SybaseDBService: backupEngine: Error renaming engine file: " +
                    dbInfo.pathToEngineFile, "Inventory DBInstallHandler");
            // Error 801 gets the engine path first and the machine name second as its message
            // replacements.
            String[] replacements = new String[]{dbInfo.pathToEngineFile, dbInfo.machineName};
            dbInfo.errorInfo.addError(801, "801", replacements);
        }

        return isRenamed;
    }

    /**
     * Names the file whose date and time isEngineCurrent uses as the reference for the engine
     * shipped with the install.
     */
    protected abstract String getCurrentEngineDateFile();

    /**
     * Returns every token of the command line that ends in .db, in order, or null for a null or
     * blank line. Paths containing spaces are split into several tokens.
     */
    protected Vector getDBPathsFromCmd(String dbCmdLine) {
        if (dbCmdLine == null || dbCmdLine.trim().length() <= 0) {
            return null;
        }

        Vector dbPaths = new Vector(1);
        // separate db file names from the dbCmdLine
        StringTokenizer dbNamesTokens = new StringTokenizer(dbCmdLine, " \t");

        // a token ending in .db is taken as the name of a db file
        String currentToken = null;
        while (dbNamesTokens.hasMoreTokens()) {
            currentToken = dbNamesTokens.nextToken().trim();
            if (currentToken.toLowerCase().endsWith(".db")) {
                dbPaths.add(currentToken);
            }
        }

        return dbPaths;
    }

    /**
     * Makes the directory object changes for each database selected for install, inventory first
     * and then NAL. It stores each returned object name in a static map keyed by server IP
     * address. Always returns true; failures surface only as exceptions from the calls it makes.
     */
    protected boolean createDatabaseObjects(DBServiceInfo dbInfo, MessageLog logger) throws InstallException {
        // current is true when bit 0x20 or 0x40 is set, e.g. 0x44 gives true and 0x18 gives false;
        // fresh_install only when no bits are set at all.
        boolean current = (dbInfo.installedProductVersion & 0x60) > 0;
        boolean fresh_install = (dbInfo.installedProductVersion == 0);
        //if productVersion is 0, it is ZEN2P1 install
        boolean p1_install = (dbInfo.productVersion == 0);
        logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: installedProductVersion = " +
                this.dbInfo.installedProductVersion + ", current = " + current + ", fresh_install = " + fresh_install +
                ", p1_install = " + p1_install, "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.installedInvDBVersion: " +
                dbInfo.installedInvDBVersion, "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.installedNalDBVersion: " +
                dbInfo.installedNalDBVersion, "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.installInvDB: " +
                dbInfo.installInvDB, "Inventory DBInstallHandler");
        logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.installNalDB: " +
                dbInfo.installNalDB, "Inventory DBInstallHandler");

        if (dbInfo.installInvDB) {
            // This check reads the dbInfo field, not the parameter, and may add conversion errors
            // to its error info.
            boolean preMidasInvInstallExists = preMidasInvDBInstallExists(logger);
            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: preMidasInvInstallExist: " +
                    preMidasInvInstallExists, "Inventory DBInstallHandler");
            String invdbobjname = dsUtils.makeInvDatabaseObjectChanges(dbInfo.treeName,
                    dbInfo.serverDN, dbInfo.serverIPAddress,
                    getHostName(), current, fresh_install, preMidasInvInstallExists, logger);
            // createConfigProperties later reads this map by the same IP address, so
            // serverIPAddress must be set before this call and unchanged afterwards.
            DBInfo.invDbObjNames.put(dbInfo.serverIPAddress, invdbobjname);
            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: invDbObjName: " +
                    invdbobjname, "Inventory DBInstallHandler");
            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.serverIPAddress: " +
                    dbInfo.serverIPAddress, "Inventory DBInstallHandler");
        }

        if (dbInfo.installNalDB) {
            // Decides, from version bits or NalConfig.properties, whether an earlier NAL install
            // exists; the result is passed on to the object changes.
            boolean preMidasNalInstallExist = preMidasNalDBInstallExists();

            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: preMidasNalInstallExist: " +
                    preMidasNalInstallExist, "Inventory DBInstallHandler");

            String naldbobjname = dsUtils.makeNALDatabaseObjectChanges(dbInfo.treeName,
                    dbInfo.serverDN, dbInfo.serverIPAddress,
                    getHostName(), current, fresh_install, preMidasNalInstallExist, logger);
            // Stored under the same IP key as the inventory name, but in a separate map.
            DBInfo.nalDbObjNames.put(dbInfo.serverIPAddress, naldbobjname);
            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: nalDbObjName: " +
                    naldbobjname, "Inventory DBInstallHandler");
            logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: info.serverIPAddress: " +
                    dbInfo.serverIPAddress, "Inventory DBInstallHandler");
        }

        return true;
    }

    /**
     * Plain case-sensitive substring test on the whole command line, so any path merely containing
     * dbName also matches.
     */
    protected boolean isDBPresent(String dbCmdLine, String dbName) {
        return dbCmdLine.indexOf(dbName) >= 0;
    }

    protected String getDBDriver() {
        return DB_DRIVER;
    }

    protected String getDBURL() {
        // e.g. host "zensrv" gives jdbc:sybase:Tds:zensrv:2638.
        return DB_URL_PREFIX + getHostName() + DB_URL_SUFFIX;
    }

    protected Properties getDBProperties() {
        // Fixed user, password and UTF-8 character set, built anew on each call.
        Properties properties = new Properties();
        properties.put("user", "dba");
        properties.put("password", "sql");
        properties.put("CHARSET", "utf8");
        return properties;
    }

    /**
     * Builds the engine start switches, first resolving and caching the server IP address, because
     * the engine is started on it. Blank input gives a fixed minimal set. Otherwise
     * DBUtils.getSwitches merges the input with the constant pairs and the default switch list.
     */
    protected String getSwitches(String inputSwitches) throws InstallException {
        if (dbInfo.serverIPAddress == null) {
            // the db is started on the server's IP address
            String serverIPAddress = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
            logger.writeToDebugLog("SybaseDBService: getSwitches: Server IP Address: " + serverIPAddress, "Inventory DBInstallHandler");
            // A failed lookup throws error 827 with the server name, before any switches are
            // built.
            if (serverIPAddress == null) {
                logger.writeToDebugLog("SybaseDBService: getSwitches: Error getting IP address", "Inventory DBInstallHandler");
                Object replacements[] = new Object[]{dbInfo.serverName};
                String errorMessage = InvInstallUtils.getErrorMessage("827", replacements);
                throw new InstallException(827,
                        errorMessage);
            }
            // Cached in dbInfo, so later calls and configureDatabaseProperties skip the lookup.
            dbInfo.serverIPAddress = serverIPAddress;
        }
        if (inputSwitches == null || inputSwitches.trim().length() <= 0) {
            return getSwitchesPrefix() + dbInfo.serverIPAddress + " -x tcpip -qp";
        }

        Hashtable constantSwitchesTable = null;
        // Each row is a switch and its value at indexes 0 and 1; a repeated switch keeps the last
        // value, since Hashtable.put replaces the earlier one.
        String[][] constantParams = getConstantParams();
        if (constantParams != null) {
            constantSwitchesTable = new Hashtable(constantParams.length);
            for (int i = 0; i < constantParams.length; i++) {
                constantSwitchesTable.put(constantParams[i][0], constantParams[i][1]);
            }
        } else {
            constantSwitchesTable = new Hashtable();
        }

        // The five common defaults come first; the -n default carries the resolved server IP
        // address.
        Vector defaultSwitches = new Vector();
        defaultSwitches.addElement(new SwitchProperties("-n", dbInfo.serverIPAddress, 8192));
        defaultSwitches.addElement(new SwitchProperties("-c", "128M", 8193));
        defaultSwitches.addElement(new SwitchProperties("-ti", "0", 8192));
        defaultSwitches.addElement(new SwitchProperties("-tl", "300", 8193));
        defaultSwitches.addElement(new SwitchProperties("-gn", "50", 8193));

        Vector platformSpecificSwitches = getPlatformSpecificSwitches();
        if (platformSpecificSwitches != null) {
            // Platform switches are appended after the common defaults, keeping their order.
            defaultSwitches.addAll(platformSpecificSwitches);
        }

        return DBUtils.getSwitches(inputSwitches, constantSwitchesTable,
                defaultSwitches, logger);
    }


    /**
     * Hook for subclasses; null adds nothing to the default switch list.
     */
    protected Vector getPlatformSpecificSwitches() {
        return null;
    }

    /**
     * Builds the space-separated list of database files for the engine start line. The new
     * mgmtdb.db and nal.db paths come first, then the old running files that remain, except
     * zeninv.db. A null or blank command line leaves only the new paths, or an empty string if
     * neither database is selected.
     */
    protected String getDBPaths(String dbCmdLine) {
        StringBuffer dbFiles = new StringBuffer();
        //store all the db file names and paths in a vector
        Vector pathsToDB = getDBPathsFromCmd(dbCmdLine);
        // The old mgmtdb.db entry is removed so that the engine opens the file at the new local
        // path and not the old one.
        if (dbInfo.installInvDB) {
            //add mgmtdb.db with our local path first, then remove it from the list
            //so that the database is started from the path given by us and not the old path
            dbFiles.append(dbInfo.invdbFilesLocalPath).append(File.separator).append("mgmtdb.db");
            logger.writeToDebugLog("Database path after appending inventory DB = " + dbFiles, "Inventory DBInstallHandler");
            if (pathsToDB != null) {
                pathsToDB = DBUtils.removeDB(pathsToDB, "mgmtdb.db");
            }
        }

        // nal.db is added only when productVersion is 0 (what createDatabaseObjects calls a P1
        // install); its entry starts with a space even when no inventory entry precedes it.
        if ((dbInfo.productVersion == 0) && dbInfo.installNalDB) {
            //the same for nal.db
            dbFiles.append(" ").append(dbInfo.naldbFilesLocalPath).append(File.separator).append("nal.db");
            logger.writeToDebugLog("Database path after appending Nal DB = " + dbFiles, "Inventory DBInstallHandler");
            if (pathsToDB != null) {
                pathsToDB = DBUtils.removeDB(pathsToDB, "nal.db");
            }
        }

        // zeninv.db is always removed from the old list, whichever databases are installed.
        if (pathsToDB != null) {
            //append the remaining db files except zeninv.db
            pathsToDB = DBUtils.removeDB(pathsToDB, "zeninv.db");
            int len = pathsToDB.size();
            for (int i = 0; i < len; i++) {
                dbFiles.append(" ").append(pathsToDB.elementAt(i).toString());
            }
        }

        return dbFiles.toString();
    }


    /**
     * Leading part of the switch string; getSwitches appends the server IP address directly after
     * it.
     */
    protected abstract String getSwitchesPrefix();

    /**
     * Switch and value pairs that getSwitches passes to DBUtils.getSwitches; null is allowed and
     * gives an empty table.
     */
    protected abstract String[][] getConstantParams();

    /**
     * Ensures the server IP address and DN are known, resolving and caching each when null, then
     * writes the config property files. It throws 827 for a missing IP address or 890 for a
     * missing DN, before any file is written.
     */
    protected boolean configureDatabaseProperties() throws InstallException {
        if (dbInfo.serverIPAddress == null) {
            String serverIPAddress = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
            logger.writeToDebugLog("SybaseDBService: configureDatabaseProperties: Server IP Address: " + serverIPAddress, "Inventory DBInstallHandler");
            if (serverIPAddress == null) {
                logger.writeToDebugLog("SybaseDBService: configureDatabaseProperties: Null IP address", "Inventory DBInstallHandler");
                Object replacements[] = new Object[]{dbInfo.serverName};
                String errorMessage = InvInstallUtils.getErrorMessage("827",
                        replacements);
                throw new InstallException(827,
                        errorMessage);
            }
            dbInfo.serverIPAddress = serverIPAddress;
        }

        // The DN matters here because createConfigProperties derives the domain name from it.
        if (dbInfo.serverDN == null) {
            String serverDN = commonAPIs.getServerDN(dbInfo.serverName, logger);
            if (serverDN == null) {
                logger.writeToDebugLog("SybaseDBService: configureDatabaseProperties: Null server DN", "Inventory DBInstallHandler");
                Object replacements[] = new Object[]{dbInfo.serverName};
                String errorMessage = InvInstallUtils.getErrorMessage("890",
                        replacements);
                throw new InstallException(890,
                        errorMessage);
            }
            dbInfo.serverDN = serverDN;
            logger.writeToDebugLog("SybaseDBService: configureDatabaseProperties: Server DN: " + dbInfo.serverDN, "Inventory DBInstallHandler");
        }

        // The result is whatever createConfigProperties returns.
        return createConfigProperties(logger);
    }


    /**
     * Writes InvConfig.properties and NalConfig.properties into the new database net directories,
     * one for each database selected for install. Each file gets the object name that
     * createDatabaseObjects stored for this server's IP address. Always returns true when no
     * exception is thrown.
     */
    protected boolean createConfigProperties(MessageLog logger)
            throws InstallException {
        logger.writeToDebugLog("SybaseDBService: modifyConfigProperties: installNalDB:" +
                dbInfo.installNalDB + ", installInvDB:" + dbInfo.installInvDB, "Inventory DBInstallHandler");

        //the part of the server DN after the first '.' is passed on as the domain name

        String domainName = null;
        // Domain is everything after the first dot, e.g. "ZENSRV.Servers.Org" gives "Servers.Org";
        // a DN with no dot, or a null DN, passes a null domain.
        if (dbInfo.serverDN != null) {
            int index = dbInfo.serverDN.indexOf(".");
            if (index != -1) {
                String localServerName = dbInfo.serverDN.substring(0, index);
                domainName = dbInfo.serverDN.substring(index + 1);
            }
        }

        if (dbInfo.installInvDB) {
            // if invdb op, create InvConfig.properties file
            String pathToInvDBProperties = getInvDBFilesNetPath() + File.separator +
                    "InvConfig.properties";
            logger.writeToDebugLog("SybaseDBService: modifyConfigProperties: pathToInvDBProperties: " +
                    pathToInvDBProperties, "Inventory DBInstallHandler");
            // Null when createDatabaseObjects has not yet stored a name for this IP address; the
            // null is passed on as it is.
            String invdbobjname = (String) DBInfo.invDbObjNames.get(dbInfo.serverIPAddress);
            logger.writeToDebugLog("SybaseDBService: modifyConfigProperties: invdbobjname: " + invdbobjname, "Inventory DBInstallHandler");
            fileUtils.createDBConfigPropertiesFile(dbInfo.machineName, dbInfo.treeName, pathToInvDBProperties,
                    invdbobjname, domainName, logger);
        }
        if (dbInfo.installNalDB) {
            String pathToNalDBProperties = getNALDBFilesNetPath() + File.separator +
                    "NalConfig.properties";
            logger.writeToDebugLog("SybaseDBService: modifyConfigProperties: pathToNalDBProperties: " +
                    pathToNalDBProperties, "Inventory DBInstallHandler");
            String naldbobjname = (String) DBInfo.nalDbObjNames.get(dbInfo.serverIPAddress);
            logger.writeToDebugLog("SybaseDBService: modifyConfigProperties: naldbobjname: " + naldbobjname, "Inventory DBInstallHandler");
            fileUtils.createDBConfigPropertiesFile(dbInfo.machineName, dbInfo.treeName, pathToNalDBProperties,
                    naldbobjname, domainName, logger);
        }

        return true;
    }


    /**
     * Overridable source of the inventory directory used for the config file path.
     */
    protected String getInvDBFilesNetPath() {
        return dbInfo.invdbFilesNetPath;
    }


    /**
     * Overridable source of the NAL directory used for the config file path.
     */
    protected String getNALDBFilesNetPath() {
        return dbInfo.naldbFilesNetPath;
    }

    /**
     * Tells whether an earlier inventory DB install exists for this server.
     * <p/>
     * Two checks are done =>
     * 1. Do the installed product and inventory DB versions show one?
     * 2. If not, does InvConfig.properties at the inventory DB net path hold a
     * DBObjectDN that starts with this server's name?
     *
     * @param logger log to write to
     * @return true if an earlier install is found, otherwise false
     */
    protected boolean preMidasInvDBInstallExists(MessageLog logger) {
        // Version bits decide first; the config file is only read when they are inconclusive.
        logger.writeToDebugLog("In preMidasInvDBInstallExists", "Inventory DBInstallHandler");
        boolean preMidasInvInstallExists = false;
        logger.writeToDebugLog("preMidasInvDBInstallExists: installedProductVersion " + dbInfo.installedProductVersion,
                "Inventory DBInstallHandler");
        logger.writeToDebugLog("preMidasInvDBInstallExists: installedInvDBVersion " + dbInfo.installedInvDBVersion,
                "Inventory DBInstallHandler");
        // Bit 0x20 or 0x40 in the product version, with bit 0x100 clear in the inventory DB
        // version, returns true at once, e.g. product 0x24 with DB version 0.
        if ((dbInfo.installedProductVersion & 0x60) > 0 &&
                (dbInfo.installedInvDBVersion & 0x100) == 0) {
            preMidasInvInstallExists = true;
            return preMidasInvInstallExists;
        }

        String localPathForNewInvConfigFile = null;
        String pathSeparator = System.getProperty("file.separator");
        try {
            // A leading separator is put in front of the net path before conversion; a conversion
            // failure is recorded in errorInfo, leaves the path null and so gives false.
            localPathForNewInvConfigFile =
                    getUNCPathFromNetPath(dbInfo, pathSeparator + dbInfo.invdbFilesNetPath + File.separator +
                            "InvConfig.properties");
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("DBService: preMidasInvDBInstallExists: Error converting invdbFilesPath: " +
                    errorCode, "Inventory DBInstallHandler", ie);

            dbInfo.errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
        }

        logger.writeToDebugLog("SybaseDBService: preMidasInvInstallExists: new config path: " +
                localPathForNewInvConfigFile, "Inventory DBInstallHandler");

        // A missing file means no earlier install and returns false.
        if (localPathForNewInvConfigFile != null && new File(localPathForNewInvConfigFile).exists()) {
            String invDbDN = getKeyValueFromPropertyFile(localPathForNewInvConfigFile,
                    "DBObjectDN");
            logger.writeToDebugLog("SybaseDBService: preMidasInvDBInstallExists: invDbDN from new config file: " + invDbDN, "Inventory DBInstallHandler");
            logger.writeToDebugLog("SybaseDBService: preMidasInvDBInstallExists: dbInfo.serverName: " +
                    dbInfo.serverName, "Inventory DBInstallHandler");
            //compare with a startsWith() match
            String oldInvDbDNInitial = null;
            // The CN= prefix is copied onto the server name only when the stored DN has it, so
            // both sides are compared in the same form.
            if (invDbDN != null && invDbDN.startsWith("CN=")) {
                //the invDbDN starts with CN, so add CN to the passed server name too
                oldInvDbDNInitial = "CN=" + dbInfo.serverName;
            } else {
                oldInvDbDNInitial = dbInfo.serverName;
            }
            logger.writeToDebugLog("SybaseDBService: oldInvDbDNDNInitial: " + oldInvDbDNInitial, "Inventory DBInstallHandler");
            // Case-sensitive prefix match, e.g. DN "CN=ZENSRV_invDatabase.Servers" with serverName
            // "ZENSRV" gives true; a shorter name that is a prefix, such as "ZEN", also matches.
            if (invDbDN != null && invDbDN.startsWith(oldInvDbDNInitial)) {
                preMidasInvInstallExists = true;
            }
        } //else, no InvConfig.properties found and thus no earlier installation
        logger.writeToDebugLog("SybaseDBService: preMidasInstallExists: : " +
                preMidasInvInstallExists, "Inventory DBInstallHandler");
        return preMidasInvInstallExists;
    }


    //Tells whether an earlier NAL DB install exists for this server.
    //
    //Two checks are done =>
    //1. Do the installed product and NAL DB versions show one?
    //2. If not, does NalConfig.properties at the NAL DB net path hold a
    //   DBObjectDN that starts with this server's name?
    protected boolean preMidasNalDBInstallExists() {
        // Same steps as preMidasInvDBInstallExists, but it tests only bit 0x40 with the NAL DB
        // version and reads NalConfig.properties.
        boolean preMidasNalInstallExists = false;
        // e.g. product 0x44 with a NAL DB version lacking 0x100 returns true; product 0x24 alone
        // falls through to the file check.
        if ((dbInfo.installedProductVersion & 0x40) > 0 &&
                (dbInfo.installedNalDBVersion & 0x100) == 0) {
            preMidasNalInstallExists = true;
            return preMidasNalInstallExists;
        }

        String localPathForNewNalConfigFile = null;
        String pathSeparator = System.getProperty("file.separator");
        try {
            // A conversion error is added to errorInfo and leaves the path null, which gives false
            // below.
            localPathForNewNalConfigFile =
                    getUNCPathFromNetPath(dbInfo, pathSeparator + dbInfo.naldbFilesNetPath + File.separator +
                            "NalConfig.properties");
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("DBService: preMidasNalDBInstallExists: Error converting naldbFilesPath: " +
                    errorCode, "Inventory DBInstallHandler", ie);

            dbInfo.errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
        }

        logger.writeToDebugLog("SybaseDBService: preMidasNalDBInstallExists: new config path: " +
                localPathForNewNalConfigFile, "Inventory DBInstallHandler");

        if (localPathForNewNalConfigFile != null && new File(localPathForNewNalConfigFile).exists()) {
            String nalDbDN = getKeyValueFromPropertyFile(localPathForNewNalConfigFile,
                    "DBObjectDN");
            logger.writeToDebugLog("SybaseDBService: preMidasNalDBInstallExists: naldbDN from new config file: " + nalDbDN, "Inventory DBInstallHandler");
            logger.writeToDebugLog("SybaseDBService: preMidasNalDBInstallExists: dbInfo.getServerName: " +
                    dbInfo.serverName, "Inventory DBInstallHandler");
            //compare with a startsWith() match
            String oldNalDbDN = null;
            // A DN without CN= is compared against the bare server name instead.
            if (nalDbDN != null && nalDbDN.startsWith("CN=")) {
                //the nalDbDN starts with CN, so add CN to the passed server name too
                oldNalDbDN = "CN=" + dbInfo.serverName;
            } else {
                oldNalDbDN = dbInfo.serverName;
            }
            if (nalDbDN != null && nalDbDN.startsWith(oldNalDbDN)) {
                preMidasNalInstallExists = true;
            }
        } //else, no NalConfig.properties found and thus no earlier nal installation
        logger.writeToDebugLog("SybaseDBService: preMidasInstallExists: : " +
                preMidasNalInstallExists, "Inventory DBInstallHandler");
        return preMidasNalInstallExists;
    }


    /**
     * Loads a properties file and returns the value for key. It returns null when the key is
     * missing or when opening, reading or parsing fails; failures are logged, not thrown.
     */
    protected String getKeyValueFromPropertyFile(String propertyFileName, String key) {

        BufferedInputStream bis = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(propertyFileName);
            bis = new BufferedInputStream(fis);
            Properties prop = new Properties();
            prop.load(bis);
            String value = prop.getProperty(key);
            logger.writeToDebugLog("SybaseDBService:getKeyValueFromPropertyFile, Property file: " +
                    propertyFileName + ", key" + key + "=" + value, "Inventory DBInstallHandler");
            return value;
        } catch (Exception e) {
            logger.writeToDebugLog("SybaseDBService: getKeyValueFromPropertyFile: Error getting value for key:" +
                    key, "Inventory DBInstallHandler", e);
        } finally {
            // Closing the buffered stream also closes the file stream under it, so the second
            // close has no further effect; close errors are logged only.
            try {
                if (bis != null) {
                    bis.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                logger.writeToDebugLog("SybaseDBService: getKeyValueFromPropertyFile: Error while closing file " +
                        propertyFileName, "Inventory DBInstallHandler", e);
            }
        }

        // Reached only after an exception in the try block, since the success path returns from
        // inside it.
        return null;
    }

}
