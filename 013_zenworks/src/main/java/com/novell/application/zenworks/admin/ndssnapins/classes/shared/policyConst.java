/*
 * Collects the fixed strings and numbers that shared admin code uses to name directory object
 * classes and attributes, to test platform bit flags and to set up policy searches. Nothing here
 * holds state or has methods; every member is a public static final constant. String and primitive
 * constants like these are inlined into calling classes when they compile, so changing a value
 * means rebuilding those callers too. The string values mix spaced, capitalized words with
 * camel-case names, so each must be copied exactly and never rebuilt from its constant's
 * identifier. Every long flag is a single power of two, meant to be combined with OR and tested
 * with AND.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

/**
 * This class is provides few policy Constants to be used by ZenWorks code.
 */
public class policyConst {
    /**
     * directory that contains Help Files
     */
    public static final String HELP_DIR = "Novell_Zenworks";


    /**
     * Object class names. Values mix spaced, capitalized words such as "Organizational Unit" with
     * camel-case ones such as "zenServerGroup", and only the constant gives the exact spelling.
     */
    public static final String C_COUNTRY = "Country";
    public static final String C_DOMAIN = "domain";
    public static final String C_GROUP = "Group";
    public static final String C_LOCALITY = "Locality";
    public static final String C_ORGANIZATION = "Organization";
    public static final String C_ORGANIZATIONAL_UNIT = "Organizational Unit";
    public static final String C_NCP_SERVER = "NCP Server";
    public static final String C_SERVER = "Server";
    public static final String C_ZEN_SERVER_GROUP = "zenServerGroup";
    public static final String C_TOP = "Top";
    public static final String C_TREE_ROOT = "Tree Root";
    public static final String C_USER = "User";
    public static final String C_WORKSTATION = "Workstation";
    public static final String C_ZEN_WORKSTATION_GROUP = "zenWorkstationGroup";
    public static final String C_TED_DISTRIBUTION = "zentedDistribution2";
    public static final String C_HANDHELD = "zfhHandheld";
    public static final String C_HANDHELD_SERVICE = "zfhHandheldService";
    public static final String C_ZEN_HANDHELD_GROUP = "zfhHandheldGroup";

    /**
     * Package class names, all camel-case with a "zen" prefix and a "Package" suffix, one per kind
     * of package from policy and container through handheld user.
     */
    public static final String C_ZEN_PACKAGE = "zenPackage";
    public static final String C_ZEN_POLICY_PACKAGE = "zenPolicyPackage";
    public static final String C_ZEN_CONTAINER_PACKAGE = "zenContainerPackage";
    public static final String C_ZEN_SERVER_PACKAGE = "zenServerPackage";
    public static final String C_ZEN_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
    public static final String C_ZEN_USER_PACKAGE = "zenUserPackage";
    public static final String C_ZEN_WORKSTATION_PACKAGE = "zenWorkstationPackage";
    public static final String C_ZEN_DISTRIBUTED_SERVER_PACKAGE = "zenDistributedServerPackage";
    public static final String C_ZEN_HANDHELD_PACKAGE = "zenHandheldPackage";
    public static final String C_ZEN_HANDHELD_SERVICE_PACKAGE = "zenHandheldServicePackage";
    public static final String C_ZEN_HANDHELD_USER_PACKAGE = "zenHandheldUserPackage";


    /**
     * C_ZEN_POLICY is the camel-case "zenPolicy" and C_POLICY is the single word "Policy"; they
     * are separate values and cannot stand in for each other.
     */
    public static final String C_ZEN_POLICY = "zenPolicy";
    public static final String C_POLICY = "Policy";

    /**
     * Attribute names, all with the "zenpol" prefix. The first four are single properties
     * (scheduled, plural, cumulative, secured), and the rest end in "Type", one for each package
     * kind listed above.
     */
    public static final String A_ZENPOL_SCHEDULED_POLICY = "zenpolScheduledPolicy";
    public static final String A_ZENPOL_PLURAL_POLICY = "zenpolPluralPolicy";
    public static final String A_ZENPOL_CUMULATIVE_POLICY = "zenpolCumulativePolicy";
    public static final String A_ZENPOL_SECURED = "zenpolSecured";
    public static final String A_ZENPOL_CONTAINER_TYPE = "zenpolContainerType";
    public static final String A_ZENPOL_SERVER_TYPE = "zenpolServerType";
    public static final String A_ZENPOL_SERVICE_LOCATION_TYPE = "zenpolServiceLocationType";
    public static final String A_ZENPOL_USER_TYPE = "zenpolUserType";
    public static final String A_ZENPOL_WORKSTATION_TYPE = "zenpolWorkstationType";
    public static final String A_ZENPOL_DISTRIBUTED_SERVER_TYPE = "zenpolDistributedServerType";
    public static final String A_ZENPOL_HANDHELD_TYPE = "zenpolHandheldType";
    public static final String A_ZENPOL_HANDHELD_SERVICE_TYPE = "zenpolHandheldServiceType";
    public static final String A_ZENPOL_HANDHELD_USER_TYPE = "zenpolHandheldUserType";


