/*
 * Declares the numeric codes for installer failures as int constants, and a second set of String
 * constants whose text is the decimal form of a code. Every int code has a String partner holding
 * the same digits, but the String set also holds numbers with no int partner: 1108, 1109, 1119,
 * 1120, 1144 to 1147 and 1155. NATIVE_CALL_SUCCESS sits apart from both sets with the value 1. All
 * fields are interface constants, so they are implicitly public, static and final, and any class
 * that implements the interface can use them without qualification.
 */
package com.novell.install.zenworks;

/**
 *This interface holds the Error, resource bundle and message value for the Error codes
 */
public interface InvErrorConstants
{
	// needed for native calls in the form of constants
	public static final int NATIVE_CALL_SUCCESS = 1 ;

	/**
	 * The int codes fall in the 800s, in 1051 to 1171, and in 2701 to 2703. None of them is 1, so
	 * none collides with NATIVE_CALL_SUCCESS. These are compile-time constants, so javac copies
	 * their values into each class that reads them; a changed number here takes effect elsewhere
	 * only after those classes are recompiled.
	 */
	public static final int RENAME_FAILED = 801 ;
	public static final int UNABLE_TO_ADD_INV_ENTRY_TO_START_NCF = 804 ;
	public static final int UNABLE_TO_ASSIGN_RIGHTS_TO_SCANDIR = 807 ;
	public static final int UNABLE_TO_CREATE_PASSWORD = 812 ;
	public static final int UNABLE_TO_GET_VOLUMES_LIST = 813 ;
	public static final int INTERNAL_ERR_WHILE_GETTING_VOLUMES = 814 ;
	public static final int CREATE_RIGHTS_FOR_SCANDIR_FAILED = 817 ;
	public static final int UNABLE_TO_CREATE_CONFIG_PROPERTIES_FL = 819 ;
	public static final int MGMTDBS_LOAD_FAILED = 826 ;
	public static final int NO_IP_ADDRESS_FOUND = 827 ;
	public static final int UNABLE_TO_ADD_DB_ENTRY_START_NCF = 831 ;
	public static final int MGMTDBS_RENAME_FAILED = 836 ;
	public static final int UNABLE_TO_CREATE_TRACERMEDIA_FILE = 837 ;
	public static final int UNABLE_TO_CREATE_INV_SERVICE = 874 ;
	public static final int NO_SHARE_FOUND = 875 ;
	public static final int ERROR_STARTING_SYBASE_SERVICE = 876 ;
	public static final int DB_OBJECT_CREATION_FAILED = 887 ;
	public static final int SERVER_DN_MISSING = 890 ;
	/**
	 * Declaration order is not numeric order here: after 890 the list jumps to 1071 and to 1096
	 * through 1098, and only then resumes at 1051.
	 */
	public static final int MGMTDBS_IO_ERROR = 1071 ;
	public static final int NALDB_OBJECT_CREATION_FAILED = 1096 ;
	public static final int MGMTDBS_MODIFY_FAILED = 1097 ;
	public static final int MGMTDBS_CREATE_FAILED = 1098 ;
	/**
	 * From 1051 the block climbs in order, with gaps at 1054 to 1059, 1062 to 1065, 1067 to 1079
	 * apart from 1071, 1083 and 1086. Before taking a new number, check both this block and the
	 * String block, since a number free here may already be used there.
	 */
	public static final int UNABLE_TO_WRITE_TO_JAVADIR_BAT = 1051 ;
	public static final int UNABLE_TO_CREATE_ZENSETENVINI_FL = 1052 ;
	public static final int UNABLE_TO_GET_SHARE_PATH = 1053 ;
	public static final int UNABLE_TO_ADD_INV_ENTRY_STOP_NCF = 1060 ;
	public static final int UNABLE_TO_ADD_DB_ENTRY_TO_STOP_NCF = 1061 ;
	public static final int UNABLE_TO_ASSIGN_PUBLIC_RIGHTS_TO_ODBC_ATTRIBS = 1066 ;
	public static final int UNABLE_TO_CREATE_INV_SERVICE_OBJECT = 1080 ;
	public static final int UNABLE_TO_ASSIGN_SUPERVISOR_RIGHTS = 1081 ;
	public static final int UNABLE_TO_ASSIGN_ISO_AS_TRUSTEE = 1082 ;
	public static final int UNABLE_TO_INITIALIZE_ZWINSTAL = 1084 ;
	public static final int CHECK_FOR_DB_OBJECT_FAILED = 1085 ;
	public static final int DETECTION_OF_OS_FAILED = 1087 ;
	public static final int ERROR_WHILE_CHECKING_FOR_ENTRY = 1088 ;
	public static final int FAILED_TO_GET_LDAP_PORT_NUMBER = 1089 ;
	public static final int UNABLE_TO_CREATE_ZENWORKS_PROPERTIES_FL = 1090 ;
	public static final int UNABLE_TO_CREATE_ZWSENV_NCF_FL = 1091 ;
	public static final int UNABLE_TO_APPEND_TO_ZWSSRV_CFG_FL = 1092 ;
	public static final int UNABLE_TO_APPEND_TO_ZWS_PROP_FL = 1093 ;
	public static final int UNABLE_TO_MODIFY_INV_SERVICE_OBJECT = 1094 ;
	public static final int UNABLE_TO_CREATE_INVENVSET_NCF_FL = 1095 ;
	/**
	 * 1099 follows 1095 because 1096 to 1098 are declared further up; from here the run 1099 to
	 * 1107 is unbroken.
	 */
	public static final int UNABLE_TO_STOP_INV_SERVICE = 1099 ;
	public static final int PORT_NUMBER_GET_FAILED = 1100 ;
	public static final int INV_PATH_GET_FAILED = 1101 ;
	public static final int INV_PATH_SET_FAILED = 1102 ;
	public static final int ZWS_PATH_GET_FAILED = 1103 ;
	public static final int ZWS_PATH_SET_FAILED = 1104 ;
	public static final int ZENWORKS_PROPS_READ_FAILED = 1105 ;
	public static final int DB_FILES_DETECTION_FAILED = 1106 ;
	public static final int INVALID_INV_PATH = 1107 ;
	/**
	 * The int block skips 1108 and 1109, which exist only as String constants below.
	 */
	public static final int UNABLE_TO_CREATE_WOLCONFIG_PROPERTIES_FL = 1110 ;
	public static final int UNABLE_TO_CREATE_WOLSETENVINI_FL = 1111 ;
	public static final int UNABLE_TO_CREATE_WOLINVENVSET_NCF_FL = 1112 ;
	public static final int UNABLE_TO_CREATE_WOL_SERVICE_OBJECT = 1113 ;
	public static final int UNABLE_TO_MODIFY_WOL_SERVICE_OBJECT = 1114 ;
	public static final int WOL_PATH_SET_FAILED = 1115 ;
	public static final int INVALID_RM_PATH = 1116 ;
	public static final int UNABLE_TO_CREATE_WOL_SERVICE = 1117 ;
	public static final int UNABLE_TO_CREATE_QUERY_PROPERTIES = 1118 ;
	/**
	 * 1119 and 1120 are likewise skipped here and appear only in the String block.
	 */
	public static final int DB_OBJECT_RENAME_FAILED = 1121 ;
	public static final int UNABLE_TO_MODIFY_DATABASE_OBJECT = 1122 ;
	public static final int UNABLE_TO_UPDATE_LOAD_AND_UNLOAD_SCRIPTS = 1123 ;
	public static final int ERROR_REMOVING_OLD_INV_ENTRIES_FROM_AUTOEXEC = 1124 ;
	public static final int INVDB_OBJECT_CREATION_FAILED = 1125 ;
	public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_START_NCF = 1126 ;
	public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_STOP_NCF = 1127 ;
	public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_STOP_NCF = 1128 ;
	public static final int ZEN_PATH_SET_FAILED = 1129 ;
	public static final int DB_ENGINE_PATH_SET_FAILED = 1130 ;
	public static final int INV_DB_PATH_SET_FAILED = 1131 ;
	public static final int NAL_DB_PATH_SET_FAILED = 1132 ;
	public static final int UNABLE_TO_CONFIGURE_SECURITY = 1133 ;
	public static final int RM_PATH_SET_FAILED = 1134 ;
	public static final int INVALID_PROXY_PATH = 1135 ;
	public static final int PROXY_PORT_NUMBER_GET_FAILED = 1136 ;
	public static final int UNABLE_TO_ADD_INV_ENTRY_TO_LOAD_SCRIPTS = 1137 ;
	public static final int UNABLE_TO_ADD_INV_ENTRY_TO_UNLOAD_SCRIPTS = 1138 ;
	public static final int UNABLE_TO_ADD_DB_ENTRY_TO_LOAD_SCRIPT = 1139 ;
	public static final int UNABLE_TO_ADD_DB_ENTRY_TO_UNLOAD_SCRIPT = 1140 ;
	public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_LOAD_SCRIPT = 1141 ;
	public static final int UNABLE_TO_ADD_WOL_ENTRY_TO_UNLOAD_SCRIPT = 1142 ;
	public static final int UNABLE_TO_GET_CLUSTER_INSTALL_PATH = 1143 ;
	/**
	 * The jump from 1143 to 1148 leaves out 1144 to 1147, which are String-only constants.
	 */
	public static final int UNABLE_TO_CREATE_ZWS_SERVICE = 1148 ;
	public static final int UNABLE_TO_WRITE_TO_INVENVSET_BAT = 1149 ;
	public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_LOAD_SCRIPT = 1150 ;
	public static final int UNABLE_TO_ADD_ZWS_ENTRY_TO_UNLOAD_SCRIPT = 1151 ;
	public static final int UNABLE_TO_GET_TYPED_DN = 1152 ;
	public static final int UNABLE_TO_APPEND_TO_PASS_TXT_FL = 1153 ;
	public static final int UNABLE_TO_APPEND_PASSWD_ENTRY_TO_ZWS_PROP_FL = 1154 ;
	/**
	 * 1155 is skipped here; that number is held only by a String constant.
	 */
	public static final int UNABLE_TO_APPEND_SSL_ENTRY_TO_DIRECTORY_PROP_FL = 1156 ;
	public static final int FAILED_TO_MODIFY_LDAP_ALLOW_CLEAR_TXT_PASSWD = 1157 ;
	public static final int FAILED_TO_GET_LDAP_SERVER_DN = 1158 ;
	public static final int UNABLE_TO_ADD_INV_STOP_ENTRY_TO_STOP_NCF = 1159 ;
	public static final int UNABLE_TO_REPLACE_LINE_IN_FILE = 1160 ;
	public static final int START_MANUALLY = 1161 ;
	public static final int INCOMPLETE_INV_SERVER_INSTALL = 1162 ;
	public static final int ZWS_LOAD_FAILED = 1163 ;
	public static final int INV_LOAD_FAILED = 1164 ;
	public static final int UNABLE_TO_WRITE_TO_JAVADIR_BAT_FOR_ZFDVERSION = 1165 ;
	public static final int UNABLE_TO_CREATE_ZWSSEARCH_NCF_FL = 1166 ;
	public static final int UNABLE_TO_ADD_ZWS_SEARCH_PATH = 1167 ;
	public static final int UNABLE_TO_WRITE_VERSION_INFO_TO_REGISTRY = 1168 ;
	public static final int ERROR_REMOVING_ENTRIES_FROM_FILE = 1169 ;
	/**
	 * Its String partner below is named UNABLE_TO_WRITE_TO_ZENWORKS_PROP_MSG, without the FL part,
	 * so searching for this name plus _MSG will not find it.
	 */
	public static final int UNABLE_TO_WRITE_TO_ZENWORKS_PROP_FL = 1170 ;
	public static final int UNABLE_TO_APPEND_TO_INVENV_FL = 1171 ;
	/**
	 * After 1171 the numbering jumps to 2701; the three codes 2701 to 2703 are the only ones above
	 * 1171.
	 */
	public static final int UNABLE_TO_CREATE_ZWSSTART_NCF_FL = 2701 ;
	public static final int UNABLE_TO_REMOVE_ENTRIES_FROM_LOAD_SCRIPTS = 2702 ;
	public static final int UNABLE_TO_REMOVE_ENTRIES_FROM_UNLOAD_SCRIPTS = 2703 ;

