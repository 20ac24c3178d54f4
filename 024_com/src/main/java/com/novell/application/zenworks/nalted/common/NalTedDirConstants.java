/*
 * Names and numeric codes for describing application objects in a directory and for the entries of
 * the file kinds named AOT and AXT. The names are attribute and class names, section headings, and
 * name and value labels. The codes are bit flags for several flags words, plus type and subtype
 * numbers. Nothing here has behaviour: every member is a static field with a fixed initializer.
 * Bit flags are single bits built with shifts, meant to be joined with | and tested with &.
 * Enumerated codes start at 0 or 1 and are compared with ==. Subtype numbers restart under each
 * type, so a subtype means something only beside its type.
 */
package com.novell.application.zenworks.nalted.common;

/**
 * Every final field whose initializer is a literal or a constant expression is a compile-time
 * constant, so javac copies its value into each class that reads it. After changing such a value,
 * recompile every user, or it keeps the old number or string. The two delimiter fields near the
 * end have no final modifier, so they are read at run time instead.
 */
public class NalTedDirConstants {
	// Object attribute Strings 
	public static final String ATTR_APP_ASSOCIATIONS = "App:Associations";
	/**
	 * Each App: string is used as the attribute name itself. The colon and the inner spaces are
	 * part of the name, so "App:Launcher Config" and "App:LauncherConfig" would be two different
	 * attributes.
	 */
	public static final String ATTR_APP_LAUNCHER_CONFIG = "App:Launcher Config";
	public static final String ATTR_APP_ADMIN_NOTES = "App:Administrator Notes";
	public static final String ATTR_APP_ALT_BACK_LINK = "App:Alt Back Link";
	public static final String ATTR_APP_BACK_LINK = "App:Back Link";
	public static final String ATTR_APP_CAPTION = "App:Caption";
	public static final String ATTR_APP_CONTACTS = "App:Contacts";
	public static final String ATTR_APP_DESCRIPTION = "App:Description";
	public static final String ATTR_APP_DRIVE_MAPPINGS = "App:Drive Mappings";
	public static final String ATTR_APP_FAULT_TOLERANCE = "App:Fault Tolerance";
	public static final String ATTR_APP_FLAGS = "App:Flags";
	public static final String ATTR_APP_ICON = "App:Icon";
	public static final String ATTR_APP_LOAD_BALANCING = "App:Load Balancing";
	public static final String ATTR_APP_PARAMETERS = "App:Parameters";
	/**
	 * The field name and its string differ here: ATTR_APP_FILE_PATH holds "App:Path", not a name
	 * containing "File".
	 */
	public static final String ATTR_APP_FILE_PATH = "App:Path";
	public static final String ATTR_APP_PLATFORM = "App:Platform";
	public static final String ATTR_APP_PRINTER_PORTS = "App:Printer Ports";
	public static final String ATTR_APP_SHUTDOWN_SCRIPT = "App:Shutdown Script";
	public static final String ATTR_APP_STARTUP_SCRIPT = "App:Startup Script";
	public static final String ATTR_APP_WORKING_DIRECTORY = "App:Working Directory";
	public static final String ATTR_APP_REGISTRY_SETTINGS = "App:Registry Settings";
	public static final String ATTR_APP_INI_SETTINGS = "App:INI Settings";
	public static final String ATTR_APP_COPY_FILES = "App:Copy Files";
	public static final String ATTR_APP_MACROS = "App:Macros";
	public static final String ATTR_APP_SCHEDULE = "App:Schedule";
	public static final String ATTR_APP_TEXT_FILES = "App:Text Files";
	public static final String ATTR_APP_MONITOR_MODULE = "App:Monitor Module";
	public static final String ATTR_APP_INVENTORY = "App:Inventory";
	public static final String ATTR_APP_GUID = "App:GUID";
	public static final String ATTR_APP_VERSION_STRING = "App:Version String";
	public static final String ATTR_APP_ERROR_LOG_PATH = "App:Error Log Path";
	public static final String ATTR_APP_PROGRAM_GROUPS = "App:Program Groups";
	public static final String ATTR_APP_FOLDER = "App:Folder";
	public static final String ATTR_APP_FOLDER_OBJECTS = "App:Folder Objects";
	public static final String ATTR_APP_FOLDER_BACK_LINK = "App:Folder Back Link";
	public static final String ATTR_APP_FOLDER_LIST = "App:Folder List";
	public static final String ATTR_APP_ICON_ORDER = "App:Icon Order";
	/**
	 * Each *_ALWAYS attribute matches by name the attribute without the suffix, for example
	 * App:Registry Settings and App:Registry Settings Always. They are separate attributes, so
	 * reading one never returns the values stored in the other.
	 */
	public static final String ATTR_APP_REGISTRY_SETTINGS_ALWAYS = "App:Registry Settings Always";
	public static final String ATTR_APP_INI_SETTINGS_ALWAYS = "App:INI Settings Always";
	public static final String ATTR_APP_COPY_FILES_ALWAYS = "App:Copy Files Always";
	public static final String ATTR_APP_TEXT_FILES_ALWAYS = "App:Text Files Always";
	public static final String ATTR_APP_PROGRAM_GROUPS_ALWAYS = "App:Program Groups Always";
	public static final String ATTR_APP_FS_RIGHTS_VOLUME = "App:FS Rights Volume";
	public static final String ATTR_APP_FS_RIGHTS_PATH = "App:FS Rights Path";
	public static final String ATTR_APP_SITE_LIST = "App:Site List";
	public static final String ATTR_APP_FOLDERS = "App:Folders";
	public static final String ATTR_APP_TERMINATION = "App:Termination";
	public static final String ATTR_APP_NLS_FLAGS = "App:NLSFlags";
	public static final String ATTR_APP_NLS_PRODUCT_CONTAINER = "App:NLSProductContainer";
	
	public static final String ATTR_APP_DEFAULT_ASSOCIATION_FLAGS = "App:Default Association Flags";	
	public static final String ATTR_APP_ENVIRONMENT_SETTINGS = "App:Environment Settings";
	public static final String ATTR_APP_PRE_DISTRIBUTION_SCRIPT = "App:Pre Distribution Script";
	public static final String ATTR_APP_POST_DISTRIBUTION_SCRIPT = "App:Post Distribution Script";
	public static final String ATTR_APP_REPORTING_OUTPUT = "App:Reporting Output";
	public static final String ATTR_APP_REPORTING_EVENTS = "App:Reporting Events";
	public static final String ATTR_APP_INVENTORY_APPLICATIONS = "App:Inventory Applications";

	/**
	 * From here on the strings no longer share the App: prefix: ZEN:, DM: and camel-case zenapp
	 * names follow. Field names do not always track their strings; ATTR_ZEN_SNMP_SCHEDULER, for
	 * instance, holds "ZEN:Scheduler".
	 */
	public static final String ATTR_ZEN_SNMP_TARGETS = "ZEN:SNMP:Targets";
	public static final String ATTR_ZEN_DM_POLICY = "DM:Policy";
	public static final String ATTR_ZEN_SNMP_SCHEDULER = "ZEN:Scheduler";
	public static final String ATTR_APP_PRE_INSTALL_SCHEDULE = "App:Pre Install Schedule";
	/**
	 * In the three BITS fields the suffix does not repeat the string: _RETRY holds
	 * zenappBITSMinimumRetryDelay and _TIMEOUT holds zenappBITSNoProgressTimeout. Search by
	 * string, not by field name, when matching stored attribute names.
	 */
	public static final String ATTR_ZENAPP_BITS_ENABLED = "zenappBITSEnabled";
	public static final String ATTR_ZENAPP_BITS_RETRY = "zenappBITSMinimumRetryDelay";
	public static final String ATTR_ZENAPP_BITS_TIMEOUT = "zenappBITSNoProgressTimeout";

	
	/**
	 * The zenappPackage* names share one prefix and differ only in the suffix, so a misspelled
	 * suffix still looks plausible and simply names another attribute.
	 */
	public static final String ATTR_ZENAPP_PACKAGE_NAME = "zenappPackageName";
	public static final String ATTR_ZENAPP_PACKAGE_PATHS = "zenappPackagePaths";
	public static final String ATTR_ZENAPP_DISTRIBUTION_TYPE = "zenappDistributionType";
	
	public static final String ATTR_ZENAPP_PACKAGE_VERSION = "zenappPackageVersion";
	public static final String ATTR_ZENAPP_PACKAGE_VENDOR = "zenappPackageVendor";
	public static final String ATTR_ZENAPP_PACKAGE_DESCRIPTION = "zenappPackageDescription";	
	public static final String ATTR_ZENAPP_PACKAGE_IDENTIFIER = "zenappPackageIdentifier";	
	public static final String ATTR_ZENAPP_PACKAGE_SIZE = "zenappPackageSize";
	public static final String ATTR_ZENAPP_PACKAGE_LOCALE = "zenappPackageLocale";	
	public static final String ATTR_ZENAPP_PACKAGE_PROPERTIES = "zenappPackageProperties";
	
	public static final String ATTR_ZENAPP_PACKAGE_OPTIONS = "zenappPackageOptions";
	public static final String ATTR_ZENAPP_PACKAGE_RESEREVED = "zenappPackageReserved";
	
	public static final String ATTR_ZENAPP_PACKAGE_PATCHES="zenappPackagePatches";
	
	public static final String ATTR_ACL = "ACL";
	
	public static final String ATTR_ZENAPP_REP_FILE_EVENTS = "zenappReportFileEvents";
	public static final String ATTR_ZENAPP_REP_DB_EVENTS = "zenappReportDBEvents";
	public static final String ATTR_ZENAPP_REP_SNMP_EVENTS = "zenappReportSNMPEvents";
	public static final String ATTR_ZENAPP_FT_PATHS = "zenappFaultTolPaths";
	public static final String ATTR_ZENAPP_LB_PATHS = "zenappLoadBalPaths";
	public static final String ATTR_ZENAPP_UNINSTALL_FLAGS = "zenappUninstallFlags";
	/**
	 * The field name and the attribute differ: ATTR_ZENAPP_UNINSTALL_USE_GRACE holds
	 * "zenappForceUninstallDays".
	 */
	public static final String ATTR_ZENAPP_UNINSTALL_USE_GRACE = "zenappForceUninstallDays";

	public static final String ATTR_ZENAPP_IMAGE_LOCATION = "zenappImageLocation";
	public static final String ATTR_ZENAPP_DISCONNECTED_VERSION = "zenappDisconnectedVersionNumber";
	public static final String ATTR_ZENAPP_IMAGE_FLAGS = "zenappImageLocFlags";	

	/**
	 * ATTR_ZENAPPTED_APPLICATION_LIST holds the same string as ATTR_ZEN_APP_LIST further down,
	 * "zenapptedApplicationList".
	 */
	public static final String ATTR_ZENAPPTED_SITE_DISTRIBUTION_LIST = "zenapptedSiteDistributionList";
	public static final String ATTR_ZENAPPTED_APPLICATION_LIST = "zenapptedApplicationList";
	public static final String ATTR_ZEN_TED_SERVER ="zentedServer";
	public static final String ATTR_ZEN_TED_WORKING_CONTEXT ="zentedWorkingContext";
		
