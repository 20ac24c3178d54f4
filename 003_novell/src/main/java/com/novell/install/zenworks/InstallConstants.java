/*
 * Collects, as fields of one interface, the constants an installer shares. They cover file and
 * script paths, lines it writes into or searches for in server startup scripts, directory
 * attribute and object class names, registry keys, dollar-delimited placeholder tokens, component
 * and file-list names, and small integer codes. There are no methods and no state beyond these
 * constants; classes read them by qualified name or inherit them by implementing the interface.
 * Paths joined with fileSep take the separator of the running JVM when the interface is
 * initialized, while those written with backslashes or colons stay the same on every host. Some
 * constants are built from earlier ones, so declaration order matters.
 */
package com.novell.install.zenworks;

/**
 * Every field of an interface is implicitly public, static and final, so fields written without
 * public are just as visible as those with it. Fields set from literals alone are compile-time
 * constants, and their values are copied into each class that uses them when that class is
 * compiled, so a class compiled against an older value keeps that value until it is rebuilt.
 */
public interface InstallConstants {

    /**
     * Read once from the system properties when the interface is first initialized, so on a
     * Windows JVM QUERY_PROP_PATH below becomes "bin\Query.properties" and on Linux
     * "bin/Query.properties". Because it is not a compile-time constant, every path built from it
     * is computed at run time.
     */
    static final String fileSep = System.getProperty("file.separator");
    // the line separator string.
    static final String LINE_SEP = System.getProperty("line.separator");

    /*
     * The base name of the ErrorMessage ResourceBundles.
     * based on the error activity type e.g.,
     * InventoryRights error resource bundle.
     * RemoteRights error resource bundle
     */
    static final String ERROR_BUNDLE =
                "com.novell.install.zenworks.InvErrorResourceBundle";

    //Keys

    public static final String SCANDIR = "ScanDir";
    public static final String DICTDIR = "DictDir";
    /**
     * As an int, -1 has every bit set in two's complement, which is 0xFFFFFFFF.
     */
    public static final int FULLACCESS = (-1);
    public static final int SPECIALACCESS = 1180054;
    public static final String DBDIR = "DbDir";
    public static final String ENTMERGEDIR = "EntMergeDir";
    public static final String ENTPUSHDIR = "EntPushDir";
    public static final String ZENWORKS = "Zenworks";
    public static final String TREE_NAME = "TreeName";

    /**
     * Platform codes that are told apart only by their int values 0, 1 and 2, and compared as
     * plain numbers.
     */
    static final int LINUX = 2;
    static final int WINNT = 1;
    static final int NETWARE = 0;

    /**
     * Bare file names with no directory, so a caller has to join each one to a folder before using
     * it.
     */
    static final String VOLUMES_FILE = "volumesInv.txt";
    static final String INV_ERR_FILE = "InvError.txt";
    static final String DUMMY_FILE = "DummyFile.txt";

    /**
     * Four consecutive codes, 0 to 3, for the rights combinations named; code that switches on
     * them relies on these exact values.
     */
    static final int CREATE_RIGHTS = 0;
    static final int READ_AND_FLSCAN_RIGHTS = 1;
    static final int READ_AND_WRITE_RIGHTS = 2;
    static final int READ_FLSCAN_AND_WRITE_RIGHTS = 3;

    // PATH TO ZENSERVICE.EXE
    static final String PATH_TO_ZENINVSERVICE_EXE = fileSep+"public"+fileSep+"zenworks"+fileSep+"wminv"+fileSep+"bin"+fileSep+"ZENService.exe";
    
    // PATH TO ZenSetEnv.ini
    static final String PATH_TO_ZENSETENV_INI = "sys"+fileSep+"public"+fileSep+"zenworks"+fileSep+"wminv"+fileSep+"bin"+fileSep+"ZenSetEnv.ini";


    //MGMTDBS.NCF ENTRY
    static final String MGMTDBS_NCF_ENTRY = "SYS:"+fileSep+"system"+fileSep+"mgmtdbs.ncf";

   // PATH TO STARTINV.NCF
   static final String PATH_TO_ZENINVSERVER_NCF = fileSep+"public"+fileSep+"zenworks"+fileSep+"wminv"+fileSep+"bin"+fileSep+"StartInv.ncf";
    
    // PATH TO config.properties
    static final String PATH_TO_CONFIG_PROPERTIES = "sys"+fileSep+"public"+fileSep+"zenworks"+fileSep+"wminv"+fileSep+"properties"+fileSep+"Config.properties";
     
   // PATH TO JAVA.NLM 
   static final String PATH_TO_JAVA_NLM = fileSep+"sys"+fileSep+"java"+fileSep+"bin"+fileSep+"java.nlm";
    
   // PATH TO JAVADIR.BAT
   static final String PATH_TO_JAVA_DIR_BAT = "sys"+fileSep+"zenworks"+fileSep+"JavaDir.bat";
 
     // PATH TO MGMTDBS.NCF
   static final String MGMTDBS_NCF_PATH = fileSep+"sys"+fileSep+"system"+fileSep+"mgmtdbs.ncf";

    // PATH TO AUTOEXEC.NCF
   static final String PATH_TO_AUTOEXEC_NCF = "SYS"+fileSep+"system"+fileSep+"autoexec.ncf";
    
   // PATH TO ZFDSTART.NCF    
   static final String PATH_TO_ZFD_START_NCF = "SYS"+fileSep+"system"+fileSep+"ZfDStart.ncf";
    
   // PATH TO ZWSSTART.NCF
   static final String PATH_TO_ZWSSTART_NCF = "SYS"+fileSep+"system"+fileSep+"ZWSStart.ncf";

