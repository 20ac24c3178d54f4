/*
 * Holds the shared string and number constants for policy code: directory class and attribute
 * names, search-policy defaults and limits, and platform and option bit flags. The class has no
 * methods or mutable state; every member is a compile-time constant, apart from
 * OBJECT_DN_SEPARATOR, which is copied from NDSUtils.
 * ServicesConfiguration.readServicesConfiguration passes A_ZENLOC_DATABASE_OBJECT on to
 * readConfiguration. That method asks NDSPolicyLocator.GetPolicies for policies of type
 * A_ZENPOL_SERVICE_LOCATION_TYPE, with DM_PLATFORM_INDEPENDENT as both platform arguments. It then
 * compares each policy's class name, ignoring case, with the C_ZENLOC_* names to choose which
 * reader runs.
 */
package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;

/*==============================================================================
| Function: Policy Utilities Constants
|==============================================================================*/

public class PolicyConst {
  // Constants 
  public static final String HELP_DIR = "Novell_Zenworks";
  
  // Object Classes 
  public static final String C_COUNTRY                    = "Country";
  /**
   * Object class names are written with the exact spacing and case shown, for example
   * "Organizational Unit" with a space. Changing the spelling changes the string that code
   * elsewhere passes to the directory.
   */
  public static final String C_GROUP                      = "Group";
  public static final String C_LOCALITY                   = "Locality";
  public static final String C_ORGANIZATION               = "Organization";
  public static final String C_ORGANIZATIONAL_UNIT        = "Organizational Unit";
  public static final String C_NCP_SERVER                 = "NCP Server";
  public static final String C_SERVER						=	"Server";
  public static final String C_ZEN_SERVER_GROUP			=	"zenServerGroup"; 
  public static final String C_TOP                        = "Top";
  public static final String C_TREE_ROOT                  = "Tree Root";
  public static final String C_USER                       = "User";
  public static final String C_WORKSTATION					=	"Workstation";
  public static final String C_ZEN_WORKSTATION_GROUP			=	"zenWorkstationGroup"; 

  // Class Attributes 
  public static final String A_ZENPOL_POLICY              = "zenpolPolicy";
  public static final String A_ZENPOL_ASSOCIATION 		= "zenpolAssociation";

  // Delimiters used in building DNs
  public static final String OBJECT_DN_SEPARATOR = NDSUtils.OBJECT_DN_SEPARATOR;

  // Standard attributes of a Search Policy  (shared by some search policy implementations)
  public static final String A_ZENDM_SEARCH_ORDER = "zendmSearchOrder";
  /**
   * Attribute names of a search policy. The DM_ and ZENDM_ values further down give the default
   * search order "012", default levels 0, levels limited to ±25, and a refresh interval of 3600
   * seconds.
   */
  public static final String A_ZENDM_SEARCH_TYPE = "zendmSearchType";
  public static final String A_ZENDM_SEARCH_DN = "zendmSearchDN";
  public static final String A_ZENDM_SEARCH_LEVELS = "zendmSearchLevels";
  public static final String A_ZENDM_REFRESH_SECONDS = "zendmRefreshSeconds";
  
  // Standard Dictionary stuff
  public static final String DM_DEFAULT_SEARCH_ORDER = "012";
  /**
   * DM_DEFAULT_SEARCH_ORDER is three characters, and each one is a search code defined below: '0'
   * is object, '1' is group and '2' is container. Its length therefore equals DM_MAX_SEARCH_ORDER,
   * which is 3.
   */
  public static final int DM_DEFAULT_SEARCH_LEVELS = 0;
  public static final int DM_MAX_SEARCH_ORDER = 3;
  public static final int DM_MAX_SEARCH_LEVEL = 25;
  /**
   * This is derived from the maximum, so the level range stays symmetric at -25..25. Raising
   * DM_MAX_SEARCH_LEVEL moves both ends of the range.
   */
  public static final int DM_MIN_SEARCH_LEVEL = -DM_MAX_SEARCH_LEVEL;
  /**
   * The value 'a' lies outside the digit codes '0'..'2', so it can never be mistaken for a valid
   * search-order character.
   */
  public static final char DM_SEARCH_INVALID = 'a';
  public static final char DM_SEARCH_OBJECT = '0';
  public static final char DM_SEARCH_GROUP = '1';
  public static final char DM_SEARCH_CONTAINER = '2';
  
