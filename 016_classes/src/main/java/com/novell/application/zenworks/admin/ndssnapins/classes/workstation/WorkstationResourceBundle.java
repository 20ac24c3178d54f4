/*
 * Supplies the English text and one font for the workstation pages as a table of key and value
 * pairs that java.util.ResourceBundle reads. ResourceBundle.getBundle loads this class for the
 * base name. For a German or French locale it loads the matching suffixed class instead, with this
 * one as its parent, so a key that class lacks is answered from here. Callers fetch strings with
 * getString and the font with getObject, and the lookup reads the table through getContents.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix: getBundle settles on it when no class matches the requested
 * locale, and it is the parent of the suffixed bundles. A key found neither in the locale bundle
 * nor here makes getString throw MissingResourceException.
 */
public class WorkstationResourceBundle extends ListResourceBundle 
{
    /**
     * Each row is a two-element array with a String key first and the value second. Keys are case
     * sensitive and must match the spelling used by the locale bundles, since lookup is by exact
     * key. ListResourceBundle rejects a null key or value with NullPointerException when it builds
     * its map. The \n inside a message is a literal line break. Each & stays in the text as
     * written, so "&Add" comes back with the ampersand. DIALOG_FONT is the only value that is not
     * a String: a bold 12 point Font in the logical Dialog family, so getString("DIALOG_FONT")
     * fails with ClassCastException and getObject must be used.
     */
    private static final Object[][] contents =
                                       {
										  // Common strings
										  // ADD, REMOVE, REMOVEALL, DELETE, ERROR, WARNING, INFORMATION, CANCEL, CLOSE, HELP, OK, REMOVE_ITEMS, CONFIRM_DELETE, NETWORK_ADDRESS
										  { "ADD", "&Add" },
										  { "REMOVE", "&Remove" },
										  { "REMOVEALL", "Remove A&ll..." },
										  { "DELETE", "Delete" },
										  { "ERROR", "Error" },
										  { "WARNING", "Warning" },
										  { "INFORMATION", "Information" },
										  { "CANCEL", "Cancel" },
										  { "CLOSE", "Close" },
										  { "HELP", "Help" },
										  { "OK", "OK" },
										  { "REMOVE_ITEMS", "Remove Items" },
										  { "CONFIRM_DELETE", "Do you want to remove all the items from this list?" },
										  { "NETWORK_ADDRESS", "Network Address" },

										  // Network Address Help Strings
										  // NETWORK_ADDRESS_PAGE_TAB, NETWORK_ADDRESS_PAGE_MENU, NETWORK_ADDRESS_PAGE_NAME, NETWORK_ADDRESS_PAGE_DESCRIPTION
										  { "NETWORK_ADDRESS_PAGE_TAB", "Network Address" },
										  { "NETWORK_ADDRESS_PAGE_MENU", "Network Address" },
										  { "NETWORK_ADDRESS_PAGE_NAME", "Network Address" },
										  { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Network Address Page for Workstation" },
										  
										  // Network Address Strings
										  //WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL
										  { "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Network Addresses:" },

										  // User History, User History Help Strings
										  // WORKSTATION_USER_HISTORY, WORKSTATION_USER_HISTORY_PAGE_TAB, WORKSTATION_USER_HISTORY_PAGE_MENU, WORKSTATION_USER_HISTORY_PAGE_NAME, WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION, LABEL_USER_HISTORY, LABEL_LAST_USER, LABEL_LAST_SERVER, CB_DO_NOT_ADD_TO_USER_HISTORY
										  { "WORKSTATION_USER_HISTORY", "User History" },
										  { "WORKSTATION_USER_HISTORY_PAGE_TAB", "User History" },
										  { "WORKSTATION_USER_HISTORY_PAGE_MENU", "User History" },
										  { "WORKSTATION_USER_HISTORY_PAGE_NAME", "User History" },
										  { "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "User History Page for Workstation" },
										  { "LABEL_USER_HISTORY", "&User history:" },
										  { "LABEL_LAST_USER", "&Last user:" },
										  { "LABEL_LAST_SERVER", "Last &server:" },
										  { "CB_DO_NOT_ADD_TO_USER_HISTORY", "&Do not add to history" },

										  // Registered Time, Registered Time Help Strings
										  // REGISTERED_TIME, REGISTERED_TIME_PAGE_TAB, REGISTERED_TIME_PAGE_MENU, REGISTERED_TIME_PAGE_NAME, REGISTERED_TIME_PAGE_DESCRIPTION, WORKSTATIONS_LAST_REGISTERED_TIME_LABEL
										  { "REGISTERED_TIME", "Registered Time" },
										  { "REGISTERED_TIME_PAGE_TAB", "Registered Time" },
										  { "REGISTERED_TIME_PAGE_MENU", "Registered Time" },
										  { "REGISTERED_TIME_PAGE_NAME", "Registered Time" },
										  { "REGISTERED_TIME_PAGE_DESCRIPTION", "Registered Time Page for Workstation" },
										  { "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Last registered time:" },

											//MOVE_RENAME_DEL_SNAPIN_DESCRIPTION, MOVE_RENAME_DEL_SNAPIN_NAME
										  { "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Catch Workstation Rename & Move notification Snapin" },
										  { "MOVE_RENAME_DEL_SNAPIN_NAME", "Catch Workstation Rename & Move notification Snapin" },

										  //CREATE_WS_SNAPIN_DESCRIPTION
										  { "CREATE_WS_SNAPIN_DESCRIPTION", "Create workstation is not allowed" },
										  { "CREATE_WS_SNAPIN_NAME", "External Workstation Creation Snapin" },
										  { "CREATE_WORKSTATION_CAPTION", "Create Workstations" },
										  { "CREATE_WORKSTATION_MESSAGE", "Workstation objects will be created by ZENworks automatic workstation import service." },
										  { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid." },

										  // Warning strings
										  // INVALID_ENTRY_ERROR, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED, SOME_NOT_ADDED, DATA_NOT_SAVED, CAN_ONLY_DELETE_SELF, PROFILE_NOT_ADDED, INVALID_PROFILE, INVALID_DATE_OR_TIME, OPERATION_VETOED, RELATIONS_NOT_CORRECT, DIALOG_FONT
										  { "INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete." },
										  { "CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
										  { "SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list." },
										  { "ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
										  { "SOME_NOT_ADDED", "Some items may not have been added to the list." },
										  { "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
										  { "CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object." },
										  { "PROFILE_NOT_ADDED", "The profile was not added." },
										  { "INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object."},
										  { "INVALID_DATE_OR_TIME", "The time or date entered is not valid." },
										  { "OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
										  { "RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },
										  { "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) }
                                       };

    /**
     * ListResourceBundle calls this the first time a key or the key set is requested and copies
     * the rows into its own map. Later lookups use that map instead of the array.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance shares one table,
        // and a caller that writes into it changes what any map built from it afterwards sees.
        return contents;
    }
}
