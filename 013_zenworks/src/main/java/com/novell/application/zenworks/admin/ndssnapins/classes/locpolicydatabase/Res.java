/*
 * Holds the key names shared by the bundle classes and loads the bundle once, when the class is
 * initialised, using the default locale at that moment. getString and getObject look keys up in
 * that bundle and turn a missing key into an AdminError carrying the bundle name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Res
{
	public static final String PACKAGE_NAME = new String( "com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase" );
	public static final String RESOURCE_BUNDLE_NAME = new String( Res.PACKAGE_NAME + ".DatabasePolicyResourceBundle" );
	/**
	 * Loaded once, so a later change of the default locale does not affect lookups; if no bundle
	 * named RESOURCE_BUNDLE_NAME can be found, class initialisation fails.
	 */
	final static ResourceBundle res = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
	private final static int MISSING_RESOURCE = 1;	
		
	public final static String ADD = "ADD";
	public final static String REMOVE = "REMOVE";
	public final static String DELETE = "DELETE";
	public final static String ERROR = "ERROR";
	public final static String WARNING = "WARNING";
	public final static String INFORMATION = "INFORMATION";
	public final static String CANCEL = "CANCEL";
	public final static String CLOSE = "CLOSE";
	public final static String HELP = "HELP";
	public final static String OK = "OK";
	public final static String DB_POLICY = "DB_POLICY";
	public final static String DB_POLICY_PAGE_TAB = "DB_POLICY_PAGE_TAB";
	public final static String DB_POLICY_PAGE_MENU = "DB_POLICY_PAGE_MENU";
	public final static String DB_POLICY_PAGE_NAME = "DB_POLICY_PAGE_NAME";
	public final static String DB_POLICY_PAGE_DESCRIPTION = "DB_POLICY_PAGE_DESCRIPTION";
	public final static String DN_LABEL = "DN_LABEL";
	public final static String DIALOG_FONT = "DIALOG_FONT";
	
	/**
	 * Use only for text entries: ResourceBundle.getString throws ClassCastException for
	 * DIALOG_FONT, whose value is a Font, and that exception is not caught here.
	 */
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
	
	static Object getObject( String objKey )
	{
		try
		{
			return res.getObject( objKey );
		}
		catch ( MissingResourceException e )
		{
			throw new AdminError( MISSING_RESOURCE, RESOURCE_BUNDLE_NAME );
		}
	}
}
