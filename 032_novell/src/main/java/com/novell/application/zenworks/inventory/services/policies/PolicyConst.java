/*
 * Holds the compile-time constants shared by the policy code: directory class and attribute names,
 * the separator for dotted names, search policy codes and defaults, and bit masks for policy flags
 * and platforms. Nothing is computed here. Code that uses the int and char codes as switch cases,
 * as NDSSearchPolicy.toString does, needs each code within a switch to stay distinct.
 */
package com.novell.application.zenworks.inventory.services.policies;

/**
* Directory Services names and policy constants.
*/
public class PolicyConst
{
	/**
	* Help directory name.
	*/
	public static final String HELP_DIR = "Novell_Zenworks";

	/**
	 * Directory Services Class Names.
	 *
	 */

	public static final String C_COUNTRY = "Country";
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

	/**
	 * Directory Services Attribute Names.
	 */

	public static final String A_ZENPOL_POLICY = "zenpolPolicy";
	public static final String A_ZENPOL_ASSOCIATION = "zenpolAssociation";

	/**
	 * getSearchPolicy moves one container up by cutting the text through the first occurrence of
	 * this string, as in "a.b.c" to "b.c"; indexOf matches it as plain text, not as a pattern.
	 */
	public static final String OBJECT_DN_SEPARATOR = ".";

	/**
	 * Read from a search policy object by createSearchPolicy: the order as a case-ignore string,
	 * the DN as a distinguished name, and the type, levels and refresh seconds as integers.
	 */
	public static final String A_ZENDM_SEARCH_ORDER = "zendmSearchOrder";
	public static final String A_ZENDM_SEARCH_TYPE = "zendmSearchType";
	public static final String A_ZENDM_SEARCH_DN = "zendmSearchDN";
	public static final String A_ZENDM_SEARCH_LEVELS = "zendmSearchLevels";
	public static final String A_ZENDM_REFRESH_SECONDS = "zendmRefreshSeconds";

	/**
	 * The order string holds one step code per character, taken from DM_SEARCH_OBJECT,
	 * DM_SEARCH_GROUP and DM_SEARCH_CONTAINER, so "012" means object, then group, then container,
	 * which is how toString reads it.
	 */
	public static final String DM_DEFAULT_SEARCH_ORDER = "012";
	public static final int DM_DEFAULT_SEARCH_LEVELS = 0;
	/**
	 * Equals the length of the default order "012" and the number of step codes.
	 */
	public static final int DM_MAX_SEARCH_ORDER = 3;
	public static final int DM_MAX_SEARCH_LEVEL = 25;
	/**
	 * The default level of 0 sits in the middle of this range of -25 to 25.
	 */
	public static final int DM_MIN_SEARCH_LEVEL = -25;

	/**
	 * 'a' lies outside the '0' to '2' step codes, so it never matches a real step, and toString
	 * prints nothing for it.
	 */
	public static final char DM_SEARCH_INVALID = 'a';
	public static final char DM_SEARCH_OBJECT = '0';
	public static final char DM_SEARCH_GROUP = '1';
	public static final char DM_SEARCH_CONTAINER = '2';

	/**
	 * Stored in zendmSearchType; toString labels 0 Root, 1 Container, 2 Partition and 3 Selected
	 * Container.
	 */
	public static final int DM_SEARCH_TYPE_ROOT = 0;
	public static final int DM_SEARCH_TYPE_CONTAINER = 1;
	public static final int DM_SEARCH_TYPE_PARTITION = 2;
	public static final int DM_SEARCH_TYPE_DN = 3;

	/**
	 * 3600 seconds is one hour.
	 */
	public static final int DM_DEFAULT_REFRESH_SECONDS = 3600;

	public static final String C_ZEN_PACKAGE = "zenPackage";
	public static final String C_ZEN_POLICY_PACKAGE = "zenPolicyPackage";
	/**
	 * getSearchPolicy follows a zenpolPolicy link only when the link's path equals this, ignoring
	 * case.
	 */
	public static final String C_ZEN_CONTAINER_PACKAGE = "zenContainerPackage";
	public static final String C_ZEN_SERVER_PACKAGE = "zenServerPackage";
	public static final String C_ZEN_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
	public static final String C_ZEN_USER_PACKAGE = "zenUserPackage";
	public static final String C_ZEN_WORKSTATION_PACKAGE = "zenWorkstationPackage";
	public static final String C_ZEN_POLICY = "zenPolicy";
	public static final String C_POLICY = "Policy";
	/**
	 * Inside a container package, a link whose path equals this, ignoring case, is taken as the
	 * search policy to read.
	 */
	public static final String C_ZENDM_SEARCH_POLICY = "zendmSearchPolicy";

