/*
 * Maps key names to entries in UNIXWorkstationResourceBundle for the workstation pages. The keys
 * cover identification and SSO page titles, trust-level and SSL option labels, three layout sizes
 * and a font key. UNIXWorkstationIdentificationPanel reads labels through getString and sizes
 * through getObject, casting the sizes to Integer. The bundle is loaded once when the class is
 * initialised, and a missing key makes either lookup throw AdminError.
 */
package com.novell.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Package-private, so only classes in this package can use these lookups.
 */
class UNIXWorkstation
{
	public final static String NAME = 
		new String("com.novell.admin.ndssnapins.classes.workstation.UNIXWorkstation");
	/**
	 * Loaded during static initialisation; if getBundle cannot find the bundle, its
	 * MissingResourceException aborts class initialisation and every later use of UNIXWorkstation
	 * fails.
	 */
	final static ResourceBundle res = 
		ResourceBundle.getBundle("com.novell.admin.ndssnapins.classes.workstation.UNIXWorkstationResourceBundle");
	private static final int MISSING_RESOURCE = 1;
	public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
	public static final String WS_NAME = "WS_NAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String  ID_PAGE_TAB = "ID_PAGE_TAB";
	public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
	public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
	public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
	public static final String SSO_PAGE_TAB = "SSO_PAGE_TAB";
	public static final String SSO_PAGE_MENU = "SSO_PAGE_MENU";
	public static final String SSO_PAGE_NAME = "SSO_PAGE_NAME";
	public static final String SSO_PAGE_DESCRIPTION = "SSO_PAGE_DESCRIPTION";
	public static final String WS_TRUST_LEVEL_PANEL = "WS_TRUST_LEVEL_PANEL";
	public static final String WS_TRUST_NOBODY = "WS_TRUST_NOBODY";
	public static final String WS_TRUST_CONTEXT = "WS_TRUST_CONTEXT";
	public static final String WS_TRUST_PARTITION = "WS_TRUST_PARTITION";
	public static final String WS_TRUST_TREE = "WS_TRUST_TREE";
	public static final String WS_TRUST_EVERYBODY = "WS_TRUST_EVERYBODY";
	public static final String WS_TRUST_SSL_PANEL = "WS_TRUST_SSL_PANEL";
	public static final String WS_TRUST_NO_SSL = "WS_TRUST_NO_SSL";
	public static final String WS_TRUST_SSL_HANDSHAKE = "WS_TRUST_SSL_HANDSHAKE";
	public static final String WS_TRUST_SSL_HANDSHAKE_ENCRYPTION = "WS_TRUST_SSL_HANDSHAKE_ENCRYPTION";
	public static final String WS_TRUST_TRANSITIVE = "WS_TRUST_TRANSITIVE";
	/**
	 * UNIXWorkstationIdentificationPanel casts these three entries to Integer, so the bundle must
	 * store them as Integers or layoutControls throws ClassCastException.
	 */
	public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
	public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
	public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
	public static final String DIALOG_FONT = "DIALOG_FONT";
  	/**
  	 * Returns the raw entry, which the caller casts to the expected type.
  	 */
  	static Object getObject( String id )
	{
		Object temp = null;
		
		try {
			temp = res.getObject( id );
		}catch( MissingResourceException e ) {
			throw new AdminError( MISSING_RESOURCE, 
			 		"com.novell.admin.ndssnapins.classes.group.UNIXWorkstation" );
		}
		
		return temp;
	}
	
	/**
	 * Use only for String entries; ResourceBundle.getString throws ClassCastException for any
	 * other type, and that exception is not caught here.
	 */
	static String getString( String id )
	{
		String temp = "";
		
		try {
			temp = res.getString( id );
		}catch( MissingResourceException e ) {
			throw new AdminError( MISSING_RESOURCE, 
			 		"com.novell.admin.ndssnapins.classes.group.UNIXWorkstation" );
		}
		
		return temp;
	}

}
