package com.novell.application.zfh.admin.snapins.dialogs;

import java.util.ListResourceBundle;

/**
 * Strings of the handheld browse and settings dialogs, read through dialogs.getString(). Values
 * with '&' are passed to Loc.setText; {0} and {1} are filled by the caller.
 */
public class DialogsResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "ADVANCED_SETTINGS_TITLE", "Advanced Settings" },
		{ "HELP_BUTTON", "Help" },
		{ "COMPLETION_PANE_TITLE", "Completion" },
		{ "COMPLETION_LABEL_DES", "Choose what happens to the application on the handheld once it has been delivered." },
		{ "COMPLETION_LABEL_DISABLE_ACTION", "&Disable the application after it completes" },
		{ "FAULT_PANE_TITLE", "Fault" },
		{ "FAULT_LABEL_COMBOX", "On &failure:" },
		{ "FAIL_DISABLE", "Disable" },
		{ "FAIL_CONTINUE", "Continue" },
		{ "FAIL_DISABLE_DES", "The application is disabled when delivering it fails." },
		{ "FAIL_CONTINUE_DES", "Delivering the application is tried again at the next synchronization." },
		{ "CHOICE_DES_TITLE", "Description" },
		{ "PALM_APP_BROWSE_TITLE", "Select Palm Application" },
		{ "SELECT_PALM_APP_LABEL", "&Select an application:" },
		{ "DISPLAY_BUTTON", "&Display" },
		{ "COLUMN_PALM_APP_NAME", "Name" },
		{ "COLUMN_PALM_APP_VERSION", "Version" },
		{ "COLUMN_PALM_APP_CREATOR", "Creator" },
		{ "COLUMN_WINCE_APP_NAME", "Name" },
		{ "PALM_COMBINED_NAME_FORMAT", "{0} ({1})" },
		{ "QUERY_BROWSE_TITLE", "Select Query" },
		{ "SELECT_QUERY_LABEL", "&Select a query:" },
		{ "CONFIGURE_QUERIES_LABEL", "&Configure Queries..." },
		{ "REFRESH_LABEL", "&Refresh" },
		{ "PROXY_MACHINE_BROWSE_TITLE", "Select Proxy Machine" },
		{ "CURRENT_PROXY_MACHINE_LABEL", "Current proxy machine:" },
		{ "SELECT_PROXY_MACHINE_LABEL", "&Select a proxy machine:" },
		{ "PROXY_ALREADY_ASSIGNED_TITLE", "Proxy Machine" },
		{ "PROXY_ALREADY_ASSIGNED_MSG", "The handheld is already assigned to this proxy machine." },
	};
}
