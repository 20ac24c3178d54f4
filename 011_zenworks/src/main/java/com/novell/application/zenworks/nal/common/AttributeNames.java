package com.novell.application.zenworks.nal.common;

/** AttributeNames is used to maintain the attribute names that are needed for launcher schema build.<br><br> These
    attribute names are based on Novell Naming convention. Attribute and Object Class Naming
    Conventions: "A_" indicates that the String following this is the name of an Attribute "C_"
    indicates that the String following this is the name of a Class.
*/
public class AttributeNames
{

    /** Application object class */
    public static final String C_APP_APPLICATION = "App:Application";

    /** Application folder object class */
    public static final String C_APP_FOLDERS = "App:Folders";

    /** associations of the application. */
    public static final String A_APP_ASSOCIATIONS = "App:Associations";

    /** launcher configuration. */
    public static final String A_APP_LAUNCHER_CONFIG = "App:Launcher Config";

    /**
     * explicit notes that refer to particular application that the administrator wants the user to be
     * aware of.
     */
    public static final String A_APP_ADMIN_NOTES = "App:Administrator Notes";

    /** alternate back link of the application. */
    public static final String A_APP_ALT_BACK_LINK = "App:Alt Back Link";

    /** back link of the application. */
    public static final String A_APP_BACK_LINK = "App:Back Link";

    /** text that will appear as the application name to the user. */
    public static final String A_APP_CAPTION = "App:Caption";

    /** contacts for the application. */
    public static final String A_APP_CONTACTS = "App:Contacts";

    /** the description of the application. */
    public static final String A_APP_DESCRIPTION = "App:Description";

    /**
     * the drive mappings that will appear for the user when the application is run. These drive mappings
     * will be removed when the application has been closed.
     */
    public static final String A_APP_DRIVE_MAPPINGS = "App:Drive Mappings";

    /** failover path(s) in case path unavailable */
    public static final String A_APP_FAULT_TOLERANCE = "App:Fault Tolerance";

    /**
     * represents various things such as: whether the application is valid, whether the application is
     * hide from the user, whether the application runs full or min screen, reboot when closed, and to
     * reboot when the application opens.
     */
    public static final String A_APP_FLAGS = "App:Flags";

    /** application icon for Windows */
    public static final String A_APP_ICON = "App:Icon";

    /** load balancing settings. */
    public static final String A_APP_LOAD_BALANCING = "App:Load Balancing";

    /** any command line parameters that should be passed to the application when it is executed. */
    public static final String A_APP_PARAMETERS = "App:Parameters";

    /** the UNC path to the application files */
    public static final String A_APP_FILE_PATH = "App:Path";

    /** platform of the application. */
    public static final String A_APP_PLATFORM = "App:Platform";

    /** printer ports that must be setup when the application is run. */
    public static final String A_APP_PRINTER_PORTS = "App:Printer Ports";

    /** programs and parameters that will be executed when the application is closed. */
    public static final String A_APP_SHUTDOWN_SCRIPT = "App:Shutdown Script";

    /** programs and parameters that will be executed when the application executes. */
    public static final String A_APP_STARTUP_SCRIPT = "App:Startup Script";

    /**
     * the application's working directory; for example, C:\INETPUB\WWWROOT.
     */
    public static final String A_APP_WORKING_DIRECTORY = "App:Working Directory";

    /** Windows Registry information. */
    public static final String A_APP_REGISTRY_SETTINGS = "App:Registry Settings";

    /** INI file information. */
    public static final String A_APP_INI_SETTINGS = "App:INI Settings";

    /** files to be copied to the application's working directory. */
    public static final String A_APP_COPY_FILES = "App:Copy Files";

    /** macros that point to network resources. */
    public static final String A_APP_MACROS = "App:Macros";

    /** scheduling information. */
    public static final String A_APP_SCHEDULE = "App:Schedule";

    /** a list of TXT files to be modified. */
    public static final String A_APP_TEXT_FILES = "App:Text Files";

    /** monitor module of the application. */
    public static final String A_APP_MONITOR_MODULE = "App:Monitor Module";

    /** the inventory setting of this application. */
    public static final String A_APP_INVENTORY = "App:Inventory";

    /** Unique ID string for the application. BGUID of the entry. */
    public static final String A_APP_GUID = "App:GUID";

    /** The version of the application. */
    public static final String A_APP_VERSION_STRING = "App:Version String";

    /** The error log path(text display) of the application. */
    public static final String A_APP_ERROR_LOG_PATH = "App:Error Log Path";

    /**
     * All values here are compile-time constants, so classes that use them hold their own copy of
     * the string; changing a value takes effect there only after they are recompiled.
     */
    public static final String A_APP_PROGRAM_GROUPS = "App:Program Groups";

