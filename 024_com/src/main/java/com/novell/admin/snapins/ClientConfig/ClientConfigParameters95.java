/*
 * Builds a fixed table of registry-backed client settings, hands it to the parent parameter class,
 * then loads stored values through that class. The int constants are row indices into a static
 * String table sized by EOL, and they run without gaps from 0 to EOL - 1. createData gives each
 * index a row of seven strings: a registry path, a type tag, a default value, two fields that hold
 * a numeric pair in numeric rows, and two trailing flag fields. The constructor fills the table
 * and passes it to setData. It then reads with readDS, rewriting and reading once more if that
 * first read reports failure, and ends with createWriteAlwaysParams.
 */
package com.novell.admin.snapins.ClientConfig;

/**
 * Package-private, so only classes in this package can construct it. Besides the constructor, its
 * only method is createData, so the whole load sequence runs during construction. All instances
 * share the one static table.
 */
class ClientConfigParameters95 extends ClientConfigParameters 
{

	protected ClientConfigParameters param;

	// data values to save and keep up with
	public static final int ID95_PARAMETER_LOCATION_PROFILES = 0;
	/**
	 * Each constant is a row index into Data, and the values climb by one from LOCATION_PROFILES
	 * (0) to ENABLE_SEND_MESSAGE_TO_USER (223). A new setting takes the next free value, EOL moves
	 * up so it stays one past it, and createData needs a matching row. Renumbering an existing
	 * constant points it at another setting's row.
	 */
	public static final int ID95_PARAMETER_TSA_USERNAME = 1;
	public static final int ID95_PARAMETER_TSA_PASSWORD = 2;
	/**
	 * TSA indices 1 to 7 sit right after LOCATION_PROFILES, yet createData fills their rows late,
	 * after the proxy rows. Each assignment writes only its own index, so the position of a
	 * statement inside createData does not decide which row it fills.
	 */
	public static final int ID95_PARAMETER_TSA_PROTOCOL = 3;
	public static final int ID95_PARAMETER_TSA_SERVERNAME = 4;
	public static final int ID95_PARAMETER_TSA_AUTOREGISTER = 5;
	public static final int ID95_PARAMETER_TSA_TASKBAR = 6;
	public static final int ID95_PARAMETER_TSA_RESOURCES = 7;
	/**
	 * Indices 8 to 11 map to values under the Requester key whose paths end in a \0 segment and
	 * whose type tag is "String". Of the four, only FIRST_NET_DRIVE has a non-empty default.
	 */
	public static final int ID95_PARAMETER_PREFERRED_SERVER = 8;
	public static final int ID95_PARAMETER_PREFERRED_TREE = 9;
	public static final int ID95_PARAMETER_NAME_CONTEXT = 10;
	public static final int ID95_PARAMETER_FIRST_NET_DRIVE = 11;
	/**
	 * The two policy rows point into a key under SOFTWARE rather than the System Config subtree,
	 * and their paths have no trailing \0 segment.
	 */
	public static final int ID95_PARAMETER_DEFAULT_POLICY_SUPPORT = 12;
	public static final int ID95_PARAMETER_POLICY_FILE = 13;
	/**
	 * The four SHOW_ rows, indices 14 to 17, use type tag "3" and put "3" in column 5 where most
	 * rows have "0". SHOW_LOCATION defaults to "0" and the other three default to "1".
	 */
	public static final int ID95_PARAMETER_SHOW_LOCATION = 14;
	public static final int ID95_PARAMETER_SHOW_ADVANCED = 15;
	public static final int ID95_PARAMETER_SHOW_VARIABLES = 16;
	public static final int ID95_PARAMETER_SHOW_CLEAR_CONN = 17;
	
	// contextless login
	public static final int ID95_PARAMETER_CXLLGN_ENABLED = 18;
	/**
	 * Contextless-login indices 18 to 22 all read from one Graphical Login subkey. The first two
	 * are "3"-tagged switches defaulting to "0", SEARCH_TIMEOUT is the only DWORD among them, and
	 * TREE and CATALOG are "List" rows.
	 */
	public static final int ID95_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED = 19;
	public static final int ID95_PARAMETER_CXLLGN_SEARCH_TIMEOUT = 20;
	public static final int ID95_PARAMETER_CXLLGN_TREE = 21;
	public static final int ID95_PARAMETER_CXLLGN_CATALOG = 22;
	
	// Advanced settings
	public static final int ID95_PARAMETER_ALERT_BEEP = 23;
	/**
	 * Indices 23 to 77 hold the advanced Requester, NIOS and Link Support settings. createData
	 * assigns these roughly alphabetically by path name rather than by index, so
	 * AUTO_RECONNECT_TIMEOUT (75) is set right after AUTO_RECONNECT (24). Find a row by constant
	 * name, not by position.
	 */
	public static final int ID95_PARAMETER_AUTO_RECONNECT = 24;
	public static final int ID95_PARAMETER_CACHE_NETWARE_PASSWORD = 25;
	public static final int ID95_PARAMETER_CACHE_WRITES = 26;
	public static final int ID95_PARAMETER_CHECKSUM = 27;
	public static final int ID95_PARAMETER_CLOSE_BEHIND_TICKS = 28;
	public static final int ID95_PARAMETER_DELAY_WRITES = 29;
	public static final int ID95_PARAMETER_DOS_NAME = 30;
	public static final int ID95_PARAMETER_END_OF_JOB = 31;
	public static final int ID95_PARAMETER_ENVIRONMENT_PAD = 32;
	public static final int ID95_PARAMETER_FILE_CACHE_LEVEL = 33;
	public static final int ID95_PARAMETER_FORCE_FIRST_NET_DRIVE = 34;
	public static final int ID95_PARAMETER_HANDLE_NET_ERR = 35;
	public static final int ID95_PARAMETER_HOLD_FILES = 36;
	public static final int ID95_PARAMETER_LARGE_INTERNET_PKTS = 37;
	public static final int ID95_PARAMETER_LIP_START_SIZE = 38;
	public static final int ID95_PARAMETER_LOCK_DELAY = 39;
	public static final int ID95_PARAMETER_LOCK_RETRIES = 40;
	public static final int ID95_PARAMETER_LOG_FILE = 41;
	public static final int ID95_PARAMETER_LOG_FILE_SIZE = 42;
	public static final int ID95_PARAMETER_LONG_MACHINE = 43;
	public static final int ID95_PARAMETER_LSL_MAX_BUFFER_SIZE = 44;
	public static final int ID95_PARAMETER_MAX_CACHE_SIZE = 45;
	public static final int ID95_PARAMETER_MAX_CURDIR_LEN = 46;
	public static final int ID95_PARAMETER_MSG_TIMEOUT = 47;
	public static final int ID95_PARAMETER_MIN_TIME_NET = 48;
	public static final int ID95_PARAMETER_NCPMAX_TIMEOUT = 49;
	public static final int ID95_PARAMETER_NW_PROTOCOLS = 50;
	public static final int ID95_PARAMETER_NET_STATUS_BUSY_TIMEOUT = 51;
	public static final int ID95_PARAMETER_NET_STATUS_TIMEOUT = 52;
	public static final int ID95_PARAMETER_NETWORK_PRINTERS = 53;
	public static final int ID95_PARAMETER_PB_BUFFERS = 54;
	public static final int ID95_PARAMETER_PB_READ_WIN = 55;
	public static final int ID95_PARAMETER_PB_WRITE_WIN = 56;
	public static final int ID95_PARAMETER_PRINT_HDR = 57;
	public static final int ID95_PARAMETER_PRINT_TAIL = 58;
	public static final int ID95_PARAMETER_RO_COMPATIBILITY = 59;
	public static final int ID95_PARAMETER_RESOLVE_NAME = 60;
	public static final int ID95_PARAMETER_SEARCH_DIRS = 61;
	public static final int ID95_PARAMETER_SEARCH_MODE = 62;
	public static final int ID95_PARAMETER_SET_STATION_TIME = 63;
	public static final int ID95_PARAMETER_SHORT_MACHINE = 64;
	public static final int ID95_PARAMETER_SIGNATURE_LEVEL = 65;
	public static final int ID95_PARAMETER_TRUE_COMMIT = 66;
	public static final int ID95_PARAMETER_USE_VBIOS = 67;
	/**
	 * Indices 68 to 77 extend the advanced group after USE_VBIOS (67) and end just before the
	 * disconnect-mode block at 78. Inserting another value inside this range would collide with or
	 * shift later indices and EOL, so new settings go at the end instead.
	 */
	public static final int ID95_PARAMETER_POLL_MSG_BUFFERS=68;
	public static final int ID95_PARAMETER_NAME_CACHE_LEVEL=69;
	public static final int ID95_PARAMETER_REM_DRIVE_ENV=70;
	public static final int ID95_PARAMETER_SHRINK_PATH=71;
	public static final int ID95_PARAMETER_EXTENDED_FILE_HANDLES=72;
	public static final int ID95_PARAMETER_FILE_WRITE_THROUGH=73;
	public static final int ID95_PARAMETER_OPPORTUNISTIC_LOCKING=74;
	public static final int ID95_PARAMETER_AUTO_RECONNECT_TIMEOUT=75;
	public static final int ID95_PARAMETER_REPLICA_TIMEOUT=76;
	public static final int ID95_PARAMETER_BROADCAST_MODE=77;
	// disconn mode
	public static final int ID95_PARAMETER_DISCONN_AUTHEN = 78;
	/**
	 * Disconnect-mode indices 78 to 85 read from keys under SOFTWARE rather than the System Config
	 * subtree, and none of their paths ends in a \0 segment.
	 */
	public static final int ID95_PARAMETER_DONT_SYNC_PW = 79;
	public static final int ID95_PARAMETER_DISCONN_RETRY_COUNT = 80;
	public static final int ID95_PARAMETER_DISABLE_NEW_CONN = 81;
	public static final int ID95_PARAMETER_DISABLE_NEW_DISCONN = 82;
	public static final int ID95_PARAMETER_FORCE_LOCAL_LOGIN = 83;
	public static final int ID95_PARAMETER_PASS_BLANK_PW = 84;
        /**
         * DISABLE_WIN_PASSWORD is the only disconnect-mode row whose path leaves the vendor keys
         * for the platform's own Policies\Network key. Its "3" tag and "0" default match its
         * neighbours.
         */
        public static final int ID95_PARAMETER_DISABLE_WIN_PASSWORD = 85;

