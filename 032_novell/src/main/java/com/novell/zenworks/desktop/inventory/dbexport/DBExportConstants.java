/*
 * Shared constant interface that the export classes implement to use its names without
 * qualification. It holds SQL fragments and queries, the property keys read from export and
 * configuration files, the JDBC protocol prefixes and driver class names used to build
 * connections, the return codes of branchDBExport, the severity bytes used by DBExportException,
 * and the message bundle. The bundle is loaded when the interface is initialized, so a missing
 * bundle stops the module before any export work starts.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ResourceBundle;

/**
 * <p>Title: All DBExport constants used across the entire module</p>
 */
public interface DBExportConstants {

	int STRING = 0;
	int NUMBER = 1;
	int OTHER = 2;
	int AVG_CLASSES = 20;
	int MAX_CLASSES     = 52;
	int CSV_BUFFER_SIZE = 32 * 1024;
	/**
	 * Initial size and growth step of the attribute Vector built by parseCFGFile.
	 */
	int VECTOR_INIT_CAP = 10;
	int VECTOR_CAP_INCR = 2;
	int SLEEP_TIME_FACTOR = 1000;

	int NUMBER_OF_QUERY_OBJECTS = 10;

	int NUMBER_OF_WORKSTATIONS = 100;

	/**
	 * Declared as int, so it holds the numeric value of '.' rather than a char.
	 */
	int  CLASS_ATTRIB_SEPERATOR = '.';
	char UNDER_SCORE_CHAR       = '_';
	char DOT_CHAR               = '.';

	String WORKSTATION_DN         = "Workstation_DN";
	String PRODUCT_CLASS          = "Zenworks.InstalledProduct.Product";

	String SITES_QUERY            = "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";
	String SITE_ID_AND_NAME_QUERY = "Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site";
	String SITE_ID_QUERY          = "Select zenworks.site.siteid from zenworks.site where zenworks.site.sitename = ";
	String CLASS_NAME             = "classname";
	String CLASS_QUERY            = "Select  id,classname  from mw_dba.t$Class ";

	String EXTRACT_CLASS      = " and mw_dba.extractclass(";
	String ID_DOLLAR          = " id$, ";
	String FROM               = "From";
	String USER_FROM          = "from";
	String NO_LOCK            = "WITH (NOLOCK) ";
	String MSSQL_OPTION_CLAUSE= " OPTION(KEEPFIXED PLAN, FAST 100)";
	String SELECT             = "Select";
	String WHERE              = "Where";
	String YES                = "1";
	String NO                 = "0";
	String ZERO               = "0";
	String USER_WHERE         = "where";
	String ASSOC_FILTER       = "assocfilter";
	String IGNORE_ASSOC_FILTER= "IgnoreAssocFilter";
	String USER_ASSOC         = "assoc";
	String IS_LEAF            = "isleaf";
	String TRACER_FILE        = "DBExportTracer.txt";
	String DEFAULT_USER       = "mw_dba";
	/**
	 * Used when the export file has no password entry or sets it to USE_DEFAULT.
	 */
	String DEFAULT_PASSWD     = "novell";
	String SYBASE_PROTOCOL    = "jdbc:sybase:Tds:";
	String ORACLE_PROTOCOL    = "jdbc:oracle:thin:@";
	String ORACLE_DRIVER      = "oracle.jdbc.driver.OracleDriver";
	String SYBASE_DRIVER      = "com.sybase.jdbc.SybDriver";
	String MSSQL_DRIVER       = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
	String MSSQL_PROTOCOL     = "jdbc:microsoft:sqlserver://";
	/**
	 * Appended directly after the port when the SYBASE_VENDOR URL is built, so it carries its own
	 * leading "?".
	 */
	String SYBASE_DB_NAME     = "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
	/**
	 * SID used when the export file's DBSID entry is empty.
	 */
	String ORACLE_DB_NAME     = "orcl";
	String COMMA              = ",";
	String TRUE               = "true";
	String DOT                = ".";
	String COLON              = ":";
	String SECOND             = "Second_";
	String ORACLE_VENDOR      = "ORACLE";
	String SYBASE_VENDOR      = "SYBASE";
	String MSSQL_VENDOR       = "MSSQL";
	String ORACLE_SID         = "DBSID";

	String USER_UI_FILTER       = "UIIncludeEntriesWhere";
	String USER_FILTER          = "IncludeEntriesWhere";
	/**
	 * Prefix only: parseCFGFile appends 1, 2 and so on, up to the count under
	 * IncludeAttributesCount.
	 */
	String USER_INCLUDE_ATTRIBUTES = "IncludeAttributes";
	String USER_SITENAMES       = "FindInSites";
	String USER_DBVENDOR        = "DBVendor";
	String USER_DBIPADDRESS     = "DBIPAddress";
	String USER_DBPASSWD        = "DBPassword";
	String USER_DBUSER          = "DBUser";
	String USER_DBPORT          = "DBPort";
	String USER_CFGFILE         = "DECfgFile";
	/**
	 * Compared case-insensitively against the user and password entries of the export file.
	 */
	String USE_DEFAULT          = "UseDefault";
	String EXPORT_ENCODE        = "DEExportEncode";
	/**
	 * When present, it makes branchDBExport skip the configuration file and preprocessing.
	 */
	String EXPORT_SCOPE          = "DEExportScope";
	String EXPORT_SWFILTER		 = "DEExportSWFilter";
	String DEFAULT_ENCODING		 = "DEFAULT";
	String UNICODE_ENCODING		 = "UNICODE";
	String DBURL                 = "DBURL";
	String DBDRIVER              = "DBDriver";

	/*
		Filter used when the configuration file gives no filter, so that
		all the objects are exported.
	*/
	String DUMMY_UI_FILTER = "(ZENOperatingSystem.Name!='placeholder07name')";

	String CONFIGRATION_EXT = ".cfg";
	String EXPORT_EXT = ".exp";

	/**
	 * Return codes of branchDBExport; -1 means the caller should stop.
	 */
	int DBEXPORT_INVOKE_ZFD3X 		   			= 100;
	int DBEXPORT_INVOKE_ZFD4  		   			= 101;
	int DBEXPORT_FORWARD_COMPATIBILITY_ERROR 	= 102;
	int DBEXPORT_EXIT 		  		   			= -1;

	/**
	 * Severity bytes for DBExportException; toString prints the bundle's label for each, and any
	 * other value is printed as unknown.
	 */
	byte ERROR = 1;
	byte INFO  = 2;

	long SLEEP_TIME = 3000;

	String CUSTOM_PROP_FILE = "/com/novell/zenworks/desktop/inventory/dbexport/custom.properties";
	String DB_MAP_FILE      = "/com/novell/zenworks/desktop/inventory/dbexport/dbview.prop";

	ResourceBundle DB_EXPORT_RESOURCE = ResourceBundle
																			.getBundle
																			("com.novell.zenworks.desktop.inventory.dbexport.DBExportResourceBundle");
}
