/*
 * Spanish copy of the export-dialog bundle: getContents exposes the same ten key/value rows as the
 * other copies. The ampersand in each button label, as in Ac&eptar, sits before a letter chosen
 * for Spanish.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_es extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		{"CSV", "CSV"},
		{"TAB", "TAB"},
		{"OK", "Ac&eptar"},
		{"Cancel", "&Cancelar"},
		{"Help", "Ay&uda"},
		{"Browse", "&Examinar..."},
		{"Title_Export", "Exportar"},
		{"ExportFileType", "Tipo de archivo de exportaci\u00f3n:"},
		{"FileName", "Archivo:"},
		{"InvalidFileName", "Nombre de archivo incorrecto o no se dispone de derechos suficientes para crear el archivo"},
	};
}
