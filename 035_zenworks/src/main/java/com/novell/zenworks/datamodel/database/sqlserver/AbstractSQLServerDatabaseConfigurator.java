/*
 * Sets up a SQL Server database over the jTDS JDBC driver for a configure flow. It moves settings
 * between session Properties and a DatabaseConfiguration, supplies prompt names and defaults, and
 * creates, checks and drops the database, its login, its database user and its tables. Settings
 * are read with fallbacks from the abstract getDefaultSettingValue. Subclasses also supply the
 * database-name prefix, schema directory, script list, test table and minimum major version. Every
 * connection is built by getConnectionProperties, which fills a ConnectionDetails holder with URL,
 * user, domain and instance. The logger must be set, by constructor or setLogger, before any
 * method that logs is called.
 */
package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.core.configure.CoreConfigureUtils;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.SQLExecutor;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sourceforge.jtds.jdbc.Driver;

/**
 * 
 * This class provides support to create SQLServer databases and tables
 * 
 *
 */
public abstract class AbstractSQLServerDatabaseConfigurator implements DatabaseConfigurator
{
    /**
     * Wraps setting names inside templated setting values; getDefaultConfiguration builds values
     * such as "@" + DB_NAME + "@". It also appears in both invalid-character lists below.
     */
    public static final String SETTING_DELIMITER = "@";
    /**
     * Session property that addDatabaseConfigurationSettings sets to "1" to record that SQL Server
     * was chosen.
     */
    public static final String PROPERTY_DATABASE_MSSQL = "IsEmbeddedDBConfigureAction.DATABASE_MSSQL";

    /**
     * Characters rejected by isValidUserName and listed by getInvalidUserNameSpecialChars. The
     * array is public and not final, so any change to it alters both methods.
     */
    public static String[] SQLSERVER_DATABASE_USER_INVALID_CHARACTERS = new String[]
        { "/", "\\", "[", "]", ":", ";", "\"", "'", SETTING_DELIMITER, "%" };
    /**
     * Characters rejected by isValidPassword and listed by getInvalidPasswordSpecialChars. It is
     * shorter than the user list: slashes, brackets and colons are allowed in passwords.
     */
    public static String[] SQLSERVER_DATABASE_PASSWORD_INVALID_CHARACTERS = new String[]
        { ";", ",", "\"", "'", SETTING_DELIMITER, "%" };

    /**
     * Used without a null check by almost every method, so it must be assigned before those
     * methods run.
     */
    protected Logger logger;

    /**
     * Leaves logger null; setLogger has to be called before use.
     */
    public AbstractSQLServerDatabaseConfigurator()
    {
    }

    /**
     * This is called to add the logger to the data definition manager 
     * @param logger the Logger
     */
    public AbstractSQLServerDatabaseConfigurator(Logger logger)
    {
        // Keeps the caller's Logger instance; messages go to FINE, FINER and FINEST levels.
        this.logger = logger;
    }

    @Override
    public void addAdditionalConfiguration(DatabaseConfiguration config)
    {
        // We don't have to have any additional configuration here
    }