    /**
     * The BGUID of its parent App object of which this App Object is a part.
     */
    public static final String A_APP_FOLDER = "App:Folder";

    /**
     * List of the ‘BGUIDs’ of the children that are ‘objects’ in the folder.
     */
    public static final String A_APP_FOLDER_OBJECTS = "App:Folder Objects";

    /**
     * The BGUID of its parent App object of which this App Object is a part (used for NCS support).
     */
    public static final String A_APP_FOLDER_BACK_LINK = "App:Folder Back Link";

    /**
     * List of the ‘BGUIDs’ of the children that are ‘app Folders’ in this folder (used for NCS support).
     */
    public static final String A_APP_FOLDER_LIST = "App:Folder List";

    /** order of icons. */
    public static final String A_APP_ICON_ORDER = "App:Icon Order";

    /** Windows Registry information. */
    public static final String A_APP_REGISTRY_SETTINGS_ALWAYS = "App:Registry Settings Always";

    /** INI file information. */
    public static final String A_APP_INI_SETTINGS_ALWAYS = "App:INI Settings Always";

    /** files to be copied to the application's working directory. */
    public static final String A_APP_COPY_FILES_ALWAYS = "App:Copy Files Always";

    /** a list of TXT files to be modified. */
    public static final String A_APP_TEXT_FILES_ALWAYS = "App:Text Files Always";

    /** Always write out program groups */
    public static final String A_APP_PROGRAM_GROUPS_ALWAYS = "App:Program Groups Always";

    /** file system rights to be granted to the user when the application is run. */
    public static final String A_APP_FS_RIGHTS_VOLUME = "App:FS Rights Volume";

    /** file system rights path to be granted to the user when the application is run. */
    public static final String A_APP_FS_RIGHTS_PATH = "App:FS Rights Path";

    /** site list of the application. */
    public static final String A_APP_CLOSEST = "App:Site List";

    /** Folder Information (only folder objects will have this) */
    public static final String A_APP_FOLDERS = "App:Folders";

    /** termination settings of the application. */
    public static final String A_APP_TERMINATION = "App:Termination";

    /**
     * These are extra flags designed for NLS to store extra configurations i.e. advanced icon
     * customization
     */
    public static final String A_APP_NLS_FLAGS = "App:NLSFlags";

    /** DN of the NLS Product Container of this app */
    public static final String A_APP_NLS_PRODUCT_CONTAINER = "App:NLSProductContainer";

    /** default association flags of the application. */
    public static final String A_APP_DEFAULT_ASSOCIATION_FLAGS = "App:Default Association Flags";

    /** environment settings of the application. */
    public static final String A_APP_ENVIRONMENT_SETTINGS = "App:Environment Settings";

    /**
     * Follows the "App:" naming form of the attributes above; the space inside the name is part of
     * it.
     */
    public static final String A_APP_PRE_DISTRIBUTION_SCRIPT = "App:Pre Distribution Script";

    public static final String A_APP_POST_DISTRIBUTION_SCRIPT = "App:Post Distribution Script";

    public static final String A_APP_REPORTING_OUTPUT = "App:Reporting Output";

    /**
     * Pairs with A_APP_REPORTING_OUTPUT; both use the "App:" form, while the "zenappReport"
     * constants below name other attributes.
     */
    public static final String A_APP_REPORTING_EVENTS = "App:Reporting Events";

    /**
     * A different attribute from A_ZEN_APP_INVENTORY_APPLICATIONS, which names
     * "zenappInventoryApplications"; the two are not interchangeable.
     */
    public static final String A_APP_INVENTORY_APPLICATIONS = "App:Inventory Applications";

    /** Zen SNMP attribute for Application Objects */
    public static final String A_ZEN_SNMP_TARGETS = "ZEN:SNMP:Targets";

    /** DM policy attribute */
    public static final String A_ZEN_DM_POLICY = "DM:Policy";

    /**
     * The value is "ZEN:Scheduler", with nothing about SNMP in it; matching is by the string
     * value, whatever the constant is called.
     */
    public static final String A_ZEN_SNMP_SCHEDULER = "ZEN:Scheduler";

    /**
     * Uses the "App:" form, unlike the "zenapp" values that follow.
     */
    public static final String A_APP_PRE_INSTALL_SCHEDULE = "App:Pre Install Schedule";

    /**
     * From here on the values mostly use the "zenapp" camel-case form with no "App:" prefix; the
     * A_ prefix on a constant still marks an attribute name, but says nothing about the form of
     * its value.
     */
    public static final String A_ZENAPP_PACKAGE_NAME = "zenappPackageName";

    public static final String A_ZENAPP_PACKAGE_PATHS = "zenappPackagePaths";

