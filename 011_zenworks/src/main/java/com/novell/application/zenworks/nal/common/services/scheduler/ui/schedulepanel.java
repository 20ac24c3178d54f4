/*
 * Maps the text of the schedule panel UI to key strings that are looked up in one resource bundle,
 * which is loaded once when the class is first used. Callers pass one of the public key constants
 * to getString, or to getObject for values that are not strings, and get back the text for the
 * default locale. Neither method returns null for an absent key: each prints the key and throws an
 * unchecked AdminError instead. There is no instance state, and the class needs no set-up or call
 * order.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Contains SchedulerPanel ResourceBundle error code, and resource value strings
 */
public class schedulepanel {
	//values
	public static final String NAME = new String("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel");
	
	/**
	 * Loaded once during class initialization, using the JVM default locale and the normal
	 * ResourceBundle fallback to the base bundle. If no matching bundle exists, getBundle throws
	 * MissingResourceException at that point, so the first use of any member of this class fails
	 * rather than either lookup method. Changing the default locale later has no effect on this
	 * already-loaded bundle.
	 */
	static final ResourceBundle res =
	    ResourceBundle.getBundle("com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulePanelResourceBundle");

	/**
	 * Error code passed to AdminError by both lookup methods when a key has no entry in the
	 * bundle.
	 */
	private static final int MISSING_RESOURCE = 1;
	
	//Constants
	public static final String ADD = "ADD";
	/**
	 * Most constants below hold their own name as their value, so a constant and its bundle key
	 * read the same. Renaming a value without renaming the matching bundle entry makes that lookup
	 * throw.
	 */
	public static final String DELETE = "DELETE"; 
	
	/**
	 * Generic dialog and button keys: message severities and the usual dialog actions.
	 */
	public static final String ERROR = "ERROR";
	public static final String WARNING = "WARNING";
	public static final String INFORMATION = "INFORMATION";
	public static final String OK = "OK";
	public static final String CANCEL = "CANCEL";
	public static final String APPLY = "APPLY";
	public static final String HELP = "HELP";
	public static final String CLOSE = "CLOSE";

	public static final String MODIFY = "MODIFY";

	//Following constants are for Schedule Type 
	public static final String SCHEDULE_TYPE_EVENT ="SCHEDULE_TYPE_EVENT";
	/**
	 * Keys for each kind of schedule. Some values are not spelled the same as their constant
	 * names, and the bundle entries must match the values exactly, not the names.
	 */
	public static final String SCHEDULE_TYPE_DAILY = "SCHEDULE_TYPE_DAILY";
	public static final String SCHEDULE_TYPE_WEEKLY = "SCHEDULE_TYPE_WEEKLY";
	public static final String SCHEDULE_TYPE_MONTHLY = "SCHEDULE_TYPE_MONHTLY";
	public static final String SCHEDULE_TYPE_YEARLY = "SCHEDULE_TYPE_YEARLY";
	public static final String SCHEDULE_TYPE_RUN_IMMEDIATELY = "SCHEDULE_TYPE_RUN_IMMEDIATELY";
	public static final String SCHEDULE_TYPE_RELATIVE = "SCHEDULE_TYPE_RELATIVE";
	public static final String SCHEDULE_TYPE_TIME = "SCHEDULE_TYPE_TIME";
	public static final String SCHEDULE_TYPE_INTERVAL = "SCHEDULE_TYPE_INTERVAL";
	public static final String SCHEDULE_TYPE_DEFAULT_PACKAGE = "SCHEDULE_TYPE_DEFAULT_PACKAGE";
	public static final String SCHEDULE_TYPE_NONE = "SCHEDULE_TYPE_NONE";
	public static final String SCHEDULE_TYPE_NEVER = "SCHEDULE_TYPE_NEVER";
	public static final String SCHEDULE_TYPE_ALWAYS = "SCHEDULE_TYPE_ALWAYS";
	public static final String SCHEDULE_TYPE_SPECIFIED_DAYS = "CHEDULE_TYPE_SPECIFIED_DAYS";
	public static final String SCHEDULE_TYPE_DAY_RANGE = "SCHEDULE_TYPE_DAY_RANGE";

