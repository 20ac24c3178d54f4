/*
 * Supplies the German strings of the export dialog through ListResourceBundle, which builds its
 * key lookup from the pairs getContents returns.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_de extends ListResourceBundle 
{
	public Object[][] getContents()	{
		return contents;
	}

	/**
	 * The eleven keys match those of the other ExportUIBundle locale tables. Each of the four
	 * button labels holds one & before a letter, and the CSV and TAB values equal their keys.
	 */
	final static Object[][] contents = 
	{		
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},

		{"OK",						"&OK"},               // OK
		{"Cancel",					"&Abbrechen"},           // Cancel
		{"Help",					"&Hilfe"},           // Help
		{"Browse",					"&Durchsuchen..."},             // and &Browse with 3 trailing periods for dialog

		{"Title_Export",			"Exportieren"},            // Export

		{"ExportFileType",			"Exportdateityp:"},          // Export File Type
		{"FileName",				"Dateiname:"},               // File Name		

		{"InvalidFileName",			"Ungültiger Dateiname, unzureichende Rechte oder Fehler beim Erstellen der Datei"},
		{"ConfirmFile",				": Falls Sie fortfahren, wird diese Exportdatei überschrieben. Auf 'ja' klicken, um Überschreiben zu bestätigen?"},
	};
}
