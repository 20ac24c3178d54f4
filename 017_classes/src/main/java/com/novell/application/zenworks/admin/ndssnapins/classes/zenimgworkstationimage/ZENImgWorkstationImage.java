/*
 * Supplies the workstation-image admin pages with localized text and image-type helpers. A static
 * ResourceBundle is loaded once when the class initializes, and getString and getObject read from
 * it; the RES_ constants are the keys into that bundle. For a missing key, both readers print the
 * key and throw an AdminError. The image-type constants drive three parallel switches that pick a
 * file extension, a file-filter description and a chooser caption; the description and caption
 * come from ZPResourceManager, not from this bundle. getShortName cuts a dotted name down to the
 * text before its first unescaped period.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Has only static members and no instance state. The bundle field is resolved from the companion
 * ListResourceBundle's fully qualified name, so if that bundle cannot be found, the failure shows
 * up as a class initialization error the first time a method here runs.
 */
public class ZENImgWorkstationImage {

    // ----------------------------------------------------------------
    // CLASS DATA
    // ----------------------------------------------------------------

    static final ResourceBundle res = ResourceBundle
            .getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImageResourceBundle");

    // ----------------------------------------------------------------
    // CONSTANTS
    // ----------------------------------------------------------------

    // ImageType Constants
    public static final int IMAGE_TYPE_StandardZEN = 0x0000;
    /**
     * The non-standard types are the distinct single bits 1, 2, 4 and 8, while StandardZEN is 0.
     * StandardZEN therefore cannot be detected with a bit test, and the switches below compare
     * whole values.
     */
    public static final int IMAGE_TYPE_ScriptedZEN = 0x0001;
    public static final int IMAGE_TYPE_Ghost       = 0x0002;
    public static final int IMAGE_TYPE_Powerquest  = 0x0004;
    public static final int IMAGE_TYPE_Portlock    = 0x0008;

    /**
     * Covers the low 16 bits, which include every type bit defined above.
     */
    public static final int IMAGE_TYPE_MASK         = 0x0000FFFF;

    // Error code for a missing resource
    private static final int MISSING_RESOURCE = 1;

    /**
     * Each key constant's value equals its own name. The bundle rows reference these constants
     * directly, so the key text always agrees on both sides.
     */
    public static final String RES_INVALID_ENTRY_ERROR = "RES_INVALID_ENTRY_ERROR";
    public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";
    public static final String RES_IMAGE_FILES_PAGE_TAB = "RES_IMAGE_FILES_PAGE_TAB";

    // Name and Description
    public static final String RES_BASE_FILE_PAGE_MENU= "RES_BASE_FILE_PAGE_MENU";
    public static final String RES_BASE_FILE_PAGE_NAME= "RES_BASE_FILE_PAGE_NAME";
    public static final String RES_BASE_FILE_PAGE_DESCRIPTION= "RES_BASE_FILE_PAGE_DESCRIPTION";

    // Image settings
    public static final String RES_BASE_FILE_LABEL = "RES_BASE_FILE_LABEL";
    public static final String RES_FILE_SET_LABEL = "RES_FILE_SET_LABEL";
    public static final String RES_ADD_ONS_FILES_LABEL = "RES_ADD_ONS_FILES_LABEL";
    public static final String RES_ADD_ONS_ADD_BUTTON = "RES_ADD_ONS_ADD_BUTTON";
    public static final String RES_ADD_ONS_MODIFY_BUTTON = "RES_ADD_ONS_MODIFY_BUTTON";
    public static final String RES_ADD_ONS_REMOVE_BUTTON = "RES_ADD_ONS_REMOVE_BUTTON";
    public static final String RES_ADD_ONS_MOVEUP_BUTTON = "RES_ADD_ONS_MOVEUP_BUTTON";
    public static final String RES_ADD_ONS_MOVEDOWN_BUTTON = "RES_ADD_ONS_MOVEDOWN_BUTTON";

    // Image Utilities snapin
    public static final String RES_IMAGE_UTILS_SNAPIN_LABEL = "RES_IMAGE_UTILS_SNAPIN_LABEL";
    public static final String RES_IMAGE_UTILS_SNAPIN_NAME = "RES_IMAGE_UTILS_SNAPIN_NAME";
    public static final String RES_IMAGE_UTILS_SNAPIN_DESCRIPTION = "RES_IMAGE_UTILS_SNAPIN_DESCRIPTION";

