/*
 * Supplies the French strings for the inventory service object's property pages as a
 * ListResourceBundle, which looks each one up by its string key. The first part of the table holds
 * single labels and messages. The numbered ERRORnn role table is built from a small set of shared
 * sentences joined by NEW_LINE, so one entry can list several required policy steps, one per line.
 * A key not found here is looked up in the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the standard ResourceBundle naming for the French locale, so
 * ResourceBundle.getBundle picks this class when asked for the base name with a French locale. The
 * class must stay public with a public no-argument constructor, here the implicit one, because
 * getBundle creates it by reflection.
 */
public class INV_SRV_OBJ_PolicyResources_fr extends ListResourceBundle
{
	
	/**
	 * Text of every role-table key whose two digits are equal (ERROR00, ERROR11 through ERROR88),
	 * and of many other entries. Editing this one constant changes all of them at once.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED = "Ce changement de rôle n'est pas autorisé. Reportez-vous à la documentation en ligne pour prendre connaissance des rôles autorisés."; 
	/**
	 * This sentence and the ones below are never looked up on their own. They are only combined
	 * into the ERRORnn values of the role table, so a wording change here reaches every entry that
	 * uses the sentence.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = 
		"Configurez la règle d'inventaire de poste de travail de façon à ce que les postes de travail connectés soient analysés. ";
	/**
	 * Used alone or as the first line in several entries, for example ERROR03, ERROR13, ERROR84
	 * and ERROR87, and followed by REMOVE_DB_POLICY in ERROR02, ERROR82, ERROR85 and ERROR86.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = 
		"Indiquez le serveur de destination suivant pour le transfert en amont des données dans la règle de transfert en amont de ce serveur.";
	/**
	 * Paired with FORCE_FULL_SCANS_INDIRECT or FORCE_FULL_SCANS_DIRECT_INDIRECT in most of its
	 * entries, but it stands alone in ERROR67.
	 */
	private static final String CONFIGURE_DB_POLICY = 
		"Configurez la règle d'emplacement de base de données pour le serveur.";
	/**
	 * Used only for ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81, where the role table
	 * calls for no policy change.
	 */
	private static final String ALLOWED = 
		"Ce changement de rôle ne requiert aucune modification de règle.";
	/**
	 * Three full-scan variants follow. DIRECT covers workstations of this server, INDIRECT covers
	 * those of the lower-level server, and DIRECT_INDIRECT covers both. Each entry uses at most
	 * one of them, as its last line.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT = 
		"Activez l'analyse complète pour tous les postes de travail associés à ce serveur.";
	private static final String FORCE_FULL_SCANS_INDIRECT = 
		"Activez l'analyse complète pour tous les postes de travail associés au serveur de niveau inférieur.";
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = 
	"Activez l'analyse complète pour tous les postes de travail directement associés à ce serveur ou pour les postes de travail associés au serveur de niveau inférieur et dont les données sont transférées en amont vers ce serveur.";
	/**
	 * Used alone in entries such as ERROR32, ERROR45, ERROR72 and ERROR75 through ERROR78, and
	 * otherwise followed by a full-scan line.
	 */
	private static final String REMOVE_DB_POLICY = 
		"Supprimez la règle d'emplacement de base de données associée à ce serveur.";
	private static final String REMOVE_INVENTORY_POLICY = 
		"Supprimez la règle d'inventaire de poste de travail associée à ce serveur.";
	/**
	 * Used alone in ERROR30, ERROR40, ERROR41, ERROR70 and ERROR71, and combined with a database
	 * or inventory step elsewhere.
	 */
	private static final String REMOVE_ROLL_UP_POLICY = 
		"Supprimez la règle de transfert en amont associée à ce serveur.";
	/**
	 * Separates the steps of one message. All operands are compile-time constant strings, so each
	 * concatenation in the table is folded into a single literal when compiled.
	 */
	private static final String NEW_LINE = "\n";
	
