/*
 * Holds the static helpers and constants that the ClientConfig classes share: resource-bundle
 * lookups that turn a missing key into an AdminError, error dialogs, help launching, removal of a
 * mnemonic marker from label text, and a cache of policy parameter objects. getParam reads the
 * class name of an object's type. For the 95 class name it builds a ClientConfigParameters95; for
 * any other name it builds a ClientConfigParametersNT. It keeps the latest instance of each kind
 * in static fields, together with the object that instance came from. saveData later picks the
 * same branch by class name, rewrites the cached instance if there is one and drops it, so edits
 * made through getParam's result reach rewrite only when saveData follows on that branch. Most of
 * the remaining fields are resource keys handed to getString or getObject.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every field and method is static, so the class is used as a namespace: other classes in the
 * package call its members through the class name. The two parameter caches below are shared by
 * all of those callers for as long as the class stays loaded, and nothing in this class locks
 * around them.
 */
class ClientConfig {
	/**
	 * Loaded once, in the static initializer, for the default locale. If the bundle cannot be
	 * found, getBundle throws MissingResourceException while the class initializes, and Java
	 * reports it as ExceptionInInitializerError. That leaves every member of the class unusable,
	 * not only the lookups. getString and getObject read every key through this one field, so all
	 * text comes from this single bundle.
	 */
	final static ResourceBundle res =
    		ResourceBundle.getBundle(new String("com.novell.admin.snapins.ClientConfig.ClientConfigResourceBundle"));

	/**
	 * Cache of the parameters for a 95 policy object. getParam fills it on the first request and
	 * only saveData clears it. Between those calls every caller passing the same object shares this
	 * one instance.
	 */
	protected static ClientConfigParameters95 param95 = null;
	/**
	 * Object that param95 was built from. getParam compares the requested object with it using
	 * equals to decide whether the cached instance may be returned again. saveData clears param95
	 * but leaves this reference in place. Because getParam tests param95 for null first, the next
	 * call after a save builds a fresh instance even for this same object.
	 */
	private static NSObject param95Obj = null;
	/**
	 * Object that paramNT was built from. The NT branch of getParam compares it with equals in the
	 * same way the 95 branch uses param95Obj.
	 */
	private static NSObject paramNTObj = null;
	/**
	 * Cached parameters for the most recent object whose class name is not the 95 name. getParam
	 * fills it, and saveData rewrites it and sets it back to null, mirroring param95 on the other
	 * branch.
	 */
	protected static ClientConfigParametersNT paramNT = null;

    // object class name string
    public static final String CLIENT_CONFIG_NT = "NT Client Config Policy";
    /**
     * Class names compared with the name of the object's type. getParam and saveData test only for
     * the 95 name, so any other class name takes the NT branch and gets a
     * ClientConfigParametersNT, whether it is this NT name or a name not listed here.
     */
    public static final String CLIENT_CONFIG_95 = "95 Client Config Policy";

    // attributes that contain the client config parameters
    public static final String [] CLIENT_PARAMETERS_ATTR = { "WM:CC Settings",
                                                             "WM:SCHED Impersonation",
                                                             "WM:SCHED Item",
                                                             "CN" };

    // Help information
	final static String HELP_SET_NAME = "novellzfdmgmt";

    /**
     * Numeric limits shared with the rest of the package; no method in this class reads or checks
     * them.
     */
    final static int MAX_PATH = 256;
    final static int MAX_REG_PATH = 255;
    final static int MAX_USER = 64;
    final static int DEFAULT_PANEL_WIDTH = 250;

    /**
     * Equals DRIVES.length, which is 26. It is written out rather than taken from the array, so
     * both must be changed together.
     */
    final static int NUM_DRIVES = 26;
    /**
     * Drive letters in alphabetical order: index 0 is "A:" and index 25 is "Z:". An index
     * therefore converts to a letter by offset from 'A'; for example, index 2 gives "C:".
     */
    final static String[] DRIVES = {"A:", "B:", "C:", "D:", "E:", "F:",
    		"G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:",
			"P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:",
			"Y:", "Z:"};

    /**
     * Equals PORTS.length, which is 9. It is written out rather than taken from the array, so keep
     * the two in step.
     */
    final static int NUM_PORTS = 9;
	/**
	 * Port names in order: index i holds LPT followed by i + 1, so index 0 is "LPT1" and index 8
	 * is "LPT9".
	 */
	final static String[] PORTS = {"LPT1", "LPT2", "LPT3", "LPT4",
		"LPT5", "LPT6", "LPT7", "LPT8", "LPT9"};

    /**
     * Key of the dialog title that the two-argument displayErrorMsg looks up. A bundle without
     * this key makes every default-titled error dialog throw AdminError instead of appearing.
     */
    final static String ERROR = "ERROR";

    /**
     * From here on, most String constants name a key in res, to be read with getString or
     * getObject. The key actually looked up is the value, not the constant's name. Most values
     * repeat the name, but a few below differ. Renaming a key means changing the bundle entry and
     * the value together, or getString throws AdminError at the first lookup.
     */
    final static String CLIENT_CONFIG_PAGE = "CLIENT_CONFIG_PAGE";
    final static String CLIENT_CONFIG_MENU = "CLIENT_CONFIG_MENU";
    final static String CLIENT_CONFIG_PAGE_DESCRIPTION = "CLIENT_CONFIG_PAGE_DESCRIPTION";
    final static String CLIENT_FIRST_NETWORK_DRIVE = "CLIENT_FIRST_NETWORK_DRIVE";
    final static String CLIENT_PREF_SERVER = "CLIENT_PREF_SERVER";
    final static String CLIENT_PREF_TREE = "CLIENT_PREF_TREE";
    final static String CLIENT_TREE = "CLIENT_TREE";
    final static String CLIENT_CONTEXT = "CLIENT_CONTEXT";

    final static String CLIENT_BUTTON_ADD = "CLIENT_BUTTON_ADD";
    final static String CLIENT_BUTTON_REMOVE = "CLIENT_BUTTON_REMOVE";
    final static String CLIENT_BUTTON_REPLACE = "CLIENT_BUTTON_REPLACE";

    final static String ADVANCED_LOGIN_MENU="ADVANCED_LOGIN_MENU";
    final static String DEFAULT_POLICY_SUPPORT="DEFAULT_POLICY_SUPPORT";
    final static String POLICY_PATH="POLICY_PATH";
    final static String SHOW_ON_LOGIN="SHOW_ON_LOGIN";
    final static String LOCATION_LIST="LOCATION_LIST";
    final static String ADVANCED_BUTTON="ADVANCED_BUTTON";
    final static String VARIABLES_BUTTON="VARIABLES_BUTTON";
    final static String CLEAR_CONNECTIONS="CLEAR_CONNECTIONS";
    final static String WORKSTATION_ONLY="WORKSTATION_ONLY";
    final static String SINGLE_SIGNON="SINGLE_SIGNON";
    final static String WELCOME_SCREEN="WELCOME_SCREEN";
    final static String BITMAP_FILENAME="BITMAP_FILENAME";
    final static String CAPTION="CAPTION";
    final static String WELCOME_MSG="WELCOME_MSG";

    /**
     * The bundle key here is LOCATION_PROFILE_MENU, without the S that the constant name carries,
     * so search the bundle for the value rather than the name.
     */
    final static String LOCATION_PROFILES_MENU="LOCATION_PROFILE_MENU";
    final static String CURRENT_LOCATION_PROFILES="CURRENT_LOCATION_PROFILES";
    final static String LP_DELETE_LOCATION_PROFILE="LP_DELETE_LOCATION_PROFILE";

    final static String LP_ADD_REMOVE_PROFILE="LP_ADD_REMOVE_PROFILE";
    /**
     * This constant and the next two map LP_BUTTON_ names to shorter keys (LP_ADD_REMOVE,
     * LP_REMOVE and LP_ADD), so the matching bundle entries carry no BUTTON part.
     */
    final static String LP_BUTTON_ADD_REMOVE="LP_ADD_REMOVE";
    final static String LP_BUTTON_REMOVE="LP_REMOVE";
    final static String LP_BUTTON_ADD="LP_ADD";

    final static String LP_NEW_LOCATION_PROFILE="LP_NEW_LOCATION_PROFILE";
    /**
     * The key is LP_CANCEL, while the help button on the next line keeps the BUTTON part in its
     * key, LP_BUTTON_HELP.
     */
    final static String LP_BUTTON_CANCEL="LP_CANCEL";
    final static String LP_BUTTON_HELP="LP_BUTTON_HELP";
    final static String LP_DEFAULT_PROFILE="LP_DEFAULT_PROFILE";
    final static String LP_DEFAULT_LABEL="LP_DEFAULT_LABEL";
    final static String LP_SAVE="LP_SAVE";
    final static String LP_CLEAR_CONNECTIONS="LP_CLEAR_CONNECTIONS";
    final static String LP_CREDENTIALS_TAB="LP_CREDENTIALS_TAB";

    final static String LP_NDS_USERNAME="LP_NDS_USERNAME";
    final static String LP_NT_SETTING ="LP_NT_SETTING";
    final static String LP_NT_USERNAME="LP_NT_USERNAME";
    final static String LP_NT_FROM="LP_NT_FROM";

    final static String LP_AUTHENTICATION_TAB="LP_AUTHENTICATION_TAB";

    final static String LP_AUTH_NDS="LP_AUTH_NDS";
    final static String LP_AUTH_BINDERY="LP_AUTH_BINDERY";
    final static String LP_AUTH_TREE="LP_AUTH_TREE";
    final static String LP_AUTH_CONTEXT="LP_AUTH_CONTEXT";
    final static String LP_AUTH_SERVER="LP_AUTH_SERVER";
    final static String LP_AUTH_CONNECTION="LP_AUTH_CONNECTION";
    final static String LP_SCRIPT_TAB="LP_SCRIPT_TAB";

