/*
 * Collects the installer's shared constants, which are all fields and no methods. They cover file
 * and script names, paths built from the platform file separator, script lines and section titles,
 * directory attribute names with default database values, "$NAME$" placeholder tokens, and
 * registry-style key paths with version names. Every field of a Java interface is implicitly
 * public, static and final, so those declared without modifiers are visible everywhere. Values
 * built only from literals are compile-time constants copied into each class that uses them, so
 * changing one means recompiling those classes. Fields built from fileSep, LINE_SEP or
 * System.getProperty are set once, when the interface is initialized.
 */
package com.novell.install.zenworks;

/**
 * InstallConstants class holds all necessary constants.
 */

public interface InstallConstants
{
	/**
	 * file separator
	 */
	public static final String	fileSep							= System.getProperty("file.separator");

	/**
	 * line separator
	 */
	public static final String	LINE_SEP							= System.getProperty("line.separator");

	/**
	 * error bundle name
	 */
	public static final String	ERROR_BUNDLE					= "com.novell.install.zenworks.InvErrorResourceBundle";

	/**
	 * install scandir key
	 */
	public static final String	SCANDIR								= "ScanDir";

	/**
	 * db dir key
	 */
	public static final String	DBDIR									= "DBDir";

	/**
	 * EntMergeDir key
	 */
	public static final String	ENTMERGEDIR						= "EntMergeDir";

	/**
	 * EntPushDir key
	 */
	public static final String	ENTPUSHDIR						= "EntPushDir";

	/**
	 * Capitalized differently from SUBJECT_ZENWORKS, so the two strings are not equal and cannot
	 * stand in for each other in a case-sensitive comparison.
	 */
	public final static String	ZENWORKS							= "Zenworks";

	/**
	 * Treename key name
	 */

	public static final String	TREE_NAME							= "TreeName";

	/** Win NT */
	final int	WINNT																= 1;

	/** Netware */
	final int	NETWARE															= 0;

	/** Volumes filename */
	final String	VOLUMES_FILE									= "volumesInv.txt";

	/** Inv error filename */
	final String	INV_ERR_FILE									= "InvError.txt";

	/** Dummy file filename */
	final String	DUMMY_FILE										= "DummyFile.txt";

	/** create rights */
	final int	CREATE_RIGHTS												= 0;

	/** read and flscan rights */
	final int	READ_AND_FLSCAN_RIGHTS							= 1;

	/** path to ZENService.exe in sys drive */
	final static String	PATH_TO_ZENINVSERVICE_EXE			= fileSep + "public" + fileSep + "zenworks" + fileSep
																														+ "wminv" + fileSep
																														+ "bin" + fileSep
																														+ "ZENService.exe";

	/** path to zensetenv.ini in sys drive */
	final static String	PATH_TO_ZENSETENV_INI					= "sys" + fileSep + "public" + fileSep
																														+ "zenworks" + fileSep
																														+ "wminv" + fileSep
																														+ "bin" + fileSep
																														+ "ZenSetEnv.ini";

	/** mgmtdbs.ncf entry in autoexec.ncf */
	final static String	MGMTDBS_NCF_ENTRY					= "SYS:" + fileSep + "system" + fileSep + "mgmtdbs.ncf";

	/** path to StartInv.ncf from sys drive */
	final static String	PATH_TO_ZENINVSERVER_NCF	= fileSep + "public" + fileSep + "zenworks" + fileSep
																														+ "wminv" + fileSep
																														+ "bin" + fileSep
																														+ "StartInv.ncf";

	/** path to Config.properties from sys drive */
	final static String	PATH_TO_CONFIG_PROPERTIES	= "sys" + fileSep + "public" + fileSep + "zenworks"
																														+ fileSep + "wminv"
																														+ fileSep + "properties"
																														+ fileSep
																														+ "Config.properties";

	/** path to java.nlm */
	final static String	PATH_TO_JAVA_NLM					= fileSep + "sys" + fileSep + "java" + fileSep + "bin"
																														+ fileSep + "java.nlm";

	/** path to JavaDir.bat */
	final static String	PATH_TO_JAVA_DIR_BAT			= "sys" + fileSep + "zenworks" + fileSep + "JavaDir.bat";

	/** path to mgmtdbs.ncf (with leading separator) */
	final static String	MGMTDBS_NCF_PATH					= fileSep + "sys" + fileSep + "system" + fileSep
																														+ "mgmtdbs.ncf";

	/** path to autoexec.ncf */
	final static String	PATH_TO_AUTOEXEC_NCF			= "SYS" + fileSep + "system" + fileSep + "autoexec.ncf";

	/** path to ZfdStart.ncf */
	final static String	PATH_TO_ZFD_START_NCF			= "SYS" + fileSep + "system" + fileSep + "ZfDStart.ncf";

	/** path to ZWSStart.ncf */
	final static String	PATH_TO_ZWSSTART_NCF			= "SYS" + fileSep + "system" + fileSep + "ZWSStart.ncf";

	/** wol entry in autoexec.ncf */
	final static String	START_WOL_WITHOUT_NCF			= "startWOL";

	/**
	 * Pairs with START_WOL_WITHOUT_NCF. The _WITH_NCF constants below are the same names with
	 * ".ncf" appended.
	 */
	final static String	STOP_WOL_WITHOUT_NCF			= "stopWOL";

	/**
	 * Equals START_WOL_WITHOUT_NCF plus ".ncf", but is written out as its own literal, so renaming
	 * one does not update the other.
	 */
	final static String	START_WOL_WITH_NCF				= "startWOL.ncf";

	/**
	 * Written out separately from STOP_WOL_WITHOUT_NCF in the same way; keep the pair in step when
	 * either changes.
	 */
	final static String	STOP_WOL_WITH_NCF					= "stopWOL.ncf";

	/** ZenWOL title in ZfDStart */
	final static String	ZFD_WOL_TITLE							= ";ZENworks WakeOnLan Settings";

