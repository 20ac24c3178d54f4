package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class manages the string resource file for the
 * resources in this package.
 */
class TDWRes
{
	static final ResourceBundle res = ResourceBundle.getBundle(
			"com.novell.application.zenworks.ted.admin.tdw.TDWResourceBundle" );

	private static final int MISSING_RESOURCE = 1;

	/** Get a string from the resource bundle.  Any
		java.util.MissingResourceException thrown from res.getString()
		is turned into a new AdminError with MISSING_RESOURCE.
		@param key The localization key for the string.
		@return The message for the given key.
	*/
	static String getString( String key )
	{
		String string = "";
		try
		{
			string = res.getString( key );
		} catch ( MissingResourceException e )
			{
				throw new AdminError( MISSING_RESOURCE,
					"com.novell.application.zenworks.ted.admin.tdw.TDWResourceBundle");
			}
		return ( string );
	}

	/** Get an object from the resource bundle.  Any
		java.util.MissingResourceException thrown from res.getObject()
		is turned into a new AdminError with MISSING_RESOURCE.
		@param key The localization key for the object.
		@return The Object for the given key.
	*/
	static Object getObject( String key )
	{
		Object object = null;
		try
		{
			object = res.getObject( key );
		} catch ( MissingResourceException e )
			{
				throw new AdminError( MISSING_RESOURCE,
					"com.novell.application.zenworks.ted.admin.tdw.TDWResourceBundle");
			}
		return ( object );
	}


}
