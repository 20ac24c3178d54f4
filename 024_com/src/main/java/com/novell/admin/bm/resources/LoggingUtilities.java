/*
 * Gives static access to the logging resource bundle without throwing on missing keys. The bundle
 * is loaded once at class initialization, and the public constants name its keys. getObject
 * returns null and getString returns an empty string when a key is absent. Any other failure
 * propagates to the caller.
 */
package com.novell.admin.bm.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LoggingUtilities
{
  /**
   * new String makes NAME a distinct object from the equal literal, so compare it with equals, not
   * ==.
   */
  public final static String   NAME = new String( "com.novell.admin.bm.resources" );  //$NON-NLS-1$

  /**
   * The bundle is loaded once for the default locale. If the base bundle is missing, class
   * initialization fails and every later use of the class fails too.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.bm.resources.LoggingResourceBundle");  //$NON-NLS-1$

  private static final int MISSING_RESOURCE = 1;

  /**
   * Each constant's value is its own name and serves as a key for getString or getObject. It must
   * match a key in LoggingResourceBundle exactly.
   */
  public static final String OK_LABEL = "OK_LABEL";
  public static final String CANCEL_LABEL = "CANCEL_LABEL";
  public static final String HELP_LABEL = "HELP_LABEL";
  public static final String LOGGING_TABNAME = "LOGGING_TABNAME";
  public static final String ENABLE_TEXT_LOGGING_TITLE = "ENABLE_TEXT_LOGGING_TITLE";
  public static final String LOGFILE_DIRECTORY_LABEL = "LOGFILE_DIRECTORY_LABEL";
  public static final String DEFAULT_LOGFILE_DIRECTORY = "DEFAULT_LOGFILE_DIRECTORY";
  public static final String LOGFILE_DIRECTORY_BUTTON_LABEL = "LOGFILE_DIRECTORY_BUTTON_LABEL";
  public static final String LOGCACHE_BUFFERSIZE_LABEL = "LOGCACHE_BUFFERSIZE_LABEL";
  public static final String LOGCACHE_BUFFER_DEFAULT_VALUE = "LOGCACHE_BUFFER_DEFAULT_VALUE";
  public static final String LOGCACHE_BUFFER_VALUE = "LOGCACHE_BUFFER_VALUE";
  public static final String DATE_AND_TIME_LABEL = "DATE_AND_TIME_LABEL";
  public static final String DATE_AND_TIME_COMBO_DEFAULT_MENU = "DATE_AND_TIME_COMBO_DEFAULT_MENU";
  public static final String DATE_AND_TIME_COMBO_MENU_NAME = "DATE_AND_TIME_COMBO_MENU_NAME";
  public static final String LOG_ROLLOVER_TITLE = "LOG_ROLLOVER_TITLE";
  public static final String ROLLOVER_BY_TIME_LABEL = "ROLLOVER_BY_TIME_LABEL";
  public static final String ROLLOVER_BY_SIZE_LABEL = "ROLLOVER_BY_SIZE_LABEL";
  public static final String LOGGING_EVERY_ROLLOVER_LABEL = "LOGGING_EVERY_ROLLOVER_LABEL";
  public static final String LOGGING_EVERY_ROLLOVER_HOURS = "LOGGING_EVERY_ROLLOVER_HOURS";
  public static final String LOGGING_EVERY_ROLLOVER_DAYS = "LOGGING_EVERY_ROLLOVER_DAYS";
  public static final String MAX_FILESIZE_LABEL = "MAX_FILESIZE_LABEL";
  public static final String MAX_FILESIZE_COMBO_DEFAULT_MENU = "MAX_FILESIZE_COMBO_DEFAULT_MENU";
  public static final String MAX_FILESIZE_COMBO_MENU = "MAX_FILESIZE_COMBO_MENU";
  public static final String OLDLOG_FILES_TITLE = "OLDLOG_FILES_TITLE";
  public static final String DONOT_DELETE_LABEL = "DONOT_DELETE_LABEL";
  public static final String DELFILES_OLDER_THAN_LABEL = "DELFILES_OLDER_THAN_LABEL";
  public static final String LIMIT_NO_OF_OLDFILES_LABEL = "LIMIT_NO_OF_OLDFILES_LABEL";
  public static final String DELFILES_OLDER_THAN_COMBO_HOURS = "DELFILES_OLDER_THAN_COMBO_HOURS";
  public static final String DELFILES_OLDER_THAN_COMBO_DAYS = "DELFILES_OLDER_THAN_COMBO_DAYS";
  public static final String DELFILES_OLDER_THAN_COMBO_WEEKS = "DELFILES_OLDER_THAN_COMBO_WEEKS";
  	
  /** Returns the object for the key, or null if it is missing.
  */
  public static Object getObject(String objKey)
  {
    // Null is returned for a missing key, so callers must check for it before casting or using the
    // value.
    Object obj = null;
    try
    {
      // The lookup falls back through parent bundles before throwing MissingResourceException. A
      // null key throws NullPointerException, which is not caught.
      obj = res.getObject( objKey );
    }
    catch (MissingResourceException mre)
    {
    }
    return obj;
  }

  /** Looks for keys in the bundle.
    * Returns the string for the key, or an empty string if it is missing.
    */
  public static String getString(String key)
  {
    // The default empty string is what callers get for any absent key.
    String str = ""; //$NON-NLS-1$
    try
    {
      // A non-String value makes getString throw ClassCastException, which is not caught here.
      str = res.getString( key );
    }
    catch (MissingResourceException mre)
    {
    }
    return str;
  }

}
