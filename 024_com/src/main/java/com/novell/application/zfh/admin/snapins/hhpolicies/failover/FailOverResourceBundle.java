package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import java.util.ListResourceBundle;

/**
 * Strings of the failover policy pages, read through failover.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class FailOverResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "Add Access Points", "Add Access Points" },
		{ "Access Point", "&Access Point" },
		{ "Select ..", "&Select .." },
		{ "Address Error", "Address Error" },
		{ "DISPLAY_BUTTON", "&Display" },
		{ "Edit Access Points", "Edit Access Points" },
		{ "IP address / DNS name", "&IP address / DNS name" },
		{ "Enable Following Access Points", "&Enable Following Access Points" },
		{ "CONFIGURATION_LIST_TITLE", "Configuration list" },
		{ "ADD_BUTTON", "&Add" },
		{ "EDIT_BUTTON", "&Edit" },
		{ "DELETE_BUTTON", "&Delete" },
		{ "MOVEUP_BUTTON", "&Move up" },
		{ "MOVEDOWN_BUTTON", "&Move down" },
		{ "ACCESSPOINT_TAB_NAME", "Access Points" },
		{ "ACCESSPOINT_MENU_NAME", "Access Points" },
	};
}