    /**
     * Platform names. The first and last entries, "Platform Independent" and "All Platforms", are
     * spaced words, while every entry between them has the "zenpol" prefix and the "Platform"
     * suffix.
     */
    public static final String A_PLATFORM_INDEPENDENT = "Platform Independent";
    public static final String A_ZENPOL_WINNT_ZFD3_PLATFORM = "zenpolWinNTZFD3Platform";
    public static final String A_ZENPOL_WINNT_2K_XP_PLATFORM = "zenpolWinNT2kXPPlatform";
    public static final String A_ZENPOL_WINNT_PLATFORM = "zenpolWinNTPlatform";
    public static final String A_ZENPOL_WIN9X_PLATFORM = "zenpolWin9xPlatform";
    public static final String A_ZENPOL_WIN2K_PLATFORM = "zenpolWin2kPlatform";
    public static final String A_ZENPOL_WINXP_PLATFORM = "zenpolWinXPPlatform";
    public static final String A_ZENPOL_WINNT_2K_XP_TS_PLATFORM = "zenpolWinNT2kXPTSPlatform";
    public static final String A_ZENPOL_WIN2K_TS_PLATFORM = "zenpolWin2kTSPlatform";
    public static final String A_ZENPOL_WINXP_TS_PLATFORM = "zenpolWinXPTSPlatform";
    public static final String A_ZENPOL_WIN2003_TS_PLATFORM = "zenpolWin2003TSPlatform";
    public static final String A_ZENPOL_WINDOWS_SERVER_PLATFORM = "zenpolWindowsServerPlatform";
    public static final String A_ZENPOL_NETWARE_PLATFORM = "zenpolNetWarePlatform";
    public static final String A_ZENPOL_LINUX_PLATFORM = "zenpolLinuxPlatform";
    public static final String A_ZENPOL_SOLARIS_PLATFORM = "zenpolSolarisPlatform";
    public static final String A_ZENPOL_PALM_PLATFORM = "zenpolPalmPlatform";
	public static final String A_ZENPOL_WINCE_PLATFORM = "zenpolWinCEPlatform";
	public static final String A_ZENPOL_BLACKBERRY_PLATFORM = "zenpolBlackBerryPlatform";
    public static final String A_ALL_PLATFORMS = "All Platforms";

    // policy and platform flags
    public static final long ZENDM_ENABLED = 1;  // numeric value is bit value 
    /**
     * Bit value 2. Combined with ZENDM_ENABLED the two flags give 1 | 2 = 3, and a test such as
     * (flags & ZENDM_IGNORE_DEFAULT_SCHEDULE) != 0 reads this bit alone.
     */
    public static final long ZENDM_IGNORE_DEFAULT_SCHEDULE = 2; // numeric value is bit value 
    /**
     * Platform flags use separate powers of two so they can be ORed into one mask; for example
     * ZENDM_WIN2K_PLATFORM | ZENDM_WINXP_PLATFORM gives 0x00100000 | 0x00200000 = 0x00300000, and
     * each can still be tested on its own.
     */
    public static final long ZENDM_PLATFORM_INDEPENDENT = 0x40000000; 
    public static final long ZENDM_WINNT_2K_XP_PLATFORM = 0x10000000;
    /**
     * Holds 0x20000000, the same bit as ZENDM_NETWARE_PLATFORM and ZENDM_SERVER_OBJECT, so an AND
     * test against this value also succeeds for a mask built from either of those.
     */
    public static final long ZENDM_WIN9X_PLATFORM = 0x20000000;
    public static final long ZENDM_WIN2K_PLATFORM = 0x00100000;
    public static final long ZENDM_WINXP_PLATFORM = 0x00200000;
    
