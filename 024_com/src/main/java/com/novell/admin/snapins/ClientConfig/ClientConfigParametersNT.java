/*
 * Holds a fixed table of registry-backed client settings and loads it each time an instance is
 * built. Each public int constant, from 0 up to EOL minus one, is a row index into the static Data
 * table. Each row gives a value path under HKEY_LOCAL_MACHINE, a type code, a default written as
 * text, and four further text fields. The constructor fills Data, passes it to the inherited
 * setData, then calls readDS. Only when readDS returns false does it call rewrite and readDS once
 * more, and createWriteAlwaysParams runs last on both paths. Because Data is static, every
 * instance works with the same table object.
 */
package com.novell.admin.snapins.ClientConfig;

/**
 * Package-private subclass of ClientConfigParameters. Its own code only builds the row table and,
 * in the constructor, calls the inherited setData, readDS, rewrite and createWriteAlwaysParams in
 * a fixed order. It adds no other methods, so any behaviour beyond that order comes from the
 * parent class.
 */
class ClientConfigParametersNT extends ClientConfigParameters {
    protected ClientConfigParameters param;

    /**
     * The IDNT_ constants run from 0 to 175 with no gaps, in declaration order, so each one names
     * exactly one row of Data. To add a setting, take the next free number, raise EOL by one and
     * give the row an assignment in createData. Otherwise the new index falls outside Data or
     * keeps an empty row.
     */
    public final static int IDNT_PARAMETER_LOCATION_PROFILES = 0;

    /**
     * Indices 1 to 9 are the group whose rows createData fills last, after the other sections. All
     * nine paths share one key prefix ending in the TSA key. Their rows use type codes that appear
     * nowhere else in the table: String, 7, 8 and List.
     */
    public final static int IDNT_PARAMETER_TSA_PREFERRED_SERVER = 1;

    public final static int IDNT_PARAMETER_TSA_PROTOCOL = 2;

    public final static int IDNT_PARAMETER_TSA_EVENTS_CONNECTION = 3;

    public final static int IDNT_PARAMETER_TSA_EVENTS_REGISTRATION = 4;

    public final static int IDNT_PARAMETER_TSA_EVENTS_SECURITY = 5;

    public final static int IDNT_PARAMETER_TSA_EVENTS_SERVICE = 6;

    public final static int IDNT_PARAMETER_TSA_ALLOW_BACKUP_USER = 7;

    public final static int IDNT_PARAMETER_TSA_AUTO_REGISTER = 8;

    public final static int IDNT_PARAMETER_TSA_DRIVES = 9;

    /**
     * Index 10 is filled right after index 0 in createData. The jump over indices 1 to 9 in the
     * statement order has no effect, because rows are stored by index and not by position.
     */
    public final static int IDNT_PARAMETER_FIRST_NET_DRIVE = 10;

    /**
     * Indices 11 to 14 are filled next to each other and share the NetWareWorkstation Parameters
     * key prefix. Indices 13 and 14 form a list pair whose paths differ only by a Key segment.
     */
    public final static int IDNT_PARAMETER_PREFERRED_SERVER = 11;

    public final static int IDNT_PARAMETER_PREFERRED_TREE = 12;

    public final static int IDNT_PARAMETER_TREE = 13;


    public final static int IDNT_PARAMETER_CONTEXT = 14;

    public final static int IDNT_PARAMETER_POLICY_FILE = 15;

    public final static int IDNT_PARAMETER_BITMAP_FILE = 16;

    public final static int IDNT_PARAMETER_HEADER_TEXT = 17;

    public final static int IDNT_PARAMETER_SHOW_LOCATION = 18;

    public final static int IDNT_PARAMETER_SHOW_ADVANCED = 19;

    public final static int IDNT_PARAMETER_SHOW_VARIABLES = 20;

    public final static int IDNT_PARAMETER_SHOW_CLEAR_CONN = 21;

    /**
     * Indices 52 to 62 and 66 to 72 name settings whose rows, where present, all sit under the
     * srvloc Parameters key. The numeric ones among them carry a lower and an upper text field
     * around their default.
     */
    public final static int IDNT_PARAMETER_SHOW_WS_ONLY = 22;

    public final static int IDNT_PARAMETER_DEFAULT_POLICY_SUPPORT = 23;

    public final static int IDNT_PARAMETER_SHOW_SINGLE_SIGNON = 24;

    public final static int IDNT_PARAMETER_ENABLE_SSO = 25;

    public final static int IDNT_PARAMETER_CXLLGN_ENABLED = 26;

    public final static int IDNT_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED = 27;

    public final static int IDNT_PARAMETER_CXLLGN_SEARCH_TIMEOUT = 28;

    public final static int IDNT_PARAMETER_CXLLGN_TREE = 29;

    public final static int IDNT_PARAMETER_CXLLGN_CATALOG = 30;

    /**
     * Indices 70, 71 and 72 get no assignment in createData. Their rows stay the six-element
     * arrays of nulls allocated with Data, unlike every other row, which has seven filled fields.
     */
    public final static int IDNT_PARAMETER_BROADCAST_MODE = 31;

    public final static int IDNT_PARAMETER_DOS_NAME = 32;

    public final static int IDNT_PARAMETER_LARGE_INTERNET_PKTS = 33;

    public final static int IDNT_PARAMETER_LIP_START_SIZE = 34;

    public final static int IDNT_PARAMETER_LONG_MACHINE = 35;

    public final static int IDNT_PARAMETER_LSL_MAX_BUFFER_SIZE = 36;

    public final static int IDNT_PARAMETER_MIN_TIME_NET = 37;

    public final static int IDNT_PARAMETER_PB_BUFFERS = 38;

    public final static int IDNT_PARAMETER_PB_READ_WIN = 39;

    public final static int IDNT_PARAMETER_PB_WRITE_WIN = 40;

    public final static int IDNT_PARAMETER_SIGNATURE_LEVEL = 41;

