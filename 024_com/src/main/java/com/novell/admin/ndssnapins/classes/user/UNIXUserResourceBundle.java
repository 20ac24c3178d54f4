/*
 * Supplies the English text and sizes for the UNIX user profile page as rows of key and value.
 * UNIXUser loads it by class name through ResourceBundle.getBundle, and every row's key has a
 * matching constant in UNIXUser.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * UNIXUserResourceBundle is where the language strings are stored for the
 * UNIX user profile page.
 * 
 * @see com.novell.admin.ndssnapins.classes.user.UNIXUser
 */

public class UNIXUserResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array that ListResourceBundle builds its lookup from, so the array
	 * must not be changed.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Some values need care when used. NOT_UNIX_GROUP has a {0} slot that needs one argument.
	 * USER_ID_BLANK and PRIMARY_GROUP_ID_BLANK start with a space. OPERATION_VETOED has a newline
	 * that splits it into two lines. The three Integer rows must be read with getObject, because
	 * getString on them throws ClassCastException.
	 */
	private static final Object[][] contents =
			{

			 {"PRIMARY_GROUP_NOT_FOUND",
			  "User objects which have a UNIX profile must have a primary group" +
			  " in the Group Membership List." +
			  "Unable to locate the primary group in the Group Membership " +
			  "list. It has either been deleted from the Group Membership " +
			  "list or, " +
			  "the group itself has been deleted."},
			 {"EXTENSIONS_NOT_ATTACHED", "One or both of the posixAccount " +
			  "and uamPosixUser extensions are not attached to the User " +
			  "object. Please attach these extensions and try your operation " +
			  "again."},
			 {"NOT_UNIX_GROUP", "{0} does not have UNIX Profile. Select " +
			  "another group."},
			 {"UNIX_USER_PROFILE_DELETE", "Do you really want to delete the " +
			  "UNIX Profile?"},
			 {"USER_ID_BLANK", " User ID is blank"},
			 {"PRIMARY_GROUP_ID_BLANK", " Primary Group ID is blank"},
			 {"ID_PAGE_TAB", "UNIX Profile"},
			 {"ID_PAGE_MENU", "UNIX Profile"},
			 {"ID_PAGE_NAME", "UNIX Profile"},
			 {"ID_PAGE_DESCRIPTION", "UNIX Profile Page for User Object"},
			 {"USER_ID", "&User ID:"},
			 {"PRIMARY_GROUP", "&Primary Group:"},
			 {"LOGIN_SHELL", "&Login Shell:"},
			 {"HOME_DIRECTORY", "&Home Directory:"},
			 {"COMMENTS", "&Comments:"},
			 {"DELETE_UNIX_PROFILE", "&Delete UNIX Profile"},

			 {"RIGHT_PANEL_WIDTH", new Integer(350)},
			 {"RIGHT_PANEL_HEIGHT", new Integer(20)},
			 {"DESCRIPTION_HEIGHT", new Integer(50)},
			 {"WARNING", "Warning"},
			 {"ERROR", "Error"},
			 {"INFORMATION", "Information"},
			 {"DELETE_PROFILE_CAPTION", "Delete UNIX Profile"},
			 {"OTHER_SHELL", "Other"},
			 {"OPERATION_VETOED",
			  "Another snapin has vetoed this operation.\n" +
			  "Some relationships may not have been set up correctly."},

		};
}
