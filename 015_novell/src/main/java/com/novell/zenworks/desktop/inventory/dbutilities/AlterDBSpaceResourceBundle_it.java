/*
 * Supplies Italian console messages for the AlterDBSpace utility as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for Italian locales.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Defines exception messages
 * 
 */
public class AlterDBSpaceResourceBundle_it extends ListResourceBundle {

	/**
	 * Called once by ListResourceBundle to fill its lookup map. Later lookups use that map, and
	 * keys absent here go to the parent bundle.
	 */
	public Object[][] getContents() {
		// Gives back the static array itself, so all callers share one instance.
		return contents;
	}

	/**
	 * Each value embeds its code (1001 to 1008) after a leading newline and indent.
	 * key_string_ClassPath and key_string_DBBusy span two printed lines through an inner \n. No
	 * value needs arguments. STOPKEY asks the user to press Enter to return.
	 */
	static final Object[][] contents = {

			{ "key_string_DBConnectFailure",
					"\n    1001: impossibile connettersi al database dell'inventario. Controllare che il database sia attivo e in funzione." },

			{ "key_string_NoDBLocationPolcy",
					"\n    1002: impossibile ottenere la connessione al database. Assicurarsi che le norme di ubicazione del database siano correttamente configurate." },

			{ "key_string_SUCCESS",
					"\n  1003: spazi del database modificati appropriatamente. Riavviare il database per rendere effettive le modifiche." },

			{ "key_string_DBSpaceCount",
					"\n\t1004: COUNT specificato in ALTERDB.PROPS non assegnato o non impostato correttamente." },

			{ "key_string_DBSpaceCountZero",
					"\n\t1005: COUNT=0 specificato in ALTERDB.PROPS non corretto." },

			{
					"key_string_ClassPath",
					"\n   1006: impossibile caricare ALTERDB.PROPS.\n Verificare che il file esista e che CLASSPATH includa la directory contenente ALTERDB.PROPS." },

			{ "key_string_over", "\n   1007: AlterDBSpace completato e arrestato." },

			{
					"key_string_DBBusy",
					"\n  1008: accesso al database in modalità DBA.\n Arrestare il manager del servizio inventario e riprovare." },
			{ "STOPKEY", "\n\n Premere <INVIO> per ritornare" }, };
}