    public final static int IDNT_PARAMETER_SHORT_MACHINE = 42;

    /**
     * Indices 94 to 99 are three CHK/TXT pairs. Each pair shares one numbered Options subkey under
     * the DHCP Parameters key. The CHK row names KeyType with type code 9, and the TXT row names
     * RegLocation as a String.
     */
    public final static int IDNT_PARAMETER_RECONNECT_LEVEL = 43;

    public final static int IDNT_PARAMETER_LONG_NAME_SUPPORT = 44;

    public final static int IDNT_PARAMETER_SYNCHRONIZE_TIME = 45;

    /**
     * Indices 100 to 103 share the CProxy key prefix. Two are type 3 flags defaulting to 1, and
     * two are empty String defaults.
     */
    public final static int IDNT_PARAMETER_NAME_RES_TIMEOUT = 46;

    public final static int IDNT_PARAMETER_REPLICA_TIMEOUT = 47;

    /**
     * Indices 104 to 111 share the NWCMD Parameters key prefix. They mix DWORD, String, List and
     * type 3 rows.
     */
    public final static int IDNT_PARAMETER_LIMIT_SAP = 48;

    public final static int IDNT_PARAMETER_FILE_CACHING = 49;

    public final static int IDNT_PARAMETER_FILE_COMMIT = 50;

    public final static int IDNT_PARAMETER_SERVER_CACHE_TIMEOUT = 51;

    /**
     * Indices 112 to 116 share the Workstation Manager key prefix. 116 is the only one of them
     * that reaches into the deeper Scheduler subkey.
     */
    public final static int IDNT_PARAMETER_SLP_USE_DHCP = 52;

    public final static int IDNT_PARAMETER_SLP_ACTIVE_DISCOVERY = 53;

    public final static int IDNT_PARAMETER_SLP_MULTICAST_RADIUS = 54;

    public final static int IDNT_PARAMETER_SLP_BROAD_FOR_MULTI = 55;

    public final static int IDNT_PARAMETER_SLP_MAX_TRANS_UNIT = 56;

    public final static int IDNT_PARAMETER_SLP_TIME_CACHE_REPLIES = 57;

    public final static int IDNT_PARAMETER_SLP_TIME_REG_LIFETIME = 58;

    public final static int IDNT_PARAMETER_SLP_TIME_QUIT_SA_Q = 59;

    public final static int IDNT_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS = 60;

    public final static int IDNT_PARAMETER_SLP_TIME_QUIT_IDLE_CON = 61;

    public final static int IDNT_PARAMETER_SLP_TIME_QUIT_DA_WAIT = 62;

    public final static int IDNT_PARAMETER_PREF_PROTOCOL = 63;

    public final static int IDNT_PARAMETER_PP_IP_NAMING = 64;

    public final static int IDNT_PARAMETER_PP_IPX_NAMING = 65;

    public final static int IDNT_PARAMETER_SLP_SCOPE = 66;

    public final static int IDNT_PARAMETER_SLP_SCOPE_STATIC = 67;

    public final static int IDNT_PARAMETER_SLP_DA = 68;

    public final static int IDNT_PARAMETER_SLP_DA_STATIC = 69;

    public final static int IDNT_PARAMETER_SLP_FILTER = 70;

    public final static int IDNT_PARAMETER_SLP_TYPE = 71;

    public final static int IDNT_PARAMETER_SLP_STRICT_FILTER = 72;

    public final static int IDNT_PARAMETER_NUM_COPIES = 73;

    public final static int IDNT_PARAMETER_FORM_FEED = 74;

    public final static int IDNT_PARAMETER_ENABLE_TABS = 75;

    public final static int IDNT_PARAMETER_NUM_SPACES = 76;

    public final static int IDNT_PARAMETER_ENABLE_BANNER = 77;

    public final static int IDNT_PARAMETER_1ST_BANNER = 78;

    public final static int IDNT_PARAMETER_2ND_BANNER = 79;

    public final static int IDNT_PARAMETER_HOLD = 80;

    public final static int IDNT_PARAMETER_NOTIFY = 81;

    public final static int IDNT_PARAMETER_KEEP = 82;

    public final static int IDNT_PARAMETER_REMOTE_SETTINGS = 83;

    public final static int IDNT_PARAMETER_DOMAIN_NAME = 84;

    public final static int IDNT_PARAMETER_AUTORETRIES = 85;

    public final static int IDNT_PARAMETER_AUTORETRY_SECS = 86;

    public final static int IDNT_PARAMETER_NSQ_BROADCAST = 87;

    public final static int IDNT_PARAMETER_NWIP1_1_COMPATABILITY = 88;

    public final static int IDNT_PARAMETER_CUSTOM_PORT = 89;

    public final static int IDNT_PARAMETER_PORT_NUMBER = 90;

    public final static int IDNT_PARAMETER_VERBOSE = 91;

    public final static int IDNT_PARAMETER_NEAREST_SERV = 92;

    public final static int IDNT_PARAMETER_PREF_DSS = 93;

    public final static int IDNT_PARAMETER_DHCP_SERVER_CHK = 94;

    public final static int IDNT_PARAMETER_DHCP_SERVER_TXT = 95;

    public final static int IDNT_PARAMETER_DHCP_TREE_CHK = 96;

    public final static int IDNT_PARAMETER_DHCP_TREE_TXT = 97;

    public final static int IDNT_PARAMETER_DHCP_CONTEXT_CHK = 98;

    public final static int IDNT_PARAMETER_DHCP_CONTEXT_TXT = 99;

    public final static int IDNT_PARAMETER_GW_ENABLED = 100;

    public final static int IDNT_PARAMETER_GW_PREF_SERVER = 101;

    public final static int IDNT_PARAMETER_GW_PREF_TREE = 102;

    public final static int IDNT_PARAMETER_GW_PROXY_ENABLED = 103;

    public final static int IDNT_PARAMETER_CMD_TIMEOUT = 104;

