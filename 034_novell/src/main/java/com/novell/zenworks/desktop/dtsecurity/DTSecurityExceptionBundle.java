package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * The messages of the remote security classes in English, the base of the
 * DTSecurityExceptionBundle translations (same keys). Keys ending in _STATE are progress texts.
 */
public class DTSecurityExceptionBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return exceptionMsg;
	}

	static final Object[][] exceptionMsg =
	{
		{ "WS_NOT_FOUND", "Workstation object not found" },
		{ "SERVER_NOT_FOUND", "Server object not found" },
		{ "WS_ADDRESS_READ_FAILED", "Cannot read the address of the workstation object.\n Check that the console user has remote management rights on the target workstation." },
		{ "MAC_ADDRESS_READ_FAILED", "Cannot read the MAC address of the workstation object.\nCheck that the workstation has been scanned and that the console user has remote management rights." },
		{ "SUBNET_ADDRESS_READ_FAILED", "Cannot read the subnet mask of the workstation object.\nCheck that the workstation has been scanned and that the console user has remote management rights." },
		{ "IP_ADDRESS_READ_FAILED", "Cannot read the IP address of the workstation object.\nCheck that the workstation has been scanned." },
		{ "SERVER_ADDRESS_READ_FAILED", "Cannot read the address of the server object.\n Check that the console user has rights to the server given." },
		{ "SERVER_DNS_READ_FAILED", "Cannot read the IP address of the server. \nCheck that the right DNS entry was given." },
		{ "WS_PING_FAILED", "Cannot connect to the remote management agent" },
		{ "WHOAMI_FAILED", "Cannot determine the user logged in now" },
		{ "TREENAME_NULL", "No tree name given" },
		{ "WS_OS_FAILED", "Cannot determine the operating system of the workstation" },
		{ "COMPLETE_AUTHENTICATE", "Call the authenticate method first to get the information from the user agent." },
		{ "UNABLE_EXEC_PROGRAM", "Failed to start the server on the target workstation" },
		{ "NULL_ADDRESS", "No address given" },
		{ "NULL_SECURITY_OBJECT", "Null security object" },
		{ "VERIFY_FAILED", "Cannot connect to the remote management agent" },
		{ "WRITE_NDS_FAILED", "Failed to write the authentication data" },
		{ "PERMISSION_DENIED", "The user has no remote management rights to the workstation" },
		{ "TERMINATE_SESSION_FAILED", "Failed to end the session" },
		{ "STOP_FAILED", "Cannot stop the communication" },
		{ "INTERRUPTED_EXCEPTION", "Error - the security thread was interrupted" },
		{ "VERIFY_STATE", "Connecting to the remote management agent..." },
		{ "SECURITY_STATE", "Authenticating the console user..." },
		{ "PERMISSION_STATE", "Asking the user for permission..." },
		{ "LAUNCH_SERVER_STATE", "Starting the server on the target workstation..." },
		{ "READING_ADDRESS_STATE", "Reading the network address of the target workstation from NDS..." },
		{ "GETTING_CONSOLEDN_STATE", "Looking up the DN of the console..." },
		{ "AGENT_OLD_VERSION", "The remote management agent does not support this action.\nUpdate the remote management agent installed on the workstation to version 2.0 or later." }
	};
}
