/*
 * Resolves localized UI strings and objects for this package from one resource bundle, loaded once
 * when the class initializes; if that bundle cannot be found, initialization fails. Each key
 * constant is equal to its own name, so callers may pass either the constant or the literal.
 * getString and getObject turn a missing key into an AdminError carrying MISSING_RESOURCE and this
 * class's name, rather than passing on MissingResourceException.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class ApplicationRes
{

	// define locale specific resource bundle file
	public static final String PACKAGE_NAME 			= new String("com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application");
	public static final String RESOURCE_BUNDLE_NAME 	= new String(PACKAGE_NAME+".ApplicationResourceBundle");

	// get the resource bundle 
	static final ResourceBundle res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	
 	/**
 	 * Error code placed in the AdminError raised for any missing key.
 	 */
 	private final static int MISSING_RESOURCE = 1;

// Resources
	
	public static final String DISTRIBUTION_RELATED_TAB = "DISTRIBUTION_RELATED_TAB";	
	public static final String DISTRIBUTION_RELATED_MENU = "DISTRIBUTION_RELATED_MENU";	
	public static final String DISTRIBUTION_RELATED_NAME = "DISTRIBUTION_RELATED_NAME";	
	public static final String DISTRIBUTION_RELATED_PAGE_DESCRIPTION = "DISTRIBUTION_RELATED_PAGE_DESCRIPTION";	
	public static final String DIALOG_FONT = "DIALOG_FONT";
	public static final String SOURCE_APPLICATION_LABEL = "SOURCE_APPLICATION_LABEL";
	public static final String REPLICATED_APPLICATIONS_LABEL = "REPLICATED_APPLICATIONS_LABEL";
	public static final String DISTRIBUTIONS_LABEL = "DISTRIBUTIONS_LABEL";
	public static final String DISTRIBUTION_CREATOR_LABEL = "DISTRIBUTION_CREATOR_LABEL";
	public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
	public static final String PLEASE_WAIT = "PLEASE_WAIT";
	public static final String LINK_UP = "LINK_UP";

	static String getString( String key )
	{
		String string = null;
		try
		{
			// Also fails when the stored value is not a String, since ResourceBundle.getString
			// casts it.
			string = res.getString( key );
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.ApplicationRes");
		}
	
		return string;
	}

	static Object getObject( String key )
	{
		Object obj = null;
		try 
		{
			// Returns the value as stored, with no cast, for non-string resources.
			obj = res.getObject( key );
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.ApplicationRes");
		}
		
		return obj;
	}
}