	// SLP
	public static final int ID95_PARAMETER_SLP_USE_DHCP = 86;
	/**
	 * SLP indices 86 to 101 mostly read from the SRVLOC key. Their numeric rows are DWORDs with a
	 * default and a pair; for example, MULTICAST_RADIUS has default "32" and pair "1", "32", so
	 * its default sits at the top of its pair.
	 */
	public static final int ID95_PARAMETER_SLP_MULTICAST_RADIUS = 87;
	public static final int ID95_PARAMETER_SLP_BROAD_FOR_MULTI = 88;
	public static final int ID95_PARAMETER_SLP_MAX_TRANS_UNIT = 89;
	public static final int ID95_PARAMETER_SLP_TIME_CACHE_REPLIES = 90;
	public static final int ID95_PARAMETER_SLP_TIME_REG_LIFETIME = 91;
	public static final int ID95_PARAMETER_SLP_TIME_QUIT_SA_Q = 92;
	public static final int ID95_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS = 93;
	public static final int ID95_PARAMETER_SLP_TIME_QUIT_DA_WAIT = 94;
	/**
	 * PROTOCOL_ORDER and PROTOCOL_NAMING fall inside the SLP numbering, but their rows point at
	 * the Requester's Transport Order and Name Resolving Order values.
	 */
	public static final int ID95_PARAMETER_PROTOCOL_ORDER = 95;
	public static final int ID95_PARAMETER_PROTOCOL_NAMING = 96;
	public static final int ID95_PARAMETER_SLP_SCOPE = 97;
	/**
	 * SCOPE and DA are "List" rows with pair "0", "65". Each is followed by a STATIC row tagged
	 * "5" that defaults to "OFF".
	 */
	public static final int ID95_PARAMETER_SLP_SCOPE_STATIC = 98;
	public static final int ID95_PARAMETER_SLP_DA = 99;
	public static final int ID95_PARAMETER_SLP_DA_STATIC = 100;
	public static final int ID95_PARAMETER_SLP_ACTIVE_DISCOVERY = 101;

	// IPX values
	public static final int ID95_PARAMETER_IPX_RETRY = 102;
	/**
	 * IPX and SPX indices 102 to 114 read from the Protocol IPX key. Several numeric settings
	 * here, such as IPX_RETRY and the SPX timeouts, are typed "String" yet still carry a numeric
	 * default and pair.
	 */
	public static final int ID95_PARAMETER_IPX_INT7A = 103;
	public static final int ID95_PARAMETER_IPX_INT64 = 104;
	public static final int ID95_PARAMETER_IPX_DIAGNOSTIC = 105;
	public static final int ID95_PARAMETER_IPX_PREALLOC_MEM = 106;
	public static final int ID95_PARAMETER_IPX_SOURCE_ROUTING = 107;
	public static final int ID95_PARAMETER_IPX_PRIMARY_FRAME = 108;
	public static final int ID95_PARAMETER_IPX_FRAME_TYPE = 109;
	public static final int ID95_PARAMETER_SPX_CONNECTIONS = 110;
	public static final int ID95_PARAMETER_SPX_VERIFYTO = 111;
	public static final int ID95_PARAMETER_SPX_LISTENTO = 112;
	public static final int ID95_PARAMETER_SPX_ABORTTO = 113;
	public static final int ID95_PARAMETER_SPX_WATCHDOGS = 114;

	/**
	 * FRAME_TYPE and IPX_FRAME_TYPE (109) both point at the NET BIND path, tagged "List" and
	 * "String" respectively, so the two rows name one stored value. FRAME_TYPE_RAD instead reads
	 * the Bindings value, tagged "2".
	 */
	public static final int ID95_PARAMETER_FRAME_TYPE = 115;
	public static final int ID95_PARAMETER_FRAME_TYPE_RAD = 116;

	// NWIP values
	public static final int ID95_PARAMETER_REMOTE_SETTINGS = 117;
	/**
	 * NWIP indices 117 to 125 read from the NWIP key. They mix "5"-tagged switches, numbers typed
	 * "String", a single "10"-tagged row and two "List" rows.
	 */
	public static final int ID95_PARAMETER_DOMAIN_NAME = 118;
	public static final int ID95_PARAMETER_AUTORETRIES = 119;
	public static final int ID95_PARAMETER_AUTORETRY_SECS = 120;
	public static final int ID95_PARAMETER_NSQ_BROADCAST = 121;
	public static final int ID95_PARAMETER_NWIP1_1_COMPATABILITY = 122;
	public static final int ID95_PARAMETER_VERBOSE_CHK = 123;
	public static final int ID95_PARAMETER_NEAREST_SERV = 124;
	public static final int ID95_PARAMETER_PREF_DSS = 125;

