/*
 * Supplies German text for the launcher's messages, dialog titles, operation names and prompts as
 * key–value pairs served by Java's resource-bundle machinery. ResourceBundle.getBundle matches the
 * _de suffix against a German locale and instantiates this class. ListResourceBundle then calls
 * getContents on the first lookup and copies each pair into its own map, so every later
 * getString(key) is a plain map lookup. The keys match those of the Spanish and French classes
 * shown alongside, and a few values, such as the executable names, are the same in each language.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class reflectively, so it needs a public no-argument constructor, which
 * the implicit default provides. All lookup logic is inherited, so adding a message only means
 * adding a pair to contents.
 */
public class DTServerInfoBundle_de extends ListResourceBundle
{
	
	
	/**
	 * Returns the content of this bundle resource
	 */
	public Object[][] getContents() 
	{
		// Hands back the shared static table itself on every call. Lookups never scan it:
		// ListResourceBundle reads it once, casting each first element to String and throwing
		// NullPointerException on a null key or value. A bad row therefore fails at the first
		// lookup of any key, not when the class loads.
		return contents;
	}


	final static Object [][] contents ={
		{"Key_String_DebugInitalMessage","DTAuthenticateServer empf\u00E4ngt am Listening-Anschluss  "},
		{"Key_String_Error","Fernverwaltung"},
		{"Key_String_Invalid_IP_Subnet","IP-Adresse und im WS-Objekt gespeicherte Teilnetzmaske sind ung\u00FCltig"},
		{"Key_String_Error_ObtainingAddress","Fehler beim Abrufen der Arbeitsstationsadresse"},
		{"Key_String_ErrorInDataLength","Fehler beim Lesen der Daten"},
		{"Key_String_ErrorInReading","Daten nicht vollst\u00E4ndig gelesen"},
		{"Key_String_DisplayMessageForOperation", "Verbindungsaufbau mit Benutzeragenten f\u00FCr " },	
		{"Key_String_DisplayMessageForFTP","Benutzeragent f\u00FCr Dateitransfer wird kontaktiert"},
		{"Key_String_DisplayMessageForDiagnostics","Benutzeragent f\u00FCr Diagnose wird kontaktiert "},
		{"Key_String_DisplayMessageForChat","Benutzeragent f\u00FCr Chat wird kontaktiert "},
		{"Key_String_DisplayMessageForRemoteExecute","Benutzeragent f\u00FCr Fernausf\u00FChrung wird kontaktiert"},
		{"Key_String_DisplayMessageForWOL","Reaktivierung f\u00FCr Ferncomputer wird versucht"},
		{"Key_String_DisplayMessageForCancelOperation", " .Klicken Sie auf 'Abbrechen', um den Vorgang abzubrechen" },
        {"Key_String_DataBaseServerNotAvailble","Datenbankserver nicht verf\u00FCgbar"},
        {"Key_String_SecurityCheckingDefaultTilte","Fernverwaltung"},
		{"Cancel_Button_Label","Abbrechen"},
		{"WorkStnDiagnostics","Arbeitsstationsdiagnose "},
		{"InventoryTitle","Arbeitsstationsinventar "},
		{"InvQueryTitle","Inventarabfrage"},

		//Workstation security check
		{"A_DM_FILE_TRANSFER_SECURITY","DM:ZEN Datei\u00FCbertragung"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:ZEN-Fernansicht"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:ZEN-Fern-Task-Manager"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:ZEN-Fernservice-Manager"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:ZEN-Fernausf\u00FChrung"},
		{"A_DM_REMOTE_REBOOT_SECURITY", "DM:Fernsteuerung"},

	    //Prompt strings for certain operations
		{"PROMPT_STRING_FOR_FILE_TRANSFER", "Dateien \u00FCbertragen" },
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "Programm ausf\u00FChren" },
		{"PROMPT_STRING_FOR_CHAT", "" },
		{"PROMPT_STRING_FOR_DIAGNOSTICS", "" },
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " " },
		{"PROMPT_STRING_FOR_REMOTE_REBOOT", "Ihr System neu booten" },

		//Operation names
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "Richtlinie f\u00FCr Softwarebestandsaufnahme"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "Editor f\u00FCr Softwareliste"},
		{"OPCODE_FOR_FTP", "Datei\u00FCbertragung"},
		{"OPCODE_FOR_CHAT", "Chat"},
		{"OPCODE_FOR_DIAGNOSTICS", "Diagnose"},
		{"OPCODE_FOR_QUERY", "Abfrage"},
		{"OPCODE_FOR_INVENTORY", "Inventar"},
		{"OPCODE_FOR_SHUTDOWN", "SHUTDOWN"},
		{"OPCODE_FOR_REMOTEEXECUTE", "Fernausf\u00FChrung"},
		{"OPCODE_FOR_PING","Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "L\u00F6schen"},

		//Server executable names
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		
		//Server status messages
		{"Key_String_BusyMessage", "Serverstatus"},
		{"SERVER_STATUS_MESSAGE", "Server ausgelastet: Anforderung eines anderen Client wird bearbeitet. \nBitte zu einem sp\u00E4teren Zeitpunkt wiederholen"},
		{"RESOURCE_LOW", "Das System verf\u00FCgt nicht mehr \u00FCber ausreichende Ressourcen"},

	
		{"Key_String_OK","OK"},
		{"Key_String_NOTCP_FTP","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von FTP nicht m\u00F6glich."},
		{"Key_String_NOTCP_DIAG","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von Diagnose nicht m\u00F6glich."},
		{"Key_String_NOTCP_CHAT","Zielarbeitsstation ist nicht f\u00FCr TCP/IP konfiguriert. Starten von CHAT nicht m\u00F6glich."},
		{"Key_String_NO_VERSION_FOR_CHAT","Starten von Chat nicht m\u00F6glich. Aktualisieren Sie den Fernverwaltungsagenten auf ZENworks for Desktops Version 3 oder h\u00F6her."},
		{"Key_String_OperationNotSupported","Operation wird nicht unterst\u00FCtzt"},
		{"Key_String_RemoteControl","Fernsteuerung"},
		{"Key_String_RemoteView","Fernansicht"},
		{"Key_String_Ping","Ping an Fernverwaltungsagenten senden"},
		{"Key_String_UnableToLaunchPing","Anfragen des Fernverwaltungsagenten mit Ping nicht m\u00F6glich: Lesen der Netzwerkadresse der Zielarbeitsstation nicht m\u00F6glich"},
		{"Key_String_UnableToLaunchRC","Fernsteuerung kann nicht gestartet werden. Die entsprechende .exe ist nicht vorhanden"},
		{"Key_String_UnableToLaunchRV","Starten der Fernansicht nicht m\u00F6glich. Die erforderliche ausf\u00FChrbare Datei ist nicht vorhanden."},
		
		{"UnableToLaunch_Inventory","W\u00E4hlen Sie vor dem Starten des Inventars die Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"},
		{"UnableToLaunch_InvQuery","W\u00E4hlen Sie vor dem Starten der Inventarabfrage die Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"},	
		
		{"DNS_LOOKUP_FAILED","Aufl\u00f6sen des Servers nicht m\u00f6glich aufgrund einer oder beider folgenden Ursachen:\n1. Der angegebene DNS-Name ist nicht vorhanden.\n2. Der DNS-Name ist vorhanden, doch DNS ist auf diesem Computer nicht konfiguriert.\n\nStellen Sie sicher, dass der DNS-Eintrag zu diesem Server vorhanden und dass DNS auf diesem Computer konfiguriert ist." },
		{"DATABASE_ERROR","Verbindung zur Datenbank kann nicht hergestellt werden. \u00DCberpr\u00FCfen Sie die Netzwerkverbindungen und vergewissern Sie sich, dass die Datenbank in Betrieb ist." }	
	};

}
