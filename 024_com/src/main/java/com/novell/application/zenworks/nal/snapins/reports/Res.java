package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Lookups in the database policy page's bundle; a missing key becomes AdminError.
 */
class Res
{
	public static final String RESOURCE_BUNDLE_NAME = "com.novell.application.zenworks.nal.snapins.reports.DatabasePolicyResourceBundle";
	final static ResourceBundle res = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
	private final static int MISSING_RESOURCE = 1;

	static String getString( String key )
	{
		try
		{
			return res.getString( key );
		}
		catch ( MissingResourceException e )
		{
			throw new AdminError( MISSING_RESOURCE, RESOURCE_BUNDLE_NAME );
		}
	}
}
