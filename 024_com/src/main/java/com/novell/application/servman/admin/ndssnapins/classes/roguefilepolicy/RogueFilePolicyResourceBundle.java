/*
 * English strings for the prohibited-file policy pages, looked up by key through a
 * ListResourceBundle. The snapin, dialog, table and model read these through Res, using keys such
 * as ROGUE_FILE_TAB, SUBDIR, PATH, OK_KEY and CANCEL_KEY.
 */
package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import java.util.ListResourceBundle;

public class RogueFilePolicyResourceBundle extends ListResourceBundle 
{
	/**
	 * Returns the shared static array. ListResourceBundle reads it on the first lookup and builds
	 * its key map from it.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Keys must match exactly, spaces included, and one key below ends in a space. Some values
	 * start or end with spaces, and SRC_DIR_SAME_AS_TARGET holds a \n line break. Callers get
	 * these values exactly as written.
	 */
	private static final Object[][] contents = 
	{
		{"ROGUE_FILE_TAB", "Prohibited File"},
		{"ROGUE_FILE_POLICY", "Prohibited File Policy"},
		{"ROGUE_FILE_POLICY_NAME", "Server Software Component Prohibited File Policy"},
		{"ROGUE_FILE_POLICY_DESC", "Server Software Component Prohibited File Policy Settings"},
		{"SUBDIR", "Subdirectory"},
		{"PATH", "Path"},
		{"NEW_PATH", "&New Path"},
		{"MODIFY_PATH", "&Modify Path"},
		{"TYPE", "Type"},
		{"NEW_TYPE", "&New Type"},
		{"MODIFY_TYPE", "&Modify Type"},
		{"OK_KEY", "OK"},
		{"CANCEL_KEY", "Cancel"},
		{"DIR_TO_MONITOR", "Directories to Monitor:"},		
		{"FILE_TYPE", "Files to Manage:"},	
		{"ADD_PATH_BTN", "&Add"},
		{"REMOVE_PATH_BTN", "&Remove"},
		{"EDIT_PATH_BTN", "&Edit"}, 	
		{"ADD_TYPE_BTN", "A&dd"},
		{"REMOVE_TYPE_BTN", "Re&move"},
		{"EDIT_TYPE_BTN", "Ed&it"},
		{"ACTION", "Action"},
		{"DELETE_FILES", "Delete &Files"},
		{"MOVE_FILES_TO", "M&ove Files To:"},
		{"IF_FILE_LOCKED", "When a File is Locked"},
		{"RETRY_COPY", "Retr&y"},
		{"TIMES", "Time&s"},
		{"CLOSE_CONNECTION", "&Kill Connection of Open Files"},
		{"DUPLICATE_ITEM_TITLE", "Duplicate Item"},
		{"DUPLICATE_ITEM_TEXT", "This item already exists in the list."},
		{"INVALID_PATH_SPECIFIED", " appears to be an invalid path."},		
		{"INVALID_PATH_RELATIVE", "  An absolute path must be specified and this path appears to be a relative path."},		
		{"INVALID_DRIVE_SPECIFIED ", "Invalid drive specified. "},	
		{"NO_DRIVE_SPECIFIED", "A drive was not specified. "},
		{"INVALID_VOLUME_SPECIFIED", "Invalid volume specified.  "},
		{"TOO_MANY_COLONS", "Encountered more than one ':' in the path.  "},	
		{"NO_VOLUME_SPECIFIED", "A volume was not specified. "},	
		{"INVALID_PATH_TITLE", "Invalid Path"},
		{"DIR_LIST_EMPTY_TITLE", "Directories to Monitor list is empty"},
		{"DIR_LIST_EMPTY_TEXT", "You have to at least have one item in the Directories to Monitor list."},
		{"PATH_LIST_EMPTY_TITLE", "Files to Manage list is empty"},
		{"PATH_LIST_EMPTY_TEXT", "You have to at least have one item in the Files to Manage list."},	
		{"SRC_DIR_SAME_AS_TARGET", "One of the directories to monitor is the same as the destination path, which is not allowed.\nEither remove the duplicate path from the Directories to Monitor list or change the destination path."},
		{"ERROR", "Error"},		
		{"TARGET_DIR_SBUDIR_OF_SRC_DIR", "The destination path is a subdirectory of one of the directories to monitor. Please change the desination path."},
		{"TARGET_PATH_EMPTY", "You have chosen to move the files. Please provide a valid destination path."}

	};
}
