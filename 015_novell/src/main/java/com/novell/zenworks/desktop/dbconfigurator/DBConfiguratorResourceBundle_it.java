/*
 * Italian ("it") message table for the database configurator, used through the standard
 * ResourceBundle lookup. When getBundle is asked for an Italian locale it instantiates this class.
 * The first getString call makes ListResourceBundle read getContents and index the pairs by key.
 * Keys not listed here are resolved through the parent bundle, if present.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * The class name is the base bundle name with "_it" appended, which is how getBundle matches it to
 * Italian locales.
 */
public class DBConfiguratorResourceBundle_it extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this lazily and builds its lookup map from the returned pairs.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Two-element rows, key first, with the same 24 keys in the same order as the other language
     * bundles. A null in any row fails the first lookup with a NullPointerException. A duplicate
     * key would silently keep the later value. The apostrophes in values such as the
     * Error_no_object text are plain characters here, since getString applies no message
     * formatting.
     */
    private static final Object[][] contents = 
    {
        {"Snapin-Collection-Name","Snap-in di Examplesoft ZENworks"},
        {"Snapin-Collection-Description","Strumenti di ZENworks."},
        {"Snapin-Collection-Copyright","CoPyRiGhT=(c) 1998 Examplesoft Corp. Tutti i diritti riservati."},
        {"Snapin-Collection-Vendor-Name","Examplesoft Corp."},
        {"Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST 00000"},
        {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
        {"Configure_DB","Configura database..."},
        {"ConfigureDB_Title","Configura database di ZENworks"},
        {"Failure_Configure","Impossibile connettersi al database dell'inventario.\nVerificare che le proprietà dell'oggetto Database siano impostate correttamente."},
        {"db_not_up","Impossibile connettersi al database dell'inventario.\nControllare che il database sia attivo e in funzione."},
        {"Success_Configure","Database di ZENworks configurato."},
        {"No_DB_Objects","Impossibile individuare qualsiasi oggetto Database."},
        {"Error_DB_Objects","Errore durante il recupero di oggetti Database."},
        {"Error_no_object","Impossibile trovare l'oggetto Database.\nE' possibile che tale oggetto sia stato rinominato o cancellato.\nSelezionare l'oggetto Database modificato."},
        {"Enter_IP","Scegliere un oggetto Database di ZENworks:"},
        {"PORT_NULL","Immettere un numero di porta valido per il database"},
        {"Error_DBObject","Impossibile consultare l'indirizzo del database nell'oggetto Database."},
        {"Error_NoDBPort","Impossibile trovare le informazioni sulla porta per il database.\nVerificare che le proprietà dell'oggetto Database siano impostate correttamente."},
        {"Error_NoDBDriver","Impossibile trovare le informazioni sul driver per il database.\nVerificare che le proprietà dell'oggetto Database siano impostate correttamente."},
        {"OK","OK"},
        {"CANCEL","Annulla"},
        {"HELP","Guida"},
        {"Browse_tip","Sfoglia gli oggetti del database di ZENworks"},
    };
}