    final static String LP_SCRIPT_ENABLE="LP_SCRIPT_ENABLE";

    //buttons
    final static String LP_SCRIPT_RUN="LP_SCRIPT_RUN";
    final static String LP_SCRIPT_DISPLAY="LP_SCRIPT_DISPLAY";
    final static String LP_SCRIPT_CLOSE="LP_SCRIPT_CLOSE";
    final static String LP_SCRIPT_VARS="LP_SCRIPT_VARS";

    /**
     * The numbered script variable keys run from 2 to 5 only; this class has no VAR1 constant.
     */
    final static String LP_SCRIPT_VAR2="LP_SCRIPT_VAR2";
    final static String LP_SCRIPT_VAR3="LP_SCRIPT_VAR3";
    final static String LP_SCRIPT_VAR4="LP_SCRIPT_VAR4";
    final static String LP_SCRIPT_VAR5="LP_SCRIPT_VAR5";

    final static String LP_SCRIPT_LOGIN="LP_SCRIPT_LOGIN";
    final static String LP_SCRIPT_PROFILE="LP_SCRIPT_PROFILE";
    final static String LP_SCRIPT_SCRIPT_LIST="LP_SCRIPT_SCRIPT_LIST";
    final static String LP_DIALUP_TAB="LP_DIALUP_TAB";
    final static String LP_DIAL_ENABLE="LP_DIAL_ENABLE";
    final static String LP_DIAL_LOGIN="LP_DIAL_LOGIN";
    final static String LP_DIAL_PHONEBOOK="LP_DIAL_PHONEBOOK";
    final static String LP_DIAL_NUMBER="LP_DIAL_NUMBER";
    final static String LP_DIAL_NUMBER_NOTICE="LP_DIAL_NUMBER_NOTICE";
    final static String LP_DIAL_FROM="LP_DIAL_FROM";
    final static String LP_DIAL_FROM_DEFAULT="LP_DIAL_FROM_DEFAULT";
    final static String LP_DIAL_FROM_DIRECT="LP_DIAL_FROM_DIRECT";
    final static String LP_DIAL_WARNING="LP_DIAL_WARNING";

    final static String LP_MAP_DRIVE_TAB="LP_MAP_DRIVE_TAB";
    final static String LP_MAP_TEXT="LP_MAP_TEXT";
    final static String LP_MAP_LETTER="LP_MAP_LETTER";
    final static String LP_MAP_PATH="LP_MAP_PATH";
    final static String LP_MAP_USER="LP_MAP_USER";
    final static String LP_MAP_NTUSER="LP_MAP_NTUSER";
    final static String LP_MAP_MAP="LP_MAP_MAP";
    final static String LP_MAP_DISCONNECT="LP_MAP_DISCONNECT";
    final static String LP_MAP_TOP_FOLDER="LP_MAP_TOP_FOLDER";
    final static String LP_MAP_SEARCH="LP_MAP_SEARCH";
    final static String LP_MAP_BEGINNING="LP_MAP_BEGINNING";
    final static String LP_MAP_ENDING="LP_MAP_ENDING";
    
    final static String LP_CAPTURE_PORT_TAB="LP_CAPTURE_PORT_TAB";
    final static String LP_CAPTURE_TEXT="LP_CAPTURE_TEXT";
    final static String LP_CAPTURE_PORT="LP_CAPTURE_PORT";
    final static String LP_CAPTURE_PATH="LP_CAPTURE_PATH";
    final static String LP_CAPTURE_USER="LP_CAPTURE_USER";
    final static String LP_CAPTURE_CAPTURE="LP_CAPTURE_CAPTURE";
    final static String LP_CAPTURE_DISCONNECT="LP_CAPTURE_DISCONNECT";
    
    final static String DHCP_MENU="DHCP_MENU";
    final static String DHCP_ENABLE_SERVER="DHCP_ENABLE_SERVER";
    final static String DHCP_SERVER_SETTINGS="DHCP_SERVER_SETTINGS";
    final static String DHCP_FROM_SERVER="DHCP_FROM_SERVER";
    final static String DHCP_ENABLE_TREE="DHCP_ENABLE_TREE";
    final static String DHCP_TREE_SETTINGS="DHCP_TREE_SETTINGS";
    final static String DHCP_FROM_TREE="DHCP_FROM_TREE";
    final static String DHCP_ENABLE_CONTEXT="DHCP_ENABLE_CONTEXT";
    final static String DHCP_CONTEXT_SETTINGS="DHCP_CONTEXT_SETTINGS";
    final static String DHCP_FROM_CONTEXT="DHCP_FROM_CONTEXT";
    
    final static String SLP_MENU="SLP_MENU";
    final static String SLP_SCOPE_SETTING="SLP_SCOPE_SETTING";
    final static String SLP_SCOPE="SLP_SCOPE";
    final static String SLP_SCOPE_ADD="SLP_SCOPE_ADD";
    final static String SLP_SCOPE_DELETE="SLP_SCOPE_DELETE";
    final static String SLP_SCOPE_REPLACE="SLP_SCOPE_REPLACE";
    final static String SLP_SCOPE_UP="SLP_SCOPE_UP";
    final static String SLP_SCOPE_DOWN="SLP_SCOPE_DOWN";
    final static String SLP_SCOPE_STATIC="SLP_SCOPE_STATIC";
    final static String SLP_DIRECTORY_SETTING="SLP_DIRECTORY_SETTING";
    final static String SLP_DIRECTORY="SLP_DIRECTORY";
    final static String SLP_DIRECTORY_ADD="SLP_DIRECTORY_ADD";
    final static String SLP_DIRECTORY_DELETE="SLP_DIRECTORY_DELETE";
    final static String SLP_DIRECTORY_REPLACE="SLP_DIRECTORY_REPLACE";
    final static String SLP_DIRECTORY_UP="SLP_DIRECTORY_UP";
    final static String SLP_DIRECTORY_DOWN="SLP_DIRECTORY_DOWN";
    final static String SLP_DIRECTORY_STATIC="SLP_DIRECTORY_STATIC";
    final static String SLP_DIRECTORY_ACTIVE="SLP_DIRECTORY_ACTIVE";
    
    final static String DEFAULT_CAPTURE_MENU="DEFAULT_CAPTURE_MENU";
    final static String OUTPUT_SETTINGS="OUTPUT_SETTINGS";
    final static String NUM_OF_COPIES="NUM_OF_COPIES";
    final static String FORM_FEED="FORM_FEED";
    final static String ENABLE_TABS="ENABLE_TABS";
    final static String NUM_OF_SPACES="NUM_OF_SPACES";
    final static String BANNER_SETTINGS="BANNER_SETTINGS";
    final static String ENABLE_BANNER="ENABLE_BANNER";
    final static String FIRST_BANNER="FIRST_BANNER";
    final static String SECOND_BANNER="SECOND_BANNER";
    final static String OTHER_SETTINGS="OTHER_SETTINGS";
    final static String HOLD="HOLD";
    final static String KEEP="KEEP";
    final static String NOTIFY="NOTIFY";
    final static String AUTO_ENDCAP="AUTO_ENDCAP";
    final static String SECONDS_B4_TIMEOUT="SECONDS_B4_TIMEOUT";
    
    final static String IPGATEWAY_MENU="IPGATEWAY_MENU";
    final static String IPGW_PAGE="IPGW_PAGE";
    final static String GW_SETTINGS="GW_SETTINGS";
    final static String GW_SERVER="GW_SERVER";
    final static String GW_TREE="GW_TREE";
    final static String ENABLE_GW="ENABLE_GW";
    final static String ENABLE_PROXY="ENABLE_PROXY";
    
    final static String PREF_SERVER="PREF_SERVER";
    final static String CMD_PAGE="CMD_PAGE";
    final static String CMD_MENU="CMD_MENU";
    final static String SERVER_RES_TIME="SERVER_RES_TIME";
    final static String CMD_SCOPE="CMD_SCOPE";
    final static String DEFAULT_CMD="DEFAULT_CMD";
    final static String USE_DHCP="USE_DHCP";
    final static String NETWORK_NUMBER="NETWORK_NUMBER";
    final static String STALE_TIME="STALE_TIME";
    final static String MIGRATION_AGENT="MIGRATION_AGENT";
    final static String CMD_ADD="CMD_ADD";
    final static String CMD_REMOVE="CMD_REMOVE";
    final static String CMD_REPLACE="CMD_REPLACE";
    
    final static String NWIP_PAGE="NWIP_PAGE";
    final static String NWIP_MENU="NWIP_MENU";
    final static String NWIP_AUTO="NWIP_AUTO";
    final static String NWIP_CUSTOM="NWIP_CUSTOM";
    final static String NWIP_CUSTOM_SETTINGS="NWIP_CUSTOM_SETTINGS";
    final static String NWIP_DOMAIN="NWIP_DOMAIN";
    final static String NWIP_RETRIES="NWIP_RETRIES";
    final static String NWIP_RETRY_TIME="NWIP_RETRY_TIME";
    final static String NWIP_BROADCAST="NWIP_BROADCAST";
    final static String NWIP_COMPATIBILITY="NWIP_COMPATIBILITY";
    final static String NWIP_VERBOSE="NWIP_VERBOSE";
    final static String NWIP_CUSTOM_PORT="NWIP_CUSTOM_PORT";
    final static String NWIP_PORT_NUMBER="NWIP_PORT_NUMBER";
    final static String NWIP_SERVERS_MENU="NWIP_SERVERS_MENU";
    final static String NWIP_ENABLE_NEAREST_SERVERS_GROUP="NWIP_ENABLE_NEAREST_SERVERS_GROUP";
    final static String NWIP_NEAREST_SERVERS_GROUP="NWIP_NEAREST_SERVERS_GROUP";
    final static String NWIP_ADD_NEAR="NWIP_ADD_NEAR";
    final static String NWIP_REPLACE_NEAR="NWIP_REPLACE_NEAR";
    final static String NWIP_REMOVE_NEAR="NWIP_REMOVE_NEAR";
    final static String NWIP_ENABLE_DOMAIN_SERVERS_GROUP="NWIP_ENABLE_DOMAIN_SERVERS_GROUP";
    final static String NWIP_DOMAIN_SERVERS_GROUP="NWIP_DOMAIN_SERVERS_GROUP";
    final static String NWIP_ADD_DOMAIN="NWIP_ADD_DOMAIN";
    final static String NWIP_REPLACE_DOMAIN="NWIP_REPLACE_DOMAIN";
    final static String NWIP_REMOVE_DOMAIN="NWIP_REMOVE_DOMAIN";
    
