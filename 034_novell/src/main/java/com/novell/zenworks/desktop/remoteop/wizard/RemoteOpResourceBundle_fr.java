/*
 * Provides the French strings for the remote operator wizard, its rights legend and its diagnostic
 * menus. The _fr suffix on the class name is what lets ResourceBundle.getBundle choose it for a
 * French locale under the shared base name. ListResourceBundle pulls the pairs through getContents
 * the first time a key is requested, builds a lookup map from them, and serves every later
 * getString or getObject call from that map. Keys this table lacks go on to a parent bundle when
 * one is chained, and fail with MissingResourceException when none supplies them.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Stateless apart from the static table; getBundle caches the instance it creates, so callers
 * asking for the same locale normally share one.
 */
public class RemoteOpResourceBundle_fr extends ListResourceBundle {
	/**
	 * Implements the single abstract method of ListResourceBundle; the framework calls it while
	 * loading and rejects rows whose key is not a String or whose key or value is null.
	 */
	public Object[][] getContents() {
		// Returns the shared array itself on every call, not a copy; once the parent has built its
		// map, edits to this array no longer reach lookups.
		return contents;
	}
	
	/**
	 * Keys are case-sensitive and must match exactly what callers pass to getString. Here
	 * Remote_Op_Wizard_Title sits before the menu comment rather than after it; position is
	 * irrelevant since the rows end up in a map, where a repeated key would keep only its last
	 * value. Values with '&' or a leading " = " are returned verbatim, and OK maps to text
	 * identical to its key.
	 */
	private static final Object[][] contents = 
	{
		{"Snapin-Collection-Name",                "Snap-in Examplesoft Zenworks"},
		{"Snapin-Collection-Description",         "Outils Zenworks."},
		{"Snapin-Collection-Copyright",           "Copyright (c) 1997-1998 Examplesoft Ltd. Tous droits réservés."},
		{"Snapin-Collection-Vendor-Name",         "Examplesoft Ltd."},
		{"Snapin-Collection-Vendor-Address",      "100 Example Street, Exampletown, EX  00000-0000 USA"},
		{"Snapin-Collection-Vendor-Support-URL",  "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
		{"Remote_Op_Wizard_Title", "Assistant Opérateur à distance"},

		//menu's
    {"Configure_DB","&Gérer l'opérateur à distance..."},
    {"OK","OK"},
    {"CANCEL","Annuler"},
    {"ADD","Aj&outer..."},
    {"REMOVE","&Retirer"},

    //trustees
    {"REM_CTRL","Contrôle à distance"},
    {"REM_VIEW","Affichage à distance"},
    {"REM_EXEC","Exécution à distance"},
    {"WAKE_UP","Activation à distance"},
    {"FTP","Transfert de fichier"},

    {"Selection_Made","Vos sélections :"},
		{"Affected_REM_OP","Opérateurs à distance concernés :"},
    {"Removing_Rights","Retrait de droits pour :"},
    {"Adding_Rights","Octroi de droits pour :"},
    {"Managing_Workstation","Contrôle des droits de gestion à distance sur les postes de travail :"},
    {"Note_Key","La durée de cette opération dépend du nombre de postes de travail que vous avez sélectionné et de leur emplacement dans l'arborescence."},
		{"Finish_Key","Cliquez sur Terminer pour accepter les modifications."},

    //section strings
    {"FIRST_PAGE_TITLE","Sélectionnez le poste de travail dont vous souhaitez gérer les droits Gestion à distance"},
    {"FIRST_PAGE_HEADER","Sélectionnez les postes de travail à gérer :"},
    {"CONTAINER_TEXT","Utilisez la propriété héritable pour les conteneurs au lieu de rechercher la sous-arborescence pour les objets Poste de travail."},
    {"SECOND_PAGE_TITLE","Assigner ou retirer des droits de gestion à distance pour les postes de travail sélectionnés."},
    {"SECOND_PAGE_HEADER","Opérations de gestion à distance"},
    {"SECOND_PAGE_HEADER_2","Légende"},
    {"REM_CTRL_CB","&Contrôle à distance"},
    {"REM_VIEW_CB","A&ffichage à distance"},
    {"REM_EXEC_CB","&Exécution à distance"},
    {"WAKE_UP_CB","Activation à distance"},
		{"FTP_CB","&Transfert de fichier"},
		{"GIVE_RIGHTS", " = Octroyer des droits"},
		{"REMOVE_RIGHTS", " = Retirer des droits"},
		{"MAINTAIN_RIGHTS", " = Conserver les droits actuels"},
    {"THIRD_PAGE_TITLE","Sélectionnez les opérateurs à distance concernés par les modifications de droits."},
    {"THIRD_PAGE_HEADER","Sélectionnez les opérateurs à distance à affecter :"},
    //container section strings
    {"CONTAINER_CB_NAME","Propriété héritable du conteneur"},
    {"CONTAINER_CB_DESCRIPTION","Utilisez la propriété héritable pour les conteneurs au lieu de rechercher la sous-arborescence pour les objets Poste de travail."},
    {"MAINTAIN_CURRENT_RIGHTS_NAME","droits non modifiés"},
    {"MAINTAIN_CURRENT_RIGHTS_DESCRIPTION","les droits n'ont pas été modifiés"},
    {"GIVE_RIGHTS_NAME","droits accordés"},
    {"GIVE_RIGHTS_DESCRIPTION","les droits ont été accordés"},
    {"REMOVE_RIGHTS_NAME","droits supprimés"},
    {"REMOVE_RIGHTS_DESCRIPTION","les droits ont été supprimés"},
		
		//menu names
    {"RemoteTaskManager_Menu","Gestionnaire de tâches à distance"},
    {"RemoteTaskManager_ToolTip","Gérer des tâches sur le poste de travail"},
    {"Diagnostics_Menu","Diagnostics"},
    {"Actions_Menu","Opérations"},
    {"WorkStation_Menu","Informations sur le poste de travail"},
    {"Memory_Menu","Informations sur la mémoire"},
    {"Memmap_Menu","Carte mémoire"},
    {"Heap_Menu","Heap Walk"},
    {"GDIHeap_Menu","Heap Walk"},
    {"Network_Menu","Informations sur le réseau"},
    {"OpenFiles_Menu","Informations sur l'ouverture des fichiers"},
    {"NDS_Menu","Informations NDS"},
    {"Protocol_Menu","Informations de protocole"},
    {"Display_Menu","Informations sur l'affichage"},
    {"Driver_Menu","Pilotes"},
    {"Service_Menu","Services"},
    {"Printer_Menu","Imprimante"},
    {"Drive_Menu","Unités"},
    {"LocalDrive_Menu","Unités locales"},
    {"NetworkDrive_Menu","Unités réseau"},
    {"EventLog_Menu","Journal des événements"}};
}
