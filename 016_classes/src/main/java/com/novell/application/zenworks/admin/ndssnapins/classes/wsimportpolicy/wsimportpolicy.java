/*
 * Looks up localized text for the workstation import policy snap-in pages from a single resource
 * bundle, and names that bundle's keys as string constants. The bundle is loaded once, when the
 * class is first initialized. After that, getString and getObject read from it and turn a missing
 * key into an AdminError. A caller passes one of the constants below; for example,
 * getString(wsimportpolicy.ADD) looks up the entry "ADD". The constants are grouped by the page,
 * panel or snap-in whose labels and descriptions they name, followed by messages and modifiers.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private with only static members, so classes in this package call it by class name, for
 * example wsimportpolicy.getString(key), without creating an instance.
 */
class wsimportpolicy
{
	/**
	 * Holds the package name. Because it is built with new String, it is a separate object from
	 * the identical literal, so compare it with equals rather than ==.
	 */
	public static final String NAME = new String (
		"com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy");

	// Resource bundle containing all of the localized strings.
	
	static final ResourceBundle res = ResourceBundle.getBundle(
		"com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSImportPolicyResourceBundle");

	/**
	 * Error code passed to AdminError by both lookup methods whenever a requested key has no entry
	 * in the bundle.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Returns the localized text for key from the shared bundle. If the entry exists but is not a
	 * String, ResourceBundle throws ClassCastException, which is not caught here and reaches the
	 * caller unchanged.
	 */
	static String getString(String key)
	{
		// Only MissingResourceException is converted. Any other failure from the lookup passes
		// through as it is.
		try {
			// The bundle was loaded when the class initialized, so this call only does a lookup. A
			// failure to find the bundle itself would have surfaced during class initialization,
			// not here.
			return res.getString(key);
		} catch(MissingResourceException x) {
			// The AdminError carries code 1 and this class's qualified name. It does not carry the
			// key, so finding which lookup failed means tracing back to the caller.
			throw new AdminError(MISSING_RESOURCE,
				"com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.wsimportpolicy");
		}
	}

	/**
	 * Same lookup and error conversion as getString, but returns the stored value untyped, so an
	 * entry of any type can be fetched. The caller must cast the result to the type the bundle
	 * entry holds.
	 */
	static Object getObject(String objKey)
	{
		// As in getString, only a missing key is converted to AdminError; other exceptions
		// propagate.
		try {
			// Returns whatever object the bundle holds for objKey, without any conversion.
			return res.getObject(objKey);
		} catch (MissingResourceException x) {
			// Same code and class name as getString, so the two methods' failures cannot be told
			// apart by the error alone.
			throw new AdminError(MISSING_RESOURCE,
				"com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.wsimportpolicy");
		}
	}
	
	// General strings

	public static final String ADD = "ADD";
	/**
	 * Each key constant's value is the bundle entry name, not the displayed text. Renaming a Java
	 * field is harmless, but changing a string value needs the matching bundle entry renamed too,
	 * or getString fails with AdminError.
	 */
	public static final String REMOVE = "REMOVE";
	public static final String REMOVEALL = "REMOVEALL";
	public static final String DELETE = "DELETE";
	public static final String ERROR = "ERROR";
	public static final String WARNING = "WARNING";
	public static final String INFORMATION = "INFORMATION";
	public static final String CANCEL = "CANCEL";
	public static final String CLOSE = "CLOSE";
	public static final String HELP = "HELP";
	public static final String OK = "OK";
	public static final String REMOVE_ITEMS = "REMOVE_ITEMS";
	public static final String CONFIRM_DELETE = "CONFIRM_DELETE";
	
	// Workstation Location strings
	