	public static final String ATTR_ZEN_APP_CHAINED_APPLICATIONS = "zenappChainedApplications";
	public static final String ATTR_ZEN_APP_CHAINED_APPLICATION_BACKLINK = "zenappChainedAppsBacklink";	
	public static final String ATTR_ZEN_APP_THIN_SERVER = "zenappThinServer";
	public static final String ATTR_ZEN_APP_THIN_USER = "zenappThinUser";
	public static final String ATTR_ZEN_APP_THIN_PASSWORD = "zenappThinPassword";
	public static final String ATTR_ZEN_TED_AGENT_NAME = "zentedAgentName";
	public static final String ATTR_ZEN_APP_USE_REMOTE_ALT_APP = "zenappUseRemoteAltApp";
	public static final String ATTR_ZEN_APP_MSI_ADMIN_PATH = "zenappMSIAdminPath";

	/**
	 * ATTR_ZEN_APP_APPLICATION_COPIES, ATTR_ZEN_APP_ORIGIN_OTHER_TREE,
	 * ATTR_ZEN_APP_ORIGIN_SAME_TREE and ATTR_ZEN_APP_LIST hold the same strings as
	 * ATTR_ZENAPPSTED_APPLICATION_COPIES, ATTR_ZENAPPSTED_ORIGIN_OTHER_TREE,
	 * ATTR_ZENAPPSTED_ORIGIN_SAME_TREE and ATTR_ZENAPPTED_APPLICATION_LIST. Each pair names one
	 * attribute. If you change one string, change its twin as well, or code using the two fields
	 * will reach different attributes.
	 */
	public static final String ATTR_ZEN_APP_APPLICATION_COPIES = "zenappstedApplicationCopies";
	public static final String ATTR_ZEN_APP_ORIGIN_OTHER_TREE = "zenappstedOriginOtherTree";
	public static final String ATTR_ZEN_APP_ORIGIN_SAME_TREE = "zenappstedOriginSameTree";
	public static final String ATTR_ZEN_APP_LIST = "zenapptedApplicationList";	
	
	public static final String ATTR_ZENAPPSTED_TARGET_VOLUME_LIST= "zenappstedTargetVolumeList";
	public static final String ATTR_ZENAPPSTED_TARGET_DIRECTORY_PATH= "zenappstedTargetDirectoryPath";
	public static final String ATTR_ZENAPPSTED_DEFAULT_TARGET_DIR_PATH= "zenappstedDefaultTargetDirPath";
	
	/**
	 * The field is SELECTION_MASK, singular, while the attribute string is
	 * "zenappstedSelectionsMask", plural.
	 */
	public static final String ATTR_ZENAPPSTED_SELECTION_MASK= "zenappstedSelectionsMask";
	public static final String ATTR_ZENAPPSTED_ORIGIN_SAME_TREE= "zenappstedOriginSameTree";
	public static final String ATTR_ZENAPPSTED_ORIGIN_OTHER_TREE= "zenappstedOriginOtherTree";
	public static final String ATTR_ZENAPPSTED_APPLICATION_COPIES= "zenappstedApplicationCopies";

	/**
	 * ATTR_ZENAPPSTED_APPLICATION_COPIES2 is a separate attribute from
	 * ATTR_ZENAPPSTED_APPLICATION_COPIES. The two strings differ only by the trailing 2.
	 */
	public static final String ATTR_ZENAPPSTED_APPLICATION_COPIES2= "zenappstedApplicationCopies2";
	public static final String ATTR_ZEN_TED_DISTRIBUTION_LIST ="zentedDistributionList";
	
	public static final String ATTR_ZENAPPSTED_SOURCE_ROOT_CONTEXT = "zenappstedSourceRootContext";
	
	// LDAP attributes
	public static final String ATT_CREATORSNAME = "creatorsName";
	/**
	 * creatorsName and modifiersName are LDAP operational attributes kept by the directory server.
	 * The names below them use spaced spellings such as "Object Class" and "Used By" instead.
	 */
	public static final String ATT_MODIFIERSNAME = "modifiersName";
	public static final String ATT_OBJECT_CLASS = "Object Class";
	public static final String ATT_USED_BY = "Used By";
	public static final String ATT_GUID = "GUID";
	public static final String SECURITY_EQUALS = "Security Equals";
	public static final String EQUIVALENT_TO_ME = "Equivalent To Me";
	/**
	 * Unlike its neighbours, this value is a token wrapped in percent signs rather than an
	 * attribute name. Any search for it inside a string must include both percent signs.
	 */
	public static final String WORKING_CONTEXT = "%WORKING_CONTEXT%";
	public static final String CN = "CN";
	public static final String SURNAME = "Surname";

	public final static String UNDER_SCORE = "_";
	/**
	 * USER and CLASS_USER are both "User", so a value equal to one is equal to the other.
	 */
	public final static String USER = "User";
	public final static String WORKSTATION = "Workstation";
	public static final String REVISION = "Revision";
	
	public static final String AGENT_DISPLAY_NAME = "Desktop Application Agent";
	
	public static final String CLASS_APPLICATION = "App:Application";
	/**
	 * CLASS_APPLICATION keeps the App: prefix like the attribute names, while
	 * CLASS_ZENTED_DISTRIBUTION2 and CLASS_SUBSCRIBER use camel case ending in 2.
	 */
	public static final String CLASS_ZENTED_DISTRIBUTION2 = "zentedDistribution2";
	
	public static final String CLASS_USER = "User";
	public static final String CLASS_GROUP = "Group";
	/**
	 * Two workstation group class strings exist side by side, one spaced ("Workstation Group") and
	 * one camel-case ("zenWorkstationGroup"). An equality test against one does not match the
	 * other.
	 */
	public static final String CLASS_WORKSTATION_GROUP = "Workstation Group";
	public static final String CLASS_ZEN_WORKSTATION_GROUP = "zenWorkstationGroup";
	public static final String CLASS_ORGANIZATION = "Organization";
	public static final String CLASS_ORGANIZATIONAL_UNIT = "Organizational Unit";

	// subscriber class
	public static final String CLASS_SUBSCRIBER = "zentedSubscriber2";
	/**
	 * Parts of a name are separated by a dot here, not by the comma used in LDAP string
	 * distinguished names. Splitting on "," will not break such a name apart.
	 */
	public static final String DN_SEPARATOR = ".";
	
	public static final int VERSION_1 = 1;
	
	public static final int PRECEDENCE_0 = (0);											// 0x00000000

	/**
	 * Main application flag bits, one per shift count. Combine them with | and test with (flags &
	 * APP_X) != 0. Bit 13 (0x00002000) has no constant, so the values jump from
	 * APP_ALWAYS_DISTRIBUTE at 0x00001000 to APP_PROMPT_BEFORE_DIST at 0x00004000. Example:
	 * APP_LAUNCH_MINIMIZED | APP_RUN_ONCE = 0x00000001 | 0x00000100 = 0x00000101.
	 */
	public static final int APP_LAUNCH_MINIMIZED = (1 << 0);					// 0x00000001
	public static final int APP_LAUNCH_NO_CLEANUP = (1 << 1);					// 0x00000002
	public static final int APP_LAUNCH_MAXIMIZED = (1 << 2);					// 0x00000004
	public static final int APP_LOAD_BALANCE = (1 << 3);						// 0x00000008
	public static final int APP_FAULT_TOLERANCE = (1 << 4);						// 0x00000010
	public static final int APP_DYNAMIC_FILE_TYPES = (1 << 5);					// 0x00000020
	public static final int APP_SEPARATE_WOW_VDM = (1 << 6);					// 0x00000040
	public static final int APP_INSTALL_ONLY = (1 << 7);						// 0x00000080
	public static final int APP_RUN_ONCE = (1 << 8);							// 0x00000100
	public static final int APP_RESTART_WINDOWS = (1 << 9);						// 0x00000200
	public static final int APP_ERROR_LOGGING = (1 << 10);						// 0x00000400
	public static final int APP_NO_RESTART_WINDOWS = (1 << 11);					// 0x00000800
	public static final int APP_ALWAYS_DISTRIBUTE = (1 << 12);					// 0x00001000
	
	public static final int APP_PROMPT_BEFORE_DIST = (1 << 14);					// 0x00004000
	public static final int APP_NO_DIST_WINDOW = (1 << 15);						// 0x00008000
	public static final int APP_LAUNCH_HIDDEN = (1 << 16);						// 0x00010000
	public static final int APP_FORCE_RESTART_WINDOWS = (1 << 17);				// 0x00020000
	public static final int APP_LAUNCH_IN_SYSTEM_SPACE = (1 << 18);				// 0x00040000
	public static final int APP_REPORT_EVENTS = (1 << 19);						// 0x00080000
	public static final int APP_FORCE_RUN_WAIT = (1 << 20);						// 0x00100000
	public static final int APP_PRE_INSTALL_APP = (1 << 21);					// 0x00200000
	public static final int APP_LAUNCH_IN_SYSTEM_SPACE_UNSECURE = (1 << 22);	// 0x00400000
	public static final int APP_NOT_DISCONNECTABLE = (1 << 23);					// 0x00800000

	/**
	 * These two bits sit above the launch and distribution bits. With every bit 0..25 set except
	 * 13, the word is 0x03FFFFFF - 0x2000 = 0x03FFDFFF, which is still a positive int, so
	 * comparing it with < or > stays safe.
	 */
	public static final int APP_USE_FT_SRC_LIST = (1 << 24);						// 0x01000000
	public static final int APP_USE_LB_SRC_LIST = (1 << 25);						// 0x02000000

	/**
	 * The APP_FLAGS2_ bits belong to a second flags word and reuse low positions already taken in
	 * the main word. APP_FLAGS2_ASSOCIATED_TO_WORKSTATION and APP_LAUNCH_MINIMIZED are both 1.
	 * Test each value only against the word it came from.
	 */
	public static final int APP_FLAGS2_ASSOCIATED_TO_WORKSTATION = (1 << 0);	// 0x00000001
	public static final int APP_FLAGS2_DISABLED_BY_REQUIREMENTS = (1 << 1);		// 0x00000002
	
	/**
	 * These two repeat APP_FLAGS2_DISABLED_BY_REQUIREMENTS (2) and
	 * APP_FLAGS2_ASSOCIATED_TO_WORKSTATION (1) under shorter names. Either name gives the same
	 * bit.
	 */
	public static final int APP_DISABLED_BY_REQUIREMENTS = (1 << 1);
	public static final int APP_ASSOCIATED_TO_WORKSTATION = (1 << 0);
	
	public static final int APP_FLAGS2_DO_PRE_INSTALL = (1 << 2);				// 0x00000004
	/**
	 * This flags-2 bit is 1 << 16 = 0x00010000, while APP_NOT_DISCONNECTABLE in the main word is 1
	 * << 23 = 0x00800000. The same name sits at a different position in each word, so the two are
	 * not interchangeable.
	 */
	public static final int APP_FLAGS2_NOT_DISCONNECTABLE = (1 << 16);		//	Set App Flags 2 with Not Disconnectable
	
	/**
	 * Platform bits can be combined to mark more than one platform; APP_PLAT_95 | APP_PLAT_NT =
	 * 0x0002 | 0x0004 = 0x0006. Testing that word with & APP_PLAT_DOS gives 0, so DOS is not
	 * included.
	 */
	public static final int APP_PLAT_3X = (1 << 0);								// 0x0001
	public static final int APP_PLAT_95 = (1 << 1);								// 0x0002
	public static final int APP_PLAT_NT = (1 << 2);								// 0x0004
	public static final int APP_PLAT_DOS = (1 << 3);							// 0x0008
    public static final int APP_PLAT_JAVA = (1 << 4);							// 0x0010

