/*
 * Supplies the French text, plus a few non-text UI values, for the reporting screens as one fixed
 * table of key and value pairs. ListResourceBundle calls getContents, receives the static contents
 * table, and builds its own key lookup from it the first time any key is requested. Callers then
 * read entries by key through the standard ResourceBundle getters, and the getter they use must
 * match the type stored for that key. Loading by locale relies on the class name ending in _fr.
 * The table is filled once, when the class loads, and nothing here changes it afterwards.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  That class contains the bundle strings.
 */
public class Res_fr extends ListResourceBundle {


    /**
     * Each inner array is one pair, with the key at index 0 and the value at index 1. The trailing
     * comma inside entries such as KEY_PRINT is legal initializer syntax and still leaves exactly
     * two elements. Most values are String and are read with getString, but three are not.
     * KEY_RTQ_TYPES is a two-element String[] read with getStringArray. textFieldDimensionKey is a
     * 250 by 20 Dimension and FONT_DLG a bold 10-point Font, both read with getObject and a cast.
     * Calling getString on any of these three throws ClassCastException. Ampersands, and the {0}
     * and {1} markers in KEY_VIEWER_HOST_PGNUM_FORM, are stored as written for the reading code to
     * interpret.
     */
    static final Object[][] contents = {
    {"STR_LANGUAGE_DIRECTORY", "fr"},
    {"STR_CATALOG", "Catalogue des rapports"},


//  JOptionPane  Settings---------------------------------------------------------

    {"KEY_CLOSE", "&Fermer"},
    {"KEY_PRINT", "&Imprimer...",},
    {"KEY_PUBLISH", "Publier sur le &Web...",},
    {"KEY_EXIT", "&Quitter"},
    {"KEY_HELP", "&Aide...",},
    {"KEY_REPORT_NOT_GEN_TITLE", "Génération de rapports"},
    {"KEY_REPORT_NOT_GEN_MSG",
        "Une erreur s'est produite lors de la création du rapport."},
    {"KEY_OK", "&OK"},
    {"KEY_CANCEL", "A&nnuler"},
    {"KEY_SAVE_QUERY", "En&registrer la requête"},
    {"KEY_VIEW", "&Afficher"},

//  The Report Viewer Host Task Bar---------------------------------------------------

    {"STR_TITLE", "Rapports"},
    {"STR_AVAILABLE_REPORTS", "&Rapports disponibles :"},
    {"STR_DESCRIPTION", "Description :"},
    {"STR_RUN", "Ex&écuter le rapport sélectionné"},
    {"STR_CLOSE", "&Fermer"},
    {"STR_HELP", "&Aide"},
    {"STR_SELECTION_CRITERIA", "Critères de sélection"},
    {"STR_NO_SELECTION_CRITERIA",
        "Aucun critère de sélection détecté pour ce rapport."},
    {"STR_VIEWER_TITLE", "Afficher le rapport"},

//  The Report Viewer Host Menu Bar --------------------------------------------------

    {"KEY_FIRST_PAGE", "&Première page"},
    {"KEY_PREV_PAGE", "&Page précédente"},
    {"KEY_NEXT_PAGE", "Page &suiv."},
    {"KEY_LAST_PAGE", "&Dernière page"},
    {"KEY_GOTO_PAGE", "&Atteindre la page..."},

    {"KEY_REPORTING_SUBMENU", "Rapport"},
    {"KEY_VIEWER_MENU_SNAPIN_NAME", "Snap-in du menu de la visionneuse"},
    {"KEY_VIEWER_MENU_SNAPIN_DESC", "Snap-in du menu de la visionneuse"},
    {"KEY_VIEWER_MENU_ITEM", "Afficher le rapport..."},

//  Misc.---------------------------------------------------------------------------

    {"KEY_VIEWER_HOST_PGNUM_FORM", "Page {0} de {1}"},

//  The Query Helper Dialog---------------------------------------------------------

    {"KEY_RTQ_CAPTION", "Générer le rapport"},
    {"KEY_RTQ_SCRIPT_CAPTION", "Requête"},
    {"KEY_RTQ_LBL_FORM", "&Formulaire :"},
    {"KEY_RTQ_LBL_QUERY_NAME", "Nom de la &requête :"},
    {"KEY_RTQ_NEW_DLG_CAPTION", "Nouvelle requête"},
    {"KEY_RTQ_SAVE_DLG_CAPTION", "Enregistrer la requête"},
    {"KEY_RTQ_DEL_DLG_CAPTION", "Supprimer la requête"},
    {"KEY_RTQ_CONFIRM_DELETE", "Voulez-vous vraiment supprimer cette requête ?"},
    {"KEY_RTQ_NO_QUERY", "<Requête par défaut définie par le formulaire>"},

    {"KEY_BTN_QUERY_NEW", "&Nouveau"},
    {"KEY_BTN_QUERY_SAVE", "&Enregistrer"},
    {"KEY_BTN_QUERY_SAVE_AS", "Enre&gistrer sous"},
    {"KEY_BTN_QUERY_DEL", "Suppr&imer"},
    {"KEY_BTN_HELP", "&Aide"},
    {"KEY_BTN_OPEN", "&Ouvrir"},
    {"KEY_BTN_CANCEL", "A&nnuler"},
    {"KEY_BTN_OK", "&OK"},

//  The Report Generate Dialog------------------------------------------------------

    {"KEY_RPT_SAVE_DLG_CAPTION", "Enregistrer le rapport créé"},
    {"KEY_RPT_PUBLISH_DLG_CAPTION", "Publier le rapport créé sur le Web"},
    {"KEY_RTQ_LBL_QRY", "Requête SQL active"},
    {"KEY_RTQ_PREDEF_BTN", "Requête &prédéfinie"},
    {"KEY_RTQ_NEW_BTN", "&Nouvelle requête"},
    {"KEY_RTQ_QUERY_TYPE", "&Type de requête"},
    {"KEY_RTQ_TYPES", new String[] {"Standard", "Avancé"}},
    {"KEY_HTML_40", "HTML 4.0"},
    {"KEY_HTML_32", "HTML 3.2"},
    {"KEY_HTML_30", "HTML 3.0"},
    {"KEY_HTML_20", "HTML 2.0"},
    {"KEY_BROWSER_MSIE", "Internet Explorer"},
    {"KEY_BROWSER_NETSCAPE", "Netscape"},
    {"KEY_LBL_NAME", "Nom      "},
    {"KEY_LBL_LOCATION", "Emplacement "},
    {"KEY_LBL_VERSION", "Version"},
    {"KEY_LBL_OPTIMIZATION", "Optimiser pour"},
    {"KEY_LBL_CN", "CN   "},
    {"KEY_LBL_CTXT", "Ctxt "},
    {"KEY_MNU_FILE", "Fichier"},
    {"KEY_MNU_VIEW", "Afficher"},
    {"KEY_MNU_HELP", "Aide"},
    {"KEY_MSG_HDR_NOT_AVAILABLE", "Non disponible"},
    {"KEY_MSG_NO_HELP", "L'aide n'a pas été implémentée."},
    {"KEY_MSG_NO_PRINT",
        "Le système d'impression n'a pas été intégré."},


//  The Report Progress Dialog------------------------------------------------------
    {"KEY_GEN_PROGRESS_DLG_CAPTION", "Création du rapport"},
    {"KEY_GEN_PROGRESS_DLG_MSG",
        "La génération peut durer plusieurs minutes selon la taille de la source des données et de la vitesse d'accès."},

//  The Report Preview Dialog-------------------------------------------------------

    {"KEY_RG_CAPTION", "Rapport créé"},
    {"KEY_RG_CONTEXT", "Contexte :"},
    {"KEY_RG_NAME", "&Nom :"},

//  The "Go to Page" Dialog---------------------------------------------------------

    {"KEY_GOTO_DLG_CAPTION", "Atteindre la page"},
    {"KEY_GOTO_DLG_LABEL", "&Atteindre la page :  "},

//  The "Generate Report" Snapin-----------------------------------------------------

    {"KEY_GEN_RPT_SNAPIN_NAME", "Générer le rapport"},
    {"KEY_GEN_RPT_SNAPIN_DESC", "Générer le rapport"},
    {"KEY_GEN_RPT_SNAPIN_LABEL", "Générer le rapport..."},
    {"KEY_GEN_RPT_SNAPIN_MNEMONIC", "G"},
    {"KEY_GEN_RPT_TOOLTIP", "Générer le rapport"},

//  The "Open Report" Snapin---------------------------------------------------------

    {"KEY_OPEN_RPT_SNAPIN_NAME", "Ouvrir un rapport"},
    {"KEY_OPEN_RPT_SNAPIN_DESC", "Ouvrir un rapport"},
    {"KEY_OPEN_RPT_SNAPIN_LABEL", "Ouvrir un rapport..."},
    {"KEY_OPEN_RPT_SNAPIN_MNEMONIC", "O"},
    {"KEY_OPEN_RPT_TOOLTIP", "Ouvrir un rapport"},

//  The "View Report" Snapin---------------------------------------------------------
    {"KEY_VIEW_RPT_SNAPIN_NAME", "Afficher le rapport"},
    {"KEY_VIEW_RPT_SNAPIN_DESC", "Afficher le rapport"},
    {"KEY_VIEW_RPT_SNAPIN_LABEL", "Afficher le rapport"},
    {"KEY_VIEW_RPT_SNAPIN_MNEMONIC", "A"},

    {"exportDlgCaptionKey", "Exporter le rapport"},
    {"exportKey", "&Exporter le rapport"},
    {"exportPathKey", "&Nom de fichier :"},
    {"exportFileKey", "Fichier &cible :"},
    {"exportTypeKey", "Exporter en tant que :"},
    {"exportTypePDFKey", "&PDF"},
    {"exportTypeTextKey", "&Texte"},
    {"exportTypeHTMLKey", "HT&ML"},

    {"exportTypeSDFKey", "&SDF (Standard Data Format)"},
    {"exportDelimiterKey", "&Séparateur :"},

    {"textFieldDimensionKey", new Dimension(250, 20)},

    {"FONT_DLG", new Font("Dialogue", Font.BOLD, 10)},
    {"STR_REPORTING_FILE_MENU_NAME",
        "Snap-in du menu Fichier pour la création de rapports ZENworks"},
    {"STR_REPORTING_FILE_MENU_DESC",
        "Snap-in du menu Fichier pour la création de rapports ZENworks"},

    {"INITIAL_DISPLAY",
    "Génération du rapport. Cela peut prendre un certain temps..."},
    {"ERROR_IN_DB",
    "Impossible de se connecter à la base de données d\'inventaire.\nVérifiez que les propriétés de l\'objet Base de données ont été correctement définies."},
    {"ERROR_NO_SERVNAME",
    "Impossible de trouver les informations sur le nom du service de base de données.\nVérifiez que les propriétés de l\'objet Base de données ont été correctement définies."},
    {"ERROR_CONNECT",
    "Impossible de se connecter à la base de données.\nVérifiez qu\'elle est active et qu\'elle fonctionne."},
    {"ERRTITLE", "Erreur"},

    {"STR_REPORTING_POPUP_SNAPIN_NAME",
        "Snap-in popup de création de rapports ZENworks"},
    {"STR_REPORTING_MENU_SNAPIN_DESC",
        "Snap-in popup de création de rapports ZENworks"},
    {"STR_REPORTING_MENU_ITEM", "&Rapport..."}
    };


    /**
     *  Gets the contents attribute of the Res_fr object
     *
     *@return    The array contents the strings
     */
    public Object[][] getContents() {
        // The shared static table itself is returned, not a copy. ResourceBundle calls this when
        // it first needs a lookup and copies the pairs into its own map, so a null key or value
        // here would surface as a NullPointerException on that first lookup. If a key appeared
        // twice, the later pair would replace the earlier one in that map. Keys are case sensitive
        // and use mixed naming styles, so callers must use the exact spelling, such as exportKey
        // rather than a KEY_ form. A key absent from this table is looked up in the parent bundle,
        // and if no bundle has it, getString throws MissingResourceException.
        return contents;
    }

}
