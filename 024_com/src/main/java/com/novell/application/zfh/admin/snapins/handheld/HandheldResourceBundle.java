package com.novell.application.zfh.admin.snapins.handheld;

import java.util.ListResourceBundle;

/**
 * Strings of the handheld object's pages, menus and dialogs, read through handheld.getString().
 * Values with '&' are passed to Loc.setText; {0} and {1} are filled by the caller.
 */
public class HandheldResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "GENERAL_TAB_NAME", "General" },
		{ "GROUPS_TAB_NAME", "Groups" },
		{ "GROUPS_LIST_CAPTION", "Groups:" },
		{ "INVENTORY_TAB_NAME", "Inventory" },
		{ "INVENTORY_MENU_NAME", "Inventory" },
		{ "NETWORK_TAB_NAME", "Network" },
		{ "NETWORK_MENU_NAME", "Network" },
		{ "SERVICE_HISTORY_TAB_NAME", "Service History" },
		{ "EFFECTIVE_APPS_TAB_NAME", "Effective Applications" },
		{ "EFFECTIVE_APPS_MENU_NAME", "Effective Applications" },
		{ "EFFECTIVE_APPS_MENU_NAME_USER", "Effective Handheld Applications" },
		{ "EFFECTIVE_APPS_CAPTION", "Applications associated with this handheld:" },
		{ "EFFECTIVE_APPS_CAPTION_USER", "Applications associated with this user's handhelds:" },
		{ "EFFAPPS_COLUMN_APPLICATION", "Application" },
		{ "EFFAPPS_COLUMN_ASSOCIATION", "Associated Through" },
		{ "EFFAPPS_COLUMN_SCHEDULE", "Schedule" },
		{ "APP_PROPERTIES_BUTTON", "&Properties..." },
		{ "BUILD_LIST_BUTTON", "&Build List" },
		{ "PLATFORM_LABEL", "Platform:" },
		{ "CLIENT_VERSION_LABEL", "Client version:" },
		{ "DEVICE_GUID_LABEL", "Device GUID:" },
		{ "USER_NAME_LABEL", "User name:" },
		{ "USER_OBJECT_LABEL", "&User object:" },
		{ "LAST_CONNECT_TIME_LABEL", "Last connected:" },
		{ "LAST_SYNC_MACHINE_LABEL", "Last synchronized from:" },
		{ "LAST_HWINV_TIME_LABEL", "Last hardware inventory:" },
		{ "LAST_SWINV_TIME_LABEL", "Last software inventory:" },
		{ "CONNECT_TIME_FORMAT", "{0} ({1})" },
		{ "PROXY_BUTTON_LABEL", "Proxy..." },
		{ "INV_STATUS_TITLE", "Inventory Status" },
		{ "ADVANCED_INVENTORY_BUTTON", "&Advanced Inventory..." },
		{ "COLUMN_INVFIELD_NAME", "Name" },
		{ "COLUMN_INVFIELD_VALUE", "Value" },
		{ "INV_NETWORK_ADAPTERS_LABEL", "Network adapters:" },
		{ "INV_COLOR_MONOCHROME", "Monochrome" },
		{ "INV_COLOR_X_BIT_FORMAT", "{0}-bit color" },
		{ "INV_PERCENTAGE_FORMAT", "{0}%" },
		{ "INV_VOLTAGE_FORMAT", "{0} V" },
		{ "INV_DECIBEL_FORMAT", "{0} dB" },
		{ "INV_TIMEOUT_SEC_FORMAT", "{0} seconds" },
		{ "INV_TIMEOUT_MIN_FORMAT", "{0} minutes" },
		{ "INV_TIMEOUT_HOUR_FORMAT", "{0} hours" },
		{ "INV_MENU_SNAPIN_LABEL", "&Inventory..." },
		{ "INV_MENU_SNAPIN_NAME", "Handheld Inventory" },
		{ "INV_MENU_SNAPIN_DESCRIPTION", "Shows the inventory of the handheld" },
		{ "LOCK_STATE_TITLE", "Lock state:" },
		{ "LOCK_BUTTON_LABEL", "Lock..." },
		{ "LOCK_DESCRIPTION", "Locked" },
		{ "UNLOCK_DESCRIPTION", "Unlocked" },
		{ "LOCK_PENDING_DESCRIPTION", "Lock request pending" },
		{ "LOCK_DIALOG_TITLE", "Lock Handheld" },
		{ "LOCK_TEXT_LABEL", "Text shown on the locked handheld:" },
		{ "RADIO_LOCK_LABEL", "&Lock the handheld" },
		{ "RADIO_UNLOCK_LABEL", "&Unlock the handheld" },
		{ "LOCK_MENU_SNAPIN_LABEL", "&Lock..." },
		{ "LOCK_MENU_SNAPIN_NAME", "Lock Handheld" },
		{ "LOCK_MENU_SNAPIN_DESCRIPTION", "Locks or unlocks the handheld" },
		{ "RM_DIALOG_TITLE", "Remote Management" },
		{ "RM_ERROR_TITLE", "Remote Management" },
		{ "RM_VIEW_STRING", "&View" },
		{ "RM_MENU_HH_SNAPIN_LABEL", "&Remote Management..." },
		{ "RM_MENU_USER_SNAPIN_LABEL", "Handheld &Remote Management..." },
		{ "RM_MENU_SNAPIN_NAME", "Handheld Remote Management" },
		{ "RM_MENU_SNAPIN_DESCRIPTION", "Manages the handheld remotely" },
		{ "CREATE_HANDHELD_CAPTION", "Create Handheld" },
		{ "CREATE_HANDHELD_MESSAGE", "Handheld objects are created by the handheld service when a handheld is imported." },
	};
}