	/**
	 * Location bits, one per place named in each constant. Several can be set at once:
	 * APP_LOC_START_MENU | APP_LOC_DESKTOP = 0x0004 | 0x0008 = 0x000C.
	 */
	public static final int APP_LOC_STANDARD = (1 << 0);						// 0x0001
	public static final int APP_LOC_FORCE_RUN = (1 << 1);						// 0x0002
	/**
	 * APP_LOC_FORCE_RUN and APP_LOC_AUTO_START are both 1 << 1, so they are two names for one bit.
	 * Setting either sets both, and no test can tell them apart.
	 */
	public static final int APP_LOC_AUTO_START = (1 << 1);						// 0x0002

	public static final int APP_LOC_START_MENU = (1 << 2);						// 0x0004
	public static final int APP_LOC_DESKTOP = (1 << 3);							// 0x0008
	public static final int APP_LOC_ACTION = (1 << 4);							// 0x0010
	public static final int APP_LOC_SYSTEM_TRAY = (1 << 5);						// 0x0020
	public static final int APP_LOC_WORKSTATION = (1 << 6);						// 0x0040
	public static final int APP_LOC_START_BAR = (1 << 7);						// 0x0080

	/**
	 * APP_LOC_DEFAULT is APP_LOC_STANDARD, 0x0001. A word equal to it has only the standard bit
	 * set and none of the place bits 2..7.
	 */
	public static final int APP_LOC_DEFAULT = APP_LOC_STANDARD;

	/**FLAGS 2*/
  	public static final int APP_LOC_FORCE_CACHE = (1 << 8);               		// 0x00000100

	/**
	 * REPORT_OUTPUT_FLAG_ and DEST_TO_ are two different encodings. SNMP is bit 1 in both, but a
	 * file is bit 0 here and bit 2 in DEST_TO_FILE, and only DEST_TO_ has a database bit.
	 * Translate a mask from one set bit by bit before using it with the other, rather than copying
	 * it.
	 */
	public static final int REPORT_OUTPUT_FLAG_CSV_FILE = (1 << 0);				// 0x00000001
	public static final int REPORT_OUTPUT_FLAG_SNMP_TRAP = (1 << 1);			// 0x00000002

    /**
     * Event bits come in adjacent pairs: distribution 0/1, launch 2/3, filter hide/show 4/5,
     * uninstall 6/7 and cache 8/9. All ten together give 0x000003FF (1023).
     */
    public static final int REPORT_EVENT_DISTRIBUTION_SUCCESS = (1 << 0);		// 0x00000001
    public static final int REPORT_EVENT_DISTRIBUTION_FAILURE = (1 << 1);		// 0x00000002
    public static final int REPORT_EVENT_LAUNCH_SUCCESS = (1 << 2);				// 0x00000004
    public static final int REPORT_EVENT_LAUNCH_FAILURE = (1 << 3);				// 0x00000008
    public static final int REPORT_EVENT_FILTER_HIDE = (1 << 4);				// 0x00000010
    public static final int REPORT_EVENT_FILTER_SHOW = (1 << 5);				// 0x00000020
    public static final int REPORT_EVENT_UNINSTALL_SUCCESS = (1 << 6);			// 0x00000040
    public static final int REPORT_EVENT_UNINSTALL_FAILURE = (1 << 7);			// 0x00000080
    public static final int REPORT_EVENT_CACHE_SUCCESS = (1 << 8);				// 0x00000100
    public static final int REPORT_EVENT_CACHE_FAILURE = (1 << 9);				// 0x00000200
    
    public static final int DEST_TO_DB = (1 << 0);								// 0x00000001
    public static final int DEST_TO_SNMP = (1 << 1);							// 0x00000002
    public static final int DEST_TO_FILE = (1 << 2);							// 0x00000004
    
    /**
     * Drive-mapping option bits, as the names say. MAP_FLAG_SEARCH_FIRST and MAP_FLAG_SEARCH_LAST
     * are separate bits, so the constants alone do not make them exclusive; both can be present in
     * one word.
     */
    public static final int MAP_FLAG_SEARCH_FIRST = (1 << 0);					// 0x00000001
    public static final int MAP_FLAG_SEARCH_LAST = (1 << 1);					// 0x00000002
    public static final int MAP_FLAG_ROOT = (1 << 2);							// 0x00000004
    public static final int MAP_FLAG_NEXT = (1 << 3);							// 0x00000008
    public static final int MAP_FLAG_FORCE = (1 << 4);							// 0x00000010
    public static final int MAP_FLAG_REUSE = (1 << 5);							// 0x00000020
    
	/**
	 * Each CAP option has a value bit in the low half and a SET bit exactly 16 places higher:
	 * FORMFEED 1 << 0 with 1 << 16, BANNER 1 << 1 with 1 << 17, NOTIFY 1 << 2 with 1 << 18. For
	 * any option, the SET bit equals the value bit << 16. For example, CAP_FLAG_BANNER << 16 =
	 * 0x00020000 = CAP_FLAG_SET_BANNER.
	 */
	public static final int CAP_FLAG_FORMFEED = (1 << 0);
	public static final int CAP_FLAG_SET_FORMFEED = (1 << 16);
	public static final int CAP_FLAG_BANNER = (1 << 1);
	public static final int CAP_FLAG_SET_BANNER = (1 << 17);
	public static final int CAP_FLAG_NOTIFY = (1 << 2);
	public static final int CAP_FLAG_SET_NOTIFY = (1 << 18);

	public static final int NLS_USE_NLS = (1 << 0);					 		  // 0x0001
	public static final int NLS_NO_RUN_LSROQ_FAILS = (1 << 1);					// 0x0002
	/**
	 * NLS_BOTH is 0x0001 | 0x0002 = 0x0003. (flags & NLS_BOTH) == NLS_BOTH holds only when both
	 * bits are set, while (flags & NLS_BOTH) != 0 holds when either one is.
	 */
	public static final int NLS_BOTH = (NLS_USE_NLS | NLS_NO_RUN_LSROQ_FAILS);  


	/**
	 * Uninstall bits fall into groups by name: file copy 0..7, registry create 8..10, general
	 * options 11..14, shortcut 15..16, INI 17..21, and four more at 22..25. The whole set fits in
	 * the low 26 bits, so a full mask stays a positive int.
	 */
	public static final int UNINSTALL_FILE_COPY_ALWAYS = (1 << 0);				// 0x00000001
	public static final int UNINSTALL_FILE_COPY_EXISTS = (1 << 1);				// 0x00000002
	public static final int UNINSTALL_FILE_COPY_NOT_EXISTS = (1 << 2);			// 0x00000004
	public static final int UNINSTALL_FILE_COPY_NEWER = (1 << 3);				// 0x00000008
	public static final int UNINSTALL_FILE_COPY_NEWER_EXISTS = (1 << 4);		// 0x00000010
	public static final int UNINSTALL_FILE_COPY_NEWER_VERSION = (1 << 5);		// 0x00000020
	public static final int UNINSTALL_FILE_REQUEST_CONFIRM = (1 << 6);			// 0x00000040
	public static final int UNINSTALL_FILE_COPY_DIFFERENT = (1 << 7);			// 0x00000080

	public static final int UNINSTALL_REG_CREATE_ALWAYS = (1 << 8);				// 0x00000100
	public static final int UNINSTALL_REG_CREATE_NOT_EXISTS = (1 << 9);			// 0x00000200
	public static final int UNINSTALL_REG_CREATE_EXISTS = (1 << 10);			// 0x00000400
	public static final int UNINSTALL_REMOVE_ON_UPDATE = (1 << 11);				// 0x00000800
	public static final int UNINSTALL_IF_NOT_USED = (1 << 12);					// 0x00001000
	public static final int UNINSTALL_PROMPT_FIRST = (1 << 13);					// 0x00002000
	public static final int UNINSTALL_DISABLED = (1 << 14);						// 0x00004000

	public static final int UNINSTALL_SHORTCUT_CREATE_ALWAYS = (1 << 15);		// 0x00008000
	public static final int UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS = (1 << 16);	// 0x00010000

	public static final int UNINSTALL_INI_CREATE_ALWAYS = (1 << 17);			// 0x00020000
	public static final int UNINSTALL_INI_CREATE_NOT_EXISTS = (1 << 18);		// 0x00040000
	public static final int UNINSTALL_INI_CREATE_EXISTS = (1 << 19);			// 0x00080000
	public static final int UNINSTALL_INI_CREATE_ADD_TO_SECTION = (1 << 20);	// 0x00100000
	public static final int UNINSTALL_INI_CREATE_APPEND_EXISTING_VALUE = (1 << 21); // 0x00200000

	public static final int UNINSTALL_ENABLE_MANUAL_UNINSTALL = (1 << 22);		// 0x00400000
	public static final int UNINSTALL_DISABLE_TERMINATION = (1 << 23);			// 0x00800000
	public static final int UNINSTALL_ENABLE_REMOVE_LOCALMACHINE = (1 << 24);	// 0x01000000
	public static final int UNINSTALL_DISABLE_REMOVE_CURRENTUSER = (1 << 25);	// 0x02000000

	/**
	 * 0x021be50d breaks down into these constants: UNINSTALL_FILE_COPY_ALWAYS, _COPY_NOT_EXISTS
	 * and _COPY_NEWER (0x0D); UNINSTALL_REG_CREATE_ALWAYS, _REG_CREATE_EXISTS,
	 * UNINSTALL_PROMPT_FIRST, UNINSTALL_DISABLED and UNINSTALL_SHORTCUT_CREATE_ALWAYS (0xE500);
	 * UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS, UNINSTALL_INI_CREATE_ALWAYS, _INI_CREATE_EXISTS and
	 * _INI_CREATE_ADD_TO_SECTION (0x1B0000); and UNINSTALL_DISABLE_REMOVE_CURRENTUSER
	 * (0x02000000). Because the value is a literal rather than an OR of names, adding or dropping
	 * a flag means recomputing this number by hand.
	 */
	public final static int	UNINSTALL_DEFAULT = 35382541;						// 0x021be50d

	/**
	 * These two codes tell the file kinds apart. They are compared with ==, and the same numbers 1
	 * and 2 also appear in other, unrelated code sets in this class.
	 */
	public final static int	AEX_TYPE_AOT = 1;
	public final static int	AEX_TYPE_AXT = 2;

	/**
	 * File versions pack the major number into the high 16 bits and the minor number into the low
	 * 16. Version 2.5 is 2 * 65536 + 5 = 131077 = 0x00020005, and 3.0 is 3 * 65536 = 0x00030000.
	 * Plain int comparison therefore orders versions correctly: 0x00020007 < 0x00030000.
	 */
	public final static int APP_FILE_VERSION_2_5 = (131072 + 5);		// 0x00020005
	public final static int APP_FILE_VERSION_2_7 = (131072 + 7);		// 0x00020007
	public final static int APP_FILE_VERSION_3_0 = (65536 * 3);		// 0x00030000
	/**
	 * APP_FILE_VERSION_CURRENT repeats the 3.0 expression rather than referring to
	 * APP_FILE_VERSION_3_0. Moving to a newer version means editing this line on its own.
	 */
	public final static int APP_FILE_VERSION_CURRENT = (65536 * 3);	// 0x00030000

