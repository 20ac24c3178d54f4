/*
 * Supplies German texts for the same keys as the base UIResourceBundle. ResourceBundle.getBundle
 * picks this class for German locales by its _de suffix, and when loaded that way a key absent
 * here falls back to the base bundle.
 */
package com.novell.application.zfh.ui;

import java.util.ListResourceBundle;

public class UIResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text. Keys must match the base bundle exactly, and numbered
	 * placeholders such as {0} and {1} must be kept in the translated text.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Abbrechen"},
		{"closeKey", "Schließen"},
		{"okKey", "OK"},
		{"removeKey", "Entfe&rnen"},
		{"deleteKey", "Lös&chen"},
		{"addKey", "Hin&zufügen..."},
		{"editKey", "&Bearbeiten..."},
		{"upKey", "Nach &oben"},
		{"downKey", "Nach &unten"},
		{"detailsKey", "De&tails..."},
		{"BROWSE_BUTTON_TEXT", "..."},
		{"BACKGROUND_STATUS_LABEL", "Status:"},
		{"TIME_INTERVAL_HOURS", "Stunde(n)"},
		{"TIME_INTERVAL_MINUTES", "Minute(n)"},
		{"TIME_INTERVAL_DAYS", "Tag(e)"},
		{"TIME_INTERVAL_WEEKS", "Woche(n)"},
		{"DISK_SIZE_BYTES", "Byte"},
		{"DISK_SIZE_KB", "KB"},
		{"DISK_SIZE_MB", "MB"},

		// Status texts shown while the file data is read from the server.

		{"STATUS_CONNECTING", "Verbindung mit Server <{0}:{1}> wird hergestellt..."},
		{"STATUS_CONNECTED", "Verbunden"},
		{"STATUS_WORK_COMPLETED", "Arbeit abgeschlossen"},
		{"STATUS_UNKNOWN_HOST", "Unbekannter Host:  {0}"},
		{"STATUS_READING_FILE_DATA", "Dateidaten werden gelesen..."},
		{"STATUS_FILE_DATA_READ", "Dateidaten gelesen"},
		{"STATUS_UNABLE_READ_FILE_DATA", "Details not available."},
		
		// These keys represent some error messages.

		{"ERR_SESSION_CLOSED", "Der Server hat die Sitzung beendet."},
		{"ERR_UNKNOWN_RESULT", "Vom Server wurde ein ungültiger Ergebniscode ({0}) empfangen."}		
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents()
	{
		// Returns the shared array itself; ListResourceBundle reads it on the first lookup.
		return contents;
	}
}
