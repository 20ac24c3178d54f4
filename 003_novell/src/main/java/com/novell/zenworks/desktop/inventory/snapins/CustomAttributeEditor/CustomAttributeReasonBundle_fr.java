/*
 * Gives the French import and export error texts by key; each value keeps its leading comma and
 * trailing colon, so callers get that punctuation unchanged.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA",", erreur lors de l'importation des données à partir du fichier :"},
		{"ERROR_EXPORT_DATA",", erreur lors de l'exportation des données vers le fichier :"},
		{"",""},
		{"",""},
		{"",""},
	};
}
