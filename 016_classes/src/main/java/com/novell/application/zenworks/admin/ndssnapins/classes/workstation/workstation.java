/*
 * Looks up localized text and objects for the workstation snap-in classes from one ResourceBundle,
 * whose base name is built from the package path and loaded once when the class initializes. The
 * String constants are the bundle keys that callers pass to getString. getObject does the same
 * lookup for resources that are not strings. Both methods turn a missing key into an AdminError
 * with code 1 instead of letting MissingResourceException through.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * All members are static, so lookups go through the class itself and share the one bundle held in
 * res.
 */
class workstation
{
	/**
	 * Appending ".WorkstationResourceBundle" to this package path gives the bundle base name res
	 * loads, so the bundle must live under this exact package name.
	 */
	public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.workstation");

	/**
	 * Loaded once during class initialization, using the default locale at that moment; if the
	 * bundle cannot be found, getBundle throws there, so the first touch of this class fails
	 * rather than a later lookup.
	 */
	static final ResourceBundle res =
		ResourceBundle.getBundle(NAME+".WorkstationResourceBundle");

    /**
     * Error code both lookup methods hand to AdminError when a key is absent from the bundle.
     */
    private static final int MISSING_RESOURCE = 1;
 
    /**
     * Each key constant holds its own name as its value, so the bundle must define a key spelled
     * exactly the same, case included.
     */
    public static final String ADD                                    = "ADD";
    public static final String REMOVE                                 = "REMOVE";
    public static final String REMOVEALL                              = "REMOVEALL";
    public static final String DELETE                                 = "DELETE";
    public static final String ERROR                                  = "ERROR";
    public static final String WARNING                                = "WARNING";
    public static final String INFORMATION                            = "INFORMATION";
    public static final String CANCEL                                 = "CANCEL";
    public static final String CLOSE                                  = "CLOSE";
    public static final String HELP                                   = "HELP";
    public static final String OK                                     = "OK";
    public static final String REMOVE_ITEMS                           = "REMOVE_ITEMS";
    public static final String CONFIRM_DELETE                         = "CONFIRM_DELETE";
       
    public static final String NETWORK_ADDRESS                        = "NETWORK_ADDRESS";
    public static final String NETWORK_ADDRESS_PAGE_TAB               = "NETWORK_ADDRESS_PAGE_TAB";
    public static final String NETWORK_ADDRESS_PAGE_MENU              = "NETWORK_ADDRESS_PAGE_MENU";
    public static final String NETWORK_ADDRESS_PAGE_NAME              = "NETWORK_ADDRESS_PAGE_NAME";
    public static final String NETWORK_ADDRESS_PAGE_DESCRIPTION       = "NETWORK_ADDRESS_PAGE_DESCRIPTION";
    public static final String NETWORK_ADDRESS_LIST_LABEL             = "NETWORK_ADDRESS_LIST_LABEL";
    public static final String WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL= "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL";
       
    public static final String WORKSTATION_USER_HISTORY               = "WORKSTATION_USER_HISTORY";
    public static final String WORKSTATION_USER_HISTORY_PAGE_TAB      = "WORKSTATION_USER_HISTORY_PAGE_TAB";
    public static final String WORKSTATION_USER_HISTORY_PAGE_MENU     = "WORKSTATION_USER_HISTORY_PAGE_MENU";
    public static final String WORKSTATION_USER_HISTORY_PAGE_NAME     = "WORKSTATION_USER_HISTORY_PAGE_NAME";
    public static final String WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION = "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION";
    public static final String LABEL_USER_HISTORY                     = "LABEL_USER_HISTORY";
    public static final String LABEL_LAST_USER                        = "LABEL_LAST_USER";
    public static final String LABEL_LAST_SERVER                      = "LABEL_LAST_SERVER";
    public static final String CB_DO_NOT_ADD_TO_USER_HISTORY          = "CB_DO_NOT_ADD_TO_USER_HISTORY";
    
    public static final String REGISTERED_TIME                        = "REGISTERED_TIME";
    public static final String REGISTERED_TIME_PAGE_TAB               = "REGISTERED_TIME_PAGE_TAB";
    public static final String REGISTERED_TIME_PAGE_MENU              = "REGISTERED_TIME_PAGE_MENU";
    public static final String REGISTERED_TIME_PAGE_NAME              = "REGISTERED_TIME_PAGE_NAME";
    public static final String REGISTERED_TIME_PAGE_DESCRIPTION       = "REGISTERED_TIME_PAGE_DESCRIPTION";
    
    public static final String MOVE_RENAME_DEL_SNAPIN_DESCRIPTION     = "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION";
    public static final String MOVE_RENAME_DEL_SNAPIN_NAME            = "MOVE_RENAME_DEL_SNAPIN_NAME";

    public static final String CREATE_WS_SNAPIN_DESCRIPTION = "CREATE_WS_SNAPIN_DESCRIPTION";
    public static final String CREATE_WS_SNAPIN_NAME        = "CREATE_WS_SNAPIN_NAME";

    public static final String CREATE_WORKSTATION_CAPTION   = "CREATE_WORKSTATION_CAPTION";
    public static final String CREATE_WORKSTATION_MESSAGE   = "CREATE_WORKSTATION_MESSAGE";

    public static final String WORKSTATIONS_LAST_REGISTERED_TIME_LABEL = "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL";
     
    public static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";

    public static final String INVALID_ENTRY_ERROR = "INVALID_ENTRY_ERROR";
    public static final String CAN_ONLY_ADD_SELF       = "CAN_ONLY_ADD_SELF";
    public static final String SELF_EXISTS             = "SELF_EXISTS";
    public static final String ADD_FAILED              = "ADD_FAILED";
    public static final String SOME_NOT_ADDED          = "SOME_NOT_ADDED";
    public static final String DATA_NOT_SAVED          = "DATA_NOT_SAVED";
    public static final String CAN_ONLY_DELETE_SELF    = "CAN_ONLY_DELETE_SELF";
    public static final String PROFILE_NOT_ADDED = "PROFILE_NOT_ADDED";
    public static final String INVALID_PROFILE   = "INVALID_PROFILE";
    public static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
    public static final String OPERATION_VETOED = "OPERATION_VETOED";

    public static final String RELATIONS_NOT_CORRECT = "RELATIONS_NOT_CORRECT";

    public static final String DIALOG_FONT = "DIALOG_FONT";
    
	/**
	 * Returns the localized text for key; since neither lookup method declares throws, the
	 * AdminError it raises on a missing key is unchecked and reaches the caller uncaught.
	 */
	static String getString(String key)
	{

		try
		{
			// If the value stored under key is not a String, ResourceBundle.getString throws
			// ClassCastException, which the catch below does not intercept.
			return(res.getString(key));
		}
		catch(MissingResourceException e)
		{
			// The error carries code 1 and this class's qualified name, not the key that was
			// missing, so the key has to be traced from the caller.
			throw new AdminError(MISSING_RESOURCE,
			                      "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.workstation");
		}
	}
	/**
	 * Same lookup and error handling as getString, but for a resource of any type; the caller
	 * casts the result to whatever type the bundle stores under objKey.
	 */
	static Object getObject(String objKey)
	{
		try
		{
		    return(res.getObject(objKey));
		}
		catch(MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE,
			                      "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.workstation");
		}
	}
	

	
}