  /**
   * The search types are the four distinct consecutive ints 0..3.
   */
  public static final int DM_SEARCH_TYPE_ROOT = 0;
  public static final int DM_SEARCH_TYPE_CONTAINER = 1;
  public static final int DM_SEARCH_TYPE_ASSOCIATION = 2;
  public static final int DM_SEARCH_TYPE_DN = 3;

  /**
   * 60*60 is folded at compile time to 3600 seconds.
   */
  public static final int DM_DEFAULT_REFRESH_SECONDS = 60*60; // once an hour we refresh.
  
  // Default values for package 
  public static final String C_ZEN_PACKAGE                = "zenPackage";
  public static final String C_ZEN_POLICY_PACKAGE         = "zenPolicyPackage";
  public static final String C_ZEN_CONTAINER_PACKAGE      = "zenContainerPackage";
  public static final String C_ZEN_SERVER_PACKAGE      	  = "zenServerPackage";
  public static final String C_ZEN_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
  public static final String C_ZEN_USER_PACKAGE           = "zenUserPackage";
  public static final String C_ZEN_WORKSTATION_PACKAGE           = "zenWorkstationPackage";
  public static final String C_ZEN_POLICY                 = "zenPolicy";

  // Default values for policy 
  public static final String C_POLICY                        = "Policy";
  // Default value for dynamic group policy 
  public static final String C_ZENDM_SEARCH_POLICY                    = "zendmSearchPolicy";
  
  public static final String A_GROUP_MEMBERSHIP           = "Group Membership";
  // Strings definitions used in Novell Directory Services 
  public static final String DS_ROOT_NAME                 = "[Root]";
  public static final String CLASSNAME_SUFFIX             = ".classes";

  /**
   * These two are separate single bits, so a flags value can hold both. For example, 3 &
   * DM_IGNORE_DEFAULT_SCHEDULE is non-zero, and 3 & DM_ENABLED is non-zero.
   */
  public static final long DM_ENABLED = 1L;
  public static final long DM_IGNORE_DEFAULT_SCHEDULE = 2L;
  // platform independence
  public static final long DM_PLATFORM_INDEPENDENT 		= ( 0x40000000L);
  // Platforms
  public static final long DM_NETWARE_SERVER_POLICY		= ( 0x20000000L);
  /**
   * The platform flags are high single bits. DM_PLATFORM_INDEPENDENT is 0x40000000, which does not
   * overlap 0x10000000 or 0x08000000, so it can be tested on its own with &.
   */
  public static final long DM_WINNT_POLICY 				= ( 0x10000000L);
  public static final long DM_WIN95_POLICY 				= ( 0x20000000L);
  public static final long DM_WIN31_POLICY 				= ( 0x08000000L);

  // platform attribute values
  public static final long DM_NETWARE_PLATFORM 			= ( 0x20000000L);
  /**
   * Each platform attribute value has the same number as the matching DM_*_POLICY flag above, in
   * the same order.
   */
  public static final long DM_WINNT_PLATFORM 			= ( 0x10000000L);
  public static final long DM_WIN9X_PLATFORM 			= ( 0x20000000L);
  public static final long DM_WIN3X_PLATFORM 			= ( 0x08000000L);
  
