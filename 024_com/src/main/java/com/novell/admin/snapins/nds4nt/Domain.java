/*
 * Holds the shared vocabulary of the NT-domain snap-ins: directory schema class and attribute
 * names, bit masks and limits, and the keys used to pull localized text from one resource bundle
 * loaded when the class initializes. Text lookups go through getString and getObject, which turn a
 * missing key into an AdminError instead of the bundle's own exception. The displayErrorMsg
 * overloads chain together: the formatting one fills in placeholders, the text-only one adds the
 * localized ERROR title, and the three-argument one builds and shows the message box.
 * canRunNTTools decides once per run whether the native helper library is usable, relying on the
 * operating-system check computed earlier during class initialization.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Frame;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every member is static, so the class serves as a namespace used as Domain.NAME; the
 * package-private members are reachable only from this package.
 */
class Domain
{
	/**
	 * Loaded once when the class initializes, for the default locale; if the bundle cannot be
	 * found, getBundle throws MissingResourceException during initialization, so the first use of
	 * any Domain member fails instead of a later lookup. Every key constant below is looked up in
	 * this bundle.
	 */
	static final ResourceBundle res = java.util.ResourceBundle.getBundle(new String("com.novell.admin.snapins.nds4nt.DomainResourceBundle"));

	/**
	 * Static, so one connection slot is shared by every user of the class; it starts as null, so
	 * code reading it must cope with null until something assigns it.
	 */
	static NTConnection ntConnection = null;

	/**
	 * These values are the exact schema class names, including spaces and letter case, so editing
	 * a value changes which class is named; the constant names are only labels for them.
	 */
	public final static String USER_CLASS_NAME = "User";
	public final static String ALIAS_CLASS_NAME = "IWS Alias";
	public final static String DOMAIN_CLASS_NAME = "IWS Domain";
	public final static String GROUP_CLASS_NAME = "IWS Group";
	public final static String WORKSTATION_CLASS_NAME = "IWS Workstation";
	public final static String OU_CLASS_NAME = "Organizational Unit";
	public final static String O_CLASS_NAME = "Organization";
	public final static String NDS_GROUP_CLASS_NAME = "Group";	

	/**
	 * Attribute names with the IWS: prefix; the spaces and mixed case after the colon belong to
	 * the name, so IWS:PrivateData and IWS:Private Data Sensitive differ in spacing and each
	 * string must be kept exactly as written.
	 */
	public final static String ACCOUNT_CONTROL_ATTR = "IWS:Account Control";
	public final static String ALIAS_MEMBERSHIP_ATTR = "IWS:Alias Membership";
    public final static String ATTRIBUTE_ATTR = "IWS:Attribute";
	public final static String BAD_PASSWORD_COUNT_ATTR = "IWS:Bad Password Count";
	public final static String BAD_PASSWORD_TIME_ATTR = "IWS:Bad Password Time";
	public final static String CODE_PAGE_ATTR = "IWS:Code Page";
	public final static String COUNTRY_CODE_ATTR = "IWS:Country Code";
	public final static String CREATE_EXCHANGE_MB_ATTR = "IWS:Create Exchange MB"; 
	public final static String DOMAIN_MEMBERSHIP_ATTR = "IWS:Domain Membership";
	public final static String DOMAIN_SERVERS_ATTR = "IWS:Domain Servers";
	public final static String DOMAIN_TRUSTEES_ATTR = "IWS:Domain Trustees";
	public final static String EXCHANGE_SITE_ATTR = "IWS:Exchange Site";
	public final static String EXTENDED_SECURITY_A_ATTR = "IWS:Extended Security A";
	public final static String EXTENDED_SECURITY_B_ATTR = "IWS:Extended Security B";
	public final static String EXTENDED_SECURITY_C_ATTR = "IWS:Extended Security C";
	public final static String EXTENDED_SECURITY_D_ATTR = "IWS:Extended Security D";
	public final static String FOREIGN_MEMBERS_ATTR = "IWS:Foreign Members";
	public final static String GROUP_MEMBERSHIP_ATTR = "IWS:Group Membership";
	public final static String HOME_DIR_ATTR = "IWS:Home Dir";
	public final static String HOME_DRIVE_ATTR = "IWS:Home Drive";
	public final static String INITIAL_PASSWORD_ATTR = "IWS:Initial Password";
	public final static String LAST_LOGOFF_ATTR = "IWS:Last Logoff";
	public final static String LOGON_COUNT_ATTR = "IWS:Logon Count";
	public final static String IWS_MEMBER_ATTR = "IWS:Member";
	public final static String OEM_INFORMATION_ATTR = "IWS:OEM Information";
	public final static String PARAMETERS_ATTR = "IWS:Parameters";
	public final static String PRIMARY_GROUP_ID_ATTR = "IWS:Primary Group ID";
	public final static String PRIVATE_DATA_ATTR = "IWS:PrivateData";
	public final static String PRIVATE_DATA_SENSITIVE_ATTR = "IWS:Private Data Sensitive";
	public final static String PRIVILEGES_ATTR = "IWS:Privileges";
	public final static String PROFILE_PATH_ATTR = "IWS:Profile Path";
	public final static String RID_ATTR = "IWS:RID";
	public final static String RID_COUNTER_ATTR = "IWS:RID Counter";
	public final static String SCRIPT_PATH_ATTR = "IWS:Script Path";
	public final static String SECURITY_DESCRIPTOR_ATTR = "IWS:SecurityDescriptor";
	public final static String SID_ATTR = "IWS:SID";
	public final static String UPDATE_CACHE_ENABLED_ATTR = "IWS:Update Cache Enabled";
	public final static String UPDATE_CACHE_TIMES_ATTR = "IWS:Update Cache Time";
	public final static String USER_COMMENT_ATTR = "IWS:User Comment";
	public final static String USER_CONTAINER_ATTR = "IWS:User Container";
	public final static String USER_PARAMETERS_ATTR = "IWS:User Parameters";
	public final static String USER_TEMPLATE_ATTR = "IWS:User Template";
	public final static String WORKSTATION_ROLE_ATTR = "IWS:Workstation Role";
	public final static String WORKSTATION_STATE_ATTR = "IWS:Workstation State";
	public final static String WORKSTATIONS_ATTR = "IWS:Workstations";

