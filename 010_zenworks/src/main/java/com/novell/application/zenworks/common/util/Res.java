/*
 * Serves localized values for this package from one ResourceBundle named NAME plus ".Resources",
 * looked up once when the class is initialized. Each getter passes a key to that bundle. The typed
 * getters cast the stored object, so the entry must actually hold a Font, Integer or Dimension.
 * The constants below are the key names, each equal to its own identifier.
 */
package com.novell.application.zenworks.common.util;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * Resource class for the Common utilities package.
 * A wrapper for the ResourceBundle.
 *
 * <H3>Purpose:</H3><br>
 * Contains resources that will be localized from
 * the Resources.properties file.
 */
public final class Res
{
	public static final String NAME = new String( "com.novell.application.zenworks.common.util" );
	/**
	 * If the bundle cannot be found, getBundle throws MissingResourceException during class
	 * initialization, so the first use of Res fails with an initialization error.
	 */
	private static final ResourceBundle res = ResourceBundle.getBundle ( NAME + ".Resources" );

	public static String getString( String key )
	{
		// An absent key raises MissingResourceException, and a non-String entry raises
		// ClassCastException.
		return( res.getString( key) );
	}

	public static Object getObject( String key )
	{
		return( res.getObject( key) );
	}

	public static Font getFont( String key )
	{
		return( (Font)res.getObject( key) );
	}

	public static int	getInt( String key )
	{
		// The entry must be an Integer object; a String entry such as "40" fails the cast with
		// ClassCastException.
		int i = ((Integer)res.getObject(key)).intValue();
		return( i );
	}

	public static Dimension getSize( String key )
	{
		// An entry of any type other than Dimension fails the cast.
		return( (Dimension)res.getObject( key) );
	}

	//
	// Constants
	//

	public static final String	ATTR_LABEL = "ATTR_LABEL";
	/**
	 * Each value is the literal key, so getString(CLOSE) looks up "CLOSE" in the bundle.
	 */
	public static final String	WIZARD_SUMMARY_INDENT = "WIZARD_SUMMARY_INDENT";
	public static final String	CLASS_MGR_CAPTION = "CLASS_MGR_CAPTION";
	public static final String	SORT_BY_OBJECT = "SORT_BY_OBJECT";
	public static final String	SORT_BY_MANDATORY = "SORT_BY_MANDATORY";
	public static final String	SORT_BY_NAME = "SORT_BY_NAME";
	public static final String	OBJECT_NAME = "OBJECT_NAME";
	public static final String	OBJECT_LOCATION = "OBJECT_LOCATION";
	public static final String	SORT_BY_NAMING = "SORT_BY_NAMING";
	public static final String	SUMMARY_INTRO = "SUMMARY_INTRO";
	public static final String CLOSE = "CLOSE";
	public static final String OBJECT_PAGE_INTRO = "OBJECT_PAGE_INTRO";
	public static final String AVAIL_ATTR = "AVAIL_ATTR";
	public static final String ADD_ATTR = "ADD_ATTR";
	public static final String AUX_CLASSES = "AUX_CLASSES";
	public static final String CLASS_NAME = "CLASS_NAME";
	public static final String MAND_PAGE_INTRO = "MAND_PAGE_INTRO";
	public static final String MAND_ATTR = "MAND_ATTR";
	public static final String OPT_ATTR = "OPT_ATTR";
	public static final String LOCATION_INFO = "LOCATION_INFO";
	public static final String OPT_PAGE_INTRO = "OPT_PAGE_INTRO";
	public static final String AVAIL_CLASSES = "AVAIL_CLASSES";
	public static final String MENU_ITEM = "MENU_ITEM";
	public static final String HELP = "HELP";
	public static final String CLICK_TO_CREATE = "CLICK_TO_CREATE";
	public static final String WELCOME_PAGE_INTRO = "WELCOME_PAGE_INTRO";
	public static final String LIST_PICKER_FONT = "LIST_PICKER_FONT";
	public static final String NAME_PAGE_INTRO = "NAME_PAGE_INTRO";
	public static final String OBJ_NAME = "OBJ_NAME";
	public static final String CONFIG_NAME = "CONFIG_NAME";
	public static final String SNAPIN_DESC = "SNAPIN_DESC";
	public static final String WIZARD_TITLE = "WIZARD_TITLE";
	public static final String AUX_PAGE_INTRO = "AUX_PAGE_INTRO";
	public static final String NAME_PAGE_NAME_FIELD_LENGTH = "NAME_PAGE_NAME_FIELD_LENGTH";
	public static final String WIZARD_SIZE = "WIZARD_SIZE";
	/**
	 * Every key listed here needs a matching bundle entry, or lookups of it throw
	 * MissingResourceException.
	 */
	public static final String CLICK_NEXT = "CLICK_NEXT";	
}