	/**
	 * Like every section title in this interface, it begins with a semicolon, and any change to
	 * its wording changes which existing text equals it.
	 */
	final static String	ZFD_WOL_REMOVE_TITLE			= ";Stop ZENworks WakeOnLan Services";

	/** SYS volume in Netware */
	final static String	SYS_VOLUME								= "SYS";

	/** ZenDatabase Title */
	final static String	ZFD_DB_TITLE							= ";ZENworks Database Settings";

	/** DB Unload entry */
	final static String	UNLOAD_SYBASE							= "Unload dbsrv7.nlm";

	/** inv start entry in ZfDStart */
	final static String	INV_START_ENTRY						= "StartInv.ncf";

	/**
	 * Same name as INV_START_ENTRY minus the ".ncf" extension. It is kept as a separate literal,
	 * so each form can be used on its own.
	 */
	final static String	INV_START_ENTRY_WITHOUT_NCF	= "StartInv";

	/** inv stop entry in ZfDStart */
	final static String	INV_STOP_ENTRY						= "StopSer *";

	/** Inv Title in ZfDStart */
	final static String	ZFD_TITLE									= ";ZENworks Inventory Settings";

	/**
	 * Unlike the other titles, its text is framed by runs of hyphens and spaces; those characters
	 * are part of the value and count in any comparison.
	 */
	final static String	ZFD_REMOVE_TITLE					= ";---------Stop Inventory services ----------";

	/** ZWS without ncf */
	final static String	ZWS_WITHOUT_NCF						= "PDS" + fileSep + "SMANAGER" + fileSep + "ZFS";

	/** ZFS ncf path, entry */
	final static String	ZFS_NCF										= "PDS" + fileSep + "SMANAGER" + fileSep + "ZFS";

	/**
	 * Uppercase, unlike ZWSSTART_WITH_NCF, so the two are distinct values even though both end in
	 * ".ncf" in some case.
	 */
	final static String	ZWS_WITH_NCF							= "ZWS.NCF";

	/** ZWS entry in autoexec.ncf */
	final static String	ZWS_ENTRY									= "ZWS";

	/**
	 * Aliases ZWS_ENTRY, so it always holds the same text and follows any change made there; it
	 * stays a compile-time constant because ZWS_ENTRY is a literal.
	 */
	final static String	SEARCH_ZWS_CLUSTER				= ZWS_ENTRY;

	/** zfdstop.ncf path and entry */
	final static String	ZFDSTOP_NCF								= "sys" + fileSep + "system" + fileSep + "ZfDstop.ncf";

	/** invstop.ncf patha and entry */
	final static String	INVSTOP_NCF								= "sys" + fileSep + "system" + fileSep + "InvStop.ncf";

	/** path to query.properties */
	final static String	QUERY_PROP_PATH						= "bin" + fileSep + "Query.properties";

	/** ZWS exit entry */
	final static String	ZWS_EXIT									= "zwsexit";

	/**
	 * A single command-line switch, "-killzwsexit", after "java". ZWS_EXIT appears in it only as
	 * the tail of that word, not as a separate token.
	 */
	final static String	STOP_ZWS_ENTRY						= "java -killzwsexit";

	/** unload dbsrv7 script for cluster */
	final static String	UNLOAD_SYBASE_CLUSTER			= UNLOAD_SYBASE + " <<y";

	/**
	 * Only the module name, without the "Unload" verb or the ".nlm" extension. It is therefore a
	 * substring of both UNLOAD_SYBASE and UNLOAD_SYBASE_CLUSTER, which is UNLOAD_SYBASE plus "
	 * <<y", giving "Unload dbsrv7.nlm <<y".
	 */
	final static String	SEARCH_UNLOAD_SYBASE_ENTRY_CLUSTER			
																													= "dbsrv7";

	/** inv.stop entry */
	final static String	INV_STOP_ENTRY_CLUSTER		= "java -killzenWSInv";

	/**
	 * INV_STOP_ENTRY_CLUSTER with its leading "java -" removed, so it is a substring of that
	 * entry.
	 */
	final static String	SEARCH_INV_STOP_ENTRY_CLUSTER			
																													= "killzenWSInv";

	/** wol stop entry */
	final static String	WOL_STOP_ENTRY_CLUSTER		= "java -killzenWSWOL";

	/** delay 8 entry */
	final static String	DELAY											= "delay 8";

	/** unload cluster volumes */
	final static String	UNLOAD_CLUSTER_VOLUME_ENTRY	= "del secondary ipaddress";

	/**
	 * File name only. PATH_TO_ZWSSTART_NCF holds the same name with the SYS and system directory
	 * parts in front.
	 */
	final static String	ZWSSTART_WITH_NCF					= "ZWSStart.ncf";

	/**
	 * ZWSSTART_WITH_NCF without its extension; this form is the third row of
	 * INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT.
	 */
	final static String	ZWSSTART_WITHOUT_NCF			= "ZWSStart";

	/** ldap entries */
	public final static String	SCAN_FL_PATH_ATTRIB	= "ZEN:INV Scan File path";

	/**
	 * Shares the "ZEN:INV " prefix with SCAN_FL_PATH_ATTRIB and ATTR_ZEN_INV_SCANNER_PATH. The
	 * last of these is fully uppercase, so the three must be written exactly as given, including
	 * case and spaces.
	 */
	public final static String	INV_ROLE_ATTRIB			= "ZEN:INV Role";

	public final static String	CLASS_ZENWORKS_DATABASE			
																													= "zendbDatabase";

	public final static String	CLASS_ZENDM_WOL_SERVICE			
																													= "zendmWolService";

	public final static String	ATTR_HOST_SERVER			= "Host Server";

	public final static String	ATTR_NET_ADDRESS			= "Network Address";

	public final static String	ATTR_ZENDB_USER				= "zendbUser";

	/**
	 * Holds only the attribute name. The default value for it is VALUE_ZENDB_PASSWORD further
	 * down, and the READONLY and WRITEONLY attribute pairs each have their own VALUE_ constants in
	 * the same way.
	 */
	public final static String	ATTR_ZENDB_PASSWORD		= "zendbPassword";