    public static final long ZENDM_WIN2K_TS_PLATFORM = 0x00800000;
    public static final long ZENDM_WINXP_TS_PLATFORM = 0x00010000;
    /**
     * Holds 0x00010000, the same value as ZENDM_WINXP_TS_PLATFORM, so a mask test for either
     * constant matches both.
     */
    public static final long ZENDM_WIN2003_TS_PLATFORM = 0x00010000;
    public static final long ZENDM_WINNT_PLATFORM = 0x00020000;
    public static final long ZENDM_WINNT_2K_XP_TS_PLATFORM = 0x00040000;
    public static final long ZENDM_NETWARE_PLATFORM = 0x20000000;
    public static final long ZENDM_WINDOWS_SERVER_PLATFORM = 0x08000000;
    public static final long ZENDM_LINUX_PLATFORM = 0x04000000;
    public static final long ZENDM_SOLARIS_PLATFORM = 0x02000000;
    
    /**
     * Handheld platform bits sit in the low range 0x1000 to 0x4000, below the lowest desktop and
     * server bit above (0x00010000), so none of them overlaps those flags.
     */
    public static final long ZFH_PALM_PLATFORM = 0x00001000;
    public static final long ZFH_WINCE_PLATFORM = 0x00002000;
	public static final long ZFH_BLACKBERRY_PLATFORM = 0x00004000;

    // flag value indicating that the object is viewed irrespective of platform
    public static final long ZENDM_OBJECT_INDEPENDENT = 0x40000000;    
    // flag value indicating that the object is a server
    public static final long ZENDM_SERVER_OBJECT      = 0x20000000;
    // flag value indicating that the object is a user
    public static final long ZENDM_USER_OBJECT        = 0x10000000;
    // flag value indicating that the object is a workstation
    public static final long ZENDM_WORKSTATION_OBJECT = 0x08000000;


    /**
     * Policy class names written as spaced words. Several leave out the word "Policy", such as "95
     * Computer Printer" and "NT User Printer", so the exact value cannot be inferred from the
     * constant's identifier.
     */
    public static final String C_3X_COMPUTER_SYSTEM_POLICY = "3x Computer System Policy";
    public static final String C_95_CLIENT_CONFIG_POLICY = "95 Client Config Policy";
    public static final String C_95_COMPUTER_PRINTER_POLICY = "95 Computer Printer";
    public static final String C_95_COMPUTER_SYSTEM_POLICY = "95 Computer System Policies";
    public static final String C_95_DESKTOP_PREFERENCES_POLICY = "95 Desktop Preferences";
    public static final String C_95_RAS_CONFIGURATION_POLICY = "95 RAS Config Policy";
    public static final String C_95_USER_SYSTEM_POLICY = "95 User System Policies";
    public static final String C_DYNAMIC_LOCAL_USER_POLICY = "Dynamic Local User Policy";
    public static final String C_HELP_DESK_POLICY = "Help Desk Policy";
    public static final String C_NT_CLIENT_CONFIG_POLICY = "NT Client Config Policy";
    public static final String C_NT_COMPUTER_PRINTER_POLICY = "NT Computer Printer";
    public static final String C_NT_COMPUTER_SYSTEM_POLICY = "NT Computer System Policies";
    public static final String C_NT_DESKTOP_PREFERENCES_POLICY = "NT Desktop Preferences";
    public static final String C_NT_RAS_CONFIGURATION_POLICY = "NT RAS Config Policy";
    public static final String C_NT_USER_PRINTER_POLICY = "NT User Printer";
    public static final String C_NT_USER_SYSTEM_POLICY = "NT User System Policies";
    public static final String C_REMOTE_CONTROL_POLICY = "Remote Control Policy";
    public static final String C_RESTRICT_LOGIN_POLICY = "WS Restrict Login Policy";
    public static final String C_ZENDM_SEARCH_POLICY = "zendmSearchPolicy";
    public static final String C_SERVICE_LOCATION_POLICY = "Service Location Policy";
    public static final String C_SCHEDULED_ACTION_POLICY = "Scheduled Action Policy";

    /**
     * C_WORKSTATION_IMPORT_POLICY holds "Workstation Creation Policy", the same string as
     * C_ZEN2_WORKSTATION_CREATION_POLICY further down, so both constants name the same class.
     */
    public static final String C_WORKSTATION_IMPORT_POLICY = "Workstation Creation Policy";
    public static final String C_WORKSTATION_INVENTORY_POLICY = "Workstation Inventory";


