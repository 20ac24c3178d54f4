/*
 * Supplies the German user-interface text for a custom scan editor: field labels, button captions
 * with their mnemonic letters, dialog titles, validation messages, and import, export and
 * directory error messages. As a ListResourceBundle subclass, it is found by
 * ResourceBundle.getBundle through its _de suffix when a German locale is requested. The bundle
 * machinery then calls getContents to read the key/value table below and answers getString or
 * getObject lookups from it. A key missing here is searched for along the parent bundle chain, and
 * a MissingResourceException follows if no bundle in that chain has it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Sprachunterstützung für das deutsche Sprachkit
 */
public class CSEResources_de extends ListResourceBundle {

    /**
     * Each row is {key, value}, and both are Strings, so getString works on every key without a
     * ClassCastException. Keys must match the caller's spelling exactly, including "ADD..." with
     * its three dots, whose mnemonic sits under "ADD_MNEMONIC" and not under "ADD..._MNEMONIC".
     * Each *_MNEMONIC value is one letter found in its caption when case is ignored: ADD_MNEMONIC
     * "f" lies in "Hinzufügen" and EXPORT_MNEMONIC "x" in "Exportieren". The \n in FILE_NOT_FOUND
     * is a real line break, and the INVALID_CHAR_* texts end in ": " so anything appended after
     * them stays apart from the sentence.
     */
    static final private Object m_contents[][] = {

        { "VENDOR_NAME",                       "&Herstellername"},
        { "PRODUCT_NAME",                      "&Produktname"},
        { "PRODUCT_VERSION",                   "P&roduktversion"},
        { "FILE_NAME",                         "&Dateiname"},
        { "FILE_SIZE_IN_BYTES",                "&Dateigröße (Byte)"},
        { "OK",                                "OK"},
        { "OK_MNEMONIC",                       "O"},
        { "CANCEL",                            "Abbrechen"},
        { "CANCEL_MNEMONIC",                   "A"},
        { "ADD...",                            "Hinzufügen..."},
        { "ADD_MNEMONIC",                      "f"},
        { "REMOVE",                            "Entfernen"},
        { "REMOVE_MNEMONIC",                   "E"},
        { "MODIFY",                            "Bearbeiten"},
        { "MODIFY_MNEMONIC",                   "B"},
        { "IMPORT",                            "Importieren..."},
        { "IMPORT_MNEMONIC",                   "I"},
        { "EXPORT",                            "Exportieren..."},
        { "EXPORT_MNEMONIC",                   "x"},
        { "HELP",                              "Hilfe"},
        { "HELP_MNEMONIC",                     "H"},
        { "CUSTOM_SCAN_EDITOR_TITLE",          "Editor für benutzerdefinierte Absuchen"},
        { "ADD_APPLICATION_TITLE",             "Anwendung hinzufügen"},
        { "MODIFY_APPLICATION_TITLE",          "Anwendung bearbeiten"},
        { "FILE_SIZE_MUST_BE_INTEGER",         "Dateigröße muss eine gültige positive Ganzzahl sein"},
        { "INVALID_CHAR_IN_VENDOR_NAME",       "Der Herstellername darf folgendes Zeichen nicht enthalten: "},
        { "INVALID_CHAR_IN_PRODUCT_NAME",      "Der Produktname darf folgendes Zeichen nicht enthalten: "},
        { "INVALID_CHAR_IN_PRODUCT_VERSION",   "Die Produktversion darf folgendes Zeichen nicht enthalten: "},
        { "INVALID_CHAR_IN_FILE_NAME",         "Der Dateiname darf folgendes Zeichen nicht enthalten: "}, 
        { "SIMILAR_ENTRY_ALREADY_EXISTS",      "Dieser Eintrag ist bereits vorhanden."}, 
        { "DATA_CORRUPTED_FILE_SIZE_ZERO",     "Daten sind beschädigt. Dateigröße beträgt null Byte."},
        { "DATA_CORRUPTED_NOT_VALID_CSEFILE",  "Benutzerdefinierte Absuchedatei kann nicht importiert werden. Diese Datei kann vom Editor für benutzerdefinierte Absuchen nicht gelesen werden."},
        { "DATA_CORRUPTED_NO_NUM_ROWS",        "Gesamtanzahl der Anwendungseinträge in benutzerdefinierter Absuchedatei fehlt."},
        { "DATA_CORRUPTED_NO_NUM_COLUMNS",     "Gesamtanzahl der Spalteneinträge in benutzerdefinierter Absuchedatei fehlt."},
        { "DATA_CORRUPTED",                    "Benutzerdefinierte Absuchedatei ist beschädigt."},
        { "FILE_NOT_FOUND",                    "Die ausgewählte Datei konnte nicht geöffnet werden. \nStellen Sie sicher, dass die Datei nicht durch eine andere Anwendung in Gebrauch ist."},
        { "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Daten können nicht in gewählte Datei exportiert werden."},
        { "NOT_ABLE_TO_EXPORT_TO_STREAM",      "Daten können nicht exportiert werden."},
        { "NDS_GET_ERROR",                     "Editor für benutzerdefinierte Absuchen kann Daten von Novell eDirectory nicht einholen."},
        { "NDS_WRITE_ERROR",                   "Editor für benutzerdefinierte Absuchen kann Daten nicht in Novell eDirectory schreiben."}
    };

    /**
     * Zurückgeben aller Inhalte
     *
     * @return Standortressourcen
     */
    @Override
	protected Object [][] getContents() {
        // Hands back the static table itself, not a copy. The array is final only as a reference,
        // so its rows could still be changed through this result. ListResourceBundle needs every
        // key and value in it to be non-null, which holds for each row here.
        return m_contents;
    }
}