	/**
	 * Intruder-detection and password settings, named without the IWS: prefix used by the block
	 * above.
	 */
	public final static String INTRUDER_ATTEMPT_INTERVAL_ATTR = "Intruder Attempt Reset Interval";
	public final static String INTRUDER_LOCKOUT_INTERVAL_ATTR = "Intruder Lockout Reset Interval";
	public final static String LOCKOUT_AFTER_DETECTION_ATTR = "Lockout After Detection";
	public final static String LOGIN_INTRUDER_LIMIT_ATTR = "Login Intruder Limit";
	public final static String DETECT_INTRUDER_ATTR = "Detect Intruder";
	public final static String PASSWORD_MANAGEMENT_ATTR = "Password Management";

	/**
	 * Plain attribute names, also unprefixed; MEMBER_ATTR (Member) and IWS_MEMBER_ATTR
	 * (IWS:Member) are two different attributes.
	 */
	public final static String FULL_NAME_ATTR = "Full Name";
	public final static String CN_ATTR = "CN";
	public final static String OU_ATTR = "OU";
	public final static String DESCRIPTION_ATTR = "Description";
	public final static String ACL_ATTR = "ACL";
	public final static String MEMBER_ATTR = "Member";

	public final static String GROUP_CHANGE_COUNTER_ATTR = "IWS:Group Member Change Count";

	/**
	 * Single-bit rights masks that combine with bitwise OR: WRITE_RIGHTS | ADD_RIGHTS is 0x4 | 0x8
	 * = 0xC, and adding SUPERVISOR_RIGHTS gives 0x1C; a right is present when (rights & MASK) !=
	 * 0.
	 */
	static final int WRITE_RIGHTS = 0x0000004;
	static final int ADD_RIGHTS = 0x0000008;
	static final int	SUPERVISOR_RIGHTS = 0x0000010;
	/**
	 * The square brackets are part of the string value.
	 */
	static final String NDS_ENTRY_RIGHTS_STRING = "[Entry Rights]";

	/**
	 * SYNC_PASSWORD_BIT and FAST_USER_DISPLAY_BIT share the value 0x1, so each group of bits only
	 * means something within the flag word it is tested against; mixing both groups in one word
	 * would make those two indistinguishable.
	 */
	static final int SYNC_PASSWORD_BIT = 0x0000001;
	static final int ACCOUNT_LOCKED_BIT = 0x0000400;
	/**
	 * Tested with AND: for flags 0x19, (0x19 & FORCE_PASSWORD_SYNC_BIT) is 0x8 and (0x19 &
	 * ALLOW_DOMAIN_ADMINISTRATION_BIT) is 0x10, so both are set, while (0x19 &
	 * FAST_MACHINE_DISPLAY_BIT) is 0, so that one is clear.
	 */
	static final int FAST_USER_DISPLAY_BIT = 0x0000001;
	static final int FAST_MACHINE_DISPLAY_BIT = 0x0000002;
	static final int USE_DEFAULT_GROUP_ATTR_BIT = 0x0000004;
	static final int FORCE_PASSWORD_SYNC_BIT = 0x0000008;
    static final int ALLOW_DOMAIN_ADMINISTRATION_BIT = 0x00000010;
    /**
     * The values jump from 0x10 to 0x40; no constant in this class uses 0x20.
     */
    static final int ALLOW_ANONYMOUS_PWD_BIT = 0x00000040;

    /**
     * Relative identifiers kept as int values, unlike the string names above; they are declared
     * out of numeric order, with 513 before 512.
     */
    static final int PRIMARY_GROUP_RID = 513;
	static final int DOMAIN_ADMINS_GROUP_RID= 512;
	static final int ADMINISTRATORS_ALIAS_RID= 544;
	static final int DOMAIN_HIGH_WELL_KNOWN_RID= 1000;
	/**
	 * Limits count characters; the profile path and login script path share the same limit of 259.
	 */
	static final int MAX_DESCRIPTION_CHARS = 256;
	/**
	 * A single bit, 0x100, tested with AND like the flag bits above.
	 */
	static final int WORKSTATION_IS_DOMAINCONTROLLER_BIT = 0x0000100;
	static final int MAX_NTUSER_PROFILE_PATH_LENGTH = 259;
	static final int MAX_NTUSER_LOGINSCRIPT_PATH_LENGTH = 259;

