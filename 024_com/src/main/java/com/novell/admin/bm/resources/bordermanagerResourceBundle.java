package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * Text of the keys that the classes of this package look up.
 */
public class bordermanagerResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{"ASSIGNMENT_PAGE_DESCRIPTION", "Assignment page description"},
		{"ASSIGNMENT_PAGE_MENU", "Assignment page menu"},
		{"ASSIGNMENT_PAGE_NAME", "Assignment page"},
		{"ASSIGNMENT_PAGE_TAB", "Assignment page"},
		{"CONFIGURATION_PAGE_DESCRIPTION", "Configuration page description"},
		{"CONFIGURATION_PAGE_MENU", "Configuration page menu"},
		{"CONFIGURATION_PAGE_NAME", "Configuration page"},
		{"CONFIGURATION_PAGE_TAB", "Configuration page"},
		{"CONFIG_COMMON_NAME", "Config common"},
		{"CONFIG_PRIMARY_ADDRESS", "Config primary address"},
		{"CONFIG_PRIMARY_IP_ERROR", "Config primary ip error"},
		{"CONFIG_PRIMARY_IP_ERROR_MSG", "Config primary ip error message"},
		{"CONFIG_PRIMARY_PASSWORD_ERROR", "Config primary password error"},
		{"CONFIG_PRIMARY_PASSWORD_ERROR_MSG", "Config primary password error message"},
		{"CONFIG_PRIMARY_PORT", "Config primary port"},
		{"CONFIG_PRIMARY_SECRET", "Config primary secret"},
		{"CONFIG_RETRY_COUNT", "Config retry count"},
		{"CONFIG_RETRY_INTERVAL", "Config retry interval"},
		{"CONFIG_RETYPE_PRIMARY_SECRET", "Config retype primary secret"},
		{"CONFIG_RETYPE_SECONDARY_SECRET", "Config retype secondary secret"},
		{"CONFIG_SECONDARY_ADDRESS", "Config secondary address"},
		{"CONFIG_SECONDARY_IP_ERROR", "Config secondary ip error"},
		{"CONFIG_SECONDARY_IP_ERROR_MSG", "Config secondary ip error message"},
		{"CONFIG_SECONDARY_PASSWORD_ERROR", "Config secondary password error"},
		{"CONFIG_SECONDARY_PASSWORD_ERROR_MSG", "Config secondary password error message"},
		{"CONFIG_SECONDARY_PORT", "Config secondary port"},
		{"CONFIG_SECONDARY_SECRET", "Config secondary secret"},
		{"ID_NAME", "Id"},
		{"ID_PAGE_DESCRIPTION", "Page description"},
		{"ID_PAGE_MENU", "Page menu"},
		{"ID_PAGE_NAME", "Page"},
		{"ID_PAGE_TAB", "Page"},
		{"KEY_RIGHT_PANEL_HEIGHT", new Integer(300)},
		{"KEY_RIGHT_PANEL_WIDTH", new Integer(420)},
	};
}
