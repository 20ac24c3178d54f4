package com.novell.application.zfh.admin.snapins.hhpolicies.lockdown;

import java.util.ListResourceBundle;

/**
 * Strings of the lockdown policy pages, read through lockdown.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class LockdownResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "RULE_LIST_TITLE", "Rule list" },
		{ "ADD_BUTTON", "&Add" },
		{ "EDIT_BUTTON", "&Edit" },
		{ "DELETE_BUTTON", "&Delete" },
		{ "REMOVE_ALL_LABEL", "&Remove all" },
		{ "USE_CARDS_LABEL", "&Use cards" },
		{ "RULE_EDIT_TITLE", "Rule edit" },
		{ "RADIO_ALLOW", "&Allow" },
		{ "RADIO_REMOVE", "&Remove" },
		{ "COLUMN_APP_NAME", "App name" },
		{ "COLUMN_APP_RULE", "App rule" },
		{ "RULE_STRING_REMOVE_APP", "Remove" },
		{ "RULE_STRING_ALLOW_APP", "Allow" },
		{ "LOCKDOWN_TAB_NAME", "Lockdown" },
		{ "LOCKDOWN_MENU_NAME", "Lockdown" },
	};
}
