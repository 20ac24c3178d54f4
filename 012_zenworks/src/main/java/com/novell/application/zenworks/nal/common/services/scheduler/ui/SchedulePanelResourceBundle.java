/*
 * Provides the English texts for the schedule editing panels, all keyed by string. They cover
 * button captions, schedule-type names, field labels, event names with their descriptions, short
 * and full day names, month names and summary fragments, plus one Font object. Callers get the
 * bundle through ResourceBundle and read text with getString and the font with getObject. Every
 * entry lives in one static array that getContents hands to ListResourceBundle, which builds its
 * lookup table from it.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;

/**
 * ListResourceBundle supplies the lookup, key enumeration and parent fallback, so this subclass
 * only provides data. Keys match exactly and case-sensitively, so callers must use the spellings
 * as they appear in the array, such as SCHEDULE_TYPE_MONHTLY, CHEDULE_TYPE_SPECIFIED_DAYS,
 * WES_STRING and PEROID. A key found neither here nor in a parent makes getString throw
 * MissingResourceException.
 */
public class SchedulePanelResourceBundle extends java.util.ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this when it builds its lookup map, putting each pair in under its
	 * first element. When a key repeats, the later pair overwrites the earlier one, so
	 * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "System Startup" and not "Scheduler Service
	 * Startup". A null key or value in the array makes that load fail with NullPointerException,
	 * and a key that is not a String fails with ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so every call hands back the same rows, in the
		// same order.
		return contents;
	}
    
	/**
	 * Most values are Strings read with getString. DIALOG_FONT holds a bold 12-point Dialog Font,
	 * built once when the class initializes and shared by every reader. Read it with getObject and
	 * cast it, because getString throws ClassCastException on a non-String value. Leading or
	 * trailing spaces are part of START_AT, DURATION_STRING, REPEAT_EVERY, SPACE, PEROID and each
	 * month name. For example, "start at " keeps a gap before whatever text follows it. The & in
	 * labels such as A&dd and De&lete is stored text that getString returns unchanged.
	 */
	private static final Object[][] contents = {
					{"ADD"							, "A&dd"},
					{"DELETE"						, "De&lete"},
					{"ERROR"						, "Error"},
					{"WARNING"						, "Warning"},
					{"INFORMATION"					, "Information"},					
					{"CANCEL"						, "Cancel"},
					{"CLOSE"						, "Close"},
					{"HELP"							, "Help"},					
					{"OK"							, "OK"},
					{"APPLY"						, "Apply"},
					{"MODIFY"						, "Modify"},

					{"SCHEDULE_TYPE_EVENT"				, "Event"},
					{"SCHEDULE_TYPE_DAILY"				, "Daily"},
					{"SCHEDULE_TYPE_WEEKLY"				, "Weekly"},
					{"SCHEDULE_TYPE_MONHTLY"			, "Monthly"},
					{"SCHEDULE_TYPE_YEARLY"				, "Yearly"},
					{"SCHEDULE_TYPE_RUN_IMMEDIATELY"	, "Run Immediately"},
					{"SCHEDULE_TYPE_RELATIVE"			, "Relative"},
					{"SCHEDULE_TYPE_TIME"				, "Time"},
					{"SCHEDULE_TYPE_INTERVAL"			, "Interval"},
					{"SCHEDULE_TYPE_DEFAULT_PACKAGE"	, "Package Schedule"},
					{"SCHEDULE_TYPE_NONE"				, "None"},
					{"SCHEDULE_TYPE_NEVER"				, "Never"},
					{"SCHEDULE_TYPE_ALWAYS"				, "Always"},
					{"CHEDULE_TYPE_SPECIFIED_DAYS"		, "Specified days"},
					{"SCHEDULE_TYPE_DAY_RANGE" 			, "Range of days"},
					{"LABEL_SELECT_DAY"					, "Select the day(s) the schedule will activate:"},
					{"LABEL_SUN"						, "Sun"},
					{"LABEL_MON"						, "Mon"},
					{"LABEL_TUE"						, "Tue"},
					{"LABEL_WED"						, "Wed"},
					{"LABEL_THU"						, "Thu"},					
					{"LABEL_FRI"						, "Fri"},
					{"LABEL_SAT"						, "Sat"},
					{"LABEL_START_POLICY"  				, "The schedule will activate between the hours of:"},
					{"LABEL_START_TIME"					, "Start Time:"},
					{"LABEL_DURATION"					, "Duration:"},
					{"LABEL_END_TIME_DURATION"			, "End Time:"},
					{"LABEL_RANDOM_DISPATCH"			, "Randomly dispatch during time period"},
					{"LABEL_REPEAT_ACTION"				, "Repeat the action every:"},
					{"LABEL_DAYS"						, "Days"},
					{"LABEL_HOURS" 						, "Hours"},
					{"LABEL_MINUTES"					, "Minutes"},
					{"LABEL_SECONDS" 					, "Seconds"},
					{"LABEL_DAY"						, "Day"},
					{"LABEL_SELECT_DAY_OF_YEAR"			, "Select the day of the year you want the schedule to activate"},
					{"LABEL_DATE" 						, "Date: " },
					{"LABEL_SELECT_A_DAY" 				, "Select the day of the month the schedule will activate"},
					{"LABEL_DAY_OF_THE_MONTH" 			,"Day"},
					{"LABEL_OF_THE_MONTH"				,"of the month"},
					{"LABEL_LAST_DAY_OF_THE_MONTH"      ,"Last day of the month"},
					{"LABEL_RUN_WHEN_EVENT"  			, "This schedule will activate when the following event happens:"},
					{"LABEL_DESCRIPTON_TITLE"			, "Description"},
					{"LABEL_RELATIVE_TIME_TO_RUN"		,"Relative time to run action:"},
					{"LABEL_SELECT_A_TIME_TO_RUN"		,"Select a time to activate this schedule:"},			
					{"LABEL_ALWAYS_DUE" 				,"Schedule is always due"},
					{"LABEL_NEVER_DUE" 					,"Schedule is never due"},
					{"LABEL_NO_SCHEDULE"				,"No Schedule"},
					{"LABEL_SET_SCHEDULE_IN"			,"Set Schedule In:"},
					{"LABEL_DATE_RANGE" 				,"Date Range"},
					{"LABEL_TIME_SELECTED_DATES"		, "Time for selected dates"},
					{"LABEL_END_TIME"					, "End Time"},
					{"LABEL_SPREAD"						, "&Spread from start time"},
					{"LABEL_SELECT_DATE"				, "Select Date"},
					{"ID_StartDate"						, "Start Date"},
					{"ID_EndDate"                       , "End Date"},
					{"ID_TimeSelectedRange"				, "Time for selected range"},
					{"ID_S_preadStartTime"				, "S&pread from start time (in Minutes)" },
					{"ID__UseSchedInGmtAllClients"		,"&Use this schedule in GMT for all clients" },
					{"ID_ScheduleRunImmediate"			,"Schedule will run immediately"},
					{"LABEL_POLICY_SCHEDULE_TYPE"		,"Schedule Type: " },
					{"ADVANCED_SETTING_BUTTON_LABEL"	,"Ad&vanced Settings..."},
					{"EVENT_USER_LOGIN"					,"User Login" },
					{"EVENT_SCREEN_SAVER"				,"Screen Saver is Active"},
					{"EVENT_SYSTEM_SHUTDOWN"			,"System Shutdown"},
					{"START_TIME_TITLE"					,"Start Time" },
					{"DURATION_TITLE"					,"Duration"},
					{"END_TIME_TITLE"					,"End Time"},
					{"TIME_COLON"						,":" },
					{"IDS_SCHED_EVENT_SERVICE_STARTUP"	,"Scheduler Service Startup"},
					{"IDS_SCHED_EVENT_USER_LOGIN"		,"User Login"},
					{"IDS_SCHED_EVENT_DESKTOP_ACTIVE"	,"User Desktop is Active"},
					{"IDS_SCHED_EVENT_WS_LOCKED"		,"Workstation is Locked"},
					{"IDS_SCHED_EVENT_WS_UNLOCKED"		,"Workstation is Unlocked"},
					{"IDS_SCHED_EVENT_SCREEN_SAVER" 	,"Screen Saver is Activated"},
					{"IDS_SCHED_EVENT_USER_LOGOUT"		,"User Logout"},
					{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"	,"System Shutdown"},
					{"IDS_DESC_EVENT_SERVICE_STARTUP"	,"Run the action when the Scheduler starts up."},
					{"IDS_DESC_EVENT_USER_LOGIN"		,"Run the action after the user has successully logged in but before the login scripts are executed."},
					{"IDS_DESC_EVENT_DESKTOP_ACTIVE"	, "Runs the action after the login scripts have been completed."},
					{"IDS_DESC_EVENT_WS_LOCKED"			, "Run the action at the time that the workstation is locked."},
					{"IDS_DESC_EVENT_WS_UNLOCKED"		, "Run the action at the time that the workstation is unlocked."},
					{"IDS_DESC_EVENT_SCREEN_SAVER"		, "Run the action when the screen saver is activated." },
					{"IDS_DESC_EVENT_USER_LOGOUT"		, "Run the action before the user logout is completed."},
					{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN"	, "Run the action after all other applications have successfully closed but before the system shuts down."},
					// These replace the earlier entries with the same keys.
					{"IDS_SCHED_EVENT_SERVICE_STARTUP"	, "System Startup"},
					{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN"	, "Run the action before the system shuts down."},
					{"IDS_DESC_EVENT_SERVICE_STARTUP"	, "Run the action when the system starts up."},
					{"IDS_SCHED_CUSTOM_EVENT"			, "Custom Event"},
					{"IDS_SCHED_CUSTOM_EVENT_ID"		, "Custom Event ID"},
					{"IDS_DESC_CUSTOM_EVENT_ID"			, "User defined Event ID"},
					{"EVENT_ID_LABEL"					, "Event ID: "},
					{"RUN_EVENT_COLON_STRING"			, "Run Event: "},
					{"RUN_DAILY_COLON_STRING"			, "Run Daily: "},
					{"RUN_WEEKLY_COLON_STRING"			, "Run Weekly: "},
					{"RUN_MONTHLY_COLON_STRING"			, "Run Monthly: "},
					{"RUN_YEARLY_COLON_STRING"			, "Run Yearly: "},
					{"RUN_IMMEDIATELY_COLON_STRING" 	, "Run Immediately: "},
					{"RUN_RELATIVE_COLON_STRING"		, "Run Relative: "},
					{"RUN_TIME_COLON_STRING"			, "Run Time: "},
					{"RUN_INTERVAL_COLON_STRING"		, "Run Interval: "},
					{"RUN_NONE_COLON_STRING"  			, "Run None: "},
					{"SUN_STRING"						, "Su"},
					{"MON_STRING"						, "M"},
					{"TUE_STRING"						, "Tu"},
					{"WES_STRING"						, "W"},
					{"THU_STRING"						, "Th"},
					{"FRI_STRING"						, "F"},
					{"SAT_STRING"						, "Sa"},					
					{"SUN_FULL_STRING"					, "Sunday"},
					{"MON_FULL_STRING"					, "Monday"},
					{"TUE_FULL_STRING"					, "Tuesday"},
					{"WES_FULL_STRING"					, "Wednesday"},
					{"THU_FULL_STRING"					, "Thursday"},
					{"FRI_FULL_STRING"					, "Friday"},
					{"SAT_FULL_STRING"					, "Saturday"},					
                    {"START_AT"                         , "start at "},
					{"SPACE"							, " "},
					{"DURATION_STRING"					, " duration "},
					{"PEROID"							, ", "},
					{"REPEAT_EVERY"						, " Repeat every "},
					{"ZERO"								, "0"},
					{"JAN"								, "January "},
					{"FEB"								, "February "},
					{"MAR"								, "March "},
					{"APR"								, "April "},
					{"MAY"								, "May "},
					{"JUN"								, "June "},
					{"JUL"								, "July "},
					{"AUG"								, "August "},
					{"SEP"								, "September "},
					{"OCT"								, "October "},
					{"NOV"								, "November "},
					{"DEC"								, "December "},		
					{"DIALOG_FONT"                      , new Font("Dialog", Font.BOLD, 12)},
					{"ADVANCED_SCHEDULE_DIALOG_TITLE"   , "Advanced Schedule"},
                    {"POLICY_NOT_ENABLED"               , "Schedule not enabled"},
                    {"DEFAULT_SCHEDULE"                 ,"Default Schedule"},
                    {"NO_DAYS_SELECTED"                 ,"No days selected"},
                    {"RUN_ONCE"                         ,"Run once"}
        };
}
