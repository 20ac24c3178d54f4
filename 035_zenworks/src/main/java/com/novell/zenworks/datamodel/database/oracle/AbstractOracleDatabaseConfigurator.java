package com.novell.zenworks.datamodel.database.oracle;

import com.novell.zenworks.core.configure.CoreConfigureUtils;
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
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.pool.OracleConnectionPoolDataSource;

/**
 * Implements database validation, creation, etc for Oracle databases.
 */
public abstract class AbstractOracleDatabaseConfigurator implements
		DatabaseConfigurator {
	public static final String PROPERTY_DATABASE_ORACLE = "IsEmbeddedDBConfigureAction.DATABASE_ORACLE";
	public static final String PROPERTY_ADMIN_USER = "AdminUser";
	public static final String PROPERTY_ADMIN_PASSWORD = "AdminPassword";
	public static final String PROPERTY_USER = "User";
	public static final String PROPERTY_PASSWORD = "Password";

	/**
	 * Shared by every instance and every subclass. getConnection rebuilds it only when server,
	 * port or service name change, so callers with different settings replace each other's data
	 * source.
	 */
	protected static OracleConnectionPoolDataSource ocpds = null;
	protected static String serverName = null;
	protected static String portNumber = null;
	protected static String serviceName = null;

	/**
	 * The user-name list is stricter than the password list. For example, "-", "." and "'" are
	 * rejected in user names but accepted in passwords.
	 */
	public static String[] ORCL_DATABASE_USER_INVALID_CHARACTERS = { " ", ":",
			";", "@", "%", "?", "{", "}", "[", "]", "(", ")", "/", "\\", ",",
			"*", "|", "<", ">", "'", "+", "-", "=", "~", "`", "!", "\"", "^",
			"&", "." };
	public static String[] ORCL_DATABASE_PASSWORD_INVALID_CHARACTERS = { " ",
			":", ";", "\"", "@", "%", "?", "{", "}", "/", "\\" };

	/**
	 * Each command string is placed verbatim after "grant" in createDBUser, so it must be an exact
	 * privilege name.
	 */
	public enum Right {
		CREATE_SESSION("CREATE SESSION"), CREATE_TABLE("CREATE TABLE"), CREATE_VIEW(
				"CREATE VIEW"), CREATE_PROCEDURE("CREATE PROCEDURE"), CREATE_SEQUNECE(
				"CREATE SEQUENCE"), CREATE_TRIGGER("CREATE TRIGGER"), 
				ALTER_ANY_TABLE("ALTER ANY TABLE"), 
				DROP_ANY_TABLE("DROP ANY TABLE"), 
				LOCK_ANY_TABLE("LOCK ANY TABLE"), 
				SELECT_ANY_TABLE("SELECT ANY TABLE"), 
				CREATE_ANY_TABLE("CREATE ANY TABLE"), 
				CREATE_ANY_TRIGGER("CREATE ANY TRIGGER"), 
				CREATE_ANY_INDEX("CREATE ANY INDEX"), 
				CREATE_ANY_DIMENSION("CREATE ANY DIMENSION"),
				CREATE_ANY_EVALUATION_CONTEXT("CREATE ANY EVALUATION CONTEXT"),
				CREATE_ANY_INDEXTYPE("CREATE ANY INDEXTYPE"),
				CREATE_ANY_LIBRARY("CREATE ANY LIBRARY"),
				CREATE_ANY_MATERIALIZED_VIEW("CREATE ANY MATERIALIZED VIEW"),
				CREATE_ANY_OPERATOR("CREATE ANY OPERATOR"),
				CREATE_ANY_PROCEDURE("CREATE ANY PROCEDURE"),
				CREATE_ANY_RULE("CREATE ANY RULE"),
				CREATE_ANY_RULE_SET("CREATE ANY RULE SET"),
				CREATE_ANY_SYNONYM("CREATE ANY SYNONYM"),
				CREATE_ANY_TYPE("CREATE ANY TYPE"),
				CREATE_ANY_VIEW("CREATE ANY VIEW");

		private String command;

		Right(String command) {
			this.command = command;
		}

		public String getCommand() {
			return command;
		}
	}

	/**
	 * The logger to use.
	 */
	public Logger logger;

	public AbstractOracleDatabaseConfigurator() {
		//No-op Constructor
	}

	public AbstractOracleDatabaseConfigurator(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Extra settings that oracle needs that aren't used for any other DBMS.
	 */
	@Override
	public void addAdditionalConfiguration(DatabaseConfiguration config) {
		// DB_NAME mirrors the service name, because Oracle connections here are addressed by
		// service.
		config.setSetting(DatabaseConfiguration.SETTINGS.DB_NAME, config
				.getSetting(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME)));

	}

	@Override
	public void addDatabaseConfigurationSettings(final Properties sessionProps,
			final DatabaseConfiguration dbConfig) {
		// Marks the session as configured for Oracle.
		sessionProps.setProperty(PROPERTY_DATABASE_ORACLE, "1");

		// The session key "Database" holds the Oracle service name.
		dbConfig.setSetting(
				DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME, sessionProps
						.getProperty("Database",
								getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME)));
		dbConfig.setSetting(
				DatabaseConfiguration.SETTINGS.DB_ORA_DEFAULT_TABLESPACE,
				sessionProps.getProperty("DefaultTablespace",
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_DEFAULT_TABLESPACE)));

		dbConfig.setSetting(
				DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,
				sessionProps.getProperty("Port",
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)));

		// Admin and access credentials have no defaults here and may be set to null if absent from
		// the session.
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER,
				sessionProps.getProperty(PROPERTY_ADMIN_USER));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD,
				sessionProps.getProperty(PROPERTY_ADMIN_PASSWORD));

		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER,
				sessionProps.getProperty(PROPERTY_USER));
		dbConfig.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD,
				sessionProps.getProperty(PROPERTY_PASSWORD));

	}

	@Override
	public Properties addDataModelConfigurationProperties(
			final Properties sessionProps, 
			final DatabaseConfiguration dbConfig) {
		sessionProps.setProperty("Type", DatabaseType.Oracle.getShortName());
		// Only the port is written back. Other connection settings are not copied into the session
		// here.
		sessionProps.setProperty("Port",
				dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT)));
		return sessionProps;
	}

	@Override
	public void createDatabase(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		//Unused
	}

	/**
	 * Create tables from scripts and additional scripts from the user
	 * directory.
	 */
	@Override
	public void createTables(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		// Required scripts are used as the paths given, and a missing one is an error. Optional
		// scripts are resolved against SQL_SCRIPTS_DIR, and missing ones are skipped.
		executeSQLScripts(dbConfig, null, dbConfig.getSqlScripts(), true);

		// Run the optional scripts that the user has put on disk; missing
		// ones are skipped.
		executeSQLScripts(dbConfig, dbConfig.getSetting(
				DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR, ""),
				getOptionalScripts(), false);
	}

	@Override
	public void deleteDatabase(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		// Not the way we do it on oracle, see deleteDBUser()
	}

	@Override
	public void createDBUser(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {

		String user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER));

		String tablespace = dbConfig.getSetting(
				DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE));
		String idxTablespace = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ORA_INDEX_TABLESPACE,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_INDEX_TABLESPACE));
		logger.log(Level.FINER, "Attempting to create user : " + user);
		Connection con = null;
		Connection con1 = null;
		Statement stmt = null;
		Statement stmt1 = null;
		Statement stmt2 = null;
		Statement stmt4 = null;
		try {
			con = getConnection(dbConfig, false);

			stmt = con.createStatement();
			stmt1 = con.createStatement();
			stmt2 = con.createStatement();
			stmt4 = con.createStatement();

			// Tablespaces are created before the user, because the create-user statement names the
			// table tablespace as its default.
			String tableSpaceSQL= getTableSpaceCreationForTablesSQL(dbConfig);
			// An empty string means no datafile is configured, so the tablespace must already
			// exist.
			if (!"".equals(tableSpaceSQL))
				stmt.execute(tableSpaceSQL);

			String indexSpaceSQL = getTableSpaceCreationForIndexesSQL(dbConfig);
			if (!"".equals(indexSpaceSQL))
				stmt1.execute(indexSpaceSQL);
			
			// Create the user
			stmt2.execute(getUserCreationSQL(dbConfig));

			// Add all of the correct permissions.
			for (String right : getRights()) {
				// Grants are batched after the user exists. Any failing statement makes
				// executeBatch throw, and this is reported as a failure to create the user.
				stmt4.addBatch("grant " + right + " to " + user);
			}

			// The table tablespace is quoted and uppercased, matching the default tablespace in
			// the create-user statement. The index tablespace below is used unquoted.
			stmt4.addBatch("alter user " + user + " quota unlimited on \""
					+ tablespace.toUpperCase() + "\"");
			if (idxTablespace != null) {
				stmt4.addBatch("alter user " + user + " quota unlimited on "
						+ idxTablespace.toUpperCase());
			}

			// These package grants are part of the same batch, so they succeed or fail together
			// with the rights.
			stmt4.addBatch("GRANT ALL ON DBMS_REDEFINITION TO " + user);
			stmt4.addBatch("GRANT ALL ON DBMS_DDL TO " + user);

			stmt4.executeBatch();
			// Logged only after the whole batch has succeeded.
			logger.log(Level.FINE, '"' + user + "\" user has been created sucessfully.");

		} catch (SQLException x) {
			logger.log(Level.FINE,
					"Exception caught in createDBUser(): " + x.getMessage(), x);
			throw new InternalDataModelException("Failed to create user : "
					+ user, x);
		} finally {
			close(null, stmt, con);
			close(null, stmt1, con1);
			close(null, stmt2, null);
			close(null, stmt4, null);
		}

	}

	/**
	 * Customized sql to be executed for creating a new user.
	 * 
	 * @param dbConfig
	 *            The database configuration.
	 * @return The sql to run to create the user.
	 */
	protected String getUserCreationSQL(DatabaseConfiguration dbConfig) {
		
		String user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER));
		String password = dbConfig.getSetting(
				DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD));

		String tablespace = dbConfig
				.getSetting(
						DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE));

		// The user name is uppercased. The password stays inside double quotes, so its case is
		// kept. The temporary tablespace is always TEMP.
		String strUserCreationSQL = "create user " + user.toUpperCase()
				+ " identified by \"" + password
				+ "\" default tablespace \"" + tablespace.toUpperCase()
				+ "\" temporary tablespace \"TEMP\""; 
        
        return strUserCreationSQL;
	}

	@Override
	public void deleteDBUser(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		String user = dbConfig.getSetting(
				DatabaseConfiguration.SETTINGS.ACCESS_USER,
				getDefaultSettingValue(
				DatabaseConfiguration.SETTINGS.ACCESS_USER));

		try {
			// Runs as admin. Cascade also drops every object the user owns.
			execute("drop user " + user + " cascade", dbConfig, false);
		} catch (SQLException x) {
			throw new InternalDataModelException("Failed to drop user : "
					+ user, x);
		}
	}

	@Override
	public boolean doesAccessUserExist(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
            String user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER, null);
            // With an admin user, the access user's presence is looked up in dba_users as admin.
            // Without one, the check only proves that the access user's credentials can open a
            // session.
            if (!(user == null || user.trim().equals(""))) {//Use ADMIN_USER if supplied
                String accessUser = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, null);
                con = getConnection(dbConfig, false);
                ps = con.prepareStatement("select 1 from dba_users where username = ?");
                // The name is uppercased to match how getUserCreationSQL creates it.
                ps.setString(1, accessUser.toUpperCase());
                logger.log(Level.FINE, "Checking doesAccessUserExist: " + accessUser.toUpperCase());
            } else {
                con = getConnection(dbConfig, true);
                ps = con.prepareStatement("select * from dual");
            }
            
            rs = ps.executeQuery();
            if (rs.next()) {
                return true;
            }

            return false;

        } catch (SQLException x) {
            // Any SQLException, including bad admin credentials, is reported as "user does not
            // exist".
            logger.log(Level.FINE,
                    "Unexpected SQLException, likely some invalid credentials were used when establishing the connection.", x);
            return false;
        } finally {
            close(rs, ps, con);
        }

	}

	@Override
	public boolean doesTableSpaceExist(
			DatabaseConfiguration dbConfig, final String tableSpace, final boolean useAccessUser) 
			throws StandardDataModelException {
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			// A blank tablespace name only tests the access-user connection. A name is matched
			// uppercased, as the dictionary stores it and as the log shows it.
			if (!(tableSpace == null || tableSpace.trim().equals(""))) {
				con = getConnection(dbConfig, useAccessUser);
				// USER_TABLESPACES is used for the access user and DBA_TABLESPACES for the admin,
				// so the flag must match the credentials.
				if (useAccessUser) {
					ps = con.prepareStatement("select 1 from USER_TABLESPACES where TABLESPACE_NAME =?");
				} else {
					ps = con.prepareStatement("select 1 from DBA_TABLESPACES where TABLESPACE_NAME =?");
				}
				ps.setString(1, tableSpace.toUpperCase());
				logger.log(Level.FINE, "Checking doesTableSpaceExist: "
						+ tableSpace.toUpperCase());
			} else {
				con = getConnection(dbConfig, true);
				ps = con.prepareStatement("select * from dual");// Oracle equivalent of Derby's VALUES 1;
			}

			rs = ps.executeQuery();

			if (rs.next()) {
				return true;
			}

			return false;

		} catch (SQLException x) {
			logger.log(Level.FINE,
					"Unexpected SQLException, likely some invalid credentials were used when establishing the connection.", x);
			// Unlike doesAccessUserExist, a failure here is thrown, not turned into false.
			throw new InternalDataModelException(x.getMessage());
		} finally {
			close(rs, ps, con);
		}
	}

	/**
	 * The following information will be printed out to the end-user to let them
	 * know if they need to pass things like SYS passwords and other information
	 * about create action.
	 */
	@Override
	public String getDatabaseHeaderResourceKey(boolean createDB) {
		return createDB ? "DB_ACCESS_INSTRUCTIONS_ORA_NEW"
				: "DB_ACCESS_INSTRUCTIONS_ORA_EXIST";
	}

	/**
	 * The following information will be printed out to the end-user to let them
	 * know if they need to pass things like SYS passwords and other information
	 * about create action.
	 */
	@Override
	public String getDBAdminHeaderResourceKey() {
		return "DB_ADMIN_ORA_INSTRUCTIONS";
	}

	@Override
	public String[] getDBAdminPromptDefaults(boolean createDB) {
		// The admin user has a default, and the password prompt starts blank.
		String[] defaults = {
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_USER),
				"" };
		return defaults;
	}

	@Override
	public String[] getDBAdminPromptNames(boolean createDB) {
		// When createDB is false, both names are null.
		String[] names = {
				createDB ? DatabaseConfiguration.PROPERTY_DB_ADMIN_USER : null,
				createDB ? DatabaseConfiguration.PROPERTY_DB_ADMIN_PASSWORD
						: null };
		return names;
	}

	/**
	 * What information to ask the user for (what they need to configure for the
	 * prompts is different (defaults, etc) based on if we are creating the
	 * database or not).
	 */
	@Override
	public String[] getDBServerPromptDefaults(boolean createDB) {
		String[] defaults = {
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS), 
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT),
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME)};
		return defaults;
	}

	@Override
	public String[] getDBServerPromptNames(boolean createDB) {
		String[] names = {
				DatabaseConfiguration.PROPERTY_DB_SERVER_ADDRESS,
				DatabaseConfiguration.PROPERTY_DB_SERVER_PORT,
				DatabaseConfiguration.PROPERTY_DB_ORA_SERVICE_NAME};
		return names;
	}

	/**
	 * Builds a configuration filled with the default setting values, schema
	 * directory and scripts.
	 * 
	 * @param configureProperties
	 *            The properties.
	 * @return The database configuration object with the configuration
	 *         properties loaded.
	 */
	@Override
	public DatabaseConfiguration getDefaultConfiguration(
			Properties configureProperties) {
		DatabaseConfiguration config = new DatabaseConfiguration(configureProperties);

		config.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER));
		config.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD));

		config.setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR,
				getSchemaDirectory());
		config.setSqlScripts(getScripts());

		config.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS,
				getDefaultSettingValue(
						DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS));
		config.setSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,
				getDefaultSettingValue(
						DatabaseConfiguration.SETTINGS.DB_SERVER_PORT));
		config.setSetting(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME));
		return config;
	}

	/**
	 * Gets the default setting value.
	 * @param setting The setting to get the default value.
	 * @return The default setting.
	 */
	public abstract String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting);

	@Override
	public String getInvalidPasswordSpecialChars() {
		return CoreConfigureUtils
				.invalidCharsToString(ORCL_DATABASE_PASSWORD_INVALID_CHARACTERS);
	}

	@Override
	public String getInvalidUserNameSpecialChars() {
		return CoreConfigureUtils
				.invalidCharsToString(ORCL_DATABASE_USER_INVALID_CHARACTERS);
	}

	/**
	 * Some prompts can be overridden to give specialized directions for a
	 * specific DBMS.
	 * 
	 * @return The prompt to use or null if a generic prompt should be used
	 *         instead.
	 * @param key
	 * @param createDB
	 */
	@Override
	public String getPromptResourceKey(String key, boolean createDB) {
		// The key must not be null. Any key other than these two returns null.
		if (key.equals(DatabaseConfiguration.PROPERTY_DB_ORA_SERVICE_NAME)) {
			return "PROMPT_DATABASE_ORA_SERVICE_NAME";
		} else if (key.equals(DatabaseConfiguration.PROPERTY_DB_ACCESS_USER)) {
			return createDB ? "PROMPT_DATABASE_ACCESS_USER_NEW"
					: "PROMPT_DATABASE_ACCESS_USER";
		}
		return null;
	}

	/**
	 * The prompt to use for the should we create a database or not question.
	 */
	@Override
	public String getShouldCreateHeaderResourceKey() {
		return "SHOULD_CREATE_ORACLE_SCHEMA_INFORMATION";
	}

	/**
	 * The help message to use for answering the should we create a database or
	 * not question..
	 */
	@Override
	public String getShouldCreatePromptKey() {
		return "PROMPT_SHOULD_CREATE_ORACLE_SCHEMA";
	}

	/**
	 * validateDBVersion accepts this version and the one just below it.
	 */
	public abstract int getValidDBMajorVersion();

	@Override
	public boolean isDatabaseConfigured(DatabaseConfiguration dbConfig)
			throws StandardDataModelException {
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			con = getConnection(dbConfig, true);
			// The test table name is compared as stored in user_tables. Any SQLException,
			// including a failed login, reports the database as not configured.
			ps = con.prepareStatement("select 1 from user_tables where table_name = '" + getTestTableName() + "'");

			rs = ps.executeQuery();

			if (rs.next()) {
				return true;
			}

			return false;

		} catch (SQLException x) {
			logger.log(Level.FINE, "Unexpected SQLException", x);
			return false;
		} finally {
			close(rs, ps, con);
		}

	}

	@Override
	public boolean isValidPassword(String password) {
		return CoreConfigureUtils.validateDatabaseSpecialCharacters(password,
				ORCL_DATABASE_PASSWORD_INVALID_CHARACTERS);
	}

	@Override
	public boolean isValidUserName(String userName) {
		return CoreConfigureUtils.validateDatabaseSpecialCharacters(userName,
				ORCL_DATABASE_USER_INVALID_CHARACTERS);
	}

	@Override
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	@Override
	public boolean validateConnection(DatabaseConfiguration dbConfig,
			boolean useAccessUser) {
		Connection con = null;
		try {
			con = getConnection(dbConfig, useAccessUser);
			close(null, null, con);
			return true;
		} catch (SQLException x) {
			logger.fine("Unable to create connection, message: "
					+ x.getMessage());
			return false;
		} finally {
			close(null, null, con);
		}
	}

	/**
	 * The serverOnly flag is ignored; this simply validates the connection.
	 */
	@Override
	public boolean validateConnection(DatabaseConfiguration dbConfig,
			boolean useAccessUser, boolean serverOnly) {
		// serverOnly is ignored, so this always opens a full session.
		return validateConnection(dbConfig, useAccessUser);

	}

	@Override
	public boolean validateDBVersion(DatabaseConfiguration dbConfig,
			boolean useAccessUser) {
		boolean validVersion = false;
		Connection conn = null;

		try {
			conn = getConnection(dbConfig, useAccessUser);
			DatabaseMetaData meta_data;
			int dbMajorVersion;
			meta_data = conn.getMetaData();

			dbMajorVersion = meta_data.getDatabaseMajorVersion();
			// Accepts the configured major version or the one just below it. If
			// getValidDBMajorVersion() returns 12, then 12 and 11 pass, while 10 and 13 fail.
			if (dbMajorVersion == getValidDBMajorVersion()
					|| dbMajorVersion == getValidDBMajorVersion() - 1) {
				validVersion = true;
			}

		} catch (SQLException e) {
			logger.log(Level.FINEST, "Connection failed", e);
			// A connection failure counts as an invalid version, not an error.
			return validVersion;
		} finally {
			close(null, null, conn);
		}
		return validVersion;
	}

	/**
	 * Run a group of SQL scripts, resolved against schemaDir when it is not
	 * null.
	 */
	private void executeSQLScripts(DatabaseConfiguration dbConfig,
			String schemaDir, String[] scripts, boolean failIfMissing)
			throws StandardDataModelException {
		Connection con = null;
		Statement stmt = null;
		// A null or empty script list opens no connection and does nothing.
		if (scripts != null && scripts.length > 0) {
			try {
				con = getConnection(dbConfig, true);
				for (String script : scripts) {
					try {
						File scriptFile = schemaDir == null ? new File(script)
								: new File(schemaDir, script);
						if (!scriptFile.isFile()) {
							if (failIfMissing) {
								throw new InternalDataModelException(
										"SQL file does not exist: "
												+ scriptFile.getAbsolutePath());
							}
						} else {
							String fileContents = loadToUTF8String(scriptFile
									.getAbsolutePath());

							// The file is split because each JDBC execute call takes a single
							// statement.
							OracleDatabaseTypeHelper helper = new OracleDatabaseTypeHelper();
							String[] statements = helper
									.splitSQLCommands(fileContents);

							for (String cmd : statements) {
								// Blank fragments between separators are skipped.
								cmd = cmd.trim();
								if (cmd.length() > 0) {
									logger.finest("Executing: " + cmd);
									try {
										stmt = con.createStatement();
										stmt.execute(cmd);
										stmt.close();
										// Cleared so the finally block does not close an
										// already-closed statement. Each command gets a fresh
										// Statement.
										stmt=null;
									} catch (SQLException e) {
										throw new InternalDataModelException(
												"Failed to execute the SQL command: "
														+ cmd
														+ ",\n message:"
														+ e.getMessage(), e);
									}
								}
							}
						}
					} catch (Exception x) {
						// This also catches the InternalDataModelException thrown above, so
						// messages nest. The first failure stops all remaining scripts, and
						// commands already run stay in effect.
						throw new InternalDataModelException(
								"Failed to run the sql script: " + script
										+ ",\n message:" + x.getMessage(), x);
					}
				}
			} catch (SQLException x) {
				// Reached only when the connection itself cannot be opened.
				throw new InternalDataModelException(
						"An error occurred setting up the database tables", x);
			} finally {
				close(null, stmt, con);
			}
		}
	}

	/**
	 * Close the result set, statement and connection if they are not null.
	 * 
	 * @param rs
	 *            The result set to close.
	 * @param stmt
	 *            The statement to close.
	 * @param con
	 *            The connection to close
	 */
	protected void close(ResultSet rs, Statement stmt, Connection con) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException x) {
				logger.log(Level.FINER, "Unable to close result set", x);
			}
		}
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException x) {
				logger.log(Level.FINER, "Unable to close statement", x);
			}

		}
		if (con != null) {
			try {
				con.close();
			} catch (SQLException x) {
				logger.log(Level.FINER, "Unable to close connection", x);
			}
		}
	}

	/**
	 * Executes the sql passed in.
	 * 
	 * @param update
	 *            The sql to execute.
	 * @param dbConfig
	 *            The database configuration to use for the connection.
	 * @return The update count.
	 * @throws java.sql.SQLException
	 *             If something goes wrong.
	 */
	protected int execute(String update, DatabaseConfiguration dbConfig,
			boolean useAccessUser) throws SQLException {
		logger.fine("Executing: " + update);
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getConnection(dbConfig, useAccessUser);
			ps = con.prepareStatement(update);
			// Used for DDL here, where the returned update count is 0.
			return ps.executeUpdate();
		} finally {
			close(null, ps, con);
		}
	}

	/**
	 * Gets the connection to the database.
	 * 
	 * @param dbConfig
	 *            The configuration object used to create the connection.
	 * @param useAccessUser
	 *            if true, the access user user and password will be used,
	 *            otherwise the admin user and password will be used to access
	 *            the database.
	 * @return A connection to the database.
	 * @throws java.sql.SQLException
	 *             If something goes wrong.
	 */
	@Override
	public Connection getConnection(DatabaseConfiguration dbConfig, boolean useAccessUser) throws SQLException {
		Connection conn = null;
		String currServerName = null;
		String currServiceName = null;
		String currPortNumber = null;
		String user = null;
		String pwd = null;
		
		try {
			currServerName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS,
							getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_ADDRESS));
			currPortNumber = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT,
							getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_SERVER_PORT));
			currServiceName = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME,
					getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_SERVICE_NAME));
			// The cache key is server, port and service only. User and password are passed on each
			// getConnection call, so switching between admin and access user reuses the same data
			// source. A port that is not numeric throws NumberFormatException from parseInt, which
			// is not a SQLException and so is not caught below.
			if (ocpds == null || !currServerName.equals(serverName) || !currPortNumber.equals(portNumber)
					|| !currServiceName.equals(serviceName)) {
				ocpds = new OracleConnectionPoolDataSource();
				ocpds.setServerName(currServerName);
				ocpds.setPortNumber(Integer.parseInt(currPortNumber));
				ocpds.setServiceName(currServiceName);
				ocpds.setDriverType("thin");
				// The remembered values are stored only after the new data source is fully set up.
				// They must stay in step with ocpds for the cache check above to hold.
				serverName = currServerName;
				portNumber = currPortNumber;
				serviceName = currServiceName;
			}

			if (useAccessUser) {
				user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER));
				pwd = dbConfig.getSetting(
						DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD));

			} else {
				user = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.ADMIN_USER,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_USER));
				pwd = dbConfig.getSetting(
						DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD,
						getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ADMIN_PASSWORD));
			}

			conn = ocpds.getConnection(user, pwd);
			return conn;

		} catch (SQLException x) {
			logger.log(Level.FINE,
					"Exception caught in getConnection(): " + x.getMessage(), x);
			logger.fine("Unable to create connection using Server: "
					+ (currServerName == null ? "null" : currServerName)
					+ ", Service: "
					+ (currServiceName == null ? "null" : currServiceName)
					+ ", Port: "
					+ (currPortNumber == null ? "null" : currPortNumber)
					+ ", User: " + (user == null ? "null" : user));
			throw x;
		}
	}

	/**
	 * Returns the scripts that should be run if found.
	 * 
	 * @return The optional scripts.
	 */
	protected abstract String[] getOptionalScripts();

	/**
	 * Returns the rights that must be granted to the access user.
	 * 
	 * @return The rights commands.
	 */
	protected String[] getRights() {
		List<String> rights = new ArrayList<String>();
		// Rights are granted in enum declaration order.
		for (Right right : Right.values()) {
			rights.add(right.getCommand());
		}
		return rights.toArray(new String[0]);
	}

	/**
	 * Gets the directory where the scripts can be found.
	 * 
	 * @return The directory where scripts are located.
	 */
	protected abstract String getSchemaDirectory();

	/**
	 * Gets the required scripts used to set up the database schema.
	 * 
	 * @return The required scripts.
	 */
	protected abstract String[] getScripts();
	
	/**
	 * Used inside a quoted literal in isDatabaseConfigured, so it must match the stored table name
	 * exactly.
	 */
	protected abstract String getTestTableName();
	

	/**
	 * Returns appropriate SQL for creating a tablespace for tables
	 * @param dbConfig
	 * @return The SQL, or an empty string if no datafile is configured.
	 */
	protected String getTableSpaceCreationForTablesSQL(DatabaseConfiguration dbConfig){
		
		String tablespace = dbConfig.getSetting(
				DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_TABLE_TABLESPACE));
		String tableTSDbf=dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_TABLETS_DBF,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_TABLETS_DBF));
		// An empty datafile setting disables creation, and the caller skips execution.
		if("".equals(tableTSDbf))
			return "";
		// The table and index tablespace statements share the same storage clause. Change both
		// together.
		String tablespaceCreationSQL = "CREATE TABLESPACE " + tablespace
				+ " DATAFILE '"+tableTSDbf+"' SIZE 5242880 AUTOEXTEND ON NEXT 1310720 MAXSIZE 32767M LOGGING"
				+ " ONLINE PERMANENT BLOCKSIZE 8192 EXTENT MANAGEMENT LOCAL"
				+ " AUTOALLOCATE DEFAULT NOCOMPRESS SEGMENT SPACE MANAGEMENT AUTO";
					
		return tablespaceCreationSQL;
	}

	/**
	 * Returns appropriate sql for creating a tablespace for indexes.
	 * @param dbConfig
	 * @return The SQL, or an empty string if no datafile is configured.
	 */
	protected String getTableSpaceCreationForIndexesSQL(DatabaseConfiguration dbConfig) {
		String idxTablespace = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_ORA_INDEX_TABLESPACE,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_ORA_INDEX_TABLESPACE));
		String indexTSDbf = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_INDEXTS_DBF,
				getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_INDEXTS_DBF));
		// Same rule as for tables: an empty datafile setting returns an empty string.
		if("".equals(indexTSDbf))
			return "";
		// Create the tablespace for the indexes.
		String tablespaceCreationSQL = "CREATE TABLESPACE "
				+ idxTablespace + " DATAFILE '"+indexTSDbf+"' SIZE 5242880 AUTOEXTEND ON NEXT 1310720 MAXSIZE 32767M LOGGING"
				+ " ONLINE PERMANENT BLOCKSIZE 8192 EXTENT MANAGEMENT LOCAL"
				+ " AUTOALLOCATE DEFAULT NOCOMPRESS SEGMENT SPACE MANAGEMENT AUTO";
		return tablespaceCreationSQL;
	}

	

	/**
	 * Loads the contents of the file to a string in the UTF8 format
	 * 
	 * @param path
	 *            The location of the file.
	 * @return The contents of the file.
	 * @throws IOException
	 *             If something goes wrong.
	 */
	protected String loadToUTF8String(String path) throws IOException {
		
		String content = null;
		BufferedReader in = null;
		// Uses indexOf, not startsWith, because executeSQLScripts passes getAbsolutePath(), which
		// puts the working directory in front of a "classpath:" script name. For example,
		// "/opt/app/classpath:/sql/a.sql" loads the resource "/sql/a.sql".
		int idx = path.indexOf("classpath:");

		try {
			if (idx != -1) {
				// Needs to be a resource
				path = path.substring(idx + "classpath:".length());
				logger.fine("Loading: " + path);
				in = new BufferedReader(new InputStreamReader(getClass()
						.getResourceAsStream(path), "UTF8"));
			} else {
				logger.fine("Loading: " + path);
				in = new BufferedReader(new InputStreamReader(
						new FileInputStream(path), "UTF8"));
			}

			StringBuilder sb = new StringBuilder();
			// Reads in 10240-char chunks until read() returns -1. A file with no content gives an
			// empty string, never null.
			char[] buf = new char[10240];

			int read = in.read(buf);

			while (read >= 0) {
				sb.append(buf, 0, read);
				read = in.read(buf);
			}

			content = sb.toString();
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return content;
	}
	@Override
	public boolean hasPrivileges(DatabaseConfiguration dbConfiguration,
			boolean isCreate) {
		// No implementation required
		return false;
	}
}
