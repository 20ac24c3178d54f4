package com.novell.utility.applet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the health report applet, from the bundle
 * com.novell.utility.applet.resources.AppletResBundle. A key the bundle lacks shows as the key.
 */
public class AppletRes
{
	private static ResourceBundle bundle;

	static
	{
		try
		{
			bundle = ResourceBundle.getBundle( "com.novell.utility.applet.resources.AppletResBundle" );
		}
		catch ( MissingResourceException e )
		{
			bundle = null;
		}
	}

	public static String getString( String key )
	{
		if ( bundle != null )
		{
			try
			{
				return bundle.getString( key );
			}
			catch ( MissingResourceException e )
			{
			}
		}
		return key;
	}
}
