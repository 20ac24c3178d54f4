/*
 * Holds the English text and sizes for the UNIX template profile page as a table of key/value
 * rows, which ResourceBundle.getBundle finds by this class's fully qualified name. Each row pairs
 * a key with either a String (a label, caption or message) or an Integer size.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * UNIXTemplateResourceBundle is where the language strings are stored for the
 * UNIX template profile page.
 *
 * @see com.novell.admin.ndssnapins.classes.template.UNIXTemplate
 */

public class UNIXTemplateResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup, and it returns the shared static
	 * array itself, so the array must not be altered.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * NOT_UNIX_GROUP contains a {0} placeholder, so it needs formatting with one argument before
	 * it is shown. The three Integer rows must be read through getObject.
	 */
	private static final Object[][] contents =
			{

			 {"ERROR", "Error"},
			 {"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
			 {"PRIMARY_GROUP_NOT_FOUND",
			  "User objects which have a UNIX profile must have a primary " +
			  "group in the Group Membership List." +
			  "Unable to locate the primary group in the Group Membership " +
			  "list. It has either been deleted from the Group Membership list" +
			  " or, " +
			  "the group itself has been deleted."},
			 {"NOT_UNIX_GROUP", "{0} does not have UNIX Profile. Select " +
			  "another group"},
			 {"UNIX_TEMPLATE_PROFILE_DELETE", "Do you really want to delete " +
			  "the UNIX Profile?"},
			 {"ID_PAGE_TAB", "UNIX Profile"},
			 {"ID_PAGE_MENU", "UNIX Profile"},
			 {"ID_PAGE_NAME", "UNIX Profile"},
			 {"ID_PAGE_DESCRIPTION", "UNIX Profile Page for User Object"},
			 {"PRIMARY_GROUP", "&Primary Group:"},
			 {"LOGIN_SHELL", "&Login Shell:"},
			 {"HOME_DIRECTORY", "&Home Directory:"},
			 {"COMMENTS", "&Comments:"},
			 {"DELETE_UNIX_PROFILE", "&Delete UNIX Profile"},

			 {"RIGHT_PANEL_WIDTH", new Integer(350)},
			 {"RIGHT_PANEL_HEIGHT", new Integer(20)},
			 {"DESCRIPTION_HEIGHT", new Integer(50)},
			 {"DELETE_PROFILE_CAPTION", "Delete UNIX Profile"},
			 {"OTHER_SHELL", "Other"},

		};
}
