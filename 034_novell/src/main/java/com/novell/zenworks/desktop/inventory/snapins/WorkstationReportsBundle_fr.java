/*
 * Supplies the French text for the workstation inventory reports user interface as a
 * java.util.ListResourceBundle. Each entry maps a string key to its French text. The table has
 * three groups: names and descriptions for the report module, its two catalogs and each report or
 * listing; labels for the input dialog fields; and error messages. ResourceBundle.getBundle picks
 * this class by its _fr suffix when the requested locale's language is French. ListResourceBundle
 * then calls getContents once, on the first lookup, to build its key table. A key missing here is
 * looked up in the parent bundle that getBundle chains behind it, if one exists for the base name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle creates it by reflection. Its simple name must stay the shared
 * base name plus _fr, or a French locale lookup will not find it.
 */
public class WorkstationReportsBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair. ListResourceBundle casts the first element to String and
	 * throws NullPointerException if either element is null. If a key appears twice, the later row
	 * wins. Every report and listing name key has a matching _DESCRIPTION key. In a description,
	 * the embedded \n\n separates the one-line summary from its list of sections.
	 * INVALID_INPUT_TEMPLATE keeps the {0} placeholder in java.text.MessageFormat style, so it
	 * must survive translation for the argument to be filled in. Keys must match the ones callers
	 * request, because getString throws MissingResourceException when no bundle in the chain has
	 * the key.
	 */
	public Object contents[][] = { 
					
					/*Reports Snapins Strings */
					{"REPORTS_SNAPIN_NAME","InventoryReports"},
					{"REPORTS_SNAPIN_DESCRIPTION","InventoryReports"},
					{"REPORTS_MENU_NAME","Rapports ZENwor&ks..."},
					{"REPORTS_MODULE_NAME","Rapports d'inventaire"},
					{"INVENTORY_REPORT_CATALOG_NAME","Rapports d'inventaire de poste de travail"},
					{"INVENTORY_LIST_CATALOG_NAME","Listes d'inventaire de poste de travail"},
					{"GENERAL_WORKSTATION_INVENTORY_REPORT","Rapport général d'inventaire de poste de travail"},
					{"GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations générales sur le poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Description du système d'exploitation, Processeur, Détails de l'affichage, Centre d'information de réseau, Unité de disque physique, Adresse IP et MAC."},
					{"ALL_SOFTWARE_INVENTORY_REPORT","Rapport d'inventaire des logiciels pour l'ensemble du site"},
					{"ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur tous les logiciels du site de base de données spécifié."},
					{"WORKSTATION_HARDWARE_INVENTORY_REPORT","Rapport d'inventaire du matériel"},
					{"WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur le matériel du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : Mémoire, Processeur, Détails de l'affichage, Unité de disque physique et Modem."},
					{"WORKSTATION_ASSET_MANAGEMENT_REPORT","Rapport sur la gestion des biens"},
					{"WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur la gestion des biens du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Description du système d'exploitation et Processeur."},
					{"WORKSTATION_SOFTWARE_INVENTORY_REPORT","Rapport d'inventaire des logiciels"},
					{"WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur les logiciels du poste de travail sélectionné."},
					{"WORKSTATION_NETWORKING_INFORMATION_REPORT","Rapport des informations sur le travail en réseau"},
					{"WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur le travail en réseau du poste de travail sélectionné.\n\nCe rapport comporte les sections suivantes : Description du système d'exploitation, Centre d'information de réseau, Description IP et Adresse MAC."},
					{"WORKSTATION_SCAN_TIME_LISTING","Liste de la durée d'analyse des postes de travail"},
					{"WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant la date et l'heure de leur dernière analyse d'inventaire."},
					{"WORKSTATION_OS_LISTING","Liste des systèmes d'exploitation des postes de travail"},
					{"WORKSTATION_OS_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant le nom et la version du système d'exploitation sélectionné, et le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_BIOS_LISTING","Liste BIOS des postes de travail"},
					{"WORKSTATION_BIOS_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant la date d'installation du BIOS et le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_PROCESSOR_LISTING","Liste des processeurs des postes de travail"},
					{"WORKSTATION_PROCESSOR_LISTING_DESCRIPTION","Génère la liste des postes de travail qui correspondent au type de processeur sélectionné et indique le nombre total de ces postes de travail."},
					{"WORKSTATION_PROCESSOR_SPEED_LISTING","Liste des vitesses de processeur des postes de travail"},
					{"WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail compris dans la plage de vitesses de processeur (en MHz) sélectionnée et indique le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_MEMORY_LISTING","Liste de la mémoire du poste de travail"},
					{"WORKSTATION_MEMORY_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail compris dans la plage de mémoire sélectionnée (en Mo) et indique le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_VIDEO_ADAPTOR_LISTING","Liste des adaptateurs vidéo des postes de travail"},
					{"WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant l'adaptateur vidéo sélectionné et le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_NETWORK_ADAPTOR_LISTING","Liste des adaptateurs réseau des postes de travail"},
					{"WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant l'adaptateur réseau sélectionné et le nombre total de postes de travail de chaque type."},
					{"WORKSTATION_SOFTWARE_LISTING","Liste des logiciels des postes de travail"},
					{"WORKSTATION_SOFTWARE_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant le nom et la version des logiciels spécifiés et le nombre total de postes de travail de chaque type."},
					{"SOFTWARE_SUMMARY_LISTING","Liste des résumés logiciels"},
					{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION","Génère la liste de tous les postes de travail en indiquant le logiciel et la version spécifiés."},
					
					/*InputDialog Strings */
					{"WORKSTATION_NAME","Nom distinctif du poste de travail"},
					{"DB_SITE_NAME","Nom du site de la base de données"},
					{"OS_TYPE","Type de système d'exploitation :"},
					{"OS_VERSION","Version du système d'exploitation :"},
					{"PROCESSOR_FAMILY","Type de processeur"},
					{"BIOS_INSTALL_DATE","Date d'installation du BIOS (MM/JJ/AA)"},
					{"PROCESSOR_SPEED_LOWER_BOUND","Vitesse minimale du processeur (en MHz)"},
					{"PROCESSOR_SPEED_UPPER_BOUND","Vitesse maximale du processeur (en MHz)"},
					{"MEMORY_LOWER_BOUND","Capacité minimale des blocs de mémoire (en Mo)"},
					{"MEMORY_UPPER_BOUND","Capacité maximale des blocs de mémoire (en Mo)"},
					{"VIDEO_ADAPTOR","Architecture vidéo"},
					{"NETWORK_ADAPTOR","Nom de l'adaptateur réseau"},
					{"SOFTWARE_NAME","Nom du logiciel :"},
					{"SOFTWARE_VERSION","Version du logiciel"},
					{"WILDCARD_NOTE","Remarque : les caractères joker sont autorisés."},
					
					/*General Error Strings */			
					{"ERROR_LOADING_REPORTS","Une erreur s'est produite lors du chargement des rapports"},	
					{"DB_PROPERTIES_NOT_CONFIGURED_ERROR","Avant de générer les rapports, sélectionnez la base de données (Outils -> Inventaire ZENworks -> Configurer DB)."},
					{"INVALID_INPUT_TEMPLATE","Entrée non valide spécifiée pour {0}"},
														

				
					};
	
	/**
	 * ListResourceBundle calls this method, not the report code. The superclass reads the table
	 * only the first time any key is looked up and keeps its own map from then on. Rows added or
	 * changed after that first lookup are therefore never seen by getString or getObject on this
	 * instance.
	 */
	public Object[][] getContents()
	{
        // Returns the field itself rather than a copy, so whoever holds the result can alter the
        // table. Any such change only matters if it happens before the bundle builds its lookup
        // map.
        return contents;
  }
	


}
