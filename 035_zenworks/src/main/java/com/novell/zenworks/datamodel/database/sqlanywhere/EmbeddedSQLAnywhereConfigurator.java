/*
 * Sets up a SQL Anywhere datastore that runs on the local host. It supplies default settings,
 * builds the database file with dbinit, registers and starts the operating-system service,
 * authenticates it for OEM use, creates the access user, and runs the table scripts through
 * dbisql. createDatabase drives the main sequence: deleteDatabase stops the service and clears old
 * files, directories are made, dbinit runs, createDatabaseService writes the server options file
 * and starts the service, then authenticateDatabase runs. JDBC work goes through createConnection,
 * which retries the connect and authenticates each new OEM connection. State is read from and
 * written back to the DatabaseConfiguration passed in; the instance also caches the configured
 * check and the tool environment map.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.NativeWin32;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.core.configure.actions.DatabaseConfigureAction;
import com.novell.zenworks.core.configure.util.ConfigureUtils;
import com.novell.zenworks.core.configure.util.RegExChange;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.sysconfig.LauncherException;
import com.novell.zenworks.sysconfig.NativeLauncher;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.sybase.jdbc3.jdbc.SybDriver;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Configurator for a server this program installs and manages itself, so the prompt methods return
 * empty arrays or null and only creation of a new database is allowed.
 */
