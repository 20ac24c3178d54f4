/*
 * English text for the remote operators snapin, looked up by key. RemoteManagementRightsSnapin
 * loads this class by its full name through ResourceBundle.getBundle with the default locale and
 * reads values with getString, so every value here must be a String. A locale-specific class with
 * the same base name, if present, is found before this one and falls back to it for any key it
 * lacks.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

public class RemoteOperatorsBundle extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text; a null key or value makes the bundle fail when it first
	 * loads these pairs. ERR_MSG1 ends in a space because the snapin appends the object name
	 * straight after it, and the entries ending in ": " are written to be followed by a name in
	 * the same way. The menu item label is passed through Loc.setText by the snapin.
	 */
	static final Object[][] contents = {
		{"Key_String_RMRightsView_SnapinName", "Remote Operators Rights View"},
		{"Key_String_RMRightsView_SnapinDescription", "Remote Operators Rights View Description"},
		{"Key_String_MenuItem_RMRightsView", "Remote &Operators Rights"},
		{"Key_String_No_Rights", "You do not have rights to read the trustees of this object"},

        // User resource names
		{"TAB_NAME", "Remote Operators"},
		{"MENU_NAME" , "Remote Operators"},
		{"SNAPIN_NAME", "Remote Operators Snapin"},
		{"SNAPIN_DESC" , "A Snapin for Remote Operators"},

        // Add Remove Trustee Dialog
        {"ERR_MSG1", "You do not have rights to read the trustees of "},

        {"TITLE_MSG1",
    	"These objects are explicitly assigned the minimal set of rights necessary to perform Remote Management operations  on this workstation."},
        {"TITLE_MSG2","operations  on this workstation."},
        {"ADD_BUT", "&Add..."},
        {"REM_BUT", "&Remove"},
        {"DISP_BUT", "&Display..."},
        {"CLOSE_BUT", "&Close"},

        // Titles of the Remove Trustee Dialogs
        {"RC_TITLE", " = Remote Control"},
        {"RV_TITLE", " = Remote View"},
        {"FT_TITLE", " = File Transfer"},
        {"RE_TITLE", " = Remote Execute"},
        {"RW_TITLE", " = Remote WakeUp"},
        {"RD_TITLE", " = Diagnostics"},
		{"DISP_MSG", "Press Display to view a list of all objects which have rights to " +
	     "perform Remote Management operations on this workstation"},

    	// Rights view strings
    	{"RC_MGMT_RIGHTS", "Remote Management Rights"},
    	{"WORKSTATION", "Workstation:   "},
        {"ALL_OPRS_MSG1", "Objects that have rights to perform Remote Management operations on this workstation:"},
    	{"OBJECT", "Object"},
    	{"NRST_ASSIGN_TYPE", "Nearest Assignment Type"},
    	{"NRST_ASSIGN_AT", "Nearest Rights Assigned At"},
    	{"ALL_ZEN_RC_OPERATIONS", "All Operations."},
    	{"TRUSTEE_ASSIGNMT", "Trustee Assignment"},
        {"RC_INDEX" , "R"},
		{"RV_INDEX" , "V"},
		{"FT_INDEX" , "F"},
		{"RE_INDEX" , "E"},
		{"RW_INDEX" , "W"},
		{"RD_INDEX" , "D"},
		{"MEMBER_OF_GROUP", "Member of group: "},
		{"OCCUPANT_OF_ROLE", "Occupant of Role: "},
        {"INHERITED_FROM", "Inherited from: "},
		{"SECURITY_EQUIVALENT_TO", "Security Equivalent to: "},

        // Add Remove Remote Operator
		// checkbox names
        {"RC_CHECKBOX_NAME", "Remote Control Rights"},
		{"RC_CHECKBOX_DESCRIPTION", "Checking this would give remote control rights to the Remote Operator"},
		{"RV_CHECKBOX_NAME", "Remote View Rights"},
		{"RV_CHECKBOX_DESCRIPTION", "Checking this would give remote view rights to the Remote Operator"},
        {"FT_CHECKBOX_NAME", "File Transfer Rights"},
		{"FT_CHECKBOX_DESCRIPTION", "Checking this would give file transfer rights to the Remote Operator"},
        {"RE_CHECKBOX_NAME", "Remote Execute Rights"},
		{"RE_CHECKBOX_DESCRIPTION", "Checking this would give remote execute rights to the Remote Operator"},
        {"RW_CHECKBOX_NAME", "Remote Wake On Lan Rights"},
        {"RW_CHECKBOX_DESCRIPTION", "Checking this would give remote wake on lan rights to the Remote Operator"},
		{"DIAGNOSTICS_LABEL_NAME" , "Diagnostics Rights Given"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION" , "The diagnostics rights are always given to a Remote Operator and " +
         "cannot be changed"},
		{"REMOTE_OPERATOR_NAME" , "Remote Operator: "},
		{"REMOTE_OPERATOR_DESCRIPTION" , "The name of the Remote Operator for whom rights have been given or removed"},

        };


	/**
	 * This method is from the ListResourceBundle class.
	 * @return Object[][] of key/value pairs for the resource strings and names
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself; ListResourceBundle copies the pairs into its own
		// lookup once, on first access, so later changes to the array are not seen.
		return contents;
	}
}
