/*
 * Supplies the default text and dialog font for the user snapin pages as a ListResourceBundle.
 * getContents hands the static contents table to the ResourceBundle machinery, which indexes it by
 * key on the first lookup. The _de, _es and _fr classes take this class as their parent, so a key
 * they lack is resolved here. Lookups for a locale with no suffixed class of its own also end at
 * this table. LoggedInWorkstationsSnapin reads its menu, name and description keys through
 * user.getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for the user snapins
 */

public class UserResourceBundle extends ListResourceBundle
{
	/**
		 Get the contents array
		 */
	public Object[][] getContents()
	{ return contents; }

	
	/**
	 * Each row is a key and its value, and callers must ask for the key exactly as written. A null
	 * key or value makes the bundle throw NullPointerException when it is first indexed. Every
	 * value is a String except DIALOG_FONT, a Font built once when the class loads and shared by
	 * every lookup; it must be read with getObject, because getString would throw
	 * ClassCastException. The \n in messages splits them across lines. A key added here is seen in
	 * every locale until a translation supplies its own.
	 */
	static final private Object[][] contents = {
  {"DETAILS", "&Details..."},
	{"ADD", "&Add..."},
	{"REMOVE", "&Remove"},
	{"REMOVEALL", "Remove A&ll..."},
	{"DELETE", "Delete"},
	{"ERROR", "Error"},
	{"WARNING", "Warning"},
	{"INFORMATION", "Information"},
	{"CANCEL", "Cancel"},
	{"CLOSE", "Close"},
	{"HELP", "&Help"},
	{"OK", "OK"},

	{"REMOVE_ITEMS", "Remove Items"},	// title for confirmation message box
	{"CONFIRM_DELETE", "Do you want to remove all the items from this list?"},

	{"ASSOCIATED_WORKSTATIONS", "Associated Workstations"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Associated Workstations"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Associated Workstations"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Associated Workstations"},
	{"ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION",
		"Associated Workstations Page for User/Template"},
	{"ASSOCIATED_WORKSTATIONS_LIST_LABEL",
		"Associated &workstations:"},

	{"LOGGED_IN_WORKSTATIONS", "Logged in Workstations"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Logged in Workstations"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Logged in Workstations"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Logged in Workstations"},
	{"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION",
		"Logged in Workstations Page for User/Template"},
	{"LOGGED_IN_WORKSTATIONS_LIST_LABEL",
		"Logged In &workstations:"},

	{"DATA_ON_PAGE_MAY_NOT_BE_VALID",
		"Some data on the page may not be valid."},
	{"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
	{"CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?"},
	{"SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list."},
	{"ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully."},
	{"SOME_NOT_ADDED",
		"Some items may not have been added to the list."},
	{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
	{"CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object."},
	{"PROFILE_NOT_ADDED", "The profile was not added."},
	{"INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
	{"INVALID_DATE_OR_TIME", "The time or date entered is not valid."},

	{"OPERATION_VETOED",	// message when another snapin vetoes save
		"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
	{"RELATIONS_NOT_CORRECT",
		"Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},

	// Used for drawing various dialogs.
	{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
};
}
