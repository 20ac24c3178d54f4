/*
 * French button labels, field captions and an error message for the export dialog, served by
 * ListResourceBundle from the static table. The captions put a space before the colon, following
 * French punctuation.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_fr extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		{"CSV", "CSV"},
		{"TAB", "TAB"},
		{"OK", "&OK"},
		{"Cancel", "A&nnuler"},
		{"Help", "&Aide"},
		{"Browse", "&Parcourir..."},
		{"Title_Export", "Exporter"},
		{"ExportFileType", "Type de fichier d'exportation :"},
		{"FileName", "Nom de fichier :"},
		{"InvalidFileName", "Nom de fichier non valide ou droits insuffisants pour cr\u00e9er le fichier"},
	};
}
