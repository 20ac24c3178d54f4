/*
 * Supplies German labels and messages for the Wake-on-LAN snap-in screens, such as the schedule,
 * status and target-list tabs. ResourceBundle.getBundle chooses this class through its _de suffix;
 * ListResourceBundle reads getContents on the first lookup and answers getString from the
 * resulting map. Any key absent here falls through to the parent bundle, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

/*
 * ResourceBundle for Wake On LAN snapins
 */
public class WOLSnapinBundle_de extends ListResourceBundle {
   
   /* overide getContents method */
   public Object[][] getContents() {
      // Returns the static table directly; because the base class caches its map after the first
      // lookup, changes made to the array later are not seen. The value of STATUS_OF_SERVICE ends
      // with a space, so anything appended to it stays separated. The ampersands in ADD, DEL and
      // REMOVEALL sit before three different letters: H, E and A.
      return contents;
   }

   /*  resources properties */
   static final Object[][] contents = {
      // LOCALIZE THIS

      {"REFRESH_TAB_NAME", "Wake-on-LAN-Zeitplan"},
      {"REFRESH_MENU_NAME", "Wake-on-LAN-Zeitplan"},
      {"REFRESH_SNAPIN_NAME", "Snapin f\u00FCr Wake-on-LAN-Zeitplan"},
      {"REFRESH_DESCRP", "Wake-on-LAN-Zeitplan zum Lesen der Richtlinie"},

      {"BUTTON_NAME", "Status abrufen"},

      {"STATUS_TAB_ID", "Status"},
      {"SERVICE_STATUS", "Service-Status"},
      {"STATUS_TAB_NAME", "Status anzeigen"},
      {"STATUS_SNAPIN_NAME", "WOLService-Status"},
      {"STATUS_SNAPIN_DESCPTION", "Aktueller Status des Service"},

      {"TARGET_TAB_NAME", "Zielliste"},
      {"TARGET_MENU_NAME", "Zielliste"},
      {"TARGET_SNAPIN_NAME", "Zielliste ausw\u00E4hlen"},
      {"TARGET_SANPIN_DESCR", "Arbeitsstation, Arbeitsgruppe oder Container ausw\u00E4hlen"},

      {"SELECT_TARGET_LIST", "Die Zielliste ausw\u00E4hlen"},
      {"TARGET_LIST_TEXT", "Zielliste"},
      {"ADD", "&Hinzuf\u00FCgen"},
      {"DEL", "&Entfernen"},
      {"REMOVEALL", "&Alle entfernen"},
      {"REMOVE_ITEMS", "Elemente entfernen"},
      {"CONFIRM_DELETE", "L\u00F6schvorgang best\u00E4tigen"},
      {"INVALID_ENTRY_ERROR", "Fehler 1716: Ung\u00FCltiger Eintrag"},
      {"UNKNOWN","Unbekannt"},  
      {"STATUS_OF_SERVICE","Service-Status: "},
      {"CLICK_ON_BUTTON","Klicken Sie auf die Schaltfl\u00E4che 'Status abrufen', um den Status des Wake-on-LAN-Service zu erfahren."},
      {"WOL_SERVICE_STATUS_TITLE","Status des Wake-on-LAN-Service"},	
      {"SOME_NOT_ADDED","Fehler 1717: Hinzuf\u00FCgen der ausgew\u00E4hlten Objekte zur Zielliste nicht m\u00F6glich"}
   };

}
