/*
 * Supplies the English console text as a list resource bundle. Each pair maps a key the GUI asks
 * for to its display string, and getContents gives the whole table to ListResourceBundle, which
 * builds its lookup from it. A key missing from this table makes
 * RemoteWakeupConsoleConstants.getString return null.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupConsoleResources extends ListResourceBundle
{
	/**
	 * Each row is a key and its text. Key_String_Initial_Status and Key_String_Verifying_Rights
	 * share the same text, so a fresh row reads like one still verifying rights. Renaming a key
	 * here means renaming it at every lookup.
	 */
	static final Object[][] contents = 
	{
		// reuse of keys is discouraged
		
		{ "Key_String_Initial_Status",			"Verifying Rights" },
		{ "Key_String_Verifying_Rights",		"Verifying Rights" },
		{ "Key_String_Rights_Verified",			"Rights Verified" },
		{ "Key_String_Insufficient_Rights",		"Insufficient Rights" },
		{ "Key_String_Reading_Address",			"Reading Address" },
		{ "Key_String_Invalid_Address",			"Invalid Address" },
		{ "Key_String_Invalid_Mac_Address",		"Invalid MAC Address" },
		{ "Key_String_Invalid_IP_Address",		"Invalid IP Address" },
		{ "Key_String_Invalid_Subnet_Mask",		"Invalid Subnet Mask" },
		{ "Key_String_Address_Found",			"Address Found" },
		{ "Key_String_Address_Not_Found",		"Address not Found" },
		{ "Key_String_Awake",				"Machine is up" },
		{ "Key_String_Waking_Up",			"Waking up" },
		{ "Key_String_No_Response",			"Machine not responding" },
		{ "Key_String_Network_Error",			"Network Error" },
		{ "Key_String_Failed",				"Failed: Internal Error" },
		{ "Key_String_Wakeup_Packet_Sent",		"Wakeup Packets Sent" },
		{ "Key_String_Title",				"Remote Wakeup Console" },
		{ "Key_String_Button_Ok",			"Ok" },
		{ "Key_String_Button_Cancel",			"Cancel" },
		{ "Key_String_Button_Close",			"Close" },
		{ "Key_String_Button_Help",			"Help" },
		{ "Key_String_Confirm_Cancel",			"This action would cancel status tracking for all the remaining workstations" },
		{ "Key_String_Error",				"Error" },
		{ "Key_String_Searching_Workstations",		"Searching Workstations" },
		{ "Key_String_Workstations",			"Workstations" },
		{ "Key_String_Status",				"Status" },
		{ "Key_String_No_Workstations_Found",		"No Workstations Found" },
		{ "Key_String_Remote_Wakeup_Finished",		"Remote Wakeup Finished" },
		{ "Key_String_Exception_Occurred",		"This program has encountered an exception : " },
		{ "Key_String_Io_Exception",			"Remote Wakeup encountered an IO error. Trying to continue" },
		{ "Key_String_Socket_Exception",		"Remote Wakeup encountered a Network Error. Trying to continue" }
	};

	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