	/**
	 * Each String below holds the same digits as the int constant whose name it shares apart from
	 * the _MSG suffix, the single name exception being at 1170, so Integer.toString of an int code
	 * gives the matching text. Unlike the int block, this block is declared in numeric order.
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
	/**
	 * 1071 sits here in numeric order, while its int partner is declared among the 800-range
	 * codes.
	 */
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
	 * 1108 and 1109 are the first String constants with no int partner. Their names end in
	 * PROMPT_MSG rather than naming a failure, and no int constant in this interface carries these
	 * numbers.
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
	 * 1119 and 1120 are two more String-only constants, and their names do not describe a failure.
	 */
	public static final String SYBASE_INSTALL_MSG = "1119";
	public static final String STOP_SYBASE_MSG = "1120";
	public static final String DB_OBJECT_RENAME_FAILED_MSG = "1121";
	public static final String UNABLE_TO_MODIFY_DATABASE_OBJECT_MSG = "1122";
	public static final String UNABLE_TO_UPDATE_LOAD_AND_UNLOAD_SCRIPTS_MSG = "1123";
	public static final String ERROR_REMOVING_OLD_INV_ENTRIES_FROM_AUTOEXEC_MSG = "1124";
	public static final String INVDB_OBJECT_CREATION_FAILED_MSG = "1125";
	public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_START_NCF_MSG = "1126";
	public static final String UNABLE_TO_ADD_WOL_ENTRY_TO_STOP_NCF_MSG = "1127";
	public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_STOP_NCF_MSG = "1128";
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
	 * 1144 to 1147 are four more PROMPT_MSG constants without int partners; they fill the gap in
	 * the int block after 1143.
	 */
	public static final String OVERWRITE_MIGRATEABLE_DB_FILES_PROMPT_MSG = "1144";
	public static final String CHANGE_LOC_OF_MIGRATEABLE_DB_FILES_PROMPT_MSG = "1145";
	public static final String OVERWRITE_NAL_DB_FILES_PROMPT_MSG = "1146";
	public static final String CHANGE_LOC_OF_NAL_DB_FILES_PROMPT_MSG = "1147";
	public static final String UNABLE_TO_CREATE_ZWS_SERVICE_MSG = "1148";
	public static final String UNABLE_TO_WRITE_TO_INVENVSET_BAT_MSG = "1149";
	public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_LOAD_SCRIPT_MSG = "1150";
	public static final String UNABLE_TO_ADD_ZWS_ENTRY_TO_UNLOAD_SCRIPT_MSG = "1151";
	public static final String UNABLE_TO_GET_TYPED_DN_MSG = "1152";
	public static final String UNABLE_TO_APPEND_TO_PASS_TXT_FL_MSG = "1153";
	public static final String UNABLE_TO_APPEND_PASSWD_ENTRY_TO_ZWS_PROP_FL_MSG = "1154";
	/**
	 * 1155 has no int constant. It is the only String-only entry whose name reads as a failure.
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
	 * This is the String partner of UNABLE_TO_WRITE_TO_ZENWORKS_PROP_FL. Only here does a String
	 * name differ from its int partner by more than the _MSG suffix.
	 */
	public static final String UNABLE_TO_WRITE_TO_ZENWORKS_PROP_MSG = "1170";
	public static final String UNABLE_TO_APPEND_TO_INVENV_FL_MSG = "1171";
	/**
	 * The String block ends on the same 2701 to 2703 range as the int block, so both share the
	 * highest value, 2703.
	 */
	public static final String UNABLE_TO_CREATE_ZWSSTART_NCF_FL_MSG = "2701";
	public static final String UNABLE_TO_REMOVE_ENTRIES_FROM_LOAD_SCRIPTS_MSG = "2702";
	public static final String UNABLE_TO_REMOVE_ENTRIES_FROM_UNLOAD_SCRIPTS_MSG = "2703";
}
