/*
 * German strings for the status panel, served as a ListResourceBundle that
 * ResourceBundle.getBundle picks for German locales by the _de class suffix; a key missing here is
 * looked up in the parent bundle instead.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_de
extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this once, on the first lookup, to fill its key map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, text} pair, and the same fifteen keys appear in every locale file.
	 */
	private static final Object[][] contents = { { "SERVER_LABEL",
			"&Serverkonsole:" }, { "SNMP_TRAP_LABEL", "SNMP-&Trap:" },
		{ "LOG_LABEL", "&Protokolldatei:" }, { "FILENAME_LABEL",
				"Pfad und &Dateiname:" },
				{ "DELETE_LOG", "Einträge &löschen, die älter sind als" },
				{ "DAYS", "Tage" }, { "EMAIL_LABEL", "&Email:" },
				{ "NO_MESSAGES", "Ebene 0 - Keine Meldungen" },
				{ "ERROR_MESSAGES", "Ebene 1 - Fehler" },
				{ "SUCCESS_MESSAGES", "Ebene 2 - Erfolg & Ebene 1-Meldungen" },
				{ "WARNING_MESSAGES", "Ebene 3 - Warnmeldungen & Ebene 2-Meldungen" },
				{ "INFORMATION_MESSAGES", "Ebene 4 - Informationen & Ebene 3-Meldungen" },
				{ "TRACE_MESSAGES",
				"Ebene 5 - Verfolgungsinformationen & Ebene 4-Meldungen" },
				{ "DEVELOPER_TRACE_MESSAGES",
				"Ebene 6 - Entwickler-Verfolgungsinformation & Ebene 5-Meldungen" },
				{ "SAVE_FAILED", "Daten nicht gespeichert!" } };
}
