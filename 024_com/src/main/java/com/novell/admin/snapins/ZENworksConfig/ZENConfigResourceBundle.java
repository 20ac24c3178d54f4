/*
 * Supplies the default English display strings for the ZEN configuration snapin as key/value
 * pairs. ResourceBundle.getBundle returns this class when no suffixed class in the package matches
 * the locale. It is also the parent of the _de, _es, _fr and _ja classes, so a key absent from one
 * of those is looked up here.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * Class cotaing all the resources for a particular locale
 ***
 */
public class ZENConfigResourceBundle extends ListResourceBundle
{
	/**
	 * Empty; ListResourceBundle never calls it, so lookups do not depend on it.
	 */
	public void vcInit()
	{
	}

	/**
	 * ListResourceBundle calls this once, on the first lookup or key listing, to build its key
	 * table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, value}. A null in either makes building the table throw
	 * NullPointerException, and a repeated key keeps the later row. The key zenwmZENConfigPolicy
	 * is the same string that ZENConfigRegistrar passes to NamespaceTypeScope.
	 */
	private static final Object[][] contents =
	{
		{"zenwmZENConfigPolicy", "ZENworks Desktop Management Agent Policy"},


		{"ZENCONFIG_TAB", "ZENworks Desktop Management Agent Policy"},
		{"ZENCONFIG_MENU", 						"Settings"},
		{"ZENCONFIG_NAME", 						"ZENworks Desktop Agent Policy"},
		{"ZENCONFIG_DESCRIPTION", 				"Snapin for changing previously installed ZENworks Agent settings"},
		{"ZENCONFIG_AGENT_SETTINGS",			"Global Settings"},
		{"ZENCONFIG_MIDDLETIER_ADDRESS", 	    "&DNS name or IP address of the ZENworks Middle Tier Server"},
		{"ZENCONFIG_WM_AGENT_SETTINGS",			"Workstation Manager Specific Settings"},
		{"ZENCONFIG_RESIDENT_BMP",           	"Re&sident workstation welcome bitmap (NT/2000/XP only)"},
		{"ZENCONFIG_WELCOME_CAPTION",        	"W&elcome caption (NT/2000/XP only)"},
		{"ZENCONFIG_ENABLE_LOGIN",           	"D&isplay ZENworks authentication dialog (Note: Client32 login displayed if installed)"},
		{"ZENCONFIG_EDITABLE_MT_ADDRESS",    	"A&llow users to change ZENworks Middle Tier server address on authentication dialog"},
		{"ZENCONFIG_ENABLE_VOLATILE_CACHE",  	"Ena&ble Volatile User cache"},
		{"ZENCONFIG_ENABLE_CACHE_TIMEOUT",   	"&Cache Volatile User time period (Days)"},
		{"ZENCONFIG_EDIR_REFRESH_RATE",      	"e&Directory Refresh Rate (Minutes)"},
		{"ZENCONFIG_DLU_SETTINGS",         		"Dynamic Local User Policy Settings (NT/2000/XP only)"},
		{"ZENCONFIG_LOGIN_BMP",              	"&Login window bitmap (NT/2000/XP only)"},
		{"ZENCONFIG_LOGIN_SETTINGS",			"Login Settings"},
		{"ZENCONFIG_INVALID_MT_ADDRESS",		"DNS name or IP address of the ZENworks Middle Tier Server must be defined in order to continue"},
		{"ZENCONFIG_POLICY_CONFIG_ERROR",		"Policy Configuration Error"},
		{"ZENCONFIG_ACTIVATE_MT",				"A&pply Middle Tier Address"},
		{"ZENCONFIG_WARNING_LABEL",				"Please Note: All settings apply to associated workstations, not just modified settings"},

	};
}
