/*
 * Provides the Italian wording for the inventory service cluster configuration dialog, menu entry,
 * tooltips and error messages, using the same key names as the other language bundles in this
 * package. ResourceBundle selects this class by its _it suffix, and any key it lacks is resolved
 * from the parent bundle or ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle_it extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared static table, which it reads once to build its key map;
	 * declaring it public only widens the inherited protected access.
	 */
	public Object[][] getContents()
	{
			return contents;
      }
        
  /**
   * Keys must stay identical to those in the sibling bundles, since callers look them up by exact,
   * case-sensitive name; the trailing comma after the last row is legal Java and adds no row.
   */
  static final Object[][] contents =
  {
  	
	{"InvServiceClusterSnapinName","Snap-in cluster di Servizio inventario"},	
	{"InvServiceClusterSnapinDescription","Snap-in per configurare l'oggetto Servizio inventario per l'ambiente cluster"},
	{"InvServiceClusterSnapinMenuName", "Configura &inventario per cluster..."},
	{"InvServiceClusterSnapinNotLaunched","931: impossibile avviare lo strumento di configurazione per l'ambiente cluster."},
	{"ClusterConfigFrameTitle","Configura l'inventario per l'ambiente cluster"},
	{"ScanDirectoryPath","Percorso directory di scansione:"},
	{"LocationOfInventoryScanner","Ubicazione scanner dell'inventario:"},
	{"VirtualServerDN","DN server virtuale:"},
	{"BrowseButton","Sfoglia"},
	{"OKButton","&OK"},
	{"CancelButton","&Annulla"},
	{"HelpButton","&Guida"},

	{"CLUSTER_MSG_TITLE","Configurazione cluster dell'inventario"},
	{"ERROR_SERVER_NOT_CONFIGURED","L'inventario non è installato correttamente sul server. Installarlo nuovamente."},
	{"ERROR_VIRTUAL_DN","Impossibile aggiornare il DN del server virtuale negli NDS."},
	{"ERROR_SCANNER_LOCATION","Impossibile aggiornare l'ubicazione dello scanner in NDS."},
	{"ERROR_SCANNER_PATH","Impossibile aggiornare il percorso della directory di scansione in NDS."},
	{"DN_SELECTED_NOT_CLUSTER","Il DN del server virtuale selezionato non rappresenta un cluster.\nSelezionare un server virtuale valido."},
	{"ERROR_UNABLE_TO_VALIDATE","Impossibile convalidare il DN del server virtuale selezionato per la configurazione cluster."},
	{"SELECT_DIR_NOT_VOLUME","Selezionare una directory sul server virtuale invece di un volume."},
	{"TOOLTIP_SCANDIR","Directory sul server virtuale dove vengono memorizzati i file .STR"},
	{"TOOLTIP_SCANNERLOCATION","Directory sul server virtuale dove sono presenti gli eseguibili dello scanner"},
	{"TOOLTIP_VIRTUALSERVER","DN del server virtuale del cluster"},
	{"ERROR_POLICY_NOT_EXISTS","Le norme di inventario non sono configurate o il ruolo di questo oggetto di servizio non consente il collegamento delle workstation."},
	};
}
