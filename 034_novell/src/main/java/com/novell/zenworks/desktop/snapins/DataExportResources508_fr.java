/*
 * Supplies the French texts for the inventory data-export wizard as a ListResourceBundle. The
 * wizard covers choosing or building a database query, picking the fields to export, choosing how
 * the query runs, saving the configuration and writing a .CSV file. All texts sit in one static
 * key/value table, and getContents hands that table to ListResourceBundle. Callers look up keys
 * through ResourceBundle.getBundle with a French locale, and the _fr suffix makes ResourceBundle
 * pick this class. Any key absent here is searched for in the parent bundles along the locale
 * fallback chain. Keys carry the DE508_ prefix and are grouped by wizard page, mostly as _NAME and
 * _DESCRIPTION pairs.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class DataExportResources508_fr extends ListResourceBundle
{
	/**
	 * Content table
	 */
	static private final Object[][] m_Contents = 
	{
		// ----------------- ACCESS KEYS and Control names / descriptions --------------------
		{ "DE508_MENU_NAME",				"Exportation des donn\u00e9es..." },
		{ "DE508_MENU_DESCRIPTION",		"Exporte les donn\u00e9es d'inventaire vers un fichier .CSV (Comma Separated Value)" },
		{ "DE508_WIZARD_NAME", "Exportation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_WIZARD_DESCRIPTION", "Assistant de base de donn\u00e9es d'inventaire qui permet d'exporter les donn\u00e9es d'inventaire vers un fichier .CSV (Comma Separated Value)" },
		{ "DE508_WIZARD_BACKBTN_NAME", "Bouton Page pr\u00e9c\u00e9dente" },
		{ "DE508_WIZARD_BACKBTN_DESCRIPTION", "Ouvre la page pr\u00e9c\u00e9dente qui est" },
		{ "DE508_WIZARD_NEXTBTN_NAME", "Bouton Page suivante" },
		{ "DE508_WIZARD_NEXTBTN_DESCRIPTION", "Ouvre la page suivante qui est" },
		{ "DE508_WIZARD_CANCELBTN_NAME", "Bouton Annuler l'exportation" },
		{ "DE508_WIZARD_CANCELBTN_DESCRIPTION", "Annule l'exportation des donn\u00e9es." },
		{ "DE508_WIZARD_FINISHBTN_NAME", "Bouton Terminer la configuration" },
		{ "DE508_WIZARD_FINISHBTN_DESCRIPTION", "Termine la configuration et effectue l'exportation des donn\u00e9es." },
		{ "DE508_WIZARD_HELPBTN_NAME", "Bouton Aide" },
		{ "DE508_WIZARD_HELPBTN_DESCRIPTION", "Affiche la rubrique d'aide." },

		// ---------------------- DATAEXPORT -------------------------
		{ "DE508_DATAEXPORT_ANALYZINGIMAGE_NAME",		"Analyse des crit\u00e8res d'exportation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_ANALYZINGTEXT_NAME",		"Analyse des crit\u00e8res d'exportation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_ANALYZING_DESCRIPTION",		"Analyse des crit\u00e8res pour exporter les donn\u00e9es d'inventaire \u00e0 partir de la base de donn\u00e9es s\u00e9lectionn\u00e9e." },

		// ---------------------- FIRSTPAGE --------------------------
		{ "DE508_FIRSTPAGE_TITLE",				"Interroger la base de donn\u00e9es d'inventaire" },
		{ "DE508_FIRSTPAGE_NAME",				"Interroger la base de donn\u00e9es d'inventaire pour exporter les donn\u00e9es d'inventaire" },
		{ "DE508_FIRSTPAGE_DESCRIPTION",		"Cr\u00e9ez une requ\u00eate de base de donn\u00e9es ou s\u00e9lectionnez-en une pr\u00e9d\u00e9finie. La requ\u00eate sera utilis\u00e9e pour exporter les donn\u00e9es \u00e0 partir de la base de donn\u00e9es s\u00e9lectionn\u00e9e dans un fichier .CSV (Comma Separated Value). Le fichier .CSV peut \u00eatre utilis\u00e9 par d'autres outils pour g\u00e9n\u00e9rer des rapports d'inventaire mis en forme." },
		{ "DE508_FIRSTPAGE_HEADING",			"&Interroger la base de donn\u00e9es d'inventaire" },
		{ "DE508_FIRSTPAGE_HEADING_NAME",		"Interroger la base de donn\u00e9es d'inventaire" },
		{ "DE508_FIRSTPAGE_HEADING_DESCRIPTION","Interroger la base de donn\u00e9es d'inventaire pour exporter les donn\u00e9es d'inventaire." },
		{ "DE508_FIRSTPAGE_DETAILS_NAME",		"Options d'interrogation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_FIRSTPAGE_DETAILS_DESCRIPTION","Cr\u00e9ez une requ\u00eate de base de donn\u00e9es ou s\u00e9lectionnez-en une pr\u00e9d\u00e9finie. La requ\u00eate sera utilis\u00e9e pour exporter les donn\u00e9es \u00e0 partir de la base de donn\u00e9es s\u00e9lectionn\u00e9e dans un fichier .CSV (Comma Separated Value). Le fichier .CSV peut \u00eatre utilis\u00e9 par d'autres outils pour g\u00e9n\u00e9rer des rapports d'inventaire mis en forme." },
		{ "DE508_FIRSTPAGE_NEWQUERY_NAME",		"Cr\u00e9er une requ\u00eate de base de donn\u00e9es" },
		{ "DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION", "Cr\u00e9ez une requ\u00eate de base de donn\u00e9es pour exporter les donn\u00e9es d'inventaire." },
		{ "DE508_FIRSTPAGE_OPENQUERY_NAME",		"Ouvrir une requ\u00eate de base de donn\u00e9es enregistr\u00e9e" },
		{ "DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION","Ouvrez une requ\u00eate de base de donn\u00e9es enregistr\u00e9e pour exporter les donn\u00e9es d'inventaire." },

		// ---------------------- ATTRIBPAGE --------------------------
		{ "DE508_ATTRIBPAGE_TITLE",				"Champs de base de donn\u00e9es" },
		{ "DE508_ATTRIBPAGE_NAME",				"Champs de la base de donn\u00e9es d'inventaire" },
		{ "DE508_ATTRIBPAGE_DESCRIPTION",		"S\u00e9lectionnez les champs de la base de donn\u00e9es \u00e0 exporter." },
		{ "DE508_ATTRIBPAGE_HEADING_NAME",		"Champs de la base de donn\u00e9es d'inventaire" },
		{ "DE508_ATTRIBPAGE_HEADING_DESCRIPTION","Champs de la base de donn\u00e9es \u00e0 utiliser pour l'exportation des donn\u00e9es d'inventaire." },
		{ "DE508_ATTRIBPAGE_DETAILS_NAME",		"\u00c0 propos des champs de la base de donn\u00e9es d'inventaire" },
		{ "DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","S\u00e9lectionnez les champs de la base de donn\u00e9es \u00e0 exporter." },
		{ "DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION","S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les postes de travail et les serveurs." },
		{ "DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION","S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les postes de travail uniquement." },
		{ "DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION","S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les serveurs uniquement." },
		{ "DE508_INVOKE_ATTRIBERROR_NAME",		"Erreur lors de l'affichage des champs de la base de donn\u00e9es d'inventaire" },
		{ "DE508_INVOKE_ATTRIBERROR_DESCRIPTION","Erreur lors de l'\u00e9laboration du panneau d'attributs d'exportation des donn\u00e9es." },

		// ---------------------- CRITERIAPAGE --------------------------
		{ "DE508_CRITERIAPAGE_TITLE",			"D\u00e9finir une requ\u00eate" },
		{ "DE508_CRITERIAPAGE_NAME",			"D\u00e9finir une requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_CRITERIAPAGE_DESCRIPTION",		"D\u00e9finir la requ\u00eate \u00e0 ex\u00e9cuter sur la base de donn\u00e9es s\u00e9lectionn\u00e9e." },
		{ "DE508_CRITERIAPAGE_FINDIN",			"&Sites\u00a0:" },
		{ "DE508_CRITERIAPAGE_FINDINLABEL_NAME","Sites" },
		{ "DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION","Recherchez les donn\u00e9es d'inventaire \u00e0 exporter \u00e0 partir de l'int\u00e9gralit\u00e9 de la base de donn\u00e9es d'inventaire ou de sites s\u00e9lectionn\u00e9s uniquement. " },
		{ "DE508_CRITERIAPAGE_QUERY",			"&Requ\u00eate \u00e0 ex\u00e9cuter\u00a0:" },
		{ "DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Requ\u00eate \u00e0 ex\u00e9cuter" },
		{ "DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION","D\u00e9tails de la requ\u00eate d'inventaire pour l'exportation des donn\u00e9es \u00e0 partir de la base de donn\u00e9es s\u00e9lectionn\u00e9e." },
		{ "DE508_CRITERIAPAGE_HEADING_NAME",	"D\u00e9finir une requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_CRITERIAPAGE_HEADING_DESCRIPTION","Requ\u00eate d'inventaire \u00e0 utiliser pour l'exportation des donn\u00e9es d'inventaire." },
		{ "DE508_INVOKE_CRITERIAERROR_NAME",	"Appeler la d\u00e9finition de la requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_INVOKE_CRITERIAERROR_DESCRIPTION","Erreur lors de l'appel de la bo\u00eete de dialogue Crit\u00e8res d'exportation des donn\u00e9es." },
		{ "DE508_CRITERIAPAGE_DETAILS_NAME",	"D\u00e9finir une requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_CRITERIAPAGE_DETAILS_DESCRIPTION","D\u00e9finir la requ\u00eate \u00e0 ex\u00e9cuter sur la base de donn\u00e9es s\u00e9lectionn\u00e9e." },
		{ "DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Bouton \u00c9diter la requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "D\u00e9finir la requ\u00eate \u00e0 ex\u00e9cuter." },
		{ "DE508_CRITERIAPAGE_FINDIN_NAME", 
			"Rechercher dans toute la base de donn\u00e9es ou dans les sites s\u00e9lectionn\u00e9s les postes qui remplissent les crit\u00e8res" },
		{ "DE508_CRITERIAPAGE_FINDIN_DESCRIPTION", 
			"Rechercher en fonction des crit\u00e8res d'exportation (base de donn\u00e9es enti\u00e8re ou sites s\u00e9lectionn\u00e9s)." },
		{ "DE508_CRITERIAPAGE_QUERY_NAME", "Crit\u00e8res de la requ\u00eate de la base de donn\u00e9es d'inventaire" },
		{ "DE508_CRITERIAPAGE_QUERY_DESCRIPTION", 
			"Crit\u00e8res de la requ\u00eate pour l'exportation des donn\u00e9es d'inventaire." },
		{ "DE508_CRITERIAPAGE_FILTER_NAME", 
			"Activer le filtre" },
		{ "DE508_CRITERIAPAGE_FILTER_DESCRIPTION", 
			"Activez l'option de filtrage des donn\u00e9es pour cette requ\u00eate." },

		// ---------------------- SUMMARYPAGE --------------------------
		{ "DE508_SUMMARYPAGE_HEADING",			"&R\u00e9sum\u00e9" },
		{ "DE508_SUMMARYPAGE_TITLE",			"R\u00e9sum\u00e9" },
		{ "DE508_SUMMARYPAGE_NAME",				"R\u00e9sum\u00e9" },
		{ "DE508_SUMMARYPAGE_DESCRIPTION",		"Enregistrer la requ\u00eate \u00e0 r\u00e9utiliser." },
		{ "DE508_SUMMARYPAGE_HEADING_NAME",		"R\u00e9sum\u00e9 de configuration" },
		{ "DE508_SUMMARYPAGE_HEADING_DESCRIPTION","R\u00e9sum\u00e9 des crit\u00e8res et des champs de base de donn\u00e9es." },
		{ "DE508_SUMMARYPAGE_DETAILS_NAME",		"D\u00e9tails du r\u00e9sum\u00e9" },
		{ "DE508_SUMMARYPAGE_DETAILS_DESCRIPTION","R\u00e9sum\u00e9 des crit\u00e8res et des champs de base de donn\u00e9es pour l'exportation des donn\u00e9es d'inventaire." },
		{ "DE508_SUMMARYPAGE_SAVEQUERY_NAME",	"Bouton Enregistrer la configuration" },
		{ "DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION","Enregistrer la requ\u00eate \u00e0 r\u00e9utiliser." },
		{ "DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME","Enregistrer la configuration dans un fichier" },
		{ "DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION","Enregistrer la requ\u00eate \u00e0 r\u00e9utiliser." },
		{ "DE508_FILE_EXPEXTERROR_NAME",				"Impossible d'enregistrer la configuration car le nom de fichier n'est pas valide" },
		{ "DE508_FILE_EXPEXTERROR_DESCRIPTION",			"La configuration ne sera pas enregistr\u00e9e car le nom de fichier n'est pas valide. Sp\u00e9cifiez un nom de fichier valide avec une extension de fichier .EXP." },
		{ "DE508_FILE_OVERWRITE_NAME",					"Enregistrer la configuration et \u00e9craser" },
		{ "DE508_FILE_OVERWRITE_DESCRIPTION",			"Voulez-vous \u00e9craser" },
		{ "DE508_FILE_OVERWRITEERROR_NAME",				"Enregistrement de la configuration, erreur d'\u00e9crasement" },
		{ "DE508_FILE_OVERWRITEERROR_DESCRIPTION",		"Erreur lors de la tentative d'\u00e9crasement" },
		{ "DE508_FILESAVE_NAMEERROR_NAME",				"Enregistrer la configuration dans un fichier" },
		{ "DE508_FILESAVE_NAMEERROR_DESCRIPTION",		"Sp\u00e9cifiez le nom d'un fichier de configuration." },
		{ "DE508_FILE_WRITEERROR_NAME",					"Erreur d'enregistrement de la configuration" },
		{ "DE508_FILE_WRITEERROR_DESCRIPTION",			"Erreur lors de l'enregistrement des modifications de la configuration dans " },
		{ "DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION","V\u00e9rifiez que l'espace disque est suffisant ou que le r\u00e9pertoire dispose de droits en \u00e9criture." },

		// ---------------------- MODEPAGE --------------------------
		{ "DE508_MODEPAGE_TITLE",				"Ex\u00e9cution de la requ\u00eate" },
		{ "DE508_MODEPAGE_NAME",				"Ex\u00e9cution de la requ\u00eate" },
		{ "DE508_MODEPAGE_DESCRIPTION",			"S\u00e9lectionnez le mode d'ex\u00e9cution de la requ\u00eate qui exportera les donn\u00e9es d'inventaire." },
		{ "DE508_MODEPAGE_HEADING",				"&Ex\u00e9cution de la requ\u00eate" },
		{ "DE508_MODEPAGE_INTEGRATEDQUERY_NAME","Pour exporter les donn\u00e9es, ex\u00e9cutez la requ\u00eate \u00e0 partir de cet ordinateur" },
		{ "DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION","Ex\u00e9cuter la requ\u00eate \u00e0 partir de cet ordinateur." },
		{ "DE508_MODEPAGE_ISOLATEDQUERY_NAME",	"Pour exporter les donn\u00e9es, ex\u00e9cutez la requ\u00eate \u00e0 partir d'un serveur distant" },
		{ "DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION","Ex\u00e9cutez la requ\u00eate \u00e0 partir d'un serveur distant" },
		{ "DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION","Description : Cette option ex\u00e9cute la requ\u00eate \u00e0 partir de cet ordinateur. Vous devez entrer un nom de fichier CSV dans lequel les r\u00e9sultats seront enregistr\u00e9s." },
		{ "DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION","Description : utilisez cette option pour effectuer une requ\u00eate sur une base de donn\u00e9es volumineuse ou ex\u00e9cuter une requ\u00eate complexe. Il est recommand\u00e9 d'utiliser cette option afin de r\u00e9duire le temps n\u00e9cessaire \u00e0 l'ex\u00e9cution de ces types de requ\u00eates. Pour exporter les donn\u00e9es, vous devez ex\u00e9cuter DBExport.ncf pour NetWare ou DBExport.bat pour Windows NT/2000 \u00e0 partir du serveur distant. Pour plus d'informations, consultez la documentation." },
		{ "DE508_MODEPAGE_ENCHEADING_NAME", "S\u00e9lectionnez l'option de codage pour l'exportation des donn\u00e9es." },
		{ "DE508_MODEPAGE_ENCHEADING_DESCRIPTION", "S\u00e9lectionnez l'option de codage pour l'exportation des donn\u00e9es." },
		{ "DE508_MODEPAGE_ENCDEFAULT_NAME", "Codage par d\u00e9faut" },
		{ "DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION", "Codage par d\u00e9faut" },
		{ "DE508_MODEPAGE_ENCUNICODE_NAME", "Codage Unicode" },
		{ "DE508_MODEPAGE_ENCUNICODE_DESCRIPTION", "Codage Unicode" },

		// ---------------------- ISOLATEDPAGE ------------------------
		{ "DE508_ISOLATEDPAGE_TITLE",			"Ex\u00e9cuter la requ\u00eate sur un serveur distant" },
		{ "DE508_ISOLATEDPAGE_NAME",			"Ex\u00e9cuter la requ\u00eate sur un serveur distant" },
		{ "DE508_ISOLATEDPAGE_DESCRIPTION",		"Vous avez choisi d'ex\u00e9cuter la requ\u00eate sur un serveur distant." },
		{ "DE508_ISOLATEDPAGE_HEADING_NAME",	"Ex\u00e9cuter la requ\u00eate sur un serveur distant" },
		{ "DE508_ISOLATEDPAGE_HEADING_DESCRIPTION","Ex\u00e9cuter la requ\u00eate sur un serveur distant" },
		{ "DE508_ISOLATEDPAGE_DETAILS_NAME",	"Vous avez choisi d'ex\u00e9cuter la requ\u00eate sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invit\u00e9 \u00e0 enregistrer la configuration d'exportation, si vous ne l'avez pas d\u00e9j\u00e0 fait." },
		{ "DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION","Vous avez choisi d'ex\u00e9cuter la requ\u00eate sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invit\u00e9 \u00e0 enregistrer la configuration d'exportation, si vous ne l'avez pas d\u00e9j\u00e0 fait." },
		{ "DE508_DATAEXPORT_QUERYSAVECONFIG_NAME","Voulez-vous enregistrer les modifications apport\u00e9es \u00e0 la configuration" },
		{ "DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION","Voulez-vous enregistrer les modifications apport\u00e9es \u00e0 la configuration" },

		// ---------------------- FILEPAGE -----------------------------
		{ "DE508_FILEPAGE_TITLE",				"Exportation des donn\u00e9es au format CSV" },
		{ "DE508_FILEPAGE_NAME",				"Exportation des donn\u00e9es au format CSV" },
		{ "DE508_FILEPAGE_DESCRIPTION",			"Sp\u00e9cifiez le fichier .CSV dans lequel les donn\u00e9es d'inventaire vont \u00eatre export\u00e9es." },
		{ "DE508_FILEPAGE_HEADING_NAME",		"Exportation des donn\u00e9es au format CSV" },
		{ "DE508_FILEPAGE_HEADING_DESCRIPTION",	"Exportation des donn\u00e9es au format CSV" },
		{ "DE508_FILEPAGE_DETAILS_NAME",		"Sp\u00e9cifiez le fichier .CSV dans lequel les donn\u00e9es d'inventaire vont \u00eatre export\u00e9es." },
		{ "DE508_FILEPAGE_DETAILS_DESCRIPTION", "Sp\u00e9cifiez le fichier .CSV dans lequel les donn\u00e9es d'inventaire vont \u00eatre export\u00e9es." },

		// ---------------------- SAVEDPAGE ---------------------------
		{ "DE508_SAVEDPAGE_SAVEDQUERIES",		"&Requ\u00eates enregistr\u00e9es :" },
		{ "DE508_SAVEDPAGE_TITLE",				"Requ\u00eates de base de donn\u00e9es d'inventaire" },
		{ "DE508_SAVEDPAGE_NAME",				"Requ\u00eates de base de donn\u00e9es d'inventaire" },
		{ "DE508_SAVEDPAGE_DESCRIPTION",		"S\u00e9lectionnez une requ\u00eate pr\u00e9d\u00e9finie." },
		{ "DE508_SAVEDPAGE_HEADING_NAME",		"Requ\u00eates de base de donn\u00e9es d'inventaire" },
		{ "DE508_SAVEDPAGE_HEADING_DESCRIPTION","Requ\u00eates de base de donn\u00e9es d'inventaire." },
		{ "DE508_SAVEDPAGE_DETAILS_NAME",		"S\u00e9lectionnez une requ\u00eate pr\u00e9d\u00e9finie" },
		{ "DE508_SAVEDPAGE_DETAILS_DESCRIPTION","S\u00e9lectionnez une requ\u00eate pr\u00e9d\u00e9finie." },
		{ "DE508_SAVEDPAGE_SAVEDQUERIES_NAME",	"Requ\u00eates enregistr\u00e9es" },
		{ "DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION","Liste les requ\u00eates pr\u00e9d\u00e9finies." },
		{ "DE508_SAVEDPAGE_LISTQUERIES_NAME",	"Requ\u00eates enregistr\u00e9es disponibles" },
		{ "DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION","Liste les requ\u00eates pr\u00e9d\u00e9finies." },
		{ "DE508_SAVEDPAGE_OPENQUERY_NAME",		"Bouton Parcourir" },
		{ "DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION","Parcourir et ouvrir les requ\u00eates pr\u00e9d\u00e9finies." },
		{ "DE508_SAVEDPAGE_EDITQUERY_NAME",		"Bouton \u00c9diter" },
		{ "DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION","\u00c9diter la requ\u00eate s\u00e9lectionn\u00e9e." },
		{ "DE508_SAVEDPAGE_OPENFILECHOOSER_NAME","Ouvrir" },
		{ "DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION","Parcourir et ouvrir les requ\u00eates pr\u00e9d\u00e9finies." },
		{ "DE508_FILEOPEN_EXPERROR_NAME",		"Ouverture de la configuration, erreur de fichier non valide" },
		{ "DE508_FILEOPEN_EXPERROR_DESCRIPTION","Le fichier de configuration non valide ne sera pas ouvert. Vous devez recr\u00e9er ce fichier." },
		{ "DE508_FILEOPEN_ERROR_NAME",			"Ouverture de la configuration, fichier manquant" },
		{ "DE508_FILEOPEN_ERROR_DESCRIPTION",	"Le fichier de configuration d'exportation des donn\u00e9es indiqu\u00e9 n'existe pas." },
		{ "DE508_FILE_READERROR_NAME",			"Lire la configuration \u00e0 partir du fichier" },
		{ "DE508_FILE_READERROR_DESCRIPTION",	"Erreur lors de la lecture des d\u00e9tails de la configuration depuis" },
		{ "DE508_FILE_READERRORCONTINUED_DESCRIPTION","Ce fichier de configuration est une version ant\u00e9rieure ou est con\u00e7u pour un autre type d'installation. Lancez l'outil d'exportation des donn\u00e9es pour recr\u00e9er le fichier de configuration." },
		{ "DE508_CFGFILE_SITESERROR_NAME",	"Erreur de configuration du site" },
		{ "DE508_CFGFILE_SITESERROR_DESCRIPTION",	"Les noms des sites configur\u00e9s sont introuvables dans la base de donn\u00e9es s\u00e9lectionn\u00e9e. R\u00e9initialisation des crit\u00e8res pour inclure tous les sites."},

		// ---------------------- EXPORTCSV -----------------------------
		{ "DE508_EXPORTCSV_NAMETITLE_NAME",			"Nom de fichier" },
		{ "DE508_EXPORTCSV_NAMETITLE_DESCRIPTION",	"Nom du fichier CSV (Comma Separated Value) dans lequel les donn\u00e9es d'inventaire doivent \u00eatre export\u00e9es." },
		{ "DE508_EXPORTCSV_EXPORTBTN_NAME",			"Bouton Exporter" },
		{ "DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION",	"Exporter les donn\u00e9es d'inventaire dans le fichier CSV (Comma Separated Value)." },
		{ "DE508_EXPORTCSV_CANCELBTN_NAME",			"Bouton Annuler" },
		{ "DE508_EXPORTCSV_CANCELBTN_DESCRIPTION",	"Annuler l'exportation des donn\u00e9es." },
		{ "DE508_EXPORTCSV_BROWSEBTN_NAME",			"Bouton Parcourir les r\u00e9pertoires" },
		{ "DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION",	"Parcourez les r\u00e9pertoires pour s\u00e9lectionner le r\u00e9pertoire cible du fichier CSV (Comma Separated Value) export\u00e9." },

		// ---------------------- DATAEXPORT -----------------------------
		{ "DE508_DATAEXPORT_ACTIVE_NAME", 				"Exportation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_ACTIVE_DESCRIPTION", 		"Exportation des donn\u00e9es en cours." },
		{ "DE508_DATAEXPORT_CALLBACK_DESCRIPTION", 		" Machines export\u00e9es" },
		{ "DE508_DATAEXPORT_CANCEL_NAME", 				"Bouton Annuler" },
		{ "DE508_DATAEXPORT_CANCEL_DESCRIPTION",    	"Annuler l'exportation des donn\u00e9es." },
		{ "DE508_FILE_CSVEXPORT_NAME", 					"Exportation des donn\u00e9es au format CSV" },
		{ "DE508_FILE_CSVERROR_NAME", 					"Exportation des donn\u00e9es au format CSV, nom de fichier non valide" },
		{ "DE508_FILE_CSVERROR_DESCRIPTION", 			"Nom de fichier CSV non valide. Sp\u00e9cifiez un nom de fichier valide avec une extension .CSV." },
		{ "DE508_FILE_CSVEXTERROR_NAME", 				"Exportation des donn\u00e9es au format CSV, extension de fichier non valide" },
		{ "DE508_FILE_CSVEXTERROR_DESCRIPTION", 		"Extension de fichier non valide pour le fichier CSV. Indiquez .CSV comme extension de fichier." },
		{ "DE508_FILE_CSVNAMEERROR_NAME", 				"Exportation des donn\u00e9es au format CSV, nom de fichier manquant" },
		{ "DE508_FILE_CSVNAMEERROR_DESCRIPTION", 		"Sp\u00e9cifiez le fichier .CSV dans lequel les donn\u00e9es d'inventaire vont \u00eatre export\u00e9es." },
		{ "DE508_FILE_CSVDIRERROR_NAME", 				"Exportation des donn\u00e9es au format CSV, r\u00e9pertoire non valide" },
		{ "DE508_FILE_CSVDIRERROR_DESCRIPTION", 		"Erreur lors de la cr\u00e9ation du r\u00e9pertoire pour le fichier CSV. Le r\u00e9pertoire par d\u00e9faut sera utilis\u00e9 pour l'exportation des donn\u00e9es " },
		{ "DE508_DATAEXPORT_CONNECTIONERROR_NAME", 		"Exportation des donn\u00e9es au format CSV, erreur de connexion \u00e0 la base de donn\u00e9es" },
		{ "DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION","Impossible de continuer l'exportation des donn\u00e9es car la connexion \u00e0 la base de donn\u00e9es est perdue. Quittez l'exportation des donn\u00e9es. Ex\u00e9cutez de nouveau l'outil Exportation des donn\u00e9es. Configurez la base de donn\u00e9es, si n\u00e9cessaire." },
		{ "DE508_DATAEXPORT_QUERYCANCEL_NAME", 			"Annuler l'exportation de la base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION",  "Voulez-vous annuler l'op\u00e9ration d'exportation ?" },
		{ "DE508_DATAEXPORT_ERROR_NAME",  				"Erreur lors de l'exportation des donn\u00e9es au format CSV" },
		{ "DE508_DATAEXPORT_ERROR_DESCRIPTION",  		"Erreur lors de l'exportation des donn\u00e9es. Retentez l'op\u00e9ration. Si l'erreur persiste, v\u00e9rifiez que vous utilisez une configuration valide qui comprend les attributs de base de donn\u00e9es et les crit\u00e8res d'inventaire." },
		{ "DE508_DATAEXPORT_RESULTSETEMPTY_NAME", 		"Aucune donn\u00e9e export\u00e9e au format CSV" },
		{ "DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION","Aucune machine de cette base de donn\u00e9es ne correspond aux crit\u00e8res." },

		// ---------------------- DATAEXPORT -----------------------------
		{ "DE508_INVOKE_ERROR_NAME", 				"Erreur lors du lancement de l'exportation des donn\u00e9es car la configuration est insuffisante" },
		{ "DE508_INVOKE_ERROR_DESCRIPTION",  		"Impossible de lancer l'exportation des donn\u00e9es. Configurez la base de donn\u00e9es (cliquez sur Outils > Inventaire ZENworks > Configurer DB)." },
		{ "DE508_INVOKE_DBERROR_NAME",				"Erreur de connexion \u00e0 la base de donn\u00e9es lors du lancement de l'exportation des donn\u00e9es" },
		{ "DE508_INVOKE_DBERROR_DESCRIPTION",		"Impossible de lancer l'exportation des donn\u00e9es car la connexion \u00e0 la base de donn\u00e9es ne peut pas \u00eatre \u00e9tablie. V\u00e9rifiez que les propri\u00e9t\u00e9s de l'objet Base de donn\u00e9es sont correctement configur\u00e9es." },
		{ "DE508_INVOKE_DBEMPTYERROR_NAME",			"L'exportation des donn\u00e9es ne sera pas lanc\u00e9e car la base de donn\u00e9es d'inventaire s\u00e9lectionn\u00e9e est vide" },
		{ "DE508_INVOKE_DBEMPTYERROR_DESCRIPTION",	"La base de donn\u00e9es configur\u00e9e est vide. L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es." },
		{ "DE508_INVOKE_DIRERROR_NAME",				"Erreur lors du lancement de l'exportation des donn\u00e9es car le r\u00e9pertoire de travail n'est pas valide" },
		{ "DE508_INVOKE_DIRERROR_DESCRIPTION",		"L'exportation des donn\u00e9es ne va pas se poursuivre. V\u00e9rifiez que le r\u00e9pertoire de travail \\CONSOLEONE\\<version_no>\\REPORTING existe." },
		{ "DE508_FILE_LOCALEERROR_NAME",			"Erreur relative \u00e0 des param\u00e8tres r\u00e9gionaux incorrects lors du chargement de la configuration d'exportation des donn\u00e9es" },
		{ "DE508_FILE_LOCALEERROR_DESCRIPTION",		" fichier de configuration ne sera pas charg\u00e9 car il s'adresse \u00e0 des param\u00e8tres r\u00e9gionaux de langue diff\u00e9rents. V\u00e9rifiez que vous utilisez le fichier des param\u00e8tres r\u00e9gionaux de langue appropri\u00e9." },
		{ "DE508_FILE_EXISTERROR_NAME",				"Erreur lors du chargement de l'exportation des donn\u00e9es, le fichier de configuration est manquant" },
		{ "DE508_FILE_EXISTERROR_DESCRIPTION",		"Fichier de configuration introuvable." },
		{ "DE508_INVOKE_INSTALLTYPEERROR_NAME",			"Erreur de lancement de l'exportation des donn\u00e9es car le type d'installation est impossible \u00e0 identifier" },
		{ "DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION",	"L'exportation des donn\u00e9es ne va pas se poursuivre. V\u00e9rifiez que le fichier (\\CONSOLEONE\\<n\u00b0_version>\\BIN\\QUERY.PROPERTIES) existe." },

		// ---------------------- CRITERIAPAGE --------------------------
		{ "DE508_CRITERIAPAGE_WS_NAME",			"Postes de travail" },
		{ "DE508_CRITERIAPAGE_WS_DESCRIPTION",	"D\u00e9finir les crit\u00e8res de requ\u00eate pour l'exportation des postes de travail uniquement." },
		{ "DE508_CRITERIAPAGE_SERVERS_NAME",	"Serveurs" },
		{ "DE508_CRITERIAPAGE_SERVERS_DESCRIPTION","D\u00e9finir les crit\u00e8res de requ\u00eate pour l'exportation des serveurs uniquement." },
		{ "DE508_CRITERIAPAGE_BOTH_NAME",		"Les deux" },
		{ "DE508_CRITERIAPAGE_BOTH_DESCRIPTION","D\u00e9finir les crit\u00e8res de requ\u00eate pour l'exportation des postes de travail et des serveurs." },

		{ "DE508_CRITERIAPAGE_SCOPE",			"Exporter" },
		{ "DE508_CRITERIAPAGE_SCOPELABEL_NAME", "Option d'exportation" },
		{ "DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION", 
			"Rechercher les donn\u00e9es d'inventaire \u00e0 exporter \u00e0 partir de l'int\u00e9gralit\u00e9 de la base de donn\u00e9es d'inventaire ou \u00e0 partir de l'inventaire des postes de travail ou des serveurs uniquement." },
		{ "DE508_CRITERIAPAGE_QUERYSCOPE_NAME", 	"Modifier l'\u00e9tendue de l'exportation" },
		{ "DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION",	
			"La modification de l''\u00e9tendue de l''exportation entra\u00eenera la r\u00e9initialisation des crit\u00e8res de requ\u00eate et effacera les attributs s\u00e9lectionn\u00e9s. Voulez-vous modifier l''\u00e9tendue ?" },

		// ---------------------- DATAEXPORT -----------------------------
		{ "DE508_INVOKE_DBACCESSERROR_NAME", 		"Impossible de lancer l'exportation des donn\u00e9es car la base de donn\u00e9es est en cours de mise \u00e0 niveau. R\u00e9essayez cette op\u00e9ration ult\u00e9rieurement." },
		{ "DE508_INVOKE_DBACCESSERROR_DESCRIPTION", "Impossible de lancer l'exportation des donn\u00e9es car la base de donn\u00e9es est en cours de mise \u00e0 niveau. R\u00e9essayez cette op\u00e9ration ult\u00e9rieurement." },
		{ "DE508_DATAEXPORT_DBACCESSERROR_NAME", 		"La base de donn\u00e9es est en cours de mise \u00e0 niveau. R\u00e9essayez cette op\u00e9ration ult\u00e9rieurement." },
		{ "DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION",	"La base de donn\u00e9es est en cours de mise \u00e0 niveau. R\u00e9essayez cette op\u00e9ration ult\u00e9rieurement." },
		{ "DE508_INVOKE_HKTABLEERROR_NAME",			
			"La base de donn\u00e9es d'inventaire n'a pas \u00e9t\u00e9 mise \u00e0 niveau vers ZENworks for Desktops 4.0. \n"
			+ "Migrez les informations d'inventaire existantes de la base de donn\u00e9es \n"
			+ "ZENworks for Desktops 3.x vers la base de donn\u00e9es ZENworks for Desktops 4.0." },
		{ "DE508_INVOKE_HKTABLEERROR_DESCRIPTION",
			"La base de donn\u00e9es d'inventaire n'a pas \u00e9t\u00e9 mise \u00e0 niveau vers ZENworks for Desktops 4.0. \n"
			+ "Migrez les informations d'inventaire existantes de la base de donn\u00e9es \n" 
			+ "ZENworks for Desktops 3.x vers la base de donn\u00e9es ZENworks for Desktops 4.0." },
		{ "DE508_INVOKE_HKTABLEERROR105_NAME",
			"La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n"
			+ "Vous essayez d'acc\u00e9der \u00e0 l'ancienne version de la base de donn\u00e9es ZENworks.\n"
			+ "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es." },
		{ "DE508_INVOKE_HKTABLEERROR105_DESCRIPTION",
			"La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n" 
			+ "Vous essayez d'acc\u00e9der \u00e0 l'ancienne version de la base de donn\u00e9es ZENworks.\n"
			+ "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es." },
		{ "DE508_INVOKE_HKTABLEERROR106_NAME",
			"La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n"
			+ "Vous essayez d'acc\u00e9der \u00e0 la version ult\u00e9rieure de la base de donn\u00e9es ZENworks.\n"
			+ "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es." },
		{ "DE508_INVOKE_HKTABLEERROR106_DESCRIPTION",
			"La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n" 
			+ "Vous essayez d'acc\u00e9der \u00e0 la version ult\u00e9rieure de la base de donn\u00e9es ZENworks.\n"
			+ "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es." },

		// ---------------------- PROGRESSPAGE -----------------------------
		{ "DE508_DATAEXPORT_PROGRESSIMAGE_NAME",		"\u00c9laboration de l'assistant de base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_PROGRESSTEXT_NAME",			"\u00c9laboration de l'assistant de base de donn\u00e9es d'inventaire" },
		{ "DE508_DATAEXPORT_PROGRESS_DESCRIPTION",		"\u00c9laboration de l'assistant de base de donn\u00e9es d'inventaire." },
	};


	/**
	*	Returns the contents for this resource bundle 
	* @returns The content as an Object [][].
	*/
	public Object[][] getContents()
	{ 
		// Returns the static table itself, not a copy. ListResourceBundle calls this once, on the
		// first lookup of a key, and builds its own key map from the rows. Changes made to the
		// array after that first lookup therefore do not reach later getString or getObject calls
		// on the same bundle instance.
		return m_Contents;
	}
}
