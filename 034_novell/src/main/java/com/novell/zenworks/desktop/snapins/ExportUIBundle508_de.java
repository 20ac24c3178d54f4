/*
 * Supplies German text for the export dialog's controls as a ListResourceBundle. getContents hands
 * the static key/value table to the base class, which answers getString from it, and a key missing
 * here is looked up in the parent bundle of the chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The standard ResourceBundle naming rule matches this class to a request for base name
 * ExportUIBundle508 with a German locale, so the _de suffix must stay as it is.
 */
public class ExportUIBundle508_de extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is {key, value}, and most keys come as a _Name and _Description pair per control.
	 * Labels such as FileName508 keep an ampersand before one letter, as every language copy does,
	 * so keep it when editing.
	 */
	static final Object[][] contents =
	{
		/* 508 Export button */
		{"OK508_Name", "Schaltfl\u00e4che 'Exportstatusdetails'"},
		{"OK508_Description", "Exportieren der angezeigten Statusdetails in die Zieldatei."},

		/* 508 Cancel button */
		{"Cancel508_Name", "Schaltfl\u00e4che 'Abbrechen'"},
		{"Cancel508_Description", "Export abbrechen."},

		/* 508 Browse button */
		{"Browse508_Name", "Schaltfl\u00e4che 'Verzeichnisse durchsuchen'"},
		{"Browse508_Description", "Verzeichnisse durchsuchen, um Zielverzeichnis f\u00fcr Exportdatei festzulegen."},

		/* 508 Export Dialog */
		{"Export508_Dialog_Name", "Exportieren"},
		{"Export508_Dialog_Description", "Exportieren der angezeigten Statusdetails in eine kommagegliederte Datei (CSV) oder in eine tabgegliederte Datei (TAB)."},

		/* 508 Export file type drop down */
		{"ExportFileType508", "Exportdatei&typ:"},
		{"ExportFileType508_Name", "Exportdateityp"},
		{"ExportFileType508_Description", "Exportdatei ist eine kommagegliederte Datei (CSV) oder eine tabgegliederte Datei (TAB)."},

		/* 508 Export file type drop down options */
		{"ExportFileType508_Combo_Name", "Unterst\u00fctzte Exportdateitypen"},
		{"ExportFileType508_Combo_Description", "Liste der Exportdateitypen, d.h. der kommagegliederten (CSV) und tabgegliederten Dateien (TAB)."},

		/* 508 Export File name text box */
		{"FileName508", "Datei&name:"},
		{"FileName508_Name", "Exportdateiname"},
		{"FileName508_Description", "Name der Datei, in der die Exportdaten gespeichert werden."},

		/* 508 Invalid file dialog name and description */
		{"InvalidFileName508_Name", "Fehler beim Erstellen der Exportdateien"},
		{"InvalidFileName508_Description", "Ung\u00fcltiger Dateiname oder nicht genug Rechte zum Erstellen der Exportdatei"},

	};
}