    public static final String A_ZENAPP_DISTRIBUTION_TYPE = "zenappDistributionType";

    public static final String A_ZENAPP_PACKAGE_VERSION = "zenappPackageVersion";

    public static final String A_ZENAPP_PACKAGE_VENDOR = "zenappPackageVendor";

    public static final String A_ZENAPP_PACKAGE_DESCRIPTION = "zenappPackageDescription";

    public static final String A_ZENAPP_PACKAGE_IDENTIFIER = "zenappPackageIdentifier";

    public static final String A_ZENAPP_PACKAGE_SIZE = "zenappPackageSize";

    public static final String A_ZENAPP_PACKAGE_LOCALE = "zenappPackageLocale";

    public static final String A_ZENAPP_PACKAGE_PROPERTIES = "zenappPackageProperties";

    public static final String A_ZENAPP_PACKAGE_OPTIONS = "zenappPackageOptions";

    public static final String A_ZENAPP_PACKAGE_PATCHES = "zenappPackagePatches";

    /**
     * A_ZENAPP_REP_XML_EVENTS, declared further down, is the fourth of this
     * "zenappReport...Events" group.
     */
    public static final String A_ZENAPP_REP_FILE_EVENTS = "zenappReportFileEvents";

    public static final String A_ZENAPP_REP_DB_EVENTS = "zenappReportDBEvents";

    public static final String A_ZENAPP_REP_SNMP_EVENTS = "zenappReportSNMPEvents";

    public static final String A_ZENAPP_FT_PATHS = "zenappFaultTolPaths";

    public static final String A_ZENAPP_LB_PATHS = "zenappLoadBalPaths";

    public static final String A_ZENAPP_UNINSTALL_FLAGS = "zenappUninstallFlags";

    /**
     * The stored name is "zenappForceUninstallDays"; the constant name does not appear in the
     * directory.
     */
    public static final String A_ZENAPP_UNINSTALL_USE_GRACE = "zenappForceUninstallDays";

    public static final String A_ZENAPP_IMAGE_LOCATION = "zenappImageLocation";

    /**
     * The stored name ends in "VersionNumber", which the constant name leaves out.
     */
    public static final String A_ZENAPP_DISCONNECTED_VERSION = "zenappDisconnectedVersionNumber";

    public static final String A_ZENAPP_IMAGE_FLAGS = "zenappImageLocFlags";

    /**
     * The value reads "ScriptPlayerLaunch" while the constant says SCRIPT_ENGINE; the dist and
     * uninstall engine constants below follow the same pattern.
     */
    public static final String A_ZENAPP_LAUNCH_SCRIPT_ENGINE = "zenappScriptPlayerLaunch";

    /**
     * Although this constant starts with A_APP_, its value uses the "zenapp" form, as do
     * A_APP_SCRIPT_DIST_TEMP_FILE, A_APP_CHAINING and the A_APP_THIN_ constants.
     */
    public static final String A_APP_SCRIPT_LAUNCH_TEMP_FILE = "zenappScriptTempFileLaunch";

    public static final String A_ZENAPP_DIST_SCRIPT_ENGINE = "zenappScriptPlayerDist";

    public static final String A_APP_SCRIPT_DIST_TEMP_FILE = "zenappScriptTempFileDist";

    /**
     * The value is "zenappChainedApplications"; A_APP_CHAINED_BACKLINK_APPS names a separate
     * attribute.
     */
    public static final String A_APP_CHAINING = "zenappChainedApplications";

    public static final String A_ZENAPP_REP_XML_EVENTS = "zenappReportXMLEvents";

    public static final String A_APP_CHAINED_BACKLINK_APPS = "zenappChainedAppsBacklink";

    public static final String A_APP_USE_REMOTE_ALT_APP = "zenappUseRemoteAltApp";

    /**
     * This value has the "zenloc" prefix rather than "zenapp".
     */
    public static final String A_ZEN_XML_TARGETS = "zenlocXMLTargets";

    public static final String A_APP_THIN_PROTOCOL = "zenappThinProtocol";

    public static final String A_APP_THIN_SERVER = "zenappThinServer";

    public static final String A_APP_THIN_SERVERS = "zenappThinServers";

    public static final String A_APP_THIN_USER = "zenappThinUser";

    /**
     * Names an attribute only; the constant holds no password.
     */
    public static final String A_APP_THIN_PASSWORD = "zenappThinPassword";

    public static final String A_APP_THIN_COMPRESS = "zenappThinCompress";

    public static final String A_APP_THIN_ENCRYPT = "zenappThinEncrypt";

    public static final String A_APP_THIN_START_PROG = "zenappThinStartProg";

    public static final String A_APP_THIN_SEAMLESS = "zenappThinSeamless";

