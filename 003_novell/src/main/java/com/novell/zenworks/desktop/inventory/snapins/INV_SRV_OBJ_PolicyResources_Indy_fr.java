/*
 * Supplies French text for the inventory server object's property pages as a ListResourceBundle,
 * so ResourceBundle lookups for a French locale under the same base name without the _fr suffix
 * resolve here. Private sentence constants and a newline are defined first, then reused to build
 * the key/value table, where the ERROR keys from ERROR00 to ERROR88 point either at one sentence
 * or at several joined by line breaks. getContents hands that table to the ListResourceBundle
 * machinery, which turns it into a lookup map on first use.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 The French Localization file for the Inventory Server Object Property Page
*/

public class INV_SRV_OBJ_PolicyResources_Indy_fr extends ListResourceBundle
{
	/**
	 * Because this is a compile-time constant, its text is copied into each table entry that names
	 * it, so editing it here changes the rejection text of every ERROR key that uses it at once.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED = "Ce changement de rôle n'est pas autorisé. Consultez la documentation en ligne sur les rôles autorisés.";

	/**
	 * Used both alone and as the first line of combined messages; for example ERROR04 is this
	 * sentence, a line break, then the CONFIGURE_ROOL_UP_POLICY sentence.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Configurer la règle d'inventaire pour que les machines attachées soient analysées.";

	private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigurer la règle d'inventaire pour que les machines attachées soient analysées.";

	/**
	 * ERROR02, ERROR12, ERROR15, ERROR82, ERROR85 and ERROR86 each show this sentence directly
	 * above the REMOVE_DB_POLICY sentence, while ERROR05 places it in the middle of three lines.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = "Spécifiez le serveur cible suivant dans la règle de transfert en amont de ce serveur.";

	/**
	 * The order of operands in a concatenation sets the display order: ERROR24 shows this sentence
	 * above the CONFIGURE_INVENTORY_POLICY one, whereas ERROR21 shows it second, after that
	 * sentence.
	 */
	private static final String CONFIGURE_DB_POLICY = "Configurer la règle d'emplacement de la base de données pour le serveur.";

	/**
	 * ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81 all map to this
	 * sentence.
	 */
	private static final String ALLOWED = "Ce changement de rôle ne nécessite aucune modification de règle.";

	/**
	 * Whenever this sentence is combined with others, it comes last; ERROR32, ERROR42, ERROR45,
	 * ERROR72, ERROR75 and ERROR76 use it alone.
	 */
	private static final String REMOVE_DB_POLICY = "Supprimer la règle d'emplacement de la base de données associée à ce serveur.";
	
	private static final String REMOVE_INVENTORY_POLICY = "Supprimer la règle d'inventaire associée à ce serveur.";

	/**
	 * Appears alone for ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78, first in ERROR20,
	 * and last in ERROR21, ERROR31, ERROR50, ERROR51 and ERROR60.
	 */
	private static final String REMOVE_ROLL_UP_POLICY = "Supprimer la règle de transfert en amont associée à ce serveur.";

	/**
	 * A literal line feed joins sentences inside one stored value, so ERROR05 comes back as a
	 * single string holding three sentences with two line feeds between them.
	 */
	private static final String NEW_LINE = "\n";

