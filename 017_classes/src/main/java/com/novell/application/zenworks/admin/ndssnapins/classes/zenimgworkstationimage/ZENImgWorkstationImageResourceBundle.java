/*
 * Supplies the default English text, plus one Font, for the keys defined in
 * ZENImgWorkstationImage. ResourceBundle.getBundle finds this class by its fully qualified name,
 * creates it and reads its key/value pairs through getContents. ZENImgWorkstationImage.getString
 * and getObject then look values up by key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents when the first lookup happens, so a
 * row added to the array needs no other registration.
 */
public class ZENImgWorkstationImageResourceBundle extends ListResourceBundle {
    /**
     * Must stay public with no arguments, because getBundle creates the class reflectively through
     * this constructor.
     */
    public ZENImgWorkstationImageResourceBundle() {
    }

    /**
     * Each row is a key/value pair whose key is a ZENImgWorkstationImage constant, so both sides
     * share one string. Values containing "{0}" are MessageFormat-style patterns that the caller
     * must format, because getString returns the placeholder unchanged. Text with "\n" keeps its
     * line breaks, and the "&" marks stay in the returned text. The last row holds a bold 12-point
     * "Dialog" Font, built once when this class loads.
     */
    private static final Object[][] contents = { { ZENImgWorkstationImage.RES_INVALID_ENTRY_ERROR,
            "An invalid entry has been encountered.  The data displayed may be incomplete." },

    { ZENImgWorkstationImage.RES_DATA_NOT_SAVED,
            "Some data may not have been saved correctly." },

    { ZENImgWorkstationImage.RES_IMAGE_FILES_PAGE_TAB,
            "General" },

    { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_MENU,
            "Settings" },
    { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_NAME,
            "Settings" },
    { ZENImgWorkstationImage.RES_BASE_FILE_PAGE_DESCRIPTION,
            "Configure the imaging settings for this Image" },

    { ZENImgWorkstationImage.RES_BASE_FILE_LABEL,
            "&Base Image File:" },
    { ZENImgWorkstationImage.RES_FILE_SET_LABEL,
            "Use &File Set:" },
    { ZENImgWorkstationImage.RES_ADD_ONS_FILES_LABEL,
            "Add-on &Image Files:" },
    { ZENImgWorkstationImage.RES_ADD_ONS_ADD_BUTTON,
            "A&dd..." },
    { ZENImgWorkstationImage.RES_ADD_ONS_MODIFY_BUTTON,
            "&Modify..." },
    { ZENImgWorkstationImage.RES_ADD_ONS_REMOVE_BUTTON,
            "&Remove" },
    { ZENImgWorkstationImage.RES_ADD_ONS_MOVEUP_BUTTON,
            "Move &Up" },
    { ZENImgWorkstationImage.RES_ADD_ONS_MOVEDOWN_BUTTON,
            "Mo&ve Down" },
    { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_LABEL,
            "&Imaging" },
    { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_NAME,
            "Imaging" },
    { ZENImgWorkstationImage.RES_IMAGE_UTILS_SNAPIN_DESCRIPTION,
            "Imaging Utilities" },

    { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_LABEL,
            "&Image Explorer" },
    { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_NAME,
            "Image Explorer" },
    { ZENImgWorkstationImage.RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION,
            "Launch Image Explorer" },

    { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_LABEL,
            "&Create or Modify Boot Diskette" },
    { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_NAME,
            "Create or Modify Boot Diskette" },
    { ZENImgWorkstationImage.RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION,
            "Create or Modify Boot Diskette" },

    { ZENImgWorkstationImage.RES_IMAGE_PATH_MAIN_LABEL,
            "Browse for the ZENworks Imaging server that you want to use and then specify the full path to the image file on that server:" },
    { ZENImgWorkstationImage.RES_IMAGE_PATH_SERVER_LABEL,
            "&Server:" },
    { ZENImgWorkstationImage.RES_IMAGE_PATH_PATH_LABEL,
            "Pa&th:" },
    { ZENImgWorkstationImage.RES_IMAGE_PATH_CAPTION,
            "Image File Location" },

    { ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_MSG,
            "The server you seleted is not a Windows NDS for NT server.  Please select an NDS for NT server." },
    { ZENImgWorkstationImage.RES_NOT_AN_NT_SERVER_CAPTION,
            "Image File Server" },

    { ZENImgWorkstationImage.RES_OK,
            "OK" },
    { ZENImgWorkstationImage.RES_CANCEL,
            "Cancel" },
    { ZENImgWorkstationImage.RES_HELP,
            "&Help" },

    { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT,
            "An error occured while attempting to launch the Boot Disk Creation utility (zimgboot.exe).\n" + "The most likely cause is that the file could not be found in your path." },

    { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION,
            "Boot Disk Creation Utility" },
    { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP,
            "An error occured while attempting to launch the Image Explorer (imgexp.exe).  The most\nlikely cause is that the file could not be found in your path." },
    { ZENImgWorkstationImage.RES_ERROR_LAUNCHING_IMGEXP_CAPTION,
            "Image Explorer" },

    { ZENImgWorkstationImage.RES_IMAGE_PATH_EXTENSION_ERROR,
            "The image filename must have the ZENworks Imaging filename extension \".zmg\"." },
    { ZENImgWorkstationImage.RES_USE_STANDARD_IMAGING,
            "&Use standard imaging" },
    { ZENImgWorkstationImage.RES_USE_SCRIPTED_IMAGING,
            "Use &scripted imaging" },
    { ZENImgWorkstationImage.RES_DELETE_PARTITION,
            "Delete the &ZENworks Imaging Partition, if it exists, when bringing down the base image" },
    { ZENImgWorkstationImage.RES_IMAGE_FILE_NOT_FOUND,
            "The image file you specified ({0}) does not seem to exist.  Would you like to continue anyway?" },
    { ZENImgWorkstationImage.RES_SHARE_NOT_FOUND,
            "The network share you specified ({0}) does not seem to exist.  Would you like to continue anyway?" },
    { ZENImgWorkstationImage.RES_NOT_A_SHARE,
            "The folder you selected ({0}) does not appear to be a valid network share." },
    { ZENImgWorkstationImage.RES_INVALID_SHARE_CAPTION,
            "Invalid Network Share" },
    { ZENImgWorkstationImage.RES_INVALID_FILE_CAPTION,
            "Invalid File" },
    { ZENImgWorkstationImage.RES_SCRIPT,
            "&Script Text:" },
    { ZENImgWorkstationImage.DIALOG_FONT,
            new Font( "Dialog", Font.BOLD, 12 ) } };

    /**
     * Returns the shared static array itself, not a copy, on every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
