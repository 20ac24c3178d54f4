package com.novell.application.zenworks.nal.common;

/** This class contains the FlagsAttributeValues used in the NAL.
 *	Access the flags through this class.
 */
public class FlagsAttributeValues {

    /// Launch app minimized.
    public static final int APP_LAUNCH_MINIMIZED = 0x00000001;
    /// No cleanup is run when app is terminated.
    public static final int APP_LAUNCH_NO_CLEANUP = 0x00000002;
    /// Launch app maximized.
    public static final int APP_LAUNCH_MAXIMIZED = 0x00000004;
    /// Is application Load Balanced? ( > 1 server specified)
    public static final int APP_LOAD_BALANCE = 0x00000008;
    /// Is application Fault Tolerant? ( > 1 volume specified)
    public static final int APP_FAULT_TOLERANCE = 0x00000010;
    /// Set if dynamic file type entries exist for the app
    public static final int APP_DYNAMIC_FILE_TYPES = 0x00000020;
    /// Does the app want to run in its own 16 bit session?
    public static final int APP_SEPARATE_WOW_VDM = 0x00000040;
    /// Is this app just for caching the install files?
    public static final int APP_INSTALL_ONLY = 0x00000080;
    /// Does the app want to run once only?
    public static final int APP_RUN_ONCE = 0x00000100;
    /// Should Windows be restarted when the app terminates?
    public static final int APP_RESTART_WINDOWS = 0x00000200;
    /// If we fail distribution, store an error?
    public static final int APP_ERROR_LOGGING = 0x00000400;
    /// Do we prevent restarting Windows when the app terminates. Overrides APP_RESTART_WINDOWS flag
    public static final int APP_NO_RESTART_WINDOWS = 0x00000800;
    /// flag to always distribute the app, this will overwrite the existing file
    public static final int APP_ALWAYS_DISTRIBUTE = 0x00001000;
    /// flag to prompt the user before distribution
    public static final int APP_PROMPT_BEFORE_DIST = 0x00004000;
    /// flag to distribute application without a progress window
    public static final int APP_NO_DIST_WINDOW = 0x00008000;
    /// launch the application hidden from the user
    public static final int APP_LAUNCH_HIDDEN = 0x00010000;
    /// flag to tell us if we should force the restart
    public static final int APP_FORCE_RESTART_WINDOWS = 0x00020000;
    /// flag to tell me to load and run it in system space
    public static final int APP_LAUNCH_IN_SYSTEM_SPACE = 0x00040000;
    /// flag to tell if we should report events back to the server
    public static final int APP_REPORT_EVENTS = 0x00080000;
    /// flag to force waiting on a force run app
    public static final int APP_FORCE_RUN_WAIT = 0x00100000;
    /// pre-install the app
    public static final int APP_PRE_INSTALL_APP = 0x00200000;
    /// flag to tell me to load and run it in system space, but without a secure desktop
    public static final int APP_LAUNCH_IN_SYSTEM_SPACE_UNSECURE = 0x00400000;
    /// flag to tell if we should not let the app terminate when the user disconnects from the server
    public static final int APP_NOT_DISCONNECTABLE = 0x00800000;
    /// flag to tell me to use the FT source list
    public static final int APP_USE_FT_SRC_LIST = 0x01000000;
    /// flag to tell me to use the LB source list
    public static final int APP_USE_LB_SRC_LIST = 0x02000000;
    /// flag to tell me to restart windows if MSI app
    public static final int APP_MSI_RESTART_REQUIRED = 0x04000000;
    /// flag to NOT verify on a terminal server
    public static final int APP_NO_VERIFY_ON_TERMINAL_SERVER = 0x08000000;
    /// Flag to always use the alternate app for remote users
    public static final int APP_ALWAYS_USE_ALT_APP_WHILE_REMOTE = 0x10000000;
    /// Flag to force run workstation assoc apps distributed for this user
    public static final int APP_USER_FORCE_RUN_WS_ASSOC = 0x20000000;
    /// Flag to distribute workstation associated MSI apps as the workstation
    public static final int APP_MSI_WS_ASSOC_DIST_AS_WKS = 0x40000000;
    /// Flag to install in userspace
    public static final int APP_DIST_AOT_WKS_APPS_IN_USER_SPACE = 0x80000000;




// App/Flags2 Flags
    /// the app is associated to the workstation
    public static final int APP_FLAGS2_ASSOCIATED_TO_WORKSTATION = 0x00000001;
    /// the app is disabled by its requirements
    public static final int APP_FLAGS2_DISABLED_BY_REQUIREMENTS = 0x00000002;
    /// the app is disabled by its requirements
    public static final int APP_DISABLED_BY_REQUIREMENTS = 0x00000002;
    /// the app is associated to the workstation
    public static final int APP_ASSOCIATED_TO_WORKSTATION = 0x00000001;
	/// run the pre-install
	public static final int APP_FLAGS2_DO_PRE_INSTALL = 0x00000004;

