/*
 * Stand-in for the console host's editor resource bundle (com.novell.admin.common.editors).
 */
package com.novell.admin.common.editors;

import java.util.ListResourceBundle;

public class EditorResources extends ListResourceBundle
{
	static final Object[][] contents =
	{
		{ "ROW_LAYOUT_H_GAP", new Integer(2) },
		{ "ET_V_GAP", new Integer(5) },
		{ "MESSAGE_BOX_ERR", "Error" },
		{ "INVALID_IP_ADDRESS", "Each part of an IP address must be a number from 0 to 255." },
		{ "INVALID_HEX_DATA", "The data must be pairs of hexadecimal digits." },
		{ "TOO_MUCH_DATA", "The data may not be longer than {0} bytes." },
		{ "FIRST_OCTET", "first octet" },
		{ "SECOND_OCTET", "second octet" },
		{ "THIRD_OCTET", "third octet" },
		{ "FOURTH_OCTET", "fourth octet" },
		{ "FIFTH_OCTET", "fifth octet" },
		{ "SIXTH_OCTET", "sixth octet" },
		{ "OK", "OK" },
		{ "CANCEL", "Cancel" },
		{ "EDIT_VALUE", "Edit Value" },
	};

	protected Object[][] getContents()
	{
		return contents;
	}
}
