/*
 * Collects the directory object-class names, attribute names and numeric or character codes that
 * policy lookup reads and decodes, as static final fields with no behaviour of their own.
 * LDAPNDSSearchPolicy walks an object's zenpolPolicy values to a zenContainerPackage and then to a
 * zendmSearchPolicy, reads the zendm search attributes from that object, starts each of its fields
 * from a DM_ default, and turns the type and order codes back into words in toString. Each field
 * is a primitive or String compile-time constant, so javac copies its value into every class that
 * uses it, and a changed value takes effect there only after those classes are recompiled.
 */
package com.novell.application.zenworks.inventory.services.policies;

/**
 * This class holds the constants used for LDAP Policy processing.
 */
public class LDAPPolicyConst
{
	/*************************************************************************************************  
	 * Objects and properties.
	 *************************************************************************************************/

	/* Objects */
	public static final String HELP_DIR                       = "Novell_Zenworks";
	public static final String C_COUNTRY                      = "country";
	public static final String C_GROUP                        = "groupOfNames";
	public static final String C_LOCALITY                     = "locality";
	public static final String C_ORGANIZATION                 = "organization";
	public static final String C_ORGANIZATIONAL_UNIT          = "organizationalUnit";
	public static final String C_NCP_SERVER                   = "ncpServer";
	public static final String C_SERVER                       = "server";
	public static final String C_ZEN_SERVER_GROUP             = "zenServerGroup";
	public static final String C_TOP                          = "top";
	public static final String C_TREE_ROOT                    = "treeRoot";
	public static final String C_USER                         = "user";
	public static final String C_WORKSTATION                  = "workstation";
	public static final String C_ZEN_WORKSTATION_GROUP        = "zenWorkstationGroup";

	/* Properties */
	public static final String A_ZENPOL_POLICY                = "zenpolPolicy";
	public static final String A_ZENPOL_ASSOCIATION           = "zenpolAssociation";
	/**
	 * The comma that separates the components of an LDAP DN string, as in cn=a,o=b, where the
	 * leftmost component names the object and the rest name its container.
	 */
	public static final String LDAP_DN_SEPARATOR 			  = ",";

	/*************************************************************************************************
	 * Properties applied at container/distributed schedule level
	 *************************************************************************************************/
	
	/* Search policy properties */
	public static final String A_ZENDM_SEARCH_ORDER           = "zendmSearchOrder";
	/**
	 * createSearchPolicy reads these in the order type, DN, levels, order, refresh, taking only
	 * the first value of each; type, levels and refresh go through Integer.parseInt, and one
	 * NumberFormatException ends the whole read. For example, a zendmSearchType of "x" fails
	 * first, so DN, levels, order and refresh all keep their defaults even when they are present
	 * and valid.
	 */
	public static final String A_ZENDM_SEARCH_TYPE            = "zendmSearchType";
	public static final String A_ZENDM_SEARCH_DN              = "zendmSearchDN";
	public static final String A_ZENDM_SEARCH_LEVELS          = "zendmSearchLevels";
	public static final String A_ZENDM_REFRESH_SECONDS        = "zendmRefreshSeconds";

	/* Defaults
	 * Default search order is object, group, container.
	 */
	public static final String DM_DEFAULT_SEARCH_ORDER        = "012";
	/**
	 * Together with the default order "012", this means a policy that found no attributes prints
	 * Search Level = 0 and Search Order = ObjectGroupContainer, because toString appends the three
	 * words with no separator.
	 */
	public static final int    DM_DEFAULT_SEARCH_LEVELS       = 0;
	public static final int    DM_MAX_SEARCH_ORDER            = 3;
	public static final int    DM_MAX_SEARCH_LEVEL            = 25;
	public static final int    DM_MIN_SEARCH_LEVEL            = -25;

	/* Valid characters for the search order. */
	public static final char DM_SEARCH_INVALID                = 'a';
	/**
	 * toString maps each search-order character through these three; any other character,
	 * including DM_SEARCH_INVALID, hits the default branch and adds nothing, so an order of "0a2"
	 * prints ObjectContainer.
	 */
	public static final char DM_SEARCH_OBJECT                 = '0';
	public static final char DM_SEARCH_GROUP                  = '1';
	public static final char DM_SEARCH_CONTAINER              = '2';

	/* Values for the search type. */
	public static final int DM_SEARCH_TYPE_ROOT               = 0;
	/**
	 * These are case labels in LDAPNDSSearchPolicy.toString, so they must stay distinct
	 * compile-time constants or that switch stops compiling; 0 is also the searchType of a new
	 * policy. A stored type outside 0 to 3 prints "Search Type = " with no word after it.
	 */
	public static final int DM_SEARCH_TYPE_CONTAINER          = 1;
	public static final int DM_SEARCH_TYPE_PARTITION          = 2;
	public static final int DM_SEARCH_TYPE_DN                 = 3;

	/* Default refresh is 1 hour = 3600 seconds. */
	public static final int DM_DEFAULT_REFRESH_SECONDS        = 3600;