  // policy package attribute names 
  public static final String A_ZENPOL_SCHEDULED_POLICY    = "zenpolScheduledPolicy";
  /**
   * Package attribute names. A_ZENPOL_SERVICE_LOCATION_TYPE is the type that readConfiguration
   * passes to GetPolicies to collect service location policies.
   */
  public static final String A_ZENPOL_PLURAL_POLICY 		= "zenpolPluralPolicy";
  public static final String A_ZENPOL_CUMULATIVE_POLICY 	= "zenpolCumulativePolicy";
  public static final String A_ZENPOL_CONTAINER_TYPE 		= "zenpolContainerType";
  public static final String A_ZENPOL_SERVER_TYPE 		= "zenpolServerType";
  public static final String A_ZENPOL_SERVICE_LOCATION_TYPE = "zenpolServiceLocationType";
  public static final String A_ZENPOL_USER_TYPE    	 	= "zenpolUserType";
  public static final String A_ZENPOL_WORKSTATION_TYPE   	= "zenpolWorkstationType";
  /**
   * Unlike the zenpol names around them, these two names contain spaces and start with capitals.
   */
  public static final String A_PLATFORM_INDEPENDENT   	 	= "Platform Independent";
  public static final String A_ZENPOL_NETWARE_PLATFORM    	= "zenpolNetWarePlatform";
  public static final String A_ZENPOL_WINNT_PLATFORM 		= "zenpolWinNTPlatform";
  public static final String A_ZENPOL_WIN9X_PLATFORM 		= "zenpolWin9xPlatform";
  public static final String A_ZENPOL_WIN3X_PLATFORM 		= "zenpolWin3xPlatform";
  public static final String A_ALL_PLATFORMS   	 			= "All Platforms";

  /**
   * The ZENDM_ option flags repeat the DM_ values 1 and 2 as separate literals. Editing one set
   * does not change the other.
   */
  public static final long ZENDM_ENABLED = 1L;
  public static final long ZENDM_IGNORE_DEFAULT_SCHEDULE = 2L;
  // platform independence
  public static final long ZENDM_PLATFORM_INDEPENDENT 	= ( 0x40000000L);
  // Platforms
  public static final long ZENDM_WINNT_2K_XP_PLATFORM	= ( 0x10000000L);
  /**
   * Each platform value is a single bit, so platforms combine with | and are tested with &. For
   * example, ZENDM_WIN2K_PLATFORM | ZENDM_WINXP_PLATFORM is 0x00300000, and ANDing that with
   * ZENDM_WINXP_PLATFORM gives a non-zero result.
   */
  public static final long ZENDM_WIN9X_PLATFORM 			= ( 0x20000000L);
  public static final long ZENDM_WIN2K_PLATFORM 			= ( 0x00100000L);
  public static final long ZENDM_WINXP_PLATFORM 			= ( 0x00200000L);
  public static final long ZENDM_WIN2K_TS_PLATFORM 		= ( 0x00800000L);
  public static final long ZENDM_WINXP_TS_PLATFORM 		= ( 0x00010000L);
  public static final long ZENDM_WINNT_PLATFORM 			= ( 0x00020000L);
  public static final long ZENDM_WINNT_2K_XP_TS_PLATFORM = ( 0x00040000L);
  public static final long ZENDM_WIN3X_PLATFORM 			= ( 0x08000000L);
  public static final long ZENDM_NETWARE_PLATFORM 		= ( 0x20000000L);
  public static final long ZENDM_WINDOWS_SERVER_PLATFORM  = ( 0x08000000L);
  public static final long ZENDM_LINUX_PLATFORM 			= ( 0x04000000L);
  public static final long ZENDM_SOLARIS_PLATFORM 		= ( 0x02000000L);

  /**
   * The ZFH bits 0x1000, 0x2000 and 0x4000 are all below the lowest ZENDM platform bit,
   * 0x00010000. They can share one mask with those bits without overlapping.
   */
  public static final long ZFH_PALM_PLATFORM				= ( 0x00001000L);
  public static final long ZFH_WINCE_PLATFORM 			= ( 0x00002000L);
  public static final long ZFH_BLACKBERRY_PLATFORM		= ( 0x00004000L);
  
