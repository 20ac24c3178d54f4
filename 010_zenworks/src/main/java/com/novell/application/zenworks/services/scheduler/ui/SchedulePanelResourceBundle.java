/*
 * Supplies the English text, plus one Font, that the schedule panel dialog looks up by string key
 * through the standard ResourceBundle mechanism. ResourceBundle.getBundle creates this class
 * through its no-argument constructor and asks getContents for the key/value table. A
 * locale-specific sibling such as SchedulePanelResourceBundle_de uses the same keys and supplies
 * values for its locale. For any key that sibling lacks, lookup falls back to this table as the
 * parent bundle. The table is static and final, so all instances share one array of rows. Its
 * values are plain labels, message patterns with numbered placeholders, fragments meant for
 * concatenation, and a Font.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/*******************************************************************************
 * The resource bundle class for the schedule panel dialog. The resource class is used
 * to define multiple languages for the app.
 */

public class SchedulePanelResourceBundle extends ListResourceBundle
{
    /**
     * Left empty but kept public, because ResourceBundle.getBundle builds class-based bundles
     * through a public no-argument constructor. Removing it or narrowing its access would stop
     * this bundle from loading, and the sibling locale bundles could then find no parent for
     * fallback.
     */
    public SchedulePanelResourceBundle()
    {
    }
    
    /**
     * ListResourceBundle calls this to build its key lookup, then answers getString and getObject
     * from that lookup rather than from this method. Label values such as "&Start time:" keep the
     * ampersand in the returned string, so any caller that displays them receives it unchanged and
     * must handle it.
     */
    public Object[][] getContents() 
    {
        // The static array itself is handed back, not a copy, so every instance and every lookup
        // see the same rows. DIALOG_FONT maps to a Font, not a String, so it must be read with
        // getObject; calling getString on it fails with a ClassCastException.
        return contents;
    }

    /**
     * Each row is a key followed by its value. When a key appears twice, the later row wins,
     * because ListResourceBundle stores the rows into a map in order. For example,
     * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "System startup", and the two description keys
     * relisted after the event block resolve to their last sentences. Callers must use keys
     * exactly as spelt here, including SCHEDULE_TYPE_MONHTLY and CHEDULE_TYPE_SPECIFIED_DAYS; a
     * key found nowhere throws MissingResourceException. Leading and trailing spaces in fragments
     * like " duration " and "January " are part of the value. INVALID_REPEAT is a pattern:
     * formatting it with 2 and 30 yields "(2 hours 30 minutes)".
     */
    private static final Object[][] contents = 
    { 
        
        {"ADD", "Add"},
        {"DELETE", "Delete"},
        
        // Error dialog labels
        {"ERROR", "Error"},
        {"WARNING", "Warning"},
	{"INFORMATION", "Information"},
        
        // General buttons
        {"CANCEL", "Cancel"},
        {"CLOSE", "Close"},
        {"HELP", "Help"},
        {"OK", "OK"},
        {"APPLY", "Apply"},

        // Modify record operation
        {"MODIFY", "Modify"},
        
        // Schedule type labels
        {"SCHEDULE_TYPE_EVENT", "Event"},
        {"SCHEDULE_TYPE_DAILY", "Daily"},
        {"SCHEDULE_TYPE_WEEKLY", "Weekly"},
        {"SCHEDULE_TYPE_MONHTLY", "Monthly"},
        {"SCHEDULE_TYPE_YEARLY", "Yearly"},
        {"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Run immediately"},
        {"SCHEDULE_TYPE_RELATIVE", "Relative"},
        {"SCHEDULE_TYPE_TIME", "Time"},
        {"SCHEDULE_TYPE_INTERVAL", "Interval"},
        
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "Package schedule"},
        {"SCHEDULE_TYPE_NONE", "None"},
        {"SCHEDULE_TYPE_NEVER", "Never"},
        {"SCHEDULE_TYPE_ALWAYS", "Always"},
        
        // Schedule types for weekly schedule
        {"CHEDULE_TYPE_SPECIFIED_DAYS", "Specified days"},
        {"SCHEDULE_TYPE_DAY_RANGE", "Range of days"},
        