    public static final String A_APP_THIN_WINDOW_WIDTH = "zenappThinWindowWidth";

    public static final String A_APP_THIN_WINDOW_HEIGHT = "zenappThinWindowHeight";

    /**
     * The stored names abbreviate the constant names: "ForcePS" here and "PSList" next.
     */
    public static final String A_APP_THIN_FORCE_PSERVER = "zenappThinForcePS";

    public static final String A_APP_THIN_PSERVER_LIST = "zenappThinPSList";

    /**
     * The pre and post uninstall scripts use the "zenapp" form, unlike the distribution scripts
     * above, which use "App:".
     */
    public static final String A_APP_PRE_UNINSTALL_SCRIPT = "zenappPreUninstallScript";

    public static final String A_APP_POST_UNINSTALL_SCRIPT = "zenappPostUninstallScript";

    public static final String A_APP_SCRIPT_UNINSTALL_TEMP_FILE = "zenappScriptTempFileUninstall";

    public static final String A_ZENAPP_UNINSTALL_SCRIPT_ENGINE = "zenappScriptPlayerUninstall";

    public static final String A_APP_PRE_DIST_PROCESS_TERM = "zenappPreDistProcTerm";

    public static final String A_APP_THIN_CLIENT_SETTINGS = "zenappThinClientSettings";

    public static final String A_APP_MSI_ADMIN_PATH = "zenappMSIAdminPath";

    /**
     * Its value uses the "deframe" prefix shared with C_DEFRAME_SERVER, not "zenapp".
     */
    public static final String A_DEFRAME_REG_SERVERS = "deframeRegServers";

    /**
     * Distinct from A_APP_INVENTORY ("App:Inventory"); the names look alike but the values differ.
     */
    public static final String A_ZEN_APP_INVENTORY = "zenappInventory";

    public static final String A_ZEN_APP_INVENTORY_APPLICATIONS = "zenappInventoryApplications";

    public static final String A_ZEN_APP_INVENTORY_TREE = "zenappInventoryTree";

    /**
     * The value carries "Minimum", which the constant name leaves out.
     */
    public static final String A_APP_BITS_RETRY_DELAY = "zenappBITSMinimumRetryDelay";

    public static final String A_APP_BITS_NO_PROGRESS_TIMEOUT = "zenappBITSNoProgressTimeout";

    /**
     * The value is "zenappBITSPriority"; the word JOB in the constant name is not part of it.
     */
    public static final String A_APP_BITS_JOB_PRIORITY = "zenappBITSPriority";

    /* Class names */

    /** typically, people who use the network. */
    public static final String C_USER = "User";

    /** full name of the user. */
    public static final String A_USER_FULL_NAME = "Full Name";

    /** organization container. */
    public static final String C_ORGANIZATION = "Organization";

    /** resides below Organization or Organizational Unit container objects. */
    public static final String C_ORGANIZATIONAL_UNIT = "Organizational Unit";

    /**
     * a DS object that defines a group of objects that typically have some commonality. For example, an
     * organizational unit may form a group, or the students in a classroom might form a group.
     */
    public static final String C_GROUP = "Group";

    /** workstation object. */
    public static final String C_WORKSTATION = "Workstation";

    /** represents the country organization unit. */
    public static final String C_COUNTRY = "Country";

    /**
     * unique ZEN object that groups Workstation objects together and stores various policies, setup
     * information, configurations and startup applications and files.
     */
    public static final String C_WORKSTATION_GROUP = "Workstation Group";

    /**
     * unique ZEN object that stores policies for groups of ZENworks-managed workstations, setup
     * information, configurations and startup applications and files.
     */
    public static final String C_ZEN_WORKSTATION_GROUP = "zenWorkstationGroup";

    /**
     * unique ZEN application object that physically contains the package of information that should be
     * distributed and applied to ZENworks-managed devices.
     */
    public static final String C_APP_PACKAGE = "appPackage";

    /** unique ZEN object to represent a deframe server. */
    public static final String C_DEFRAME_SERVER = "deframeServer";

    /**
     * Unprefixed "Description", unlike A_APP_DESCRIPTION, which is "App:Description".
     */
    public static final String A_CONT_DESCRIPTION = "Description";

    /**
     * The spaces before and after are part of the value, so any comparison with it must keep them.
     */
    public static final String APP_INSTALL_ONLY_STR = " 47 NULL ";

    /**
     * The constant name and its value differ; what is stored and looked up is "zenSystemInfo". It
     * carries neither the A_ nor the C_ prefix, so the naming convention above does not say
     * whether it names an attribute or a class.
     */
    public static final String ZEN_INSTALL_TIME = "zenSystemInfo";

}