	/**
	 * These are keys into res rather than display text: each value equals its constant's name, and
	 * getString(OK) returns the localized label, so changing a value requires the matching bundle
	 * entry to change with it.
	 */
	static final String CANCEL = "CANCEL";
    static final String CLOSE  = "CLOSE";
	static final String CREATE = "CREATE";
	static final String DEFINE_ADDITIONAL_P = "DEFINE_ADDITIONAL_P";
	static final String HELP = "HELP";
	static final String OK = "OK";
	static final String ERROR = "ERROR";
    static final String ADDBUTTON = "ADDBUTTON";
    static final String DELETEBUTTON = "DELETEBUTTON";
    static final String PROPERTIES = "PROPERTIES";
    static final String ADDUSERS = "ADDUSERS";

    /**
     * Message keys; a resolved message containing placeholders such as {0} can be handed to the
     * three-argument displayErrorMsg to fill them in.
     */
    static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
    static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
    static final String CANNOT_CREATE_DOMAIN = "CANNOT_CREATE_DOMAIN";
    static final String SET_PASSWORD_FAILED = "SET_PASSWORD_FAILED";
    static final String LOAD_LIBRARY_FAILED = "LOAD_LIBRARY_FAILED";
    static final String NT_ONLY_FEATURE = "NT_ONLY_FEATURE";
    static final String CANT_RUN_USER_CONFIG = "CANT_RUN_USER_CONFIG";
    static final String CANT_READ_USER_CONFIG = "CANT_READ_USER_CONFIG";
    static final String CANT_WRITE_USER_CONFIG = "CANT_WRITE_USER_CONFIG";
    static final String NOT_DOMAIN_MEMBER = "NOT_DOMAIN_MEMBER";

    static final String NAME_COLUMN = "NAME_COLUMN";
    static final String CONTEXT_COLUMN = "CONTEXT_COLUMN";
    static final String PRIMARY_GROUP_COLUMN = "PRIMARY_GROUP_COLUMN";

	// PAGES
	// Domain Identification page
	static final String DOMAIN_IDENTIFICATION = "DOMAIN_IDENTIFICATION";
	/**
	 * Each page has its own group of keys, the base name plus _PAGE_MENU, _PAGE_NAME and
	 * _PAGE_DESCRIPTION variants, each a separate bundle entry.
	 */
	static final String DOMAIN_IDENTIFICATION_PAGE_MENU = "DOMAIN_IDENTIFICATION_PAGE_MENU";
	static final String DOMAIN_IDENTIFICATION_PAGE_NAME = "DOMAIN_IDENTIFICATION_PAGE_NAME";
	static final String DOMAIN_IDENTIFICATION_PAGE_DESCRIPTION = "DOMAIN_IDENTIFICATION_PAGE_DESCRIPTION";
	static final String OU_LABEL = "OU_LABEL";
	static final String OEM_INFORMATION_LABEL = "OEM_INFORMATION_LABEL";
	static final String USER_CREATION_CONTEXT_LABEL = "USER_CREATION_CONTEXT_LABEL";
	static final String ADVANCED_SETTINGS_LABEL = "ADVANCED_SETTINGS_LABEL";
	static final String FORCE_PASSWORD_SYNC_LABEL = "FORCE_PASSWORD_SYNC_LABEL";
    static final String ENABLE_ADMINISTRATION_LABEL = "ENABLE_ADMINISTRATION_LABEL";
	static final String DEFAULT_GROUP_ATTRIBUTE_LABEL = "DEFAULT_GROUP_ATTRIBUTE_LABEL";
    static final String FAST_USER_DISPLAY_LABEL = "FAST_USER_DISPLAY_LABEL";
    static final String CONTEXT_BROWSE_LABEL = "CONTEXT_BROWSE_LABEL";
    static final String ALLOW_ANONYMOUS_PWD = "ALLOW_ANONYMOUS_PWD";

	// Intruder Detection page
	static final String DOMAIN_INTRUDERDETECTION = "DOMAIN_INTRUDERDETECTION";
	static final String DOMAIN_INTRUDERDETECTION_PAGE_MENU = "DOMAIN_INTRUDERDETECTION_PAGE_MENU";
	static final String DOMAIN_INTRUDERDETECTION_PAGE_NAME = "DOMAIN_INTRUDERDETECTION_PAGE_NAME";
	static final String DOMAIN_INTRUDERDETECTION_PAGE_DESCRIPTION = "DOMAIN_INTRUDERDETECTION_PAGE_DESCRIPTION";
	static final String DETECT_INTRUDERS_LABEL = "DETECT_INTRUDERS_LABEL";
	/**
	 * Mnemonic keys are separate entries from their labels, so changing a label's text in the
	 * bundle does not change its mnemonic.
	 */
	static final String DETECT_INTRUDERS_LABEL_MNEMONIC = "DETECT_INTRUDERS_LABEL_MNEMONIC";
	static final String INTRUDER_DETECTION_LIMITS_LABEL = "INTRUDER_DETECTION_LIMITS_LABEL";
	static final String INCORRECT_LOGIN_ATTEMPTS_LABEL = "INCORRECT_LOGIN_ATTEMPTS_LABEL";
	static final String INCORRECT_LOGIN_ATTEMPTS_LABEL_MNEMONIC = "INCORRECT_LOGIN_ATTEMPTS_LABEL_MNEMONIC";
	static final String INTRUDER_RESET_INTERVAL_LABEL = "INTRUDER_RESET_INTERVAL_LABEL";
	static final String INTRUDER_RESET_INTERVAL_LABEL_MNEMONIC = "INTRUDER_RESET_INTERVAL_LABEL_MNEMONIC";
	static final String DAYS_LABEL = "DAYS_LABEL";
	static final String HOURS_LABEL = "HOURS_LABEL";
	static final String MINUTES_LABEL = "MINUTES_LABEL";
	static final String LOCK_ACCOUNT_LABEL = "LOCK_ACCOUNT_LABEL";
	static final String LOCK_ACCOUNT_LABEL_MNEMONIC = "LOCK_ACCOUNT_LABEL_MNEMONIC";
	static final String INTRUDER_LOCKOUT_INTERVAL = "INTRUDER_LOCKOUT_INTERVAL";