    /**
     * This bit belongs to the Flags2 word, not the Flags word. APP_NOT_DISCONNECTABLE is
     * 0x00800000 in Flags, so the two constants cannot be tested against each other's word.
     */
    public static final int APP_FLAGS2_NOT_DISCONNECTABLE = 0x00010000;



// App/AppPlatform Flags
    public static final int APP_PLAT_3X = 0x00000001;
    /**
     * Platform values are single bits, so one value can list several platforms. For example, 95
     * and NT together are 0x02 | 0x04 = 0x06.
     */
    public static final int APP_PLAT_95 = 0x00000002;
    public static final int APP_PLAT_NT = 0x00000004;
    public static final int APP_PLAT_DOS = 0x00000008;
    public static final int APP_PLAT_JAVA = 0x00000010;



// App/Location Flags
    /// No additional location information
    public static final int APP_LOC_STANDARD = 0x00000001;
    /// Force run
    public static final int APP_LOC_FORCE_RUN = 0x00000002;
    /// Auto start
    public static final int APP_LOC_AUTO_START = 0x00000002;
    /// Start Menu
    public static final int APP_LOC_START_MENU = 0x00000004;
    /// Desktop
    public static final int APP_LOC_DESKTOP = 0x00000008;
    /// Application launcher
    public static final int APP_LOC_ACTION = 0x00000010;
    /// System tray
    public static final int APP_LOC_SYSTEM_TRAY = 0x00000020;
    /// Workstation
    public static final int APP_LOC_WORKSTATION = 0x00000040;
    /// Start bar
    public static final int APP_LOC_START_BAR = 0x00000080;
    /// Default app location flag
    public static final int APP_LOC_DEFAULT = 0x00000001;
    /// Force Caching
    public static final int APP_LOC_FORCE_CACHE = 0x00000100;
    /// User accessible application
    public static final int APP_LOC_USER = 0x00000200;


// App/Chain Flags
    /// don't wait for this app
    public static final int APP_CHAIN_NO_WAIT = 0x00000001;
    /// reboot when the app is done
    public static final int APP_CHAIN_REBOOT_AT_END = 0x00000002;



//Distributor/Central/eventReportingFlags
    public static final int REPORT_OUTPUT_FLAG_CSV_FILE = 0x1;
    /**
     * Output flags combine. CSV plus SNMP is 0x3.
     */
    public static final int REPORT_OUTPUT_FLAG_SNMP_TRAP = 0x2;


//Distributor/Central/eventFilterFlags
    public static final int REPORT_EVENT_DISTRIBUTION_SUCCESS = 0x1;
    /**
     * Success and failure of each event kind use separate bits, so a filter can select either or
     * both.
     */
    public static final int REPORT_EVENT_DISTRIBUTION_FAILURE = 0x2;
    public static final int REPORT_EVENT_LAUNCH_SUCCESS = 0x4;
    public static final int REPORT_EVENT_LAUNCH_FAILURE = 0x8;

    /**
     * HIDE and SHOW share the event filter word and sit above the four event bits, so they never
     * overlap an event bit.
     */
    public static final int REPORT_EVENT_FILTER_HIDE = 0x10;
    public static final int REPORT_EVENT_FILTER_SHOW = 0x20;

    public static final int REPORT_EVENT_UNINSTALL_SUCCESS = 0x40;
    public static final int REPORT_EVENT_UNINSTALL_FAILURE = 0x80;

    public static final int REPORT_EVENT_CACHE_SUCCESS = 0x100;
    public static final int REPORT_EVENT_CACHE_FAILURE = 0x200;

    public static final int REPORT_EVENT_APP_TERMINATION = 0x400;

    /**
     * These destination bits are not the same values as REPORT_OUTPUT_FLAG_*. A file is 0x04 here
     * but 0x1 there, so the two sets cannot be swapped.
     */
    public static final int DEST_TO_DB = 0x01;
    public static final int DEST_TO_SNMP = 0x02;
    public static final int DEST_TO_FILE = 0x04;
    public static final int DEST_TO_XML = 0x08;

    /**
     * Drive-mapping options are separate bits and may be combined.
     */
    public static final int MAP_FLAG_SEARCH_FIRST = 0x00000001;
    public static final int MAP_FLAG_SEARCH_LAST = 0x00000002;
    public static final int MAP_FLAG_ROOT = 0x00000004;
    public static final int MAP_FLAG_NEXT = 0x00000008;
    public static final int MAP_FLAG_FORCE = 0x00000010;
    public static final int MAP_FLAG_REUSE = 0x00000020;

//Capture definitions
    public static final int CAP_FLAG_FORMFEED = 0x00000001;
    /**
     * Each capture option has a value bit in the low 16 bits and a matching "set" bit 16 positions
     * higher. For example, FORMFEED 0x0001 pairs with SET_FORMFEED 0x00010000.
     */
    public static final int CAP_FLAG_SET_FORMFEED = 0x00010000;
    public static final int CAP_FLAG_BANNER = 0x00000002;
    public static final int CAP_FLAG_SET_BANNER = 0x00020000;
    public static final int CAP_FLAG_NOTIFY = 0x00000004;
    public static final int CAP_FLAG_SET_NOTIFY = 0x00040000;

//  NLS Definitions
    public static final int NLS_USE_NLS = 0x00000001;
    public static final int NLS_NO_RUN_LSROQ_FAILS = 0x00000002;
    /**
     * Must stay equal to NLS_USE_NLS | NLS_NO_RUN_LSROQ_FAILS, which is 0x1 | 0x2 = 0x3.
     */
    public static final int NLS_BOTH = 0x00000003;   // NLS_USE_NLS | NLS_NO_RUN_LSROQ_FAILS

// Session and termination types
    public static final int ICA_SESSION = 0x00000001;
    /**
     * Session types and termination types reuse the values 1 and 2, so they are only meaningful in
     * their own fields.
     */
    public static final int RDP_SESSION = 0x00000002;
    public static final int TERMINATE_TYPE_PROCESS = 0x00000001;
    public static final int TERMINATE_TYPE_SERVICE = 0x00000002;