	/**
	 * Key/value pairs handed to ResourceBundle. Keys must be exact and distinct: ERROR1, ERROR01
	 * and ERROR101 are three separate entries, as are ERROR4 and ERROR04. The role table has 81
	 * keys whose tens and units digits each run from 0 to 8, with no 9. For example, ERROR24
	 * yields three lines: CONFIGURE_DB_POLICY, then CONFIGURE_INVENTORY_POLICY, then
	 * FORCE_FULL_SCANS_DIRECT_INDIRECT.
	 */
	private static final Object[][] m_contents =
	{
		//online help
		{"Key_Str_HelpSet","novellzeninven"},
		{"Key_Str_HelpFile","invserverobject_property"},
		
		// localize the following strings...
		{"INV_SRV_ROLE_TITLE", "Rôle serveur d'inventaire"},
		{"INV_SRV_ROLE_LBL", "Rôle serveur d'inventaire"},
		{"TIME_LBL", "Ignorer l'heure d'analyse des données"},
		{"SCAN_DIR_TITLE", "Analyser le chemin du répertoire"},
		{"SCAN_DIR_LBL", "Analyser le chemin du répertoire"},
		{"FULL_SCAN_TITLE", "Configuration de l'analyse complète"},
		{"FULL_SCAN_CHK1", "Activer l'analyse des postes de travail"},
		{"FULL_SCAN_CHK2", "Démarrer l'analyse complète"},
		{"INV_SRV_OBJ_MSG_TITLE", "Objet Service d'inventaire"},
		{"ERROR1", "Impossible de mettre à jour les droits pour le répertoire SCANDIR."},
		{"ERROR2", "Impossible de modifier le nom du serveur pour le chemin du répertoire pour l'analyse. Ce chemin ne sera pas modifié."},
		{"ERROR4", "Impossible de mettre à jour les attributs NDS pour l'objet Service d'inventaire."},
		{"ERROR5", "Le chemin du répertoire indiqué n'existe pas. Modifiez-le ou créez le répertoire spécifié."},
		{"ERROR6", "Le changement de rôle spécifié n'est pas autorisé. Choisissez un rôle valide."},
		{"ERROR7", "Des règles d'inventaire sont associées à cet objet Service d'inventaire. Associez les règles d'inventaire à un autre objet de ce type."},
		{"ERROR8", "Impossible de retirer le répertoire partagé existant. Loguez-vous en tant qu'administrateur."},
		{"ERROR9", "Le chemin de répertoire pour l'analyse n'existe pas. Modifiez-le ou créez le répertoire spécifié."},
		{"ERROR101", "Droits insuffisants. Le chemin du répertoire pour l'analyse n'a pas été modifié."},
		{"ERROR111", "Impossible de lire le répertoire partagé existant. Le chemin du répertoire pour l'analyse n'a pas été modifié. Loguez-vous en tant qu'administrateur."},
		{"WARNING4", "Impossible de modifier le chemin du répertoire pour l'analyse sur les postes de travail Windows 95/Windows 98. Modifiez l'emplacement à partir d'une console Windows NT/Windows 2000."},

		
		{"MENU_NAME", "Propriétés de l'objet Service d'inventaire"},
		{"SNAPIN_NAME", "Snap-in de la règle de l'objet Service d'inventaire"},
		{"SNAPIN_DESCR", "Description du snap-in de la règle de l'objet Service d'inventaire"},
		{"TAB_NAME", "Objet Service d'inventaire"},
		{"DATABASE_CHK_STRING", "Base de données connectée"},
		{"WORKSTATION_CHK_STRING", "Postes de travail attachés"},

		//Perm Valid Table
		{"ERROR00", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR03", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE+ CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE+ CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{"ERROR06", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR07", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR08", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR10", FORCE_FULL_SCANS_DIRECT },
		{"ERROR11", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR13", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR14", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR15", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR16", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR17", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR18", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
		{"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR22", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
		{"ERROR25", CONFIGURE_INVENTORY_POLICY },
		{"ERROR26", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR27", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR28", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR30", REMOVE_ROLL_UP_POLICY },
		{"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE+ REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
		{"ERROR32", REMOVE_DB_POLICY},
		{"ERROR33", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR34", CONFIGURE_INVENTORY_POLICY },
		{"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +FORCE_FULL_SCANS_DIRECT},
		{"ERROR36", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR37", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR38", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR40", REMOVE_ROLL_UP_POLICY },
		{"ERROR41", REMOVE_ROLL_UP_POLICY },
		{"ERROR42", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR43", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR44", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR45", REMOVE_DB_POLICY },
		{"ERROR46", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR47", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR48", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE+ REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE+ REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR52", CONFIGURE_INVENTORY_POLICY },
		{"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{"ERROR55", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR56", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR57", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR58", ROLL_CHANGE_NOT_ALLOWED },
		{"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
		{"ERROR62", FORCE_FULL_SCANS_INDIRECT},
		{"ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
		{"ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
		{"ERROR65", ALLOWED},
		{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67", CONFIGURE_DB_POLICY},
		{"ERROR68", ALLOWED},
		{"ERROR70", REMOVE_ROLL_UP_POLICY},
		{"ERROR71", REMOVE_ROLL_UP_POLICY},
		{"ERROR72", REMOVE_DB_POLICY},
		{"ERROR73", ALLOWED},
		{"ERROR74", ALLOWED},
		{"ERROR75", REMOVE_DB_POLICY},
		{"ERROR76", REMOVE_DB_POLICY},
		{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78", REMOVE_DB_POLICY},
		{"ERROR80", ALLOWED},
		{"ERROR81", ALLOWED},
		{"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE },
		{"ERROR84", CONFIGURE_ROOL_UP_POLICY },
		{"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
		{"ERROR87", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR88", ROLL_CHANGE_NOT_ALLOWED}
	};
	
	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. A
	 * null key or value would therefore fail with a NullPointerException at that point. A key
	 * absent from both this bundle and its parents makes getString throw MissingResourceException.
	 */
	protected Object[][] getContents(){return m_contents;}
}
