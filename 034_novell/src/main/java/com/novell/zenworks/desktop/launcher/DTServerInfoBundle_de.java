/*
 * Supplies the launcher's German text as a fixed key-to-string table: error and status messages,
 * dialog and button labels, security right names, prompts and operation names.
 * ResourceBundle.getBundle picks this class by its _de suffix when a German locale is asked for.
 * The superclass then reads getContents once, builds its own map and answers each getString by
 * exact key. A key not found here is passed on to the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in that chain holds it.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, since lookup, key
 * enumeration and parent fallback come from the superclass. The class must stay public with the
 * implicit public no-argument constructor, because getBundle creates the instance by reflection.
 */
public class DTServerInfoBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, the first time any key of this bundle is looked up or
	 * enumerated, and copies each pair into a hash map that serves all later lookups.
	 */
	public Object[][] getContents()
	{
		// Hands out the single static array itself, so every instance of this bundle and every
		// caller of this method share one table.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and a null in either slot makes the superclass throw
	 * NullPointerException while it builds its map. If a key appeared twice, the later row would
	 * overwrite the earlier one. Keys are matched exactly and case-sensitively, so they must keep
	 * the spelling used here and in the Spanish and French tables; only the values are translated.
	 * The \n in the busy-server message splits it over two lines, and the two SERVER_NAME values
	 * are the same .EXE names in every language.
	 */
	static final Object[][] contents =
	{
		{"Key_String_DebugInitalMessage", "DTAuthenticateServer empfängt am Listening-Anschluss"},
		{"Key_String_Error", "Fernverwaltung"},
                {"Key_String_Invalid_IP_Subnet","IP-Adresse und im WS-Objekt gespeicherte Teilnetzmaske sind ungültig"},
		{"Key_String_Error_ObtainingAddress", "Fehler beim Abrufen der Arbeitsstationsadresse"},
		{"Key_String_ErrorInDataLength", "Fehler beim Lesen der Daten"},
		{"Key_String_ErrorInReading", "Daten nicht vollständig gelesen"},
		{"Key_String_DisplayMessageForOperation", "Verbindungsaufbau mit Benutzeragenten für "},
		{"Key_String_DisplayMessageForFTP", "Benutzeragent für Dateitransfer wird kontaktiert"},
		{"Key_String_DisplayMessageForDiagnostics", "Benutzeragent für Diagnose wird kontaktiert"},
		{"Key_String_DisplayMessageForChat", "Benutzeragent für Chat wird kontaktiert"},
		{"Key_String_DisplayMessageForRemoteExecute", "Benutzeragent für Fernausführung wird kontaktiert"},
		{"Key_String_DisplayMessageForWOL", "Reaktivierung für Ferncomputer wird versucht"},
		{"Key_String_DisplayMessageForCancelOperation", " .Klicken Sie auf 'Abbrechen', um den Vorgang abzubrechen"},
		{"Key_String_DataBaseServerNotAvailble", "Datenbankserver nicht verfügbar"},
		{"Key_String_SecurityCheckingDefaultTilte", "Fernverwaltung"},
		{"Cancel_Button_Label", "Abbrechen"},
		{"WorkStnDiagnostics","Arbeitsstationsdiagnose"},
		{"InventoryTitle","Arbeitsstationsinventar"},
		{"InvQueryTitle", "Inventarabfrage"},
		{"A_DM_FILE_TRANSFER_SECURITY","DM:ZEN Dateiübertragung"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:ZEN-Fernansicht"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:ZEN-Fern-Task-Manager"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:ZEN-Fernservice-Manager"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:ZEN-Fernausführung"},
		{"A_DM_REMOTE_REBOOT_SECURITY","DM:Fernsteuerung"},
		{"PROMPT_STRING_FOR_FILE_TRANSFER","Dateien übertragen"},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE","Programm ausführen"},
		{"PROMPT_STRING_FOR_CHAT",""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS",""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT","Ihr System neu booten"},
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY","Richtlinie für Softwarebestandsaufnahme"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR","Editor für Softwareliste"},
		{"OPCODE_FOR_FTP", "Dateiübertragung"},
		{"OPCODE_FOR_CHAT", "Chat"},
		{"OPCODE_FOR_DIAGNOSTICS", "Diagnose"},
		{"OPCODE_FOR_QUERY", "Abfrage"},
		{"OPCODE_FOR_INVENTORY", "Inventar"},
		{"OPCODE_FOR_SHUTDOWN", "SHUTDOWN"},
		{"OPCODE_FOR_REMOTEEXECUTE", "Fernausführung"},
		{"OPCODE_FOR_PING", "Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "Löschen"},
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		{"Key_String_BusyMessage", "Serverstatus"},
		{"SERVER_STATUS_MESSAGE", "Server ausgelastet: Anforderung eines anderen Client wird bearbeitet. \nBitte zu einem späteren Zeitpunkt wiederholen."},
		{"RESOURCE_LOW", "Das System verfügt nicht mehr über ausreichende Ressourcen"},
		{"Key_String_OK", "OK"},
		{"Key_String_NOTCP_FTP", "Zielarbeitsstation ist nicht für TCP/IP konfiguriert. Starten von FTP nicht möglich."},
		{"Key_String_NOTCP_DIAG", "Zielarbeitsstation ist nicht für TCP/IP konfiguriert. Starten von Diagnose nicht möglich."},
		{"Key_String_NOTCP_CHAT", "Zielarbeitsstation ist nicht für TCP/IP konfiguriert. Starten von CHAT nicht möglich."},
		{"Key_String_NO_VERSION_FOR_CHAT", "Starten von Chat nicht möglich. Aktualisieren Sie den Fernverwaltungsagenten auf ZENworks für Desktop Version 3 oder höher."},
		{"Key_String_OperationNotSupported", "Operation wird nicht unterstützt"},
		{"Key_String_RemoteControl", "Fernsteuerung"},
		{"Key_String_RemoteView", "Fernansicht"},
		{"Key_String_Ping", "Ping an Fernverwaltungsagenten senden"},
		{"Key_String_UnableToLaunchPing", "Anfragen des Fernverwaltungsagenten mit Ping nicht möglich: Lesen der Netzwerkadresse der Zielarbeitsstation nicht möglich"},
		{"Key_String_UnableToLaunchRC", "Fernsteuerung kann nicht gestartet werden. Die entsprechende .exe ist nicht vorhanden"},
		{"Key_String_UnableToLaunchRV", "Starten der Fernansicht nicht möglich. Die erforderliche ausführbare Datei ist nicht vorhanden."},
		{"UnableToLaunch_Inventory", "Wählen Sie vor dem Starten des Inventars die Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"},
		{"UnableToLaunch_InvQuery", "Wählen Sie vor dem Starten der Inventarabfrage die Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"}
   };
}
