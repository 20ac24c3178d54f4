package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ResourceBundle;

/**
 * This class contains the constants used by the 
 * classes in the RemoteWakeup Console
 */
public class RemoteWakeupConsoleConstants 
{
	/**
	 * The bundle loads at class initialisation. If it is missing, the first use of this class
	 * fails.
	 */
	private static ResourceBundle resource = 
	   ResourceBundle.getBundle("com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupConsoleResources");

	/**
	 * Codes 101 to 103 report console progress and 104 to 109 report a single machine. The GUI
	 * switches on these exact values.
	 */
	public static final int SUCCESS = 0;
	
	/** 
	* The console is locating the workstations to display
	*/
	public static final int CONSOLE_STATUS_LOCATING_WORKSTATIONS = 101;
	
	/** 
	* The console could not locate any workstations.
	*/
	public static final int CONSOLE_STATUS_NO_WORKSTATION_FOUND = 102;
	
	/** 
	* The console has found the workstations
	*/
	public static final int CONSOLE_STATUS_WORKSTATIONS_FOUND = 103;
	
	/** 
	* Rights to the workstation have been verified
	*/
	public static final int MACHINE_STATUS_RIGHTS_VERIFIED = 104;
	
	/** 
	* User does not have sufficient rights to wake the workstation
	*/
	public static final int MACHINE_STATUS_INSUFFICIENT_RIGHTS = 105;
	
	/** 
	* Reading the MAC address of the workstation
	*/
	public static final int MACHINE_STATUS_READING_ADDRESS = 106;
	
	/** 
	* The console has found and can read the MAC address of the workstation
	*/
	public static final int MACHINE_STATUS_ADDRESS_FOUND = 107;
	
	/** 
	* The console could not read the MAC address of the workstation
	*/
	public static final int MACHINE_STATUS_ADDRESS_NOT_FOUND = 108;
	
	/** 
	* The console found an invalid address for this workstation
	*/
	public static final int MACHINE_STATUS_INVALID_ADDRESS = 109;
	
	/** 
	* The console encountered an internal error
	*/
	public static final int INTERNAL_ERROR = 110;
	
	/** 
	* The width of the JTable.
	*/
	static final int TABLE_WIDTH = 500;
	
	/**
	* The height of the JTable.
	*/
	static final int TABLE_HEIGHT = 150;
	
	/**
	* The width of the message dialog box.
	*/
	static final int MESSAGE_DIALOG_WIDTH = 100;
	
	/**
	* The height of the message dialog box.
	*/
	static final int MESSAGE_DIALOG_HEIGHT = 100;
	
	/**
	 * Gets the String for the passed in key from the Resource Bundle
	 */ 
	static String getString(String key)
	{
		try
		{
			return resource.getString(key);
		}	
		catch (Exception ex)
		{
			// A missing key is logged and yields null, which callers pass straight into titles and
			// labels.
			System.out.println("Missing key = " + key);
			return null;
		}
	}
}
