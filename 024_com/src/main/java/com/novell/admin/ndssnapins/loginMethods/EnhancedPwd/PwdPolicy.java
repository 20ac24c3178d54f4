/*
 * Holds the lookup keys that callers pass to getString or getObject to fetch localized text and
 * values from one resource bundle, which is loaded once when the class initializes. Every String
 * constant except NAME and UNEQUAL_ERROR_MSG has a value that spells its own field name. The two
 * lookup methods share the static bundle field. Both turn a missing key into an AdminError
 * carrying code MISSING_RESOURCE, so callers see that error type instead of
 * MissingResourceException. No call has to come first; the bundle is chosen for the default locale
 * in effect at class initialization.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PwdPolicy
{
	/**
	 * This is a fully qualified base name, not a lookup key. Because it is built with new String
	 * it is not a compile-time constant. Reading it from another class therefore triggers this
	 * class's static initialization, including the bundle load below. The literal keys are inlined
	 * into the calling class and trigger nothing.
	 */
	public static final String NAME				= new String("com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.SnapinConsts");

	/**
	 * Loaded once during static initialization using the JVM default locale, so a later change of
	 * default locale does not switch bundles. ResourceBundle.getBundle tries locale-specific
	 * names, such as a _de_DE and then a _de suffix, before the base name. If no bundle is found,
	 * the MissingResourceException escapes static initialization. The first use of the class then
	 * fails with ExceptionInInitializerError, and later uses fail with NoClassDefFoundError. The
	 * field has package access, so classes in this package can reach it directly as well as
	 * through the two methods.
	 */
	final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyResourceBundle");

	/**
	 * Error code passed to every AdminError raised here. Both methods use the same code, so only
	 * the message text tells a missing object lookup apart from a missing string lookup.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Keys for the method snap-in's tab, snap-in name, menu entry and description. Each value is
	 * the bundle key itself. Renaming a constant touches only Java code, but changing its value
	 * needs the same change in every locale's bundle.
	 */
	public static final String METHOD_TAB			= "METHOD_TAB";
	public static final String SNAPIN_NAME			= "SNAPIN_NAME";
	public static final String MENU_NAME			= "MENU_NAME";
	public static final String METHOD_SNAPIN_DESCRIPTION		= "METHOD_SNAPIN_DESCRIPTION";

	/**
	 * Dialog titles and messages, mostly in _TITLE and _MSG pairs, followed by labels, for saving,
	 * checking, confirming and removing a password and its flags.
	 */
	public static final String USER_SNAPIN_DESCRIPTION		= "USER_SNAPIN_DESCRIPTION";
	public static final String SAVE_PASSWORD_ERROR_TITLE	= "SAVE_PASSWORD_ERROR_TITLE";
	public static final String SAVE_PASSWORD_ERROR_MSG		= "SAVE_PASSWORD_ERROR_MSG";
	public static final String OLD_PASSWORD_ERROR_TITLE		= "OLD_PASSWORD_ERROR_TITLE";
	public static final String OLD_PASSWORD_ERROR_MSG		= "OLD_PASSWORD_ERROR_MSG";
	public static final String UNEQUAL_ERROR_TITLE			= "UNEQUAL_ERROR_TITLE";
	/**
	 * The key differs from the field name, so bundles must define UNEQUAL_ERR_MSG. A bundle entry
	 * named UNEQUAL_ERROR_MSG is never read through this constant.
	 */
	public static final String UNEQUAL_ERROR_MSG			= "UNEQUAL_ERR_MSG";
	public static final String ERROR_SAVING_FLAGS_TITLE		= "ERROR_SAVING_FLAGS_TITLE";
	public static final String ERROR_SAVING_FLAGS_MSG		= "ERROR_SAVING_FLAGS_MSG";
	public static final String REMOVE_PASSWORD_TITLE		= "REMOVE_PASSWORD_TITLE";
	public static final String REMOVE_PASSWORD_MSG			= "REMOVE_PASSWORD_MSG";
	public static final String PASSWORD_REMOVE_ERROR_TITLE	= "PASSWORD_REMOVE_ERROR_TITLE";
	public static final String PASSWORD_REMOVE_ERROR_MSG	= "PASSWORD_REMOVE_ERROR_MSG";
	public static final String PASSWORD_FLAGS_REMOVE_ERROR_TITLE	= "PASSWORD_FLAGS_REMOVE_ERROR_TITLE";
	public static final String PASSWORD_FLAGS_REMOVE_ERROR_MSG	= "PASSWORD_FLAGS_REMOVE_ERROR_MSG";
	/**
	 * Two instruction keys, one plain and one for several users. Which one is shown is decided by
	 * callers, not here.
	 */
	public static final String INSTRUCTIONS				= "INSTRUCTIONS";
	public static final String MULTI_USER_INSTRUCTIONS		= "MULTI_USER_INSTRUCTIONS";
	public static final String LABEL					= "LABEL";
	public static final String OLD_LABEL					= "OLD_LABEL";
	public static final String ENTRY_LABEL					= "ENTRY_LABEL";
	public static final String REMOVE_LABEL				= "REMOVE_LABEL";
	public static final String CONFIRM_LABEL				= "CONFIRM_LABEL";
	public static final String ALLOW_LABEL				= "ALLOW_LABEL";
	public static final String NOT_SUPPORTED_LABEL			= "NOT_SUPPORTED_LABEL";
	public static final String NO_RIGHTS_LABEL			= "NO_RIGHTS_LABEL";
	public static final String FORCE_CHANGE_LABEL			= "FORCE_CHANGE_LABEL";
	public static final String PASSWORD_EXISTS_LABEL		= "PASSWORD_EXISTS_LABEL";
	public static final String ENABLE_LABEL				= "ENABLE_LABEL";

	// Password Policy constants.
	public static final String PWD_PLCY_DATA 					= "PWD_PLCY_DATA";
	/**
	 * Key names follow the pattern area, then role. Suffixes _MENU, _NAME and _DESC appear
	 * together for each snap-in page, for example PWD_PLCY_EXPIRATION_MENU, _NAME and _DESC. _LBL,
	 * _PNL and _CB mark labels, panels and check boxes.
	 */
	public static final String PWD_PLCY_SNAPIN_TAB 				= "PWD_PLCY_SNAPIN_TAB";
	public static final String PWD_PLCY_SNAPIN_MENU 			= "PWD_PLCY_SNAPIN_MENU";
	public static final String PWD_PLCY_SNAPIN_NAME 			= "PWD_PLCY_SNAPIN_NAME";
	public static final String PWD_PLCY_SNAPIN_DESC 			= "PWD_PLCY_SNAPIN_DESC";
	public static final String PWD_PLCY_EXPIRATION_MENU 		= "PWD_PLCY_EXPIRATION_MENU";
	public static final String PWD_PLCY_EXPIRATION_NAME 		= "PWD_PLCY_EXPIRATION_NAME";
	public static final String PWD_PLCY_EXPIRATION_DESC 		= "PWD_PLCY_EXPIRATION_DESC";
	public static final String PWD_PLCY_EXPIRATION_MAIN_PNL 	= "PWD_PLCY_EXPIRATION_MAIN_PNL";
	public static final String PWD_PLCY_EXPIRATION_PNL 			= "PWD_PLCY_EXPIRATION_PNL";
	public static final String PWD_PLCY_NEVER_EXPIRES_LBL 		= "PWD_PLCY_NEVER_EXPIRES_LBL";
	public static final String PWD_PLCY_CHANGE_EVERYTIME_LBL	= "PWD_PLCY_CHANGE_EVERYTIME_LBL";
	public static final String PWD_PLCY_EXPIRE_ALL_CB 			= "PWD_PLCY_EXPIRE_ALL_CB";
	public static final String PWD_PLCY_EXPIRE_ALL_PWD_LBL		= "PWD_PLCY_EXPIRE_ALL_PWD_LBL";
	public static final String PWD_PLCY_RESTRICTION_MENU 		= "PWD_PLCY_RESTRICTION_MENU";
	public static final String PWD_PLCY_RESTRICTION_NAME 		= "PWD_PLCY_RESTRICTION_NAME";
	public static final String PWD_PLCY_RESTRICTION_DESC 		= "PWD_PLCY_RESTRICTION_DESC";
	public static final String PWD_PLCY_SYNC_AND_RESTRICT		= "PWD_PLCY_SYNC_AND_RESTRICT";
	public static final String PWD_PLCY_RESTRICTION				= "PWD_PLCY_RESTRICTION";
	public static final String PWD_PLCY_HISTORY_SIZE_LBL		= "PWD_PLCY_HISTORY_SIZE_LBL";
	public static final String PWD_PLCY_EXPIRATION_DAYS_LBL		= "PWD_PLCY_EXPIRATION_DAYS_LBL";
	public static final String PWD_PLCY_SYNC_PANEL_LBL			= "PWD_PLCY_SYNC_PANEL_LBL";
	public static final String PWD_PLCY_HISTORY					= "PWD_PLCY_HISTORY";
	public static final String PWD_PLCY_ALLOW_SELF_ENROLL		= "PWD_PLCY_ALLOW_SELF_ENROLL";
	public static final String PWD_PLCY_REQUIRE_UNIQUE			= "PWD_PLCY_REQUIRE_UNIQUE";
	/**
	 * These four keys name layout values rather than sentences. Whatever type the bundle stores
	 * under them decides how they must be read. ResourceBundle.getString throws ClassCastException
	 * on a non-String value, so such values need getObject and a cast.
	 */
	public static final String EDITOR_PANE_FONT					= "EDITOR_PANE_FONT";
	public static final String TEXT_FIELD_WIDTH					= "TEXT_FIELD_WIDTH";
	public static final String TEXT_FIELD_HEIGHT				= "TEXT_FIELD_HEIGHT";
	public static final String BROWSE_BUTTON_SIZE				= "BROWSE_BUTTON_SIZE";
	public static final String PWD_PLCY_NAME_LABEL				= "PWD_PLCY_NAME_LABEL";
	public static final String PWD_PLCY_WINDOW_TITLE	 		= "PWD_PLCY_WINDOW_TITLE";
	public static final String PWD_PLCY_MODULE_NAME				= "PWD_PLCY_MODULE_NAME";
	public static final String PWD_PLCY_ID_CONTROL 				= "PWD_PLCY_ID_CONTROL";
	public static final String PWD_PLCY_PW_CONTROL				= "PWD_PLCY_PW_CONTROL";
	public static final String PWD_PLCY_OT_CONTROL				= "PWD_PLCY_OT_CONTROL";
	public static final String PWD_PLCY_APP_TYPE_UNDEF_LABEL	= "PWD_PLCY_APP_TYPE_UNDEF_LABEL";
	public static final String PWD_PLCY_APP_TYPE_API_LABEL 		= "PWD_PLCY_APP_TYPE_API_LABEL";
	public static final String PWD_PLCY_EXCLUDE_LIST_MENU		= "PWD_PLCY_EXCLUDE_LIST_MENU";
	public static final String PWD_PLCY_EXCLUDE_LIST_NAME		= "PWD_PLCY_EXCLUDE_LIST_NAME";
	public static final String PWD_PLCY_EXCLUDE_LIST_DESC		= "PWD_PLCY_EXCLUDE_LIST_DESC";
	public static final String PWD_PLCY_EXCLUDE_LIST_PANEL		= "PWD_PLCY_EXCLUDE_LIST_PANEL";
	public static final String PWD_PLCY_EXCLUDE_LIST_LBL		= "PWD_PLCY_EXCLUDE_LIST_LBL";
	/**
	 * Like its neighbours, this is only the key. The default exclude list text comes from the
	 * bundle, not from this class.
	 */
	public static final String PWD_PLCY_EXCLUDE_LIST_DEFAULT	= "PWD_PLCY_EXCLUDE_LIST_DEFAULT";
	public static final String PWD_PLCY_EXCLUDE_LIST_IMPORT_BTN		= "PWD_PLCY_EXCLUDE_LIST_IMPORT_BTN";
	public static final String PWD_PLCY_EXCLUDE_LIST_EXPORT_BTN		= "PWD_PLCY_EXCLUDE_LIST_EXPORT_BTN";
	public static final String PWD_PLCY_EXCLUDE_LIST_REMOVE_BTN		= "PWD_PLCY_EXCLUDE_LIST_REMOVE_BTN";
	public static final String PWD_PLCY_IMPORT_FILE_BROWSER_TITLE	= "PWD_PLCY_IMPORT_FILE_BROWSER_TITLE";
	public static final String PWD_PLCY_EXPORT_FILE_BROWSER_TITLE	= "PWD_PLCY_EXPORT_FILE_BROWSER_TITLE";
	public static final String PWD_PLCY_IMPORT_SUCCESSFUL		= "PWD_PLCY_IMPORT_SUCCESSFUL";
	public static final String PWD_PLCY_EXPORT_SUCCESSFUL		= "PWD_PLCY_EXPORT_SUCCESSFUL";
	public static final String PWD_PLCY_IMPORT_ERROR			= "PWD_PLCY_IMPORT_ERROR";
	public static final String PWD_PLCY_EXPORT_ERROR			= "PWD_PLCY_EXPORT_ERROR";
	public static final String PWD_PLCY_IMPORT_TO_LARGE_ERROR	= "PWD_PLCY_IMPORT_TO_LARGE_ERROR";
	/**
	 * The file extension is read from the bundle too, so each locale's bundle has to supply it
	 * even if the value never changes.
	 */
	public static final String PWD_PLCY_EXCLUDE_FILE_EXTENSION 	= "PWD_PLCY_EXCLUDE_FILE_EXTENSION";

	/**
	 * Keys for the character-rule pages, in four runs: alphabetic rules, password generation,
	 * numeric characters and special characters. Within each run the _MENU, _NAME, _DESC and
	 * _TITLE keys describe the page, and the rest label its fields.
	 */
	public static final String PWD_PLCY_PW_POLICY_TAB 			= "PWD_PLCY_PW_POLICY_TAB";
	public static final String PWD_PLCY_PW_POLICY_ALPHA_MENU 	= "PWD_PLCY_PW_POLICY_ALPHA_MENU";
	public static final String PWD_PLCY_PW_POLICY_ALPHA_NAME	= "PWD_PLCY_PW_POLICY_ALPHA_NAME";
	public static final String PWD_PLCY_PW_POLICY_ALPHA_DESC 	= "PWD_PLCY_PW_POLICY_ALPHA_DESC";
	public static final String PWD_PLCY_PW_POLICY_ALPHA_TITLE	= "PWD_PLCY_PW_POLICY_ALPHA_TITLE";
	public static final String PWD_PLCY_PW_POLICY_CASE_TYPE		= "PWD_PLCY_PW_POLICY_CASE_TYPE";
	public static final String PWD_PLCY_ALLOW_SYNC_TO_NDS		= "PWD_PLCY_ALLOW_SYNC_TO_NDS";
	public static final String PWD_PLCY_ALLOW_SYNC_TO_SPWD		= "PWD_PLCY_ALLOW_SYNC_TO_SPWD";
	public static final String PWD_PLCY_PROHIBIT_USER_CHANGE	= "PWD_PLCY_PROHIBIT_USER_CHANGE";
	public static final String PWD_PLCY_PW_POLICY_CASE_SENSITIVE= "PWD_PLCY_PW_POLICY_CASE_SENSITIVE";
	public static final String PWD_PLCY_EXPIRATION_DAYS			= "PWD_PLCY_EXPIRATION_DAYS";
	public static final String PWD_PLCY_HISTORY_SIZE			= "PWD_PLCY_HISTORY_SIZE";
	public static final String PWD_PLCY_PW_POLICY_ALLOW_LOWER	= "PWD_PLCY_PW_POLICY_ALLOW_LOWER";
	public static final String PWD_PLCY_PW_POLICY_ALLOW_UPPER	= "PWD_PLCY_PW_POLICY_ALLOW_UPPER";
	public static final String PWD_PLCY_OTHER_DATA_PANEL_TITLE	= "PWD_PLCY_OTHER_DATA_PANEL_TITLE";
	public static final String PWD_PLCY_PW_POLICY_MENU			= "PWD_PLCY_PW_POLICY_MENU";
	public static final String PWD_PLCY_PW_POLICY_NAME			= "PWD_PLCY_PW_POLICY_NAME";
	public static final String PWD_PLCY_PW_POLICY_DESC			= "PWD_PLCY_PW_POLICY_DESC";
	public static final String PWD_PLCY_PW_POLICY_RULES			= "PWD_PLCY_PW_POLICY_RULES";
	public static final String PWD_PLCY_PW_LENGTH				= "PWD_PLCY_PW_LENGTH";
	public static final String PWD_PLCY_PW_LENGTH_MIN			= "PWD_PLCY_PW_LENGTH_MIN";
	public static final String PWD_PLCY_PW_LENGTH_MAX			= "PWD_PLCY_PW_LENGTH_MAX";
	public static final String PWD_PLCY_PW_BEHAVIOR				= "PWD_PLCY_PW_BEHAVIOR";
	public static final String PWD_PLCY_PW_CONSECUTIVE_MAX		= "PWD_PLCY_PW_CONSECUTIVE_MAX";
	public static final String PWD_PLCY_PW_EXIST_MAX			= "PWD_PLCY_PW_EXIST_MAX";
	public static final String PWD_PLCY_PW_POLICY_GEN_MENU		= "PWD_PLCY_PW_POLICY_GEN_MENU";
	public static final String PWD_PLCY_PW_POLICY_GEN_NAME		= "PWD_PLCY_PW_POLICY_GEN_NAME";
	public static final String PWD_PLCY_PW_POLICY_GEN_DESC		= "PWD_PLCY_PW_POLICY_GEN_DESC";
	public static final String PWD_PLCY_PW_POLICY_GEN_TITLE		= "PWD_PLCY_PW_POLICY_GEN_TITLE";
	public static final String PWD_PLCY_PW_POLICY_ACTIONS		= "PWD_PLCY_PW_POLICY_ACTIONS";
	public static final String PWD_PLCY_PW_POLICY_GENERATE		= "PWD_PLCY_PW_POLICY_GENERATE";
	public static final String PWD_PLCY_PW_POLICY_HIDE			= "PWD_PLCY_PW_POLICY_HIDE";
	public static final String PWD_PLCY_PW_POLICY_GEN			= "PWD_PLCY_PW_POLICY_GEN";
	public static final String PWD_PLCY_PW_POLICY_EXCLUDE_LIST	= "PWD_PLCY_PW_POLICY_EXCLUDE_LIST";
	public static final String PWD_PLCY_PW_PATH_EXCLUDE_LIST	= "PWD_PLCY_PW_PATH_EXCLUDE_LIST";
	public static final String PWD_PLCY_PW_POLICY_NUM_MENU		= "PWD_PLCY_PW_POLICY_NUM_MENU";
	public static final String PWD_PLCY_PW_POLICY_NUM_NAME		= "PWD_PLCY_PW_POLICY_NUM_NAME";
	public static final String PWD_PLCY_PW_POLICY_NUM_DESC		= "PWD_PLCY_PW_POLICY_NUM_DESC";
	/**
	 * The NUM_SPEC keys form a separate page entry from the NUM keys above, with their own menu,
	 * name and description.
	 */
	public static final String PWD_PLCY_PW_POLICY_NUM_SPEC_MENU	= "PWD_PLCY_PW_POLICY_NUM_SPEC_MENU";
	public static final String PWD_PLCY_PW_POLICY_NUM_SPEC_NAME	= "PWD_PLCY_PW_POLICY_NUM_SPEC_NAME";
	public static final String PWD_PLCY_PW_POLICY_NUM_SPEC_DESC	= "PWD_PLCY_PW_POLICY_NUM_SPEC_DESC";
	public static final String PWD_PLCY_PW_POLICY_NUM_TITLE		= "PWD_PLCY_PW_POLICY_NUM_TITLE";
	public static final String PWD_PLCY_PW_POLICY_ALLOW_NUM		= "PWD_PLCY_PW_POLICY_ALLOW_NUM";
	public static final String PWD_PLCY_PW_POLICY_NUM_COUNT		= "PWD_PLCY_PW_POLICY_NUM_COUNT";
	public static final String PWD_PLCY_PW_POLICY_MIN_NUM		= "PWD_PLCY_PW_POLICY_MIN_NUM";
	public static final String PWD_PLCY_PW_POLICY_MAX_NUM		= "PWD_PLCY_PW_POLICY_MAX_NUM";
	public static final String PWD_PLCY_PW_POLICY_NUM_BEHAVIOR	= "PWD_PLCY_PW_POLICY_NUM_BEHAVIOR";
	public static final String PWD_PLCY_PW_POLICY_FIRST_NUM		= "PWD_PLCY_PW_POLICY_FIRST_NUM";
	public static final String PWD_PLCY_PW_POLICY_LAST_NUM		= "PWD_PLCY_PW_POLICY_LAST_NUM";
	public static final String PWD_PLCY_PW_POLICY_SPECIAL_MENU	= "PWD_PLCY_PW_POLICY_SPECIAL_MENU";
	public static final String PWD_PLCY_PW_POLICY_SPECIAL_NAME	= "PWD_PLCY_PW_POLICY_SPECIAL_NAME";
	public static final String PWD_PLCY_PW_POLICY_SPECIAL_DESC	= "PWD_PLCY_PW_POLICY_SPECIAL_DESC";
	public static final String PWD_PLCY_PW_POLICY_SPEC_CHAR		= "PWD_PLCY_PW_POLICY_SPEC_CHAR";
	public static final String PWD_PLCY_PW_POLICY_SPEC_ALLOW_CHAR	= "PWD_PLCY_PW_POLICY_SPEC_ALLOW_CHAR";
	public static final String PWD_PLCY_PW_POLICY_SPEC_COUNT	= "PWD_PLCY_PW_POLICY_SPEC_COUNT";
	public static final String PWD_PLCY_PW_POLICY_SPEC_MIN		= "PWD_PLCY_PW_POLICY_SPEC_MIN";
	public static final String PWD_PLCY_PW_POLICY_SPEC_MAX		= "PWD_PLCY_PW_POLICY_SPEC_MAX";
	public static final String PWD_PLCY_PW_POLICY_SPEC_BEHAVIOR	= "PWD_PLCY_PW_POLICY_SPEC_BEHAVIOR";
	public static final String PWD_PLCY_PW_POLICY_SPEC_FIRST	= "PWD_PLCY_PW_POLICY_SPEC_FIRST";
	public static final String PWD_PLCY_PW_POLICY_SPEC_LAST		= "PWD_PLCY_PW_POLICY_SPEC_LAST";
	public static final String PWD_PLCY_PW_POLICY_SPEC_ALLOW	= "PWD_PLCY_PW_POLICY_SPEC_ALLOW";

	/**
	 * Keys for the setup page: tab, menu, name, description, three instruction texts with matching
	 * option labels, and the three _DEFINE choice labels.
	 */
	public static final String PWD_PLCY_SETUP_TAB 				= "PWD_PLCY_SETUP_TAB";
	public static final String PWD_PLCY_SETUP_MENU 				= "PWD_PLCY_SETUP_MENU";
	public static final String PWD_PLCY_SETUP_NAME 				= "PWD_PLCY_SETUP_NAME";
	public static final String PWD_PLCY_SETUP_DESC 				= "PWD_PLCY_SETUP_DESC";
	public static final String PWD_PLCY_AUTO_PROMPT_INSTRUCTION	= "PWD_PLCY_AUTO_PROMPT_INSTRUCTION";
	public static final String PWD_PLCY_AUTO_ENTER_INSTRUCTION	= "PWD_PLCY_AUTO_ENTER_INSTRUCTION";
	public static final String PWD_PLCY_ALLOW_REVEAL_INSTRUCTION	= "PWD_PLCY_ALLOW_REVEAL_INSTRUCTION";
	public static final String PWD_PLCY_AUTO_PROMPT				= "PWD_PLCY_AUTO_PROMPT";
	public static final String PWD_PLCY_AUTO_ENTER				= "PWD_PLCY_AUTO_ENTER";
	public static final String PWD_PLCY_ALLOW_REVEAL			= "PWD_PLCY_ALLOW_REVEAL";
	public static final String PWD_PLCY_YES_DEFINE				= "PWD_PLCY_YES_DEFINE";
	public static final String PWD_PLCY_NO_DEFINE				= "PWD_PLCY_NO_DEFINE";
	public static final String PWD_PLCY_USER_DEFINE				= "PWD_PLCY_USER_DEFINE";

	/**
	 * Names and descriptions used when creating a policy or an exclude list, followed by
	 * instruction text and the keys for error and reset dialogs.
	 */
	public static final String PW_POLICY_CREATOR_NAME_KEY		= "PW_POLICY_CREATOR_NAME_KEY";
	public static final String PW_POLICY_CREATOR_DESC_KEY		= "PW_POLICY_CREATOR_DESC_KEY";
	public static final String EXCLUDE_LIST_CREATOR_NAME_KEY	= "EXCLUDE_LIST_CREATOR_NAME_KEY";
	public static final String EXCLUDE_LIST_CREATOR_DESC_KEY	= "EXCLUDE_LIST_CREATOR_DESC_KEY";
	public static final String PASSWORD_CHARS_INSTRUCTIONS		= "PASSWORD_CHARS_INSTRUCTIONS";
	public static final String PASSWORD_SPECIAL_CHARS			= "PASSWORD_SPECIAL_CHARS";
	/**
	 * Keys ending in _PATTERN are fetched like any other key. Any filling in of values happens in
	 * the caller after getString returns.
	 */
	public static final String INVALID_ENTRY_PATTERN			= "INVALID_ENTRY_PATTERN";
	public static final String INVALID_ENTRY					= "INVALID_ENTRY";
	public static final String PW_POLICY_ERROR_TITLE			= "PW_POLICY_ERROR_TITLE";
	public static final String PW_POLICY_ERROR_MAX				= "PW_POLICY_ERROR_MAX";
	public static final String PW_POLICY_ERROR_MIN				= "PW_POLICY_ERROR_MIN";
	public static final String PW_POLICY_RESET_TITLE			= "PW_POLICY_RESET_TITLE";
	public static final String PW_POLICY_RESET_MAX				= "PW_POLICY_RESET_MAX";
	public static final String PW_POLICY_RESET_MIN				= "PW_POLICY_RESET_MIN";
	public static final String EXCLUDED_PWD_TO_LONG_ERROR_TITLE	= "EXCLUDED_PWD_TO_LONG_ERROR_TITLE";
	public static final String EXCLUDED_PWD_TO_LONG_ERROR		= "EXCLUDED_PWD_TO_LONG_ERROR";
	public static final String PASSWORD_POLICY_READ_DATA_ERROR_TITLE		= "PASSWORD_POLICY_READ_DATA_ERROR_TITLE";
	public static final String PASSWORD_POLICY_READ_DATA_ERROR				= "PASSWORD_POLICY_READ_DATA_ERROR";
	public static final String SAVE_EXCLUDED_PWD_UNICODE_ERROR_TITLE	= "SAVE_EXCLUDED_PWD_UNICODE_ERROR_TITLE";
	public static final String SAVE_EXCLUDED_PWD_UNICODE_ERROR			= "SAVE_EXCLUDED_PWD_UNICODE_ERROR";
	public static final String PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE	= "PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE";
	public static final String PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN	= "PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN";
	/**
	 * Calling getString with this key, like any other, raises AdminError if the bundle lacks it.
	 */
	public static final String LAST_STRING						= "LAST_STRING";

	/**
	 * Returns whatever object the bundle stores under key, which for a list-based bundle may be
	 * any type and for a properties bundle is a String. ResourceBundle searches the parent chain,
	 * from the specific locale down to the base bundle, before giving up. Only
	 * MissingResourceException is caught, so a null key's NullPointerException from ResourceBundle
	 * reaches the caller unchanged.
	 */
	static Object getObject( String key )
	{
		// The null start value is never returned: either the lookup assigns a result, or the catch
		// block throws.
		Object value = null;
		try
		{
			value = res.getObject( key );
		} catch ( MissingResourceException mre )
		{
			// Rethrows as AdminError with code MISSING_RESOURCE. The caught exception is not
			// attached, and unlike getString the message text does not include the key.
			throw( new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.sso.sso" ) );
		}
		return value;
	}

	/**
	 * Uses the same bundle and the same parent-chain search as getObject, but through
	 * ResourceBundle.getString, which casts the found value to String. A non-String value raises
	 * ClassCastException, which is not caught here. For example, getString(UNEQUAL_ERROR_MSG)
	 * searches the default-locale bundle and then its parents for the key UNEQUAL_ERR_MSG.
	 */
	static String getString( String key )
	{
		// The empty start value is never returned, because the method either assigns the lookup
		// result or throws.
		String value = "";
		try
		{
			value = res.getString( key );
		} catch ( MissingResourceException mre )
		{
			// The key is appended to the message text, so a lookup of a key X that no bundle in
			// the chain defines produces a message ending in "key = X". Callers receive
			// AdminError, not MissingResourceException.
			throw(new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.pki.pki is missing string resource with key = " + key));
		}
		return value;
	}

}
