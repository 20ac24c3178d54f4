/*
 * Supplies the German texts and a dialog font for the workstation property pages and snap-ins,
 * keyed by the same names the Spanish and French bundles in this package use. Java's
 * ResourceBundle lookup selects this class by its _de suffix when a German locale is requested,
 * then answers getString or getObject calls from the table below. Nothing is computed here; the
 * only state is the static table, built once when the class initialises and shared by every
 * lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the array returned by getContents into its own key map the first time
 * any key is asked for, so this subclass only has to supply data. A request with locale de_DE
 * tries a _de_DE class first and then lands here, so getString("CANCEL") yields "Abbrechen". Keys
 * missing from this table fall through to the parent bundle in that chain.
 */
public class WorkstationResourceBundle_de extends ListResourceBundle {

    /**
     * Hands back the static array itself rather than a copy; the superclass reads it once to fill
     * its map, so editing rows after the first lookup would not change any result.
     */
    public Object[][] getContents() {
        // A null key or null value anywhere in this array makes that first map load fail with
        // NullPointerException.
        return contents;
    }

    /**
     * Each row is a key and its value; keys must match the other locale files exactly, or lookups
     * for this locale fall through. A \n inside a value starts a new line in the shown message.
     * DIALOG_FONT holds a Font, not a String, so it must be read with getObject; getString on it
     * throws ClassCastException. If a key appeared twice, the later row would replace the earlier
     * one when the map is built.
     */
    static private final Object[][] contents = {
        {"ADD", "&Hinzufügen"},
        {"REMOVE", "&Entfernen"},
        {"REMOVEALL", "&Alle entfernen..."},
        {"DELETE", "Löschen"},
        {"ERROR", "Fehler"},
        {"WARNING", "Achtung"},
        {"INFORMATION", "Informationen"},
        {"CANCEL", "Abbrechen"},
        {"CLOSE", "Schließen"},
        {"HELP", "Hilfe"},
        {"OK", "OK"},
        {"REMOVE_ITEMS","Elemente entfernen"},
        {"CONFIRM_DELETE","Alle Elemente aus dieser Liste entfernen?"},
        {"NETWORK_ADDRESS", "Netzwerkadresse"},
        {"NETWORK_ADDRESS_PAGE_TAB", "Netzwerkadresse"},
        {"NETWORK_ADDRESS_PAGE_MENU", "Netzwerkadresse"},
        {"NETWORK_ADDRESS_PAGE_NAME", "Netzwerkadresse"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Netzwerkadressenseite für die Arbeitsstation"},
        {"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Netzwerkadressen:"},
        {"WORKSTATION_USER_HISTORY", "Benutzerverlauf"},
        {"WORKSTATION_USER_HISTORY_PAGE_TAB", "Benutzerverlauf"},
        {"WORKSTATION_USER_HISTORY_PAGE_MENU", "Benutzerverlauf"},
        {"WORKSTATION_USER_HISTORY_PAGE_NAME", "Benutzerverlauf"},
        {"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Benutzerverlaufsseite für die Arbeitsstation"},
        {"LABEL_USER_HISTORY", "&Benutzerverlauf:"},
        {"LABEL_LAST_USER", "&Letzter Benutzer:"},
        {"LABEL_LAST_SERVER", "Letzter &Server:"},
        {"REGISTERED_TIME", "Registrierte Zeit"},
        {"REGISTERED_TIME_PAGE_TAB", "Registrierte Zeit"},
        {"REGISTERED_TIME_PAGE_MENU", "Registrierte Zeit"},
        {"REGISTERED_TIME_PAGE_NAME", "Registrierte Zeit"},
        {"REGISTERED_TIME_PAGE_DESCRIPTION", "Seite 'Registrierte Zeit' für Arbeitsstation"},
        {"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Zuletzt registrierte Zeit:"},
        {"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Snapin zur Benachrichtigung bei Umbennung oder Verschieben einer Arbeitsstation"},
        {"MOVE_RENAME_DEL_SNAPIN_NAME", "Snapin zur Benachrichtigung bei Umbennung oder Verschieben einer Arbeitsstation"},
        {"CREATE_WS_SNAPIN_DESCRIPTION", "Erstellen einer Arbeitsstation ist nicht erlaubt"},
        {"CREATE_WS_SNAPIN_NAME", "Snapin zum Erstellen externer Arbeitsstationen"},
        {"CREATE_WORKSTATION_CAPTION", "Arbeitsstationen erstellen"},
        {"CREATE_WORKSTATION_MESSAGE", "Arbeitsstationsobjekte werden mit dem automatischen Arbeitsstationsimport-Service von ZENworks erstellt."},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig."},
        {"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
        {"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
        {"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
        {"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
        {"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
        {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
        {"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
        {"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
        {"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
        {"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe"},
        {"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
        {"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},
        {"DIALOG_FONT", (new Font("Dialogfeld",Font.BOLD,12))},
    };
}
