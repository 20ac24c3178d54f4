/*
 * Gives the scheduled policy snap-in one static entry point to its localized text. The class loads
 * a single ResourceBundle for the default locale when first used, and getString and getObject look
 * keys up in it. Callers pass the key constants declared here, whose values match the keys in the
 * per-locale bundle classes. A missing key is turned into an AdminError carrying MISSING_RESOURCE.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class scheduledpolicy {

  /**
   * This is the package name, joined with ".ScheduledPolicyResourceBundle" to form the bundle
   * family name, so locale classes such as ScheduledPolicyResourceBundle_zh_CN in this package are
   * found.
   */
  static public final String NAME = new String( "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy" );
  /**
   * Loaded once during class initialization with the default locale of that moment, so a later
   * locale change does not reload it. If no bundle in the family can be found, getBundle throws
   * MissingResourceException here, and the first use of this class fails with
   * ExceptionInInitializerError.
   */
  static final ResourceBundle res = ResourceBundle.getBundle( NAME + ".ScheduledPolicyResourceBundle" );

  static public final int MISSING_RESOURCE = 1;

  /**
   * Each key constant's value is its own name. The bundle tables index by these same constants, so
   * changing a value changes the key looked up in every table.
   */
  static public final String ADD = "ADD";
  static public final String REMOVE = "REMOVE";
  static public final String REMOVEALL = "REMOVEALL";
  static public final String DELETE = "DELETE";
  static public final String ERROR = "ERROR";
  static public final String WARNING = "WARNING";
  static public final String INFORMATION = "INFORMATION";
  static public final String CANCEL = "CANCEL";
  static public final String CLOSE = "CLOSE";
  static public final String HELP = "HELP";
  static public final String OK = "OK";
  static public final String CONFIRM_DELETE = "CONFIRM_DELETE";
  static public final String POLICY_SCHEDULE = "POLICY_SCHEDULE";
  static public final String POLICY_SCHEDULE_PAGE_TAB = "POLICY_SCHEDULE_PAGE_TAB";
  static public final String POLICY_SCHEDULE_PAGE_MENU = "POLICY_SCHEDULE_PAGE_MENU";
  static public final String POLICY_SCHEDULE_PAGE_NAME = "POLICY_SCHEDULE_PAGE_NAME";
  static public final String POLICY_SCHEDULE_PAGE_DESCRIPTION = "POLICY_SCHEDULE_PAGE_DESCRIPTION";
  static public final String POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION = "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION";
  static public final String POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION = "POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION";
  static public final String LABEL_USE_DEFAULT_PACKAGE = "LABEL_USE_DEFAULT_PACKAGE";
  static public final String LABEL_USE_POLICY_PACKAGE = "LABEL_USE_POLICY_PACKAGE";
  static public final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
  static public final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
  static public final String INVALID_ENTRY_ERROR_TITLE = "INVALID_ENTRY_ERROR_TITLE";
  static public final String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
  static public final String SELF_EXISTS = "SELF_EXISTS";
  static public final String ADD_FAILED = "ADD_FAILED";
  static public final String SOME_NOT_ADDED = "SOME_NOT_ADDED";
  static public final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
  static public final String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
  static public final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
  static public final String INVALID_PROFILE = "INVALID_PROFILE";
  static public final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
  static public final String OPERATION_VETOED = "OPERATION_VETOED";
  static public final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";
  static public final String NO_RIGHTS = "NO_RIGHTS";
  static public final String NO_RIGHTS_TITLE = "NO_RIGHTS_TITLE";

  static public final String MENU_NAME = "MENU_NAME";
  static public final String TAB_NAME = "TAB_NAME";
  static public final String SNAPIN_DESC = "SNAPIN_DESC";
  static public final String SNAPIN_NAME = "SNAPIN_NAME";
  static public final String SCHEDULE_DESC = "SCHEDULE_DESC";
  /**
   * This key maps to a java.awt.Font rather than a String, so read it with getObject. getString on
   * it throws ClassCastException, which is not caught below.
   */
  static public final String DIALOG_FONT = "DIALOG_FONT";

  static public String getString( String key )
  {
    try
    {
      return res.getString( key );
    }
    catch ( MissingResourceException mre )
    {
      // AdminError must be unchecked, since getString declares no throws. The message is this
      // class's name, not the missing key.
      throw new AdminError( MISSING_RESOURCE,
        "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.scheduledpolicy" );
    }
  }

  static public Object getObject(String objKey) {
    try {
      return res.getObject(objKey);
    } catch (MissingResourceException mre)
    {
       throw new AdminError(MISSING_RESOURCE,
         "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.scheduledpolicy");
    }

  }
}
