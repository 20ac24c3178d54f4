/*
 * Supplies the default English strings for the service object snapins as a
 * java.util.ListResourceBundle. getContents hands the bundle machinery one table of key/value
 * pairs covering property tab titles, General tab labels and buttons, status box messages, remote
 * path validation text, event purging dialog text, menu snapin entries and a dialog font. Keys
 * such as GENERAL_TAB_NAME and INV_MENU_SNAPIN_LABEL, which the snapins in this package pass to
 * service.getString, are defined here.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because its name has no locale suffix, ResourceBundle treats it as the parent of the locale
 * variants, so any key that ServiceResourceBundle_de or ServiceResourceBundle_es lacks resolves to
 * the English value here.
 */
public class ServiceResourceBundle extends ListResourceBundle 
{
	/**
	 * Each row is a two-element {key, value} pair. Most values are Strings, but DIALOG_FONT holds
	 * a java.awt.Font, so it must be read with getObject, since ResourceBundle.getString on it
	 * throws ClassCastException. Literals joined with + become one string at compile time, while
	 * the \n in EVENT_PURGE_OPTIONS_LABEL embeds a real line break. Format entries keep numbered
	 * placeholders for a caller to fill: HOST_NAME_DISPLAY_FORMAT with "alpha" and "beta" gives
	 * "alpha  [ beta ]".
	 */
	private static final Object[][] contents = 
	{
		// Titles for property tabs
		{ "GENERAL_TAB_NAME", "General" },
		{ "EVENTS_TAB_NAME", "Events" },
		{ "PROXY_TAB_NAME", "Proxies" },
		{ "ACCESS_POINT_TAB_NAME", "Access Points" },
		{ "DESKTOP_SYNC_TAB_NAME", "Desktop Sync Machines" },
		{ "USER_CONTAINERS_TAB_NAME", "User Authentication" },
		
		// Strings for General tab
		{ "HOST_NAME_LABEL", "Host Name:" },
		{ "HOST_NAME_DISPLAY_FORMAT", "{0}  [ {1} ]" },
		{ "SERVICE_VERSION_LABEL", "Service Version:" },
		{ "DB_LOCATION_LABEL", "DB Location:" },
		{ "REMOTE_PATH_LABEL", "&Remote Path:" },
		{ "SCAN_INTERVAL_TITLE", "Directory Scan Interval" },
		{ "GROUP_UPDATE_TITLE", "Group Update Interval" },
		{ "LAST_SCAN_TIME_LABEL", "Last Directory Scan:" },
		{ "SCAN_NOW_BUTTON", "&Scan Now" },
		{ "SCAN_INTERVAL_LABEL", "Scan &Interval:" },
		{ "GROUP_UPDATE_LABEL", "&Group Update Interval:" },
		{ "REFRESH_BUTTON", "&Refresh" },
		{ "DETAILS_BUTTON", "Pr&operties" },
		{ "VIEW_BUTTON", "&View" },
		{ "DELETE_BUTTON", "&Delete" },
		{ "UPDATE_GROUPS_BUTTON", "&Update Groups" },
		{ "PURGE_OPTIONS_BUTTON", "Pu&rging..." },
		{ "DELETE_PROXY_CONFIRM_TITLE", "Delete machines" },
		{ "DELETE_PROXY_CONFIRM_MSG", "Are you sure you want to delete the selected machines?" },
		{ "COLUMN_MACHINE_NAME", "Machine Name" },
		{ "COLUMN_PRODUCT_VERSION", "Product Version" },
		{ "COLUMN_IP_ADDRESS", "IP Address" },
		{ "COLUMN_LAST_CONNECT", "Last Connection" },
		{ "USER_MGMT_ENABLE_LABEL", "&Enable User Authentication on handhelds" },
		{ "USER_CONTAINERS_LIST_CAPTION", "Search these containers to authenticate handheld user credentials" },
		
		// Strings used in the status box on the General tab
		{ "STATUS_START_APP_SCAN", "Requesting app scan..." },
		{ "STATUS_START_POL_SCAN", "Requesting policy scan..." },
		{ "STATUS_START_MAINT_SCAN", "Requesting maintenance scan..." },
		{ "STATUS_REQUEST_COMPLETE", "Scan requested" },
		{ "STATUS_DELETING_PROXIES", "Deleting machine records..." },
		{ "STATUS_PROXY_DELETE_SUCCESS_FORMAT", "Successfully deleted <{0}> machines" },
		{ "STATUS_PROXY_DELETE_ERROR_FORMAT", "Error deleting machines: <{0}> machines deleted" },
		{ "STATUS_START_GROUP_UPDATE", "Requesting group update..." },
		{ "STATUS_GROUP_UPDATE_REQUESTED", "Group update requested" },
		{ "STATUS_GROUP_UPDATE_FAILED", "Error on group update" },
		{ "STATUS_PROXY_ASSIGNMENT_REQUESTED", "Machine assignment requested" },
		{ "STATUS_START_DEVICE_LOCK", "Requesting device lock..." },
		{ "STATUS_START_DEVICE_UNLOCK", "Requesting device unlock..." },
		{ "STATUS_DEVICE_LOCK_REQUESTED", "Device lock/unlock requested" },
		{ "STATUS_DEVICE_LOCK_PENDING", "Lock/unlock command issued." },
		
		// Strings used in validating/prompting for remote file path
		{ "SELECT_REMOTE_PATH_PROMPT", "Select the remote path used to access this machine:" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Path Validation Error" },
		{ "NO_REMOTE_PATH", "No remote path has been specified.  Please specify a remote path." },
		{ "INVALID_REMOTE_PATH", "The remote path is not valid.  The remote path must " +
		                         "be a valid network path to the machine where the " +
		                         "service is running." },
		
		// Strings used in the Event Purging Options Dialog
		{ "EVENT_PURGE_OPTIONS_TITLE", "Event Purging Options" },
		{ "EVENT_PURGE_OPTIONS_LABEL", "Specify how many days events should be kept\n" +
		                               "before the service purges them:" },
		{ "RADIO_PURGE_NONE", "Do not purge events" },
		{ "RADIO_PURGE_BY_DAY", "Purge events after:" },
		{ "RADIO_PURGE_BY_DAY_SUFFIX", "days" },
		
		// Menu snapin items
		{ "SCANNOW_MENU_SNAPIN_LABEL", "&Scan Now" },
		{ "SCANNOW_MENU_SNAPIN_NAME", "Scan Now" },
		{ "SCANNOW_MENU_SNAPIN_DESCRIPTION", "Forces the service to immediately rescan for changes" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_LABEL", "&Update Groups" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_NAME", "Update Groups" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION", "Forces the service to immediately update all query-based groups" },
		{ "INV_MENU_SNAPIN_LABEL", "&Inventory" },
		{ "INV_MENU_SNAPIN_NAME", "Inventory" },
		{ "INV_MENU_SNAPIN_DESCRIPTION", "Launch Inventory Viewer" },

		{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) }
	};
	
	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it when the
	 * bundle is first queried and caches the pairs, so the table should be changed only in source.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
