/*
 * Gives German texts for the database backup tool: a start notice, numbered failure messages, a
 * success line, the lead-in for the backup location and short OK and error status words. getBundle
 * picks it for German locales and answers getString calls from the table.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resources for internationalized display.
 */

public class DBBackupResources_de extends ListResourceBundle
{
	/**
	 * Most values open with a carriage return, a line feed and a run of spaces, so each one prints
	 * on a new, indented line. BACKUP_OK and BACKUP_ERR are bare words with no line break.
	 */
	static final Object [][] contents = 
	{
        { "BACKUP_STARTED",       "\r\n            Sicherung der Datenbank wird " +
				                  "gestartet......Bitte warten........" },
		{ "SCANDIR_NULL",		  "\r\n            1009: Fortfahren nicht möglich, " +
								  "da SCANDIR-Pfad gleich Null (ungültig) ist" },
		{ "CANNOT_CREATE_DIR",    "\r\n            1010: Fortfahren nicht möglich, da "+
				                  "Datenbankverzeichnis (DBDIR) in SCANDIR-Pfad " +
			                      "nicht erstellt werden kann." },
	    { "BACKUP_ERROR",         "\r\n            1011: Fehler beim Sichern der " +
				                  "Datenbank. Stellen Sie sicher, dass der Pfad " +
			                      "in der Server-Eigenschaftsdatei korrekt ist." },
	    { "BACKUP_NODBLOOKUP",    "\r\n         Datenbanksuche nicht möglich.\r\n" +
				                  "            Überprüfen Sie, ob die Datenbank in Betrieb ist.\r\n" },
		{ "BACKUP_IOERROR",       "\r\n            1013: Ein E/A-Fehler ist aufgetreten. " +
				                  "Überprüfen Sie die Verbindung zum Datenbankserver." },
		{ "BACKUP_NO_ORACLE",     "\r\n            1014: Sicherung der Datenbank auf "+
				                  "Sybase wird unterstützt. Sicherung anderer Datenbanken wird " +
			                      "von diesem Tool nicht unterstützt." },
	    { "BACKUP_SUCCESS",       "          Sicherung der Datenbank ordnungsgemäß abgeschlossen." },
		{ "BACKUP_LOCATION",      "          1015: Sicherungskopie der Datenbank befindet sich in " },
	    { "BACKUP_OK",            "OK" },
	    { "BACKUP_ERR",           "FEHLER" }
	};

	/**
	 * Read by ListResourceBundle to build its lookup, so no key or value may be null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
