package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import java.util.ListResourceBundle;

/**
 * Texts of the enhanced password login method's policy pages (PwdPolicy.getString): password rules,
 * numerals and special characters, expiration, restrictions and the exclude list. In the range
 * pattern {0} is the lowest and {1} the highest value allowed; in the save error pattern {0} is the
 * NMAS return code. PWD_PLCY_DATA names the directory attribute that holds the method's policy
 * data, whose rights the pages check.
 */
public class PwdPolicyResourceBundle extends ListResourceBundle {
    private static final Object[][] contents =
    {
        {"PWD_PLCY_DATA", "sasNMASMethodConfigData"},

        {"PWD_PLCY_PW_POLICY_TAB", "Enhanced Password"},
        {"PWD_PLCY_PW_POLICY_MENU", "Password Rules"},
        {"PWD_PLCY_PW_POLICY_NAME", "Password Rules"},
        {"PWD_PLCY_PW_POLICY_DESC", "Sets the length and repeated characters allowed in enhanced passwords."},
        {"PWD_PLCY_PW_POLICY_RULES", "Password Rules"},
        {"PWD_PLCY_PW_LENGTH", "Password Length"},
        {"PWD_PLCY_PW_LENGTH_MIN", "Minimum length:"},
        {"PWD_PLCY_PW_LENGTH_MAX", "Maximum length:"},
        {"PWD_PLCY_PW_BEHAVIOR", "Repeated Characters"},
        {"PWD_PLCY_PW_EXIST_MAX", "Most times a character may appear:"},
        {"PWD_PLCY_PW_CONSECUTIVE_MAX", "Most times a character may repeat in a row:"},

        {"PWD_PLCY_PW_POLICY_NUM_SPEC_MENU", "Numerals and Special Characters"},
        {"PWD_PLCY_PW_POLICY_NUM_SPEC_NAME", "Numerals and Special Characters"},
        {"PWD_PLCY_PW_POLICY_NUM_SPEC_DESC", "Sets how numerals and special characters may be used in enhanced passwords."},
        {"PWD_PLCY_PW_POLICY_NUM_TITLE", "Numerals"},
        {"PWD_PLCY_PW_POLICY_ALLOW_NUM", "Allow numerals"},
        {"PWD_PLCY_PW_POLICY_NUM_COUNT", "Number of Numerals"},
        {"PWD_PLCY_PW_POLICY_MIN_NUM", "Minimum numerals:"},
        {"PWD_PLCY_PW_POLICY_MAX_NUM", "Maximum numerals:"},
        {"PWD_PLCY_PW_POLICY_NUM_BEHAVIOR", "Numeral Position"},
        {"PWD_PLCY_PW_POLICY_FIRST_NUM", "Allow a numeral as the first character"},
        {"PWD_PLCY_PW_POLICY_LAST_NUM", "Allow a numeral as the last character"},
        {"PWD_PLCY_PW_POLICY_SPEC_CHAR", "Special Characters"},
        {"PWD_PLCY_PW_POLICY_SPEC_ALLOW_CHAR", "Allow special characters"},
        {"PWD_PLCY_PW_POLICY_SPEC_COUNT", "Number of Special Characters"},
        {"PWD_PLCY_PW_POLICY_SPEC_MIN", "Minimum special characters:"},
        {"PWD_PLCY_PW_POLICY_SPEC_MAX", "Maximum special characters:"},
        {"PWD_PLCY_PW_POLICY_SPEC_BEHAVIOR", "Special Character Position"},
        {"PWD_PLCY_PW_POLICY_SPEC_FIRST", "Allow a special character as the first character"},
        {"PWD_PLCY_PW_POLICY_SPEC_LAST", "Allow a special character as the last character"},

        {"PWD_PLCY_EXPIRATION_MENU", "Password Expiration"},
        {"PWD_PLCY_EXPIRATION_NAME", "Password Expiration"},
        {"PWD_PLCY_EXPIRATION_DESC", "Sets how long enhanced passwords stay valid."},
        {"PWD_PLCY_EXPIRATION_MAIN_PNL", "Password Expiration"},
        {"PWD_PLCY_EXPIRATION_PNL", "Password Lifetime"},
        {"PWD_PLCY_NEVER_EXPIRES_LBL", "Passwords never expire"},
        {"PWD_PLCY_CHANGE_EVERYTIME_LBL", "Passwords must be changed at every login"},
        {"PWD_PLCY_EXPIRATION_DAYS_LBL", "Passwords expire after this many days:"},
        {"PWD_PLCY_EXPIRE_ALL_CB", "Expire all passwords"},
        {"PWD_PLCY_EXPIRE_ALL_PWD_LBL", "Expire all passwords on:"},

        {"PWD_PLCY_RESTRICTION_MENU", "Password Restrictions"},
        {"PWD_PLCY_RESTRICTION_NAME", "Password Restrictions"},
        {"PWD_PLCY_RESTRICTION_DESC", "Sets the password history, user changes and synchronization of enhanced passwords."},
        {"PWD_PLCY_RESTRICTION", "Password Restrictions"},
        {"PWD_PLCY_HISTORY", "Password History"},
        {"PWD_PLCY_REQUIRE_UNIQUE", "Require unique passwords"},
        {"PWD_PLCY_HISTORY_SIZE_LBL", "Passwords kept in the history:"},
        {"PWD_PLCY_OTHER_DATA_PANEL_TITLE", "User Changes"},
        {"PWD_PLCY_PROHIBIT_USER_CHANGE", "Prohibit users from changing their password"},
        {"PWD_PLCY_ALLOW_SELF_ENROLL", "Allow users to enroll themselves"},
        {"PWD_PLCY_SYNC_PANEL_LBL", "Synchronization"},
        {"PWD_PLCY_ALLOW_SYNC_TO_NDS", "Synchronize with the directory password"},
        {"PWD_PLCY_ALLOW_SYNC_TO_SPWD", "Synchronize with the simple password"},

        {"PWD_PLCY_EXCLUDE_LIST_MENU", "Exclude List"},
        {"PWD_PLCY_EXCLUDE_LIST_NAME", "Exclude List"},
        {"PWD_PLCY_EXCLUDE_LIST_DESC", "Lists the words that may not be used as enhanced passwords."},
        {"PWD_PLCY_EXCLUDE_LIST_PANEL", "Excluded Passwords"},
        {"PWD_PLCY_EXCLUDE_LIST_LBL", "Words in the list:"},
        {"PWD_PLCY_EXCLUDE_LIST_DEFAULT", "0"},
        {"PWD_PLCY_EXCLUDE_LIST_IMPORT_BTN", "Import..."},
        {"PWD_PLCY_EXCLUDE_LIST_EXPORT_BTN", "Export..."},
        {"PWD_PLCY_EXCLUDE_LIST_REMOVE_BTN", "Remove All"},
        {"PWD_PLCY_EXCLUDE_FILE_EXTENSION", "Text files"},
        {"PWD_PLCY_IMPORT_FILE_BROWSER_TITLE", "Import Exclude List"},
        {"PWD_PLCY_EXPORT_FILE_BROWSER_TITLE", "Export Exclude List"},
        {"PWD_PLCY_IMPORT_SUCCESSFUL", "The exclude list has been imported."},
        {"PWD_PLCY_EXPORT_SUCCESSFUL", "The exclude list has been exported."},
        {"PWD_PLCY_IMPORT_ERROR", "The file could not be read."},
        {"PWD_PLCY_EXPORT_ERROR", "The file could not be written."},
        {"PWD_PLCY_IMPORT_TO_LARGE_ERROR", "The file holds more words than the exclude list can take. Nothing was imported."},
        {"EXCLUDED_PWD_TO_LONG_ERROR_TITLE", "Exclude List"},
        {"EXCLUDED_PWD_TO_LONG_ERROR", "A word in the exclude list is too long. The list was not saved."},
        {"SAVE_EXCLUDED_PWD_UNICODE_ERROR_TITLE", "Exclude List"},
        {"SAVE_EXCLUDED_PWD_UNICODE_ERROR", "A word in the exclude list could not be converted to Unicode. The list was not saved."},

        {"INVALID_ENTRY", "Invalid Entry"},
        {"INVALID_ENTRY_PATTERN", "Type a value from {0} to {1}."},
        {"PASSWORD_POLICY_READ_DATA_ERROR_TITLE", "Password Policy"},
        {"PASSWORD_POLICY_READ_DATA_ERROR", "The password policy could not be read."},
        {"PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE", "Password Policy"},
        {"PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN", "Error {0} while saving the password policy."},
    };

    public Object[][] getContents() {
        return contents;
    }
}
