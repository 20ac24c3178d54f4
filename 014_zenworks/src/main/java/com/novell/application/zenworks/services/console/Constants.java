package com.novell.application.zenworks.services.console;

/**
 * Static final definitions used by the console.
 */
public class Constants
{
	/**
	 * Prefix for remote logging channel names, ending in a slash.
	 */
	public static final String REMOTE_CHANNEL_NAME = "MonitorIO.LoggingEntry/";
}