	/**
	 * AET_ codes are entry types, and the indented AES_ codes under each are its subtypes.
	 * Subtypes restart at 1 for every type: AES_FILE_COPY, AES_DIR_CREATE and AES_INI_IDENT_CREATE
	 * are all 1. A subtype is meaningful only together with its type, and a lookup keyed on the
	 * subtype alone would mix unrelated entries.
	 */
	public final static int AET_FILE = 1;
	public final static int		AES_FILE_COPY = 1;
	public final static int		AES_FILE_DELETE = 2;
    public static final int		AES_COPY_DIRECTORY = 3;

	public final static int AET_DIR = 2;
	public final static int		AES_DIR_CREATE = 1;
	public final static int		AES_DIR_DELETE = 2;

	public final static int AET_INI_IDENT = 3;
	public final static int		AES_INI_IDENT_CREATE = 1;
	public final static int		AES_INI_IDENT_DELETE = 2;

	public final static int AET_INI_SECTION = 4;
	public final static int		AES_INI_SECTION_DELETE = 1;
    
	public final static int AET_REG_VALUE = 5;
	public final static int		AES_REG_VALUE_CREATE = 1;
	public final static int		AES_REG_VALUE_DELETE = 2;

	public final static int AET_REG_KEY = 6;
	public final static int		AES_REG_KEY_CREATE = 1;
	public final static int		AES_REG_KEY_DELETE = 2;

	public final static int AET_BASE_STR = 7;
	public final static int		AES_BASE_STR_NAME = 1;
	public final static int		AES_BASE_STR_CAPTION = 2;
	/**
	 * AES_BASE_STR_CAPTION and AES_BASE_STR_DESC are both 2. They cannot both be case labels in
	 * one switch, because Java rejects duplicate case labels, and a stored 2 maps back to either
	 * name. AES_BASE_STR_DESCRIPTION is a different code, 4.
	 */
	public final static int		AES_BASE_STR_DESC = 2;
	public final static int		AES_BASE_STR_PATH = 3;
	public final static int		AES_BASE_STR_DESCRIPTION = 4;
	public final static int		AES_BASE_STR_DRIVEMAPPINGS = 5;
	public final static int		AES_BASE_STR_ICON = 6;
	public final static int		AES_BASE_STR_PARAM = 7;
	public final static int		AES_BASE_STR_PRINTERPORTS = 8;
	public final static int		AES_BASE_STR_SHUTDOWNSCRIPT = 9;
	public final static int		AES_BASE_STR_STARTUPSCRIPT = 10;
	public final static int		AES_BASE_STR_WORKINGDIRECTORY = 11;
	public final static int		AES_BASE_STR_ERROR_LOG_PATH = 12;
	public final static int		AES_BASE_STR_VERSION_STRING = 13;
	public final static int		AES_BASE_STR_MONITOR_MODULE = 14;
	public final static int		AES_BASE_STR_ADMIN_NOTES = 15;
	public final static int		AES_BASE_STR_LC_EMAIL_ATTR = 16;
	public final static int		AES_BASE_STR_LC_DESKTOP_NAME = 17; 
	public final static int 	AES_BASE_STR_PREDISTRIBUTIONSCRIPT = 18;
	public final static int 	AES_BASE_STR_POSTDISTRIBUTIONSCRIPT = 19;


	/**
	 * The base value subtypes run 1..18 without gaps. The LC_ ones are spread through the list
	 * instead of grouped, so a new subtype goes at the end as 19 rather than next to its
	 * relatives.
	 */
	public final static int AET_BASE_VAL = 8;
	public final static int		AES_BASE_VAL_TIME = 1;
	public final static int		AES_BASE_VAL_DATE = 2;
	public final static int		AES_BASE_VAL_FLAGS = 3;
	public final static int		AES_BASE_VAL_PLATFORM = 4;
	public final static int		AES_BASE_VAL_LC_TOP = 5;
	public final static int		AES_BASE_VAL_LC_REFRESH = 6;
	public final static int		AES_BASE_VAL_LC_CONTAINER_LEVEL = 7;
	public final static int		AES_BASE_VAL_LC_START_MENU = 8;
	public final static int		AES_BASE_VAL_VERSION = 9;
	public final static int		AES_BASE_VAL_ICON_ORDER = 10;
	public final static int		AES_BASE_VAL_ASSOCIATION_FLAGS = 11;
    public final static int		AES_BASE_VAL_LC_WS_REFRESH = 12;
    public final static int		AES_BASE_VAL_LC_WS_CONTAINER_LEVEL = 13;
    public final static int 	AES_BASE_VAL_REPORT_EVENT_FLAGS = 14;
    public final static int		AES_BASE_VAL_REPORT_OUTPUT_FLAGS = 15;
    public final static int		AES_BASE_VAL_LC_UNASSOC_DAYS_TO_UNINSTALL = 16;
    public final static int		AES_BASE_VAL_LC_WS_UNASSOC_DAYS_TO_UNINSTALL = 17;
    public final static int		AES_BASE_VAL_LC_MASTER_CACHE = 18;

	public final static int AET_BASE_VAL_STR = 9;
	public final static int		AES_BASE_VAL_STR_ASSOCIATION = 1;
	public final static int		AES_BASE_VAL_STR_FAULT_TOLERANCE = 2;

	public final static int AET_MACRO = 10;
	public final static int		AES_MACRO = 1;

	public final static int AET_TEXT_ADD = 11;
	public final static int		AES_TEXT_ADD_BEGIN = 1;
	public final static int		AES_TEXT_ADD_END = 2;

	public final static int AET_TEXT_FIND = 12;
	public final static int		AES_TEXT_FIND_REPLACE = 1;
	public final static int		AES_TEXT_FIND_DELETE = 2;

	public final static int AET_INVENTORY_RAM = 13;
	public final static int		AES_INVENTORY_RAM_SIZE = 1;

	public final static int AET_INVENTORY_DISK = 14;
	public final static int		AES_INVENTORY_DISK_SIZE = 1;

	public final static int AET_INVENTORY_PROCESSOR = 15;
	public final static int		AES_INVENTORY_PROCESSOR_TYPE = 1;

	/**
	 * The OS subtypes 1..3 under AET_INVENTORY_OS_VERSION carry the same numbers as
	 * AOT_FILTER_OS_VERSION_WIN31, _WIN95 and _WINNT further down.
	 */
	public final static int AET_INVENTORY_OS_VERSION = 16;
	public final static int		AES_INVENTORY_PLAT_WIN31 = 1;
	public final static int		AES_INVENTORY_PLAT_WIN95 = 2;
	public final static int		AES_INVENTORY_PLAT_WINNT = 3;

	public final static int AET_BASE_DATA = 17;
	public final static int		AES_BASE_DATA_ICON = 1;
	public final static int		AES_BASE_DATA_SCHEDULE = 2;
	public final static int		AES_BASE_DATA_DESKTOP_ICON = 3;
	public final static int		AES_BASE_DATA_SPLASHSCREEN = 4;
	public final static int		AES_BASE_DATA_CUSTOM_FOLDER = 5;
	public final static int		AES_BASE_DATA_TERMINATION = 6;
	public final static int		AES_BASE_DATA_PRE_INSTALL_SCHEDULE = 7;

	public final static int AET_PM_GROUP = 18;
	public final static int		AES_PM_GROUP_CREATE = 1;
	public final static int		AES_PM_GROUP_DELETE = 2;

	public final static int AET_USER_ICON = 19;
	public final static int		AES_USER_ICON_PM_ADD = 1;
	public final static int		AES_USER_ICON_PM_DELETE = 2;
	public final static int		AES_USER_ICON_SHORTCUT_ADD = 3;
	public final static int		AES_USER_ICON_SHORTCUT_DELETE = 4;

	public final static int AET_FLAGS = 20;
	public final static int		AES_FLAGS_LAUNCHER_CONFIG_FLAGS = 1;
	public final static int		AES_FLAGS_LAUNCHER_CONFIG_WS_FLAGS = 2;

	/**
	 * AET_TEXT_FILE is a separate type from AET_TEXT_ADD (11) and AET_TEXT_FIND (12). Its subtype
	 * 1 means add-at-begin, while under AET_TEXT_FIND subtype 1 means find-replace.
	 */
	public final static int AET_TEXT_FILE = 21;
	public final static int		AES_TEXT_FILE_ADD_BEGIN = 1;
	public final static int		AES_TEXT_FILE_ADD_END = 2;
	public final static int		AES_TEXT_FILE_FIND_DELETE = 3;
	public final static int		AES_TEXT_FILE_FIND_REPLACE = 4;
	public final static int		AES_TEXT_FILE_FIND_ADD_BEFORE = 5;
	public final static int		AES_TEXT_FILE_FIND_ADD_AFTER = 6;
	public final static int		AES_TEXT_FILE_FIND_ADD_END_OF_LINE = 7;
	public final static int		AES_TEXT_FILE_FIND_ADD_FRONT_OF_LINE = 8;
	public final static int		AES_TEXT_FILE_NOT_FIND_ADD_BEGIN = 9;
	public final static int		AES_TEXT_FILE_NOT_FIND_ADD_END = 10;

	/**
	 * AET_PM_GROUP (18) and AET_PROGMAN_GROUP (22) are separate types whose subtypes share the
	 * same numbers (create 1, delete 2). Only the type tells which one an entry is.
	 */
	public final static int AET_PROGMAN_GROUP = 22;
	public final static int		AES_PROGMAN_GROUP_CREATE = 1;
	public final static int		AES_PROGMAN_GROUP_DELETE = 2;

	/**
	 * AET_NEW_INI_SECTION (23) and AET_INI_SECTION (4) both have a delete subtype numbered 1. The
	 * type number keeps them apart.
	 */
	public final static int AET_NEW_INI_SECTION = 23;
	public final static int		AES_NEW_INI_SECTION_DELETE = 1;

	public final static int AET_ENVIRONMENT = 24;
	public final static int		AES_ENVIRONMENT_SET = 1;
	public final static int		AES_ENVIRONMENT_APPEND = 2;

	/**
	 * Type numbers jump from 24 to 30 here. The filter types run 30..36, then schedule is 37 and
	 * prompted macro is 38; no type is defined for 25..29.
	 */
	public final static int AET_FILTER_OS_VERSION = 30;				// 0x0000001e
	public final static int		AES_FILTER_OS_VERSION = 1;

	public final static int AET_FILTER_RAM = 31;					// 0x0000001f
	public final static int		AES_FILTER_RAM_SIZE = 1;

	public final static int AET_FILTER_DISK = 32;					// 0x00000020
	public final static int		AES_FILTER_DISK_SIZE = 1;

	public final static int AET_FILTER_PROCESSOR = 33;				// 0x00000021
	public final static int		AES_FILTER_PROCESSOR_TYPE = 1;

	public final static int AET_FILTER_FILE = 34;					// 0x00000022
	public final static int		AES_FILTER_FILE_EXISTS = 1;
	public final static int		AES_FILTER_FILE_VERSION = 2;
	public final static int		AES_FILTER_FILE_DATE = 3;
	public final static int		AES_FILTER_FILE_SIZE = 4;

