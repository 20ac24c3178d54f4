/*
 * Holds the French counterpart of the reporting snap-ins' resource table, keyed by the same names
 * that Res_es uses, as a ListResourceBundle. ResourceBundle.getBundle chooses it for any locale
 * whose language is French. For a locale such as fr_FR with no more specific bundle, lookup falls
 * back to this class, then to the parent bundle, and then throws MissingResourceException. Values
 * are mostly Strings, but several keys carry a Font, a String array or a Dimension, so each caller
 * has to use the getter that fits the stored type.
 */
package com.novell.application.zenworks.common.snapins.reporting;

/**
 * Declares no constructor, so Java supplies the public no-argument one that ResourceBundle needs
 * to instantiate the class by name. Adding a constructor that takes arguments, or making the class
 * non-public, would stop getBundle from loading it.
 */
public class Res_fr extends java.util.ListResourceBundle
{
    /**
     * Rows are {key, value} pairs that are copied into a map in the listed order. A key listed
     * twice keeps only its last value, and a null in any row breaks the first lookup with
     * NullPointerException. FONT_DLG is a bold, 10-point Font, and getString on it throws
     * ClassCastException. KEY_RTQ_TYPES returns {"Standard", "Avancé"} through getStringArray.
     * Filling the KEY_VIEWER_HOST_PGNUM_FORM pattern with 2 and 5 via MessageFormat yields "Page 2
     * de 5". Trailing spaces in values such as KEY_LBL_NAME, KEY_LBL_LOCATION and KEY_LBL_CN are
     * part of the returned String, so trimming them changes what callers receive.
     * textFieldDimensionKey is 250 by 20. '&' characters stay in the text unchanged.
     */
    static final Object[][] contents = {
        {       "STR_AVAILABLE_REPORTS",        "Rapports disponibles :" },
        {       "STR_DESCRIPTION",              "Description :" },

        {       "STR_LANGUAGE_DIRECTORY",       "fr"},
        {       "STR_TITLE",                    "Rapports"},
        {		"STR_RUN",						"Exécute&r le rapport sélectionné" },
        {		"STR_CLOSE",					"&Fermer" },
        {		"STR_HELP", 					"&Aide" },
        {		"STR_SELECTION_CRITERIA",		"Critères de sélection" },
        {		"STR_NO_SELECTION_CRITERIA",	"Aucun critère de sélection détecté pour ce rapport." },
        {       "STR_VIEWER_TITLE",             "Afficher le rapport" },

        {		"STR_CATALOG",					"Catalogue des rapports" },

		{       "FONT_DLG", 		new java.awt.Font("Dialogue", java.awt.Font.BOLD, 10)	},

		{		"KEY_CLOSE",						"&Fermer"},
		{		"KEY_PRINT",						"&Imprimer..."},
		{		"KEY_PUBLISH",						"Publier sur le &Web..."},
		{		"KEY_EXIT", 						"&Quitter"},
		{		"KEY_HELP", 						"&Aide..."},
		{		"KEY_REPORT_NOT_GEN_TITLE", 		"Génération de rapports"},
		{		"KEY_REPORT_NOT_GEN_MSG",			"Une erreur s'est produite lors de la création du rapport."},
		{       "KEY_OK",							"&OK"},
		{       "KEY_CANCEL",						"A&nnuler"},

		{		"KEY_SAVE_QUERY",			 		"En&registrer la requête"},
		{		"KEY_VIEW", 						"&Afficher"},
		{		"KEY_FIRST_PAGE",					"&Première page"},
		{		"KEY_PREV_PAGE",					"&Page précédente"},
		{		"KEY_NEXT_PAGE",					"Page &suiv."},
		{		"KEY_LAST_PAGE",					"&Dernière page"},
		{		"KEY_GOTO_PAGE",					"&Atteindre la page..."},
		{		"KEY_REPORTING_SUBMENU",            "Rapport"},
		{		"KEY_VIEWER_MENU_SNAPIN_NAME",		"Snap-in du menu de la visionneuse" },
		{		"KEY_VIEWER_MENU_SNAPIN_DESC",		"Snap-in du menu de la visionneuse" },
        {		"KEY_VIEWER_MENU_ITEM",				"Afficher le rapport..."},

		{	"KEY_VIEWER_HOST_PGNUM_FORM",   "Page {0} de {1}"},    // 1st arg of pat-msg: N-th page; 2nd: M pages
		{    "KEY_RTQ_CAPTION",					"Générer le rapport"},
		{       "KEY_RTQ_SCRIPT_CAPTION",					"Requête"},
		{       "KEY_RTQ_LBL_FORM",					"&Formulaire :"},
		{       "KEY_RTQ_LBL_QUERY_NAME",					"Nom de la &requête :"},
		{       "KEY_RTQ_NEW_DLG_CAPTION",                  "Nouvelle requête"},
		{       "KEY_RTQ_SAVE_DLG_CAPTION",                 "Enregistrer la requête"},
		{       "KEY_RTQ_DEL_DLG_CAPTION",                  "Supprimer la requête"},
		{       "KEY_RTQ_CONFIRM_DELETE",                   "Voulez-vous vraiment supprimer cette requête ?"},
		{       "KEY_RTQ_NO_QUERY",                                 "<Requête par défaut définie par le formulaire>"},
		{       "KEY_BTN_QUERY_NEW",				"&Nouveau"},
		{       "KEY_BTN_QUERY_SAVE",				"&Enregistrer"},
		{       "KEY_BTN_QUERY_SAVE_AS",				"Enre&gistrer sous"},
		{       "KEY_BTN_QUERY_DEL",				"&Supprimer"},

		{       "KEY_BTN_HELP", 					"&Aide"},
		{       "KEY_BTN_OPEN",					"Ou&vrir"},
		{       "KEY_BTN_CANCEL",					"A&nnuler"},
		{       "KEY_BTN_OK",                                           "&OK"},

		{       "KEY_RPT_SAVE_DLG_CAPTION",                 "Enregistrer le rapport créé"},
		{       "KEY_RPT_PUBLISH_DLG_CAPTION",              "Publier le rapport créé sur le Web"},
		{       "KEY_RTQ_LBL_QRY",			"Requête SQL active"},
		{       "KEY_RTQ_PREDEF_BTN",			"Requête &prédéfinie"},
		{       "KEY_RTQ_NEW_BTN",			"&Nouvelle requête"},
		{       "KEY_RTQ_QUERY_TYPE",			"&Type de requête"},
		{       "KEY_RTQ_TYPES",        new String[] {"Standard", "Avancé"}},

		{       "KEY_HTML_40",					"HTML 4.0"},
		{       "KEY_HTML_32",					"HTML 3.2"},
		{       "KEY_HTML_30",					"HTML 3.0"},
		{       "KEY_HTML_20",					"HTML 2.0"},

		{       "KEY_BROWSER_MSIE",				"Internet Explorer"},
		{       "KEY_BROWSER_NETSCAPE",				"Netscape"},
		{       "KEY_LBL_NAME",					"Nom       "},
		{       "KEY_LBL_LOCATION",				"Emplacement "},
		{       "KEY_LBL_VERSION",				"Version"},
		{       "KEY_LBL_OPTIMIZATION",				"Optimiser pour"},
		{       "KEY_LBL_CN",					"CN   "},
		{       "KEY_LBL_CTXT",					"Ctxt "},

		{       "KEY_MNU_FILE",					"Fichier"},
		{       "KEY_MNU_VIEW", 				"Afficher"},
		{       "KEY_MNU_HELP", 				"Aide"},

		{       "KEY_MSG_HDR_NOT_AVAILABLE",			"Non disponible" },
		{       "KEY_MSG_NO_HELP",				"L'aide n'a pas été implémentée."},
		{       "KEY_MSG_NO_PRINT", 				"Le système d'impression n'a pas été intégré."},

		{       "KEY_GEN_PROGRESS_DLG_CAPTION",         "Création du rapport"},
		{       "KEY_GEN_PROGRESS_DLG_MSG",             "La génération peut durer plusieurs minutes selon la taille de la source des données et de la vitesse d'accès."},
		{		"KEY_RG_CAPTION",			"Rapport créé"},
		{		"KEY_RG_CONTEXT",  			"Contexte :" },
		{		"KEY_RG_NAME",				"&Nom :" },
		{		"KEY_GOTO_DLG_CAPTION", 	"Atteindre la page" },
		{		"KEY_GOTO_DLG_LABEL",   	"&Atteindre la page : " },
		{		"KEY_GEN_RPT_SNAPIN_NAME",	"Générer le rapport" },
		{		"KEY_GEN_RPT_SNAPIN_DESC",	"Générer le rapport" },
		{		"KEY_GEN_RPT_SNAPIN_LABEL",	"Générer le rapport" },
		{		"KEY_GEN_RPT_SNAPIN_MNEMONIC",	"G" },
		{		"KEY_GEN_RPT_TOOLTIP",		"Générer le rapport" },
		{		"KEY_OPEN_RPT_SNAPIN_NAME",	"Ouvrir un rapport" },
		{		"KEY_OPEN_RPT_SNAPIN_DESC",	"Ouvrir un rapport" },
		{		"KEY_OPEN_RPT_SNAPIN_LABEL","Ouvrir un rapport..." },
		{		"KEY_OPEN_RPT_SNAPIN_MNEMONIC","O" },
		{		"KEY_OPEN_RPT_TOOLTIP",		"Ouvrir un rapport" },
		{		"KEY_VIEW_RPT_SNAPIN_NAME",	"Afficher le rapport" },
		{		"KEY_VIEW_RPT_SNAPIN_DESC",	"Afficher le rapport" },
		{		"KEY_VIEW_RPT_SNAPIN_LABEL","Afficher le rapport" },
		{		"KEY_VIEW_RPT_SNAPIN_MNEMONIC","A" },

		{		"exportDlgCaptionKey",			"Exporter le rapport"},
		{		"exportKey",					"&Exporter le rapport"},
		{		"exportPathKey",				"&Nom de fichier :"},
		{		"exportFileKey",				"Fichier &cible :"},
		{		"exportTypeKey",				"Exporter en tant que :"},
		{		"exportTypePDFKey",				"&PDF"},
		{		"exportTypeTextKey",			"&Texte"},
		{		"exportTypeHTMLKey",			"HT&ML"},
		{		"exportTypeSDFKey",				"&SDF (Standard Data Format)"},
		{		"exportDelimiterKey",			"&Séparateur :"},

		{		"textFieldDimensionKey",		new java.awt.Dimension(250, 20)},

        {"STR_REPORTING_FILE_MENU_NAME",        "Snap-in du menu Fichier pour la création de rapports ZENworks"},
        {"STR_REPORTING_FILE_MENU_DESC",        "Snap-in du menu Fichier pour la création de rapports ZENworks"},
        {"STR_REPORTING_POPUP_SNAPIN_NAME",     "Snap-in popup de création de rapports ZENworks"},
        {"STR_REPORTING_MENU_SNAPIN_DESC",      "Snap-in popup de création de rapports ZENworks"},
        {"STR_REPORTING_MENU_ITEM",             "&Rapport..."},

	};

    /**
     * Hands back the single static array itself, with no copy. The base class loads it into its
     * lookup map only once, at the first lookup, so changing the array afterwards does not affect
     * getString or getObject results. Code that touches contents directly does see such changes.
     */
    public Object[][] getContents(){
		// Must not return null, because the base class iterates over the rows when it first builds
		// its lookup table and would throw NullPointerException.
		return contents;
	}
}