	public final static String	ATTR_ZENDB_USER_READONLY			
																													= "zendbUserReadOnly";

	public final static String	ATTR_ZENDB_PASSWORD_READONLY			
																													= "zendbPasswordReadOnly";

	public final static String	ATTR_ZENDB_USER_WRITEONLY			
																													= "zendbUserWriteOnly";

	public final static String	ATTR_ZENDB_PASSWORD_WRITEONLY			
																													= "zendbPasswordWriteOnly";

	public final static String	ATTR_ACL										= "ACL";

	public final static String	ATTR_ODBC_CONN_PARAM			= "zendbODBCConnectionParameters";

	public final static String	ATTR_ODBC_DATA_SOURCE			= "zendbODBCDataSourceName";

	public final static String	ATTR_ODBC_DRIVER_FILE			= "zendbODBCDriverFileName";

	public final static String	ATTR_ZENDB_JDBC_DRIVER			= "zendbJDBCDriver";

	/**
	 * Along with the DRIVER, SUBPROTOCOL, SUBNAME and PORT attributes, this has a default among
	 * the VALUE_ZENDB_JDBC_ constants below with the same suffix.
	 */
	public final static String	ATTR_ZENDB_JDBC_PROTOCOL			
																													= "zendbJDBCProtocol";

	public final static String	ATTR_ZENDB_JDBC_SUBPROTOCOL			
																													= "zendbJDBCSubProtocol";

	public final static String	ATTR_ZENDB_JDBC_SUBNAME			
																													= "zendbJDBCSubName";

	public final static String	ATTR_ZENDB_JDBC_PORT			= "zendbJDBCPort";

	public final static String	ATTR_ZENDB_JDBC_SID_SERVICE			
																													= "zendbJDBCSIDService";

	public final static String	ATTR_ZENDB_DATABASE_TYPE			
																													= "zendbDatabaseType";

	public final static String	ATTR_ZENDB_URL			= "zendbURL";

	public final static String	ATTR_ZEN_COMP_STATUS			= "zeninvComponentStatus";

	public final static String	ATTR_NETWARE_CLUSTER			= "NCS:Netware Cluster";

	/**
	 * ATTR_CLUSTER_VOLUME and ATTR_CLUSTER_VOLUMES differ only by a final "s"; they are separate
	 * attribute names, and swapping them changes which attribute is addressed.
	 */
	public final static String	ATTR_CLUSTER_VOLUME			= "NCS:Volume";

	public final static String	ATTR_CLUSTER_VOLUMES			= "NCS:Volumes";

	public final static String	ATTR_NCS_CRM_LOAD_SCRIPT			= 
																													"NCS:CRM Load Script";

	/**
	 * Spelled "UnLoad" with a capital L, unlike "Load" in ATTR_NCS_CRM_LOAD_SCRIPT. The exact case
	 * is part of the name.
	 */
	public final static String	ATTR_NCS_CRM_UNLOAD_SCRIPT			= 
																													"NCS:CRM UnLoad Script";

	public final static String	ATTR_NCS_REVISION								= "NCS:Revision";

	public final static String	ATTR_ZENINVPOLICY_BACKLINKS			= 
																													"zeninvPolicyBacklinks";

	public final static String	ATTR_ZEN_INV_SCANNER_PATH			= 
																													"ZEN:INV SCANNER PATH";

	public final static String	ATTR_ZENWMID								= "zenwmId";

	public final static String ATTR_LDAP_SERVER									= "LDAP Server";

	public final static String ATTR_LDAP_GROUP			= "LDAP Group";

	public final static String ATTR_LDAP_SSL_PORT			= "LDAP SSL Port";

	public final static String ATTR_LDAP_TCP_PORT			= "LDAP TCP Port";

	public final static String ATTR_LDAP_ALLOW_CLEAR_TXT_PASSWD			
																													= "LDAP Allow Clear Text Password";

	/**
	 * Same text as ATTR_LDAP_SERVER, but the two are separate constants, so editing one leaves the
	 * other unchanged.
	 */
	public final static String LDAP_SERVER_OBJECT			= "LDAP Server";

	/** zenworks database related */
	public final static String	VALUE_ZENDB_USER			= "MW_DBA";

	public final static String	VALUE_ZENDB_PASSWORD			= "PLACEHOLDER_PASSWORD";

	public final static String	VALUE_ZENDB_USER_READONLY			= "MW_READER";

	public final static String	VALUE_ZENDB_PASSWORD_READONLY			= "PLACEHOLDER_PASSWORD";

	public final static String	VALUE_ZENDB_USER_WRITEONLY			= "MW_UPDATER";

	public final static String	VALUE_ZENDB_PASSWORD_WRITEONLY			= "PLACEHOLDER_PASSWORD";

	/**
	 * Declared as a long, the only numeric default in this group; every other VALUE_ constant is a
	 * String.
	 */
	public final static long	VALUE_DB_TYPE_FOR_SYBASE			= 0;

	public final static String	VALUE_ZEN_COMP_STATUS			= "4.0 1 0";

	/**
	 * VALUE_ZEN_COMP_STATUS begins with this same text and adds two more space-separated fields. A
	 * startsWith test using this constant therefore accepts both values.
	 */
	public final static String	VALUE_ZEN40_ZEN_COMP_STATUS			= "4.0";

	public final static String	VALUE_ZENDB_JDBC_DRIVER			= "com.sybase.jdbc.SybDriver";

	/**
	 * PROTOCOL, SUBPROTOCOL and SUBNAME each end in a colon. Joined in that order they form one
	 * prefix of three colon-terminated parts, with no separator added between them.
	 */
	public final static String	VALUE_ZENDB_JDBC_PROTOCOL			
																													= "jdbc:";

	public final static String	VALUE_ZENDB_JDBC_SUBPROTOCOL			
																													= "sybase:";

	public final static String	VALUE_ZENDB_JDBC_SUBNAME			
																													= "Tds:";

