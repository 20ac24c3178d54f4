/*
 * Centralizes the user snap-in's resource lookups: it loads one locale-specific bundle when the
 * class initializes and exposes each key as a constant whose value is its own name. getString and
 * getObject read from that shared bundle. They turn a missing key into an AdminError carrying code
 * 1 and this class's name, so callers deal with one error type instead of
 * MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class containing static values used for the user resources.
 *
 */

class user {
    public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.user");
    /**
     * The base name is NAME + ".UserResourceBundle". With a zh_TW default locale, getBundle picks
     * UserResourceBundle_zh_TW; otherwise it falls back along the locale chain. If no bundle is
     * found, the MissingResourceException escapes the static initializer and class initialization
     * fails.
     */
    static final ResourceBundle res = ResourceBundle.getBundle(NAME + "." + "UserResourceBundle");
    /**
     * Error code that both lookup methods pass to AdminError when a key is absent.
     */
    private static final int MISSING_RESOURCE = 1;
    
	/**
	 * Each key constant's value equals its name and must match an entry in every bundle variant,
	 * or lookups raise AdminError.
	 */
	public static final String DETAILS									= "DETAILS";
	public static final String ADD										= "ADD";
	public static final String REMOVE									= "REMOVE";
	public static final String REMOVEALL								= "REMOVEALL";
	public static final String DELETE									= "DELETE";
	public static final String ERROR									= "ERROR";
	public static final String WARNING									= "WARNING";
	public static final String INFORMATION								= "INFORMATION";
	public static final String CANCEL									= "CANCEL";
	public static final String CLOSE 									= "CLOSE";
	public static final String HELP										= "HELP";
	public static final String OK 										= "OK";
	public static final String REMOVE_ITEMS								= "REMOVE_ITEMS";
	public static final String CONFIRM_DELETE							= "CONFIRM_DELETE";
	public static final String ASSOCIATED_WORKSTATIONS					= "ASSOCIATED_WORKSTATIONS";
	public static final String ASSOCIATED_WORKSTATIONS_PAGE_TAB			= "ASSOCIATED_WORKSTATIONS_PAGE_TAB";
	public static final String ASSOCIATED_WORKSTATIONS_PAGE_MENU		= "ASSOCIATED_WORKSTATIONS_PAGE_MENU";
	public static final String ASSOCIATED_WORKSTATIONS_PAGE_NAME		= "ASSOCIATED_WORKSTATIONS_PAGE_NAME";
	public static final String ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION	= "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION";
	public static final String ASSOCIATED_WORKSTATIONS_LIST_LABEL		= "ASSOCIATED_WORKSTATIONS_LIST_LABEL";
	public static final String LOGGED_IN_WORKSTATIONS					= "LOGGED_IN_WORKSTATIONS";
	public static final String LOGGED_IN_WORKSTATIONS_PAGE_TAB			= "LOGGED_IN_WORKSTATIONS_PAGE_TAB";
	public static final String LOGGED_IN_WORKSTATIONS_PAGE_MENU			= "LOGGED_IN_WORKSTATIONS_PAGE_MENU";
	public static final String LOGGED_IN_WORKSTATIONS_PAGE_NAME			= "LOGGED_IN_WORKSTATIONS_PAGE_NAME";
	public static final String LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION	= "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION";
	public static final String LOGGED_IN_WORKSTATIONS_LIST_LABEL		= "LOGGED_IN_WORKSTATIONS_LIST_LABEL";
	public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID			= "DATA_ON_PAGE_MAY_NOT_BE_VALID";
	public static final String INVALID_ENTRY_ERROR						= "INVALID_ENTRY_ERROR";
	public static final String CAN_ONLY_ADD_SELF						= "CAN_ONLY_ADD_SELF";
	public static final String SELF_EXISTS								= "SELF_EXISTS";
	public static final String ADD_FAILED								= "ADD_FAILED";
	public static final String SOME_NOT_ADDED							= "SOME_NOT_ADDED";
	public static final String DATA_NOT_SAVED							= "DATA_NOT_SAVED";
	public static final String CAN_ONLY_DELETE_SELF						= "CAN_ONLY_DELETE_SELF";
	public static final String PROFILE_NOT_ADDED						= "PROFILE_NOT_ADDED";
	public static final String INVALID_PROFILE							= "INVALID_PROFILE";
	public static final String INVALID_DATE_OR_TIME						= "INVALID_DATE_OR_TIME";
	public static final String OPERATION_VETOED							= "OPERATION_VETOED";
	public static final String RELATIONS_NOT_CORRECT					= "RELATIONS_NOT_CORRECT";
	/**
	 * Maps to a Font in the zh_TW bundle, so read it with getObject rather than getString.
	 */
	public static final String DIALOG_FONT								= "DIALOG_FONT";

    /**
     * Returns the bundle's string for the key. A value that is not a String would raise
     * ClassCastException, which is not caught here.
     */
    static String getString(String key) {
        try {            
            return res.getString(key);
        }
        catch (MissingResourceException ex) {
            // The caught exception, and with it the missing key's name, is not passed on; only the
            // code and this class's name reach the caller.
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.user.user");
        }
    }
    
    /**
     * Used for non-string values such as DIALOG_FONT; the result is an Object that the caller must
     * cast.
     */
    static Object getObject(String objKey) {
    	try {            
            return res.getObject(objKey);
        }
        catch (MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.user.user");
        }
    }
    
}
