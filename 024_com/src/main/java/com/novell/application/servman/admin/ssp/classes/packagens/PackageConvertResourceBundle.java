package com.novell.application.servman.admin.ssp.classes.packagens;

import java.util.ListResourceBundle;

/**
 * Strings of the wizard that converts software packages of earlier versions to version 3 (Res2),
 * looked up by key. Values with '&' are passed to Loc.setText; {0} is filled by the caller.
 */
public class PackageConvertResourceBundle extends java.util.ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static final Object[][] contents =
    {
        {"FILE_ACTIONS_MENU_NAME", "SSP Namespace Convert File Action Menu Name"},
        {"FILE_ACTIONS_MENU_DESC", "SSP Namespace Convert File Action Menu Description"},
        {"POPUP_MENU_NAME", "SSP Namespace Convert Contextual Menu Name"},
        {"POPUP_MENU_DESC", "SSP Namespace Convert Contextual Menu Description"},
        {"CONVERT_SPK", "&Convert Software Packages..."},
        {"CONVERT_PACKAGE_WIZARD_TITLE", "Convert Server Software Packages"},
        {"CONVERT_TO_VERSION3",
"This wizard converts software packages of earlier versions to version 3.\n\n"+
"Add the software packages to convert, and give the file name and full path "+
"of each new version 3 software package.\n\n"+
"Click \"Next\" to convert the software packages..."},
        {"SPK_FILE_TYPE_DESCRIPTION", "Server Software Package Files"},
        {"PREVIOUS_SPK", "Previous Software Package"},
        {"VERSION_3_SPK", "Version 3 Software Package"},
        {"ALT_PREVIOUS_SPK", "Previous Software Package:"},
        {"ALT_VERSION_3_SPK", "&Version 3 Software Package:"},
        {"STATUS", "Status"},
        {"SUCCESSFUL", "Successful"},
        {"FAILED", "Failed"},
        {"ADD_TO_NAMESPACE", "&Add the version 3 software packages to the Server Software Packages"},
        {"ADD_MORE_FILE", "&Add..."},
        {"MODIFY", "&Modify..."},
        {"REMOVE", "&Remove"},
        {"OK", "OK"},
        {"CANCEL", "Cancel"},
        {"WAIT", "Please wait..."},
        {"ALREADY_VERSION_3_SPK", "These software packages are already version 3 software packages.\n\n"},
        {"INVALID_SPK", "These files are not valid software packages.\n\n"},
        {"ALREADY_HAVE_FILE", "These software packages are already in the list.\n\n"},
        {"PROVIDE_NEW_FILE_NAME", "Provide a version 3 software package file name for:\n"},
        {"NO_PARENT_DIR_OR_NO_WRITE_RIGHTS", "These folders do not exist or cannot be written:\n"},
        {"NO_PARENT_DIR_OR_NO_WRITE_RIGHTS2", "The folder {0} does not exist or cannot be written."},
        {"OVERWRITE", "These files already exist. Do you want to overwrite them?\n"},
    };
}