	/**
	 * A String, not an int. Code that needs the number must parse it first, for example with
	 * Integer.parseInt(VALUE_ZENDB_JDBC_PORT).
	 */
	public final static String	VALUE_ZENDB_JDBC_PORT			= "2638";

	/**
	 * In milliseconds, as the trailing note says, so 6000 is six seconds; Thread.sleep takes this
	 * unit directly.
	 */
	final static int	SLEEP_DURATION			= 6000;    // milliseconds

	/**
	 * If a caller waits SLEEP_DURATION before each of these attempts, the worst case is 8 × 6000 =
	 * 48000 ms, about 48 seconds.
	 */
	final static int	RETRY_NUMBER				= 8;

	final static String	INVENTORY			= "Inventory";

	final static String	NAL						= "Nal";

	final static String	SYBASE				= "Sybase";

	final static String	REMOTE_MANAGEMENT			
																													= "Remote Management";

	final static String	PROXY							= "Proxy Service";

	final static String	CONSOLE						= "Console";

	/**
	 * SybaseNW and SybaseNT use the same NW/NT suffixes as InvNT, InvNW, RMNT and RMNW. Each such
	 * name has a list-file constant below, for example INVNT and INVNTFILE, "InvNT.txt".
	 */
	final static String	SYBASENW			= "SybaseNW";

	final static String	SYBASENT			= "SybaseNT";

	final static String	INVDB					= "InvDB";

	final static String	NALDB					= "NalDB";

	final static String	INVCOMMON			= "InvCommon";

	final static String	RMCOMMON			= "RMCommon";

	final static String	INVNT					= "InvNT";

	final static String	INVNW					= "InvNW";

	final static String	RMNT					= "RMNT";

	final static String	RMNW					= "RMNW";

	/**
	 * Most list-file names are the component name plus ".txt". CONSOLEFILE, INVDBFILE and
	 * NALDBFILE do not follow that rule ("ConsoleFiles.txt", "SybaseInvFiles.txt",
	 * "SybaseNalFiles.txt"), so appending ".txt" to CONSOLE, INVDB or NALDB does not yield them.
	 */
	final static String	CONSOLEFILE					= "ConsoleFiles.txt";

	final static String	SYBASENTFILE					= "SybaseNT.txt";

	final static String	SYBASENWFILE					= "SybaseNW.txt";

	final static String	INVDBFILE							= "SybaseInvFiles.txt";

	final static String	NALDBFILE							= "SybaseNalFiles.txt";

	final static String	INVCOMMONFILE					= "InvCommon.txt";

	final static String	INVNTFILE							= "InvNT.txt";

	final static String	INVNWFILE							= "InvNW.txt";

	final static String	RMCOMMONFILE					= "RMCommon.txt";

	final static String	RMNTFILE							= "RMNT.txt";

	final static String	RMNWFILE							= "RMNW.txt";

	/**
	 * Every *_PATH constant from here to RM_NW_PATH holds the same token as
	 * RS_USER_MAGIC_FOLDER_5. All ten stand for whatever single value that token is replaced with,
	 * and giving one component its own location means changing only its constant.
	 */
	final static String	SYBASE_NT_PATH			= "$USER_MAGIC_FOLDER_5$";

	final static String	SYBASE_NW_PATH			= "$USER_MAGIC_FOLDER_5$";

	final static String	INV_DB_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	NAL_DB_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	INV_COMMON_PATH			= "$USER_MAGIC_FOLDER_5$";

	final static String	INV_NT_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	INV_NW_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	RM_COMMON_PATH			= "$USER_MAGIC_FOLDER_5$";

	final static String	RM_NT_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	RM_NW_PATH					= "$USER_MAGIC_FOLDER_5$";

	final static String	ZFD_C1_SNAPINS			= "$ZFD_C1_SNAPINS$";

	final static String	CONSOLE_EXT_PATH					= "ConsoleOneExt";

	/**
	 * Built with fileSep, so it reads "lib\zen" where the separator is a backslash and "lib/zen"
	 * where it is a slash.
	 */
	final static String	CONSOLE_LIBZEN_PATH			= "lib" + fileSep + "zen";

	final static String	ORACLE_FILE							= "classes111.zip";

	public final static String	INV_DB_OBJ_NAME					= "invDatabase";

	public final static String	NAL_DB_OBJ_NAME					= "nalDatabase";

	public final static String	SUBJECT_ZENWORKS			= "ZENworks";

	/**
	 * ZWSPath, INVPath and RMPath are case-sensitive key names; only the INV prefix is fully
	 * uppercase before "Path", so each must be written exactly as given.
	 */
	static final String	KEY_ZWS_PATH						= "ZWSPath";

	static final String	KEY_INV_PATH						= "INVPath";

	static final String	KEY_RM_PATH							= "RMPath";

	/**
	 * Expands to two lines: a heading line beginning with '#', the platform line separator, then a
	 * lone "#". It calls System.getProperty("line.separator") directly instead of using LINE_SEP,
	 * but both read the same property, so the result is the same.
	 */
	static final String	ZENWORKS_PROPERTIES_COMMENT			
																													= "# ZENworks Properties file" +
																													System
																															.getProperty("line.separator") +
																													"#";

	/**
	 * P1_INSTALL and INDY_INSTALL reuse the values 0 and 1 already taken by NETWARE/WINNT and
	 * CREATE_RIGHTS/READ_AND_FLSCAN_RIGHTS. An int alone does not show which group it came from,
	 * so compare only within one group.
	 */
	static final int	P1_INSTALL								= 0;

	static final int	INDY_INSTALL							= 1;

	final static String	INV_VERSION								= "insver";

	final static String	REMOTE_VERSION						= "rmver";

	/**
	 * ZFD, ZFS and BOTH are lowercase, so a case-sensitive comparison with "ZFD" or "ZFS" does not
	 * match them.
	 */
	final static String	ZFD										= "zfd";

	final static String	ZFS										= "zfs";

	final static String	BOTH										= "both";

	/**
	 * Begins with an underscore, so appending it to a name such as SERVER gives
	 * "SERVER_WOLService".
	 */
	public final static String	WOLSERVICE_TAG		= "_WOLService";