	// Members Page
	static final String DOMAIN_MEMBERSPANEL = "DOMAIN_MEMBERSPANEL";
	static final String DOMAIN_MEMBERSPANEL_PAGE_MENU = "DOMAIN_MEMBERSPANEL_PAGE_MENU";
	static final String DOMAIN_MEMBERSPANEL_PAGE_NAME = "DOMAIN_MEMBERSPANEL_PAGE_NAME";
	static final String DOMAIN_MEMBERSPANEL_PAGE_DESCRIPTION = "DOMAIN_MEMBERSPANEL_PAGE_DESCRIPTION";
	static final String DOMAIN_MEMBERSHIPPANEL_ADD_BUTTON = "DOMAIN_MEMBERSHIPPANEL_ADD_BUTTON";
	static final String DOMAIN_MEMBERSHIPPANEL_DELETE_BUTTON = "DOMAIN_MEMBERSHIPPANEL_DELETE_BUTTON";
	static final String DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL = "DOMAIN_MEMBERSHIPPANEL_ADMINISTRATION_LABEL";
	static final String DOMAIN_MEMBERSHIPPANEL_ALLOW_BUTTON = "DOMAIN_MEMBERSHIPPANEL_ALLOW_BUTTON";
	static final String DOMAIN_MEMBERSHIPPANEL_DISALLOW_BUTTON = "DOMAIN_MEMBERSHIPPANEL_DISALLOW_BUTTON";
	static final String DOMAIN_MEMBERSHIPPANEL_SHOW_BUTTON = "DOMAIN_MEMBERSHIPPANEL_SHOW_BUTTON";
	static final String DOMAIN_MEMBERSHIPPANEL_DUP_USER_ERROR = "DOMAIN_MEMBERSHIPPANEL_DUP_USER_ERROR";
	/**
	 * Error text and its dialog title are separate keys, suiting the displayErrorMsg overload that
	 * takes both a title and a text.
	 */
	static final String DOMAIN_MEMBERSHIPPANEL_DUP_USER_ERROR_TITLE = "DOMAIN_MEMBERSHIPPANEL_DUP_USER_ERROR_TITLE";
	static final String DOMAIN_MEMBERSHIPPANEL_BAD_USER_NAME_ERROR = "DOMAIN_MEMBERSHIPPANEL_BAD_USER_NAME_ERROR";
	static final String DOMAIN_MEMBERSHIPPANEL_INSUFFICIENT_RIGHTS_TO_REMOVE_USER = "DOMAIN_MEMBERSHIPPANEL_INSUFFICIENT_RIGHTS_TO_REMOVE_USER";



    // Replica Advisor Page
	static final String DOMAIN_REPLICAADVISOR = "DOMAIN_REPLICAADVISOR";
	static final String DOMAIN_REPLICAADVISOR_PAGE_MENU = "DOMAIN_REPLICAADVISOR_PAGE_MENU";
	static final String DOMAIN_REPLICAADVISOR_PAGE_NAME = "DOMAIN_REPLICAADVISOR_PAGE_NAME";
	static final String DOMAIN_REPLICAADVISOR_PAGE_DESCRIPTION = "DOMAIN_REPLICAADVISOR_PAGE_DESCRIPTION";
	static final String NDS_ROOT_LABEL = "NDS_ROOT_LABEL";

    // Rights Page
	static final String POLICIES_PAGE_TAB = "POLICIES_PAGE_TAB";
	/**
	 * Rights-page keys are resolved through getString like the rest; a missing one raises
	 * AdminError at the moment of lookup, not at class load.
	 */
	static final String DOMAIN_RIGHTS = "DOMAIN_RIGHTS";
	static final String DOMAIN_RIGHTS_SNAPIN_DESC = "DOMAIN_RIGHTS_SNAPIN_DESC";
	static final String RIGHTS_LABEL = "RIGHTS_LABEL";
	static final String GRANT_RIGHTS_TO = "GRANT_RIGHTS_TO";
	static final String ADD_RIGHTS_DIALOG = "ADD_RIGHTS_DIALOG";
    static final String ADD_RIGHTS_GROUPS = "ADD_RIGHTS_GROUPS";
    static final String ADD_RIGHTS_USERS = "ADD_RIGHTS_USERS";
    static final String NO_POLICY_ACCESS = "NO_POLICY_ACCESS";