	//Following constants are for Schedule tab panels & buttons
	public static final String LABEL_SELECT_DAY = "LABEL_SELECT_DAY";
	/**
	 * Keys for the day-of-week check boxes, followed by keys for the labels on the start,
	 * duration, repeat, day, date and due-state panels.
	 */
	public static final String LABEL_SUN = "LABEL_SUN";
	public static final String LABEL_MON = "LABEL_MON";
	public static final String LABEL_TUE = "LABEL_TUE";
	public static final String LABEL_WED = "LABEL_WED";
	public static final String LABEL_THU = "LABEL_THU";
	public static final String LABEL_FRI = "LABEL_FRI";
	public static final String LABEL_SAT = "LABEL_SAT";
	public static final String LABEL_START_POLICY = "LABEL_START_POLICY";
	public static final String LABEL_START_TIME = "LABEL_START_TIME";
	public static final String LABEL_DURATION = "LABEL_DURATION";
	public static final String LABEL_END_TIME_DURATION = "LABEL_END_TIME_DURATION";
	public static final String LABEL_RANDOM_DISPATCH = "LABEL_RANDOM_DISPATCH";
	public static final String LABEL_REPEAT_ACTION = "LABEL_REPEAT_ACTION";
	public static final String LABEL_DAYS = "LABEL_DAYS";
	public static final String LABEL_HOURS = "LABEL_HOURS";
	public static final String LABEL_MINUTES = "LABEL_MINUTES";
	public static final String LABEL_SECONDS = "LABEL_SECONDS";
	public static final String LABEL_DAY = "LABEL_DAY";
	public static final String LABEL_SELECT_DAY_OF_YEAR = "LABEL_SELECT_DAY_OF_YEAR";
	public static final String LABEL_DATE = "LABEL_DATE";
	public static final String LABEL_SELECT_A_DAY = "LABEL_SELECT_A_DAY";
	public static final String LABEL_DAY_OF_THE_MONTH = "LABEL_DAY_OF_THE_MONTH";
	public static final String LABEL_OF_THE_MONTH = "LABEL_OF_THE_MONTH"; 
	public static final String LABEL_LAST_DAY_OF_THE_MONTH = "LABEL_LAST_DAY_OF_THE_MONTH";
	public static final String LABEL_RUN_WHEN_EVENT = "LABEL_RUN_WHEN_EVENT";
	public static final String LABEL_DESCRIPTON_TITLE = "LABEL_DESCRIPTON_TITLE";
	public static final String LABEL_RELATIVE_TIME_TO_RUN = "LABEL_RELATIVE_TIME_TO_RUN";
	public static final String LABEL_SELECT_A_TIME_TO_RUN = "LABEL_SELECT_A_TIME_TO_RUN";
	public static final String LABEL_ALWAYS_DUE = "LABEL_ALWAYS_DUE";
	public static final String LABEL_NEVER_DUE = "LABEL_NEVER_DUE";
	public static final String LABEL_NO_SCHEDULE = "LABEL_NO_SCHEDULE";
	public static final String LABEL_SET_SCHEDULE_IN = "LABEL_SET_SCHEDULE_IN";
	public static final String LABEL_DATE_RANGE = "LABEL_DATE_RANGE";
	public static final String LABEL_TIME_SELECTED_DATES = "LABEL_TIME_SELECTED_DATES";
	public static final String LABEL_END_TIME = "LABEL_END_TIME";
	public static final String LABEL_SPREAD = "LABEL_SPREAD";
	public static final String LABEL_SELECT_DATE = "LABEL_SELECT_DATE";
	
	/**
	 * Control identifier keys rather than visible label text; they are resolved through the same
	 * bundle as every other key.
	 */
	public static final String ID_StartDate = "ID_StartDate";
	public static final String ID_EndDate = "ID_EndDate";
	public static final String ID_TimeSelectedRange = "ID_TimeSelectedRange";
	public static final String ID_S_preadStartTime ="ID_S_preadStartTime";
	public static final String ID__UseSchedInGmtAllClients = "ID__UseSchedInGmtAllClients";
	public static final String ID_ScheduleRunImmediate = "ID_ScheduleRunImmediate";
	
	//Following constants are for Advanced Settings
	public static final String LABEL_POLICY_SCHEDULE_TYPE = "LABEL_POLICY_SCHEDULE_TYPE";
	public static final String ADVANCED_SETTING_BUTTON_LABEL = "ADVANCED_SETTING_BUTTON_LABEL";
	
	/**
	 * Event names offered where a schedule runs on an event instead of a time.
	 */
	public static final String EVENT_USER_LOGIN = "EVENT_USER_LOGIN";
	public static final String EVENT_SCREEN_SAVER = "EVENT_SCREEN_SAVER";
	public static final String EVENT_SYSTEM_SHUTDOWN = "EVENT_SYSTEM_SHUTDOWN";
		
	/**
	 * Keys for the custom event choice, its description and the label beside its event ID field.
	 */
	public static final String IDS_SCHED_CUSTOM_EVENT ="IDS_SCHED_CUSTOM_EVENT";
	public static final String IDS_SCHED_CUSTOM_EVENT_ID ="IDS_SCHED_CUSTOM_EVENT_ID";
	public static final String IDS_DESC_CUSTOM_EVENT_ID ="IDS_DESC_CUSTOM_EVENT_ID";
	public static final String EVENT_ID_LABEL = "EVENT_ID_LABEL";
	