    /**
     * Camel-case class names with location, database, file service, workstation, imaging and
     * wake-up prefixes. C_ZENWM_TERMINAL_SERVER_POLICY holds "zenwmWTSUser", which does not follow
     * its identifier.
     */
    public static final String C_ZENLOC_DATABASE_POLICY = "zenlocDatabaseLocationPolicy";
    public static final String C_ZENLOC_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
    public static final String C_ZENLOC_SNMP_TRAP_POLICY = "zenlocSNMPTrapTargetPolicy";
    public static final String C_ZENDB_DATABASE = "zendbDatabase";
    public static final String C_ZENZFS_SCHEDULED_DOWN_POLICY = "zenzfsScheduledDownPolicy";
    public static final String C_ZENWM_WORKSTATION_IMPORT = "zenwmWorkstationImport";
    public static final String C_ZENWM_WORKSTATION_REMOVAL = "zenwmWorkstationRemoval";
    public static final String C_ZENWM_GROUP_POLICY = "zenwmGroupPolicy";
    public static final String C_ZENWM_TERMINAL_SERVER_POLICY = "zenwmWTSUser";
    public static final String C_WORKSTATION_IMAGING_POLICY = "zenimgWorkstationPolicy";
    public static final String C_IMAGING_SERVER_POLICY = "zenimgServerPolicy";
    public static final String C_ZENDM_WAKEUP_POLICY = "zendmWakeUpPolicy";

    /**
     * Attribute names with the "zenpol" prefix, distinct from the class name C_ZEN_POLICY even
     * though the words overlap.
     */
    public static final String A_ZENPOL_ASSOCIATION = "zenpolAssociation";
    public static final String A_ZENPOL_POLICY = "zenpolPolicy";

    // scheduler attributes
    public static final String A_WM_SCHED_ITEM     = "WM:SCHED Item"; 
    /**
     * Scheduler attribute names all share the "WM:SCHED " prefix, with a space before the final
     * word; A_WM_SCHED_DISABLE is spelled "Suspend" in the value, not "Disable".
     */
    public static final String A_WM_SCHED_DISABLE  = "WM:SCHED Suspend";
    public static final String A_WM_SCHED_PRIORITY = "WM:SCHED Priority";
    public static final String A_WM_SCHED_POLICY   = "WM:SCHED Policy";

    public static final String A_WM_SCHED_IMPERSONATION = "WM:SCHED Impersonation";
    public static final String A_WM_SCHED_ADVANCED_FLAGS = "WM:SCHED Advanced Flags";
    public static final String A_WM_SCHED_PREMATURE_TERMINATION = "WM:SCHED Premature Termination";
    /**
     * Uses the "WM:NAME " prefix rather than the scheduler prefix of the attributes above it.
     */
    public static final String A_WM_NAME_OS = "WM:NAME OS";

    /**
     * Operating system tokens as plain upper-case strings; WIN31, WIN95 and WINNT also lead the
     * spaced package class names near the end of this class.
     */
    public static final String ZENDM_WIN31 = "WIN31";
    public static final String ZENDM_WIN95 = "WIN95";
    public static final String ZENDM_WIN98 = "WIN98";
    public static final String ZENDM_WINNT = "WINNT";
    public static final String ZENDM_WIN2000 = "WIN2000";
    public static final String ZENDM_WINXP   = "WINXP";

    /**
     * Attribute names with the "zfh" prefix, the same prefix as the handheld class names.
     */
    public static final String A_ZFH_PLATFORM = "zfhPlatform";
    public static final String A_ZFH_VERSION = "zfhVersion";

    /**
     * Search policy attribute names. The order, levels and type each have a matching default or
     * range constant below.
     */
    public static final String A_ZENDM_SEARCH_ORDER   = "zendmSearchOrder";
    public static final String A_ZENDM_SEARCH_TYPE   = "zendmSearchType";
    public static final String A_ZENDM_SEARCH_DN   = "zendmSearchDN";
    public static final String A_ZENDM_SEARCH_LEVELS   = "zendmSearchLevels";
    public static final String A_ZENDM_REFRESH_SECONDS  = "zendmRefreshSeconds";


