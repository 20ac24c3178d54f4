package com.novell.application.zfh.admin.snapins;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *	<p>Class for retrieving localized resource strings of PolResourceBundle (the handheld policy
 *	snap-ins' page names)</p>
 */
final class PolRes
{
	private static final String RESOURCE_BUNDLE_NAME = 
		new String( "com.novell.application.zfh.admin.snapins.PolResourceBundle" );

	private final static ResourceBundle m_res = 
		ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );

	private final static int MISSING_RESOURCE = 1;

	/**
	 * Returns the string for the key; a key the bundle lacks throws AdminError.
	 */
	public static String getString( String key )
	{
		try
		{
			return m_res.getString( key );
		}
		catch( MissingResourceException e )
		{
			throw new AdminError( MISSING_RESOURCE, RESOURCE_BUNDLE_NAME );
		}
	}
}
