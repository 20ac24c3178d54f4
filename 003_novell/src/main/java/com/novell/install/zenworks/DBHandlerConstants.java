package com.novell.install.zenworks;

import java.io.File;

/**
 *	This class has all the constants/variables which will be used by
 *  the components of Inventory DB Install Handler
 */
public interface DBHandlerConstants extends InstallHandlerConstants 
{	/** 
	 * Sybase database type
	 */
	public static final int SYBASE = 0;
	/** 
	 * Oracle database type
	 */
	public static final int ORACLE = 1;
	/** 
	 * MSSQL database type
	 */
	public static final int MSSQL = 2;
	/** 
	 * Module name
	 */
	public static final String MODULE_NAME = "Inventory DBInstallHandler";
	/** 
	 * The name of the pre-Preble Inventory database. During the install
	 * the installation looks to see if one of these Inventory databases
	 * already exists.
	 */
	public static final String OLD_INV_DB_NAME = "zeninv.db";
	/** 
	 * The name of the  ZENworks database. During the install
	 * the installation looks to see if one of these ZENworks databases
	 * already exists.
	 */
	public static final String MMS_DB_NAME = "mw.db";

	/** 
	 * The name of the Inventory database. During the install
	 * the installation looks to see if one of these Inventory databases
	 * already exists.
	 */
	public static final String INV_DB_NAME = "mgmtdb.db";
	/** 
	 * The name of the NAL database. During the install
	 * the installation looks to see if one of these NAL databases
	 * already exists.
	 */
	public static final String NAL_DB_NAME = "nal.db";
		
	/** 
	 * The name of the database executable that runs the database <br>
	 * used on WinNT. 
	 */
	public static final String WIN_DB_ENGINE_EXE = "dbsrv7.exe";
	/** 
	 * The name of the database executable that runs the database in v8.<br>
	 * used on WinNT. 
	 */
	public static final String WIN_DB_ENGINE_EXE_SYBASE8 = "dbsrv8.exe";
	
	/** 
	 * The name of the database executable that runs the database <br>
	 * used on NetWare. 
	 */
	public static final String NW_DB_ENGINE = "dbsrv7";
	/** 
	 * The name of the database executable that runs the database<br>
	 * used on NetWare. 
	 */
	public static final String NW_DB_ENGINE_SYBASE8 = "dbsrv8";
	/** 
	 * Database load command
	 */
	public static final String NW_DB_LOAD_CMD = "load";
	
	/**
	 * The prefix of the name of the database engine executable.
	 */
	public static final String DB_ENGINE_NAME_PREFIX = "dbsrv";
	
	/** 
	 * The name of the NCF file that was installed with the database on NetWare
	 */
	public static final String MGMTDBS_NCF_NAME = "mgmtdbs.ncf";
	/** 
	 * The name of the NCF file that was installed with the database on NetWare
	 */
	public static final String SYBASE_NCF_NAME = "sybase.ncf";
	/** 
	 * The extension of any file used by the database.(For use in constructing
	 * directory name part of a DB file pathname.)
	 */
	public static final String DB_EXTN = ".db";
	/** 
	 * The character used to separate the parts of a database file name
	 * prefix, such as the host name and the path of the DB.
	 */
	public static final char DB_NAME_SEPARATOR = '_';

	/** 
	 * The character used to separate the distinguished name of a DS into strings that
	 * are used in making the Inventory database the name of which is a combination
	 * of all those strings.
	 */
	public static final char DN_SEPARATOR = '.';