    // NCF Entries...
   static final String START_WOL_WITHOUT_NCF = "startWOL";
   /**
    * Each WOL, StartInv and ZWSStart entry comes as a pair: the form with NCF equals the form
    * without it plus ".ncf", for example "startWOL" + ".ncf" = "startWOL.ncf". When renaming one,
    * keep both halves of the pair in step.
    */
   static final String STOP_WOL_WITHOUT_NCF  = "stopWOL";
   static final String START_WOL_WITH_NCF = "startWOL.ncf";
   static final String STOP_WOL_WITH_NCF = "stopWOL.ncf";
   /**
    * Both WOL titles begin with '#', so written into a script they form comment lines rather than
    * commands.
    */
   static final String ZFD_WOL_TITLE = "#ZENworks WakeOnLan Settings";
   static final String ZFD_WOL_REMOVE_TITLE = "#Stop ZENworks WakeOnLan Services";
   static final String SYS_VOLUME = "SYS";
   static final String ZFD_DB_TITLE = "#ZENworks Database Settings";
   /**
    * Each _WITHOUT_COMMENT_CHAR constant is its partner with the leading '#' removed, so
    * "#ZENworks Database Settings" minus '#' gives this value. The partner is written out again
    * rather than derived, so editing one title needs the matching edit in the other.
    */
   static final String ZFD_DB_TITLE_WITHOUT_COMMENT_CHAR = "ZENworks Database Settings";
   /**
    * Two unload lines that differ only in the module name, dbsrv8 versus dbsrv7.
    */
   static final String UNLOAD_SYBASE = "Unload dbsrv8.nlm";
   static final String UNLOAD_SYBASE7 = "Unload dbsrv7.nlm";
   static final String INV_START_ENTRY = "StartInv.ncf";
   static final String INV_START_ENTRY_WITHOUT_NCF = "StartInv";
   final static String INV_STOP_ENTRY = "StopSer *";
   static final String ZFD_TITLE = "#ZENworks Inventory Settings";
   static final String ZFD_TITLE_WITHOUT_COMMENT_CHAR = "ZENworks Inventory Settings";
   static final String ZFD_REMOVE_TITLE = "#---------Stop Inventory services ----------";
   static final String ZFD_REMOVE_TITLE_WITHOUT_COMMENT_CHAR = "---------Stop Inventory services ----------";
   /**
    * Both fields hold the same three parts joined by fileSep, giving "PDS\SMANAGER\ZFS" on
    * Windows; neither value ends in ".ncf" despite the name of the second.
    */
   static final String ZWS_WITHOUT_NCF = "PDS"+fileSep+"SMANAGER"+fileSep+"ZFS";
   static final String ZFS_NCF = "PDS"+fileSep+"SMANAGER"+fileSep+"ZFS";
   /**
    * ZWS_WITH_NCF is "ZWS.NCF", in upper case, while the form without the extension is "ZWS", the
    * same value as SEARCH_ZWS_CLUSTER below.
    */
   final static String ZWS_WITH_NCF = "ZWS.NCF";
   final static String ZWS_ENTRY = "ZWS";
   final static String SEARCH_ZWS_CLUSTER = "ZWS";   

   // ZFDStop.ncf path
   static final String ZFDSTOP_NCF = "sys"+fileSep+"system"+fileSep+"ZfDstop.ncf";

   // INVStop.ncf path
   static final String INVSTOP_NCF = "sys"+fileSep+"system"+fileSep+"InvStop.ncf";

   /**
    * Relative to no fixed root; a caller must prefix the install folder before opening it.
    */
   static final String QUERY_PROP_PATH = "bin"+fileSep+"Query.properties";

   /**
    * "zwsexit" is a substring of STOP_ZWS_ENTRY ("java -killzwsexit"), so a search for it also
    * finds that stop line.
    */
   final static String ZWS_EXIT = "zwsexit";
   final static String STOP_ZWS_ENTRY = "java -killzwsexit"; 
    
   /**
    * Equals UNLOAD_SYBASE + " <<y", the same unload line followed by " <<y".
    */
   static final String UNLOAD_SYBASE_CLUSTER = "Unload dbsrv8.nlm <<y";
   /**
    * Short search keys: "dbsrv8" occurs in both UNLOAD_SYBASE and UNLOAD_SYBASE_CLUSTER, and
    * "dbsrv7" in UNLOAD_SYBASE7, so one key covers each module's lines whatever their suffix.
    */
   final static String SEARCH_UNLOAD_SYBASE_ENTRY_CLUSTER = "dbsrv8";
   final static String SEARCH_UNLOAD_SYBASE7_ENTRY_CLUSTER = "dbsrv7";
   final static String INV_STOP_ENTRY_CLUSTER = "java -killzenWSInv";  
   /**
    * A substring of INV_STOP_ENTRY_CLUSTER with the "java -" prefix dropped, for finding that line
    * in a script.
    */
   final static String SEARCH_INV_STOP_ENTRY_CLUSTER = "killzenWSInv";  
   final static String WOL_STOP_ENTRY_CLUSTER = "java -killzenWSWOL";  
   final static String DELAY = "delay 8";  
   /**
    * The same text as DEL + " " + SECONDARY + " " + IP_ADDRESS, which are declared further down as
    * separate words.
    */
   final static String UNLOAD_CLUSTER_VOLUME_ENTRY = "del secondary ipaddress";  
   final static String ZWSSTART_WITH_NCF = "ZWSStart.ncf";
   final static String ZWSSTART_WITHOUT_NCF = "ZWSStart";

   // LDAP attribute names
   static final String SCAN_FL_PATH_ATTRIB = "ZEN:INV Scan File path";
   /**
    * Directory attribute names include spaces and colons as part of the name, so they must be
    * passed exactly as written.
    */
   static final String INV_ROLE_ATTRIB = "ZEN:INV Role"; 
   /**
    * Object class names, as distinct from the attribute names around them.
    */
   static final String CLASS_ZENWORKS_DATABASE = "zendbDatabase";
   static final String CLASS_ZENDM_WOL_SERVICE = "zendmWolService";
    
   /**
    * Bracketed ACL names, each grouped with the long bit values that belong to it.
    */
   static final String ACL_ENTRY_RIGHTS = "[Entry Rights]";
   /**
    * A single-bit long value, 0x10, which is 16.
    */
   static final long DS_ENTRY_SUPERVISE = 0x00000010L;

   static final String ACL_ALL_ATTR_RIGHTS = "[All Attributes Rights]";
   /**
    * Single-bit values that can be combined: DS_ATTR_COMPARE | DS_ATTR_READ = 0x1 | 0x2 = 0x3.
    */
   static final long DS_ATTR_COMPARE = 0x00000001L;
   static final long DS_ATTR_READ = 0x00000002L;
    
   static final String ATTR_HOST_SERVER = "Host Server";
   static final String ATTR_NET_ADDRESS = "Network Address";   

