/*
 * Sets up a SQL Anywhere database for the data model: it copies setting values between session
 * properties and a DatabaseConfiguration, opens JDBC connections, creates, starts, stops and drops
 * the database, and runs SQL script files against it. Each method here that opens a connection
 * does so through createConnection, which builds a jdbc:sqlanywhere URL from the configuration,
 * retries as getRetryCount allows and, for an OEM database, runs a per-connection authentication
 * command. Script text flows from executeSQLFiles to runSQLCommands, which cuts each file into
 * blocks at GO lines, then to runBufferedSQLCommand, which runs a block as one batch and falls
 * back to its individual commands, and finally to executeBatch. Subclasses supply names, defaults,
 * scripts and the accepted major version through the abstract methods. The logger must be set, by
 * the one-argument constructor or setLogger, before any method that logs, and isDatabaseConfigured
 * keeps its first answer for the life of the instance.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for SQL Anywhere configurators; the abstract hooks below supply every product-specific
 * value, and the shared methods combine them with what a DatabaseConfiguration holds.
 */
public abstract class AbstractSQLAnywhereDatabaseConfigurator implements DatabaseConfigurator
{
	/**
	 * Name of the table whose presence in sysobjects makes isDatabaseConfigured report true; the
	 * match is exact and case-sensitive.
	 */
	protected abstract String getTestTableName();
	/**
	 * Placed in front of the zone placeholder to form the default DB_NAME in
	 * getDefaultConfiguration.
	 */
	protected abstract String getDatabaseNamePrefix();
	/**
	 * Access user for createConnection when ACCESS_USER has no value; admin connections take their
	 * fallback from getDefaultSettingValue instead.
	 */
	protected abstract String getDefaultDBAUser();
	protected abstract String getDefaultDBAPassword();
	/**
	 * Supplies the fallback for almost every getSetting call here, so a null from it reaches the
	 * URL, the session properties and the OEM checks.
	 */
	public abstract String getDefaultSettingValue(DatabaseConfiguration.SETTINGS val);
	/**
	 * The variant that also receives dbConfig is used only for DB_PATH and DB_CREATE_SQL, the
	 * values createDatabase and deleteDatabase need.
	 */
	public abstract String getDefaultSettingValue(DatabaseConfiguration.SETTINGS val, DatabaseConfiguration dbConfig);
	/**
	 * Script paths that getDefaultConfiguration stores with setSqlScripts; createTables later
	 * reads them back with getSqlScripts.
	 */
	protected abstract String[] getScripts();
	/**
	 * Compared as text against the first dotted token of the server's product version in
	 * validateDBVersion.
	 */
	public abstract int getValidDBMajorVersion();
	
	
	public static final String SETTING_DELIMITER = "@";

	/**
	 * Logger
	 */
	protected Logger logger;
	/**
	 * Session property key that addDatabaseConfigurationSettings sets to "1" to mark the embedded
	 * database choice.
	 */
	public static final String PROPERTY_DATABASE_SQLANYWHERE = "IsEmbeddedDBConfigureAction.DATABASE_SYBASE";
	/**
	 * Only the first element is executed in the shown code, by authenticateDatabase, which sets
	 * the option database-wide; the signature text is left as it is.
	 */
	protected static final String[] OEM_AUTHENTICATION_COMMANDS = {"SET OPTION PUBLIC.DATABASE_AUTHENTICATION='Company=Example Software, Inc.;Application=ZENworks;Signature=<DATABASE_AUTHENTICATION_SIGNATURE>'","set permanent" };
	/**
	 * Temporary, connection-scoped option that createConnection runs on each new connection to an
	 * OEM database when asked to authenticate.
	 */
	protected static final String CONNECTION_AUTHENTICATION_COMMAND = "SET TEMPORARY OPTION CONNECTION_AUTHENTICATION='Company=Example Software, Inc.;Application=ZENworks;Signature=<CONNECTION_AUTHENTICATION_SIGNATURE>'";

	/**
	 * Leaves logger null, so setLogger has to be called before createConnection or any other
	 * method that logs.
	 */
	public AbstractSQLAnywhereDatabaseConfigurator()
	{
		super();
	}

