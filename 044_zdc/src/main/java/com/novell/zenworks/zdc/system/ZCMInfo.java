/*
 * Determines the database type behind ZCM once, at class load, by reading the datamodel zdm.xml
 * properties under SystemConfig's configuration directory. It then exposes the type's short code
 * and its display name.
 */
package com.novell.zenworks.zdc.system;

import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ZCMInfo {

	enum DBType {
		
		UNKNOWN_Database("unknown", "Unknown Database"),
		Sybase_Embedded("sybase", "Embedded Sybase"),
		/**
		 * Both Sybase variants share the code sybase and differ only in their names.
		 */
		Sybase_External("sybase", "External Sybase"),
		SQL_Server("sqlserver", "Microsoft SQL Server"),
		Oracle("oracle", "Oracle");
		
		private final String code;
		private final String name;

		private DBType(String code, String name){
			this.code = code;
			this.name = name;
		}
		
		public String getCode() { return code; }
		public String getName() { return name; }
	}
	
	
	private static DBType zcm_db_type;
	static {
		zcm_db_type = DBType.UNKNOWN_Database;
		findZCMInfo();
	}
	

	public static String getZCMDBType(){
		return zcm_db_type.getCode();
	}
	
	public static String getZCMDBName(){
		return zcm_db_type.getName();
	}
	
	/**
	 * Any failure, such as a missing or malformed file, is swallowed and leaves UNKNOWN_Database.
	 * An absent or unrecognised Type value has the same result, because equalsIgnoreCase returns
	 * false for null.
	 */
	private static void findZCMDatabase(){
		File zdm_xml = new File(new File(SystemConfig.getConfDir(), "datamodel"), "zdm.xml");
		Properties prop = new Properties();
		try{
			prop.loadFromXML(new FileInputStream(zdm_xml));
			
			String dbtype = prop.getProperty("Type");
			if("sql-anywhere".equalsIgnoreCase(dbtype)){
				if("127.0.0.1".equalsIgnoreCase(prop.getProperty("Server")) 
					&& "true".equalsIgnoreCase(prop.getProperty("OEM Database"))){
					zcm_db_type = DBType.Sybase_Embedded;
				}
				else{
					zcm_db_type = DBType.Sybase_External;
				}
			}
			else if("sql-server".equalsIgnoreCase(dbtype)){
				zcm_db_type = DBType.SQL_Server;
			}
			else if("oracle".equalsIgnoreCase(dbtype)){
				zcm_db_type = DBType.Oracle;
			}
			
		}catch(Exception e){}
		
		
	}
	
	private static void findZCMInfo(){
		findZCMDatabase();
	}
}
