/*
 * Supplies the German text for the launcher's status messages, window titles, security area names,
 * prompts and operation labels, as a Java ListResourceBundle. ResourceBundle.getBundle picks this
 * class by its "_de" suffix when German text is requested under this base name. On the first key
 * lookup the bundle calls getContents once and builds its key map from the rows. A key missing
 * here is looked up in the parent bundle, if one exists. getString throws MissingResourceException
 * when no bundle in that chain has the key.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Must stay public with the implicit public no-argument constructor, because
 * ResourceBundle.getBundle builds the class name from the base name plus "_de" and creates it by
 * reflection. Renaming the class or changing its package or suffix means German lookups no longer
 * reach this table.
 */
public class DTServerInfoBundle_de extends ListResourceBundle
{
	static final Object[][] contents = {

		{"Key_String_DebugInitalMessage",						"DTAuthenticateServer h\u00F6rt an Anschluss zu."},
		{"Key_String_Error",									"Fernverwaltung"},
		{"Key_String_Invalid_IP_Subnet",							"IP-Adresse und im WS-Objekt gespeicherte Subnet-Maske sind ung\u00FCltig "},
		{"Key_String_Error_ObtainingAddress",					 "Fehler beim Abrufen der Arbeitsstationsadresse"},
		{"Key_String_ErrorInDataLength",						"Fehler beim Lesen der Daten"},
		{"Key_String_ErrorInReading",								"Daten nicht vollst\u00E4ndig gelesen"},
		{"Key_String_DisplayMessageForOperation",			 	"Verbindungsaufbau mit Benutzeragenten f\u00FCr "},
		{"Key_String_DisplayMessageForFTP",						"Benutzeragent f\u00FCr Dateitransfer wird kontaktiert"},
		{"Key_String_DisplayMessageForDiagnostics",				"Benutzeragent f\u00FCr Diagnose wird kontaktiert"},
		{"Key_String_DisplayMessageForChat",						"Benutzeragent f\u00FCr Chat wird kontaktiert"},
		{"Key_String_DisplayMessageForRemoteExecute",				"Benutzeragent f\u00FCr Fernausf\u00FChrung wird kontaktiert"},
		{"Key_String_DisplayMessageForWOL",						"Wakeup f\u00FCr Remote-Rechner wird versucht"},
		{"Key_String_DisplayMessageForCancelOperation",			" .Klicken Sie auf 'Abbrechen', um den Vorgang abzubrechen"},
		{"Key_String_DataBaseServerNotAvailble",					"Datenbankserver nicht verf\u00FCgbar"},
		{"Key_String_SecurityCheckingDefaultTilte",				"Fernverwaltung"},
		{"Cancel_Button_Label",					"Abbrechen"},

		// _Workstation_Diagnostics_
		{ "WorkStnDiagnostics", "Arbeitsstationsdiagnose" },

		// _Workstation_Inventory_
		{ "InventoryTitle", "Arbeitsstationsinventar" },

		// _Inventory_Query_Title_
		{ "InvQueryTitle", "InventarAbsuche" },

		// _File_Trasnfer_Security_Functional_Area_String_
		{ "A_DM_FILE_TRANSFER_SECURITY", "DM:ZEN Datei\u00FCbertragung" },

		// _Remote_View_String_
		{ "A_DM_REMOTE_VIEW_SECURITY", "DM:ZEN-Fernansicht" },

		// _Remote_Task_Manager_String__
		{ "A_DM_TASK_MANAGER_SECURITY", "DM:ZEN-Fern-Task-Manager" },

		// _Remote_Service_Manager_String_
		{ "A_DM_SERVICE_MANAGER_SECURITY", "DM:ZEN-Fernservice-Manager" },

		// _Remote_Execute_String_
		{ "A_DM_REMOTE_EXECUTE_SECURITY", "DM:ZEN-Fernausf\u00FChrung" },

		// _DM_Reboot_String_
		{ "A_DM_REMOTE_REBOOT_SECURITY", "DM:Fernsteuerung" },

		// _File_Transfer_String_Prompt_
		{ "PROMPT_STRING_FOR_FILE_TRANSFER", "Dateien \u00FCbertragen" },

		// _Remote_Execute_String_Prompt_
		{ "PROMPT_STRING_FOR_REMOTE_EXECUTE", "Programm ausf\u00FChren" },

		// _Workstation_Chat_String_Prompt_
		{ "PROMPT_STRING_FOR_CHAT", "" },

		// _Workstation_Diagnostics_Prompt_
		{ "PROMPT_STRING_FOR_DIAGNOSTICS", "" },

		// _Workstaion_WOL_Prompt_String_
		{ "PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },

		// _Workstaion_Reboot_Prompt_String_
		{ "PROMPT_STRING_FOR_REMOTE_REBOOT", "Ihr System neu booten" },

		// _Software_scan_policy_
		{ "OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Richtlinie f\u00FCr Softwarebestandsaufnahme" },

		// _Software_list_editor_
		{ "OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Editor f\u00FCr Softwareliste" },

		// _File_Transfer_Op_Code_String_
		{ "OPCODE_FOR_FTP", "Datei\u00FCbertragung" },

		// _Chat_Operation_Code_
		{ "OPCODE_FOR_CHAT", "Chat" },

		// _Diagnostics_Operation_Code_
		{ "OPCODE_FOR_DIAGNOSTICS", "Diagnose" },

		// _Query_Operation_Code_
		{ "OPCODE_FOR_QUERY", "Abfrage" },

		// _Inventory_Operation_Code_
		{ "OPCODE_FOR_INVENTORY", "Inventar" },

		// _Shutdown_Operation_Code_
		{ "OPCODE_FOR_SHUTDOWN", "SHUTDOWN" },

		// _Remote_Execute_Operation_Code_
		{ "OPCODE_FOR_REMOTEEXECUTE", "Entfernt ausf\u00FChren" },
		
		// _PING_
		{ "OPCODE_FOR_PING", "Ping" },		
		
		// _WSDelete_
		{ "OPCODE_FOR_DELETE_WORKSTATIONS", "L\u00F6schen" },		

		// _File_Transfer_Server_Name_String_
		{ "SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE" },

		// _Chat_Server_Name_String_
		{ "SERVER_NAME_FOR_CHAT", "WTALK32.EXE" },
		
		// _Server_Status_
		{ "Key_String_BusyMessage","Serverstatus" },

		// _Server_Status_Message_
		{ "SERVER_STATUS_MESSAGE", "Server bearbeitet gerade Anfrage eines anderen Client.\nPlease try after some time" },

		// Resource Low message
		{ "RESOURCE_LOW", "Das System verf\u00FCgt nicht mehr \u00FCber ausreichende Ressourcen" },
		
		{"Key_String_OK","OK"},
		{"Key_String_NOTCP_FTP","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von FTP nicht m\u00F6glich."},		
		{"Key_String_NOTCP_DIAG","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von Diagnose nicht m\u00F6glich."},	
		{"Key_String_NOTCP_CHAT","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von CHAT nicht m\u00F6glich."},	
		{"Key_String_NO_VERSION_FOR_CHAT","Starten von Chat nicht m\u00F6glich. Aktualisieren Sie den Fernverwaltungsagenten auf ZENworks f\u00FCr Desktop Version 3 oder h\u00F6her."},
		{"Key_String_OperationNotSupported","Operation wird nicht unterst\u00FCtzt"},
		{"Key_String_RemoteControl","Fernsteuerung"},
		{"Key_String_RemoteView","Fernansicht"},
		{"Key_String_Ping","Ping an Fernverwaltungsagenten senden"},
		{"Key_String_UnableToLaunchPing","Anfragen des Fernverwaltungsagenten mit Ping nicht m\u00F6glich: Lesen der Netzwerkadresse der Zielarbeitsstation nicht m\u00F6glich"},		
		{"Key_String_UnableToLaunchRC","Fernsteuerung kann nicht gestartet werden. Die entsprechende .exe ist nicht vorhanden"},	
		{"Key_String_UnableToLaunchRV","Starten der Fernansicht nicht m\u00F6glich. Die erforderliche ausf\u00FChrbare Datei ist nicht vorhanden."},	
        {"UnableToLaunch_Inventory", "W\u00E4hlen Sie vor dem Starten des Inventars einen Datenbank aus (Werkzeuge -> Datenbank konfigurieren...)" },	
        {"UnableToLaunch_InvQuery", "Datenbank vor dem Start der Invantarabsuche ausw\u00e4hlen (Werkzeuge -> Datenbank konfigurieren)" },	
		// LAST STRING DO NOT ADD ANY CHAR 		
		};
		
	/**
	 * ListResourceBundle calls this method itself; callers read values through getString or
	 * getObject on the bundle, which use the map built from this result rather than calling this
	 * method again.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so a write into the result would
		// change the text that every bundle of this class created afterwards loads.
		return contents;
	}
}
