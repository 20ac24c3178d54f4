package com.novell.application.zfh.admin.snapins.statusview;

import java.util.ListResourceBundle;

/**
 * Strings of the application and policy status pages, read through statusview.getString(). Values
 * with '&' are passed to Loc.setText; {0} is filled by the caller.
 */
public class StatusViewResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "APP_STATUS_TAB_NAME", "Application Status" },
		{ "APP_STATUS_TAB_NAME_HANDHELD", "Application Status" },
		{ "APP_STATUS_MENU_NAME", "Application Status" },
		{ "APP_STATUS_MENU_NAME_USER", "Handheld Application Status" },
		{ "POLICY_STATUS_TAB_NAME", "Policy Status" },
		{ "POLICY_STATUS_TAB_NAME_HANDHELD", "Policy Status" },
		{ "POLICY_STATUS_TAB_NAME_USER", "Handheld Policy Status" },
		{ "POLICY_STATUS_MENU_NAME", "Policy Status" },
		{ "POLICY_STATUS_MENU_NAME_USER", "Handheld Policy Status" },
		{ "DISPLAY_BUTTON", "&Display" },
		{ "DETAILS_BUTTON", "D&etails..." },
		{ "VIEW_BUTTON", "&View..." },
		{ "REINSTALL_BUTTON", "&Reinstall" },
		{ "FILTER_LABEL_HANDHELDS", "Handhelds:" },
		{ "FILTER_LIST_WIDTH", new Integer( 200 ) },
		{ "FILTER_NO_HANDHELDS", "No handhelds" },
		{ "COLUMN_HANDHELD", "Handheld" },
		{ "COLUMN_APPLICATION", "Application" },
		{ "COLUMN_POLICY", "Policy" },
		{ "COLUMN_STATUS", "Status" },
		{ "COLUMN_INSTALLED_TIME", "Installed" },
		{ "COLUMN_LAST_ENFORCED", "Last Enforced" },
		{ "STATUS_START_REQUEST", "Requesting status records..." },
		{ "STATUS_COMPLETED", "{0} status records read." },
		{ "STATUS_FAILED", "Reading the status records failed." },
		{ "VIEW_EVENT_DLG_TITLE", "Event Details" },
		{ "VIEW_EVENT_HANDHELD_LABEL", "Handheld:" },
		{ "VIEW_EVENT_SERVER_LABEL", "Server:" },
		{ "VIEW_EVENT_PROXY_LABEL", "Proxy:" },
		{ "VIEW_EVENT_APP_LABEL", "Application:" },
		{ "VIEW_EVENT_POLICY_LABEL", "Policy:" },
		{ "VIEW_EVENT_USER_LABEL", "User:" },
		{ "VIEW_EVENT_USER_NONE", "(none)" },
	};
}