	/*************************************************************************************************
	 * Objects and properties populated at policy packages
	 ************************************************************************************************/
	public static final String C_ZEN_PACKAGE                  = "zenPackage";
	public static final String C_ZEN_POLICY_PACKAGE           = "zenPolicyPackage";
	/**
	 * getSearchPolicy compares the path part of each zenpolPolicy value with this name, ignoring
	 * case, so ZENCONTAINERPACKAGE also matches; only a match opens the package, and values naming
	 * server, user, workstation or other packages are skipped.
	 */
	public static final String C_ZEN_CONTAINER_PACKAGE        = "zenContainerPackage";
	public static final String C_ZEN_SERVER_PACKAGE           = "zenServerPackage";
	public static final String C_ZEN_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
	public static final String C_ZEN_USER_PACKAGE             = "zenUserPackage";
	public static final String C_ZEN_WORKSTATION_PACKAGE      = "zenWorkstationPackage";

	/* Child object types */
	public static final String C_ZEN_POLICY                   = "zenPolicy";
	public static final String C_POLICY                       = "policy";

	/**
	 * Inside a container package, the first zenpolPolicy value whose path equals this name,
	 * ignoring case, is opened and read; getSearchPolicy returns at once, so later matching values
	 * and higher containers are never examined, and the value's volume part becomes the policy's
	 * search name.
	 */
	public static final String C_ZENDM_SEARCH_POLICY 		  = "zendmSearchPolicy";

	/* zenWorkstationGroup object class attribute */
	public static final String A_GROUP_MEMBERSHIP             = "groupMembership";

	/* Miscelleneous */
	public static final String DS_ROOT_NAME                   = "";
	
	/**
	 * Each mask is a single bit in a long, so OR-ing 0x01 and 0x02 gives 0x03 with both the
	 * enabled and the ignore-default-schedule bits set, and AND with one mask isolates its bit.
	 */
	public static final long DM_ENABLED = 0x01;
	public static final long DM_IGNORE_DEFAULT_SCHEDULE = 0x02;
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
	 * These repeat the DM_ masks bit for bit, for example ZENDM_ENABLED and DM_ENABLED are both
	 * 0x01, so a flag word built with one set gives the same result when tested with the other.
	 */
	public static final long ZENDM_ENABLED = 0x01;
	public static final long ZENDM_IGNORE_DEFAULT_SCHEDULE = 0x02;
	public static final long ZENDM_PLATFORM_INDEPENDENT = 0x40000000;
	public static final long ZENDM_NETWARE_PLATFORM = 0x20000000;
	public static final long ZENDM_WINNT_PLATFORM = 0x10000000;
	public static final long ZENDM_WIN9X_PLATFORM = 0x20000000;
	public static final long ZENDM_WIN3X_PLATFORM = 0x08000000;
	
	// object classes contained within the "desktop package"
	// and the object class of the desktop package itself
	//
	public static final String C_3X_COMPUTER_SYSTEM_POLICY = "3xComputerSystemPolicy";
	public static final String C_95_CLIENT_CONFIG_POLICY = "95ClientConfigPolicy";
	public static final String C_95_COMPUTER_PRINTER_POLICY = "95ComputerPrinter";
	public static final String C_95_COMPUTER_SYSTEM_POLICY = "95ComputerSystemPolicies";
	public static final String C_95_DESKTOP_PREFERENCES_POLICY
	    = "95DesktopPreferences";
    public static final String C_95_RAS_CONFIGURATION_POLICY
	    = "95RASConfigPolicy";
    public static final String C_95_USER_SYSTEM_POLICY = "95UserSystemPolicies";
	public static final String C_DYNAMIC_LOCAL_USER_POLICY
	    = "dynamicLocalUserPolicy";
	public static final String C_HELP_DESK_POLICY = "helpDeskPolicy";
	public static final String C_NT_CLIENT_CONFIG_POLICY = "ntClientConfigPolicy";
	public static final String C_NT_COMPUTER_PRINTER_POLICY = "ntComputerPrinter";
	public static final String C_NT_COMPUTER_SYSTEM_POLICY
	    = "ntComputerSystemPolicies";
	public static final String C_NT_DESKTOP_PREFERENCES_POLICY
	    = "ntDesktopPreferences";
	public static final String C_NT_RAS_CONFIGURATION_POLICY
	    = "ntRASConfigPolicy";
    public static final String C_NT_USER_PRINTER_POLICY = "ntUserPrinter";
	public static final String C_NT_USER_SYSTEM_POLICY
	    = "ntUserSystemPolicies";
	public static final String C_REMOTE_CONTROL_POLICY = "remoteControlPolicy";
	public static final String C_RESTRICT_LOGIN_POLICY = "wsRestrictLoginPolicy";
	public static final String C_SERVICE_LOCATION_POLICY = "serviceLocationPolicy";
	public static final String C_SCHEDULED_ACTION_POLICY = "scheduledActionPolicy";
	public static final String C_WORKSTATION_IMPORT_POLICY
	    = "workstationCreationPolicy";
	public static final String C_WORKSTATION_INVENTORY_POLICY = "workstationInventory";
	public static final String C_ZENLOC_DATABASE_POLICY = "zenlocDatabaseLocationPolicy";
	public static final String C_ZENLOC_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
	public static final String C_ZENLOC_SNMP_TRAP_POLICY = "zenlocSNMPTrapTargetPolicy";

