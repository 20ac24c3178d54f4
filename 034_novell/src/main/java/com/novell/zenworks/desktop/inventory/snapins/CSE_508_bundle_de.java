/*
 * Gives German accessible names and descriptions for the custom scan editor's dialog, table,
 * buttons, panels and input fields, kept apart from the visible-text bundles. Most controls get a
 * name key with a matching *_DESC key. The five input-field keys each hold one prompt sentence
 * instead. ResourceBundle.getBundle finds it through the _de suffix and reads the table through
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Paket mit Schlüssel/Wert-Paaren, die von Dienstprogrammknöpfen und Klassennamen in Editor für
 * benutzerdefinierte Absuchen verwendet werden, um die Accessibility (Zugänglichkeit) für die
 * Bildschirmleser, aber nicht für die Benutzerschnittstelle sicherzustellen.
 */
public class CSE_508_bundle_de extends ListResourceBundle {

    /**
     * Diese Methode muss ObjectArray[][] zurückgeben. Erstes Element in der Inneneinheit ist Schlüssel und zweites ist Wert.
     *
     * @return Schlüssel/Wert-Paare
     */
    @Override
	protected Object [][] getContents()
    {
        // Returns the table declared below. Declaring it after this method does no harm, because
        // static fields are initialized when the class is initialized, before any instance method
        // can run.
        return m_contents;
    }

    /**
     * The comma after the last row is allowed in Java array initializers and adds no empty row.
     * Every value is a non-null String, so getString serves each key. Keys carry a CSE_ prefix,
     * and CSE_VENDOR_NAME or CSE_FILE_SIZE hold entry prompts, not field captions, despite their
     * names.
     */
    static final private Object m_contents[][] = {
         {"CSE_DLG_NAME",      "Editor für benutzerdefinierte Absuchen - Hauptfenster"},
         {"CSE_DLG_DESC",      "Editor für benutzerdefinierte Absuchen"},
         {"CSE_TABLE_NAME",    "Tabelle für benutzerdefinierte Absuchen"},
         {"CSE_TABLE_DESC",    "Tabelle für benutzerdefinierte Absuchen"},
         {"CSE_OK_NAME",       "Schaltfläche 'OK'"},
         {"CSE_OK_DESC",       "Speichert Anwendungsdetails in NDS"},
         {"CSE_CANCEL_NAME",   "Schaltfläche 'Abbrechen'"},
         {"CSE_CANCEL_DESC",   "Die aktuellen Änderungen stornieren"},
         {"CSE_ADD_NAME",      "Schaltfläche 'Hinzufügen'"},
         {"CSE_ADD_DESC",      "Neue Anwendungsdetails hinzufügen"},
         {"CSE_REMOVE_NAME",   "Schaltfläche 'Entfernen'"},
         {"CSE_REMOVE_DESC",   "Die ausgewählte Anwendung entfernen"},
         {"CSE_MODIFY_NAME",   "Schaltfläche 'Bearbeiten'"},
         {"CSE_MODIFY_DESC",   "Die ausgewählten Anwendungsdetails werden geändert"},
         {"CSE_IMPORT_NAME",   "Schaltfläche 'Importieren'"},
         {"CSE_IMPORT_DESC",   "Fügt die Anwendungsdetails aus der Datei der Tabelle für benutzerdefinierte Absuchen hinzu"},
         {"CSE_EXPORT_NAME",   "Schaltfläche 'Exportieren'"},
         {"CSE_EXPORT_DESC",   "Speichert die angezeigten Anwendungsdateien in einer Datei"},
         {"CSE_HELP_NAME",     "Schaltfläche 'Hilfe'"},
         {"CSE_HELP_DESC",     "Das Hilfethema anzeigen"},
         {"CSE_MAIN_PANEL",    "Hauptfenster"},
         {"CSE_MAIN_DESC",     "Editor für benutzerdefinierte Absuchen - Hauptfenster"},
         {"CSE_BUTTON_PANEL",  "Schaltflächenbereich"},
         {"CSE_BUTTON_DESC",   "Editor für benutzerdefinierte Absuchen - Schaltflächenbereich"},
         {"CSE_VENDOR_NAME",   "Geben Sie den Herstellernamen ein."},
         {"CSE_PRODUCT_NAME",  "Geben Sie den Produktnamen ein."},
         {"CSE_PRODUCT_VERSION","Geben Sie die Produktversion ein."},
         {"CSE_FILE_NAME",     "Geben Sie den Dateinamen ein."},
         {"CSE_FILE_SIZE",     "Geben Sie die Dateigröße in Byte ein."},
    };
}