	/** 
	 * The character used as a blank space character in a DB
	 */
	public static final char BLANK_SPACE = ' ';
	/** 
	 * The relative path to the old database engine -- it will be appended to the <br>
	 * BASE_PATH (the ZENworks software) path.
	 */
	public static final String RELATIVE_OLD_DB_ENGINE_PATH = "Zenworks" + File.separator + "Database";
	/** 
	 * Flag used for the older version databases (flag for the switch for the engine name)
	 */
	public static final String SYBASE_DB_FLAG = "-hvASANYs_ZENWORKS";
	/** 
	 * Switches that are used with the database engine executable when installing <br>
	 * this on NetWare some of them are constant some of them depend of the PC<br>
	 * in question.
	 */
	public static final String SYBASE_SWITCHES_PREFIX_NW = "-gss 512k -gn 50 -c 128M -tl 300 -ti 0 -m -n ";
	/** 
	 * Switches that are used with the database engine executable when installing <br>
	 * this on Windows NT some of them are constant some of them depend of the PC<br>
	 * in question.
	 */
	public static final String SYBASE_SWITCHES_PREFIX_NT = "-ct -y -gn 50 -c 128M -tl 300 -ti 0 -m -n ";
	/** 
	 * Switches that are used on all platforms with the database engine executable when installing <br>
	 * this some of them are constant some of them depend of the PC<br>
	 * in question.
	 */
	public static final String SYBASE_SWITCHES_SUFFIX = " -x tcpip -qp";
	/**
	 * The prefix that is used in front of a Sybase switch
	 */
	public static final String SYBASE_SWITCH_MODIFIER = "-";
	/** 
	 * This array indicates the indices at which to look for the Database engine parameters. <br>
	 * The value in this array is used in calculating the index.
	 */
	public static final String[] CHECK_SYBASE_SWITCHES = 
	{
		"-c",	// index 0
		"-n",	// index 1
		"-x"	// index 2
	};	
	/**
	 * DB user's key
	 */
	public static final String DB_USER_KEY = "user";
	/**
	 * DB user
	 */
	public static final String DB_USER = "dba";
	/**
	 * DB password's key
	 */
	public static final String DB_PASSWORD_KEY = "password";	
	/**
	 * DB password
	 */
	public static final String DB_PASSWORD = "sql";
	/**
	 * DB encoding's key
	 */
	public static final String CHARSET_KEY = "CHARSET";
	/**
	 * DB encoding
	 */
	public static final String CHARSET = "utf8";
	/**
	 * Placeholder value for switches that take no value
	 */
	public static final String NULL_STRING = "zfdnull";
	/**
	 * These are the database engine switches that are constant on the platform, which in turn means
	 * irrespective of the system, these switches and either set or not (to as to be valid when started)
	 */
	public static final String[][] CONSTANT_PARAMS_NW = 
	{
			{"-m", NULL_STRING},
			{"-x", "tcpip"},
			{"-qp", NULL_STRING}
	};
	/**
	 * These are the database engine switches that are constant on the platform, which in turn means
	 * irrespective of the system, these switches and either set or not (to as to be valid when started)
	 */
	public static final String[][] CONSTANT_PARAMS_NT = 
		{
				{"-ct", NULL_STRING},
				{"-y", NULL_STRING},
				{"-m", NULL_STRING},
				{"-x", "tcpip"},
				{"-qp", NULL_STRING}
		};
	/**
	 * Object Switch for the name of the server
	 */
	public static final String SYBASE_SERVER_NAME_SWITCH = "-n";
	/**
	 * Object Switch for the cache size
	 */
	public static final String SYBASE_CACHE_SIZE_SWITCH = "-c";
	/**
	 * Object Switch for the time out-connections
	 */
	public static final String SYBASE_DISCONNECT_INACTIVE_SWITCH = "-ti";
	/**
	 * Object Switch for the connection liveness timeout
	 */
	public static final String SYBASE_LIVENESS_TIMEOUT_SWITCH = "-tl";
	/**
	 * Object Switch for the max requests
	 */
	public static final String SYBASE_MAX_REQUESTS_SWITCH = "-gn";
	/**
	 * Object stack size
	 */
	public static final String SYBASE_STACK_SIZE_SWITCH = "-gss";
	/** 
	 * The default size of the cache that will be used 
	 */
	public static final String SYBASE_DEFAULT_CACHE_SIZE = "128M";
	/** 
	 *The default value of DB connection time out 
	 */
	public static final String SYBASE_DEFAULT_DISCONNECT_INACTIVE_TIME = "0";
	/** 
	 * The default value of DB connection liveness timeout
	 */
	public static final String SYBASE_DEFAULT_LIVENESS_TIMEOUT = "300";
	/** 
	 * The default of max requests that the DB can support
	 */
	public static final String SYBASE_DEFAULT_MAX_REQUESTS = "50";
	/** 
	 * The default stack size that the DB will need on NetWare
	 */
	public static final String SYBASE_NW_DEFAULT_STACK_SIZE = "512K";
	/**
	 * String[] of database files to check for on the target machine
	 */
	public static final String[] INV_DB_FILES_TO_CHECK =
	{
		"mgmtdb.db",
		"mgmtdb1.db",
		"mgmtdb2.db",
		"mgmtdb3.db",
		"mgmtdb4.db",
		"mgmtdb5.db",
		"mgmtdb6.db",
		"mgmtdb7.db",
		"mgmtdb8.db",
		"mgmtdb9.db"
	};	
	/**
	 * String of new database files to check for on the target machine
	 */
	public static final String[] NEW_INV_DB_FILES_TO_CHECK =
	{
		"mgmtdb10.db",
		"mgmtdb11.db"
	};	

