/*
 * Supplies the audit database's specifics to the abstract SQL Server configurator: the name
 * prefix, hard-coded setting defaults, the schema directory, an ordered script list, a test table
 * and an expected version. createDatabase opens a connection with auto-commit on and drops any
 * existing database. It then calls createDatabaseDirectory and runs CREATE DATABASE,
 * READ_COMMITTED_SNAPSHOT and full-text enablement as one batch. The CREATE statement comes from
 * the configuration if set, otherwise from the two-argument getDefaultSettingValue.
 * getDefaultConfiguration stores a template whose <PERCENT> marker createDatabase turns into %.
 */
package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration.SETTINGS;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class AuditSQLServerDatabaseConfigurator extends AbstractSQLServerDatabaseConfigurator
{

	public AuditSQLServerDatabaseConfigurator()
	{
	}
	
	public AuditSQLServerDatabaseConfigurator(Logger logger)
	{
		super(logger);
	}
	
	protected String getDatabaseNamePrefix()
	{
		// Audit databases use their own prefix, distinct from the zenworks_ prefix of the main
		// configurator.
		return "zen_audit_";
	}

	
	/**
	 * Returns defaults with no configuration at hand, so DB_CREATE_SQL and DB_PATH call back for
	 * the DB_NAME default, e.g. DB_PATH becomes c:\ZENworks_Audit.mdf. Settings not listed, such
	 * as DB_DIR, fall to the empty string.
	 */
	public String getDefaultSettingValue(SETTINGS setting)
	{
    		String defaultSettingValue = null;

    		switch(setting)
    		{
    			case DB_NAME: defaultSettingValue = "ZENworks_Audit"; break;
    			case DB_SERVER_ADDRESS: defaultSettingValue = "127.0.0.1"; break;
    			case DB_SERVER_PORT: defaultSettingValue = "1433"; break;
    			case DB_SERVER_NAMED_INSTANCE: defaultSettingValue = ""; break;
    			case ACCESS_DOMAIN: defaultSettingValue = ""; break;
    			case ACCESS_USER: defaultSettingValue = "zenauditadmin"; break;   		 
    			case ACCESS_PASSWORD: defaultSettingValue = ""; break;
    			case ADMIN_DOMAIN: defaultSettingValue = ""; break;
    			case ADMIN_USER: defaultSettingValue = "sa"; break;
    			case ADMIN_PASSWORD: defaultSettingValue = "SQL"; break;
                    case DB_CREATE_SQL:
                    		// This default CREATE statement double-quotes the name, puts the data
                    		// file at c:\<name>.mdf and has no log file clause.
                    		String dbName = getDefaultSettingValue(SETTINGS.DB_NAME);
    				defaultSettingValue = "USE master; CREATE DATABASE \"" + dbName + "\" ON (NAME='" + dbName + 
    				"',FILENAME='" + "c:\\" + dbName + ".mdf" + "');";
    				break;
    			case DB_PATH: defaultSettingValue = "c:\\" + getDefaultSettingValue(SETTINGS.DB_NAME) + ".mdf"; break;
    			case ACCESS_USER_CREATED: defaultSettingValue = "false"; break;
			case ZONE_NAME: defaultSettingValue = "MY_ZONE"; break;

    			default: defaultSettingValue = ""; break;
   		}

    		return defaultSettingValue;
	}
	
	@Override
	protected String getSchemaDirectory() {
		String shareDir = SystemConfig.getShareDir().getAbsolutePath();
		// Ends with File.separator, so appending a script name gives a full path, e.g.
		// <share>/datamodel/sql-server/nrm-audit.sql.
		String schemaDir = shareDir + File.separator + "datamodel" + File.separator + "sql-server" + File.separator;
		return schemaDir;
	}
	
	@Override
	protected String[] getScripts() {
		// Seventeen audit scripts, returned in this order, with a new array built on each call.
		String[] scripts = {
				"nrm-audit.sql",
				"nrm-audit-managed-device.sql",
				"nrm-audit-systemupdate.sql",
				"nrm-audit-bundles.sql",
				"nrm-audit-policies.sql",
				"nrm-audit-inventory.sql",
				"nrm-auditzesm.sql",
				"nrm-audit-discovery.sql",
				"nrm-audit-deployment.sql",
				"nrm-audit-subscriptions.sql",
				"nrm-audit-rm.sql",
				"nrm_audit_create_procedures.sql",
				"nrm-audit-fde.sql",
                "nrm-audit-publish.sql",
                "nrm-audit-patchbundles.sql",
				"Universe_FnsAudit.sql",
				"nrm-audit-reporting-views.sql"
				}; 

		return scripts;
	}
	
	@Override
	protected String getTestTableName() 
	{
		return "AUDIT_EVENT_DEF";
	}
	
	@Override
	protected int getValidDBVersion() {
		return 10;
	}

        /**
         * Handles only DB_CREATE_SQL, and any other setting yields the empty string. It takes
         * configured values with fallbacks: DB_NAME to ZENworks_Audit, DB_PATH to c:\<name>.mdf
         * and DB_DIR to C:\Database. Unlike the one-argument form, it adds a primary filegroup,
         * growth limits and a log file, and it leaves the database name unquoted.
         */
        public String getDefaultSettingValue(SETTINGS setting, DatabaseConfiguration dbConfiguration)
        {
                String defaultSettingValue = null;

                switch(setting)
                {
                    case DB_CREATE_SQL:

                                String dbName = dbConfiguration.getSetting(SETTINGS.DB_NAME, getDefaultSettingValue(SETTINGS.DB_NAME));

								defaultSettingValue = "USE master; "
											+ "CREATE DATABASE "
											+ dbName + " "
											+ "ON PRIMARY (NAME=N'" + dbName +	
											"',FILENAME=N'"
											+ dbConfiguration.getSetting(SETTINGS.DB_PATH, "c:\\" + dbName + ".mdf") + "'" 
											+", MAXSIZE = UNLIMITED, FILEGROWTH = 1024KB )" +
											" LOG ON ( NAME = N'" + dbName + "_log" + "'" +
											",FILENAME = N'" ;
								
								// The log file goes in DB_DIR while the data file uses DB_PATH.
								// With nothing configured the log is
								// C:\Database\ZENworks_Audit_log.ldf and the data file is
								// c:\ZENworks_Audit.mdf.
								String dbDir = dbConfiguration.getSetting(SETTINGS.DB_DIR, "C:\\Database");
								String logFileName = dbDir + "\\" + dbName + "_log.ldf";
								
								defaultSettingValue = defaultSettingValue + logFileName+
										"' , SIZE = 1024KB , MAXSIZE = 2048GB , FILEGROWTH = 10%)";
								break;
    				default: defaultSettingValue = ""; break;
                }

                return defaultSettingValue;
        }
        
        
   	 /**
	* This method creates the database, dropping an existing one first.
	* 
	* @param dbConfig the database configuration
	* @throws StandardDataModelException if the connection cannot be created or 
	* the database cannot be created.
	 */	
	public void createDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException
	{
		Connection conn = null;
		Statement stmt = null;
		
	  	try 
	  	{
	  		conn = createConnection(dbConfig, true);
	  		// Auto-commit is on, because SQL Server does not allow CREATE, DROP or ALTER DATABASE
	  		// inside a transaction.
	  		conn.setAutoCommit(true);

	  		// An existing database of the same name is dropped first, so any data it holds is lost
	  		// before the new one is created.
	  		if(isDatabaseCreated(dbConfig))
	  		{
	  			deleteDatabase(conn, dbConfig);
	  		}
			
	  		createDatabaseDirectory(dbConfig);
	  		
	  		// Get the database creation sql
	  		String execStmt = dbConfig.getSetting(SETTINGS.DB_CREATE_SQL, getDefaultSettingValue(SETTINGS.DB_CREATE_SQL, dbConfig));
	  		// Converts the template marker from getDefaultConfiguration, e.g. FILEGROWTH =
	  		// 10<PERCENT> becomes FILEGROWTH = 10%. A configured statement without the marker
	  		// passes through unchanged.
	  		execStmt = execStmt.replace("<PERCENT>", "%");

			stmt = conn.createStatement();

			// Create the database
			stmt.addBatch(execStmt);

			// Enable read commited snapshot
			String dbName = dbConfig.getSetting(SETTINGS.DB_NAME, getDefaultSettingValue(SETTINGS.DB_NAME));
			// The name is bracketed here and in the full-text statement, while the CREATE
			// statement quotes it its own way.
			String sqlReadCommit = "ALTER DATABASE [" + dbName + "] SET READ_COMMITTED_SNAPSHOT ON";		
			stmt.addBatch(sqlReadCommit);
			
			// Enable full-text search on the database
			String fullTextEnablementSQL = 	"IF (1 = FULLTEXTSERVICEPROPERTY('IsFullTextInstalled'))\n begin \n " +
											"EXEC [" + dbName + "].[dbo].[sp_fulltext_database] @action = 'enable' end";
			stmt.addBatch(fullTextEnablementSQL);
						
			// Runs the three statements in the order added, so the ALTER and full-text steps find
			// the database the CREATE made.
			stmt.executeBatch();
			
		} 
		catch (SQLException e) 
		{
			// Any SQLException from these steps is reported as a path problem naming DB_DIR. With
			// DB_DIR unset, its one-argument default is the empty string, since DB_DIR is not
			// listed there.
			String databaseDir = dbConfig.getSetting(DatabaseConfiguration.SETTINGS.DB_DIR, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_DIR));
			throw new InternalDataModelException(
					"Failed to create the database. Check if the path '"
							+ databaseDir + "' exists on the SQL Server.", e);
		}
		finally
		{
			// Runs on success and on failure, releasing stmt and conn, either of which may still
			// be null if an early step threw.
			closeConnection(null, stmt, conn);
		}
		
	}	
	
	/**
	 * Keeps the base defaults and replaces only DB_CREATE_SQL with a template. Setting names sit
	 * between @ signs, and percent is written as <PERCENT>, which createDatabase restores to %.
	 */
	public DatabaseConfiguration getDefaultConfiguration(Properties configureProperties)
	{
		DatabaseConfiguration conf = super.getDefaultConfiguration(configureProperties);
		
        // Override the default database creation sql.
        conf.setSetting(DatabaseConfiguration.SETTINGS.DB_CREATE_SQL, 
    			"USE master; CREATE DATABASE \"" + "@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@" + "\" ON PRIMARY (NAME=N'" + "@" + DatabaseConfiguration.SETTINGS.DB_NAME + 
        		"@" + "',FILENAME=N'" + "@" + DatabaseConfiguration.SETTINGS.DB_PATH + "@" + "'" 
        		+", MAXSIZE = UNLIMITED, FILEGROWTH = 1024KB )" +
        		" LOG ON ( NAME = N'" + "@" + DatabaseConfiguration.SETTINGS.DB_NAME + "@" + "_log" + "'" +
        		",FILENAME = N'" + "@" + DatabaseConfiguration.SETTINGS.DB_DIR + "@" + "\\" + "@" + DatabaseConfiguration.SETTINGS.DB_NAME 
        		+ "@" + "_log.ldf' , SIZE = 1024KB " + ", MAXSIZE = 2048GB , FILEGROWTH = 10" + "<PERCENT>)");

        return conf;

	}

	/**
	 * Both domain keys map to the same audit prompt key, and the named-instance key gets its own
	 * audit key. Any other key is left to the base class.
	 */
	public String getPromptResourceKey(String key, boolean createDB)
	{
        	if( key.equals(DatabaseConfiguration.PROPERTY_DB_ADMIN_DOMAIN))
                	return "PROMPT_AUDIT_DATABASE_USER_DOMAIN";
        	else  if( key.equals(DatabaseConfiguration.PROPERTY_DB_SERVER_NAMED_INSTANCE))
                	return "PROMPT_AUDIT_DATABASE_NAMED_INSTANCE";
        	else if ( key.equals(DatabaseConfiguration.PROPERTY_DB_ACCESS_DOMAIN ))
                	return "PROMPT_AUDIT_DATABASE_USER_DOMAIN";
        	else
                	return super.getPromptResourceKey(key,createDB);
	}

	
}