	/**
	 * The value of each RS_ constant is the token text itself, such as "$TREE_NAME$", not the
	 * value the token stands for.
	 */
	public static final String	RS_LOG_FILE_PATH								= "$DEBUG_LOG$";

	public static final String	RS_TREE_NAME								= "$TREE_NAME$";

	public static final String	RS_SERVER_DN								= "$Server_DN$";

	public static final String	RS_SERVER_NAME							= "$SERVER$";

	public static final String	RS_IP_ADDRESS								= "$IP_ADDRESS$";

	public static final String	RS_MACHINE_NAME							= "$MACHINE_NAME$";

	public static final String	RS_ZFD_PLAT_NT							= "$ZFD_PLAT_NT$";

	public static final String	RS_ZFD_PLAT_NW							= "$ZFD_PLAT_NW$";

	/**
	 * "C:" has no trailing separator, so a file name needs fileSep in between: DEFAULT_TEMP_DIR +
	 * fileSep + "x" gives "C:\x" where the separator is a backslash.
	 */
	public static final String	DEFAULT_TEMP_DIR						= "C:";

	/**
	 * Each answer has two spellings: RS_YES and RS_YES_YES, and RS_NO and RS_NO_NO. A check
	 * against only one spelling misses the other.
	 */
	public static final String	RS_YES											= "Y";

	public static final String	RS_YES_YES									= "YES";

	public static final String	RS_NO_NO										= "NO";

	public static final String	RS_NO												= "N";

	public static final String	RS_COPY_FILES								= "$COPY_FILES$";

	public static final String	RS_CREATE_DS_OBJECTS				= "$CREATE_DS_OBJECTS$";

	public static final String	RS_INV_SERVER_ROLE					= "$INV_ROLE$";

	public static final String	RS_INV_WS_ATTACHED					= "$INV_ATTACH_SERVER$";

	public static final String	RS_INV_DB_ATTACHED					= "$INV_ATTACH_DATABASE$";

	public static final String	RS_ZWS_PORT									= "$INV_XMLRPC_PORT$";

	/**
	 * Default ports are Strings while NO_PROXY_PORT is an int, so comparing a port with both needs
	 * one side converted.
	 */
	public static final String	DEFAULT_ZWS_PORT						= "8089";

	public static final String	DEFAULT_PROXY_PORT						= "8080";

	public static final String	RS_INV_NT_SHARENAME					= "$INV_NT_SHARENAME$";

	public static final String	RS_DB_NT_SHARENAME					= "$DB_NT_SHARENAME$";

	public static final String	RS_NAL_DB_NT_SHARENAME			= "$NALDB_NT_SHARENAME$";

	public static final String	RS_DB_ENGINE_NT_SHARENAME		= "$DBENGINE_NT_SHARENAME$";

	public static final String	RS_INV_VOLUME								= "$INV_INVVOLUME$";

	public static final String	RS_INV_INSTALL_PATH					= "$INV_INSTALL_PATH$";

	public static final String	RS_INV_DB_VOLUME						= "$INV_INVVOLUME_DB$";

	public static final String	RS_INV_DB_PATH							= "$INV_DB_INSTALL_PATH$";

	public static final String	RS_NAL_DB_VOLUME						= "$INV_INVVOLUME_NALDB$";

	public static final String	RS_NAL_DB_PATH							= "$NAL_DB_INSTALL_PATH$";

	public static final String	RS_DB_ENGINE_VOLUME					= "$INV_INVVOLUME_DBENGINE$";

	public static final String	RS_DB_ENGINE_PATH						= "$DB_ENGINE_INSTALL_PATH$";

	public static final String	RS_ZFD3X_DBENGINE_DETECTED	= "$ZFD3X_DBENGINE_DETECTED$";

	public static final String	RS_ZFD3X_INVDB_DETECTED			= "$ZFD3X_INVDB_DETECTED$";

	public static final String	RS_ZFD3X_NALDB_DETECTED			= "$ZFD3X_NALDB_DETECTED$";

	public static final String	RS_RM_VOLUME								= "$RM_RMVOLUME$";

	public static final String	RS_RM_INSTALL_PATH					= "$RM_INSTALL_PATH$";

	public static final String	RS_RM_NT_SHARENAME					= "$RC_SHARE_NAME$";

	public static final String	RS_TEMP_DIR_PATH						= "$TEMPDIR$";

	public static final String	RS_USER_MAGIC_FOLDER_1			= "$USER_MAGIC_FOLDER_1$";

	public static final String	RS_USER_MAGIC_FOLDER_5			= "$USER_MAGIC_FOLDER_5$";

	public static final String	RS_CONFIGURE_SSL						= "$INV_CONFIGURE_SSL$";

	public static final String	RS_CERTIFICATE_PATH					= "$INV_CERTIFICATION_PATH$";

	/**
	 * Same token as RS_CERTIFICATE_PATH, so both constants stand for one value. They are separate
	 * fields and stay equal only while both are edited together.
	 */
	public static final String	RS_RM_CERTIFICATE_PATH			= "$INV_CERTIFICATION_PATH$";

	public static final String	RS_PROXY_PORT								= "$INV_PROXYPORT$";

	public static final String	RS_PROXY_VOLUME							= "$PROXYVOLUME$";

	public static final String	RS_PROXY_PATH								= "$INV_PROXYPATH$";

	public static final String	RS_PROXY_NT_SHARENAME				= "$PROXY_SHARENAME$";

	/**
	 * These constants carry no public modifier but, as interface fields, are still public, static
	 * and final.
	 */
	static final String	RS_ZFD_WSINV								= "$ZFD_WSINV$";

	static final String	RS_ZFD_REMMGMT							= "$ZFD_RMGT$";

	static final String	RS_ZFD_SYBASE								= "$ZFD_DATABASE$";

	static final String	RS_ZFD_PROXY								= "$PROXY$";

	static final String	RS_INV_FATAL_ERROR					= "$INV_FATAL_ERROR$";

	static final String	RS_RM_FATAL_ERROR						= "$RM_FATAL_ERROR$";