	/**
	 * String[] of NAL database files to check for on the target machine
	 */
	public static final String[] NAL_DB_FILES_TO_CHECK =
	{
		"nal.db"
	};	
	/**
	 * This specifies the registry key for the Sybase database service parameters on WinNT.
	 */
	public static final String NT_SYBASE_DB_PARAM_KEY = "SYSTEM\\CurrentControlSet\\Services\\ASANYs_ZENWORKS\\Parameters";
	/** 
	 * This specifies the registry key under the registry key for the Sybase database service parameters on WinNT.
	 */
	public static final String NT_SYBASE_DB_PARAM_SUB_KEY = "Parameters";
	/** 
	 * This specifies the version of the oldest Inventory database
	 * that the installation can migrate from.
	 */
	public static final int MIGRATEABLE_INV_DB_VERSIONS = 112;
	/** 
	 * This specifies the version of the oldest NAL database
	 * that the installation can migrate from.
	 */
	public static final int MIGRATEABLE_NAL_DB_VERSIONS = 80;	
	/** 
	 * This specifies the version of an installed Inventory DB beyond which
	 * the installation will distinguish the NAL DB files.
	 */		 
	public static final int VERSIONS_FOR_NAL_CHECK = 112;
	
	/**
	 * This specifies the version from & beyond which a non-migrateable database 
	 * is to be treated as an old existing version.
	 */
	public static final int NON_MIGRATEABLE_OLD_DB_VERSIONS = 15;
	/** 
	 * The name of the Windows properties file used by the DB installation handler
	 */
	public static final String NT_ENGINE_DATE_FILE = "/DBFCSNT.properties";
	/** 
	 * The name of the Netware properties file used by the DB installation handler
	 */
	public static final String NW_ENGINE_DATE_FILE = "/DBFCSNW.properties"; 

	/**
	 * This key is used in reading/writing in the ZENworks.properties file.
	 * The value, the DB engine's path, is read/written from/to it.
	 */
	public static final String DB_ENGINE_PATH_KEY = "DBEnginePath";
	/**
	 * This key is used in reading/writing in the ZENworks.properties file.
	 * The value, the Inventory database's path, is read/written from/to it.
	 */
	public static final String INV_DB_PATH_KEY = "InvDBPath";
	/**
	 * This key is used in reading/writing in the ZENworks.properties file.
	 * The value, the NAL database's path, is read/written from/to it.
	 */
	public static final String NAL_DB_PATH_KEY = "NALDBPath";
	/** 
	 * These are NW specific strings used in reading/writing from/to 
	 * the ZENworks properties file. 
	 */
	public static final String DB_ENGINE_PATH_KEY_NW = "ZENworks." + 
											DB_ENGINE_PATH_KEY;
	/**
	 * The NW keys are the plain keys with "ZENworks." in front, e.g. "InvDBPath" becomes
	 * "ZENworks.InvDBPath". Renaming a base key therefore renames this form too.
	 */
	public static final String INV_DB_PATH_KEY_NW = "ZENworks." + INV_DB_PATH_KEY;
	public static final String NAL_DB_PATH_KEY_NW = "ZENworks." + NAL_DB_PATH_KEY;
	/**
	 * Version, support pack and install source keys sit under "Inventory_Database_Server." for the
	 * Inventory DB and "NAL_Database_Server." for the NAL DB.
	 */
	public static final String DB_VERSION_KEY_NW = "Inventory_Database_Server.Version";
	public static final String DB_SUPPORT_PACK_KEY_NW = "Inventory_Database_Server.Support_Pack";
	public static final String DB_INSTALL_SOURCE_KEY_NW = "Inventory_Database_Server.Installed_From";
	public static final String NAL_DB_VERSION_KEY_NW = "NAL_Database_Server.Version";
	public static final String NAL_DB_SUPPORT_PACK_KEY_NW = "NAL_Database_Server.Support_Pack";
	public static final String NAL_DB_INSTALL_SOURCE_KEY_NW = "NAL_Database_Server.Installed_From";

