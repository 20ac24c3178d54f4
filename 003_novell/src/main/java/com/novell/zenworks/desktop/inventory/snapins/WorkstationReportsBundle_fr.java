/*
 * Supplies the French text for the workstation inventory reports as a
 * java.util.ListResourceBundle, found by ResourceBundle.getBundle through the _fr suffix for a
 * French locale. It carries the same keys in the same order as the Spanish bundle, so report
 * titles, descriptions, input labels and error messages resolve to French text through the same
 * keys. ResourceBundle calls getContents, builds its lookup map from the returned pairs, and falls
 * back to the parent bundle for any key this table does not hold.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * WorkstationReportsBundle_fr holds the French strings for the workstation reports.
 *
 */

public class WorkstationReportsBundle_fr extends ListResourceBundle
{
	/**
	 * Must stay public and take no arguments, since ResourceBundle.getBundle creates the bundle by
	 * reflection.
	 */
	public WorkstationReportsBundle_fr()
	{
		// Leaves all lookup state to ListResourceBundle, which reads the table through getContents
		// on first use rather than here.
		super();
	}

	/**
	 * The single source of keys for this locale; any key not in the returned rows is looked up in
	 * the parent bundle instead.
	 */
	public Object[][] getContents()
	{
		// Hands out the field's own array, not a copy, so ListResourceBundle reads exactly the
		// rows stored in contents.
		return contents;
	}

