/*
 * Supplies localized text for the scheduled actions page: each public constant is a resource key
 * whose value equals its own name, and callers pass these keys to getString or getObject to read
 * the matching entry from a single resource bundle. The bundle is loaded once when the class
 * initializes and is shared by both lookup methods, which turn a missing entry into an AdminError.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class scheduledaction {
   /**
    * Base name for the bundle lookup below, so the loaded bundle is this package's
    * ScheduledActionResourceBundle.
    */
   public final static String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction");
   /**
    * Loaded once during class initialization; if the bundle cannot be found, getBundle throws
    * there, and the first use of this class fails instead of any single lookup.
    */
   final static ResourceBundle res = ResourceBundle.getBundle(NAME+".ScheduledActionResourceBundle");
   /**
    * Error code that both lookup methods pass to AdminError when a key has no entry.
    */
   private static final int MISSING_RESOURCE = 1;
   
   /**
    * These are bundle keys, not display text: getString(ERROR) returns whatever the bundle maps
    * "ERROR" to.
    */
   public final static String ERROR = "ERROR";
   public final static String WARNING = "WARNING";
   public final static String INFORMATION = "INFORMATION";
   public final static String CLOSE = "CLOSE";
   
   // Defines for the "Scheduled Actions" page
   public final static String SCHEDULED_ACTIONS = "SCHEDULED_ACTIONS";
   public final static String SCHEDULED_ACTIONS_PAGE_TAB = "SCHEDULED_ACTIONS_PAGE_TAB";
   public final static String SCHEDULED_ACTIONS_PAGE_MENU = "SCHEDULED_ACTIONS_PAGE_MENU";
   public final static String SCHEDULED_ACTIONS_PAGE_NAME = "SCHEDULED_ACTIONS_PAGE_NAME";
   public final static String SCHEDULED_ACTIONS_PAGE_DESCRIPTION = "SCHEDULED_ACTIONS_PAGE_DESCRIPTION";
   
   public final static String OK = "OK";
   public final static String CANCEL = "CANCEL";
   public final static String ADD = "ADD";
   public final static String REMOVE = "REMOVE";
   public final static String PROPERITIES = "PROPERITIES";
   public final static String DISABLE = "DISABLE";
   public final static String ENABLE = "ENABLE";
   public final static String DISABLE_STRING = "DISABLE_STRING"; 
   public final static String ENABLE_STRING = "ENABLE_STRING";
   public final static String MOVE_UP = "MOVE_UP";
   public final static String MOVE_DOWN = "MOVE_DOWN";
   public final static String BROWSE = "BROWSE";
   
   // Column Header
   public final static String ACTION_NAME = "ACTION_NAME";
   public final static String ACTION_WORKING_DIRECTORY = "ACTION_WORKING_DIRECTORY";
   public final static String ACTION_PARAMETERS = "ACTION_PARAMETERS";
   public final static String ACTION_PRIORITY = "ACTION_PRIORITY";
   public final static String ACTION_TERMINATE_TIME = "ACTION_TERMINATE_TIME";
   public final static String TABLE_TITLE = "TABLE_TITLE";
   public final static String RUN_ITEMS_IN_ORDER_CHECKBOX_DES = "RUN_ITEMS_IN_ORDER_CHECKBOX_DES";

   // Item properties dialog
   public final static String PROPERTY_DLG_TITLE = "PROPERTY_DLG_TITLE";
   public final static String NAME_LABEL    = "NAME_LABEL";
   public final static String WORKING_DIRECTORY_LABEL = "WORKING_DIRECTORY_LABEL";
   public final static String PARAMETERS_LABEL = "PARAMETERS_LABEL";
   public final static String PRIORITY_LABEL = "PRIORITY_LABEL";
   public final static String TERMINATE_CHECKBOX_LABEL = "TERMINATE_CHECKBOX_LABEL";
   public final static String SPACE = "SPACE";
   public final static String MINUTES_SPINNER_LABEL = "MINUTES_SPINNER_LABEL";
   // Priority Type
   public final static String PRIORITY_NONE = "PRIORITY_NONE";
   public final static String PRIORITY_ABOVE_NORMAL = "PRIORITY_ABOVE_NORMAL";
   public final static String PRIORITY_NORMAL = "PRIORITY_NORMAL";
   public final static String PRIORITY_BELOW_NORMAL = "PRIORITY_BELOW_NORMAL";
   
   // For remove item.
   public final static String REMOVE_ITEM_TITLE = "REMOVE_ITEM_TITLE";
   public final static String REMOVE_ITEM_MESSAGE_FRONT = "REMOVE_ITEM_MESSAGE_FRONT";
   public final static String REMOVE_ITEM_MESSAGE_END = "REMOVE_ITEM_MESSAGE_END";
   
   //For item file selection dialog.
   public final static String OPEN = "OPEN";
   public final static String EXECUTABLE_FILES = "EXECUTABLE_FILES";
   /**
    * Even single symbols such as the star, dot and parentheses are looked up by key rather than
    * written as literals.
    */
   public final static String STAR = "STAR";
   public final static String DOT = "DOT";
   public final static String PERIOD = "PERIOD";
   public final static String LEFT_PAREN = "LEFT_PAREN";
   public final static String RIGHT_PAREN = "RIGHT_PAREN";
   public final static String FILES = "FILES";
   
   // Errors Message
   public final static String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
   public final static String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
   public final static String CAN_ONLY_ADD_SELF = "CAN_ONLY_ADD_SELF";
   public final static String SELF_EXISTS = "SELF_EXISTS";
   public final static String ADD_FAILED = "ADD_FAILED";
   public final static String SOME_NOT_ADDED = "SOME_NOT_ADDED";
   public final static String DATA_NOT_SAVED = "DATA_NOT_SAVED";
   public final static String CAN_ONLY_DELETE_SELF = "CAN_ONLY_DELETE_SELF";
   public final static String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";   
   public final static String INVALID_PROFILE = "INVALID_PROFILE";   
   public final static String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";   
   public final static String OPERATION_VETOED = "OPERATION_VETOED";   
   public final static String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";   
   public final static String IO_EXCEPTION_ERROR = "IO_EXCEPTION_ERROR";
      
   // Fonts   
   public final static String DIALOG_FONT = "DIALOG_FONT";
   
   /**
    * Returns the bundle's String for the key; a missing key becomes an AdminError, which needs no
    * throws clause, so it is unchecked. A null key or a non-String value is not caught here and
    * reaches the caller as the library's own exception.
    */
   static String getString (String key){
      try{
         return res.getString (key);
      }catch (MissingResourceException e) {
         // Reports the error code together with this class's fully qualified name.
         throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction.scheduledaction");
      }
   } // end of method getString
   
   /**
    * Same lookup as getString but returns the entry uncast, so it also serves entries whose value
    * is not a String; the caller must cast the result.
    */
   static Object getObject (String objKey){
      try{
         return res.getObject (objKey);
      }catch (MissingResourceException e) {
         // Reports a missing key exactly as getString does, with the same code and class name.
         throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction.scheduledaction");
      }
   } // end of method getObject   
}  // end of class scheduledaction