	/**
	 * Titles for the start time, duration and end time groups; TIME_COLON below is a separate key
	 * for the time separator text.
	 */
	public static final String START_TIME_TITLE = "START_TIME_TITLE";
	public static final String DURATION_TITLE = "DURATION_TITLE";
	public static final String END_TIME_TITLE = "END_TIME_TITLE";
	
	/**
	 * Resolved through the bundle like any other key, so the separator text can differ by locale.
	 */
	public static final String TIME_COLON = "TIME_COLON";
	
	/**
	 * Display names for each predefined event; each has a description key with a matching suffix
	 * in the next group.
	 */
	public static final String IDS_SCHED_EVENT_SERVICE_STARTUP = "IDS_SCHED_EVENT_SERVICE_STARTUP";
	public static final String IDS_SCHED_EVENT_USER_LOGIN = "IDS_SCHED_EVENT_USER_LOGIN";
	public static final String IDS_SCHED_EVENT_DESKTOP_ACTIVE ="IDS_SCHED_EVENT_DESKTOP_ACTIVE";
	public static final String IDS_SCHED_EVENT_WS_LOCKED ="IDS_SCHED_EVENT_WS_LOCKED";
	public static final String IDS_SCHED_EVENT_WS_UNLOCKED ="IDS_SCHED_EVENT_WS_UNLOCKED";
	public static final String IDS_SCHED_EVENT_SCREEN_SAVER = "IDS_SCHED_EVENT_SCREEN_SAVER";
	public static final String IDS_SCHED_EVENT_USER_LOGOUT = "IDS_SCHED_EVENT_USER_LOGOUT";
	public static final String IDS_SCHED_EVENT_SYSTEM_SHUTDOWN = "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN";
	
	/**
	 * Description keys that pair one-to-one with the event name keys above, e.g.
	 * IDS_SCHED_EVENT_WS_LOCKED with IDS_DESC_EVENT_WS_LOCKED.
	 */
	public static final String IDS_DESC_EVENT_SERVICE_STARTUP = "IDS_DESC_EVENT_SERVICE_STARTUP";
	public static final String IDS_DESC_EVENT_USER_LOGIN = "IDS_DESC_EVENT_USER_LOGIN";
	public static final String IDS_DESC_EVENT_DESKTOP_ACTIVE ="IDS_DESC_EVENT_DESKTOP_ACTIVE";
	public static final String IDS_DESC_EVENT_WS_LOCKED ="IDS_DESC_EVENT_WS_LOCKED";
	public static final String IDS_DESC_EVENT_WS_UNLOCKED ="IDS_DESC_EVENT_WS_UNLOCKED";
	public static final String IDS_DESC_EVENT_SCREEN_SAVER = "IDS_DESC_EVENT_SCREEN_SAVER";
	public static final String IDS_DESC_EVENT_USER_LOGOUT = "IDS_DESC_EVENT_USER_LOGOUT";
	public static final String IDS_DESC_EVENT_SYSTEM_SHUTDOWN = "IDS_DESC_EVENT_SYSTEM_SHUTDOWN";
	
	/**
	 * These three constants reuse the values of the service startup and system shutdown keys, so
	 * they read the same bundle entries as those constants.
	 */
	public static final String IDS_SCHED_EVENT_SYSTEM_STARTUP ="IDS_SCHED_EVENT_SERVICE_STARTUP";
	public static final String IDS_DESC_EVENT_SYSTEM_STARTUP="IDS_DESC_EVENT_SERVICE_STARTUP";
	public static final String IDS_DESC_EVENT_SYSTEM_SERVER_SHUTDOWN="IDS_DESC_EVENT_SYSTEM_SHUTDOWN";

	/**
	 * Prefix keys for each schedule type when a schedule is described in text.
	 */
	public static final String RUN_EVENT_COLON_STRING = "RUN_EVENT_COLON_STRING";
	public static final String RUN_DAILY_COLON_STRING = "RUN_DAILY_COLON_STRING";
	public static final String RUN_WEEKLY_COLON_STRING = "RUN_WEEKLY_COLON_STRING";
	public static final String RUN_MONTHLY_COLON_STRING = "RUN_MONTHLY_COLON_STRING";
	public static final String RUN_YEARLY_COLON_STRING = "RUN_YEARLY_COLON_STRING" ;
	public static final String RUN_IMMEDIATELY_COLON_STRING = "RUN_IMMEDIATELY_COLON_STRING";
	public static final String RUN_RELATIVE_COLON_STRING = "RUN_RELATIVE_COLON_STRING";
	public static final String RUN_TIME_COLON_STRING = "RUN_TIME_COLON_STRING";
	public static final String RUN_INTERVAL_COLON_STRING = "RUN_INTERVAL_COLON_STRING";
	public static final String RUN_NONE_COLON_STRING = "RUN_NONE_COLON_STRING";
	
