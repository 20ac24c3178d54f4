package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import java.util.ListResourceBundle;

/**
 * Texts of the enhanced password user page and creator panel (EnhancedPwd.getString). An
 * ampersand marks the mnemonic for Loc.setText. In the error messages {0} is the NMAS return code
 * and {1} the user's name.
 */
public class EnhancedPwdResourceBundle extends ListResourceBundle {
    private static final Object[][] contents =
    {
        {"METHOD_TAB", "Enhanced Password"},
        {"MENU_NAME", "Enhanced Password"},
        {"SNAPIN_NAME", "Enhanced Password"},
        {"METHOD_SNAPIN_DESCRIPTION", "Sets the user's enhanced password and its change options."},
        {"INSTRUCTIONS", "Type the new enhanced password twice. To change an existing password, type the old one first."},
        {"NO_RIGHTS_LABEL", "You do not have the rights to change this user's enhanced password."},
        {"NOT_SUPPORTED_LABEL", "Enhanced passwords cannot be set on this platform."},
        {"ENABLE_LABEL", "&Enable enhanced password"},
        {"FORCE_CHANGE_LABEL", "&Force the user to change the password at the next login"},
        {"PROHIBIT_CHANGE_LABEL", "&Prohibit the user from changing the password"},
        {"OLD_LABEL", "Old password:"},
        {"ENTRY_LABEL", "New password:"},
        {"CONFIRM_LABEL", "Retype password:"},
        {"SET_PASSWORD_LABEL", "&Set password"},
        {"REMOVE_PASSWORD_LABEL", "&Remove password"},
        {"SAVE_PASSWORD_ERROR_TITLE", "Save Password"},
        {"SAVE_PASSWORD_ERROR_MSG", "Error {0} while saving the enhanced password of {1}."},
        {"ERROR_SAVING_FLAGS_TITLE", "Save Password Options"},
        {"ERROR_SAVING_FLAGS_MSG", "Error {0} while saving the password options of {1}."},
        {"OLD_PASSWORD_ERROR_TITLE", "Old Password"},
        {"OLD_PASSWORD_ERROR_MSG", "The old password is not correct."},
        {"UNEQUAL_ERROR_TITLE", "Retype Password"},
        {"UNEQUAL_ERR_MSG", "The new password and the retyped password are not the same."},
        {"REMOVE_PASSWORD_TITLE", "Remove Password"},
        {"REMOVE_PASSWORD_MSG", "Remove the enhanced password of this user?"},
        {"PASSWORD_REMOVE_ERROR_TITLE", "Remove Password"},
        {"PASSWORD_REMOVE_ERROR_MSG", "Error {0} while removing the enhanced password of {1}."},
        {"PASSWORD_FLAGS_REMOVE_ERROR_TITLE", "Remove Password Options"},
        {"PASSWORD_FLAGS_REMOVE_ERROR_MSG", "Error {0} while removing the password options of {1}."},
        {"PASSWORD_DECOMPOSE_ERROR_TITLE", "Save Password"},
        {"PASSWORD_DECOMPOSE_ERROR_MSG", "The password could not be converted to Unicode."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