	public final static int AET_FILTER_ENVIRONMENT = 35;			// 0x00000023
	public final static int		AES_FILTER_ENVIRONMENT_NAME = 1;
	public final static int		AES_FILTER_ENVIRONMENT_VALUE = 2;

	public final static int AET_FILTER_REGISTRY = 36;				// 0x00000024
	public final static int		AES_FILTER_REGISTRY_KEY = 1;
	public final static int		AES_FILTER_REGISTRY_VALUE = 2;
	public final static int		AES_FILTER_REGISTRY_DATA = 3;

	/**
	 * AES_UNKNOWN is 0, below every other subtype, so a zero subtype under AET_SCHEDULE is the
	 * unknown case. The named schedule kinds run 1..10 (0x0a).
	 */
	public final static int AET_SCHEDULE = 37;						// 0x00000025
	public final static int		AES_UNKNOWN = 0;					// 0x00000000
	public final static int		AES_SCHEDULE_TYPE_EVENT = 1;		// 0x00000001
	public final static int		AES_SCHEDULE_TYPE_RELATIVE = 2;		// 0x00000002
	public final static int		AES_SCHEDULE_TYPE_DAILY = 3;		// 0x00000003
	public final static int		AES_SCHEDULE_TYPE_WEEKLY = 4;		// 0x00000004
	public final static int		AES_SCHEDULE_TYPE_MONTHLY = 5;		// 0x00000005
	public final static int		AES_SCHEDULE_TYPE_YEARLY = 6;		// 0x00000006
	public final static int		AES_SCHEDULE_TYPE_NOW = 7;			// 0x00000007
	public final static int		AES_SCHEDULE_TYPE_TIME = 8;			// 0x00000008
	public final static int		AES_SCHEDULE_TYPE_INTERVAL = 9;		// 0x00000009
	public final static int		AES_SCHEDULE_TYPE_IMMEDIATELY = 10;	// 0x0000000a

	public final static int AET_MACRO_PROMPTED = 38;
	public final static int		AES_MACRO_PROMPTED_STRING = 1;
	public final static int		AES_MACRO_PROMPTED_LOCAL_DRIVE = 2;

	/**
	 * These are plain numbers, not bits. PM_MIN and SHORTCUT_NORMAL are both 1, and SHORTCUT_MIN
	 * (7) contains all the bits of SHORTCUT_MAX (3). So (7 & 3) == 3 would wrongly match max;
	 * compare these values with ==.
	 */
	public static final int	AES_USER_ICON_FLAG_PM_NORMAL = 0;
	public static final int 	AES_USER_ICON_FLAG_PM_MIN = 1;
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_NORMAL = 1;
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_MIN = 7;
	public static final int	AES_USER_ICON_FLAG_SHORTCUT_MAX = 3;

	/**
	 * Option bits for AOT entries. Bits 0..15 are numbered without gaps, then
	 * AOT_FLAG_RECURSE_SUBDIRS jumps to bit 18 (0x00040000), leaving bits 16 and 17 without a name
	 * here. Example: AOT_FLAG_CREATE_NEW | AOT_FLAG_REQUEST_CONFIRM = 0x00000024.
	 */
	public static final int AOT_FLAG_WRITE_ALWAYS = (1 << 0);			// 0x00000001
	public static final int AOT_FLAG_REPLACE_EXISTING = (1 << 1);		// 0x00000002
	public static final int AOT_FLAG_CREATE_NEW = (1 << 2);				// 0x00000004
	public static final int AOT_FLAG_UPDATE_CREATE = (1 << 3);			// 0x00000008
	public static final int AOT_FLAG_UPDATE_EXISTING = (1 << 4);		// 0x00000010
	public static final int AOT_FLAG_REQUEST_CONFIRM = (1 << 5);		// 0x00000020

	public static final int AOT_FLAG_INI_ADD = (1 << 6);				// 0x00000040
	public static final int AOT_FLAG_MATCH_EXACT = (1 << 7);			// 0x00000080
	public static final int AOT_FLAG_MATCH_SUBSTR = (1 << 8);			// 0x00000100

	public static final int AOT_FLAG_SHARED_FILE = (1 << 9);			// 0x00000200
	public static final int AOT_FLAG_UPDATE_VERSION = (1 << 10);		// 0x00000400

	public static final int AOT_FLAG_DIST_PER_USER = (1 << 11);			// 0x00000800
	public static final int AOT_FLAG_DIST_ALWAYS = (1 << 12);			// 0x00001000

	// this flag is used to indicate that a reboot is not going to be necessary for this change
	public static final int AOT_FLAG_NO_RESTART = (1 << 13);			// 0x00002000

	public static final int AOT_FLAG_APPEND = (1 << 14);				// 0x00004000

	// Update if a different binary only using the AOT file
	public static final int AOT_FLAG_UPDATE_DIFFERENT = (1 << 15);		// 0x00008000

	// Recurse subdirs when creating a directory
	public static final int AOT_FLAG_RECURSE_SUBDIRS = (1 << 18);		// 0x00040000

	/**
	 * AOT value types do not equal the REG_ codes below. AOT_TYPE_BINARY is 1 but REG_BINARY is 3,
	 * and AOT_TYPE_STRING is 2 but REG_SZ is 1. From AOT_TYPE_DWORD_BIG_ENDIAN through
	 * AOT_TYPE_RESOURCE_REQUIREMENTS_LIST the AOT number is the REG_ number plus 2 (7 vs 5 up to
	 * 12 vs 10). The earlier types follow no such rule, so converting between the two needs an
	 * explicit mapping.
	 */
	public static final int AOT_TYPE_BINARY = 1;
	public static final int AOT_TYPE_STRING = 2;
	public static final int AOT_TYPE_DWORD = 3;
	public static final int AOT_TYPE_DEFAULT = 4;						// 0x00000004
	public static final int AOT_TYPE_NONE = 5;							// 0x00000005
	public static final int AOT_TYPE_EXPAND_STRING = 6;					// 0x00000006
	public static final int AOT_TYPE_DWORD_BIG_ENDIAN = 7;				// 0x00000007
	public static final int AOT_TYPE_LINK = 8;							// 0x00000008
	public static final int AOT_TYPE_MULTI_SZ = 9;						// 0x00000009
	public static final int AOT_TYPE_RESOURCE_LIST = 10;				// 0x0000000a
	public static final int AOT_TYPE_FULL_RESOURCE_DESCRIPTOR = 11;		// 0x0000000b
	public static final int AOT_TYPE_RESOURCE_REQUIREMENTS_LIST = 12;	// 0x0000000c

	/**
	 * The three inventory processor codes equal the first three AOT_FILTER_PROCESSOR_TYPE_ codes.
	 * The filter codes go on to 6, so a filter value of 4..6 has no inventory counterpart here.
	 */
	public static final int	AOT_INVENTORY_PROCESSOR_386 = 1;
	public static final int	AOT_INVENTORY_PROCESSOR_486 = 2;
	public static final int	AOT_INVENTORY_PROCESSOR_PENTIUM = 3;

	/**
	 * These literals have the top bit set, so as Java ints they are negative; 0xdef00001 is
	 * -554696703. They are compared with ==. A value read from an unsigned 32-bit source into a
	 * long must be cast to int before that comparison.
	 */
	public final static int CONVERT_CB_TYPE_STATUS = 0xdef00001;
	public final static int CONVERT_CB_TYPE_AOT_ERROR = 0xdef00002;
	public final static int CONVERT_CB_TYPE_AXT_ERROR = 0xdef00003;
	public final static int CONVERT_CB_TYPE_AXT_SIGNATURE_ERROR = 0xdef00004;

	/**
	 * The comparison bits use positions 0..9. SHOW_ALWAYS is bit 28 (0x10000000), far from them,
	 * so it can be added to any comparison: AOT_FILTER_FLAG_GE | AOT_FILTER_FLAG_SHOW_ALWAYS =
	 * 0x10000080. VALUE_EXISTS through VALUE_SHOW_ALWAYS further down are listed in this same
	 * order.
	 */
	public static final int AOT_FILTER_FLAG_EXISTS = (1 << 0);
	public static final int AOT_FILTER_FLAG_NOT_EXIST = (1 << 1);
	public static final int AOT_FILTER_FLAG_EQUALS = (1 << 2);
	public static final int AOT_FILTER_FLAG_NOT_EQUAL = (1 << 3);
	public static final int AOT_FILTER_FLAG_LT = (1 << 4);
	public static final int AOT_FILTER_FLAG_LE = (1 << 5);
	public static final int AOT_FILTER_FLAG_GT = (1 << 6);
	public static final int AOT_FILTER_FLAG_GE = (1 << 7);
	public static final int AOT_FILTER_FLAG_CONTAINS = (1 << 8);
	public static final int AOT_FILTER_FLAG_NOT_CONTAIN = (1 << 9);
	public static final int AOT_FILTER_FLAG_SHOW_ALWAYS = (1 << 28);

	/**
	 * Although written in hex, these are enumerated values 1..6, not bits. Since 3 equals 1 | 2,
	 * testing a stored 3 with & against the 386 or 486 code would give a false match; compare with
	 * ==.
	 */
	public static final int AOT_FILTER_PROCESSOR_TYPE_386 = 0x00000001;
	public static final int AOT_FILTER_PROCESSOR_TYPE_486 = 0x00000002;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM = 0x00000003;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_PRO = 0x00000004;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_II = 0x00000005;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_III = 0x00000006;

	public static final int AOT_FILTER_OS_VERSION_WIN31 = 0x00000001;
	public static final int AOT_FILTER_OS_VERSION_WIN95 = 0x00000002;
	public static final int AOT_FILTER_OS_VERSION_WINNT = 0x00000003;

	/**
	 * The two filter kinds are enumerated values, 1 and 2, compared with ==.
	 */
	public static final int APP_FILTER_TYPE_AOT = 0x00000001;
	public static final int APP_FILTER_TYPE_TYPED_NAME = 0x00000002;

	public static final int FORMAT_FILTER_FLAG_SHORT = (1 << 0);
	public static final int FORMAT_FILTER_FLAG_LONG = (1 << 1);

	/**
	 * The REG_ codes follow the Windows registry value-type numbering. REG_DWORD and
	 * REG_DWORD_LITTLE_ENDIAN are both 4, as in that API, so a stored 4 maps back to either name.
	 */
	public final static int REG_NONE = 0; // no type
	public final static int REG_SZ = 1; // string type (ASCII)
	public final static int REG_EXPAND_SZ = 2; // string, includes %ENVVAR% (expanded by caller) (ASCII)
	public final static int REG_BINARY = 3; // binary format, callerspecific
	public final static int REG_DWORD = 4; // DWORD in little endian format
	public final static int REG_DWORD_LITTLE_ENDIAN = 4; // DWORD in little endian format
	public final static int REG_DWORD_BIG_ENDIAN = 5; // DWORD in big endian format
	public final static int REG_LINK = 6; // symbolic link (UNICODE)
	public final static int REG_MULTI_SZ = 7; // multiple strings, delimited by \0, and terminated by \0\0 (ASCII)
	public final static int REG_RESOURCE_LIST = 8; // resource list in the resource map
	public final static int REG_FULL_RESOURCE_DESCRIPTOR = 9; // resource list in the hardware description
	public final static int REG_RESOURCE_REQUIREMENTS_LIST = 10;
	
