/*
 * Supplies the German text, and a German-named font, for the keys of the base search policy
 * bundle, and ResourceBundle.getBundle chooses it when the requested locale is German. That base
 * class becomes this bundle's parent, so a key misspelled or dropped here is answered in English
 * instead of failing, which hides the gap rather than reporting it. Lookups work as in the base:
 * ListResourceBundle builds its table from getContents when a value is first needed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class defines all the localizable strings used by 
 * the NDS extension snapin in this package.
 * These are the German versions.
 */

public class SearchPolicyResourceBundle_de extends ListResourceBundle {
  /**
   * returns the data in the list
   */
  public Object[][] getContents() {
    // Returns the static array itself, not a copy. ListResourceBundle reads it to build the German
    // bundle's table, so changing a value here changes only German lookups.
    return contents;
  }


  /**
   * Keys are copied exactly from the base bundle and must stay identical, since only the values
   * are translated. Ampersands sit on different letters than in English, as in Hin&zufügen and
   * S&uchebene, and are stored verbatim like the trailing spaces and \n breaks. ROOT keeps the
   * value [Root] but is still defined, so no fallback to the base occurs for it. The umlauts and ß
   * are literal characters, so javac must read this source in the encoding it was saved in.
   * DIALOG_FONT is a bold 12-point Font named Dialogfeld and must be read with getObject.
   */
  private static final Object[][] contents = {
    
    // Buttons

    { "ADD", "Hin&zufügen" },
    { "DELETE", "Löschen" },
    { "ERROR", "Fehler" },
    { "WARNING", "Achtung" },
    { "INFORMATION", "Informationen" },
    { "REMOVE", "&Entfernen" },
    { "CANCEL", "Abbrechen" },
    { "CLOSE", "Schließen" },
    { "HELP", "&Hilfe" },
    { "OK", "OK" },

    // Search Order Page

    { "SEARCH_ORDER", "Suchreihenfolge" },
    { "SEARCH_ORDER_PAGE_TAB", "Suchreihenfolge" },
    { "SEARCH_ORDER_PAGE_MENU", "Suchreihenfolge" },
    { "SEARCH_ORDER_PAGE_NAME", "Suchreihenfolge" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Suchreihenfolge für Suchrichtlinienobjekt" },
    { "POLICY_SEARCH_ORDER", "&Richtlinien-Suchreihenfolge" },
    { "OBJECT", "Objekt" },
    { "GROUP", "Gruppe" },
    { "CONTAINER", "Container" },
    { "SEARCH_FIELD_LABEL", "&Suchfelder:" },
    { "ADD_SEARCH_FIELD_TITLE", "Suchfeld hinzufügen" },

    // Search Level Page

    { "SEARCH_LEVEL_PAGE_TAB", "Suchebene" },
    { "SEARCH_LEVEL_PAGE_MENU", "Suchebene" },
    { "SEARCH_LEVEL_PAGE_NAME", "Suchebene" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Suchebene für Suchrichtlinienobjekt" },
    { "ROOT", "[Root]" }, 
    { "OBJECTCONTAINER", "Objektcontainer" },
    { "PARTITION", "Partition" },
    { "ASSOCIATEDCONTAINER", "Verknüpfter Container" },
    { "SELECTEDCONTAINER", "Ausgewählter Container" },
    { "SEARCH_UP_TO_LABEL", "&Nach Richtlinien suchen bis:" },
    { "SELECTED_CONTAINER_LABEL", "Ausgewählter Container:" },
    { "SEARCH_LEVEL_LABEL", "S&uchebene:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 = aktuelle Ebene, 1 = nächsthöhere Ebene, -1 = nächstniedrigere Ebene. Die Ebene befindet sich zwischen -25 und 25)" },

    // Refresh Seconds Page

    { "REFRESH_SECONDS_PAGE_TAB", "Aktualisierintervall" },
    { "REFRESH_SECONDS_PAGE_MENU", "Aktualisierintervall" },
    { "REFRESH_SECONDS_PAGE_NAME", "Aktualisierintervall" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Aktualisierintervall für Suchrichtlinienobjekt" },
    { "REFRESH_CHECKBOX_LABEL", "Richtlinien-Manager &aktualisiert die Richtlinien von eDirectory" },
    { "STRING_DAYS", "&Tag(e) " },
    { "STRING_HOURS", "St&unde(n) " },
    { "STRING_MINUTES", "&Minute(n) " },
    { "STRING_SECONDS", "&Sekunde(n) " },
    { "DESCRIPTION", "Beschreibung" },
    { "REFRESH_DES_LABEL", "Durch Aktualisieren der Intervall-Einstellungen erfahren Richtlinien-Manager, wie oft die Richtlinien aus eDirectory aktualisiert werden sollen. (Alle Einstellungen = 0 bedeutet, dass die Richtlinien aus eDirectory nicht von Richtlinien-Managern aktualisiert werden)" },

    // General

    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig." },
    { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
    { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
    { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste." },
    { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
    { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
    { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
    { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
    { "PROFILE_NOT_ADDED", "Profil nicht hinzugefügt." },
    { "INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben." },
    { "INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe." },
    { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
    { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
    { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) },
  };
}