  /**
   * Policy class names. Several contain spaces and digits, so they must be matched as whole
   * strings.
   */
  public static final String C_3X_COMPUTER_SYSTEM_POLICY 		= "3x Computer System Policy";
  public static final String C_95_CLIENT_CONFIG_POLICY 		= "95 Client Config Policy";
  public static final String C_95_COMPUTER_PRINTER_POLICY 	= "95 Computer Printer";
  public static final String C_95_COMPUTER_SYSTEM_POLICY 		= "95 Computer System Policies";
  public static final String C_95_DESKTOP_PREFERENCES_POLICY 	= "95 Desktop Preferences";
  public static final String C_95_RAS_CONFIGURATION_POLICY 	= "95 RAS Config Policy";
  public static final String C_95_USER_SYSTEM_POLICY 			= "95 User System Policies";
  public static final String C_DYNAMIC_LOCAL_USER_POLICY 		= "Dynamic Local User Policy";
  public static final String C_HELP_DESK_POLICY 				= "Help Desk Policy";
  public static final String C_NT_CLIENT_CONFIG_POLICY 		= "NT Client Config Policy";
  public static final String C_NT_COMPUTER_PRINTER_POLICY 	= "NT Computer Printer";
  public static final String C_NT_COMPUTER_SYSTEM_POLICY 		= "NT Computer System Policies";
  public static final String C_NT_DESKTOP_PREFERENCES_POLICY 	= "NT Desktop Preferences";
  public static final String C_NT_RAS_CONFIGURATION_POLICY 	= "NT RAS Config Policy";
  public static final String C_NT_USER_PRINTER_POLICY 		= "NT User Printer";
  public static final String C_NT_USER_SYSTEM_POLICY 			= "NT User System Policies";
  public static final String C_REMOTE_CONTROL_POLICY 			= "Remote Control Policy";
  public static final String C_RESTRICT_LOGIN_POLICY			= "WS Restrict Login Policy";
  public static final String C_SERVICE_LOCATION_POLICY		= "Service Location Policy";
  public static final String C_SCHEDULED_ACTION_POLICY		= "Scheduled Action Policy";
  public static final String C_WORKSTATION_IMPORT_POLICY		= "Workstation Creation Policy";
  public static final String C_WORKSTATION_INVENTORY_POLICY	= "Workstation Inventory";
  /**
   * readConfiguration compares each located policy's class name with these three names, ignoring
   * case. An SNMP match fills the SNMP config, an SMTP match reads the host, and a database match
   * reads the DB config. A policy that matches none of them and is not the ZFS license class is
   * passed over. The values equal the C_ZEN_* constants in ServicesConfiguration.
   */
  public static final String C_ZENLOC_DATABASE_POLICY			= "zenlocDatabaseLocationPolicy";
  public static final String C_ZENLOC_SMTP_HOST_POLICY		= "zenlocSMTPHostPolicy";
  public static final String C_ZENLOC_SNMP_TRAP_POLICY 		= "zenlocSNMPTrapTargetPolicy";
  public static final String C_ZENDB_DATABASE					= "zendbDatabase";
  
  // Scheduled Action System Attributes
  public static final String A_WM_SCHED_ITEM = "WM:SCHED Item";
  /**
   * Names of the scheduled-action attributes. They share the "WM:SCHED " prefix and contain a
   * colon and spaces.
   */
  public static final String A_WM_SCHED_DISABLE = "WM:SCHED Suspend";
  public static final String A_WM_SCHED_PRIORITY = "WM:SCHED Priority";
  public static final String A_WM_SCHED_POLICY = "WM:SCHED Policy";
  public static final String A_WM_SCHED_IMPERSONATION = "WM:SCHED Impersonation";
  public static final String A_WM_SCHED_ADVANCED_FLAGS = "WM:SCHED Advanced Flags";
  public static final String A_WM_SCHED_PREMATURE_TERMINATION = "WM:SCHED Premature Termination";