	//#############################################################
	//Constants for Removing the commands related to 
	//Database Install
	//#############################################################
	/**
	 * The key for "Remove Inv Entries" on NW Autoexec
	 */
	public static final String AUTOEXEC_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_Autoexec";
	/**
	 * The key for "Remove Inv Entries" on NW ZfDStart
	 */
	public static final String ZFD_START_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_ZfDStart";
	/**
	 * The key for "Remove Inv Entries" on NW ZfDStop
	 */
	public static final String ZFD_STOP_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_ZfDStop";
	
	/**
	 * Key for the InvStop entries to remove, alongside the Autoexec, ZfDStart and ZfDStop keys
	 * above.
	 */
	public static final String INV_STOP_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_InvStop";
	/**
	 * The distance to the user's path from the property file path.
	 */
	public static final int DISTANCE_TO_USER_PATH = 2;
	/**
	 * The home key in the registry searched to get the path to the DB engine 
	 */
	public static final String ENV_PATH_REG_KEY = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
	/**
	 * The path key in the registry searched to get the path to the DB engine 
	 */
	public static final String ENV_PATH_REG_SUBKEY = "Path";
	// This dir contains the files required for the db backup server.	
	public static final String CHARSETS_DIR = "charsets";
	
	/**
	 * The Inventory and NAL values are equal but separate, so changing one leaves the other as it
	 * is.
	 */
	public static final String INVDB_MIDAS_VERSION = "6.5.0";
	public static final String NALDB_MIDAS_VERSION = "6.5.0";

	/**
	 * The Inventory and NAL values are equal but separate, so changing one leaves the other as it
	 * is.
	 */
	public static final String INVDB_HERCULES_VERSION = "4.0.2";
	public static final String NALDB_HERCULES_VERSION = "4.0.2";

	// Names of the properties files holding the local db settings
	public static final String INV_CONFIG_PROP_REL_PATH = "InvConfig.properties";
	public static final String NAL_CONFIG_PROP_REL_PATH = "NalConfig.properties";
	
	// Version of the NAL db engine used in dependency checking
	public static final String NALDB_COBALT_VERSION = "1.0.0";
	
	/**
	 * Properties keys required for Linux
	 */
	public static final String DB_ENGINE_PATH_KEY_LINUX = "ZENworks." + 
	DB_ENGINE_PATH_KEY;
	/**
	 * These hold the same values as the NW path keys. DBLinuxUtils.addPathInformation writes them
	 * after turning the path separators into "/".
	 */
	public static final String INV_DB_PATH_KEY_LINUX = "ZENworks." + INV_DB_PATH_KEY;
	public static final String NAL_DB_PATH_KEY_LINUX = "ZENworks." + NAL_DB_PATH_KEY;

	/**
	 * Same values as the NW component keys. DBLinuxUtils passes each one through
	 * InvHandlerUtils.getKeyForProduct with the product version, so these are base names, not the
	 * final keys.
	 */
	public static final String DB_VERSION_KEY_LINUX = "Inventory_Database_Server.Version";
	public static final String DB_SUPPORT_PACK_KEY_LINUX = "Inventory_Database_Server.Support_Pack";
	public static final String DB_INSTALL_SOURCE_KEY_LINUX = "Inventory_Database_Server.Installed_From";
	public static final String NAL_DB_VERSION_KEY_LINUX = "NAL_Database_Server.Version";
	public static final String NAL_DB_SUPPORT_PACK_KEY_LINUX = "NAL_Database_Server.Support_Pack";
	public static final String NAL_DB_INSTALL_SOURCE_KEY_LINUX = "NAL_Database_Server.Installed_From";

