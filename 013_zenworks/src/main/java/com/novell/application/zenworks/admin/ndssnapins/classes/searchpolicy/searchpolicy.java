/*
 * Gives the search-policy classes one shared way to read localized resources. The constants name
 * the keys, and getString and getObject look them up in a bundle that is loaded once, when the
 * class initializes. ResourceBundle.getBundle chooses that bundle for the default locale, so under
 * zh_TW the list bundle above supplies the values, falling back along the parent chain for absent
 * keys. A key found nowhere in the chain is reported as an AdminError with code MISSING_RESOURCE
 * instead of the standard MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class searchpolicy
{
	/**
	 * Used both to build the bundle base name and as the context text in AdminError. Because it is
	 * created with new String, it is not a compile-time constant and is assigned in textual order
	 * during static initialization.
	 */
	public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy");
	/**
	 * Must stay after NAME, since static fields initialize in textual order; placed first, it
	 * would build its name from a null NAME. If getBundle finds no bundle, its
	 * MissingResourceException surfaces as ExceptionInInitializerError on first use of the class.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle(NAME+".SearchPolicyResourceBundle");

	/**
	 * Returns the value of the row whose key is given, e.g. getString(OK) yields the "OK" row of
	 * the bundle chosen for the locale. Only a missing key is translated; a non-String value such
	 * as DIALOG_FONT makes ResourceBundle.getString throw ClassCastException, which passes through
	 * unchanged.
	 */
	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch(MissingResourceException e)
		{
			// The AdminError carries only code MISSING_RESOURCE and this class's qualified name;
			// neither the requested key nor the caught exception is passed on.
			throw new AdminError(MISSING_RESOURCE, NAME + ".searchpolicy");
		}
	}

	/**
	 * Same lookup as getString but without the String cast, so it also serves non-text values such
	 * as the Font under DIALOG_FONT.
	 */
	static Object getObject(String objKey)
	{
		try
		{
			return res.getObject(objKey);
		}
		catch(MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, NAME + ".searchpolicy");
		}
	}

	/**
	 * Error code handed to AdminError. As a compile-time constant it is inlined, so declaring it
	 * after the methods has no effect on initialization.
	 */
	private static final int MISSING_RESOURCE	=	1;

	/**
	 * Each constant's value equals its own name and must match a key row in the bundle. Changing a
	 * value without changing the bundle rows makes lookups of that key throw AdminError.
	 */
	static public final String ADD					= "ADD";
	static public final String REMOVE				= "REMOVE";
	static public final String DELETE				= "DELETE";
	static public final String ERROR				= "ERROR";
	static public final String WARNING				= "WARNING";
	static public final String INFORMATION			= "INFORMATION";
	static public final String CANCEL				= "CANCEL";
	static public final String CLOSE				= "CLOSE";
	static public final String HELP					= "HELP";
	static public final String OK					= "OK";

	static public final String SEARCH_ORDER						= "SEARCH_ORDER";
	static public final String SEARCH_ORDER_PAGE_TAB			= "SEARCH_ORDER_PAGE_TAB";
	static public final String SEARCH_ORDER_PAGE_MENU			= "SEARCH_ORDER_PAGE_MENU";
	static public final String SEARCH_ORDER_PAGE_NAME			= "SEARCH_ORDER_PAGE_NAME";
	static public final String SEARCH_ORDER_PAGE_DESCRIPTION	= "SEARCH_ORDER_PAGE_DESCRIPTION";

	static public final String POLICY_SEARCH_ORDER				= "POLICY_SEARCH_ORDER";
	static public final String OBJECT							= "OBJECT";
	static public final String GROUP							= "GROUP";
	static public final String CONTAINER						= "CONTAINER";
	static public final String SEARCH_FIELD_LABEL				= "SEARCH_FIELD_LABEL";
	static public final String ADD_SEARCH_FIELD_TITLE			= "ADD_SEARCH_FIELD_TITLE";
	static public final String SEARCH_LEVEL_PAGE_TAB			= "SEARCH_LEVEL_PAGE_TAB";
	static public final String SEARCH_LEVEL_PAGE_MENU			= "SEARCH_LEVEL_PAGE_MENU";
	static public final String SEARCH_LEVEL_PAGE_NAME			= "SEARCH_LEVEL_PAGE_NAME";
	static public final String SEARCH_LEVEL_PAGE_DESCRIPTION	= "SEARCH_LEVEL_PAGE_DESCRIPTION";
	static public final String ROOT								= "ROOT";
	static public final String OBJECTCONTAINER					= "OBJECTCONTAINER";
	static public final String PARTITION						= "PARTITION";

	static public final String ASSOCIATEDCONTAINER				= "ASSOCIATEDCONTAINER";
	static public final String SELECTEDCONTAINER				= "SELECTEDCONTAINER";

	static public final String SEARCH_UP_TO_LABEL				= "SEARCH_UP_TO_LABEL";
	static public final String SELECTED_CONTAINER_LABEL			= "SELECTED_CONTAINER_LABEL";
	static public final String SEARCH_LEVEL_LABEL				= "SEARCH_LEVEL_LABEL";
	static public final String SEARCH_LEVEL_DESCRIPTION_LABEL	= "SEARCH_LEVEL_DESCRIPTION_LABEL";
	static public final String REFRESH_SECONDS_PAGE_TAB			= "REFRESH_SECONDS_PAGE_TAB";
	static public final String REFRESH_SECONDS_PAGE_MENU		= "REFRESH_SECONDS_PAGE_MENU";
	static public final String REFRESH_SECONDS_PAGE_NAME		= "REFRESH_SECONDS_PAGE_NAME";
	static public final String REFRESH_SECONDS_PAGE_DESCRIPTION	= "REFRESH_SECONDS_PAGE_DESCRIPTION";
	static public final String REFRESH_CHECKBOX_LABEL			= "REFRESH_CHECKBOX_LABEL";	
	static public final String STRING_DAYS						= "STRING_DAYS";	
	static public final String STRING_HOURS						= "STRING_HOURS";	
	static public final String STRING_MINUTES					= "STRING_MINUTES";	
	static public final String STRING_SECONDS					= "STRING_SECONDS";	
	static public final String DESCRIPTION						= "DESCRIPTION";
	static public final String REFRESH_DES_LABEL				= "REFRESH_DES_LABEL";
	static public final String DATA_ON_PAGE_MAY_NOT_BE_VALID 	= "DATA_ON_PAGE_MAY_NOT_BE_VALID";
	static public final String INVALID_ENTRY_ERROR				= "INVALID_ENTRY_ERROR";
	static public final String CAN_ONLY_ADD_SELF				= "CAN_ONLY_ADD_SELF";
	static public final String SELF_EXISTS						= "SELF_EXISTS";
	static public final String ADD_FAILED 						= "ADD_FAILED";
	static public final String SOME_NOT_ADDED 					= "SOME_NOT_ADDED";
	static public final String DATA_NOT_SAVED	 				= "DATA_NOT_SAVED";
	static public final String CAN_ONLY_DELETE_SELF				= "CAN_ONLY_DELETE_SELF";
	static public final String PROFILE_NOT_ADDED				= "PROFILE_NOT_ADDED";
	static public final String INVALID_PROFILE					= "INVALID_PROFILE";
	static public final String INVALID_DATE_OR_TIME				= "INVALID_DATE_OR_TIME";
	static public final String OPERATION_VETOED					= "OPERATION_VETOED";
	static public final String RELATIONS_NOT_CORRECT			= "RELATIONS_NOT_CORRECT";

	
	/**
	 * Key for the dialog Font. Read it through getObject, since getString would fail with
	 * ClassCastException.
	 */
	public static final String DIALOG_FONT = "DIALOG_FONT";
}