	/**
	 * Rows are pairs of String key and French text; a null in either place makes
	 * ListResourceBundle throw when it builds its lookup map, and a repeated key keeps only its
	 * last text. Many texts here contain an apostrophe, which java.text.MessageFormat reads as a
	 * quote mark; INVALID_INPUT_TEMPLATE has none, so formatting it with "Logiciel" gives "Entrée
	 * non valide spécifiée pour Logiciel", but adding an apostrophe to that template would need it
	 * written twice to survive formatting. Descriptions split summary and section list with
	 * "\n\n".
	 */
	public Object[][] contents = new Object[][]
	{
		{ "REPORTS_SNAPIN_NAME", "InventoryReports"},
		{ "REPORTS_SNAPIN_DESCRIPTION", "InventoryReports"},
		{ "REPORTS_MENU_NAME", "Ra&pport..."},
		{ "REPORTS_MODULE_NAME", "Rapports d'inventaire"},
		{ "INVENTORY_REPORT_CATALOG_NAME", "Rapports d'inventaire de poste de travail"},
		{ "INVENTORY_LIST_CATALOG_NAME", "Listes d'inventaire de poste de travail"},
		{ "GENERAL_WORKSTATION_INVENTORY_REPORT", "Rapport général d'inventaire de poste de travail"},
		{ "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations générales sur le poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Description du système d'exploitation, Processeur, Détails de l'affichage, Centre d'information de réseau, Unité de disque physique, Adresse IP et MAC."},
		{ "ALL_SOFTWARE_INVENTORY_REPORT", "Rapport d'inventaire des logiciels pour l'ensemble du site"},
		{ "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur tous les logiciels du site de base de données spécifié."},
		{ "WORKSTATION_HARDWARE_INVENTORY_REPORT", "Rapport d'inventaire du matériel"},
		{ "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur le matériel du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : Mémoire, Processeur, Détails de l'affichage, Unité de disque physique et Modem."},
		{ "WORKSTATION_ASSET_MANAGEMENT_REPORT", "Rapport sur la gestion des biens"},
		{ "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur la gestion des biens du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Description du système d'exploitation et Processeur."},
		{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Rapport d'inventaire des logiciels"},
		{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur les logiciels du poste de travail sélectionné."},
		{ "WORKSTATION_NETWORKING_INFORMATION_REPORT", "Rapport des informations sur le travail en réseau"},
		{ "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur le travail en réseau du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : Description du système d'exploitation, Centre d'information de réseau, Description IP et Adresse MAC."},
		{ "WORKSTATION_SCAN_TIME_LISTING", "Liste de la durée d'analyse des postes de travail"},
		{ "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant la date et l'heure de leur dernière analyse d'inventaire."},
		{ "WORKSTATION_OS_LISTING", "Liste des systèmes d'exploitation des postes de travail"},
		{ "WORKSTATION_OS_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant le nom et la version du système d'exploitation sélectionné, et le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_BIOS_LISTING", "Liste BIOS des postes de travail"},
		{ "WORKSTATION_BIOS_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant la date d'installation du BIOS et le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_PROCESSOR_LISTING", "Liste des processeurs des postes de travail"},
		{ "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "Génère la liste des postes de travail qui correspondent au type de processeur sélectionné et indique le nombre total de ces postes de travail."},
		{ "WORKSTATION_PROCESSOR_SPEED_LISTING", "Liste des vitesses de processeur des postes de travail"},
		{ "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail compris dans la plage de vitesses de processeur (en MHz) sélectionnée et indique le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_MEMORY_LISTING", "Liste de la mémoire du poste de travail"},
		{ "WORKSTATION_MEMORY_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail compris dans la plage de mémoire sélectionnée (en Mo) et indique le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_VIDEO_ADAPTOR_LISTING", "Liste des adaptateurs vidéo des postes de travail"},
		{ "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant l'adaptateur vidéo sélectionné et le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_NETWORK_ADAPTOR_LISTING", "Liste des adaptateurs réseau des postes de travail"},
		{ "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant l'adaptateur réseau sélectionné et le nombre total de postes de travail de chaque type."},
		{ "WORKSTATION_SOFTWARE_LISTING", "Liste des logiciels des postes de travail"},
		{ "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant le nom et la version des logiciels spécifiés et le nombre total de postes de travail de chaque type."},
		{ "SOFTWARE_SUMMARY_LISTING", "Liste des résumés logiciels"},
		{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Génère la liste de tous les postes de travail en indiquant le logiciel et la version spécifiés."},
		{ "WORKSTATION_NAME", "Nom distinctif du poste de travail"},
		{ "DB_SITE_NAME", "Nom du site de la base de données"},
		{ "OS_TYPE", "Type de système d'exploitation"},
		{ "OS_VERSION", "Version du système d'exploitation"},
		{ "PROCESSOR_FAMILY", "Type de processeur"},
		{ "BIOS_INSTALL_DATE", "Date d'installation du BIOS (MM/JJ/AA)"},
		{ "PROCESSOR_SPEED_LOWER_BOUND", "Vitesse minimale du processeur (en MHz)"},
		{ "PROCESSOR_SPEED_UPPER_BOUND", "Vitesse maximale du processeur (en MHz)"},
		{ "MEMORY_LOWER_BOUND", "Capacité minimale des blocs de mémoire (en Mo)"},
		{ "MEMORY_UPPER_BOUND", "Capacité maximale des blocs de mémoire (en Mo)"},
		{ "VIDEO_ADAPTOR", "Architecture vidéo"},
		{ "NETWORK_ADAPTOR", "Nom de l'adaptateur réseau"},
		{ "SOFTWARE_NAME", "Nom du logiciel"},
		{ "SOFTWARE_VERSION", "Version du logiciel"},
		{ "WILDCARD_NOTE", "Remarque : les caractères joker sont autorisés."},
		{ "ERROR_LOADING_REPORTS", "Une erreur s'est produite lors du chargement des rapports"},
		{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Avant de générer les rapports, sélectionnez la base de données (Outils -> Inventaire ZENworks -> Configurer DB)."},
		{ "DB_DOWN_ERROR", "Impossible de se connecter à la base de données. Vérifiez les connexions réseau et assurez-vous que la base de données est en cours d'exécution."},
		{ "INVALID_INPUT_TEMPLATE", "Entrée non valide spécifiée pour {0}"}
	};
}
