/*
 * Supplies label and spinner accessibility text for the Remote Management policy page as key and
 * value pairs served through the standard ListResourceBundle lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Each spinner box has a NAME and DESCRIPTION pair, such as TIMEOUT_NAME and TIMEOUT_DESCRIPTION.
 * The timeout text here speaks of seconds.
 */
public class RemoteManagementPolicyFSResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the static table itself. ListResourceBundle loads it into a map on the first lookup,
	 * and a key not in the table raises MissingResourceException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	// The first value in each pair is the key used to look up a message by.
	// The second value in each pair is the message value.
	private static final Object[][] contents =
	{
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "De&fault protocol to use for Remote Control and Remote View"}, 
		{"STARTUP_LABEL", "&Remote Control/View startup timeout for Console User"}, 
		{"PROMPT_USER_FOR_RC_PERMISSION", "Pro&mpt user for permission to remote control"}, 
		{"PROMPT_USER_FOR_RV_PERMISSION", "Pro&mpt user for permission to remote view"}, 
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "Pro&mpt user for permission to transfer files"}, 
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "Pro&mpt user for permission to remote execute"}, 
              {"AUDIBLE_SIGNAL_NAME", "Audible Signal Timer Spinnerbox"},
		{"AUDIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease audible signal time in seconds"},
		{"VISIBLE_SIGNAL_NAME", "Visible Signal Timer Spinnerbox"},
		{"VISIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease visible signal time in seconds"},	
        	{"TIMEOUT_NAME", "Timeout Spinnerbox"},
        	{"TIMEOUT_DESCRIPTION", "The spinnerbox gives control to increase or decrease timeout in seconds"},

	};
}