    // Confirmation and error messages
    static final String DELETE_DOMAIN_CONFIRMATION = "DELETE_DOMAIN_CONFIRMATION";
    static final String DELETE_DOMAIN_CONFIRMATION_TITLE = "DELETE_DOMAIN_CONFIRMATION_TITLE";
    static final String NTGROUP_RENAME_MESSAGE = "NTGROUP_RENAME_MESSAGE";
    static final String NTGROUP_RENAME_MESSAGE_TITLE = "NTGROUP_RENAME_MESSAGE_TITLE";
    static final String DELETE_NTGROUP_CONFIRMATION = "DELETE_NTGROUP_CONFIRMATION";
    static final String DELETE_NTGROUP_CONFIRMATION_TITLE = "DELETE_NTGROUP_CONFIRMATION_TITLE";
    static final String DELETE_NTGROUP_ERROR = "DELETE_NTGROUP_ERROR";
    static final String DELETE_NTGROUP_ERROR_TITLE = "DELETE_NTGROUP_ERROR_TITLE";

    // Access Page
	static final String DOMAIN_ACCESS = "DOMAIN_ACCESS";
	static final String DOMAIN_ACCESS_PAGE_MENU = "DOMAIN_ACCESS_PAGE_MENU";
	static final String DOMAIN_ACCESS_PAGE_NAME = "DOMAIN_ACCESS_PAGE_NAME";
	static final String DOMAIN_ACCESS_PAGE_DESCRIPTION = "DOMAIN_ACCESS_PAGE_DESCRIPTION";
	static final String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
	static final String ADDACCESS = "ADDACCESS";
	static final String DELETEACCESS = "DELETEACCESS";
	static final String SET_PRIMARY_GROUP = "SET_PRIMARY_GROUP";
	static final String SET_BOTH_PASSWORDS = "SET_BOTH_PASSWORDS";
	static final String FORCE_SYNC = "FORCE_SYNC";
	static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
    static final String ALLOW_DOMAIN_ADMINISTRATION = "ALLOW_DOMAIN_ADMINISTRATION";

	// General
	static final String USER_NAME_TOO_LONG = "USER_NAME_TOO_LONG";
	static final String TRUSTEES_BUTTON = "TRUSTEES_BUTTON";

	////////////////////////////////
	// The following are for a domain card
	////////////////////////////////
	static final String DOMAIN_PAGE_TAB = "DOMAIN_PAGE_TAB";
	/**
	 * Keys for the domain settings card; the values are bundle keys, not the paths or names
	 * themselves.
	 */
	static final String DOMAIN_SETTINGS_PAGE_MENU = "DOMAIN_SETTINGS_PAGE_MENU";
	static final String DOMAIN_SETTINGS_PAGE_NAME = "DOMAIN_SETTINGS_PAGE_NAME";
	static final String DOMAIN_SETTINGS_PAGE_DESCRIPTION = "DOMAIN_SETTINGS_PAGE_DESCRIPTION";
	static final String PROFILE_PATH = "PROFILE_PATH";
	static final String SCRIPT_PATH = "SCRIPT_PATH";
	static final String HOME_DIRECTORY = "HOME_DIRECTORY";
	static final String LOCAL_PATH = "LOCAL_PATH";
	static final String CONNECT = "CONNECT";
	static final String CONNECT_TO = "CONNECT_TO";
	static final String MAY_LOGON_TO = "MAY_LOGON_TO";
	static final String ALL_WORKSTATIONS = "ALL_WORKSTATIONS";
	static final String THESE_WORKSTATIONS = "THESE_WORKSTATIONS";

	// Dialin page
	static final String DOMAIN_DIALIN_PAGE_MENU = "DOMAIN_DIALIN_PAGE_MENU";
	static final String DOMAIN_DIALIN_PAGE_DESCRIPTION = "DOMAIN_DIALIN_PAGE_DESCRIPTION";
	static final String GRANT_DIALIN_PERMISSION = "GRANT_DIALIN_PERMISSION";
	static final String CALL_BACK = "CALL_BACK";
	static final String NO_CALL_BACK = "NO_CALL_BACK";
	static final String SET_BY_CALLER = "SET_BY_CALLER";
	static final String PRESET_CALLBACK = "PRESET_CALLBACK";
	static final String NO_CALLBACK_PHONE_NUMBER = "NO_CALLBACK_PHONE_NUMBER";

	// Seed PW dialog
	static final String TEMPLATE_INITIAL_PASSWORD = "TEMPLATE_INITIAL_PASSWORD";

	// Trustees dialog
	static final String TRUSTEES_TITLE = "TRUSTEES_TITLE";
	static final String TRUSTEES_LABEL = "TRUSTEES_LABEL";

	// Terminal Server
	static final String TERMINAL_CONFIG_PAGE_MENU = "TERMINAL_CONFIG_PAGE_MENU";
	static final String TERMINAL_CONFIG_PAGE_DESCRIPTION = "TERMINAL_CONFIG_PAGE_DESCRIPTION";
	static final String TERMINAL_CONFIG_CONNECT_PAGE_MENU = "TERMINAL_CONFIG_CONNECT_PAGE_MENU";
	static final String TERMINAL_CONFIG_CONNECT_PAGE_DESCRIPTION = "TERMINAL_CONFIG_CONNECT_PAGE_DESCRIPTION";
	static final String TERMINAL_CONFIG_LOGIN_PAGE_MENU = "TERMINAL_CONFIG_LOGIN_PAGE_MENU";
	static final String TERMINAL_CONFIG_LOGIN_PAGE_DESCRIPTION = "TERMINAL_CONFIG_LOGIN_PAGE_DESCRIPTION";

