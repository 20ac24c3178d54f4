package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/*
* This class serves as the repository for all the MAGIC strings used in
* this snapin, plus some non-String resources
*/
public class EnhancedPwd
{
 public static final String NAME = new String("com.novell.admin.ndssnapins.loginMethods.enhancedPwd.SnapinConsts");

 /**
  * Loaded once when the class initializes. If the bundle cannot be found, getBundle throws, the
  * class fails to initialize, and every lookup through this class fails with it.
  */
 static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.EnhancedPwdResourceBundle");

 /**
  * Error code given to AdminError whenever a requested key is absent from the bundle.
  */
 private static final int MISSING_RESOURCE = 1;

 /*
 * Define resource keys here.
 */

/*
* These are found in the Strings resources
*/
 public static final String METHOD_TAB = "METHOD_TAB";
 /**
  * Each constant's value is a bundle key and matches the constant's name, except
  * UNEQUAL_ERROR_MSG. Code in this package passes the literal key text, so changing a value here
  * does not change those lookups.
  */
 public static final String SNAPIN_NAME = "SNAPIN_NAME";
 public static final String MENU_NAME = "MENU_NAME";
 public static final String METHOD_SNAPIN_DESCRIPTION = "METHOD_SNAPIN_DESCRIPTION";
 public static final String USER_SNAPIN_DESCRIPTION = "USER_SNAPIN_DESCRIPTION";

 public static final String SAVE_PASSWORD_ERROR_TITLE = "SAVE_PASSWORD_ERROR_TITLE";
 public static final String SAVE_PASSWORD_ERROR_MSG = "SAVE_PASSWORD_ERROR_MSG";
 public static final String OLD_PASSWORD_ERROR_TITLE = "OLD_PASSWORD_ERROR_TITLE";
 public static final String OLD_PASSWORD_ERROR_MSG = "OLD_PASSWORD_ERROR_MSG";
 public static final String UNEQUAL_ERROR_TITLE = "UNEQUAL_ERROR_TITLE";
 /**
  * The bundle key here is UNEQUAL_ERR_MSG, which differs from the constant's name.
  */
 public static final String UNEQUAL_ERROR_MSG = "UNEQUAL_ERR_MSG";
 public static final String ERROR_SAVING_FLAGS_TITLE = "ERROR_SAVING_FLAGS_TITLE";
 public static final String ERROR_SAVING_FLAGS_MSG = "ERROR_SAVING_FLAGS_MSG";
 public static final String REMOVE_PASSWORD_TITLE = "REMOVE_PASSWORD_TITLE";
 public static final String REMOVE_PASSWORD_MSG = "REMOVE_PASSWORD_MSG";
 public static final String PASSWORD_REMOVE_ERROR_TITLE = "PASSWORD_REMOVE_ERROR_TITLE";
 public static final String PASSWORD_REMOVE_ERROR_MSG = "PASSWORD_REMOVE_ERROR_MSG";
 public static final String PASSWORD_FLAGS_REMOVE_ERROR_TITLE = "PASSWORD_FLAGS_REMOVE_ERROR_TITLE";
 public static final String PASSWORD_FLAGS_REMOVE_ERROR_MSG = "PASSWORD_FLAGS_REMOVE_ERROR_MSG";
 public static final String PASSWORD_DECOMPOSE_ERROR_TITLE = "PASSWORD_DECOMPOSE_ERROR_TITLE";
 public static final String PASSWORD_DECOMPOSE_ERROR_MSG = "PASSWORD_DECOMPOSE_ERROR_MSG";

 public static final String INSTRUCTIONS = "INSTRUCTIONS";
 public static final String LABEL = "LABEL";
 public static final String SET_PASSWORD_LABEL = "SET_PASSWORD_LABEL";
 public static final String REMOVE_PASSWORD_LABEL = "REMOVE_PASSWORD_LABEL";
 public static final String OLD_LABEL = "OLD_LABEL";
 public static final String ENTRY_LABEL = "ENTRY_LABEL";
 public static final String CONFIRM_LABEL = "CONFIRM_LABEL";
 public static final String ALLOW_LABEL = "ALLOW_LABEL";
 public static final String NOT_SUPPORTED_LABEL = "NOT_SUPPORTED_LABEL";
 public static final String NO_RIGHTS_LABEL = "NO_RIGHTS_LABEL";
 public static final String FORCE_CHANGE_LABEL = "FORCE_CHANGE_LABEL";
 public static final String PROHIBIT_CHANGE_LABEL = "PROHIBIT_CHANGE_LABEL";
 public static final String PASSWORD_EXISTS_LABEL = "PASSWORD_EXISTS_LABEL";
 public static final String ENABLE_LABEL = "ENABLE_LABEL";

 public static final String LAST_STRING = "LAST_STRING";

 /**
 * Called for each requested resource, prevents trapping every request for missing
 * resources. Remember that hardcoded strings must be coded separately.
 * This method also prevents all clients from trapping the exception - keeping the
 * defense against missing resources encapsulated in one place.
 * @param key - used to select a resource
 * @return returns the proper object
 */
static Object getObject( String key )
{
	Object o = null;
	try
	{
		// A MissingResourceException becomes an AdminError with MISSING_RESOURCE, so callers deal
		// with one error type in one place.
		o = res.getObject( key );
		return o;
	}
	catch( MissingResourceException mre )
	{
		throw new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.sso.sso" );
	}
}

//	------------------------------------------------------------------------

static String getString( String key )
{
	String s = new String( "" );

	try
	{
		// ResourceBundle.getString also throws ClassCastException when the entry is not a String.
		// Only the missing-key case is converted here.
		s = res.getString( key );
		return s;
	}
	catch( MissingResourceException mre )
	{
		// The message includes the requested key so the absent entry can be identified.
		throw new AdminError( MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.pki.pki is missing string resource with key = " + key );
	}
}

//	------------------------------------------------------------------------
}