    /**
     * ListResourceBundle reads each row as a key followed by its value, and each key must appear
     * only once. A null key or value makes the lookup map construction throw NullPointerException.
     * Values are returned exactly as stored, including the ampersands inside labels and the line
     * feed inside DELETION_MESSAGE. A key not listed here falls through to a parent bundle if one
     * is set; otherwise getString throws MissingResourceException.
     */
    private static final Object[][] m_contents = 
	{
		// LOCALIZE THE TEXT IN THE FOLLOWING SECTION
		{"Key_Str_HelpSet", "novellzeninven"},
               	{"Key_Str_HelpFile", "invserverobject_property" },
		{"INV_SRV_ROLE_TITLE", "Rôle du serveur d'inventaire"},
		{"INV_SRV_ROLE_LBL", "Rô&le du serveur d'inventaire"},
		{"TIME_LBL", "&Supprimer les données d'analyse antérieures à"},
		{"SCAN_DIR_TITLE", "Chemin du répertoire d'analyse"},
		{"SCAN_DIR_LBL", "Chemin du répertoire d'a&nalyse"},
		{"FULL_SCAN_TITLE", "Configuration de l'analyse complète"},
		{"FULL_SCAN_CHK1", "Activ&er l'analyse des machines"},
		{"FULL_SCAN_CHK2", "Démarrer l'analyse &complète"},
		{"INV_SRV_OBJ_MSG_TITLE", "Objet Service d'inventaire"},
		{"POLICY_LINK_DELETE", "&Supprimer"},
		{"POLICY_MAIN_LBL", "Remplacer les liens en amont par la règle de transfert en amont" },
		{"POLICY_MAIN_TITLE", "Configuration de lien de règle" },
		{"DELETION_MESSAGE", "TOUS les liens SÉLECTIONNÉS seront SUPPRIMÉS\nÊtes-vous sûr ?" },
		{"DELETION_TITLE","Confirmer la suppression"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Heure"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "Pa&rcourir"},
		{"ERROR1", "Impossible de mettre à jour les droits pour le répertoire SCANDIR."},
		{"ERROR2", "Impossible de changer le nom du serveur pour le chemin du répertoire d'analyse. Le chemin du répertoire d'analyse ne sera pas modifié."},
		{"ERROR4", "Impossible de mettre à jour les attributs NDS pour l'objet Service d'inventaire."},
		{"ERROR5", "Le chemin du répertoire spécifié n'existe pas. Modifiez-le ou créez le répertoire spécifié."},
		{"ERROR6", "Le changement de rôle spécifié n'est pas autorisé. Choisissez un rôle valide."},
		{"ERROR7", "Des règles d'inventaire sont associées à cet objet Service d'inventaire. Associez les règles d'inventaire à un autre objet de ce type."},
		{"ERROR8", "Impossible de supprimer le répertoire partagé existant. Loguez-vous en tant qu'administrateur."},
		{"ERROR9", "Le chemin du répertoire d'analyse spécifié n'existe pas. Modifiez-le ou créez le répertoire spécifié."},
		{"ERROR101", "Droits insuffisants. Le chemin du répertoire d'analyse n'a pas été modifié."},
		{"ERROR111", "Impossible de lire le répertoire partagé existant. Le chemin du répertoire d'analyse n'a pas été modifié. Loguez-vous en tant qu'administrateur."},
		{"ERROR1111", "Impossible de modifier le chemin du répertoire d'analyse. Sélectionnez le nom du volume de grappe"},
		{"WARNING4", "Impossible de modifier le chemin du répertoire pour l'analyse sur les postes de travail Windows 95/Windows 98. Modifiez l'emplacement à partir d'une console Windows NT/Windows 2000."},

		{"POLICY_MENU_NAME","Propriétés de l'objet Service d'inventaire"},
		{"POLICY_SNAPIN_NAME","Snap-in de la règle de l'objet Service d'inventaire"},
		{"POLICY_SNAPIN_DESCR","Description du snap-in de la règle de l'objet Service d'inventaire"},        
		{"POLICY_TAB_NAME","Objet Service d'inventaire"},
		{"POLICY_LINK_TAB_NAME","Liens de règles"},
		{"POLICY_LINK_MENU_NAME","Suppression d'un lien de règle"},
		{"POLICY_LINK_SNAPIN_NAME","Snap-in de lien de règle d'objet Service d'inventaire"},
		{"POLICY_LINK_SNAPIN_DESCR","Description du snap-in de lien de règle d'objet Service d'inventaire"},        
		{"SCH_MENU_NAME","Planification de la synchronisation du service d'inventaire"},
		{"SCH_SNAPIN_NAME","Snap-in de planification de la synchronisation du service d'inventaire"},
		{"SCH_SNAPIN_DESCR","Description du snap-in de planification de la synchronisation du service d'inventaire"},
        	{"DATABASE_CHK_STRING", "Base de &données connectée"},


        	{"WORKSTATION_CHK_STRING", "Machines a&ttachées"},

		{"ERROR00",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR01",CONFIGURE_INVENTORY_POLICY},
		{"ERROR02",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR03",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR04",CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_ROOL_UP_POLICY},
		{"ERROR05",CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR06",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR07",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR08",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR10",ALLOWED},

		{"ERROR11",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR12",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR13",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR14",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR15",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR16",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR17",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR18",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR20",REMOVE_ROLL_UP_POLICY+NEW_LINE+CONFIGURE_DB_POLICY},
		{"ERROR21",CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},		
		{"ERROR22",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR23",CONFIGURE_DB_POLICY},
		{"ERROR24",CONFIGURE_DB_POLICY+NEW_LINE+CONFIGURE_INVENTORY_POLICY},
		{"ERROR25",CONFIGURE_INVENTORY_POLICY},		
		{"ERROR26",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR27",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR28",ROLL_CHANGE_NOT_ALLOWED},		
		{"ERROR30",REMOVE_ROLL_UP_POLICY},	
		{"ERROR31",CONFIGURE_INVENTORY_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},		
		{"ERROR32",REMOVE_DB_POLICY},		
		{"ERROR33",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR34",CONFIGURE_INVENTORY_POLICY},
		{"ERROR35",CONFIGURE_INVENTORY_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR36",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR37",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR38",ROLL_CHANGE_NOT_ALLOWED},		

		{"ERROR40",REMOVE_ROLL_UP_POLICY},
		{"ERROR41",REMOVE_ROLL_UP_POLICY},
		{"ERROR42",REMOVE_DB_POLICY},
		{"ERROR43",RECONFIGURE_INVENTORY_POLICY},
		{"ERROR44",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR45",REMOVE_DB_POLICY},
		{"ERROR46",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR47",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR48",ROLL_CHANGE_NOT_ALLOWED},		

		{"ERROR50",CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR51",CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR52",RECONFIGURE_INVENTORY_POLICY},		
		{"ERROR53",CONFIGURE_DB_POLICY},			
		{"ERROR54",CONFIGURE_DB_POLICY},			
		{"ERROR55",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR56",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR57",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR58",ROLL_CHANGE_NOT_ALLOWED},	


		{"ERROR60",CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR61",CONFIGURE_DB_POLICY},
		{"ERROR62",ALLOWED},
		{"ERROR63",CONFIGURE_DB_POLICY},
		{"ERROR64",CONFIGURE_DB_POLICY},
		{"ERROR65",ALLOWED},
		{"ERROR66",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67",CONFIGURE_DB_POLICY},
		{"ERROR68",ALLOWED},

		{"ERROR70",REMOVE_ROLL_UP_POLICY},
		{"ERROR71",REMOVE_ROLL_UP_POLICY},
		{"ERROR72",REMOVE_DB_POLICY},
		{"ERROR73",ALLOWED},
		{"ERROR74",ALLOWED},
		{"ERROR75",REMOVE_DB_POLICY},
		{"ERROR76",REMOVE_DB_POLICY},
		{"ERROR77",ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78",REMOVE_ROLL_UP_POLICY},

		{"ERROR80",ALLOWED},
		{"ERROR81",ALLOWED},
		{"ERROR82",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR83",CONFIGURE_ROOL_UP_POLICY+NEW_LINE},
		{"ERROR84",CONFIGURE_ROOL_UP_POLICY},
		{"ERROR85",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR86",CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR87",CONFIGURE_ROOL_UP_POLICY},		
		{"ERROR88",ROLL_CHANGE_NOT_ALLOWED},
	};

	/**
	 * method getContents
	 * returns the table of localized strings
	 * @return		Object [ ] [ ]
	 */
	//=========================================================================
	protected Object [ ] [ ] getContents()
	//=========================================================================
	{
		// Returns the same static array on every call rather than a new one. ListResourceBundle
		// calls this when it is first asked for a key and keeps the map it builds, so the table is
		// read only once for each bundle instance.
		return m_contents;
	}
}
