/*
 * Supplies SQL Anywhere settings for the main database, in the same shape as the audit
 * configurator. These are per-setting defaults, defaults derived from an existing configuration,
 * the ordered schema script list, and fixed answers such as test table NC_ADF and major version
 * 12. The one-argument getDefaultSettingValue returns fixed or system-derived values. The
 * two-argument form reads DB_NAME and DB_PATH from the given configuration to build the database
 * path and the CREATE DATABASE statement. Settings a form does not handle yield an empty string.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.logging.Logger;

public class SQLAnywhereDatabaseConfigurator extends AbstractSQLAnywhereDatabaseConfigurator {

	protected static final String DATABASE_TABLE_NAME = "NC_ADF";
	/**
	 * Joins the first two inherited authentication commands with a semicolon when the class loads;
	 * the inherited array needs at least two entries, or class initialization fails.
	 */
	protected final static String OEM_AUTHENTICATION_COMMAND = OEM_AUTHENTICATION_COMMANDS[0] +
																";" +
																OEM_AUTHENTICATION_COMMANDS[1];

	public SQLAnywhereDatabaseConfigurator() {
	}
	
	@SuppressWarnings("unused")
	public SQLAnywhereDatabaseConfigurator(Logger logger){
		super(logger);
	}
	
	protected String getDatabaseNamePrefix() {
		return "zenworks_";
	}


	@SuppressWarnings("unused")
	public String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting) {
		String defaultSettingValue = null;
		switch (setting) {
		case DB_NAME:
			defaultSettingValue = "zenworks";
			break;
		case DB_ENGINE:
			defaultSettingValue = "";
			break;
		case DB_SERVER_ADDRESS:
			defaultSettingValue = "127.0.0.1";
			break;
		case DB_SERVER_PORT:
			defaultSettingValue = "2638";
			break;
		case ACCESS_USER:
			defaultSettingValue = "zenadmin";
			break;
		case ACCESS_PASSWORD:
			defaultSettingValue = "";
			break;
		case ADMIN_USER:
			defaultSettingValue = "DBA";
			break;
		case ADMIN_PASSWORD:
			defaultSettingValue = "sql";
			break;
		case DB_DIR:
			// Looked up on each call, so the value tracks the current system configuration.
			defaultSettingValue = SystemConfig.getDatabaseDir().getAbsolutePath();
			break;
		case IS_OEM_DB:
			defaultSettingValue = "false";
			break;
		case DB_CREATE_COMMAND:
			defaultSettingValue = "-et -p 16384 -zn UCA(Case=ignore;Accent=respect)";
			break;			
		case SQL_SCRIPTS_DIR:
			// Trailing separator lets a script file name be appended directly; a share directory
			// of /s gives /s/datamodel/sql-anywhere/ where the separator is /.
			String schemaDir = SystemConfig.getShareDir().getAbsolutePath()
						+ File.separator + "datamodel" + File.separator 
						   + "sql-anywhere" + File.separator;
			defaultSettingValue = schemaDir;
			break;
		case ZONE_NAME:
			defaultSettingValue = "MY_ZONE";
			break;
		case ODBC_DRIVER:
			// Linux gets a shared-library path; all other systems get a driver name.
			defaultSettingValue = SystemConfig.isLinux() ? "/opt/novell/zenworks/lib/libdbjdbc12.so" : "ZENworks Embedded Datastore (ASA 12.0)";
			break;
		default:
			defaultSettingValue = "";
		}
		return defaultSettingValue;
	}
	
	
	@SuppressWarnings("unused")
	public String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting, DatabaseConfiguration dbConfiguration){
		String defaultSettingValue = null;
		// The fallback literal repeats the DB_NAME default of the one-argument overload, so the
		// two must be changed together.
		String dbName = dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, "zenworks");
		String dbPath = dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "c:\\" + dbName + ".db");
		switch(setting){
		case DB_PATH: {
			// Derived from the name only, even when DB_PATH is set; with no DB_NAME configured the
			// result is c:\zenworks.db.
			defaultSettingValue = "c:\\" + dbName + ".db" ;
			break;
		}
		
		case DB_CREATE_SQL: {
			// With DB_PATH unset, DB_NAME zenworks, ACCESS_USER u and ACCESS_PASSWORD p, this
			// yields CREATE DATABASE 'c:\zenworks.db' ACCENT RESPECT PAGE SIZE 4096 DBA USER 'u'
			// DBA PASSWORD 'p'.
			defaultSettingValue = "CREATE DATABASE '" +  dbPath 
								  + "' ACCENT RESPECT PAGE SIZE 4096 DBA USER '" + 
										dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_USER, getDefaultDBAUser()) + 
								  "' DBA PASSWORD '" + 
										dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, getDefaultDBAPassword()) + "'";
			break;
		}
		default: {
			defaultSettingValue = "";
			
		}
		
		}
		
		return defaultSettingValue;
	}
	

	protected String[] getScripts() {
		// The names are returned in this fixed order, and a new array is made on each call, so
		// edits by a caller do not leak into later calls.
		String[] scripts = { 
							 "nrm-core.sql", 
							 "nrm-core-extras.sql",
							 "nrm-core-addons.sql",
							 "nrm-core-addons-extras.sql",
							 "nrm-content-extras.sql",
							 "nrm-locations.sql",
							 "nrm-locations-extras.sql",
							 "nrm-inventory.sql",
                             "nrm-ldapimport.sql",
							 "nrm-managed-devices.sql",
							 "nrm-managed-devices-extras.sql",
							 "nrm-discovery.sql",
							 "nrm-discovery-extras.sql",
							 "nrm-deployment.sql",
							 "nrm-policies.sql",
							 "nrm-policies-addons-extras.sql",
							 "nrm-bundles.sql",
							 "nrm-addon-images.sql",
							 "nrm-zenworksnews.sql",
							 "nrm-system-update.sql",
							 "nrm-system-update-extras.sql",
							 "nc_adf-insert.sql",
							 "nc_component_indexes.sql",
							 "nc_compchanges_indexes.sql",
							 "nrm-assetmanagement.sql",
							 "assetmanagement-10-create-tables.sql",
					      	 "assetmanagement-20-insert-data.sql",
					      	 "assetmanagement-30-create-views.sql",
					      	 "assetmanagement-40-create-procedures.sql",
					      	 "assetmanagement-50-create-triggers.sql",
					      	 "nc_other_indexes.sql",
					      	 "Universe_Fns.sql",
					      	 "nrm-yumservice.sql",
					      	 "nrm-patchlink-sapphire-datamodel.sql",
					      	 "nrm-preboot.sql",
					      	 "localization-updater.sql",
					      	 "nrm-rpmbundles.sql",
					      	 "nrm-publisher.sql",
					      	 "nrm-subscriptions.sql",
					      	 "nrm-zesm.sql",
					      	 "nrm-zesm-insert-data.sql",
					      	 "nrm-amt.sql",
					      	 "zAMTPowerStatesLog_indexes.sql",
					      	 "nrm-datamodel-fde.sql",
					      	 "nrm-zoneadapter.sql",
					      	 "tempTableCreation_search.sql",
					      	 "dynamicGroup_sp.sql"
						  };
		return scripts;
	}

	protected String getTestTableName(){
		// Same value as DATABASE_TABLE_NAME; keep them in step if either changes.
		return "NC_ADF"; 
	}



	public int getValidDBMajorVersion() {
		return 12;
	}



	protected String getDefaultDBAUser() {
		return "DBA";
	}



	protected String getDefaultDBAPassword() {
		return "sql";
	}



	public String getDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser) {
		// Always returns null here, regardless of configuration or user choice.
		return null;
	}
	
}