	// Print capture values
	public static final int ID95_PARAMETER_NUM_COPIES = 126;
	/**
	 * Print-capture indices 126 to 137 read from the Capture Flags key, and their paths have no
	 * trailing \0. Their DWORD rows leave column 6 empty, while the advanced-group DWORD rows put
	 * "String" there.
	 */
	public static final int ID95_PARAMETER_FORM_FEED = 127;
	public static final int ID95_PARAMETER_ENABLE_TABS = 128;
	public static final int ID95_PARAMETER_NUM_SPACES = 129;
	public static final int ID95_PARAMETER_ENABLE_BANNER = 130;
	public static final int ID95_PARAMETER_1ST_BANNER = 131;
	public static final int ID95_PARAMETER_2ND_BANNER = 132;
	public static final int ID95_PARAMETER_HOLD = 133;
	public static final int ID95_PARAMETER_NOTIFY = 134;
	public static final int ID95_PARAMETER_AUTOENDCAP = 135;
	public static final int ID95_PARAMETER_KEEP = 136;
	public static final int ID95_PARAMETER_TIMEOUT = 137;



	// Host MIB and SNMP values
	public static final int ID95_PARAMETER_HMIB_PRINTERS = 138;
	/**
	 * Host MIB indices 138 to 142 are "List" rows with pair "0", "256". The exception is DIRLEVEL,
	 * a "String" row with default "1" and the same pair.
	 */
	public static final int ID95_PARAMETER_HMIB_MODEMS = 139;
	public static final int ID95_PARAMETER_HMIB_TAPES = 140;
	public static final int ID95_PARAMETER_HMIB_DIRLEVEL = 141;
	public static final int ID95_PARAMETER_HMIB_ADD_PATHS = 142;

	/**
	 * SNMP indices 143 to 150 read from the Desktop SNMP key. Most are "String" rows with pair
	 * "0", "255" or "0", "256"; the two ENABLE_ community rows use "0", "0", and ENABLE_TRAP is
	 * tagged "2" with an empty default.
	 */
	public static final int ID95_PARAMETER_SNMP_ENABLE_MONITOR = 143;
	public static final int ID95_PARAMETER_SNMP_MONITOR = 144;
	public static final int ID95_PARAMETER_SNMP_ENABLE_CONTROL = 145;
	public static final int ID95_PARAMETER_SNMP_CONTROL = 146;
	public static final int ID95_PARAMETER_SNMP_SYSNAME = 147;
	public static final int ID95_PARAMETER_SNMP_SYSLOCATION = 148;
	public static final int ID95_PARAMETER_SNMP_SYSCONTACT = 149;
	public static final int ID95_PARAMETER_SNMP_ENABLE_TRAP = 150;


	// Client proxy values
	public static final int ID95_PARAMETER_GW_ENABLED = 151;
	/**
	 * Proxy indices 151 to 154 read from the CProxy key under SOFTWARE. GW_ENABLED is a "3"-tagged
	 * switch with column 5 set to "3", while PROXY_ENABLED has the same tag and default but "0" in
	 * column 5.
	 */
	public static final int ID95_PARAMETER_GW_PREF_SERVER = 152;
	public static final int ID95_PARAMETER_GW_PREF_TREE = 153;
	public static final int ID95_PARAMETER_PROXY_ENABLED = 154;

	// CMD values
	public static final int ID95_PARAMETER_CMD_GW = 155;
	/**
	 * CMD indices 155 to 159 read from the CMD key. GW is a "List" row, and UPDTIME is a "String"
	 * row with default "15" and pair "0", "65535".
	 */
	public static final int ID95_PARAMETER_CMD_SCOPE = 156;
	public static final int ID95_PARAMETER_CMD_UPDTIME = 157;
	public static final int ID95_PARAMETER_CMD_NETNUM = 158;
	public static final int ID95_PARAMETER_CMD_USEDHCP = 159;

	// Workstation Manager
	public static final int ID95_PARAMETER_WM_NDS_REFRESH_RATE = 160;
	/**
	 * Indices 160 and 161 hold a DWORD refresh rate and a "3"-tagged switch whose column 5 is "3".
	 */
	public static final int ID95_PARAMETER_WM_ENABLE = 161;

	// Extensions menu restrictions

	public static final int ID95_PARAMETER_ENABLE_SEND_MESSAGE = 162;
	/**
	 * Menu-item indices 162 to 198 are "4"-tagged rows defaulting to "YES" under the Menu Items
	 * key. The one exception is ENABLE_SCHED_SYSTRAY_ICON, a "3"-tagged row with default "0" read
	 * from a SOFTWARE key.
	 */
	public static final int ID95_PARAMETER_ENABLE_USER_INFO = 163;
	public static final int ID95_PARAMETER_MODIFY_LOGIN_SCRIPT = 164;
	public static final int ID95_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON = 165;
	public static final int ID95_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON = 166;
	public static final int ID95_PARAMETER_ENABLE_SALVAGE_DIALOG = 167;
	public static final int ID95_PARAMETER_CHANGE_PASSWORD = 168;
	public static final int ID95_PARAMETER_ENABLE_PURGE_DIALOG = 169;
	public static final int ID95_PARAMETER_ENABLE_MAP_DIALOG = 170;
	public static final int ID95_PARAMETER_ENABLE_CAPTURE_DIALOG = 171;
	public static final int ID95_PARAMETER_ENABLE_END_CAPTURE_DIALOG = 172;
	public static final int ID95_PARAMETER_ENABLE_WHOAMI_DIALOG = 173;
	public static final int ID95_PARAMETER_ENABLE_LOGOUT_OF_TREE = 174;
	public static final int ID95_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE = 175;
	public static final int ID95_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE = 176;
	public static final int ID95_PARAMETER_ENABLE_NDS_PERSONAL_INFO = 177;
	public static final int ID95_PARAMETER_ENABLE_NDS_WORK_INFO = 178;
	public static final int ID95_PARAMETER_ENABLE_NDS_MAILING_INFO = 179;
	public static final int ID95_PARAMETER_ENABLE_LOGIN_ADMIN = 180;
	public static final int ID95_PARAMETER_ENABLE_PASSWORD_ADMIN = 181;
	public static final int ID95_PARAMETER_ENABLE_GRP_MEMBER_DLG = 182;
	public static final int ID95_PARAMETER_ENABLE_SET_CURRENT_TREE = 183;
	public static final int ID95_PARAMETER_ENABLE_NWCOPY_DLG = 184;
	public static final int ID95_PARAMETER_ENABLE_LOGOUT = 185;
	public static final int ID95_PARAMETER_ENABLE_AUTHENTICATE = 186;
	public static final int ID95_PARAMETER_ENABLE_LOGIN = 187;
	public static final int ID95_PARAMETER_ENABLE_LOGIN_DLG = 188;
	public static final int ID95_PARAMETER_ENABLE_DISC_DLG = 189;
	public static final int ID95_PARAMETER_ENABLE_NW_UTIL = 190;
	public static final int ID95_PARAMETER_ENABLE_OBJ_PROP_DLG = 191;
	public static final int ID95_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG = 192;
	public static final int ID95_PARAMETER_ENABLE_BROWSE_DLG = 193;
	public static final int ID95_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT = 194;
	public static final int ID95_PARAMETER_ENABLE_SET_DEF_CONTEXT = 195;
	public static final int ID95_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT = 196;
	public static final int ID95_PARAMETER_ENABLE_NW_HELP = 197;
	public static final int ID95_PARAMETER_ENABLE_NW_PROPERTIES = 198;

