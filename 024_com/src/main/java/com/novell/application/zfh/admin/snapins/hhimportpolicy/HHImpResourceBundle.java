/*
 * Holds the English text for the handheld import policy pages as key and value pairs. HHGroupPanel
 * reads keys such as ADD, REMOVE, CONFIRM_DELETE and INVALID_ENTRY_ERROR through
 * HHImpRes.getString. Values it passes to Loc.setText, such as ADD and HANDHELD_GROUP_LIST_LABEL,
 * place an ampersand before one character. The other keys cover the platform, location and naming
 * pages.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents, so this class only has to supply the
 * table, and a key missing from it makes a lookup fail.
 */
public class HHImpResourceBundle extends ListResourceBundle
{

	/**
	 * Each row is {key, value}. Keys must stay unique, because the bundle maps each key to one
	 * value. Multi-line descriptions separate their lines with "\n". A new key used in code has to
	 * be added here, and any localized bundle for the same base name must use the same keys.
	 */
	private static final Object[][] contents = {
		{"OK", "OK"},
		{"CANCEL", "Cancel"},
		{"ADD", "A&dd..."},
		{"REMOVE", "&Remove"},
		{"REMOVEALL", "Re&move All..."},
		{"REMOVE_ITEMS", "Remove Items"},
		{"CONFIRM_DELETE", "Do you want to remove all the items from this list?"},
		{"PLATFORM_PAGE_TAB", "Platforms"},
		{"GENERAL_PAGE_MENU", "General"},
		{"PALM_HH_IMPORT_PAGE_MENU", "Palm"},
		{"PALM_HH_IMPORT_PAGE_NAME", "Palm Platform"},
		{"PALM_HH_IMPORT_PAGE_DESCRIPTION", "Palm Platform"},
		{"WINCE_HH_IMPORT_PAGE_MENU", "WinCE"},
		{"WINCE_HH_IMPORT_PAGE_NAME", "WinCE Platform"},
		{"WINCE_HH_IMPORT_PAGE_DESCRIPTION", "WinCE Platform"},
		{"BLACKBERRY_HH_IMPORT_PAGE_MENU", "BlackBerry"},
		{"BLACKBERRY_HH_IMPORT_PAGE_NAME", "BlackBerry Platform"},
		{"BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION", "BlackBerry Platform"},
		{"HH_LOCATION_PANEL_TITLE", "Location"},
		{"HH_NAMING_PANEL_TITLE", "Naming"},
		{"HH_GROUP_PANEL_TITLE", "Groups"},
		{"IDS_RELATIVE_TO_ASSOCIATION", "Associated Object Container"},
		{"IDS_DESC_RELATIVE_TO_ASSOCIATION", "Handheld will be created in the container where the Handheld Import Policy is associated.  The optional Path field specifies a relative DS path from the associated container."},
		{"IDS_RELATIVE_TO_DN", "Selected Container"},
		{"IDS_DESC_RELATIVE_TO_DN", "Handheld will be created in the container specified in the Path field.  The Path field is an absolute DS path."},
		{"IDS_RELATIVE_TO_SERVER", "Server Container"},
		{"IDS_DESC_RELATIVE_TO_SERVER", "Handheld will be created in the same container as the server where the import service is running.  The optional Path field specifies a relative DS path from the server container."},
		{"ENABLE_PLATFORM_LABEL", "&Enable platform settings to override general settings"},
		{"ALLOW_IMPORT_LABEL", "A&llow importing of handhelds"},
		{"CREATE_HH_IN_LABEL", "&Create handheld objects in:"},
		{"PATH_LABEL", "Path:"},
		{"IDS_DESCRIPTION_TITLE", "Description:"},
		{"ADD_RELATIVE_PATH_TITLE", "Add Relative Path"},
		{"ADD_RELATIVE_PATH_DESCRIPTION", "Enter a valid relative path for directory services.  Each period on the end of the path means go up one level in the directory."},
		{"ADD_RELATIVE_PATH_LABEL", "Path:"},
		{"ADD_RELATIVE_PATH_EXAMPLE", "Examples:"},
		{"ADD_RELATIVE_PATH_EXAMPLE_LINE1", "    Handhelds.. = go up 2 levels"},
		{"ADD_RELATIVE_PATH_EXAMPLE_LINE2", "    WinCEHandhelds = same level"},
		{"LABEL_HH_NAME", "Handheld name:"},
		{"LABEL_HH_NAME_FIELD", "Add &name field and place them in order:"},
		{"ADD_NAME_FIELD_DLG_TITLE", "Add Name Field"},
		{"ADD_NAME_FIELD_DLG_LABEL", "&Name fields:"},
		{"IDS_NAME_DEVICE", "Device"},
		{"IDS_NAME_USER", "Owner"},
		{"IDS_NAME_COMPUTER", "Computer"},
		{"IDS_NAME_USER_DEFINED", "<User Defined>"},														
		{"IDS_DESC_DEVICE", "For Palm OS devices, the Palm HotSync username.\nFor Windows CE devices, the device name.\nFor BlackBerry devices, the device's Personal Identification Number (PIN)."},
		{"IDS_DESC_COMPUTER", "For Palm OS and Windows CE devices, the Windows computer name, usually as it was named during installation.\nFor BlackBerry devices, the service e-mail name."},
		{"IDS_DESC_USER", "For Palm OS devices, the ownername or the name provided by Palm HotSync.\nFor Windows CE and BlackBerry devices, the device's ownername or the BlackBerry serial number."},
		{"IDS_DESC_USER_DEFINED", "Type in your own name here.  You must use characters that are valid in a DS object name."},
		{"ADD_USER_DEFINED_DLG_TITLE", "Add String"},	
		{"HANDHELD_GROUP_GENERAL_DES", "The handheld will be added to the following handheld groups when the handheld is imported."},
		{"HANDHELD_GROUP_LIST_LABEL", "&Handheld Groups:"},
		{"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
		{"SOME_NOT_ADDED", "Some items may not have been added to the list."},	
		{"UP_ARROW_ACCESSIBLE_NAME", "Up arrow"},
		{"DOWN_ARROW_ACCESSIBLE_NAME", "Down arrow"}
	};


	/**
	 * Returns the same static array on every call instead of a copy, so a caller that writes into
	 * it changes the text for every later lookup.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
