/*
 * Gathers the constants the wake up snapins inherit by implementing this interface: the bundle
 * class name, the keys looked up in that bundle, the default text used when a lookup fails, and
 * the directory class and attribute names. Most key constants hold their own name as their value;
 * REFRESH_STATUS_BUTTON_NAME holds BUTTON_NAME. Key strings must match the WOLSnapinBundle entries
 * letter for letter to be found. The defaults are used only on failure and need not equal the
 * bundle text.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

/**
 * Class for constants used in the snapins.
 */
public interface WUOLServiceConsoleConstants {
	
	// Constants used for the look up schedule tab
	/*
	 * String ids for accessing the jar resources	 */
	
	final static String WUOL_RESOURCE_BUNDLE = "com.novell.zenworks.desktop.remotewakeup.snapins.WOLSnapinBundle";
	/**
	 * Keys for the look up schedule page labels, read by WUOLRefreshScheduleSnapin before it calls
	 * the base initSnapin.
	 */
	final static String REFRESH_TAB_NAME = "REFRESH_TAB_NAME";
	final static String REFRESH_MENU_NAME = "REFRESH_MENU_NAME";
	final static String REFRESH_SNAPIN_NAME = "REFRESH_SNAPIN_NAME";
	final static String REFRESH_DESCRP = "REFRESH_DESCRP";
	/**
	 * Reads the BUTTON_NAME entry. The status page also uses the resulting text as the button's
	 * action command and compares against it on click.
	 */
	final static String REFRESH_STATUS_BUTTON_NAME = "BUTTON_NAME";
	final static String DEFAULT_REFRESH_TAB_NAME = "Look Up Schedule";
	final static String DEFAULT_REFRESH_MENU_NAME = "Look Up Schedule";
	final static String DEFAULT_REFRESH_SNAPIN_NAME = "Look Up Schedule snapin";
	final static String DEFAULT_REFRESH_DESCRP = "Look Up Schedule";
	final static String DEFAULT_REFRESH_STATUS_BUTTON_NAME = "Get Status";
	
	/**
	 * Defaults and keys for the status page, used by WUOLServiceStatusSnapin whenever the bundle
	 * or a key lookup throws.
	 */
	final static String DEFAULT_STATUS_TAB_NAME = "Show Status";
	final static String DEFAULT_STATUS_TAB_ID = "Status";
	final static String DEFAULT_STATUS_SNAPIN_NAME = "WOLService Status";
	final static String DEFAULT_STATUS_SNAPIN_DESCPTION = "Current status of service" ;
	final static String DEFAULT_SERVICE_STATUS = "Service Status";
	final static String STATUS_TAB_ID = "STATUS_TAB_ID";
	final static String SERVICE_STATUS = "SERVICE_STATUS";
	final static String STATUS_BUTTON_NAME = "STATUS_BUTTON_NAME";
	final static String STATUS_TAB_NAME = "STATUS_TAB_NAME";
	final static String STATUS_SNAPIN_NAME = "STATUS_SNAPIN_NAME";
	final static String STATUS_SNAPIN_DESCPTION = "STATUS_SNAPIN_DESCPTION";

	/**
	 * Keys for the target list page labels read by GetTargetListSnapin; each must equal its bundle
	 * key exactly, including TARGET_SANPIN_DESCR.
	 */
	final static String TARGET_TAB_NAME = "TARGET_TAB_NAME";
	final static String TARGET_MENU_NAME = "TARGET_MENU_NAME";
	final static String TARGET_SNAPIN_NAME = "TARGET_SNAPIN_NAME";
	final static String TARGET_SANPIN_DESCR = "TARGET_SANPIN_DESCR";
	
	final static String DEFAULT_TARGET_TAB_NAME = "Target list";
	final static String DEFAULT_TARGET_MENU_NAME = "Target list";
	final static String DEFAULT_TARGET_SNAPIN_NAME = "Select target list";
	final static String DEFAULT_TARGET_SANPIN_DESCR = "Select workstation, workgroup or container";
	final static String SELECT_TARGET_LIST = "SELECT_TARGET_LIST";
	final static String TARGET_LIST_TEXT = "TARGET_LIST_TEXT";
	final static String ADD = "ADD";
	final static String DEL = "DEL";
	final static String REMOVEALL = "REMOVEALL";
	final static String REMOVE_ITEMS = "REMOVE_ITEMS";
	final static String CONFIRM_DELETE = "CONFIRM_DELETE";

	/**
	 * Default text for the target list controls, used when the matching key above cannot be read.
	 */
	final static String DEFAULT_TARGET_LIST_TEXT = "Target List";
	final static String DEFAULT_SELECT_TARGET_LIST = "Select the target list";
	final static String DEFAULT_ADD = "Add";
	final static String DEFAULT_DEL = "Del";
	final static String DEFAULT_REMOVEALL = "Removeall";
	final static String DEFAULT_REMOVE_ITEMS = "Remove items";
	final static String DEFAULT_CONFIRM_DELETE = "Confirm delete";

	final static String DEFAULT_INVALID_ENTRY_ERROR = "Invalid entry error.";
	final static String DEFAULT_UNKNOWN = "Unknown";
	final static String DEFAULT_STATUS_OF_SERVICE = "Service status: ";
	final static String DEFAULT_CLICK_ON_BUTTON = "Click the Get Status button to know the status of the Wake on LAN service.";
	final static String DEFAULT_WOL_SERVICE_STATUS_TITLE = "Wake On LAN Service Status";
	
	
	// Important constants
	// Directory class and attribute names

	final static String OBJECT_TYPE = "zendmWolService";
	/**
	 * Directory class name that GetTargetListRegistration scopes the target list page to.
	 */
	final static String WUOL_POLICY_NAME = "zendmWakeUpPolicy";
	final static String SERVICE_CLASS_NAME = "zendmWolService";
	/**
	 * Schedule attribute handed to SchedulePagePanel by the look up schedule page.
	 */
	final static String POLICY_ATTRIBUTE = "zendmWolRefreshSchedule";
	final static String TARGET_LIST = "zendmWolTargetList";
	/**
	 * Attribute read by the status page's Get Status button; only its last value component is
	 * displayed.
	 */
	final static String SERVICE_STATUS_ATTRIBUTE = "zendmWolServiceStatus";
	
	/**
	 * Keys for status and error messages; the status page reads UNKNOWN, STATUS_OF_SERVICE,
	 * CLICK_ON_BUTTON and WOL_SERVICE_STATUS_TITLE.
	 */
	final static String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
	final static String UNKNOWN = "UNKNOWN";
	final static String STATUS_OF_SERVICE = "STATUS_OF_SERVICE";
	final static String CLICK_ON_BUTTON = "CLICK_ON_BUTTON" ;
	final static String WOL_SERVICE_STATUS_TITLE = "WOL_SERVICE_STATUS_TITLE" ;
}
