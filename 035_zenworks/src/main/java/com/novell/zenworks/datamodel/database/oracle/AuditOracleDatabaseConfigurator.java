/*
 * Supplies the Oracle settings for the audit database: default connection values, the prompts
 * shown when configuring it, and the list of audit schema scripts. It takes its default port and
 * service name from OracleDatabaseConfigurator and points at the same schema directory. Several
 * hooks give fixed answers without touching the database: nothing is cleaned, the database is
 * reported as created, its size as 0 and its version as null.
 */
package com.novell.zenworks.datamodel.database.oracle;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.logging.Logger;

public class AuditOracleDatabaseConfigurator extends AbstractOracleDatabaseConfigurator{
		
	public AuditOracleDatabaseConfigurator() {}

	public AuditOracleDatabaseConfigurator(Logger logger) {
		super(logger);
	}
	

	/**
	 * The audit scripts to be executed, in order.
	 */
	public static final String[] SCRIPTS = {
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
	
	
	@Override
	public String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting) {
		String defaultSettingValue = null;
		
		// Settings not listed here, including the table tablespace, fall to the default branch and
		// get an empty string. The index tablespace gets null, so callers must cope with both.
		switch (setting) {
		case DB_SERVER_ADDRESS:
			defaultSettingValue = "127.0.0.1";
			break;
		case DB_SERVER_PORT:
			defaultSettingValue = OracleDatabaseConfigurator.DEFAULT_PORT;
			break;
		case DB_ORA_SERVICE_NAME:
			defaultSettingValue = OracleDatabaseConfigurator.DEFAULT_SERVICE_NAME;
			break;
		case DB_ORA_DEFAULT_TABLESPACE:
			defaultSettingValue = "USERS";
			break;
		case DB_ORA_INDEX_TABLESPACE:
			defaultSettingValue = null;
			break;
		case ACCESS_USER:
			defaultSettingValue = "zenauditadmin";
			break;
		case ACCESS_PASSWORD:
			defaultSettingValue = "novell";
			break;
		case ADMIN_USER:
			defaultSettingValue = "system";
			break;
		case ADMIN_PASSWORD:
			defaultSettingValue = "oracle";
			break;
		
		default:
			defaultSettingValue = "";
			break;
		}
		
		return defaultSettingValue;
	}	
	
	
	
	/**
	 * The properties to be prompted for; which ones depends on whether
	 * the database is to be created.
	 */
	@Override
	public String [] getDatabasePromptNames(boolean createDB){
		// Always five slots, so positions line up with getDatabasePromptDefaults; slots that do
		// not apply are null. With createDB true the two tablespace slots are null; with false the
		// repeat-password slot is. The tablespace prompts use the audit-specific property names.
		String [] names = {
				DatabaseConfiguration.PROPERTY_DB_ACCESS_USER,
				DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD,
				createDB? DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD_REPEAT: null,
				!createDB? DatabaseConfiguration.PROPERTY_AUDIT_DB_ORA_TABLE_TABLESPACE: null,
				!createDB? DatabaseConfiguration.PROPERTY_AUDIT_DB_ORA_INDEX_TABLESPACE: null,
			};
		
		return names;
	}

	@Override
	public String [] getDatabasePromptDefaults(boolean createDB){
		// Only the user prompt is prefilled from the defaults. The password and tablespace slots
		// start empty, and the nulls mirror those in the names array.
		String [] defaults ={
			getDefaultSettingValue(DatabaseConfiguration.SETTINGS.ACCESS_USER),
			"",
			createDB? "": null,
			!createDB? "": null,
			!createDB? "": null,
		};
		
		return defaults;
	}		
	
	@Override
	protected String [] getOptionalScripts() {
		// The audit database has no optional scripts.
		return null;
	}	
	
	@Override
	protected String [] getScripts(){
		return SCRIPTS;
	}	
	
	@Override
	protected String getTestTableName() {
		return "AUDIT_EVENT_DEF";
	}

	@Override
	public int getValidDBMajorVersion() {
		return 12;
	}

	@Override
	public boolean allowDatabaseCreate() {
		return true;
	}

	@Override
	public boolean allowExistingDatabase() {
		return true;
	}	

	@Override
	public void cleanExistingDatabase(DatabaseConfiguration dbConfig) throws StandardDataModelException{
	}

	@Override
	public boolean isDatabaseCreated(DatabaseConfiguration dbConfig) throws StandardDataModelException {
		return true;
	}

	

	@Override
	protected String getSchemaDirectory() {
		// The path ends with a separator, so a script name can be appended directly.
		String shareDir = SystemConfig.getShareDir().getAbsolutePath();
		String schemaDir = shareDir + File.separator + "datamodel" 
			+ File.separator + "oracle" + File.separator;
		return schemaDir;
	}

	
	@Override
	public int computeDatabaseSize(DatabaseConfiguration dbConfig) {
		return 0;
	}

	@Override
	public String getDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser) {
		return null;
	}

	@Override
	public String getPromptResourceKey(String key, boolean createDB) {
		// Only the service-name and access-user prompts get audit wording, the user one varying
		// with createDB; every other key uses the inherited lookup.
		if(key.equals(DatabaseConfiguration.PROPERTY_DB_ORA_SERVICE_NAME)){
			return "PROMPT_AUDIT_DATABASE_ORA_SERVICE_NAME";
		}
		if(key.equals(DatabaseConfiguration.PROPERTY_DB_ACCESS_USER)) {
			return createDB ? "PROMPT_AUDIT_DATABASE_ACCESS_USER_NEW" 
				: "PROMPT_AUDIT_DATABASE_ACCESS_USER";
		}
		return super.getPromptResourceKey(key, createDB);
	}


}