   // zenworks Database object's attributes
   static final String ATTR_ZENDB_USER = "zendbUser";
   /**
    * User and password attributes come in three pairs whose suffixes match: none, READONLY and
    * WRITEONLY. The VALUE_ZENDB_USER constants further down follow the same pairing.
    */
   static final String ATTR_ZENDB_PASSWORD = "zendbPassword";
   static final String ATTR_ZENDB_USER_READONLY = "zendbUserReadOnly";
   static final String ATTR_ZENDB_PASSWORD_READONLY = "zendbPasswordReadOnly";
   static final String ATTR_ZENDB_USER_WRITEONLY = "zendbUserWriteOnly";
   static final String ATTR_ZENDB_PASSWORD_WRITEONLY = "zendbPasswordWriteOnly";
   static final String ATTR_ACL = "ACL";
   static final String ATTR_ODBC_CONN_PARAM = "zendbODBCConnectionParameters";

   /**
    * JDBC connection parts are stored as separate attributes; the matching default values are the
    * VALUE_ZENDB_JDBC_* constants below.
    */
   static final String ATTR_ODBC_DATA_SOURCE = "zendbODBCDataSourceName";
   static final String ATTR_ODBC_DRIVER_FILE = "zendbODBCDriverFileName";
   static final String ATTR_ZENDB_JDBC_DRIVER = "zendbJDBCDriver";
   static final String ATTR_ZENDB_JDBC_PROTOCOL = "zendbJDBCProtocol";
   static final String ATTR_ZENDB_JDBC_SUBPROTOCOL = "zendbJDBCSubProtocol";
   static final String ATTR_ZENDB_JDBC_SUBNAME = "zendbJDBCSubName";
   static final String ATTR_ZENDB_JDBC_PORT = "zendbJDBCPort";
   static final String ATTR_ZENDB_JDBC_SID_SERVICE = "zendbJDBCSIDService";

   // zendbServer attributes
   static final String ATTR_ZENDB_DATABASE_TYPE = "zendbDatabaseType";
   static final String ATTR_ZENDB_URL = "zendbURL";

   // zenInventoryBase attributes
   static final String ATTR_ZEN_COMP_STATUS = "zeninvComponentStatus";
   static final String ATTR_NETWARE_CLUSTER = "NCS:Netware Cluster";

   // zenworks volume attributes
   static final String ATTR_CLUSTER_VOLUME = "NCS:Volume";
   /**
    * NCS:Volume and NCS:Volumes are two distinct attribute names that differ only by the final
    * 's'.
    */
   static final String ATTR_CLUSTER_VOLUMES = "NCS:Volumes";
   /**
    * Load and unload script attributes; MODIFY_LOAD_SCRIPT ("0") and MODIFY_UNLOAD_SCRIPT ("1")
    * further down are string codes for choosing between these two.
    */
   static final String ATTR_NCS_CRM_LOAD_SCRIPT = "NCS:CRM Load Script";
   static final String ATTR_NCS_CRM_UNLOAD_SCRIPT = "NCS:CRM UnLoad Script";
   static final String ATTR_NCS_REVISION = "NCS:Revision";

   // Policy attributes
   static final String ATTR_ZENINVPOLICY_BACKLINKS = "zeninvPolicyBacklinks";
   /**
    * Written in upper case and distinct from SCAN_FL_PATH_ATTRIB, whose name is "ZEN:INV Scan File
    * path"; both must stay exactly as written.
    */
   static final String ATTR_ZEN_INV_SCANNER_PATH = "ZEN:INV SCANNER PATH";
   static final String ATTR_ZEN_INV_DICTIONARY_PATH = "zeninvDictionaryPath";

   // WOL attributes
   static final String ATTR_ZENWMID = "zenwmId";
   //ldap server object
   static final String ATTR_LDAP_SERVER                  = "LDAP Server";
   static final String ATTR_LDAP_GROUP                   = "LDAP Group";
   static final String ATTR_LDAP_SSL_PORT                = "LDAP SSL Port";
   static final String ATTR_LDAP_TCP_PORT                = "LDAP TCP Port";
   static final String ATTR_LDAP_ALLOW_CLEAR_TXT_PASSWD  = "LDAP Allow Clear Text Password";

   /**
    * Holds the same string as ATTR_LDAP_SERVER but is used in the role of an object name.
    */
   static final String LDAP_SERVER_OBJECT                = "LDAP Server";

   /**
    * Default user names for the three database accounts, each paired with a password constant of
    * the same suffix.
    */
   static final String VALUE_ZENDB_USER = "MW_DBA";
   static final String VALUE_ZENDB_PASSWORD = "novell";
   static final String VALUE_ZENDB_USER_READONLY = "MW_READER";
   static final String VALUE_ZENDB_PASSWORD_READONLY = "novell";
   static final String VALUE_ZENDB_USER_WRITEONLY = "MW_UPDATER";
   static final String VALUE_ZENDB_PASSWORD_WRITEONLY = "novell";
   /**
    * A long, so comparing it with an int needs widening; its value is 0.
    */
   static final long VALUE_DB_TYPE_FOR_SYBASE = 0L;
   /**
    * The full status holds three space-separated tokens, and its first token "7.0" equals
    * VALUE_ZEN65_ZEN_COMP_STATUS despite the 65 in that name.
    */
   static final String VALUE_ZEN_COMP_STATUS = "7.0 1 0";
   static final String VALUE_ZEN40_ZEN_COMP_STATUS = "4.0";
   static final String VALUE_ZEN65_ZEN_COMP_STATUS = "7.0";
   /**
    * Joined in field order, the protocol, subprotocol and subname give "jdbc:" + "sybase:" +
    * "Tds:" = "jdbc:sybase:Tds:".
    */
   static final String VALUE_ZENDB_JDBC_DRIVER = "com.sybase.jdbc.SybDriver";
   static final String VALUE_ZENDB_JDBC_PROTOCOL = "jdbc:";
   static final String VALUE_ZENDB_JDBC_SUBPROTOCOL = "sybase:";
   static final String VALUE_ZENDB_JDBC_SUBNAME = "Tds:";
   /**
    * Kept as a String, so it has to be parsed before any numeric use.
    */
   static final String VALUE_ZENDB_JDBC_PORT = "2638";

