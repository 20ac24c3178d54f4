/*
 * Holds the German text for the same keys as the base workstation bundle, plus a bold 12 point
 * font under DIALOG_FONT. ResourceBundle.getBundle picks this class for a locale whose language is
 * German. For example, Locale.GERMANY first tries de_DE, finds no such class, and settles on this
 * one with the unsuffixed class as parent. Lookups are answered from the table returned by
 * getContents. A key missing here is passed on to that parent, so the English text would appear
 * instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _de suffix, together with sitting in the same package as the base bundle, is what ties this
 * class to the German language during getBundle's name search. If the class is renamed or moved,
 * German locales fall through to the English base bundle without any error.
 */
public class WorkstationResourceBundle_de extends ListResourceBundle 
{
    /**
     * Rows pair a String key with its value, and each key has to be spelled exactly as in the base
     * bundle. A key that differs by one character is a separate entry, and the intended key then
     * resolves to the parent's English value. Umlauts and ß are typed directly in the source, so
     * javac must read the file in the encoding it was saved with, or "Löschen" and "Schließen"
     * reach the user altered. Ampersands are stored as typed; for example, "Let&zter Server:"
     * keeps the & before z. The \n in ADD_FAILED and similar messages splits the text across
     * lines. OK keeps the English word. The DIALOG_FONT value is a Font, not a String, so it has
     * to be read with getObject.
     */
    private static final Object[][] contents =
                                       {
										  // Common strings
										  // ADD, REMOVE, REMOVEALL, DELETE, ERROR, WARNING, INFORMATION, CANCEL, CLOSE, HELP, OK, REMOVE_ITEMS, CONFIRM_DELETE, NETWORK_ADDRESS
										  { "ADD", "&Hinzufügen" },
										  { "REMOVE", "&Entfernen" },
										  { "REMOVEALL", "&Alle entfernen..." },
										  { "DELETE", "Löschen" },
										  { "ERROR", "Fehler" },
										  { "WARNING", "Achtung" },
										  { "INFORMATION", "Informationen" },
										  { "CANCEL", "Abbrechen" },
										  { "CLOSE", "Schließen" },
										  { "HELP", "Hilfe" },
										  { "OK", "OK" },
										  { "REMOVE_ITEMS", "Elemente entfernen" },
										  { "CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?" },
										  { "NETWORK_ADDRESS", "Netzwerkadresse" },

										  // Network Address Help Strings
										  // NETWORK_ADDRESS_PAGE_TAB, NETWORK_ADDRESS_PAGE_MENU, NETWORK_ADDRESS_PAGE_NAME, NETWORK_ADDRESS_PAGE_DESCRIPTION
										  { "NETWORK_ADDRESS_PAGE_TAB", "Netzwerkadresse" },
										  { "NETWORK_ADDRESS_PAGE_MENU", "Netzwerkadresse" },
										  { "NETWORK_ADDRESS_PAGE_NAME", "Netzwerkadresse" },
										  { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Netzwerkadressseite für die Arbeitsstation" },
										  
										  // Network Address Strings
										  //WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL
										  { "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Netzwerkadressen:" },

										  // User History, User History Help Strings
										  // WORKSTATION_USER_HISTORY, WORKSTATION_USER_HISTORY_PAGE_TAB, WORKSTATION_USER_HISTORY_PAGE_MENU, WORKSTATION_USER_HISTORY_PAGE_NAME, WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION, LABEL_USER_HISTORY, LABEL_LAST_USER, LABEL_LAST_SERVER, CB_DO_NOT_ADD_TO_USER_HISTORY
										  { "WORKSTATION_USER_HISTORY", "Benutzerverlauf" },
										  { "WORKSTATION_USER_HISTORY_PAGE_TAB", "Benutzerverlauf" },
										  { "WORKSTATION_USER_HISTORY_PAGE_MENU", "Benutzerverlauf" },
										  { "WORKSTATION_USER_HISTORY_PAGE_NAME", "Benutzerverlauf" },
										  { "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Benutzerverlaufsseite für die Arbeitsstation" },
										  { "LABEL_USER_HISTORY", "&Benutzerverlauf:" },
                                       	  { "LABEL_LAST_USER", "&Letzter Benutzer:" },	
										  { "LABEL_LAST_SERVER", "Let&zter Server:" },
										  { "CB_DO_NOT_ADD_TO_USER_HISTORY", "&Nicht zum Verlauf hinzufügen" },

										  // Registered Time, Registered Time Help Strings
										  // REGISTERED_TIME, REGISTERED_TIME_PAGE_TAB, REGISTERED_TIME_PAGE_MENU, REGISTERED_TIME_PAGE_NAME, REGISTERED_TIME_PAGE_DESCRIPTION, WORKSTATIONS_LAST_REGISTERED_TIME_LABEL
                                       	  { "REGISTERED_TIME", "Registrierungszeit" },	
										  { "REGISTERED_TIME_PAGE_TAB", "Registrierungszeit" },
										  { "REGISTERED_TIME_PAGE_MENU", "Registrierungszeit" },
										  { "REGISTERED_TIME_PAGE_NAME", "Registrierungszeit" },
										  { "REGISTERED_TIME_PAGE_DESCRIPTION", "Seite 'Registrierungszeit' für Arbeitsstation" },
										  { "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Uhrzeit der letzten Registrierung:" },

											//MOVE_RENAME_DEL_SNAPIN_DESCRIPTION, MOVE_RENAME_DEL_SNAPIN_NAME
										  { "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Snapin zur Benachrichtigung bei Umbenennung oder Verschieben einer Arbeitsstation" },
										  { "MOVE_RENAME_DEL_SNAPIN_NAME", "Snapin zur Benachrichtigung bei Umbenennung oder Verschieben einer Arbeitsstation" },

										  //CREATE_WS_SNAPIN_DESCRIPTION											  
										  { "CREATE_WS_SNAPIN_DESCRIPTION", "Erstellen einer Arbeitsstation ist nicht erlaubt" },
										  { "CREATE_WS_SNAPIN_NAME", "Snapin zum Erstellen externer Arbeitsstationen" },
										  { "CREATE_WORKSTATION_CAPTION", "Arbeitsstationen erstellen" },
										  { "CREATE_WORKSTATION_MESSAGE", "Arbeitsstationsobjekte werden mit dem automatischen Arbeitsstationsimport-Service von ZENworks erstellt." },
										  { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig." },

										  // Warning strings
										  // INVALID_ENTRY_ERROR, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED, SOME_NOT_ADDED, DATA_NOT_SAVED, CAN_ONLY_DELETE_SELF, PROFILE_NOT_ADDED, INVALID_PROFILE, INVALID_DATE_OR_TIME, OPERATION_VETOED, RELATIONS_NOT_CORRECT, DIALOG_FONT
										  { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
										  { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
										  { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste." },
										  { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
										  { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
										  { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
										  { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
										  { "PROFILE_NOT_ADDED", "Profil nicht hinzugefügt." },
										  { "INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
										  { "INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe." },
										  { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
										  { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
										  { "DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12 ) }
                                       };

    /**
     * ListResourceBundle calls this on the first lookup against this bundle and builds its key map
     * from the rows. The parent bundle's table is read separately, by the parent's own instance,
     * only when a key is not found here.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array directly, without copying, so all instances of this
        // class read the same rows.
        return contents;
    }
}
