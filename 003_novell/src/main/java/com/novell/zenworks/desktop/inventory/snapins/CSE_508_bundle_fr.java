/*
 * Supplies French text for a custom-scan editor's dialog, table, buttons, panels and entry prompts
 * as a ListResourceBundle keyed by CSE_ strings. ResourceBundle.getBundle picks this class from
 * the _fr suffix of its name. It then calls getContents once and builds its own key map, so
 * lookups such as getString("CSE_OK_NAME") are answered from that map.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * For a locale like fr_CA, getBundle tries the fr_CA candidate first and falls back to this class
 * when there is no such bundle; a key absent here is looked up in the parent bundle.
 */
public class CSE_508_bundle_fr extends ListResourceBundle
{
   /**
    * Each row is a key followed by its value, and accented letters are written as Unicode escapes
    * so the source stays ASCII. A null key or value makes the bundle's map building throw
    * NullPointerException.
    */
   private static final Object[][] m_contents = {
        { "CSE_DLG_NAME", "Volet principal de l'\u00e9diteur d'analyse personnalis\u00e9e." },
        { "CSE_DLG_DESC", "\u00c9diteur d'analyse personnalis\u00e9e." },
        { "CSE_TABLE_NAME", "Tableau Analyse personnalis\u00e9e." },
        { "CSE_TABLE_DESC", "Tableau Analyse personnalis\u00e9e." },
        { "CSE_OK_NAME", "Bouton OK." },
        { "CSE_OK_DESC", "Enregistre les d\u00e9tails des applications dans les NDS." },
        { "CSE_CANCEL_NAME", "Bouton Annuler." },
        { "CSE_CANCEL_DESC", "Annule les modifications en cours." },
        { "CSE_ADD_NAME", "Bouton Ajouter." },
        { "CSE_ADD_DESC", "Ajouter de nouveaux d\u00e9tails sur l'application." },
        { "CSE_REMOVE_NAME", "Bouton Retirer." },
        { "CSE_REMOVE_DESC", "Supprimer l'application s\u00e9lectionn\u00e9e." },
        { "CSE_MODIFY_NAME", "Bouton Modifier." },
        { "CSE_MODIFY_DESC", "Modifie les d\u00e9tails de l'application s\u00e9lectionn\u00e9e." },
        { "CSE_IMPORT_NAME", "Bouton Importer." },
        { "CSE_IMPORT_DESC", "Ajoute les d\u00e9tails de l'application contenus dans le fichier au tableau Analyse personnalis\u00e9e." },
        { "CSE_EXPORT_NAME", "Bouton Exporter." },
        { "CSE_EXPORT_DESC", "Enregistre sous forme de fichier les d\u00e9tails de l'application affich\u00e9e." },
        { "CSE_HELP_NAME", "Bouton Aide." },
        { "CSE_HELP_DESC", "Affiche la rubrique d'aide." },
        { "CSE_MAIN_PANEL", "Panneau principal." },
        { "CSE_MAIN_DESC", "Panneau principal de l'\u00e9diteur d'analyse personnalis\u00e9e." },
        { "CSE_BUTTON_PANEL", "Panneau des boutons." },
        { "CSE_BUTTON_DESC", "Panneau des boutons de l'\u00e9diteur d'analyse personnalis\u00e9e." },
        { "CSE_VENDOR_NAME", "Entrez le nom du fournisseur." },
        { "CSE_PRODUCT_NAME", "Entrez le nom du produit." },
        { "CSE_PRODUCT_VERSION", "Entrez la version du produit." },
        { "CSE_FILE_NAME", "Entrez le nom du fichier." },
        { "CSE_FILE_SIZE", "Entrez la taille du fichier en octets." }
   };

   /**
    * Returns the same static array on every call, so a change made through it would show in every
    * later call.
    */
   protected Object[][] getContents()
   {
      return m_contents;
   }
}