	/**
	 * Terminal server keys; the _OPTS keys are entries of their own, apart from the labels they
	 * accompany.
	 */
	static final String ALLOW_WTS_LOGON = "ALLOW_WTS_LOGON";
	static final String TIMEOUT_SETTINGS = "TIMEOUT_SETTINGS";
	static final String CONNECTION_TIMEOUT ="CONNECTION_TIMEOUT";
	static final String DISCONNECTION_TIMEOUT = "DISCONNECTION_TIMEOUT";
	static final String IDLE_TIMEOUT = "IDLE_TIMEOUT";
	static final String CLIENT_DEVICES = "CLIENT_DEVICES";
	static final String CONNECT_CLIENT_DRIVES = "CONNECT_CLIENT_DRIVES";
	static final String CONNECT_CLIENT_PRINTERS = "CONNECT_CLIENT_PRINTERS";
	static final String DEFAULT_TO_MAIN_PRINTER = "DEFAULT_TO_MAIN_PRINTER";
	static final String INITIAL_WTS_PROGRAM = "INITIAL_WTS_PROGRAM";
	static final String WTS_INITIAL_COMMAND_LINE = "WTS_INITIAL_COMMAND_LINE";
	static final String WTS_INITIAL_WORKING_DIRECTORY = "WTS_INITIAL_WORKING_DIRECTORY";
	static final String INHERIT_CLIENT_WTS_CONFIG = "INHERIT_CLIENT_WTS_CONFIG";
	static final String WTS_BROKEN_CONNECTION = "WTS_BROKEN_CONNECTION";
	static final String WTS_BROKEN_CONNECTION_OPTS = "WTS_BROKEN_CONNECTION_OPTS";
	static final String WTS_RECONNECT_SESSION = "WTS_RECONNECT_SESSION";
	static final String WTS_RECONNECT_SESSION_OPTS = "WTS_RECONNECT_SESSION_OPTS";
	static final String WTS_CALLBACK = "WTS_CALLBACK";
	static final String WTS_CALLBACK_DISABLED = "WTS_CALLBACK_DISABLED";
	static final String WTS_CALLBACK_FIXED = "WTS_CALLBACK_FIXED";
	static final String WTS_CALLBACK_ROVING = "WTS_CALLBACK_ROVING";
	static final String WTS_CALLBACK_NUMBER = "WTS_CALLBACK_NUMBER";
	static final String WTS_SHADOWING = "WTS_SHADOWING";
	static final String WTS_SHADOW_INPUT = "WTS_SHADOW_INPUT";
	static final String WTS_SHADOW_NOTIFY = "WTS_SHADOW_NOTIFY";
	static final String WTS_ENABLED = "WTS_ENABLED";
	static final String WTS_HOME_DIRECTORY = "WTS_HOME_DIRECTORY";
	static final String WTS_PROFILE_PATH = "WTS_PROFILE_PATH";
	static final String WTS_WRITE_FAILED = "WTS_WRITE_FAILED";
	static final String NO_NETWORK_PATH = "NO_NETWORK_PATH";

	// Snap-in messages
	static final String ALIAS_CREATOR_SNAPIN_NAME = "ALIAS_CREATOR_SNAPIN_NAME";
	static final String ALIAS_CREATOR_SNAPIN_DESC = "ALIAS_CREATOR_SNAPIN_NAME";
	static final String GROUP_CREATOR_SNAPIN_NAME = "GROUP_CREATOR_SNAPIN_NAME";
	static final String GROUP_CREATOR_SNAPIN_DESC = "GROUP_CREATOR_SNAPIN_NAME";
	static final String ASSIGN_RID_ERROR = "ASSIGN_RID_ERROR";
	static final String DUPLICATE_OBJECT_ERRROR = "DUPLICATE_OBJECT_ERRROR";
	static final String BAD_ALIAS_NAME_ERROR = "BAD_ALIAS_NAME_ERROR";
	static final String BAD_GROUP_NAME_ERROR = "BAD_GROUP_NAME_ERROR";

	static final String WS_CREATOR_SNAPIN_NAME = "WS_CREATOR_SNAPIN_NAME";
	static final String WS_CREATOR_SNAPIN_DESC = "WS_CREATOR_SNAPIN_DESC";
    /**
     * Workstation name validation messages, one key per failure kind.
     */
    static final String WS_NAME_ERROR = "WS_NAME_ERROR";
    static final String WS_NAME_CONTAINS_INVALID_CHARS = "WS_NAME_CONTAINS_INVALID_CHARS";
    static final String WS_NAME_TOO_LONG = "WS_NAME_TOO_LONG";
    static final String WS_NAME_TOO_SHORT = "WS_NAME_TOO_SHORT";
    static final String WS_NAME_INVALID_CHARS = "WS_NAME_INVALID_CHARS";
	static final String WS_NAME_MAX_LENGTH = "WS_NAME_MAX_LENGTH";

