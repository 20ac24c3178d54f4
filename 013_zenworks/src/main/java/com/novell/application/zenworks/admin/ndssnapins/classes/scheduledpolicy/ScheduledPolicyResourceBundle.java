/*
 * Holds the English base bundle of the scheduled-policy string family, mapping keys to text for
 * the schedule page, list and profile messages, rights errors and scheduler labels, plus one Font.
 * ResourceBundle.getBundle returns it for locales with no suffixed bundle. It is also the parent
 * of the _de and _es bundles, so any key those lack resolves here. Several key names, such as
 * POLICY_SCHEDULE_PAGE_TAB and POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION, match lookups made in
 * PolicyScheduleSnapin.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;

public class ScheduledPolicyResourceBundle extends java.util.ListResourceBundle 
{
	/**
	 * Returns the static array itself; ListResourceBundle copies it into its lookup table on first
	 * use, so later edits to the array are not seen.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair; ListResourceBundle throws NullPointerException on a null
	 * key or value when it builds its table. Literals joined with + are constant expressions, so
	 * each becomes one string at compile time, and "\n" gives a hard line break in message text.
	 * DIALOG_FONT holds a Font built once at class initialization, so it must be read with
	 * getObject; getString would throw ClassCastException.
	 */
	private static final Object[][] contents = 
	{
		{"ADD", "Add"},
		{"DELETE", "Delete"},
		{"ERROR", "Error"},
		{"WARNING", "Warning"},
		{"INFORMATION", "Information"},
		{"REMOVE", "Remove"},
		{"REMOVEALL", "Remove All..."},
		{"CANCEL", "Cancel"},
		{"CLOSE", "Close"},
		{"HELP", "Help"},
		{"OK", "OK"},		
		{"CONFIRM_DELETE", "Do you want to remove all the items from this list?"},
		
		// Page data
        {"POLICY_SCHEDULE", "Policy Schedule"},
        {"POLICY_SCHEDULE_PAGE_TAB", "Policy Schedule"},
        {"POLICY_SCHEDULE_PAGE_MENU", "Policy Schedule"},
        {"POLICY_SCHEDULE_PAGE_NAME", "Policy Schedule"},
        {"POLICY_SCHEDULE_PAGE_DESCRIPTION", "Policy schedule for user and workstation policies"},
		{"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Policy schedule for server policies"},
		{"POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION", "Policy schedule for handheld policies"},
		
        {"LABEL_USE_DEFAULT_PACKAGE", "Use the default package schedule:"},
        {"LABEL_USE_POLICY_PACKAGE", "Use this policy schedule:"},
		
		// Page validation errors
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},
		{"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},		
		{"INVALID_ENTRY_ERROR_TITLE", "Invalid Entry"},

        {"CAN_ONLY_ADD_SELF", "You only have rights to add your " + "own user object.  Would you " + "like to add your user object to the list?"},
 		{"SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list."},
        {"ADD_FAILED", "An unexpected error has occured.\nSome " + "items may not have been added " + "successfully."},
		{"SOME_NOT_ADDED", "Some items may not have been added to the list."},        
		{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},		
		{"CAN_ONLY_DELETE_SELF", "You only have rights to delete " + "your own user object."},
		{"PROFILE_NOT_ADDED", "The profile was not added."},
		{"INVALID_PROFILE", "The Profile object entered is not "  + "valid.\nPlease enter in a valid "  + "Profile object."},
        {"INVALID_DATE_OR_TIME", "The time or date entered is not valid."},
		
		{"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
		{"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},
		
		// Rights Exceptions
		{"NO_RIGHTS", "You don't have rights to access this object"},
		{"NO_RIGHTS_TITLE", "No Rights"},

		{"MENU_NAME", "Scheduler..."},
		{"TAB_NAME", "Scheduler"},
        {"SNAPIN_DESC", "Scheduler"},
        {"SNAPIN_NAME", "Scheduler"},
        {"SCHEDULE_DESC", "Set Commands Scheduler"},
		
		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
	};
}
