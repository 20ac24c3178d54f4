/*
 * Supplies the Spanish export dialog strings as a ListResourceBundle, keyed by the first element
 * of each pair.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_es extends ListResourceBundle 
{
	/**
	 * Returns the same static table on every call. ListResourceBundle needs each key to be a
	 * String and throws NullPointerException on a null key or value.
	 */
	public Object[][] getContents()	{
		return contents;
	}

	/**
	 * Ac&eptar, Ay&uda and E&xaminar put the & inside the word, so their markers fall on e, u and
	 * x rather than on the first letter.
	 */
	final static Object[][] contents = 
	{		
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},

		{"OK",						"Ac&eptar"},           // OK
		{"Cancel",					"&Cancelar"},           // Cancel
		{"Help",					"Ay&uda"},           // Help
		{"Browse",					"E&xaminar..."},             // and &Browse with 3 trailing periods for dialog

		{"Title_Export",			"Exportar"},            // Export

		{"ExportFileType",			"Tipo de archivo de exportación:"},          // Export File Type
		{"FileName",				"Archivo:"},               // File Name		

		{"InvalidFileName",			"El nombre de archivo no es válido, no tiene suficientes derechos o la creación del archivo ha fallado."},
		{"ConfirmFile",				"Si continúa, se sobreescribirá el archivo de exportación. Haga clic en Sí para confirmar la sobreescritura."},
	};
}
