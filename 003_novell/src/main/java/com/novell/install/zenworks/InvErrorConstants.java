/*
 * Gives named int codes to failure conditions and pairs most of them with string codes, for any
 * class that implements or refers to this interface. The int constants are written in hex. Most
 * _MSG strings spell the same number in decimal, so 0x321 pairs with "801" and 0xA8D with "2701";
 * Integer.parseInt("801") == 0x321 holds. Some strings have no int partner: they take values the
 * int list skips, or sit past both blocks in the 3000s and 5000s. Interface fields are implicitly
 * public static final compile-time constants, so callers inline them and must be recompiled when a
 * value changes.
 */
package com.novell.install.zenworks;

public interface InvErrorConstants {
	/**
	 * This is the only success value here. It is 1, not 0, so a check must compare against this
	 * constant rather than test for zero, and no string code pairs with it.
	 */
	public static final int NATIVE_CALL_SUCCESS = 0x01;
	/**
	 * Error codes start at 0x321, which is 801. No two int codes share a value, but declaration
	 * order is not numeric order (see 0x42F and 0x448–0x44A below), so scan every value before
	 * picking a new one.
	 */
	public static final int RENAME_FAILED = 0x321;
	public static final int UNABLE_TO_ADD_INV_ENTRY_TO_START_NCF = 0x324;
	public static final int UNABLE_TO_ASSIGN_RIGHTS_TO_SCANDIR = 0x327;
    public static final int UNABLE_TO_CREATE_PASSWORD = 0x32C;
    public static final int UNABLE_TO_GET_VOLUMES_LIST = 0x32D;
    public static final int INTERNAL_ERR_WHILE_GETTING_VOLUMES = 0x32E;
    public static final int CREATE_RIGHTS_FOR_SCANDIR_FAILED = 0x331;
    public static final int UNABLE_TO_CREATE_CONFIG_PROPERTIES_FL = 0x333;    
	public static final int MGMTDBS_LOAD_FAILED = 0x33A;
	public static final int NO_IP_ADDRESS_FOUND = 0x33B;
	public static final int UNABLE_TO_ADD_DB_ENTRY_START_NCF = 0x33F;
    public static final int MGMTDBS_RENAME_FAILED = 0x344;
    public static final int UNABLE_TO_CREATE_TRACERMEDIA_FILE = 0x345;
    public static final int UNABLE_TO_CREATE_INV_SERVICE = 0x36A;
    public static final int NO_SHARE_FOUND = 0x36B;
    public static final int ERROR_STARTING_SYBASE_SERVICE = 0x36C;
    public static final int DB_OBJECT_CREATION_FAILED = 0x377;
    public static final int SERVER_DN_MISSING = 0x37A;    
    /**
     * 0x42F is 1071, matching MGMTDBS_IO_ERROR_MSG. The string block declares that string between
     * "1066" and "1080", not beside the neighbours it has here.
     */
    public static final int MGMTDBS_IO_ERROR = 0x42F;
    /**
     * These three codes, 0x448 to 0x44A (1096 to 1098), sit ahead of 0x41B in declaration order,
     * though numerically they belong between 0x447 and 0x44B further down.
     */
    public static final int NALDB_OBJECT_CREATION_FAILED = 0x448;
    public static final int MGMTDBS_MODIFY_FAILED = 0x449;
    public static final int MGMTDBS_CREATE_FAILED = 0x44A;
    /**
     * The numeric run picks up again here at 0x41B (1051), after the out-of-order group above.
     */
    public static final int UNABLE_TO_WRITE_TO_JAVADIR_BAT = 0x41B;
    public static final int UNABLE_TO_CREATE_ZENSETENVINI_FL = 0x41C;
    public static final int UNABLE_TO_GET_SHARE_PATH = 0x41D;
    public static final int UNABLE_TO_ADD_INV_ENTRY_STOP_NCF = 0x424;
    public static final int UNABLE_TO_ADD_DB_ENTRY_TO_STOP_NCF = 0x425;    
    public static final int UNABLE_TO_ASSIGN_PUBLIC_RIGHTS_TO_ODBC_ATTRIBS = 0x42A;
    public static final int UNABLE_TO_CREATE_INV_SERVICE_OBJECT = 0x438;
    public static final int UNABLE_TO_ASSIGN_SUPERVISOR_RIGHTS = 0x439;
    public static final int UNABLE_TO_ASSIGN_ISO_AS_TRUSTEE = 0x43A;
    public static final int UNABLE_TO_INITIALIZE_ZWINSTAL = 0x43C;
    public static final int CHECK_FOR_DB_OBJECT_FAILED = 0x43D;
    public static final int DETECTION_OF_OS_FAILED = 0x43F;
    public static final int ERROR_WHILE_CHECKING_FOR_ENTRY = 0x440;
    public static final int FAILED_TO_GET_LDAP_PORT_NUMBER = 0x441;
    public static final int UNABLE_TO_CREATE_ZENWORKS_PROPERTIES_FL = 0x442;
    public static final int UNABLE_TO_CREATE_ZWSENV_NCF_FL = 0x443;
    public static final int UNABLE_TO_APPEND_TO_ZWSSRV_CFG_FL = 0x444;
    public static final int UNABLE_TO_APPEND_TO_ZWS_PROP_FL = 0x445;
    public static final int UNABLE_TO_MODIFY_INV_SERVICE_OBJECT = 0x446;
    public static final int UNABLE_TO_CREATE_INVENVSET_NCF_FL = 0x447;
    public static final int UNABLE_TO_STOP_INV_SERVICE = 0x44B;
    public static final int PORT_NUMBER_GET_FAILED = 0x44C;
    public static final int INV_PATH_GET_FAILED = 0x44D;
    public static final int INV_PATH_SET_FAILED = 0x44E;
    public static final int ZWS_PATH_GET_FAILED = 0x44F;
    public static final int ZWS_PATH_SET_FAILED = 0x450;
    public static final int ZENWORKS_PROPS_READ_FAILED = 0x451;
    public static final int DB_FILES_DETECTION_FAILED = 0x452;
    /**
     * 0x453 (1107) is followed by 0x456. The skipped 0x454 and 0x455 are 1108 and 1109, which
     * OVERWRITE_DB_FILES_PROMPT_MSG and CHANGE_LOC_OF_DB_FILES_PROMPT_MSG use with no int partner.
     */
    public static final int INVALID_INV_PATH = 0x453;
    public static final int UNABLE_TO_CREATE_WOLCONFIG_PROPERTIES_FL = 0x456;
    public static final int UNABLE_TO_CREATE_WOLSETENVINI_FL = 0x457;
    public static final int UNABLE_TO_CREATE_WOLINVENVSET_NCF_FL = 0x458;
    public static final int UNABLE_TO_CREATE_WOL_SERVICE_OBJECT = 0x459;
    public static final int UNABLE_TO_MODIFY_WOL_SERVICE_OBJECT = 0x45A;
    public static final int WOL_PATH_SET_FAILED = 0x45B;
    public static final int INVALID_RM_PATH = 0x45C;
    public static final int UNABLE_TO_CREATE_WOL_SERVICE = 0x45D;
    /**
     * 0x45E (1118) is followed by 0x461. The skipped 0x45F and 0x460 are 1119 and 1120, taken by
     * SYBASE_INSTALL_MSG and STOP_SYBASE_MSG.
     */
    public static final int UNABLE_TO_CREATE_QUERY_PROPERTIES= 0x45E;
    public static final int DB_OBJECT_RENAME_FAILED = 0x461;
    public static final int UNABLE_TO_MODIFY_DATABASE_OBJECT = 0x462;
    public static final int UNABLE_TO_UPDATE_LOAD_AND_UNLOAD_SCRIPTS = 0x463;
    public static final int ERROR_REMOVING_OLD_INV_ENTRIES_FROM_AUTOEXEC = 0x464;
    public static final int INVDB_OBJECT_CREATION_FAILED = 0x465;
    public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_START_NCF= 0x466;
    public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_STOP_NCF= 0x467;
    public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_STOP_NCF= 0x468;
    public static final int ZEN_PATH_SET_FAILED = 0x469;
    public static final int DB_ENGINE_PATH_SET_FAILED = 0x46A;
    public static final int INV_DB_PATH_SET_FAILED = 0x46B;
    public static final int NAL_DB_PATH_SET_FAILED = 0x46C;
    public static final int UNABLE_TO_CONFIGURE_SECURITY = 0x46D;
    public static final int RM_PATH_SET_FAILED = 0x46E;
    public static final int INVALID_PROXY_PATH = 0x46F;
    public static final int PROXY_PORT_NUMBER_GET_FAILED = 0x470;
    public static final int UNABLE_TO_ADD_INV_ENTRY_TO_LOAD_SCRIPTS= 0x471;
    public static final int UNABLE_TO_ADD_INV_ENTRY_TO_UNLOAD_SCRIPTS= 0x472;
    public static final int UNABLE_TO_ADD_DB_ENTRY_TO_LOAD_SCRIPT= 0x473;
    public static final int UNABLE_TO_ADD_DB_ENTRY_TO_UNLOAD_SCRIPT= 0x474;
    public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_LOAD_SCRIPT= 0x475;
    public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_UNLOAD_SCRIPT= 0x476;
    /**
     * 0x477 (1143) is followed by 0x47C. The four values in between, 1144 to 1147, belong to the
     * migrateable and NAL DB-file prompt strings.
     */
    public static final int UNABLE_TO_GET_CLUSTER_INSTALL_PATH= 0x477;
    public static final int UNABLE_TO_CREATE_ZWS_SERVICE = 0x47C;
    public static final int UNABLE_TO_WRITE_TO_INVENVSET_BAT = 0x47D;
    public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_LOAD_SCRIPT= 0x47E;
    public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_UNLOAD_SCRIPT= 0x47F;
    public static final int UNABLE_TO_GET_TYPED_DN= 0x480;
    public static final int UNABLE_TO_APPEND_TO_PASS_TXT_FL = 0x481;
    public static final int UNABLE_TO_APPEND_PASSWD_ENTRY_TO_ZWS_PROP_FL = 0x482;
    /**
     * 0x484 follows 0x482. The skipped 0x483 is 1155, used by RENAME_DB_FILES_FAILED_MSG, which
     * has no int code.
     */
    public static final int UNABLE_TO_APPEND_SSL_ENTRY_TO_DIRECTORY_PROP_FL = 0x484;
    public static final int FAILED_TO_MODIFY_LDAP_ALLOW_CLEAR_TXT_PASSWD = 0x485;
    public static final int FAILED_TO_GET_LDAP_SERVER_DN = 0x486;
    public static final int UNABLE_TO_ADD_INV_STOP_ENTRY_TO_STOP_NCF = 0x487;
    public static final int UNABLE_TO_REPLACE_LINE_IN_FILE = 0x488;
    public static final int START_MANUALLY = 0x489;
    public static final int INCOMPLETE_INV_SERVER_INSTALL = 0x48A;
    public static final int ZWS_LOAD_FAILED = 0x48B;
    public static final int INV_LOAD_FAILED = 0x48C;
    public static final int UNABLE_TO_WRITE_TO_JAVADIR_BAT_FOR_ZFDVERSION = 0x48D;
    public static final int UNABLE_TO_CREATE_ZWSSEARCH_NCF_FL = 0x48E;
    public static final int UNABLE_TO_ADD_ZWS_SEARCH_PATH = 0x48F;
    public static final int UNABLE_TO_WRITE_VERSION_INFO_TO_REGISTRY = 0x490;
    public static final int ERROR_REMOVING_ENTRIES_FROM_FILE = 0x491;
    /**
     * 0x492 is 1170, and its string partner is UNABLE_TO_WRITE_TO_ZENWORKS_PROP_MSG. That name has
     * no _FL, so adding _MSG to this name does not find it.
     */
    public static final int UNABLE_TO_WRITE_TO_ZENWORKS_PROP_FL = 0x492;
    public static final int UNABLE_TO_APPEND_TO_INVENV_FL = 0x493;
    /**
     * The codes jump to 0xA8D, which is 2701. This opens a second block, and its strings likewise
     * start at "2701".
     */
    public static final int UNABLE_TO_CREATE_ZWSSTART_NCF_FL = 0xA8D;
    public static final int UNABLE_TO_REMOVE_ENTRIES_FROM_LOAD_SCRIPTS = 0xA8E;
    public static final int UNABLE_TO_REMOVE_ENTRIES_FROM_UNLOAD_SCRIPTS = 0xA8F;
    public static final int UNABLE_TO_APPEND_TO_ZWS_NCF_FL = 0xA90;
    /**
     * 0xA93 follows 0xA90. The skipped 0xA91 and 0xA92 are 2705 and 2706, used by the two
     * migrateable NAL DB-file prompt strings.
     */
    public static final int UNABLE_TO_CREATE_DBCONFIG_PROPERTIES_FL = 0xA93;
    public static final int UNABLE_TO_ASSIGN_RIGHTS_TO_DIR = 0xA94;
    public static final int UNABLE_TO_CREATE_ZWSENV_FL = 0xA95;
    public static final int UNABLE_TO_CREATE_INVENVSETSH_FL = 0xA96;
    public static final int UNABLE_TO_SET_EXEC_MGMTDBSSH_FL = 0xA97;
    /**
     * 0xA9D follows 0xA97. The five values in between, 0xA98 to 0xA9C, are 2712 to 2716, the
     * install-failed strings that have no int code.
     */
    public static final int UNABLE_TO_RENAME_MGMTDBS_FL = 0xA9D;
    public static final int UNABLE_TO_MODIFY_MGMTDBS_FL = 0xA9E;
    
