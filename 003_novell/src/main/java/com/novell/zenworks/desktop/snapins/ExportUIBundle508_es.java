/*
 * Holds the Spanish texts for the same export dialog, keyed by the same twenty names as the German
 * table. ResourceBundle.getBundle selects this class for Spanish locales because its name ends in
 * _es. getContents passes the static contents table to ListResourceBundle, which builds a key map
 * from it when a text is first looked up.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Export Status Details text that is used by the UI
 */
public class ExportUIBundle508_es extends ListResourceBundle {
	
	/**
	 * Every call yields the same array; the library only needs it while loading its map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
    /**
     * A key left out here is looked up next in the parent bundle for the base name, if one exists,
     * so removing a row changes the shown language for that text rather than failing at once. The
     * '&' inside the two label values stays in the text as stored; this table does nothing with
     * it. Values are plain Strings, so getString can fetch any of them without a cast error.
     */
    final static Object[][] contents = {
		{ "OK508_Name",            "Bot\u00f3n Exportar detalles de estado" },
		{ "OK508_Description",        "Exportar los detalles del estado mostrado al archivo de destino."},		
		{ "Cancel508_Name",        "Bot\u00f3n Cancelar" },
		{ "Cancel508_Description",        "Cancelar la exportaci\u00f3n."},		
		{ "Browse508_Name",        "Bot\u00f3n Examinar directorios" },
		{ "Browse508_Description",        "Examinar los directorios para seleccionar el directorio de destino para el archivo de exportaci\u00f3n."},		
		{ "Export508_Dialog_Name", "Exportar"},
		{ "Export508_Dialog_Description", "Exportar los detalles del estado mostrado a un archivo CSV (Valores separados por comas) o TAB (Valores separados)."},
		{ "ExportFileType508",  "&Tipo de archivo de exportaci\u00f3n:"},
		{ "ExportFileType508_Name",  "Tipo de archivo de exportaci\u00f3n"},
		{ "ExportFileType508_Description",  "Exportar el tipo de archivo CSV (Valores separados por comas) o TAB (Valores separados)."},
		{ "ExportFileType508_Combo_Name",  "Tipos de archivo de exportaci\u00f3n admitidos"},
		{ "ExportFileType508_Combo_Description",  "Lista de los tipos de archivos de exportaci\u00f3n con el formato CSV (Valores separados por comas) y TAB (Valor separados)."},		
		{ "FileName508",    "&N. de archivo:" },
		{ "FileName508_Name",    "Archivo de exportaci\u00f3n" },
		{ "FileName508_Description",    "Nombre del archivo que almacenar\u00e1 los datos de exportaci\u00f3n." },
		{ "InvalidFileName508_Name", "Error al crear el archivo de exportaci\u00f3n"},
		{ "InvalidFileName508_Description", "El nombre de archivo no es v\u00e1lido, no tiene suficientes derechos o la creaci\u00f3n del archivo de exportaci\u00f3n ha fallado."},			
		{ "ConfirmFile_Name", "Si contin\u00faa, se sobreescribir\u00e1 el archivo de exportaci\u00f3n. Haga clic en S\u00ed para confirmar la sobreescritura." },
		{ "ConfirmFile_Description", "Si contin\u00faa, se sobreescribir\u00e1 el archivo de exportaci\u00f3n. Haga clic en S\u00ed para confirmar la sobreescritura." },
		};
}
