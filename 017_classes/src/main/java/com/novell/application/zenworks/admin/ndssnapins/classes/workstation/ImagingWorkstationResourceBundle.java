/*
 * Supplies the default English text for the imaging pages, dialogs and error messages as a
 * ListResourceBundle, plus one bold 12-point dialog font. The ResourceBundle machinery calls
 * getContents to build its key lookup. A caller asking for RES_HISTORY_PAGE_NAME therefore gets
 * back "History". Locale-specific bundles named after this class with a locale suffix can supply
 * their own entries, and any key they omit falls back to this table.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, because lookup, caching and parent fallback all come
 * from ListResourceBundle. Keys are matched exactly, including case and any whitespace, so a
 * lookup must spell a key character for character as it appears in the table.
 */
public class ImagingWorkstationResourceBundle extends ListResourceBundle
{
    /**
     * Each row pairs a key with its value, and ListResourceBundle rejects a null key or value with
     * NullPointerException when it first loads the table. Values are Strings except DIALOG_FONT,
     * so getString works for every other key. The font must be fetched with getObject and cast,
     * since getString on it throws ClassCastException. As Java string escapes,
     * RES_OPERATION_VETOED holds a real line break, RES_PXE_FILENAME_HELP single backslashes, and
     * the extension error literal quotes. The Font is built once when the class is initialised,
     * and that one instance is shared by every lookup.
     */
    private final static Object[][] contents =
    {
        // Generic stuff
        { "RES_INFORMATION",                            "Information"},
        { "RES_INVALID_ENTRY_ERROR",                    "An invalid entry has been encountered.  The data displayed may be incomplete."},
        { "RES_SOME_NOT_ADDED",                         "Some items may not have been added to the list."},
        { "RES_DATA_NOT_SAVED",                         "Some data may not have been saved correctly."},
        { "RES_OPERATION_VETOED",                       "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},

        // Management.History pane
        { "RES_HISTORY_PAGE_MENU",                      "History"},
        { "RES_HISTORY_PAGE_NAME",                      "History"},
        { "RES_HISTORY_PAGE_DESCRIPTION",               "Displays the imaging history for this workstation"},
        { "RES_BASE_HISTORY_IMAGED_WITH",               "Last imaged with:"},
        { "RES_BASE_HISTORY_IMAGE",                     "Image Object:"},
        { "RES_BASE_HISTORY_BASE",                      "&Base Image File:"},
        { "RES_ADD_ONS_INSTALLED_LABEL",                "Add-on &Image Files:"},

        // Management.Actions pane
        { "RES_TAKE_IMAGE_ON_NEXT_BOOT",                "&Take an image of this workstation on next boot"},
        { "RES_SAVE_IMAGE_AS",                          "&Save the image as:"},
        { "RES_AT_FOLLOWING_PATH",                      "At the following path:"},
        { "RES_PUT_IMAGE_ON_NEXT_BOOT",                 "Put an image on this &workstation on next boot"},
        { "RES_USE_THIS_IMAGE",                         "Use this image instead of the &effective policy image or multicast session:"},

        // Image and Upload dialogs
        { "RES_IMAGE_SELECTED_ERROR",                   "You have not selected which image to use."},
        { "RES_IMAGE_DIALOG_CAPTION",                   "Workstation Image"},
        { "RES_IMAGING_DIALOG_CAPTION",                 "ZENworks Imaging Configuration"},
        { "RES_IMAGE_FILENAME_ERROR",                   "You have not selected a filename for the image."},
        { "RES_IMAGE_PATH_ERROR",                       "You have not selected a path for the image."},
        { "RES_IMAGE_PATH_EXTENSION_ERROR",             "The upload filename must have the ZENworks Imaging filename extension \".zmg\"."},
        { "RES_UPLOAD_DIALOG_CAPTION",                  "Upload Filename"},

        // Imaging Page (Workstation)
        { "RES_IMAGING_PAGE_TAB",                       "ZENworks Imaging"},

        // Configuration page
        { "RES_CONFIG_PAGE_MENU",                       "Configuration"},
        { "RES_CONFIG_PAGE_NAME",                       "Workstation Imaging Snapin"},
        { "RES_CONFIG_PAGE_DESCRIPTION",                "Workstation Imaging Snapin Description"},
        { "RES_BROWSE_BUTTON_NAME",                     "Browse"},
        { "RES_PATH_BROWSE_BUTTON_DESC",                "Browse for the path to save the image to"},
        { "RES_BROWSE_BUTTON_DESC",                     "Browse for the image to use"},
        { "RES_MCAST_LABEL ",                           "This workstation is configured to serve as the master for the following multicast session:"},
        { "RES_MCAST_SESSION_LABEL",                    "  Session: "},
        { "RES_MCAST_SERVER_LABEL",                     "  Server: "},
        { "RES_MCAST_PARTICIPANT_LABEL",                "This workstation is explicitly configured to be a participant in the following multicast session:"},
        { "RES_SESSION_DISABLED",                       "The session is currently disabled."},
        { "RES_USE_COMPRESSION",                        "&Use Compression"},
        { "RES_OPTIMIZE_FOR_SPEED",                     "Optimi&ze for Speed"},
        { "RES_OPTIMIZE_BALANCED",                      "&Balanced"},
        { "RES_OPTIMIZE_FOR_SPACE",                     "Opt&imize for Space"},
        { "RES_PXE_OVERRIDE_POLICY",                    "&Use these PXE settings, instead of the Effective Policy settings:"},
        { "RES_PXE_MENU_LABEL",                         "PXE Menu Availability:"},
        { "RES_PXE_MENU_ALWAYS",                        "Always &display the PXE menu"},
        { "RES_PXE_MENU_ALLOW",                         "Display the PXE menu only if Ctrl+Alt are held during &boot"},
        { "RES_PXE_MENU_DISALLOW",                      "Do &not display the PXE menu"},
        { "RES_PXE_MENU_FILENAME",                      "Read the PXE &menu from this file instead of using the default menu:"},
        { "RES_PXE_IMAGE_FILENAME",                     "Read the PXE &image from this file instead of using the default image:"},

        // PXE Settings
        { "RES_PXE_SETTINGS_PAGE_TAB",                  "PXE Settings"},
        { "RES_PXE_SETTINGS_PAGE_MENU",                 "PXE Menu"},
        { "RES_PXE_SETTINGS_PAGE_NAME",                 "PXE Menu"},
        { "RES_PXE_SETTINGS_PAGE_DESCRIPTION",          "Set PXE Menu settings specifically for this workstation"},
        { "RES_PXE_FILENAME_HELP",                      "The PXE menu file that you specify above must be located in the tftp directory on the server (SYS:\\TFTP for NetWare, Program Files\\ZEN Preboot Services\\TFTP\\Data for Windows NT/2000/XP.)"},

        // Imaging Partition work
        { "RES_PARTITION_WORK_PAGE_MENU",               "Imaging Partition"},
        { "RES_PARTITION_WORK_PAGE_NAME",               "Imaging Partition"},
        { "RES_PARTITION_WORK_PAGE_DESCRIPTION",        "Specify operations to perform on the imaging partition"},
        { "RES_PARTITION_WORK_OVERRIDE_POLICY",         "&Use these settings, instead of the Effective Policy settings:"},
        { "RES_DO_PARTITION_WORK",                      "&Disable the ZENworks imaging partition, if it exists"},
        { "RES_GENERAL_PAGE_TAB",                       "General"},
        { "DIALOG_FONT",                                new Font("Dialog", Font.BOLD, 12)},
    };


    //////////////////////////////////////////////////////////////////////////
    //                              Instance Methods                        //
    //////////////////////////////////////////////////////////////////////////

    //  Purpose:    Return contents.
    //
    //  Parameters: None.
    //
    //  Returns:    The list of key/value pairs; values are strings,
    //              except for the dialog font.
    public Object[][] getContents ()
    {
        // Returns the static array itself, not a copy, so every instance shares one table.
        // ListResourceBundle reads it when it builds its lookup rather than on each getString
        // call. Adding a new string only means adding a row to the table.
        return contents;
    }

}
