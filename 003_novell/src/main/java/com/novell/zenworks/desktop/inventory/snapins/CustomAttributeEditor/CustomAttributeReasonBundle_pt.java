/*
 * Maps the import and export error keys to Portuguese text; getBundle selects this class for
 * locales whose language is Portuguese.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA",", Erro ao importar dados do arquivo :"},
		{"ERROR_EXPORT_DATA",", Erro ao exportar dados para o arquivo :"},
		{"",""},
		{"",""},
		{"",""},
	};
}