        // Weekly schedule labels    
        {"LABEL_SELECT_DAY", "Select the day(s) the schedule will activate:"},
        {"LABEL_SUN", "Sun"},
        {"LABEL_MON", "Mon"},
        {"LABEL_TUE", "Tue"},
        {"LABEL_WED", "Wed"},
        {"LABEL_THU", "Thu"},
        {"LABEL_FRI", "Fri"},
        {"LABEL_SAT", "Sat"},
        
        {"LABEL_START_POLICY", "The schedule will activate between the hours of:"},
        {"LABEL_START_TIME", "&Start time:"},
        {"LABEL_DURATION", "Dura&tion:"},
        {"LABEL_END_TIME_DURATION", "&End time:"},
        {"LABEL_RANDOM_DISPATCH", "&Randomly dispatch during time period"},
        {"LABEL_REPEAT_ACTION", "Repeat the action every:"},
        {"LABEL_REPEAT_ACTION_ALT", "Repeat the action ever&y:"},
        {"LABEL_DAYS", "&Days"},
        {"LABEL_HOURS", "Ho&urs"},
        {"LABEL_MINUTES", "&Minutes"},
        {"LABEL_SECONDS", "Se&conds"},
        
        // Yearly schedule labels
        {"LABEL_DAY", "Day"},
        {"LABEL_SELECT_DAY_OF_YEAR", "Select the day of the year you want the schedule to activate"}, 
        {"LABEL_DATE", "&Date: "},
        
        // Monthly schedule labels
        {"LABEL_SELECT_A_DAY", "Select the day of the month the schedule will activate"},    
        {"LABEL_DAY_OF_THE_MONTH", "&Day"},
        {"LABEL_OF_THE_MONTH", "of the &month"},
        {"LABEL_LAST_DAY_OF_THE_MONTH", "&Last day of the month"},
        
        // Event schedule labels
        {"LABEL_RUN_WHEN_EVENT", "This &schedule will activate when the following event happens:"},
        {"LABEL_DESCRIPTON_TITLE", "Description"},
        
        // Relative schedule labels
        {"LABEL_RELATIVE_TIME_TO_RUN", "Relative time to run action:"},
        
        // crontime schedule labels
        {"LABEL_SELECT_A_TIME_TO_RUN", "Select a time to activate this schedule:"},
        
        {"LABEL_ALWAYS_DUE", "Schedule is always due"},
        {"LABEL_NEVER_DUE", "Schedule is never due"},
        {"LABEL_NO_SCHEDULE", "No schedule"},
        {"LABEL_SET_SCHEDULE_IN", "Set schedule in:"},
        {"LABEL_DATE_RANGE", "Date range"},
        {"LABEL_TIME_SELECTED_DATES", "Time for selected dates"},
        {"LABEL_END_TIME", "End time"},
        {"LABEL_SPREAD", "Spread from start time"},
        {"LABEL_SELECT_DATE", "Select date"},
              
        {"LABEL_POLICY_SCHEDULE_TYPE", "Schedule &type: "},    
        {"ADVANCED_SETTING_BUTTON_LABEL", "Ad&vanced Settings..."},
        
        // Event labels
        {"EVENT_USER_LOGIN", "User login"},
        {"EVENT_SCREEN_SAVER", "Screen saver is active"},
        {"EVENT_SYSTEM_SHUTDOWN", "System shutdown"},
        
        {"START_TIME_TITLE", "Start time"},
        {"DURATION_TITLE", "Duration"},    
        {"END_TIME_TITLE", "End time"},
        {"TIME_COLON", ":"},

