/*
 * Supplies French labels and messages for the Wake-on-LAN snap-in screens, using the same keys as
 * the other snap-in bundles. ResourceBundle.getBundle picks this class for a French locale through
 * its _fr suffix. ListResourceBundle builds its map from getContents once and answers getString
 * from it, falling back to the parent bundle for any key not listed here.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

/*
 * ResourceBundle for Wake On LAN snapins
 */
public class WOLSnapinBundle_fr extends ListResourceBundle {
    
    /* overide getContents method */
    public Object[][] getContents() {
        // Returns the static table itself; after the first lookup the cached map is used, so the
        // array is not read again. The value of STATUS_OF_SERVICE ends at the colon with no
        // trailing space, unlike the Spanish and German values, so text joined to it directly will
        // touch the colon. The ampersands in ADD, DEL and REMOVEALL mark three different letters:
        // A, R and m.
        return contents;
    }

    /*  resources properties */
    static final Object[][] contents = {
        // LOCALIZE THIS
        { "REFRESH_TAB_NAME", "Planification Wake on LAN" },
        { "REFRESH_MENU_NAME", "Planification Wake on LAN" },
        { "REFRESH_SNAPIN_NAME", "Snap-in Planification Wake on LAN" },
        { "REFRESH_DESCRP", "Planification Wake on LAN pour lire la r\u00E8gle." }, 
                { "BUTTON_NAME", "Obtenir l'\u00E9tat" },
        { "STATUS_TAB_ID", "\u00C9tat" }, 
        { "SERVICE_STATUS", "\u00C9tat du service" }, 
        { "STATUS_TAB_NAME", "Afficher l'\u00E9tat" }, 
        { "STATUS_SNAPIN_NAME", "\u00C9tat WOLService" }, 
        { "STATUS_SNAPIN_DESCPTION", "\u00C9tat actuel du service" },
        { "TARGET_TAB_NAME", "Liste cible" },
        { "TARGET_MENU_NAME", "Liste cible" }, 
        { "TARGET_SNAPIN_NAME", "S\u00E9lectionner la liste cible" }, 
        { "TARGET_SANPIN_DESCR", "S\u00E9lectionner le poste de travail, le groupe de travail ou le conteneur" }, 
        { "SELECT_TARGET_LIST", "S\u00E9lectionner la liste cible" },
        { "TARGET_LIST_TEXT", "Liste cible" }, 
        { "ADD", "&Ajouter" }, 
        { "DEL", "&Retirer" }, 
        { "REMOVEALL", "Suppri&mer tout" }, 
        { "REMOVE_ITEMS", "Supprimer les \u00E9l\u00E9ments" }, 
        { "CONFIRM_DELETE", "Confirmer la suppression" }, 
        { "INVALID_ENTRY_ERROR", "Erreur 1716 : erreur d'entr\u00E9e non valide." }, 
        { "UNKNOWN", "Inconnu" }, 
        { "STATUS_OF_SERVICE", "\u00C9tat du service :" },
        { "CLICK_ON_BUTTON", "Cliquez sur le bouton Obtenir l'\u00E9tat pour conna\u00EEtre l'\u00E9tat du service Wake on LAN." },
        { "WOL_SERVICE_STATUS_TITLE", "\u00C9tat du service Wake on LAN" }, 
        { "SOME_NOT_ADDED", "Erreur 1717 : impossible d'ajouter les objets s\u00E9lectionn\u00E9s \u00E0 la liste cible." } 
    };
}
