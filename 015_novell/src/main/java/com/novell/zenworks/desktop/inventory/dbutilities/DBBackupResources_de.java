/*
 * Supplies German messages for the database backup tool as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for German locales and reads it through getContents.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
  * German messages for the database backup tool.
  */
  
public class DBBackupResources_de extends ListResourceBundle 
{
	
	/**
	 * Values open with \r\n, a carriage return and line feed, and leading spaces, so each prints
	 * indented on a new line. BACKUP_ERROR is two literals joined with +, which Java folds into
	 * one constant string at compile time. BACKUP_OK and BACKUP_ERR hold short status words. No
	 * value has placeholders.
	 */
	static final Object [][] contents = 
	{
		{	"BACKUP_STARTED",
			"\r\n            Sicherung der Datenbank wird gestartet......Bitte warten........"
		},
		{
			"SCANDIR_NULL",
			"\r\n            1009: Fortfahren nicht möglich, da SCANDIR-Pfad gleich Null (ungültig) ist"
		},
		{
			"CANNOT_CREATE_DIR",
			"\r\n            1010: Fortfahren nicht möglich, da Datenbankverzeichnis (DBDIR) in SCANDIR-Pfad nicht erstellt werden kann."
		},
		{
			"BACKUP_ERROR",
			"\r\n            1011: Beim Sichern der Datenbank ist ein Fehler aufgetreten. Überprüfen Sie, ob der" +
			" Pfad in der Server-Eigenschaftendatei korrekt ist.   "
		},	
		{
			"BACKUP_NODBLOOKUP",
			"\r\n         Datenbanksuche nicht möglich.\r\n            Überprüfen Sie, ob die Datenbank in Betrieb ist.\r\n"
		},	
		{
			"BACKUP_IOERROR",
			"\r\n            1013: Ein E/A-Fehler ist aufgetreten. Überprüfen Sie die Verbindung zum Datenbankserver."
		},
		{
			"BACKUP_NO_ORACLE",
			"\r\n            1014: Sicherung der Datenbank auf Sybase wird unterstützt. Sicherung anderer datenbanken wird von diesem Tool nicht unterstützt."
		},
		{
			"BACKUP_SUCCESS",
			"            Sicherung der Datenbank erfolgreich abgeschlossen."
		},
		{
			"BACKUP_LOCATION",
			"            Sicherungskopie der Datenbank befindet sich in"
		},
		{
			"BACKUP_OK",
			"OK"
		},
		{
			"BACKUP_ERR",
			"FEHLER"
		}
	};
	
	
	/**
	 * ListResourceBundle calls this once, on the first key lookup, and caches the pairs. A key
	 * missing here is looked up in the parent bundle.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array directly, not a copy.
		return contents;
	}
}
