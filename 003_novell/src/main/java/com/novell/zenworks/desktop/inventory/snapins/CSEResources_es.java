/*
 * Supplies Spanish text under the same keys as the German and French classes, for lookup through
 * ResourceBundle.getBundle with a Spanish locale. The class is chosen by its _es suffix.
 * ListResourceBundle reads the two-column table once and then answers getString or getObject by
 * key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are looked up in the parent bundle, if one exists; otherwise the lookup
 * fails with MissingResourceException.
 */
public class CSEResources_es extends ListResourceBundle 
{
	/**
	 * Rows are {key, value} pairs with non-null entries. Every value is a String, so getString can
	 * cast it. The four INVALID_CHAR values end in a space, so any appended text follows directly
	 * after it. FILE_NOT_FOUND breaks its message onto two lines with \n.
	 */
	static private final Object[][] m_contents = 
	{
		{"VENDOR_NAME",					"&Proveedor"},
		{"PRODUCT_NAME",				"&Producto"},
		{"PRODUCT_VERSION",				"&Versi\u00f3n del producto"},
		{"FILE_NAME",					"&Nombre de archivo"},
		{"FILE_SIZE_IN_BYTES",			"&Tama\u00f1o de archivo (bytes)"},
		{"OK",							"Aceptar"},
		{"OK_MNEMONIC",					"T"},
		{"CANCEL",						"Cancelar"},
		{"CANCEL_MNEMONIC",				"C"},
		{"ADD...",						"A\u00f1adir..."},
		{"ADD_MNEMONIC",				"A"},
		{"REMOVE",						"Eliminar"},
		{"REMOVE_MNEMONIC",				"E"},
		{"MODIFY",						"Modificar"},
		{"MODIFY_MNEMONIC",				"M"},
		{"IMPORT",						"Importar..."},
		{"IMPORT_MNEMONIC",				"I"},
		{"EXPORT",						"Exportar..."},
		{"EXPORT_MNEMONIC",				"X"},
		{"HELP",						"Ayuda"},
		{"HELP_MNEMONIC",				"U"},
		{"CUSTOM_SCAN_EDITOR_TITLE",	"Editor de exploraci\u00f3n personalizada"},
		{"ADD_APPLICATION_TITLE",		"A\u00f1adir aplicaci\u00f3n"},
		{"MODIFY_APPLICATION_TITLE",	"Modificar aplicaci\u00f3n"},
		{"FILE_SIZE_MUST_BE_INTEGER",	"El tama\u00f1o del archivo debe ser un n\u00famero entero positivo v\u00e1lido entre 1-9223372036854775807."},
		{"INVALID_CHAR_IN_VENDOR_NAME", "El nombre del proveedor no puede contener el car\u00e1cter "},
		{"INVALID_CHAR_IN_PRODUCT_NAME","El nombre del producto no puede contener el car\u00e1cter "},
		{"INVALID_CHAR_IN_PRODUCT_VERSION","La versi\u00f3n del producto no puede contener el car\u00e1cter "},
		{"INVALID_CHAR_IN_FILE_NAME","El nombre del archivo no puede contener ninguno de los caracteres "},
		{"SIMILAR_ENTRY_ALREADY_EXISTS","Esta entrada ya existe."},
		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Los datos est\u00e1n da\u00f1ados. El tama\u00f1o de archivo es cero bytes."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "No es posible importar el archivo de exploraci\u00f3n personalizada. Este archivo no es un archivo v\u00e1lido para Editor de exploraci\u00f3n personalizada."},
		{"DATA_CORRUPTED_NO_NUM_ROWS", "Falta el n\u00famero total de entradas de aplicaci\u00f3n en el archivo de exploraci\u00f3n personalizado."},
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Falta el n\u00famero total de entradas de columna en el archivo de exploraci\u00f3n personalizado."},
		{"DATA_CORRUPTED", "El archivo de exploraci\u00f3n personalizado est\u00e1 da\u00f1ado."},
		{"FILE_NOT_FOUND", "No es posible abrir el archivo seleccionado. \nAseg\u00farese de que ninguna otra aplicaci\u00f3n utiliza el archivo."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "No es posible exportar los datos al archivo seleccionado."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM", "No es posible exportar los datos."},
		{"NDS_GET_ERROR", "El Editor de exploraci\u00f3n personalizada no puede obtener los datos de Novell eDirectory."},
		{"NDS_WRITE_ERROR", "El Editor de exploraci\u00f3n personalizada no puede escribir los datos en Novell eDirectory."}
	};

	/**
	 * The base class calls this once, when it first loads its lookup map, rather than on every key
	 * lookup.
	 */
	@Override
	protected Object[][] getContents() 
	{
		// Hands out the shared static table itself, not a copy, so changing a row would change the
		// text for every instance built afterwards.
		return m_contents;
	}
}
