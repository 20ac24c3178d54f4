package com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *	<p>Class for retrieving localized resource strings of DistPolicyPackageResourceBundle</p>
 */
final class distpolicypackage
{
	private static final String RESOURCE_BUNDLE_NAME = 
		new String( "com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage.DistPolicyPackageResourceBundle" );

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
