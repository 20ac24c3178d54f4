package com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt;

import java.util.ListResourceBundle;

/**
 * Strings of the usermgmt policy pages, read through usermgmt.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class UserMgmtResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "OVERRIDE_CHECK", "&Override" },
		{ "DESCRIPTION", "Description" },
		{ "ENABLE_CHECK", "&Enable" },
		{ "USER_MANAGEMENT_TAB_NAME", "User management" },
		{ "USER_MANAGEMENT_MENU_NAME", "User management" },
	};
}
