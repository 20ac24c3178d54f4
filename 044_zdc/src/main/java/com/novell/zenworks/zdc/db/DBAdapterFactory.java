package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;

import java.util.Properties;

public class DBAdapterFactory
{
	public enum DBType
	{
		UNKNOWN,
		SYBASE,
		SQL_SERVER,
		ORACLE
	};
	
	/**
	 * the type of database the adapter is using
	 */
	public static DBType DBTYPE = DBType.UNKNOWN;
	/**
	 * Type values are matched ignoring case, so "Oracle" selects ORACLE.
	 */
	public static final String SYBASE = "sql-anywhere";
	public static final String SQL_SERVER = "sql-server";
	public static final String ORACLE = "oracle";
	
	/**
	 * returns the database adapter implementation based on the configured
	 * database "Type"
	 * 
	 * @param conf
	 * @param directConnect
	 * @return
	 */
	public static IDBAdapter getDBAdapter(Configuration conf, boolean directConnect)
	{
		// An unrecognised Type leaves the adapter null and DBTYPE unchanged. DBTYPE always holds
		// the type of the last adapter made.
		IDBAdapter dbadapter = null;
		Properties props = conf.getConfigData();
		
		String dbtype = (String) props.get("Type");
		if (dbtype.equalsIgnoreCase(SYBASE))
    	{
    		dbadapter = new SybaseDBAdapter(props);
    		DBTYPE = DBType.SYBASE;
    	}
    	else if (dbtype.equalsIgnoreCase(SQL_SERVER))
    	{
    		dbadapter = new SQLServerDBAdapter(props);
    		DBTYPE = DBType.SQL_SERVER;
    	}
    	else if (dbtype.equalsIgnoreCase(ORACLE))
    	{
    		dbadapter = new OracleDBAdapter(props);
    		DBTYPE = DBType.ORACLE;
    	}
    	
		// Without a direct connection, the vendor adapter is wrapped so that its connection comes
		// from the data model.
		if (!directConnect && dbadapter != null)
		{
			// wrap in the datamodel dbadapter
			dbadapter = new DatamodelDBAdapter(dbadapter);	
		}
		
		return dbadapter;
	}
}
