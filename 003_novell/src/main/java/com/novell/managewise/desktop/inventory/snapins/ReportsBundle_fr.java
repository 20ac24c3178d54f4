/*
 * Supplies French display text for the server inventory reports as key/value pairs that
 * java.util.ListResourceBundle reads through getContents. The strings name the snap-in, menu,
 * module and catalogs. They give a title and a two-part description for each report and listing,
 * labels for the input fields those listings ask for, a wildcard note and a message template for
 * bad input. ResourceBundle.getBundle resolves this class from the base name plus the _fr suffix
 * for French locales. A key missing here falls back to the parent bundle, if any. Nothing in the
 * class computes text: every value is a fixed literal, and the superclass alone handles lookup and
 * caching.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; the superclass builds a key map from the returned rows on the
 * first request and uses it for getString, getObject and getKeys. The class holds no other state,
 * so a new string needs only a new row in contents with a key the caller already uses.
 */
public class ReportsBundle_fr extends ListResourceBundle
{
	public Object[][] contents = 
	{
		{ "REPORTS_SNAPIN_NAME", "InventoryReports" },
		{ "REPORTS_SNAPIN_DESCRIPTION", "InventoryReports" },
		{ "REPORTS_MENU_NAME", "Rapports d'in&ventaire" },
		{ "REPORTS_TRACER_NAME", "Rapports d'inventaire des serveurs" },

		{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR", 
		"Avant de g\u00e9n\u00e9rer les rapports, s\u00e9lectionnez la base de donn\u00e9es (cliquez sur " +
		"Outils -> Inventaire ZENworks -> Configurer DB)." },

		{ "ERROR_LOADING_REPORTS", "Une erreur s'est produite lors du chargement des rapports" },

		{ "REPORTS_MODULE_NAME", "Rapports d'inventaire des serveurs" },
		{ "INVENTORY_REPORT_CATALOG_NAME", "Rapports d'inventaire des serveurs" },
		{ "INVENTORY_LIST_CATALOG_NAME", "Listes d'inventaire des serveurs" },

		{ "GENERAL_SERVER_INVENTORY_REPORT", "Rapport d'inventaire g\u00e9n\u00e9ral sur les serveurs" },
		{ "GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", 
		"G\u00e9n\u00e8re un rapport qui fournit des informations g\u00e9n\u00e9rales sur le serveur s\u00e9lectionn\u00e9.\n\n" +
    	"Ce rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Processeur, Type de vid\u00e9o, " +
		"D\u00e9tails de l'affichage, Type de carte d'interface de r\u00e9seau (NIC), Disque dur, Adresse IP et Adresse Mac." },

		{ "HARDWARE_INVENTORY_REPORT", "Rapport d'inventaire du mat\u00e9riel" },
		{ "HARDWARE_INVENTORY_REPORT_DESCRIPTION",
		"G\u00e9n\u00e8re un rapport qui fournit des informations sur le mat\u00e9riel du serveur s\u00e9lectionn\u00e9.\n\n" +
		"Ce rapport comporte les sections suivantes : M\u00e9moire conventionnelle, M\u00e9moire \u00e9tendue, Processeur, " +
		"Disque dur, Type de vid\u00e9o et Modem." },

		{ "ASSET_MANAGEMENT_REPORT", "Rapport sur la gestion des biens" },
		{ "ASSET_MANAGEMENT_REPORT_DESCRIPTION",
		"G\u00e9n\u00e8re un rapport qui fournit des informations sur la gestion d'inventaire du serveur s\u00e9lectionn\u00e9.\n\n" +
		"Ce rapport comporte les sections suivantes : BIOS, Description de l'ordinateur, Processeur et Description du syst\u00e8me d'exploitation." },

		{ "NETWORKING_INFORMATION_REPORT", "Rapport des informations sur le travail en r\u00e9seau" },
		{ "NETWORKING_INFORMATION_REPORT_DESCRIPTION", 
		"G\u00e9n\u00e8re un rapport qui fournit des informations sur le travail en r\u00e9seau du serveur s\u00e9lectionn\u00e9.\n\n" +
		"Ce rapport comporte les sections suivantes : Description du syst\u00e8me d'exploitation, Adresse MAC, Type de carte d'interface de r\u00e9seau (NIC), Adresse IP " +
		"et Assignations des unit\u00e9s r\u00e9seau." },

		{ "SERVER_SCAN_TIME_LISTING", "Liste de la dur\u00e9e d'analyse des serveurs" },
		{ "SERVER_SCAN_TIME_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs et indique l'heure et la date de leur derni\u00e8re analyse d'inventaire." },

		{ "SERVER_OS_LISTING", "Liste des syst\u00e8mes d'exploitation des serveurs" },
		{ "SERVER_OS_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent au nom et \u00e0 la version de syst\u00e8me d'exploitation sp\u00e9cifi\u00e9s " +
		"et indique le nombre total de ces serveurs" },

		{ "SERVER_BIOS_LISTING", "Liste BIOS des serveurs" },
		{ "SERVER_BIOS_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent \u00e0 la date de sortie du BIOS sp\u00e9cifi\u00e9e et indique le " +
		"nombre total de ces serveurs." },

		{ "SERVER_PROCESSOR_FAMILY_LISTING", "Liste des types de processeur des serveurs" },
		{ "SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION",
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent au type de processeur s\u00e9lectionn\u00e9 et " +
		"indique le nombre total de ces serveurs." },

		{ "SERVER_PROCESSOR_GTE_LISTING", 
		"Liste des serveurs dont la vitesse de processeur est sup\u00e9rieure \u00e0" },
		{ "SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs dont la vitesse de processeur est sup\u00e9rieure \u00e0 la vitesse " +
		"sp\u00e9cifi\u00e9e (en MHz) et indique le nombre total de ces serveurs." },

		{ "SERVER_PROCESSOR_LTE_LISTING", 
		"Liste des serveurs dont la vitesse de processeur est inf\u00e9rieure \u00e0" },
		{ "SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs dont la vitesse de processeur est inf\u00e9rieure \u00e0 la vitesse " +
		"sp\u00e9cifi\u00e9e (en MHz) et indique le nombre total de ces serveurs." },

		{ "SERVER_MEMORY_GTE_LISTING", 
		"Liste des serveurs dont la m\u00e9moire est sup\u00e9rieure \u00e0" },
		{ "SERVER_MEMORY_GTE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs dont la m\u00e9moire est sup\u00e9rieure \u00e0 la m\u00e9moire " +
		"sp\u00e9cifi\u00e9e (en Mo) et indique le nombre total de ces serveurs." },

		{ "SERVER_MEMORY_LTE_LISTING", 
		"Liste des serveurs dont la m\u00e9moire est inf\u00e9rieure \u00e0" },
		{ "SERVER_MEMORY_LTE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs dont la m\u00e9moire est inf\u00e9rieure \u00e0 la m\u00e9moire " +
		"sp\u00e9cifi\u00e9e (en Mo) et indique le nombre total de ces serveurs." },

		{ "SERVER_VIDEO_ADAPTOR_LISTING", "Liste des adaptateurs vid\u00e9o des serveurs" },
		{ "SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent \u00e0 l'adaptateur vid\u00e9o s\u00e9lectionn\u00e9 " +
		"et indique le nombre total de ces serveurs." },

		{ "SERVER_NIC_ADAPTOR_LISTING", "Liste des adaptateurs r\u00e9seau des serveurs" },
		{ "SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent \u00e0 l'adaptateur r\u00e9seau sp\u00e9cifi\u00e9 " +
		"et indique le nombre total de ces serveurs." },

		{ "SOFTWARE_LISTING", "Liste des logiciels des serveurs par logiciel" },
		{ "SOFTWARE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les serveurs qui correspondent au nom et \u00e0 la version de logiciel sp\u00e9cifi\u00e9s " +
		"et indique le nombre total de ces serveurs." },

		{ "SERVER_SOFTWARE_LISTING", "G\u00e9n\u00e8re la liste des logiciels des serveurs par serveur" },
		{ "SERVER_SOFTWARE_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les logiciels install\u00e9s sur un serveur." },

		{ "SERVER_DRIVER_LISTING", "Liste des pilotes des serveurs par serveur" },
		{ "SERVER_DRIVER_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste de tous les pilotes install\u00e9s sur un serveur s\u00e9lectionn\u00e9." },

		{ "SOFTWARE_SUMMARY_LISTING", "Liste des r\u00e9sum\u00e9s logiciels" },
		{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", 
		"G\u00e9n\u00e8re la liste des serveurs qui correspondent au logiciel et \u00e0 la version sp\u00e9cifi\u00e9s." },


		{ "SERVER_OBJECT_NAME", "Nom complet de l'objet Serveur" },
		{ "OS_TYPE", "Type de syst\u00e8me d'exploitation" },
		{ "OS_VERSION", "Version du syst\u00e8me d'exploitation" },
		{ "PROCESSOR_FAMILY", "Type de processeur" },
		{ "BIOS_RELEASE_DATE", "Date de sortie du BIOS" },
		{ "PROCESSOR_GTE", "Processeurs dont la vitesse (en MHz) est sup\u00e9rieure ou \u00e9gale \u00e0" },
		{ "PROCESSOR_LTE", "Processeurs dont la vitesse (en MHz) sont inf\u00e9rieure ou \u00e9gale \u00e0" },
		{ "MEMORY_GTE", "Serveur dont la m\u00e9moire (en Mo) est sup\u00e9rieure ou \u00e9gale \u00e0" },
		{ "MEMORY_LTE", "Serveur dont la m\u00e9moire (en Mo) est inf\u00e9rieure ou \u00e9gale \u00e0" },
		{ "VIDEO_ADAPTOR", "Type d'adaptateur vid\u00e9o" },
		{ "NIC_ADAPTOR", "Type d'adaptateur r\u00e9seau" },
		{ "SOFTWARE_PRODUCT_NAME", "Nom de produit logiciel" },
		{ "SOFTWARE_PRODUCT_VERSION", "Version de produit logiciel" },

		{ "WILDCARD_NOTE", "Remarque : les caract\u00e8res joker sont autoris\u00e9s." },
		{ "ERROR_LOADING_REPORTS", "Une erreur s'est produite lors du chargement des rapports" },
		{ "INVALID_INPUT_TEMPLATE", "Entr\u00e9e non valide sp\u00e9cifi\u00e9e pour {0}" },
	};

	/**
	 * Invoked by ListResourceBundle when it first needs its lookup map, and the map is then cached
	 * for the life of the bundle instance. Edits to the array after that first call do not reach
	 * getString. The {0} slot in INVALID_INPUT_TEMPLATE is a positional placeholder. If that
	 * template is formatted with java.text.MessageFormat, an apostrophe added to it would have to
	 * be doubled, since MessageFormat treats a single one as a quote.
	 */
	public Object[][] getContents()
	{
		// Hands back the public field itself rather than a copy, so the caller and the contents
		// field share the same row arrays.
		return contents;
	}
}