	// Login restriction values
	public static final int ID95_PARAMETER_CANCEL_DESKTOP_LOGIN = 199;
	/**
	 * Login and browse indices 199 to 205 are "4"-tagged rows. CANCEL_DESKTOP_LOGIN,
	 * FORCE_LOGIN_DLG, SHOW_NDS_DESC and FORCE_BINDERY_CONNS default to "NO"; SHOW_CURRENT_CONN,
	 * SHOW_BIND_SERVERS and SHOW_NDS_OBJS default to "YES".
	 */
	public static final int ID95_PARAMETER_FORCE_LOGIN_DLG = 200;
	public static final int ID95_PARAMETER_SHOW_NDS_DESC = 201;
	public static final int ID95_PARAMETER_SHOW_CURRENT_CONN = 202;
	public static final int ID95_PARAMETER_SHOW_BIND_SERVERS = 203;
	public static final int ID95_PARAMETER_SHOW_NDS_OBJS = 204;
	public static final int ID95_PARAMETER_FORCE_BINDERY_CONNS = 205;

	// Property page display values

	public static final int ID95_PARAMETER_DISP_SERVER_PAGE = 206;
	/**
	 * Property-page indices 206 to 215 are "4"-tagged rows that each default to "YES" under the
	 * Property Pages key. NW_RIGHTS_PAGE and NW_INFO_PAGE lack the DISP_ prefix but follow the
	 * same layout.
	 */
	public static final int ID95_PARAMETER_DISP_TREE_PAGE = 207;
	public static final int ID95_PARAMETER_DISP_CONTAINER_PAGE = 208;
	public static final int ID95_PARAMETER_DISP_DS_PAGE = 209;
	public static final int ID95_PARAMETER_DISP_BIND_SERV_PAGE = 210;
	public static final int ID95_PARAMETER_DISP_DIR_MAP_OBJ_PAGE = 211;
	public static final int ID95_PARAMETER_DISP_VOL_STATS_PAGE = 212;
	public static final int ID95_PARAMETER_DISP_VOL_INFO_PAGE = 213;
	public static final int ID95_PARAMETER_NW_RIGHTS_PAGE = 214;
	public static final int ID95_PARAMETER_NW_INFO_PAGE = 215;

	/**
	 * FILTER_USER_LIST reads from the Send Message key rather than Menu Items and defaults to
	 * "NO".
	 */
	public static final int ID95_PARAMETER_FILTER_USER_LIST = 216;

	/**
	 * Indices 217 and 218 follow the property pages numerically, but their rows live under the
	 * Menu Items key with the other "4"-tagged "YES" defaults.
	 */
	public static final int ID95_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG = 217;
	public static final int ID95_PARAMETER_ENABLE_IR_DLG = 218;
    /**
     * REQUIRE_INITIAL_LOGIN points outside the vendor keys, at the platform's Network\Logon key,
     * and uses the "3" tag with default "0". The three dialog indices after it return to the Menu
     * Items key.
     */
    public static final int ID95_PARAMETER_REQUIRE_INITIAL_LOGIN = 219;
    public static final int ID95_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG = 220;
    public static final int ID95_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG = 221;
    public static final int ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER = 222;
    public static final int ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_USER = 223;

	/**
	 * Row count for Data, kept exactly one past the highest index. An index equal to or above EOL
	 * makes its assignment in createData throw ArrayIndexOutOfBoundsException. An index below EOL
	 * that gets no assignment keeps a placeholder row of six nulls.
	 */
	public static final int EOL = 224; // end of list

	/**
	 * Static, so every instance shares one table. Column layout: 0 is the registry path; 1 is the
	 * type tag ("String", "DWORD", "List" or a numeric code); 2 is the default; 3 and 4 hold a
	 * numeric pair in numeric rows, with the default between them (LOCK_RETRIES: default "5", pair
	 * "1", "65535"); 5 is "0" or "3"; 6 is "" or "String". The [6] bound sizes only these initial
	 * placeholder rows.
	 */
	private static String[][] Data = new String[EOL][6];

