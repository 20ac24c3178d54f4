/*
 * Supplies a fixed table of English user-interface strings for the desktop launcher as a
 * java.util.ListResourceBundle, keyed by names such as Key_String_DisplayMessageForFTP. The
 * ListResourceBundle machinery calls getContents, builds its own key lookup from the pairs, and
 * answers getString or getObject requests from that lookup. Launcher asks
 * DTOperationConstants.getString for several of these keys, including the status messages and
 * Key_String_SecurityCheckingDefaultTilte, so renaming a key here breaks every caller that still
 * asks for the old name.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * This class contains the list of messages, in the 'Name/String' pair.
 * The names should be used by the caller of this class to get the string.
 * The caller should be very careful to make changes to any message in this file,
 * since it will impact all the caller of this class.
 *
 * @see DTOperationConstants
 */
public class DTServerInfoBundle extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a value and copies the pairs into its
	 * lookup table; each pair must be a non-null String key followed by a non-null value, or that
	 * load fails with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// The shared static array itself is returned, not a copy, so a caller that writes into it
		// changes what every later reader of this array sees.
		return contents;
	}

	/**
	 * Pairs are grouped into status and error messages, window titles, security-right names,
	 * prompt phrases, operation names and executable names, and lookup is by exact, case-sensitive
	 * key. Launcher appends the Key_String_DisplayMessageForCancelOperation value directly after
	 * an operation message, so its leading space and period are part of the output: with this
	 * table's strings the File Transfer case reads "Contacting user agent for File Transfer .Press
	 * cancel to abort the operation".
	 */
	static final Object[][] contents = {

		{"Key_String_DebugInitalMessage" ,"DTAuthenticateServer is listning on port  "},
		{"Key_String_Error" ,"Remote management"},
		{"Key_String_Invalid_IP_Subnet" ,"IP Address and Subnet Mask stored in the WS object is invalid"},
		{"Key_String_Error_ObtainingAddress" ,"Error occured while getting the address of workstation"},
		{"Key_String_ErrorInDataLength" ,"Error while reading data"},
		{"Key_String_ErrorInReading" ,"Data is not fully read"},
		{"Key_String_DisplayMessageForOperation" ,"Contacting user agent for "},
		{"Key_String_DisplayMessageForFTP" ,"Contacting user agent for File Transfer"},
		{"Key_String_DisplayMessageForDiagnostics" ,"Contacting user agent for Diagnostics "},
		{"Key_String_DisplayMessageForChat" ,"Contacting user agent for Chat "},
		{"Key_String_DisplayMessageForRemoteExecute","Contacting user agent for Remote Execute"},
		{"Key_String_DisplayMessageForWOL","Trying to Wakeup the remote machine"},
		{"Key_String_DisplayMessageForCancelOperation" ," .Press cancel to abort the operation"},
		{"Key_String_DataBaseServerNotAvailble","Database Server Unavailable"},
		{"Key_String_SecurityCheckingDefaultTilte" ,"Remote management"},
		{"Cancel_Button_Label","Cancel"},

		{"WorkStnDiagnostics" ,"Workstation Diagnostics "},
		{"InventoryTitle" ,"Workstation Inventory "},
		{"InvQueryTitle" ,"Inventory Query"},

		{"A_DM_FILE_TRANSFER_SECURITY","DM:ZEN File Transfer"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:ZEN Remote View"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:ZEN Remote Task Manager"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:ZEN Remote Service Manager"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:ZEN Remote Execute"},
		{"A_DM_REMOTE_REBOOT_SECURITY","DM:Remote Control"},


		{"PROMPT_STRING_FOR_FILE_TRANSFER","transfer files"},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE","execute program"},
		{"PROMPT_STRING_FOR_CHAT",""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS",""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT","reboot your machine"},


		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY" ,"Software Scan Policy"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR" ,"Software List Editor"},
		{"OPCODE_FOR_FTP" ,"File Transfer"},
		{"OPCODE_FOR_CHAT" ,"Chat"},
		{"OPCODE_FOR_DIAGNOSTICS" ,"Diagnostics"},
		{"OPCODE_FOR_QUERY" ,"Query"},
		{"OPCODE_FOR_INVENTORY" ,"Inventory"},
		{"OPCODE_FOR_SHUTDOWN" ,"SHUTDOWN"},
		{"OPCODE_FOR_REMOTEEXECUTE" ,"Remote Execute"},
		{"OPCODE_FOR_PING","Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS","Delete"},

		{"SERVER_NAME_FOR_FILE_TRANSFER","SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT","WTALK32.EXE"},

		{"Key_String_BusyMessage" ,"Server Status"},
		{"SERVER_STATUS_MESSAGE" ,"Server is busy in serving request from another client. \nPlease try after some time"},
		{"RESOURCE_LOW" ,"The system is running low in resources"},
		{"Key_String_OK" ,"Ok"},
		{"Key_String_NOTCP_FTP" ,"Target workstation is not configured with TCP/IP. FTP can not be launched"},
		{"Key_String_NOTCP_DIAG" ,"Target workstation is not configured with TCP/IP. Diagnostics can not be launched"},
		{"Key_String_NOTCP_CHAT" ,"Target workstation is not configured with TCP/IP. CHAT can not be launched"},
		{"Key_String_NO_VERSION_FOR_CHAT" ,"Unable to launch Chat. Upgrade the Remote management agent to ZENworks for Desktops3 or greater version"},
		{"Key_String_OperationNotSupported" ,"Operation is not supported"},
		{"Key_String_RemoteControl","Remote Control"},
		{"Key_String_RemoteView","Remote View"},
		{"Key_String_Ping","Ping Remote Management Agent"},
		{"Key_String_UnableToLaunchPing","Unable to ping Remote management agent.  Reason: Unable to read the Network address of the target workstation"},
		{"Key_String_UnableToLaunchRC","Unable to launch Remote Control. The Executable needed is not present"},
		{"Key_String_UnableToLaunchRV","Unable to launch Remote View. The Executable needed is not present"},
		{"UnableToLaunch_Inventory","Before launching Inventory, select the database(Tools -> ZENworks Inventory ->Configure DB)"},
		{"UnableToLaunch_InvQuery","Before launching Inventory Query, select the database(Tools -> ZENworks Inventory ->Configure DB)"},
		{"DNS_LOOKUP_FAILED","Unable to resolve the server name because of one or more of the following reasons:\n1. The specified DNS name does not exist\n2. The DNS name exists, but DNS is not configured on your machine\n\nEnsure that the DNS entry for the server exists, and DNS is configured on your machine"},
		{"DATABASE_ERROR","Unable to connect to the database. Check the network connections and ensure the database is up and running."},
	};

}  /* end class DTServerInfoBundle. */
