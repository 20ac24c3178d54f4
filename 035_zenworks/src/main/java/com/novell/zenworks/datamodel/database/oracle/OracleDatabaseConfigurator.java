/*
 * Configures the main database on Oracle: default connection settings, configuration prompts, the
 * core schema scripts plus two optional ones, and a size estimate. computeDatabaseSize opens its
 * own connection, runs two dictionary queries for index and table space, and adds their megabyte
 * totals. It returns 0 when the connection is missing or a query fails. The port and service-name
 * defaults are public constants that the audit configurator also reads.
 */
package com.novell.zenworks.datamodel.database.oracle;

import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OracleDatabaseConfigurator extends AbstractOracleDatabaseConfigurator{
	
	public static final String DEFAULT_PORT = "1521"; 
	public static final String DEFAULT_SERVICE_NAME = "zenworks";
	

	public OracleDatabaseConfigurator() {}

	public OracleDatabaseConfigurator(Logger logger) {
		super(logger);
	}
	
	public static final String[] SCRIPTS = {
		"nrm-core.sql", 			
		"nrm-core-extras.sql",
		"nrm-core-addons.sql", 
		"nrm-core-addons-extras.sql", 
		"nrm-locations.sql", 
		"nrm-locations-extras.sql", 
		"nrm-content-extras.sql", 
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
		"nc_component_indexes.sql",
		"nc_compchanges_indexes.sql",
		"nrm-assetmanagement.sql",
		"Universe_Fns.sql",
		"nrm-yumservice.sql",
		"assetmanagement-10-create-tables.sql",
		"assetmanagement-20-insert-data.sql",
		"assetmanagement-30-create-views.sql",
		"assetmanagement-40-create-procedures.sql",
		"assetmanagement-50-create-triggers.sql",
		"nc_other_indexes.sql",
		"nrm-preboot.sql",
		"nrm-rpmbundles.sql",
		"nrm-subscriptions.sql",
		"nrm-publisher.sql",
		"nrm-zesm.sql",
		"nrm-zesm-insert-data.sql",
		"nrm-amt.sql",
		"zAMTPowerStatesLog_indexes.sql",
		"nrm-datamodel-fde.sql",
		"nrm-zoneadapter.sql",
		"tempTableCreation_search.sql",
		"dynamicGroup_sp.sql"
	};
	
	
	@Override
	public String getDefaultSettingValue(DatabaseConfiguration.SETTINGS setting) {
		String defaultSettingValue = null;
		
		// Both the default and table tablespaces default to USERS. The index tablespace is null,
		// and unlisted settings get an empty string.
		switch (setting) {
		case DB_SERVER_ADDRESS:
			defaultSettingValue = "127.0.0.1";
			break;
		case DB_SERVER_PORT:
			defaultSettingValue = DEFAULT_PORT;
			break;
		case DB_ORA_SERVICE_NAME:
			defaultSettingValue = DEFAULT_SERVICE_NAME;
			break;
		case DB_ORA_DEFAULT_TABLESPACE:
			defaultSettingValue = "USERS";
			break;
		case DB_ORA_INDEX_TABLESPACE:
			defaultSettingValue = null;
			break;
		case ACCESS_USER:
			defaultSettingValue = "zenadmin";
			break;
		case ACCESS_PASSWORD:
			defaultSettingValue = "zenworks";
			break;
		case ADMIN_USER:
			defaultSettingValue = "system";
			break;
		case ADMIN_PASSWORD:
			defaultSettingValue = "oracle";
			break;
		case DB_ORA_TABLE_TABLESPACE:
			defaultSettingValue = "USERS";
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
		// Five fixed slots aligned with getDatabasePromptDefaults. With createDB true the
		// tablespace slots are null; with false the repeat-password slot is.
		String [] names = {
				DatabaseConfiguration.PROPERTY_DB_ACCESS_USER,
				DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD,
				createDB? DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD_REPEAT: null,
				!createDB? DatabaseConfiguration.PROPERTY_DB_ORA_TABLE_TABLESPACE: null,
				!createDB? DatabaseConfiguration.PROPERTY_DB_ORA_INDEX_TABLESPACE: null,
			};
		
		return names;
	}

	@Override
	public String [] getDatabasePromptDefaults(boolean createDB){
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
		// A new array is built on every call.
		String[] optionalScripts = {"nrm-patchlink-sapphire-datamodel.sql", "localization-updater.sql"};
		return optionalScripts;
	}	
	
	@Override
	protected String [] getScripts(){
		return SCRIPTS;
	}	
	
	@Override
	protected String getTestTableName() {
		return "ZDEVICE";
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
		String shareDir = SystemConfig.getShareDir().getAbsolutePath();
		String schemaDir = shareDir + File.separator + "datamodel" 
			+ File.separator + "oracle" + File.separator;
		return schemaDir;
	}

	
	@Override
	public int computeDatabaseSize(DatabaseConfiguration dbConfig) {
		int dbSize = 0;
		try {
			//Getting the index and table sizes in MB
			String indexSize = "SELECT CEIL(SUM(s.BYTES)/1024/1024) INDEXSIZES FROM user_indexes i, user_segments s WHERE S.SEGMENT_NAME = I.INDEX_NAME and   S.SEGMENT_TYPE in ('INDEX','INDEX PARTITION')";
			
			// Adds table and table-partition segments plus LOB data and LOB index segments, tied
			// to their tables through USER_LOBS, then rounds up to megabytes. UNION ALL keeps rows
			// with equal table name and size that a plain UNION would merge.
			String tableSize = "select    CEIL(sum(bytes)/1024/1024) TABLESIZES FROM (SELECT segment_name table_name,  bytes FROM USER_segments WHERE segment_type in  ('TABLE','TABLE PARTITION') UNION ALL SELECT l.table_name,  s.bytes FROM USER_lobs l, USER_segments s WHERE s.segment_name = l.segment_name AND   s.segment_type IN ('LOBSEGMENT','LOB PARTITION') UNION ALL SELECT l.table_name,  s.bytes FROM USER_lobs l, USER_segments s WHERE s.segment_name = l.index_name and   S.SEGMENT_TYPE = 'LOBINDEX')";
			
			Connection conn = null;
			// A SQLException from opening the connection is logged at FINE by the outer catch and
			// 0 is returned; a null connection also yields 0.
			conn = getConnection(dbConfig, true);
			if (conn != null) {
				ResultSet rs = null;
				ResultSet rs1 = null;
				Statement stmt = null;
				String indexs = null;
				String tables = null;
				try {
					stmt = conn.createStatement();
					stmt.execute(indexSize);
					rs = stmt.getResultSet();
					// Each aggregate returns one row. SUM over no segments is NULL, which
					// getString returns as null and which is counted as 0 below.
					while(rs.next()){
						indexs = rs.getString("INDEXSIZES");
					}
					stmt.execute(tableSize);
					rs1 = stmt.getResultSet();
					while(rs1.next()){
						tables = rs1.getString("TABLESIZES");
					}					
					// Assigned only after both queries succeed, so a failure in either leaves 0
					// rather than a partial size. For example, 6 MB of indexes and 10 MB of tables
					// give 16.
					dbSize = (indexs == null ? 0 : Integer.parseInt(indexs)) + (tables == null ? 0 : Integer.parseInt(tables));
				} catch (SQLException e) {
	    			//ignore
				} finally {
					if (rs != null) {
						try {
							rs.close();
				        } catch (SQLException e) {
				            logger.log(Level.FINE, "Exception caught in computeDatabaseSize(): " + e.getMessage(), e); //$NON-NLS-1$
				        }
				    }					
					// rs1, the statement and the connection go to the inherited close helper; rs
					// is closed separately above.
					close(rs1, stmt, conn);
				}
			}
			
		} catch (SQLException e) {
			logger.log(Level.FINE, "Exception caught in computeDatabaseSize(): " + e.getMessage(), e); //$NON-NLS-1$
		}
		return dbSize;
	}

	@Override
	public String getDBVersion(DatabaseConfiguration dbConfig, boolean useAccessUser) {
		return null;
	}

}
