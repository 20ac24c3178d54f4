/*
 * German text for the wake-on-LAN snap-ins, served through the standard Java resource-bundle
 * lookup. ResourceBundle.getBundle picks this class for a German locale and builds it with the
 * public no-argument constructor. On the first key lookup, ListResourceBundle calls getContents
 * and copies every pair into its own map, which later lookups read.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_de extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because the bundle loader creates the instance
     * reflectively.
     */
    public WOLSnapinBundle_de() {
    }

    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it only
        // once, when the bundle first loads.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "Zeitplan suchen"},
            {"REFRESH_MENU_NAME", "Zeitplan suchen"},
            {"REFRESH_SNAPIN_NAME", "Zeitplan-Snapin suchen"},
            {"REFRESH_DESCRP", "Zeitplan f\u00fcr das Lesen der Richtlinie suchen"},
            {"BUTTON_NAME", "Status abrufen"},
                    
            //status snapin
            {"STATUS_TAB_ID", "Status"},
            {"SERVICE_STATUS", "Service-Status"},
            {"STATUS_TAB_NAME", "Status anzeigen"},
            {"STATUS_SNAPIN_NAME", "WOLService-Status"},
            {"STATUS_SNAPIN_DESCPTION", "Aktueller Status des Service"},

            //target list
            {"TARGET_TAB_NAME", "Zielliste"},
            {"TARGET_MENU_NAME", "Zielliste"},
            {"TARGET_SNAPIN_NAME", "Zielliste ausw\u00e4hlen"},
            {"TARGET_SANPIN_DESCR", "Arbeitsstation, Arbeitsgruppe oder Container ausw\u00e4hlen"},
            {"SELECT_TARGET_LIST", "Die Zielliste ausw\u00e4hlen"},
            {"TARGET_LIST_TEXT", "Zielliste"},
            {"ADD", "&Hinzuf\u00fcgen"},
            {"DEL", "&Entfernen"},
            {"REMOVEALL", "&Alle entfernen"},
            {"REMOVE_ITEMS", "Elemente entfernen"},
            {"CONFIRM_DELETE", "L\u00f6schvorgang best\u00e4tigen"},
            {"INVALID_ENTRY_ERROR", "Fehler 1716: Ung\u00fcltiger Eintrag"},
            {"UNKNOWN", "Unbekannt"},

            //the status appears here
            {"STATUS_OF_SERVICE", "Service-Status: "},
            {"CLICK_ON_BUTTON", "Klicken Sie auf die Schaltfl\u00e4che 'Status abrufen', um den Status des Wake-on-LAN-Service zu erfahren."},
            {"WOL_SERVICE_STATUS_TITLE", "Status des Wake-on-LAN-Service"},
            {"SOME_NOT_ADDED", "Fehler 1717: Hinzuf\u00fcgen der ausgew\u00e4hlten Objekte zur Zielliste nicht m\u00f6glich"}

    };
}
