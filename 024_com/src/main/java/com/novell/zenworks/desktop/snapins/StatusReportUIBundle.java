/*
 * Supplies the English display strings for the status log tool and the status pages as a
 * ListResourceBundle. Callers such as StatusSupportUtil.getString in the log tool snapin look
 * these strings up by key. The entries cover the level names, module names, button labels and
 * tooltips, column headings, snapin names and descriptions, progress and error messages, and
 * export results.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Each key maps to exactly one display string. Lookups must use the key exactly as written here,
 * including case and spelling: the snapin asks for 'RoolUpLog_NotLaunched', and that is the
 * spelling that resolves. ResourceBundle.getString throws MissingResourceException for any key
 * that is not listed.
 */
public class StatusReportUIBundle extends ListResourceBundle
{

	/**
	 * Returns the static array itself rather than a copy, so every instance shares one table.
	 * ListResourceBundle reads the table when it first builds its lookup map and answers later
	 * lookups from that map.
	 */
	public Object[][] getContents() {
        return contents;
    }


	/**
	 * Each row is a two-element pair of key and value. A null key or value makes
	 * ListResourceBundle throw NullPointerException while loading, and a repeated key would let
	 * the later row replace the earlier one. 'DisplayedMessages' and 'EXPORT_SUCCESS' contain the
	 * placeholders {0} and {1} or {0}, which a caller fills before display. The Next and Previous
	 * tooltips state a page of 50 messages as fixed text, so they do not change with any page size
	 * used elsewhere.
	 */
	static final Object[][] contents = 
							{
								            		   
								{"Key_string_Information", "Information"},
								{"Key_string_Warning", "Warning"},	
								{"Key_string_Error", "Error"},
								{ "Key_string_Scanner", "Scanner"},
								{ "Key_string_Strorer", "Storer"},
								{ "Key_string_Publisher", "Sender"},
					  			{ "Key_string_Subscriber", "Receiver"},
					  			{ "Key_string_Selector" , "Selector"},
								{ "Key_string_NDS_Accessor", "Roll-Up Scheduler"},
							    { "Key_string_ServiceLoader", "Service Manager"},
							    { "Key_string_ScanCollector", "Scan Collector"},
								{ "Key_string_InventorySyncScheduler", "Inventory Sync Scheduler"},
								{ "Key_string_TCPReceiver", "TCP Receiver"},
								{ "Key_string_UpgradeService", "Upgrade Service"},
								{ "Key_string_InventorySyncService", "Inventory Sync Service"},
								{ "Key_string_InventoryRemovalService", "Inventory Removal Service"},
								{ "Key_string_DictionaryProvider", "Dictionary Provider"},
								{ "Key_string_DictionaryConsumer", "Dictionary Consumer"},
								{ "Key_string_ChkBoxInformation", "&Information"},
								{ "Key_string_ChkBoxWarning", "&Warning"},	
            		   			{ "Key_string_ChkBoxError", "&Error"},
            		   			{ "InfrChkToolTip", "Informative messages"},
            		   			{ "WarnChkToolTip", "Warning messages"},	
            		   			{ "ErrorChkToolTip", "Error messages"},
            		   			{ "OK_Button", "&OK"},
            		   			{ "Cancel_Button", "&Cancel"},
            		   			{ "Export_Button", "&Export..."},
            		   			{ "Print_Button", "&Print"},
            		   			{ "Help_Button", "&Help"},
            		   			{ "Next_Button", "&Next"},
            		   			{ "Previous_Button", "P&revious"},
            		   			{ "OKButtonToolTip", "OK"},
            		   			{ "CancelButtonToolTip", "Cancel"},
            		   			{ "ExportButtonToolTip", "Export table contents to a file"},
            		   			{ "PrintButtonToolTip", "Print table contents"},
            		   			{ "HelpButtonToolTip", "Help"},
            		   			{ "NextButtonToolTip", "Display next 50 messages"},
            		   			{ "PreviousButtonToolTip", "Display previous 50 messages"},
            		   			{ "Roll-Up-Start-Time", "Roll-Up Start Time"},
            		   			{ "ModuleName", "Source"},	
            		   			{ "Message-Type", "Message Type"},		
            		   			{ "Message", "Message" },       
            		   			{ "StatusReportTab","Status Report"}, 
            		   			{ "TimeOfLog", "Time of Log"},
            		   			{ "TimeOfScan", "Time of scan"},
            		   			{ "UnKnown", "Unknown"},
            		   			{ "RollUpStatusPage_MenuName","Roll-Up Status"},
            		   			{ "RollUPStatusPageSnapinName", "RollUp Status Page Snapin"}, 
								{ "RollUPStatusPageDescription", "This snapin displays the Roll-Up History for Inventory service object"},
								{ "RollUP_History","Roll-Up History:"},
								{ "Last-Succ-CascadeTime", "Last storage time in Root Server"},
								{ "ServerStatusPage_MenuName", "Server Status"},	
								{ "ServerStatusPageSnapinName", "Server Status Page Snapin"}, 	
								{ "ServerStatusPageDescription", "This snapin displays the Server Status for Inventory service object"}, 
								{ "Server_Status", "Server Status"},           
            		   			{ "ServerStaus_History", "Server Status History:"},
            		   			{ "WorkstationStatusPage_MenuName", "Scan Status"},
            		   			{ "WorkstationStatusPageSnapinName", "Workstation Status Page Snapin"}, 
								{ "WorkstationStatusPageDescription", "This snapin displays the Workstation scan history"},
								{ "WS_Scan_History", "Workstation Scan History:"},
								{ "RollUpLogTool_MenuName", "Roll &Up Log..."},
								{ "WSScanLogTool_MenuName", "Workstation Scan &Log..."},
								{ "StatusLogToolSnapinName" ,"Status Log Tool Snapin"},
								{ "StatusLogToolSnapinDescription" ,"This snapin displays the Roll Up Log and Workstation Scan Log for a container" },
								{ "RoolUpLog_NotLaunched","Unable to launch Roll Up Log"},						
								{ "WSScanLog_NotLaunched","Unable to launch Workstation Scan Log"},
								{ "StatusLog_EvalLicense_Description","The status information displayed may not be relevant as there is a problem with the evaluation period license."},
								{ "StatusLogTableDescription" ,"This table shows the messages related to the latest Roll-Up from all the inventory service objects present in this container" },
								{ "WSScanLogTableDescription" ,"This table shows the messages related to the latest scan in the workstations present in this container"},
								{ "Unable_To_Read_Messages", "Unable to read status Messages"},
								{ "Schema_Not_Extended_forV3", "The Schema in this tree is not extended for ZENWorks for desktops 3.0 or greater versions" }, 		
								{ "DisplayedMessages", "Displayed messages from {0} to {1}" }, 
								{ "RetievingObjects", "Retrieving objects from NDS. Please wait..." }, 
								{ "ReadingStatusMessages", "Reading status messages from NDS. Please wait..." }, 
								{ "Server_DN_Where_RollUpStarted", "Roll-Up initiated from" }, 
								{ "WS_DN_Where_Scan_Done", "Scanned Workstation" },
								{ "NoInvServiceObjectsPresent", "No Inventory service objects are present under the selected container" }, 
								{ "NoWSObjectsPresent", "No Workstation objects are present under the selected container" }, 
								{ "RollUpLogToolTitle","Roll-Up Log" }, 
								{ "WSScanLogToolTitle", "Workstation Scan Log" }, 
								{"PrintCancelled_OR_NoDefaultPrinter", "Print is canceled by user or no default printer is found" },
								{ "SelectMessagesText", "Select the type of messages you want to view" }, 
								{ "NoMessagesPresent", "Messages of selected type are not present" }, 
								{ "NoRightsToViewLogs", "Console user has no rights to view the messages" }, 
								{ "SelectMessageTypes", "Status levels"}, 
								{ "Title_Details", "Details"}, 
								{ "Close_Button", "&Close"}, 
								{ "CloseButtonToolTip", "Close"}, 
								{ "RollUpFilterText", "is rolled up at" }, 
								{ "RollUpFaultyText", "The Roll-Up policies may need correction. Roll-Up Status will only display relavent messages." }, 	
								{ "152", "152: The .STR file is corrupted. Schedule a full scan from the workstation object."},
								{ "EXPORT_INPROGRESS", "Export in progress. Please wait..." },
								{ "EXPORT_SUCCESS", "Successfully exported to {0}" }, 
								{ "EXPORT_FAILURE", "Failed to export. Ensure that there is sufficient disk space on the machine." } 
							 };	
		
}
