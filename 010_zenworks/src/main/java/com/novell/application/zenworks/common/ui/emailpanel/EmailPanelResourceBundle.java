/*
 * Default texts and dialog font for the e-mail panel, as key/value pairs that
 * ResourceBundle.getBundle in res loads by base name when no locale class fits, and that back up
 * any key a locale class lacks.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * DIALOG_FONT holds a Font, not a String, so it must be read with getObject; getString on that
	 * key would throw ClassCastException. "N\\A" holds a single backslash at run time.
	 */
	private static final Object[][] contents =
	{
	    {"ADD", "&Add"},
	    {"REMOVE", "&Remove"},
		{"REMOVEALL", "Re&move All"},
		{"USER", "User"},
		{"GROUP", "Group"},
		{"EMAIL_ADDRESS", "Email Address"},
	    {"EMAIL_ADDRESS_OPTION", "Email address"},
	    {"NOTIFICATION_RO_MESSAGE_1", "Server 'x' has been set to go down at 'x'"},
		{"NOTIFICATION_RO_MESSAGE_2", "Scheduled Down policy: 'x'"},
		{"NOTIFICATION_RO_MESSAGE_3", "Server Downing policy: 'x'"},
		{"NOT_APPLICABLE", "N\\A"},
		{"EMAILLABEL", "Email address: "},
		{"EMAIL_DIALOG_TITLE", "Email name"},
		{"OK", "Ok"},
		{"CANCEL", "Cancel"},
		{"DIALOG_FONT",  new Font("Dialog", Font.BOLD, 12)},
	};
}