	public static final String A_GROUP_MEMBERSHIP = "Group Membership";

	public static final String DS_ROOT_NAME = "[Root]";

	/**
	 * Begins with the dot, so appending it to a name needs no further separator.
	 */
	public static final String CLASSNAME_SUFFIX = ".classes";

	/**
	 * Single-bit masks, combined with | and tested with &. Several names share a bit: the NetWare,
	 * Win95 and Win9x entries are all 0x20000000, and both WinNT entries are 0x10000000, so a test
	 * for one of them also matches the others.
	 */
	public static final long DM_ENABLED = 0x1;
	public static final long DM_IGNORE_DEFAULT_SCHEDULE = 0x2;
	public static final long DM_PLATFORM_INDEPENDENT = 0x40000000;
	public static final long DM_NETWARE_SERVER_POLICY = 0x20000000;
	public static final long DM_WINNT_POLICY = 0x10000000;
	public static final long DM_WIN95_POLICY = 0x20000000;
	public static final long DM_WIN31_POLICY = 0x08000000;
	public static final long DM_NETWARE_PLATFORM = 0x20000000;
	public static final long DM_WINNT_PLATFORM = 0x10000000;
	public static final long DM_WIN9X_PLATFORM = 0x20000000;
	public static final long DM_WIN3X_PLATFORM = 0x08000000;

	public static final String A_ZENPOL_SCHEDULED_POLICY = "zenpolScheduledPolicy";
	public static final String A_ZENPOL_PLURAL_POLICY = "zenpolPluralPolicy";
	public static final String A_ZENPOL_CUMULATIVE_POLICY = "zenpolCumulativePolicy";

	/**
	 * One container type attribute name for each package kind, in the same order as the package
	 * class names above.
	 */
	public static final String A_ZENPOL_CONTAINER_TYPE = "zenpolContainerType";
	public static final String A_ZENPOL_SERVER_TYPE = "zenpolServerType";
	public static final String A_ZENPOL_SERVICE_LOCATION_TYPE = "zenpolServiceLocationType";
	public static final String A_ZENPOL_USER_TYPE = "zenpolUserType";
	public static final String A_ZENPOL_WORKSTATION_TYPE = "zenpolWorkstationType";

	public static final String A_PLATFORM_INDEPENDENT = "Platform Independent";
	public static final String A_ZENPOL_NETWARE_PLATFORM = "zenpolNetWarePlatform";
	public static final String A_ZENPOL_WINNT_PLATFORM = "zenpolWinNTPlatform";
	public static final String A_ZENPOL_WIN9X_PLATFORM = "zenpolWin9xPlatform";
	public static final String A_ZENPOL_WIN3X_PLATFORM = "zenpolWin3xPlatform";
	public static final String A_ALL_PLATFORMS = "All Platforms";

    /**
     * Repeat the DM_ flag and platform masks value for value under the ZENDM_ prefix, including
     * the shared 0x20000000 bit for NetWare and Win9x.
     */
    public static final long ZENDM_ENABLED = 0x1;
	public static final long ZENDM_IGNORE_DEFAULT_SCHEDULE = 0x2;
	public static final long ZENDM_PLATFORM_INDEPENDENT = 0x40000000;
	public static final long ZENDM_NETWARE_PLATFORM = 0x20000000;
	public static final long ZENDM_WINNT_PLATFORM = 0x10000000;
	public static final long ZENDM_WIN9X_PLATFORM = 0x20000000;
	public static final long ZENDM_WIN3X_PLATFORM = 0x08000000;

	/**
	 * The spellings vary: some end in "Policy" or "Policies" and some have no suffix at all. They
	 * can't be built from a pattern and must be used exactly as written, spaces included.
	 */
	public static final String C_3X_COMPUTER_SYSTEM_POLICY = "3x Computer System Policy";
	public static final String C_95_CLIENT_CONFIG_POLICY	= "95 Client Config Policy";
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
	public static final String C_SERVICE_LOCATION_POLICY = "Service Location Policy";
	public static final String C_SCHEDULED_ACTION_POLICY = "Scheduled Action Policy";
	public static final String C_WORKSTATION_IMPORT_POLICY = "Workstation Creation Policy";
	public static final String C_WORKSTATION_INVENTORY_POLICY = "Workstation Inventory";
	public static final String C_ZENLOC_DATABASE_POLICY = "zenlocDatabaseLocationPolicy";
	public static final String C_ZENLOC_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
	public static final String C_ZENLOC_SNMP_TRAP_POLICY = "zenlocSNMPTrapTargetPolicy";
	public static final String C_ZENDB_DATABASE = "zendbDatabase";

