/*
 * Holds the Italian texts for the same message keys, loaded by getBundle for an Italian locale
 * through the _it suffix. A key absent here falls through to the parent bundles.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_it extends ListResourceBundle
{
    /**
     * Keys must be String objects, because ListResourceBundle casts the first element of each row
     * to String. Values may be any non-null Object, and here they are all strings.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Only the texts differ between locales. The keys must stay identical to those in the other
     * bundles, or a lookup for this locale misses and falls back to a parent.
     */
    static final Object[][] contents =
    {
        { "Scan Sent", "La scansione è stata inviata a:" },
        { "Storing workstation with dn", "Memorizzazione della workstation insieme a DN"},
        { "Error in version", "Errore nella versione" },
        { "Error in getting device id", "Errore nel reperimento dell'ID del dispositivo" },
        { "Error in getting tree name", "Errore nel reperimento del nome dell'albero" },
        { "Error in getting dn", "Errore nel reperimento di DN" },
        { "DN", "DN:" },
        { "Tree", "albero:" },
        {"Ignore", "Scansione attuale ignorata in quanto dall'ultima esecuzione è stata"},
        { "Success_Console", "...Memorizzazione dati: memorizzazione delle informazioni per {0} completata" },
        { "Success_Log", "Memorizzazione completata nell'ubicazione:" },
        { "Not_initialized", "Database non inizializzato." },
        { "Reconnect", "Connessione al database disattivata. Tentativo di riconnessione in corso." },
        { "Connect", "Tentativo di connessione al database in corso." },
        { "Success_DB", "Connessione al database completata" },
        { "Start", "Avvio di Inventory Storer per ZENworks 2" },
        { "Copyright", "(C)Copyright 1999 Example Corp." },
        { "Rights", "Tutti i diritti riservati" },
        { "Database_Loc", "Ubicazione specificata per il database =" },
        { "Map_File", "File mappato =" },
        { "Associtaion_File", "File delle associazioni =" },
};
}
