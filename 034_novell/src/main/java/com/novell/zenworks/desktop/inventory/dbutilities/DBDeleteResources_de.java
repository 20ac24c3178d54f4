/*
 * Supplies German message patterns that report the steps of a database sync and workstation
 * deletion run, from start through file, connection and deletion errors to completion. The
 * patterns contain {0} and {1} placeholders, which the bundle returns unfilled. Most patterns
 * begin with a carriage return and line feed, so each message starts on a fresh line when appended
 * to output.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_de extends ListResourceBundle
{
	/**
	 * If these patterns are passed through java.text.MessageFormat, any literal apostrophe added
	 * to a text must be doubled, and a literal brace must be quoted; otherwise the text or its
	 * placeholders would be read differently.
	 */
	static final Object[][] contents = {
		{ "SYNC_STARTED", "[{0}] Datenbank SYNC mit NDS gestartet...\r\n" },
		{ "FILE_NOT_FOUND", "\r\n1016: Fortfahren nicht m\u00F6glich, da Datei \"{0}\" nicht gefunden wurde" },
		{ "DB_NOT_CONNECTED", "\r\n1017: Fortfahren nicht m\u00F6glich, da Verbindung zur Inventardatenbank nicht m\u00F6glich ist."},
		{ "FILE_NOT_READ", "\r\n1018: Fortfahren nicht m\u00F6glich, da Datei \"{0}\" nicht gelesen werden kann."},
		{ "WS_NOT_PROPER", "\r\n1019: Beim Zugriff auf ID der Arbeitsstation \"{0}\" ist ein Fehler aufgetreten." },
		{ "WS_NOT_DELETED_0", "\r\n1020: Arbeitsstation {0} wurde nicht gel\u00F6scht, da ihr Datenbankname besch\u00E4digt ist..."
			+ " wsID=\"{1}\" ... Wenden Sie sich an den Technischen Support von Novell" },
		{ "WS_NOT_DELETED_1", "Arbeitsstation {0} nicht gel\u00F6scht aufgrund von Fehler in \"delete stored procedure\"..."
			+ " Wenden Sie sich an den Technischen Support von Novell" },
		{ "WS_DELETED", "Arbeitsstation {0} gel\u00F6scht" },
		{ "FILE_NOT_DELETED", "\r\n1021: Datei \"{0}\" kann nicht gel\u00F6scht werden. Datei muss manuell entfernt werden." },
		{ "FILE_DELETED", "\r\n\"{0}\" wurde gel\u00F6scht." },
		{ "CHECK_WSDELETE_LOG", "\r\nNachrichten in WSDELETE.LOG im LOGS-Verzeichnis" },
		{ "SYNC_DONE", "\r\n[{0}] Datenbank wird mit NDS synchronisiert" },
	};

	public Object[][] getContents()
	{
		return contents;
	}

}