	public static final String WORKSTATION_LOCATION = "WORKSTATION_LOCATION";
	/**
	 * The tab, menu, name and description keys follow the same suffix pattern for every page group
	 * below, so a new page group would add four keys shaped like these.
	 */
	public static final String WORKSTATION_LOCATION_PAGE_TAB = "WORKSTATION_LOCATION_PAGE_TAB";
	public static final String WORKSTATION_LOCATION_PAGE_MENU = "WORKSTATION_LOCATION_PAGE_MENU";
	public static final String WORKSTATION_LOCATION_PAGE_NAME = "WORKSTATION_LOCATION_PAGE_NAME";
	public static final String WORKSTATION_LOCATION_PAGE_DESCRIPTION = "WORKSTATION_LOCATION_PAGE_DESCRIPTION";
 	/**
 	 * Labels for the location panel's controls. Like every key here, the value matches its field
 	 * name exactly.
 	 */
 	public static final String ENABLE_PLATFORM_LABEL = "ENABLE_PLATFORM_LABEL";
 	public static final String ALLOW_IMPORT_LABEL = "ALLOW_IMPORT_LABEL";
 	public static final String CREATE_WS_IN_LABEL = "CREATE_WS_IN_LABEL";
	/**
	 * The four IDS_RELATIVE_TO keys name the choices a location path can be relative to. Each has
	 * a matching IDS_DESC_RELATIVE_TO key further down holding its description text.
	 */
	public static final String IDS_RELATIVE_TO_ASSOCIATION = "IDS_RELATIVE_TO_ASSOCIATION";
	public static final String IDS_RELATIVE_TO_DN = "IDS_RELATIVE_TO_DN";
	public static final String IDS_RELATIVE_TO_USER = "IDS_RELATIVE_TO_USER";
	public static final String IDS_RELATIVE_TO_SERVER = "IDS_RELATIVE_TO_SERVER";
	public static final String PATH_LABEL = "PATH_LABEL";
	public static final String IDS_DESCRIPTION_TITLE = "IDS_DESCRIPTION_TITLE";
	public static final String IDS_DESC_RELATIVE_TO_SERVER  = "IDS_DESC_RELATIVE_TO_SERVER";
	public static final String IDS_DESC_RELATIVE_TO_USER = "IDS_DESC_RELATIVE_TO_USER";
	public static final String IDS_DESC_RELATIVE_TO_DN = "IDS_DESC_RELATIVE_TO_DN";
	public static final String IDS_DESC_RELATIVE_TO_ASSOCIATION = "IDS_DESC_RELATIVE_TO_ASSOCIATION";
	public static final String WS_LOCATION_OVERALL_DESCRIPTION = "WS_LOCATION_OVERALL_DESCRIPTION";
	public static final String WS_LOCATION_PANEL_OVERALL_DESCRIPTION = "WS_LOCATION_PANEL_OVERALL_DESCRIPTION";
	public static final String ADD_RELATIVE_PATH_TITLE = "ADD_RELATIVE_PATH_TITLE";
	public static final String ADD_RELATIVE_PATH_DESCRIPTION = "ADD_RELATIVE_PATH_DESCRIPTION";
	public static final String ADD_RELATIVE_PATH_LABEL = "ADD_RELATIVE_PATH_LABEL";
	/**
	 * The key text must match the bundle entry character for character, so keep the spelling
	 * exactly as written. The same holds for the LINE1 and LINE2 keys below.
	 */
	public static final String ADD_RELATIVE_PATH_EXAPMPLE = "ADD_RELATIVE_PATH_EXAPMPLE";
	public static final String ADD_RELATIVE_PATH_EXAPMPLE_LINE1 = "ADD_RELATIVE_PATH_EXAPMPLE_LINE1";
	public static final String ADD_RELATIVE_PATH_EXAPMPLE_LINE2 = "ADD_RELATIVE_PATH_EXAPMPLE_LINE2";
	
	// Workstation Naming strings.
	