	/**
	 * 0xabcd1234 is above Integer.MAX_VALUE, so this int holds -1412623820. Compare a signature
	 * read as an int with ==; a value widened to long needs a cast back to int first.
	 */
	public static final int	LAUNCH_CONFIG_SIGNATURE = 0xabcd1234;
	
	public static final int	DEFAULT_CONTAINER_LEVELS = 1;
	public static final int	DEFAULT_TIMED_REFRESH = 3600;			// 1 hour
	
	/**
	 * 0x8000258c is LF_USE_DEFAULTS (0x80000000) plus 0x258c. That lower part holds
	 * LF_DISABLE_TIMED_REFRESH (bit 2), LF_DISABLE_PERSONAL_FOLDERS (bit 10) and
	 * LF_DISABLE_EXPAND_TREE (bit 13), along with bits 3, 7 and 8, which no LF_ constant here
	 * names. With bit 31 set the int is -2147474036, so test its bits with & and never with > 0.
	 */
	public static final int	LF_DEFAULT_FLAGS =	0x8000258c;
	/**
	 * This is bit 31, equal to Integer.MIN_VALUE. (flags & LF_USE_DEFAULTS) != 0 is the same test
	 * as flags < 0 for an int word.
	 */
	public static final int	LF_USE_DEFAULTS =	0x80000000;
	
	/**
	 * Named LF_ bits are 0, 1, 2, 4, 6 and 9..19; bits 3, 5, 7 and 8 have no constant. A word
	 * built only from these names can never hold the unnamed bits that LF_DEFAULT_FLAGS contains.
	 */
	public static final int	LF_DISABLE_EXIT = 						(1 << 0);
	public static final int	LF_DISABLE_MANUAL_REFRESH = 			(1 << 1);
	public static final int	LF_DISABLE_TIMED_REFRESH = 				(1 << 2);
	public static final int	LF_DISABLE_LOGIN = 						(1 << 4);
	public static final int	LF_DISABLE_SAVE_SIZE_N_POS = 			(1 << 6);
	public static final int	LF_DISABLE_FOLDER_VIEW = 				(1 << 9);
	public static final int	LF_DISABLE_PERSONAL_FOLDERS = 			(1 << 10);
	public static final int	LF_DISABLE_NAMESPACE = 					(1 << 11);
	public static final int	LF_DISABLE_GROUPS = 					(1 << 12);
	public static final int	LF_DISABLE_EXPAND_TREE = 				(1 << 13);
	public static final int	LF_DISABLE_SHOW_ALL = 					(1 << 14);
	public static final int	LF_DISABLE_SYS_TRAY_ICON = 				(1 << 15);
	public static final int	LF_DISABLE_MANAGE_APPS_DLG =			(1 << 16);
	public static final int	LF_DISABLE_NAL_AUTORUN =				(1 << 17);
	public static final int	LF_DISABLE_CACHING =					(1 << 18);
	public static final int	LF_DISABLE_REFERRALS =					(1 << 19);

	public static final int LCF_WS_DISABLE_TIMED_REFRESH =			(1 << 0);
	public static final int	LCF_WS_DISABLE_HELPER =					(1 << 1);
	public static final int	LCF_WS_DISABLE_GROUPS =					(1 << 2);
	/**
	 * LCF_WS_DEFAULTS is 0x1 | 0x4 = 5. It leaves out LCF_WS_DISABLE_HELPER (2), so
	 * (LCF_WS_DEFAULTS & LCF_WS_DISABLE_HELPER) == 0.
	 */
	public static final int	LCF_WS_DEFAULTS = (
		LCF_WS_DISABLE_TIMED_REFRESH | 
		LCF_WS_DISABLE_GROUPS);
	
	/**
	 * Enumerated choices 1..4, not bits. 4 is not 1 | 2 | 3, so compare with ==.
	 */
	public static final int	LC_START_MENU_SHOW_NEVER = 1;
	public static final int	LC_START_MENU_SHOW_LOGGED_IN = 2;
	public static final int	LC_START_MENU_SHOW_LOGGED_OUT = 3;
	public static final int	LC_START_MENU_SHOW_ALWAYS = 4;
	
  public static final int DS_ATTR_RIGHTS_COMPARE = (0x00000001);             /* 0000 0001 */
  public static final int DS_ATTR_RIGHTS_READ = (0x00000002);                /* 0000 0010 */
  public static final int DS_ATTR_RIGHTS_WRITE = (0x00000004);               /* 0000 0100 */
  public static final int DS_ATTR_RIGHTS_SELF = (0x00000008);                /* 0000 1000 */
  public static final int DS_ATTR_RIGHTS_SUPERVISOR = (0x00000020);          /* 0010 0000 */
  public static final int DS_ATTR_RIGHTS_INHERITABLE = (0x00000040);         /* 0100 0000 */
  /**
   * Bit 4 (0x10) has no rights constant here. DS_ALLR_PROP_RIGHTS is 0x01 | 0x02 | 0x04 | 0x08 |
   * 0x20 = 0x2F (47) and leaves out DS_ATTR_RIGHTS_INHERITABLE (0x40). A mask built from it
   * carries that bit only if it is OR-ed in separately, giving 0x6F.
   */
  public static final int DS_ALLR_PROP_RIGHTS = (DS_ATTR_RIGHTS_COMPARE
  		| DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF
  		| DS_ATTR_RIGHTS_SUPERVISOR); 

	/**
	 * Wizard page numbers 1..6. The page name strings below are listed in the same order, from
	 * DESKTOPAGENTPAGE to SUMMARYPAGE.
	 */
	public final static int DESK_TOP_AGENT_PAGE=1;
	public final static int DTA_WIZARD_INTRO_PAGE=2;
	public final static int DTA_ASSOCIATION_PAGE=3;
	public final static int DTA_APPLICATION_PAGE=4;
	public final static int DTA_DESTINATION_PAGE=5;
	public final static int DTA_SUMMARY_PAGE=6;
	
	public final static String DESKTOPAGENTPAGE="DesktopAgent";
	
	public final static String INTROPAGE="DTAWizardIntro";
	public final static String ASSOCIATIONPAGE="DTAAssociation";
	public final static String APPLICATIONPAGE="DTAApplication";
	public final static String DESTINATIONPAGE="DTADestination";
	public final static String SUMMARYPAGE="DTASummary";
	
	/**
	 * An operation selector, not a bit. Because ADD is 0, (op & APP_ADD_FS_RIGHTS) is always 0, so
	 * choose between the two with ==.
	 */
	public final static int APP_ADD_FS_RIGHTS = 0;
	public final static int APP_REMOVE_FS_RIGHTS = 1;
	
	public	static final String		DS_ALL_ATTRS_NAME = "DS_ALL_ATTRS_NAME";			/* NAME pre-defined */
	public	static final String		DS_ATTRS_REPLICA	= "Replica";
	public	static final String		DS_ATTRS_NETADDRESS = "Network Address";
	
	public	static final String		AOT_FILE_SIGNATURE = "AOT FILE";
	public	static final String		AXT_FILE_SIGNATURE = "AXT_FILE";

	public static final String		LC_DESKTOP_ICON_NAME = "Application Launcher";

	public	final static String		FIRST_TOKEN = "First Token";
	/**
	 * Section headings are wrapped in square brackets. Each named heading matches by name an
	 * AET_/AES_ pair above; for example, SECTION_FILE_COPY matches AES_FILE_COPY under AET_FILE.
	 * Most groups also have a **Unknown** heading. SECTION_FIRST and SECTION_LAST put angle
	 * brackets inside the square ones, so neither equals any other heading in the list.
	 */
	public	final static String		SECTION_FIRST = "[<Section First>]";
	public	final static String		SECTION_FILE_COPY = "[File Copy]";
	public	final static String		SECTION_FILE_DELETE = "[File Delete]";
	public	final static String		SECTION_FILE_UNKNOWN = "[File **Unknown**]";
	public	final static String		SECTION_DIR_CREATE = "[Directory Create]";
	public	final static String		SECTION_DIR_DELETE = "[Directory Delete]";
	public	final static String		SECTION_DIR_UNKNOWN = "[Directory **Unknown**]";
	public	final static String		SECTION_INI_IDENT_CREATE = "[INI Identifier Create]";
	public	final static String		SECTION_INI_IDENT_DELETE = "[INI Identifier Delete]";
	public	final static String		SECTION_INI_IDENT_UNKNOWN = "[INI Identifier **Unknown**]";
	public	final static String		SECTION_INI_SECTION_DELETE = "[INI Section Delete]";
	public static final String		SECTION_NEW_INI_SECTION_DELETE = "[New INI Section Delete]"; 
	public	final static String		SECTION_INI_SECTION_UNKNOWN = "[INI Section **Unknown**]";
	public	final static String		SECTION_REG_VALUE_CREATE = "[Registry Value Create]";
	public	final static String		SECTION_REG_VALUE_DELETE = "[Registry Value Delete]";
	public	final static String		SECTION_REG_VALUE_UNKNOWN = "[Registry Value **Unknown**]";
	public	final static String		SECTION_REG_KEY_CREATE = "[Registry Key Create]";
	public	final static String		SECTION_REG_KEY_DELETE = "[Registry Key Delete]";
	public	final static String		SECTION_REG_KEY_UNKNOWN = "[Registry Key **Unknown**]";
	/**
	 * The SECTION_BASE_STR_ field names follow the AES_BASE_STR_ subtype names, but not every
	 * subtype has a heading. The LC_ string subtypes 16 and 17 have none, so an entry with one of
	 * those subtypes would need the unknown heading.
	 */
	public	final static String		SECTION_BASE_STR_NAME = "[Application Name]";
	public static final String		SECTION_BASE_STR_CAPTION=	"[Application Caption]";
	public static final String		SECTION_BASE_STR_PATH="[Application Path]";
	public static final String		SECTION_BASE_STR_DECRIPTION="[Application Decription]";
	public static final String		SECTION_BASE_STR_DESCRIPTION = "[Application Description]";
	public static final String		SECTION_BASE_STR_DRIVEMAPPINGS = "[Application Drive Mapping]";
	public static final String		SECTION_BASE_STR_PARAM = "[Application Parameters]";
	public static final String		SECTION_BASE_STR_PRINTERPORTS= "[Application Printer Port]";
	public static final String		SECTION_BASE_STR_SHUTDOWNSCRIPT = "[Application Shutdown Script]";
	public static final String		SECTION_BASE_STR_STARTUPSCRIPT = "[Application Startup Script]";
	public static final String		SECTION_BASE_STR_WORKINGDIRECTORY = "[Application Working Directory]";	
	public static final String		SECTION_BASE_STR_ERROR_LOG_PATH = "[Application Error Log Path]";
	public static final String		SECTION_BASE_STR_VERSION_STRING = "[Application Version]";
	public static final String		SECTION_BASE_STR_MONITOR_MODULE = "[Application Monitor Module]";
	public static final String		SECTION_BASE_STR_ADMIN_NOTES = "[Application Admin Notes]";
	public static final String		SECTION_BASE_STR_PREDISTRIBUTIONSCRIPT ="[Application PreDistribution Script]";
	public static final String		SECTION_BASE_STR_POSTDISTRIBUTIONSCRIPT = "[Application PostDistribution Script]";
	public static final String		SECTION_BASE_STR_UNKNOWN="[Application String **Unknown**]";
	public static final String		SECTION_BASE_VAL_TIME = "[Application Time]";
	public static final String		SECTION_BASE_VAL_DATE = "[Application Date]";
	public static final String		SECTION_BASE_VAL_FLAGS = "[Application Flags]";
	public static final String		SECTION_BASE_VAL_PLATFORM="[Application Platform]";
	public static final String		SECTION_BASE_VAL_ICON_ORDER = "[Application Icon Order]";
	public static final String		SECTION_BASE_VAL_ASSOCIATION_FLAGS = "[Application Association Flags]";
	public static final String		SECTION_BASE_VAL_REPORT_EVENT_FLAGS = "[Application Report Event Flags]";
	public static final String		SECTION_BASE_VAL_REPORT_OUTPUT_FLAGS = "[Application Report Output Flags]";
	public static final String		SECTION_BASE_VAL_UNKNOWN = "[Application Value **Unknown**]";
	public	final static String		SECTION_MACRO = "[Macro]";
	public	final static String		SECTION_MACRO_PROMPTED_STRING = "[Prompted Macro String]";
	public	final static String		SECTION_MACRO_PROMPTED_LOCAL_DRIVE = "[Prompted Macro Local Drive]";
	public	final static String		SECTION_MACRO_PROMPTED_UNKNOWN = "[Prompted Macro **Unknown**]";

