/*
 * Provides Italian text for the database migrator's messages under the shared key set, chosen by
 * getBundle for an Italian locale.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name plus _it, because getBundle finds locale variants by
 * that suffix.
 */
public class DBMigratorResourceBundle_it extends ListResourceBundle {
	public Object[][] getContents(){
		// ListResourceBundle invokes this on the first getString or getKeys call and builds its
		// own map from these rows.
		return contents;
	}
	/**
	 * Keys are matched exactly, so a lookup must spell each one as it stands here, for example
	 * "Associtaion_File", or "Scan Sent" with its space.
	 */
	static final Object[][] contents = {
		{"Scan Sent","La scansione \u00e8 stata inviata a:"},
		{"Storing workstation with dn","Memorizzazione della workstation insieme a DN"},
		{"Error in version","Errore nella versione"},
		{"Error in getting device id","Errore nel reperimento dell'ID del dispositivo"},
		{"Error in getting tree name","Errore nel reperimento di DN"},
		{"Error in getting dn","Errore nel reperimento del nome dell'albero"},
		{"DN","DN:"},
		{"Tree","albero:"},
		{"Ignore","Scansione attuale ignorata in quanto dall'ultima esecuzione \u00e8 stata"},
		{"Success_Console","...DB Migrator: migrazione delle informazioni per {0} completata"},
		{"Success_Log","Memorizzazione completata nell'ubicazione:"},
		{"Not_initialized","Database non inizializzato."},
		{"Reconnect","Connessione al database disattivata. Tentativo di riconnessione in corso."},
		{"Connect","Tentativo di connessione al database ZENworks 2."},
		{"Success_DB","Connessione al database ZENworks 2 completata"},
		{"Start","Avvio di Inventory Database Migrator per ZENworks 5"},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","Tutti i diritti riservati"},
		{"Database_Loc","Ubicazione specificata per il database ="},
		{"Zen2 Location","Ubicazione del database Zen2 specificata = {0}"},
		{"Map_File","File mappato ="},
		{"Associtaion_File","File delle associazioni ="}
	};
}
