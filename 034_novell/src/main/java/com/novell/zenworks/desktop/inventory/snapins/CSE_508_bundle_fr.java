/*
 * Supplies French text for a custom scan editor's dialog, table, buttons, panels and entry prompts
 * as key/value pairs that Java's ResourceBundle lookup can pick for a French locale by the _fr
 * suffix on the class name. ListResourceBundle reads the pairs through getContents, so the shared
 * array below is the only data the class holds.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

// 
// String resource file CSE_508_bundle_fr.java
//
public class CSE_508_bundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a String key followed by its French value; a null key or value makes
	 * ListResourceBundle throw NullPointerException when it loads, and a repeated key keeps the
	 * later row.
	 */
	private static final Object[][] m_contents = {
        {"CSE_DLG_NAME","Volet principal de l'éditeur d'analyse personnalisée"},
        {"CSE_DLG_DESC","Éditeur d'analyse personnalisée."},
        {"CSE_TABLE_NAME","Tableau Analyse personnalisée."},
        {"CSE_TABLE_DESC","Tableau Analyse personnalisée."},
        {"CSE_OK_NAME","Bouton OK."},
        {"CSE_OK_DESC","Enregistre les détails des applications dans les NDS."},
        {"CSE_CANCEL_NAME","Bouton Annuler."},
        {"CSE_CANCEL_DESC","Annule les modifications en cours."},
        {"CSE_ADD_NAME","Bouton Ajouter."},
        {"CSE_ADD_DESC","Ajouter de nouveaux détails sur l'application."},
        {"CSE_REMOVE_NAME","Bouton Retirer."},
        {"CSE_REMOVE_DESC","Supprimer l'application sélectionnée."},
        {"CSE_MODIFY_NAME","Bouton Modifier."},
        {"CSE_MODIFY_DESC","Modifie les détails de l'application sélectionnée."},
        {"CSE_IMPORT_NAME","Bouton Importer."},
        {"CSE_IMPORT_DESC","Ajoute les détails de l'application contenus dans le fichier au tableau Analyse personnalisée."},
        {"CSE_EXPORT_NAME","Bouton Exporter."},
        {"CSE_EXPORT_DESC","Enregistre sous forme de fichier les détails de l'application affichée."},
        {"CSE_HELP_NAME","Bouton Aide."},
        {"CSE_HELP_DESC","Affiche la rubrique d'aide."},
        {"CSE_MAIN_PANEL","Panneau principal."},
        {"CSE_MAIN_DESC","Panneau principal de l'éditeur d'analyse personnalisée."},
        {"CSE_BUTTON_PANEL","Panneau des boutons."},
        {"CSE_BUTTON_DESC","Panneau des boutons de l'éditeur d'analyse personnalisée."},
        {"CSE_VENDOR_NAME","Entrez le nom du fournisseur."},
        {"CSE_PRODUCT_NAME","Entrez le nom du produit."},
        {"CSE_PRODUCT_VERSION","Entrez la version du produit."},
        {"CSE_FILE_NAME","Entrez le nom du fichier."},
        {"CSE_FILE_SIZE","Entrez la taille du fichier en octets."}
};	
    
    /**
     * Returns the shared array itself; ListResourceBundle calls this once, on first lookup, and
     * copies the pairs into its own map.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