	public static final String WORKSTATION_NAMING = "WORKSTATION_NAMING";
	public static final String WORKSTATION_NAMING_PAGE_TAB = "WORKSTATION_NAMING_PAGE_TAB";
	public static final String WORKSTATION_NAMING_PAGE_MENU = "WORKSTATION_NAMING_PAGE_MENU";
	public static final String WORKSTATION_NAMING_PAGE_NAME = "WORKSTATION_NAMING_PAGE_NAME";
	public static final String WORKSTATION_NAMING_PAGE_DESCRIPTION = "WORKSTATION_NAMING_PAGE_DESCRIPTION";
	/**
	 * Naming-panel labels. The IDS_DESC keys below pair with the IDS_NAME and address keys further
	 * down, for example IDS_DESC_COMPUTER with IDS_NAME_COMPUTER.
	 */
	public static final String LABEL_WS_NAME = "LABEL_WS_NAME";
	public static final String LABEL_WS_NAME_FIELD = "LABEL_WS_NAME_FIELD";
	public static final String LABEL_WS_NETWORK_ADDRESS = "LABEL_WS_NETWORK_ADDRESS";
	public static final String IDS_DESC_NETWORK_ADDRESS = "IDS_DESC_NETWORK_ADDRESS";
	public static final String IDS_DESC_COMPUTER = "IDS_DESC_COMPUTER";
	public static final String IDS_DESC_DNS = "IDS_DESC_DNS";
	public static final String IDS_DESC_SERVER = "IDS_DESC_SERVER";
	public static final String IDS_DESC_CPU = "IDS_DESC_CPU";
	public static final String IDS_DESC_OS = "IDS_DESC_OS";
	public static final String IDS_DESC_USER_DEFINED = "IDS_DESC_USER_DEFINED";
	public static final String IDS_DESC_USER = "IDS_DESC_USER";
	public static final String IDS_DESC_USER_CONTAINER = "IDS_DESC_USER_CONTAINER";
	public static final String IDS_DESC_MAC_ADDRESS = "IDS_DESC_MAC_ADDRESS";
	public static final String IDS_DESC_IP_ADDRESS = "IDS_DESC_IP_ADDRESS";
	/**
	 * Two address kinds, IPX and IP, offered for a workstation's network address.
	 */
	public static final String IDS_ADDRESS_IPX  = "IDS_ADDRESS_IPX";
	public static final String IDS_ADDRESS_IP = "IDS_ADDRESS_IP";
	public static final String IDS_USER = "IDS_USER";
	public static final String IDS_NAME_USER_CONTAINER = "IDS_NAME_USER_CONTAINER";
	public static final String IDS_NETWORK_ADDRESS = "IDS_NETWORK_ADDRESS";
	public static final String IDS_NAME_COMPUTER = "IDS_NAME_COMPUTER";
	public static final String IDS_NAME_DNS = "IDS_NAME_DNS";
	public static final String IDS_NAME_SERVER = "IDS_NAME_SERVER";
	public static final String IDS_NAME_OS = "IDS_NAME_OS";
	public static final String IDS_NAME_CPU = "IDS_NAME_CPU";
	public static final String IDS_NAME_USER_DEFINED = "IDS_NAME_USER_DEFINED";
	public static final String IDS_MAC_ADDRESS = "IDS_MAC_ADDRESS";
	public static final String IDS_IP_ADDRESS = "IDS_IP_ADDRESS";
	/**
	 * Titles and label for the dialogs that add a name field or a user-defined value to the naming
	 * pattern.
	 */
	public static final String ADD_NAME_FIELD_DLG_TITLE = "ADD_NAME_FIELD_DLG_TITLE";
	public static final String ADD_USER_DEFINED_DLG_TITLE = "ADD_USER_DEFINED_DLG_TITLE";
	public static final String ADD_NAME_FIELD_DLG_LABEL = "ADD_NAME_FIELD_DLG_LABEL";
	
	// Workstation GROUP strings.
	
	public static final String WORKSTATION_GROUP = "WORKSTATION_GROUP";
	/**
	 * Workstation group page keys, following the tab, menu, name and description pattern plus a
	 * general description and a list label.
	 */
	public static final String WORKSTATION_GROUP_PAGE_TAB = "WORKSTATION_GROUP_PAGE_TAB";
	public static final String WORKSTATION_GROUP_PAGE_MENU = "WORKSTATION_GROUP_PAGE_MENU";
	public static final String WORKSTATION_GROUP_PAGE_NAME = "WORKSTATION_GROUP_PAGE_NAME";
	public static final String WORKSTATION_GROUP_PAGE_DESCRIPTION = "WORKSTATION_GROUP_PAGE_DESCRIPTION";
	public static final String WORKSTATION_GROUP_GENERAL_DES = "WORKSTATION_GROUP_GENERAL_DES";
	public static final String WORKSTATION_GROUP_LIST_LABEL = "WORKSTATION_GROUP_LIST_LABEL";
	
 	// Workstation Verification strings.
	