    // Image Explorer snapin
    public static final String RES_IMAGE_EXPLORER_SNAPIN_LABEL = "RES_IMAGE_EXPLORER_SNAPIN_LABEL";
    public static final String RES_IMAGE_EXPLORER_SNAPIN_NAME = "RES_IMAGE_EXPLORER_SNAPIN_NAME";
    public static final String RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION = "RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION";

    // Boot Settings snapin
    public static final String RES_BOOT_SETTINGS_SNAPIN_LABEL = "RES_BOOT_SETTINGS_SNAPIN_LABEL";
    public static final String RES_BOOT_SETTINGS_SNAPIN_NAME = "RES_BOOT_SETTINGS_SNAPIN_NAME";
    public static final String RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION = "RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION";

    // Image File Location dialog
    public static final String RES_IMAGE_PATH_MAIN_LABEL = "RES_IMAGE_PATH_MAIN_LABEL";
    public static final String RES_IMAGE_PATH_NETWARE_LABEL = "RES_IMAGE_PATH_NETWARE_LABEL";
    public static final String RES_IMAGE_PATH_NT_LABEL = "RES_IMAGE_PATH_NT_LABEL";
    public static final String RES_IMAGE_PATH_SERVER_LABEL = "RES_IMAGE_PATH_SERVER_LABEL";
    public static final String RES_IMAGE_PATH_PATH_LABEL = "RES_IMAGE_PATH_PATH_LABEL";
    public static final String RES_IMAGE_PATH_CAPTION = "RES_IMAGE_PATH_CAPTION";

    public static final String RES_NOT_AN_NT_SERVER_MSG = "RES_NOT_AN_NT_SERVER_MSG";
    public static final String RES_NOT_AN_NT_SERVER_CAPTION = "RES_NOT_AN_NT_SERVER_CAPTION";

    // Buttons
    public static final String RES_OK = "RES_OK";
    public static final String RES_CANCEL = "RES_CANCEL";
    public static final String RES_HELP = "RES_HELP";

    // Error messages
    public static final String RES_ERROR_LAUNCHING_ZIMGBOOT = "RES_ERROR_LAUNCHING_ZIMGBOOT";
    public static final String RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION = "RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION";
    public static final String RES_ERROR_LAUNCHING_IMGEXP = "RES_ERROR_LAUNCHING_IMGEXP";
    public static final String RES_ERROR_LAUNCHING_IMGEXP_CAPTION = "RES_ERROR_LAUNCHING_IMGEXP_CAPTION";

    // Other resources
    public static final String RES_IMAGE_PATH_EXTENSION_ERROR = "RES_IMAGE_PATH_EXTENSION_ERROR";
    public static final String RES_USE_STANDARD_IMAGING = "RES_USE_STANDARD_IMAGING";
    public static final String RES_USE_SCRIPTED_IMAGING = "RES_USE_SCRIPTED_IMAGING";
    public static final String RES_DELETE_PARTITION = "RES_DELETE_PARTITION";

    public static final String RES_IMAGE_FILE_NOT_FOUND = "RES_IMAGE_FILE_NOT_FOUND";
    public static final String RES_SHARE_NOT_FOUND = "RES_SHARE_NOT_FOUND";
    public static final String RES_NOT_A_SHARE = "RES_NOT_A_SHARE";
    public static final String RES_INVALID_SHARE_CAPTION = "RES_INVALID_SHARE_CAPTION";
    public static final String RES_INVALID_FILE_CAPTION = "RES_INVALID_FILE_CAPTION";

    public static final String RES_SCRIPT = "RES_SCRIPT";

    /**
     * The identifier is DIALOG_FONT but the value is "RES_DIALOG_FONT", and the entry is a Font
     * rather than text. It must be read with getObject, because getString would raise a
     * ClassCastException that the catch below does not handle.
     */
    public static final String DIALOG_FONT = "RES_DIALOG_FONT";


    // -------------------------------------------------------------------
    // PUBLIC METHODS
    // -------------------------------------------------------------------

