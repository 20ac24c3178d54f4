/*
 * Supplies German text for a fixed set of string keys through the standard ResourceBundle lookup.
 * ResourceBundle.getBundle, asked for a German locale, can choose this class by its _de suffix,
 * and getString then finds each value by key. The key column matches the Spanish and French
 * classes, so one key works for every locale.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from getContents the first time a key is requested. A
 * key missing here is looked up in the parent bundle if one is set; otherwise getString throws
 * MissingResourceException.
 */
public class CSEResources_de extends ListResourceBundle
{
	/**
	 * Each row is {key, value}, and neither may be null or the map build throws
	 * NullPointerException. A repeated key keeps its later value. Ampersands and \n stay in the
	 * text as written. The bound 9223372036854775807 is Long.MAX_VALUE.
	 */
	static private final Object[][] m_contents = 
	{
		{"VENDOR_NAME",					"&Herstellername"},
		{"PRODUCT_NAME",				"&Produktname"},
		{"PRODUCT_VERSION",				"P&roduktversion"},
		{"FILE_NAME",					"D&ateiname"},
		{"FILE_SIZE_IN_BYTES",			"&Dateigr\u00f6\u00dfe (Byte)"},
		{"OK",							"OK"},
		{"OK_MNEMONIC",					"O"},
		{"CANCEL",						"Abbrechen"},
		{"CANCEL_MNEMONIC",				"A"},
		{"ADD...",						"Hinzuf\u00fcgen..."},
		{"ADD_MNEMONIC",				"H"},
		{"REMOVE",						"Entfernen"},
		{"REMOVE_MNEMONIC",				"E"},
		{"MODIFY",						"Bearbeiten"},
		{"MODIFY_MNEMONIC",				"B"},
		{"IMPORT",						"Importieren..."},
		{"IMPORT_MNEMONIC",				"I"},
		{"EXPORT",						"Exportieren..."},
		{"EXPORT_MNEMONIC",				"X"},
		{"HELP",						"Hilfe"},
		{"HELP_MNEMONIC",				"H"},
		{"CUSTOM_SCAN_EDITOR_TITLE",	"Editor f\u00fcr benutzerdefinierte Absuchen"},
		{"ADD_APPLICATION_TITLE",		"Anwendung hinzuf\u00fcgen"},
		{"MODIFY_APPLICATION_TITLE",	"Anwendung bearbeiten"},
		{"FILE_SIZE_MUST_BE_INTEGER",	"Die Dateigr\u00f6\u00dfe muss als g\u00fcltige positive Ganzzahl zwischen 1 und 9223372036854775807 angegeben werden"},
		{"INVALID_CHAR_IN_VENDOR_NAME", "Der Herstellername darf folgendes Zeichen nicht enthalten: "},
		{"INVALID_CHAR_IN_PRODUCT_NAME","Der Produktname darf folgendes Zeichen nicht enthalten: "},
		{"INVALID_CHAR_IN_PRODUCT_VERSION","Die Produktversion darf folgendes Zeichen nicht enthalten: "},
		{"INVALID_CHAR_IN_FILE_NAME","Der Dateiname darf keines der folgenden Zeichen enthalten: "},
		{"SIMILAR_ENTRY_ALREADY_EXISTS","Dieser Eintrag ist bereits vorhanden."},
		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Daten sind besch\u00e4digt. Dateigr\u00f6\u00dfe betr\u00e4gt null Byte."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Benutzerdefinierte Absuchedatei kann nicht importiert werden. Diese Datei kann vom Editor f\u00fcr benutzerdefinierte Absuchen nicht gelesen werden."},
		{"DATA_CORRUPTED_NO_NUM_ROWS", "Gesamtzahl der Anwendungseintr\u00e4ge in benutzerdefinierter Absuchedatei fehlt."},
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Gesamtzahl der Spalteneintr\u00e4ge in benutzerdefinierter Absuchedatei fehlt."},
		{"DATA_CORRUPTED", "Benutzerdefinierte Absuchedatei ist besch\u00e4digt."},
		{"FILE_NOT_FOUND", "Die ausgew\u00e4hlte Datei konnte nicht ge\u00f6ffnet werden. \nStellen Sie sicher, dass die Datei nicht durch eine andere Anwendung in Gebrauch ist."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Daten k\u00f6nnen nicht in gew\u00e4hlte Datei exportiert werden."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Daten k\u00f6nnen nicht exportiert werden."},
		{"NDS_GET_ERROR", "Editor f\u00fcr benutzerdefinierte Absuchen kann Daten von Novell eDirectory nicht einholen."},
		{"NDS_WRITE_ERROR", "Editor f\u00fcr benutzerdefinierte Absuchen kann Daten nicht in Novell eDirectory schreiben."}
	};

	/**
	 * Called by the base class, not by user code, to fill its map.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// Returns the same static array each time without copying it.
		return m_contents;
	}
}
