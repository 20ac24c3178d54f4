/*
 * German window labels, button mnemonics and warning texts for the custom scan editor, served as a
 * ListResourceBundle. getContents returns the private static table from which ResourceBundle
 * builds its key lookup, and keys not listed fall back to the parent bundle. Each label such as
 * CANCEL has a companion key ending in _MNEMONIC that holds one letter. In this table every such
 * letter occurs in its label, for example "z" in "Hinzufügen...".
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Contains the resource strings that are associated with the
 * Custom Scan Editor Snapins.
 */

public class CSEResources_de extends ListResourceBundle
{
	/**
	 * Private static table of {key, text} rows shared by all instances and reachable only through
	 * getContents. The add label's key is spelled "ADD..." with dots, while its mnemonic is
	 * "ADD_MNEMONIC", so both must be looked up by these exact strings.
	 */
	private static final Object[][] m_contents =
	{
	/* Main Window */
		 {"VENDOR_NAME", "Händlername"}
		,{"PRODUCT_NAME", "Produktname"}
		,{"PRODUCT_VERSION", "Produktversion"}
		,{"FILE_NAME", "Dateiname"}
		,{"FILE_SIZE_IN_BYTES", "Dateigröße (Byte)"}
		,{"OK", "OK"}
		,{"OK_MNEMONIC", "O"}
		,{"CANCEL", "Abbrechen"}
		,{"CANCEL_MNEMONIC", "A"}
		,{"ADD...", "Hinzufügen..."}
		,{"ADD_MNEMONIC", "z"}
		,{"REMOVE", "Entfernen"}
		,{"REMOVE_MNEMONIC", "E"}
		,{"MODIFY", "Bearbeiten"}
		,{"MODIFY_MNEMONIC", "B"}		
		,{"IMPORT", "Importieren..."}
		,{"IMPORT_MNEMONIC", "I"}
		,{"EXPORT", "Exportieren..."}
		,{"EXPORT_MNEMONIC", "x"}
		,{"HELP", "Hilfe"}
		,{"HELP_MNEMONIC", "H"}
		,{"CUSTOM_SCAN_EDITOR_TITLE", "Benutzerdefinierter Absuch-Editor"}
		,{"ADD_APPLICATION_TITLE", "Anwendung hinzufügen"}
		,{"MODIFY_APPLICATION_TITLE", "Anwendung bearbeiten"}
	/* Warnings and Errors */
		,{"FILE_SIZE_MUST_BE_INTEGER", "Dateigröße muss eine gültige Ganzzahl größer 0 sein"}
		,{"SIMILAR_ENTRY_ALREADY_EXISTS", "Dieser Eintrag ist bereits vorhanden."}
		,{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Daten sind beschädigt. Dateigröße beträgt null Byte."}
		,{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Benutzerdefinierte Absuchedatei kann nicht importiert werden. Diese Datei kann von benutzerdefiniertem Absuch-Editor nicht gelesen werden."}
		,{"DATA_CORRUPTED_NO_NUM_ROWS", "Gesamtanzahl der Anwendungseinträge in benutzerdefinierter Absuchedatei fehlt."}
		,{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Gesamtanzahl der Spalteneinträge in benutzerdefinierter Absuchedatei fehlt."}
		,{"DATA_CORRUPTED", "Benutzerdefinierte Absuchedatei ist beschädigt."}
		,{"FILE_NOT_FOUND", "Gewählte datei kann nicht geöffnet werden."}
		,{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Daten können nicht in in gewählte Datei exportiert werden."}
		,{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Daten können nicht exportiert werden."}
		,{"NDS_GET_ERROR", "Benutzerdefinierter Absuch-Editor kann Daten von NDS nicht einholen."}
		,{"NDS_WRITE_ERROR", "Benutzerdefinierter Absuch-Editor kann Daten nicht in NDS schreiben."}
	};
	
	/**
	 * Kept protected, as in ListResourceBundle, because the ResourceBundle machinery calls it to
	 * load the table. Callers read the entries through getString instead.
	 */
	protected Object[][] getContents()
	{
		// Returns the same array on every call rather than a copy, so changing its rows would
		// change what later lookups see.
		return m_contents;
	}
}
