/*
 * Supplies the English scheduler display text as key/value pairs: ResourceBundle.getBundle loads
 * this class by its base name, and ListResourceBundle answers each getString or getObject call
 * from the array returned by getContents.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * With no locale suffix this is the base bundle, so it serves any locale without its own class and
 * any key a suffixed class leaves out.
 */
public class ScheduleResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// ListResourceBundle reads this array once, on the first lookup, and builds its
		// key-to-value map from it.
		return contents;
	}

	/**
	 * Each row is a key and then its text, and a null in either slot makes that first lookup throw
	 * NullPointerException. Tokens such as ^Days, ^Begin, ^End, ^Date and ^Num, and the trailing
	 * spaces, are stored as part of the text.
	 */
	static private final Object[][] contents =
	{
		{ "STR_ALWAYS_SCHEDULE",		"Run always: "},
		{ "STR_DAILY_SCHEDULE", 		"Run daily: ^Days from ^Begin to ^End"},
		{ "STR_DAILY_SCHEDULE_NO_INT", 	"Run daily: ^Days"},
		{ "STR_DAILY_SCHEDULE_NONE",	"Run daily: no days selected"},
		{ "STR_WEEKLY_SCHEDULE",		"Run weekly: ^Days from ^Begin to ^End"},
		{ "STR_WEEKLY_SCHEDULE_NO_INT",	"Run weekly: ^Days"},
		{ "STR_MONTHLY_SCHEDULE",		"Run monthly: ^Days from ^Begin to ^End"},
		{ "STR_MONTHLY_SCHEDULE_NO_INT","Run monthly: ^Days"},
		{ "STR_NEVER_SCHEDULE",			"Run never: "},
		{ "STR_YEARLY_SCHEDULE",		"Run yearly: ^Date from ^Begin to ^End"},
		{ "STR_YEARLY_SCHEDULE_NO_INT",	"Run yearly: ^Date"},
		{ "STR_NTH_DAY_OF_MONTH",		"day ^Num of the month"},
		{ "STR_LAST_DAY_OF_MONTH",		"last day of the month"},
		{ "STR_RANDOMLY_DISPATCH",		" (randomly dispatch during time period)"},
		{ "TIME_COLON",					":"},
		{ "PEROID",						", "},
		{ "REPEAT_EVERY",				" repeat every "},
		{ "ZERO",						"0"},
		{ "DEFAULT_PACKAGE_SCHEDULE",	"Run default package schedule: "},
		{ "RUN_EVENT_COLON_STRING",     "Run event: "},
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System shutdown" },
		{ "IDS_SCHED_EVENT_SYSTEM_STARTUP", "System startup" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld cradle/connect" },
		{ "IDS_SCHED_CUSTOM_EVENT", "Custom event - " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "Run immediately: " },
		{ "DAYS",						"Day(s)" },
		{ "SPACE",						" " },
		{ "RUN_INTERVAL_COLON_STRING", "Run interval: " },
		{ "RUN_TIME_COLON_STRING", "Run time: " },
		{ "RUN_NONE_COLON_STRING", "Run none: "},
		{ "RUN_RELATIVE_COLON_STRING", "Run relative: "},
	};
}