  public static final String A_WM_NAME_OS = "WM:NAME OS";
          
  /**
   * Operating system name strings, all upper case with no spaces.
   */
  public static final String ZENDM_WIN31 = "WIN31";
  public static final String ZENDM_WIN95 = "WIN95";
  public static final String ZENDM_WIN98 = "WIN98";
  public static final String ZENDM_WINNT = "WINNT";
  public static final String ZENDM_WIN2000 = "WIN2000";

  /**
   * This block copies the DM_ search defaults with the same values, as separate literals. Changing
   * a DM_ value leaves its ZENDM_ twin unchanged.
   */
  public static final String ZENDM_DEFAULT_SEARCH_ORDER = "012";
  public static final int ZENDM_DEFAULT_SEARCH_LEVELS = 0;
  public static final int ZENDM_MAX_SEARCH_ORDER = 3;
  public static final int ZENDM_MAX_SEARCH_LEVEL = 25;
  /**
   * Derived from ZENDM_MAX_SEARCH_LEVEL, giving -25.
   */
  public static final int ZENDM_MIN_SEARCH_LEVEL = -ZENDM_MAX_SEARCH_LEVEL;
  public static final char ZENDM_SEARCH_INVALID = 'a';
  public static final char ZENDM_SEARCH_OBJECT = '0';
  public static final char ZENDM_SEARCH_GROUP = '1';
  public static final char ZENDM_SEARCH_CONTAINER = '2';
  
  public static final int ZENDM_SEARCH_TYPE_ROOT = 0;
  public static final int ZENDM_SEARCH_TYPE_CONTAINER = 1;
  public static final int ZENDM_SEARCH_TYPE_ASSOCIATION = 2;
  public static final int ZENDM_SEARCH_TYPE_DN = 3;
  
  // Some standard NDS items.
  public static final String  A_OBJECT_CLASS = "Object Class";
  /**
   * Standard directory attribute names. A_NETWORK_ADDRESS has the same value as
   * ServicesConfiguration.A_NETWORK_ADDRESS, which getSMTPHost reads first as NdsNetAddress values
   * and then through ReadURLNetAddress.
   */
  public static final String  A_CN = "CN";
  public static final String  A_ACL = "ACL";
  public static final String  A_ALIASED_OBJECT_NAME = "Aliased Object Name";
  public static final String  A_NETWORK_ADDRESS = "Network Address";
  public static final String  A_HOST_SERVER = "Host Server";
  
  // database stuff
  public static final String A_ZENDB_DATABASE_USER = "zendbDBUser";
  /**
   * Attribute names on a database object. Driver, protocol, subprotocol, subname, port and flags
   * are stored as separate attributes.
   */
  public static final String A_ZENDB_DATABASE_PASSWORD = "zendbDBPassword";
  public static final String A_ZENDB_DATABASE_DRIVER = "zendbJDBCDriver";
  public static final String A_ZENDB_DATABASE_PROTOCOL = "zendbJDBCProtocol";
  public static final String A_ZENDB_DATABASE_SUBPROTOCOL = "zendbJDBCSubProtocol";
  public static final String A_ZENDB_DATABASE_SUBNAME = "zendbJDBCSubName";
  public static final String A_ZENDB_DATABASE_PORT = "zendbJDBCPort";
  public static final String A_ZENDB_DATABASE_FLAGS = "zendbJDBCFlags";

  // server locator stuff
  public static final String A_ZENLOC_SNMP_TARGETS = "zenlocSNMPTargets";
  /**
   * readServicesConfiguration passes this name as whichDB. readConfiguration hands it, together
   * with the database policy's name, to DBConfig.readDBConfiguration.
   */
  public static final String A_ZENLOC_DATABASE_OBJECT = "zenlocDatabaseObject";
}
