/*
 * Supplies French display text for a remote-operator wizard and its related menus as a fixed table
 * of key/value pairs, served through the standard ResourceBundle machinery.
 * java.util.ResourceBundle.getBundle selects this class by its _fr suffix when the requested
 * locale is French, then calls getContents to build its lookup. Each entry is a two-element row:
 * the first element is the String key that callers pass to getString, and the second is the
 * translated text. The table is static and built once per class load, so every bundle instance
 * shares it.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents must be supplied. Key lookup, key
 * enumeration and parent fallback come from the library, so a key missing from this table is
 * sought in the bundle's parent chain before a MissingResourceException is thrown.
 */
public class RemoteOpResourceBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the pairs into its own
	 * map. A null key or value in any row makes that load fail with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, the same instance on every call, not a fresh
		// copy.
		return contents;
	}

	/**
	 * Keys must match those used by the other locale bundles, such as RemoteOpResourceBundle_ja,
	 * because callers ask for text by key alone. If a key appeared twice, the later row would
	 * replace the earlier one when the map is built. Values are stored verbatim, so characters
	 * like the ampersand in "Aj&outer..." or the leading space in " = Octroyer des droits" reach
	 * callers unchanged.
	 */
	private static final Object[][] contents = {

		//SNAPIN-COLLECTION STRINGS
		{ "Snapin-Collection-Name",  "Snap-in Acme Zenworks" },
		{ "Snapin-Collection-Description",  "Outils Zenworks." },
		{ "Snapin-Collection-Copyright",  "Copyright (c) 1997-1998 Acme Software,Inc. Tous droits réservés." },
		{ "Snapin-Collection-Vendor-Name",  "Acme Software, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000 USA" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne" },
		{ "Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100" },

		{ "Remote_Op_Wizard_Title", "Assistant Opérateur à distance" },
		{ "Remote_Management","Gestion à distance ZENworks" },
		{ "Manage_Remote_Operator", "&Gérer l'opérateur à distance..." },		
		{ "OK", "OK" },		
		{ "CANCEL", "Annuler" },		
		{ "ADD", "Aj&outer..." },		
		{ "REMOVE", "&Retirer" },		
		{ "REM_CTRL", "Contrôle à distance" },		
		{ "REM_VIEW", "Affichage à distance" },		
		{ "REM_EXEC", "Exécution à distance" },		
		{ "WAKE_UP", "Activation à distance" },		
		{ "FTP", "Transfert de fichiers" },		


		
		{ "Selection_Made", "Vos sélections :" },		
		{ "Affected_REM_OP", "Opérateurs à distance concernés :" },		
		{ "Removing_Rights", "Retrait de droits pour :" },		
		{ "Adding_Rights", "Octroi de droits pour :" },		
		{ "Managing_Workstation", "Gestion des droits de gestion à distance sur les postes de travail :" },		
		{ "Note_Key", "La durée de cette opération dépend du nombre de postes de travail que vous avez sélectionné et de leur emplacement dans l'arborescence." },		
		{ "Finish_Key", "Cliquez sur Terminer pour accepter les modifications." },		

		{ "FIRST_PAGE_TITLE","Sélectionnez le poste de travail dont vous souhaitez gérer les droits de gestion à distance" },		
		{ "FIRST_PAGE_HEADER","Sélectionner les postes de travail à gérer :" },		
		{ "CONTAINER_TEXT","Utiliser la propriété héritable pour modifier les droits au niveau du conteneur" },		
		
		{ "SECOND_PAGE_TITLE","Assigner ou retirer les droits de gestion à distance pour les postes de travail sélectionnés" },		
		{ "SECOND_PAGE_HEADER","Assigner ou retirer les droits de gestion à distance pour les postes de travail sélectionnés :" },		
		{ "SECOND_PAGE_HEADER_1","Opérations de gestion à distance" },		
		{ "SECOND_PAGE_HEADER_2","Légende" },		
		{ "REM_CTRL_CB","&Contrôle à distance" },		
		{ "REM_VIEW_CB","A&ffichage à distance" },		
		{ "REM_EXEC_CB","&Exécution à distance" },		
		{ "WAKE_UP_CB","Activation à distance" },		
		{ "FTP_CB","&Transfert de fichiers" },		
		{ "GIVE_RIGHTS"," = Octroyer des droits" },		
		{ "REMOVE_RIGHTS"," = Retirer des droits" },		
		{ "MAINTAIN_RIGHTS"," = Conserver les droits actuels" },		

		{ "THIRD_PAGE_TITLE","Sélectionner les opérateurs à distance dont les droits doivent être modifiés" },		
		{ "THIRD_PAGE_HEADER","Sélectionner les opérateurs à distance dont les droits doivent être modifiés :" },		
		{ "CONTAINER_CB_NAME","Propriété héritable du conteneur" },		
		{ "CONTAINER_CB_DESCRIPTION","Utiliser la propriété héritable pour modifier les droits au niveau du conteneur." },		
		{ "MAINTAIN_CURRENT_RIGHTS_NAME","droits non modifiés" },		
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","les droits n'ont pas été modifiés" },		
		{ "GIVE_RIGHTS_NAME","droits accordés" },		
		{ "GIVE_RIGHTS_DESCRIPTION","les droits ont été accordés" },		
		{ "REMOVE_RIGHTS_NAME","droits supprimés" },		
		{ "REMOVE_RIGHTS_DESCRIPTION","les droits ont été supprimés" },		


		{ "RemoteTaskManager_Menu","Gestionnaire de tâches à distance" },		
		{ "RemoteTaskManager_ToolTip","Gérer des tâches sur le poste de travail" },
		
		{ "Diagnostics_Menu","Diagnostics" },		
		
		{ "Actions_Menu","Opérations" },		
		
		{ "WorkStation_Menu","Informations sur le poste de travail" },		
		
		{ "Memory_Menu","Informations sur la mémoire" },		
		{ "Memmap_Menu","Carte mémoire" },		
		{ "Heap_Menu","Heap Walk" },		
		{ "GDIHeap_Menu","Heap Walk" },		
		
		{ "Network_Menu","Informations sur le réseau" },		
		
		{ "OpenFiles_Menu","Informations sur l'ouverture des fichiers" },		
		
		{ "NDS_Menu","Informations NDS" },		
		
		{ "Protocol_Menu","Informations de protocole" },		
		
		{ "Display_Menu","Informations sur l'affichage" },		
		
		{ "Driver_Menu","Pilotes" },		
		
		{ "Service_Menu","Services" },		
		
		{ "Printer_Menu","Imprimante" },		
		
		{ "Drive_Menu","Unités" },		
		
		{ "LocalDrive_Menu","Unités locales" },		
		
		{ "NetworkDrive_Menu","Unités réseau" },		
		
		{ "EventLog_Menu","Journal des événements" },		
		
		
		
	};//end of contents
	
}//end of class