	static final String	RS_SYBASE_FATAL_ERROR				= "$SYB_FATAL_ERROR$";

	static final String	RS_PROXY_FATAL_ERROR				= "$PROXY_FATAL_ERROR$";

	/**
	 * Named in lower camel case, unlike the other constants, but still a compile-time constant
	 * holding a dollar-delimited token.
	 */
	static final String	isZfDServicePack						= "$ZFD_SERVICEPACK$";

	static final String	isZfDInvServicePack					= "$ZFD_INV_SERVICEPACK$";

	static final String	isZfDDBServicePack					= "$ZFD_DB_SERVICEPACK$";

	static final String	isZfDRMServicePack					= "$ZFD_RM_SERVICEPACK$";

	static final String	isZfDProxyServicePack				= "$ZFD_PROXY_SERVICEPACK$";

	static final String	invFileCopyFailed						= "$INV_FILE_COPY_FAILED$";

	static final String	dbFileCopyFailed						= "$DB_FILE_COPY_FAILED$";

	static final String	proxyFileCopyFailed					= "$PROXY_FILE_COPY_FAILED$";

	static final String	rmFileCopyFailed						= "$RM_FILE_COPY_FAILED$";

	static final String	regFileCopyFailed						= "$REG_FILE_COPY_FAILED$";

	public static final String	RS_IS_CLUSTER								= "$ZFD_CLUSTER_VIRTUAL_SERVER$";

	public static final String	RS_CLUSTER_NODES						= "$ZFD_CLUSTER_LIST$";

	public static final String	RS_IS_CLUSTER_NODE					= "$ZFD_CLUSTER_HOST$";

	public static final String	RS_DNS_NAME									= "$DNS_NAME$";

	public static final String	RS_VOLUME_TO_MAP						= "$VOLUME_TO_MAP$";

	public static final String	RS_COMPONENT								= "$COMPONENT$";

	public static final String	RS_INV_DRIVE								= "$INV_DRIVE$";

	/**
	 * Holds "$INV_DRIVE$", the same token as RS_INV_DRIVE, so both constants stand for one drive
	 * value.
	 */
	public static final String	RS_PROXY_DRIVE							= "$INV_DRIVE$";

	public static final String	RS_SYBASE_DRIVE							= "$SYBASE_DRIVE$";

	public static final String	RS_REM_DRIVE								= "$REM_DRIVE$";

	public static final String	RS_CONFIGURE_STANDALONE			= "$INV_CONFIGURE_STANDALONE$";

	public static final String	RS_STANDALONE_CONTAINER			= "$INV_DBLOCATIONPOLICY_CONTAINER$";

	static final String	ERR_MSG_FL								= "invlog.txt";

	static final String	INV_DIR										= "Inv";

	/**
	 * Built from INV_DIR, so it is "Inv\DB" where the separator is a backslash. NAL_DB_DIR below
	 * is built from the literal "NAL" rather than from a constant.
	 */
	static final String	INV_DB_DIR								= INV_DIR + fileSep + "DB";

	static final String	NAL_DB_DIR								= "NAL" + fileSep + "DB";

	static final String	ZWS_DIR										= "Zws";

	static final String	ZFS_ZFD_JRE_DIR						= "Jre";

	static final String	DB_ENGINE_DIR							= "DBEngine";

	static final String	RM_DIR										= "RemMgmt";

	/**
	 * Joins five parts with fileSep. It has no leading separator and no colon after SYS, unlike
	 * MGMTDBS_NCF_ENTRY.
	 */
	static final String	JRE_DIR										= "SYS" + fileSep + "ZENWORKS" + fileSep
																														+ "JRE" + fileSep + "1.3";

	static final String	STANDALONE_SERVER						= "Standalone Server";

	static final String	ZFD3_DB_OBJECT_NAME					= "ZfD3InventoryDatabase";

	/**
	 * SEARCH_ADD and ADD both end in a space and SEARCH does not, so SEARCH + " " + ADD gives
	 * "SEARCH ADD ", equal to SEARCH_ADD.
	 */
	static final String	SEARCH_ADD									= "SEARCH ADD ";

	static final String	SEARCH											= "SEARCH";

	static final String	ADD													= "ADD ";

	/** njclv2 bin path entry */
	public static final String	NJCLV2_ENTRY				= "sys:java" + fileSep + "njclv2" + fileSep
																														+ "bin";

	/**
	 * Holds three tokens: SEARCH, the literal "ADD" without the trailing space of the ADD
	 * constant, and java, njclv2 and bin joined by fileSep. Unlike NJCLV2_ENTRY it has no "sys:"
	 * prefix. Array elements are not final and this one array is shared by every user, so no
	 * caller should write to it.
	 */
	public static final String[]	ARR_NJCLV2_ENTRIES	=
																												{ SEARCH, "ADD",
																													"java" + fileSep + "njclv2" +
																															fileSep + "bin" };

	/**
	 * Tokenised ZWS search line, {"SEARCH", "ADD", "ZWS"}. The same three tokens are written out
	 * again as the first row of INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT and the only row of
	 * ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC, not by reference to this array.
	 */
	public static final String[]	ARR_SEARCH_ADD_ZWS	= { SEARCH, "ADD", ZWS_ENTRY };

	/**
	 * DEL, SECONDARY and IP_ADDRESS are the three words of UNLOAD_CLUSTER_VOLUME_ENTRY, "del
	 * secondary ipaddress", as separate constants.
	 */
	static final String	DEL													= "del";

	static final String	SECONDARY										= "secondary";

	static final String	IP_ADDRESS									= "ipaddress";

	/**
	 * -1 lies outside the 0 to 65535 port range, so it cannot be mistaken for a real port number.
	 */
	static final int	NO_PROXY_PORT							= -1;

	/**
	 * Includes the '=', so prefixing a name gives "CN=name" with no separator to add.
	 */
	static final String	CN													= "CN=";

	/*** constants related to ssl ****/

	static final String	INV_KEY_PASS_TXT_FILE				= "inventory";

