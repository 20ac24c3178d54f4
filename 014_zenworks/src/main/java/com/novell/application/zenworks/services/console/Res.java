/*
 * Supplies the console's English text as a ListResourceBundle that maps each string key to its
 * message. SnmpIO and StandardConsoleMethods load it with ResourceBundle.getBundle using this
 * class's fully qualified name and read entries with getString, so a key they ask for that has no
 * entry here causes a MissingResourceException. Several values start or end with spaces because
 * callers join them to other text: GetThreadInfo adds STR_PRIORITY and STR_DAEMON after a thread
 * name, giving lines such as "Thread: main  Priority: 5 Daemon". STR_LEVEL_0 through STR_LEVEL_6
 * describe the output levels, where each level also includes the messages of the levels below it.
 */
package com.novell.application.zenworks.services.console;

import java.util.ListResourceBundle;

/**
 * Resource strings for the console app, keyed by name.
 */

public class Res extends ListResourceBundle {

	/**
	 * The resource string
	 */
	static final Object[][] contents = {
		{"STR_BEGIN_NUM_CODE",     "("},
		{"STR_CLIENT_KEY",         "Client key = "},
		{"STR_CREATE_SNMPSESSION", "CreateSnmpSessionsFromDS start"},
		{"STR_CURRENT_DATE",       "The current date is "},
		{"STR_CURRENT_LEVEL",      "The current level is: "},
		{"STR_CURRENT_LEVEL2",     "The current level is now : "},
		{"STR_CURRENT_PROMPT",     "The current prompt is: "},
		{"STR_CURRENT_PROMPT2",    "The current prompt is now : "},
		{"STR_CURRENT_TIME",       "The current time is "},
		{"STR_DAEMON",             " Daemon"},
		{"STR_DISCONNECT_KEY",     "Disconnecting key "},
		{"STR_END_NUM_CODE",       ")"},
		{"STR_FOUND_SNMP_TARGET",  "Found snmp target: "},
		{"STR_ERROR_CMD_BAD_PARAMETER","ERROR - Invalid Command, bad parameter."},
		{"STR_ERROR_CMD_NO_PARMS", "ERROR - Invalid Command, no parameters specified."},
		{"STR_ERROR_CMD_TOO_FEW_PARMS","ERROR - Invalid Command, not enough parameters."},
		{"STR_ERROR_CMD_TOO_MANY_PARMS","ERROR - Invalid Command, too many parameters."},
		{"STR_ERROR_CONNECT_CLIENT", "ConnectClient failed. Key in use.  "},
		{"STR_ERROR_CREATE_FILE",  "Error creating the log file" },
		{"STR_ERROR_CREATE_SNMPSESSION_DONE","CreateSnmpSessionsFromDS done"},
		{"STR_ERROR_CREATE_SNMPSTRING","Cannot create SnmpAPI.STRING: "},
		{"STR_ERROR_DISCONNECT_CLIENT", "DisconnectClient lookup failed."},
		{"STR_ERROR_FILE_CREATE",  "Unable to create file "},
		{"STR_ERROR_GET_LOCALHOST", "Unable to get local host in SnmpIO"},
		{"STR_ERROR_INVALID_CONSUMER", " is not a valid consumer because of method "},
		{"STR_ERROR_INVALID_CONSUMER2"," is not like 'boolean foo(String[] a) throws ZenCmdException'"},
		{"STR_ERROR_INVALID_CONSUMER3"," is not a valid consumer to remove methods on because of method"},
		{"STR_ERROR_INVALID_OID",  "Invalid OID : " },
		{"STR_ERROR_INVOKING",     "Error invoking "},
		{"STR_ERROR_INVALID_PARAMETER", "Error invalid parameter"},
		{"STR_ERROR_NAMING_EXCEPTION", "NamingException reading policy "},
		{"STR_ERROR_NO_REMOTE",    "No remote interface to connect to."},
		{"STR_ERROR_NOSNMP_POLICY","No SNMP policy for "},
		{"STR_ERROR_NOTHING_CONNECTED", "Nothing connected."},
		{"STR_ERROR_NUMBER",       " is not a number"},
		{"STR_ERROR_NUMBER_OUTOFRANGE", "Number out of range"},
		{"STR_ERROR_OPENING_SNMPSESSION", "Error opening snmp Session: "},
		{"STR_ERROR_READING_POLICY", "Exception reading policy: "},
		{"STR_ERROR_SEND_PDU",     "Error sending PDU to :"},
		{"STR_ERROR_UNKNOWN_COMMAND","Unknown Command."},
		{"STR_INFO_CLEARSCREEN",   "Clears the screen"},
		{"STR_INFO_HELP_SETLEVEL", "gets/sets level"},
		{"STR_INFO_LIST_REMOTECLIENTS","lists the remote clients connected to this precess"},
		{"STR_INFO_STOPSTDIO",     "stops standard input at the console"},
		{"STR_INFO_THREADS",       "Displays the currently running threads"},
		{"STR_INFO_TIME",       "Displays the current date and time"},
		{"STR_INFO_USAGE_HELP",    "usage HELP [command] [.....] \nThe following are a list of commands:"},
		{"STR_INFO_USAGE_PROMPT",  "gets/sets prompt\nUsage: PROMPT [newPrompt]"},
		{"STR_INFO_USAGE_SETCONSOLELEVEL", "Usage: SETCONSOLELEVEL [number]"},
		{"STR_INFO_USAGE_SETFILELEVEL", "Usage: SETFILELEVEL [number]"},
		{"STR_INFO_USAGE_SETLEVEL","gets/sets level\nUsage: SETLEVEL [number]"},
		{"STR_INFO_USAGE_SETREMOTELEVEL","Usage: SETREMOTELEVEL [number]"},
		{"STR_INVALIDATE_TRAP_TARGET","Trap target list invalidated"},
		{"STR_LEVEL_0",            "Level 0 - No Messages"},
		{"STR_LEVEL_1",            "Level 1 - Errors"},
		{"STR_LEVEL_2",            "Level 2 - Successes & level 1 messages"},
		{"STR_LEVEL_3",            "Level 3 - Warnings & level 2 messages"},
		{"STR_LEVEL_4",            "Level 4 - Information & level 3 messages"},
		{"STR_LEVEL_5",            "Level 5 - Trace information & level 4 messages"},
		{"STR_LEVEL_6",            "Level 6 - Developer trace information & level 5 messages"},
		{"STR_MAX_PRIORITY",       "  Max Priority: "},
		{"STR_MISSED_SNMP_TARGET", "Missed an snmp target"},
		{"STR_MONITOR_UNBIND",     "Monitor Unbind "},
		{"STR_NOT_ALIVE",          " Not Alive"},
		{"STR_PRESS_ENTER",        "Press <Enter>"},
		{"STR_PRIORITY",           "  Priority: "},
		{"STR_PURGE_DEAD_CLIENT",  "Purged dead client "},
		{"STR_READ_POLICIES",      "Reading policies..."},
		{"STR_READ_SCHEDULE",      "Attempting to read new schedule"},
		{"STR_READLINE",           "readLine "},
		{"STR_SET_TRAP_TARGET",    "Trap target list schedule set"},
		{"STR_SNMPSESSION_FOR",    "SnmpSession for "},
		{"STR_THREAD",             "Thread: "},
		{"STR_LOG_FILE_MAINT_WAIT","Please wait. Log file maintenance in progress..."},
		{"STR_THREAD_GROUP",       "Thread Group: "}
	};

    /**
     * Get the contents of this class. Part of the implementation 
     * of the ListResourceBundle.
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its key lookup, and each call returns the same
        // static array. Each row is a pair: a String key first, then its message. Changing a key
        // here means changing every getString call that uses it, and adding a message means adding
        // a new row whose key does not match any other row.
        return contents;
    }
}
