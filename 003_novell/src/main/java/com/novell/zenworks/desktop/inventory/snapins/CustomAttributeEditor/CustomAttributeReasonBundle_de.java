/*
 * Holds the German import and export error texts, looked up by key once ResourceBundle.getBundle
 * picks this class for a German locale.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA",", Fehler beim Importieren der Daten aus der Datei:"},
		{"ERROR_EXPORT_DATA",", Fehler beim Exportieren der Daten in die Datei:"},
		{"",""},
		{"",""},
		{"",""},
	};
}
