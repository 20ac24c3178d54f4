/*
 * Maps the shared resource keys to Italian text for the ZENworks database, ODBC driver and JDBC
 * driver property pages, and stores a Font under DIALOG_FONT. getBundle chooses this class for
 * Italian locales. ListResourceBundle then answers lookups from the pairs returned by getContents,
 * and any key not listed here falls back to the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_it extends ListResourceBundle
{
	/**
	 * String values are read with getString, but DIALOG_FONT must be read with getObject. Here the
	 * font family is "Dialog", a Java logical font name that is mapped to a platform font when
	 * text is drawn, in bold at 12 points.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Errore"},
		{"WARNING", "Avvertenza"},
		{"INFORMATION", "Informazioni"},
		{"REMOVE", "Rimuovi"},
		{"CANCEL", "Annulla"},
		{"CLOSE", "Chiudi"},
		{"HELP", "Guida"},
		{"OK", "OK"},

		{"DB_OBJECT", "Database di ZENworks"},
		{"DB_PAGE_TAB", "Database di ZENworks"},
		{"DB_PAGE_MENU", ""},
		{"DB_PAGE_NAME", "Database di ZENworks"},
		{"DB_PAGE_DESCRIPTION", "Oggetto Database di ZENworks"},
		{"URL_LABEL", "Indirizzo IP del server:"},
		{"DN_LABEL", "DN del server:"},
		{"USER_LABEL", "Nome utente per il database (lettura-scrittura):"},
		{"PASSWORD_LABEL", "Parola d'ordine per il database (lettura-scrittura):"},
		{"USER_READONLY_LABEL", "Nome utente per il database (sola lettura):"},
		{"PASSWORD_READONLY_LABEL", "Parola d'ordine per il database (sola lettura):"},
		{"USER_WRITEONLY_LABEL", "Nome utente per il database (sola scrittura):"},
		{"PASSWORD_WRITEONLY_LABEL", "Parola d'ordine per il database (sola scrittura):"},

		{"ODBC_PAGE", "Informazioni su ODBC"},
		{"ODBC_PAGE_TAB", "Informazioni sul driver ODBC"},
		{"ODBC_PAGE_MENU", ""},
		{"ODBC_PAGE_NAME", "Informazioni sul driver ODBC"},
		{"ODBC_PAGE_DESCRIPTION", "Informazioni sul driver ODBC"},
		{"DRIVER_FILENAME_LABEL", "Nome file del driver:"},
		{"DATASOURCE_LABEL", "Nome origine dei dati:"},
		{"CONNECTION_PARAMS_LABEL", "Parametri di connessione:"},

		{"JDBC_PAGE", "Informazioni Jdbc"},
		{"JDBC_PAGE_TAB", "Informazioni sul driver Jdbc"},
		{"JDBC_PAGE_MENU", ""},
		{"JDBC_PAGE_NAME", "Informazioni sul driver Jdbc"},
		{"JDBC_PAGE_DESCRIPTION", "Informazioni sul driver Jdbc"},
		{"DRIVER_LABEL", "Driver:"},
		{"PROTOCOL_LABEL", "Protocollo:"},
		{"SUBPROTOCOL_LABEL", "Sottoprotocollo:"},
		{"SUBNAME", "Sottonome:"},
		{"PORT", "Porta:"},
		{"SIDSERVICE_LABEL", "Nome del server SID (solo Oracle):"},
		{"ORACLEDEFAULTS_LABEL", "Inserisci i valori di default nei campi in un database Oracle."},
		{"SYBASEDEFAULTS_LABEL", "Inserisci i valori di default nei campi in un database Sybase."},
		{"APPLYDEFAULTS_LABEL", "Inserisci adesso"},

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
	};

	/**
	 * The static array is created once, when the class initializes, and is returned as is on every
	 * call, so all instances share one set of rows.
	 */
	@Override
	public Object[][] getContents()
	{
		return DatabaseResourceBundle_it.contents;
	}
}
