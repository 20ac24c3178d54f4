package com.novell.application.servman.admin.ndssnapins.classes.shared;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Text of the policies' shared dialogs (the IP address dialog). NUMBER_RANGE takes the low limit
 * as {0} and the high limit as {1}; DIALOG_FONT is a Font, read with getObject.
 */
public class SharedResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"OK", "OK"},
		{"CANCEL", "Cancel"},
		{"INVALID_ENTRY", "Invalid Entry"},
		{"NUMBER_RANGE", "Enter a number from {0} to {1}."},
		{"IP_ADDRESS_LABEL", "&IP address:"},
		{"DIALOG_FONT", new Font("Dialog", Font.PLAIN, 12)},
	};
}
