/*
 * Supplies the English texts for the remote management launcher as a ListResourceBundle.
 * ZENWSDTAuthenticateServer loads it by its fully qualified class name through
 * ResourceBundle.getBundle, fetches entries by key with getObject and casts each value to String.
 * Messages, window titles, operation names, prompt fragments and executable names all live in one
 * static key/value table. getContents hands that table to the ListResourceBundle machinery, which
 * reads it on the first lookup and answers later lookups from its own map.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/*************** Remote Management server messages *********************/


public class DTServerInfoBundle extends ListResourceBundle 
{	
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle calls this once,
	 * lazily, and copies the pairs into its lookup map, so changes made to the array after the
	 * first getObject are not seen by that bundle.
	 */
	public Object[][] getContents() 
		{
   			 return contents;	
  		}

   /**
    * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException for a
    * null key or value when it builds its map. A repeated key would replace the earlier row's
    * value. Callers cast values to String and some append text to them: the debug message is
    * followed directly by the port number, so with the default port 15002 the printed line ends in
    * 15002. Spaces at the start or end of a value therefore show up in the output. Asking for a
    * key missing from this table makes getObject throw MissingResourceException.
    */
   static final Object[][] contents   = {
		{"Key_String_DebugInitalMessage", "DTAuthenticateServer is listning on port  "},
		{"Key_String_Error", "Remote management"},
		{"Key_String_Invalid_IP_Subnet", "IP Address and Subnet Mask stored in the WS object is invalid"},
		{"Key_String_Error_ObtainingAddress", "Error occured while getting the address of workstation"},
		{"Key_String_ErrorInDataLength" , "Error while reading data"},
		{"Key_String_ErrorInReading", "Data is not fully read"},
		{"Key_String_DisplayMessageForOperation", "Contacting user agent for "},
		{"Key_String_DisplayMessageForFTP" , "Contacting user agent for File Transfer"},
		{"Key_String_DisplayMessageForDiagnostics" , "Contacting user agent for Diagnostics "},
		{"Key_String_DisplayMessageForChat" , "Contacting user agent for Chat "},
	        {"Key_String_DisplayMessageForRemoteExecute", "Contacting user agent for Remote Execute"},
		{"Key_String_DisplayMessageForWOL", "Trying to Wakeup the remote machine"},
		{"Key_String_DisplayMessageForCancelOperation", " .Press cancel to abort the operation"},
		{"Key_String_DataBaseServerNotAvailble", "Database Server Unavailable"},
        {"Key_String_SecurityCheckingDefaultTilte", "Remote management"},
		{"Cancel_Button_Label", "Cancel"},
		{"WorkStnDiagnostics", "Workstation Diagnostics "},
		{"InventoryTitle", "Workstation Inventory "},
        {"InvQueryTitle", "Inventory Query"},
        {"A_DM_FILE_TRANSFER_SECURITY", "DM:ZEN File Transfer"},
        {"A_DM_REMOTE_VIEW_SECURITY", "DM:ZEN Remote View"},
        {"A_DM_TASK_MANAGER_SECURITY", "DM:ZEN Remote Task Manager"},
        {"A_DM_SERVICE_MANAGER_SECURITY", "DM:ZEN Remote Service Manager"},
        {"A_DM_REMOTE_EXECUTE_SECURITY", "DM:ZEN Remote Execute"},
        {"A_DM_REMOTE_REBOOT_SECURITY", "DM:Remote Control"},
        {"PROMPT_STRING_FOR_FILE_TRANSFER","transfer files"},
        {"PROMPT_STRING_FOR_REMOTE_EXECUTE","execute program"},
        {"PROMPT_STRING_FOR_CHAT","" },
        {"PROMPT_STRING_FOR_DIAGNOSTICS","" },
        {"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
        {"PROMPT_STRING_FOR_REMOTE_REBOOT","reboot your machine"},
		/*****  OPCdes related to Inv Component */
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY","Software Scan Policy"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR","Software List Editor"},
		{"OPCODE_FOR_FTP","File Transfer"},
		{"OPCODE_FOR_CHAT","Chat"},
		{"OPCODE_FOR_DIAGNOSTICS","Diagnostics"},
		{"OPCODE_FOR_QUERY","Query"},
		{"OPCODE_FOR_INVENTORY", "Inventory"},
		{"OPCODE_FOR_SHUTDOWN" , "SHUTDOWN"},
		{"OPCODE_FOR_REMOTEEXECUTE" , "Remote Execute"},
		{"OPCODE_FOR_PING" , "Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS" , "Delete"},
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},

		{"Key_String_BusyMessage" , "Server Status"},
		{"SERVER_STATUS_MESSAGE" , "Server is busy in serving request from another client. \nPlease try after some time" },
		{"RESOURCE_LOW" , "The system is running low in resources"},
		{"Key_String_OK", "Ok"},

		{"Key_String_NOTCP_FTP" , "Target workstation is not configured with TCP/IP. FTP can not be launched"},
		{"Key_String_NOTCP_DIAG" , "Target workstation is not configured with TCP/IP. Diagnostics can not be launched"},
		{"Key_String_NOTCP_CHAT" , "Target workstation is not configured with TCP/IP. CHAT can not be launched"},
		{"Key_String_NO_VERSION_FOR_CHAT" , "Unable to launch Chat. Upgrade the Remote management agent to ZENworks for Desktops3 or greater version"},
		{"Key_String_OperationNotSupported","Operation is not supported" },
		{"Key_String_RemoteControl","Remote Control" },
		{"Key_String_RemoteView","Remote View" },
		{"Key_String_Ping","Ping Remote Management Agent" },
		{"Key_String_UnableToLaunchPing","Unable to ping Remote management agent.  Reason: Unable to read the Network address of the target workstation"},
		{"Key_String_UnableToLaunchRC", "Unable to launch Remote Control. The Executable needed is not present"},
		{"Key_String_UnableToLaunchRV", "Unable to launch Remote View. The Executable needed is not present"},
		{"UnableToLaunch_Inventory", "Before launching Inventory, select the database(Tools -> ZENworks Inventory ->Configure DB)"},
		{"UnableToLaunch_InvQuery", "Before launching Inventory Query, select the database(Tools -> ZENworks Inventory ->Configure DB)"}
	};

}
