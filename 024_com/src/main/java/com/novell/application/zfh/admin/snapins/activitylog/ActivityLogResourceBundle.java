package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

/**
 * Strings of the activity log page and its log file dialog, read through activitylog.getString().
 */
public class ActivityLogResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "VIEW_LOG_FILE_DLG_TITLE", "View Log File" },
		{ "LOG_FILE_LABEL", "Log file:" },
		{ "NO_LOG_INFORMATION", "No log information is available." },
		{ "SYSTEM_OBJECT", "System" },
		{ "COLUMN_EVENT_TIME", "Time" },
		{ "COLUMN_EVENT_STATUS", "Status" },
		{ "COLUMN_EVENT_OBJECT", "Object" },
		{ "COLUMN_EVENT_ACTION", "Action" },
	};
}