   /**
    * Plain ints with no unit given here.
    */
   static final int SLEEP_DURATION = 6000;
   static final int RETRY_NUMBER = 8;
   /**
    * Display names of components, several of which contain spaces.
    */
   static final String INVENTORY = "Inventory";
   static final String NAL = "Nal";
   static final String SYBASE = "Sybase";
   static final String REMOTE_MANAGEMENT = "Remote Management";
   static final String PROXY = "Proxy Service";
   static final String CONSOLE = "Console";

   /**
    * Short component keys, with the NW and NT suffixes marking the platform variants.
    */
   static final String SYBASENW     = "SybaseNW";
   static final String SYBASENT     = "SybaseNT";
   static final String INVDB        = "InvDB";
   static final String NALDB        = "NalDB";
   static final String INVCOMMON    = "InvCommon";
   static final String RMCOMMON     = "RMCommon";
   static final String INVNT        = "InvNT";
   static final String INVNW        = "InvNW";
   static final String RMNT         = "RMNT";
   static final String RMNW         = "RMNW";

   /**
    * Each of the ten keys above has a .txt list here, plus CONSOLEFILE. The file names do not
    * always follow the key spelling; INVDB, for example, maps to "SybaseInvFiles.txt".
    */
   static final String CONSOLEFILE     = "ConsoleFiles.txt";
   static final String SYBASENTFILE    = "SybaseNT.txt";
   static final String SYBASENWFILE    = "SybaseNW.txt";
   static final String INVDBFILE       = "SybaseInvFiles.txt";
   static final String NALDBFILE       = "SybaseNalFiles.txt";
   static final String INVCOMMONFILE   = "InvCommon.txt";
   static final String INVNTFILE       = "InvNT.txt";
   static final String INVNWFILE       = "InvNW.txt";
   static final String RMCOMMONFILE    = "RMCommon.txt";
   static final String RMNTFILE        = "RMNT.txt";
   static final String RMNWFILE        = "RMNW.txt";

   /**
    * Every *_PATH constant in this block holds the same token as RS_USER_MAGIC_FOLDER_5, so all of
    * them resolve to one value.
    */
   static final String SYBASE_NT_PATH = "$USER_MAGIC_FOLDER_5$";

   static final String SYBASE_NW_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String INV_DB_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String NAL_DB_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String INV_COMMON_PATH = "$USER_MAGIC_FOLDER_5$";

   static final String INV_NT_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String INV_NW_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String RM_COMMON_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String RM_NT_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String RM_NW_PATH = "$USER_MAGIC_FOLDER_5$";
   static final String ZFD_C1_SNAPINS = "$ZFD_C1_SNAPINS$";
   /**
    * CONSOLE_LIBZEN_PATH is joined with fileSep and gives "lib\zen" on Windows.
    */
   static final String CONSOLE_EXT_PATH = "ConsoleOneExt";
   static final String CONSOLE_LIBZEN_PATH = "lib"+fileSep+"zen";
   static final String ORACLE_FILE = "classes111.zip";
   /**
    * These prefixes end with '_', so appending a name such as "S1" gives "Inventory Database_S1".
    */
   static final String NEW_INV_DB_OBJ_NAME  = "Inventory Database_";
   static final String NEW_NAL_DB_OBJ_NAME = "Desktop Management Database_";
   /**
    * The older object names have no trailing underscore.
    */
   static final String OLD_INV_DB_OBJ_NAME  = "invDatabase";
   static final String OLD_NAL_DB_OBJ_NAME  = "nalDatabase";
   /**
    * Subject names; several use underscores in place of spaces.
    */
   static final String SUBJECT_ZENWORKS               = "ZENworks";
   static final String SUBJECT_ZFS_INV_SERVER         = "ZfS_Inventory_Server";
   static final String SUBJECT_ZFS_INV_AGENT          = "ZfS_Inventory_Agent";
   static final String SUBJECT_ZFS_INV_DB             = "ZfS_Inventory_Database_Server";
   static final String SUBJECT_ZFS_PROXY              = "ZfS_XML_Proxy_Server";
   static final String SUBJECT_ZFS_REMOTE_MANAGEMENT_AGENT = "ZFS_RemoteManagementAgent";
   static final String KEY_ZWS_PATH = "ZWSPath";
   static final String KEY_INV_PATH = "INVPath";
   static final String KEY_RM_PATH = "RMPath";
   /**
    * Spans two lines: "# ZENworks Properties file", then the platform line separator, then "#". It
    * reads the property itself instead of using LINE_SEP, with the same result.
    */
   static final String ZENWORKS_PROPERTIES_COMMENT = "# ZENworks Properties file" + System.getProperty("line.separator") + "#";

   // For Indy
   static final int P1_INSTALL = 0;
   static final int INDY_INSTALL = 1;

   static final int COBALT = 0;

   static final String INV_VERSION = "insver";
   static final String REMOTE_VERSION = "rmver";
   static final String ZFD = "zfd";
   static final String ZFS = "zfs";
   static final String BOTH = "both";