	// object classes within the database package
	public static final String C_ZENDB_DATABASE = "zendbDatabase";

	// define the names for scheduler attributes
	public static final String A_WM_SCHED_ITEM = "WM:SCHED Item";
	public static final String A_WM_SCHED_DISABLE = "WM:SCHED Suspend";
	public static final String A_WM_SCHED_PRIORITY = "WM:SCHED Priority";
	public static final String A_WM_SCHED_POLICY = "WM:SCHED Policy";
	public static final String A_WM_SCHED_IMPERSONATION
	    = "WM:SCHED Impersonation";
	public static final String A_WM_SCHED_ADVANCED_FLAGS
	    = "WM:SCHED Advanced Flags";
	public static final String A_WM_SCHED_PREMATURE_TERMINATION
	    = "WM:SCHED Premature Termination";

	// define the name for the workstation OS attribute
	public static final String A_WM_NAME_OS = "WM:NAME OS";

	// define the OS type names for use in policy processing
	public static final String ZENDM_WIN31 = "WIN31";
	public static final String ZENDM_WIN95 = "WIN95";
	public static final String ZENDM_WIN98 = "WIN98";
	public static final String ZENDM_WINNT = "WINNT";
	public static final String ZENDM_WIN2000 = "WIN2000";
	
	/*************************************************************************************************  
	 * Other constants.
	 *************************************************************************************************/

	/* Defaults
	 * Default search order is object, group, container.
	 */
	public static final String ZENDM_DEFAULT_SEARCH_ORDER      = "012";
	/**
	 * These mirror the DM_ search defaults, codes and types with equal values, but they are
	 * separate fields: LDAPNDSSearchPolicy uses the DM_ names, so editing a value here leaves that
	 * class unchanged.
	 */
	public static final int    ZENDM_DEFAULT_SEARCH_LEVELS     = 0;
	public static final int    ZENDM_MAX_SEARCH_ORDER          = 3;
	public static final int    ZENDM_MAX_SEARCH_LEVEL          = 25;
	public static final int    ZENDM_MIN_SEARCH_LEVEL          = -25;

	/* Valid characters for the search order. */
	public static final char ZENDM_SEARCH_INVALID              = 'a';
	/**
	 * Same characters as DM_SEARCH_OBJECT, DM_SEARCH_GROUP and DM_SEARCH_CONTAINER, so an order
	 * string such as "012" decodes identically with either set.
	 */
	public static final char ZENDM_SEARCH_OBJECT               = '0';
	public static final char ZENDM_SEARCH_GROUP                = '1';
	public static final char ZENDM_SEARCH_CONTAINER            = '2';

	/* Values for the search type. */
	public static final int ZENDM_SEARCH_TYPE_ROOT             = 0;
	/**
	 * Same numbers as the DM_SEARCH_TYPE values, so 3 means a selected container under both names
	 * and a stored type can be compared with either set.
	 */
	public static final int ZENDM_SEARCH_TYPE_CONTAINER        = 1;
	public static final int ZENDM_SEARCH_TYPE_PARTITION        = 2;
	public static final int ZENDM_SEARCH_TYPE_DN               = 3;

	/*************************************************************************************************  
	 * DirContext constants.
	 *************************************************************************************************/

	/* Objects */
	public static final String A_OBJECT_CLASS                  = "objectClass";

	/* Properties */
	public static final String A_CN 						  = "cn";
	public static final String A_ACL		 				  = "acl";
	public static final String A_ALIASED_OBJECT_NAME		  = "aliasedObjectName";
	public static final String A_NETWORK_ADDRESS			  = "networkAddress";
	public static final String A_HOST_SERVER                  = "hostServer";
        
    // database properties for the NDS ldap context.
    public static final String A_ZENDB_DATABASE_USER       = "zendbDBUser";
    public static final String A_ZENDB_DATABASE_PASSWORD   = "zendbDBPassword";
    public static final String A_ZENDB_DATABASE_DRIVER     = "zendbJDBCDriver";
    public static final String A_ZENDB_DATABASE_PROTOCOL   = "zendbJDBCProtocol";
    public static final String A_ZENDB_DATABASE_SUBPROTOCOL = "zendbJDBCSubProtocol";
    public static final String A_ZENDB_DATABASE_SUBNAME    = "zendbJDBCSubName";    
    public static final String A_ZENDB_DATABASE_PORT       = "zendbJDBCPort";
    public static final String A_ZENDB_DATABASE_FLAGS      = "zendbJDBCFlags";
    public static final String A_ZENLOC_SNMP_TARGETS       = "zenlocSNMPTargets";
    public static final String A_ZENLOC_DATABASE_OBJECT    = "zenlocDatabaseObject";
}
