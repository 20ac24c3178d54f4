/*
 * Holds default texts naming and describing the custom scan editor's dialog, table, buttons,
 * panels and input fields. CSEUtility.getAccessResourceBundle loads it by class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class CSE_508_bundle extends ListResourceBundle
{
    /**
     * Keys come in pairs: a NAME entry gives a component's short label and a DESC entry explains
     * it, as with CSE_OK_NAME and CSE_OK_DESC. The input-field keys have only one entry each.
     */
    static final private Object m_contents[][] = 
	{
        {"CSE_DLG_NAME", "Custom Scan Editor Main Pane." },
        {"CSE_DLG_DESC", "Custom Scan Editor." },
        {"CSE_TABLE_NAME", "Custom Scan Table." },
        {"CSE_TABLE_DESC", "Custom Scan Table." },
        {"CSE_OK_NAME", "Ok Button." },
        {"CSE_OK_DESC", "Saves the applications details in NDS." },
        {"CSE_CANCEL_NAME", "Cancel Button." },
        {"CSE_CANCEL_DESC", "Discards the current changes." },
        {"CSE_ADD_NAME", "Add Button." },
        {"CSE_ADD_DESC", "Add new application details." },
        {"CSE_REMOVE_NAME", "Remove Button." },
        {"CSE_REMOVE_DESC", "Remove the selected application." },
        {"CSE_MODIFY_NAME", "Modify Button." },
        {"CSE_MODIFY_DESC", "Modifies the selected application details." },
        {"CSE_IMPORT_NAME", "Import Button." },
        {"CSE_IMPORT_DESC", "Adds the application details from the file to the Custom Scan table." },
        {"CSE_EXPORT_NAME", "Export Button." },
        {"CSE_EXPORT_DESC", "Saves the displayed application details as a file." },
        {"CSE_HELP_NAME", "Help Button." },
        {"CSE_HELP_DESC", "Displays the help topic." },
        {"CSE_MAIN_PANEL", "Main Panel." },
        {"CSE_MAIN_DESC", "Custom Scan Editor Main Panel." },
        {"CSE_BUTTON_PANEL", "Button Panel." },
        {"CSE_BUTTON_DESC", "Custom Scan Editor Button Panel." },
        {"CSE_VENDOR_NAME", "Enter Vendor Name." },
        {"CSE_PRODUCT_NAME", "Enter Product Name." },
        {"CSE_PRODUCT_VERSION", "Enter Product Version." },
        {"CSE_FILE_NAME", "Enter the Filename." },
        {"CSE_FILE_SIZE", "Enter the Filesize in bytes." },

};
    
   /**
    * This returns the shared static array, which ListResourceBundle reads to answer lookups by
    * key.
    */
   protected Object[][] getContents() { return m_contents; }

}