	static final String	INV_VALUE_PASS_TXT_FILE				= "PLACEHOLDER_PASSWORD";

	static final String	INV_KEY_SSL										= "ssl";

	/**
	 * "true" and "false" are text that Boolean.parseBoolean reads as the matching boolean. Any
	 * other text parses as false.
	 */
	static final String	INV_VALUE_SSL_CONFIGURED				= "true";

	static final String	INV_VALUE_SSL_NOT_CONFIGURED			= "false";

	static final String	PASSWD_KEY_ZWS_PROP_FILE				= "passwordFile";

	static final String	DIRECTORY_DATA_PROP_FILE				= "DirectoryData.properties";

	static final String	CONFIG_STANDALONE								= "Standalone Configuration";

	static final String	RETRY_PROP_FILE									= "retry.properties";

	static final String	KEY_RETRY								= "RETRY";

	static final String	KEY_DURATION								= "DURATION";

	final static String	ZFDVERSION									= "ZfDVersion";

	/**
	 * Uses literal backslashes instead of fileSep, so its separators do not change with the
	 * platform, unlike the fileSep-built paths above.
	 */
	final static String	PATH_TO_VERPATH_BAT_FL			= "sys\\zenworks\\verPath.bat";

	final static String	UPGRADE_REGISTRY								= "Update Version in Registry";

	public final static String	VERSION_INFO_PROP_FL		= "VersionInfo.properties";

	/**
	 * The escaped backslashes become single backslashes at runtime after the "SYS:" volume. Unlike
	 * MGMTDBS_NCF_ENTRY, it does not use fileSep.
	 */
	public final static String	PATH_TO_MWREGSRV_NCF		= "SYS:\\SYSTEM\\MWREG.NCF";

	public final static String	PATH_TO_UNMWREGSRV_NCF	= 
																													"SYS:\\SYSTEM\\UNMWREG.NCF";

	public final static String	PRODUCT_SUPPORT_PACK		= "1";

	public static final String	PRODUCT_INSTALLED_FROM_CD			= "Product CD";

	public static final String	PRODUCT_INSTALLED_FROM_SP			= "Support Pack";

	/**
	 * Equal in text to PRODUCT_INSTALLED_FROM_SP, though it is a separate field.
	 */
	public static final String	REG_SUPPORT_PACK_KEY				= "Support Pack";

	public static final String	REG_INSTALLED_FROM_KEY			= "Installed From";

	/**
	 * The escaped backslash leaves one backslash between the two parts at runtime. The matching
	 * *_DISPLAYNAME constant has a space there instead.
	 */
	public static final String	PRODUCT_INVSERVER_NAME			= 
																													"ZfD\\Inventory Server";

	public static final String	PRODUCT_INVSERVER_DISPLAYNAME			
																													= "ZfD Inventory Server";

	/**
	 * Version key names in each product group follow one pattern: a prefix (INV, RM, INVDB, PROXY)
	 * followed by _MAJOR_VERSION, _MINOR_VERSION, _COMPONENT_VERSION or _BUILD_NUMBER. Each
	 * constant's value equals its own name.
	 */
	public static final String	INV_MAJOR_VERSION						= "INV_MAJOR_VERSION";

	public static final String	INV_MINOR_VERSION						= "INV_MINOR_VERSION";

	public static final String	INV_COMPONENT_VERSION				= "INV_COMPONENT_VERSION";

	public static final String	INV_BUILD_NUMBER						= "INV_BUILD_NUMBER";

	public static final String	PRODUCT_RMSERVER_NAME				= 
																													"ZfD\\Remote Management Server";

	public static final String	PRODUCT_RMSERVER_DISPLAYNAME			= 
																													"ZfD Remote Management Server";

	public static final String	RM_MAJOR_VERSION						= "RM_MAJOR_VERSION";

	public static final String	RM_MINOR_VERSION						= "RM_MINOR_VERSION";

	public static final String	RM_COMPONENT_VERSION				= "RM_COMPONENT_VERSION";

	public static final String	RM_BUILD_NUMBER							= "RM_BUILD_NUMBER";

	public static final String	PRODUCT_DBSERVER_NAME				= 
																													"ZfD\\Inventory Database Server";

	public static final String	PRODUCT_DBSERVER_DISPLAYNAME			
																													= "ZfD Inventory Database Server";

	public static final String	INVDB_MAJOR_VERSION					= "INVDB_MAJOR_VERSION";

	public static final String	INVDB_MINOR_VERSION					= "INVDB_MINOR_VERSION";

	public static final String	INVDB_COMPONENT_VERSION			= "INVDB_COMPONENT_VERSION";

	public static final String	INVDB_BUILD_NUMBER					= "INVDB_BUILD_NUMBER";

	public static final String	PRODUCT_PROXYSERVER_NAME		= 
																													"ZfD\\XMLProxy Server";

	public static final String	PRODUCT_PROXYSERVER_DISPLAYNAME			
																													= "ZfD XMLProxy Server";

	public static final String	PROXY_MAJOR_VERSION					= "PROXY_MAJOR_VERSION";

	public static final String	PROXY_MINOR_VERSION					= "PROXY_MINOR_VERSION";

	public static final String	PROXY_COMPONENT_VERSION			= 
																													"PROXY_COMPONENT_VERSION";

	public static final String	PROXY_BUILD_NUMBER					= "PROXY_BUILD_NUMBER";

	/**
	 * Each of these four key paths ends with the text of the matching PRODUCT_*_NAME constant. For
	 * example, REG_INVPATH_KEY ends with the value of PRODUCT_INVSERVER_NAME.
	 */
	public static final String	REG_INVPATH_KEY							= 
																													"Software\\Novell\\Zenworks\\ZfD\\Inventory Server";

	public static final String	REG_INVDBPATH_KEY						= 
																													"Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server";

	public static final String	REG_RMPATH_KEY							= 
																													"Software\\Novell\\Zenworks\\ZfD\\Remote Management Server";

	public static final String	REG_PROXYPATH_KEY						= 
																													"Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server";

