/*
 * Supplies the English text of the application search policy snap-in as key/value pairs for Java's
 * ResourceBundle lookup: pages, buttons, search fields, search levels, refresh interval,
 * descriptions and error messages. Callers look up values by key, and keys such as
 * SEARCH_FIELD_LABEL, OK and CANCEL are the names AddSearchOrderFieldDlg requests. Several labels
 * put '&' before one letter, and the dialog passes such strings to Loc.setText.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, its table is read lazily on the first key lookup, not when the
 * bundle is constructed.
 */
public class AppSearchPolicyResourceBundle extends ListResourceBundle 
{
   /**
    * Every entry is a key followed by an Object. All the values are Strings except DIALOG_FONT,
    * which is a java.awt.Font, so it must be read with getObject: getString on that key throws
    * ClassCastException. The order of entries does not affect lookup by key.
    */
   private static final Object[][] contents =
   {
   // Buttons/etc.
   {"ADD", "&Add"},
   {"DELETE", "Delete"},
   {"ERROR", "Error"},
   {"WARNING", "Warning"},
   {"INFORMATION", "Information"},
   {"REMOVE", "&Remove"},
   {"CANCEL", "Cancel"},
   {"CLOSE", "Close"},
   {"HELP", "&Help"},
   {"OK", "OK"},
   
   //Search Order List Page.
   {"SEARCH_ORDER", "Search Order"},
   {"SEARCH_ORDER_PAGE_TAB", "Search Order"},
   {"SEARCH_ORDER_PAGE_MENU", "Search Order"},
   {"SEARCH_ORDER_PAGE_NAME", "Search Order"},
   {"SEARCH_ORDER_PAGE_DESCRIPTION", "Search Order for ZfH App Search Policy Object"},
   {"APP_SEARCH_ORDER", "&Application Search Order"},

	   //Search Fields Name
   {"OBJECT", "Object"},
   {"GROUP", "Group"},
   {"CONTAINER", "Container"},
   {"SEARCH_FIELD_LABEL", "&Search Fields:"},

   //Add Application Search Fields Dialog
   {"ADD_SEARCH_FIELD_TITLE", "Add Search Field"},

   //Search Level List Page.
   {"SEARCH_LEVEL_PAGE_TAB", "Search Level"},
   {"SEARCH_LEVEL_PAGE_MENU", "Search Level"},
   {"SEARCH_LEVEL_PAGE_NAME", "Search Level"},
   {"SEARCH_LEVEL_PAGE_DESCRIPTION", "Search Level for ZfH App Search Policy Object"},
   {"ROOT", "[Root]" },
   {"OBJECTCONTAINER", "Object Container"},
   {"PARTITION", "Partition"},
   {"SELECTEDCONTAINER", "Selected Container"},
   
   //Application Search level
   {"SEARCH_UP_TO_LABEL", "&Search for applications up to:"},
   {"SELECTED_CONTAINER_LABEL", "Selected container:"},
   {"SEARCH_LEVEL_LABEL", "Search &level:"},
   {"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 is current level, 1 is up one level, -1 is down one level.  The level is between -25 and 25)"},

   //Refresh Seconds List Page.
   {"REFRESH_SECONDS_PAGE_TAB", "Refresh Interval"},
   {"REFRESH_SECONDS_PAGE_MENU", "Refresh Interval"},
   {"REFRESH_SECONDS_PAGE_NAME", "Refresh Interval"},
   {"REFRESH_SECONDS_PAGE_DESCRIPTION", "Refresh Interval for ZfH App Search Policy Object"},

   {"REFRESH_CHECKBOX_LABEL", "Policy Manager will &refresh applications from NDS"},
   {"STRING_DAYS", "&day(s) "},
   {"STRING_HOURS", "&hour(s) "},
   {"STRING_MINUTES", "&minute(s) "},
   {"STRING_SECONDS", "&second(s) "},

	   //DescriptionPanel
   {"DESCRIPTION", "Description"},
   {"REFRESH_DES_LABEL", "Refresh interval setting tells policy managers how often to refresh applications from NDS.  (All settings = 0 means the policy managers won't refresh applications from NDS)"},
	   
   // Error Message
   {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},
   {"INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
   {"CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?"},
   {"SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list."},
   {"ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully."},
   {"SOME_NOT_ADDED", "Some items may not have been added to the list."},
   {"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
   {"CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object."},
   {"PROFILE_NOT_ADDED", "The profile was not added."},
   {"INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
   {"INVALID_DATE_OR_TIME", "The time or date entered is not valid."},
   {"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
   {"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},
   {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
   };

   /**
    * ResourceBundle.getBundle creates the bundle by reflection, which needs this public
    * no-argument constructor.
    */
   public AppSearchPolicyResourceBundle(){} 
   /**
    * Returns the same static array on every call rather than building a new one.
    */
   public Object[][] getContents(){return contents;} 
}
