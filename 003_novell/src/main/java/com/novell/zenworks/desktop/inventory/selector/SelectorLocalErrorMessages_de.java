/*
 * Supplies German error and status text for the selector, keyed by symbolic names. The entries
 * cover invalid input sections, missing directories, and notices for the service starting,
 * stopping, pausing, stopping, pausing and resuming. ResourceBundle.getBundle selects this class
 * by its _de suffix, and ListResourceBundle turns the rows from getContents into its lookup table
 * on first use.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Java allows the comma after the last row, and it adds no empty entry. Three values end with
	 * a space, so any text a caller appends after them stays separated.
	 */
	static final Object[][] contents = { 
		{ 
            "ERROR_INVALID_CIM", "Bitmap und CIM-Abschnitt stimmen nicht überein"
        }, 
        {
            "ERROR_INVALID_NUMBER_FORMAT", "Ungültiges Zahlenformat in "
        }, 
        {
            "ERROR_INVALID_MAGIC_NUMBER", "Falsche Magic-Number"
        }, 
        {
            "ERROR_INVALID_EOF", "EOF nicht gefunden"
        }, 
        {
            "ERROR_INVALID_IDENTIFICATION", "Ungültiger Identifikationsabschnitt"
        }, 
        {
            "ERROR_INVALID_SEQUENCE_NUMBER", "Ungültige Sequenznummer "
        },
        {
            "ERROR_SCANDIR_NOT_FOUND", "Suchverzeichnis nicht gefunden"
        }, 
        {
            "ERROR_DBDIR_NOT_FOUND", "Datenbankverzeichnis nicht gefunden"
        }, 
        {
            "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  Verzeichnis nicht gefunden"
        }, 
        {
            "ERROR_INVALID_STRFILENAME", "Ungültiger STR-Dateiname"
        }, 
        {
            "STARTING_SELECTOR_SERVICE", "Wähler wird gestartet"
        },
        {
            "STOPPING_SELECTOR_SERVICE", "System versucht, den Wähler zu stoppen"
        },
        {
            "PAUSING_SELECTOR_SERVICE", "System versucht, den Wähler anzuhalten"
        },
        {
            "STOPPED_SELECTOR_SERVICE", "Wähler gestoppt "
        },
        {
            "PAUSED_SELECTOR_SERVICE", "Wähler angehalten"
        },
        {
            "RESUME_SELECTOR_SERVICE", "Wähler wird fortgesetzt"
        }, 
    };
}
