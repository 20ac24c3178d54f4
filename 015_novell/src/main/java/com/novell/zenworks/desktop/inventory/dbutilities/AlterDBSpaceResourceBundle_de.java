/*
 * Supplies German console messages for the AlterDBSpace utility as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for German locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 *
 */
public class AlterDBSpaceResourceBundle_de extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once, on the first lookup, and caches the pairs. A key absent
	 * here is looked up in the parent bundle.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each value embeds its message code (1001 to 1008) and begins with a newline and spaces or a
	 * tab, so it prints indented on a fresh line. No value has a {0} slot, so none needs
	 * arguments. Keys such as key_string_NoDBLocationPolcy must be used exactly as spelled.
	 */
	static final Object[][] contents = {

			{ "key_string_DBConnectFailure",
					"\n    1001: Verbindung zu Inventar-Datenbank nicht möglich. Prüfen Sie, ob die Datenbank in Betrieb ist." },

			{ "key_string_NoDBLocationPolcy",
					"\n    1002: Datenbankverbindung kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbankspeicherortrichtlinie ordnungsgemäß konfiguriert ist." },

			{ "key_string_SUCCESS",
					"\n  1003: Datenbank-Spaces korrekt eingestellt. Starten Sie die Datenbank neu." },

			{ "key_string_DBSpaceCount",
					"\n\t1004: Angegebener Wert in ALTERDB.PROPS ist nicht zugeordnet oder nicht korrekt eingestellt." },

			{ "key_string_DBSpaceCountZero",
					"\n\t1005: Angegebener Wert=0 in ALTERDB.PROPS ist nicht korrekt." },

			{
					"key_string_ClassPath",
					"\n   1006:ALTERDB.PROPS kann nicht geladen werden.\n Überprüfen Sie, ob die Datei vorhanden ist, und ob CLASSPATH das Verzeichnis mit ALTERDB.PROPS enthält." },

			{ "key_string_over", "\n   1007: AlterDBSpace abgeschlossen und angehalten." },

			{
					"key_string_DBBusy",
					"\n  1008: Der Zugriff auf die Datenbank erfolgt im DBA-Modus.\n Beenden Sie den Inventar-Service-Manager und versuchen Sie es erneut." },
			{ "STOPKEY", "\n\n Drücken Sie die <Eingabetaste> um zurückzukehren" },

	};
}
