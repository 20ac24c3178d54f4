/*
 * Holds the base English texts for the EventRes keys and is the last fallback that
 * ResourceBundle.getBundle reaches for any locale, so a translated bundle may omit rows that are
 * present here.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

public class EventResourceBundle extends ListResourceBundle
{
	/**
	 * Each row pairs an EventRes key with its text, and ListResourceBundle requires the key in
	 * column 0 to be a String. The two UNKNOWN_*_FORMAT entries keep a {0} placeholder, which
	 * getString returns unfilled. A key missing both here and in the locale bundle makes
	 * EventRes.getString throw AdminError.
	 */
	private static final Object contents[][] = {
		{EventRes.UNKNOWN_STATUS_FORMAT, "Unknown: {0}"},
		{EventRes.STATUS_NONE, ""},
		{EventRes.STATUS_SUCCESSFUL, "Successful"},
		{EventRes.STATUS_FAILED, "Failed"},
		{EventRes.STATUS_SKIPPED, "Skipped"},
		{EventRes.STATUS_PENDING, "Pending"},
		{EventRes.STATUS_ACTIVE, "Active"},
		{EventRes.STATUS_ACKNOWLEDGED, "Acknowledged"},
		{EventRes.STATUS_CLEARED, "Cleared"},
		{EventRes.STATUS_EXECUTED, "Executed"},
		{EventRes.UNKNOWN_ACTION_FORMAT, "Unknown: {0}"},
		{EventRes.ALERT_NEW_HANDHELDS, "New handhelds have registered"},
		{EventRes.ALERT_DIST_FAILED, "Application distribution failed"},
		{EventRes.ACTION_REGISTER_HANDHELD, "Register Handheld"},
		{EventRes.ACTION_QUERY_BASED_GROUP, "Query-based Group Update"},
		{EventRes.ACTION_ESTABLISH_DIRECTORY, "Establish Directory Access"},
		{EventRes.ACTION_REESTABLISH_DATABASE, "Reestablish Database Access"},
		{EventRes.ACTION_DEVICE_LOCK_OPERATION, "Device Lock Operation"},
		{EventRes.ACTION_REESTABLISH_EMAIL, "Establish Email Connectivity"},
		{EventRes.ACTION_USER_DEVICE_ASSOC, "Change Associated User"},
		{EventRes.ACTION_SEND_APPLICATION, "Send Application"},
		{EventRes.ACTION_INSTALL_APPLICATION, "Install Application"},
		{EventRes.ACTION_UPDATE_APPLICATION, "Update Application"},
		{EventRes.ACTION_PROXY_STAGING_APP, "Queue Application"},
		{EventRes.ACTION_SEND_POLICY, "Send Policy"},
		{EventRes.ACTION_ENFORCE_POLICY, "Enforce Policy"},
		{EventRes.ACTION_RETRIEVAL_PROCESSING, "Copy Retrieved Files"},
		{EventRes.ACTION_COLLECT_INVENTORY, "Collect Inventory"},
		{EventRes.ACTION_RUNNING_TASK, "Execute Task"}
	};

	/**
	 * Returns the shared static array itself; ListResourceBundle reads it when it first builds its
	 * lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	// end of getContents().........................................
}