	/**
	 * Writes a new seven-element array into each index, replacing the placeholder row. Because
	 * Data is static, each construction repeats these writes and gives every instance freshly
	 * built rows with the same contents. It must finish before setData passes the table on.
	 */
	private void createData() {

		// A "List" row whose columns 3, 4 and 5 are all "0"; its path ends in a ClientConfig
		// segment rather than \0.
		Data[ID95_PARAMETER_LOCATION_PROFILES] = new String[] {
            "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Location Profiles\\ClientConfig",
            "List",
            "",
            "0",
            "0", "0", "" };
			
		// Of the four preferred-location rows, only this one has "String" in column 6; TREE,
		// NAME_CONTEXT and FIRST_NET_DRIVE leave it empty.
		Data[ID95_PARAMETER_PREFERRED_SERVER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Preferred Server\\0",
					"String", "", "", "", "0", "String"};
		Data[ID95_PARAMETER_PREFERRED_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Preferred Tree\\0",
					"String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_NAME_CONTEXT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Context\\0",
					"String", "", "", "", "0", ""};
		// The default is the single letter "F"; the pair columns stay empty because the row is
		// typed "String".
		Data[ID95_PARAMETER_FIRST_NET_DRIVE] = new String[]{
						"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\First Network Drive\\0", "String", "F", "", "", "0", ""};

		// The "3" tag throughout the table goes with "0"/"1" defaults; this one defaults to "1",
		// and the POLICY_FILE row after it defaults to an empty path.
		Data[ID95_PARAMETER_DEFAULT_POLICY_SUPPORT] = new String[]{
		        "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Policy Support\\Check Default", "3", 
				"1", "", "", "0", ""};
		Data[ID95_PARAMETER_POLICY_FILE] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Policy Support\\Policy Path", "String", "", "", "", "0", ""};

		// These four rows and a few later switches are the only ones with "3" in column 5; all
		// four use tag "3".
		Data[ID95_PARAMETER_SHOW_LOCATION] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Location", "3", "0", "", "", "3", ""};
		Data[ID95_PARAMETER_SHOW_ADVANCED] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Advanced", "3", "1", "", "", "3", ""};
		Data[ID95_PARAMETER_SHOW_VARIABLES] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Variables", "3", "1", "", "", "3", ""};
		Data[ID95_PARAMETER_SHOW_CLEAR_CONN] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\Clear Connections", "3", "1", "", "", "3", ""};
		// The contextless-login paths go through a "Z XContext" key whose name contains a space,
		// so the path string must keep it exactly as written.
		Data[ID95_PARAMETER_CXLLGN_ENABLED] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\RunContext", "3", "0", "", "","0", ""};
        Data[ID95_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\AllowWild", "3", "0", "", "","0", ""};
        // Worked pair: default "2" with pair "2", "999", so the default sits at the low end.
        // Unlike the advanced DWORD rows, column 6 is empty.
        Data[ID95_PARAMETER_CXLLGN_SEARCH_TIMEOUT] =    new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\SearchTimeout", "DWORD", "2", "2", "999", "0", ""};
		// TREE's path has an extra Key segment before \0 that CATALOG's path lacks; otherwise the
		// two "List" rows are laid out alike.
		Data[ID95_PARAMETER_CXLLGN_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\Key\\0", "List", "", "", "", "0", ""};
		Data[ID95_PARAMETER_CXLLGN_CATALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\0", "List", "", "", "", "0", ""};
		// The first of the "5"-tagged rows, whose defaults are "ON" or "OFF". This one sits under
		// the NIOS key rather than the Requester key.
		Data[ID95_PARAMETER_ALERT_BEEP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Alert Beep\\0", "5", "ON", " ", " ", "0", ""};
		// Worked pair: default "3" with pair "0", "5"; column 6 holds "String", as it does in the
		// advanced DWORD rows.
		Data[ID95_PARAMETER_AUTO_RECONNECT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Auto Reconnect Level\\0", "DWORD", "3", "0", "5", "0", "String"};
		// Default "120" equals the low end of its pair "120", "65535".
		Data[ID95_PARAMETER_AUTO_RECONNECT_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Auto Reconnect Timeout\\0", "DWORD", "120",
		"120", "65535", "0", "String"};
		// Default "0" with pair "0", "3", so the default is the low end.
		Data[ID95_PARAMETER_BROADCAST_MODE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Broadcast Mode\\0", "DWORD", "0",  
		"0", "3", "0", "String"};
		// Reads from the Network Provider key, not the Requester key used by most rows around it.
		Data[ID95_PARAMETER_CACHE_NETWARE_PASSWORD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Cache NetWare Password\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_CACHE_WRITES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Cache Writes\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_CHECKSUM] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Checksum\\0", "DWORD", "1", "0", "3", "0", "String"};
		// Default "400" lies inside its pair "0", "65535".
		Data[ID95_PARAMETER_CLOSE_BEHIND_TICKS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Close Behind Ticks\\0", "DWORD", "400", "0", "65535", "0", "String"};
		Data[ID95_PARAMETER_DELAY_WRITES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Delay Writes\\0", "5", "ON", "", "", "0", ""};
		// A "String" row whose default is the literal "WIN95"; the pair columns stay empty.
		Data[ID95_PARAMETER_DOS_NAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\DOS Name\\0", "String", "WIN95", "", "", "0", ""};
		Data[ID95_PARAMETER_END_OF_JOB] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\EOJ\\0", "5", "OFF", "", "", "0", ""};
		// Default "17" equals the low end of the pair "17", "512".
		Data[ID95_PARAMETER_ENVIRONMENT_PAD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Environment Pad\\0", "DWORD", "17", "17", "512", "0", "String"};
		Data[ID95_PARAMETER_EXTENDED_FILE_HANDLES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Use Extended File Handles\\0","5" , "ON" , "", "", "0", ""};
		// Default "3" equals the high end of the pair "0", "3".
		Data[ID95_PARAMETER_FILE_CACHE_LEVEL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\File Cache Level\\0", "DWORD", "3", "0", "3", "0", "String"};
		Data[ID95_PARAMETER_FILE_WRITE_THROUGH] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\FILE WRITE THROUGH\\0", "5", "OFF" , "", "", "0", ""};
		Data[ID95_PARAMETER_FORCE_FIRST_NET_DRIVE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Force First Network Drive\\0", "5", "OFF", "", "", "0", ""};
		Data[ID95_PARAMETER_HANDLE_NET_ERR] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Handle Net Errors\\0", "5", "OFF", "", "", "0", ""};

		Data[ID95_PARAMETER_HOLD_FILES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Hold Files\\0", "5", "OFF", "", "", "0", ""};

		Data[ID95_PARAMETER_LARGE_INTERNET_PKTS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Large Internet Packets\\0", "5", "ON", "", "", "0", ""};
		// Default "65535" equals the high end of the pair "512", "65535", while LOCK_DELAY below
		// defaults to its low end, "1".
		Data[ID95_PARAMETER_LIP_START_SIZE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\LIP Start Size\\0", "DWORD", "65535", "512", "65535", "0", "String"};
		Data[ID95_PARAMETER_LOCK_DELAY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Lock Delay\\0", "DWORD", "1", "1", "65535", "0", "String"};
		Data[ID95_PARAMETER_LOCK_RETRIES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Lock Retries\\0", "DWORD", "5", "1", "65535", "0", "String"};
		// LOG_FILE and LOG_FILE_SIZE sit under the NIOS key. LOG_FILE_SIZE defaults to "65535"
		// with pair "0", "65536", one below its high end.
		Data[ID95_PARAMETER_LOG_FILE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Log File\\0", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_LOG_FILE_SIZE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Log File Size\\0", "DWORD", "65535", "0", "65536", "0", "String"};
		Data[ID95_PARAMETER_LONG_MACHINE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Long Machine Type\\0", "String", "IBM_PC", "", "", "0", ""};
		// Reads from the Link Support key. Default "4736" lies inside its pair "638", "24682".
		Data[ID95_PARAMETER_LSL_MAX_BUFFER_SIZE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Link Support\\Max Buffer Size\\0", "DWORD", "4736", "638", "24682", "0", "String"};
		// Default "0" equals the low end of its pair "0", "49152".
		Data[ID95_PARAMETER_MAX_CACHE_SIZE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Max Cache Size\\0", "DWORD", "0", "0", "49152", "0", "String"};
		Data[ID95_PARAMETER_MAX_CURDIR_LEN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Max Cur Dir Length\\0", "DWORD", "64", "64", "255", "0", "String"};
		Data[ID95_PARAMETER_MSG_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Message Timeout\\0", "DWORD", "0", "0", "10000", "0", "String"};
		Data[ID95_PARAMETER_MIN_TIME_NET] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Minimum Time To Net\\0", "DWORD", "0", "0", "65535", "0", "String"};
		// Default "1" with pair "0", "2", the middle of a three-value span.
		Data[ID95_PARAMETER_NAME_CACHE_LEVEL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Cache Level\\0", "DWORD", "1", "0", "2", "0", "String"};
		Data[ID95_PARAMETER_NCPMAX_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\NCP Max Timeout\\0", "DWORD", "30", "0", "65535", "0", "String"};
		// The default holds two space-separated words in one string, "NDS BIND", rather than a
		// "List" row.
		Data[ID95_PARAMETER_NW_PROTOCOLS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\NetWare Protocol\\0", "String", "NDS BIND", "", "", "0", ""};

		Data[ID95_PARAMETER_NET_STATUS_BUSY_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Net Status Busy Timeout\\0", "DWORD", "180", "1", "600", "0", "String"};
		Data[ID95_PARAMETER_NET_STATUS_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Net Status Timeout\\0", "DWORD", "30", "1", "600", "0", "String"};
		// Default "3" with pair "0", "9".
		Data[ID95_PARAMETER_NETWORK_PRINTERS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Network Printers\\0", "DWORD", "3", "0", "9", "0", "String"};
		Data[ID95_PARAMETER_OPPORTUNISTIC_LOCKING] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Opportunistic Locking\\0", "5", "OFF", "", "", "0", ""};
		// Tagged "2" with default "1", like SPX_WATCHDOGS and FRAME_TYPE_RAD; the pair columns
		// stay empty.
		Data[ID95_PARAMETER_PB_BUFFERS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\PB Buffers\\0", "2", "1", "", "", "0", ""};
		Data[ID95_PARAMETER_PB_READ_WIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Pburst Read Window Size\\0", "DWORD", "24", "3", "255", "0", "String"};
		Data[ID95_PARAMETER_PB_WRITE_WIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Pburst Write Window Size\\0", "DWORD", "10", "3", "255", "0", "String"};
		Data[ID95_PARAMETER_POLL_MSG_BUFFERS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\polled broadcast msg buffers\\0", "DWORD", "0", "0", "100", "0", "String"};
		// PRINT_HDR defaults to "64" and PRINT_TAIL to "16"; both use pair "0", "1024".
		Data[ID95_PARAMETER_PRINT_HDR] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Print Header\\0", "DWORD", "64", "0", "1024", "0", "String"};
		Data[ID95_PARAMETER_PRINT_TAIL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Print Tail\\0", "DWORD", "16", "0", "1024", "0", "String"};
		Data[ID95_PARAMETER_RO_COMPATIBILITY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Read Only Compatibility\\0", "5", "OFF", "", "", "0", ""};		
		Data[ID95_PARAMETER_REM_DRIVE_ENV] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Remove Drive From Environment\\0", "5","ON", "", "", "0", ""};
		Data[ID95_PARAMETER_REPLICA_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Replica Timeout\\0", "DWORD", "0", "0", "1000", "0", "String"};
		Data[ID95_PARAMETER_RESOLVE_NAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Resolve Name Using Primary\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_SEARCH_DIRS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Search Dir First\\0", "5", "OFF", "", "", "0", ""};
		// Default "1" equals the low end of its pair "1", "7".
		Data[ID95_PARAMETER_SEARCH_MODE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Search Mode\\0", "DWORD", "1", "1", "7", "0", "String"};
		Data[ID95_PARAMETER_SET_STATION_TIME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Set Station Time\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_SHORT_MACHINE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Short Machine Type\\0", "String", "IBM", "", "", "0", ""};
		Data[ID95_PARAMETER_SHRINK_PATH] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Shrink Path To Dot\\0", "5", "ON", "", "", "0", ""};
		// Default "1" with pair "0", "3", the same pair CHECKSUM uses.
		Data[ID95_PARAMETER_SIGNATURE_LEVEL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Signature Level\\0", "DWORD", "1", "0", "3", "0", "String"};
		Data[ID95_PARAMETER_TRUE_COMMIT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\True Commit\\0", "5", "OFF", "", "", "0", ""};
		// Back under the NIOS key, like ALERT_BEEP and the log rows.
		Data[ID95_PARAMETER_USE_VBIOS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NIOS\\Use Video BIOS\\0", "5", "OFF", "", "", "0", ""};
		// disconn mode.

		Data[ID95_PARAMETER_DISCONN_AUTHEN] = new String[] {
            "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\EnableDisconnectAuthent",
            "3", 
            "0", "", "", 
            "0", ""};
		// Among the disconnect-mode switches, this is the only one defaulting to "1"; the others
		// default to "0".
		Data[ID95_PARAMETER_DONT_SYNC_PW] = new String[] {
		    "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\SyncNDSPass", 
					"3", "1", "", "", 
                    "0", ""};
		// Default "3" with pair "0", "200"; column 6 is empty, unlike the advanced DWORD rows.
		Data[ID95_PARAMETER_DISCONN_RETRY_COUNT] = new String[] {
		    "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\RetryCount", "DWORD", "3", "0", "200", "0", ""};
		// This and the next row share the DisableNewAccounts key and differ only in the final
		// Connected or Disconnected segment.
		Data[ID95_PARAMETER_DISABLE_NEW_CONN] = new String[] {
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\DisableNewAccounts\\Connected", "3", "0", "", "", 
                "0", ""};
		Data[ID95_PARAMETER_DISABLE_NEW_DISCONN] = new String[] {
            "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\DisableNewAccounts\\Disconnected", "3", "0", "", "", 
            "0", ""};
		Data[ID95_PARAMETER_FORCE_LOCAL_LOGIN] = new String[] {"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\ForceLocalLogin","3", "0", "", "", 
		"0", ""};
		Data[ID95_PARAMETER_PASS_BLANK_PW] = new String[] {"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Login\\DisconnectMode\\PassBlank","3", "0", "", "",
		"0", ""};
        Data[ID95_PARAMETER_DISABLE_WIN_PASSWORD] = new String[] {"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Policies\\Network\\DisablePwdCaching", "3", "0", "", "", 
        "0", ""};

		// Tagged "5" and defaulting to "ON", like the CMD_USEDHCP row later.
		Data[ID95_PARAMETER_SLP_USE_DHCP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\DHCP\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Active Discovery\\0", "5", "ON", "", "", "0", ""};		
		Data[ID95_PARAMETER_SLP_MULTICAST_RADIUS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Multicast Radius\\0", "DWORD", "32", "1", "32", "0", "String"};
		Data[ID95_PARAMETER_SLP_BROAD_FOR_MULTI] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Use Broadcast For Multicast\\0", "5", "OFF", "", "", "0", ""};
		// Default "1400" inside the pair "576", "4096".
		Data[ID95_PARAMETER_SLP_MAX_TRANS_UNIT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\MTU\\0", "DWORD", "1400", "576", "4096", "0", "String"};
		// Default "1" equals the low end of its pair "1", "60".
		Data[ID95_PARAMETER_SLP_TIME_CACHE_REPLIES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-0-CACHE-REPLIES\\0", "DWORD", "1", "1", "60", "0", "String"};
		// Default "10800" inside the pair "60", "60000"; the three TIME rows after it share the
		// high end "60000".
		Data[ID95_PARAMETER_SLP_TIME_REG_LIFETIME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-1-REG-LIFETIME\\0", "DWORD", "10800", "60", "60000", "0", "String"};
		Data[ID95_PARAMETER_SLP_TIME_QUIT_SA_Q] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-8-QUIT-SA-Q\\0", "DWORD", "15", "1", "60000", "0", "String"};
		Data[ID95_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-10-WAIT-REG-DA-PASSIVE\\0", "DWORD", "2", "1", "60000", "0", "String"};
		Data[ID95_PARAMETER_SLP_TIME_QUIT_DA_WAIT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\TIME-6-QUIT-DA-WAIT\\0", "DWORD", "5", "1", "60000", "0", "String"};
		// "String" rows with an empty default and pair "0", "0"; they point at Requester values
		// although their indices sit in the SLP range.
		Data[ID95_PARAMETER_PROTOCOL_ORDER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Transport Order\\0", "String", "", "0", "0", "0", ""};
		Data[ID95_PARAMETER_PROTOCOL_NAMING] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare DOS Requester\\Name Resolving Order\\0", "String", "", "0", "0", "0", ""};
		// "List" row with pair "0", "65", read from the SRVLOC Scope value; SLP_DA below uses the
		// same layout.
		Data[ID95_PARAMETER_SLP_SCOPE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Scope\\0", "List", "", "0", "65", "0", ""};
		Data[ID95_PARAMETER_SLP_SCOPE_STATIC] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Static Scopes\\0", "5", "OFF", "0", "0", "0", ""};
		Data[ID95_PARAMETER_SLP_DA] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Directory Agent\\0", "List", "", "0", "65", "0", ""};
		Data[ID95_PARAMETER_SLP_DA_STATIC] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Static DAs\\0", "5", "OFF", "0", "0", "0", ""};
		Data[ID95_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\SRVLOC\\Active Discovery\\0", "5", "ON", "0", "0", "0", ""};

		// Typed "String" but numeric in content: default "20" with pair "0", "65535".
		Data[ID95_PARAMETER_IPX_RETRY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\IPX Retry Count\\0", "String", "20", "0", "65535", "0", ""};
		Data[ID95_PARAMETER_IPX_INT7A] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\INT7A\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_IPX_INT64] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\INT64\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_IPX_DIAGNOSTIC] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\IPX Diagnostics\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_IPX_PREALLOC_MEM] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\PRE-Allocate VGNMA memory\\0", "5", "OFF", "", "", "0", ""};
		Data[ID95_PARAMETER_IPX_SOURCE_ROUTING] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\Source Routing\\0", "5", "OFF", "", "", "0", ""};
		// PRIMARY is a "String" row with an empty default.
		Data[ID95_PARAMETER_IPX_PRIMARY_FRAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\PRIMARY\\0", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_IPX_FRAME_TYPE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\NET BIND\\0", "String", "", "", " ", "0", ""};
		// SPX_CONNECTIONS defaults to "15" within "1", "255". The three SPX timeouts below default
		// to "54", "108" and "540", each with pair "1", "65535".
		Data[ID95_PARAMETER_SPX_CONNECTIONS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Connections\\0", "String", "15", "1", "255", "0", ""};
		Data[ID95_PARAMETER_SPX_VERIFYTO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Verify Timeout\\0", "String", "54", "1", "65535", "0", ""};
		Data[ID95_PARAMETER_SPX_LISTENTO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Listen Timeout\\0", "String", "108", "1", "65535", "0", ""};
		Data[ID95_PARAMETER_SPX_ABORTTO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Abort Timeout\\0", "String", "540", "1", "65535", "0", ""};
		// Tagged "2" with default "1", matching PB_BUFFERS.
		Data[ID95_PARAMETER_SPX_WATCHDOGS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\SPX Watchdogs\\0","2", "1", "", "", "0", ""};

		// Same path as IPX_FRAME_TYPE but tagged "List" instead of "String".
		Data[ID95_PARAMETER_FRAME_TYPE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\NET BIND\\0", "List", "", "", "", "0", ""};

		// Reads the Bindings value rather than NET BIND, tagged "2" with default "1".
		Data[ID95_PARAMETER_FRAME_TYPE_RAD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Protocol IPX\\Bindings\\0", "2", "1", "", "", "0", ""};

		// Tagged "5" and defaulting to "ON" under the NWIP key.
		Data[ID95_PARAMETER_REMOTE_SETTINGS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Remote Config\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_DOMAIN_NAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NWIP Domain Name\\0", "String", "", "", "", "0", ""};
		// AUTORETRIES defaults to "1" within "0", "10", and AUTORETRY_SECS to "10" within "5",
		// "99"; both are typed "String".
		Data[ID95_PARAMETER_AUTORETRIES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\AutoRetries\\0", "String", "1", "0", "10", "0", ""};
		Data[ID95_PARAMETER_AUTORETRY_SECS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\AutoRetry Secs\\0", "String", "10", "5", "99", "0", ""};
		Data[ID95_PARAMETER_NSQ_BROADCAST] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NSQ Broadcast\\0", "5", "ON", "", "", "0", ""};
		Data[ID95_PARAMETER_NWIP1_1_COMPATABILITY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\NWIP1_1 Compatibility\\0", "5", "OFF", "", "", "0", ""};
		// The only row tagged "10"; its default is the literal "/v", read from the NWIP Command
		// Line value.
		Data[ID95_PARAMETER_VERBOSE_CHK] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Command Line\\0", "10", "/v", "", "", "0", ""};
		// NEAREST_SERV and PREF_DSS are "List" rows with empty defaults and empty pair columns.
		Data[ID95_PARAMETER_NEAREST_SERV] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Nearest NWIP Server\\0", "List", "", "", "", "0", ""};
		Data[ID95_PARAMETER_PREF_DSS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NWIP\\Preferred DSS\\0", "List", "", "", "", "0", ""};

		// Capture paths end in a plain value name with no \0. Default "1" equals the low end of
		// its pair "1", "255".
		Data[ID95_PARAMETER_NUM_COPIES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Number of Copies", "DWORD", "1", "1", "255", "0", ""};
		// FORM_FEED, ENABLE_TABS and AUTOENDCAP put "3" in column 5; the other capture switches
		// use "0".
		Data[ID95_PARAMETER_FORM_FEED] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Form Feed", "3", "1", "", "", "3", ""};
		Data[ID95_PARAMETER_ENABLE_TABS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Enable Tabs", "3", "0", "", "", "3", ""};
		// Default "8" inside the pair "1", "18".
		Data[ID95_PARAMETER_NUM_SPACES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Number of Spaces", "DWORD", "8", "1", "18", "0", ""};
		Data[ID95_PARAMETER_ENABLE_BANNER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Enable Banner", "3", "0", "", "", "0", ""};
		Data[ID95_PARAMETER_1ST_BANNER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\1st Banner Name", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_2ND_BANNER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\2nd Banner Name", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_HOLD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Hold", "3", "0", "", "", "0", ""};
		Data[ID95_PARAMETER_NOTIFY] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Notify", "3", "1", "", "", "0", ""};
		Data[ID95_PARAMETER_AUTOENDCAP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Auto Endcap", "3", "1", "", "", "3", ""};
		Data[ID95_PARAMETER_KEEP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Keep", "3", "0", "", "", "0", ""};
		// timeout
		Data[ID95_PARAMETER_TIMEOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Capture Flags\\Seconds before Timeout", "DWORD", "0", "0", "1000", "0", ""};

		// The three Host MIB lists share pair "0", "256" and empty defaults.
		Data[ID95_PARAMETER_HMIB_PRINTERS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\Printer\\0", "List", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_HMIB_MODEMS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\Modem\\0", "List", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_HMIB_TAPES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\TapeDrive\\0", "List", "", "0", "256", "0", ""};
		// A "String" row with default "1" and pair "0", "256", unlike the "List" rows around it.
		Data[ID95_PARAMETER_HMIB_DIRLEVEL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\SWDirectorySearchDepth\\0", "String", "1", "0", "256", "0", ""};
		Data[ID95_PARAMETER_HMIB_ADD_PATHS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Host MIB\\SWDirectorySearch\\0", "List", "", "0", "256", "0", ""};

		// The two ENABLE_ community rows use pair "0", "0"; the community strings themselves use
		// "0", "256".
		Data[ID95_PARAMETER_SNMP_ENABLE_MONITOR] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Enable Monitor Community\\0", "String", "", "0", "0", "0", ""};
		Data[ID95_PARAMETER_SNMP_MONITOR] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Monitor Community\\0", "String", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_SNMP_ENABLE_CONTROL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Enable Control Community\\0", "String", "", "0", "0", "0", ""};
		Data[ID95_PARAMETER_SNMP_CONTROL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\Control Community\\0", "String", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_SNMP_SYSNAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysName\\0", "String", "", "0", "255", "0", ""};
		Data[ID95_PARAMETER_SNMP_SYSLOCATION] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysLocation\\0", "String", "", "0", "255", "0", ""};
		Data[ID95_PARAMETER_SNMP_SYSCONTACT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SysContact\\0", "String", "", "0", "256", "0", ""};
		// Tagged "2" like PB_BUFFERS, but with an empty default and pair "0", "0".
		Data[ID95_PARAMETER_SNMP_ENABLE_TRAP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Desktop SNMP\\SNMPEnableAuthenTraps\\0", "2", "", "0", "0", "0", ""};

		// Tagged "3" with column 5 set to "3", default "1".
		Data[ID95_PARAMETER_GW_ENABLED] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Enabled", "3", "1", "", "", "3", ""};
		Data[ID95_PARAMETER_GW_PREF_SERVER] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Preferred Server", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_GW_PREF_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\Preferred Tree", "String", "", "", "", "0", ""};
		// Same tag and default as GW_ENABLED, but with "0" in column 5.
		Data[ID95_PARAMETER_PROXY_ENABLED] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\CProxy\\HTTP Proxy Enabled", "3", "1", "", "", "0", ""};

		// TSA values
		Data[ID95_PARAMETER_TSA_USERNAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\UserName\\0", "String", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_TSA_PASSWORD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\Password\\0", "String", "", "0", "256", "0", ""};
		Data[ID95_PARAMETER_TSA_PROTOCOL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\PrefProtocol\\0", "String", "", "0", "0", "0", ""};
		Data[ID95_PARAMETER_TSA_SERVERNAME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\ServerName\\0", "String", "", "0", "51", "0", ""};
		// Tagged "7" with lowercase defaults "off" and "on"; TASKBAR below follows the same form.
		Data[ID95_PARAMETER_TSA_AUTOREGISTER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\AutoRegister\\0", "7", "off", "0", "0", "0", ""};
		Data[ID95_PARAMETER_TSA_TASKBAR] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\TaskBarIcon\\0", "7", "on", "0", "0", "0", ""};
		// The path ends in a "Drive A" value name rather than \0. It is a "List" row with default
		// "off" and "3" in column 5.
		Data[ID95_PARAMETER_TSA_RESOURCES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\NetWare TSA\\IncludeDrives\\Drive A", "List", "off", "0", "0", "3", ""};

		// CMD_SCOPE is written before CMD_GW even though GW has the lower index.
		Data[ID95_PARAMETER_CMD_SCOPE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\CMD Scope\\0", "String", "", "", "", "0", ""};
		Data[ID95_PARAMETER_CMD_GW] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Migration Agents\\0", "List", "", "", "", "0", ""};
		// A "String" row with default "15" and pair "0", "65535".
		Data[ID95_PARAMETER_CMD_UPDTIME] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Migration Agent List Stale Time\\0", "String", "15", "0", "65535", "0", ""};
		Data[ID95_PARAMETER_CMD_NETNUM] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\CMD Network Number\\0", "String", "FFFFFFFD", "", "", "0", ""};
		// Tagged "5" and defaulting to "ON" under the CMD key.
		Data[ID95_PARAMETER_CMD_USEDHCP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\CMD\\Use DHCP\\0", "5", "ON", "", "", "0", ""};

		// Default "540" inside the pair "1", "60000".
		Data[ID95_PARAMETER_WM_NDS_REFRESH_RATE] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\NDS Refresh Rate", "DWORD", "540", "1", "60000", "0", ""};
		// Tagged "3" with default "1" and "3" in column 5.
		Data[ID95_PARAMETER_WM_ENABLE] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Enabled", "3", "1", "", "", "3", ""};

		// From here the menu-item rows share one layout: the Menu Items key, tag "4", default
		// "YES", empty pair columns and "0" in column 5.
		Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_USER_INFO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable User Info", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_MODIFY_LOGIN_SCRIPT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Modify Login Script", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Systray Icon", "4", "YES", "", "", "0", ""};
		// Breaks the menu-item layout by reading NoTrayIcon from a SOFTWARE key as a "3"-tagged
		// switch defaulting to "0".
		Data[ID95_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON] = new String[]{"HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\NoTrayIcon", "3", "0", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_SALVAGE_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Salvage Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_CHANGE_PASSWORD] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Change Password", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_PURGE_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Purge Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_MAP_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Map Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_CAPTURE_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Capture Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_END_CAPTURE_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable End Capture Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_WHOAMI_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Who Am I Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_LOGOUT_OF_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Logout of Tree", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Authenticate To Tree", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Login To Tree", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NDS_PERSONAL_INFO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Personal Information", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NDS_WORK_INFO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Work Information", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NDS_MAILING_INFO] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NDS Mailing Information", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_LOGIN_ADMIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login Administration", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_PASSWORD_ADMIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Password Administration", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_GRP_MEMBER_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Group Membership Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_SET_CURRENT_TREE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Set Current Tree", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NWCOPY_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Copy Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_LOGOUT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Logout of Server", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_AUTHENTICATE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Authenticate to Server", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_LOGIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login to Server", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_LOGIN_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Login Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_DISC_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Disconnect Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NW_UTIL] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Utilities", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_OBJ_PROP_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Object Properties Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Systray Config Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_BROWSE_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Browse To Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Show Parent Context", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_SET_DEF_CONTEXT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Set Default Context", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Modify Container Script", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NW_HELP] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Novell Client Help", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_NW_PROPERTIES] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Novell Client Properties", "4", "YES", "", "", "0", ""};

		// The trustee and inherited-rights rows use the same Menu Items layout as the block above.
		Data[ID95_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Trustee Rights Dialog", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_ENABLE_IR_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Inherited Rights Dialog", "4", "YES", "", "", "0", ""};

		// The two Initial Login rows default to "NO".
		Data[ID95_PARAMETER_CANCEL_DESKTOP_LOGIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Initial Login\\Cancel Desktop Login", "4", "NO", "", "", "0", ""};
		Data[ID95_PARAMETER_FORCE_LOGIN_DLG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Initial Login\\Force Login Dialog", "4", "NO", "", "", "0", ""};
		// The Browse Settings rows default to "NO" for SHOW_NDS_DESC and "YES" for the three after
		// it.
		Data[ID95_PARAMETER_SHOW_NDS_DESC] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show NDS Description", "4", "NO", "", "", "0", ""};
		Data[ID95_PARAMETER_SHOW_CURRENT_CONN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show Current Connections", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_SHOW_BIND_SERVERS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show Bindery Servers", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_SHOW_NDS_OBJS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Browse Settings\\Show NDS Objects", "4", "YES", "", "", "0", ""};
		// Reads from a Connections key and defaults to "NO".
		Data[ID95_PARAMETER_FORCE_BINDERY_CONNS] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Connections\\Force Bindery Connections", "4", "NO", "", "", "0", ""};

		// The property-page rows share one layout: the Property Pages key, tag "4" and default
		// "YES".
		Data[ID95_PARAMETER_DISP_SERVER_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Server Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_TREE_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Tree Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_CONTAINER_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Container Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_DS_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Directory Services Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_BIND_SERV_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Bindery Services Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_DIR_MAP_OBJ_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Directory Map Object Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_VOL_STATS_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Volume Statistics Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_DISP_VOL_INFO_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display Volume Information Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_NW_RIGHTS_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display NetWare Rights Page", "4", "YES", "", "", "0", ""};
		Data[ID95_PARAMETER_NW_INFO_PAGE] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Property Pages\\Display NetWare Information Page", "4", "YES", "", "", "0", ""};

		// Send Message key, tag "4", default "NO".
		Data[ID95_PARAMETER_FILTER_USER_LIST] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Send Message\\Filter User List", "4", "NO", "", "", "0", ""};
        // Outside the vendor keys; a "3"-tagged switch defaulting to "0" at the platform's
        // Network\Logon\MustBeValidated value.
        Data[ID95_PARAMETER_REQUIRE_INITIAL_LOGIN] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Logon\\MustBeValidated", "3", "0", "", "", "0", ""};
        Data[ID95_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Change Context Dialog", "4", "YES", "", "", "0", ""};
        Data[ID95_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable NetWare Connections Dialog", "4", "YES", "", "", "0", ""};
        // The only one of these last four menu rows that defaults to "NO"; the send-to-user row
        // after it defaults to "YES".
        Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message To Server Dialog", "4", "NO", "", "", "0", ""};
        Data[ID95_PARAMETER_ENABLE_SEND_MESSAGE_TO_USER] = new String[]{"HKEY_LOCAL_MACHINE\\Network\\Novell\\System Config\\Network Provider\\Menu Items\\Enable Send Message To User Dialog", "4", "YES", "", "", "0", ""};

	}

	/**
	 * Completes the whole load during construction, so a caller gets an instance whose table is
	 * installed and has been read, plus one rewrite and reread when the first read reports
	 * failure.
	 */
	public ClientConfigParameters95(AttributeWrapper data) 
	{
		// Passes the AttributeWrapper to the parent before anything else, as Java requires for a
		// super call.
		super(data);
		// Fills the table first, because setData receives Data immediately after.
		createData();

        // Installs the shared table in the parent; readDS below can only read rows that are
        // already present.
        setData(Data);

		// rewrite defaults when the stored configuration could not be read
		if (!readDS())
		{
			// Runs only after the first readDS returned false.
			rewrite();
			// The result of this second read is not checked, so the constructor goes on whether it
			// succeeds or not.
			readDS();
		}
		// Called last, after the table is installed and the read attempts are over.
		createWriteAlwaysParams();
	}
}
