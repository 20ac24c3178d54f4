/*
 * Supplies the German texts for the export dialog as a ListResourceBundle: accessible names and
 * descriptions for its buttons, file type list and file name field, plus its error and
 * overwrite-confirm messages. A ResourceBundle lookup calls getContents, and the library turns the
 * returned pairs into a key map on first use.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Export Status Details text that is used by the UI
 */
public class ExportUIBundle508_de extends ListResourceBundle {
	
	/**
	 * Returns the shared static table itself, not a copy; ListResourceBundle reads it once to
	 * build its lookup map, so edits to the array after the first lookup are not seen.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
    /**
     * Each row is a {key, value} pair; a null key or value makes the first lookup throw
     * NullPointerException, and a repeated key keeps its later value.
     */
    final static Object[][] contents = {
		{ "OK508_Name",            "Schaltfl\u00e4che 'Exportstatusdetails'" },
		{ "OK508_Description",        "Exportieren der angezeigten Statusdetails in die Zieldatei."},		
		{ "Cancel508_Name",        "Schaltfl\u00e4che 'Abbrechen'" },
		{ "Cancel508_Description",        "Export abbrechen."},		
		{ "Browse508_Name",        "Schaltfl\u00e4che 'Verzeichnisse durchsuchen'" },
		{ "Browse508_Description",        "Verzeichnisse durchsuchen, um Zielverzeichnis f\u00fcr Exportdatei festzulegen."},		
		{ "Export508_Dialog_Name", "Exportieren"},
		{ "Export508_Dialog_Description", "Exportieren der angezeigten Statusdetails in eine kommagegliederte Datei (CSV) oder in eine tabgegliederte Datei (TAB)."},
		{ "ExportFileType508",  "Exportdatei&typ:"},
		{ "ExportFileType508_Name",  "Exportdateityp"},
		{ "ExportFileType508_Description",  "Exportdatei ist eine kommagegliederte Datei (CSV) oder eine tabgegliederte Datei (TAB)."},
		{ "ExportFileType508_Combo_Name",  "Unterst\u00fctzte Exportdateitypen"},
		{ "ExportFileType508_Combo_Description",  "Liste der Exportdateitypen, d.h. der kommagegliederten (CSV) und tabgegliederten Dateien (TAB)."},		
		{ "FileName508",    "Datei&name:" },
		{ "FileName508_Name",    "Exportdateiname" },
		{ "FileName508_Description",    "Name der Datei, in der die Exportdaten gespeichert werden." },
		{ "InvalidFileName508_Name", "Fehler beim Erstellen der Exportdateien"},
		{ "InvalidFileName508_Description", "Ung\u00fcltiger Dateiname, unzureichende Rechte oder Fehler beim Erstellen der Exportdatei."},				
		{ "ConfirmFile_Name", ": Falls Sie fortfahren, wird diese Exportdatei \u00fcberschrieben. Auf 'ja' klicken, um \u00dcberschreiben zu best\u00e4tigen?" },
		{ "ConfirmFile_Description", ": Falls Sie fortfahren, wird diese Exportdatei \u00fcberschrieben. Auf 'ja' klicken, um \u00dcberschreiben zu best\u00e4tigen?" },
		};
}
