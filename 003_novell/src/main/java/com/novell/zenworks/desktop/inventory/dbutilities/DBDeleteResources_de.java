/*
 * Supplies German message patterns for the workstation delete and NDS sync run, returned through
 * getContents for ResourceBundle lookup under the DBDeleteResources base name.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_de extends ListResourceBundle
{
   /**
    * Values are patterns with {0} and {1} slots for arguments such as a workstation or file name.
    * SYNC_STARTED ends with \r\n while the other messages begin with it, so messages written one
    * after another each start on a new line.
    */
   static final Object[][] contents = {
	{"SYNC_STARTED","[{0}] Datenbank SYNC mit NDS gestartet...\r\n"},
	{"FILE_NOT_FOUND","\r\n1016: Fortfahren nicht m\u00f6glich, da Datei \"{0}\" nicht gefunden wurde"},
	{"DB_NOT_CONNECTED","\r\n1017: Fortfahren nicht m\u00f6glich, da Verbindung zur Inventardatenbank nicht m\u00f6glich ist."},
	{"FILE_NOT_READ","\r\n1018: Fortfahren nicht m\u00f6glich, da Datei \"{0}\" nicht gelesen werden kann."},
	{"WS_NOT_PROPER","\r\n1019: Fehler beim Zugriff auf ID der Arbeitsstation \"{0}\"."},
	{"WS_NOT_DELETED_0","\r\n1020: Arbeitsstation {0} wurde nicht gel\u00f6scht, da ihr Datenbankname besch\u00e4digt ist... wsID=\"{1}\" ... Wenden Sie sich an den Technischen Support von Novell"},
	{"WS_NOT_DELETED_1","\r\n1021: Arbeitsstation \"{0}\" nicht gel\u00f6scht aufgrund von Fehler in \"delete stored procedure\"... Wenden Sie sich an den Technischen Support von Novell"},
	{"WS_DELETED","\r\nArbeitsstation \"{0}\" gel\u00f6scht"},
	{"FILE_NOT_DELETED","\r\n1021: Datei \"{0}\" kann nicht gel\u00f6scht werden. Datei muss manuell entfernt werden."},
	{"FILE_DELETED","\r\n\"{0}\" wurde gel\u00f6scht."},
	{"CHECK_WSDELETE_LOG","\r\nNachrichten in WSDELETE.LOG im LOGS-Verzeichnis"},
	{"SYNC_DONE","\r\n[{0}] Datenbank wird mit NDS synchronisiert"}
	};
	public Object[][] getContents()
	{
		return(contents);
	}
}
