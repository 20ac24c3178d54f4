/*
 * Supplies the German display strings for the ZENworks database property pages, plus one Font
 * object, keyed by the same identifiers the other language bundles use. ResourceBundle.getBundle
 * selects this class when the requested locale's language is German. Any key missing here is
 * looked up in the parent bundle chain instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and the keys must stay identical across every language
	 * variant so that one lookup path serves all locales. The *_PAGE_MENU keys map to empty
	 * strings, so looking them up yields "" rather than a MissingResourceException.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"REMOVE", "Entfernen"},
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schließen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},

		{"DB_OBJECT", "ZENworks-Datenbank"},
		{"DB_PAGE_TAB", "ZENworks-Datenbank"},
		{"DB_PAGE_MENU", ""},
		{"DB_PAGE_NAME", "ZENworks-Datenbank"},
		{"DB_PAGE_DESCRIPTION", "ZENworks-Datenbankobjekt"},
		{"URL_LABEL", "Server-IP-Adresse:"},
		{"DN_LABEL", "Server-DN:"},
		{"USER_LABEL", "Datenbank-Benutzername (Schreib-/Leserecht):"},
		{"PASSWORD_LABEL", "Datenbank-Passwort (Lese-/Schreibrecht):"},
		{"USER_READONLY_LABEL", "Datenbank-Benutzername (Leserecht):"},
		{"PASSWORD_READONLY_LABEL", "Datenbank-Passwort (Leserecht):"},
		{"USER_WRITEONLY_LABEL", "Datenbank-Benutzername (Schreibrecht):"},
		{"PASSWORD_WRITEONLY_LABEL", "Datenbank-Passwort (Schreibrecht):"},

		{"ODBC_PAGE", "Odbc Informationen"},
		{"ODBC_PAGE_TAB", "Odbc Treiberinformationen"},
		{"ODBC_PAGE_MENU", ""},
		{"ODBC_PAGE_NAME", "Odbc Treiberinformationen"},
		{"ODBC_PAGE_DESCRIPTION", "Odbc Treiberinformationen"},
		{"DRIVER_FILENAME_LABEL", "Treiber-Dateiname:"},
		{"DATASOURCE_LABEL", "Datenursprungsname:"},
		{"CONNECTION_PARAMS_LABEL", "Verbindungsparameter:"},

		{"JDBC_PAGE", "JDBC-Informationen"},
		{"JDBC_PAGE_TAB", "JDBC-Treiberinformationen"},
		{"JDBC_PAGE_MENU", ""},
		{"JDBC_PAGE_NAME", "JDBC-Treiberinformationen"},
		{"JDBC_PAGE_DESCRIPTION", "JDBC-Treiberinformationen"},
		{"DRIVER_LABEL", "Treiber:"},
		{"PROTOCOL_LABEL", "Protokoll:"},
		{"SUBPROTOCOL_LABEL", "Unterprotokoll:"},
		{"SUBNAME", "Untername:"},
		{"PORT", "Anschluss:"},
		{"SIDSERVICE_LABEL", "SID-Servername (nur ORACLE):"},
		{"ORACLEDEFAULTS_LABEL", "Felder mit Standardwerten für Oracle-Datenbank füllen."},
		{"SYBASEDEFAULTS_LABEL", "Felder mit Standardwerten für Sybase-Datenbank füllen."},
		{"APPLYDEFAULTS_LABEL", "Jetzt füllen"},

		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};

	/**
	 * ListResourceBundle calls this to build its key table before the first lookup. The array
	 * returned is the shared static field itself, not a copy.
	 */
	@Override
	public Object[][] getContents()
	{
		return DatabaseResourceBundle_de.contents;
	}
}
