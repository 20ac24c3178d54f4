/*
 * Holds the numeric status codes that the console and its listener exchange, the sizes used to lay
 * out the status table and the message dialog, and the lookup of console text in the
 * RemoteWakeupConsoleResources bundle, which is loaded once when the class initializes.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ResourceBundle;

public class RemoteWakeupConsoleConstants
{
	private static ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupConsoleResources");
	// return values
	public static final int SUCCESS = 0;

	// console status
	public static final int CONSOLE_STATUS_LOCATING_WORKSTATIONS = 101;
	public static final int CONSOLE_STATUS_NO_WORKSTATION_FOUND = 102;
	public static final int CONSOLE_STATUS_WORKSTATIONS_FOUND = 103;

	// machine status
	public static final int MACHINE_STATUS_RIGHTS_VERIFIED = 104;
	public static final int MACHINE_STATUS_INSUFFICIENT_RIGHTS = 105;
	public static final int MACHINE_STATUS_READING_ADDRESS = 106;
	public static final int MACHINE_STATUS_ADDRESS_FOUND = 107;
	public static final int MACHINE_STATUS_ADDRESS_NOT_FOUND = 108;
	public static final int MACHINE_STATUS_INVALID_ADDRESS = 109;


	public static final int INTERNAL_ERROR = 110;

	/**
	 * retrives the object for a given key.
	 *
	 * @param key 	a String.
	 * @return Object associated with the key.
	 */
	static String getString(String key)
	{
		try
		{
			// A missing key or a non-string value is caught and logged here, so the caller gets
			// null rather than an exception.
			return resource.getString(key);
		}
		catch(Exception e)
		{
			System.out.println("Missing key = " + key);
		}
		return null;
	}

	/**
	 * Preferred viewport size of the status table in pixels; the message dialog values are extra
	 * padding added around its label.
	 */
	static final int TABLE_WIDTH = 500;
	static final int TABLE_HEIGHT = 150;
	static final int MESSAGE_DIALOG_WIDTH = 100;
	static final int MESSAGE_DIALOG_HEIGHT = 100;
}