public class EmbeddedSQLAnywhereConfigurator
  extends SQLAnywhereDatabaseConfigurator
{
  /**
   * Windows service display name passed to net stop/start and dbsvc -sn; the same literal is also
   * written inline in the methods below.
   */
  public static final String DATASTORE_SERVICE_NAME = "Novell ZENworks Embedded Datastore";
  /**
   * Short service name given to dbsvc -w and dbsvc -d; the sc delete fallback uses it with the
   * SQLANYs_ prefix.
   */
  public static final String DATASTORE_SERVICE_SHORT_NAME = "ZENDatastore";
  public static final String SYBASE_CONNECTION_PARAMETERS = "SYBASE_CONNECTION_STRING";
  /**
   * Property key that createDatabaseService sets to the service display name.
   */
  public static final String PROPERTY_SYBASE_SERVICE_NAME = "SYBASE_DATASTORE_SERVICE_NAME";
  /**
   * Matches the "2638" strings used as port defaults in getDefaultConfiguration, createConnection
   * and the init-file fallback.
   */
  public static final int SYBASE_DEFAULT_PORT = 2638;
  /**
   * Linux init script used to stop, start and restart the server; createDatabaseService rewrites
   * its DB_CONF_FILE line.
   */
  public static final String ETC_INIT_D_SYBASE_ASA = "/etc/init.d/sybase-asa";
  /**
   * Built lazily by getLinuxEnvironment and shared by every tool run of this instance; SQLCONNECT
   * put into it stays there for later runs.
   */
  private Map<String, String> sybaseEnv = null;
  
  /**
   * Returning true here and false from allowExistingDatabase means setup offers only a newly
   * created datastore, never an existing one.
   */
  public boolean allowDatabaseCreate()
  {
    return true;
  }
  
  public boolean allowExistingDatabase()
  {
    return false;
  }
  
  /**
   * The server address, port and credentials all come from getDefaultConfiguration, so no prompts
   * or defaults are offered.
   */
  public String[] getDBServerPromptDefaults(boolean isCreate)
  {
    return new String[0];
  }
  
  public String[] getDBServerPromptNames(boolean isCreate)
  {
    return new String[0];
  }
  
  /**
   * Null means there is no admin prompt section to head.
   */
  public String getDBAdminHeaderResourceKey()
  {
    return null;
  }
  
  public String[] getDBAdminPromptDefaults(boolean isCreate)
  {
    return new String[0];
  }
  
  public String[] getDBAdminPromptNames(boolean isCreate)
  {
    return new String[0];
  }
  
  public String[] getDatabasePromptNames(boolean isCreate)
  {
    return new String[0];
  }
  
  public String[] getDatabasePromptDefaults(boolean isCreate)
  {
    return new String[0];
  }
  
  /**
   * Caches the answer of isDatabaseConfigured; null means not yet checked, and once set later
   * calls return it without querying again.
   */
  private Boolean configured = null;
  
  /**
   * Reports whether the schema already exists by looking for the NC_ADF table among user tables.
   * The result is cached in configured for the life of the instance.
   */
  public boolean isDatabaseConfigured(DatabaseConfiguration dbConf)
    throws StandardDataModelException
  {
    if (configured != null) {
      return configured.booleanValue();
    }
    // Set to false before the query, so a query that runs but finds no NC_ADF table leaves the
    // answer false.
    configured = Boolean.valueOf(false);
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet set = null;
    try
    {
      // The admin login is tried first; if it fails, for example after createDBUser revoked
      // CONNECT from DBA, the access user is tried.
      try
      {
        conn = createConnection(dbConf, false);
      }
      catch (SQLException e)
      {
        conn = createConnection(dbConf, true);
      }
      // type 'U' limits sysobjects to user tables, so system tables are never compared.
      stmt = conn.prepareStatement("select name from sysobjects where type='U'");
      set = stmt.executeQuery();
      while (set.next())
      {
        String table = set.getString("name");
        if ("NC_ADF".equals(table))
        {
          configured = Boolean.valueOf(true);
          break;
        }
      }
    }
    catch (SQLException e)
    {
      // Any SQL failure, including both logins failing, is taken to mean the database is already
      // configured, and that answer is cached.
      ZENworksConfigure.logger.log(Level.FINE, "Unable to create connection. Assuming database configured.", e);
      configured = Boolean.valueOf(true);
    }
    finally
    {
      closeConnection(set, stmt, conn);
    }
    return configured.booleanValue();
  }
  
  public boolean isDatabaseCreated(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    // Only checks that the file at DB_PATH exists; the fallback "zenworks.db" resolves against the
    // working directory.
    File db = new File(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks.db"));
    return db.exists();
  }
  
  /**
   * Builds a fresh database. It stops the service and deletes the old files, creates the folder,
   * runs dbinit on DB_PATH, registers and starts the service, then authenticates it. Each step
   * must finish before the next, because dbinit needs the old file gone and authentication needs
   * the running service.
   */
  public void createDatabase(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    String createTool = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_TOOL, "dbinit");
    // The fallback options equal the DB_CREATE_COMMAND that getDefaultConfiguration stores, so
    // both paths run dbinit the same way.
    String createCommand = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_COMMAND, "-et -p 16384 -zn UCA(Case=ignore;Accent=respect)");
    
    String dbPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks");
    // Clears any previous file whose name starts with the database name, so dbinit does not
    // collide with it.
    deleteDatabase(dbConfig);
    createDatabaseDirectories(dbConfig);
    try
    {
      int ret;
      // The path is wrapped in quotes so spaces survive; a nonzero dbinit exit aborts with the
      // tool name and code, before any service is created.
      if ((ret = NativeLauncher.runCommand(createTool, createCommand + " \"" + dbPath + "\"", getLinuxEnvironment(), null, null, ZENworksConfigure.logger)) != 0) {
        throw new InternalDataModelException(
          Res.getFormattedString("DATABASE_CREATION_TOOL_FAILED", new String[] { "" + createTool, "" + ret }));
      }
      // The service has to be up before authenticateDatabase, because dbisql connects to the
      // running server.
      createDatabaseService(dbConfig);
      
      authenticateDatabase(dbConfig);
    }
    catch (LauncherException e)
    {
      throw new InternalDataModelException(e);
    }
  }
  
  /**
   * No-op: the access user is left in place, whether or not the database is deleted.
   */
  public void deleteDBUser(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {}
  
  /**
   * Creates the access user with DBA authority and switches the stored connection string to it.
   * Unless leavedba is set, it then revokes CONNECT from DBA. Nothing is done when the access and
   * admin user names are the same.
   */
  public void createDBUser(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    // With the defaults, zenadmin differs from DBA, so the user is created; equal names would make
    // the grants and the revoke lock out the only login.
    if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "zenadmin").equals(
      dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, "DBA"))) {
      return;
    }
    Connection connection = null;
    PreparedStatement stmt = null;
    try
    {
      connection = createConnection(dbConfig, false);
      // A new password is the resource prefix followed by the first 25 characters of a random
      // GUID. An ACCESS_PASSWORD already in the settings overrides it, so a rerun keeps the stored
      // password.
      String zenAdminPwd = RandomGUID.genRandomGUID(false).substring(0, 25);
      
      zenAdminPwd = Res.getString("APASS_PREFIX") + zenAdminPwd;
      zenAdminPwd = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, zenAdminPwd);
      
      // GRANT CONNECT with IDENTIFIED BY creates the login and its password in one statement.
      stmt = connection.prepareStatement("GRANT CONNECT TO " + dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "zenadmin") + " IDENTIFIED BY '" + zenAdminPwd + "'");
      
      stmt.execute();
      stmt.close();
      
      stmt = connection.prepareStatement("GRANT DBA to " + dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "zenadmin"));
      
      stmt.execute();
      connection.commit();
      // Saved so that createConnection(dbConfig, true) and the rewritten connection string can log
      // in as this user.
      dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, zenAdminPwd);
      
      String dbEngine = ZENworksConfigure.getProperty(DatabaseConfigureAction.PROPERTY_DB_ENGINE_NAME);
      // ENG points at DB_NAME unless an engine name property is set, in which case it points at
      // DB_ENGINE, which is saved too.
      DatabaseConfiguration.SETTINGS databaseEngine = DatabaseConfiguration.SETTINGS.DB_NAME;
      if ((dbEngine != null) && (!dbEngine.equals("")))
      {
        databaseEngine = DatabaseConfiguration.SETTINGS.DB_ENGINE;
        dbConfig.setSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, dbEngine);
      }
      // Replaces the admin-based string from getDefaultConfiguration with access-user markers, so
      // later dbisql runs in authenticateDatabase and createTables log in as the access user.
      dbConfig.setSetting("SYBASE_CONNECTION_STRING", 
        "UID=@" + DatabaseConfiguration.SETTINGS.ACCESS_USER + "@" + ";PWD=@" + DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD + "@;DBF=@" + DatabaseConfiguration.SETTINGS.DB_PATH + "@;" + "astop=NO;CommLinks=ShMem,tcpip;DBN=@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@;ENG=@" + databaseEngine + "@;");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new InternalDataModelException(Res.getString("DATABASE_UNABLE_TO_SETUP_DB_USER"), e);
    }
    finally
    {
      closeConnection(null, stmt, connection);
    }
    // Runs unless leavedba is set to something other than "false". It connects as the access user,
    // because DBA is about to lose its CONNECT permission; after this, admin logins fail and
    // isDatabaseConfigured falls back to the access user.
    if ("false".equalsIgnoreCase(ZENworksConfigure.getProperty("zenworks.configure.leavedba", "false"))) {
      try
      {
        connection = createConnection(dbConfig, true);
        
        stmt = connection.prepareStatement("REVOKE CONNECT FROM DBA");
        stmt.execute();
        
        connection.commit();
      }
      catch (SQLException e)
      {
        throw new InternalDataModelException(Res.getString("DATABASE_UNABLE_TO_REVOKE_DBA"), e);
      }
      finally
      {
        closeConnection(null, stmt, connection);
      }
    }
  }
  
  /**
   * Runs only when IS_OEM_DB is "true". It runs dbisql with OEM_AUTHENTICATION_COMMAND, using
   * SQLCONNECT for the login, and restarts the service after every failed try and once more after
   * success.
   */
  public void authenticateDatabase(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, "").equalsIgnoreCase("true"))
    {
      String command = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_COMMAND, " -q");
      // dbisqlc is the fallback on Linux and dbisql elsewhere, matching SQL_SCRIPT_TOOL in
      // getDefaultConfiguration.
      String tool = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_TOOL, ZENworksConfigure.isLinux ? "dbisqlc" : "dbisql");
      
      Map<String, String> env = getLinuxEnvironment();
      if (env == null) {
        env = new HashMap();
      }
      String SybaseConParams = dbConfig.getSetting("SYBASE_CONNECTION_STRING", "");
      if (ZENworksConfigure.isLinux)
      {
        // On Linux, spaces in the database name become underscores wherever the name appears as
        // "=name;", e.g. "zenworks_My Zone" becomes "zenworks_My_Zone".
        String SybaseDBName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "");
        String SybaseDBSafe = SybaseDBName.replace(' ', '_');
        SybaseConParams = SybaseConParams.replaceAll("=" + SybaseDBName + ";", "=" + SybaseDBSafe + ";");
      }
      // SQLCONNECT carries the connection parameters to the command-line tool, so no credentials
      // are placed on its command line.
      env.put("SQLCONNECT", SybaseConParams);
      
      int ret = -1;
      int retryCount = 0;
      int MAX_RETRIES = 5;
      // Up to five tries. Before each, the wait is 2000 × retryCount ms, giving 0, 2, 4, 6 and 8
      // seconds; after the fifth failure retryCount reaches 5 and the loop ends with ret still
      // nonzero.
      while ((ret != 0) && (retryCount < MAX_RETRIES))
      {
        try
        {
          Thread.sleep(2000 * retryCount);
        }
        catch (InterruptedException localInterruptedException) {}
        try
        {
          ret = NativeLauncher.runCommand(tool, command + " " + OEM_AUTHENTICATION_COMMAND, env, null, null, 
            ZENworksConfigure.logger, Level.OFF);
        }
        catch (LauncherException e)
        {
          throw new InternalDataModelException(Res.getString("DATABASE_OEM_AUTH_FAILED"), e);
        }
        if (ret != 0)
        {
          // Restarts the service before the next try; the retry number is logged after the
          // increment, so the first failure logs 1.
          restartService();
          ZENworksConfigure.logger.fine(Res.getFormattedString("DATABASE_OEM_AUTH_FAILED_RETRYING", "" + ++retryCount));
        }
      }
      if (ret != 0) {
        throw new InternalDataModelException(Res.getFormattedString("DATABASE_OEM_AUTH_FAILED_CODE", "" + ret));
      }
      // After a successful run the service is restarted once more before the method returns.
      restartService();
    }
  }
  
  /**
   * Runs each script from getSqlScripts in order through dbisql, logged in by SQLCONNECT. Before
   * each run the authentication option is prepended to the script file, and the original text is
   * put back afterwards. The first script that fails stops the loop with an exception.
   */
  public void createTables(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    StandardDataModelException exception_store = null;
    
    String[] scripts = dbConfig.getSqlScripts();
    
    String command = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_COMMAND, " -q");
    String tool = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_TOOL, ZENworksConfigure.isLinux ? "dbisqlc" : "dbisql");
    
    Map<String, String> env = getLinuxEnvironment();
    if (env == null) {
      env = new HashMap();
    }
    String SybaseConParams = dbConfig.getSetting("SYBASE_CONNECTION_STRING", "");
    if (ZENworksConfigure.isLinux)
    {
      String SybaseDBName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "");
      String SybaseDBSafe = SybaseDBName.replace(' ', '_');
      SybaseConParams = SybaseConParams.replaceAll("=" + SybaseDBName + ";", "=" + SybaseDBSafe + ";");
    }
    env.put("SQLCONNECT", SybaseConParams);
    
    int ret = -1;
    // Base wait between retries. It can be overridden by the SYBASE_DB_CREATE_TABLES_WAIT_MILLIS
    // system property; a missing or unparsable value keeps 2500.
    long waitMillis = 2500L;
    try
    {
      waitMillis = Long.parseLong(System.getProperty("SYBASE_DB_CREATE_TABLES_WAIT_MILLIS"));
    }
    catch (Exception localException) {}
    try
    {
      for (String script : scripts)
      {
        String contents = null;
        File scriptFile = new File(script);
        // A missing script is only logged when force-configure is "true"; otherwise it aborts the
        // whole run.
        if (scriptFile.exists())
        {
          try
          {
            contents = ConfigureUtils.loadFileToUTF8String(script);
            
            // The script file is rewritten in place with the authentication option prepended, so
            // the dbisql session is authenticated. It is put back after the run, whether the
            // script succeeds or fails.
            ConfigureUtils.saveUTF8StringToFile("SET TEMPORARY OPTION CONNECTION_AUTHENTICATION='Company=Novell, Inc.;Application=ZENworks;Signature=<OEM_AUTHENTICATION_SIGNATURE>';" + contents, script);
          }
          catch (IOException e)
          {
            // If loading fails, contents stays null and nothing is restored later; if only saving
            // fails, the file is unchanged. In both cases the script still runs without the
            // prefix.
            ZENworksConfigure.logger.log(Level.FINE, Res.getString("DATABASE_SQL_UNABLE_TO_PREPEND_CONNECTION"), 
              e);
          }
          // Only exit code 9 is retried, at most five times after the first run, with waits of
          // waitMillis × attempt. With 2500 ms that is 2.5, 5, 7.5, 10 and 12.5 seconds, six runs
          // in all; any other nonzero code stops at once.
          int attempt = 0;
          for (;;)
          {
            ret = NativeLauncher.runCommand(tool, command + " " + script, env, null, null, 
              ZENworksConfigure.logger);
            if (0 == ret) {
              break;
            }
            if ((9 != ret) || (attempt++ >= 5)) {
              break;
            }
            ZENworksConfigure.logger.finer("attempt: " + attempt + " failed-- sleeping(" + waitMillis * attempt + ")");
            Thread.sleep(waitMillis * attempt);
          }
          // Restores the original script text whatever the result, so a rerun does not stack a
          // second authentication line.
          if (contents != null) {
            try
            {
              ConfigureUtils.saveUTF8StringToFile(contents, script);
            }
            catch (IOException e)
            {
              ZENworksConfigure.logger.log(Level.FINE, "Unable to rewrite contents of sql file..re-running configuration will prepend another authentication command.", 
                e);
            }
          }
          // Checked after the restore, so a failing script is still put back before the exception.
          if (0 != ret) {
            throw new InternalDataModelException("DB table creation (" + tool + ") failed for " + script + 
              " with return code: " + ret);
          }
        }
        else if ("true".equals(ZENworksConfigure.getProperty(ConfigureAction.PROPERTY_FORCE_CONFIGURE)))
        {
          ZENworksConfigure.logger.log(Level.SEVERE, Res.getFormattedString("DATABASE_SQL_FILE_MISSING", script));
        }
        else
        {
          throw new InternalDataModelException(Res.getFormattedString("DATABASE_SQL_FILE_MISSING_NO_CONTINUE", script));
        }
      }
    }
    catch (InterruptedException e)
    {
      // An interrupted retry wait is reported with the last return code seen.
      throw new InternalDataModelException("DB table creation (" + tool + ") failed with return code: " + ret);
    }
    catch (LauncherException e)
    {
      throw new InternalDataModelException(e);
    }
    if (exception_store != null) {
      throw new InternalDataModelException(exception_store);
    }
  }
  
  /**
   * Grants the read-only user SELECT on every table that the script file creates, in one
   * statement, using the access-user login. For tables A and B with default users the text is
   * "GRANT SELECT ON zenadmin.A TO zenreports;\nGRANT SELECT ON zenadmin.B TO zenreports;\n".
   */
  protected void grantSelectOnTables(DatabaseConfiguration dbConfig, String scriptFile)
    throws StandardDataModelException
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    try
    {
      List<String> tableNames = getCreatedTablesFromFile(scriptFile);
      // An empty list, also returned when the file cannot be read, skips the connection entirely.
      if (tableNames.size() < 1) {
        return;
      }
      String accessUser = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "zenadmin");
      String readUser = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.READONLY_USER, "zenreports");
      
      StringBuffer grantStmt = new StringBuffer();
      for (String tableName : tableNames)
      {
        grantStmt.append("GRANT SELECT ON ");
        grantStmt.append(accessUser);
        grantStmt.append(".");
        grantStmt.append(tableName);
        grantStmt.append(" TO ");
        grantStmt.append(readUser);
        grantStmt.append(";\n");
      }
      conn = createConnection(dbConfig, true);
      
      stmt = conn.prepareStatement(grantStmt.toString());
      stmt.execute();
    }
    catch (SQLException e)
    {
      throw new InternalDataModelException("Unable to setup read-only user: " + e.getMessage(), e);
    }
    finally
    {
      closeConnection(null, stmt, conn);
    }
  }
  
  /**
   * Scans for the lowercase phrase "create table" and takes the trimmed text up to the next "(".
   * For "create table foo (id int); create table bar(x int)" it returns [foo, bar]; uppercase
   * "CREATE TABLE" is not matched, and a keyword with no later "(" ends the scan.
   */
  protected List<String> getCreatedTablesFromString(String contents)
  {
    String search = "create table";
    ArrayList<String> tables = new ArrayList();
    
    int index = contents.indexOf(search);
    while (index != -1)
    {
      int endIndex = contents.indexOf("(", index);
      if (endIndex == -1) {
        break;
      }
      tables.add(contents.substring(index + search.length(), endIndex).trim());
      // The next search starts at the "(" just found, so a table's column list is never read as a
      // table name.
      index = contents.indexOf(search, endIndex);
    }
    return tables;
  }
  
  /**
   * A read failure is logged as a warning and yields an empty list rather than an exception.
   */
  protected List<String> getCreatedTablesFromFile(String sqlFile)
  {
    List<String> tables = new ArrayList();
    try
    {
      String contents = ConfigureUtils.loadFileToString(sqlFile);
      tables = getCreatedTablesFromString(contents);
    }
    catch (IOException e)
    {
      ZENworksConfigure.logger.log(Level.WARNING, "Unable to load sql file: " + sqlFile, e);
    }
    return tables;
  }
  
  /**
   * On Windows, runs net stop and then net start on the datastore service; the exit code of the
   * stop is ignored. On Linux, runs the init script's restart under nohup. A nonzero exit from the
   * start or restart throws.
   */
  private void restartService()
    throws StandardDataModelException
  {
    ArrayList<String> args = new ArrayList();
    try
    {
      if (!ZENworksConfigure.isLinux)
      {
        args.add("net");
        args.add("stop");
        args.add("Novell ZENworks Embedded Datastore");
        NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger);
        args = new ArrayList();
        args.add("net");
        args.add("start");
        args.add("Novell ZENworks Embedded Datastore");
      }
      else
      {
        args.add("nohup");
        args.add("/etc/init.d/sybase-asa");
        args.add("restart");
        args.add("2>&1 | cat &");
      }
      int ret;
      if ((ret = NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger)) != 0) {
        throw new InternalDataModelException(Res.getFormattedString("DATABASE_SERVICE_FAILED_RESTART", "" + ret));
      }
    }
    catch (LauncherException e)
    {
      throw new InternalDataModelException(e);
    }
  }
  
  public DatabaseConfiguration getDefaultConfiguration(Properties configureProperties)
  {
    DatabaseConfiguration conf = super.getDefaultConfiguration(configureProperties);
    boolean customDBArgs = false;
    String binFolder = "Bin64";
    if (ZENworksConfigure.isLinux) {
      binFolder = "bin";
    }
    String customDir = ZENworksConfigure.getProperty(DatabaseConfigureAction.PROPERTY_DB_INSTALL_DIR);
    String dbEngine = ZENworksConfigure.getProperty(DatabaseConfigureAction.PROPERTY_DB_ENGINE_NAME);
    String dbConfigFile = ZENworksConfigure.getProperty(DatabaseConfigureAction.PROPERTY_DB_CONFIG_LOCATION);
    
    // A custom install directory replaces the share directory with customDir/share. For example
    // "D:\x" gives the tool folder "D:\x\share\asa\Bin64\" on Windows; Linux uses
    // share/sybase/bin.
    String shareDir = (customDir != null) && (!"".equals(customDir)) ? customDir + File.separator + "share" : SystemConfig.getShareDir().getAbsolutePath();
    
    String dbToolDir = shareDir + File.separator + (ZENworksConfigure.isLinux ? "sybase" : "asa") + File.separator + binFolder + File.separator;
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_TOOL, dbToolDir + "dbinit");
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_COMMAND, "-et -p 16384 -zn UCA(Case=ignore;Accent=respect)");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_DIR, SystemConfig.getDatabaseDir().getAbsolutePath());
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "@" + DatabaseConfiguration.SETTINGS.DB_DIR + "@" + File.separator + "@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@" + ".db");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "zenworks_@" + DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE + "@");
    conf.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, "DBA");
    conf.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, "sql");
    conf.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "zenadmin");
    // ENG follows DB_NAME unless an engine name property is set; customDBArgs then also adds -n
    // lines to the server options.
    DatabaseConfiguration.SETTINGS databaseEngine = DatabaseConfiguration.SETTINGS.DB_NAME;
    if ((dbEngine != null) && (!dbEngine.equals("")))
    {
      customDBArgs = true;
      databaseEngine = DatabaseConfiguration.SETTINGS.DB_ENGINE;
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, dbEngine);
    }
    // The options file defaults to zenworks_database.conf in the conf directory; the DB config
    // location property replaces the whole path.
    String databaseConfig = SystemConfig.getConfDir().getAbsolutePath() + File.separator + "zenworks_database.conf";
    if ((dbConfigFile != null) && (!dbConfigFile.equals(""))) {
      databaseConfig = dbConfigFile;
    }
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_CONF_FILE, databaseConfig);
    
    // Starts with the admin login markers; createDBUser later replaces this with access-user
    // markers.
    conf.setSetting("SYBASE_CONNECTION_STRING", 
      "UID=@" + DatabaseConfiguration.SETTINGS.ADMIN_USER + "@" + ";PWD=@" + DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD + "@;DBF=@" + DatabaseConfiguration.SETTINGS.DB_PATH + "@;" + "astop=NO;CommLinks=ShMem,tcpip;DBN=@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@;ENG=@" + databaseEngine + "@;");
    conf.setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_COMMAND, " -nogui -onerror continue -codepage UTF8");
    conf.setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPT_TOOL, dbToolDir + (ZENworksConfigure.isLinux ? "dbisqlc" : "dbisql"));
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, "127.0.0.1");
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, "2638");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_STOP_TOOL, dbToolDir + "dbstop");
    // The stop command repeats the admin credential, file and name markers inside one quoted -c
    // argument.
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_STOP_COMMAND, "-c \"UID=@" + 
      DatabaseConfiguration.SETTINGS.ADMIN_USER + "@" + ";PWD=@" + DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD + "@;DBF=@" + DatabaseConfiguration.SETTINGS.DB_PATH + "@" + ";DBN=@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@\"" + " -y -q -d");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.ZONE_NAME, "MY_ZONE");
    conf.setSetting(DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE, "@" + DatabaseConfiguration.SETTINGS.ZONE_NAME + "@");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.ODBC_DRIVER, ZENworksConfigure.isLinux ? "/opt/novell/zenworks/lib/libdbjdbc12.so"
      : "ZENworks Embedded Datastore (ASA 12.0)");
    
    conf.setSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, "true");
    // Server options template that createDatabaseInitConfigFile writes as given. With a custom
    // engine it has -n engine, the quoted path and -n database name; otherwise only the quoted
    // path follows -c 8M. The port comes from the DB_SERVER_PORT marker.
    conf.setSetting(DatabaseConfiguration.SETTINGS.DB_INIT_SETTINGS, "#" + Res.getString("DB_CONF_TITLE_MESSAGE") + "\n" + 
      "-gk all\n" + "-x \"tcpip(port=@" + DatabaseConfiguration.SETTINGS.DB_SERVER_PORT + "@)\"\n" + "-sb 1\n" + "-c 8M\n" + (customDBArgs ? "-n \"@" + databaseEngine + "@\"\n\"@" + DatabaseConfiguration.SETTINGS.DB_PATH + "@\"\n-n \"@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@\"" : new StringBuilder().append("\"@").append(DatabaseConfiguration.SETTINGS.DB_PATH).append("@\"").toString()));
    // Windows gets dbsvc service settings; Linux only records the init script and its start
    // argument.
    if (!ZENworksConfigure.isLinux)
    {
      if (customDir != null) {
        conf.setSetting(DatabaseConfiguration.SETTINGS.DB_INSTALL_DIR, customDir);
      }
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SVC_TOOL, dbToolDir + "dbsvc.exe");
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SVC_NAME_W, "Novell ZENworks Embedded Datastore");
      // dbsvc arguments separated by CRLF, ending with the server executable and an @ reference to
      // the options file named by DB_CONF_FILE.
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SVC_COMMAND, "-as\r\n-y\r\n-q\r\n-t Network\r\n-s auto\r\n-sn \"@" + 
        DatabaseConfiguration.SETTINGS.DB_SVC_NAME_W + "@\"\r\n" + "-sd \"" + 
        Res.getString("DATASTORE_SERVICE_DESCRIPTION") + "\"\r\n" + "-w \"" + "ZENDatastore" + "\"\r\n" + "\"" + dbToolDir + "dbsrv12.exe\" " + "@\"@" + 
        DatabaseConfiguration.SETTINGS.DB_CONF_FILE + "@\"");
    }
    else
    {
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SVC_TOOL, "/etc/init.d/sybase-asa");
      conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SVC_COMMAND, "start");
    }
    return conf;
  }
  
  /**
   * No settings beyond those from getDefaultConfiguration are added.
   */
  public void addAdditionalConfiguration(DatabaseConfiguration config) {}
  
  /**
   * Writes the server options file at DB_CONF_FILE. It uses DB_INIT_SETTINGS when that is
   * non-empty and builds equivalent lines otherwise. It optionally appends debug options. An empty
   * DB_CONF_FILE path throws before anything is written.
   */
  private void createDatabaseInitConfigFile(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    try
    {
      StringBuffer args = new StringBuffer(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_INIT_SETTINGS, ""));
      String confFile = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CONF_FILE, "");
      String dbEngine = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, "");
      String dbName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "");
      if (confFile.equals("")) {
        throw new InternalDataModelException(Res.getString("DATABASE_CONF_PATH_NOT_SET"));
      }
      // Creates the folder first; on Windows this also goes through the permission change in
      // createDirectories.
      createDirectories(confFile);
      // The fallback build differs from the default template: it leaves out -gk all on Linux and
      // adds the -n name lines only for non-empty values.
      if (args.toString().equals(""))
      {
        args.append("#").append(Res.getString("DB_CONF_TITLE_MESSAGE")).append("\n");
        if (!ZENworksConfigure.isLinux) {
          args.append("-gk all\n");
        }
        args.append("-x \"tcpip(port=").append(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, "2638")).append(")\"\n");
        
        args.append("-sb 1\n");
        args.append("-c 8M\n");
        if (!dbEngine.equals("")) {
          args.append("-n \"").append(dbEngine).append("\"\n");
        }
        args.append("\"").append(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "")).append("\"");
        if (!dbName.equals("")) {
          args.append("\n-n \"").append(dbName).append("\"\n");
        }
      }
      // With the dbdebug property set to "true", request logging (-zr all, -z) and an -o log file
      // are appended to whichever text was chosen.
      if (ZENworksConfigure.getProperty("zenworks.configure.dbdebug", "false").equals("true"))
      {
        args.append("\n");
        args.append("-zr all\n");
        args.append("-z\n");
        if (ZENworksConfigure.isLinux) {
          args.append("-o /var/opt/novell/zenworks/database/sybase_debug.log\n");
        } else {
          args.append("-o \"").append(SystemConfig.getLogDir()).append(File.separatorChar).append("sybase_debug.log\"\n");
        }
      }
      ConfigureUtils.saveStringToFile(args.toString(), confFile);
    }
    catch (IOException ie)
    {
      ZENworksConfigure.logger.finer("Unable to create database init configuration file:\n" + ie.getMessage());
      throw new InternalDataModelException(ie);
    }
  }
  
  /**
   * serverOnly is ignored; the check is the same connect attempt either way.
   */
  public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessUser, boolean serverOnly)
  {
    return validateConnection(dbConfig, useAccessUser);
  }
  
  /**
   * True only if createConnection returns without an SQLException; the connection is closed at
   * once. A failure is slow: createConnection makes six attempts with 0 to 5 second waits, 15
   * seconds in all, before false is returned.
   */
  public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessPwd)
  {
    Connection conn = null;
    boolean connValidated = false;
    try
    {
      ZENworksConfigure.logger.finest("Attempting to connect to database");
      conn = createConnection(dbConfig, useAccessPwd);
      connValidated = true;
    }
    catch (SQLException sqlException)
    {
      ZENworksConfigure.logger.log(Level.FINEST, "Connection failed", sqlException);
    }
    finally
    {
      closeConnection(null, null, conn);
    }
    return connValidated;
  }
  
  /**
   * Creates only the parent folder of DB_PATH; the file itself is left for dbinit.
   */
  public void createDatabaseDirectories(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    String dbPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks");
    createDirectories(dbPath);
  }
  
  /**
   * Makes the parent folder of the given path, throwing if mkdirs fails. On Windows it then
   * revokes Users group permissions on that folder, new or existing; a failure there is only
   * logged. A path with no parent does nothing.
   */
  public void createDirectories(String absfilepath)
    throws StandardDataModelException
  {
    File parentDir = new File(absfilepath).getParentFile();
    if (parentDir != null)
    {
      if ((!parentDir.exists()) && (!parentDir.mkdirs())) {
        throw new InternalDataModelException(Res.getFormattedString("DATABASE_CANNOT_CREATE_DIRS", parentDir.getAbsolutePath()));
      }
      if (SystemConfig.isWindows())
      {
        StringBuffer sb = new StringBuffer();
        try
        {
          NativeWin32 win32 = new NativeWin32();
          if (0 != win32.revokeUsersGroupsPermissions(parentDir.getAbsolutePath())) {
            ZENworksConfigure.logger.log(Level.WARNING, 
              Res.getFormattedString("DATABSE_CANNOT_SET_ACCESS", parentDir.getAbsolutePath()));
          }
        }
        catch (Exception e)
        {
          ZENworksConfigure.logger.log(Level.WARNING, 
            Res.getFormattedString("DATABSE_CANNOT_SET_ACCESS", parentDir.getAbsolutePath()), e);
        }
      }
    }
  }
  
  /**
   * Stops the datastore service, deletes the files for this database in the DB_PATH folder, and
   * prunes empty parent folders. When REMOVE_DB_SERVICE is "true" it also removes the service. A
   * failed stop aborts before any file is touched.
   */
  public void deleteDatabase(DatabaseConfiguration dbConfig)
    throws StandardDataModelException
  {
    ZENworksConfigure.logger.finer("Attempting to delete the old database files");
    // The operating system is read from os.name here, not from the isLinux flag the other methods
    // use.
    boolean isLinux = System.getProperty("os.name").toLowerCase().indexOf("linux") != -1;
    try
    {
      if (!isLinux)
      {
        int ret = NativeLauncher.runCommand(new String[] { "net", "stop", "Novell ZENworks Embedded Datastore", "/y" }, null, null, 
          ZENworksConfigure.logger);
        
        // Exit codes 0, 2 and 1060 are accepted; any other net stop code aborts.
        if ((ret != 0) && (ret != 2) && (ret != 1060)) {
          throw new InternalDataModelException(Res.getFormattedString("DATABASE_CANNOT_STOP", new String[] { "net stop", "" + ret }));
        }
      }
      else
      {
        // If the init script is absent on Linux, the stop is skipped and deletion goes ahead.
        File file = new File("/etc/init.d/sybase-asa");
        if (file.exists())
        {
          int ret = NativeLauncher.runCommand(new String[] { "/etc/init.d/sybase-asa", "stop" }, null, null, ZENworksConfigure.logger);
          if (ret != 0) {
            throw new InternalDataModelException(Res.getFormattedString("DATABASE_CANNOT_STOP", new String[] { "/etc/init.d/sybase-asa stop", "" + ret }));
          }
        }
      }
    }
    catch (LauncherException e)
    {
      throw new InternalDataModelException(e);
    }
    String dbPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks.db");
    String shortName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "zenworks");
    
    File parentDir = new File(dbPath).getParentFile();
    // Matches case-insensitively, e.g. DB_NAME "zenworks_MY_ZONE" matches zenworks_my_zone.db and
    // zenworks_my_zone.log; zenworks.db catches the Linux link made by createDatabaseService.
    final String dbSeedName = shortName.toLowerCase();
    File[] files = parentDir.listFiles(new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return (name.toLowerCase().startsWith(dbSeedName)) || (name.toLowerCase().equals("zenworks.db"));
      }
    });
    if (files != null) {
      for (File file : files)
      {
        ZENworksConfigure.logger.finest("Attempting to delete " + file.getName());
        // The first file that cannot be deleted aborts the loop; files deleted before it stay
        // deleted.
        if (!file.delete()) {
          throw new InternalDataModelException(
            Res.getFormattedString("DATABASE_UNABLE_TO_DELETE_EXISTING_FILE", parentDir.getAbsolutePath()));
        }
      }
    } else {
      ZENworksConfigure.logger.finest("No files found to delete");
    }
    ConfigureUtils.deleteEmptyParents(parentDir);
    // Removing the service is optional, and a failure is logged instead of thrown, so the file
    // cleanup still counts as success.
    if (dbConfig.getSetting(DatabaseConfigureAction.REMOVE_DB_SERVICE, "false").equalsIgnoreCase("true")) {
      try
      {
        deleteDatabaseService(dbConfig);
        ZENworksConfigure.logger.info(Res.getString("DATABASE_SUCCUSS_REMOVING_DATASTORE"));
      }
      catch (Exception e)
      {
        ZENworksConfigure.logger.log(Level.WARNING, Res.getString("DATABASE_UNABLE_TO_REMOVE_SERVICE"), e);
      }
    }
  }
  
  /**
   * Deletes the server options file. On Linux it removes the zenworks.db link. On Windows it
   * unregisters the service with dbsvc and then deletes asasrv.ini from the default tool folder.
   */
  protected void deleteDatabaseService(DatabaseConfiguration dbConfig)
    throws StandardDataModelException, LauncherException
  {
    File dbConfFile = new File(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CONF_FILE, "%ZENWORKS_HOME%\\conf\\zenworks_database.conf"));
    if (dbConfFile.exists()) {
      dbConfFile.delete();
    }
    if (ZENworksConfigure.isLinux)
    {
      File dbFile = new File(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks.db"));
      File linkFile = new File(dbFile.getParentFile().getAbsolutePath() + File.separator + "zenworks.db");
      if (linkFile.exists()) {
        linkFile.delete();
      }
    }
    else
    {
      ArrayList<String> args = new ArrayList();
      String dbServerInstallPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_INSTALL_DIR, "%ZENWORKS_HOME%");
      args.add(ZENworksConfigure.resolveString(dbServerInstallPath + "\\share\\asa\\Bin64\\dbsvc.exe"));
      args.add("-y");
      args.add("-d");
      args.add("ZENDatastore");
      int ret;
      try
      {
        // A nonzero dbsvc exit throws right away; only a LauncherException, meaning dbsvc could
        // not be run, leads to sc delete.
        if ((ret = NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger)) != 0) {
          throw new InternalDataModelException(Res.getFormattedString("DATABASE_SERVICE_DELETION_FAILED", "" + ret));
        }
      }
      catch (LauncherException e)
      {
        ZENworksConfigure.logger.log(Level.FINE, "Unable to delete the sybase service using sybase tools, trying the SC command");
        args = new ArrayList();
        args.add("sc");
        args.add("delete");
        args.add("SQLANYs_ZENDatastore");
        if ((ret = NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger)) != 0) {
          throw new InternalDataModelException(Res.getFormattedString("DATABASE_SERVICE_DELETION_FAILED", "" + ret));
        }
      }
      // asasrv.ini is looked up under the default share folder, not under DB_INSTALL_DIR.
      String shareDir = SystemConfig.getShareDir().getAbsolutePath();
      String dbToolDir = shareDir + File.separator + "asa" + File.separator + "Bin64" + File.separator;
      File asaSrv = new File(dbToolDir, "asasrv.ini");
      if (asaSrv.exists()) {
        asaSrv.delete();
      }
    }
  }
  
  /**
   * Records the service name property and writes the options file. On Linux it links zenworks.db
   * to the database file, points the init script at the options file and starts it. On Windows it
   * registers the service with dbsvc and runs net start. A nonzero exit at any launch throws.
   */
  protected void createDatabaseService(DatabaseConfiguration dbConfig)
    throws StandardDataModelException, LauncherException
  {
    ArrayList<String> args = new ArrayList();
    
    String databaseConfFile = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CONF_FILE, "%ZENWORKS_HOME%\\conf\\zenworks_database.conf");
    
    ZENworksConfigure.setProperty("SYBASE_DATASTORE_SERVICE_NAME", "Novell ZENworks Embedded Datastore");
    
    createDatabaseInitConfigFile(dbConfig);
    int ret;
    if (ZENworksConfigure.isLinux)
    {
      File dbFile = new File(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "zenworks.db"));
      args.add("/bin/ln");
      args.add("-s");
      // A relative link target works because the command runs with the database folder as its
      // working directory.
      args.add(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "zenworks") + ".db");
      args.add(dbFile.getParentFile().getAbsolutePath() + File.separator + "zenworks.db");
      
      int ret1;
      if ((ret1 = NativeLauncher.runCommand(args, dbFile.getParentFile(), null, null, ZENworksConfigure.logger)) != 0) {
        throw new InternalDataModelException(Res.getFormattedString("DATABASE_CREATE_SYM_LINK", "" + ret1));
      }
      try
      {
        // Every line matching ^DB_CONF_FILE=.*$ in the init script is replaced, so the script
        // reads the options file written above.
        ConfigureUtils.modifyTextFile("/etc/init.d/sybase-asa", new RegExChange("^DB_CONF_FILE=.*$", "DB_CONF_FILE=" + databaseConfFile));
      }
      catch (IOException e)
      {
        throw new InternalDataModelException(Res.getString("DATABASE_MODIFY_INIT_FAILED"), e);
      }
      args.clear();
      args.add("nohup");
      args.add("/etc/init.d/sybase-asa");
      args.add("start");
      
      args.add("2>&1 | cat &");
    }
    else
    {
      String dbServerInstallPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_INSTALL_DIR, "%ZENWORKS_HOME%");
      args.add(ZENworksConfigure.resolveString(dbServerInstallPath + "\\share\\asa\\Bin64\\dbsvc.exe"));
      args.add("-as");
      args.add("-y");
      args.add("-q");
      args.add("-t");
      args.add("Network");
      args.add("-s");
      args.add("auto");
      args.add("-sn");
      args.add("Novell ZENworks Embedded Datastore");
      args.add("-sd");
      args.add(Res.getString("DATASTORE_SERVICE_DESCRIPTION"));
      args.add("-w");
      args.add("ZENDatastore");
      
      args.add(ZENworksConfigure.resolveString(dbServerInstallPath + "\\share\\asa\\Bin64\\dbsrv12.exe"));
      // The @ prefix makes the server read its options from the file written by
      // createDatabaseInitConfigFile.
      args.add("@" + databaseConfFile);
      if ((ret = NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger)) != 0) {
        throw new InternalDataModelException(Res.getFormattedString("DATABASE_SERVICE_CREATION_FAILED", "" + ret));
      }
      args = new ArrayList();
      args.add("net");
      args.add("start");
      args.add("Novell ZENworks Embedded Datastore");
    }
    if ((ret = NativeLauncher.runCommand(args, null, null, null, ZENworksConfigure.logger)) != 0) {
      throw new InternalDataModelException(Res.getFormattedString("DATABASE_CANNOT_START", "" + ret));
    }
  }
  
  /**
   * Adds Embedded=true on top of the superclass properties and returns the same object it was
   * given.
   */
  public Properties addDataModelConfigurationProperties(Properties sessionProps, DatabaseConfiguration dbConfig)
  {
    super.addDataModelConfigurationProperties(sessionProps, dbConfig);
    sessionProps.setProperty("Embedded", "true");
    return sessionProps;
  }
  
  /**
   * Built on the first call and reused by every later one; callers that put SQLCONNECT into it
   * change the shared map.
   */
  protected Map<String, String> getLinuxEnvironment()
  {
    if (sybaseEnv == null)
    {
      sybaseEnv = new HashMap();
      ConfigureUtils.addSybaseEnvironmentVariables(sybaseEnv);
    }
    return sybaseEnv;
  }
  
  public Connection createConnection(DatabaseConfiguration dbConfig, boolean useAccessUser)
    throws SQLException
  {
    ZENworksConfigure.logger.finest("Attempting to connect to database");
    Connection connection = null;
    try
    {
      if (dbConfig != null)
      {
        Properties props = new Properties();
        String url;
        if (useAccessUser)
        {
          props.put("user", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, "DBA"));
          props.put("password", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, "sql"));
        }
        else
        {
          props.put("user", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, "DBA"));
          props.put("password", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, "sql"));
        }
        props.setProperty("CHARSET", "utf8");
        url = "jdbc:sybase:Tds:" + dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, "127.0.0.1") + ":" + 
          dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, "2638") + "?" + "ServiceName" + "=" + 
          dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "zenworks");
        
        int retryCount = 0;
        
        SybDriver driver = new SybDriver();
        // A new driver is registered on every call before connecting.
        DriverManager.registerDriver(driver);
        ZENworksConfigure.logger.finest("Attempting to connect using string: " + url);
        for (;;)
        {
          try
          {
            // The wait before each attempt grows by one second per failure: 0, 1, 2, 3, 4 and 5
            // seconds, six attempts in all before the last SQLException is rethrown.
            Thread.sleep(retryCount * 1000);
            connection = DriverManager.getConnection(url, props);
          }
          catch (InterruptedException ex)
          {
            // An interrupted wait retries without counting an attempt.
            continue;
          }
          catch (SQLException e)
          {
            if (retryCount++ >= 5)
            {
              ZENworksConfigure.logger.fine("Unable to establish a connection through the driver manager.");
              throw e;
            }
            continue;
          }
          // Each OEM connection needs the temporary authentication option; if setting it fails,
          // the outer catch closes the connection and rethrows.
          if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, "").equalsIgnoreCase("true"))
          {
            ZENworksConfigure.logger.finer("Authenticating connection");
            PreparedStatement stmt = null;
            try
            {
              stmt = connection.prepareStatement("SET TEMPORARY OPTION CONNECTION_AUTHENTICATION='Company=Novell, Inc.;Application=ZENworks;Signature=<OEM_AUTHENTICATION_SIGNATURE>'");
              stmt.execute();
            }
            finally
            {
              try
              {
                if (stmt != null) {
                  stmt.close();
                }
              }
              catch (Exception localException) {}
            }
          }
          ZENworksConfigure.logger.finest("Connection succeeded");
          return connection;
        }
      }
    }
    catch (SQLException e)
    {
      try
      {
        if (connection != null) {
          connection.close();
        }
      }
      catch (Exception localException2) {}
      throw e;
    }
    // Reached only when dbConfig is null, so the result is null.
    return connection;
  }
  
  /**
   * Always reports that the access user does not exist.
   */
  public boolean doesAccessUserExist(DatabaseConfiguration dbConfig)
  {
    return false;
  }
}
