/*
 * Holds English strings under the keys named in WUOLServiceConsoleConstants; the snapins load it
 * through ResourceBundle.getBundle with WUOL_RESOURCE_BUNDLE.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle extends ListResourceBundle
{
    /**
     * Each first column must equal a key constant's value, or the lookup throws and the caller
     * falls back to its DEFAULT_* text. REFRESH_STATUS_BUTTON_NAME resolves to BUTTON_NAME here,
     * and SOME_NOT_ADDED has no matching constant in the interface.
     */
    static final Object[][] contents =
    {
        { "REFRESH_TAB_NAME", "Wake on LAN Schedule" },
        { "REFRESH_MENU_NAME", "Wake on LAN Schedule" },
        { "REFRESH_SNAPIN_NAME", "Wake on LAN Schedule snapin" },
        { "REFRESH_DESCRP", "Wake on LAN Schedule to read the policy." },
        { "BUTTON_NAME", "Get Status" },
        { "STATUS_TAB_ID", "Status" },
        { "SERVICE_STATUS", "Service Status" },
        { "STATUS_TAB_NAME", "Show Status" },
        { "STATUS_SNAPIN_NAME", "WOLService Status" },
        { "STATUS_SNAPIN_DESCPTION", "Current status of service" },        
        { "TARGET_TAB_NAME", "Target list" },
        { "TARGET_MENU_NAME", "Target list" },
        { "TARGET_SNAPIN_NAME", "Select target list" },
        { "TARGET_SANPIN_DESCR", "Select workstation, workgroup or container" },
        { "SELECT_TARGET_LIST", "Select the target list" },
        { "TARGET_LIST_TEXT", "Target List" },
        { "ADD", "&Add" },
        { "DEL", "&Remove" },
        { "REMOVEALL", "Re&moveall" },
        { "REMOVE_ITEMS", "Remove items" },
        { "CONFIRM_DELETE", "Confirm delete" },
        { "INVALID_ENTRY_ERROR", "Error 1716: Invalid entry error." },
        { "UNKNOWN", "Unknown" },
        { "STATUS_OF_SERVICE", "Service status: " },
        { "CLICK_ON_BUTTON", "Click the Get Status button to know " +
                                "the status of the Wake on LAN service." },
        { "WOL_SERVICE_STATUS_TITLE", "Wake On LAN Service Status" },        
        { "SOME_NOT_ADDED", "Error 1717: Could not add the selected objects "
                                                    +"to the target list."},
    };

    /**
     * Returns the shared static array itself, so changes to it affect every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
