package com.novell.zenworks.desktop.dbconfigurator;

/**
 * Constants for packages com.novell.zenworks.desktop.dbconfigurator.*
 *
 */
public interface DBConfiguratorConstants
{
	
	// database type
	public static final int SYBASE = 0;
	/**
	 * Compared against the dbtype read from the directory attribute.
	 */
	public static final int ORACLE = 1;
	public static final int MSSQL = 2;
	
    // Configuration exception types
    public static final int PROPERTY_ERROR = 0x00000000;
    /**
     * These codes are carried by DBConfiguratorException. None equals SUCCESS (3) in
     * DBConfigurator, which setValues returns when every value was read.
     */
    public static final int DSN_ERROR      = 0x00000001;
    public static final int DB_UP_ERROR	  = 0x00000002;
    
    // db version to return on failed db connection
    public static final int DB_DOWN		  = 0x00000064;

}
