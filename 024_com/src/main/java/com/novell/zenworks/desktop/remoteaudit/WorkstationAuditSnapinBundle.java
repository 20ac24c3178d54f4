/*
 * Supplies the English texts that AuditTable and AuditTableModel look up by key, held as one
 * static table of key and text pairs that getContents hands to ListResourceBundle.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

public class WorkstationAuditSnapinBundle extends ListResourceBundle{

   /**
    * Returns the shared static array itself, which ListResourceBundle reads to build its key
    * lookup.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each pair is key then text, and a key missing here makes getString throw
    * MissingResourceException at the point of lookup. Key_String_Msg_6 and Key_String_Msg_7 are
    * placed before and after the workstation name in the no-records message. The hour, minute and
    * second texts carry their own spaces so parseDuration can join numbers to them directly.
    * Key_String_Unknown replaces a console user stored as UNKNOWN. The two status keys stand for
    * status 1 and any other status.
    */
   static final Object[][] contents =
   { 
      {"REMOTE_AUDIT", "Remote Audit"},
      {"RMAuditLabel", "Remote Management Audit for "},
      {"NoOfRecords", "Total records: "},
      {"WAITING","Getting data from the database..."},
      {"StartTime","Time of operation"},
      {"Close", "&Close"},
      {"Duration","Duration"},
      {"ConsoleMachine","Console Machine"},
      {"ConsoleUser","Console User"},
      {"Operation","Operation"},
      {"OperationStatus","Status"},
      {"Key_String_ErrorTitle","RM Audit"},
      {"Key_String_Info","Information"},
      {"Key_String_Msg_1","1706: Database not configured. Select Tools->ZENworks Inventory->Configure DB."},
	  {"Key_String_Msg_2","1707: Unable to connect to the database. Check if the database is running."},
	  {"Key_String_Msg_3","1703: Unable to retrieve information from the database."},	
      {"Key_String_Msg_4", "1702: Database is empty."},
	  {"Key_String_Msg_5","1708: Inventory is not installed. Remote Audit requires Inventory to be installed."},
	  {"Key_String_Msg_6","Audit information for "},
	  {"Key_String_Msg_7"," not present in database."},
	  {"Key_String_Msg_8", "1709: The Inventory database has not been upgraded to ZENworks for Desktops 4.\nMigrate the existing inventory information from a \nZENworks for Desktops 3.x database to ZENworks for Desktops 4 database."},
	  {"Key_String_Msg_9", "1710: The database is being upgraded. Please try after some time."},
	  {"Key_String_Msg_10", "1711: The configured database is not a compatible database. \nYou are trying to access the older version of the ZENworks database."},
	  {"Key_String_Msg_11", "1712: The configured database is not a compatible database. \nYou are trying to access the later version of the ZENworks database."},
      {"Key_String_Hours"," hrs "},
      {"Key_String_Minutes", " mins "},
      {"Key_String_Seconds"," secs"},
      {"Key_String_Unknown","UNKNOWN"},
      {"Key_String_RemoteControl","Remote Control"},
      {"Key_String_RemoteView","Remote View"},
      {"Key_String_FileTransfer","File Transfer"},
      {"Key_String_RemoteExecute","Remote Execute"},
      {"Key_String_Diagnostics","Diagnostics"},
	  {"Key_Successful","Successful"},
	  {"Key_Unsuccessful","Unsuccessful"}
	};
}