	/**
	 * Short and full day-name keys, in order from Sunday to Saturday.
	 */
	public static final String SUN_STRING = "SUN_STRING";
	public static final String MON_STRING = "MON_STRING";
	public static final String TUE_STRING = "TUE_STRING";
	public static final String WES_STRING = "WES_STRING";
	public static final String THU_STRING = "THU_STRING";
	public static final String FRI_STRING = "FRI_STRING";
	public static final String SAT_STRING = "SAT_STRING";
	public static final String SUN_FULL_STRING = "SUN_FULL_STRING";
	public static final String MON_FULL_STRING = "MON_FULL_STRING";
	public static final String TUE_FULL_STRING = "TUE_FULL_STRING";
	public static final String WES_FULL_STRING = "WES_FULL_STRING";
	public static final String THU_FULL_STRING = "THU_FULL_STRING";
	public static final String FRI_FULL_STRING = "FRI_FULL_STRING";
	public static final String SAT_FULL_STRING = "SAT_FULL_STRING";

	/**
	 * Parts used to build a schedule description, such as the start time, the separator and the
	 * duration text.
	 */
	public static final String START_AT = "START_AT";
	public static final String SPACE = "SPACE";
	public static final String DURATION_STRING = "DURATION_STRING";

	/**
	 * Keys for the period and repeat-interval wording.
	 */
	public static final String PEROID = "PEROID";
	public static final String REPEAT_EVERY = "REPEAT_EVERY";

	/**
	 * Bundle key for the zero text, not the number zero.
	 */
	public static final String ZERO = "ZERO";
	
	/**
	 * Month name keys, January through December.
	 */
	public static final String JAN = "JAN";
	public static final String FEB = "FEB";
	public static final String MAR = "MAR";
	public static final String APR = "APR";
	public static final String MAY = "MAY";
	public static final String JUN = "JUN";
	public static final String JUL = "JUL";
	public static final String AUG = "AUG";
	public static final String SEP = "SEP";
	public static final String OCT = "OCT";
	public static final String NOV = "NOV";
	public static final String DEC = "DEC";

	/**
	 * Looked up like any other key; a font value of a type other than String has to be read with
	 * getObject, since getString fails on it.
	 */
	public static final String DIALOG_FONT = "DIALOG_FONT";
	public static final String ADVANCED_SCHEDULE_DIALOG_TITLE =	"ADVANCED_SCHEDULE_DIALOG_TITLE";

	/**
	 * Message keys for a policy that is not enabled, a default schedule, no selected days and a
	 * single run.
	 */
	public static final String POLICY_NOT_ENABLED = "POLICY_NOT_ENABLED";
	public static final String DEFAULT_SCHEDULE = "DEFAULT_SCHEDULE";
	public static final String NO_DAYS_SELECTED ="NO_DAYS_SELECTED";
	public static final String RUN_ONCE = "RUN_ONCE";

	 
	
	/**
	 * Description: Gets a resource String for a Key from the 
	 * resource bundle.
	 */
	public static String getString(String key) 	{
		// Only a missing key is handled here. A null key, or an entry whose value is not a String,
		// makes the bundle throw its own exception, which passes straight through to the caller.
		try {
			// Searches the bundle chosen at class load and then its parents, so a key found only
			// in the base bundle still resolves.
			return res.getString(key);
  	 	} 
  	 	catch (MissingResourceException e) {
			// Logs the key that failed, since the AdminError thrown next does not include it.
			System.out.println("Couldn't find resource for key: " + key);
			// AdminError is thrown with no throws clause, so it is unchecked, and callers do not
			// have to catch it. The panel name in it is fixed and is not the key that was looked
			// up.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.schedule.ui.schedulepanel");
		}
	}
 	
	/**
	 * Description: gets a resource Object for a resource key from the resource
	 * bundle.
	 */
	public static Object getObject(String objKey) {
		// Same handling as getString, but the value may be of any type, and the caller casts it to
		// the type it needs.
		try {
			// Returns the bundle value exactly as stored; a missing key never becomes a null
			// return.
			return res.getObject(objKey);
	  	 } catch (MissingResourceException e) {
			// Prints the failed key before throwing, matching getString.
			System.out.println("Couldn't find resource for key: " + objKey);
			// Uses the same error code and fixed panel name as getString, so the two lookup
			// failures look the same to callers.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.schedule.ui.schedulepanel");
		}
	}

}