   /**
    * The old tags begin with '_' and act as suffixes ("S1" + "_WOLService"), while the new tags
    * end with '_' and act as prefixes ("WOL Service_" + "S1").
    */
   static final String OLD_WOLSERVICE_TAG = "_WOLService";
   static final String NEW_WOLSERVICE_TAG = "WOL Service_";
   static final String OLD_ISOSERVICE_TAG = "_ZenInvService";
   static final String NEW_ISOSERVICE_TAG = "Inventory Service_";
   /**
    * Dollar-delimited tokens; the exact text between the dollar signs must match wherever the
    * token is looked up.
    */
   static final String RS_LOG_FILE_PATH = "$DEBUG_LOG$";
   static final String RS_TREE_NAME = "$TREE_NAME$";
   static final String RS_SERVER_DN = "$Server_DN$";
   static final String RS_SERVER_NAME = "$SERVER$";
   static final String RS_IP_ADDRESS = "$IP_ADDRESS$";
   static final String RS_MACHINE_NAME = "$MACHINE_NAME$";
   /**
    * The Java literal "\\tmp" is the four-character string "\tmp", with a single backslash that
    * does not follow fileSep.
    */
   static final String DEFAULT_TEMP_DIR = "\\tmp";
   static final String RS_ZFD_PLAT_NT = "$ZFD_PLAT_NT$";
   static final String RS_ZFD_PLAT_NW = "$ZFD_PLAT_NW$";
   /**
    * Short and long spellings of both answers; a check that accepts only one spelling will not
    * match the other.
    */
   static final String RS_YES = "Y";
   static final String RS_YES_YES = "YES";
   static final String RS_NO_NO = "NO";
   static final String RS_NO = "N";
   static final String RS_COPY_FILES = "$COPY_FILES$";
   static final String RS_CREATE_DS_OBJECTS = "$CREATE_DS_OBJECTS$";
   static final String RS_INV_SERVER_ROLE = "$INV_ROLE$";
   static final String RS_INV_WS_ATTACHED = "$INV_ATTACH_SERVER$";
   static final String RS_INV_DB_ATTACHED = "$INV_ATTACH_DATABASE$";
   static final String RS_ZWS_PORT = "$INV_XMLRPC_PORT$";
   /**
    * Default ports held as Strings, while NO_PROXY_PORT is an int, so they must be parsed before
    * being compared with it.
    */
   static final String DEFAULT_ZWS_PORT = "8089";
   static final String DEFAULT_PROXY_PORT = "8080";
   static final String RS_INV_NT_SHARENAME = "$INV_NT_SHARENAME$";
   static final String RS_DB_NT_SHARENAME = "$DB_NT_SHARENAME$";
   static final String RS_NAL_DB_NT_SHARENAME = "$NALDB_NT_SHARENAME$";
   static final String RS_DB_ENGINE_NT_SHARENAME = "$DBENGINE_NT_SHARENAME$";
   /**
    * Volume tokens are paired with install-path tokens for each component: inventory, inventory
    * database, application database and database engine.
    */
   static final String RS_INV_VOLUME = "$INV_INVVOLUME$";
   static final String RS_INV_INSTALL_PATH = "$INV_INSTALL_PATH$";
   static final String RS_INV_DB_VOLUME = "$INV_INVVOLUME_DB$";
   static final String RS_INV_DB_PATH = "$INV_DB_INSTALL_PATH$";
   static final String RS_NAL_DB_VOLUME = "$INV_INVVOLUME_NALDB$";
   static final String RS_NAL_DB_PATH = "$NAL_DB_INSTALL_PATH$";
   static final String RS_DB_ENGINE_VOLUME = "$INV_INVVOLUME_DBENGINE$";
   static final String RS_DB_ENGINE_PATH = "$DB_ENGINE_INSTALL_PATH$";
   static final String RS_DBENGINE_DETECTED = "$DBENGINE_DETECTED$";
   static final String RS_ZFD3X_INVDB_DETECTED = "$ZFD3X_INVDB_DETECTED$";
   static final String RS_ZFD3X_NALDB_DETECTED = "$ZFD3X_NALDB_DETECTED$";
   static final String RS_INSTALL_INV_DB = "$INSTALL_INV_DB$";
   static final String RS_INSTALL_NAL_DB = "$INSTALL_NAL_DB$";
   static final String RS_RM_VOLUME = "$RM_RMVOLUME$";
   static final String RS_RM_INSTALL_PATH = "$RM_INSTALL_PATH$";
   /**
    * Unlike the other share-name tokens, this token is named "$RC_SHARE_NAME$".
    */
   static final String RS_RM_NT_SHARENAME = "$RC_SHARE_NAME$";
   static final String RS_TEMP_DIR_PATH = "$TEMPDIR$";
   static final String RS_USER_MAGIC_FOLDER_1 = "$USER_MAGIC_FOLDER_1$";
   static final String RS_USER_MAGIC_FOLDER_5 = "$USER_MAGIC_FOLDER_5$";
   static final String RS_CONFIGURE_SSL = "$INV_CONFIGURE_SSL$";
   static final String RS_CERTIFICATE_PATH = "$INV_CERTIFICATION_PATH$";
   /**
    * Holds the same token as RS_CERTIFICATE_PATH, so both names read one value.
    */
   static final String RS_RM_CERTIFICATE_PATH = "$INV_CERTIFICATION_PATH$";
   static final String RS_PROXY_PORT = "$INV_PROXYPORT$";
   static final String RS_PROXY_VOLUME = "$PROXYVOLUME$";
   static final String RS_PROXY_PATH = "$INV_PROXYPATH$";
   static final String RS_PROXY_NT_SHARENAME = "$PROXY_SHARENAME$";
   static final String RS_ZFD_WSINV = "$ZFD_WSINV$";
   static final String RS_ZFD_REMMGMT = "$ZFD_RMGT$";
   static final String RS_ZFD_SYBASE = "$ZFD_DATABASE$";
   static final String RS_ZFD_PROXY = "$PROXY$"; 
   static final String RS_INV_FATAL_ERROR = "$INV_FATAL_ERROR$";
   static final String RS_RM_FATAL_ERROR = "$RM_FATAL_ERROR$";
   static final String RS_SYBASE_FATAL_ERROR = "$SYB_FATAL_ERROR$";
   static final String RS_PROXY_FATAL_ERROR = "$PROXY_FATAL_ERROR$";
   /**
    * Despite the "is" prefix and lower-case names, these fields and the "...Failed" ones below are
    * String tokens, not booleans.
    */
   static final String isZfDServicePack = "$ZFD_SERVICEPACK$";
   static final String isZfDInvServicePack = "$ZFD_INV_SERVICEPACK$";
   static final String isZfDDBServicePack = "$ZFD_DB_SERVICEPACK$";
   static final String isZfDRMServicePack = "$ZFD_RM_SERVICEPACK$";
   static final String isZfDProxyServicePack = "$ZFD_PROXY_SERVICEPACK$";
   static final String invFileCopyFailed = "$INV_FILE_COPY_FAILED$";
   static final String dbFileCopyFailed = "$DB_FILE_COPY_FAILED$";
   static final String proxyFileCopyFailed = "$PROXY_FILE_COPY_FAILED$";
   static final String rmFileCopyFailed = "$RM_FILE_COPY_FAILED$";
   static final String regFileCopyFailed = "$REG_FILE_COPY_FAILED$";
   /**
    * Three cluster tokens, covering the virtual server, the node list and the host.
    */
   static final String RS_IS_CLUSTER = "$ZFD_CLUSTER_VIRTUAL_SERVER$";
   static final String RS_CLUSTER_NODES = "$ZFD_CLUSTER_LIST$";
   static final String RS_IS_CLUSTER_NODE = "$ZFD_CLUSTER_HOST$";
   static final String RS_DNS_NAME = "$DNS_NAME$";
   static final String RS_VOLUME_TO_MAP = "$VOLUME_TO_MAP$";
   static final String RS_COMPONENT = "$COMPONENT$";
   static final String RS_INV_DRIVE = "$INV_DRIVE$";
   /**
    * Holds the same token as RS_INV_DRIVE.
    */
   static final String RS_PROXY_DRIVE = "$INV_DRIVE$";
   static final String RS_SYBASE_DRIVE = "$SYBASE_DRIVE$";
   static final String RS_REM_DRIVE = "$REM_DRIVE$";
   static final String RS_CONFIGURE_STANDALONE = "$INV_CONFIGURE_STANDALONE$";
   static final String RS_STANDALONE_CONTAINER = "$INV_DBLOCATIONPOLICY_CONTAINER$";