	// Identification Page
	static final String IDENTIFICATION_PAGE_TAB = "IDENTIFICATION_PAGE_TAB";
	static final String IDENTIFICATION_PAGE_MENU = "IDENTIFICATION_PAGE_MENU";
	static final String IDENTIFICATION_PAGE_NAME = "IDENTIFICATION_PAGE_NAME";
	static final String GROUP_ID_PAGE_DESCRIPTION = "GROUP_ID_PAGE_DESCRIPTION";
	static final String WORKSTATION_ID_PAGE_DESCRIPTION = "WORKSTATION_ID_PAGE_DESCRIPTION";
	static final String FULL_NAME = "FULL_NAME";
	static final String DESCRIPTION = "DESCRIPTION";

	// Membership Page
	static final String MEMBERSHIP_PAGE_TAB = "MEMBERSHIP_PAGE_TAB";
	static final String MEMBERSHIP_PAGE_MENU = "MEMBERSHIP_PAGE_MENU";
	static final String MEMBERSHIP_PAGE_NAME = "MEMBERSHIP_PAGE_NAME";
	static final String MEMBERSHIP_PAGE_DESCRIPTION = "MEMBERSHIP_PAGE_DESCRIPTION";

	static final String MEMBERS = "MEMBERS";
	static final String DOMAIN_MEMBER_BROWSER = "DOMAIN_MEMBER_BROWSER";

	// Cache Page
	static final String CACHE_PAGE_TAB = "CACHE_PAGE_TAB";
	static final String CACHE_PAGE_MENU = "CACHE_PAGE_MENU";
	static final String WS_CACHE_PAGE_DESCRIPTION = "WS_CACHE_PAGE_DESCRIPTION";
	static final String ENABLE_CACHE_UPDATES = "ENABLE_CACHE_UPDATES";
	static final String UPDATE_AT_SPECIFIC_TIMES = "UPDATE_AT_SPECIFIC_TIMES";
	static final String UPDATE_INTERVAL = "UPDATE_INTERVAL";

	// General
	static final String INVALID_TIME_FORMAT = "INVALID_TIME_FORMAT";
	static final String NO_CACHE_UPDATE_INTERVAL = "NO_CACHE_UPDATE_INTERVAL";
	static final String NO_CACHE_UPDATE_TIMES = "NO_CACHE_UPDATE_TIMES";

	// Change both passwords dialog
	static final String OLD_PASSWORD = "OLD_PASSWORD";
	static final String NEW_PASSWORD = "NEW_PASSWORD";
	static final String RETYPE_NEW_PASSWORD = "RETYPE_NEW_PASSWORD";
	static final String BOTH_PASSWORDS_TITLE = "BOTH_PASSWORDS_TITLE";

	static final String PASSWORD_WARNING = "PASSWORD_WARNING";
	static final String PASSWORDS_DONT_MATCH = "PASSWORDS_DONT_MATCH";

	// Domain Popup snap-in
	static final String DOMAIN_POPUP_SNAPIN_NAME = "WS_POPUP_SNAPIN_NAME";
	static final String DOMAIN_POPUP_SNAPIN_DESC = "WS_POPUP_SNAPIN_DESC";

	// Workstation Popup snap-in
	static final String WS_POPUP_SNAPIN_NAME = "WS_POPUP_SNAPIN_NAME";
	static final String WS_POPUP_SNAPIN_DESC = "WS_POPUP_SNAPIN_DESC";

	// NT Tools
	static final String NT_TOOLS = "NT_TOOLS";
	static final String FILE_SHARING = "FILE_SHARING";
    static final String SERVER_MANAGER = "SERVER_MANAGER";
	static final String USER_MANAGER = "USER_MANAGER";
	static final String VIEW_EVENTS = "VIEW_EVENTS";

    static final String PDC_NOT_FOUND = "PDC_NOT_FOUND";
    static final String LAUNCH_APP_FAILED = "LAUNCH_APP_FAILED";

	//icons
	static final String HOUR_UP_IMAGE = "DoubleRightArrow.gif";
	static final String HOUR_DOWN_IMAGE = "DoubleLeftArrow.gif";
	static final String MINUTE_UP_IMAGE = "RightArrow.gif";
	static final String MINUTE_DOWN_IMAGE = "LeftArrow.gif";

	//connect dialog
	static final String CONNECT_USERNAME = "CONNECT_USERNAME";
    static final String CONNECT_PASSWORD = "CONNECT_PASSWORD";
    static final String CONNECT_TITLE = "CONNECT_TITLE";

    static final String DUPLICATE_PASSWORD = "DUPLICATE_PASSWORD";
	static final String BAD_PASSWORD = "BAD_PASSWORD";
	static final String PASSWORD_TOO_SHORT = "PASSWORD_TOO_SHORT";
	static final String INVALID_PASSWORD_CHARS = "INVALID_PASSWORD_CHARS";

    static final String UNEXPECTED_NDS_ERROR = "UNEXPECTED_NDS_ERROR";


	//Common resource IDs
    static final String TEXT_WIDTH = "TEXT_WIDTH";
    static final String TEXT_HEIGHT = "TEXT_HEIGHT";
    static final String BROWSE_BUTTON = "BROWSE_BUTTON";
    static final String TABLE_NAME = "TABLE_NAME";
    static final String HOUR_UP = "HOUR_UP";
    static final String HOUR_DOWN = "HOUR_DOWN";
    static final String MINUTE_UP = "MINUTE_UP";
    static final String MINUTE_DOWN = "MINUTE_DOWN";
    static final String TIME_KEY = "TIME_KEY";
    static final String LOCKOUT_DAYS = "LOCKOUT_DAYS";
    static final String LOCKOUT_HOURS = "LOCKOUT_HOURS";
    static final String LOCKOUT_MINUTES = "LOCKOUT_MINUTES";
	static final String DELETE_USER = "DELETE_USER";
	static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
    static final String TREE_NAME = "TREE_NAME";

