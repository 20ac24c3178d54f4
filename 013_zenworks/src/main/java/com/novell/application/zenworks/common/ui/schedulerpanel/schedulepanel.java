/*
 * Gives the scheduler panel UI one static source of localized text: a fixed set of key constants
 * and two lookups that read them from a single resource bundle loaded once when the class
 * initializes. Callers pass one of the constants to getString or getObject. A key the bundle lacks
 * comes back as an AdminError rather than a MissingResourceException. There is no instance state,
 * and every caller shares the one bundle.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Wrapper to the "SchedulePanelResourceBundle" resource bundle.
 */
public class schedulepanel {

    /**
     * Package name used as the prefix of the bundle base name. Because it is built with new
     * String, it is not a compile-time constant: other classes read it at run time instead of
     * inlining it, and an identity comparison with the same literal is false.
     */
    public static final String NAME = new String("com.novell.application.zenworks.common.ui.schedulerpanel");
    /**
     * Loaded once during class initialization, using the default locale at that moment, so later
     * locale changes are not picked up. If no bundle with this base name can be found, getBundle
     * throws during class initialization. The first use of any member here then fails with an
     * initialization error, not an AdminError.
     */
    static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".SchedulePanelResourceBundle"); //NOTRANS
    /**
     * Error code handed to AdminError by both lookups; it is the only code this class raises.
     */
    private static final int MISSING_RESOURCE = 1;

    /**
     * Each constant below holds the bundle key itself and is meant to be passed to getString. The
     * lookup uses the value, not the constant's name, so changing a value means changing the
     * matching bundle entry as well.
     */
    public static final String ADD = "ADD"; //NOTRANS
    public static final String DELETE = "DELETE";
    public static final String ERROR = "ERROR";
    public static final String WARNING = "WARNING";
    public static final String INFORMATION = "INFORMATION";
    public static final String OK = "OK";
    public static final String CANCEL = "CANCEL";
    public static final String APPLY = "APPLY";
    public static final String HELP = "HELP";
    public static final String CLOSE = "CLOSE";
    public static final String SCHEDULE_TYPE_EVENT = "SCHEDULE_TYPE_EVENT";
    public static final String SCHEDULE_TYPE_DAILY = "SCHEDULE_TYPE_DAILY";
    public static final String SCHEDULE_TYPE_WEEKLY = "SCHEDULE_TYPE_WEEKLY";
    /**
     * The bundle entry must match this value's exact spelling, because the value is what gets
     * looked up, not the constant's name.
     */
    public static final String SCHEDULE_TYPE_MONTHLY = "SCHEDULE_TYPE_MONHTLY"; //NOTRANS
    public static final String SCHEDULE_TYPE_YEARLY = "SCHEDULE_TYPE_YEARLY"; //NOTRANS
    public static final String SCHEDULE_TYPE_RUN_IMMEDIATELY = "SCHEDULE_TYPE_RUN_IMMEDIATELY"; //NOTRANS
    public static final String SCHEDULE_TYPE_RELATIVE = "SCHEDULE_TYPE_RELATIVE"; //NOTRANS
    public static final String SCHEDULE_TYPE_TIME = "SCHEDULE_TYPE_TIME"; //NOTRANS
    public static final String SCHEDULE_TYPE_INTERVAL = "SCHEDULE_TYPE_INTERVAL"; //NOTRANS
    public static final String SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE = "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE"; //NOTRANS
    public static final String SCHEDULE_TYPE_NONE = "SCHEDULE_TYPE_NONE"; //NOTRANS
    public static final String LABEL_SELECT_DAY = "LABEL_SELECT_DAY"; //NOTRANS
    public static final String LABEL_SUN = "LABEL_SUN"; //NOTRANS
    public static final String LABEL_MON = "LABEL_MON"; //NOTRANS
    public static final String LABEL_TUE = "LABEL_TUE"; //NOTRANS
    public static final String LABEL_WED = "LABEL_WED"; //NOTRANS
    public static final String LABEL_THU = "LABEL_THU"; //NOTRANS
    public static final String LABEL_FRI = "LABEL_FRI"; //NOTRANS
    public static final String LABEL_SAT = "LABEL_SAT"; //NOTRANS
    public static final String LABEL_START_POLICY = "LABEL_START_POLICY"; //NOTRANS
    public static final String LABEL_START_TIME = "LABEL_START_TIME"; //NOTRANS
    public static final String LABEL_DURATION = "LABEL_DURATION"; //NOTRANS
    public static final String LABEL_RANDOM_DISPATCH = "LABEL_RANDOM_DISPATCH"; //NOTRANS
    public static final String LABEL_REPEAT_ACTION = "LABEL_REPEAT_ACTION"; //NOTRANS
    public static final String LABEL_DAYS = "LABEL_DAYS"; //NOTRANS
    public static final String LABEL_HOURS = "LABEL_HOURS"; //NOTRANS
    public static final String LABEL_MINUTES = "LABEL_MINUTES"; //NOTRANS
    public static final String LABEL_SECONDS = "LABEL_SECONDS"; //NOTRANS
    public static final String LABEL_DAY = "LABEL_DAY"; //NOTRANS
    public static final String LABEL_SELECT_DAY_OF_YEAR = "LABEL_SELECT_DAY_OF_YEAR"; //NOTRANS
    public static final String LABEL_DATE = "LABEL_DATE"; //NOTRANS
    public static final String LABEL_SELECT_A_DAY = "LABEL_SELECT_A_DAY"; //NOTRANS
    public static final String LABEL_DAY_OF_THE_MONTH = "LABEL_DAY_OF_THE_MONTH"; //NOTRANS
    public static final String DISPLAY_DAY_OF_THE_MONTH = "DISPLAY_DAY_OF_THE_MONTH"; //NOTRANS
    public static final String LABEL_OF_THE_MONTH = "LABEL_OF_THE_MONTH"; //NOTRANS
    public static final String LABEL_LAST_DAY_OF_THE_MONTH = "LABEL_LAST_DAY_OF_THE_MONTH"; //NOTRANS
    public static final String DISPLAY_LAST_DAY_OF_THE_MONTH = "DISPLAY_LAST_DAY_OF_THE_MONTH"; //NOTRANS
    public static final String LABEL_RUN_WHEN_EVENT = "LABEL_RUN_WHEN_EVENT"; //NOTRANS
    public static final String LABEL_DESCRIPTON_TITLE = "LABEL_DESCRIPTON_TITLE"; //NOTRANS
    public static final String LABEL_RELATIVE_TIME_TO_RUN = "LABEL_RELATIVE_TIME_TO_RUN"; //NOTRANS
    public static final String LABEL_SELECT_A_TIME_TO_RUN = "LABEL_SELECT_A_TIME_TO_RUN"; //NOTRANS
    public static final String LABEL_POLICY_SCHEDULE_TYPE = "LABEL_POLICY_SCHEDULE_TYPE"; //NOTRANS
    public static final String ADVANCED_SETTING_BUTTON_LABEL = "ADVANCED_SETTING_BUTTON_LABEL"; //NOTRANS
    public static final String EVENT_USER_LOGIN = "EVENT_USER_LOGIN"; //NOTRANS
    public static final String EVENT_SCREEN_SAVER = "EVENT_SCREEN_SAVER"; //NOTRANS
    public static final String EVENT_SYSTEM_SHUTDOWN = "EVENT_SYSTEM_SHUTDOWN"; //NOTRANS

    public static final String START_TIME_TITLE = "START_TIME_TITLE"; //NOTRANS
    public static final String DURATION_TITLE = "DURATION_TITLE"; //NOTRANS
    public static final String TIME_COLON = "TIME_COLON"; //NOTRANS
    
    //Description tags for the events supported in ZEN.
    public static final String IDS_SCHED_EVENT_SERVICE_STARTUP = "IDS_SCHED_EVENT_SERVICE_STARTUP"; //NOTRANS
    public static final String IDS_SCHED_EVENT_USER_LOGIN = "IDS_SCHED_EVENT_USER_LOGIN"; //NOTRANS
    public static final String IDS_SCHED_EVENT_DESKTOP_ACTIVE = "IDS_SCHED_EVENT_DESKTOP_ACTIVE"; //NOTRANS
    public static final String IDS_SCHED_EVENT_WS_LOCKED = "IDS_SCHED_EVENT_WS_LOCKED"; //NOTRANS
    public static final String IDS_SCHED_EVENT_WS_UNLOCKED = "IDS_SCHED_EVENT_WS_UNLOCKED"; //NOTRANS
    public static final String IDS_SCHED_EVENT_SCREEN_SAVER = "IDS_SCHED_EVENT_SCREEN_SAVER"; //NOTRANS
    public static final String IDS_SCHED_EVENT_USER_LOGOUT = "IDS_SCHED_EVENT_USER_LOGOUT"; //NOTRANS
    public static final String IDS_SCHED_EVENT_SYSTEM_SHUTDOWN = "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"; //NOTRANS
   
    /**
     * Description keys that pair one to one, by suffix, with the IDS_SCHED_EVENT keys above.
     */
    public static final String IDS_DESC_EVENT_SERVICE_STARTUP = "IDS_DESC_EVENT_SERVICE_STARTUP"; //NOTRANS
    public static final String IDS_DESC_EVENT_USER_LOGIN = "IDS_DESC_EVENT_USER_LOGIN"; //NOTRANS
    public static final String IDS_DESC_EVENT_DESKTOP_ACTIVE = "IDS_DESC_EVENT_DESKTOP_ACTIVE"; //NOTRANS
    public static final String IDS_DESC_EVENT_WS_LOCKED = "IDS_DESC_EVENT_WS_LOCKED"; //NOTRANS
    public static final String IDS_DESC_EVENT_WS_UNLOCKED = "IDS_DESC_EVENT_WS_UNLOCKED"; //NOTRANS
    public static final String IDS_DESC_EVENT_SCREEN_SAVER = "IDS_DESC_EVENT_SCREEN_SAVER"; //NOTRANS
    public static final String IDS_DESC_EVENT_USER_LOGOUT = "IDS_DESC_EVENT_USER_LOGOUT"; //NOTRANS
    public static final String IDS_DESC_EVENT_SYSTEM_SHUTDOWN = "IDS_DESC_EVENT_SYSTEM_SHUTDOWN"; //NOTRANS
   
    // Aliases that map onto the service startup / system shutdown keys above.
    public static final String IDS_SCHED_EVENT_SYSTEM_STARTUP = "IDS_SCHED_EVENT_SERVICE_STARTUP"; //NOTRANS
    /**
     * Holds the same key text as IDS_DESC_EVENT_SERVICE_STARTUP, so both constants return
     * identical text, and editing that one bundle entry changes both.
     */
    public static final String IDS_DESC_EVENT_SYSTEM_STARTUP = "IDS_DESC_EVENT_SERVICE_STARTUP";
    /**
     * Resolves through the same bundle entry as IDS_DESC_EVENT_SYSTEM_SHUTDOWN, so the two always
     * yield the same text.
     */
    public static final String IDS_DESC_EVENT_SYSTEM_SERVER_SHUTDOWN = "IDS_DESC_EVENT_SYSTEM_SHUTDOWN";
    /**
     * Unlike the three constants above, this key is shared with no other constant, so it needs its
     * own entry in the bundle.
     */
    public static final String IDS_SCHED_EVENT_SYSTEM_UNKNOWN = "IDS_SCHED_EVENT_SYSTEM_UNKNOWN";

    public static final String RUN_EVENT_COLON_STRING = "RUN_EVENT_COLON_STRING"; //NOTRANS
    public static final String RUN_DAILY_COLON_STRING = "RUN_DAILY_COLON_STRING"; //NOTRANS
    public static final String RUN_WEEKLY_COLON_STRING = "RUN_WEEKLY_COLON_STRING"; //NOTRANS
    public static final String RUN_MONTHLY_COLON_STRING = "RUN_MONTHLY_COLON_STRING"; //NOTRANS
    public static final String RUN_YEARLY_COLON_STRING = "RUN_YEARLY_COLON_STRING"; //NOTRANS
    public static final String RUN_IMMEDIATELY_COLON_STRING = "RUN_IMMEDIATELY_COLON_STRING"; //NOTRANS
    public static final String RUN_RELATIVE_COLON_STRING = "RUN_RELATIVE_COLON_STRING"; //NOTRANS
    public static final String RUN_TIME_COLON_STRING = "RUN_TIME_COLON_STRING"; //NOTRANS
    public static final String RUN_INTERVAL_COLON_STRING = "RUN_INTERVAL_COLON_STRING"; //NOTRANS
    public static final String RUN_NONE_COLON_STRING = "RUN_NONE_COLON_STRING"; //NOTRANS
    public static final String SUN_STRING = "SUN_STRING"; //NOTRANS
    public static final String MON_STRING = "MON_STRING"; //NOTRANS
    public static final String TUE_STRING = "TUE_STRING"; //NOTRANS
    /**
     * As with every key here, the value is the lookup key, so the bundle must contain WES_STRING
     * and WES_FULL_STRING spelled exactly so.
     */
    public static final String WES_STRING = "WES_STRING"; //NOTRANS
    public static final String THU_STRING = "THU_STRING"; //NOTRANS
    public static final String FRI_STRING = "FRI_STRING"; //NOTRANS
    public static final String SAT_STRING = "SAT_STRING"; //NOTRANS
    public static final String SUN_FULL_STRING = "SUN_FULL_STRING"; //NOTRANS
    public static final String MON_FULL_STRING = "MON_FULL_STRING"; //NOTRANS
    public static final String TUE_FULL_STRING = "TUE_FULL_STRING"; //NOTRANS
    public static final String WES_FULL_STRING = "WES_FULL_STRING"; //NOTRANS
    public static final String THU_FULL_STRING = "THU_FULL_STRING"; //NOTRANS
    public static final String FRI_FULL_STRING = "FRI_FULL_STRING"; //NOTRANS
    public static final String SAT_FULL_STRING = "SAT_FULL_STRING"; //NOTRANS
    public static final String START_AT = "START_AT"; //NOTRANS
    public static final String SPACE = "SPACE"; //NOTRANS
    public static final String DURATION_STRING = "DURATION_STRING"; //NOTRANS
    public static final String PEROID = "PEROID"; //NOTRANS
    public static final String REPEAT_EVERY = "REPEAT_EVERY"; //NOTRANS
    public static final String ZERO = "ZERO"; //NOTRANS
    public static final String JAN = "JAN"; //NOTRANS
    public static final String FEB = "FEB"; //NOTRANS
    public static final String MAR = "MAR"; //NOTRANS
    public static final String APR = "APR"; //NOTRANS
    public static final String MAY = "MAY"; //NOTRANS
    public static final String JUN = "JUN"; //NOTRANS
    public static final String JUL = "JUL"; //NOTRANS
    public static final String AUG = "AUG"; //NOTRANS
    public static final String SEP = "SEP"; //NOTRANS
    public static final String OCT = "OCT"; //NOTRANS
    public static final String NOV = "NOV"; //NOTRANS
    public static final String DEC = "DEC"; //NOTRANS
    /**
     * getObject returns whatever the bundle stores under a key such as this one. getString works
     * only if the stored value is a String, because ResourceBundle.getString casts the value, and
     * a ClassCastException is not caught below.
     */
    public static final String DIALOG_FONT = "DIALOG_FONT"; //NOTRANS
    public static final String ADVANCED_SCHEDULE_DIALOG_TITLE = "ADVANCED_SCHEDULE_DIALOG_TITLE"; //NOTRANS
    public static final String POLICY_NOT_ENABLED = "POLICY_NOT_ENABLED"; //NOTRANS
    public static final String DEFAULT_SCHEDULE = "DEFAULT_SCHEDULE"; //NOTRANS
    public static final String NO_DAYS_SELECTED = "NO_DAYS_SELECTED"; //NOTRANS
    public static final String RUN_ONCE = "RUN_ONCE"; //NOTRANS
    
	/**
	 * Returns the localized text for key by delegating to the shared bundle. A null key makes
	 * ResourceBundle throw a NullPointerException, which passes through unchanged; only a missing
	 * key is translated.
	 */
	public static String getString(String key)
	{
		try
		{
			// ResourceBundle searches the locale's parent chain before giving up. A key present
			// only in the base bundle therefore still resolves for a more specific locale.
			return res.getString(key);
		}
		catch(MissingResourceException e)
		{
			// The caught exception is not passed on, so the missing key's name is not carried in
			// the error; only the code and this class's qualified name are. AdminError must be
			// unchecked, since the method declares no throws clause.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.schedulerpanel.schedulepanel");
		}

	}
	/**
	 * Same lookup as getString for values that need not be strings. The result is returned as
	 * Object, so callers cast it to the type the bundle stores under that key.
	 */
	public static Object getObject(String objKey)
	{

		try{
	        // A wrong cast happens in the caller, not here; this line only fetches the value,
	        // walking the same parent chain as getString.
	        return res.getObject(objKey); 
	    }
	    catch(MissingResourceException e)
	    {
	        // Raises the same code and text as getString, so a caller handling the AdminError
	        // cannot tell which of the two lookups failed, or which key was missing.
	        throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.ui.schedulerpanel.schedulepanel");
	    }
	}        
}