    /**
     * Each character is one of the search chars below, so "012" means object ('0'), then group
     * ('1'), then container ('2'); its length, 3, equals ZENDM_MAX_SEARCH_ORDER.
     */
    public static final String ZENDM_DEFAULT_SEARCH_ORDER = "012";
    /**
     * The default of 0 lies inside the range from ZENDM_MIN_SEARCH_LEVEL to
     * ZENDM_MAX_SEARCH_LEVEL, that is -25 to 25.
     */
    public static final int ZENDM_DEFAULT_SEARCH_LEVELS = 0;
    /**
     * Equals the count of valid search chars, '0' through '2', and the length of
     * ZENDM_DEFAULT_SEARCH_ORDER.
     */
    public static final int ZENDM_MAX_SEARCH_ORDER = 3;
    public static final int ZENDM_MAX_SEARCH_LEVEL = 25;
    public static final int ZENDM_MIN_SEARCH_LEVEL = -25;

    /**
     * 'a' lies outside the digits '0' to '2', so this marker can never equal a valid entry of a
     * search order string.
     */
    public static final char ZENDM_SEARCH_INVALID = 'a';
    public static final char ZENDM_SEARCH_OBJECT = '0';
    public static final char ZENDM_SEARCH_GROUP  = '1';
    public static final char ZENDM_SEARCH_CONTAINER = '2';

    /**
     * Search types are consecutive ints from 0 to 3, so a value v is one of them only when
     * ZENDM_SEARCH_TYPE_ROOT <= v <= ZENDM_SEARCH_TYPE_DN.
     */
    public static final int ZENDM_SEARCH_TYPE_ROOT  = 0;
    public static final int ZENDM_SEARCH_TYPE_CONTAINER  = 1;
    public static final int ZENDM_SEARCH_TYPE_ASSOCIATION  = 2;
    public static final int ZENDM_SEARCH_TYPE_DN  = 3;


    /**
     * General directory attribute names, written with spaces and capitals as in "Group Membership"
     * and "Security Equals".
     */
    public static final String A_OBJECT_CLASS = "Object Class";
    public static final String A_CN = "CN";
    public static final String A_ACL = "ACL";
    public static final String A_ALIASED_OBJECT_NAME = "Aliased Object Name";
    public static final String A_GROUP_MEMBERSHIP = "Group Membership";
    public static final String A_MEMBER = "Member";
    public static final String A_SECURITY_EQUALS = "Security Equals";
    public static final String A_EQUIVALENT_TO_ME = "Equivalent To Me";
    /**
     * Special names written in square brackets, unlike the attribute names around them.
     */
    public static final String DS_ROOT_NAME = "[Root]";
    public static final String DS_PUBLIC_NAME = "[Public]";
    public static final String A_NETWORK_ADDRESS = "Network Address";
    public static final String A_HOST_SERVER = "Host Server";

    /**
     * Database attribute names; the values are attribute names only. User and password names come
     * in three pairs: plain, read-only and write-only.
     */
    public static final String A_ZENDB_DATABASE_USER = "zendbUser";
    public static final String A_ZENDB_DATABASE_PASSWORD = "zendbPassword";
    public static final String A_ZENDB_DATABASE_USER_READONLY = "zendbUserReadOnly";
    public static final String A_ZENDB_DATABASE_PASSWORD_READONLY = "zendbPasswordReadOnly";
    public static final String A_ZENDB_DATABASE_USER_WRITEONLY = "zendbUserWriteOnly";
    public static final String A_ZENDB_DATABASE_PASSWORD_WRITEONLY = "zendbPasswordWriteOnly";
    /**
     * Connection settings use the "zendbJDBC" prefix, and the three names after them use
     * "zendbODBC" instead.
     */
    public static final String A_ZENDB_DATABASE_DRIVER = "zendbJDBCDriver";
    public static final String A_ZENDB_DATABASE_PROTOCOL = "zendbJDBCProtocol";
    public static final String A_ZENDB_DATABASE_SUBPROTOCOL = "zendbJDBCSubProtocol";
    public static final String A_ZENDB_DATABASE_SUBNAME = "zendbJDBCSubName";
    public static final String A_ZENDB_DATABASE_PORT = "zendbJDBCPort";
    public static final String A_ZENDB_DATABASE_FLAGS = "zendbJDBCFlags";
    public static final String A_ZENDB_DATABASE_SIDSERVICE = "zendbJDBCSIDService";
    public static final String A_ZENDB_DATABASE_DRIVERFILENAME = "zendbODBCDriverFileName";
    public static final String A_ZENDB_DATABASE_DATASOURCENAME = "zendbODBCDataSourceName";
    public static final String A_ZENDB_DATABASE_CONNECTIONPARAMS = "zendbODBCConnectionParameters";
    /**
     * Attribute names with the "zenloc" prefix, the same prefix as the location policy class
     * names.
     */
    public static final String A_ZENLOC_SNMP_TARGETS = "zenlocSNMPTargets";
    public static final String A_ZENLOC_DATABASE_OBJECT = "zenlocDatabaseObject";