	/**
	 * Shares the caller's logger; everything here logs through that one object.
	 */
	public AbstractSQLAnywhereDatabaseConfigurator(Logger parentLogger)
	{
		this.logger = parentLogger;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#addAdditionalConfiguration(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void addAdditionalConfiguration(DatabaseConfiguration dbConfig)
	{
		// NO-OP
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#addDatabaseConfigurationSettings(java.util.Properties, com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void addDatabaseConfigurationSettings(Properties sessionProps,
			DatabaseConfiguration dbConfig)
	{
		// Copies the installer's session values into the configuration; the port and OEM flag fall
		// back to defaults, but the driver and engine are copied even when absent.
		sessionProps.setProperty(PROPERTY_DATABASE_SQLANYWHERE, "1");
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, sessionProps.getProperty("Port", getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ODBC_DRIVER, sessionProps.getProperty("ODBC Driver"));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, sessionProps.getProperty("Engine"));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, sessionProps.getProperty("OEM Database", getDefaultSettingValue(DatabaseConfiguration.SETTINGS.IS_OEM_DB)));
	
		// The one User/Password pair fills both the admin and the access credentials, so both
		// connection modes log in as the same account.
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, sessionProps.getProperty("User"));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, sessionProps.getProperty("Password"));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, sessionProps.getProperty("User"));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, sessionProps.getProperty("Password"));
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#addDataModelConfigurationProperties(java.util.Properties,
	 *      com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public Properties addDataModelConfigurationProperties(Properties sessionProps,	DatabaseConfiguration dbConfig)
	{
		// Read first because the engine name below falls back to the database name when DB_ENGINE
		// is unset.
		String dbName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
		sessionProps.setProperty("Type", DatabaseType.SQLAnywhere.getShortName());
		sessionProps.setProperty("Port", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)));
		sessionProps.setProperty("ODBC Driver", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ODBC_DRIVER,getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ODBC_DRIVER)));
		sessionProps.setProperty("Engine", dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, dbName));
		// Normalises the flag: any case of "true", for example "TRUE", is written as "true", and
		// every other value, such as "yes", is written as "false".
		if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB,getDefaultSettingValue(DatabaseConfiguration.SETTINGS.IS_OEM_DB)).equalsIgnoreCase("true"))
		{
			sessionProps.setProperty("OEM Database", "true");
		} 
		else
		{
			sessionProps.setProperty("OEM Database", "false");
		}
		return sessionProps;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#allowDatabaseCreate()
	 */
	@Override
	public boolean allowDatabaseCreate()
	{
		// Reports that this configurator does not offer to create the database, even though
		// createDatabase is implemented.
		return false;
	}

	@Override
	public boolean allowExistingDatabase()
	{
		return true;
	}

	/**
	 * Authenticates the DB.
	 */
	public void authenticateDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
	
		// Sets the database-wide OEM option over an admin connection opened with authentication
		// turned off, since the per-connection command is the thing that needs this option already
		// in place.
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = createConnection(dbConfig,true, false);
			stmt = conn.prepareStatement(OEM_AUTHENTICATION_COMMANDS[0]);
			stmt.execute();
			
		}
		catch (SQLException e)
		{
			// Close failures in the finally block are swallowed so that this exception, or a
			// normal return, is what the caller sees.
			throw new InternalDataModelException("Failed to set database OEM authenticate information", e);
		}
		finally
		{
			if (null != stmt)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
					// n/a
				}
			}
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (SQLException exc)
				{
					// n/a
				}
			}
		}
	}
	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#cleanExistingDatabase(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void cleanExistingDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		// Drop scripts run through the same single-transaction path as createTables.
		String[] sqlFiles = dbConfig.getSqlDropScripts();
		executeSQLFiles(dbConfig, sqlFiles);
	}

	/**
	 * Closes the given connections
	 *
	 * @param set
	 *            the result set to close
	 * @param stmt
	 *            the statement to close
	 * @param conn
	 *            the connection to close
	 */
	public void closeConnection(ResultSet set, PreparedStatement stmt, Connection conn)
	{
		// Closes in the order result set, statement, connection; each close is tried even if an
		// earlier one failed, failures are only logged at FINE, and null arguments are skipped.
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
	 * Attempts to create a connection to a SQL Anywhere database
	 *
	 * @param dbConfig
	 *            the configuration bean for the database to configure
	 * @param useAccessUser
	 *            if the access user should be used for connecting
	 *
	 * @return an open connection to the DB, based on the configuration passed in.
	 *
	 * @throws SQLException
	 *             if an error occurs connecting to the database
	 */
	public Connection createConnection(DatabaseConfiguration dbConfig, boolean useAccessUser) throws SQLException
	{
		// The access-user flag doubles as the authentication flag, so createConnection(cfg, false)
		// connects as admin without the OEM connection command, and createConnection(cfg, true)
		// connects as the access user and runs it for an OEM database.
		return createConnection(dbConfig, useAccessUser, useAccessUser);
	}

	/**
	 * Attempts to create a connection to a SQL Anywhere database
	 *
	 * @param dbConfig
	 *            the configuration bean for the database to configure
	 * @param useAccessUser
	 *            if the access user should be used for connecting
	 * @param authenticateIfNeeded
	 *            run the connection authentication command if this is an OEM database
	 *
	 * @return an open connection to the DB, based on the configuration passed in.
	 *
	 * @throws SQLException
	 *             if an error occurs connecting to the database
	 */
	public Connection createConnection(DatabaseConfiguration dbConfig, boolean useAccessUser, boolean authenticateIfNeeded) throws SQLException
	{
		logger.finest("Attempting to connect to database");
		Connection connection = null;
		String user = null;
		String serviceName = null;
		String databaseName = null;
		String url = null;
		try
		{
			// With a null dbConfig nothing is attempted and null is returned without an exception.
			if (dbConfig != null)
			{
				databaseName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
				Properties props = new Properties();
				if (useAccessUser)
				{
					// Access credentials fall back to the subclass's default DBA user and
					// password.
					user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, getDefaultDBAUser());
					props.put("user", user);
					props.put("password",
					        dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, getDefaultDBAPassword()));
				}
				else
				{
					user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER,getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_USER));
					props.put("user", user);
					props.put(
					        "password",
					        dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD,
					                getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD)));
					// databaseName feeds the URL and the failure log below.
					databaseName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_DATABASE, databaseName);
				}

				// Requests UTF-8 as the connection character set.
				props.setProperty("CHARSET", "utf8");

				// For engine eng1, database db1, host h1 and port 2638 this gives
				// jdbc:sqlanywhere:UID=;eng=eng1;dbn=db1;LINKS=tcpip(DoBroadcast=NONE;Host=h1:2638);,
				// with user and password passed separately in props.
				url = "jdbc:sqlanywhere:UID=;eng=" + dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ENGINE))
						+ ";dbn=" + databaseName
						+ ";LINKS=tcpip(DoBroadcast=NONE;Host="+dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS))+":"
						+ dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)) + ");";

				// Counts failed attempts; it also sets the back-off, because each attempt first
				// sleeps retryCount seconds.
				int retryCount = 0;
				logger.finest("Attempting to connect using string: " + url);
				while (true)
				{
					try
					{
						// The first attempt sleeps 0 ms. With getRetryCount() returning 3,
						// failures lead to sleeps of 1, 2 and 3 seconds, four attempts in all, and
						// then the last SQLException is thrown.
						Thread.sleep(new Integer(retryCount * 1000));
						connection = DriverManager.getConnection(url, props);
						
					}
					catch (InterruptedException ex)
					{
						// ignored... just retrying
						continue;
					}
					catch (SQLException e)
					{
						// The post-increment compares the old value, so the default of 0 gives
						// exactly one attempt and no retries.
						if (retryCount++ < getRetryCount())
						{
							continue;
						}
						throw e;
					}
					// The OEM flag is read from the configuration on each connection, so a non-OEM
					// database never receives the authentication command.
					if (authenticateIfNeeded)
					{
						if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.IS_OEM_DB)).equalsIgnoreCase("true"))
						{
							logger.finer("Authenticating connection");
							PreparedStatement stmt = null;
							try
							{
								// If this command fails, its SQLException leaves the loop and
								// reaches the outer catch, which closes the connection just
								// opened.
								stmt = connection.prepareStatement(CONNECTION_AUTHENTICATION_COMMAND);
								stmt.execute();
							}
							finally
							{
								if (null != stmt)
								{
									try
									{
										stmt.close();
									}
									catch (Exception ignore)
									{
										logger.finest("Error closing prepared statement "+ignore.getMessage());
									}
								}
							}
						}
					}
					logger.finest("Connection succeeded");
					break;
				}
			}
		}
		catch (SQLException e)
		{

			// The connection is non-null only when a later step, such as authentication, failed
			// after connecting; it is closed here so the caller gets only the exception.
			if (connection != null)
			{
				try
				{
					connection.close();
				}
				catch (Exception ex)
				{
					// n/a
				}
			}
			// Logs the connection details at FINE, with nulls shown as the text null, then
			// rethrows the original exception unchanged.
			logger.log(
			        Level.FINE,
			        "Connection URL is '" + (url == null ? "null" : url) + "', User: '" + (user == null ? "null" : user)
			                + "', databaseName: '" + (databaseName == null ? "null" : databaseName)
			                + "', serviceName: '" + (serviceName == null ? "null" : serviceName) + "'");
			throw e;
		}

		return connection;
	}

	/**
	 * Retry count to be used when creating connections.
	 *
	 * @return the number of retries to attempt
	 */
	protected int getRetryCount()
	{
		// Retries after a failed connect; subclasses can override this, and with 0
		// createConnection makes a single attempt.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#createDatabase(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void createDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{

		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			String dbName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
			
			// An admin connection is needed because the statements below create, start and stop
			// databases on the server.
			conn = createConnection(dbConfig,false);
			String dbPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_PATH, dbConfig));
			// The CREATE statement text comes from configuration; the new file is then started by
			// path with AUTOSTOP OFF.
			stmt = conn.prepareStatement(dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_SQL, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_CREATE_SQL, dbConfig)));
			stmt.execute();
			stmt.close();
			stmt = conn.prepareStatement("start database '" + dbPath+"' AUTOSTOP OFF");
			stmt.execute();
			stmt.close();
			
			// For an OEM database the new database is authenticated over a second admin connection
			// opened by authenticateDatabase, then stopped by name and started again on this
			// connection.
			if (dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.IS_OEM_DB)).equalsIgnoreCase("true"))
			{
				//Authenticate
				authenticateDatabase(dbConfig);
				//Restart the database after authentication
				try
				{
					stmt = conn.prepareStatement("stop database "+dbName);
					stmt.execute();
					stmt.close();
				}
				catch (SQLException e)
				{
					//Error code -83 is tolerated here
					if (e.getErrorCode() != -83)
					{
						// Any other stop failure aborts creation before the restart.
						throw new InternalDataModelException("Failed to stop the database", e);
					}
				}
				stmt = conn.prepareStatement("start database '" + dbPath+"' AUTOSTOP OFF");
				stmt.execute();
				stmt.close();
				
			}
		}
		catch (SQLException e)
		{
			throw new InternalDataModelException("Database creation failed", e);
		}
		finally
		{
			// Only the last statement is still referenced; the earlier ones were closed after each
			// step.
			closeConnection(null, stmt, conn);
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#createDBUser(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void createDBUser(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		// n/a
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#createTables(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void createTables(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		// Runs the creation scripts as one transaction through executeSQLFiles.
		String[] scripts = dbConfig.getSqlScripts();
		executeSQLFiles(dbConfig, scripts);
	}

	
	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#deleteDatabase(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void deleteDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			// Connects as admin, stops the running database by name, then drops its file by path.
			conn = createConnection(dbConfig,false);
			String dbName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
			stmt = conn.prepareStatement("stop database "+dbName+"");
			stmt.execute();
			stmt.close();
			String dbPath = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_PATH, dbConfig));
			stmt = conn.prepareStatement("drop database '" + dbPath+"'");
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new InternalDataModelException("Failed to drop the database.", e);
		}
		finally
		{
			closeConnection(null, stmt, conn);
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#deleteDBUser(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public void deleteDBUser(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		// n/a
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#doesAccessUserExist(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public boolean doesAccessUserExist(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		// Always reports the access user as absent.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#doesTableSpaceExist(com.novell.zenworks.datamodel.database.DatabaseConfiguration, java.lang.String, boolean)
	 */
	@Override
	public boolean doesTableSpaceExist(DatabaseConfiguration dbConfig, String tableSpace, boolean useAccessUser) throws StandardDataModelException
	{
		// Always false, whatever table space is asked about.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#computeDatabaseSize(com.novell.zenworks.datamodel.database.DatabaseConfiguration)
	 */
	@Override
	public int computeDatabaseSize(DatabaseConfiguration dbConfig)
	{
		// Size is not computed; 0 is returned.
		return 0;
	}

	
	/**
	 * Runs every script over one access-user connection with auto-commit off, so all scripts share
	 * a single transaction that is committed only after the last one finishes.
	 */
	public void executeSQLFiles(DatabaseConfiguration dbConfig, String[] scripts) throws StandardDataModelException
	{
		Connection conn = null;
		try
		{
			conn = createConnection(dbConfig,true);
			conn.setAutoCommit(false);
			for (String script: scripts)
			{
				logger.fine("Executing " + script);
				try
				{
					// Passing true makes a missing script file fail with an IOException rather
					// than be skipped.
					runSQLCommands(new File(script), conn,true);
				}
				catch (Exception e)
				{
					// Any failure inside a script, including I/O errors, is rethrown with the
					// script path and message.
					throw new InternalDataModelException("An error occurred execution the commands in the sql script file: '" + script + "' message: " + e.getMessage(), e);
				}
				
			}
			conn.commit();
		}
		catch (SQLException e)
		{
			if (conn != null)
			{
				// Rollback undoes uncommitted work when connecting, switching auto-commit or
				// committing fails; a rollback error is only logged.
				try{conn.rollback();}catch(SQLException ex){logger.log(Level.FINER, "Unable to rollback after errors: "+ex.getMessage());};
				
			}
			logger.log(Level.FINER, "Unable to create DB tables: "+e.getMessage() );
			throw new InternalDataModelException("Unable to create DB tables: "+e.getMessage(), e);
		}
		finally
		{
			closeConnection(null, null, conn);
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDatabaseHeaderResourceKey(boolean)
	 */
	@Override
	public String getDatabaseHeaderResourceKey(boolean createDB)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDatabasePromptDefaults(boolean)
	 */
	@Override
	public String[] getDatabasePromptDefaults(boolean createDB)
	{
		// The five entries line up by index with getDatabasePromptNames.
		return new String[]{
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ENGINE),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_DIR),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD)
		};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDatabasePromptNames(boolean)
	 */
	@Override
	public String[] getDatabasePromptNames(boolean createDB)
	{
		return new String[]{
				DatabaseConfiguration.PROPERTY_DB_NAME,
				DatabaseConfiguration.PROPERTY_DB_ENGINE_NAME,
				createDB?DatabaseConfiguration.PROPERTY_DB_DIRECTORY:null,
				DatabaseConfiguration.PROPERTY_DB_ACCESS_USER,
				DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD
		};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDBAdminHeaderResourceKey()
	 */
	@Override
	public String getDBAdminHeaderResourceKey()
	{
		return "DB_ADMIN_INSTRUCTIONS";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDBAdminPromptDefaults(boolean)
	 */
	@Override
	public String[] getDBAdminPromptDefaults(boolean createDB)
	{
		return new String[]{
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_USER),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD)
		};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDBAdminPromptNames(boolean)
	 */
	@Override
	public String[] getDBAdminPromptNames(boolean createDB)
	{
		// Both admin prompts are null unless createDB is true.
		return new String[]{
				createDB?DatabaseConfiguration.PROPERTY_DB_ADMIN_USER:null,
				createDB?DatabaseConfiguration.PROPERTY_DB_ADMIN_PASSWORD:null
		};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDBServerPromptDefaults(boolean)
	 */
	@Override
	public String[] getDBServerPromptDefaults(boolean createDB)
	{
		return new String[]{
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS),
				this.getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)
		};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDBServerPromptNames(boolean)
	 */
	@Override
	public String[] getDBServerPromptNames(boolean createDB)
	{
		return new String[]{
				DatabaseConfiguration.PROPERTY_DB_SERVER_ADDRESS,
				DatabaseConfiguration.PROPERTY_DB_SERVER_PORT
		};
	}

	/**
	 * Get either the major version of minor version. First token is major.
	 */
	public String getDBVersion(String dbVer, boolean major) {
		// For "17.0.4.2000" the major request gives "17" and the minor request gives "0"; for "17"
		// alone the minor request also gives "17", since no second token exists. Null or empty
		// input returns null.
		String ver = null;
		if(dbVer != null && !"".equals(dbVer)){
			StringTokenizer st = new StringTokenizer(dbVer, ".");
			ver = st.nextToken();
			
			if(!major && st.hasMoreTokens()){
				ver = st.nextToken();
			}
		}
		return ver;
	}
	
	
	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getDefaultConfiguration(java.util.Properties)
	 */
	@Override
	public DatabaseConfiguration getDefaultConfiguration(Properties configureProperties)
	{
		// Starts from the given properties, then sets each value from the subclass defaults or a
		// placeholder token.
		DatabaseConfiguration conf = new DatabaseConfiguration(configureProperties);
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_COMMAND, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_CREATE_COMMAND));
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_DIR, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_DIR));
		// DB_PATH is stored as tokens: the DB_DIR token, the platform separator, the DB_NAME token
		// and ".db".
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_PATH, SETTING_DELIMITER+DatabaseConfiguration.SETTINGS.DB_DIR + SETTING_DELIMITER+File.separator+SETTING_DELIMITER+DatabaseConfiguration.SETTINGS.DB_NAME+SETTING_DELIMITER+".db");
		// DB_NAME is the subclass prefix followed by the ZONE_NAME_SAFE token, and ZONE_NAME_SAFE
		// is in turn the ZONE_NAME token.
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDatabaseNamePrefix()+SETTING_DELIMITER
				+ DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE + SETTING_DELIMITER);
		conf.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_USER));
		conf.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD));
		conf.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER));
		// DB_ENGINE is set only when the property holds a non-empty value.
		String dbEngine = configureProperties.getProperty(DatabaseConfiguration.PROPERTY_DB_ENGINE_NAME);
		if(dbEngine!=null && !dbEngine.equals(""))
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_ENGINE, dbEngine);
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS));
		conf.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT, ""+getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT));
		conf.setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR));
		conf.setSqlScripts(this.getScripts());
		conf.setSetting(DatabaseConfiguration.SETTINGS.ZONE_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ZONE_NAME));
		conf.setSetting(DatabaseConfiguration.SETTINGS.ZONE_NAME_SAFE, SETTING_DELIMITER + DatabaseConfiguration.SETTINGS.ZONE_NAME
				+ SETTING_DELIMITER);
		conf.setSetting(DatabaseConfiguration.SETTINGS.ODBC_DRIVER, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ODBC_DRIVER));
		conf.setSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.IS_OEM_DB));
		return conf;
		
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getInvalidPasswordSpecialChars()
	 */
	@Override
	public String getInvalidPasswordSpecialChars()
	{
		// Empty, so no password character is rejected.
		return "";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getInvalidUserNameSpecialChars()
	 */
	@Override
	public String getInvalidUserNameSpecialChars()
	{
		// Empty, so no user-name character is rejected.
		return "";
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getPromptResourceKey(java.lang.String, boolean)
	 */
	@Override
	public String getPromptResourceKey(String key, boolean createDB)
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getShouldCreateHeaderResourceKey()
	 */
	@Override
	public String getShouldCreateHeaderResourceKey()
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#getShouldCreatePromptKey()
	 */
	@Override
	public String getShouldCreatePromptKey()
	{
		return "PROMPT_DATABASE_SHOULD_CREATE";
	}


	/**
	 * Per-instance cache for isDatabaseConfigured; null means not yet checked. After the first
	 * call every later call returns the stored answer, even for a different dbConfig.
	 */
	private Boolean configured = null;
	/**
	 * Tests to see if there is any kind of data there. If the test table exists, we will return true.
	 *
	 * @param dbConfig
	 *            the databse configuration
	 *
	 * @return true if the database is configured
	 */
	@Override
	public boolean isDatabaseConfigured(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		if (configured != null)
		{
			return configured;
		}
		// Set before connecting, so the default answer is false when the test table is not found.
		configured = false;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet set = null;
		try
		{
			try
			{
				conn = createConnection(dbConfig,false);
			}
			catch (SQLException e)
			{
				//Fall back to the access user.
				conn = createConnection(dbConfig, true);
			}
			// Lists user tables; type 'U' selects user tables in sysobjects.
			stmt = conn.prepareStatement("select name from sysobjects where type='U'");
			set = stmt.executeQuery();
			while (set.next())
			{
				String table = set.getString("name");
				if (getTestTableName().equals(table))
				{
					configured = true;
					break;
				}
			}
		}
		catch (SQLException e)
		{
			// Any SQL failure, including failing to connect as both users, is treated as
			// configured, and that true is cached.
			logger.log(Level.FINE, "Unable to create connection. Assuming database configured.", e);
			configured = true;
		}
		finally
		{
			closeConnection(set, stmt, conn);
		}

		return configured;
	}

	/**
	 * Checks to see if the database is currently running. Uses the
	 * select count(*) from dbo.sa_db_info() where alias=? SQL to determine it.
	 *
	 * @param dbConfig
	 *            the database configuration from which to check
	 *
	 * @return whether or not the database is currently running.
	 * @throws StandardDataModelException
	 */
	@Override
	public boolean isDatabaseCreated(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		
		PreparedStatement stmt = null;
		Connection conn = null;
		ResultSet set = null;
		boolean running = false;
		try
		{
			
			String dbName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME,
					getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
			// Looks for a running database whose alias equals DB_NAME; a count above zero means it
			// is running. A SQL failure throws rather than returning false.
			conn = createConnection(dbConfig,false);
			stmt = conn.prepareStatement("select count(*) from dbo.sa_db_info() where alias=?");
			stmt.setString(1, dbName);
			set = stmt.executeQuery();
			if (set.next())
			{
				int count = set.getInt(1);
				running = (count > 0);
				
			}
		}
		catch (SQLException e)
		{
			throw new InternalDataModelException("Failed to determine whether the database is running.", e);
		}
		finally
		{
			closeConnection(set, stmt, conn);
		}
		return running;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#isValidPassword(java.lang.String)
	 */
	@Override
	public boolean isValidPassword(String password)
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#isValidUserName(java.lang.String)
	 */
	@Override
	public boolean isValidUserName(String userName)
	{
		return true;
	}

	/**
	 * Runs the buffer as one batch; if that fails, rolls back and runs the
	 * buffer's commands one at a time.
	 */
	public void runBufferedSQLCommand(StringBuffer buffer, Connection conn) throws StandardDataModelException
	{
		boolean batchFailure = false;
		Savepoint savepoint = null;
		try
		{
			// A savepoint is taken only when auto-commit is off; with auto-commit on there is no
			// open transaction to mark.
			if (!conn.getAutoCommit())
			{
				savepoint = conn.setSavepoint();
			}
			// The whole buffer goes to the server as a single batch command.
			executeBatch(conn, buffer.toString());
		}
		catch (SQLException e)
		{
			batchFailure = true;
		}

		if (batchFailure)
		{
			// The text is re-split into individual commands by SQLAnywhereHelper; blank pieces are
			// skipped and the rest run in order.
			String[] moreGranularCommands = new SQLAnywhereHelper().splitSQLCommands(buffer.toString());
			try
			{
				// Rollback returns to the savepoint taken before the batch, so earlier blocks in
				// the same transaction are kept. With auto-commit on, a plain rollback is used.
				// The split commands then run from that rolled-back state.
				if (savepoint != null)
				{
					conn.rollback(savepoint);
				}
				else
				{
					conn.rollback();
				}
				for (String moreGranularCommand : moreGranularCommands)
				{
					moreGranularCommand = moreGranularCommand.trim();
					if (!moreGranularCommand.equals(""))
					{
						try
						{
							executeBatch(conn, moreGranularCommand);
						}
						catch (SQLException e)
						{
							// The first failing command stops the fallback and is reported with
							// its SQL state, error code and text.
							throw new InternalDataModelException("Failed to execute the command, SQL State : "
									+ e.getSQLState() + " Error Code:" + e.getErrorCode() + " Command : "
									+ moreGranularCommand, e);
						}
					}
				}
			}
			catch (SQLException e)
			{
				// Only the rollback failure's message is kept here.
				throw new InternalDataModelException(e.getMessage());
			}
		}
	}
	
	
	/**
	 * Run the commands in a SQL file
	 *
	 * @param scriptFile
	 *            the file from which needs to be run
	 * @param conn
	 *            the connection to the database
	 * @param throwExceptionOnMissingFile
	 *            if an exception should be thrown if the file can't be found
	 *
	 * @throws IOException
	 *             if there was an error reading the file
	 * @throws StandardDataModelException
	 */
	public void runSQLCommands(File scriptFile, Connection conn, boolean throwExceptionOnMissingFile) throws IOException,
			StandardDataModelException
			{
		BufferedReader reader = null;

		// With the flag false, a missing file is not reported here, and opening the stream below
		// fails with FileNotFoundException instead.
		if (!scriptFile.exists() && throwExceptionOnMissingFile)
		{
			throw new IOException("File not found: " + scriptFile.getAbsolutePath());
		}

		try
		{
			StringBuffer buffer = new StringBuffer();
			// Lines are read as UTF-8, trimmed and collected into buffers that
			// runBufferedSQLCommand executes.
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(scriptFile), "UTF-8"));
			String temp;
			while ((temp = reader.readLine()) != null)
			{
				temp = temp.trim();
				// Blank lines and "--" comment lines are dropped; a line starting with ";" is
				// dropped only when nothing is buffered yet.
				if ((temp.equals("") || temp.startsWith("--"))
						|| (temp.startsWith(";") && buffer.toString().equals("")))
				{
					continue;
				}
				//When a line is GO, we are at the start of a sql block.
				if (temp.equals("GO") || temp.equals("go"))
				{
					if (!buffer.toString().equals(""))
					{
						// Text gathered before the GO is run first, so it is never merged with the
						// block that follows.
						runBufferedSQLCommand(buffer, conn);
					}
					buffer = new StringBuffer();
					//Read in all lines until the next GO line.
					while ((temp = reader.readLine()) != null)
					{
						temp = temp.trim();
						// Inside a GO block, lines starting with ";" are kept, unlike in the outer
						// loop.
						if ((temp.equals("") || temp.startsWith("--")))
						{
							//Skip empty lines and comments
							continue;
						}
						else if (temp.equals("GO") || temp.equals("go"))
						{
							break;
						}
						buffer.append(temp);
						buffer.append("\n");
					}
					if (!buffer.toString().equals(""))
					{
						runBufferedSQLCommand(buffer, conn);
					}
					buffer = new StringBuffer();
				}
				else
				{
					buffer.append(temp);
					buffer.append("\n");
				}
			}
			// Runs whatever remains after the last line, such as text after a final GO block or a
			// file without GO lines.
			if (!buffer.toString().equals(""))
			{
				runBufferedSQLCommand(buffer, conn);
			}
		}
		finally
		{
			if (reader != null)
			{
				reader.close();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#setLogger(java.util.logging.Logger)
	 */
	@Override
	public void setLogger(Logger logger)
	{
		// Replaces the logger used by every method, including those already running on other
		// threads.
		this.logger = logger;
	}

	/**
	 * Attempts to connect to the DB using the values from the passed in configuration bean.
	 *
	 * @param dbConfig
	 *            the database configuration to connect with
	 * @param useAccessUser
	 *            if the access user should be used for connecting
	 *
	 * @return true if we can connect to the Database, based on the values in the database configuration
	 */
	@Override
	public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessUser)
	{
		// Opens a connection only to prove it can; the finally block closes it even after return
		// true has been chosen.
		Connection conn = null;
		try
		{
			logger.finest("Attempting to connect to database");
			conn = createConnection(dbConfig, useAccessUser);
			return true;
		}
		catch (SQLException e)
		{
			logger.log(Level.FINEST, "Connection failed", e);
		}
		finally
		{
			closeConnection(null, null, conn);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.database.DatabaseConfigurator#validateConnection(com.novell.zenworks.datamodel.database.DatabaseConfiguration, boolean, boolean)
	 */
	@Override
	public boolean validateConnection(DatabaseConfiguration dbConfig, boolean useAccessUser, boolean serverOnly)
	{
		// serverOnly has no effect; the check is the same as the two-argument version.
		return validateConnection(dbConfig, useAccessUser);
	}

	
	/**
	 * Attempts to connect to the DB using the values from the passed in configuration bean.
	 * Also validates the database version
	 *
	 * @param dbConfig
	 *            the database configuration to connect with
	 * @param useAccessUser
	 *            if the access user should be used for connecting
	 *
	 * @return true if we can connect to the Database, based on the values in the database configuration and if database
	 *         version in valid range
	 */
	@Override
	public boolean validateDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser)
	{
		Connection conn = null;
		boolean validVersion = false;
		try
		{
			logger.log(Level.FINEST, "Attempting to connect to database");
			// Any connection failure is logged at FINEST and reported as false.
			conn = createConnection(dbConfig, useAccessUser);
			String dbVersion = conn.getMetaData().getDatabaseProductVersion();
			String majorVersion = getDBVersion(dbVersion, true);
			// Numeric major version as text, so "17.0.4.2000" is valid only when
			// getValidDBMajorVersion() returns 17.
			String validDBMajorVersion = getValidDBMajorVersion() + "";
			if (majorVersion.equals(validDBMajorVersion))
			{
				validVersion = true;
			}
		}
		catch (SQLException e)
		{
			logger.log(Level.FINEST, "Connection failed", e);
		}
		finally
		{
			closeConnection(null, null, conn);
		}
		return validVersion;
	}
	
	
	private void executeBatch(Connection conn, String command) throws SQLException
	{
		Statement stmt = null;
		logger.finest("Batch command: "+command);
		try
		{
			// One command per batch; a fresh Statement is created and closed on each call.
			stmt = conn.createStatement();
			stmt.addBatch(command);		
			stmt.executeBatch();
		}
		catch (SQLException e)
		{
			// The replacement exception's message keeps at most the first 25 characters of the
			// command, so a 40-character command shows its first 25 followed by "...(first 25
			// chars)".
			String errorMessage = "Batch command: '"+command.substring(0,command.length() < 25 ? command.length() : 25)+"...(first 25 chars)' failed due to " + e.getMessage();
			logger.finest(errorMessage);
			throw new SQLException(errorMessage);
		}
		finally
		{
			if (null != stmt)
			{
				try
				{
					stmt.close();
				}
				catch (Exception exc)
				{
					logger.finest("Error closing statement "+exc.getMessage());
				}
			}
		}
		try
		{
			stmt.close();
		}
		catch (Exception exc)
		{
			//
		}
	}
	
	/**
	 * Returns null here; createConnection is the method that connects to SQL Anywhere.
	 */
	@Override
	public Connection getConnection(DatabaseConfiguration dbConfig, boolean useAccessUser)
			throws SQLException
	{
		// n/a for SQL Anywhere DB
		return null;
	}
	
	/**
	 * Always reports no privileges for either mode.
	 */
	@Override
	public boolean hasPrivileges(DatabaseConfiguration dbConfiguration, boolean isCreate)
	{
		// n/a for SQL Anywhere DB
		return false;
	}
}
