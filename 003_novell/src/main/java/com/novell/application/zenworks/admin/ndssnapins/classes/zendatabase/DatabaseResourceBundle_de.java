/*
 * Holds German text for a database object's property pages (database, ODBC and JDBC driver pages),
 * their field labels, messages and a dialog font. ResourceBundle.getBundle selects this class for
 * German locales and reads the single static table through getContents. Every value is a String
 * except DIALOG_FONT, which is a java.awt.Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a key and caches the rows it reads; the
	 * static array itself is handed over, not a copy.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are {key, value} pairs. The three _MENU keys map to an empty string, so getString on
	 * them returns "" instead of throwing MissingResourceException. DIALOG_FONT must be read with
	 * getObject and cast to Font, because getString would throw ClassCastException. The Font is
	 * built when the class is initialized, with family name Dialogfeld, bold, at 12 point.
	 */
	private static final Object contents [][] = 
		{
			{"ERROR", "Fehler"},
			{"WARNING", "Achtung"},
			{"INFORMATION", "Informationen"},
			{"REMOVE", "Entfernen"},
			{"CANCEL", "Abbrechen"},
			{"CLOSE", "Schließen"},
			{"HELP", "Hilfe"},
			{"OK", "OK"},
			{"BROWSE", "&Durchsuchen"},
			{"DB_OBJECT", "ZENworks-Datenbank"},
			{"DB_PAGE_TAB", "ZENworks-Datenbank"},
			{"DB_PAGE_MENU", ""},
			{"DB_PAGE_NAME", "ZENworks-Datenbank"},
			{"DB_PAGE_DESCRIPTION", "ZENworks-Datenbankobjekt"},
			{"URL_LABEL", "Server-IP-Adresse oder -DNS-Name:"},
			{"DN_LABEL", "Server-&DN:"},
			{"USER_LABEL", "Datenbank-&Benutzername (Lese-/Schreibrecht):"},
			{"PASSWORD_LABEL", "Datenbank-Pass&wort (Lese-/Schreibrecht):"},
			{"USER_READONLY_LABEL", "Datenban&k-Benutzername (Leserecht):"},
			{"PASSWORD_READONLY_LABEL", "D&atenbank-Passwort (Leserecht):"},
			{"USER_WRITEONLY_LABEL", "Datenba&nk-Benutzername (Schreibrecht):"},
			{"PASSWORD_WRITEONLY_LABEL", "Datenbank-Passwort (S&chreibrecht):"},
			{"ODBC_PAGE", "Odbc Informationen"},
			{"ODBC_PAGE_TAB", "Odbc Treiberinformationen"},
			{"ODBC_PAGE_MENU", ""},
			{"ODBC_PAGE_NAME", "Odbc Treiberinformationen"},
			{"ODBC_PAGE_DESCRIPTION", "Odbc Treiberinformationen"},
			{"DRIVER_FILENAME_LABEL", "Treiber-&Dateiname:"},
			{"DATASOURCE_LABEL", "D&atenursprungsname:"},
			{"CONNECTION_PARAMS_LABEL", "&Verbindungsparameter:"},
			{"JDBC_PAGE", "JDBC-Informationen"},
			{"JDBC_PAGE_TAB", "JDBC-Treiberinformationen"},
			{"JDBC_PAGE_MENU", ""},
			{"JDBC_PAGE_NAME", "JDBC-Treiberinformationen"},
			{"JDBC_PAGE_DESCRIPTION", "JDBC-Treiberinformationen"},
			{"SELECT_DATABASE", "JDBC-Treibertyp auswählen"},
			{"POPULATE_LABEL", "Geben Sie Standardwerte in die Felder ein"},
			{"FLAGS_LABEL", "&Flaggen:"},
			{"DRIVER_LABEL", "&Treiber:"},
			{"PROTOCOL_LABEL", "Proto&koll:"},
			{"SUBPROTOCOL_LABEL", "&Unterprotokoll:"},
			{"SUBNAME", "Unter&name:"},
			{"PORT", "&Anschluss:"},
			{"SIDSERVICE_LABEL", "Datenbank-Ser&vice-Name:"},
			{"ORACLEDEFAULTS_LABEL", "&Oracle"},
			{"SYBASEDEFAULTS_LABEL", "Sy&base"},
			{"MSSQLDEFAULTS_LABEL_2005", "&Microsoft SQL Server 2005"},
			{"MSSQLDEFAULTS_LABEL_2000", "Microsoft S&QL Server 2000"},
			{"APPLYDEFAULTS_LABEL", "Stan&dardeinstellungen"},
			{"ERRTITLE", "Datenbankobjekt"},
			{"ADDRESS_ERROR","Mit 'Durchsuchen' einen Server-DN auswählen oder eine gültige Server-IP-Adresse bzw. einen DNS-Namen angeben."},
			{"SAVE_ERROR", "Daten nicht gespeichert!"},
			{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
		};
}
