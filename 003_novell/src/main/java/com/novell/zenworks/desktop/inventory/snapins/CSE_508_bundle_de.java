/*
 * Supplies German name and description strings for the dialog, its table, its ten buttons and two
 * panels, plus prompt texts for five input fields. When getBundle is asked for the CSE_508_bundle
 * base name with a German locale, it loads this class and reads getContents once into its lookup
 * table. Keys missing here fall back to the parent bundle chain, and if none defines a key,
 * getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Holds 29 rows, and the Spanish bundle defines the same 29 keys.
 */
public class CSE_508_bundle_de extends ListResourceBundle {

    /**
     * Keys come in *_NAME and *_DESC pairs, except the five CSE_VENDOR_NAME to CSE_FILE_SIZE
     * prompts. CSE_VENDOR_NAME and CSE_PRODUCT_NAME end in _NAME yet hold input prompts, not
     * captions, so keys must be used exactly as written. Umlauts and ß are Unicode escapes, so the
     * text compiles the same under any source encoding.
     */
    private static final Object m_contents[][] =
    { { "CSE_DLG_NAME", "Editor f\u00fcr benutzerdefinierte Absuchen - Hauptfenster." }
    , { "CSE_DLG_DESC", "Editor f\u00fcr benutzerdefinierte Absuchen" }
    , { "CSE_TABLE_NAME", "Tabelle f\u00fcr benutzerdefinierte Absuchen." }
    , { "CSE_TABLE_DESC", "Tabelle f\u00fcr benutzerdefinierte Absuchen." }
    , { "CSE_OK_NAME", "Schaltfl\u00e4che 'OK'" }
    , { "CSE_OK_DESC", "Speichert Anwendungsdetails in NDS." }
    , { "CSE_CANCEL_NAME", "Schaltfl\u00e4che 'Abbrechen'" }
    , { "CSE_CANCEL_DESC", "Die aktuellen \u00c4nderungen stornieren" }
    , { "CSE_ADD_NAME", "Schaltfl\u00e4che 'Hinzuf\u00fcgen'" }
    , { "CSE_ADD_DESC", "Neue Anwendungsdetails hinzuf\u00fcgen." }
    , { "CSE_REMOVE_NAME", "Schaltfl\u00e4che 'Entfernen'" }
    , { "CSE_REMOVE_DESC", "Die ausgew\u00e4hlte Anwendung entfernen." }
    , { "CSE_MODIFY_NAME", "Schaltfl\u00e4che 'Bearbeiten'" }
    , { "CSE_MODIFY_DESC", "Die ausgew\u00e4hlten Anwendungsdetails werden ge\u00e4ndert." }
    , { "CSE_IMPORT_NAME", "Schaltfl\u00e4che 'Importieren'" }
    , { "CSE_IMPORT_DESC", "F\u00fcgt die Anwendungsdetails aus der Datei der Tabelle f\u00fcr benutzerdefinierte Absuchen hinzu." }
    , { "CSE_EXPORT_NAME", "Schaltfl\u00e4che 'Exportieren'" }
    , { "CSE_EXPORT_DESC", "Speichert die angezeigten Anwendungsdateien in einer Datei." }
    , { "CSE_HELP_NAME", "Schaltfl\u00e4che 'Hilfe'" }
    , { "CSE_HELP_DESC", "Das Hilfethema anzeigen." }
    , { "CSE_MAIN_PANEL", "Hauptfenster" }
    , { "CSE_MAIN_DESC", "Editor f\u00fcr benutzerdefinierte Absuchen - Hauptfenster." }
    , { "CSE_BUTTON_PANEL", "Schaltfl\u00e4chenbereich" }
    , { "CSE_BUTTON_DESC", "Editor f\u00fcr benutzerdefinierte Absuchen - Schaltfl\u00e4chenbereich" }
    , { "CSE_VENDOR_NAME", "Geben Sie den Herstellernamen ein." }
    , { "CSE_PRODUCT_NAME", "Geben Sie den Produktnamen ein." }
    , { "CSE_PRODUCT_VERSION", "Geben Sie die Produktversion ein." }
    , { "CSE_FILE_NAME", "Geben Sie den Dateinamen ein." }
    , { "CSE_FILE_SIZE", "Geben Sie die Dateigr\u00f6\u00dfe in Byte ein." }
    };

    /**
     * @see ListResourceBundle#getContents()
     */
    protected Object[][] getContents()
    {
        // Returns the static array itself. ListResourceBundle builds its map from it on first
        // lookup and throws NullPointerException for a null key or value.
        return m_contents;
    }
}
