/*
 * Supplies the default display strings for the keys defined in SharedRes, which loads this class
 * through ResourceBundle.getBundle by its package-qualified name. The resource-bundle machinery
 * calls getContents to build a key-to-string table. The language-suffixed classes in this package
 * use this one as their parent, so any key they lack is answered from here. The same fallback
 * applies when the default locale has no class of its own.
 */
package com.novell.application.zfh.admin.snapins.shared;

import java.util.ListResourceBundle;

/**
 * The class must stay public, keep its implicit no-argument constructor and keep this exact name,
 * because the bundle loader finds and creates it by name. If it cannot be found,
 * SharedRes.getString fails with an AdminError.
 */
public class SharedResourceBundle extends ListResourceBundle
{
	/**
	 * Each row pairs a key, taken from the SharedRes constant whose value equals its own name,
	 * with the text to show; for example SharedRes.getString(SharedRes.STRING_ON) yields "On".
	 * Values come back exactly as written, including ampersands, colons and embedded newlines. A
	 * null key or value makes the bundle throw when it loads this table.
	 */
	private static final Object[][] contents =
	{
		{ SharedRes.STRING_ON,						"On" },
		{ SharedRes.STRING_OFF,						"Off" },
		{ SharedRes.STRING_TRUE,					"True" },
		{ SharedRes.STRING_FALSE,					"False" },
		{ SharedRes.STRING_YES,						"Yes" },
		{ SharedRes.STRING_NO,						"No" },
		{ SharedRes.EMPTY_ATTR_STRING,				"<None>" },
		{ SharedRes.HANDHELD_SERVICE_LABEL,			"&Service:" },
		{ SharedRes.PALM_APP_LABEL,					"&Application:" },
		{ SharedRes.CREATOR_ID_LABEL,				"Creator ID:" },
		{ SharedRes.PALM_DATABASE_LABEL,			"&Database:" },
		{ SharedRes.WIN_CE_APPLICATION_LABEL,		"&Application:" },
		{ SharedRes.GUID_LABEL,						"GUID:" },
		{ SharedRes.NAME_LABEL,						"Name:" },
		{ SharedRes.DESCRIPTION_LABEL,				"Description:" },
		{ SharedRes.SERVER_TYPE_UNKNOWN,			"(Unknown)" },
		{ SharedRes.SERVER_TYPE_HOTSYNC,			"HotSync" },
		{ SharedRes.SERVER_TYPE_PALMSERVER,			"ScoutSync" },
		{ SharedRes.SERVER_TYPE_XTNDCONNECT,		"XTNDConnect" },
		{ SharedRes.SERVER_TYPE_ACTIVESYNC,			"ActiveSync" },
		{ SharedRes.SERVER_TYPE_IPSERVER,			"IP Conduit" },
		{ SharedRes.RIM_DEVICE_TYPE_PAGER,			"Pager" },
		{ SharedRes.RIM_DEVICE_TYPE_OEM,			"OEM" },
		{ SharedRes.RIM_DEVICE_TYPE_PALM,			"Palm" },
		{ SharedRes.POLICY_STATE_UNKNOWN,			"(Unknown)" },
		{ SharedRes.POLICY_STATE_PENDING,			"Pending" },
		{ SharedRes.POLICY_STATE_ENFORCED,			"Enforced" },
		{ SharedRes.POLICY_STATE_ENFORCE_ERR,		"Error" },
		{ SharedRes.POLICY_STATE_DISABLED,			"Inactive" },
		{ SharedRes.APP_STATUS_DELETED,				"Inactive" },
		{ SharedRes.APP_STATUS_INSTALLED,			"Installed" },
		{ SharedRes.APP_STATUS_PENDING,				"Pending" },
		{ SharedRes.APP_STATUS_FAILED,				"Failed" },
		{ SharedRes.APP_STATUS_NEW,					"New" },
		{ SharedRes.APP_STATUS_REQUESTED,			"Requested" },
		{ SharedRes.APP_STATUS_SUSPENDED,			"Suspended" },
		{ SharedRes.APP_STATUS_POSTPONED,			"Postponed" },
		{ SharedRes.APP_STATUS_CANCELLED,			"Cancelled" },
		{ SharedRes.APP_STATUS_UNKNOWN,				"(Unknown)" },
		{ SharedRes.IVIEWER_ERROR_TITLE,			"Inventory Application - Missing Data" },
		{ SharedRes.IVIEWER_ERROR_SERVER_HISTORY,	"ERROR attempting to get Handheld Management Server Service history." },
		{ SharedRes.IVIEWER_ERROR_DB_LOCATION,		"ERROR attempting to determine Handheld Management data source location." },
		{ SharedRes.IVIEWER_ERROR_REMOTE_PATH,		"ERROR attempting to determine Handheld Management Server installation location.\n\nEnsure the remote path is configured for the Handheld Management Service object." },
		{ SharedRes.IVIEWER_ERROR_GUID,				"ERROR attempting to determine device GUID." },
		{ SharedRes.IVIEWER_ERROR_EXEC_COMMAND,		"ERROR attempting to execute the command: " },
	};

	/**
	 * Read by ListResourceBundle once, on the first lookup, and copied into its own lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
