/*
 * Maps the selector's symbolic error keys to German texts, served by ResourceBundle.getBundle for
 * German locales through ListResourceBundle.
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
	 * Umlauts are written literally rather than as Unicode escapes, so the compiler must read this
	 * source in the encoding it was saved in.
	 */
	static final Object[][] contents = 
	{
		{"ERROR_INVALID_CIM", "Bitmap und CIM-Abschnitt stimmen nicht überein"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Ungültiges Zahlenformat in"},
		{"ERROR_INVALID_MAGIC_NUMBER", "Falsche Magic-Number"},
		{"ERROR_INVALID_EOF", "EOF nicht gefunden"},
		{"ERROR_INVALID_IDENTIFICATION", "Ungültiger Identifikationsabschnitt"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "Ungültige Sequenznummer "},
		{"ERROR_SCANDIR_NOT_FOUND", "Suchverzeichnis nicht gefunden"},
		{"ERROR_DBDIR_NOT_FOUND", "Datenbankverzeichnis nicht gefunden"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  Verzeichnis nicht gefunden"},
	};
}
