/*
 * Supplies the English display strings and one font for the remote management policy page as a
 * ListResourceBundle, so a lookup by key returns the value paired with it in the contents table.
 * Several keys map to the same text, such as the page tab, menu and name. Values containing '&'
 * are stored and returned with the '&' in place, and this class does no processing of it.
 * DIALOG_FONT holds a Font rather than a String, so it must be fetched with getObject, because
 * getString on that key fails with a ClassCastException.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

public class RemoteManagementPolicyResourceBundle extends ListResourceBundle {
   /**
    * Each row is a key and its value. ListResourceBundle copies these rows into a map the first
    * time a key is looked up. A null key or value there throws a NullPointerException, and if a
    * key appears twice the later row wins.
    */
   private static final Object[][] contents = new Object[][] {

      // Dialog buttons - No mnemonics
      {"ADD", "Add"},
      {"DELETE", "Delete"},
      {"ERROR", "Error"},
      {"WARNING", "Warning"},
      {"INFORMATION", "Information"}, 
      {"CANCEL", "Cancel"},
      {"CLOSE", "Close"},
      {"HELP", "Help"},
      {"OK", "OK"},

	   // General Strings
      {"REMOTE_MANAGEMENT", "Remote Management"},
      
      // Server Remote Management Policy Page
      {"REMOTE_MANAGEMENT_PAGE_TAB", "Remote Management"},
      {"REMOTE_MANAGEMENT_PAGE_MENU", "Remote Management"},
      {"REMOTE_MANAGEMENT_PAGE_NAME", "Remote Management"},
      {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Remote Management Page for Remote Control Policy"},
      
      {"RC_SETTING_TITLE", "Use these settings for Remote Management operations:"},
      
      // RC Setting General
      {"RC_SETTING_GENERAL_TAB_TITLE", "General"},
      {"ENABLE_SESSION_ENCRYPTION", "Enable &Session Encryption"},
      {"ENABLE_AIC", "Allow user to re&quest remote session"},
      {"ENABLE_DISPLAY_RC_ICON", "&Display Remote Management Agent icon to users"},
      {"MINUTES_STRING", "minutes"},
      
      // RC Setting Control
      {"RC_SETTING_CONTROL_TAB_TITLE", "Control"},
      {"PROMPT_USER_FOR_RC_PERMISSION", "Pro&mpt user for permission to remote control"},
      {"GIVE_USER_AUDIBLE_SIGNAL", "Give user audible &signal when remote controlled"},
      {"EVERY_STRING", "e&very"},
      {"SECONDS_STRING", "seconds"},
      {"GIVE_USER_VISIBLE_SIGNAL", "&Give user visible signal when remote controlled"},
      {"DISPLAY_NAME_OF_INITIATOR", "Display &name of initiator every"},
      {"LOCK_KB_MOUSE", "Allow &locking user's keyboard and mouse"},
      {"HOST_BLANK", "Allow &blanking user's screen"},
      
      // RC Setting View
      {"RC_SETTING_VIEW_TAB_TITLE", "View"},
      {"PROMPT_USER_FOR_RV_PERMISSION", "Pro&mpt user for permission to remote view"},
      {"GIVE_USER_AUDIBLE_SIGNAL_RV", "Give user audible &signal when remote viewed"},
      {"GIVE_USER_VISIBLE_SIGNAL_RV", "&Give user visible signal when remote viewed"},

      // Errors
      {"INVALID_ENTRY_ERROR", "1726: An invalid entry has been encountered.  The data displayed may be incomplete."},
      {"DATA_NOT_SAVED", "1727: Some data may not have been saved correctly."},
      {"IO_EXCEPTION_ERROR", "1728: IO Exception Error"},

      // Fonts
      {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
      
      {"AUDIBLE_SIGNAL_NAME", "Audible Signal Timer Spinnerbox"},
      {"AUDIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease audible signal time in seconds"},
      {"VISIBLE_SIGNAL_NAME", "Visible Signal Timer Spinnerbox"},
      {"VISIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease visible signal time in seconds"},
      {"TIMEOUT_NAME", "Timeout Spinnerbox"},
      {"TIMEOUT_DESCRIPTION", "The spinnerbox gives control to increase or decrease timeout in minutes"},
      {"RemoteControl", "RemoteControl"},
      {"RemoteView", "RemoteView"},
      {"ErrorTitle", "Remote Management"}
   };

   /**
    * Hands back the shared static array itself, not a copy, so any change made to it by a caller
    * would be seen by every later lookup that reads it.
    */
   public Object[][] getContents() {
      return contents;
   }
}