    final static String IPX_MENU="IPX_MENU";
    final static String IPX_PAGE="IPX_PAGE";
    /**
     * The key is RETRY_COUNT with no IPX_ prefix, unlike the other IPX_ constants around it, so
     * the bundle entry must be named RETRY_COUNT.
     */
    final static String IPX_RETRY_COUNT="RETRY_COUNT";
    final static String IPX_7AH="IPX_7AH";
    final static String IPX_64H="IPX_64H";
    final static String IPX_DIAGNOSTICS="IPX_DIAGNOSTICS";
    final static String IPX_ENABLE_DIAGNOSTICS="IPX_ENABLE_DIAGNOSTICS";
    final static String IPX_VGNMA="IPX_VGNMA";
    final static String IPX_SOURCE_ROUTING="IPX_SOURCE_ROUTING";
    
    final static String SPX_MENU="SPX_MENU";
    final static String SPX_CONNECTIONS="SPX_CONNECTIONS";
    final static String SPX_VERIFY="SPX_VERIFY";
    final static String SPX_LISTEN="SPX_LISTEN";
    final static String SPX_ABORT="SPX_ABORT";
    final static String SPX_WATCHDOGGING="SPX_WATCHDOGGING";
    
    final static String ADVANCED_IPX_MENU="ADVANCED_IPX_MENU";
    final static String ADV_IPX_PRIMARY_BOARD="ADV_IPX_PRIMARY_BOARD";
    final static String ADV_IPX_PRIMARY_SETTINGS="ADV_IPX_PRIMARY_SETTINGS";
    final static String ADV_IPX_ALL="ADV_IPX_ALL";
    final static String ADV_IPX_SELECTED="ADV_IPX_SELECTED";
    final static String ADV_IPX_ADD="ADV_IPX_ADD";
    final static String ADV_IPX_REMOVE="ADV_IPX_REMOVE";
    
    final static String ADV_IPX_PRIMARY_FRAME_LABEL="ADV_IPX_PRIMARY_FRAME_LABEL";
    final static String ADV_IPX_FRAME_SETTINGS="ADV_IPX_FRAME_SETTINGS";
    
    final static String WM_PAGE="WM_PAGE";
    final static String WM_MENU="WM_MENU";
    final static String WM_ENABLE="WM_ENABLE";
    final static String WM_TREE="WM_TREE";
    final static String WM_SETTINGS="WM_SETTINGS";
    final static String WM_NDSREFRESH="WM_NDSREFRESH";
    final static String WM_VOLATILE_SETTINGS="WM_VOLATILE_SETTINGS";
    final static String WM_VOLATILE_ENABLE="WM_VOLATILE_ENABLE";
    final static String WM_VOLATILE_DAYS="WM_VOLATILE_DAYS";
    
    final static String TSA_PAGE="TSA_PAGE";
    final static String TSA_MENU="TSA_MENU";
    final static String TSA_SERVER="TSA_SERVER";
    final static String TSA_PROTOCOL="TSA_PROTOCOL";
    final static String TSA_PROTOCOL_LIST="TSA_PROTOCOL_LIST";
    final static String TSA_EVENTS_SETTINGS="TSA_EVENTS_SETTINGS";
    final static String TSA_CONNECTION="TSA_CONNECTION";
    final static String TSA_REGISTRATION="TSA_REGISTRATION";
    final static String TSA_SECURITY="TSA_SECURITY";
    final static String TSA_SERVICE="TSA_SERVICE";
    final static String TSA_BACKUP="TSA_BACKUP";
    final static String TSA_REGISTER="TSA_REGISTER";
    final static String TSA_DRIVES="TSA_DRIVES";
    final static String TSA_DRIVES_LIST="TSA_DRIVES_LIST";
    final static String TSA_USERNAME="TSA_USERNAME";
    final static String TSA_PASSWORD="TSA_PASSWORD";
    final static String TSA_PROTOCOL_SETTING="TSA_PROTOCOL_SETTING";
    final static String TSA_SERVER_NAME="TSA_SERVER_NAME";
    final static String TSA_RESOURCES="TSA_RESOURCES";
    final static String TSA_REGISTER_REBOOT="TSA_REGISTER_REBOOT";
    final static String TSA_SHOW_ICON="TSA_SHOW_ICON";
    final static String TSA_SPXIPX="TSA_SPXIPX";
    final static String TSA_TCPIP="TSA_TCPIP";
    
    final static String CONTEXTLESS_LOGIN_MENU="CONTEXTLESS_LOGIN_MENU";
    final static String CXLGN_IMPROVED_PERF="CXLGN_IMPROVED_PERF";
    final static String CXLGN_ENABLE="CXLGN_ENABLE";
    final static String CXLGN_WILD_CARD_SEARCH="CXLGN_WILD_CARD_SEARCH";
    final static String CXLGN_SEARCH_TIMEOUT="CXLGN_SEARCH_TIMEOUT";
    final static String CXLGN_TREE="CXLGN_TREE";
    final static String CXLGN_CATALOG="CXLGN_CATALOG";
    
    final static String HMIB_PAGE="HMIB_PAGE";
    final static String HMIB_PRINTERS_MENU="HMIB_PRINTERS_MENU";
    final static String HMIB_PRINTERS_SETTING="HMIB_PRINTERS_SETTING";
    final static String HMIB_MODEMS_SETTING="HMIB_MODEMS_SETTING";
    final static String HMIB_PRINTERS="HMIB_PRINTERS";
    final static String HMIB_MODEMS="HMIB_MODEMS";
    final static String HMIB_TAPEDRIVES_MENU="HMIB_TAPEDRIVES_MENU";
    final static String HMIB_TAPEDRIVES_SETTING="HMIB_TAPEDRIVES_SETTING";
    final static String HMIB_SOFTWARE_MENU="HMIB_SOFTWARE_MENU";
    final static String HMIB_DIRECTORY_LEVELS="HMIB_DIRECTORY_LEVELS";
    final static String HMIB_SEARCH_SETTING="HMIB_SEARCH_SETTING";
    final static String HMIB_SEARCH="HMIB_SEARCH";
    final static String HMIB_SOFTWARE_ADD="HMIB_SOFTWARE_ADD";
    final static String HMIB_TEXT="HMIB_TEXT";
    final static String HMIB_SOFTWARE_REMOVE="HMIB_SOFTWARE_REMOVE";
    final static String HMIB_SOFTWARE_REPLACE="HMIB_SOFTWARE_REPLACE";
    final static String HMIB_TAPEDRIVES="HMIB_TAPEDRIVES";

    final static String PP_MENU="PP_MENU";
    final static String PP_SETTINGS="PP_SETTINGS";
    final static String PP_PREFERRED="PP_PREFERRED";
    final static String PP_PROTOCOL="PP_PROTOCOL";
    final static String PP_COMPONENT="PP_COMPONENT";
    final static String PP_NAMING="PP_NAMING";
    final static String PP_PROTOCOL_SETTINGS="PP_PROTOCOL_SETTINGS";
    final static String PP_PROTOCOL_ORDER="PP_PROTOCOL_ORDER";
    final static String PP_PROTOCOL_ADD="PP_PROTOCOL_ADD";
    final static String PP_PROTOCOL_DELETE="PP_PROTOCOL_DELETE";
    final static String PP_PROTOCOL_UP="PP_PROTOCOL_UP";
    final static String PP_PROTOCOL_DOWN="PP_PROTOCOL_DOWN";
    final static String PP_RESOLUTION_SETTING="PP_RESOLUTION_SETTING";
    final static String PP_RESOLUTION_ADD="PP_RESOLUTION_ADD";
    final static String PP_RESOLUTION_DELETE="PP_RESOLUTION_DELETE";
    final static String PP_RESOLUTION_UP="PP_RESOLUTION_UP";
    final static String PP_RESOLUTION_DOWN="PP_RESOLUTION_DOWN";

    final static String SNMP_PAGE="SNMP_PAGE";
    final static String SNMP_MENU="SNMP_MENU";
    final static String SNMP_COMMUNITY_SETTING="SNMP_COMMUNITY_SETTING";
    final static String SNMP_ENABLE_MONITOR="SNMP_ENABLE_MONITOR";
    final static String SNMP_MONITOR="SNMP_MONITOR";
    final static String SNMP_ENABLE_CONTROL="SNMP_ENABLE_CONTROL";
    final static String SNMP_CONTROL="SNMP_CONTROL";    
    final static String SNMP_COMMUNITY_LIST="SNMP_COMMUNITY_LIST";
    final static String SNMP_SYSNAME="SNMP_SYSNAME";
    final static String SNMP_SYSLOCATION="SNMP_SYSLOCATION";
    final static String SNMP_SYSCONTACT="SNMP_SYSCONTACT";    
    final static String SNMP_TRAPS="SNMP_TRAPS";

    final static String SSO_MENU="SSO_MENU";
    final static String SSO_ENABLE="SSO_ENABLE";
    final static String SSO_SETTINGS="SSO_SETTINGS";
    
    final static String ADV_MENU_MENU="ADV_MENU_MENU";
    final static String ADV_MENU_PARAMS="ADV_MENU_PARAMS";

    final static String ADV_MENU_ON="ADV_MENU_ON";
    final static String ADV_MENU_OFF="ADV_MENU_OFF";

