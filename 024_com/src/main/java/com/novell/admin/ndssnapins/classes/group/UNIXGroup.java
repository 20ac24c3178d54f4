package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class UNIXGroup
{
	public static final String NAME = new String(  "com.novell.admin.ndssnapins.classes.group.UNIXGroup" );
	/**
	 * Loaded once when the class initialises. A missing bundle throws MissingResourceException and
	 * the class fails to load.
	 */
	static final ResourceBundle res =  ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.group.UNIXGroupResourceBundle" );
/**
 * This is the only error code either lookup method passes to AdminError.
 */
private static final int MISSING_RESOURCE			= 1;	/* The resource can not be found */

 /**
  * Each constant's value equals its own name, so UNIXGroupResourceBundle must use exactly these
  * strings as keys.
  */
 public static final String EXTENSIONS_NOT_ATTACHED = "EXTENSIONS_NOT_ATTACHED";
 public static final String UNIX_GROUP_PROFILE_DELETE = "UNIX_GROUP_PROFILE_DELETE";
 public static final String GROUP_ID_BLANK = "GROUP_ID_BLANK";
 public static final String DELETE_UNIX_PROFILE = "DELETE_UNIX_PROFILE";
 public static final String OPERATION_VETOED = "OPERATION_VETOED";
 public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";
 public static final String GROUP_ID = "GROUP_ID";
 public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
 public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
 public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
 public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
 /**
 panel size keys.
 */
 public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
 public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
 public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
 public static final String ERROR = "ERROR";
 public static final String INFORMATION = "INFORMATION";
 public static final String DIALOG_FONT = "DIALOG_FONT";
 public static final String DELETE_PROFILE_CAPTION = "DELETE_PROFILE_CAPTION";
 public static final String PRIMARY_GROUP_DELETE = "PRIMARY_GROUP_DELETE";
 public static final String GRPDEL_FAIL_WT = "GRPDEL_FAIL_WT";
 /** 
  * This method is used to find your resource object in the resource bundle
  *
  * @param key is used to find resource object
  *
  * @return the resource object from the resource bundle that corresponds to the key input;
  * an AdminError is thrown if the key is not in the resource bundle.
  *
  **/
	static Object getObject(final String key ){
		Object stg = null;
		try
		{
			stg = res.getObject( key );
		}
		catch( MissingResourceException msr )
		{
			// A missing key reaches callers as AdminError with code MISSING_RESOURCE, never as
			// MissingResourceException.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.group.UNIXGroup" );
		}
		return stg;
	}

 /** 
  * This method is used to find your resource string in the resource bundle
  *
  * @param key is used to find resource string
  *
  * @return the resource string from the resource bundle that corresponds to the key input;
  * an AdminError is thrown if the key is not in the resource bundle.
  *
  **/
	static String getString(final String key ){
		// The initial empty string is never returned, because the method either assigns the
		// looked-up value or throws.
		String stg = "";
		try 
		{
			// A value that is not a String makes getString throw ClassCastException, which passes
			// through uncaught.
			stg = res.getString( key );
		}
		catch( MissingResourceException msr )
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.group.UNIXgroup" );
		}
		return stg;
	}
}
