/*
 * Supplies the French strings for the workstation inventory policy screens as a
 * java.util.ListResourceBundle. getContents returns the static table below, and the base class
 * turns it into a key map the first time a key is looked up. ResourceBundle.getBundle picks this
 * class for a French locale under the base name WK_INV_PolicyResources, and any key absent here is
 * passed to the parent bundle, if one is set.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own, so all instances share one table; the base class builds and caches a
 * lookup map separately for each instance, on first use.
 */
public class WK_INV_PolicyResources_fr extends ListResourceBundle
{
	/**
	 * The key set matches the Spanish and Portuguese tables, so code reading these keys gets a
	 * value for each of them in any of the three locales. Keys are case-sensitive, values are all
	 * Strings, a null entry would throw NullPointerException on first lookup, and a duplicated key
	 * keeps its later row. HELP_MNEMONIC is the lowercase "d", a letter in "Aide", and
	 * CANCEL_MNEMONIC "N" appears in "Annuler" only as a lowercase n. SAVEDATA_MESSAGE opens with
	 * " - " and has a \n line break, and SPINNER_ERROR ends in a space.
	 */
	private static final Object[][] m_contents =
    {
		{ "Key_Str_HelpSet", "novellzeninven"},
		{ "Key_Str_HelpFile", "workstation_inv_policy"},
		{ "INVSRVTXT", "Sélectionnez ou entrez le DN du service d'inventaire auquel le poste de travail est attaché. " },
		{ "INVSRVTITLE", "Service d'inventaire" },
		{ "SWSCANCHK", "Activer l'analyse de &logiciel" },
		{ "SWSCANBT", "Édit&eur d'analyse personnalisée" },
		{ "BROWSEBT", "Pa&rcourir" },
		{ "INVFULLSCANTITLE", "Forcer la planification de l'analyse complète" },
		{ "SWSCANTITLE", "Analyse de logiciel" },
		{ "ERRTITLE", "Règle d'inventaire" },
		{ "ERROR1", "L'objet Service d'inventaire n'existe pas dans l'arborescence. Choisissez un objet Service d'inventaire existant." },
		{ "ERROR2", "L'objet Service d'inventaire ne fournit pas de rôle inventaire." },
		{ "ERROR3", "L'objet Service d'inventaire n'est pas valide. Le chemin du répertoire pour l'analyse n'a pas été configuré pour cet objet." },
		{ "ERROR4", "Type de règle non valide. Par défaut, elle est considérée comme une règle d'inventaire de poste de travail Windows 95/Windows 98." },
		{ "WARNING1", "L'ensemble de règles de cette règle est introuvable. Elle sera considérée comme une règle d'inventaire de poste de travail Windows 95/Windows 98." },
		{ "EXE_NAME_ERROR", "Nom d'exécutable personnalisé non valide" },
		{ "SPINNER_ERROR", "Erreur d'application forcée de la planification des analyses complètes : entrez une valeur comprise dans la plage " },
		{ "SWSCANTXT", "Personnalisez la liste des progiciels à analyser sur le poste de travail :" },
		{ "TAB_NAME", "Règle d'inventaire de poste de travail" },
		{ "MENU_NAME", "Règle d'inventaire de poste de travail" },
		{ "SNAPIN_NAME", "Snap-in Règle d'inventaire de poste de travail" },
		{ "SNAPIN_DESCR", "Description du snap-in Règle d'inventaire de poste de travail" },
		{ "GENERAL_TAB_NAME", "Général" },
		{ "SOFTWARE_SCAN_TAB_NAME", "Analyse de logiciel" },
		{ "HARDWARE_SCAN_TAB_NAME", "Analyse de matériel" },
		{ "INI_EDITOR_TAB_NAME", "Éditeur de configuration" },
		{ "INI_ASSET_INFO", "Informations relatives à l'inventaire" },
		{ "INI_ZIPPED_NAMES", "Noms compressés" },
		{ "INI_IBMNAMES", "Noms IBM" },
		{ "INI_SWRULES", "Règles du logiciel" },
		{ "HARDWAR_SCAN_COONFIGURATION", "Configuration de l'analyse de matériel" },
		{ "CUSTOM_HARDWAR_COONFIGURATION", "Configuration matérielle personnalisée" },
		{ "CUSTOM_ATTR_BUTTON", "É&diteur d'attributs personnalisés" },
		{ "DMI_SCAN", "Activer l'analyse D&MI" },
		{ "WMI_SCAN", "Activer l'analyse &WMI" },
		{ "CUSTOM_SCAN", "Activer l'a&nalyse personnalisée" },
		{ "PROBE_SCAN", "Tester l'analyse" },
		{ "PRODUCT_ID", "Numéro d'&identification du produit" },
		{ "FULL_PATH", "E&mplacement du produit" },
		{ "CUSTOM_SCAN_ONLY", "E&xécuter une analyse personnalisée uniquement" },
		{ "MAIN_PAGE_LABEL", "Configurer les paramètres de la règle d'inventaire de poste de travail" },
		{ "CUSTOM_EXE_LABEL", "&Exécutable d'analyse personnalisée :" },
		{ "INVENTORY_SERVICE_LABEL", "&DN de l'objet Service d'inventaire :" },
		{ "FULL_SCAN_LABEL", "Entrer un intervalle pour l'envoi de l'analyse complète" },
		{ "SWSCANFILE", "Personnaliser l'analyse de &fichiers" },
		{ "OK", "OK" },
		{ "OK_MNEMONIC", "O" },
		{ "IMPORT", "Importer" },
		{ "IMPORT_MNEMONIC", "I" },
		{ "EXPORT", "Exporter" },
		{ "EXPORT_MNEMONIC", "E" },
		{ "HELP", "Aide" },
		{ "HELP_MNEMONIC", "d" },
		{ "CANCEL", "Annuler" },
		{ "CANCEL_MNEMONIC", "N" },
		{ "DEFAULT", "Valeurs par défaut" },
		{ "DEFAULT_MNEMONIC", "D" },
		{ "INVALID_FILE", "Fichier non valide ou altéré." },
		{ "ERROR_IMPORT", "Une erreur s'est produite lors de l'importation des données à partir du fichier." },
		{ "ERROR_EXPORT", "Une erreur s'est produite pendant l'exportation des données dans le fichier." },
		{ "NEWDATA_MESSAGE", "Toutes les données existantes seront perdues." },
		{ "SAVEDATA_MESSAGE", " - données non enregistrées.\nVoulez-vous ENREGISTRER ?" },
		{ "NEWDATA_TITLE", "Confirmer" },
		{ "NDS_WRITE_ERROR", "Impossible d'écrire dans Novell eDirectory car les données contenues dans le fichier sont altérées." }
		};

	/**
	 * Hands over the static table by reference; ListResourceBundle calls it when it first needs
	 * its map and does not call it again for that instance once the map is cached.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
