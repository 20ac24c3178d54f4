/*
 * Looks up localized text for the WinCE application policy screens through one resource bundle
 * that is loaded once, when the class initializes, for the JVM's default locale. Callers pass the
 * public key constants to getString. The bundle tables use the same constants as their keys, so
 * renaming a constant's value requires no change there.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The WinCE Application handheld policy Resource Strings.
 */
public final class WinCEApplication
{
	private static final String PACKAGE_NAME =
		new String( "com.novell.application.zfh.admin.snapins.hhpolicies.applications" );

	/**
	 * Base name only: getBundle appends locale suffixes such as _de to pick the matching subclass.
	 */
	private static final String RESOURCE_BUNDLE_NAME =
		new String( WinCEApplication.PACKAGE_NAME
		+ ".WinCEApplicationResourceBundle" );

	/**
	 * If no bundle class is found, getBundle throws here and class initialization fails, so every
	 * later use of this class fails too.
	 */
	private static final ResourceBundle m_res =
		ResourceBundle.getBundle( WinCEApplication.RESOURCE_BUNDLE_NAME );

	// Missing Resource
	private static final int MISSING_RESOURCE = 1;

	// Literal bundle string key declarations.
	public static final String WINCE_APPLICATION_TAB_NAME  = "WINCE_APPLICATION_TAB_NAME";
	public static final String WINCE_APPLICATION_MENU_NAME = "WINCE_APPLICATION_MENU_NAME";
	public static final String RULE_LIST_TITLE             = "RULE_LIST_TITLE";
	public static final String COLUMN_APP_NAME             = "COLUMN_APP_NAME";
	public static final String COLUMN_COMPANY_NAME             = "COLUMN_COMPANY_NAME";
	public static final String ADD_BUTTON                  = "ADD_BUTTON";
	public static final String EDIT_BUTTON                 = "EDIT_BUTTON";
	public static final String DELETE_BUTTON               = "DELETE_BUTTON";
	public static final String RULE_ADD_TITLE              = "RULE_ADD_TITLE";
	public static final String RULE_EDIT_TITLE             = "RULE_EDIT_TITLE";
	public static final String APP_NAME_LABEL              = "APP_NAME_LABEL";

	/**
	 * Return a resource string from the bundle.
	 *
	 * @param id the resource key.
	 * @return String - the resource bundle string.
	 */
	public static String getString( String id )
	{
		try
		{
			return m_res.getString( id );
		}
		catch ( MissingResourceException e )
		{
			// The error carries the bundle name but not the missing key id.
			throw new AdminError( WinCEApplication.MISSING_RESOURCE,
				 WinCEApplication.RESOURCE_BUNDLE_NAME );
		}
	}
}