	public static final String WORKSTATION_VERIFICATION_PAGE_TAB = "WORKSTATION_VERIFICATION_PAGE_TAB";
 	/**
 	 * Verification page keys. This group starts at the tab key and has no bare group-name key,
 	 * unlike the location, naming and group sections above.
 	 */
 	public static final String WORKSTATION_VERIFICATION_PAGE_MENU = "WORKSTATION_VERIFICATION_PAGE_MENU";
 	public static final String WORKSTATION_VERIFICATION_PAGE_NAME = "WORKSTATION_VERIFICATION_PAGE_NAME";
 	public static final String WORKSTATION_VERIFICATION_PAGE_DESCRIPTION = "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION";
 	/**
 	 * Labels for the register and verify options and their units, logins and minutes.
 	 */
 	public static final String REGISTER_WS = "REGISTER_WS";
 	public static final String LOGINS = "LOGINS";
 	public static final String VERIFY_WS = "VERIFY_WS";
 	public static final String MINUTES = "MINUTES";
 	public static final String WS_VERIFICATION_EXPLANATION = "WS_VERIFICATION_EXPLANATION";
 	
 	/**
 	 * Panel titles for the location, naming and group panels, kept apart from those pages' tab and
 	 * name keys.
 	 */
 	public static final String WS_LOCATION_PANEL_TITLE = "WS_LOCATION_PANEL_TITLE";
 	public static final String WS_NAMING_PANEL_TITLE = "WS_NAMING_PANEL_TITLE";
 	public static final String WS_GROUP_PANEL_TITLE = "WS_GROUP_PANEL_TITLE";
	
// Common page stuff
	public static final String PLATFORM_PAGE_TAB = "PLATFORM_PAGE_TAB";
	public static final String GENERAL_PAGE_MENU = "GENERAL_PAGE_MENU";

// WS import common stuff
	public static final String WS_IMPORT_PAGE_MENU = "WINNT_WS_IMPORT_PAGE_MENU";
	public static final String WS_IMPORT_PAGE_NAME = "WINNT_WS_IMPORT_PAGE_NAME";
	public static final String WS_IMPORT_PAGE_DESCRIPTION = "WINNT_WS_IMPORT_PAGE_DESCRIPTION";

// WINXP import stuff
	public static final String WINXP_WS_IMPORT_PAGE_MENU = "WINXP_WS_IMPORT_PAGE_MENU";
	public static final String WINXP_WS_IMPORT_PAGE_NAME = "WINXP_WS_IMPORT_PAGE_NAME";
	public static final String WINXP_WS_IMPORT_PAGE_DESCRIPTION = "WINXP_WS_IMPORT_PAGE_DESCRIPTION";

// WIN2K import stuff
	public static final String WIN2K_WS_IMPORT_PAGE_MENU = "WIN2K_WS_IMPORT_PAGE_MENU";
	public static final String WIN2K_WS_IMPORT_PAGE_NAME = "WIN2K_WS_IMPORT_PAGE_NAME";
	public static final String WIN2K_WS_IMPORT_PAGE_DESCRIPTION = "WIN2K_WS_IMPORT_PAGE_DESCRIPTION";

// WINNT import stuff
	public static final String WINNT_WS_IMPORT_PAGE_MENU = "WINNT_WS_IMPORT_PAGE_MENU";
	public static final String WINNT_WS_IMPORT_PAGE_NAME = "WINNT_WS_IMPORT_PAGE_NAME";
	public static final String WINNT_WS_IMPORT_PAGE_DESCRIPTION = "WINNT_WS_IMPORT_PAGE_DESCRIPTION";

// WIN9X import stuff
	public static final String WIN9X_WS_IMPORT_PAGE_MENU = "WIN9X_WS_IMPORT_PAGE_MENU";
	public static final String WIN9X_WS_IMPORT_PAGE_NAME = "WIN9X_WS_IMPORT_PAGE_NAME";
	public static final String WIN9X_WS_IMPORT_PAGE_DESCRIPTION = "WIN9X_WS_IMPORT_PAGE_DESCRIPTION";

// WIN3X import stuff
	public static final String WIN3X_WS_IMPORT_PAGE_MENU = "WIN3X_WS_IMPORT_PAGE_MENU";
	public static final String WIN3X_WS_IMPORT_PAGE_NAME = "WIN3X_WS_IMPORT_PAGE_NAME";
	public static final String WIN3X_WS_IMPORT_PAGE_DESCRIPTION = "WIN3X_WS_IMPORT_PAGE_DESCRIPTION";

// WS import container stuff
	public static final String WS_IMPORT_CONTAINER_PAGE_TAB = "WS_IMPORT_CONTAINER_PAGE_TAB";
	public static final String WS_IMPORT_CONTAINER_PAGE_MENU = "WS_IMPORT_CONTAINER_PAGE_MENU";
	public static final String WS_IMPORT_CONTAINER_PAGE_NAME = "WS_IMPORT_CONTAINER_PAGE_NAME";
	public static final String WS_IMPORT_CONTAINER_PAGE_DESCRIPTION = "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION";
	
// WS import limit stuff
	public static final String WS_IMPORT_LIMIT_PAGE_TAB = "WS_IMPORT_LIMIT_PAGE_TAB";
	public static final String WS_IMPORT_LIMIT_PAGE_MENU = "WS_IMPORT_LIMIT_PAGE_MENU";
	public static final String WS_IMPORT_LIMIT_PAGE_NAME = "WS_IMPORT_LIMIT_PAGE_NAME";
	public static final String WS_IMPORT_LIMIT_PAGE_DESCRIPTION = "WS_IMPORT_LIMIT_PAGE_DESCRIPTION";

// WS removal container stuff
	public static final String WS_REMOVAL_CONTAINER_PAGE_TAB = "WS_REMOVAL_CONTAINER_PAGE_TAB";
	public static final String WS_REMOVAL_CONTAINER_PAGE_MENU = "WS_REMOVAL_CONTAINER_PAGE_MENU";
	public static final String WS_REMOVAL_CONTAINER_PAGE_NAME = "WS_REMOVAL_CONTAINER_PAGE_NAME";
	public static final String WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION = "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION";
	
// WS removal schedule stuff
	public static final String WS_REMOVAL_SCHEDULE_PAGE_TAB = "WS_REMOVAL_SCHEDULE_PAGE_TAB";
	public static final String WS_REMOVAL_SCHEDULE_PAGE_MENU = "WS_REMOVAL_SCHEDULE_PAGE_MENU";
	public static final String WS_REMOVAL_SCHEDULE_PAGE_NAME = "WS_REMOVAL_SCHEDULE_PAGE_NAME";
	public static final String WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION = "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION";

// All panels

