/*
 * Supplies German names and descriptions for the editor's table, buttons and input fields. These
 * use keys with a CASE_ prefix and a _NAME or _DESC suffix. This bundle is separate from the label
 * bundle, and ResourceBundle.getBundle resolves it through the _de suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so ResourceBundle.getBundle uses the implicit public no-argument
 * constructor that the language supplies.
 */
public class CustomAttribute_508_bundle_de extends ListResourceBundle
{
    /**
     * Gives ListResourceBundle the static m_contents array itself, and ListResourceBundle copies
     * the rows into its lookup map on first use.
     */
    public Object[][] getContents() {
	  return m_contents;
    }

    /**
     * CASE_REMOVE_NAME and CASE_REMOVE_DESC each appear twice. ListResourceBundle puts rows into
     * its map in array order, so the later pair replaces the earlier one. As a result,
     * CASE_REMOVE_DESC returns the text about removing the selected class together with its
     * attributes.
     */
    static final Object[][] m_contents = {
        {"CASE_TABLE_NAME", "Tabelle für Absuche der benutzerdefinierten Attribute"},
        {"CASE_TABLE_DESC", "Tabelle für Absuche der benutzerdefinierten Attribute"},
        {"CASE_OK_NAME",  "Schaltfläche 'OK'" },
        {"CASE_OK_DESC",  "Die Liste der benutzerdefinierten Attribute in NDS speichern"  },
        {"CASE_CANCEL_NAME",  "Schaltfläche 'Abbrechen'" },
        {"CASE_CANCEL_DESC",  "Die aktuellen Änderungen stornieren" },
        {"CASE_REMOVE_NAME",  "Schaltfläche 'Entfernen'" },
        {"CASE_REMOVE_DESC",  "Die benutzerdefinierten Attribute entfernen" },
        {"CASE_IMPORT_NAME",  "Schaltfläche 'Importieren'" },
        {"CASE_IMPORT_DESC",  "Die benutzerdefinierten Attribute aus der Datei zur Tabelle der Absuche für benutzerdefinierte Attribute hinzufügen" },
        {"CASE_EXPORT_NAME",  "Schaltfläche 'Exportieren'" },
        {"CASE_EXPORT_DESC",  "Die angezeigten benutzerdefinierten Attribute in einer Datei speichern" },
        {"CASE_HELP_NAME",  "Schaltfläche 'Hilfe'" },
        {"CASE_HELP_DESC",  "Das Hilfethema anzeigen" },
        {"CASE_ADD_NAME",  "Schaltfläche 'Hinzufügen'" },
        {"CASE_ADD_DESC",  "Eine Klasse und deren benutzerdefinierte Attribute hinzufügen" },
        {"CASE_CLEAR_NAME",  "Schaltfläche 'Löschen'" },
        {"CASE_CLEAR_DESC",  "Die benutzerdefinierten Attribute aus der ausgewählten Klasse löschen" },
        {"CASE_MODIFY_NAME",  "Schaltfläche 'Bearbeiten'" },
        {"CASE_MODIFY_DESC",  "Die benutzerdefinierten Attribute der ausgewählten Klasse bearbeiten" },
        {"CASE_REMOVE_NAME",  "Schaltfläche 'Entfernen'" },
        {"CASE_REMOVE_DESC",  "Die ausgewählte Klasse und die zugehörigen Attribute entfernen" },
        {"CASE_CLASS_NAME",   "Wählt eine Klasse für das Hinzufügen benutzerdefinierter Attribute aus." },
        {"CASE_ATTR_NAME",    "Ein Attribut eingeben, das der ausgewählten Klasse hinzugefügt wird" },
    };
}