	public	final static String		SECTION_TEXT_ADD_BEGIN = "[Text Add Begin]";
	public	final static String		SECTION_TEXT_ADD_END = "[Text Add End]";
	public	final static String		SECTION_TEXT_ADD_UNKNOWN = "[Text Add **Unknown**]";
	public	final static String		SECTION_TEXT_FIND_REPLACE = "[Text Find Replace]";
	public	final static String		SECTION_TEXT_FIND_DELETE = "[Text Find Delete]";	
	public	final static String		SECTION_TEXT_FIND_UNKNOWN = "[Text Find **Unknown**]";
	public  final static String		SECTION_TEXT_FILE_FIND_REPLACE = "[Text File Find Replace]";	
	public	final static String		SECTION_TEXT_FILE_FIND_ADD_BEFORE = "[Text File Find Add Before]";
	public	final static String		SECTION_TEXT_FILE_FIND_ADD_AFTER = "[Text File Find Add After]";
	public	final static String		SECTION_TEXT_FILE_FIND_ADD_END_OF_LINE = "[Text File Find Add End Of Line]";
	public	final static String		SECTION_TEXT_FILE_FIND_ADD_FRONT_OF_LINE = "[Text File Find Add Front Of Line]";	
	public	final static String		SECTION_TEXT_FILE_NOT_FIND_ADD_BEGIN = "[Text File Not Find Add Begin]";
	public	final static String		SECTION_TEXT_FILE_NOT_FIND_ADD_END = "[Text File Not Find Add End]";
	public	final static String		SECTION_TEXT_FILE_ADD_BEGIN = "[Text File Add Begin]";
	public	final static String		SECTION_TEXT_FILE_ADD_END = "[Text File Add End]";
	public	final static String		SECTION_TEXT_FILE_FIND_DELETE = "[Text File Find Delete]";
	public	final static String		SECTION_INVENTORY_RAM = "[Inventory RAM]";
	public	final static String		SECTION_INVENTORY_DISK = "[Inventory Disk]";
	public	final static String		SECTION_INVENTORY_PROCESSOR = "[Inventory Processor]";
	public	final static String		SECTION_INVENTORY_OS_VERSION = "[Inventory OS Version]";	
	public	final static String		SECTION_BASE_DATA_ICON = "[Application Icon]";
	public	final static String		SECTION_BASE_DATA_SCHEDULE = "[Application Schedule]";
	public	final static String		SECTION_BASE_DATA_CUSTOM_FOLDER = "[Application Custom Folder]";
	public	final static String		SECTION_BASE_DATA_TERMINATION = "[Application Termination]";
	public	final static String		SECTION_BASE_DATA_PRE_INSTALL_SCHEDULE = "[Application PreInstall Schedule]";
	public	final static String		SECTION_BASE_DATA_UNKNOWN = "[Application Data **Unknown**]";
	public	final static String		SECTION_PM_GROUP_CREATE = "[PM Group Create]";
	public	final static String		SECTION_PM_GROUP_DELETE = "[PM Group Delete]";

	/**
	 * SECTION_PM_GROUP_ and SECTION_PROGMAN_GROUP_ hold different text, "[PM Group Create]" and
	 * "[Program Manager Group Create]", matching by name the two separate types AET_PM_GROUP and
	 * AET_PROGMAN_GROUP.
	 */
	public	final static String		SECTION_PROGMAN_GROUP_CREATE = "[Program Manager Group Create]";
	public	final static String		SECTION_PROGMAN_GROUP_DELETE = "[Program Manager Group Delete]";
	public	final static String		SECTION_PM_GROUP_UNKNOWN = "[Program Manager Group **Unknown**]";

	public	final static String		SECTION_USER_ICON_PM_ADD = "[Program Manager Add Item]";
	public	final static String		SECTION_USER_ICON_PM_DELETE = "[Program Manager Delete Item]";
	public	final static String		SECTION_USER_ICON_SHORTCUT_ADD = "[Shortcut Add]";
	public	final static String		SECTION_USER_ICON_SHORTCUT_DELETE = "[Shortcut Delete]";
	public	final static String		SECTION_USER_ICON_UNKNOWN = "[User Icon **Unknown**]";
	public	final static String		SECTION_ENVIRONMENT_SET = "[Environment Set]";
	public	final static String		SECTION_ENVIRONMENT_APPEND = "[Environment Append]";
	public	final static String		SECTION_ENVIRONMENT_UNKNOWN = "[Environment **Unknown**]";

	public	final static String		SECTION_FILTER_OS_VERSION = "[Filter OS Version]";
	public	final static String		SECTION_FILTER_RAM = "[Filter RAM]";
	public	final static String		SECTION_FILTER_DISK = "[Filter Disk]";
	public	final static String		SECTION_FILTER_PROCESSOR = "[Filter Processor]";
	public	final static String		SECTION_FILTER_FILE_EXISTS = "[Filter File Exists]";
	public	final static String		SECTION_FILTER_FILE_VERSION = "[Filter File Version]";
	public	final static String		SECTION_FILTER_FILE_DATE = "[Filter File Date]";
	public	final static String		SECTION_FILTER_FILE_UNKNOWN = "[Filter File **Unknown**]";
	public	final static String		SECTION_FILTER_ENVIRONMENT_NAME = "[Filter Environment Name]";
	public	final static String		SECTION_FILTER_ENVIRONMENT_VALUE = "[Filter Environment Value]";
	public	final static String		SECTION_FILTER_ENVIRONMENT_UNKNOWN = "[Filter Environment **Unknown**]";
	public	final static String		SECTION_FILTER_REGISTRY_KEY = "[Filter Registry Key]";
	public	final static String		SECTION_FILTER_REGISTRY_VALUE = "[Filter Registry Value]";
	public	final static String		SECTION_FILTER_REGISTRY_DATA = "[Filter Registry Data]";
	public	final static String		SECTION_FILTER_REGISTRY_UNKNOWN = "[Filter Registry **Unknown**]";

	public	final static String		SECTION_UNKNOWN = "[Unknown Entry]";
	public	final static String		SECTION_LAST = "[<Section Last>]";

	/**
	 * NAME_FIRST and NAME_LAST are the only bracketed entries in this group. The plain strings
	 * between them are label texts such as "Source" and "Target", and several are reused: "Date"
	 * and "String" also appear elsewhere in this class.
	 */
	public	final static String		NAME_FIRST = "[<Name First>]";
	public	final static String		NAME_DAY = "Day";
	public	final static String		NAME_FLAG = "Flag";
	public	final static String		NAME_DIRECTORY = "Directory";
	public	final static String		NAME_SOURCE = "Source";
	public	final static String		NAME_TARGET = "Target";
	public	final static String		NAME_FILE = "File";
	public	final static String		NAME_SUBTYPE = "SubType";
	public	final static String		NAME_TYPE = "Type";
	public	final static String		NAME_VALUE = "Value";
	public	final static String		NAME_DATA = "Data";
	public	final static String		NAME_SIZE = "Size";
	public	final static String		NAME_REPLACE = "Replace";
	public	final static String		NAME_SECTION = "Section";
	public	final static String		NAME_IDENTIFIER = "Identifier";
	public	final static String		NAME_KEY = "Key";
	public	final static String		NAME_NAME = "Name";
	public	final static String		NAME_DRIVE = "Drive";
	public	final static String		NAME_MAJOR_VERSION = "Major Version";
	public	final static String		NAME_MINOR_VERSION = "Minor Version";
	public	final static String		NAME_REVISION_VERSION = "Revision Version";
	public	final static String		NAME_BUILD_VERSION = "Build Version";
	public	final static String		NAME_SPREAD_TIME = "Spread Time";
	public	final static String		NAME_TIMEZONE = "Timezone";
	public	final static String		NAME_START_DATE = "Start Date";
	public	final static String		NAME_STOP_DATE = "Stop Date";
	public	final static String		NAME_SELECTED_DATE = "Selected Date";
	public	final static String		NAME_START_TIME = "Start Time";
	public	final static String		NAME_STOP_TIME = "Stop Time";
	public	final static String		NAME_DATE = "Date";
	public	final static String		NAME_STRING = "String";
	public	final static String		NAME_NEWSTRING = "New String";
	public	final static String		NAME_GROUP = "Group";
	public	final static String		NAME_ITEM_NAME = "Item Name";
	public	final static String		NAME_EXE_PATH = "EXE Path";
	public	final static String		NAME_COMMAND_LINE = "Command-line";
	public	final static String		NAME_ICON_PATH = "Icon Path";
	public	final static String		NAME_ICON_INDEX = "Icon Index";
	public	final static String		NAME_WORKING_DIRECTORY = "Working Directory";
	public	final static String		NAME_SHOW_COMMAND = "Show Command";
	public	final static String		NAME_SEPARATE_MEMORY_SPACE = "Separate Memory Space";
	public	final static String		NAME_LINK_FILE_PATH = "Link File Path";
	public	final static String		NAME_LENGTH = "Length"; 
	public	final static String		NAME_PATH = "Path";
	public	final static String		NAME_MESSAGE_TYPE = "Message Type";
	public	final static String		NAME_FREQUENCY_LENGTH = "Frequency Length";
	public	final static String		NAME_DURATION_LENGTH = "Duration Length";
	public	final static String		NAME_CHAR = "Char";
	public	final static String		NAME_DEFAULT_VALUE = "Default Value";
	public	final static String		NAME_PROMPT_TEXT = "Prompt Text";
	public	final static String		NAME_MAX_STRING_LENGTH = "Max String Length";
	public  final static String		NAME_MIN_DISK_SPACE = "Min Disk Space";
	public	final static String		NAME_LAST = "[<Name Last>]";

