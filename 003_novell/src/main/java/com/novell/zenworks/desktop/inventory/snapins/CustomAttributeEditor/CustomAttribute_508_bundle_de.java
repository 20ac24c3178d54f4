/*
 * Holds German accessible names and descriptions, keyed CASE_*_NAME and CASE_*_DESC, for the
 * custom attribute editor's main-dialog and add-dialog controls. A static initializer builds the
 * array once when the class loads. getContents then hands it to ListResourceBundle, which turns it
 * into a key map on the first lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttribute_508_bundle_de extends ListResourceBundle
{
	/**
	 * It is final and assigned only in the static block below, so it is set exactly once during
	 * class initialization.
	 */
	static final Object[][] m_contents;
	static {
		// CASE_REMOVE_NAME and CASE_REMOVE_DESC appear in both groups. ListResourceBundle loads
		// the rows in order into a map, so the later add-dialog rows win and CASE_REMOVE_DESC
		// returns the text about removing the selected class and its attributes.
		m_contents = new Object[][] {
			// Main dialog
			{"CASE_TABLE_NAME", "Tabelle für Absuche der benutzerdefinierten Attribute"},
			{"CASE_TABLE_DESC", "Tabelle für Absuche der benutzerdefinierten Attribute"},
			{"CASE_OK_NAME", "Schaltfläche 'OK'"},
			{"CASE_OK_DESC", "Die Liste der benutzerdefinierten Attribute in NDS speichern"},
			{"CASE_CANCEL_NAME", "Schaltfläche 'Abbrechen'"},
			{"CASE_CANCEL_DESC", "Die aktuellen Änderungen stornieren"},
			{"CASE_REMOVE_NAME", "Schaltfläche 'Entfernen'"},
			{"CASE_REMOVE_DESC", "Die benutzerdefinierten Attribute entfernen"},
			{"CASE_IMPORT_NAME", "Schaltfläche 'Importieren'"},
			{"CASE_IMPORT_DESC", "Die benutzerdefinierten Attribute aus der Datei zur Tabelle der Absuche für benutzerdefinierte Attribute hinzufügen"},
			{"CASE_EXPORT_NAME", "Schaltfläche 'Exportieren'"},
			{"CASE_EXPORT_DESC", "Die angezeigten benutzerdefinierten Attribute in einer Datei speichern"},
			{"CASE_HELP_NAME", "Schaltfläche 'Hilfe'"},
			{"CASE_HELP_DESC", "Das Hilfethema anzeigen."},

			// Add dialog
			{"CASE_ADD_NAME", "Schaltfläche 'Hinzufügen'"},
			{"CASE_ADD_DESC", "Eine Klasse und deren benutzerdefinierte Attribute hinzufügen"},
			{"CASE_CLEAR_NAME", "Schaltfläche 'Löschen'"},
			{"CASE_CLEAR_DESC", "Die benutzerdefinierten Attribute aus der ausgewählten Klasse löschen"},
			{"CASE_MODIFY_NAME", "Schaltfläche 'Bearbeiten'"},
			{"CASE_MODIFY_DESC", "Die benutzerdefinierten Attribute der ausgewählten Klasse bearbeiten"},
			{"CASE_REMOVE_NAME", "Schaltfläche 'Entfernen'"},
			{"CASE_REMOVE_DESC", "Die ausgewählte Klasse und die zugehörigen Attribute entfernen"},
			{"CASE_CLASS_NAME", "Wählt eine Klasse für das Hinzufügen benutzerdefinierter Attribute aus."},
			{"CASE_ATTR_NAME", "Ein Attribut eingeben, das der ausgewählten Klasse hinzugefügt wird"}
		};
	}

	public Object[][] getContents()
	{
		return m_contents;
	}

}
