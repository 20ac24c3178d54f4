/*
 * Provides lookups into the posixWorkstation resource bundle for the workstation pages, with one
 * String constant for each key that bundle defines. The bundle is loaded once at class
 * initialization. getObject and getString both turn a MissingResourceException into an AdminError
 * with code 1, so callers see a single error type for an absent key.
 */
package com.novell.admin.ndssnapins.classes.posixWorkstation;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class UNIXuamPosixWorkstation
{
	public static final String NAME = new String("com.novell.admin.ndssnapins.classes.posixWorkstation.UNIXuamPosixWorkstation");

	/**
	 * If the bundle class is missing, getBundle throws during class initialization and the class
	 * cannot be used at all.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.posixWorkstation.UNIXuamPosixWorkstationResourceBundle" );
	private static final int MISSING_RESOURCE = 1;
	/**
	 * Use this for the non-String entries: the three size keys hold Integer values and DIALOG_FONT
	 * holds a Font, which the caller must cast.
	 */
	static Object getObject( String key )
	{
		Object value = null;
		try
		{
			value = res.getObject( key );
		}
		catch( MissingResourceException e )
		{
			throw
				new AdminError(
					MISSING_RESOURCE,
					"com.novell.admin.ndssnapins.classes.group.UNIXWorkstation"
				);
		}
		return value;
	}

	/**
	 * Only for String entries; ResourceBundle.getString throws ClassCastException for the Integer
	 * and Font values, and that exception is not caught here.
	 */
	static String getString( String key )
	{
		String value = "";
		try
		{
			value = res.getString( key );
		}
		catch( MissingResourceException e )
		{
			throw
				new AdminError(
					MISSING_RESOURCE,
					"com.novell.admin.ndssnapins.classes.group.UNIXWorkstation"
				);
		}
		return value;
	}

	/**
	 * Maps to the message the identification panel shows when saving the description fails.
	 */
	public static final String DATA_NOT_SAVED  ="DATA_NOT_SAVED";
	public static final String WS_NAME		   ="WS_NAME";
	public static final String DESCRIPTION       ="DESCRIPTION";

	public static final String ID_PAGE_TAB ="ID_PAGE_TAB";
	public static final String ID_PAGE_MENU ="ID_PAGE_MENU";
	public static final String ID_PAGE_NAME ="ID_PAGE_NAME";
	public static final String ID_PAGE_DESCRIPTION ="ID_PAGE_DESCRIPTION";


	/**
	 * Keys for the tab, menu, name and description texts of an SSO configuration page.
	 */
	public static final String SSO_PAGE_TAB ="SSO_PAGE_TAB";
	public static final String SSO_PAGE_MENU ="SSO_PAGE_MENU";
	public static final String SSO_PAGE_NAME ="SSO_PAGE_NAME";
	public static final String SSO_PAGE_DESCRIPTION ="SSO_PAGE_DESCRIPTION";

	/**
	 * Keys for the trust-level group: a panel title and five choices, from trusting no workstation
	 * up to trusting everybody.
	 */
	public static final String WS_TRUST_LEVEL_PANEL = "WS_TRUST_LEVEL_PANEL";
	public static final String WS_TRUST_NOBODY = "WS_TRUST_NOBODY";
	public static final String WS_TRUST_CONTEXT = "WS_TRUST_CONTEXT";
	public static final String WS_TRUST_PARTITION = "WS_TRUST_PARTITION";
	public static final String WS_TRUST_TREE = "WS_TRUST_TREE";
	public static final String WS_TRUST_EVERYBODY = "WS_TRUST_EVERYBODY";

	/**
	 * Keys for the SSL group: a panel title and three choices, from no SSL up to SSL for both
	 * handshake and data encryption.
	 */
	public static final String WS_TRUST_SSL_PANEL = "WS_TRUST_SSL_PANEL";
	public static final String WS_TRUST_NO_SSL = "WS_TRUST_NO_SSL";
	public static final String WS_TRUST_SSL_HANDSHAKE = "WS_TRUST_SSL_HANDSHAKE";
	public static final String WS_TRUST_SSL_HANDSHAKE_ENCRYPTION = "WS_TRUST_SSL_HANDSHAKE_ENCRYPTION";

	public static final String WS_TRUST_TRANSITIVE = "WS_TRUST_TRANSITIVE";

	/**
	 * These three keys map to Integer sizes (350, 50 and 50) that the identification panel loads
	 * into its static size fields in layoutControls.
	 */
	public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
	public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
	public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";

	/**
	 * Maps to a bold 12-point Dialog Font; fetch it with getObject.
	 */
	public static final String DIALOG_FONT = "DIALOG_FONT";
}
