/*
 * Looks up display text for the schedule classes, which call getString with the key constants
 * below. The bundle is loaded once, when the class is first used, and each lookup reads from it. A
 * missing key is printed to standard output and then raised as an AdminError, so callers get an
 * exception rather than null or an empty string.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Res {

	public static final String NAME = 
	  new String("com.novell.application.zenworks.services.scheduler.schedule.Res");

	/**
	 * Loaded for the default locale during class initialization; if the bundle cannot be found,
	 * getBundle throws, and the class cannot be initialized.
	 */
	static final ResourceBundle res = 
	  ResourceBundle.getBundle("com.novell.application.zenworks.services.scheduler.schedule.ScheduleResourceBundle");

  /**
   * Error code passed to AdminError along with NAME whenever a key is missing.
   */
  private static final int MISSING_RESOURCE = 1;

  /** Used for resource keys. */
	public static final String STR_ALWAYS_SCHEDULE           = "STR_ALWAYS_SCHEDULE";
	public static final String STR_DAILY_SCHEDULE            = "STR_DAILY_SCHEDULE";
	public static final String STR_DAILY_SCHEDULE_NO_INT     = "STR_DAILY_SCHEDULE_NO_INT";
	public static final String STR_DAILY_SCHEDULE_NONE       = "STR_DAILY_SCHEDULE_NONE";
	public static final String STR_WEEKLY_SCHEDULE           = "STR_WEEKLY_SCHEDULE";
	public static final String STR_WEEKLY_SCHEDULE_NO_INT    = "STR_WEEKLY_SCHEDULE_NO_INT";
	public static final String STR_MONTHLY_SCHEDULE          = "STR_MONTHLY_SCHEDULE";
	public static final String STR_MONTHLY_SCHEDULE_NO_INT   = "STR_MONTHLY_SCHEDULE_NO_INT";
	public static final String STR_NEVER_SCHEDULE            = "STR_NEVER_SCHEDULE";
	public static final String STR_YEARLY_SCHEDULE           = "STR_YEARLY_SCHEDULE";
	public static final String STR_YEARLY_SCHEDULE_NO_INT    = "STR_YEARLY_SCHEDULE_NO_INT";
	public static final String STR_NTH_DAY_OF_MONTH          = "STR_NTH_DAY_OF_MONTH";
	public static final String STR_LAST_DAY_OF_MONTH         = "STR_LAST_DAY_OF_MONTH";
	public static final String STR_RANDOMLY_DISPATCH         = "STR_RANDOMLY_DISPATCH";
	public static final String PEROID                        = "PEROID";
	public static final String REPEAT_EVERY                  = "REPEAT_EVERY";
	public static final String ZERO                          = "ZERO";
	public static final String TIME_COLON                    = "TIME_COLON";
  public static final String DEFAULT_PACKAGE_SCHEDULE      = "DEFAULT_PACKAGE_SCHEDULE";
  public static final String RUN_EVENT_COLON_STRING        = "RUN_EVENT_COLON_STRING";
  public static final String IDS_SCHED_EVENT_SYSTEM_SHUTDOWN = 
    "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN";
  public static final String IDS_SCHED_EVENT_SYSTEM_STARTUP = 
    "IDS_SCHED_EVENT_SYSTEM_STARTUP";
  public static final String IDS_SCHED_EVENT_HANDHELD_SYNC = 
    "IDS_SCHED_EVENT_HANDHELD_SYNC";
  public static final String IDS_SCHED_CUSTOM_EVENT = 
    "IDS_SCHED_CUSTOM_EVENT";
  public static final String RUN_IMMEDIATELY_COLON_STRING = 
    "RUN_IMMEDIATELY_COLON_STRING";
  public static final String DAYS                = "DAYS";
  public static final String SPACE               = "SPACE";
  public static final String RUN_INTERVAL_COLON_STRING = 
    "RUN_INTERVAL_COLON_STRING";
  public static final String RUN_TIME_COLON_STRING = 
    "RUN_TIME_COLON_STRING";
  public static final String RUN_NONE_COLON_STRING = 
    "RUN_NONE_COLON_STRING";
  public static final String RUN_RELATIVE_COLON_STRING =
    "RUN_RELATIVE_COLON_STRING"; 

	/**
	 * ResourceBundle.getString also throws ClassCastException when the value is not a String; that
	 * exception is not caught here and reaches the caller.
	 */
	public static String getString(String key) {
		try {
			return res.getString(key);
		}
		catch (MissingResourceException x) {
			System.out.println("Couldn't find resource for key: " + key);
			throw new AdminError(MISSING_RESOURCE, NAME);
		}
	}

	/**
	 * Returns the value of any type under the key, so callers cast it themselves; a missing key
	 * fails the same way as in getString.
	 */
	public static Object getObject(String objKey) {
		try {
			return res.getObject(objKey); 
		}
		catch (MissingResourceException x) {
			System.out.println("Couldn't find resource for key: " + objKey);
			throw new AdminError(MISSING_RESOURCE, NAME);
			}
	}
}
