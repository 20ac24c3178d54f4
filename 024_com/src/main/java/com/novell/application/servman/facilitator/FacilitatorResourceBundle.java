/*
 * Supplies the application's user-facing strings by key through the standard ListResourceBundle
 * lookup, which builds its key map from getContents. Keys cover startup progress, failure
 * messages, license status and the help and usage text for console commands. Values marked {0} are
 * templates meant to be filled in with MessageFormat. DEFAULT_PROMPT embeds a %SERVER_NAME% token
 * whose name matches the SERVER_NAME entry that FacilitatorConfigurator writes into its variable
 * table.
 */
package com.novell.application.servman.facilitator;

import java.util.ListResourceBundle;

/**
 * This is a list resource bundle that contains the common resource strings.
 */
public class FacilitatorResourceBundle extends ListResourceBundle
{
    /* @inheritdoc */
    public java.lang.Object[][] getContents()
    {
	// The same static array is returned on every call. ListResourceBundle throws
	// NullPointerException if any key or value in it is null, so each row needs a non-null string
	// key and value.
	return contents;
    }

    // Use MessageFormat to specify what these are.
    private static final Object[][] contents =
    {
        {"VERSION_MAIN", "ZENworks 7 Server Management \nCopyright (c) 1998-2006 Novell Inc. All rights reserved.\nU.S. Patents 5,910,803; 5,963,938; 6,052,724; 6,061,743; 6,067,093: 7,000,017.  Patents Pending;"},
        {"INIT_STRING", "ZENworks Server Management is loading..."},
        {"INIT_LICENSE", "ZENworks Server Management is licensed.  Adding full functionality..."},
        {"INIT_CONSOLE", "Console initialized..."},
        {"INIT_CORBA", "CORBA Object initialized..."},
        {"INIT_EVENT_SYSTEM", "Event System initialized..."},
        {"INIT_EVENT_HANDLER", "Event Handler registered..."},
        {"INIT_DIRECTORY", "Directory Services authenticated..."},
        {"INIT_CONFIGURATION", "Configuration loaded..."},
        {"INIT_DATABASE", "Database resources initialized..."},
        {"NAMING_SERVICE_FAILURE",  "Naming Service could not be found. exiting..."},
        {"PRODUCT_NAME", "ZENworks Server Management"},
        {"SCHEDULER_FAILURE","ERROR - Unable to create scheduler.  ZENworks 6.5 Server Management exiting."},
        {"FAC_CORBA_FAILURE", "ERROR - Unable to register CORBA object.  CORBA access will not be available."},
        {"EVENT_SYSTEM_FAILURE", "ERROR - Unable to create ZFS event system. Events will not be available."},
        {"EVENT_LISTENER_FAILURE", "ERROR - Unable to create event listener. Some events will not function."},
        {"AUTHENTICATION_FAILURE", "ERROR - Unable to authenticate to NDS."},
        {"CONFIGURATION_FAILURE", "ERROR - Unable to read ZFS Configuration Policy."},
        {"LICENSE_FAILURE", "ZENworks Server Management is unlicensed.  Limiting functionality..."},
        {"INITIALIZATION_SUCCESS", "ZENworks Server Management initialization complete."},
        {"PLUGINS_SUCCESS", "Plugins initialized..."},
        {"ZFS_IS_DOWN", "ZENworks Server Management has shutdown."},
        {"LICENSED", "Licenced"},
        {"UNLICENSED", "UnLicenced"},
        {"DEFAULT_PROMPT", "%SERVER_NAME% - ZFS>"},
        {"ERROR_INVALID_PLUGIN", "ERROR - Failed to locate plugin : {0}"},
        {"ERROR_LOADING_PLUGIN", "ERROR - Unable to load plugin : {0}"},
        {"ERROR_LOADING_DB_DRIVER", "ERROR - Unable to initialize database access"},
        {"CURRENT_DATE", "Current Date: "},
        {"CURRENT_TIME", "Current Time: "},
        {"NULL_EVENT_OBJECT", "ERROR - Notified of an event and handed a null object."},
        {"ZFS_ALREADY_RUNNING", "ZENworks Server Management is already running."},
        {"NO_DATABASE", "ZFS is unable to communicate with the Database.  This can be due to not having a complete Database Location Policy or Database Object."},
        {"CMD_HELP_EXIT", "Closes the ZFS Java Application."},
        {"CMD_USAGE_EXIT", "Usage: EXIT"},
        {"CMD_HELP_EXITALL", "Closes the ZFS Java Application and native software."},
        {"CMD_USAGE_EXITALL", "Usage: EXITALL"},
        {"CMD_HELP_REFRESH", "Refreshes the Server Management policy. Use POLICY REFRESH to refresh all policies."},
        {"CMD_USAGE_REFRESH", "Usage: REFRESH"},
        {"CMD_HELP_STATUS", "Lists the current status of ZFS. Included are:\n       Base Path\n       Plug-Ins Loaded\n       Events Registered\n       Scheduled Items\n       Console Level."},
        {"CMD_USAGE_STATUS", "Usage: STATUS"},
        {"CMD_HELP_LISTPLUGINS", "Lists the current ZFS plug-ins."},
        {"CMD_USAGE_LISTPLUGINS", "Usage: LISTPLUGINS"},
        {"CMD_HELP_VERSION", "Returns the version of ZFS."},
        {"CMD_USAGE_VERSION", "Usage: VERSION"},
        {"CMD_HELP_SHOWSCHEDULE", "Lists the current schedule."},
        {"CMD_USAGE_SHOWSCHEDULE", "Usage: SHOWSCHEDULE"},
        {"CMD_HELP_SHOWVARS", "Lists the current variables."},
        {"CMD_USAGE_SHOWVARS", "Usage: SHOWVARS"},
    };
}
