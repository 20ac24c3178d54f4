/*
 * Supplies Italian display text for an inventory viewer as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle can select for an Italian locale under the InventoryInfoBundle base
 * name. The only data is the static key/value table. getContents hands that table to the
 * ListResourceBundle superclass, which reads it once, on the first lookup, and builds its own hash
 * map from it. Callers then fetch window titles, menu captions, button text and database error
 * messages by key with getString. A key not found here is searched in the parent bundle chain, and
 * a key missing everywhere raises MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Inventory information bundle
 *
 *
 */
public class InventoryInfoBundle_it extends ListResourceBundle {
  
  
  /**
   * Called by the ListResourceBundle superclass, not normally by application code, when it first
   * needs to resolve a key. The superclass walks every row, takes element 0 as the String key and
   * element 1 as the value, and puts each pair into its lookup map. A null key or value in any row
   * makes that load throw NullPointerException, so each row must hold two non-null entries.
   */
  public Object[][] getContents() {
	// Returns the shared static array itself rather than a copy. The superclass copies its pairs
	// into a map, so later lookups do not read this array again.
	return contents;
  }
  
  /**
   * Each row is {key, Italian text}, and keys are case-sensitive, so they must match exactly the
   * names passed to getString. Row order matters only for duplicates: Key_String_User appears
   * twice, and because the superclass inserts rows in order with Map.put, the later value "Utente"
   * replaces "Informazioni utente", so getString("Key_String_User") returns "Utente". The last
   * entry is a MessageFormat pattern, and formatting it with the argument 3 gives "Trovata/e 3
   * applicazione/i". The bundle itself returns the pattern with {0} intact. Every value is a
   * String, so getString never fails with a ClassCastException here.
   */
  static final Object[][] contents = {
    {"Key_String_Inventory","Informazioni di inventario"},
		{"Key_String_ScannedInventory","Inventario dell'hardware/software"},
		{"Key_String_Workstation", "Workstation"}, 
		{"Key_String_Software","Software"},
		{"Key_String_Hardware", "Hardware"},
		{"Key_String_General", "Generale"}, 
		{"Key_String_Domain","Dettagli del login"},
		{"Key_String_Cfgfile", "File di configurazione"},
		{"Key_String_IRQ","IRQ di sistema"},
		{"Key_String_DMA","DMA di sistema"},
		{"Key_String_Slot","Slot di sistema"},
		{"Key_String_MotherBoard","Scheda madre"},
		{"Key_String_Battery","Batteria"},
		{"Key_String_PowerSupply","Alimentatore"}, 
		{"Key_String_User","Informazioni utente"},
		{"Key_String_Driver", "Driver 95/98"},
		{"Key_String_Package","Produttori di software"},
		{"Key_String_OS","Sistemi operativi"},
		{"Key_String_Scanner","Informazioni sullo scanner dell'inventario"},
		{"Key_String_ShellDriver","Driver della shell 95/98"},
		{"Key_String_ServerConnection","Connessione del server"},
		{"Key_String_ServerName","Nome server"},
		{"Key_String_CardName","Nome scheda"},
		{"Key_String_Keyboard","Tastiera"},
		{"Key_String_Mouse","Mouse"},
		{"Key_String_MouseDriver","Driver del mouse"}, 
		{"Key_String_Memory","Memoria"},
		{"Key_String_Environment","Ambiente"}, 
		{"Key_String_MIFfile","Informazioni sul file MIF"},
		{"Key_String_Miscellaneous","Varie"},
		{"Key_String_Processor", "Processore"},
		{"Key_String_Disk","Disco"},
		{"Key_String_BIOS","BIOS"},
		{"Key_String_Port","Porte"},
		{"Key_String_Card", "Schede degli adattatori"},
		{"Key_String_Network","Rete"},
		{"Key_String_Adapter","Adattatori di rete"}, 
		{"Key_String_NetworkAdapterDriver","Driver dell'adattatore di rete"}, 
		{"Key_String_Bus","Bus"},
		{"Key_String_Display","Visualizzazione"}, 
		{"Key_String_DisplayDriver","Driver video"}, 
		{"Key_String_VideoController","Controller video"}, 
		{"Key_String_DisplayAdapter","Adattatore schermo"}, 
		{"Key_String_NetworkAdapter","Adattatore di rete"}, 
		{"Key_String_Media","Supporti"}, 
		{"Key_String_Modem","Modem"}, 
		{"Key_String_System","Sistema"}, 
		{"Key_String_SoundCard","Scheda multimedia"}, 
		{"Key_String_CacheMemory","Cache di sistema"}, 
		{"Key_String_ExpMemory","Memoria espansa"}, 
		{"Key_String_ConventionalMemory","Memoria convenzionale"}, 
		{"Key_String_HMAMemory","Memoria HMA"}, 
		{"Key_String_VirtualMemory","Memoria virtuale"}, 
		{"Key_String_CoProcessor","Coprocessore"}, 
		{"Key_String_SerialPort","Porta seriale"}, 
		{"Key_String_ParallelPort","Porta parallela"}, 
		{"Key_String_IPInfo", "Informazioni IP"},
		{"Key_String_IPXInfo", "Informazioni su IPX"},
		{"Key_String_FileSystem", "File system"},
		{"Key_String_PhysicalDrive", "Unità fisica"},
		{"Key_String_LogicalDrive", "Unità logica"},
		{"Key_String_HardDisk", "Disco rigido"},
		{"Key_String_HardDiskDrive", "Unità logica disco rigido"},
		{"Key_String_LocalFileSystem", "File system locale"},
		{"Key_String_BackUpDisk", "Disco di backup"},
		{"Key_String_BackUpDiskDrive", "Unità logica disco di backup"},
		{"Key_String_MappedDrive", "Unità mappate"},
		{"Key_String_CDROM", "CDROM"},
		{"Key_String_CDROMDRIVE", "Unità logiche CD-ROM"},
		{"Key_String_Floppy", "<Floppy>"},
		{"Key_String_FloppyDisk", "Disco floppy"},
		{"Key_String_FloppyDrive", "Unità floppy"},
		{"Key_String_NTServices","Servizi di Windows NT"},
		{"Key_String_Registry", "Informazioni sul registro"},
		{"Key_String_RegMedia","Informazioni sul supporto"},
		{"Key_String_RegMonitor","Informazioni sul monitor"},
		{"Key_String_RegNetwork","Informazioni sulla rete"},
		{"Key_String_NTService","Servizio NT"},
		{"Key_String_RegAnyDevice","Dispositivi vari"},  
		{"Key_String_ComponentID","Inventario DMI"},  
		{"Key_String_OtherComponentID","Altri componenti DMI"}, 
		{"Key_String_Component","Componenti"},
		{"Key_String_Value","Valori"},
		{"Key_String_ConfFileName","Nome"},
		{"Key_String_ConfFileSize","Dimensioni"},
		{"Key_String_ConfFileDate","Data"},
		{"Key_String_Vendor","Produttore"},
		{"Key_String_Version","Versione"},
		{"Key_String_NotAvailable"," Non disponibile"}, 
		{"Key_String_NoObjectFound","Impossibile trovare informazioni"},
		{"Key_String_FileVersion","Versione del file"},
		{"Key_String_FileDescription","Descrizione"},
		{"Key_String_FileCopyRight","Copyright"}, 
		{"Key_String_FileLanguage","Lingua"},
		{"Key_String_AdapterAddress","Indirizzo dell'adattatore"},
    {"Key_String_IPAddress","Indirizzo IP"},
		{"Key_String_IPXAddress","Indirizzo IPX"},
    { "Key_String_DNSName","DNS"},
    {"Key_String_Variable","Variabile"},
    { "Key_String_Address","Indirizzo"},
		{"Key_String_Name","Nome"},
		{"Key_String_Status","Stato"},
		{"Key_String_Path","Percorso"},
		{"Key_String_OKButton","OK"}, 
		{"Key_String_CancelButton","Annulla"},
		{"Key_String_User","Utente"},
		{"Key_String_Password", "Parola d'ordine"}, 
		{"Key_String_HelpKey","Per visualizzare la Guida, premere F1"},
		{"Key_String_DatabaseProblem","Impossibile connettersi al server del database"},
		{"Key_String_InvalidUser","Nome utente o parola d'ordine non validi"},
		{"Key_String_TooManyConnections","Troppe connessioni al database"},
		{"Key_String_ConnectionTerminated","Connessione interrotta. Utilizzare File/Connetti per ristabilire la connessione al database"},
		{"Key_String_ScanTime","Ora della scansione:"},
		{"Key_String_FileMenu","File"},
		{"Key_String_PrintMenu","Stampa"},
		{"Key_String_ExitMenu", "Esci"},
		{"Key_String_EditMenu","Modifica"},
		{"Key_String_CopyMenu","Copia"},
		{"Key_String_SelectAllMenu","Seleziona tutto"},
		{"Key_String_DeselectAllMenu","Cancella tutto"},
		{"Key_String_ViewMenu","Visualizza"},
		{"Key_String_ConnectMenu","Connetti al database"},
		{"Key_String_RefreshMenu","Aggiorna schermo"},
		{"Key_String_HelpMenu","Guida"},
		{"Key_String_InvHelpMenu","Guida di Inventory"},
		{"Key_String_AboutInvHelpMenu","Informazioni su Inventario"},
		{"Key_String_Details","Dettagli"},
		{"Key_String_Tree","Albero"},
       {"Key_String_WS_NOT_STORED","L'inventario della workstation non è presente nel database"},
       {"Key_String_TITLE" ,"Inventario della workstation"},
       { "Key_Applictions_Found","Trovata/e {0} applicazione/i"}
  };
}
