/*
 * Supplies the English schedule strings that schedule classes look up by key to build their
 * toString text. Entries such as the daily and yearly ones hold caret placeholders that callers
 * replace with real dates and times, so those markers must stay in any edited text.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 *  This ResourceBundle is used to load all of the top level UI strings.
 */
public class ScheduleResourceBundle extends ListResourceBundle
{
	/**
	 * Keys are the names used in code, such as STR_YEARLY_SCHEDULE with its ^Date, ^Begin and ^End
	 * markers. Renaming a key breaks every lookup that uses the old name.
	 */
	static private final Object[][] contents = { 
	{"STR_ALWAYS_SCHEDULE", "Run Always: "},
	{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"}, 
	{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"}, 
	{"STR_NEVER_SCHEDULE", "Run Never: "},
	{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"}, 
	{"STR_NTH_DAY_OF_MONTH", "Day ^Num of the month" }, 
	{"STR_LAST_DAY_OF_MONTH", "Last day of the month" },
	{"STR_RANDOMLY_DISPATCH", " (Randomly dispatch during time period)"},
	{"TIME_COLON", ":"},
	{"PEROID" , ", "},
	{"REPEAT_EVERY" , " Repeat every "},
	{"ZERO" , "0"},
	{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
	{"RUN_EVENT_COLON_STRING", "Run Event: "},
	{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System Shutdown"},
	{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "System Startup"},
	{"IDS_SCHED_CUSTOM_EVENT", "Custom Event - "},
	{"RUN_IMMEDIATELY_COLON_STRING", "Run Immediately: "},
	{"DAYS", "Day(s)"},
    {"SPACE", " "},
	{"RUN_INTERVAL_COLON_STRING", "Run Interval: "},
	{"RUN_TIME_COLON_STRING", "Run Time: "},
	{"RUN_NONE_COLON_STRING", "Run None: "},
	{"RUN_RELATIVE_COLON_STRING", "Run Relative: "}
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