   final static String ERR_MSG_FL = "invlog.txt";
   final static String INV_DIR = "Inv";
   /**
    * Built with fileSep, so "Inv\DB" on Windows and "Inv/DB" on Linux.
    */
   final static String INV_DB_DIR = "Inv"+fileSep+"DB";
   final static String NAL_DB_DIR = "NAL"+fileSep+"DB";
   final static String ZWS_DIR = "Zws";
   final static String ZFS_ZFD_JRE_DIR = "Jre";
   final static String DB_ENGINE_DIR = "DBEngine";
   static final String RM_DIR = "RemMgmt";
   /**
    * A relative path that starts at "SYS" with no leading separator.
    */
   final static String JRE_DIR = "SYS"+fileSep+"ZENWORKS"+fileSep+"JRE";
	
	static final String STANDALONE_SERVER = "Standalone Server";

	static final String ZFD3_DB_OBJECT_NAME = "ZfD3InventoryDatabase";
	
	/**
	 * The trailing space means SEARCH_ADD + "ZWS" gives "SEARCH ADD ZWS" with no extra joining.
	 * ADD also carries a trailing space, but SEARCH does not.
	 */
	static final String SEARCH_ADD = "SEARCH ADD ";
	static final String SEARCH = "SEARCH";
	static final String ADD = "ADD ";
	/**
	 * Mixes a colon volume prefix with fileSep, giving "sys:java\njclv2\bin" on Windows.
	 */
	static final String NJCLV2_ENTRY = "sys:java"+fileSep+"njclv2"+fileSep+"bin";
	/**
	 * Search-path entries are split into word arrays. Here "ADD" has no trailing space, unlike the
	 * ADD constant, and the path omits the "sys:" prefix that NJCLV2_ENTRY has.
	 */
	static final String[] ARR_NJCLV2_ENTRIES= new String[] {SEARCH,"ADD","java"+fileSep+"njclv2"+fileSep+"bin" };
	static final String[] ARR_SEARCH_ADD_ZWS= new String[] {SEARCH,"ADD","ZWS" };
	
	static final String DEL = "del";
   	static final String SECONDARY = "secondary";
   	static final String IP_ADDRESS = "ipaddress";
   	
   	/**
   	 * -1 lies outside the port range 0 to 65535, so it cannot match a real port.
   	 */
   	static final int NO_PROXY_PORT = -1;

   	/**
   	 * A name prefix that includes '=': CN + "S1" gives "CN=S1". ATTR_CN further down is the bare
   	 * attribute name "CN".
   	 */
   	static final String CN = "CN=";
        
        static final String INV_KEY_PASS_TXT_FILE = "inventory";
        static final String INV_VALUE_PASS_TXT_FILE = "novell";
        /**
         * "true" and "false" are the strings Boolean.toString produces and Boolean.parseBoolean
         * accepts.
         */
        static final String INV_KEY_SSL = "ssl";
        static final String INV_VALUE_SSL_CONFIGURED = "true";
        static final String INV_VALUE_SSL_NOT_CONFIGURED = "false";
        static final String PASSWD_KEY_ZWS_PROP_FILE = "passwordFile";
        static final String DIRECTORY_DATA_PROP_FILE = "DirectoryData.properties";

	static final String CONFIG_STANDALONE = "Standalone Configuration";

        /**
         * The name of the retry properties file, with its two keys.
         */
        static final String RETRY_PROP_FILE = "retry.properties";
        static final String KEY_RETRY = "RETRY";
        static final String KEY_DURATION = "DURATION";
				