	public static final String	REG_VERSION_KEY							= "Version";

	public static final String	REG_DISPNAME_KEY						= "Display Name";

	/**
	 * A backslash literal path with no volume colon, unlike PATH_TO_MWREGSRV_NCF.
	 */
	static final String	PATH_TO_ZWSSEARCH_NCF				= "sys\\system\\ZWSSearch.ncf";

	static final String	LIBUNIC_DLL									= "libunic.dll";

	/**
	 * Same value as KEY_CLASSPATH further down; the two are independent fields.
	 */
	static final String	CLASSPATH										= "CLASSPATH";

	public static final String	ENVSET									= "envset";

	static final String	JRE_EXECUTABLE_NAME					= "java";

	static final String	DOUBLE_QUOTE								= "\"";

	static final String	KEY_VALUE_SEPARATOR					= "=";

	/**
	 * Matches the '$' that begins $tmppath and $zws_install_dir in
	 * ZWS_ENTRY_TO_BE_ADDED_INVENV_NCF. The batch form uses %name% instead.
	 */
	static final String	ENV_VAR_PREFIX_NW						= "$";

	static final String	RS_CONSOLEONE_PATH					= "$CONSOLEONE_PATH$";

	/**
	 * Holds eighteen attribute names in the order written: seventeen through ATTR_ constants, plus
	 * "zendbJDBCFlags" as a bare literal with no constant of its own. ATTR_ZENDB_DATABASE_TYPE,
	 * ATTR_ZENDB_URL and ATTR_ACL are not included. Elements are not final, so callers must leave
	 * them unchanged.
	 */
	public static final String[]	DB_OBJ_ATTRS_LIST		=
																													{
																														ATTR_NET_ADDRESS,
																														ATTR_HOST_SERVER,
																														ATTR_ZENDB_USER,
																														ATTR_ZENDB_PASSWORD,
																														ATTR_ZENDB_JDBC_DRIVER,
																														ATTR_ZENDB_JDBC_PROTOCOL,
																														ATTR_ZENDB_JDBC_SUBPROTOCOL,
																														ATTR_ZENDB_JDBC_SUBNAME,
																														ATTR_ZENDB_JDBC_PORT,
																														"zendbJDBCFlags",
																														ATTR_ZENDB_USER_READONLY,
																														ATTR_ZENDB_PASSWORD_READONLY,
																														ATTR_ZENDB_USER_WRITEONLY,
																														ATTR_ZENDB_PASSWORD_WRITEONLY,
																														ATTR_ZENDB_JDBC_SID_SERVICE,
																														ATTR_ODBC_DRIVER_FILE,
																														ATTR_ODBC_DATA_SOURCE,
																														ATTR_ODBC_CONN_PARAM };

	static final String	SUBJECT_ENVIRONMENT					= "ENVIRONMENT";

	static final String	KEY_CLASSPATH								= "CLASSPATH";

	static final String	KEY_PATH										= "PATH";

	static final String	KEY_JAVA_EXE_PATH						= "JAVA_EXE_PATH";

	/**
	 * Appends the jar to tmppath in envset form. ZWS_ENTRY_TO_BE_ADDED_INVENV_BAT is the same step
	 * in batch syntax, using set and %name% in place of envset and $name. Both use an escaped
	 * backslash, so the runtime text has one backslash before the jar name.
	 */
	static final String	ZWS_ENTRY_TO_BE_ADDED_INVENV_NCF	=				
																													"envset tmppath=$tmppath;$zws_install_dir\\xmlrpcextRes.jar";

	static final String	ZWS_ENTRY_TO_BE_ADDED_INVENV_BAT				= 
																													"set tmppath=%tmppath%;%zws_install_dir%\\xmlrpcextRes.jar";

	/**
	 * The codes "0" and "1" are Strings, not ints, so they are compared with equals rather than
	 * ==, and the two must stay distinct.
	 */
	static final String	MODIFY_LOAD_SCRIPT					= "0";

	static final String	MODIFY_UNLOAD_SCRIPT				= "1";

	/**
	 * Each inner array is the word sequence of one entry: the three-word search line, then the
	 * lone ZWS word, then the lone ZWSStart word. Rows differ in length, so code reading them must
	 * use each row's own length.
	 */
	static final String[][]	INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT	=
																															{
																																{ SEARCH, "ADD", ZWS_ENTRY },
																																{ ZWS_ENTRY },
																																{ ZWSSTART_WITHOUT_NCF } };

	static final String[][]	ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC			= 
																															{ { SEARCH, "ADD", ZWS_ENTRY } };

	/**
	 * Same first two rows as INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT, without the ZWSStart row.
	 * The trailing comma after the last row is legal in a Java array initializer and adds no
	 * element.
	 */
	static final String[][]	PROXY_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT	=
																															{
																																{ SEARCH, "ADD", ZWS_ENTRY },
																																{ ZWS_ENTRY }, };

	/**
	 * One row of two words, lowercase "unload" and "dbsrv7". UNLOAD_SYBASE capitalizes "Unload"
	 * and adds ".nlm", so a case-sensitive exact comparison of that string with this row's words
	 * does not match.
	 */
	static final String[][]	DB_ENTRIES_TO_BE_REMOVED_FROM_UNLOAD_SCRIPT		=
																																{
																																	{
																																		"unload",
																																		"dbsrv7" } };

	/**
	 * The leading slash makes this an absolute resource name when passed to
	 * Class.getResourceAsStream, resolved from the classpath root rather than from this package.
	 */
	static final String	ERROR_CATEGORY_MAP					= "/ErrCategory.properties";

	/**
	 * Error codes 0 and 999 are far apart; any new code added here must avoid both values.
	 */
	static final int		OBJECT_CREATION_ERROR				= 0;

	static final int		OTHER_ERROR									= 999;

	/**
	 * Lowercase executable names with extension and no directory part, so no fileSep is involved.
	 */
	public static final String	NTSCAN32_EXE									= "ntscan32.exe";

	public static final String	WINSCAN_EXE										= "winscan.exe";
}
