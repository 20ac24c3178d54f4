/*
 * German texts for the inventory summary screens: names and descriptions of the tree, detail
 * table, divider and windows, plus error messages for a missing computer, a bad login, database
 * connection failure, a dropped connection, too many connections and a wrong database version.
 * ListResourceBundle reads the pairs from getContents on the first lookup and answers by exact
 * key; a key not found here goes to the parent bundle, if any.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_de extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys come in _NAME and _DESC pairs, but NOINFORMATION, CONN_TERMINATED and MANY_CONNECTIONS
	 * have only a _DESC, so asking for their _NAME fails unless a parent bundle has it. Fragments
	 * are joined at compile time, so "Fehler: " + "Ungültiger..." gives "Fehler: Ungültiger...".
	 */
	static final Object[][] contents = {

	{
		"TREE_NAME",
		"Inventarzusammenfassungsbaum"
	}
	,
	{
		"TREE_DESC",
		"Inventarbaum mit Liste der Inventarkomponenten."
	}
	,
	{
		"TABLE_NAME",
		"Inventardetailtabelle"
	}
	,
	{
		"TABLE_DESC",
		"Hier werden Details zur ausgewählten Inventar-" +
		"komponente im Inventarbaum angezeigt."
	}
	,
	{
		"SPLITPANE_NAME",
		"Fensterteiler"
	}
	,
	{
		"SPLITPANE_DESC", "Der Fensterteiler trennt den " +
		"Inventarbaum von der angezeigten Liste der " +
		"Inventardetails."
	}
	,
	{
		"WINDOW_NAME",
		"Inventarzusammenfassung"
	}
	,
	{
		"ABOUTWINDOW_NAME",
		"Fenster 'Info zu Inventarzusammenfassung'"
	}
	,
	{
		"WS_NOTPRESENT_NAME",
		"Kein Computer vorhanden"
	}
	,
	{
		"WS_NOTPRESENT_DESC", "Fehler. Computerinventar ist " +
		"nicht in der Datenbank vorhanden"
	}
	,
	{
		"INVALID_USER_NAME",
		"Ungültiger Benutzer"
	}
	,
	{
		"INVALID_USER_DESC", "Fehler: " +
		"Ungültiger Benutzername oder ungültiges Passwort"
	}
	,
	{
		"DBPROBLEM_NAME",
		"Datenbankverbindungsproblem"
	}
	,
	{
		"DBPROBLEM_DESC", "Fehler, Verbindung zum " +
		"Datenbankserver konnte nicht hergestellt werden. Server " +
		"und Datenbank müssen in Betrieb."
	}
	,
	{
		"NOINFORMATION_DESC",
		"Keine Information in Datenbank zu dieser " +
		"ausgewählten Inventarkomponente gefunden."
	}
	,
	{
		"CONN_TERMINATED_DESC", "Fehler, Verbindung aufgrund " +
		"unbekannter Ursache getrennt. Wählen Sie im Menü Datei die Option Verbinden, um die " +
		"Verbindung zur Datenbank wiederherzustellen"
	}
	,
	{
		"MANY_CONNECTIONS_DESC", "Fehler: Zu viele Verbindungen " +
		"zur Datenbank. Zu  einem späteren Zeitpunkt wiederholen"
	}
	,
	{
		"DBVERPROBLEM_NAME",
		"Falsche Datenbankversion"
	}
	,
	{
		"DBVERPROBLEM_DESC", "Fehler. Falsche Datenbankversion" +
		".Problem beim Abrufen von Inventardaten."
	}
	,

	};

}
