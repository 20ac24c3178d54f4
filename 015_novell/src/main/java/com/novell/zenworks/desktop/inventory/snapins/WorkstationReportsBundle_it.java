/*
 * Supplies the Italian text for the workstation inventory reporting snap-in, under the same keys
 * and in the same order as the French bundle: menu and module names, report and listing titles
 * with their descriptions, labels for the values the reports ask for, and error messages. As a
 * java.util.ListResourceBundle named with the _it suffix, it is the class ResourceBundle.getBundle
 * selects for an Italian locale. Lookups through the inherited getString and getObject go to a map
 * built from getContents on the first request.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The ampersands in REPORTS_MENU_NAME and REPORTS_MODULE_NAME are part of the stored text, and the
 * bundle returns them exactly as written; any meaning they carry comes from the code that shows
 * the label. A row's value may be any Object, but every value here is a String, so getString works
 * for each key. A missing key falls through to the parent bundle, if any, and getString throws
 * MissingResourceException when no bundle in the chain has it. Adding a key here without adding it
 * to the French bundle leaves the French lookup for that key to the parent chain. Unlike the
 * French table, the last row has no trailing comma, which makes no difference to the array.
 */
public class WorkstationReportsBundle_it extends ListResourceBundle
{
  // The following are the strings displayed to the user
  public Object[][] contents =
    {
		{"REPORTS_SNAPIN_NAME", "InventoryReports"},
		{"REPORTS_SNAPIN_DESCRIPTION", "InventoryReports"},
		{"REPORTS_MENU_NAME", "&Generazione rapporti di ZENworks..."},
		{"REPORTS_MODULE_NAME", "Rapporti sull'i&nventario"},
		{"INVENTORY_REPORT_CATALOG_NAME", "Rapporti sull'inventario della workstation"},
		{"INVENTORY_LIST_CATALOG_NAME", "Elenchi dell'inventario della workstation"},
		{"GENERAL_WORKSTATION_INVENTORY_REPORT", "Rapporto generale sull'inventario della workstation"},
		{"GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "Genera un rapporto con le informazioni generali sulla workstation selezionata.\n\nLe sezioni del rapporto sono: BIOS, descrizione del computer, descrizione del sistema operativo, processore, dettagli dello schermo, NIC, unità disco fisico, indirizzo IP e MAC."},
		{"ALL_SOFTWARE_INVENTORY_REPORT", "Rapporto sull'inventario del software per l'intero sito"},
		{"ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Genera un rapporto con le informazioni su tutto il software presente nel sito del database specificato."},
		{"WORKSTATION_HARDWARE_INVENTORY_REPORT", "Rapporto sull'inventario dell'hardware"},
		{"WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "Genera un rapporto con tutte le informazioni sull'hardware della workstation selezionata. \n\nLe sezioni del rapporto sono: memoria, processore, dettagli dello schermo, unità disco fisico e modem."},
		{"WORKSTATION_ASSET_MANAGEMENT_REPORT", "Rapporto sulla gestione delle risorse"},
		{"WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Genera un rapporto con le informazioni sulla gestione delle risorse della workstation selezionata. \n\nLe sezioni del rapporto sono: BIOS, descrizione del computer, descrizione del sistema operativo e processore."},
		{"WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Rapporto sull'inventario del software"},
		{"WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Genera un rapporto con le informazioni sul software della workstation selezionata."},
		{"WORKSTATION_NETWORKING_INFORMATION_REPORT", "Rapporto sulle informazioni di rete"},
		{"WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Genera un rapporto con le informazioni di rete della workstation selezionata. \n\nLe sezioni del rapporto sono: descrizione del sistema operativo, NIC, descrizione IP e indirizzo MAC."},
		{"WORKSTATION_SCAN_TIME_LISTING", "Elenco orari di scansione delle workstation"},
		{"WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "Genera un elenco con tutte le workstation e le relative date e orari dell'ultima scansione di inventario."},		
		{"WORKSTATION_OS_LISTING", "Elenco sistemi operativi delle workstation"},
		{"WORKSTATION_OS_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con il nome e la versione del sistema operativo selezionati e ne indica il numero totale."},
		{"WORKSTATION_BIOS_LISTING", "Elenco BIOS delle workstation"},
		{"WORKSTATION_BIOS_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con la data di installazione del BIOS specificata e ne indica il numero totale."},
		{"WORKSTATION_PROCESSOR_LISTING", "Elenco processori delle workstation"},
		{"WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con il tipo di processore selezionato e ne indica il numero totale."},
		{"WORKSTATION_PROCESSOR_SPEED_LISTING", "Elenco velocità dei processori delle workstation"},
		{"WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con velocità del processore comprese nell'intervallo specificato (in MHz) e ne indica il numero totale."},
		{"WORKSTATION_MEMORY_LISTING", "Elenco memoria delle workstation"},
		{"WORKSTATION_MEMORY_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con quantità di memoria comprese nell'intervallo specificato (in MB) e ne indica il numero totale."},
		{"WORKSTATION_VIDEO_ADAPTOR_LISTING", "Elenco schede video delle workstation"},
		{"WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con la scheda video selezionata e ne indica il numero totale."},
		{"WORKSTATION_NETWORK_ADAPTOR_LISTING", "Elenco adattatori di rete delle workstation"},
		{"WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con l'adattatore di rete specificato e ne indica il numero totale."},
		{"WORKSTATION_SOFTWARE_LISTING", "Elenco software delle workstation"},
		{"WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "Genera l'elenco di tutte le workstation con il nome e la versione del software specificati e ne indica il numero totale."},
		{"SOFTWARE_SUMMARY_LISTING", "Elenco sommario del software"},
		{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Genera l'elenco delle workstation con il software e la versione specificati e ne indica il numero."}, 		
		{"WORKSTATION_NAME", "Nome distinto della workstation"},
		{"DB_SITE_NAME", "Nome del sito del database"},
		{"OS_TYPE", "Tipo del sistema operativo:"},
		{"OS_VERSION", "Versione sistema operativo:"},
		{"PROCESSOR_FAMILY", "Tipo di processore"},
		{"BIOS_INSTALL_DATE", "Data di installazione del BIOS (MM/GG/AA)"},
		{"PROCESSOR_SPEED_LOWER_BOUND", "Limite inferiore della velocità del processore (in MHz)"},
		{"PROCESSOR_SPEED_UPPER_BOUND", "Limite superiore della velocità del processore (in MHz)"},
		{"MEMORY_LOWER_BOUND", "Limite inferiore dei blocchi di memoria (in MB)"},
		{"MEMORY_UPPER_BOUND", "Limite superiore dei blocchi di memoria (in MB)"},
		{"VIDEO_ADAPTOR", "Architettura video"},
		{"NETWORK_ADAPTOR", "Nome dell'adattatore di rete"},
		{"SOFTWARE_NAME", "Nome del software:"},
		{"SOFTWARE_VERSION", "Versione del software"},
		{"WILDCARD_NOTE", "Nota: sono consentiti i caratteri jolly."},
		{"ERROR_LOADING_REPORTS", "Errore durante il caricamento dei rapporti"},
		{"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Prima di generare i rapporti, selezionare il database (Strumenti -> Configura database)."},
		{"INVALID_INPUT_TEMPLATE", "Input non valido specificato per {0}"}
 		};

    // Return the key/value pairs to the caller
    public Object[][] getContents()
    {
        // Returns the live contents array rather than a copy. Because the lookup map is built from
        // it only once, changes to contents after this bundle's first lookup are not reflected in
        // what getString returns.
        return contents;
    }
}
