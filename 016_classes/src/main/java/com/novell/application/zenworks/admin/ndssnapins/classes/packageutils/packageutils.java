/*
 * Names the keys for the packageutils dialog and snap-in texts and reads them from one resource
 * bundle, loaded for the default locale when the class initializes. Callers pass a key constant to
 * getString for text, or to getObject for values that are not strings, such as the dialog font.
 * Both turn a missing key into AdminError with message id 1 and this class's name. If no bundle
 * for the base name can be found at all, class initialization fails and the class cannot be used.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class packageutils
{
	/**
	 * Built with new String, so NAME is a distinct object from the equal literal: compare it with
	 * equals, not ==.
	 */
	final static public String   NAME = new String( "com.novell.application.zenworks.admin.ndssnapins.classes.packageutils" );
    
	//resource bundle for this package
	static final ResourceBundle res = ResourceBundle.getBundle(
		"com.novell.application.zenworks.admin.ndssnapins.classes.packageutils." + 
		"packageUtilsResourceBundle" );
	
	//message ids
	private static final int MISSING_RESOURCE = 1;
	
	/**
	 * Each constant's value is its own name and must match a key in the bundles; changing a value
	 * without the matching bundle key makes every lookup of it end in AdminError.
	 */
	public static final String CANCEL = "CANCEL";
	public static final String HELP = "HELP";
	public static final String OK = "OK";
	public static final String ZENWORKS_PAGE_TAB = "ZENWORKS_PAGE_TAB";
	/**
	 * Used with getObject, which is package-private, so only classes in this package can fetch the
	 * font.
	 */
	public static final String DIALOG_FONT = "DIALOG_FONT";
	public static final String MIGRATION_SNAPIN_LABEL = "MIGRATION_SNAPIN_LABEL";
	public static final String MIGRATION_SNAPIN_NAME = "MIGRATION_SNAPIN_NAME";
	public static final String MIGRATION_SNAPIN_DESCRIPTION = "MIGRATION_SNAPIN_DESCRIPTION";
	public static final String MIGRATION_DLG_TITLE = "MIGRATION_DLG_TITLE";
	public static final String MIGRATION_CONTAINER_TEXT = "MIGRATION_CONTAINER_TEXT";
	public static final String MIGRATION_SUBCONTAINER_LABEL = "MIGRATION_SUBCONTAINER_LABEL";
	public static final String MIGRATION_PREVIEW_LABEL = "MIGRATION_PREVIEW_LABEL";
	public static final String MIGRATION_SELECT_RULE_LABEL = "MIGRATION_SELECT_RULE_LABEL";
	public static final String MIGRATION_DEFAULT_NAME_LABEL = "MIGRATION_DEFAULT_NAME_LABEL";
	public static final String MIGRATION_USER_NAME_LABEL = "MIGRATION_USER_NAME_LABEL";
	public static final String MIGRATION_WORKSTATION_NAME_LABEL = "MIGRATION_WORKSTATION_NAME_LABEL";
	public static final String MIGRATION_CONTAINER_NAME_LABEL = "MIGRATION_CONTAINER_NAME_LABEL";
	public static final String MIGRATION_CREATE_NEW_RB = "MIGRATION_CREATE_NEW_RB";
	public static final String MIGRATION_RETAIN_OLD_RB = "MIGRATION_RETAIN_OLD_RB";
	public static final String MIGRATION_DEFAULT_LIST = "MIGRATION_DEFAULT_LIST";
	public static final String MIGRATION_PROMPT_LIST = "MIGRATION_PROMPT_LIST";
	public static final String MIGRATION_USE9X_LIST = "MIGRATION_USE9X_LIST";
	public static final String MIGRATION_USENT_LIST = "MIGRATION_USENT_LIST";
	public static final String MIGRATION_CANT_RETAIN_TEXT = "MIGRATION_CANT_RETAIN_TEXT";
	public static final String REPORTPOL_SNAPIN_LABEL = "REPORTPOL_SNAPIN_LABEL";
	public static final String REPORTPOL_SNAPIN_NAME = "REPORTPOL_SNAPIN_NAME";
	public static final String REPORTPOL_SNAPIN_DESCRIPTION = "REPORTPOL_SNAPIN_DESCRIPTION";
	public static final String REPORTPOL_DLG_TITLE = "REPORTPOL_DLG_TITLE";
	public static final String REPORTPOL_CONTAINER_TEXT = "REPORTPOL_CONTAINER_TEXT";
	public static final String REPORTPOL_SUBCONTAINER_LABEL = "REPORTPOL_SUBCONTAINER_LABEL";
	public static final String REPORTPOL_EFFECTIVE_POLICIES = "REPORTPOL_EFFECTIVE_POLICIES";
	public static final String REPORTPOL_PACKAGE_ASSOCIATION = "REPORTPOL_PACKAGE_ASSOCIATION";
	public static final String WSGROUP_MIGRATION_SNAPIN_LABEL = "WSGROUP_MIGRATION_SNAPIN_LABEL";
	public static final String WSGROUP_MIGRATION_SNAPIN_NAME = "WSGROUP_MIGRATION_SNAPIN_NAME";
	public static final String WSGROUP_MIGRATION_SNAPIN_DESCRIPTION = "WSGROUP_MIGRATION_SNAPIN_DESCRIPTION";
	public static final String WSGROUP_MIGRATION_DLG_TITLE = "WSGROUP_MIGRATION_DLG_TITLE";
	public static final String WSGROUP_MIGRATION_CONTAINER_TEXT = "WSGROUP_MIGRATION_CONTAINER_TEXT";
	public static final String WSGROUP_MIGRATION_SUBCONTAINER_LABEL = "WSGROUP_MIGRATION_SUBCONTAINER_LABEL";
	public static final String WSGROUP_MIGRATION_PREVIEW_LABEL = "WSGROUP_MIGRATION_PREVIEW_LABEL";

	
	/**
	* Helper method to retrieve a string from the resource bundle.
	*
	*/
	public static String getString( String key )
	{
		// A null key is not caught here: the bundle throws NullPointerException, which reaches the
		// caller.
		String value = null;
		
		try
		{
			// The bundle's getString casts the found value to String; a non-string entry such as
			// the dialog font raises ClassCastException, which is not caught here.
			value = res.getString( key );
		}
		catch ( MissingResourceException mre )
		{
			// The error carries the message id and class name but not the key, so the failing key
			// has to be traced from the caller.
			throw new AdminError( MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.packageutils.packageutils" );
		}

		return value;
	}
	
	/**
	 * Same lookup as getString without the cast, for non-string entries; the caller casts the
	 * result to the type it expects.
	 */
	static Object getObject( String objKey )
	{
		Object result = null;
		try
		{
			// The bundle searches its parent chain before giving up, so MissingResourceException
			// means no bundle in the chain has the key.
			result = res.getObject( objKey );
		}
		catch ( MissingResourceException mre )
		{
			throw new AdminError( MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.packageutils.packageutils" );
		}
		
		return result;
	}
}
