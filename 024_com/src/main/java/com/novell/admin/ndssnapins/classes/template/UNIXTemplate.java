/*
 * Looks up the text and values for the UNIX template profile page in a list-based resource bundle,
 * which is loaded once when the class is initialised. Callers pass one of the key constants to
 * getString for text, or to getObject for other values such as the Integer layout sizes. A key
 * with no entry makes both methods throw AdminError with code MISSING_RESOURCE instead of
 * MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * UNIXTemplate is where the name spaces to the resource bundle file are
 * declared.
 *
 * @see com.novell.admin.ndssnapins.classes.template.UNIXTemplateResourceBundle
 */

class UNIXTemplate
{
	/**
	 * This is the name to reference against to get the resource bundle data.
	 *
	 */
	public final static String NAME = new String("com.novell.admin.ndssnapins.classes.template.UNIXTemplate");

	/**
	 * The resource bundle
	 */
	final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.template.UNIXTemplateResourceBundle");

	/**
	 * Resource bundle exception
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Resource Key Names.
	 */
	public static final String ERROR = "ERROR";
	/**
	 * Each constant's value is identical to its key in UNIXTemplateResourceBundle, so renaming a
	 * key means changing both places.
	 */
	public static final String PRIMARY_GROUP_NOT_FOUND = "PRIMARY_GROUP_NOT_FOUND";
	public static final String NOT_UNIX_GROUP = "NOT_UNIX_GROUP";
	public static final String UNIX_TEMPLATE_PROFILE_DELETE = "UNIX_TEMPLATE_PROFILE_DELETE";
	public static final String  ID_PAGE_TAB = "ID_PAGE_TAB";
	public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
	public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
	public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
	public static final String PRIMARY_GROUP = "PRIMARY_GROUP";
	public static final String LOGIN_SHELL = "LOGIN_SHELL";
	public static final String HOME_DIRECTORY = "HOME_DIRECTORY";
	public static final String COMMENTS = "COMMENTS";
	public static final String DELETE_UNIX_PROFILE = "DELETE_UNIX_PROFILE";
	public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
	public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
	public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
	public static final String DELETE_PROFILE_CAPTION = "DELETE_PROFILE_CAPTION";
	public static final String OTHER_SHELL = "OTHER_SHELL";

	/**
	 * Returns the entry as stored, so for RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
	 * DESCRIPTION_HEIGHT the caller gets an Integer and must cast it.
	 */
	static Object getObject( String id )
		{
		Object temp = null;

		try {
			temp = res.getObject( id );
		}catch( MissingResourceException e ) {
			throw new AdminError ( MISSING_RESOURCE,
			 		"com.novell.admin.ndssnapins.classes.template.UNIXTemplate" );
		}

		return temp;
	}

	/**
	 * Only suits text keys: ResourceBundle.getString casts the entry to String, so
	 * getString(RIGHT_PANEL_WIDTH) throws ClassCastException, which this catch does not handle.
	 */
	static String getString( String id )
		{
		String temp = "";

		try {
			temp = res.getString( id );
		}catch( MissingResourceException e ) {
			throw new AdminError ( MISSING_RESOURCE,
			 		"com.novell.admin.ndssnapins.classes.template.UNIXTemplate" );
		}

		return temp;
	}

}