    final static String ADV_MENU_SETTINGS="ADV_MENU_SETTINGS";

    final static String ADV_MENU_DESCRIPTION="ADV_MENU_DESCRIPTION";

    /**
     * From here, each ADV_MENU_ item key is followed by the same key with _DESC appended. Keep
     * each pair together when adding or removing an item, so every label keeps its description.
     */
    final static String ADV_MENU_BINDERY_SERVICES_PAGE="ADV_MENU_BINDERY_SERVICES_PAGE";
    final static String ADV_MENU_BINDERY_SERVICES_PAGE_DESC="ADV_MENU_BINDERY_SERVICES_PAGE_DESC";

    final static String ADV_MENU_CONTAINER_PAGE="ADV_MENU_CONTAINER_PAGE";
    final static String ADV_MENU_CONTAINER_PAGE_DESC="ADV_MENU_CONTAINER_PAGE_DESC";

    final static String ADV_MENU_DIR_MAP_OBJ_PAGE="ADV_MENU_DIR_MAP_OBJ_PAGE";
    final static String ADV_MENU_DIR_MAP_OBJ_PAGE_DESC="ADV_MENU_DIR_MAP_OBJ_PAGE_DESC";

    final static String ADV_MENU_DS_PAGE="ADV_MENU_DS_PAGE";
    final static String ADV_MENU_DS_PAGE_DESC="ADV_MENU_DS_PAGE_DESC";


    final static String ADV_MENU_NW_INFO_PAGE="ADV_MENU_NW_INFO_PAGE";
    final static String ADV_MENU_NW_INFO_PAGE_DESC="ADV_MENU_NW_INFO_PAGE_DESC";

    final static String ADV_MENU_NW_RIGHTS_PAGE="ADV_MENU_NW_RIGHTS_PAGE";
    final static String ADV_MENU_NW_RIGHTS_PAGE_DESC="ADV_MENU_NW_RIGHTS_PAGE_DESC";

    final static String ADV_MENU_SERVER_PAGE="ADV_MENU_SERVER_PAGE";
    final static String ADV_MENU_SERVER_PAGE_DESC="ADV_MENU_SERVER_PAGE_DESC";

    final static String ADV_MENU_TREE_PAGE="ADV_MENU_TREE_PAGE";
    final static String ADV_MENU_TREE_PAGE_DESC="ADV_MENU_TREE_PAGE_DESC";

    final static String ADV_MENU_VOL_INFO_PAGE="ADV_MENU_VOL_INFO_PAGE";
    final static String ADV_MENU_VOL_INFO_PAGE_DESC="ADV_MENU_VOL_INFO_PAGE_DESC";

    final static String ADV_MENU_VOL_STATS_PAGE="ADV_MENU_VOL_STATS_PAGE";
    final static String ADV_MENU_VOL_STATS_PAGE_DESC="ADV_MENU_VOL_STATS_PAGE_DESC";

    final static String ADV_MENU_AUTH_SERVER="ADV_MENU_AUTH_SERVER";
    final static String ADV_MENU_AUTH_SERVER_DESC="ADV_MENU_AUTH_SERVER_DESC";

    final static String ADV_MENU_AUTH_TREE="ADV_MENU_AUTH_TREE";
    final static String ADV_MENU_AUTH_TREE_DESC="ADV_MENU_AUTH_TREE_DESC";

    final static String ADV_MENU_BROWSE_DLG="ADV_MENU_BROWSE_DLG";
    final static String ADV_MENU_BROWSE_DLG_DESC="ADV_MENU_BROWSE_DLG_DESC";

    final static String ADV_MENU_CAPTURE_DLG="ADV_MENU_CAPTURE_DLG";
    final static String ADV_MENU_CAPTURE_DLG_DESC="ADV_MENU_CAPTURE_DLG_DESC";

    final static String ADV_MENU_CHANGE_CONTEXT_DLG="ADV_MENU_CHANGE_CONTEXT_DLG";
    final static String ADV_MENU_CHANGE_CONTEXT_DLG_DESC="ADV_MENU_CHANGE_CONTEXT_DLG_DESC";

    final static String ADV_MENU_DISCONNECT_DLG="ADV_MENU_DISCONNECT_DLG";
    final static String ADV_MENU_DISCONNECT_DLG_DESC="ADV_MENU_DISCONNECT_DLG_DESC";

    final static String ADV_MENU_END_CAPTURE_DLG="ADV_MENU_END_CAPTURE_DLG";
    final static String ADV_MENU_END_CAPTURE_DLG_DESC="ADV_MENU_END_CAPTURE_DLG_DESC";

    final static String ADV_MENU_GROUP_MEM_DLG="ADV_MENU_GROUP_MEM_DLG";
    final static String ADV_MENU_GROUP_MEM_DLG_DESC="ADV_MENU_GROUP_MEM_DLG_DESC";

    final static String ADV_MENU_IR_DLG="ADV_MENU_IR_DLG";
    final static String ADV_MENU_IR_DLG_DESC="ADV_MENU_IR_DLG_DESC";

    final static String ADV_MENU_LOGIN_ADMINISTRATION="ADV_MENU_LOGIN_ADMINISTRATION";
    final static String ADV_MENU_LOGIN_ADMINISTRATION_DESC="ADV_MENU_LOGIN_ADMINISTRATION_DESC";

    final static String ADV_MENU_LOGIN_DLG="ADV_MENU_LOGIN_DLG";
    final static String ADV_MENU_LOGIN_DLG_DESC="ADV_MENU_LOGIN_DLG_DESC";

    final static String ADV_MENU_LOGIN_SERVER="ADV_MENU_LOGIN_SERVER";
    final static String ADV_MENU_LOGIN_SERVER_DESC="ADV_MENU_LOGIN_SERVER_DESC";

    final static String ADV_MENU_LOGOUT_SERVER="ADV_MENU_LOGOUT_SERVER";
    final static String ADV_MENU_LOGOUT_SERVER_DESC="ADV_MENU_LOGOUT_SERVER_DESC";

    final static String ADV_MENU_LOGOUT_TREE="ADV_MENU_LOGOUT_TREE";
    final static String ADV_MENU_LOGOUT_TREE_DESC="ADV_MENU_LOGOUT_TREE_DESC";

    final static String ADV_MENU_MAP_DLG="ADV_MENU_MAP_DLG";
    final static String ADV_MENU_MAP_DLG_DESC="ADV_MENU_MAP_DLG_DESC";

    final static String ADV_MENU_MOD_CONTAINER_SCRIPT="ADV_MENU_MOD_CONTAINER_SCRIPT";
    final static String ADV_MENU_MOD_CONTAINER_SCRIPT_DESC="ADV_MENU_MOD_CONTAINER_SCRIPT_DESC";

    final static String ADV_MENU_NDS_LOGIN_TREE="ADV_MENU_NDS_LOGIN_TREE";
    final static String ADV_MENU_NDS_LOGIN_TREE_DESC="ADV_MENU_NDS_LOGIN_TREE_DESC";

    final static String ADV_MENU_MAILING_INFO="ADV_MENU_MAILING_INFO";
    final static String ADV_MENU_MAILING_INFO_DESC="ADV_MENU_MAILING_INFO_DESC";

    final static String ADV_MENU_PERSONAL_INFO="ADV_MENU_PERSONAL_INFO";
    final static String ADV_MENU_PERSONAL_INFO_DESC="ADV_MENU_PERSONAL_INFO_DESC";

    final static String ADV_MENU_WORK_INFO="ADV_MENU_WORK_INFO";
    final static String ADV_MENU_WORK_INFO_DESC="ADV_MENU_WORK_INFO_DESC";

    final static String ADV_MENU_NW_CONN_DLG="ADV_MENU_NW_CONN_DLG";
    final static String ADV_MENU_NW_CONN_DLG_DESC="ADV_MENU_NW_CONN_DLG_DESC";

    final static String ADV_MENU_NW_COPY_DLG="ADV_MENU_NW_COPY_DLG";
    final static String ADV_MENU_NW_COPY_DLG_DESC="ADV_MENU_NW_COPY_DLG_DESC";

    final static String ADV_MENU_NW_UTILS="ADV_MENU_NW_UTILS";
    final static String ADV_MENU_NW_UTILS_DESC="ADV_MENU_NW_UTILS_DESC";

    final static String ADV_MENU_CLIENT_HELP="ADV_MENU_CLIENT_HELP";
    final static String ADV_MENU_CLIENT_HELP_DESC="ADV_MENU_CLIENT_HELP_DESC";

    final static String ADV_MENU_CLIENT_PROPS="ADV_MENU_CLIENT_PROPS";
    final static String ADV_MENU_CLIENT_PROPS_DESC="ADV_MENU_CLIENT_PROPS_DESC";

    final static String ADV_MENU_OBJ_PROPS="ADV_MENU_OBJ_PROPS";
    final static String ADV_MENU_OBJ_PROPS_DESC="ADV_MENU_OBJ_PROPS_DESC";

    final static String ADV_MENU_PASSWORD_ADMINISTRATION="ADV_MENU_PASSWORD_ADMINISTRATION";
    final static String ADV_MENU_PASSWORD_ADMINISTRATION_DESC="ADV_MENU_PASSWORD_ADMINISTRATION_DESC";

    final static String ADV_MENU_PURGE_DLG="ADV_MENU_PURGE_DLG";
    final static String ADV_MENU_PURGE_DLG_DESC="ADV_MENU_PURGE_DLG_DESC";

    final static String ADV_MENU_SALVAGE_DLG="ADV_MENU_SALVAGE_DLG";
    final static String ADV_MENU_SALVAGE_DLG_DESC="ADV_MENU_SALVAGE_DLG_DESC";

    final static String ADV_MENU_SEND_MSG="ADV_MENU_SEND_MSG";
    final static String ADV_MENU_SEND_MSG_DESC="ADV_MENU_SEND_MSG_DESC";

