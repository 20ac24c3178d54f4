/*
 * Gives the Spanish texts for the import and export error keys; ResourceBundle.getBundle chooses
 * this class for Spanish locales.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA",", Error al importar datos de archivo:"},
		{"ERROR_EXPORT_DATA",", Error al exportar datos a archivo:"},
		{"",""},
		{"",""},
		{"",""},
	};
}