    /*****************************************************************************
     * Structure: UNINSTALL_INFO
     *****************************************************************************/

    public static final int UNINSTALL_FILE_COPY_ALWAYS = 0x00000001;
    /**
     * File copy conditions are separate bits. UNINSTALL_DEFAULT combines ALWAYS, NOT_EXISTS and
     * NEWER.
     */
    public static final int UNINSTALL_FILE_COPY_EXISTS = 0x00000002;
    public static final int UNINSTALL_FILE_COPY_NOT_EXISTS = 0x00000004;
    public static final int UNINSTALL_FILE_COPY_NEWER = 0x00000008;
    public static final int UNINSTALL_FILE_COPY_NEWER_EXISTS = 0x00000010;
    public static final int UNINSTALL_FILE_COPY_NEWER_VERSION = 0x00000020;
    public static final int UNINSTALL_FILE_REQUEST_CONFIRM = 0x00000040;
    public static final int UNINSTALL_FILE_COPY_DIFFERENT = 0x00000080;
    public static final int UNINSTALL_REG_CREATE_ALWAYS = 0x00000100;
    public static final int UNINSTALL_REG_CREATE_NOT_EXISTS = 0x00000200;
    public static final int UNINSTALL_REG_CREATE_EXISTS = 0x00000400;
    public static final int UNINSTALL_REMOVE_ON_UPDATE = 0x00000800;
    public static final int UNINSTALL_IF_NOT_USED = 0x00001000;
    public static final int UNINSTALL_PROMPT_FIRST = 0x00002000;

    /**
     * This bit is part of UNINSTALL_DEFAULT, so the default value has it set.
     */
    public static final int UNINSTALL_DISABLED = 0x00004000;

    public static final int UNINSTALL_SHORTCUT_CREATE_ALWAYS = 0x00008000;
    public static final int UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS = 0x00010000;

    public static final int UNINSTALL_INI_CREATE_ALWAYS = 0x00020000;
    public static final int UNINSTALL_INI_CREATE_NOT_EXISTS = 0x00040000;
    public static final int UNINSTALL_INI_CREATE_EXISTS = 0x00080000;
    public static final int UNINSTALL_INI_CREATE_ADD_TO_SECTION = 0x00100000;
    public static final int UNINSTALL_INI_CREATE_APPEND_EXISTING_VALUE = 0x00200000;

    public static final int UNINSTALL_ENABLE_MANUAL_UNINSTALL = 0x00400000;
    public static final int UNINSTALL_DISABLE_TERMINATION = 0x00800000;

    /**
     * The polarity differs between these two bits. Local machine removal needs its ENABLE bit set,
     * while current user removal happens unless its DISABLE bit is set.
     */
    public static final int UNINSTALL_ENABLE_REMOVE_LOCALMACHINE = 0x01000000;
    public static final int UNINSTALL_DISABLE_REMOVE_CURRENTUSER = 0x02000000;
    public static final int UNINSTALL_DISABLE_PROMPT_FOR_REBOOT = 0x04000000;

    /**
     * The OR evaluates to 0x021BE50D. It is a compile-time constant, as is every value here, so
     * classes that use it hold a copy of the value and need recompiling when it changes.
     */
    public static final int UNINSTALL_DEFAULT = (
         UNINSTALL_FILE_COPY_ALWAYS
       | UNINSTALL_FILE_COPY_NOT_EXISTS
       | UNINSTALL_FILE_COPY_NEWER

       | UNINSTALL_REG_CREATE_ALWAYS
       | UNINSTALL_REG_CREATE_EXISTS

       | UNINSTALL_PROMPT_FIRST
       | UNINSTALL_DISABLED

       | UNINSTALL_SHORTCUT_CREATE_ALWAYS
       | UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS

       | UNINSTALL_INI_CREATE_ALWAYS
       | UNINSTALL_INI_CREATE_EXISTS
       | UNINSTALL_INI_CREATE_ADD_TO_SECTION

       | UNINSTALL_DISABLE_REMOVE_CURRENTUSER
              );

}
