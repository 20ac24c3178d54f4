package com.novell.admin.ndssnapins.classes.config;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class UNIXConfig
{
	public static final String NAME = new String(  "com.novell.admin.ndssnapins.classes.config.UNIXConfig" );
	/**
	 * Loaded once when the class initialises. If the bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to load.
	 */
	static final ResourceBundle res =  ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.config.UNIXConfigResourceBundle" );
private static final int MISSING_RESOURCE			= 1;	/* The resource can not be found */

 public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
 public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
 public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
 public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
 public static final String CONFIG_NAME = "CONFIG_NAME";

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
		String stg = "";
		try
		{
			// A value that is not a String makes getString throw ClassCastException, which is not
			// caught here.
			stg = res.getString( key );
		}
		catch( MissingResourceException msr )
		{
			// The initial empty string is never returned, because the method either assigns a
			// value or throws.
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.group.UNIXConfig" );
		}
		return stg;
	}
}
