/*
 * Gives Italian text for the same wizard and menu keys, so a lookup with an Italian locale
 * returns, for example, "Annulla" for "CANCEL" and "Gestione operatore remoto..." for
 * "Configure_DB". ResourceBundle.getBundle finds the class through its "_it" suffix. The class
 * holds no data except one static table, which the base class reads through getContents. Any key
 * left out of the table is served by the parent bundle, so the key column has to stay in step with
 * the other language tables.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Italian resource strings for the remote operator wizard and the remote management menus
 */ 
public class RemoteOpResourceBundle_it extends ListResourceBundle
{
   /**
    * Invoked by ListResourceBundle rather than by the wizard. On the first lookup the base class
    * turns the returned rows into a hash map, and from then on it uses only that map.
    */
   public Object[][] getContents() 
   {
      // No copy is made, so every call yields the one static array. The array is never null here,
      // because static fields are initialized before any instance method can run, regardless of
      // declaration order.
      return contents; 
   }

   /**
    * Rows pair a key with its Italian value. Ampersands inside values such as "&Aggiungi..." and
    * "Visuali&zzazione remota" are part of the stored text and come back from a lookup unchanged.
    * Accented letters use Unicode escapes, which the compiler converts, so the value for
    * Drive_Menu is "Unità" in any source encoding. The + between literals inside one row is folded
    * at compile time into a single string, so trailing spaces separate the pieces: "invece di
    * ricercare " + "oggetti Workstation" becomes "invece di ricercare oggetti Workstation".
    */
   private static final Object[][] contents = {
      { "Snapin-Collection-Name", 		"Snap-in di Example Vendor ZENworks" },
      { "Snapin-Collection-Description", 	"Strumenti di ZENworks." },
      { "Snapin-Collection-Copyright", 		"CoPyRiGhT=(c) 1998 Example Vendor, Inc. Tutti i diritti riservati." },
      { "Snapin-Collection-Vendor-Name", 	"Example Vendor, Inc." },
      { "Snapin-Collection-Vendor-Address", 	"1 Example Road, Example City, EX 00000-0000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
      { "Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100" },

      { "Remote_Op_Wizard_Title",      "Procedura guidata dell'operatore remoto" },
      { "Configure_DB",                "Gestione operatore remoto..." },
      { "OK",			       "OK" },
      { "CANCEL",		       "Annulla" },
      { "ADD",			       "&Aggiungi..." },
      { "REMOVE",		       "&Rimuovi" },
      { "REM_CTRL",		       "Controllo remoto" },
      { "REM_VIEW",		       "Visualizzazione remota" },
      { "REM_EXEC",		       "Esecuzione remota" },
      { "WAKE_UP",		       "Attivazione remota" },
      { "FTP",			       "Trasferimento file" },

      { "Selection_Made", 	      "Di seguito sono elencate le selezioni effettuate:" },
      { "Affected_REM_OP", 	      "Operatori remoti influenzati:" },
      { "Removing_Rights", 	      "Rimozione dei diritti per:" },
      { "Adding_Rights", 	      "Concessione dei diritti a:" },
      { "Managing_Workstation",       "Gestione dei diritti di gestione remota per le workstation:" },
      { "Note_Key", 		      "Nota: l'operazione richiesta potrebbe richiedere alcuni istanti a seconda del numero " +
  			              "e della posizione nell'albero delle workstation selezionate a cui concedere o rimuovere i diritti." },
      { "Finish_Key", 		      "Premere Fine per apportare le modifiche sopra visualizzate." },

      { "FIRST_PAGE_TITLE",		"Selezionare la workstation di cui gestire i diritti di Gestione remota" },
      { "FIRST_PAGE_HEADER",		"&Workstation da gestire:" },
      { "CONTAINER_TEXT",               "Per i container utilizzare la propriet\u00e0 ereditabile invece di ricercare " +
                                        "oggetti Workstation nel sottoalbero." },

      { "SECOND_PAGE_TITLE",		"Quali diritti di Gestione remota si desidera concedere o rimuovere sulla workstation selezionata?" },
      { "SECOND_PAGE_HEADER", 		"Operazioni di gestione remota" },
      { "REM_CTRL_CB",                 "&Controllo remoto" },
      { "REM_VIEW_CB",                 "Visuali&zzazione remota" },
      { "REM_EXEC_CB",                 "&Esecuzione remota" },
      { "WAKE_UP_CB",		       "Attivazione remota" },
      { "FTP_CB",                      "&Trasferimento file" },
      { "GIVE_RIGHTS",                 "= Concede diritti" },
      { "REMOVE_RIGHTS",               "= Rimuove diritti" },
      { "MAINTAIN_RIGHTS",             "= Mantiene attuale" },

      { "THIRD_PAGE_TITLE",	       "Selezionare gli operatori remoti che si desidera siano influenzati dai diritti modificati." },
      { "THIRD_PAGE_HEADER",	       "Operatori remoti influenzati:" },

      { "RemoteTaskManager_Menu",	      "Gestione delle applicazioni remota" }, 
      { "RemoteTaskManager_ToolTip",	      "Gestione delle applicazioni per la workstation" }, 
      { "Diagnostics_Menu", 		      "Diagnostici" },
      { "Actions_Menu", 		      "Azioni" },
      { "WorkStation_Menu", 		      "Informazioni sulla workstation" },
      { "Memory_Menu", 			      "Informazioni sulla memoria" },
      { "Memmap_Menu", 			      "Mappa di memoria" },
      { "Heap_Menu", 			      "Heap Walk" },
      { "GDIHeap_Menu", 		      "Heap Walk" },
      { "Network_Menu", 		      "Informazioni sulla rete" },
      { "OpenFiles_Menu", 		      "Informazioni sui file aperti" },
      { "NDS_Menu", 			      "Informazioni su NDS" },
      { "Protocol_Menu", 		      "Informazioni sul protocollo" },
      { "Display_Menu", 		      "Informazioni sullo schermo" },
      { "Driver_Menu", 			      "Driver" },
      { "Service_Menu", 		      "Servizi" },
      { "Printer_Menu", 		      "Stampante" },
      { "Drive_Menu", 			      "Unit\u00e0" },
      { "LocalDrive_Menu", 		      "Unit\u00e0 locali" },
      { "NetworkDrive_Menu", 		      "Unit\u00e0 di rete" },
      { "EventLog_Menu", 		      "Log degli eventi" },

   };
}
