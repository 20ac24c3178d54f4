/*
 * Supplies the texts and layout values for a UNIX group profile page as a fixed ListResourceBundle
 * table. Most values are display strings, some with an "&" before the mnemonic letter and one with
 * a {0} placeholder for the group name. RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
 * DESCRIPTION_HEIGHT map to Integer objects and DIALOG_FONT to a bold 12-point Dialog Font, so
 * callers must fetch those four with getObject and cast; ResourceBundle.getString throws
 * ClassCastException on them.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXGroupResourceBundle extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first builds its key lookup; the same static array is
	 * returned every time, so entry order does not matter and each key should appear only once.
	 */
	public Object[][] getContents() {
        return contents;
    }
	// Localized labels and messages.
    // "&" can be put in front of the letter which will be
    // the mnemonic character.

	static private final Object[][] contents = 
	{
	{"UNIX_GROUP_PROFILE_DELETE",
		"Do you really want to delete the UNIX Profile?"},

	{"EXTENSIONS_NOT_ATTACHED",
		"One or both of posixGroup and uamPosixGroup extensions are not" +
		" attached to the Group object. Please attach these extensions and" +
		" then try your operation again."},

	{"GROUP_ID_BLANK", " Group ID is blank"},
	{"DELETE_UNIX_PROFILE", "&Delete UNIX Profile"},
	{"GROUP_ID", "&Group ID:"},

	{"ID_PAGE_TAB", "UNIX Profile"},
	{"ID_PAGE_MENU", "Identification"},
	{"ID_PAGE_NAME", "UNIX Group Identification Page"},
	{"ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX group"},
	{"RIGHT_PANEL_WIDTH", new Integer(350) },
	{"RIGHT_PANEL_HEIGHT", new Integer(20)},
	{"DESCRIPTION_HEIGHT", new Integer(50)},

  {"INFORMATION", "Information"},
  {"ERROR", "ERROR"},
  {"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
	{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
	{"DELETE_PROFILE_CAPTION", "Delete UNIX Profile"},
	{"OPERATION_VETOED",
	"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
    
	{"RELATIONS_NOT_CORRECT",
	"Some relationships between the added or deleted objects and this object\nmay not have been setup correctly and will have to be done manually."},
	{"PRIMARY_GROUP_DELETE","{0} is the Primary Group for one or more users. Unable to delete the group"},
        {"GRPDEL_FAIL_WT","Deleting the UNIX profile of the group may remove workstation access for the users belonging to the group.\nDelete anyway?"}

    };

}
