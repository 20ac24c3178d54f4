/*
 * Gives static access to the alert resource bundle without throwing on missing keys. The bundle is
 * loaded once when the class initializes, and the public string constants are its keys. getString
 * and getObject look up a key and turn a missing key into an empty string or null. A key that is
 * misspelled or absent from the bundle shows up as empty text or a null object, not an exception.
 * The caller must handle the null from getObject.
 */
package com.novell.admin.bm.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AlertUtilities
{
  /** Set to same value as LP_NAMESPACE.
    */
  public final static String   NAME = new String( "com.novell.admin.bm.common.snapins" );  //$NON-NLS-1$

  /**
   * The bundle is loaded once for the default locale during class initialization. If the base
   * bundle cannot be found, getBundle throws MissingResourceException. That surfaces as an
   * ExceptionInInitializerError on first use of the class, and later uses fail with
   * NoClassDefFoundError.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.bm.resources.AlertResourceBundle");  //$NON-NLS-1$

  private static final int MISSING_RESOURCE = 1;

  /**
   * Each constant's value equals its own name. It is passed to getString or getObject as the key
   * and must match a key in AlertResourceBundle exactly, including case.
   */
  public static final String ALERT_SNAPIN = "ALERT_SNAPIN";
  public static final String INVALID_OBJECT_TYPE = "INVALID_OBJECT_TYPE";
  public static final String INVALID_PARENT_TYPE = "INVALID_PARENT_TYPE";
  public static final String NOTIFICATION_SCHEME_TITLE = "NOTIFICATION_SCHEME_TITLE";        
  public static final String NOTIFICATION_INHERIT = "NOTIFICATION_INHERIT";
  public static final String NOTIFICATION_SEND_ALERT = "NOTIFICATION_SEND_ALERT";
  public static final String NOTIFICATION_NONE = "NOTIFICATION_NONE";
  public static final String ALERT_CONDITIONS_LABEL = "ALERT_CONDITIONS_LABEL";
  public static final String EFFECTIVE_CONFIGURATION_LABEL = "EFFECTIVE_CONFIGURATION_LABEL";
  public static final String REFRESH_SERVER_LABEL = "REFRESH_SERVER_LABEL";
  public static final String REFRESH_SERVER_MESSAGE = "REFRESH_SERVER_MESSAGE";
  public static final String REFRESH_SERVER_TITLE = "REFRESH_SERVER_TITLE";
  public static final String ALERT_RECIPIENTS = "ALERT_RECIPIENTS";
  public static final String SERVERS = "SERVERS";
  public static final String ALERT_CONDITIONS_TITLE = "ALERT_CONDITIONS_TITLE";
  public static final String CONFIG_DIALOG_TITLE = "CONFIG_DIALOG_TITLE";
  public static final String ALERT_CONDITIONS_ALL = "ALERT_CONDITIONS_ALL";
  public static final String ALERT_CONDITIONS_SPECIFIC = "ALERT_CONDITIONS_SPECIFIC";
  public static final String AC_DISK_SPACE_SHORTAGE = "AC_DISK_SPACE_SHORTAGE";
  public static final String AC_MEMORY_SHORTAGE = "AC_MEMORY_SHORTAGE";
  public static final String AC_LOADING_NCM = "AC_LOADING_NCM";
  public static final String AC_ECB_SHORTAGE = "AC_ECB_SHORTAGE";
  public static final String AC_LICENSE_ERROR = "AC_LICENSE_ERROR";
  public static final String AC_OVERSIZED_PING_PACKET = "AC_OVERSIZED_PING_PACKET";
  public static final String AC_SYN_PACKET_FLOODING = "AC_SYN_PACKET_FLOODING";
  public static final String AC_OVERSIZED_UDP_PACKET = "AC_OVERSIZED_UDP_PACKET";
  public static final String AC_ICP_PARENT_DOWN = "AC_ICP_PARENT_DOWN";
  public static final String AC_SOCKS_SERVER_DOWN = "AC_SOCKS_SERVER_DOWN";
  public static final String AC_POP3_OR_SMTP_SERVER_DOWN = "AC_POP3_OR_SMTP_SERVER_DOWN";
  public static final String AC_OK_LABEL = "AC_OK_LABEL";
  public static final String AC_CANCEL_LABEL = "AC_CANCEL_LABEL";
  public static final String AC_HELP_LABEL = "AC_HELP_LABEL";
  public static final String EFFECTIVE_CONFIGURATION_TITLE = "EFFECTIVE_CONFIGURATION_TITLE";
  public static final String ALERT_NOTIFICATION_LABEL = "ALERT_NOTIFICATION_LABEL";
  public static final String LOCATION_LABEL = "LOCATION_LABEL";
  public static final String ADD_ADDRESS = "ADD_ADDRESS";
  public static final String REMOVE_ADDRESS = "REMOVE_ADDRESS";
  public static final String ADD_SERVER = "ADD_SERVER";
  public static final String REMOVE_SERVER = "REMOVE_SERVER";
  public static final String MOVE_SERVER_UP = "MOVE_SERVER_UP";
  public static final String MOVE_SERVER_DOWN = "MOVE_SERVER_DOWN";
  public static final String EMAIL_ADDRESS_DIALOG_TITLE = "EMAIL_ADDRESS_DIALOG_TITLE";
  public static final String EMAIL_ADDRESS_LABEL = "EMAIL_ADDRESS_LABEL";
  public static final String EMAIL_ADDRESS_WARNING_DIALOG_TITLE = "EMAIL_ADDRESS_WARNING_DIALOG_TITLE";
  public static final String EMAIL_ADDRESS_WARNING = "EMAIL_ADDRESS_WARNING";
  public static final String EMAIL_SERVER_WARNING = "EMAIL_SERVER_WARNING";
  public static final String EMAIL_ALERT_LABEL = "EMAIL_ALERT_LABEL";
  public static final String EMAIL_SERVERS_LABEL = "EMAIL_SERVERS_LABEL";
  public static final String EMAIL_RECIPIENT_ADDRESS = "EMAIL_RECIPIENT_ADDRESS"; 
  public static final String OBJECT_LOCATION = "OBJECT_LOCATION"; 
  public static final String EMAIL_SERVER_NAME = "EMAIL_SERVER_NAME";
  public static final String EMAIL_SERVER_NAME_TITLE = "EMAIL_SERVER_NAME_TITLE";
  public static final String EMAIL_SERVER_NAME_LABEL = "EMAIL_SERVER_NAME_LABEL";
  public static final String ALERT_FOR_NO_MAIL = "ALERT_FOR_NO_MAIL";
  public static final String ALERT_FOR_NO_SERVERS = "ALERT_FOR_NO_SERVERS";
  public static final String ALERT_DIALOG_NO_CONDITIONS = "ALERT_DIALOG_NO_CONDITIONS";

  /**
   * These dialog keys follow the same rule: the value is the bundle key itself.
   */
  public static final String INHERIT_ALERT_DIALOG_MESSAGE = "INHERIT_ALERT_DIALOG_MESSAGE";
  public static final String REFRESH_DIALOG_TITLE = "REFRESH_DIALOG_TITLE";
  public static final String REFRESH_DIALOG_MSG1 = "REFRESH_DIALOG_MSG1";
  public static final String REFRESH_DIALOG_MSG2 = "REFRESH_DIALOG_MSG2";
  
  /** Returns the object for the key, or null if it is missing.
  */
  public static Object getObject(String objKey)
  {
    // This stays null when the key is missing, so a null result from this method means a missing
    // key, not a stored null.
    Object obj = null;
    try
    {
      // ResourceBundle.getObject searches this bundle and then its parent chain. It throws
      // MissingResourceException only when no bundle in the chain has the key. A null key throws
      // NullPointerException, which the catch below does not handle.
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
    // The empty string is returned for a missing key, so callers cannot tell a missing key from
    // one whose value is empty.
    String str = ""; //$NON-NLS-1$
    try
    {
      // getString also throws ClassCastException when the stored value is not a String. Only
      // MissingResourceException is caught, so that error propagates.
      str = res.getString( key );
    }
    catch (MissingResourceException mre)
    {
    }
    return str;
  }

}
