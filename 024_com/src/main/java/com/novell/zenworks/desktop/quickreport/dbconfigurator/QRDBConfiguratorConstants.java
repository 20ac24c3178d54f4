package com.novell.zenworks.desktop.quickreport.dbconfigurator;

/**
 * Database type codes as stored in the directory attribute. Below version 8, getDatabaseType
 * reports them shifted up by one.
 */
public interface QRDBConfiguratorConstants {
	/**
	 * SYBASE constant
	 */
	public static final int SYBASE = 0;
	/**
	 * ORACLE constant
	 */
	public static final int ORACLE = 1;
	/**
	 * Microsoft SQL Server constant
	 */
	public static final int MSSQL = 2;

	/* Error conditions */
	public static final int PROPERTY_ERROR = 0; // a property couldn't be read

	/**
	 * Error codes share values with the type codes, e.g. PROPERTY_ERROR and SYBASE are both 0, so
	 * context decides the meaning.
	 */
	public static final int DSN_ERROR = 1; // the SID is missing

	public static final int DB_UP_ERROR = 2; // the database version check failed

	/**
	 * getVersion returns this in place of a version number.
	 */
	public static final int DB_DOWN = 100; // the database version couldn't be read

	public static final int DB_COMMON_MESSAGE = 101; // the connection couldn't be validated

}
