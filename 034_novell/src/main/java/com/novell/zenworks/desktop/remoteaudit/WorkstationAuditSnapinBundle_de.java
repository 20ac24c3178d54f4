/*
 * Supplies German text for the remote audit view: column headings, status words, dialog titles and
 * numbered database error messages, all fetched by key. ResourceBundle.getBundle picks this class
 * when German is requested, and ListResourceBundle builds its lookup map from getContents on first
 * use. It holds the same 26 keys as the Spanish, French and Portuguese audit bundles, so a key
 * added to only one of them is resolved through the parent bundle, if any, in the other locales.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix is what getBundle appends to the base name when it searches for German text, so
 * the two parts must stay in step.
 */
public class WorkstationAuditSnapinBundle_de extends ListResourceBundle
{

	/**
	 * Gives ListResourceBundle the complete table; keys missing from it are looked up in the
	 * parent bundle, and getString throws MissingResourceException if none has them.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is a {key, value} pair; a key that is not a String, or a null in either place,
	 * makes building the map fail. Key_String_Msg_6 ends and Key_String_Msg_7 begins with a space,
	 * so a name joined between them stays separated; the "\n" in messages 8, 10 and 11 breaks them
	 * into lines.
	 */
	static final Object[][] contents =
	{

			{ "REMOTE_AUDIT", "Fernrevision" }, { "RMAuditLabel", "Fernverwaltungsrevision für" },
			{ "NoOfRecords", "Datensätze gesamt:" }, { "WAITING", "Daten aus der Datenbank werden abgerufen..." },
			{ "StartTime", "Zeitpunkt der Operation" }, { "Close", "Schließen" }, { "Duration", "Dauer" },
			{ "ConsoleMachine", "Konsolencomputer" }, { "ConsoleUser", "Konsolenbenutzer" },
			{ "Operation", "Aktion" }, { "OperationStatus", "Status" },
			{ "Key_String_ErrorTitle", "RMRevision - Fehler" },
			{ "Key_String_Info", "RMRevision - Information" },
			{
					"Key_String_Msg_1",
					"Fehler 1706: Datenbank nicht konfiguriert. Klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren'." },
			{ "Key_String_Msg_2",
					"Fehler 1707: Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
			{ "Key_String_Msg_3", "Fehler 1703: Abrufen der Informationen aus der Datenbank nicht möglich" },
			{ "Key_String_Msg_4", "Fehler 1702: Datenbank ist leer." },
			{ "Key_String_Msg_5",
					"Fehler 1708: Inventar ist nicht installiert. Fernrevision ist nur mit installiertem Inventar möglich." },
			{ "Key_String_Msg_6", "Revisionsinformationen für " },
			{ "Key_String_Msg_7", " in der Datenbank nicht vorhanden." },
			{
					"Key_String_Msg_8",
					"Fehler 1709: Die Inventardatenbank wurde nicht auf ZENworks für Desktops 4 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks für Desktops 3.x-Datenbank in die ZENworks für Desktops 4.0-Datenbank." },
			{ "Key_String_Msg_9",
					"Fehler 1710: Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen." },
			{
					"Key_String_Msg_10",
					"Fehler 1711: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen." },
			{
					"Key_String_Msg_11",
					"Fehler 1712: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen." },
			{ "Key_Successful", "Durchgeführt" }, { "Key_Unsuccessful", "Nicht abgeschlossen" }, };

}