    /**
     * The string codes start here. Each holds a decimal number as text, so code holding the int
     * form must convert before comparing: Integer.toString(RENAME_FAILED) gives "801", which
     * equals this value.
     */
    public static final String RENAME_FAILED_MSG = "801";
	public static final String UNABLE_TO_ADD_INV_ENTRY_TO_START_NCF_MSG = "804";
	public static final String UNABLE_TO_ASSIGN_RIGHTS_TO_SCANDIR_MSG = "807";
    public static final String UNABLE_TO_CREATE_PASSWORD_MSG = "812";
    public static final String UNABLE_TO_GET_VOLUMES_LIST_MSG = "813";
    public static final String INTERNAL_ERR_WHILE_GETTING_VOLUMES_MSG = "814";
    public static final String CREATE_RIGHTS_FOR_SCANDIR_FAILED_MSG = "817";
	public static final String UNABLE_TO_CREATE_CONFIG_PROPERTIES_FL_MSG = "819";    
	public static final String MGMTDBS_LOAD_FAILED_MSG = "826";
	public static final String NO_IP_ADDRESS_FOUND_MSG = "827";
	public static final String UNABLE_TO_ADD_DB_ENTRY_START_NCF_MSG = "831";
    public static final String MGMTDBS_RENAME_FAILED_MSG = "836";
    public static final String UNABLE_TO_CREATE_TRACERMEDIA_FILE_MSG = "837";
    public static final String UNABLE_TO_CREATE_INV_SERVICE_MSG = "874";
    public static final String NO_SHARE_FOUND_MSG = "875";
    public static final String ERROR_STARTING_SYBASE_SERVICE_MSG = "876";
    public static final String DB_OBJECT_CREATION_FAILED_MSG = "887";    
    public static final String SERVER_DN_MISSING_MSG = "890";    
    public static final String UNABLE_TO_WRITE_TO_JAVADIR_BAT_MSG = "1051";
    public static final String UNABLE_TO_CREATE_ZENSETENVINI_FL_MSG = "1052";
    public static final String UNABLE_TO_GET_SHARE_PATH_MSG = "1053";
    public static final String UNABLE_TO_ADD_INV_ENTRY_STOP_NCF_MSG = "1060";
    public static final String UNABLE_TO_ADD_DB_ENTRY_TO_STOP_NCF_MSG = "1061";
    public static final String UNABLE_TO_ASSIGN_PUBLIC_RIGHTS_TO_ODBC_ATTRIBS_MSG = "1066";
    public static final String MGMTDBS_IO_ERROR_MSG = "1071";
    public static final String UNABLE_TO_CREATE_INV_SERVICE_OBJECT_MSG = "1080";
    public static final String UNABLE_TO_ASSIGN_SUPERVISOR_RIGHTS_MSG = "1081";
    public static final String UNABLE_TO_ASSIGN_ISO_AS_TRUSTEE_MSG = "1082";
    public static final String UNABLE_TO_INITIALIZE_ZWINSTAL_MSG = "1084";
    public static final String CHECK_FOR_DB_OBJECT_FAILED_MSG = "1085";
    public static final String DETECTION_OF_OS_FAILED_MSG = "1087";
    public static final String ERROR_WHILE_CHECKING_FOR_ENTRY_MSG = "1088";
    public static final String FAILED_TO_GET_LDAP_PORT_NUMBER_MSG = "1089";
    public static final String UNABLE_TO_CREATE_ZENWORKS_PROPERTIES_FL_MSG = "1090";
    public static final String UNABLE_TO_CREATE_ZWSENV_NCF_FL_MSG = "1091";
    public static final String UNABLE_TO_APPEND_TO_ZWSSRV_CFG_FL_MSG = "1092";
    public static final String UNABLE_TO_APPEND_TO_ZWS_PROP_FL_MSG = "1093";
    public static final String UNABLE_TO_MODIFY_INV_SERVICE_OBJECT_MSG = "1094";
    public static final String UNABLE_TO_CREATE_INVENVSET_NCF_FL_MSG = "1095";
    public static final String NALDB_OBJECT_CREATION_FAILED_MSG = "1096";
    public static final String MGMTDBS_MODIFY_FAILED_MSG = "1097";
    public static final String MGMTDBS_CREATE_FAILED_MSG = "1098";
    public static final String UNABLE_TO_STOP_INV_SERVICE_MSG = "1099";
    public static final String PORT_NUMBER_GET_FAILED_MSG = "1100";
    public static final String INV_PATH_GET_FAILED_MSG = "1101";
    public static final String INV_PATH_SET_FAILED_MSG = "1102";
    public static final String ZWS_PATH_GET_FAILED_MSG = "1103";
    public static final String ZWS_PATH_SET_FAILED_MSG = "1104";
    public static final String ZENWORKS_PROPS_READ_FAILED_MSG = "1105";
    public static final String DB_FILES_DETECTION_FAILED_MSG = "1106";
    public static final String INVALID_INV_PATH_MSG = "1107";
    /**
     * 1108 and 1109 have no int partner. They fill 0x454 and 0x455, which the int list leaves
     * unused, so giving those values to new int codes would make them share a number with these
     * strings.
     */
    public static final String OVERWRITE_DB_FILES_PROMPT_MSG = "1108";
    public static final String CHANGE_LOC_OF_DB_FILES_PROMPT_MSG = "1109";
    public static final String UNABLE_TO_CREATE_WOLCONFIG_PROPERTIES_FL_MSG = "1110";
    public static final String UNABLE_TO_CREATE_WOLSETENVINI_FL_MSG = "1111";
    public static final String UNABLE_TO_CREATE_WOLINVENVSET_NCF_FL_MSG = "1112";
    public static final String UNABLE_TO_CREATE_WOL_SERVICE_OBJECT_MSG = "1113";
    public static final String UNABLE_TO_MODIFY_WOL_SERVICE_OBJECT_MSG = "1114";
    public static final String WOL_PATH_SET_FAILED_MSG = "1115";
    public static final String INVALID_RM_PATH_MSG = "1116";
    public static final String UNABLE_TO_CREATE_WOL_SERVICE_MSG = "1117";
    public static final String UNABLE_TO_CREATE_QUERY_PROPERTIES_MSG = "1118";
    /**
     * 1119 and 1120 fill the int gap at 0x45F and 0x460, and no int constant maps to them.
     */
    public static final String SYBASE_INSTALL_MSG = "1119";
    public static final String STOP_SYBASE_MSG = "1120";
    public static final String DB_OBJECT_RENAME_FAILED_MSG = "1121";
    public static final String UNABLE_TO_MODIFY_DATABASE_OBJECT_MSG = "1122";
    public static final String UNABLE_TO_UPDATE_LOAD_AND_UNLOAD_SCRIPTS_MSG = "1123";
    public static final String ERROR_REMOVING_OLD_INV_ENTRIES_FROM_AUTOEXEC_MSG = "1124";
    public static final String INVDB_OBJECT_CREATION_FAILED_MSG = "1125";
    public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_START_NCF_MSG= "1126";
    public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_STOP_NCF_MSG= "1127";
    public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_STOP_NCF_MSG= "1128";
    public static final String ZEN_PATH_SET_FAILED_MSG = "1129";
    public static final String DB_ENGINE_PATH_SET_FAILED_MSG = "1130";
    public static final String INV_DB_PATH_SET_FAILED_MSG = "1131";
    public static final String NAL_DB_PATH_SET_FAILED_MSG = "1132";
    public static final String UNABLE_TO_CONFIGURE_SECURITY_MSG = "1133";
    public static final String RM_PATH_SET_FAILED_MSG = "1134";
    public static final String INVALID_PROXY_PATH_MSG = "1135";
    public static final String PROXY_PORT_NUMBER_GET_FAILED_MSG = "1136";
    public static final String UNABLE_TO_ADD_INV_ENTRY_TO_LOAD_SCRIPTS_MSG = "1137";
    public static final String UNABLE_TO_ADD_INV_ENTRY_TO_UNLOAD_SCRIPTS_MSG = "1138";
    public static final String UNABLE_TO_ADD_DB_ENTRY_TO_LOAD_SCRIPT_MSG = "1139";
    public static final String UNABLE_TO_ADD_DB_ENTRY_TO_UNLOAD_SCRIPT_MSG = "1140";
    public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_LOAD_SCRIPT_MSG = "1141";
    public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_UNLOAD_SCRIPT_MSG = "1142";
    public static final String UNABLE_TO_GET_CLUSTER_INSTALL_PATH_MSG = "1143";
    /**
     * 1144 to 1147 are string-only, filling 0x478 to 0x47B between
     * UNABLE_TO_GET_CLUSTER_INSTALL_PATH and UNABLE_TO_CREATE_ZWS_SERVICE.
     */
    public static final String OVERWRITE_MIGRATEABLE_DB_FILES_PROMPT_MSG = "1144";
    public static final String CHANGE_LOC_OF_MIGRATEABLE_DB_FILES_PROMPT_MSG = "1145";
    public static final String OVERWRITE_NAL_DB_FILES_PROMPT_MSG = "1146";
    public static final String CHANGE_LOC_OF_NAL_DB_FILES_PROMPT_MSG = "1147";
    public static final String UNABLE_TO_CREATE_ZWS_SERVICE_MSG = "1148";
    public static final String UNABLE_TO_WRITE_TO_INVENVSET_BAT_MSG = "1149";
    public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_LOAD_SCRIPT_MSG = "1150";
    public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_UNLOAD_SCRIPT_MSG = "1151";
    public static final String UNABLE_TO_GET_TYPED_DN_MSG= "1152";
    public static final String UNABLE_TO_APPEND_TO_PASS_TXT_FL_MSG = "1153";
    public static final String UNABLE_TO_APPEND_PASSWD_ENTRY_TO_ZWS_PROP_FL_MSG = "1154";
    /**
     * 1155 is string-only and corresponds to the unused 0x483.
     */
    public static final String RENAME_DB_FILES_FAILED_MSG = "1155";
    public static final String UNABLE_TO_APPEND_SSL_ENTRY_TO_DIRECTORY_PROP_FL_MSG = "1156";
    public static final String FAILED_TO_MODIFY_LDAP_ALLOW_CLEAR_TXT_PASSWD_MSG = "1157";
    public static final String FAILED_TO_GET_LDAP_SERVER_DN_MSG = "1158";
    public static final String UNABLE_TO_ADD_INV_STOP_ENTRY_TO_STOP_NCF_MSG = "1159";
    public static final String UNABLE_TO_REPLACE_LINE_IN_FILE_MSG = "1160";
    public static final String START_MANUALLY_MSG = "1161";
    public static final String INCOMPLETE_INV_SERVER_INSTALL_MSG = "1162";
    public static final String ZWS_LOAD_FAILED_MSG = "1163";
    public static final String INV_LOAD_FAILED_MSG = "1164";
    public static final String UNABLE_TO_WRITE_TO_JAVADIR_BAT_FOR_ZFDVERSION_MSG = "1165";
    public static final String UNABLE_TO_CREATE_ZWSSEARCH_NCF_FL_MSG = "1166";
    public static final String UNABLE_TO_ADD_ZWS_SEARCH_PATH_MSG = "1167";
    public static final String UNABLE_TO_WRITE_VERSION_INFO_TO_REGISTRY_MSG = "1168";
    public static final String ERROR_REMOVING_ENTRIES_FROM_FILE_MSG = "1169";
    /**
     * This string pairs with the int UNABLE_TO_WRITE_TO_ZENWORKS_PROP_FL (0x492 = 1170), although
     * the two names differ by the _FL suffix.
     */
    public static final String UNABLE_TO_WRITE_TO_ZENWORKS_PROP_MSG = "1170";
    public static final String UNABLE_TO_APPEND_TO_INVENV_FL_MSG = "1171";
    public static final String UNABLE_TO_CREATE_ZWSSTART_NCF_FL_MSG = "2701";
    public static final String UNABLE_TO_REMOVE_ENTRIES_FROM_LOAD_SCRIPTS_MSG = "2702";
    public static final String UNABLE_TO_REMOVE_ENTRIES_FROM_UNLOAD_SCRIPTS_MSG = "2703";
    public static final String UNABLE_TO_APPEND_TO_ZWS_NCF_FL_MSG = "2704";
    /**
     * 2705 and 2706 are string-only, matching the int gap at 0xA91 and 0xA92.
     */
    public static final String OVERWRITE_MIGRATEABLE_NAL_DB_FILES_PROMPT_MSG = "2705";
    public static final String CHANGE_LOC_OF_MIGRATEABLE_NAL_DB_FILES_PROMPT_MSG = "2706";
    public static final String UNABLE_TO_CREATE_DBCONFIG_PROPERTIES_FL_MSG = "2707";
    public static final String UNABLE_TO_ASSIGN_RIGHTS_TO_DIR_MSG = "2708";
    public static final String UNABLE_TO_CREATE_ZWSENV_FL_MSG = "2709";    
    public static final String UNABLE_TO_CREATE_INVENVSETSH_FL_MSG = "2710";
    public static final String UNABLE_TO_SET_EXEC_MGMTDBSSH_FL_MSG = "2711";
    /**
     * These five strings drop the _MSG suffix but keep the decimal scheme. Values 2712 to 2716
     * fill 0xA98 to 0xA9C, and none has an int partner.
     */
    public static final String INVENTORY_INSTALL_FAILED = "2712";
    public static final String REMOTE_MGMT_INSTALL_FAILED = "2713";
    public static final String XML_PROXY_INSTALL_FAILED = "2714";
    public static final String STANDALONE_INSTALL_FAILED = "2715";
    public static final String DATABASE_INSTALL_FAILED = "2716";
    public static final String UNABLE_TO_RENAME_MGMTDBS_FL_MSG = "2717";
    public static final String UNABLE_TO_MODIFY_MGMTDBS_FL_MSG = "2718";
    /**
     * 3000 and 3001 lie above both int blocks, so no int constant converts to them.
     */
    public static final String UPG_MSG = "3000";
    public static final String REPL_MSG = "3001";    
    /**
     * YES and NO are codes like the rest, with the text "5000" and "5001" rather than the words.
     * Comparing user input with them compares against these digit strings.
     */
    public static final String YES = "5000";
    public static final String NO = "5001";
}