	/**
	 * Same name as NW_DB_ENGINE_SYBASE8, without the ".exe" used in the Windows name.
	 */
	public static final String LINUX_DB_ENGINE_SYBASE8 = "dbsrv8";
	
	/**
	 * Same value as SYBASE_NW_DEFAULT_STACK_SIZE. SYBASE_SWITCHES_PREFIX_LINUX writes the same
	 * size in lower case as "512k".
	 */
	public static final String SYBASE_LINUX_DEFAULT_STACK_SIZE = "512K";
	
	/**
	 * Starts with "/" like NT_ENGINE_DATE_FILE and NW_ENGINE_DATE_FILE.
	 */
	public static final String LINUX_ENGINE_DATE_FILE = "/DBFCSLINUX.properties"; 
	
	/**
	 * Switches the Linux engine always gets. Each row is {switch, value}, and NULL_STRING marks a
	 * switch that takes no value. Compared with CONSTANT_PARAMS_NW, it only adds "-ud" at the
	 * front.
	 */
	public static final String[][] CONSTANT_PARAMS_LINUX = 
	{
			// -ud switch required for UTF-8 support
			{"-ud", NULL_STRING},
			
			{"-m", NULL_STRING},
			{"-x", "tcpip"},
			{"-qp", NULL_STRING}
	};
	
	/**
	 * This is SYBASE_SWITCHES_PREFIX_NW with "-ud " in front. The numbers repeat the
	 * SYBASE_DEFAULT_* values as literals (-gn 50, -c 128M, -tl 300, -ti 0), so change both
	 * together. It ends in "-n " so the server name can follow directly.
	 */
	public static final String SYBASE_SWITCHES_PREFIX_LINUX = "-ud -gss 512k -gn 50 -c 128M -tl 300 -ti 0 -m -n ";

	/**
	 * Appends the lib directory to LD_LIBRARY_PATH and keeps any entries already there. As an
	 * export line, it affects only the shell that runs it and that shell's children.
	 */
	public static final String LD_LIBRARY_PATH_LINUX = "export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:/opt/novell/zenworks/lib";
	
	/**
	 * The trailing space keeps the command apart from whatever is appended after it.
	 */
	public static final String CHMOD_EXEC_PREFIX_LINUX = "chmod ";
	
	public static final String CMD_OPTIONS_SEPARATOR_LINUX = " ";
	
	/**
	 * Grants execute to the owning user and group only, not to others.
	 */
	public static final String MGMTDBS_SCRIPT_ADD_PERMISSIONS_LINUX = "ug+x";
	
	/**
	 * SYBASE ends without "/" while ASANY8 ends with one, so anything built on these must not
	 * assume they end the same way.
	 */
	public static final String SYBASE_PATH_LINUX = "export SYBASE=/opt/sybase/novell/dbengine";
	public static final String ASANY8_PATH_LINUX = "export ASANY8=/opt/sybase/novell/dbengine/";

	/**
	 * Read once when the interface loads. On Linux it is "/", which makes INV_DB_LINUX_PATH
	 * "/opt/sybase/novell/zenworks/inv/db".
	 */
	public static final String fileSep = System.getProperty("file.separator");
	public static final String INV_DB_LINUX_PATH = fileSep + "opt" + fileSep +
									"sybase" + fileSep + "novell" + fileSep +
									"zenworks" + fileSep + "inv" + fileSep + "db";
	
	/**
	 * Same layout as INV_DB_LINUX_PATH, ending in "nal/db" instead of "inv/db".
	 */
	public static final String NAL_DB_LINUX_PATH = fileSep + "opt" + fileSep +
									"sybase" + fileSep + "novell" + fileSep +
									"zenworks" + fileSep + "nal" + fileSep + "db";
}
