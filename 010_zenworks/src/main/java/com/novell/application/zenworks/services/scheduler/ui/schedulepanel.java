/*
 * Loads one schedule-panel ResourceBundle when the class is initialised and exposes it through
 * three static lookups: getString for text, getObject for any stored value, and getFormattedString
 * for MessageFormat patterns with inserted values. The public String constants are the names that
 * callers pass to these lookups, along with command, severity and button identifiers. Every lookup
 * reads the same shared final bundle. A missing key becomes an AdminError with reason code
 * MISSING_RESOURCE.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.admin.common.exceptions.AdminError;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class to contain the global symbols used by UI classes for resource bundles, command identifiers, various
 * string constants etc.
 */
public class schedulepanel
   {
/**
 * name of this class
 */

   public static final String NAME = new String("com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel"); 

/**
 * the message catalog for the schedule panel
 */
   final static ResourceBundle res;

   /**
    * Runs once, before any lookup can run. If getBundle throws here, the class fails to
    * initialise, and every later use of the class fails too.
    */
   static
      {
      // getBundle resolves against the default locale at class-load time. Because res is final and
      // set only here, a later change of the default locale does not change the strings these
      // lookups return.
      res = ResourceBundle.getBundle("com.novell.application.zenworks.services.scheduler.ui.SchedulePanelResourceBundle"); 
      }
   
   // error messages

   /**
    * a requested key does not exist in the resource bundle
    */
   private static final int MISSING_RESOURCE = 1;

// Commands
   public static final String ADD = "ADD";
   /**
    * ADD and DELETE are plain identifier strings. Nothing in this class looks them up in the
    * bundle.
    */
   public static final String DELETE = "DELETE";

/**
 * String representations of severity
 */
   public static final String ERROR = "ERROR";
   /**
    * The three severity identifiers are distinct values, so a caller can compare a severity with
    * equals.
    */
   public static final String WARNING = "WARNING";
   public static final String INFORMATION = "INFORMATION";

   /**
    * String representations of buttons
    */
   public static final String OK = "OK";
   /**
    * The button identifiers are bundle key names. A caller that wants the localized caption for a
    * button passes one of them to getString.
    */
   public static final String CANCEL = "CANCEL";
   public static final String APPLY = "APPLY";
   public static final String HELP = "HELP";
   public static final String CLOSE = "CLOSE";
   public static final String MODIFY = "MODIFY";

   /**
    * String for schedules
    */
   public static final String SCHEDULE_TYPE_EVENT = "SCHEDULE_TYPE_EVENT";
   /**
    * Each schedule-type constant is a key name. The localized text comes from getString, so two
    * constants with different values read different bundle entries.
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
   
   /**
    * Dialog label key names. Passing any of them to getString needs a matching entry in the
    * bundle, or the lookup throws AdminError.
    */
   public static final String LABEL_SELECT_DAY = "LABEL_SELECT_DAY";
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
   public static final String LABEL_REPEAT_ACTION_ALT = "LABEL_REPEAT_ACTION_ALT";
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
   public static final String LABEL_POLICY_SCHEDULE_TYPE = "LABEL_POLICY_SCHEDULE_TYPE";    
   public static final String ADVANCED_SETTING_BUTTON_LABEL = "ADVANCED_SETTING_BUTTON_LABEL";    


  	/**
  	 * These event keys are separate strings from the IDS_SCHED_EVENT_ keys further down.
  	 * EVENT_USER_LOGIN and IDS_SCHED_EVENT_USER_LOGIN therefore read two different bundle entries.
  	 */
  	public static final String EVENT_USER_LOGIN = "EVENT_USER_LOGIN";
	public static final String EVENT_SCREEN_SAVER = "EVENT_SCREEN_SAVER";
	public static final String EVENT_SYSTEM_SHUTDOWN = "EVENT_SYSTEM_SHUTDOWN";

	/**
	 * The custom-event keys follow the same IDS_SCHED_ and IDS_DESC_ naming used by the built-in
	 * events below.
	 */
	public static final String IDS_SCHED_CUSTOM_EVENT = "IDS_SCHED_CUSTOM_EVENT";
	public static final String IDS_SCHED_CUSTOM_EVENT_ID = "IDS_SCHED_CUSTOM_EVENT_ID";
	public static final String IDS_DESC_CUSTOM_EVENT_ID = "IDS_DESC_CUSTOM_EVENT_ID";
	public static final String EVENT_ID_LABEL = "EVENT_ID_LABEL";
	public static final String START_TIME_TITLE = "START_TIME_TITLE";
	public static final String DURATION_TITLE = "DURATION_TITLE";
	public static final String END_TIME_TITLE = "END_TIME_TITLE";
	public static final String TIME_COLON = "TIME_COLON";


	// Events
	public static final String IDS_SCHED_EVENT_SERVICE_STARTUP 	= "IDS_SCHED_EVENT_SERVICE_STARTUP";
	/**
	 * Each IDS_SCHED_EVENT_ key has a partner IDS_DESC_EVENT_ key with the same suffix. For
	 * example, IDS_SCHED_EVENT_USER_LOGIN pairs with IDS_DESC_EVENT_USER_LOGIN.
	 */
	public static final String IDS_SCHED_EVENT_USER_LOGIN 		= "IDS_SCHED_EVENT_USER_LOGIN";
	public static final String IDS_SCHED_EVENT_DESKTOP_ACTIVE 	= "IDS_SCHED_EVENT_DESKTOP_ACTIVE";
	public static final String IDS_SCHED_EVENT_WS_LOCKED 		= "IDS_SCHED_EVENT_WS_LOCKED";
	public static final String IDS_SCHED_EVENT_WS_UNLOCKED 		= "IDS_SCHED_EVENT_WS_UNLOCKED";
	public static final String IDS_SCHED_EVENT_SCREEN_SAVER 	= "IDS_SCHED_EVENT_SCREEN_SAVER";
	public static final String IDS_SCHED_EVENT_USER_LOGOUT 		= "IDS_SCHED_EVENT_USER_LOGOUT";
	public static final String IDS_SCHED_EVENT_SYSTEM_SHUTDOWN 	= "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN";
	public static final String IDS_SCHED_EVENT_HANDHELD_SYNC 	= "IDS_SCHED_EVENT_HANDHELD_SYNC";

	public static final String IDS_DESC_EVENT_SERVICE_STARTUP 	= "IDS_DESC_EVENT_SERVICE_STARTUP";
	public static final String IDS_DESC_EVENT_USER_LOGIN 		= "IDS_DESC_EVENT_USER_LOGIN";
	public static final String IDS_DESC_EVENT_DESKTOP_ACTIVE 	= "IDS_DESC_EVENT_DESKTOP_ACTIVE";
	public static final String IDS_DESC_EVENT_WS_LOCKED 		= "IDS_DESC_EVENT_WS_LOCKED";
	public static final String IDS_DESC_EVENT_WS_UNLOCKED 		= "IDS_DESC_EVENT_WS_UNLOCKED";
	public static final String IDS_DESC_EVENT_SCREEN_SAVER 		= "IDS_DESC_EVENT_SCREEN_SAVER";
	public static final String IDS_DESC_EVENT_USER_LOGOUT 		= "IDS_DESC_EVENT_USER_LOGOUT";
	public static final String IDS_DESC_EVENT_SYSTEM_SHUTDOWN 	= "IDS_DESC_EVENT_SYSTEM_SHUTDOWN";
	public static final String IDS_DESC_EVENT_HANDHELD_SYNC 	= "IDS_DESC_EVENT_HANDHELD_SYNC";

	// System event aliases that reuse the keys above
	public static final String IDS_SCHED_EVENT_SYSTEM_STARTUP 	= "IDS_SCHED_EVENT_SERVICE_STARTUP";
	/**
	 * These aliases hold the same key text as existing constants.
	 * getString(IDS_DESC_EVENT_SYSTEM_STARTUP) reads the IDS_DESC_EVENT_SERVICE_STARTUP entry, and
	 * IDS_DESC_EVENT_SYSTEM_SERVER_SHUTDOWN reads IDS_DESC_EVENT_SYSTEM_SHUTDOWN, so no separate
	 * bundle entries are needed.
	 */
	public static final String IDS_DESC_EVENT_SYSTEM_STARTUP 	= "IDS_DESC_EVENT_SERVICE_STARTUP";
	public static final String IDS_DESC_EVENT_SYSTEM_SERVER_SHUTDOWN = "IDS_DESC_EVENT_SYSTEM_SHUTDOWN";

	/**
	 * One RUN_..._COLON_STRING key exists for each of twelve schedule kinds, from event to never.
	 */
	public static final String RUN_EVENT_COLON_STRING = "RUN_EVENT_COLON_STRING";  
	public static final String RUN_DAILY_COLON_STRING = "RUN_DAILY_COLON_STRING";   
	public static final String RUN_WEEKLY_COLON_STRING = "RUN_WEEKLY_COLON_STRING";   
	public static final String RUN_MONTHLY_COLON_STRING = "RUN_MONTHLY_COLON_STRING";   
	public static final String RUN_YEARLY_COLON_STRING = "RUN_YEARLY_COLON_STRING";   
	public static final String RUN_IMMEDIATELY_COLON_STRING = "RUN_IMMEDIATELY_COLON_STRING";  
	public static final String RUN_RELATIVE_COLON_STRING = "RUN_RELATIVE_COLON_STRING";  
	public static final String RUN_TIME_COLON_STRING = "RUN_TIME_COLON_STRING";   
	public static final String RUN_INTERVAL_COLON_STRING = "RUN_INTERVAL_COLON_STRING";   
	public static final String RUN_ALWAYS_COLON_STRING = "RUN_ALWAYS_COLON_STRING";   
	public static final String RUN_NONE_COLON_STRING = "RUN_NONE_COLON_STRING";   
	public static final String RUN_NEVER_COLON_STRING = "RUN_NEVER_COLON_STRING";   

	// Day names
	public static final String SUN_STRING = "SUN_STRING";   
	/**
	 * The short day-name keys come in Sunday-to-Saturday order. Each has a _FULL_ counterpart with
	 * the same prefix.
	 */
	public static final String MON_STRING = "MON_STRING";   
	public static final String TUE_STRING = "TUE_STRING";   
	public static final String WES_STRING = "WES_STRING";   
	public static final String THU_STRING = "THU_STRING";   
	public static final String FRI_STRING = "FRI_STRING";   
	public static final String SAT_STRING = "SAT_STRING";  
	/**
	 * These are the full-length day-name keys. They use the same prefixes as the short forms
	 * above, including WES.
	 */
	public static final String SUN_FULL_STRING = "SUN_FULL_STRING";   
	public static final String MON_FULL_STRING = "MON_FULL_STRING";   
	public static final String TUE_FULL_STRING = "TUE_FULL_STRING";   
	public static final String WES_FULL_STRING = "WES_FULL_STRING";   
	public static final String THU_FULL_STRING = "THU_FULL_STRING";   
	public static final String FRI_FULL_STRING = "FRI_FULL_STRING";   
	public static final String SAT_FULL_STRING = "SAT_FULL_STRING";

	public static final String START_AT = "START_AT";

	/**
	 * SPACE holds a key name, not a blank character. The actual text comes from getString(SPACE).
	 */
	public static final String SPACE = "SPACE";

	public static final String DURATION_STRING = "DURATION_STRING";
	public static final String PEROID = "PEROID";   
	public static final String REPEAT_EVERY = "REPEAT_EVERY";
	/**
	 * ZERO likewise holds a key name and not a digit.
	 */
	public static final String ZERO = "ZERO";  

	/**
	 * There are twelve month keys, one per month from January to December.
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
	 * Use getObject rather than getString for any of these keys whose bundle entry is not a
	 * String. getString would throw ClassCastException for such an entry.
	 */
	public static final String DIALOG_FONT = "DIALOG_FONT";   
	public static final String ADVANCED_SCHEDULE_DIALOG_TITLE = "ADVANCED_SCHEDULE_DIALOG_TITLE";
	public static final String POLICY_NOT_ENABLED = "POLICY_NOT_ENABLED";
	public static final String DEFAULT_SCHEDULE = "DEFAULT_SCHEDULE";  
	public static final String NO_DAYS_SELECTED = "NO_DAYS_SELECTED";   
	public static final String RUN_ONCE = "RUN_ONCE";  
	public static final String GMT_TIME = "GMT_TIME";  
	public static final String INVALID_REPEAT = "INVALID_REPEAT";  
		  /**
    * <code>
    * public String getString (String key)
  	 * </code>
    * This method allows to get a string from the resource bundle.
	 * @param key the key of the string to return
	 * @return the string if the key exists in the resource bundle, otherwise, throws an exception.
	 * @exception com.novell.admin.common.exceptions.AdminError will be thrown if the key does not exist in the resource bundle. Some of the reason codes are:
	 * <ul><li>MISSING_RESOURCE (1),</ul>
    */

   public static String getString(String key)
      {
      // Only MissingResourceException is caught. A null key or a non-String value raises its own
      // exception straight to the caller. AdminError needs no throws clause, so it is unchecked
      // and callers are not forced to handle it.
      try 
      	{
         // The result is exactly the bundle's stored text for key, with no formatting applied. Any
         // {0}-style placeholders are returned unchanged.
         return res.getString(key);}
      catch (MissingResourceException e) 
      	{
         // The missing key is printed to standard output before the error is thrown. The key is
         // therefore recorded even if the caller swallows the AdminError.
         System.out.println( "Couldn't find resource for key: "+ key );
         // The key is not stored in the error; only reason code MISSING_RESOURCE (1) and a fixed
         // class-name string are. The printed line above is the only record of which key was
         // missing.
         throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.schedule.ui.schedulepanel");
      	}
   	}

   /**
    * getObject returns the stored value without casting it. This makes it the lookup to use for
    * entries whose value is not a String. The caller must cast the result to the type it expects.
    */
   public static Object getObject( String objKey )
      {
      try 
      	{
         return res.getObject(objKey);
      	}
      catch (MissingResourceException e) 
      	{
         // Missing keys are handled the same way as in getString: the key is printed first, then
         // an AdminError is thrown.
         System.out.println( "Couldn't find resource for key: "+ objKey );
         throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.schedule.ui.schedulepanel");
      	}
   	}

   /**
    * getFormattedString reads a pattern from the bundle and substitutes insert[0], insert[1] and
    * so on for {0}, {1} and so on. For example, the pattern "{0} of {1}" with insert {"3","7"}
    * gives "3 of 7".
    */
   public static String getFormattedString(String key, String[] insert)
   {
      try
      {
         // The String array is passed as MessageFormat's argument array. With fewer inserts than
         // placeholders, the extra placeholders stay literal: "{0} of {1}" with {"3"} gives "3 of
         // {1}". A malformed pattern throws IllegalArgumentException, which is not caught here.
         return MessageFormat.format(res.getString(key), insert);
      }
      catch (MissingResourceException e)
      {
         // Unlike the other two lookups, this path prints nothing before throwing. A missing
         // pattern key leaves no record of the key itself.
         throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.common.schedule.ui.schedulepanel");
      }
   }

}
   

   
   

 
/* end of schedulepanel */
