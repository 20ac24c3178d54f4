package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.util.ResourceBundle;

// This interface contains all the constatnts needed by the Application as whole.
public interface DBExportConstants
{
	public static final String ASSOC_FILTER = "assocfilter";
	/**
	 * ClassIDHolder.fillData relies on this column order: id first, then classname.
	 */
	public static final String CLASS_QUERY = "Select  id,classname  from mw_dba.t$Class ";
	public static final String COLON = ":";
	public static final String COMMA = ",";
	public static final String CONFIGRATION_EXT = ".cfg";
	public static final String CLASS_NAME = "classname";
	public static final String DB_MAP_FILE_32 = "/com/novell/zenworks3x/desktop/inventory/dbexport/dbview32.prop";
	public static final String DB_MAP_FILE_30 = "/com/novell/zenworks3x/desktop/inventory/dbexport/dbview30.prop";
	public static final String DEFAULT_PASSWD = "DB_PASSWORD_PLACEHOLDER";
	public static final String DEFAULT_USER = "mw_dba";
	public static final String ORACLE_SID = "DBSID";
	public static final String DOT = ".";
	public static final String DUMMY_UI_FILTER = "(ZENOperatingSystem.Name!='placeholder07name')";
	public static final String EXPORT_EXT = ".exp";
	/**
	 * The leading spaces let these fragments be appended directly to existing query text.
	 */
	public static final String EXTRACT_CLASS = " and mw_dba.extractclass(";
	public static final String FROM = "From";
	public static final String ID_DOLLAR = " id$, ";
	public static final String IS_LEAF = "isleaf";
	public static final String NO = "0";
	public static final String ORACLE_DB_NAME = "orcl";
	public static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	public static final String ORACLE_PROTOCOL = "jdbc:oracle:thin:@";
	public static final String ORACLE_VENDOR = "ORACLE";
	public static final String SECOND = "Second_";
	public static final String SELECT = "Select";
	public static final String SITE_ID_AND_NAME_QUERY = "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";
	/**
	 * Ends at "=" so that a site name can be appended.
	 */
	public static final String SITE_ID_QUERY = "Select zenworks.site.siteid from zenworks.site where zenworks.site.sitename = ";
	public static final String SITES_QUERY = "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";
	public static final String SYBASE_DB_NAME = "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
	public static final String SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
	public static final String SYBASE_PROTOCOL = "jdbc:sybase:Tds:";
	public static final String SYBASE_VENDOR = "SYBASE";
	public static final String TRACER_FILE = "DBExportTracer.txt";
	public static final String TRUE = "true";
	public static final String USE_DEFAULT = "UseDefault";
	public static final String USER_CFGFILE = "DECfgFile";
	public static final String USER_DBIPADDRESS = "DBIPAddress";
	public static final String USER_DBPASSWD = "DBPassword";
	public static final String USER_DBPORT = "DBPort";
	public static final String USER_DBUSER = "DBUser";
	public static final String USER_DBVENDOR = "DBVendor";
	public static final String USER_FILTER = "IncludeEntriesWhere";
	public static final String USER_INCLUDE_ATTRIBUTES = "IncludeAttributes";
	public static final String USER_SITENAMES = "FindInSites";
	public static final String USER_UI_FILTER = "UIIncludeEntriesWhere";
	public static final String USER_ASSOC = "assoc";
	public static final String USER_FROM = "from";
	public static final String USER_WHERE = "where";
	public static final String WHERE = "Where";
	public static final String WORKSTATION_DN = "Workstation_DN";
	public static final String YES = "1";
	public static final String ZERO = "0";

	//
	// Just an additional Separator just added to make q generic call to any Utility Functions
	// 
	public static final char UNDER_SCORE_CHAR = '_';
	
	public static final char DOT_CHAR = '.';

	//
	// Class and attribute name separator.
	//
	public static final int CLASS_ATTRIB_SEPERATOR = DOT_CHAR;
	
	//
	// Number of workstations that are are reported to callbacks.
	// 
	public static final int NUMBER_OF_WORKSTATIONS = 100;

	//
	// This is to prevent the time wasting core fetch the second 
	// query result of an association queyr
	//
	public static final int NUMBER_OF_QUERY_OBJECTS = 10;
	
	//
	// This is the buffer limit for the CSV file.
	// This buffer is held untill it reaches its full capacity
	// and then dumped to the CSV file.
	//
	public static final int CSV_BUFFER_SIZE = 8000;
	
	//
	// Classses per Association.
	//
	public static final int AVG_CLASSES = 20;
	
	//
	// Capacity to which a Vector can grow, beyond this capacity
	// it may throw an exception.
	//
	public static final int MAX_CLASSES = 52;
	public static final int VECTOR_INIT_CAP = 10;
	public static final int VECTOR_CAP_INCR = 2;
	public static final int SLEEP_TIME_FACTOR = 1000;
	public static final long SLEEP_TIME = 3000;

	//
	// Resorce Bundle to Hold the messages and other localized things.
	//
	public static final ResourceBundle DB_EXPORT_RESOURCE = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.dbexport.DBExportResourceBundle");
	
	
	/**
	 * Selects the label prefix in DBExportException.toString; any other value prints the "UnKnown"
	 * label.
	 */
	public static final byte ERROR = 1;
	public static final byte INFO = 2;
	
	/**
	 * DBExportCache quotes only columns marked STRING; other types are written as is.
	 */
	public static final int STRING = 0;
	public static final int NUMBER = 1;
	public static final int OTHER = 2;

	public static final String EXPORT_SWFILTER = "DEExportSWFilter";
	
	/**
	 * AssociationQuery looks for this name in the SQL to decide whether the export is a product
	 * export.
	 */
	public static final String PRODUCT_CLASS = "Zenworks.InstalledProduct.Product";
}