    public final static int IDNT_PARAMETER_CMD_ADVERTISE = 105;

    public final static int IDNT_PARAMETER_CMD_USEDHCP = 106;

    public final static int IDNT_PARAMETER_CMD_NETNUM = 107;

    public final static int IDNT_PARAMETER_CMD_UPDTIME = 108;

    public final static int IDNT_PARAMETER_CMD_GW = 109;

    public final static int IDNT_PARAMETER_CMD_ENABLED = 110;

    public final static int IDNT_PARAMETER_CMD_USEDEFAULT = 111;

    public final static int IDNT_PARAMETER_WM_ENABLE = 112;

    public final static int IDNT_PARAMETER_WM_TREE = 113;

    public final static int IDNT_PARAMETER_WM_VOLATILE_CACHE_ENABLE = 114;

    public final static int IDNT_PARAMETER_WM_VOLATILE_CACHE_AGING = 115;

    public final static int IDNT_PARAMETER_WM_WS_NDS_REFRESH_RATE = 116;

    public final static int IDNT_PARAMETER_ENABLE_SEND_MESSAGE = 117;

    public final static int IDNT_PARAMETER_ENABLE_USER_INFO = 118;

    public final static int IDNT_PARAMETER_MODIFY_LOGIN_SCRIPT = 119;

    public final static int IDNT_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON = 120;

    public final static int IDNT_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON = 121;

    public final static int IDNT_PARAMETER_ENABLE_SALVAGE_DIALOG = 122;

    public final static int IDNT_PARAMETER_CHANGE_PASSWORD = 123;

    public final static int IDNT_PARAMETER_ENABLE_PURGE_DIALOG = 124;

    public final static int IDNT_PARAMETER_ENABLE_MAP_DIALOG = 125;

    public final static int IDNT_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG = 126;

    public final static int IDNT_PARAMETER_ENABLE_CAPTURE_DIALOG = 127;

    public final static int IDNT_PARAMETER_ENABLE_END_CAPTURE_DIALOG = 128;

    public final static int IDNT_PARAMETER_ENABLE_WHOAMI_DIALOG = 129;

    public final static int IDNT_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG = 130;

    public final static int IDNT_PARAMETER_ENABLE_LOGOUT_OF_TREE = 131;

    public final static int IDNT_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE = 132;

    public final static int IDNT_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE = 133;

    public final static int IDNT_PARAMETER_ENABLE_NDS_PERSONAL_INFO = 134;

    public final static int IDNT_PARAMETER_ENABLE_NDS_WORK_INFO = 135;

    public final static int IDNT_PARAMETER_ENABLE_NDS_MAILING_INFO = 136;

    public final static int IDNT_PARAMETER_ENABLE_LOGIN_ADMIN = 137;

    public final static int IDNT_PARAMETER_ENABLE_PASSWORD_ADMIN = 138;

    public final static int IDNT_PARAMETER_ENABLE_GRP_MEMBER_DLG = 139;

    public final static int IDNT_PARAMETER_ENABLE_SET_CURRENT_TREE = 140;

    public final static int IDNT_PARAMETER_NW_COPY_DLG = 141;

    public final static int IDNT_PARAMETER_ENABLE_LOGOUT = 142;

    public final static int IDNT_PARAMETER_ENABLE_AUTHENTICATE = 143;

    public final static int IDNT_PARAMETER_ENABLE_LOGIN = 144;

    public final static int IDNT_PARAMETER_ENABLE_LOGIN_DLG = 145;

    public final static int IDNT_PARAMETER_ENABLE_DISC_DLG = 146;

    public final static int IDNT_PARAMETER_ENABLE_NW_UTIL = 147;

    public final static int IDNT_PARAMETER_ENABLE_OBJ_PROP_DLG = 148;

    public final static int IDNT_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG = 149;

    public final static int IDNT_PARAMETER_ENABLE_BROWSE_DLG = 150;

    public final static int IDNT_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT = 151;

    public final static int IDNT_PARAMETER_ENABLE_SET_DEF_CONTEXT = 152;

    public final static int IDNT_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT = 153;

    public final static int IDNT_PARAMETER_ENABLE_NW_HELP = 154;

    public final static int IDNT_PARAMETER_ENABLE_NW_PROPERTIES = 155;

    public final static int IDNT_PARAMETER_SHOW_NDS_DESC = 156;

    public final static int IDNT_PARAMETER_SHOW_CURRENT_CONN = 157;

    public final static int IDNT_PARAMETER_SHOW_BIND_SERVERS = 158;

    public final static int IDNT_PARAMETER_SHOW_NDS_OBJS = 159;

    public final static int IDNT_PARAMETER_FORCE_BINDERY_CONNS = 160;

    public final static int IDNT_PARAMETER_DISP_SERVER_PAGE = 161;

    public final static int IDNT_PARAMETER_DISP_TREE_PAGE = 162;

    public final static int IDNT_PARAMETER_DISP_CONTAINER_PAGE = 163;

    public final static int IDNT_PARAMETER_DISP_DS_PAGE = 164;

    public final static int IDNT_PARAMETER_DISP_BIND_SERV_PAGE = 165;

    public final static int IDNT_PARAMETER_DISP_DIR_MAP_OBJ_PAGE = 166;

    public final static int IDNT_PARAMETER_DISP_VOL_STATS_PAGE = 167;

    public final static int IDNT_PARAMETER_DISP_VOL_INFO_PAGE = 168;

    public final static int IDNT_PARAMETER_NW_RIGHTS_PAGE = 169;

    public final static int IDNT_PARAMETER_NW_INFO_PAGE = 170;

    public final static int IDNT_PARAMETER_FILTER_USER_LIST = 171;

    public final static int IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER = 172;

    public final static int IDNT_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG = 173;

    public final static int IDNT_PARAMETER_ENABLE_IR_DLG = 174;

    public final static int IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_USERS = 175;