	{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Scheduler service startup"},
	{"IDS_SCHED_EVENT_USER_LOGIN", "User login"},
	{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "User desktop is sctive"},
	{"IDS_SCHED_EVENT_WS_LOCKED", "Workstation is locked"},
	{"IDS_SCHED_EVENT_WS_UNLOCKED", "Workstation is unlocked"},
	{"IDS_SCHED_EVENT_SCREEN_SAVER", "Screen saver is activated"},
	{"IDS_SCHED_EVENT_USER_LOGOUT", "User logout"},
	{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System shutdown"},
	{"IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld cradle/connect"},

	{"IDS_DESC_EVENT_SERVICE_STARTUP", 
		"Run the action when the scheduler starts up."},
	{"IDS_DESC_EVENT_USER_LOGIN", 
		"Run the action after the user has successully logged in but before the login scripts are executed."},
	{"IDS_DESC_EVENT_DESKTOP_ACTIVE", 
		"Run the action after the login scripts have been completed."},
	{"IDS_DESC_EVENT_WS_LOCKED", 
		"Run the action at the time that the workstation is locked."},
	{"IDS_DESC_EVENT_WS_UNLOCKED", 
		"Run the action at the time that the workstation is unlocked."},
	{"IDS_DESC_EVENT_SCREEN_SAVER", 
		"Run the action when the screen saver is activated."},
	{"IDS_DESC_EVENT_USER_LOGOUT", 
		"Run the action before the user logout is completed."},
	{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", 
		"Run the action after all other applications have successfully closed but before the system shuts down."},
	{"IDS_DESC_EVENT_HANDHELD_SYNC", 
		"Run the action when the handheld connects or is placed in the cradle."},

	{"IDS_SCHED_EVENT_SERVICE_STARTUP", "System startup"},
	{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Run the action before the system shuts down."},
	{"IDS_DESC_EVENT_SERVICE_STARTUP", "Run the action when the system starts up."},
        {"IDS_SCHED_CUSTOM_EVENT", "Custom event"},
	{"IDS_SCHED_CUSTOM_EVENT_ID", "Custom event id"},
	{"IDS_DESC_CUSTOM_EVENT_ID", "User defined event id"},
        {"EVENT_ID_LABEL", "&Event id: "},
        
        {"RUN_EVENT_COLON_STRING", "Run event: "},
        {"RUN_DAILY_COLON_STRING", "Run daily: "},
        {"RUN_WEEKLY_COLON_STRING", "Run weekly: "},
        {"RUN_MONTHLY_COLON_STRING", "Run monthly: "},
        {"RUN_YEARLY_COLON_STRING", "Run yearly: "},
        {"RUN_IMMEDIATELY_COLON_STRING", "Run immediately: "},
        {"RUN_RELATIVE_COLON_STRING", "Run relative: "},
        {"RUN_TIME_COLON_STRING", "Run time: "},
        {"RUN_INTERVAL_COLON_STRING", "Run interval: "},
        {"RUN_ALWAYS_COLON_STRING", "Run always: "},
        {"RUN_NONE_COLON_STRING", "Run none: "},
        {"RUN_NEVER_COLON_STRING", "Run never: "},
        
        {"SUN_STRING", "Su"},
        {"MON_STRING", "M"},
        {"TUE_STRING", "Tu"},
        {"WES_STRING", "W"},
        {"THU_STRING", "Th"},
        {"FRI_STRING", "F"},
        {"SAT_STRING", "Sa"},
        
        {"SUN_FULL_STRING", "Sunday"},
        {"MON_FULL_STRING", "Monday"},
        {"TUE_FULL_STRING", "Tuesday"},
        {"WES_FULL_STRING", "Wednesday"},
        {"THU_FULL_STRING", "Thursday"},
        {"FRI_FULL_STRING", "Friday"},
        {"SAT_FULL_STRING", "Saturday"},

        /* schedule description */
        {"START_AT", "start at "},
        {"SPACE", " "},
        {"DURATION_STRING", " duration "},
        {"PEROID", ", "},
	{"REPEAT_EVERY", " Repeat every "},
        {"ZERO", "0"},

        {"JAN", "January "},
        {"FEB", "February "},
        {"MAR", "March "},
        {"APR", "April "},
        {"MAY", "May "},
        {"JUN", "June "},
        {"JUL", "July "},
        {"AUG", "August "},
        {"SEP", "September "},
        {"OCT", "October "},
        {"NOV", "November "},
        {"DEC", "December "},

        {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},

        {"ADVANCED_SCHEDULE_DIALOG_TITLE", "Advanced Schedule"},

        /* schedule expression display */
        {"POLICY_NOT_ENABLED", "Schedule not enabled"},
        {"DEFAULT_SCHEDULE","Default schedule"},
        {"NO_DAYS_SELECTED", "No days selected"},
        {"RUN_ONCE", "Run once"},
        {"GMT_TIME", "(GMT Time) "},
	{"INVALID_REPEAT", "Please adjust the repeat interval and make sure it is not greater than the duration between the starting and ending time ({0} hours {1} minutes)."}
    };

}
