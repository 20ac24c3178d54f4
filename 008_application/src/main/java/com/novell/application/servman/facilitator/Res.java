/*
 * Looks up user-visible text in the package's FacilitatorResourceBundle, which is loaded once when
 * the class is initialized. Each key constant's value equals its own name, so the values must
 * match the keys in the bundle. getString and getObject return raw entries. The getFormattedString
 * overloads, for one to five arguments, fill the {0} to {4} placeholders of a pattern through
 * MessageFormat.
 */
package com.novell.application.servman.facilitator;

import java.text.MessageFormat;
import java.util.ResourceBundle;

// ###########################################################################
//
//  CLASS:  Res
//
// ###########################################################################

final class Res
{
	/**
	 * The bundle's base name is this package plus ".FacilitatorResourceBundle".
	 */
	public static final String PACKAGE_NAME = "com.novell.application.servman.facilitator";

	private static final int MISSING_RESOURCE = 1;

	/**
	 * Loaded for the default locale. If the bundle is missing, getBundle throws
	 * MissingResourceException and class initialization of Res fails, so no lookup can work.
	 */
	static final ResourceBundle res =
		ResourceBundle.getBundle(PACKAGE_NAME + ".FacilitatorResourceBundle");





/**
 * Startup progress messages. Renaming a value without renaming the bundle key breaks the lookup at
 * run time.
 */
public static final String VERSION_MAIN = "VERSION_MAIN";
public static final String INIT_STRING = "INIT_STRING";
public static final String INIT_LICENSE = "INIT_LICENSE";
public static final String INIT_CONSOLE = "INIT_CONSOLE";
public static final String INIT_CORBA = "INIT_CORBA";
public static final String INIT_EVENT_SYSTEM = "INIT_EVENT_SYSTEM";
public static final String INIT_EVENT_HANDLER = "INIT_EVENT_HANDLER";
public static final String INIT_DIRECTORY = "INIT_DIRECTORY";
public static final String INIT_CONFIGURATION = "INIT_CONFIGURATION";
public static final String INIT_DATABASE   = "INIT_DATABASE";

/**
 * Keys for failure and status messages of the startup phases.
 */
public static final String NAMING_SERVICE_FAILURE = "NAMING_SERVICE_FAILURE";
public static final String PRODUCT_NAME = "PRODUCT_NAME";
public static final String SCHEDULER_FAILURE = "SCHEDULER_FAILURE";
public static final String FAC_CORBA_FAILURE = "FAC_CORBA_FAILURE";
public static final String EVENT_SYSTEM_FAILURE = "EVENT_SYSTEM_FAILURE";
public static final String EVENT_LISTENER_FAILURE = "EVENT_LISTENER_FAILURE";
public static final String AUTHENTICATION_FAILURE = "AUTHENTICATION_FAILURE";
public static final String CONFIGURATION_FAILURE = "CONFIGURATION_FAILURE";
public static final String LICENSE_FAILURE = "LICENSE_FAILURE";
public static final String INITIALIZATION_SUCCESS = "INITIALIZATION_SUCCESS";
public static final String PLUGINS_SUCCESS = "PLUGINS_SUCCESS";
public static final String ZFS_IS_DOWN = "ZFS_IS_DOWN";
public static final String LICENSED = "LICENSED";
public static final String UNLICENSED = "UNLICENSED";

/**
 * Keys for console prompts, plugin and driver load errors, and date and time output.
 */
public static final String DEFAULT_PROMPT = "DEFAULT_PROMPT";
public static final String ERROR_INVALID_PLUGIN = "ERROR_INVALID_PLUGIN";
public static final String ERROR_LOADING_PLUGIN = "ERROR_LOADING_PLUGIN";
public static final String ERROR_LOADING_DB_DRIVER = "ERROR_LOADING_DB_DRIVER";
public static final String CURRENT_DATE = "CURRENT_DATE";
public static final String CURRENT_TIME = "CURRENT_TIME";
public static final String NULL_EVENT_OBJECT = "NULL_EVENT_OBJECT";
public static final String ZFS_ALREADY_RUNNING = "ZFS_ALREADY_RUNNING";
public static final String NO_DATABASE     = "NO_DATABASE";


/**
 * One help and one usage key for each console command; they match the eight commands
 * FacilitatorXMLRPC exports besides PluginCommand.
 */
public static final String CMD_HELP_EXIT                 = "CMD_HELP_EXIT";
public static final String CMD_USAGE_EXIT                = "CMD_USAGE_EXIT";
public static final String CMD_HELP_EXITALL              = "CMD_HELP_EXITALL";
public static final String CMD_USAGE_EXITALL             = "CMD_USAGE_EXITALL";
public static final String CMD_HELP_REFRESH              = "CMD_HELP_REFRESH";
public static final String CMD_USAGE_REFRESH             = "CMD_USAGE_REFRESH";
public static final String CMD_HELP_STATUS               = "CMD_HELP_STATUS";
public static final String CMD_USAGE_STATUS              = "CMD_USAGE_STATUS";
public static final String CMD_HELP_LISTPLUGINS          = "CMD_HELP_LISTPLUGINS";
public static final String CMD_USAGE_LISTPLUGINS         = "CMD_USAGE_LISTPLUGINS";
public static final String CMD_HELP_VERSION              = "CMD_HELP_VERSION";
public static final String CMD_USAGE_VERSION             = "CMD_USAGE_VERSION";
public static final String CMD_HELP_SHOWSCHEDULE         = "CMD_HELP_SHOWSCHEDULE";
public static final String CMD_USAGE_SHOWSCHEDULE        = "CMD_USAGE_SHOWSCHEDULE";
public static final String CMD_HELP_SHOWVARS             = "CMD_HELP_SHOWVARS";
public static final String CMD_USAGE_SHOWVARS            = "CMD_USAGE_SHOWVARS";


	static String getString(String tag)
	{
		// A missing key throws MissingResourceException; there is no fallback text.
		return res.getString(tag);
	}

	static Object getObject(String tag)
	{
		// For entries that are not plain strings.
		return res.getObject(tag);
	}

	static String getFormattedString(String cookie, Object arg1)
	{
		// arg1 fills {0}: a pattern "Loading {0}" with arg1 "x" yields "Loading x". MessageFormat
		// treats single quotes as quoting, so a literal apostrophe in a pattern must be written
		// twice.
		Object[] args = new Object[1];
		args[0] = arg1;
		return MessageFormat.format(res.getString(cookie), args);
	}

	static String getFormattedString(String cookie, Object arg1, Object arg2)
	{
		// arg1 and arg2 fill {0} and {1}; a placeholder without an argument stays as written.
		Object[] args = new Object[2];
		args[0] = arg1;
		args[1] = arg2;
		return MessageFormat.format(res.getString(cookie), args);
	}

	static String getFormattedString(String cookie, Object arg1, Object arg2, Object arg3)
	{
		// The three arguments fill {0}, {1} and {2} in order.
		Object[] args = new Object[3];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		return MessageFormat.format(res.getString(cookie), args);
	}

	static String getFormattedString(String cookie, Object arg1, Object arg2, Object arg3, Object arg4)
	{
		Object[] args = new Object[4];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		args[3] = arg4;
		return MessageFormat.format(res.getString(cookie), args);
	}


	static String getFormattedString(String cookie, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5)
	{
		// The widest overload; patterns that need more than {4} cannot be filled through this
		// class.
		Object[] args = new Object[5];
		args[0] = arg1;
		args[1] = arg2;
		args[2] = arg3;
		args[3] = arg4;
		args[4] = arg5;
		return MessageFormat.format(res.getString(cookie), args);
	}

};