	/**
	 * The colon and the space are part of each attribute name, as in "WM:SCHED Item".
	 */
	public static final String A_WM_SCHED_ITEM = "WM:SCHED Item";
	public static final String A_WM_SCHED_DISABLE = "WM:SCHED Suspend";
	public static final String A_WM_SCHED_PRIORITY = "WM:SCHED Priority";
	public static final String A_WM_SCHED_POLICY = "WM:SCHED Policy";
	public static final String A_WM_SCHED_IMPERSONATION = "WM:SCHED Impersonation";
	public static final String A_WM_SCHED_ADVANCED_FLAGS = "WM:SCHED Advanced Flags";
	public static final String A_WM_SCHED_PREMATURE_TERMINATION = "WM:SCHED Premature Termination";
	public static final String A_WM_NAME_OS = "WM:NAME OS";

	public static final String ZENDM_WIN31 = "WIN31";
	public static final String ZENDM_WIN95 = "WIN95";
	public static final String ZENDM_WIN98 = "WIN98";
	public static final String ZENDM_WINNT = "WINNT";
	public static final String ZENDM_WIN2000 = "WIN2000";

	/**
	 * Repeat the DM_ search defaults, level bounds, step codes and type codes under the ZENDM_
	 * prefix with identical values, so either name gives the same result in a comparison or
	 * switch.
	 */
	public static final String ZENDM_DEFAULT_SEARCH_ORDER = "012";
	public static final int ZENDM_DEFAULT_SEARCH_LEVELS = 0;
	public static final int ZENDM_MAX_SEARCH_ORDER = 3;
	public static final int ZENDM_MAX_SEARCH_LEVEL = 25;
	public static final int ZENDM_MIN_SEARCH_LEVEL = -25;

	public static final char ZENDM_SEARCH_INVALID = 'a';
	public static final char ZENDM_SEARCH_OBJECT = '0';
	public static final char ZENDM_SEARCH_GROUP = '1';
	public static final char ZENDM_SEARCH_CONTAINER = '2';

	public static final int ZENDM_SEARCH_TYPE_ROOT = 0;
	public static final int ZENDM_SEARCH_TYPE_CONTAINER = 1;
	public static final int ZENDM_SEARCH_TYPE_PARTITION = 2;
	public static final int ZENDM_SEARCH_TYPE_DN = 3;

	/**
	 * Attribute names with spaces, such as "Object Class" and "Network Address", are single names
	 * and must be passed whole.
	 */
	public static final String A_OBJECT_CLASS = "Object Class";
	public static final String A_CN = "CN";
	public static final String A_ACL = "ACL";
	public static final String A_ALIASED_OBJECT_NAME = "Aliased Object Name";
	public static final String A_NETWORK_ADDRESS = "Network Address";
	public static final String A_HOST_SERVER = "Host Server";

	/**
	 * Attribute names for the parts of a database connection: user, password, JDBC driver,
	 * protocol, subprotocol, subname, port and flags.
	 */
	public static final String A_ZENDB_DATABASE_USER = "zendbDBUser";
	public static final String A_ZENDB_DATABASE_PASSWORD = "zendbDBPassword";
	public static final String A_ZENDB_DATABASE_DRIVER = "zendbJDBCDriver";
	public static final String A_ZENDB_DATABASE_PROTOCOL = "zendbJDBCProtocol";
	public static final String A_ZENDB_DATABASE_SUBPROTOCOL = "zendbJDBCSubProtocol";
	public static final String A_ZENDB_DATABASE_SUBNAME = "zendbJDBCSubName";
	public static final String A_ZENDB_DATABASE_PORT ="zendbJDBCPort";
	public static final String A_ZENDB_DATABASE_FLAGS="zendbJDBCFlags";

	public static final String A_ZENLOC_SNMP_TARGETS="zenlocSNMPTargets";
	public static final String A_ZENLOC_DATABASE_OBJECT="zenlocDatabaseObject";

}
