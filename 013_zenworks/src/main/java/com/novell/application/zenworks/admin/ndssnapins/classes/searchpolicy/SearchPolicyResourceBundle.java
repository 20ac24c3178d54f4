/*
 * Supplies the default English text, plus one font, for the search policy snapin pages, with each
 * value stored under a fixed string key that callers pass to ResourceBundle lookups.
 * ListResourceBundle calls getContents, builds its key table from the returned rows when a value
 * is first needed, and then answers getString or getObject from that table. The _de and _es
 * subclasses share this base name, and ResourceBundle.getBundle uses this class as their parent,
 * so any key they lack is answered from here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class defines all the localizable strings used by 
 * the NDS extension snapin in this package.
 * These are by default American English.
 * There will be locale specific versions also defined.
 */

public class SearchPolicyResourceBundle extends ListResourceBundle
{
  /**
   * returns the data in the list
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every call yields the same
    // rows. Row order has no effect on lookup, and if a key were repeated the built table would
    // keep only one of its values.
    return contents;
  }


  /**
   * Each row is a key followed by its value, and keys are matched exactly, case included. Strings
   * are stored verbatim, so ampersands, trailing spaces and embedded \n line breaks reach the
   * caller unchanged. The -25 to 25 level range and the all-zero refresh rule exist only as
   * message text, and nothing here enforces them. DIALOG_FONT is a java.awt.Font, bold at 12
   * points, created once when the class initializes. It must be read with getObject and cast,
   * because getString would throw ClassCastException. A null key or value makes table building
   * throw NullPointerException.
   */
  private static final Object[][] contents = {
    
    // Buttons

    { "ADD", "&Add" },
    { "DELETE", "Delete" },
    { "ERROR", "Error" },
    { "WARNING", "Warning" },
    { "INFORMATION", "Information" },
    { "REMOVE", "&Remove" },
    { "CANCEL", "Cancel" },
    { "CLOSE", "Close" },
    { "HELP", "&Help" },
    { "OK", "OK" },

    // Search Order Page

    { "SEARCH_ORDER", "Search Order" },
    { "SEARCH_ORDER_PAGE_TAB", "Search Order" },
    { "SEARCH_ORDER_PAGE_MENU", "Search Order" },
    { "SEARCH_ORDER_PAGE_NAME", "Search Order" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Search Order for Search Policy Object" },
    { "POLICY_SEARCH_ORDER", "&Policy search order" },
    { "OBJECT", "Object" },
    { "GROUP", "Group" },
    { "CONTAINER", "Container" },
    { "SEARCH_FIELD_LABEL", "&Search fields:" },
    { "ADD_SEARCH_FIELD_TITLE", "Add Search Field" },

    // Search Level Page

    { "SEARCH_LEVEL_PAGE_TAB", "Search Level" },
    { "SEARCH_LEVEL_PAGE_MENU", "Search Level" },
    { "SEARCH_LEVEL_PAGE_NAME", "Search Level" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Search Level for Search Policy Object" },
    { "ROOT", "[Root]" }, 
    { "OBJECTCONTAINER", "Object container" },
    { "PARTITION", "Partition" },
    { "ASSOCIATEDCONTAINER", "Associated container" },
    { "SELECTEDCONTAINER", "Selected container" },
    { "SEARCH_UP_TO_LABEL", "&Search for policies up to:" },
    { "SELECTED_CONTAINER_LABEL", "Selected container:" },
    { "SEARCH_LEVEL_LABEL", "Search &level:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 is current level, 1 is up one level, -1 is down one level.  The level is between -25 and 25)" },

    // Refresh Seconds Page

    { "REFRESH_SECONDS_PAGE_TAB", "Refresh Interval" },
    { "REFRESH_SECONDS_PAGE_MENU", "Refresh Interval" },
    { "REFRESH_SECONDS_PAGE_NAME", "Refresh Interval" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Refresh Interval for Search Policy Object" },
    { "REFRESH_CHECKBOX_LABEL", "Policy Manager will &refresh policies from eDirectory" },
    { "STRING_DAYS", "&day(s) " },
    { "STRING_HOURS", "&hour(s) " },
    { "STRING_MINUTES", "&minute(s) " },
    { "STRING_SECONDS", "&second(s) " },
    { "DESCRIPTION", "Description" },
    { "REFRESH_DES_LABEL", "Refresh interval setting tells policy managers how often to refresh policies from eDirectory.  (All settings = 0 means the policy managers won't refresh policies from eDirectory)" },

    // General

    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid." },
    { "INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete." },
    { "CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
    { "SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list." },
    { "ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
    { "SOME_NOT_ADDED", "Some items may not have been added to the list." },
    { "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
    { "CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object." },
    { "PROFILE_NOT_ADDED", "The profile was not added." },
    { "INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object." },
    { "INVALID_DATE_OR_TIME", "The time or date entered is not valid." },
    { "OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
    { "RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },
    { "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
  };
}
