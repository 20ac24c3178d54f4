/*
 * Looks up message text by key in the ServicesResourceBundle table and fills MessageFormat
 * placeholders with one to five arguments. The bundle is loaded once, when the class is first
 * used, and is shared by every static method. The string constants are the keys. Each constant's
 * value is its own identifier, and the bundle table uses these same constants as the first column
 * of its rows, so callers and table always agree on the spelling.
 */
package com.novell.application.servman.services;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class ServicesRes
{
	public static final String PACKAGE_NAME = 
		"com.novell.application.servman.services";
 
	/**
	 * The base name is the fully qualified name of the bundle class. Moving or renaming that class
	 * means changing this string. If getBundle cannot find the bundle it throws
	 * MissingResourceException, which surfaces as ExceptionInInitializerError the first time
	 * ServicesRes is touched. The default locale is used, so a locale-suffixed sibling class would
	 * be chosen over the base table when one exists.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle(
		"com.novell.application.servman.services.ServicesResourceBundle");
     
	/**
	 * Throws MissingResourceException for a key that has no row, and ClassCastException if the
	 * row's value is not a String. Every value in the shown table is a String.
	 */
	public static String getString(String key)
	{
		return(res.getString(key));
	}

	/**
	 * Returns the row's value uncast, for callers that need the raw object rather than text.
	 */
	public static Object getObject(String key)
	{
		return(res.getObject(key));
	}

	/**
	 * MessageFormat replaces {0} with arg1. For example, ERROR_INVALID_PLUGIN with "foo" gives
	 * "ERROR - Failed to locate plugin : foo". A single quote in a pattern acts as MessageFormat's
	 * escape character, so a literal apostrophe in the table would have to be doubled.
	 */
	public static String getFormattedString(String key, Object arg1) 
	{
		Object[] args = new Object[1];
		args[0] = arg1;
		return( MessageFormat.format(res.getString(key), args));
	}

	/**
	 * With ERROR_PROCESSING_SET and ("svc", "x"), {0} and {1} give "ERROR - svc unable to process
	 * set command x".
	 */
	public static String getFormattedString(String key, Object arg1, 
			Object arg2) 
	{
		Object[] args = new Object[2];
		args[0] = arg1;
		args[1] = arg2;
		return( MessageFormat.format(res.getString(key), args));
	}

	/**
	 * With SET_COMMAND_PROCESSED and ("svc", "timeout", 1000) the result is "svc processed set
	 * command timeout = 1,000". Number arguments are formatted with the default locale's grouping,
	 * so pass a String to keep digits ungrouped.
	 */
	public static String getFormattedString(String key, Object arg1, 
			Object arg2, Object arg3) 
	{
		Object[] args = new Object[3];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		return( MessageFormat.format(res.getString(key), args));
	}

	/**
	 * Matches the four-placeholder patterns such as SUCCESS_PROCESS_PRODUCTS_DAT_ADD, where arg1
	 * through arg4 fill {0} through {3}.
	 */
	public static String getFormattedString(String key, Object arg1, 
			Object arg2, Object arg3, Object arg4) 
	{
		Object[] args = new Object[4];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		args[3] = arg4;
		return( MessageFormat.format(res.getString(key), args));
	}

	/**
	 * This is the largest overload: the arguments fill {0} through {4}, and any further argument
	 * has to go through MessageFormat directly.
	 */
	public static String getFormattedString(String key, Object arg1, 
			Object arg2, Object arg3, Object arg4, Object arg5) 
	{
		Object[] args = new Object[5];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		args[3] = arg4;
		args[4] = arg5;
		return( MessageFormat.format(res.getString(key), args));
	}
 
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Each new key needs both a constant here and a row in ServicesResourceBundle. Without the
	 * row, getString and getFormattedString throw MissingResourceException at the point of lookup,
	 * not at startup.
	 */
	public final static String SET_COMMAND_PROCESSED = "SET_COMMAND_PROCESSED";
	public final static String ERROR_PROCESSING_SET = "ERROR_PROCESSING_SET";
	public final static String FAIL_LOAD_PROCESS = "FAIL_LOAD_PROCESS";
	public final static String FAIL_UNLOAD_PROCESS = "FAIL_UNLOAD_PROCESS";
	public final static String LOAD_PROCESS = "LOAD_PROCESS";
	public final static String UNLOAD_PROCESS = "UNLOAD_PROCESS";
    public final static String LOAD_SCRIPT = "LOAD_SCRIPT";
	public final static String FAIL_LOAD_SCRIPT = "FAIL_LOAD_SCRIPT";
	public final static String SUCCESS_PROCESS_PRODUCTS_DAT_ADD = 
										"SUCCESS_PROCESS_PRODUCTS_DAT_ADD";
	public final static String SUCCESS_PROCESS_PRODUCTS_DAT_MODIFY = 
										"SUCCESS_PROCESS_PRODUCTS_DAT_MODIFY";
	public final static String SUCCESS_PROCESS_PRODUCTS_DAT_REPLACE =
										"SUCCESS_PROCESS_PRODUCTS_DAT_REPLACE";
	public final static String FAIL_PROCESS_PRODUCTS_DAT_ADD =
										"FAIL_PROCESS_PRODUCTS_DAT_ADD";
	public final static String FAIL_PROCESS_PRODUCTS_DAT_MODIFY =
										"FAIL_PROCESS_PRODUCTS_DAT_MODIFY";
	public final static String FAIL_PROCESS_PRODUCTS_DAT_REPLACE =
										"FAIL_PROCESS_PRODUCTS_DAT_REPLACE";	
	public final static String SUCCESS_PROCESS_REGISTRY =
										"SUCCESS_PROCESS_REGISTRY";	
	public final static String FAIL_PROCESS_REGISTRY =
										"FAIL_PROCESS_REGISTRY";									
	
	/**
	 * From here down, most keys map to fixed text with no placeholders. Only ERROR_INVALID_PLUGIN
	 * and ERROR_LOADING_PLUGIN take a {0}. Passing extra arguments to a fixed-text pattern leaves
	 * it unchanged.
	 */
	public final static String NAMING_SERVICE_FAILURE = 
										"NAMING_SERVICE_FAILURE";
    public final static String PRODUCT_NAME = "PRODUCT_NAME";
	public final static String SCHEDULER_FAILURE = 
										"SCHEDULER_FAILURE";
	public final static String FAC_CORBA_FAILURE = 
										"FAC_CORBA_FAILURE";
	public final static String EVENT_SYSTEM_FAILURE =
										"EVENT_SYSTEM_FAILURE";
	public final static String EVENT_LISTENER_FAILURE =
										"EVENT_LISTENER_FAILURE";
	public final static String AUTHENTICATION_FAILURE =
										"AUTHENTICATION_FAILURE";
	public final static String CONFIGURATION_FAILURE =
										"CONFIGURATION_FAILURE";
	public final static String INITIALIZATION_SUCCESS =
							 			"INITIALIZATION_SUCCESS";
	public final static String PLUGINS_SUCCESS = "PLUGINS_SUCCESS";

	public final static String ZFS_IS_DOWN = 
										"ZFS_IS_DOWN";
	public final static String LICENSED = 
										"LICENSED";
	public final static String UNLICENSED = 
										"UNLICENSED";
	public final static String DEFAULT_PROMPT = 
										"DEFAULT_PROMPT";
	public final static String ERROR_INVALID_PLUGIN =
										"ERROR_INVALID_PLUGIN";
	public final static String ERROR_LOADING_PLUGIN =
										"ERROR_LOADING_PLUGIN";
	public final static String ERROR_LOADING_DB_DRIVER =
										"ERROR_LOADING_DB_DRIVER";
	public final static String NULL_EVENT_OBJECT =
										"NULL_EVENT_OBJECT";

	public final static String VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE= 
										"VALUE_NOT_EXIST_SO_CAN_NOT_REPLACE";	
	
	public final static String VALUE_EXIST_BUT_CAN_NOT_REPLACE = 
										"VALUE_EXIST_BUT_CAN_NOT_REPLACE";
	
	public final static String VALUE_EXIST_SO_CAN_NOT_CREATE_NEW = 
										"VALUE_EXIST_SO_CAN_NOT_CREATE_NEW";
	
	public final static String VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW = 
										"VALUE_NOT_EXIST_BUT_CAN_NOT_CREATE_NEW";	
	public final static String VALUE_EXIST_BUT_CAN_NOT_DELETE = 
										"VALUE_EXIST_BUT_CAN_NOT_DELETE";
	public final static String KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING =
										"KEY_NOT_EXIST_SO_CAN_NOT_REPLACE_EXISTING";	
	public final static String KEY_EXIST_BUT_CAN_NOT_DELETE = 
										"KEY_EXIST_BUT_CAN_NOT_DELETE";
	public final static String KEY_EXIST_SO_CAN_NOT_CREATE_NEW = 
										"KEY_EXIST_SO_CAN_NOT_CREATE_NEW";	
	public final static String KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS =
										"KEY_NOT_EXIST_BUT_CAN_NOT_WRITE_ALWAYS";	  	    
	public final static String CAN_NOT_ROLL_BACK =         
										"CAN_NOT_ROLL_BACK"; 
}
