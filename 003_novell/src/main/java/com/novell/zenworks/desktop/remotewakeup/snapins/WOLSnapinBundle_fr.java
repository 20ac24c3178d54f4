/*
 * French strings for the wake-on-LAN snap-ins. Java's resource-bundle lookup selects the class by
 * its _fr suffix and creates it reflectively. On the first lookup, ListResourceBundle pulls the
 * pairs from getContents into its own map and serves all later requests from that map.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_fr extends ListResourceBundle {
    /**
     * Kept public and argument-free so the bundle loader can instantiate the class.
     */
    public WOLSnapinBundle_fr() {
    }

    public Object[][] getContents() {
        // Hands out the same static array on every call. Changes made to the array after the
        // bundle has loaded are not seen, since lookups use the copied map.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "Rechercher la planification"},
            {"REFRESH_MENU_NAME", "Rechercher la planification"},
            {"REFRESH_SNAPIN_NAME", "Snap-in de recherche de planification"},
            {"REFRESH_DESCRP", "Rechercher la planification de lecture de la r\u00e8gle."},
            {"BUTTON_NAME", "Obtenir l'\u00e9tat"},
                    
            //status snapin
            {"STATUS_TAB_ID", "\u00c9tat"},
            {"SERVICE_STATUS", "\u00c9tat du service"},
            {"STATUS_TAB_NAME", "Afficher l'\u00e9tat"},
            {"STATUS_SNAPIN_NAME", "\u00c9tat WOLService"},
            {"STATUS_SNAPIN_DESCPTION", "\u00c9tat actuel du service"},

            //target list
            {"TARGET_TAB_NAME", "Liste cible"},
            {"TARGET_MENU_NAME", "Liste cible"},
            {"TARGET_SNAPIN_NAME", "S\u00e9lectionner la liste cible"},
            {"TARGET_SANPIN_DESCR", "S\u00e9lectionner le poste de travail, le groupe de travail ou le conteneur"},
            {"SELECT_TARGET_LIST", "S\u00e9lectionner la liste cible"},
            {"TARGET_LIST_TEXT", "Liste cible"},
            {"ADD", "&Ajouter"},
            {"DEL", "&Retirer"},
            {"REMOVEALL", "Suppri&mer tout"},
            {"REMOVE_ITEMS", "Supprimer les \u00e9l\u00e9ments"},
            {"CONFIRM_DELETE", "Confirmer la suppression"},
            {"INVALID_ENTRY_ERROR", "Erreur 1716 : erreur d'entr\u00e9e non valide."},
            {"UNKNOWN", "Inconnu"},

            //the status appears here
            {"STATUS_OF_SERVICE", "\u00c9tat du service : "},
            {"CLICK_ON_BUTTON", "Cliquez sur le bouton Obtenir l'\u00e9tat pour conna\u00eetre l'\u00e9tat du service Wake on LAN."},
            {"WOL_SERVICE_STATUS_TITLE", "\u00c9tat du service Wake on LAN"},
            {"SOME_NOT_ADDED", "Erreur 1717 : impossible d'ajouter les objets s\u00e9lectionn\u00e9s \u00e0 la liste cible."}

    };
}
