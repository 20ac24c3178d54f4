/*
 * Supplies German text for seventeen keys through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle chooses this class by its _de suffix when the requested locale is
 * German, then answers getString calls from the pairs in contents. Any key not listed here is
 * looked up in the parent bundle of the locale chain.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_de extends ListResourceBundle {
	/**
	 * Returns the static table itself. ListResourceBundle reads it once, on the first lookup, and
	 * copies the pairs into its own map for later calls.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its text; keys ending in _NAME and _DESC pair a short label
	 * with a longer sentence for the same item.
	 */
	static final Object[][] contents = {
            {"TREE_NAME", "Inventarzusammenfassungsbaum"},
			{"TREE_DESC","Inventarbaum mit Liste der Inventarkomponenten."},
            {"TABLE_NAME","Inventardetailtabelle"},
			{"TABLE_DESC","Hier werden Details zur ausgew\u00e4hlten Inventar-komponente im Inventarbaum angezeigt."},
            {"SPLITPANE_NAME","Fensterteiler"},
			{"SPLITPANE_DESC","Der Fensterteiler trennt den Inventarbaum von der angezeigten Liste der Inventardetails."},
            {"WINDOW_NAME","Inventarzusammenfassung"},
			{"ABOUTWINDOW_NAME","Fenster 'Info zu Inventarzusammenfassung#"},
			{"WS_NOTPRESENT_NAME","Kein Computer vorhanden"},
			{"WS_NOTPRESENT_DESC","Fehler. Computerinventar ist nicht in der Datenbank vorhanden"},
			{"INVALID_USER_NAME","Ung\u00fcltiger Benutzer"},
			{"INVALID_USER_DESC","Fehler: Ung\u00fcltiger Benutzername oder ung\u00fcltiges Passwort"},
			{"DBPROBLEM_NAME","Datenbankverbindungsproblem"},
			{"DBPROBLEM_DESC","Fehler, Verbindung zum Datenbankserver konnte nicht hergestellt werden. Server und Datenbank m\u00fcssen in Betrieb."},
			{"NOINFORMATION_DESC","Keine Information in Datenbank zu dieser ausgew\u00e4hlten Inventarkomponente gefunden."},
			{"CONN_TERMINATED_DESC","Fehler, Verbindung aufgrund unbekannter Ursache getrennt. W\u00e4hlen Sie im Men\u00fc Datei die Option Verbinden, um die Verbindung zur Datenbank wiederherzustellen"},
			{"MANY_CONNECTIONS_DESC","Fehler: Zu viele Verbindungen zur Datenbank. Zu  einem sp\u00e4teren Zeitpunkt wiederholen."}
	};
}
