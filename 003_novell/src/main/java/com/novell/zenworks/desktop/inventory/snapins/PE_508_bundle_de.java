/*
 * Provides German names, descriptions and input prompts for the dialog, table, buttons and panels
 * of an editor of product exclusion entries, as a ListResourceBundle that getBundle selects by its
 * _de suffix. The class relies on the implicit public constructor, and the first lookup copies the
 * rows from getContents into the map used by every later getString call.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PE_508_bundle_de extends ListResourceBundle
{

    private static final Object m_contents[][] =
    { 
        {"PE_DLG_NAME",         "Produktausschluss-Editor - Hauptseite"},
        {"PE_DLG_DESC",         "Produktausschluss-Editor."},

        {"PE_TABLE_NAME",	    "Produktausschlusstabelle."},
        {"PE_TABLE_DESC",	    "Produktausschlusstabelle."},

        {"PE_OK_NAME",		    "Schaltfl\u00E4che 'OK'"},
        {"PE_OK_DESC",		    "Speichert Anwendungsdetails in NDS."},
        {"PE_CANCEL_NAME",		"Schaltfl\u00E4che 'Abbrechen'"},
        {"PE_CANCEL_DESC",		"Die aktuellen \u00C4nderungen stornieren"},

        {"PE_ADD_NAME",		    "Schaltfl\u00E4che 'Hinzuf\u00FCgen'"},
        {"PE_ADD_DESC",		    "Neue Anwendungsdetails hinzuf\u00FCgen."},
        {"PE_REMOVE_NAME",		"Schaltfl\u00E4che 'Entfernen'"},
        {"PE_REMOVE_DESC",		"Die ausgew\u00E4hlte Anwendung entfernen."},
        {"PE_MODIFY_NAME",		"Schaltfl\u00E4che 'Bearbeiten'"},
        {"PE_MODIFY_DESC",		"Die ausgew\u00E4hlten Anwendungsdetails werden ge\u00E4ndert."},
        {"PE_IMPORT_NAME",		"Schaltfl\u00E4che 'Importieren'"},
        {"PE_IMPORT_DESC",		"F\u00FCgt der Produktausschlusstabelle Anwendungsdetails aus der Datei hinzu."},
        {"PE_EXPORT_NAME",		"Schaltfl\u00E4che 'Exportieren'"},
        {"PE_EXPORT_DESC",		"Speichert die angezeigten Anwendungsdateien in einer Datei."},
        {"PE_HELP_NAME",		"Schaltfl\u00E4che 'Hilfe'"},
        {"PE_HELP_DESC",		"Das Hilfethema anzeigen."},

        {"PE_MAIN_PANEL",	    "Hauptfenster"},
        {"PE_MAIN_DESC",	    "Produktausschluss-Editor - Hauptfenster"},
        {"PE_BUTTON_PANEL",	    "Schaltfl\u00E4chenbereich"},
        {"PE_BUTTON_DESC",	    "Produktausschluss-Editor - Schaltfl\u00E4chenbereich"},
        {"PE_VENDOR_NAME",          "Geben Sie den Herstellernamen ein."},
	{"PE_PRODUCT_NAME",         "Geben Sie den Produktnamen ein."},
	{"PE_PRODUCT_VERSION",      "Geben Sie die Produktversion ein."},
	{"PE_FILE_NAME",            "Geben Sie den Dateinamen ein."},
	{"PE_FILE_SIZE",            "Geben Sie die Dateigr\u00F6\u00DFe in Byte ein."},

    };

    /**
     * Called by ListResourceBundle on the first lookup; a key absent here and in any parent makes
     * getString throw MissingResourceException.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