	/* Version number of the ZFD product */
	static final String ZFDVERSION = "ZfDVersion";
	/**
	 * Written with literal backslashes, so the separator stays '\' even on a JVM where fileSep is
	 * '/'.
	 */
	static final String PATH_TO_VERPATH_BAT_FL = "sys\\zenworks\\verPath.bat"; 
	static final String UPGRADE_REGISTRY = "Update Version in Registry";
	static final String VERSION_INFO_PROP_FL="VersionInfo.properties";
	/**
	 * Fixed volume-style paths with a colon and backslashes; they do not depend on fileSep.
	 */
	static final String PATH_TO_MWREGSRV_NCF = "SYS:\\SYSTEM\\MWREG.NCF";
	static final String PATH_TO_UNMWREGSRV_NCF = "SYS:\\SYSTEM\\UNMWREG.NCF";
	/**
	 * A string, not a number.
	 */
	static final String PRODUCT_SUPPORT_PACK = "1";
	/**
	 * Windows keeps each service under SYSTEM\CurrentControlSet\Services, and that key's
	 * "ImagePath" value holds the command line that starts the service.
	 */
	static final String REMOTE_MANAGEMENT_AGENT_SERVICE_KEY = "SYSTEM\\CurrentControlSet\\Services\\Remote Management Agent";
	static final String IMAGE_PATH = "ImagePath";
	static final String RMGT_NETWARE_PASSWORD_FILE_ABSOLUTEPATH = "sys\\system\\ldrconag.ncf";
	static final String RMGT_WINDOWS_PASSWORD_FILE = "zfsrcpwd";
	/**
	 * PRODUCT_INSTALLED_FROM_SP and REG_SUPPORT_PACK_KEY share the text "Support Pack" but serve
	 * as a value and a key respectively.
	 */
	static final String PRODUCT_INSTALLED_FROM_CD = "Product CD";
	static final String PRODUCT_INSTALLED_FROM_SP = "Support Pack";
	static final String REG_SUPPORT_PACK_KEY = "Support Pack";
	static final String REG_INSTALLED_FROM_KEY = "Installed From";
	/**
	 * Five components each have a name, a display name and four version keys: MAJOR, MINOR,
	 * COMPONENT and BUILD_NUMBER.
	 */
	static final String PRODUCT_INVSERVER_NAME = "ZfD\\Inventory Server";
	static final String PRODUCT_INVSERVER_DISPLAYNAME = "ZENworks Desktop Management Inventory Server";
	static final String INV_MAJOR_VERSION = "INV_MAJOR_VERSION";
	static final String INV_MINOR_VERSION = "INV_MINOR_VERSION";
	static final String INV_COMPONENT_VERSION = "INV_COMPONENT_VERSION";
	static final String INV_BUILD_NUMBER = "INV_BUILD_NUMBER";
	static final String PRODUCT_RMSERVER_NAME = "ZfD\\Remote Management Server";
	static final String PRODUCT_RMSERVER_DISPLAYNAME = "ZENworks Desktop Management Remote Management Server";
	static final String RM_MAJOR_VERSION = "RM_MAJOR_VERSION";
	static final String RM_MINOR_VERSION = "RM_MINOR_VERSION";
	static final String RM_COMPONENT_VERSION = "RM_COMPONENT_VERSION";
	static final String RM_BUILD_NUMBER = "RM_BUILD_NUMBER";
	static final String PRODUCT_DBSERVER_NAME = "ZfD\\Inventory Database Server";
	static final String PRODUCT_DBSERVER_DISPLAYNAME = "ZENworks Desktop Management Inventory Database Server";
	static final String INVDB_MAJOR_VERSION = "INVDB_MAJOR_VERSION";
	static final String INVDB_MINOR_VERSION = "INVDB_MINOR_VERSION";
	static final String INVDB_COMPONENT_VERSION = "INVDB_COMPONENT_VERSION";
	static final String INVDB_BUILD_NUMBER = "INVDB_BUILD_NUMBER";
	static final String PRODUCT_NAL_DBSERVER_NAME = "ZfD\\Nal Database Server";
	static final String PRODUCT_NAL_DBSERVER_DISPLAYNAME = "ZENworks Desktop Management NAL Database Server";
	static final String NALDB_MAJOR_VERSION = "NALDB_MAJOR_VERSION";
	static final String NALDB_MINOR_VERSION = "NALDB_MINOR_VERSION";
	static final String NALDB_COMPONENT_VERSION = "NALDB_COMPONENT_VERSION";
	static final String NALDB_BUILD_NUMBER = "NALDB_BUILD_NUMBER";
	static final String PRODUCT_PROXYSERVER_NAME = "ZfD\\XMLProxy Server";
	static final String PRODUCT_PROXYSERVER_DISPLAYNAME = "ZENworks Desktop Management Inventory Proxy Server";
	static final String PROXY_MAJOR_VERSION = "PROXY_MAJOR_VERSION";
	static final String PROXY_MINOR_VERSION = "PROXY_MINOR_VERSION";
	static final String PROXY_COMPONENT_VERSION = "PROXY_COMPONENT_VERSION";
	static final String PROXY_BUILD_NUMBER = "PROXY_BUILD_NUMBER";
	/**
	 * Registry key paths always use backslashes, whatever the JVM separator is.
	 */
	static final String REG_INVPATH_KEY = "Software\\Novell\\Zenworks\\ZfD\\Inventory Server";
	static final String REG_INVDBPATH_KEY = "Software\\Novell\\Zenworks\\ZfD\\Inventory Database Server";
	static final String REG_NALDBPATH_KEY = "Software\\Novell\\Zenworks\\ZfD\\NAL Database Server";
	static final String REG_RMPATH_KEY = "Software\\Novell\\Zenworks\\ZfD\\Remote Management Server";
	static final String REG_PROXYPATH_KEY = "Software\\Novell\\Zenworks\\ZfD\\XMLProxy Server";
	static final String REG_ZfS_INVPATH_KEY = "Software\\Novell\\Zenworks\\ZfS\\Inventory Server";
	static final String REG_ZfS_INVDBPATH_KEY = "Software\\Novell\\Zenworks\\ZfS\\Inventory Database Server";
	static final String REG_ZfS_INVAGENTPATH_KEY = "Software\\Novell\\Zenworks\\ZfS\\Inventory Agent";
	static final String REG_ZfS_PROXYPATH_KEY = "Software\\Novell\\Zenworks\\ZfS\\Inventory ProxyXML Server";
	static final String REG_ZfS_RMAGENTPATH_KEY = "Software\\Novell\\Zenworks\\ZfS\\Remote Management";
	static final String REG_VERSION_KEY = "Version";
	static final String REG_DISPNAME_KEY = "Display Name";
	static final String PATH_TO_ZWSSEARCH_NCF = "sys\\system\\ZWSSearch.ncf";

	static final String LIBUNIC_DLL = "libunic.dll";
	static final String CLASSPATH = "CLASSPATH";
	static final String ENVSET = "envset";
	static final String JRE_EXECUTABLE_NAME = "java";
	/**
	 * Joined as KEY_CLASSPATH + KEY_VALUE_SEPARATOR + DOUBLE_QUOTE + "a.jar" + DOUBLE_QUOTE, these
	 * give CLASSPATH="a.jar".
	 */
	static final String DOUBLE_QUOTE = "\"";
	static final String KEY_VALUE_SEPARATOR = "=";
	/**
	 * Variable references in the NCF lines below begin with this '$', while the BAT form wraps
	 * names in '%'.
	 */
	static final String ENV_VAR_PREFIX_NW = "$";
	static final String RS_CONSOLEONE_PATH = "$CONSOLEONE_PATH$";
	/**
	 * Eighteen attribute names, all taken from constants above except "zendbJDBCFlags", which has
	 * no named constant. Since the array is declared after the fields it uses, moving it above
	 * them would make those references illegal forward references.
	 */
	static final String[] DB_OBJ_ATTRS_LIST = new String[] {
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
			ATTR_ODBC_CONN_PARAM};
	 