    /**
     * Copies the installer session values into dbConfig. The single User/Password pair becomes
     * both the admin and the access credentials.
     */
    @Override
    public void addDatabaseConfigurationSettings(Properties sessionProps, DatabaseConfiguration dbConfig)
    {
        // Marks the session as using SQL Server before any other setting is copied.
        sessionProps.setProperty(PROPERTY_DATABASE_MSSQL, "1");

        // Note: sqlserver does not support specifying different admin and access domains
        
        String user = sessionProps.getProperty( "User" );
        // Stays null unless the user name carries a non-empty part after "@", so both domain
        // settings are then set to null.
        String domain = null; 
        
        //Allow a user name in the format user@domain
        if (user.indexOf( "@" ) >= 0)
        {
            // The limit of 2 keeps any later "@" in the domain. For example, "sa@CORP@X" gives
            // user "sa" and domain "CORP@X". "admin@" splits to "admin" and "", fails the length
            // test, and stays "admin@" with no domain.
            String[] split = user.split( "@", 2 );
            if( split.length >= 2 && split[1].length() > 0 )
            {
                user = split[0];
                domain = split[1];
            }
        }
        
        // Admin and access settings receive identical user, domain and password values.
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER, user );
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN, domain );
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, 
                            sessionProps.getProperty( "Password" ) );
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, user );
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, domain );
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, 
                             sessionProps.getProperty( "Password" ) );
        
        // Uses the session Port when present, otherwise the subclass default port.
        dbConfig.setSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, sessionProps.getProperty( "Port",  
                                                                                    getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)));

        // The named instance is written only when the session has one, so an instance already in
        // dbConfig is otherwise left as it was.
        if( sessionProps.getProperty( "Instance" ) != null )
        {
            dbConfig.setSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE, 
            sessionProps.getProperty( "Instance" ));
        }
    }

    /**
     * Does the reverse of addDatabaseConfigurationSettings: writes Type, Port and, when set,
     * Instance back into the same sessionProps object, which is also returned.
     */
    @Override
    public Properties addDataModelConfigurationProperties(Properties sessionProps, DatabaseConfiguration dbConfig)
    {
        sessionProps.setProperty( "Type", 
                                  DatabaseType.SQLServer.getShortName()
                                );
        sessionProps.setProperty( "Port", 
                                  dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, 
                                                       getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT )
                                                     )
                                );
        // An empty named instance writes nothing, so an Instance property already in sessionProps
        // is left unchanged rather than cleared.
        if( !dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE ) ).equals( "" ) )
        {
            sessionProps.setProperty( "Instance", 
                                      dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE, 
                                                           getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE )
                                                         )
                                    );
        }
        
        return sessionProps;
    }

    /**
     * The database may be created by this configurator.
     */
    @Override
    public boolean allowDatabaseCreate()
    {
        return true;
    }
    
    /**
     * An existing database may also be reused.
     */
    @Override
    public boolean allowExistingDatabase()
    {
        return true;
    }

    @Override
    public void cleanExistingDatabase( DatabaseConfiguration dbConfig ) throws StandardDataModelException
    {
        // We don't allow for removing and recreating a SQLServer schema
    }

    /**
     * Closes in result set, statement, connection order and skips null arguments. Each close
     * failure is logged at FINE and swallowed, so a failing result set close does not stop the
     * statement and connection from being closed.
     */
    public void closeConnection(ResultSet set, Statement stmt, Connection conn)
    {
        if (set != null)
        {
            try
            {
                set.close();
            }
            catch (SQLException e)
            {
                logger.log(Level.FINE, "Unable to close set", e);
            }
        }

        if (stmt != null)
        {
            try
            {
                stmt.close();
            }
            catch (SQLException e)
            {
                logger.log(Level.FINE, "Unable to close statement", e);
            }
        }

        if (conn != null)
        {
            try
            {
                conn.close();
            }
            catch (SQLException e)
            {
                logger.log(Level.FINE, "Unable to close connection", e);
            }
        }
    }
    

    /**
     * Drops any database of the same name, creates the directory when the server is local, then
     * runs the CREATE script and enables read-committed snapshot in one batch. The connection is a
     * server-only admin connection, so it does not need the database to exist.
     */
    @Override
    public void createDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
    {
        Connection conn = null;
        Statement stmt = null;
        
        try
        {
            // serverOnly is true: the URL has no database name, because the database may not exist
            // yet.
            conn = createConnection( dbConfig, true );
            
            // If the DB already exists, delete/drop it first.
            if( isDatabaseCreated( dbConfig ) )
            {
                deleteDatabase( conn, dbConfig );
            }
            
            // Directory creation is skipped for remote servers; in that case the path in DB_DIR
            // must already exist on the server.
            createDatabaseDirectory( dbConfig );
            
            // Uses the DB_CREATE_SQL template set in getDefaultConfiguration unless overridden.
            // The two-argument default lookup receives dbConfig.
            String execStmt = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_CREATE_SQL,
                    getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_CREATE_SQL, dbConfig ) );
            
            
            stmt = conn.createStatement();
            
            String dbName =  dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                        getDefaultSettingValue ( DatabaseConfiguration.SETTINGS.DB_NAME, dbConfig));
            // The name is bracketed, so names with spaces or hyphens are accepted by the server.
            String sqlReadCommit = "ALTER DATABASE [" + dbName + "] SET READ_COMMITTED_SNAPSHOT ON";
           
            // Order matters: the ALTER refers to the database that the first batch entry creates.
            stmt.addBatch( execStmt );
            stmt.addBatch( sqlReadCommit );
            stmt.executeBatch();
        }
        catch (SQLException e)
        {
            // Any SQL failure is reported as a path problem, naming the DB_DIR value, because a
            // missing directory on the server is the case the message targets.
            String databaseDir = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_DIR,  
                                                      getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_DIR));
            
            throw new InternalDataModelException("Failed to create the database. Check if the path '" + databaseDir
                    + "' exists on the SQL Server.", e);
        }
        finally
        {
           // Runs whether the batch succeeded or failed; there is no result set to close.
           closeConnection(null, stmt, conn);
        }
    }

    /**
     * Works in two steps: first a server login for the access user, then a database user mapped to
     * that login with the db_owner role. Both steps are skipped when the access user can already
     * connect. The database must exist, since the admin connection names it.
     */
    @Override
    public void createDBUser(DatabaseConfiguration dbConfig) throws StandardDataModelException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet set = null;
        
        try
        {
            // Connect with the admin user
            conn = createConnection( dbConfig, false, false );
            
            //Check if the access user exists or not
            String userName = getAccessUser( dbConfig );
            logger.log( Level.FINE, "Attempting to create database user: " + userName );
            
            // sp_helplogins returns a row for an existing login; the name is the domain-qualified
            // form from getAccessUser.
            stmt = conn.prepareStatement( "EXEC sp_helplogins \"" + userName + "\"" );
            set = stmt.executeQuery();
            // A first row means the login exists; the result set is not read further.
            boolean accessUserExists = set.next();
            stmt.close();
            
            logger.log( Level.FINER,  "Attempting to validateConnection: accessUserExists = " + !accessUserExists );
            // Short-circuits: the access-user connection test against the database runs only when
            // no login was found.
            if( !accessUserExists && !validateConnection( dbConfig, true, false ) )
            {
                // An empty access domain means a SQL Server login with a password; a domain means
                // a Windows login without one.
                if( "".equals( dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN,  
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN ) ))
                )
                {
                    //Not using integrated security create sql user
                    String zenAdminPwd = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD ) );
                    
                    // An empty access password is replaced by a generated one: the first 25
                    // characters of a random GUID string after a four-character literal prefix, 29
                    // characters in total.
                    if( zenAdminPwd.equals( "" ))
                    {
                        zenAdminPwd = RandomGUID.genRandomGUID( false );
                    
                        // Assumes the generated GUID string is at least 25 characters long; a
                        // shorter one would throw StringIndexOutOfBoundsException.
                        zenAdminPwd = zenAdminPwd.substring( 0, 25 );
                        zenAdminPwd  = "Zw0#" + zenAdminPwd;
                    }
                    
                    // Login name is the domain-qualified access user and the default database is
                    // DB_NAME.
                    String addLoginSql = "CREATE LOGIN \"" + getAccessUser( dbConfig ) + 
                            "\" WITH PASSWORD = '" + zenAdminPwd + "', DEFAULT_DATABASE=[" + 
                            dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                                    getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME) )  + 
                            "]";
                    
                    stmt = conn.prepareStatement( addLoginSql );
                    // The password is stored back before the statement runs, so later access-user
                    // connections use it. It stays changed even if CREATE LOGIN then fails.
                    dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, zenAdminPwd );
                }
                else
                {
                    String grantLoginSql = "CREATE LOGIN \"" + getAccessUser( dbConfig ) + 
                            "\" FROM WINDOWS WITH DEFAULT_DATABASE=[" + 
                            dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                                    getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME) ) + 
                            "]";
                    
                    stmt = conn.prepareStatement( grantLoginSql );
                }
                
                // Success marks ACCESS_USER_CREATED, which is the only case in which deleteDBUser
                // later drops the login.
                try 
                {
                    stmt.execute();
                    stmt.close();
                    dbConfig.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER_CREATED, "true" );
                }
                catch ( SQLException e )
                {
                    // It is also expected if there are multiple installs
                    // for the same database that another install will attempt to create
                    // an login that has already been created.
                    if ( e.getMessage().indexOf ( "already exists" ) == -1 )
                    {
                        // Other errors reach the outer catch and are wrapped. On "already exists",
                        // ACCESS_USER_CREATED stays unset, so this run will not drop a login
                        // created elsewhere.
                        throw e;    
                    }
                    else
                    {
                        logger.log( Level.FINER,  "Exception caught in createDBUser(): " + e.getMessage() );
                    }
                }
            }
            
            // The "/" suffix lets an empty domain be detected as exactly "/".
            String adminDom = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN,  
                                                   getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN ) ) + "/";
            
            String accessDom = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN,  
                                                   getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN ) ) + "/";
            
            // Builds "DOMAIN/user" or just "user": ADMIN_DOMAIN "CORP" with ADMIN_USER "sa" gives
            // "CORP/sa"; an empty domain gives "sa".
            String adminUser = ((adminDom.equals( "/" )) ? "" : adminDom) + dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER,  
                                                                                                 getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_USER ) );
            String accessUser = ((accessDom.equals( "/" )) ? "" : accessDom) + dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER,  
                                                                                                 getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER ) );
            logger.log( Level.FINER,  "Attempting to validateConnection: Checking for (adminUser == accessUser) = " + 
                    ( !adminUser.equalsIgnoreCase( accessUser ) ) );
            // The compare ignores case. When admin and access are the same identity no database
            // user is added. Otherwise one is added only if the access user cannot open the
            // database.
            if( !adminUser.equalsIgnoreCase( accessUser ) && !validateConnection( dbConfig, true ) )
            {
                // One batch: switch to the database, create a user named after ACCESS_USER alone
                // for the domain-qualified login, then add that user to db_owner.
                String createUserSql = "USE [" + 
                                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME) ) +
                                        "] ; CREATE USER \"" + 
                                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER,  
                                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER )) + 
                                        "\" FOR LOGIN \"" + 
                                        getAccessUser( dbConfig ) + 
                                        "\";" +
                                        "EXEC sp_addrolemember 'db_owner', '" + 
                                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER,  
                                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER )) + "' ";
                
                stmt = conn.prepareStatement( createUserSql );
                stmt.execute();
            }
        }
        catch (SQLException e)
        {
            // Wraps failures from either step, including rethrown CREATE LOGIN errors.
            throw new InternalDataModelException("Could not create the admin user, message: " + e.getMessage(), e);
        }
        finally
        {
            closeConnection(set, stmt, conn);
        }
    }
    
    /**
     * Runs each script from dbConfig.getSqlScripts in order as the access user, inside one
     * transaction committed only after every script succeeds.
     */
    @Override
    public void createTables( DatabaseConfiguration dbConfig ) throws StandardDataModelException
    {    
        String[] scripts = dbConfig.getSqlScripts();
        String file = null;
        // Opened outside the try, so a connection failure propagates as the ConnectionException
        // from createConnection, not wrapped here.
        Connection conn = createConnection( dbConfig, false, true );
        try
        {
            // Auto-commit is off, so the commit further down covers all scripts together.
            conn.setAutoCommit( false );

            String scriptContents;
            
            try
            {
                for (String script : scripts)
                {
                    // Kept outside the inner blocks so error messages can name the script being
                    // run.
                    file = script;
                    this.logger.finer("Executing sql file: " + file);
                    
                    //Load the SQL into a string and then split up into command strings
                    try
                    {
                        // Loads the whole file into memory before splitting.
                        scriptContents = SQLExecutor.loadFileToString( script );
                    }
                    catch ( IOException e )
                    {
                        throw new InternalDataModelException("An error occurred reading the file: " + file, e);
                    }
                    
                    // SQLServerHelper decides where one command ends and the next begins.
                    String[] commands = new SQLServerHelper().splitSQLCommands( scriptContents );
 
                    //Execute each of the commands
                    Statement stmt = null;
                    try
                    {
                        try 
                        {
                            if ( stmt != null )
                                stmt.close();
                        }
                        catch (Exception ex){ }
                        
                        stmt = conn.createStatement();
                        
                        for( String command : commands )
                        {
                            // Blank fragments, such as whitespace after the last separator, are
                            // skipped instead of being sent to the server.
                            if( !command.trim().equals( "" ) )
                            {
                                try 
                                {
                                    // Each command runs as its own one-entry batch and the
                                    // statement is then closed and replaced with a fresh one.
                                    stmt.addBatch( command );
                                    stmt.executeBatch();
                                    stmt.close();
                                }
                                catch (SQLException e)
                                {
                                    // This exception is caught by the catch just below and wrapped
                                    // again with the script name, so the final message names both
                                    // script and command.
                                    throw new InternalDataModelException("Error executing the command: " + command, e);
                                }
                                
                                try 
                                {
                                    if ( stmt != null )
                                        stmt.close();
                                }
                                catch (Exception ex){ }
                                
                                stmt = conn.createStatement();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Catches every failure in this script, including the command-level one
                        // above, and stops at the first one; later scripts do not run.
                        throw new InternalDataModelException("Error executing the script: " + file + ", Message: "+ e.getMessage(), e );
                    }
                    finally
                    {
                        try 
                        {
                            if ( stmt != null )
                                stmt.close();
                        }
                        catch (Exception ex){ }
                    }
                }
                
                // Reached only when every script ran; a failure anywhere means this method never
                // commits.
                conn.commit();
            }
            catch (SQLException e)
            {
                throw new InternalDataModelException("Error executing the sql files", e);
            }
        }
        catch (SQLException e)
        {
            // Covers failures of setAutoCommit.
            throw new InternalDataModelException("Error executing the sql files", e);
        }
        finally
        {
            // The connection is closed even after a failure, with no commit issued on that path.
            closeConnection(null, null, conn);
        }
    }

    /**
     * This method calls to delete the dB in SQLServer based on the
     * dbConfig
     * @param dbConfig the DatabaseConfiguration
     * @exception StandardDataModelException needs to be caught by the caller
     */
    @Override
    public void deleteDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
    {
        // Connects as admin with serverOnly false, so the database must be reachable by name. The
        // overload taking a connection does the drop.
        Connection conn = createConnection( dbConfig, false );
        
        try
        {
            // The helper leaves closing the connection to this caller.
            deleteDatabase( conn, dbConfig );
        }
        finally
        {
            try
            {
                if( conn != null )
                    conn.close();
            }
            catch ( Exception e )
            { }
            finally
            {
                closeConnection( null, null, conn );
            }
        }
    }

    /**
     * Drops only the server login, and only when createDBUser created it in this configuration.
     * The database user mapped to it is not removed here.
     */
    @Override
    public void deleteDBUser( DatabaseConfiguration dbConfig ) throws StandardDataModelException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        
        // Delete the access user only if we created it
        if( "true".equals( dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER_CREATED,  
                getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER_CREATED )) ))
        {
            try
            {
                // Admin connection to the database itself, with serverOnly false.
                conn = createConnection( dbConfig, false, false );
                
                String userName = getAccessUser( dbConfig );
                // Uses the same domain-qualified name that createDBUser used for CREATE LOGIN.
                String dropLoginSql = "DROP LOGIN \"" + userName + "\"";
                logger.log( Level.FINER, "Attempting to delete user: " + userName );
                
                stmt = conn.prepareStatement( dropLoginSql );
                stmt.execute();
            }
            catch (Exception e)
            {
                // Any failure, including a failed connection, is wrapped.
                throw new InternalDataModelException("Failed to drop the login.", e);
            }
            finally
            {
                closeConnection(null, stmt, conn);
            }
        }
    }

    /**
     * Reports whether the access login exists. For a domain access user it also requires that the
     * user can actually open the database. Any failure counts as "does not exist".
     */
    @Override
    public boolean doesAccessUserExist( DatabaseConfiguration dbConfig ) throws StandardDataModelException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet set = null;
        boolean accessUserExists;
        
        try
        {
            // Try to create the access to the database with admin credentials first
            conn = createConnection( dbConfig, true, false );
            
            //Check if the access user exists or not
            stmt = conn.prepareStatement( "EXEC sp_helplogins \"" + getAccessUser( dbConfig ) + "\"" );
            set = stmt.executeQuery();
            // A returned row means sp_helplogins found the login.
            accessUserExists = set.next();
            set.close();
            // Closed early so conn can be reused for the access-user attempt; the finally closes
            // again harmlessly.
            conn.close();
            
            // Only domain users get the extra login test; SQL logins are trusted from the
            // sp_helplogins row alone.
            if ( accessUserExists && !dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN,  
                    getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN )).equals( "" ) )
            {
                // Now see if the domain access user can connect
                try
                {
                    // Access user, serverOnly false: connects to the database by name.
                    conn = createConnection( dbConfig, false, true );
                    conn.close();
                    logger.log(Level.FINER, "Connection succeeded with domain user.");
                }
                catch ( Exception e )
                {
                    logger.log(Level.FINER, "Attempted access user connection failed, proceding to create access user.");
                    // A Windows login that exists but cannot connect is reported as missing, so
                    // the caller goes on to create it.
                    accessUserExists = false;
                }
                finally
                {
                    closeConnection(null, null, conn);
                }
            }
        }        
        catch(Exception e)
        {
            logger.log(Level.FINER, "Unable to verify existence of access user, or user does not have proper rights. " + e.getMessage() );
            e.printStackTrace();
            // Connection or query failures also yield false rather than an exception.
            accessUserExists = false;
        }
        finally
        {
            closeConnection( set, stmt, conn );
        }
        
        return accessUserExists;
    }

    @Override
    public boolean doesTableSpaceExist( DatabaseConfiguration dbConfig, String tableSpace, boolean useAccessUser )
        throws StandardDataModelException
    {
        // No tablespace check applies, so the answer is false for every input.
        return false; // SQL Server doesn't have these
    }

    @Override
    public int computeDatabaseSize(DatabaseConfiguration dbConfig)
    {
        // Returns 0 in all cases; no size is computed.
        return 0;  // SQL Server doesn't have this
    }

    @Override
    public String getDatabaseHeaderResourceKey(boolean createDB)
    {
        // No header resource is provided for the database prompts.
        return null;
    }
    
    @Override
    public String[] getDatabasePromptDefaults(boolean createDB)
    {
        // Six entries, matched by position to getDatabasePromptNames: database name, directory,
        // access user, access domain ("S"), password and password repeat. The directory default
        // differs from the DB_DIR set in getDefaultConfiguration.
        return new String[] {
            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME ),
            "C:\\Database",
            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER ),
            "S",
            "",
            ""
        };
    }

    @Override
    public String[] getDatabasePromptNames( boolean createDB )
    {
        // Also six entries. Directory and password repeat become null when not creating, so
        // positions still line up with the defaults.
        return new String[] {
                DatabaseConfiguration.PROPERTY_DB_NAME,
                createDB ? DatabaseConfiguration.PROPERTY_DB_DIRECTORY : null,
                DatabaseConfiguration.PROPERTY_DB_ACCESS_USER,
                DatabaseConfiguration.PROPERTY_DB_ACCESS_DOMAIN,
                DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD,
                createDB ? DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD_REPEAT : null
        };
    }

    @Override
    public String getDBAdminHeaderResourceKey()
    {
        // Resource key for the instructions shown above the admin prompts.
        return "DB_ADMIN_INSTRUCTIONS";
    }

    @Override
    public String[] getDBAdminPromptDefaults( boolean createDB )
    {
        // Default admin user name is "Administrator"
        return new String[] { "Administrator", "S", "" };
    }
    
    @Override
    public String[] getDBAdminPromptNames( boolean createDB )
    {
        // All three entries are null when not creating, so no admin credentials are asked for in
        // that case.
        return new String[] {
            createDB ? DatabaseConfiguration.PROPERTY_DB_ADMIN_USER : null,
            createDB ? DatabaseConfiguration.PROPERTY_DB_ADMIN_DOMAIN : null,
            createDB ? DatabaseConfiguration.PROPERTY_DB_ADMIN_PASSWORD : null
        };
    }
    
    @Override
    public String[] getDBServerPromptDefaults( boolean createDB )
    {
        // Positions: server address default, empty named instance, default port.
        return new String[] {
                getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS ),
                "",
                getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT )
            };
    }
    
    @Override
    public String[] getDBServerPromptNames( boolean createDB )
    {
        // Three names in the same order as getDBServerPromptDefaults.
        return new String[] {
            DatabaseConfiguration.PROPERTY_DB_SERVER_ADDRESS,
            DatabaseConfiguration.PROPERTY_DB_SERVER_NAMED_INSTANCE,
            DatabaseConfiguration.PROPERTY_DB_SERVER_PORT
            };
    }
    /**
     * This method provides the base DatabaseConfiguration and sets up the proper setting 
     * values common to all SQLServer installations 
     * @return a DatabaseConfiguration filled out with appropriate settings
     */
    @Override
    public DatabaseConfiguration getDefaultConfiguration(Properties configureProperties)
    {
        // Values below that contain SETTING_DELIMITER-wrapped setting names are stored as
        // templates; the order of the calls does not matter for them.
        DatabaseConfiguration config = new DatabaseConfiguration(configureProperties);
        config.setSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_USER ) );
        config.setSetting( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN ) );
        config.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER ) );
        config.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD ) );
        config.setSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN ) );
        
        // The subclass decides where its scripts live and which ones run.
        String sqlScriptsDir = getSchemaDirectory();
        config.setSetting( DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR, sqlScriptsDir );
        
        String[] scripts = getScripts();        
        config.setSqlScripts( scripts );
        
        // The directory comes from system configuration as an absolute path, unlike the fixed
        // directory prompt default.
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_DIR, SystemConfig.getDatabaseDir().getAbsolutePath());
        
        // Stores the wrapped DB_DIR token, a backslash, the wrapped DB_NAME token and ".mdf",
        // giving the data file path template.
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_PATH, 
                           SETTING_DELIMITER + DatabaseConfiguration.SETTINGS.DB_DIR + SETTING_DELIMITER + 
                           "\\" + 
                           SETTING_DELIMITER + DatabaseConfiguration.SETTINGS.DB_NAME + SETTING_DELIMITER + ".mdf" );
        
        // Database name is the subclass prefix followed by the wrapped ZONE_NAME_SAFE token, which
        // in turn refers to ZONE_NAME below.
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                            getDatabaseNamePrefix() + SETTING_DELIMITER + 
                            DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE + SETTING_DELIMITER );
        
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS ) );
        
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, 
                           getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT ) );
        
        config.setSetting( DatabaseConfiguration.SETTINGS.ZONE_NAME, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ZONE_NAME ) );
        
        // ZONE_NAME_SAFE holds only a reference to ZONE_NAME.
        config.setSetting( DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE, 
                            SETTING_DELIMITER + DatabaseConfiguration.SETTINGS.ZONE_NAME + SETTING_DELIMITER );
        
        // Template read by createDatabase: switches to master, then creates the database. Its
        // logical file is named after DB_NAME and its physical file is at DB_PATH.
        config.setSetting( DatabaseConfiguration.SETTINGS.DB_CREATE_SQL,
                                                "USE master; " +
                                                "CREATE DATABASE \"" +
                                                SETTING_DELIMITER +
                                                DatabaseConfiguration.SETTINGS.DB_NAME +
                                                SETTING_DELIMITER +
                                                "\" ON (NAME='" +
                                                SETTING_DELIMITER +
                                                DatabaseConfiguration.SETTINGS.DB_NAME +
                                                SETTING_DELIMITER +
                                                "',FILENAME='" +
                                                SETTING_DELIMITER +
                                                DatabaseConfiguration.SETTINGS.DB_PATH +
                                                SETTING_DELIMITER +
                                                "');" );
                                
        return config;
    }

    /**
     * Subclass defaults for settings not present in a DatabaseConfiguration; used as the fallback
     * in nearly every getSetting call.
     */
    public abstract String getDefaultSettingValue( DatabaseConfiguration.SETTINGS setting );

    /**
     * Variant given the configuration; used only by createDatabase, for DB_CREATE_SQL and DB_NAME.
     */
    public abstract String getDefaultSettingValue( DatabaseConfiguration.SETTINGS setting, DatabaseConfiguration dbConfig );

    /**
     * This returns the error messages for invalid special characters in a validatable password
     * @return error message to display to the user indicating which characters are not valid.
     */
    @Override
    public String getInvalidPasswordSpecialChars()
    {
        return CoreConfigureUtils.invalidCharsToString( SQLSERVER_DATABASE_PASSWORD_INVALID_CHARACTERS );
    }
    
    /**
     * This returns the error messages for invalid special characters in a validatable username
     * @return error message to display to the user indicating which characters are not valid.
     */
    @Override
    public String getInvalidUserNameSpecialChars()
    {
        return CoreConfigureUtils.invalidCharsToString( SQLSERVER_DATABASE_USER_INVALID_CHARACTERS );
    }

    /**
     * Maps a prompt key to a resource key; admin and access domain prompts share one key, and
     * unmatched keys get null.
     */
    @Override
    public String getPromptResourceKey(String key, boolean createDB)
    {
        if( key.equals( DatabaseConfiguration.PROPERTY_DB_ADMIN_DOMAIN ))
        {
            return"PROMPT_DATABASE_USER_DOMAIN";
        }
        else if ( key.equals( DatabaseConfiguration.PROPERTY_DB_SERVER_NAMED_INSTANCE ))
        {
            return "PROMPT_DATABASE_NAMED_INSTANCE";
        }
        else if (key.equals( DatabaseConfiguration.PROPERTY_DB_ACCESS_DOMAIN ) )
        {
            return "PROMPT_DATABASE_USER_DOMAIN";
        }
        return null;
    }

    @Override
    public String getShouldCreateHeaderResourceKey()
    {
        // No header resource is provided before the should-create prompt.
        return null;
    }
    
    @Override
    public String getShouldCreatePromptKey() 
    {
        // Resource key for asking whether to create the database.
        return "PROMPT_DATABASE_SHOULD_CREATE";
    }

    /**
     * Checks for the subclass test table as the access user. Unlike isDatabaseCreated, any
     * failure, including a failed connection, is thrown rather than turned into false.
     */
    @Override
    public boolean isDatabaseConfigured( DatabaseConfiguration dbConfig )
            throws StandardDataModelException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet set = null;
        
        try
        {
            conn = createConnection( dbConfig, false, true );
            
            // The IF/ELSE returns exactly one row with the text 'true' or 'false', so one next()
            // call is enough.
            stmt = conn.prepareStatement(
                      "IF EXISTS (SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE='BASE TABLE' AND TABLE_NAME='"
                    + getTestTableName()
                    + "') "
                    + "SELECT 'true'"
                    + "ELSE "
                    + "SELECT 'false'");
            
            set = stmt.executeQuery();
            set.next();
            
            // A boolean value is returned as a string with the true or false value
            boolean configured = "true".equalsIgnoreCase( set.getString( 1 ) );
            set.close();
            return configured;
        }
        catch ( Exception e )
        {
            throw new InternalDataModelException("Unable to verify if database is configured", e);
        }
        finally
        {
            closeConnection(set, stmt, conn);
        }
    }
    
    /**
     * Looks for DB_NAME in the server's database list. Connection failures count as "not created"
     * instead of an error.
     */
    @Override
    public boolean isDatabaseCreated( DatabaseConfiguration dbConfig )
            throws StandardDataModelException
    {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet set = null;
        
        try
        {
            String dbName = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME ) );    
            try
            {
            	// First attempt: admin user, server only.
            	ConnectionDetails c = new ConnectionDetails();
                Properties props = getConnectionProperties(dbConfig, true, false, true, c);
                conn = DriverManager.getConnection(c.url, props);
            }
            catch(SQLException e)
            {
            	// Fallback: access user, server only. A failure here lands in the outer catch and
            	// gives false.
            	ConnectionDetails c = new ConnectionDetails();
                Properties props = getConnectionProperties(dbConfig, true, true, true, c);
                conn = DriverManager.getConnection(c.url, props);
            }
                
            // sp_databases lists every database the login can see; the check below compares names
            // exactly, with case significant.
            stmt = conn.prepareStatement( "EXEC sp_databases" );
            stmt.execute();
                
            // Now loop through the returned values and compare to config database name
            set = stmt.getResultSet();
            while( set.next() )
            {
                // Returning from inside the loop still runs the finally, which closes the set,
                // statement and connection.
                if( dbName.equals( set.getString( "DATABASE_NAME" ) ) )
                    return true;
            }
            
            set.close();
        }
        catch(SQLException e)
        {
            
            // Connection failed
            logger.log(Level.FINER, "Database availability check failed with exception: ", e );
            return false;
        }
        finally
        {
           closeConnection(set, stmt, conn);
        }

        return false;
    }

    /**
     * Validates the Password for Admin and Access users for configuration
     * @param password A user password that will be validated
     */
    @Override
    public boolean isValidPassword( String password )
    {
        // Fails when the password contains any entry of the password list.
        return CoreConfigureUtils.validateDatabaseSpecialCharacters( password, SQLSERVER_DATABASE_PASSWORD_INVALID_CHARACTERS );
    }

    /**
     * Validates the User names for Admin and Access users for configuration
     * @param userName userName that will be validated
     */
    @Override
    public boolean isValidUserName( String userName )
    {
        // Fails when the name contains any entry of the user list.
        return CoreConfigureUtils.validateDatabaseSpecialCharacters( userName, SQLSERVER_DATABASE_USER_INVALID_CHARACTERS );
    }

    @Override
    public void setLogger(Logger logger)
    {
        // Replaces the logger for all later calls.
        this.logger = logger;
    }

    @Override
    public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessUser)
    {
        // The access user is tested against the database itself, the admin user against the server
        // only.
        return validateConnection(dbConfig, useAccessUser, !useAccessUser);
    }
    
    @Override
    public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessUser, boolean serverOnly)
    {
        // Read only for the log messages; the connection settings come from
        // getConnectionProperties.
        String user = null;
        
        if( null != dbConfig )
        {
            if ( useAccessUser )
            {
                user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER));
                logger.log( Level.FINE, "About to validate Connection for access user " + user + ", ( Use Server Only= " + serverOnly + ")");
            }
            
            else
            {
                user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_USER));
                logger.log( Level.FINE, "About to validate Connection for admin user " + user + ", ( Use Server Only= " + serverOnly + ")");
            }
        }
        
        // Only SQLException marks the connection invalid; other exceptions propagate to the
        // caller.
        boolean valid = true;
        Connection conn = null;
        try
        {
        	ConnectionDetails c = new ConnectionDetails();
            Properties props = getConnectionProperties(dbConfig, serverOnly, useAccessUser, true, c);
            conn = DriverManager.getConnection( c.url, props );
            // Nulled after closing so the finally does not close it a second time.
            conn.close();
            conn = null;
        }
        catch (SQLException e)
        {
            valid = false;
        }
        finally
        {
            closeConnection(null, null, conn);
        }
        
        logger.log(Level.FINE, "Finished Validating Connection, status is " + valid);
        return valid;
    }
    
    @Override
    public boolean validateDBVersion( DatabaseConfiguration dbConfig, boolean useAccessUser)
    {
        // Same mapping as validateConnection: access user opens the database, admin only the
        // server.
        return validateDBVersion(dbConfig, useAccessUser, !useAccessUser);
    }
    
    public boolean validateDBVersion( DatabaseConfiguration dbConfig, boolean useAccessUser, boolean serverOnly)
    {
        Connection conn = null;
        boolean validVersion = false;
        try
        {
            logger.log(Level.FINER, "Attempting to connect to database");
            // A ConnectionException or metadata failure is caught below and gives false.
            conn = createConnection(dbConfig, serverOnly, useAccessUser, true);
            int dbVersion = conn.getMetaData().getDatabaseMajorVersion();
            
            // Inclusive minimum: with getValidDBVersion of 10, major version 10 or 11 passes and 9
            // fails.
            if( dbVersion >= getValidDBVersion() )
            {
                validVersion = true;
            }
        }
        catch (Exception e)
        {
            logger.log(Level.FINER, "Connection failed", e);
            return validVersion;
        }
        finally
        {
            closeConnection(null, null, conn);
        }
    
        return validVersion;
    }

    @Override
    public String getDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser)
    {
        // Same user and serverOnly mapping as validateConnection.
        return getDBVersion(dbConfig, useAccessUser, !useAccessUser);
    }

    public String getDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser, boolean serverOnly)
    {
        Connection conn = null;
        String sqldb_Version = ""; 
        try
        {
                logger.log(Level.FINER, "Attempting to connect to database");
                conn = createConnection(dbConfig, serverOnly, useAccessUser, true);
                // Full product version text from JDBC metadata; "" is returned if connecting or
                // reading it fails.
                sqldb_Version = conn.getMetaData().getDatabaseProductVersion();
                logger.log(Level.FINER, "The dB version is "+sqldb_Version);
        }
        catch (Exception e)
        {
           logger.log(Level.FINER, "Connection failed", e);
           return sqldb_Version;
        }
        finally
        {
           closeConnection(null, null, conn);
        }
        
        return sqldb_Version;
    }        
        
    
    /**
     * This method will return the name of a host
     * @return Host name of the machine from which data model is being created 
     */
    private String getHostName()
    {
        String hostname;

        // Check for fully qualified name first
        try
        {
            hostname = InetAddress.getLocalHost().getCanonicalHostName();
            
            // A name without a dot, such as "srv01", is replaced by the host's IP address string.
            if( -1 == hostname.indexOf( "." ))
            {
                logger.log( Level.FINER, "Canonical hostname does not appear to be fully qualified, attempting to use IPAddress");
                hostname = InetAddress.getLocalHost().getHostAddress();
            }
        }
        catch ( UnknownHostException e )
        {
            try
            {
                logger.log( Level.FINER, "Unable to get canonical hostname, attempting to use IPAddress");
                hostname = InetAddress.getLocalHost().getHostAddress();
            }
            catch ( UnknownHostException e1 )
            {
                // Read with System.getProperty, so these are Java system properties, not
                // environment variables.
                hostname = System.getProperty( "HOSTNAME", "UNSET" );
                if (hostname.equals( "UNSET" ))
                {
                    hostname = System.getProperty( "COMPUTERNAME", "UNSET" );
                    if (hostname.equals( "UNSET" ))
                    {
                        logger.log( Level.FINE, "No SSL Name set", e);
                        hostname = "localhost";
                    }
                }
            }
        }
        
        return hostname;
    }
    
    /**
     * This determines if the given string is the address of the server
     * that is being configured
     * @param serverAddress string containing the hostname or ip address
     * @return true if the local hostname is localhost, 127.0.0.1, or is the value of "serverAddress"
     * false otherwise
     */
    private boolean isAddressLocalServer( String serverAddress )
    {
        boolean isLocalServer = false;
        
        if( serverAddress == null || serverAddress.equals( "" ) )
            return isLocalServer;
        
        try
        {
            InetAddress[] selectedAddresses = InetAddress.getAllByName( serverAddress );
            
            //see if we have a localhost test
            String localHostName = getHostName();
            // The local name from getHostName may be an IP string; getByName accepts both forms.
            InetAddress localAddress = InetAddress.getByName( localHostName );
            String localHostAddress = localAddress.getHostAddress();
            for ( InetAddress addy : selectedAddresses )
            {
                String serverHostAddress = addy.getHostAddress();
                boolean isLocalTest = addy.isAnyLocalAddress() || addy.isLoopbackAddress();
                String serverHostName = addy.getHostName();

                // The loop keeps going after a match; the result stays true.
                if ( isLocalTest || serverHostName.equals( localHostName ) ||  serverHostAddress.equals( localHostAddress))
                {
                    isLocalServer = true;
                }
            }
        }
        catch( UnknownHostException e )
        {
            //Host is not there return false
            return isLocalServer;
        }
        return isLocalServer;
    }
    
    /**
     * This method is a creates a basic connection to the database with admin user
     * @param dbConfig
     * @param serverOnly
     * @return  A Connection to the database, null if dbConfig is null
     * @throws StandardDataModelException exception with connection string info
     */
    protected Connection createConnection(DatabaseConfiguration dbConfig, boolean serverOnly) throws StandardDataModelException
    {
        // Admin user with the named instance enabled.
        return createConnection(dbConfig, serverOnly, false, true);
    } 
    
    /**
     * This method is a creates a basic connection to the database using either admin or access user
     * @param dbConfig
     * @param serverOnly
     * @param useAccessPwd
     * @return  A Connection to the database, null if dbConfig is null
     * @throws StandardDataModelException exception with connection string info
     */
    protected Connection createConnection(DatabaseConfiguration dbConfig, boolean serverOnly, boolean useAccessPwd ) 
    	throws StandardDataModelException
    {
    	// Named instance enabled.
    	return createConnection(dbConfig, serverOnly, useAccessPwd, true);
    }

    /**
     * This method is a creates a basic connection to the database using either admin or access user
     * @param dbConfig the DatabaseConfiguration
     * @param serverOnly if true this will only connect to the server, if false will connect
     * 					 to the database
     * @param useAccessPwd if true will connect using the access user, otherwise will connect using the admin user
     * @param useNamedInstance if false, will not attempt to use the named instance
     * @return  A Connection to the database, null if dbConfig is null
     * @throws StandardDataModelException exception with connection string info
     */
    protected Connection createConnection(DatabaseConfiguration dbConfig, boolean serverOnly, boolean useAccessPwd, boolean useNamedInstance ) 
    	throws StandardDataModelException
    {
    	// Created before the try so the catch can log whatever URL, user, domain and instance were
    	// filled in before the failure.
    	ConnectionDetails c=new ConnectionDetails();
        try
        {
        	logger.finest("Attempting to connect to database");
            if ( dbConfig == null )
            {
                // A null configuration returns null instead of throwing; callers that use the
                // connection directly need a non-null dbConfig.
                return null;
            }
            Properties props = getConnectionProperties(dbConfig, serverOnly, useAccessPwd, useNamedInstance, c);
            
            Connection connection = DriverManager.getConnection( c.url, props);
            
            logger.finest("Connection succeeded");
            return connection;
        }
        catch (Exception e)
        {
            // Every exception type, not just SQLException, is logged and wrapped in
            // ConnectionException.
            logger.log(Level.FINE, "Connection failed, serverOnly: " + serverOnly + ", useNamedInstance: " + useNamedInstance, e);
            logger.log(Level.FINE, "Connection failed due to Exception: " + e.getMessage());
    		// Fields not yet filled show as "null"; the password is not part of this line.
    		logger.log(Level.FINE, "Connection URL is '"+(c.url==null?"null":c.url)+
    		    		"', User: '"+(c.user==null?"null":c.user)+
    		    		"', Domain: '"+(c.domain==null?"null":c.domain)+
    		    		"', Instance: '"+(c.instance==null?"null":c.instance)+"'");
            throw new ConnectionException (e);
        }
    }

    /**
     * Creates the database directory when the database server is the local machine
     */
    protected void createDatabaseDirectory(DatabaseConfiguration dbConfig)
        
    {
        // The address decides whether this machine can create the directory itself.
        String address = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS,  
                               getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS ));
        
        String databaseDir = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_DIR,  
                                getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_DIR));
        
        //Create the appropriate dirs on the server only if the server is local
        if( isAddressLocalServer( address ) )
        {
            logger.log( Level.FINER, "Attempting to create database directories for path: " + databaseDir );
            
            File dir = new File( databaseDir );
    
            if( !dir.exists() )
            {
                // A failed mkdirs is only logged; createDatabase continues and the CREATE DATABASE
                // will then fail.
                if( !dir.mkdirs() )
                {
                    logger.log( Level.FINE, "Unable to create database directories: " + databaseDir );
                }
            }
        }
        else
        {
            // Remote servers get no directory handling here.
            logger.log( Level.FINE, "Database is a remote server, path '" + databaseDir + "' must exist.");
        }    
    }

    /**
     * Drops the configured database using the caller's connection, which the caller must close.
     */
    protected void deleteDatabase( Connection conn, DatabaseConfiguration dbConfig ) throws StandardDataModelException
    {
        PreparedStatement stmt = null;
        
        logger.log( Level.FINER, "Attempting to delete database" );
        try
        {
            // Single-user mode with immediate rollback ends other sessions on the database; DROP
            // DATABASE fails while they are still connected.
            stmt = conn.prepareStatement( "ALTER DATABASE ["
                                          + dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                                          getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME ))
                                          + "] "
                                          + "SET SINGLE_USER WITH ROLLBACK IMMEDIATE" );
            stmt.execute();
            // Switching to master first moves this session out of the database so it can be
            // dropped.
            stmt = conn.prepareStatement( "USE MASTER; DROP DATABASE ["
                                          + dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_NAME, 
                                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_NAME ))
                                          + "] ");
            stmt.execute();
        }
        catch (SQLException e)
        {
            // Either step failing aborts the drop with this exception.
            throw new InternalDataModelException("Failed to drop the database",e);
        }
        finally
        {
            try
            {
                if ( stmt != null )
                {
                    stmt.close();
                }
            }
            catch (SQLException e)
            {
                logger.log(Level.FINER, "Unable to close the statement", e);
            }
        } 
    }
    
    /**
     * This method gets the access user with the domain if one exists
     * @param dbConfig the DatabaseConfiguration
     * @return a String contain the access user name with domain if the domain
     * property has a value set.
     */
    protected String getAccessUser( DatabaseConfiguration dbConfig )
    {
        String user;
        if ( "".equals( dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN,  
                                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN ))))
        {
            user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, 
                       getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER ));
        }
        else
        {
            user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, 
                       getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN)) +
                       "\\" +
                       dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER,  
                       getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER ));
        }
        return user;
    }
    
    
    /**
     * Prefix placed before the zone token in the DB_NAME template.
     */
    protected abstract String getDatabaseNamePrefix();

    /**
     * Stored as SQL_SCRIPTS_DIR by getDefaultConfiguration.
     */
    protected abstract String getSchemaDirectory();

    /**
     * Scripts run in array order by createTables.
     */
    protected abstract String[] getScripts();

    /**
     * Table whose presence makes isDatabaseConfigured return true.
     */
    protected abstract String getTestTableName();
    
    /**
     * Inclusive minimum server major version for validateDBVersion.
     */
    protected abstract int getValidDBVersion(); 
    
    /**
     * Opens a server-only connection as admin or access user and returns it open for the caller to
     * close. Returns null instead of throwing when the SQL connection fails.
     */
    @Override
    public Connection getConnection(DatabaseConfiguration dbConfig, boolean useAccessUser) throws SQLException
    {
        String user = null;
        if( null != dbConfig )
        {
            if ( useAccessUser )
            {
                user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER));
                logger.log( Level.FINE, "About to validate Connection for access user " + user + ", ( Use Server Only= " + true + ")");
            }
            else
            {
                user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_USER));
                logger.log( Level.FINE, "About to validate Connection for admin user " + user + ", ( Use Server Only= " + true + ")");
            }
        }
        
        // valid only feeds the log line; the caller learns of failure from the null return.
        boolean valid = true;
        Connection conn = null;
        try
        {
        	ConnectionDetails c=new ConnectionDetails();
            Properties props = getConnectionProperties(dbConfig, true, useAccessUser, true, c);
            conn = DriverManager.getConnection( c.url, props );
        }
        catch (SQLException e)
        {
            valid = false;
        }
        
        logger.log(Level.FINE, "Finished Validating Connection, status is " + valid);
        return conn;
    }
    
    /**
     * Builds the jTDS URL into c and returns the user, password, optional domain and optional
     * instance as driver properties. The instance is passed as a property, not as part of the URL.
     */
    private Properties getConnectionProperties(DatabaseConfiguration dbConfig, boolean serverOnly, boolean useAccessPwd, boolean useNamedInstance, ConnectionDetails c) throws SQLException
    {
        Properties props = new Properties();
        // Read with an empty default, so an unset port produces a URL with no port.
        String port = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, "" );
        
        if( dbConfig != null )
        {
            //Check for the windows authentication
        	String isWindowsAuth = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.IS_WINDOWS_AUTHENTICATION, null );
            // When IS_WINDOWS_AUTHENTICATION is set it overrides the caller: "true" connects to
            // the database, and any other value connects to the server only.
            if (isWindowsAuth != null)
            {
            	serverOnly = !isWindowsAuth.equalsIgnoreCase( "true" );
            }

            // A new driver instance is registered with DriverManager on every call.
            Driver driver = new Driver();
            DriverManager.registerDriver(driver);
            // Chooses between access and admin credentials; a domain property is added only when
            // the matching domain setting is non-empty.
            if (useAccessPwd)
            {
                c.user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_USER));
            	props.put("user", c.user );
                props.put("password", dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD)));
                if (!dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN)).equals( "" ))
                {
                    c.domain = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, "" );
                	props.put("domain", c.domain);
                }
            } 
            else
            {
                c.user = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_USER, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_USER));
            	props.put("user", c.user );
                props.put("password", dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD)));
                if (!dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN)).equals( "" ))
                {
                    c.domain = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN, 
                            getDefaultSettingValue( DatabaseConfiguration.SETTINGS.ADMIN_DOMAIN));
                	props.put("domain", c.domain );
                }
            }
            
            // Only use the named instance if it is defined and not a blank string
            if( useNamedInstance && !dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE, 
                                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE)).equals( "" ))
            {
            	c.instance = dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE, 
                       getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_NAMED_INSTANCE));
                props.put("instance", c.instance  );
            }
    
            if( !"".equals( port ) )
            {
                //Create the connection with a specific port number
                c.url = "jdbc:jtds:sqlserver://" + 
                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS )) + ":" + 
                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,  
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)) + "/" + 
                        ((!serverOnly) ? dbConfig.getSetting( 
                        DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue( 
                        DatabaseConfiguration.SETTINGS.DB_NAME)) : "" );
            }
            else
            {
                //Create the connection without a specific port number
                c.url = "jdbc:jtds:sqlserver://" + 
                        dbConfig.getSetting( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, 
                        getDefaultSettingValue( DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS )) + "/" + 
                        ((!serverOnly) ? dbConfig.getSetting( 
                        DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue( 
                        DatabaseConfiguration.SETTINGS.DB_NAME)) : "" );
            }
        }
        
        return props;
    }

    /**
     * Checks whether the current login is in the sysadmin server role. isCreate is passed as the
     * useAccessUser flag, so true checks the access user and false checks the admin user.
     */
    @Override
    public boolean hasPrivileges(DatabaseConfiguration dbConfiguration, boolean isCreate) 
    {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        // Returns a row only when system_user is a sysadmin member, so row presence is the answer.
        String query = "SELECT Sid,name,IS_SRVROLEMEMBER('sysadmin', name) AS IsSysAdmin FROM sys.server_principals p "
                + "where IS_SRVROLEMEMBER('sysadmin', name) = 1 AND name=system_user;";
        try 
        {
            conn = getConnection(dbConfiguration, isCreate);
            
            //If no connection could be made the privileges cannot be checked
            if(conn == null)
            {
                // When no connection can be made, the check is skipped and privileges are assumed.
                return true;
            }
            
            //Execute the statement and check the user privileges
            stmt = conn.createStatement();
            stmt.execute(query);
            rs = stmt.getResultSet();
            // if rs has rows then user already has privileges
            if(rs.next())
            {
                return true;
            }
            return false;
        }
            catch (SQLException ex) 
        {
                // A query failure, unlike a connection failure, reports no privileges.
                return false;
        } 
        finally 
        { 
            try 
            {
                if (conn != null) 
                {
                    // Only the connection is closed here.
                    conn.close();
                }
            } 
            catch (SQLException se) 
            {
                se.printStackTrace();
            }
        }
    }

}