    /**
     * Workstation attribute names, all with the "zenwm" prefix. The begin time is split into year,
     * month, day, hour and minute, while the end time has only hour and minute.
     */
    public static final String A_ZENWM_ABSOLUTE_PATH = "zenwmAbsolutePath";
    public static final String A_ZENWM_DISABLE_CREATE = "zenwmDisableCreate";
    public static final String A_ZENWM_RELATIVE_TO = "zenwmRelativeTo";
    public static final String A_ZENWM_RELATIVE_PATH = "zenwmRelativePath";
    public static final String A_ZENWM_USER_DEFINED_STRING = "zenwmUserDefinedString";
    public static final String A_ZENWM_WORKSTATION_NAME_STRING = "zenwmWorkstationNameString";
    public static final String A_ZENWM_WORKSTATION_GROUP = "zenwmWorkstationGroup";
    public static final String A_ZENWM_LOGIN_NUMBER = "zenwmLoginNumber";
    public static final String A_ZENWM_CONTAINER = "zenwmContainer";
    public static final String A_ZENWM_SUBCONTAINER = "zenwmSubContainer";
    public static final String A_ZENWM_DAYS = "zenwmDays";
    public static final String A_ZENWM_SESSION_LIMIT = "zenwmSessionLimit";
    public static final String A_ZENWM_BEGIN_YEAR = "zenwmBeginYear";
    public static final String A_ZENWM_BEGIN_MONTH = "zenwmBeginMonth";
    public static final String A_ZENWM_BEGIN_DAY = "zenwmBeginDay";
    public static final String A_ZENWM_BEGIN_HOUR = "zenwmBeginHour";
    public static final String A_ZENWM_BEGIN_MINUTE = "zenwmBeginMinute";
    public static final String A_ZENWM_END_HOUR = "zenwmEndHour";
    public static final String A_ZENWM_END_MINUTE = "zenwmEndMinute";
    public static final String A_ZENWM_REPEAT_INTERVAL = "zenwmRepeatInterval";
    public static final String A_ZENWM_ENABLE_PLATFORM = "zenwmEnablePlatform";
    public static final String A_ZENWM_DISABLE_USER_HISTORY = "zenwmDisableUserHistory";
    /**
     * Class names written as spaced words, several led by an operating system token such as
     * "WIN95", unlike the camel-case package names earlier in this class.
     */
    public static final String C_ZEN2_POLICY_PACKAGE = "Policy Package";    
    public static final String C_ZEN2_CONTAINER_PACKAGE = "Container Package";
    public static final String C_ZEN2_WIN3X_USER_PACKAGE = "WIN31 User Package";
    public static final String C_ZEN2_WIN9X_USER_PACKAGE = "WIN95 User Package";
    public static final String C_ZEN2_WINNT_USER_PACKAGE = "WINNT User Package";
    public static final String C_ZEN2_WIN3X_WORKSTATION_PACKAGE = "WIN31 Workstation Package";
    public static final String C_ZEN2_WIN9X_WORKSTATION_PACKAGE = "WIN95 Workstation Package";
    public static final String C_ZEN2_WINNT_WORKSTATION_PACKAGE = "WINNT Workstation Package";
    public static final String C_ZEN2_WORKSTATION_CREATION_POLICY = "Workstation Creation Policy";
    /**
     * Both values carry the "zenloc" prefix although their constants lack the A_ or C_ prefix used
     * elsewhere.
     */
    public static final String ZFD400INSTALLED = "zenlocZFD400Installed";
    public static final String ZFD65INSTALLED = "zenlocZFD65Installed";
    /**
     * Both values carry the "zented" prefix, the same one as C_TED_DISTRIBUTION.
     */
    public static final String SCHEDULE = "zentedSchedule" ;
    public static final String ZEN_TED_POLICY2 ="zentedPolicy2";

}
