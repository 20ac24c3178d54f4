/*
 * Supplies SQL Anywhere settings for the audit database. These are fixed defaults per setting,
 * defaults derived from an existing configuration, the ordered list of schema script names, and
 * fixed answers such as the test table and major version 12. It builds on the shared SQL Anywhere
 * configurator and overrides only these hooks. The two getDefaultSettingValue overloads work
 * together: the two-argument form reads DB_NAME from the configuration and falls back to the
 * one-argument default. Any setting an overload does not handle yields an empty string, not null.
 */
package com.novell.zenworks.datamodel.database.sqlanywhere;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.logging.Logger;

public class AuditSQLAnywhereDatabaseConfigurator extends AbstractSQLAnywhereDatabaseConfigurator {

	public AuditSQLAnywhereDatabaseConfigurator() {
	}
	
	@SuppressWarnings("unused")
	public AuditSQLAnywhereDatabaseConfigurator(Logger logger){
		super(logger);
	}
	
	protected String getDatabaseNamePrefix() {
		return "zen_audit_";
	}


	@SuppressWarnings("unused")
	public String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting) {
		String defaultSettingValue = null;
		switch (setting) {
		case DB_NAME:
			defaultSettingValue = "ZENworks_Audit";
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
			// Resolved on each call, so the value follows the current system configuration rather
			// than a cached path.
			defaultSettingValue = SystemConfig.getDatabaseDir().getAbsolutePath();
			break;
		case IS_OEM_DB:
			defaultSettingValue = "false";
			break;
		case DB_CREATE_COMMAND:
			defaultSettingValue = "-et -p 16384 -zn UCA(Case=ignore;Accent=respect)";
			break;			
		case SQL_SCRIPTS_DIR:
			// Ends with a separator so a script name can be appended directly; a share directory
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
			// Linux gets a shared-library path; every other system gets a driver name instead.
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
		// The fallback name here is the "ZENworks_Audit" default above. With no
		// DB_NAME set, the derived path is c:\ZENworks_Audit.db.
		String dbName = dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.DB_NAME, getDefaultSettingValue(DatabaseConfiguration.SETTINGS.DB_NAME));
		String dbPath = dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.DB_PATH, "c:\\" + dbName + ".db");
		switch(setting){
		case DB_PATH: {
			// Built from the name alone, even when DB_PATH is already configured; a DB_NAME of
			// audit gives c:\audit.db.
			defaultSettingValue = "c:\\" + dbName + ".db" ;
			break;
		}
		
		case DB_CREATE_SQL: {
			// Uses the configured DB_PATH when present. The access user and password, not the
			// admin ones, become the DBA credentials, falling back to getDefaultDBAUser and
			// getDefaultDBAPassword when unset.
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
		// A new array is built on every call, so a caller that edits it does not change what later
		// calls return.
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

	protected String getTestTableName(){
		return "AUDIT_EVENT_DEF";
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
		// Always null for this configurator, whatever the arguments.
		return null;
	}
	

}