	public static final String IMPORT_CONTAINER_LABEL = "IMPORT_CONTAINER_LABEL";	
	/**
	 * Keys shared across the import and removal panels. Most come as a label plus a
	 * DESCRIPTION_LABEL pair, for example IMPORT_LIMIT_LABEL and IMPORT_LIMIT_DESCRIPTION_LABEL.
	 */
	public static final String IMPORT_CONTAINER_DESCRIPTION_LABEL = "IMPORT_CONTAINER_DESCRIPTION_LABEL";
	public static final String REMOVAL_CONTAINER_LABEL = "REMOVAL_CONTAINER_LABEL";	
	public static final String REMOVAL_CONTAINER_DESCRIPTION_LABEL = "REMOVAL_CONTAINER_DESCRIPTION_LABEL";	
	public static final String REMOVAL_SUBCONTAINER_LABEL = "REMOVAL_SUBCONTAINER_LABEL";	
	public static final String IMPORT_LIMIT_CHECKBOX = "IMPORT_LIMIT_CHECKBOX" ;
	public static final String IMPORT_LIMIT_LABEL = "IMPORT_LIMIT_LABEL" ;
	public static final String IMPORT_LIMIT_DESCRIPTION_LABEL = "IMPORT_LIMIT_DESCRIPTION_LABEL" ;
	/**
	 * Checkbox keys. DISABLE_USER_HISTORY_CHECKBOX and REMOVAL_LIMIT_CHECKBOX are the ones without
	 * a paired description key.
	 */
	public static final String DISABLE_USER_HISTORY_CHECKBOX = "DISABLE_USER_HISTORY_CHECKBOX" ;
	public static final String REMOVAL_LIMIT_CHECKBOX = "REMOVAL_LIMIT_CHECKBOX" ;
	public static final String REMOVAL_LIMIT_LABEL = "REMOVAL_LIMIT_LABEL" ;
	public static final String REMOVAL_LIMIT_DESCRIPTION_LABEL = "REMOVAL_LIMIT_DESCRIPTION_LABEL" ;
	/**
	 * Label and description pairs for the day limit, login count, starting year and repeat
	 * interval fields.
	 */
	public static final String DAYS_LIMIT_LABEL = "DAYS_LIMIT_LABEL" ;
	public static final String DAYS_LIMIT_DESCRIPTION_LABEL = "DAYS_LIMIT_DESCRIPTION_LABEL" ;
	public static final String LOGIN_NUMBER_LABEL = "LOGIN_NUMBER_LABEL" ;
	public static final String LOGIN_NUMBER_DESCRIPTION_LABEL = "LOGIN_NUMBER_DESCRIPTION_LABEL" ;
	public static final String BEGIN_YEAR_LABEL = "BEGIN_YEAR_LABEL" ;
	public static final String BEGIN_YEAR_DESCRIPTION_LABEL = "BEGIN_YEAR_DESCRIPTION_LABEL" ;
	public static final String REPEAT_INTERVAL_LABEL = "REPEAT_INTERVAL_LABEL" ;
	public static final String REPEAT_INTERVAL_DESCRIPTION_LABEL = "REPEAT_INTERVAL_DESCRIPTION_LABEL" ;
	
