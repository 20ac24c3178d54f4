/*
 * Portuguese version of the export dialog strings, keyed like the other ExportUIBundle copies. A
 * key absent from this table is looked up in the parent bundle instead.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_pt extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		{"CSV", "CSV"},
		{"TAB", "TAB"},
		{"OK", "O&K"},
		{"Cancel", "&Cancelar"},
		{"Help", "Aj&uda"},
		{"Browse", "&Procurar"},
		{"Title_Export", "Exportar"},
		{"ExportFileType", "Tipo de arquivo de exporta\u00e7\u00e3o:"},
		{"FileName", "Nome do Arquivo:"},
		{"InvalidFileName", "Nome de arquivo inv\u00e1lido ou direitos insuficientes para criar arquivo"},
	};
}
