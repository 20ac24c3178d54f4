/*
 * Supplies the main database's specifics to the abstract SQL Server configurator: the name prefix,
 * hard-coded defaults, the schema directory, an ordered list of 48 scripts, a test table and an
 * expected version. Defaults come in two forms. One needs no configuration. The other reads
 * DB_NAME and DB_PATH from a given configuration to build the CREATE DATABASE statement.
 */
package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration.SETTINGS;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.logging.Logger;

public class SQLServerDatabaseConfigurator extends AbstractSQLServerDatabaseConfigurator
{

	public SQLServerDatabaseConfigurator()
	{
	}
	
	public SQLServerDatabaseConfigurator(Logger logger)
	{
		super(logger);
	}
	
	protected String getDatabaseNamePrefix()
	{
		return "zenworks_";
	}

	/**
	 * Defaults without a configuration, so DB_CREATE_SQL and DB_PATH reuse the DB_NAME default,
	 * e.g. DB_PATH is c:\zenworks.mdf. Unlisted settings give the empty string.
	 */
	public String getDefaultSettingValue(SETTINGS setting)
	{
    		String defaultSettingValue = null;

    		switch(setting)
    		{
    			case DB_NAME: defaultSettingValue = "zenworks"; break;
    			case DB_SERVER_ADDRESS: defaultSettingValue = "127.0.0.1"; break;
    			case DB_SERVER_PORT: defaultSettingValue = "1433"; break;
    			case DB_SERVER_NAMED_INSTANCE: defaultSettingValue = ""; break;
    			case ACCESS_DOMAIN: defaultSettingValue = ""; break;
    			case ACCESS_USER: defaultSettingValue = "zenadmin"; break;   		 
    			case ACCESS_PASSWORD: defaultSettingValue = ""; break;
    			case ADMIN_DOMAIN: defaultSettingValue = ""; break;
    			case ADMIN_USER: defaultSettingValue = "sa"; break;
    			case ADMIN_PASSWORD: defaultSettingValue = "SQL"; break;
                    case DB_CREATE_SQL:
                    		String dbName = getDefaultSettingValue(SETTINGS.DB_NAME);
    				// The name is double-quoted as an identifier, and no log file clause is given.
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
		// Ends with File.separator, so appending a script name gives a full path under
		// <share>/datamodel/sql-server.
		String schemaDir = shareDir + File.separator + "datamodel" + File.separator + "sql-server" + File.separator;
		return schemaDir;
	}
	
	@Override
	protected String[] getScripts() {
		// The 48 scripts are returned in this order, with a new array on each call. The
		// assetmanagement files keep their numeric prefixes in sequence from 10 to 50.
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
			"nrm-system-update.sql",
			"nrm-system-update-extras.sql",
			"nrm-zenworksnews.sql",
			"nc_adf-insert.sql",
			"nc_inventory_upgrade.sql",
			"nrm-assetmanagement.sql",
			"Universe_Fns.sql",
			"nrm-yumservice.sql",
			"nrm-rpmbundles.sql",
			"nrm-publisher.sql",
			"nrm-subscriptions.sql",
			"nrm-ondel-triggers.sql",
			"nc_component_indexes.sql",
			"nc_compchanges_indexes.sql",
			"assetmanagement-10-create-tables.sql",
			"assetmanagement-20-insert-data.sql",
			"assetmanagement-30-create-views.sql",
			"assetmanagement-40-create-procedures.sql",
			"assetmanagement-50-create-triggers.sql",
			"nc_other_indexes.sql",
			"nrm-patchlink-sapphire-datamodel.sql",
			"nrm-preboot.sql",
			"localization-updater.sql",
			"nrm-zesm.sql",
			"nrm-zesm-insert-data.sql",
			"nrm-amt.sql",
			"zAMTPowerStatesLog_indexes.sql",
			"nrm-datamodel-fde.sql",
			"nrm-zoneadapter.sql",
			"dynamicGroup_sp.sql"
			}; 

		return scripts;
	}

	@Override
	protected String getTestTableName() 
	{
		return "zDevice";
	}
        
	@Override
	protected int getValidDBVersion() {
		return 10;
	}       
        
        /**
         * Handles only DB_CREATE_SQL, and other settings return the empty string. The name comes
         * from the configuration or defaults to zenworks, and the data file comes from DB_PATH or
         * c:\<name>.mdf. With nothing configured the result is USE master; CREATE DATABASE
         * "zenworks" ON (NAME='zenworks',FILENAME='c:\zenworks.mdf');. Unlike the audit form, no
         * log file or growth options are added.
         */
        public String getDefaultSettingValue(SETTINGS setting, DatabaseConfiguration dbConfiguration)
        {
                String defaultSettingValue = null;

                switch(setting)
                {
                    case DB_CREATE_SQL:

                                String dbName = dbConfiguration.getSetting(SETTINGS.DB_NAME, getDefaultSettingValue(SETTINGS.DB_NAME));

      				defaultSettingValue = "USE master; CREATE DATABASE \"" + dbName + "\" ON (NAME='" + dbName +
                                "',FILENAME='" + dbConfiguration.getSetting(SETTINGS.DB_PATH, "c:\\" + dbName + ".mdf") + 
                                           "');";
    				break;
    				default: defaultSettingValue = ""; break;
                }

                return defaultSettingValue;
        }        
}
