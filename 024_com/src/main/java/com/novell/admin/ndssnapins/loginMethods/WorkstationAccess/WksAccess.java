/*
 * Holds the constants shared by the workstation access snap-in, and the lookups into its localized
 * resource bundle. The data formatting constants set the layout of the 8-byte login config record
 * that NmasWksAccessData reads in loadSeqData and writes in saveSeqData: 4 timeout bytes, 1
 * lock/logout byte, 1 enabled byte and 2 spare bytes. getObject and getString turn a missing
 * bundle key into an AdminError instead of returning a value.
 */
package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A class to encapsulate most static variables that involve language specific strings.
 */

public class WksAccess
{
   // These constants are not localized.
   
   public final static String NAME = new String("com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.WksAccess");

   // Resource Handling
   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.loginMethods.WorkstationAccess.WksAccessResourceBundle");
   /**
    * Error code given to every AdminError that getObject and getString throw.
    */
   private static final int MISSING_RESOURCE = 1;


   // Windows registry keys and values for the screen saver settings
   public static final String USER_SCREEN_SAVER_SETTINGS = "Control Panel\\Desktop";
   public static final String SCREEN_SAVER_IS_SECURE = "ScreenSaverIsSecure";
   public static final String SCREEN_SAVE_USE_PASSWORD = "ScreenSaveUsePassword";
   public static final String MAX_SCREEN_SAVER_TIMEOUT = "Max Screen Saver Timeout";
   public static final String SCREEN_SAVER_TIMEOUT = "ScreenSaveTimeOut";
   public static final String SCREEN_SAVER_ACTIVE = "ScreenSaveActive";

   public static final String USER_POLICIES = "Software\\Microsoft\\Windows\\CurrentVersion\\Policies\\System";
   public static final String NO_SCREEN_SAVER_POLICY = "NoDispScrSavPage";

   /**
    * TIMEOUT_VALUE seeds the timeout in NmasWksSeq's no-argument constructor, in seconds;
    * loadSeqData falls back to the same 900 when neither the sequence nor the defaults have stored
    * data.
    */
   public static final int TIMEOUT_MAX = 900;
   public static final int TIMEOUT_VALUE = 900;
   /**
    * Used both as the hash key and as the sequence name of the default entry that loadData always
    * adds first; loadSeqData compares sequence names to it case-insensitively to decide whether
    * stored defaults exist.
    */
   public static final String DefaultTag = "<Default>";
   public static final String DefaultLabel = "<Default Settings>";


   // Constants used for data formatting.
   public static final int[] MethodID = {0x10};
   /**
    * Passed with MethodID to every NMAS get, put and delete call in NmasWksAccessData.
    */
   public static final int MethodIDLen = 4;
   /**
    * saveSeqData left-pads the big-endian BigInteger bytes to this width, e.g. 900 gives
    * {0x03,0x84}, stored as {0,0,0x03,0x84}; loadSeqData turns bytes 0-3 back into 900.
    */
   public static final int TimeoutValueLen = 4;
   /**
    * The lock/logout byte sits at offset 4, right after the timeout; the enabled byte follows at
    * offset 4 + LockOrLogoutLen = 5.
    */
   public static final int LockOrLogoutLen = 1;
   /**
    * On load only 0 means lock; any other byte value is read as logout.
    */
   public static final byte[] isSetLock = {(byte)0};
   public static final byte[] isSetLogout = {(byte)1};
   public static final int AccessEnabledFlagLen = 1;
   public static final byte[] isNotEnabled = {(byte)0};
   /**
    * On load only 1 means enabled; any other byte value is read as disabled.
    */
   public static final byte[] isEnabled = {(byte)1};
   /**
    * The four lengths sum to 8, which must match the fixed 8-byte buffer and the exact length
    * check in loadSeqData; a record of any other length is treated as absent.
    */
   public static final int FutureDataLen = 2;

   /**
    * Keys passed to getString or getObject, not display text themselves.
    */
   public final static String METHOD_TAB =                    "METHOD_TAB";
   public final static String SNAPIN_NAME =                   "SNAPIN_NAME";
   public final static String MENU_NAME =                     "MENU_NAME";
   public final static String METHOD_SNAPIN_DESCRIPTION =       "METHOD_SNAPIN_DESCRIPTION";
   public final static String USER_SNAPIN_DESCRIPTION =      "USER_SNAPIN_DESCRIPTION";
   public final static String INSTRUCTIONS =                  "INSTRUCTIONS";
   public final static String SELECT_LOGIN_SEQ_TOOL_TIP =     "SELECT_LOGIN_SEQ_TOOL_TIP";
   public final static String LOGIN_SEQUENCE_LABEL =          "LOGIN_SEQUENCE_LABEL";
   public final static String NO_RIGHTS_LABEL =               "NO_RIGHTS_LABEL";
   public final static String LOCK_WORKSTATION_LABEL =        "LOCK_WORKSTATION_LABEL";
   public final static String LOGOUT_WORKSTATION_LABEL =      "LOGOUT_WORKSTATION_LABEL";
   public final static String TIMEOUT_LABEL = "TIMEOUT_LABEL";
   public final static String ENABLE_WKS_ACCESS_CHK_BOX_LABEL = "ENABLE_WKS_ACCESS_CHK_BOX_LABEL";
   public final static String USE_DEFAULTS_CHK_BOX_LABEL = "USE_DEFAULTS_CHK_BOX_LABEL";
   public final static String TIMEOUT_ACTION_LABEL = "TIMEOUT_ACTION_LABEL";
   public final static String SEQ_DATA_PANEL_LABEL = "SEQ_DATA_PANEL_LABEL";
   public final static String SAVE_DATA_ERROR_MSG_PATTERN =   "SAVE_DATA_ERROR_MSG_PATTERN";
   public final static String SAVE_DATA_ERROR_TITLE =         "SAVE_DATA_ERROR_TITLE";
   public final static String INVALID_ENTRY_PATTERN = "INVALID_ENTRY_PATTERN";
   public final static String INVALID_ENTRY_TITLE = "INVALID_ENTRY_TITLE";
   public final static String PROPERTY_PAGE_DIMENSION = "PROPERTY_PAGE_DIMENSION";
   public final static String LOGINSEQUENCE_COMBOBOX_DIMENSION = "LOGINSEQUENCE_COMBOBOX_DIMENSION";
   public final static String LAST_STRING =                   "LAST_STRING";

   /**
    * If a key is passed in, this method looks up the resource bundle
    * and returns the correct  object.
    */
   public static Object getObject(String key) {
      try {
         return res.getObject(key);
      }
      catch( MissingResourceException e) {
         // Unlike getString, this message names only the bundle, not the missing key.
         throw new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.nmas.nmas");
      }
   }

   /**
    * Given a key, this method returns the corresponding string defined in the
    * resource bundle. Upon resource bundle lookup error, i.e. when the key entered
    * is not found on the opened resource, an AdminError: MISSING_RESOURCE is thrown.
    * @param key : A String.
    */
   public static String getString(String key) {
      String Obj = new String();
      try {
         Obj = res.getString(key);
      }
      catch( MissingResourceException e) {
         // The message appends the missing key, so a bad key can be told apart from a missing
         // bundle.
         throw new AdminError( MISSING_RESOURCE, new StringBuffer("com.novell.admin.ndssnapins.classes.nmas.nmas").append(" is missing string resource with key = ").append(key).toString());
      }
      return Obj;
   }
}