    /**
     * EOL equals the number of IDNT_ constants: 176, one past the largest index, 175. It sizes the
     * first dimension of Data, so indexing Data with EOL or anything larger throws
     * ArrayIndexOutOfBoundsException.
     */
    public final static int EOL = 176;

    /**
     * Static, so the class has a single table. Every constructor call rewrites the rows of that
     * one array. The second dimension of 6 only sets up the initial null-filled rows. createData
     * replaces each row it touches with a new seven-element array, so afterwards most rows are
     * longer than this declaration suggests.
     */
    private static String[][] Data = new String[EOL][6];

    /**
     * Rows are stored by their index constant, so the statement order here need not follow the
     * constants, and a later assignment to an index replaces an earlier one. Each row has seven
     * fields. Field 0 is a full path whose last segment names the setting. Field 1 is a type code:
     * DWORD, String, List, or one of the digits 2, 3, 4, 5, 7, 8 or 9. Field 2 is the default as
     * text. Fields 3 and 4 are a numeric pair or empty. Field 5 is 0 or 3, and field 6 is always
     * empty.
     */
    private void createData() {
        // The one List row whose path ends in a named segment, ClientConfig, rather than a
        // numbered one. It has an empty default and 0 in fields 3, 4 and 5.
        Data[IDNT_PARAMETER_LOCATION_PROFILES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Location Profiles\\ClientConfig",
                "List", "",
                "0", "0",
                "0", ""};
        // A DWORD row with default 6 whose fields 3 and 4 are left empty. This differs from most
        // DWORD rows, such as BROADCAST_MODE with 0 inside 0 to 2. If those fields are ever parsed
        // with Integer.parseInt, the empty text throws NumberFormatException.
        Data[IDNT_PARAMETER_FIRST_NET_DRIVE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Parameters\\First Network Drive",
                "DWORD", "6", "", "",
                "0", ""};
        // The preferred server and tree rows are both String settings with an empty default and
        // empty numeric fields. Their paths differ only in the last segment.
        Data[IDNT_PARAMETER_PREFERRED_SERVER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Preferred Server",
                "String", "", "", "",
                "0", ""};
        // Same layout as the preferred server row above. Index 12 is separate from the multivalued
        // tree row at index 13.
        Data[IDNT_PARAMETER_PREFERRED_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Preferred Tree",
                "String", "", "", "",
                "0", ""};

        // multivalued: tree key and the context list under it
        Data[IDNT_PARAMETER_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Trees\\Key\\0",
                "List", "", "","",
                "0", ""};
        // Its path is the tree row's path with the Key segment removed. Both end in the segment 0,
        // so the two rows point at parallel positions under Trees.
        Data[IDNT_PARAMETER_CONTEXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Trees\\0",
                "List", "", "","",
                "0", ""};

        // A DWORD default of 1 with no bounds in fields 3 and 4, like the first network drive row.
        // Its path sits under the Policy Support key alongside the policy file row.
        Data[IDNT_PARAMETER_DEFAULT_POLICY_SUPPORT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Policy Support\\Check Default",
                "DWORD", "1", "", "",
                "0", ""};
        // Both the policy path and the two welcome screen rows after it are String settings with
        // empty defaults. Nothing in their rows bounds their length.
        Data[IDNT_PARAMETER_POLICY_FILE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Policy Support\\Policy Path",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_BITMAP_FILE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Welcome Screen\\Bitmap",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_HEADER_TEXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Welcome Screen\\Header Message",
                "String", "", "", "",
                "0", ""};
        // One of the seven rows with 3 in field 5. The others are FORM_FEED, ENABLE_TABS,
        // ENABLE_BANNER, GW_ENABLED, WM_ENABLE and TSA_DRIVES. All of these except TSA_DRIVES also
        // use type code 3.
        Data[IDNT_PARAMETER_SHOW_LOCATION] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Location",
                "3", "0", "", "",
                "3", ""};
        // Every type code 3 row in the table has a default of 0 or 1 and leaves fields 3 and 4
        // empty. Here the default is 1.
        Data[IDNT_PARAMETER_SHOW_ADVANCED] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Advanced",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_VARIABLES] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Variables",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_CLEAR_CONN] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Clear Connections",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_WS_ONLY] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Workstation Only",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_SINGLE_SIGNON] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Show SSO",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SSO] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Login\\Enable SSO",
                "3", "0", "", "",
                "0", ""};
        // Rows 26 to 30 share the Z XContext key prefix. The first two are type 3 flags with
        // default 0, the third is a bounded DWORD, and the last two are a list pair.
        Data[IDNT_PARAMETER_CXLLGN_ENABLED] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\RunContext",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CXLLGN_WILD_SEARCH_ALLOWED] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\AllowWild",
                "3", "0", "", "",
                "0", ""};
        // Default 2 equals the lower field 2, with 999 as the upper field. The default therefore
        // already sits at the bottom of the pair, with 997 steps of room above it.
        Data[IDNT_PARAMETER_CXLLGN_SEARCH_TIMEOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\SearchTimeout",
                "DWORD", "2", "2", "999",
                "0", ""};
        // This list pair follows the same pattern as the tree and context rows. One path ends in
        // Catalogs, Key, 0 and the other in Catalogs, 0, so the two rows stay aligned by that
        // trailing segment.
        Data[IDNT_PARAMETER_CXLLGN_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\Key\\0",
                "List", "", "","",
                "0", ""};
        Data[IDNT_PARAMETER_CXLLGN_CATALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Graphical Login\\NWLGE\\Z XContext\\Catalogs\\0",
                "List", "", "","",
                "0", ""};
        // Default 0 with fields 0 and 2, so the pair allows three whole values: 0, 1 and 2.
        Data[IDNT_PARAMETER_BROADCAST_MODE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Broadcast\\Mode",
                "DWORD", "0", "0", "2",
                "0", ""};
        // DOS_NAME, LONG_MACHINE and SHORT_MACHINE are the only String rows whose defaults are not
        // empty. All three leave fields 3 and 4 empty.
        Data[IDNT_PARAMETER_DOS_NAME] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\DOS_Name",
                "String", "WINNT", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_FILE_CACHING] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\File Caching",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_FILE_COMMIT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\File Commit",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_LARGE_INTERNET_PKTS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Large Internet Packets",
                "3", "1", "", "",
                "0", ""};
        // Default 65535 equals the upper field, with 512 as the lower field. Unlike most DWORD
        // rows, the default sits at the top of its pair.
        Data[IDNT_PARAMETER_LIP_START_SIZE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\LIP Start Size",
                "DWORD", "65535", "512", "65535",
                "0", ""};
        Data[IDNT_PARAMETER_LONG_MACHINE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Long Machine Type",
                "String", "IBM_PC", "", "",
                "0", ""};
        // The only row under the LSL Parameters key rather than NetWareWorkstation. Its default of
        // 4736 lies inside 638 to 24682.
        Data[IDNT_PARAMETER_LSL_MAX_BUFFER_SIZE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\LSL\\Parameters\\Max Buffer Size",
                "DWORD", "4736", "638", "24682",
                "0", ""};
        Data[IDNT_PARAMETER_MIN_TIME_NET] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Minimum Time To Net",
                "DWORD", "0", "0", "65535",
                "0", ""};
        Data[IDNT_PARAMETER_PB_BUFFERS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Burst Mode",
                "3", "1", "", "",
                "0", ""};
        // Default 36000 inside 1 to 65536. The write row below uses the same pair with a default
        // of 15000.
        Data[IDNT_PARAMETER_PB_READ_WIN] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Max Read Burst Size",
                "DWORD", "36000", "1", "65536",
                "0", ""};
        Data[IDNT_PARAMETER_PB_WRITE_WIN] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Max Write Burst Size",
                "DWORD", "15000", "1", "65536",
                "0", ""};
        // Default 1 with fields 0 and 3, so the pair allows four whole values from 0 to 3.
        Data[IDNT_PARAMETER_SIGNATURE_LEVEL] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Signature Level",
                "DWORD", "1", "0", "3",
                "0", ""};
        Data[IDNT_PARAMETER_SHORT_MACHINE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Short Machine Type",
                "String", "IBM", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_RECONNECT_LEVEL] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\Reconnect_Level",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_LONG_NAME_SUPPORT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\DosAppLongNameSupport",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SYNCHRONIZE_TIME] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NWGINA\\Login Screen\\Synchronize Time",
                "3", "1", "", "",
                "0", ""};
        // Default 10 inside 1 to 180. This row sits under the Policies Network key rather than the
        // service Parameters key used by its neighbours.
        Data[IDNT_PARAMETER_NAME_RES_TIMEOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NetWareWorkstation\\Policies\\Network\\\\Timeout in seconds",
                "DWORD", "10", "1", "180",
                "0", ""};
        // Default 0 equals the lower field, with 1000 as the upper field.
        Data[IDNT_PARAMETER_REPLICA_TIMEOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\ReplicaTimeout",
                "DWORD", "0", "0", "1000",
                "0", ""};
        Data[IDNT_PARAMETER_LIMIT_SAP] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\NetWareWorkstation\\Policies\\Network\\IPX\\Address Resolution Providers\\LimitSAP\\Level",
                "3", "1", "", "",
                "0", ""};
        // Default 21 inside 0 to 60.
        Data[IDNT_PARAMETER_SERVER_CACHE_TIMEOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareWorkstation\\Parameters\\ServerCacheTimeout",
                "DWORD", "21", "0", "60",
                "0", ""};
        // Type code 5 rows hold ON or OFF as text defaults. There are five of them: USE_DHCP,
        // ACTIVE_DISCOVERY, BROAD_FOR_MULTI, SCOPE_STATIC and DA_STATIC.
        Data[IDNT_PARAMETER_SLP_USE_DHCP] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\DHCP",
                "5", "ON", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_ACTIVE_DISCOVERY] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Active Discovery",
                "5", "ON", "", "",
                "0", ""};
        // Default 32 equals the upper field, with 1 as the lower field.
        Data[IDNT_PARAMETER_SLP_MULTICAST_RADIUS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Multicast Radius",
                "DWORD", "32", "1", "32",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_BROAD_FOR_MULTI] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Use Broadcast For Multicast",
                "5", "OFF", "", "",
                "0", ""};
        // Default 1400 inside 576 to 4096.
        Data[IDNT_PARAMETER_SLP_MAX_TRANS_UNIT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\MTU",
                "DWORD", "1400", "576", "4096",
                "0", ""};
        // The TIME rows keep the numbered value names exactly as written, so the path text must
        // match them character for character. This one allows 1 to 60 with default 1, the next
        // allows 60 to 60000 with default 10800, and the remaining four allow 1 to 60000.
        Data[IDNT_PARAMETER_SLP_TIME_CACHE_REPLIES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-0-CACHE-REPLIES",
                "DWORD", "1", "1", "60",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_TIME_REG_LIFETIME] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-1-REG-LIFETIME",
                "DWORD", "10800", "60", "60000",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_TIME_QUIT_SA_Q] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-8-QUIT-SA-Q",
                "DWORD", "15", "1", "60000",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_TIME_WAIT_REG_DA_PAS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-10-WAIT-REG-DA-PASSIVE",
                "DWORD", "2", "1", "60000",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_TIME_QUIT_IDLE_CON] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-12-QUIT-IDLE-CONNECTS",
                "DWORD", "5", "1", "60000",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_TIME_QUIT_DA_WAIT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\TIME-6-QUIT-DA-WAIT",
                "DWORD", "5", "1", "60000",
                "0", ""};
        // A DWORD row whose default and both bounds are 0, so the pair admits 0 as its only value.
        Data[IDNT_PARAMETER_PREF_PROTOCOL] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\\\Preferred",
                "DWORD", "0", "0", "0",
                "0", ""};
        // Written on one line but with the same seven fields as the other rows: a List type, an
        // empty default and 0 in fields 3, 4 and 5.
        Data[IDNT_PARAMETER_PP_IP_NAMING] = new String[]{ "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\IP\\Address Resolution Providers\\Configured\\0", "List", "", "0", "0", "0", "" };
        Data[IDNT_PARAMETER_PP_IPX_NAMING] = new String[]{ "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\NetWareWorkstation\\Policies\\Network\\IPX\\Address Resolution Providers\\Configured\\0", "List", "", "0", "0", "0", "" };
        // SLP_SCOPE and SLP_DA are the only List rows whose fields 3 and 4 hold 0 and 65. The
        // other List rows leave them at 0 and 0 or empty.
        Data[IDNT_PARAMETER_SLP_SCOPE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Scope\\0",
                "List", "", "0","65",
                "0", ""};
        // Type code 5 with default OFF and 0 in fields 3 and 4. SLP_DA_STATIC below uses the same
        // layout, paired with the SLP_DA list row.
        Data[IDNT_PARAMETER_SLP_SCOPE_STATIC] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Static Scopes",
                "5", "OFF", "0", "0",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_DA] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Directory Agent\\0",
                "List", "", "0", "65",
                "0", ""};
        Data[IDNT_PARAMETER_SLP_DA_STATIC] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\srvloc\\Parameters\\Static DAs",
                "5", "OFF", "0", "0",
                "0", ""};
        // Default 1 equals the lower field, with 255 as the upper field.
        Data[IDNT_PARAMETER_NUM_COPIES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Number of Copies",
                "DWORD", "1", "1", "255",
                "0", ""};
        // FORM_FEED, ENABLE_TABS and ENABLE_BANNER are type 3 flags with default 0 and 3 in field
        // 5. HOLD, NOTIFY and KEEP below are type 3 flags with 0 in field 5.
        Data[IDNT_PARAMETER_FORM_FEED] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Form Feed",
                "3", "0", "", "",
                "3", ""};
        Data[IDNT_PARAMETER_ENABLE_TABS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Enable Tabs",
                "3", "0", "", "",
                "3", ""};
        // Default 8 inside 1 to 18.
        Data[IDNT_PARAMETER_NUM_SPACES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Number of Spaces",
                "DWORD", "8", "1", "18",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_BANNER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Enable Banner",
                "3", "0", "", "",
                "3", ""};
        // Both banner name rows are String settings with empty defaults and no bounds.
        Data[IDNT_PARAMETER_1ST_BANNER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\1st Banner Name",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_2ND_BANNER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\2nd Banner Name",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_HOLD] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Hold",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_NOTIFY] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Notify",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_KEEP] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Network Provider\\Capture Flags\\Keep",
                "3", "0", "", "",
                "0", ""};
        // Type 3 flag with default 0. Like the rest of indices 83 to 93, it sits under the
        // NetWareIP Parameters key.
        Data[IDNT_PARAMETER_REMOTE_SETTINGS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Remote Config",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DOMAIN_NAME] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NWIP Domain Name",
                "String", "", "", "",
                "0", ""};
        // Default 1 equals the lower field, with 10 as the upper field. The retry seconds row
        // below allows 5 to 99 with default 10.
        Data[IDNT_PARAMETER_AUTORETRIES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\AutoRetries",
                "DWORD", "1", "1", "10",
                "0", ""};
        Data[IDNT_PARAMETER_AUTORETRY_SECS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\AutoRetry Secs",
                "DWORD", "10", "5", "99",
                "0", ""};
        Data[IDNT_PARAMETER_NSQ_BROADCAST] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NSQ Broadcast",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_NWIP1_1_COMPATABILITY] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\NWIP1_1 Compatibility",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CUSTOM_PORT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Use Custom Port",
                "3", "0", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_PORT_NUMBER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Port Number",
                "String", "ABCD", "", "",
                "0", ""};
        // The only row with type code 2. Its path ends in the segment 0, as the two list rows
        // after it do.
        Data[IDNT_PARAMETER_VERBOSE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\VerboseMode\\0",
                "2", "0", "", "",
                "0", ""};
        // NEAREST_SERV and PREF_DSS are List rows with empty defaults and empty fields 3 and 4.
        // They differ only in the segment before the trailing 0.
        Data[IDNT_PARAMETER_NEAREST_SERV] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Nearest NWIP Server\\0",
                "List", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_PREF_DSS] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NetWareIP\\Parameters\\Preferred DSS\\0",
                "List", "", "", "",
                "0", ""};

        /* DHCP Section */
        Data[IDNT_PARAMETER_DHCP_SERVER_CHK] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\85\\KeyType",
                "9", "0", "0", "0",
                "0", ""};
        // The String half of the first pair, with 0 and 255 in fields 3 and 4. The other two TXT
        // rows use the same pair. The three CHK rows use type code 9, default 0 and 0 in both
        // fields.
        Data[IDNT_PARAMETER_DHCP_SERVER_TXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\85\\RegLocation",
                "String", "", "0", "255",
                "0", ""};
        // Second CHK row, same layout as the first pair. Only the numbered Options subkey differs.
        Data[IDNT_PARAMETER_DHCP_TREE_CHK] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\86\\KeyType",
                "9", "0", "0", "0",
                "0", ""};
        Data[IDNT_PARAMETER_DHCP_TREE_TXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\86\\RegLocation",
                "String", "", "0", "255",
                "0", ""};
        Data[IDNT_PARAMETER_DHCP_CONTEXT_CHK] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\87\\KeyType",
                "9", "0", "0", "0",
                "0", ""};
        Data[IDNT_PARAMETER_DHCP_CONTEXT_TXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\DHCP\\Parameters\\Options\\87\\RegLocation",
                "String", "", "0", "255",
                "0", ""};

        /* Gateway Section */
        Data[IDNT_PARAMETER_GW_ENABLED] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Enabled",
                "3", "1", "", "",
                "3", ""};
        // GW_PREF_SERVER and GW_PREF_TREE are empty String defaults under CProxy. They mirror the
        // preferred server and tree rows at indices 11 and 12, but under a different key.
        Data[IDNT_PARAMETER_GW_PREF_SERVER] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Preferred Server",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_GW_PREF_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\Preferred Tree",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_GW_PROXY_ENABLED] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\CProxy\\HTTP Proxy Enabled",
                "3", "1", "", "",
                "0", ""};

        /* NWCMD Section */
        Data[IDNT_PARAMETER_CMD_TIMEOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\SlpTimeoutforRequester",
                "DWORD", "250", "0", "5000",
                "0", ""};
        // A String row whose path ends in the segment 0, the pattern most List rows use. Its type
        // code is nevertheless String, not List.
        Data[IDNT_PARAMETER_CMD_ADVERTISE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\Advertise_Scopes\\0",
                "String", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CMD_USEDHCP] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\UseDHCP",
                "3", "1", "", "",
                "0", ""};
        // The default 4294967293 exceeds Integer.MAX_VALUE, 2147483647, so Integer.parseInt throws
        // on it, while Long.parseLong accepts it. Fields 3 and 4 are empty, so no bounds apply to
        // it here.
        Data[IDNT_PARAMETER_CMD_NETNUM] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\CmdNetworkNumber",
                "DWORD", "4294967293", "", "",
                "0", ""};
        // Default 15 inside 0 to 65535.
        Data[IDNT_PARAMETER_CMD_UPDTIME] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\MgGwUpdateTime",
                "DWORD", "15", "0", "65535",
                "0", ""};
        // An NWCMD list row with empty default and empty fields 3 and 4, ending in the segment 0.
        Data[IDNT_PARAMETER_CMD_GW] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\MgGwList\\0",
                "List", "", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CMD_ENABLED] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\Enabled",
                "3", "1", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CMD_USEDEFAULT] = new String[]{
                "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\NWCMD\\Parameters\\UseDefaults",
                "3", "1", "", "",
                "0", ""};

        /* TSA Section */
        Data[IDNT_PARAMETER_TSA_PREFERRED_SERVER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\ServerName",
                "String", "",
                "0", "51",
                "0", ""};
        // String row with 0 and 255 in fields 3 and 4. The server name row above uses 0 and 51
        // instead.
        Data[IDNT_PARAMETER_TSA_PROTOCOL] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\Protocol",
                "String", "",
                "0", "255",
                "0", ""};
        // Type code 7 rows hold lower-case off as their default. There are four, indices 3 to 6,
        // and they differ only in the last path segment under LogLevel.
        Data[IDNT_PARAMETER_TSA_EVENTS_CONNECTION] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Connection",
                "7", "off",
                "0",
                "0", "0", ""};
        Data[IDNT_PARAMETER_TSA_EVENTS_REGISTRATION] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Registration",
                "7", "off",
                "0",
                "0", "0", ""};
        Data[IDNT_PARAMETER_TSA_EVENTS_SECURITY] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Security",
                "7", "off",
                "0",
                "0", "0", ""};
        Data[IDNT_PARAMETER_TSA_EVENTS_SERVICE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\LogLevel\\Service",
                "7", "off",
                "0",
                "0", "0", ""};
        // Type code 8 rows hold false as their default. There are two: ALLOW_BACKUP_USER and
        // AUTO_REGISTER.
        Data[IDNT_PARAMETER_TSA_ALLOW_BACKUP_USER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\BackupUser",
                "8", "false",
                "0",
                "0", "0", ""};
        Data[IDNT_PARAMETER_TSA_AUTO_REGISTER] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\AutoReg",
                "8", "false",
                "0",
                "0", "0", ""};
        // A List row whose path ends in a named segment, Drive A, and whose field 5 is 3. It is
        // the only non-flag row among the seven that carry 3 there.
        Data[IDNT_PARAMETER_TSA_DRIVES] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Netware TSA\\IncludeDrives\\Drive A",
                "List", "",
                "0",
                "0", "3", ""};

        /* Workstation Manager Section */
        Data[IDNT_PARAMETER_WM_ENABLE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Enabled",
                "3", "1", "", "",
                "3", ""};
        // String row with 0 and 32 in fields 3 and 4 and an empty default.
        Data[IDNT_PARAMETER_WM_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Identification\\Tree",
                "String", "", "0", "32",
                "0", ""};
        Data[IDNT_PARAMETER_WM_VOLATILE_CACHE_ENABLE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Volatile Cache Enable",
                "3", "0", "", "",
                "0", ""};
        // The upper field 2147483647 equals Integer.MAX_VALUE, so it still parses as an int. The
        // default and the lower field are both 0.
        Data[IDNT_PARAMETER_WM_VOLATILE_CACHE_AGING] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Volatile Cache Aging",
                "DWORD", "0", "0", "2147483647",
                "0", ""};
        // Default 540 inside 1 to 60000.
        Data[IDNT_PARAMETER_WM_WS_NDS_REFRESH_RATE] = new String[]{
                "HKEY_LOCAL_MACHINE\\SOFTWARE\\Novell\\Workstation Manager\\Scheduler\\NDS Refresh Rate",
                "DWORD", "540", "1", "60000",
                "0", ""};

        /* Network Provider menu items */
        Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message Dialog",
                "4", "YES", "", "",
                "0", ""};
        // Type code 4 rows default to YES unless stated otherwise. Only four default to NO:
        // SEND_MESSAGE_TO_SERVER, SHOW_NDS_DESC, FORCE_BINDERY_CONNS and FILTER_USER_LIST.
        Data[IDNT_PARAMETER_ENABLE_TRUSTEE_RIGHTS_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Trustee Rights Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_IR_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Inherited Rights Dialog",
                "4", "YES", "", "",
                "0", ""};
        // One of the four type 4 rows whose default is NO.
        Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_SERVER] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message To Server Dialog",
                "4", "NO", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SEND_MESSAGE_TO_USERS] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Send Message To User Dialog",
                "4", "YES", "", "",
                "0", ""};

        Data[IDNT_PARAMETER_ENABLE_USER_INFO] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable User Info",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_MODIFY_LOGIN_SCRIPT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Modify Login Script",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NOVELL_SYSTRAY_ICON] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Systray Icon",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SCHED_SYSTRAY_ICON] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Scheduler Icon",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SALVAGE_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Salvage Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_CHANGE_PASSWORD] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Change Password",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_PURGE_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Purge Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_MAP_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Map Dialog",
                "4", "YES", "", "",
                "0", ""};
        // Index 126 is assigned again further down with identical contents. That later statement
        // replaces this array, so the table ends up the same either way.
        Data[IDNT_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Connections Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_CAPTURE_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Capture Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_END_CAPTURE_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable End Capture Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_WHOAMI_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Who Am I Dialog",
                "4", "YES", "", "",
                "0", ""};

        Data[IDNT_PARAMETER_ENABLE_LOGOUT_OF_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Logout of Tree",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_AUTHENTICATE_TO_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Authenticate To Tree",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NDS_LOGIN_TO_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Login To Tree",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NDS_PERSONAL_INFO] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Personal Information",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NDS_WORK_INFO] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Work Information",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NDS_MAILING_INFO] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NDS Mailing Information",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_LOGIN_ADMIN] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login Administration",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_PASSWORD_ADMIN] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Password Administration",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_GRP_MEMBER_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Group Membership Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SET_CURRENT_TREE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Set Current Tree",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_NW_COPY_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Copy Dialog",
                "4", "YES", "", "",
                "0", ""};

        Data[IDNT_PARAMETER_ENABLE_LOGOUT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Logout of Server",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_AUTHENTICATE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Authenticate to Server",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_LOGIN] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login to Server",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_LOGIN_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Login Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_DISC_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Disconnect Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NW_UTIL] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Utilities",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_OBJ_PROP_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Object Properties Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SYSTRAY_CONFIG_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Systray Config Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_BROWSE_DLG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Browse To Dialog",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SHOW_PARENT_CONTEXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Show Parent Context",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_SET_DEF_CONTEXT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Set Default Context",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_MOD_CONTAINER_SCRIPT] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Modify Container Script",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NW_HELP] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Novell Client Help",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_ENABLE_NW_PROPERTIES] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Novell Client Properties",
                "4", "YES", "", "",
                "0", ""};
        // Placed after the other menu items although its index is 130. Placement does not matter
        // because the row is stored by index.
        Data[IDNT_PARAMETER_ENABLE_CHANGE_CONTEXT_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable Change Context Dialog",
                "4", "YES", "", "",
                "0", ""};
        // Second assignment to index 126, equal in every field to the earlier one. Its array
        // replaces the earlier one in Data.
        Data[IDNT_PARAMETER_ENABLE_NETWARE_CONNECTIONS_DIALOG] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Menu Items\\Enable NetWare Connections Dialog",
                "4", "YES", "", "",
                "0", ""};

        // The Browse Settings rows cover indices 156 to 159. Only this one defaults to NO.
        Data[IDNT_PARAMETER_SHOW_NDS_DESC] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show NDS Description",
                "4", "NO", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_CURRENT_CONN] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show Current Connections",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_BIND_SERVERS] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show Bindery Servers",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_SHOW_NDS_OBJS] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Browse Settings\\Show NDS Objects",
                "4", "YES", "", "",
                "0", ""};

        // The only row under the Connections key, with default NO.
        Data[IDNT_PARAMETER_FORCE_BINDERY_CONNS] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Connections\\Force Bindery Connections",
                "4", "NO", "", "",
                "0", ""};

        // Indices 161 to 170 are Property Pages rows, all with default YES.
        Data[IDNT_PARAMETER_DISP_SERVER_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Server Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_TREE_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Tree Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_CONTAINER_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Container Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_DS_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Directory Services Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_BIND_SERV_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Bindery Services Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_DIR_MAP_OBJ_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Directory Map Object Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_VOL_STATS_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Volume Statistics Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_DISP_VOL_INFO_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display Volume Information Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_NW_RIGHTS_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display NetWare Rights Page",
                "4", "YES", "", "",
                "0", ""};
        Data[IDNT_PARAMETER_NW_INFO_PAGE] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Property Pages\\Display NetWare Information Page",
                "4", "YES", "", "",
                "0", ""};
        // The only row under the Send Message key, with default NO. Index 171 is the last filled
        // here.
        Data[IDNT_PARAMETER_FILTER_USER_LIST] = new String[]{
                "HKEY_LOCAL_MACHINE\\Software\\Novell\\Network Provider\\Send Message\\Filter User List",
                "4", "NO", "", "",
                "0", ""};
    }

    /**
     * Takes the AttributeWrapper handed on to the parent class. The constructor then fixes the
     * order of table setup, reading, optional rewriting and the final call.
     */
    public ClientConfigParametersNT
      (AttributeWrapper AttrValues_in) {
        // Java requires the super call first, so the parent is constructed before Data is filled.
        // Nothing in this class touches the table until the next line.
        super(AttrValues_in);
        // Must run before setData, otherwise the table passed on would still hold the null-filled
        // rows from the static initializer.
        createData();
        // Passes the static Data reference. Every instance passes the same array object, which
        // createData has just refilled.
        setData ( Data );
        // readDS returns a boolean. A true result skips the rewrite branch entirely.
        if ( ! readDS() ) {
            // nothing stored yet: write the defaults, then read them back
            rewrite();

            // The result of this second read is not checked. The constructor continues to
            // createWriteAlwaysParams whether it returns true or false.
            readDS();
        }

        // Reached on both paths, after the table is set and after any rewrite and re-read, so it
        // runs last in every construction.
        createWriteAlwaysParams();
    }
}
