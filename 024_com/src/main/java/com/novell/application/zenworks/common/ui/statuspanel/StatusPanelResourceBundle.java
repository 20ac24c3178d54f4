/*
 * Supplies the default English labels, logging-level names and save-failure message for the status
 * panel; as the base bundle with no locale suffix, it is the last fallback when a locale-specific
 * bundle lacks a key.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle extends ListResourceBundle
{
	/**
	 * The seven level texts are keyed one by one, from NO_MESSAGES to DEVELOPER_TRACE_MESSAGES;
	 * every value is a plain String, so getString works for each key.
	 */
	private static final Object[][] contents =
	{
		{ "SERVER_LABEL", "&Server Console:" },
		{ "SNMP_TRAP_LABEL", "SNMP &Trap:" },
		{ "LOG_LABEL", "&Log file:" },
		{ "FILENAME_LABEL", "Path and &Filename:" },
		{ "DELETE_LOG", "&Delete log entries older than" },
		{ "DAYS", "days" },
		{ "EMAIL_LABEL", "&E-mail:" },

		{ "NO_MESSAGES", "Level 0 - No messages" },
		{ "ERROR_MESSAGES", "Level 1 - Errors" },
		{ "SUCCESS_MESSAGES", "Level 2 - Successes & level 1 messages" },
		{ "WARNING_MESSAGES", "Level 3 - Warnings & level 2 messages" },
		{ "INFORMATION_MESSAGES", "Level 4 - Information & level 3 messages" },
		{ "TRACE_MESSAGES", "Level 5 - Trace information & level 4 messages" },
		{ "DEVELOPER_TRACE_MESSAGES", "Level 6 - Developer trace information & level 5 messages" },
		
		{ "SAVE_FAILED", "Data not saved!" } 
	};

	public Object[][] getContents() 
	{
		return contents;
	}
}