	/**
	 * Name and description keys for the import snap-in listener.
	 */
	public static final String WS_IMPORT_SNAPIN_LISTENER_NAME = "WS_IMPORT_SNAPIN_LISTENER_NAME" ;
	public static final String WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION = "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION" ;

// WSUtils snapin stuff
	public static final String WSUTILS_SNAPIN_LABEL = "WSUTILS_SNAPIN_LABEL" ;
	public static final String WSUTILS_SNAPIN_NAME = "WSUTILS_SNAPIN_NAME" ;
	public static final String WSUTILS_SNAPIN_DESCRIPTION = "WSUTILS_SNAPIN_DESCRIPTION" ;
	
// WSRights snapin stuff
	public static final String WSRIGHTS_SNAPIN_LABEL = "WSRIGHTS_SNAPIN_LABEL" ;
	public static final String WSRIGHTS_SNAPIN_NAME = "WSRIGHTS_SNAPIN_NAME" ;
	public static final String WSRIGHTS_SNAPIN_DESCRIPTION = "WSRIGHTS_SNAPIN_DESCRIPTION" ;

// WSClear snapin stuff
	public static final String WSCLEAR_SNAPIN_LABEL = "WSCLEAR_SNAPIN_LABEL" ;
	public static final String WSCLEAR_SNAPIN_NAME = "WSCLEAR_SNAPIN_NAME" ;
	public static final String WSCLEAR_SNAPIN_DESCRIPTION = "WSCLEAR_SNAPIN_DESCRIPTION" ;	

// WSImport snapin stuff
	public static final String WSIMPORT_SNAPIN_LABEL = "WSIMPORT_SNAPIN_LABEL" ;
	public static final String WSIMPORT_SNAPIN_NAME = "WSIMPORT_SNAPIN_NAME" ;
	public static final String WSIMPORT_SNAPIN_DESCRIPTION = "WSIMPORT_SNAPIN_DESCRIPTION" ;	
	public static final String WSIMPORT_DLG_TITLE = "WSIMPORT_DLG_TITLE" ;
	public static final String WSIMPORT_CONTAINER_TEXT = "WSIMPORT_CONTAINER_TEXT" ;
	public static final String WSIMPORT_SUBCONTAINER_LABEL = "WSIMPORT_SUBCONTAINER_LABEL" ;

// WSClear snapin stuff
	public static final String WSCLEAR_DLG_TITLE = "WSCLEAR_DLG_TITLE" ;
	public static final String WSCLEAR_CONTAINER_TEXT = "WSCLEAR_CONTAINER_TEXT" ;
	public static final String WSCLEAR_SUBCONTAINER_LABEL = "WSCLEAR_SUBCONTAINER_LABEL" ;

	// Messages (yes, errors are also messages).
	
	public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
	public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
	public static final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
	public static final String SELF_EXISTS = "SELF_EXISTS";
	public static final String ADD_FAILED = "ADD_FAILED";
	public static final String SOME_NOT_ADDED = "SOME_NOT_ADDED";
	public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
	public static final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
	public static final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
	public static final String INVALID_PROFILE = "INVALID_PROFILE";

	/**
	 * Message keys for a bad date or time, a vetoed operation and incorrect relations.
	 */
	public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
	public static final String OPERATION_VETOED = "OPERATION_VETOED";
	public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";


	// Modifiers

	public static final String DIALOG_FONT = "DIALOG_FONT";
	/**
	 * Accessible-name keys for the up and down arrow controls.
	 */
	public static final String UP_ARROW_ACCESSIBLE_NAME = "UP_ARROW_ACCESSIBLE_NAME";
	public static final String DOWN_ARROW_ACCESSIBLE_NAME = "DOWN_ARROW_ACCESSIBLE_NAME";
}
