/*
 * Spanish window labels, button mnemonics and warning texts for the custom scan editor, as a
 * ListResourceBundle. getContents returns the private static table that ResourceBundle loads into
 * its key lookup, and any key absent here is taken from the parent bundle. Labels and their
 * _MNEMONIC letters sit in neighbouring rows.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle reaches this class by the _es suffix on the CSEResources base name, so the name and
 * package must stay aligned with the other locales.
 */
public class CSEResources_es extends ListResourceBundle
{
	/**
	 * Rows are {key, text}, matched by exact, case-sensitive key. For instance, the add button's
	 * label lives under "ADD..." with three dots, while its mnemonic "A" lives under
	 * "ADD_MNEMONIC". The message under FILE_SIZE_MUST_BE_INTEGER states that the size must be
	 * greater than 0.
	 */
	private static final Object[][] m_contents =
	{
	/* Main Window */
		 {"VENDOR_NAME", "Distribuidor"}
		,{"PRODUCT_NAME", "Producto"}
		,{"PRODUCT_VERSION", "Versión del producto"}
		,{"FILE_NAME", "Nombre"}
		,{"FILE_SIZE_IN_BYTES", "Tamaño de archivo(Bytes)"}
		,{"OK", "Aceptar"}
		,{"OK_MNEMONIC", "O"}
		,{"CANCEL", "Cancelar"}
		,{"CANCEL_MNEMONIC", "C"}
		,{"ADD...", "Añadir..."}
		,{"ADD_MNEMONIC", "A"}
		,{"REMOVE", "Eliminar"}
		,{"REMOVE_MNEMONIC", "R"}
		,{"MODIFY", "Modificar"}
		,{"MODIFY_MNEMONIC", "D"}		
		,{"IMPORT", "Importar..."}
		,{"IMPORT_MNEMONIC", "I"}
		,{"EXPORT", "Exportar..."}
		,{"EXPORT_MNEMONIC", "E"}
		,{"HELP", "Ayuda"}
		,{"HELP_MNEMONIC", "U"}
		,{"CUSTOM_SCAN_EDITOR_TITLE", "Editor de exploración personalizado"}
		,{"ADD_APPLICATION_TITLE", "Añadir aplicación"}
		,{"MODIFY_APPLICATION_TITLE", "Modificar aplicación"}
	/* Warnings and Errors */
		,{"FILE_SIZE_MUST_BE_INTEGER", "El tamaño del archivo debe ser un número entero válido > 0"}
		,{"SIMILAR_ENTRY_ALREADY_EXISTS", "Esta entrada ya existe"}
		,{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Los datos están dañados. El tamaño de archivo es cero bytes."}
		,{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "No es posible importar el archivo de exploración personalizado. Este archivo no es un archivo válido para Editor de exploración personalizado."}
		,{"DATA_CORRUPTED_NO_NUM_ROWS", "Falta el número total de entradas de aplicación en el archivo de exploración personalizado."}
		,{"DATA_CORRUPTED_NO_NUM_COLUMNS", "Falta el número total de entradas de columna en el archivo de exploración personalizado."}
		,{"DATA_CORRUPTED", "El archivo de exploración personalizado está corrupto."}
		,{"FILE_NOT_FOUND", "No es posible abrir el archivo seleccionado."}
		,{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "No es posible exportar los datos al archivo seleccionado."}
		,{"NOT_ABLE_TO_EXPORT_TO_STREAM", "No es posible exportar los datos."}
		,{"NDS_GET_ERROR", "El Editor de exploración personalizado no puede obtener datos de NDS."}
		,{"NDS_WRITE_ERROR", "El Editor de exploración personalizado no puede escribir los datos en NDS."}

	};
	
	/**
	 * Protected because ListResourceBundle calls it while loading. User code obtains values
	 * through getString or getObject.
	 */
	protected Object[][] getContents()
	{
		// Hands out the static array itself, so every lookup in every instance sees the same rows.
		return m_contents;
	}
}
