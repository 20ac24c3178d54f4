package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Texts and sizes of the workstation access method page (WksAccess.getString/getObject). An
 * ampersand marks the mnemonic for Loc.setText. In INVALID_ENTRY_PATTERN {0} is the field's
 * label; in SAVE_DATA_ERROR_MSG_PATTERN {0} is the NMAS return code.
 */
public class WksAccessResourceBundle extends ListResourceBundle {
    private static final Object[][] contents =
    {
        {"METHOD_TAB", "Workstation Access"},
        {"MENU_NAME", "Workstation Access"},
        {"SNAPIN_NAME", "Workstation Access"},
        {"METHOD_SNAPIN_DESCRIPTION", "Sets how a workstation is locked or logged out after it is left unattended, for each login sequence."},
        {"INSTRUCTIONS", "Choose a login sequence and set what happens to a workstation that is not used for the given time. A sequence that uses the defaults takes the settings of <Default>."},
        {"NO_RIGHTS_LABEL", "You do not have the rights to change the workstation access settings."},
        {"SELECT_LOGIN_SEQ_TOOL_TIP", "The login sequence whose settings are shown"},
        {"LOGIN_SEQUENCE_LABEL", "Login &sequence:"},
        {"LOCK_WORKSTATION_LABEL", "&Lock the workstation"},
        {"LOGOUT_WORKSTATION_LABEL", "Log &out of the workstation"},
        {"TIMEOUT_LABEL", "&Timeout (minutes):"},
        {"ENABLE_WKS_ACCESS_CHK_BOX_LABEL", "&Enable workstation access control"},
        {"USE_DEFAULTS_CHK_BOX_LABEL", "&Use the default settings"},
        {"TIMEOUT_ACTION_LABEL", "At timeout"},
        {"SEQ_DATA_PANEL_LABEL", "Settings of the sequence"},
        {"SAVE_DATA_ERROR_MSG_PATTERN", "Error {0} while saving the workstation access settings."},
        {"SAVE_DATA_ERROR_TITLE", "Save Workstation Access"},
        {"INVALID_ENTRY_PATTERN", "The value of \"{0}\" is not valid."},
        {"INVALID_ENTRY_TITLE", "Invalid Entry"},
        {"PROPERTY_PAGE_DIMENSION", new Dimension(420, 380)},
        {"LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(200, 22)},
    };

    public Object[][] getContents() {
        return contents;
    }
}