	public	final static String		VALUE_FIRST = "[<Value First>]";
	/**
	 * The first run of value labels, from Write Always to Append, is named after the AOT_FLAG_
	 * constants, mostly in bit order. VALUE_UPDATE_DIFFERENT (bit 15) is placed right after
	 * VALUE_REQUEST_CONFIRM (bit 5).
	 */
	public	final static String		VALUE_WRITE_ALWAYS = "Write Always";
	public	final static String		VALUE_REPLACE_EXISTING = "Replace Existing";
	public	final static String		VALUE_CREATE_NEW = "Create New";
	public	final static String		VALUE_UPDATE_CREATE = "Update Create";
	public	final static String		VALUE_UPDATE_EXISTING = "Update Existing";
	public	final static String		VALUE_REQUEST_CONFIRM = "Request Confirmation";
	public	final static String		VALUE_UPDATE_DIFFERENT = "Update Different";
	public	final static String		VALUE_INI_ADD = "INI Add"; 
	public	final static String		VALUE_MATCH_EXACT = "Match Exact";
	public	final static String		VALUE_MATCH_SUBSTR = "Match Substring";
	public	final static String		VALUE_SHARED_FILE = "Shared File";
	public	final static String		VALUE_UPDATE_VERSION = "Update Version";
	public	final static String		VALUE_DIST_PER_USER = "Distribute Setting Per User";
	public	final static String		VALUE_DIST_ALWAYS = "Always Distribute Setting";
	public	final static String		VALUE_NO_RESTART = "No Reboot Needed";
	public	final static String		VALUE_APPEND = "Append";
	/**
	 * VALUE_WIN_3X through VALUE_JAVA are named after the APP_PLAT_ bits 0..4, with
	 * VALUE_WIN_95_98 as a second label that has no separate platform bit.
	 */
	public	final static String		VALUE_WIN_3X = "Windows 3.x";
	public	final static String		VALUE_WIN_95 = "Windows 95";
	public	final static String		VALUE_WIN_95_98 = "Windows 95/98";
	public	final static String		VALUE_WIN_NT = "Windows NT/2000";
	public	final static String		VALUE_DOS = "DOS";
	public	final static String		VALUE_JAVA = "JAVA";
	public	final static String		VALUE_LAUNCHER = "Launcher";
	public	final static String		VALUE_START_MENU = "Start Menu";
	public	final static String		VALUE_DESKTOP = "Desktop";
	public	final static String		VALUE_SYSTEM_TRAY = "System Tray";
	public	final static String		VALUE_FORCE_RUN = "Force Run";
	/**
	 * These labels are named after the APP_ launch and distribution bits, but the text does not
	 * always repeat the field name. VALUE_RESTART_WINDOWS reads "Always Prompt Reboot",
	 * VALUE_NO_RESTART_WINDOWS reads "Never Prompt Reboot", and VALUE_LAUNCH_IN_SYSTEM_SPACE reads
	 * "Run As System User".
	 */
	public	final static String		VALUE_LAUNCH_MINIMIZED = "Launch Minimized";
	public	final static String		VALUE_NO_CLEANUP = "Do not Cleanup Resources";
	public	final static String		VALUE_LAUNCH_MAXIMIZED = "Launch Maximized";
	public	final static String		VALUE_SEPARATE_WOW_VDM = "Separate WOW VDM";
	public	final static String		VALUE_INSTALL_ONLY = "Install Only";
	public	final static String		VALUE_RUN_ONCE = "Run Once";
	public	final static String		VALUE_RESTART_WINDOWS = "Always Prompt Reboot";
	public	final static String		VALUE_ERROR_LOGGING = "Enable Error Logging";
	public	final static String		VALUE_NO_RESTART_WINDOWS = "Never Prompt Reboot";
	public	final static String		VALUE_ALWAYS_DISTRIBUTE = "Always Distribute Application";
	/**
	 * In this list it falls between the labels for APP_ALWAYS_DISTRIBUTE (bit 12) and
	 * APP_PROMPT_BEFORE_DIST (bit 14), the position of bit 13, which has no APP_ constant.
	 */
	public 	final static String		VALUE_USE_FOLDER_OBJECT = "Use Folder Object";
	public	final static String		VALUE_PROMPT_BEFORE_DIST = "Prompt Before Distribute";
	public	final static String		VALUE_NO_DIST_WINDOW = "No Distribution Window";
	public	final static String		VALUE_LAUNCH_HIDDEN = "Launch Hidden";
	public	final static String		VALUE_FORCE_RESTART_WINDOWS = "Force Reboot";
	public	final static String		VALUE_LAUNCH_IN_SYSTEM_SPACE = "Run As System User";
	public	final static String		VALUE_REPORT_EVENTS = "Report Events";
	public	final static String		VALUE_FORCE_RUN_WAIT = "Force Run Wait";
	public	final static String		VALUE_PRE_INSTALL_APP = "Pre-install";
	public	final static String		VALUE_LAUNCH_IN_SYSTEM_SPACE_UNSECURE= "Run As Systen User Unsecure";
	public	final static String		VALUE_PROCESSOR_386 = "386";
	public	final static String		VALUE_PROCESSOR_486 = "486";
	public	final static String		VALUE_PROCESSOR_PENTIUM = "Pentium";
	public	final static String		VALUE_PROCESSOR_PENTIUM_PRO = "PentiumPro";
	public	final static String		VALUE_PROCESSOR_PENTIUM_II = "Pentium II";
	public	final static String		VALUE_PROCESSOR_PENTIUM_III = "Pentium III";
	/**
	 * VALUE_BINARY through VALUE_RESOURCE_REQUIREMENTS_LIST follow the AOT_TYPE_ codes 1..12 in
	 * order. They do not follow the REG_ order, where String comes before Binary.
	 */
	public	final static String		VALUE_BINARY = "Binary";
	public	final static String		VALUE_STRING = "String";
	public	final static String		VALUE_DWORD = "DWORD";
	public	final static String		VALUE_DEFAULT = "Default";
	public	final static String		VALUE_NONE = "None";
	public	final static String		VALUE_EXPAND_STRING = "Expand String";
	public	final static String		VALUE_DWORD_BIG_ENDIAN = "DWORD Big Endian";
	public	final static String		VALUE_LINK = "Link";
	public	final static String		VALUE_MULTI_STRING = "Multi String";
	public	final static String		VALUE_RESOURCE_LIST = "Resource List";
	public	final static String		VALUE_FULL_RESOURCE_DESCRIPTOR = "Full Resource Descriptor";
	public	final static String		VALUE_RESOURCE_REQUIREMENTS_LIST = "Resource Requirements List";
	public	final static String		VALUE_START_STOP = "Start Stop";
	public	final static String		VALUE_DAY_MASK = "Day Mask";
	public	final static String		VALUE_SELECTED = "Selected";
	public	final static String		VALUE_GMT = "GMT";
	/**
	 * The day names run Sunday through Saturday, so a zero-based index with Sunday as 0 walks them
	 * in field order.
	 */
	public	final static String		VALUE_DAY_SUN = "Sunday";
	public	final static String		VALUE_DAY_MON = "Monday";
	public	final static String		VALUE_DAY_TUE = "Tuesday";
	public	final static String		VALUE_DAY_WED = "Wednesday";
	public	final static String		VALUE_DAY_THU = "Thursday";
	public	final static String		VALUE_DAY_FRI = "Friday";
	public	final static String		VALUE_DAY_SAT = "Saturday";
	public	final static String		VALUE_WARN = "Warn";
	public	final static String		VALUE_CLOSE = "Close";
	public	final static String		VALUE_EXIT = "Exit";
	public	final static String		VALUE_CUSTOM = "Custom";
	public	final static String		VALUE_NORMAL = "Normal";
	public	final static String		VALUE_MINIMIZED = "Minimized";
	public	final static String		VALUE_MAXIMIZED = "Maximized";
	public	final static String		VALUE_YES = "Yes";
	public	final static String		VALUE_NO = "No";
	public	final static String		VALUE_EXISTS = "Exists";
	public	final static String		VALUE_NOT_EXIST = "Not Exist";
	public	final static String		VALUE_EQUALS = "Equals";
	public	final static String		VALUE_NOT_EQUAL = "Not Equal";
	public	final static String		VALUE_LT = "Less Than";
	public	final static String		VALUE_LE = "Less Than or Equal";
	public	final static String		VALUE_GT = "Greater Than";
	public	final static String		VALUE_GE = "Greater Than or Equal";
	public	final static String		VALUE_CONTAINS = "Contains";
	public	final static String		VALUE_NOT_CONTAIN = "Not Contain";
	public	final static String		VALUE_SHOW_ALWAYS = "Show Always";
	/**
	 * These four labels, with VALUE_FILTERED_HIDE and VALUE_FILTERED_SHOW, are named after the
	 * first six REPORT_EVENT_ bits, in the same order.
	 */
	public  final static String		VALUE_DISTRIBUTE_SUCCESS = "Distribute Success";
	public  final static String		VALUE_DISTRIBUTE_FAILURE = "Distribute Failure";
	public  final static String		VALUE_LAUNCH_SUCCESS = "Launch Success";
	public  final static String		VALUE_LAUNCH_FAILURE = "Launch Failure";
	public	final static String		VALUE_FILTERED_HIDE = "Filtered Hide";
	public	final static String		VALUE_FILTERED_SHOW = "Filtered Show";
	public	final static String		VALUE_FILE = "File";
	public	final static String		VALUE_SNMP = "SNMP";

	public	final static String		VALUE_LAST = "[<Value Last>]";

	public	final static String FILEGROUPFORMSP="File Group for patch files for MSI applications...";	

	public	final static String FILEGROUPFORMST="File Group for Transform files for MSI applications...";	

	public  final static String DELIMITER = "/n";
	
	/**
	 * Package kinds are enumerated values 1..5 compared with ==. PACKAGE_TYPE_AOT and AEX_TYPE_AOT
	 * are both 1, but they belong to different code sets.
	 */
	public static final int PACKAGE_TYPE_AOT = 1;
	public static final int PACKAGE_TYPE_MSI = 2;
	public static final int PACKAGE_TYPE_RPM = 3;
	public static final int PACKAGE_TYPE_WEB = 4;
    public static final int PACKAGE_TYPE_TS = 5;

    public static String NDS_ATTRIBUTE_DELIMITER = "\n";
    /**
     * This is computed once, at class initialization, from NDS_ATTRIBUTE_DELIMITER and equals
     * "\n\n": two newlines, which leave one empty line between entries. Assigning a new
     * NDS_ATTRIBUTE_DELIMITER later does not change it.
     */
    public static String ASSOCIATIONS_DELIMITER = NDS_ATTRIBUTE_DELIMITER + NDS_ATTRIBUTE_DELIMITER;
    
    /**
     * Option bits 0..6 that combine freely: LOAD_BALANCE | FAULT_TOLERANCE | NO_FILES = 0x01 |
     * 0x02 | 0x08 = 0x0B. LOAD_BALANCE and FAULT_TOLERANCE here are 1 and 2, unlike
     * APP_LOAD_BALANCE (0x08) and APP_FAULT_TOLERANCE (0x10) in the application flags word, so the
     * two sets must not be mixed.
     */
    public static final int LOAD_BALANCE = 0x00000001;
    public static final int FAULT_TOLERANCE = 0x00000002;
    public static final int SYMMETRIC = 0x00000004;
    public static final int NO_FILES = 0x00000008;
    public static final int NO_ASSOCIATIONS = 0x00000010;
    public static final int ALWAYS_COPY_ASSOCIATIONS_FLAGS = 0x00000020;
    public static final int REWRITE_FOLDER_ATTRIBUTES = 0x00000040;
}
