/*
 * Supplies French display text for the remote operator wizard pages, its buttons and check boxes,
 * and the remote management diagnostics menus, held as fixed key and value pairs. The only state
 * is one static table, shared by every instance. ResourceBundle.getBundle selects this class
 * through its "_fr" suffix when a French locale is requested. The base class then reads the table
 * through getContents to answer lookups such as getString("CANCEL"), which gives "Annuler". A key
 * missing here is looked up in the parent bundle instead, so the keys must match those of the
 * other language tables.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * French resource strings for the remote operator wizard and the remote management menus
 */
public class RemoteOpResourceBundle_fr extends ListResourceBundle 
{
   /**
    * ListResourceBundle calls this itself on the first lookup, copies the pairs into a hash map
    * and answers every later lookup from that map, so wizard code normally reaches these strings
    * through getString or getObject rather than through this method.
    */
   public Object[][] getContents() 
   {
      // Returns the shared static table itself, not a fresh array per call. Because contents is
      // static and is set up when the class is initialized, it is already filled here even though
      // it is declared further down.
      return contents; 
   }

   /**
    * Each row holds the key first and the French text second, and keys match exactly, case
    * included. The base class throws NullPointerException on a null key or value while building
    * its map, and a repeated key keeps the later row. The compiler turns Unicode escapes into
    * characters, so the value for REM_VIEW reads "Vue à distance" whatever encoding the source is
    * saved in. Pieces joined with + form one constant at compile time, which is why each piece
    * ends in a space: "choisi d'accorder " + "ou de retirer" gives "choisi d'accorder ou de
    * retirer".
    */
   private static final Object[][] contents = 
   {
      { "Snapin-Collection-Name", "Snap-in Example Vendor Zenworks" },
      { "Snapin-Collection-Description", "Outils Zenworks." },
      { "Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc. Tous droits r\u00e9serv\u00e9s." },
      { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
      { "Snapin-Collection-Vendor-Address", "1 Example Road, Example City, EX  00000-0000 USA" },
      { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
      { "Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100" },

      { "Remote_Op_Wizard_Title",	"Assistant Op\u00e9rateur \u00e0 distance" },
      { "Configure_DB",			"Gestion de l'op\u00e9rateur \u00e0 distance..." },
      { "OK",				"OK" },
      { "CANCEL",			"Annuler" },
      { "ADD",				"Aj&outer..." },
      { "REMOVE",			"S&upprimer" },
      { "REM_CTRL",			"Contr\u00F4le \u00e0 distance" },
      { "REM_VIEW",			"Vue \u00e0 distance" },
      { "REM_EXEC",			"Ex\u00e9cution \u00e0 distance" },
      { "WAKE_UP",			"Activation \u00e0 distance" },
      { "FTP",				"Transfert de fichier" },

      { "Selection_Made", 		"Vous avez effectu\u00e9 les s\u00e9lections suivantes :" },
      { "Affected_REM_OP", 		"Op\u00e9rateurs \u00e0 distance concern\u00e9s :" },
      { "Removing_Rights", 		"Retrait de droits pour :" },
      { "Adding_Rights", 		"Octroi de droits pour :" },
      { "Managing_Workstation", 	"Contr\u00F4le des droits de gestion \u00e0 distance sur les postes de travail :" },
      { "Note_Key", 			"Remarque : en fonction du nombre de postes de travail auxquels vous avez choisi d'accorder " +
                                        "ou de retirer des droits, et selon leur emplacement dans l'arborescence, " +
			                "cette op\u00e9ration peut durer relativement longtemps." },
      { "Finish_Key", 			"Cliquez sur Terminer pour apporter les modifications ci-dessus." },

      { "FIRST_PAGE_TITLE",		"S\u00e9lectionnez le poste de travail dont vous souhaitez g\u00e9rer les droits Gestion \u00e0 distance" },
      { "FIRST_PAGE_HEADER",	        "Postes de tra&vail \u00e0 g\u00e9rer :" },
      { "CONTAINER_TEXT",               "Pour les conteneurs, utilisez la propri\u00e9t\u00e9 h\u00e9ritable plut\u00f4t que de rechercher " +
                                        "dans la sous-arborescence des objets Poste de travail" },

      { "SECOND_PAGE_TITLE",		"Quels droits Gestion \u00e0 distance voulez-vous accorder ou retirer aux postes de travail s\u00e9lectionn\u00e9s" },
      { "SECOND_PAGE_HEADER",     	"Op\u00e9rations de gestion \u00e0 distance" },
      { "REM_CTRL_CB",              	"&Contr\u00F4le \u00e0 distance" },
      { "REM_VIEW_CB",              	"&Vue \u00e0 distance" },
      { "REM_EXEC_CB",              	"&Ex\u00e9cution \u00e0 distance" },
      { "WAKE_UP_CB",			"Activation \u00e0 distance" },
      { "FTP_CB",              		"&Transfert de fichier" },
      { "GIVE_RIGHTS",              	"= Octroyer des droits" },
      { "REMOVE_RIGHTS",              	"= Retirer des droits" },
      { "MAINTAIN_RIGHTS",              "= Conserver les droits " },

      { "THIRD_PAGE_TITLE",		"S\u00e9lectionnez les op\u00e9rateurs \u00e0 distance concern\u00e9s par les modifications de droits." },
      { "THIRD_PAGE_HEADER",		"Op\u00e9rateurs \u00e0 distance concern\u00e9s :" },

      { "RemoteTaskManager_Menu",	"Gestionnaire de t\u00e2ches \u00e0 distance" },
      { "RemoteTaskManager_ToolTip",	"G\u00e9rer des t\u00e2ches sur le poste de travail" },
      { "Diagnostics_Menu", 		"Diagnostics" },
      { "Actions_Menu", 		"Op\u00e9rations" }, 
      { "WorkStation_Menu", 		"Informations sur le poste de travail" },
      { "Memory_Menu", 			"Informations sur la m\u00e9moire" },
      { "Memmap_Menu", 			"Carte m\u00e9moire" },
      { "Heap_Menu", 			"Heap Walk" },
      { "GDIHeap_Menu", 		"Heap Walk" },
      { "Network_Menu", 		"Informations sur le r\u00e9seau" },
      { "OpenFiles_Menu", 		"Informations sur l'ouverture des fichiers" },
      { "NDS_Menu", 			"Informations NDS" },
      { "Protocol_Menu", 		"Informations de protocole" },
      { "Display_Menu", 		"Afficher les informations" },
      { "Driver_Menu", 			"Pilotes" },
      { "Service_Menu", 		"Services" },
      { "Printer_Menu", 		"Imprimante" },
      { "Drive_Menu", 			"Unit\u00e9s" },
      { "LocalDrive_Menu", 		"Unit\u00e9s locales" },
      { "NetworkDrive_Menu", 		"Unit\u00e9s r\u00e9seau" },
      { "EventLog_Menu", 		"Journal des \u00e9v\u00e9nements" },

   };
}