    final static String ADV_MENU_SET_CURRENT_TREE="ADV_MENU_SET_CURRENT_TREE";
    final static String ADV_MENU_SET_CURRENT_TREE_DESC="ADV_MENU_SET_CURRENT_TREE_DESC";

    final static String ADV_MENU_SET_DEF_CONTEXT="ADV_MENU_SET_DEF_CONTEXT";
    final static String ADV_MENU_SET_DEF_CONTEXT_DESC="ADV_MENU_SET_DEF_CONTEXT_DESC";

    final static String ADV_MENU_SHOW_PARENT_CONTEXT="ADV_MENU_SHOW_PARENT_CONTEXT";
    final static String ADV_MENU_SHOW_PARENT_CONTEXT_DESC="ADV_MENU_SHOW_PARENT_CONTEXT_DESC";

    final static String ADV_MENU_SYSTRAY_CONFIG_DLG="ADV_MENU_SYSTRAY_CONFIG_DLG";
    final static String ADV_MENU_SYSTRAY_CONFIG_DLG_DESC="ADV_MENU_SYSTRAY_CONFIG_DLG_DESC";

    final static String ADV_MENU_TRUSTEE_RIGHTS_DLG="ADV_MENU_TRUSTEE_RIGHTS_DLG";
    final static String ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC="ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC";

    final static String ADV_MENU_WHOAMI_DLG="ADV_MENU_WHOAMI_DLG";
    final static String ADV_MENU_WHOAMI_DLG_DESC="ADV_MENU_WHOAMI_DLG_DESC";

    final static String ADV_MENU_FILTER_USER_LIST="ADV_MENU_FILTER_USER_LIST";
    final static String ADV_MENU_FILTER_USER_LIST_DESC="ADV_MENU_FILTER_USER_LIST_DESC";

    final static String ADV_MENU_FORCE_BINDERY_CONNS="ADV_MENU_FORCE_BINDERY_CONNS";
    final static String ADV_MENU_FORCE_BINDERY_CONNS_DESC="ADV_MENU_FORCE_BINDERY_CONNS_DESC";

    final static String ADV_MENU_SEND_MSG_TO_SERVER="ADV_MENU_SEND_MSG_TO_SERVER";
    final static String ADV_MENU_SEND_MSG_TO_SERVER_DESC="ADV_MENU_SEND_MSG_TO_SERVER_DESC";

    final static String ADV_MENU_SEND_MSG_TO_USER="ADV_MENU_SEND_MSG_TO_USER";
    final static String ADV_MENU_SEND_MSG_TO_USER_DESC="ADV_MENU_SEND_MSG_TO_USER_DESC";

    final static String ADV_MENU_SHOW_BINDERY_SERVERS="ADV_MENU_SHOW_BINDERY_SERVERS";
    final static String ADV_MENU_SHOW_BINDERY_SERVERS_DESC="ADV_MENU_SHOW_BINDERY_SERVERS_DESC";

    final static String ADV_MENU_CHANGE_PASSWORD="ADV_MENU_CHANGE_PASSWORD";
    final static String ADV_MENU_CHANGE_PASSWORD_DESC="ADV_MENU_CHANGE_PASSWORD_DESC";

    final static String ADV_MENU_CURRENT_CONNS="ADV_MENU_CURRENT_CONNS";
    final static String ADV_MENU_CURRENT_CONNS_DESC="ADV_MENU_CURRENT_CONNS_DESC";

    final static String ADV_MENU_EDIT_LOGIN_SCRIPT="ADV_MENU_EDIT_LOGIN_SCRIPT";
    final static String ADV_MENU_EDIT_LOGIN_SCRIPT_DESC="ADV_MENU_EDIT_LOGIN_SCRIPT_DESC";

    final static String ADV_MENU_NDS_DESCRIPTION="ADV_MENU_NDS_DESCRIPTION";
    final static String ADV_MENU_NDS_DESCRIPTION_DESC="ADV_MENU_NDS_DESCRIPTION_DESC";

    final static String ADV_MENU_NDS_OBJS="ADV_MENU_NDS_OBJS";
    final static String ADV_MENU_NDS_OBJS_DESC="ADV_MENU_NDS_OBJS_DESC";

    final static String ADV_MENU_SYSTRAY_ICON="ADV_MENU_SYSTRAY_ICON";
    final static String ADV_MENU_SYSTRAY_ICON_DESC="ADV_MENU_SYSTRAY_ICON_DESC";

    final static String ADV_MENU_SCHEDULER_ICON="ADV_MENU_SCHEDULER_ICON";
    final static String ADV_MENU_SCHEDULER_ICON_DESC="ADV_MENU_SCHEDULER_ICON_DESC";

    final static String ADV_MENU_USER_ADMIN_MENU="ADV_MENU_USER_ADMIN_MENU";
    final static String ADV_MENU_USER_ADMIN_MENU_DESC="ADV_MENU_USER_ADMIN_MENU_DESC";

    final static String ADV_MENU_FORCE_LOGIN_DLG = "ADV_MENU_FORCE_LOGIN_DLG";
    final static String ADV_MENU_FORCE_LOGIN_DLG_DESC = "ADV_MENU_FORCE_LOGIN_DLG_DESC";

    final static String ADV_MENU_REQUIRE_INITIAL_LOGIN = "ADV_MENU_REQUIRE_INITIAL_LOGIN";
    final static String ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC = "ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC";

    final static String ADV_MENU_CANCEL_LOGIN="ADV_MENU_CANCEL_LOGIN";
    final static String ADV_MENU_CANCEL_LOGIN_DESC="ADV_MENU_CANCEL_LOGIN_DESC";

    final static String ADV_SET_MENU="ADV_SET_MENU";
    final static String ADV_SET_ON="ADV_SET_ON";
    final static String ADV_SET_OFF="ADV_SET_OFF";
    final static String ADV_SET_PARAM_GRPS="ADV_SET_PARAM_GRPS";

    final static String ADV_SET_ALL="ADV_SET_ALL";
    final static String ADV_SET_SERVER_ONLY="ADV_SET_SERVER_ONLY";
    final static String ADV_SET_NONE="ADV_SET_NONE";

    final static String ADV_SET_NDS="ADV_SET_NDS";
    final static String ADV_SET_BIND="ADV_SET_BIND";
    final static String ADV_SET_NDS_BIND="ADV_SET_NDS_BIND";
    final static String ADV_SET_BIND_NDS="ADV_SET_BIND_NDS";
    final static String ADV_SET_DOSNAME="ADV_SET_DOSNAME";
    final static String ADV_SET_LONGMACHINETYPE="ADV_SET_LONGMACHINETYPE";
    final static String ADV_SET_SHORTMACHINETYPE="ADV_SET_SHORTMACHINETYPE";

    final static String ADV_SET_GRP_ALL="ADV_SET_GRP_ALL";
    final static String ADV_SET_GRP_CONNECTION="ADV_SET_GRP_CONNECTION";
    final static String ADV_SET_GRP_ENVIRONMENT="ADV_SET_GRP_ENVIRONMENT";
    final static String ADV_SET_GRP_FILE_SYSTEM="ADV_SET_GRP_FILE_SYSTEM";
    final static String ADV_SET_GRP_PACKET_MGMT="ADV_SET_GRP_PACKET_MGMT";
    final static String ADV_SET_GRP_PERFORMANCE="ADV_SET_GRP_PERFORMANCE";
    final static String ADV_SET_GRP_PRINTING="ADV_SET_GRP_PRINTING";
    final static String ADV_SET_GRP_TROUBLESHOOTING="ADV_SET_GRP_TROUBLESHOOTING";
    final static String ADV_SET_GRP_WAN="ADV_SET_GRP_WAN";
    final static String ADV_SET_GRP_SLP_GENERAL="ADV_SET_GRP_SLP_GENERAL";
    final static String ADV_SET_GRP_SLP_TIMES="ADV_SET_GRP_SLP_TIMES";
    final static String ADV_SET_GRP_DISC_AUTHEN="ADV_SET_GRP_DISC_AUTHEN";
    final static String ADV_SET_GRP_NAME_RESOLUTION="ADV_SET_GRP_NAME_RESOLUTION";

