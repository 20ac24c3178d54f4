/*
 * Holds the Spanish strings for the export dialog's controls as a ListResourceBundle. Its keys
 * match the other language copies exactly, so the same key yields Spanish text when a Spanish
 * locale is resolved.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle508_es extends ListResourceBundle
{
	/**
	 * Returns the static array itself rather than a copy, and ListResourceBundle builds its key
	 * lookup from these rows.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Keys must be String and values non-null, or ListResourceBundle throws NullPointerException
	 * while building its lookup. A key left out here falls back to the parent bundle, and
	 * getString throws MissingResourceException if no bundle in the chain has it.
	 */
	static final Object[][] contents =
	{
		/* 508 Export button */
		{"OK508_Name", "Bot\u00f3n Exportar detalles de estado"},
		{"OK508_Description", "Exportar los detalles del estado mostrado al archivo de destino."},

		/* 508 Cancel button */
		{"Cancel508_Name", "Bot\u00f3n Cancelar"},
		{"Cancel508_Description", "Cancelar la exportaci\u00f3n."},

		/* 508 Browse button */
		{"Browse508_Name", "Bot\u00f3n Examinar directorios"},
		{"Browse508_Description", "Examinar los directorios para seleccionar el directorio de destino para el archivo de exportaci\u00f3n."},

		/* 508 Export Dialog */
		{"Export508_Dialog_Name", "Exportar"},
		{"Export508_Dialog_Description", "Exportar los detalles del estado mostrado a un archivo CSV (Valores separados por comas) o TAB (Valores separados)."},

		/* 508 Export file type drop down */
		{"ExportFileType508", "&Tipo de archivo de exportaci\u00f3n:"},
		{"ExportFileType508_Name", "Tipo de archivo de exportaci\u00f3n:"},
		{"ExportFileType508_Description", "Exportar el tipo de archivo CSV (Valores separados por comas) o TAB (Valores separados)."},

		/* 508 Export file type drop down options */
		{"ExportFileType508_Combo_Name", "Tipos de archivo de exportaci\u00f3n admitidos"},
		{"ExportFileType508_Combo_Description", "Lista de los tipos de archivos de exportaci\u00f3n con el formato CSV (Valores separados por comas) y TAB (Valor separados)."},

		/* 508 Export File name text box */
		{"FileName508", "&Nombre:"},
		{"FileName508_Name", "Archivo de exportaci\u00f3n:"},
		{"FileName508_Description", "Nombre del archivo que almacenar\u00e1 los datos de exportaci\u00f3n."},

		/* 508 Invalid file dialog name and description */
		{"InvalidFileName508_Name", "Error al crear el archivo de exportaci\u00f3n"},
		{"InvalidFileName508_Description", "El nombre de archivo no es v\u00e1lido o no tiene suficientes derechos para crear el archivo de exportaci\u00f3n."},

	};
}
