/*
 * Supplies the German captions and the invalid-file message for the export dialog as a
 * ListResourceBundle. CSV and TAB stay untranslated, so the format names read the same in every
 * locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_de extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		{"CSV", "CSV"},
		{"TAB", "TAB"},
		{"OK", "&OK"},
		{"Cancel", "&Abbrechen"},
		{"Help", "&Hilfe"},
		{"Browse", "&Durchsuchen..."},
		{"Title_Export", "Exportieren"},
		{"ExportFileType", "Exportdateityp:"},
		{"FileName", "Dateiname:"},
		{"InvalidFileName", "Ung\u00fcltiger Dateiname oder unzureichende Rechte zur Erstellung der Datei"},
	};
}