    /**
     * The ADV_SET_ settings below come in the same pairs: a label key, then the same key with
     * _DESC appended.
     */
    final static String ADV_SET_ALERT_BEEP="ADV_SET_ALERT_BEEP";
    final static String ADV_SET_ALERT_BEEP_DESC="ADV_SET_ALERT_BEEP_DESC";
    final static String ADV_SET_AUTO_RECONNECT_LEVEL="ADV_SET_AUTO_RECONNECT_LEVEL";
    final static String ADV_SET_AUTO_RECONNECT_LEVEL_DESC="ADV_SET_AUTO_RECONNECT_LEVEL_DESC";
    final static String ADV_SET_AUTO_RECONNECT_TIMEOUT="ADV_SET_AUTO_RECONNECT_TIMEOUT";
    final static String ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC="ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC";
    final static String ADV_SET_BROADCAST_MODE="ADV_SET_BROADCAST_MODE";
    final static String ADV_SET_BROADCAST_MODE_DESC="ADV_SET_BROADCAST_MODE_DESC";
    final static String ADV_SET_CACHE_NW_PASSWORD="ADV_SET_CACHE_NW_PASSWORD";
    final static String ADV_SET_CACHE_NW_PASSWORD_DESC="ADV_SET_CACHE_NW_PASSWORD_DESC";
    final static String ADV_SET_CACHE_WRITES="ADV_SET_CACHE_WRITES";
    final static String ADV_SET_CACHE_WRITES_DESC="ADV_SET_CACHE_WRITES_DESC";
    final static String ADV_SET_CHECKSUM="ADV_SET_CHECKSUM";
    final static String ADV_SET_CHECKSUM_DESC="ADV_SET_CHECKSUM_DESC";
    final static String ADV_SET_CLOSE_BEHIND_TICKS="ADV_SET_CLOSE_BEHIND_TICKS";
    final static String ADV_SET_CLOSE_BEHIND_TICKS_DESC="ADV_SET_CLOSE_BEHIND_TICKS_DESC";
    final static String ADV_SET_DELAY_WRITES="ADV_SET_DELAY_WRITES";
    final static String ADV_SET_DELAY_WRITES_DESC="ADV_SET_DELAY_WRITES_DESC";
    final static String ADV_SET_DISABLE_NEW_CONN="ADV_SET_DISABLE_NEW_CONN";
    final static String ADV_SET_DISABLE_NEW_CONN_DESC="ADV_SET_DISABLE_NEW_CONN_DESC";
    final static String ADV_SET_DISABLE_NEW_DISCONN="ADV_SET_DISABLE_NEW_DISCONN";
    /**
     * The value differs from the name: the key looked up is ADV_SET_DISABLE_NEW_DISCON_DESC, with
     * a single N in DISCON, while the label key above it keeps DISCONN.
     */
    final static String ADV_SET_DISABLE_NEW_DISCONN_DESC="ADV_SET_DISABLE_NEW_DISCON_DESC";
    final static String ADV_SET_DISABLE_WIN_PW="ADV_SET_DISABLE_WIN_PW";
    final static String ADV_SET_DISABLE_WIN_PW_DESC="ADV_SET_DISABLE_WIN_PW_DESC";
    final static String ADV_SET_DISCONN_AUTHEN="ADV_SET_DISCONN_AUTHEN";
    final static String ADV_SET_DISCONN_AUTHEN_DESC="ADV_SET_DISCONN_AUTHEN_DESC";
    final static String ADV_SET_DONT_SYNC_PW="ADV_SET_DONT_SYNC_PW";
    final static String ADV_SET_DONT_SYNC_PW_DESC="ADV_SET_DONT_SYNC_PW_DESC";
    final static String ADV_SET_DOS_NAME="ADV_SET_DOS_NAME";
    final static String ADV_SET_DOS_NAME_DESC="ADV_SET_DOS_NAME_DESC";
    final static String ADV_SET_END_OF_JOB="ADV_SET_END_OF_JOB";
    final static String ADV_SET_END_OF_JOB_DESC="ADV_SET_END_OF_JOB_DESC";
    final static String ADV_SET_ENVIRONMENT_PAD="ADV_SET_ENVIRONMENT_PAD";
    final static String ADV_SET_ENVIRONMENT_PAD_DESC="ADV_SET_ENVIRONMENT_PAD_DESC";
    final static String ADV_SET_FILE_CACHE_LEVEL="ADV_SET_FILE_CACHE_LEVEL";
    final static String ADV_SET_FILE_CACHE_LEVEL_DESC="ADV_SET_FILE_CACHE_LEVEL_DESC";
    final static String ADV_SET_FILE_WRITE_THROUGH="ADV_SET_FILE_WRITE_THROUGH";
    final static String ADV_SET_FILE_WRITE_THROUGH_DESC="ADV_SET_FILE_WRITE_THROUGH_DESC";
    final static String ADV_SET_FORCE_FIRST_NET_DRIVE="ADV_SET_FORCE_FIRST_NET_DRIVE";
    final static String ADV_SET_FORCE_FIRST_NET_DRIVE_DESC="ADV_SET_FORCE_FIRST_NET_DRIVE_DESC";
    final static String ADV_SET_FORCE_LOCAL_LOGIN="ADV_SET_FORCE_LOCAL_LOGIN";
    final static String ADV_SET_FORCE_LOCAL_LOGIN_DESC="ADV_SET_FORCE_LOCAL_LOGIN_DESC";
    final static String ADV_SET_GIVE_UP_REQS_TO_SAS="ADV_SET_GIVE_UP_REQS_TO_SAS";
    final static String ADV_SET_GIVE_UP_REQS_TO_SAS_DESC="ADV_SET_GIVE_UP_REQS_TO_SAS_DESC";
    final static String ADV_SET_HANDLE_NET_ERRORS="ADV_SET_HANDLE_NET_ERRORS";
    final static String ADV_SET_HANDLE_NET_ERRORS_DESC="ADV_SET_HANDLE_NET_ERRORS_DESC";
    final static String ADV_SET_HOLD_FILES="ADV_SET_HOLD_FILES";
    final static String ADV_SET_HOLD_FILES_DESC="ADV_SET_HOLD_FILES_DESC";
    final static String ADV_SET_LARGE_INTERNET_PACKET_START_SIZE="ADV_SET_LARGE_INTERNET_PACKET_START_SIZE";
    final static String ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC="ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC";
    final static String ADV_SET_LARGE_INTERNET_PACKETS="ADV_SET_LARGE_INTERNET_PACKETS";
    final static String ADV_SET_LARGE_INTERNET_PACKETS_DESC="ADV_SET_LARGE_INTERNET_PACKETS_DESC";
    final static String ADV_SET_LSL_MAX_BUF_SIZE="ADV_SET_LSL_MAX_BUF_SIZE";
    final static String ADV_SET_LSL_MAX_BUF_SIZE_DESC="ADV_SET_LSL_MAX_BUF_SIZE_DESC";
    final static String ADV_SET_LOCK_DELAY="ADV_SET_LOCK_DELAY";
    final static String ADV_SET_LOCK_DELAY_DESC="ADV_SET_LOCK_DELAY_DESC";
    final static String ADV_SET_LOCK_RETRIES="ADV_SET_LOCK_RETRIES";
    final static String ADV_SET_LOCK_RETRIES_DESC="ADV_SET_LOCK_RETRIES_DESC";
    final static String ADV_SET_LOG_FILE="ADV_SET_LOG_FILE";
    final static String ADV_SET_LOG_FILE_DESC="ADV_SET_LOG_FILE_DESC";
    final static String ADV_SET_LOG_FILE_SIZE="ADV_SET_LOG_FILE_SIZE";
    final static String ADV_SET_LOG_FILE_SIZE_DESC="ADV_SET_LOG_FILE_SIZE_DESC";
    final static String ADV_SET_LONG_MACHINE_TYPE="ADV_SET_LONG_MACHINE_TYPE";
    final static String ADV_SET_LONG_MACHINE_TYPE_DESC="ADV_SET_LONG_MACHINE_TYPE_DESC";
    final static String ADV_SET_MAX_CACHE_SIZE="ADV_SET_MAX_CACHE_SIZE";
    final static String ADV_SET_MAX_CACHE_SIZE_DESC="ADV_SET_MAX_CACHE_SIZE_DESC";
    final static String ADV_SET_MAX_CUR_DIR_LENGTH="ADV_SET_MAX_CUR_DIR_LENGTH";
    final static String ADV_SET_MAX_CUR_DIR_LENGTH_DESC="ADV_SET_MAX_CUR_DIR_LENGTH_DESC";
    final static String ADV_SET_MESSAGE_TIMEOUT="ADV_SET_MESSAGE_TIMEOUT";
    final static String ADV_SET_MESSAGE_TIMEOUT_DESC="ADV_SET_MESSAGE_TIMEOUT_DESC";
    final static String ADV_SET_MIN_TIME_TO_NET="ADV_SET_MIN_TIME_TO_NET";
    final static String ADV_SET_MIN_TIME_TO_NET_DESC="ADV_SET_MIN_TIME_TO_NET_DESC";
    final static String ADV_SET_NAME_CACHE_LEVEL="ADV_SET_NAME_CACHE_LEVEL";
    final static String ADV_SET_NAME_CACHE_LEVEL_DESC="ADV_SET_NAME_CACHE_LEVEL_DESC";
    final static String ADV_SET_NCP_MAX_TIMEOUT="ADV_SET_NCP_MAX_TIMEOUT";
    final static String ADV_SET_NCP_MAX_TIMEOUT_DESC="ADV_SET_NCP_MAX_TIMEOUT_DESC";
    final static String ADV_SET_NET_STATUS_BUSY_TIMEOUT="ADV_SET_NET_STATUS_BUSY_TIMEOUT";
    final static String ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC="ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC";
    final static String ADV_SET_NET_STATUS_TIMEOUT="ADV_SET_NET_STATUS_TIMEOUT";
    final static String ADV_SET_NET_STATUS_TIMEOUT_DESC="ADV_SET_NET_STATUS_TIMEOUT_DESC";
    final static String ADV_SET_NETWARE_PROTOCOL="ADV_SET_NETWARE_PROTOCOL";
    final static String ADV_SET_NETWARE_PROTOCOL_DESC="ADV_SET_NETWARE_PROTOCOL_DESC";
    final static String ADV_SET_NETWORK_PRINTERS="ADV_SET_NETWORK_PRINTERS";
    final static String ADV_SET_NETWORK_PRINTERS_DESC="ADV_SET_NETWORK_PRINTERS_DESC";
    final static String ADV_SET_OPPORTUNISTIC_LOCKING="ADV_SET_OPPORTUNISTIC_LOCKING";
    final static String ADV_SET_OPPORTUNISTIC_LOCKING_DESC="ADV_SET_OPPORTUNISTIC_LOCKING_DESC";
    final static String ADV_SET_PACKET_BURST="ADV_SET_PACKET_BURST";
    final static String ADV_SET_PACKET_BURST_DESC="ADV_SET_PACKET_BURST_DESC";
    final static String ADV_SET_PASS_BLANK_PW="ADV_SET_PASS_BLANK_PW";
    final static String ADV_SET_PASS_BLANK_PW_DESC="ADV_SET_PASS_BLANK_PW_DESC";
    final static String ADV_SET_PB_READ_WIN_SIZE="ADV_SET_PB_READ_WIN_SIZE";
    final static String ADV_SET_PB_READ_WIN_SIZE_DESC="ADV_SET_PB_READ_WIN_SIZE_DESC";
    final static String ADV_SET_PB_WRITE_WIN_SIZE="ADV_SET_PB_WRITE_WIN_SIZE";
    final static String ADV_SET_PB_WRITE_WIN_SIZE_DESC="ADV_SET_PB_WRITE_WIN_SIZE_DESC";
    final static String ADV_SET_POLLED_BROADCAST_MSG_BUFFS="ADV_SET_POLLED_BROADCAST_MSG_BUFFS";
    final static String ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC="ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC";
    final static String ADV_SET_PRINT_HEADER="ADV_SET_PRINT_HEADER";
    final static String ADV_SET_PRINT_HEADER_DESC="ADV_SET_PRINT_HEADER_DESC";
    final static String ADV_SET_PRINT_TAIL="ADV_SET_PRINT_TAIL";
    final static String ADV_SET_PRINT_TAIL_DESC="ADV_SET_PRINT_TAIL_DESC";
    final static String ADV_SET_READ_ONLY_COMPATIBILITY="ADV_SET_READ_ONLY_COMPATIBILITY";
    final static String ADV_SET_READ_ONLY_COMPATIBILITY_DESC="ADV_SET_READ_ONLY_COMPATIBILITY_DESC";
    final static String ADV_SET_REMOVE_DRIVE_FROM_ENV="ADV_SET_REMOVE_DRIVE_FROM_ENV";
    final static String ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC="ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC";
    final static String ADV_SET_REPLICA_TIMEOUT="ADV_SET_REPLICA_TIMEOUT";
    final static String ADV_SET_REPLICA_TIMEOUT_DESC="ADV_SET_REPLICA_TIMEOUT_DESC";
    final static String ADV_SET_RESOLVE_NAME="ADV_SET_RESOLVE_NAME";
    final static String ADV_SET_RESOLVE_NAME_DESC="ADV_SET_RESOLVE_NAME_DESC";
    final static String ADV_SET_RETRY_COUNT="ADV_SET_RETRY_COUNT";
    final static String ADV_SET_RETRY_COUNT_DESC="ADV_SET_RETRY_COUNT_DESC";
    final static String ADV_SET_SEARCH_DIRS_FIRST="ADV_SET_SEARCH_DIRS_FIRST";
    final static String ADV_SET_SEARCH_DIRS_FIRST_DESC="ADV_SET_SEARCH_DIRS_FIRST_DESC";
    final static String ADV_SET_SEARCH_MODE="ADV_SET_SEARCH_MODE";
    final static String ADV_SET_SEARCH_MODE_DESC="ADV_SET_SEARCH_MODE_DESC";
    final static String ADV_SET_SET_STATION_TIME="ADV_SET_SET_STATION_TIME";
    final static String ADV_SET_SET_STATION_TIME_DESC="ADV_SET_SET_STATION_TIME_DESC";
    final static String ADV_SET_SHORT_MACHINE_TYPE="ADV_SET_SHORT_MACHINE_TYPE";
    final static String ADV_SET_SHORT_MACHINE_TYPE_DESC="ADV_SET_SHORT_MACHINE_TYPE_DESC";
    final static String ADV_SET_SHRINK_PATH="ADV_SET_SHRINK_PATH";
    final static String ADV_SET_SHRINK_PATH_DESC="ADV_SET_SHRINK_PATH_DESC";
    final static String ADV_SET_SIGNATURE_LEVEL="ADV_SET_SIGNATURE_LEVEL";
    final static String ADV_SET_SIGNATURE_LEVEL_DESC="ADV_SET_SIGNATURE_LEVEL_DESC";
    final static String ADV_SET_SLP_CACHE_REPLIES="ADV_SET_SLP_CACHE_REPLIES";
    final static String ADV_SET_SLP_CACHE_REPLIES_DESC="ADV_SET_SLP_CACHE_REPLIES_DESC";
    final static String ADV_SET_SLP_DEF_REG_LIFETIME="ADV_SET_SLP_DEF_REG_LIFETIME";
    final static String ADV_SET_SLP_DEF_REG_LIFETIME_DESC="ADV_SET_SLP_DEF_REG_LIFETIME_DESC";
    final static String ADV_SET_SLP_MAX_TRANS_UNIT="ADV_SET_SLP_MAX_TRANS_UNIT";
    final static String ADV_SET_SLP_MAX_TRANS_UNIT_DESC="ADV_SET_SLP_MAX_TRANS_UNIT_DESC";
    final static String ADV_SET_SLP_MULTICAST_RADIUS="ADV_SET_SLP_MULTICAST_RADIUS";
    final static String ADV_SET_SLP_MULTICAST_RADIUS_DESC="ADV_SET_SLP_MULTICAST_RADIUS_DESC";
    final static String ADV_SET_TRUE_COMMIT="ADV_SET_TRUE_COMMIT";
    final static String ADV_SET_TRUE_COMMIT_DESC="ADV_SET_TRUE_COMMIT_DESC";
    final static String ADV_SET_USE_BROADCAST_FOR_SLP="ADV_SET_USE_BROADCAST_FOR_SLP";
    final static String ADV_SET_USE_BROADCAST_FOR_SLP_DESC="ADV_SET_USE_BROADCAST_FOR_SLP_DESC";
    final static String ADV_SET_USE_DHCP_FOR_SLP="ADV_SET_USE_DHCP_FOR_SLP";
    final static String ADV_SET_USE_DHCP_FOR_SLP_DESC="ADV_SET_USE_DHCP_FOR_SLP_DESC";
    final static String ADV_SET_USE_EXT_FILE_HANDLES="ADV_SET_USE_EXT_FILE_HANDLES";
    final static String ADV_SET_USE_EXT_FILE_HANDLES_DESC="ADV_SET_USE_EXT_FILE_HANDLES_DESC";
    final static String ADV_SET_USE_VIDEO_BIOS="ADV_SET_USE_VIDEO_BIOS";
    final static String ADV_SET_USE_VIDEO_BIOS_DESC="ADV_SET_USE_VIDEO_BIOS_DESC";
    final static String ADV_SET_WAIT_BEFORE_GIVING_UP_DA="ADV_SET_WAIT_BEFORE_GIVING_UP_DA";
    final static String ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC="ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC";
    final static String ADV_SET_WAIT_BEFORE_REGISTERING_DA="ADV_SET_WAIT_BEFORE_REGISTERING_DA";
    final static String ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC="ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC";
    final static String ADV_SET_AUTORECONNECT="ADV_SET_AUTORECONNECT";
    final static String ADV_SET_AUTORECONNECT_DESC="ADV_SET_AUTORECONNECT_DESC";
    final static String ADV_SET_BURST_MODE="ADV_SET_BURST_MODE";
    final static String ADV_SET_BURST_MODE_DESC="ADV_SET_BURST_MODE_DESC";
    final static String ADV_SET_DOS_LONG_NAME="ADV_SET_DOS_LONG_NAME";
    final static String ADV_SET_DOS_LONG_NAME_DESC="ADV_SET_DOS_LONG_NAME_DESC";
    final static String ADV_SET_FILE_CACHING="ADV_SET_FILE_CACHING";
    final static String ADV_SET_FILE_CACHING_DESC="ADV_SET_FILE_CACHING_DESC";
    final static String ADV_SET_FILE_COMMIT="ADV_SET_FILE_COMMIT";
    final static String ADV_SET_FILE_COMMIT_DESC="ADV_SET_FILE_COMMIT_DESC";
    final static String ADV_SET_LIMIT_SAP_BROADCAST="ADV_SET_LIMIT_SAP_BROADCAST";
    final static String ADV_SET_LIMIT_SAP_BROADCAST_DESC="ADV_SET_LIMIT_SAP_BROADCAST_DESC";
    final static String ADV_SET_MAX_READ_BURST_SIZE="ADV_SET_MAX_READ_BURST_SIZE";
    final static String ADV_SET_MAX_READ_BURST_SIZE_DESC="ADV_SET_MAX_READ_BURST_SIZE_DESC";
    final static String ADV_SET_MAX_WRITE_BURST_SIZE="ADV_SET_MAX_WRITE_BURST_SIZE";
    final static String ADV_SET_MAX_WRITE_BURST_SIZE_DESC="ADV_SET_MAX_WRITE_BURST_SIZE_DESC";
    final static String ADV_SET_NAME_RES_TIMEOUT="ADV_SET_NAME_RES_TIMEOUT";
    final static String ADV_SET_NAME_RES_TIMEOUT_DESC="ADV_SET_NAME_RES_TIMEOUT_DESC";
    final static String ADV_SET_QUIT_IDLE_CONNECTS="ADV_SET_QUIT_IDLE_CONNECTS";
    final static String ADV_SET_QUIT_IDLE_CONNECTS_DESC="ADV_SET_QUIT_IDLE_CONNECTS_DESC";
    final static String ADV_SET_RECEIVE_BROADCAST_MSGS="ADV_SET_RECEIVE_BROADCAST_MSGS";
    final static String ADV_SET_RECEIVE_BROADCAST_MSGS_DESC="ADV_SET_RECEIVE_BROADCAST_MSGS_DESC";
    final static String ADV_SET_SERVER_CACHE_TIMEOUT="ADV_SET_SERVER_CACHE_TIMEOUT";
    final static String ADV_SET_SERVER_CACHE_TIMEOUT_DESC="ADV_SET_SERVER_CACHE_TIMEOUT_DESC";
    final static String ADV_SET_SLP_ACTIVE_DISCOVERY="ADV_SET_SLP_ACTIVE_DISCOVERY";
    final static String ADV_SET_SLP_ACTIVE_DISCOVERY_DESC="ADV_SET_SLP_ACTIVE_DISCOVERY_DESC";