	/**
	 * KEY_CLASSPATH holds the same text as CLASSPATH above.
	 */
	static final String SUBJECT_ENVIRONMENT    = "ENVIRONMENT";
	static final String KEY_CLASSPATH  = "CLASSPATH";
	static final String KEY_PATH       = "PATH";
	static final String KEY_JAVA_EXE_PATH = "JAVA_EXE_PATH";
	
	/**
	 * Starts with the ENVSET word and extends tmppath in NCF syntax ($name). The BAT line below
	 * does the same with "set" and %name%, and both append "\xmlrpcextRes.jar" through a literal
	 * backslash.
	 */
	static public final String ZWS_ENTRY_TO_BE_ADDED_INVENV_NCF  = "envset tmppath=$tmppath;$zws_install_dir\\xmlrpcextRes.jar";
	static public final String ZWS_ENTRY_TO_BE_ADDED_INVENV_BAT  = "set tmppath=%tmppath%;%zws_install_dir%\\xmlrpcextRes.jar";
	static public final String MODIFY_LOAD_SCRIPT= "0";
	static public final String MODIFY_UNLOAD_SCRIPT = "1";
	
	static public final String ZENLOADER_SHARE_NAME = "zenloader";
	
	/**
	 * Each row lists, in order, the words of one script line: the row {"SEARCH","ADD","ZWS"}
	 * stands for "SEARCH ADD ZWS", and {"ZWS"} for a line holding only that word.
	 */
	static final String[][] INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT = new String[][] {      
	
		{"SEARCH","ADD","ZWS"},
		{"ZWS"},
		{"ZWSStart"}                                            
	};


	static final String[][] ZWS_ENTRIES_TO_BE_REMOVED_FROM_AUTOEXEC = new String[][] {
		{"SEARCH","ADD","ZWS"}
	};
	
	/**
	 * These two rows equal the first two rows of INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT.
	 */
	static final String[][] PROXY_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT = new String[][] {
		{"SEARCH","ADD","ZWS"},
		{"ZWS"}
	};

	/**
	 * The words are lower case and have no ".nlm", unlike UNLOAD_SYBASE7 ("Unload dbsrv7.nlm").
	 */
	static final String[][] DB_ENTRIES_TO_BE_REMOVED_FROM_UNLOAD_SCRIPT = new String[][] {
		{"unload","dbsrv7"}
	};
	
	/**
	 * With Class.getResource or getResourceAsStream, the leading '/' makes the name resolve from
	 * the classpath root rather than from this package.
	 */
	static final String ERROR_CATEGORY_MAP = "/ErrCategory.properties";
	
	/**
	 * Error codes 0 and 999.
	 */
	static final int OBJECT_CREATION_ERROR = 0;
	static final int OTHER_ERROR = 999;
	static final String NTSCAN32_EXE = "ntscan32.exe";
	static final String WINSCAN_EXE = "winscan.exe";
	static final String RS_ZFD_PLAT_LINUX = "$ZFD_PLAT_LINUX$";
	/**
	 * Built with fileSep from a leading separator, so on a Linux JVM these are absolute paths
	 * starting at '/'.
	 */
	static final String MGMTDBS_SH_PATH	= fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks"+fileSep+"bin"+fileSep+"mgmtdbs.sh";
	static final String RS_INV_LINUX_INSTALL_PATH = "$INV_LINUX_INSTALL_PATH$";
	static final String RS_RM_LINUX_INSTALL_PATH = "$RM_LINUX_INSTALL_PATH$";
	static final String RS_PROXY_LINUX_INSTALL_PATH = "$PROXY_LINUX_INSTALL_PATH$";
	static final String JRE_DIR_LINUX = fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks"+fileSep+"java";
	static final String RS_INSTALLER_LAUNCH_DIR = "$INSTALLER_LAUNCH_DIR$";
	final static String INV_DIR_LINUX = "inv";
	/**
	 * Derived from INV_DIR_LINUX, so it follows any change to that field, and it has to stay below
	 * it to avoid an illegal forward reference.
	 */
	final static String INV_DB_DIR_LINUX = INV_DIR_LINUX+fileSep+"db";
	final static String NAL_DB_DIR_LINUX = "nal"+fileSep+"db";
	final static String DB_ENGINE_DIR_LINUX = "dbengine";
	final static String PROPERTIES_DIR_LINUX = fileSep+"etc"+fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks";
	/**
	 * Its value equals PROPERTIES_DIR_LINUX + fileSep + INV_DIR_LINUX, but it is written out in
	 * full, so editing PROPERTIES_DIR_LINUX does not change it.
	 */
	final static String INV_PROPERTIES_DIR_LINUX = fileSep+"etc"+fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks"+fileSep+INV_DIR_LINUX;
	final static String RM_PROPERTIES_DIR_LINUX = fileSep+"etc"+fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks"+fileSep+"rm";
	final static String SO_DIR_LINUX = fileSep+"opt"+fileSep+"novell"+fileSep+"zenworks"+fileSep+"lib";
	final static String ATTR_CN = "CN";
	final static String ATTR_OBJECT_CLASS = "Object Class";
   	/**
   	 * Volume-style names that end with ':'.
   	 */
   	final static String SCANDIR_NCP_PATH = "SCANDIR:";
   	final static String DICTDIR_NCP_PATH = "DICTDIR:";
	
	/**
	 * The hex literals 0x000A and 0x0043 fit in a short, so no cast is needed.
	 */
	final static short SCANDIR_NCP_RIGHTS = 0x000A;
	final static short DICTDIR_NCP_RIGHTS = 0x0043;
	final static String NCP_TRUSTEE = "[Root]";
 	final static String RS_FORCE_CONFIGURE = "$FORCE_CONFIGURE$";
 	final static String RS_NETBIOS_NAME = "$NETBIOS_NAME$";
	/**
	 * Fixed separator characters that do not depend on fileSep.
	 */
	final static char FORWARD_SLASH = '/';
	final static char BACKWARD_SLASH = '\\';
} // end of interface InstallConstants.
