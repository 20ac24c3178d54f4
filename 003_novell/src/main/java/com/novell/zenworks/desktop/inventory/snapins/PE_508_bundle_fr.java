/*
 * Provides French names, descriptions and input prompts for the dialog, table, buttons and panels
 * of an editor of product exclusion entries, as a ListResourceBundle that getBundle chooses by its
 * _fr suffix. Its keys match the German and Spanish bundles beside it one for one, so a key added
 * to one of them needs a row here too, or lookups for French fall back or fail.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PE_508_bundle_fr extends ListResourceBundle
{

    private static final Object m_contents[][] =
    { 
        {"PE_DLG_NAME",         "Volet principal de l'\u00E9diteur de produits \u00E0 exclure."},
        {"PE_DLG_DESC",         "\u00C9diteur de produits \u00E0 exclure."},
        {"PE_TABLE_NAME",	    "Tableau de produits \u00E0 exclure."},
        {"PE_TABLE_DESC",	    "Tableau de produits \u00E0 exclure."},

        {"PE_OK_NAME",		    "Bouton OK."},
        {"PE_OK_DESC",		    "Enregistre les d\u00E9tails des applications dans les NDS."},
        {"PE_CANCEL_NAME",		"Bouton Annuler."},
        {"PE_CANCEL_DESC",		"Annule les modifications en cours."},

        {"PE_ADD_NAME",		    "Bouton Ajouter."},
        {"PE_ADD_DESC",		    "Ajouter de nouveaux d\u00E9tails sur l'application."},
        {"PE_REMOVE_NAME",		"Bouton Retirer."},
        {"PE_REMOVE_DESC",		"Supprimer l'application s\u00E9lectionn\u00E9e."},
        {"PE_MODIFY_NAME",		"Bouton Modifier."},
        {"PE_MODIFY_DESC",		"Modifie les d\u00E9tails de l'application s\u00E9lectionn\u00E9e."},
        {"PE_IMPORT_NAME",		"Bouton Importer."},
        {"PE_IMPORT_DESC",		"Ajoute les informations d\u00E9taill\u00E9es relatives \u00E0 l'application depuis le fichier vers le tableau de produits \u00E0 exclure."},
        {"PE_EXPORT_NAME",		"Bouton Exporter."},
        {"PE_EXPORT_DESC",		"Enregistre sous forme de fichier les d\u00E9tails de l'application affich\u00E9e."},
        {"PE_HELP_NAME",		"Bouton Aide."},
        {"PE_HELP_DESC",		"Affiche la rubrique d'aide."},
        {"PE_MAIN_PANEL",	    "Panneau principal."},
        {"PE_MAIN_DESC",	    "Panneau principal de l'\u00E9diteur de produits \u00E0 exclure."},
        {"PE_BUTTON_PANEL",	    "Panneau des boutons."},
        {"PE_BUTTON_DESC",	    "Panneau des boutons de l'\u00E9diteur des produits \u00E0 exclure."},

        {"PE_VENDOR_NAME",          "Entrez le nom du fournisseur."},
	{"PE_PRODUCT_NAME",         "Entrez le nom du produit."},
	{"PE_PRODUCT_VERSION",      "Entrez la version du produit."},
	{"PE_FILE_NAME",            "Entrez le nom du fichier."},
	{"PE_FILE_SIZE",            "Entrez la taille du fichier en octets."},

    };

    /**
     * Invoked once, lazily, by ListResourceBundle; later getString calls read its cached map, not
     * this array.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