    final static String ADV_SET_RANGE="ADV_SET_RANGE";

    final static String DISTRIBUTE_ALWAYS="DISTRIBUTE_ALWAYS";
    final static String DISTRIBUTE_NEVER="DISTRIBUTE_NEVER";
    final static String DISTRIBUTE_REPLACE="DISTRIBUTE_REPLACE";
    final static String DISTRIBUTE_APPEND="DISTRIBUTE_APPEND";
    
    /**
     * Unlike the upper-case keys above, these three values are ordinary words, and the value of
     * DISTRIBUTE_LABEL is not its own name.
     */
    final static String DISTRIBUTE_LABEL="Enabled";
    final static String YES="Yes";
    final static String NO="No";
    
    final static String RESET="RESET";
    final static String TEXT_WIDTH="TEXT_WIDTH";
    final static String TEXT_HEIGHT="TEXT_HEIGHT";
    
    
	/**
	 * Code passed to AdminError by both getString and getObject when a key is absent. It is the
	 * only error code raised anywhere in this class.
	 */
	private static final int MISSING_RESOURCE = 1;

    /**
     * @param parent
     * @param message
     */
    static void displayErrorMsg(Component parent, String message)
    {
        // The title comes from the bundle under ERROR, so this overload can throw AdminError
        // before any dialog is built if that key is missing. The message itself is shown as given,
        // with no lookup or formatting.
        displayErrorMsg(parent, getString(ERROR), message);
    }

