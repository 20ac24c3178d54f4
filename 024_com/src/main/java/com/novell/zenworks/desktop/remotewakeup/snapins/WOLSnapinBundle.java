/*
 * Holds the label and message strings for the wake up snapins as key/value pairs.
 * ResourceBundle.getBundle loads them by this class name, taken from WUOL_RESOURCE_BUNDLE. The
 * keys must match the key constants in WUOLServiceConsoleConstants; when a key is absent,
 * getString throws and the snapins fall back to their default constants.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle extends ListResourceBundle {
	
	/**
	 * Returns the shared static array itself, which ListResourceBundle reads to build its key
	 * lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = 
	{

		{"REFRESH_TAB_NAME", "Look Up Schedule"},
		{"REFRESH_MENU_NAME", "Look Up Schedule"},
		{"REFRESH_SNAPIN_NAME", "Look Up Schedule snapin"},
		{"REFRESH_DESCRP", "Look Up Schedule to read the policy."},
		{"BUTTON_NAME", "Get Status"},
		{"STATUS_TAB_ID", "Status"},
		{"SERVICE_STATUS", "Service Status"},
		{"STATUS_TAB_NAME", "Show Status"},
		{"STATUS_SNAPIN_NAME", "WOLService Status"},
		{"STATUS_SNAPIN_DESCPTION", "Current status of service"},
		{"TARGET_TAB_NAME", "Target list"},
		{"TARGET_MENU_NAME", "Target list"},
		{"TARGET_SNAPIN_NAME", "Select target list"},
		{"TARGET_SANPIN_DESCR", "Select workstation, workgroup or container"},
		{"SELECT_TARGET_LIST", "Select the target list"},
		{"TARGET_LIST_TEXT", "Target List"},
		{"ADD", "&Add"},
		{"DEL", "&Remove"},
		{"REMOVEALL", "Re&moveall"},
		{"REMOVE_ITEMS", "Remove items"},
		{"CONFIRM_DELETE", "Confirm delete"},
		{"INVALID_ENTRY_ERROR", "Error 1716: Invalid entry error."},
		{"UNKNOWN", "Unknown"},
		{"STATUS_OF_SERVICE", "Service status: "},
		{"CLICK_ON_BUTTON", "Click the Get Status button to know the status of the Wake on LAN service."},
		{"WOL_SERVICE_STATUS_TITLE", "Wake On LAN Service Status"},
		{"SOME_NOT_ADDED", "Error 1717: Could not add the selected objects to the target list."},
	};
}