	// MISSING RESOURCE EXCEPTION NUMBER
	private static final int MISSING_RESOURCE = 1;


	/**
	 * Resolves the ERROR key for the title, then delegates to the three-argument overload; if
	 * ERROR itself is missing, getString throws AdminError and no box appears.
	 */
	static void displayErrorMsg( Component frame, String text )
	{
		String title = Domain.getString( ERROR );
		displayErrorMsg( frame, title, text );
	}



	/**
	 * The owner component may be null, as canRunNTTools passes; title and text go to NMsgBox
	 * unchanged.
	 */
	static void displayErrorMsg( Component frame, String title, String text )
	{
	    NMsgBox errBox = new NMsgBox( frame, title, text, 3 );
        errBox.setVisible(true);
	}


	/**
	 * Displays the specified text on an error-message box. The text in that box
	 * contains one or more insertion specifications (e.g., "{0}")
	 * which will be replaced with the specified Strings (e.g., <code>insertions[0]</code>).
	 */
	static void displayErrorMsg( Component frame, String text, Object[] insertions )
	{
		// MessageFormat treats single quotes as escapes, so a literal apostrophe in the text must
		// be written as two, and a malformed pattern such as an unclosed brace throws
		// IllegalArgumentException here. Example: text "Cannot reach {0}" with insertions {"SRV1"}
		// becomes "Cannot reach SRV1".
		MessageFormat mf = new MessageFormat( text );
		text = mf.format( insertions );
		// Goes through the two-argument overload, so the formatted text is shown under the
		// localized ERROR title.
		Domain.displayErrorMsg( frame, text );
	}


    /**
     * Returns the bundle value for key; a missing key becomes an AdminError carrying
     * MISSING_RESOURCE, which must be unchecked because no throws clause is declared. The empty
     * initial value is never returned: the method either returns the found string or throws.
     */
    static String getString(String key)
    {
	String str = "";

		try
		{
			// ResourceBundle.getString also throws ClassCastException when the entry is not a
			// String, and that exception passes through uncaught.
			str = res.getString(key);
		}
		catch (MissingResourceException ex)
		{
		  	// Only the error number and this class name are passed on in the new error.
		  	throw new AdminError( MISSING_RESOURCE, "com.novell.admin.snapins.nds4nt.Domain" );
		}
	return str;
    }


    /**
     * Same lookup and error mapping as getString, but the entry comes back as Object with no cast,
     * so non-String entries can be fetched; the caller casts to the type it expects.
     */
    static Object getObject(String objKey)
    {
    Object obj = null;

		try
		{
			obj = res.getObject( objKey );
		}
		catch (MissingResourceException ex)
		{
		  	throw new AdminError( MISSING_RESOURCE, "com.novell.admin.snapins.nds4nt.Domain" );
		}
        return obj;
    }

	/**
	 * Evaluated once at class initialization with an exact, case-sensitive comparison of os.name,
	 * so only these two strings count and any other operating system name gives false.
	 */
	static final boolean runningOnNT = (System.getProperty("os.name").equals("Windows NT") ||
						  	   	   		System.getProperty("os.name").equals("Windows 2000"));

	/**
	 * Must stay declared after runningOnNT: static fields are initialized in text order, so moving
	 * it above would read runningOnNT's default false and the library would never load. On other
	 * systems it starts false, so canRunNTTools never attempts the load and never shows the error.
	 */
	private static boolean firstTime = runningOnNT;
	/**
	 * Set only after a successful load, so it stays false whenever the attempt fails or is never
	 * made.
	 */
	private static boolean libraryLoaded = false;

	/**
	 * Returns true only on the two matched systems with the native library loaded. The first call
	 * there attempts the load; later calls reuse the stored result without retrying, so a failed
	 * load reports its error once and the method keeps returning false for the rest of the run.
	 */
	static boolean canRunNTTools() {
		if (firstTime) {
			// Cleared before the attempt so the load and the error message happen at most once,
			// even when loading fails or getString throws below.
			firstTime = false;
			try {
				// The platform maps the bare name to a library file, NDS4NTJ.dll on Windows,
				// searched for on java.library.path.
				System.loadLibrary("NDS4NTJ");
				libraryLoaded = true;
			} catch (UnsatisfiedLinkError ex) {
				// Shown with a null owner component; if the LOAD_LIBRARY_FAILED key is missing,
				// getString throws AdminError, which leaves this method, and firstTime is already
				// false so no second attempt follows.
				Domain.displayErrorMsg(null, Domain.getString(Domain.LOAD_LIBRARY_FAILED));
			}
		}
		// On other systems runningOnNT alone makes this false without any load attempt.
		return runningOnNT && libraryLoaded;
	}

	/**
	 * Passes the fixed help set name novellnds4nt together with the caller's help context and
	 * parent frame to the shell.
	 */
	static void showHelp(Shell mShell, String helpContext, Frame iParent){
		mShell.launchHelp("novellnds4nt", helpContext, iParent);
	}
}