    /**
     * @param parent
     * @param title
     * @param message
     */
    static void displayErrorMsg(Component parent, String title, String message)
    {
        // Builds the dialog from the caller's title and message as they stand, with the same last
        // argument 3 for every error dialog. This overload does no resource lookup, so callers
        // that already hold a title can use it when the ERROR key may be unavailable.
        NMsgBox errorDialog = new NMsgBox(parent, title, message, 3);
        errorDialog.setVisible(true);
    }

    /**
     * @param parent
     * @param format
     * @param messageArguments
     */
    static void displayErrorMsg(Component parent, String format, Object[] messageArguments)
    {
        // format is a MessageFormat pattern, not a resource key; a caller holding a key must pass
        // getString(key) here. In the pattern, {0} takes messageArguments[0], {1} the next, and so
        // on. A single quote starts quoted text, so a literal apostrophe must be written as two
        // quotes. A malformed pattern throws IllegalArgumentException before any dialog opens.
        MessageFormat formatter = new MessageFormat(format);
        // Example: the pattern "Cannot map {0} to {1}" with arguments {"F:", "LPT1"} yields
        // "Cannot map F: to LPT1". If the array has fewer entries than the pattern asks for,
        // MessageFormat leaves the missing placeholder as literal text, so one argument here would
        // show "{1}".
        String output = formatter.format(messageArguments);

        // Hands the formatted text to the one-message overload, so the dialog title is the ERROR
        // bundle entry. Overloads are chosen by the declared type of the third argument: a String
        // reaches the title overload and only an Object[] reaches this one. A bare null third
        // argument matches both and does not compile.
        displayErrorMsg(parent, output);
    }

    /**
     * Retrieves a resource string from the resource bundle
     */
    static String getString(String messageName) {
        // The initial value is never returned on its own: either the lookup succeeds and
        // overwrites it, or the catch throws.
        String result = "";

        try
        {
            // ResourceBundle.getString searches this bundle and its parents for messageName. A
            // null name throws NullPointerException and a non-String value throws
            // ClassCastException; neither is caught here, so only a missing key becomes
            // AdminError. AdminError must be unchecked, since no throws clause is declared, and it
            // records MISSING_RESOURCE and this class's name but not the key. The key that failed
            // therefore has to be traced from the caller.
            result = res.getString(messageName);
        }
        catch (MissingResourceException mre)
        {
            // The string is not in the resource file.  So this is probably an
            // error rather than a warning.

            throw new AdminError(MISSING_RESOURCE, ClientConfig.class.getName());
        }

        return result;
    }

    /**
     * Retrieves a resource object from the resource bundle
     */
    static Object getObject(String messageName) {
        // Same contract as getString, for values that need not be strings: a missing key becomes
        // the same AdminError, and the caller casts the result to the type it expects.
        Object result = null;

        try
        {
            // getObject does no type check on the value, so casting it to the wrong type fails in
            // the caller with ClassCastException, not here.
            result = res.getObject(messageName);
        }
        catch (MissingResourceException mre)
        {
            // The object is not in the resource file.  So this is probably an
            // error rather than a warning.

            throw new AdminError(MISSING_RESOURCE, ClientConfig.class.getName());
        }

        return result;
    }

    /**
     * showHelp
     *
     * Launches the help topic specified by name.
     *
     * @param shell The shell
     * @param name The name of the topic to show
     */
    static void showHelp(Shell shell, String name)
    {
        // Opens the topic in the help set named by HELP_SET_NAME. The topic name is passed through
        // as given, not read from res, and a null shell throws NullPointerException here.
        shell.launchHelp(
            HELP_SET_NAME,
            name);
    }

    /**
     * getParam
     *
     * Gets parameters for the object passed in
     */
     static Object getParam(NSObject obj){
    
    	// the object class tells the 95 policy from the NT policy
    	String objClassName = obj.getObjectEntry().getObjectType().getName();
        // Built only on a cache miss; a cache hit returns before parameters is ever assigned.
        AttributeWrapper parameters = null;
    
		// equals is case-sensitive, so a class name that differs from the 95 name only in case
		// falls to the NT branch. A null obj, entry or type throws NullPointerException in the
		// lookup above, before either cache is read or changed.
		if (objClassName.equals(ClientConfig.CLIENT_CONFIG_95))
		{
			// Once a 95 instance is cached, it is returned while obj is the object it was loaded
			// from. A different object replaces the cache with its own settings.
			if (param95 != null && obj.equals(param95Obj))
				return (param95);
			// The owner is recorded first, and then the new instance replaces param95. Any
			// instance previously handed out for a different object is no longer reachable through
			// the cache, so a later saveData on this branch rewrites only the new one. Unsaved
			// changes held in the old instance are not written by saveData.
			param95Obj = obj;
			// Wraps only CLIENT_PARAMETERS_ATTR[0] of obj; the other names in that array are not
			// read by this method.
			parameters = new AttributeWrapper(obj, CLIENT_PARAMETERS_ATTR[0]);
			// The parameter object is built from the wrapper. It becomes the instance returned to
			// this caller and to every later caller that passes an object equal to obj, until
			// saveData clears it.
			param95 = new ClientConfigParameters95(parameters);
			// Returned as Object: a caller for a 95 policy must cast to ClientConfigParameters95
			// and any other caller to ClientConfigParametersNT. Casting to the wrong one fails
			// with ClassCastException.
			return param95;
		}
		else
		{
			// Same caching rule as the 95 branch.
			if (paramNT != null && obj.equals(paramNTObj))
				return (paramNT);
			// As in the 95 branch, the owner changes before construction, and the new instance
			// replaces any NT parameters cached for another object. Example: calls for a, then a,
			// then b, on two non-95 objects, build two instances. The second call returns the
			// first instance, and the third replaces it with one built from b.
			paramNTObj = obj;
			// Uses the same first attribute name as the 95 branch; the two branches differ only in
			// which parameter class reads the wrapper.
			parameters  = new AttributeWrapper(obj, CLIENT_PARAMETERS_ATTR[0]);
			paramNT = new ClientConfigParametersNT(parameters);
			return paramNT;
		}
    	
    }
    
	/**
	 * Picks the branch from the object's class name exactly as getParam does, but writes back
	 * whichever instance that branch has cached. That instance belongs to the object most recently
	 * loaded on the branch, not necessarily obj. Call it after edits to the getParam result. With
	 * nothing cached, the branch only sets the field to null, which it already is.
	 */
	static boolean saveData(NSObject obj) {
    	// the object class tells the 95 policy from the NT policy
    	String objClassName = obj.getObjectEntry().getObjectType().getName();
    	
		
		if (objClassName.equals(ClientConfig.CLIENT_CONFIG_95))
		{
			// rewrite is called through the ClientConfigParameters type, so the cached object must
			// be that type or a subtype at run time. If rewrite throws, the line that clears the
			// cache is skipped, and the instance stays cached for the next getParam on the same
			// object.
			if (param95 != null)
				((ClientConfigParameters)param95).rewrite();
			// Clearing makes the next getParam for any 95 object build a new instance from the
			// object's attribute instead of reusing this one. param95Obj is left as it was.
			param95 = null;
		}
		else
		{
			// The same cast rule applies: the NT instance is rewritten through
			// ClientConfigParameters, and a throw from rewrite leaves paramNT cached.
			if (paramNT != null)
				((ClientConfigParameters)paramNT).rewrite();
			// Only the NT cache is cleared; whatever the 95 branch holds is left as it is.
			paramNT = null;
		}
		// true is returned on every path; a failure can reach the caller only as an exception from
		// the class-name lookup or from rewrite.
		return true;		
	}	
    
	/**
	 * Removes only the first & from text and keeps everything else, including any later &.
	 * Examples: "&File" gives "File", "Save &As" gives "Save As", "A&&B" gives "A&B", "Exit&"
	 * gives "Exit", and text with no & comes back unchanged. A null text throws
	 * NullPointerException at indexOf.
	 */
	static String removeMnemonic(String text)
	{
		String modifiedText;
		int location;

		// indexOf returns the position of the first & only, or -1 when the text contains none.
		location = text.indexOf("&");

		if (location > -1)
		{
			// This branch gives the same result as the general one, because substring(0, 0) is
			// empty; it only skips building the empty prefix.
			if (location == 0)
			{
				modifiedText = text.substring(1, text.length());
			}
			else
			{
				// Joins the part before the & to the part after it. For "Save &As", location is 5,
				// giving "Save " plus "As". When & is the last character, the second substring
				// starts at text.length() and is empty, which String allows.
				modifiedText = text.substring(0, location) +
					text.substring(location + 1, text.length());
			}
		}
		else
		{
			// With no & present, the same String object is returned, not a copy.
			modifiedText = text;
		}

		return modifiedText;
	}
}
