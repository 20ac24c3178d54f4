/*
 * Supplies Italian storer messages through ListResourceBundle for an Italian locale. Like the
 * French bundle, it has Scan_Sent, Success_Log and the device-id, tree and DN error keys. It lacks
 * keys such as Stop or DB Connect failed, which are sought in the parent chain before getString
 * fails.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_it extends ListResourceBundle
{

	/**
	 * Success_Console is the only value with a {0} argument slot. Values such as Ignore contain an
	 * apostrophe, which MessageFormat would read as a quote mark, so they print unchanged only as
	 * plain strings.
	 */
	static final Object[][] contents =
	{
		{"Scan_Sent", "La scansione è stata inviata a:"},
		{"Storing_workstation_with_dn", "Memorizzazione della workstation insieme a DN"},
		{"Error_in_version", "Errore nella versione"},
		{"Error_in getting_device_id", "Errore nel reperimento dell'ID del dispositivo"},
		{"Error in getting tree name", "Errore nel reperimento del nome dell'albero"},
		{"Error in getting dn", "Errore nel reperimento di DN"},
		{"DN", "DN:"},
		{"Tree", "albero:"},
		{"Ignore", "Scansione attuale ignorata in quanto dall'ultima esecuzione è stata"},
		{"Success_Console", "...Memorizzazione dati: memorizzazione delle informazioni per {0} completata"},
		{"Success_Log", "Memorizzazione completata nell'ubicazione:"},
		{"Not_initialized", "Database non inizializzato."},
		{"Reconnect", "Connessione al database disattivata. Tentativo di riconnessione in corso."},
		{"Connect", "Tentativo di connessione al database in corso."},
		{"Success_DB", "Connessione al database completata"},
		{"Start", "Avvio di Inventory Storer per ZENworks 2"},
		{"Copyright", "(C)Copyright 1999 Example Software Inc."},
		{"Rights", "Tutti i diritti riservati"},
		{"Database_Loc", "Ubicazione specificata per il database ="},
		{"Map_File", "File mappato ="},
		{"Associtaion_File", "File delle associazioni ="}
		};
		
	/**
	 * Returns the static table itself, which ListResourceBundle reads once to build its lookup
	 * map.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}
}