    public static String getString(String key)
    {
        // ResourceBundle.getString searches the default-locale chain and then the base bundle.
        // Only a key absent from all of them is caught here.
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            // The key is printed to standard output before the throw, because the AdminError
            // carries only the numeric code and this class name, not the missing key.
            System.out.println("ZENImgWorkstationImage::getString missing resource " + key);
            // AdminError is thrown without a throws clause, so it is unchecked and unwinds through
            // any caller that does not catch it. Its code is MISSING_RESOURCE, which is 1.
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage");
        }
    }

    /**
     * Package-private, and returns the raw stored value, which callers must cast. This is the
     * reader for non-string entries such as the dialog font.
     */
    static Object getObject(String objKey)
    {
        try {
            return res.getObject(objKey);
        } catch (MissingResourceException e) {
            System.out.println("ZENImgWorkstationImage::getObject missing resource " + objKey);
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage");
        }
    }

    /**
     * Returns the part of the name before the first unescaped period.
     */
    public static String getShortName(String string) {
        String token = new String();
        int iPeriod= -1;
        int iDelimiter;
        // Starts from the first period. A null argument fails here with a NullPointerException. A
        // name that begins with '.' gives index 0, skips the escape check and returns an empty
        // string.
        iDelimiter= string.indexOf('.');
        if (iDelimiter>0) {
            // Example "a\.b.c": the first period, at index 2, follows a backslash, so the search
            // moves on to the period at index 4. The method returns "a\.b", keeping the backslash.
            if (string.charAt(iDelimiter-1) == '\\') {
                // skip periods escaped with a backslash
                iPeriod= string.indexOf('.',iDelimiter+1);
                // Keeps advancing while each period found is itself escaped. For "a\.b\.c.d" it
                // passes the periods at 2 and 5, stops at 7 and returns "a\.b\.c".
                while ((iPeriod>0) && (string.charAt(iPeriod-1) == '\\')) {
                    iDelimiter= iPeriod+1;
                    iPeriod= string.indexOf('.',iDelimiter);
                }
                // If every period was escaped, indexOf has left -1 here, and the whole string is
                // returned below.
                iDelimiter= iPeriod;
            }
        }
        if (iDelimiter>=0) {
            token= string.substring(0,iDelimiter);
        }
        else
        if (iDelimiter==-1) {
            token= string;
        }
        return token;
    }



    /**
     * Builds a "*.ext" pattern from getImageTypeFileExtension and pairs it with a description from
     * ZPResourceManager; for Ghost this gives "*.gho" with the RES_GHOST_FILE_KEY text. A type
     * with no case, including IMAGE_TYPE_ScriptedZEN, leaves the description null and gets a null
     * extension from the helper.
     */
    public static NALFileFilter getImageTypeFileFilter(int type) {
        NALFileFilter filter= null;
        String extension= "*." + getImageTypeFileExtension(type);
        String description= null;
        switch (type)
        {
            case IMAGE_TYPE_StandardZEN:
                description= ZPResourceManager.getString("RES_ZENWORKS_FILE_KEY");
                break;
            case IMAGE_TYPE_Ghost:
                description= ZPResourceManager.getString("RES_GHOST_FILE_KEY");
                break;
            case IMAGE_TYPE_Powerquest:
                description= ZPResourceManager.getString("RES_POWERQUEST_FILE_KEY");
                break;
            case IMAGE_TYPE_Portlock:
                description= ZPResourceManager.getString("RES_PORTLOCK_FILE_KEY");
                break;
        }
        // A new filter object is created on every call; none is cached.
        filter= new NALFileFilter(extension,description);
        return filter;
    }

    /**
     * Maps the four file-based types to zmg, gho, pqi and img. Any other value returns null,
     * including combined bit values such as 3 (Ghost plus ScriptedZEN), so callers must be ready
     * for null.
     */
    public static String getImageTypeFileExtension(int type) {
        String extension= null;
        switch (type)
        {
            case IMAGE_TYPE_StandardZEN:
                extension= new String("zmg");
                break;
            case IMAGE_TYPE_Ghost:
                extension= new String("gho");
                break;
            case IMAGE_TYPE_Powerquest:
                extension= new String("pqi");
                break;
            case IMAGE_TYPE_Portlock:
                extension= new String("img");
                break;
        }
        return extension;
    }

    /**
     * Uses the same case list as the two methods above, so a new image type needs a case in all
     * three to get an extension, a description and a caption. Any other value returns null.
     */
    public static String getImageTypeFileChooserCaption(int type) {
        String caption= null;
        switch (type)
        {
            case IMAGE_TYPE_StandardZEN:
                caption= ZPResourceManager.getString("RES_ZENWORKS_FILE_CAPTION");
                break;
            case IMAGE_TYPE_Ghost:
                caption= ZPResourceManager.getString("RES_GHOST_FILE_CAPTION");
                break;
            case IMAGE_TYPE_Powerquest:
                caption= ZPResourceManager.getString("RES_POWERQUEST_FILE_CAPTION");
                break;
            case IMAGE_TYPE_Portlock:
                caption= ZPResourceManager.getString("RES_PORTLOCK_FILE_CAPTION");
                break;
        }
        return caption;
    }
}
