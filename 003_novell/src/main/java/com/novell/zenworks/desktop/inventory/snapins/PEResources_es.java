/*
 * Holds the Spanish strings for the product-exclusion editor's labels, buttons, titles and error
 * messages as a ListResourceBundle. ResourceBundle.getBundle selects it for a Spanish locale
 * through the _es suffix. The base ListResourceBundle then reads getContents once, on its first
 * lookup, and answers each later getString from the pairs it stored. Keys absent here are searched
 * for in the parent bundle. If no bundle in the chain has the key, the lookup throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Two values, PE_ADDMAX_ENTRIES and DATA_CORRUPTED_NOT_VALID_CSEFILE, are split across lines with
 * "+". Because both parts are constants, the compiler joins them into a single string, so the
 * split has no run-time cost. The INVALID_CHAR_* messages end in a trailing space, which the
 * bundle returns unchanged. The Spanish letters differ from the German ones, for example "T" taken
 * from "Aceptar" and "U" from "Ayuda", and no two of the eight repeat.
 */
public class PEResources_es extends ListResourceBundle
{
	/**
	 * Define the contents here
	 */
	private static final Object[][] m_contents = 
	{
		{	  "VENDOR_NAME"							,	"&Proveedor"               			},	
		{	  "PRODUCT_NAME"						,	"&Producto"                			},
		{	  "PRODUCT_VERSION"						,	"&Versi\u00f3n del producto"    	},
		{	  "FILE_NAME"							,	"&Archivo\\Nombre de ubicaci\u00f3n" },
		{ 	  "FILE_SIZE_IN_BYTES"					, 	"&Tama\u00f1o de archivo (bytes)"	},
		{ 	  "OK"									,	"Aceptar" 							},
		{ 	  "OK_MNEMONIC"							,	"T" 								},
		{ 	  "CANCEL"								,	"Cancelar" 							},
		{ 	  "CANCEL_MNEMONIC"						,	"C" 								},
		{ 	  "ADD..."								,	"A\u00f1adir..." 					},
		{ 	  "ADD_MNEMONIC"						,	"A" 								},
		{ 	  "REMOVE"								,	"Eliminar"							},
		{ 	  "REMOVE_MNEMONIC"						,	"E" 								},
		{ 	  "MODIFY"								,	"Modificar"							},
		{ 	  "MODIFY_MNEMONIC"						,	"M" 								},
		{ 	  "IMPORT"								,	"Importar..."						},
		{ 	  "IMPORT_MNEMONIC"						,	"I" 								},
		{ 	  "EXPORT"								,	"Exportar..." 						},
		{ 	  "EXPORT_MNEMONIC"						,	"X" 								},
		{ 	  "HELP"								,	"Ayuda" 							},
		{ 	  "HELP_MNEMONIC"						,	"U" 								},
		{	  "PRODUCTEXCLUDE_EDITOR_TITLE"			,   "Tabla de exclusi\u00f3n de productos" },
		{	  "ADD_APPLICATION_TITLE"				,   "A\u00f1adir aplicaci\u00f3n" },
		{	  "MODIFY_APPLICATION_TITLE"			,   "Modificar aplicaci\u00f3n" },
		{     "INVALID_FILE"                    	,   "El archivo no es v\u00e1lido o est\u00e1 da\u00f1ado." },
		{	  "PE_ADDMAX_ENTRIES"					,	"No es posible actualizar la lista de exclusiones de productos. Puede haber un m\u00e1ximo de 1000 entradas que se " +
				  														"pueden a\u00f1adir "},
		{	  "FILE_SIZE_MUST_BE_INTEGER"		    ,   "El tama\u00f1o del archivo debe ser un n\u00famero entero positivo v\u00e1lido entre 1-9223372036854775807."},
		{	  "INVALID_CHAR_IN_VENDOR_NAME"			,   "El nombre del proveedor no puede contener el car\u00e1cter "},
		{	  "INVALID_CHAR_IN_PRODUCT_NAME"		,   "El nombre del producto no puede contener el car\u00e1cter "},
		{	  "INVALID_CHAR_IN_PRODUCT_VERSION"		,   "La versi\u00f3n del producto no puede contener el car\u00e1cter "},
		{	  "INVALID_CHAR_IN_FILE_NAME"			,   "El nombre del archivo no puede contener ninguno de los caracteres " }  ,
		{     "SAME_ENTRY_ALREADY_EXISTS"			,	"Ya existe esta entrada."									   },
		{	  "SIMILAR_ENTRY_ALREADY_EXISTS"		,	"Ya existe una entrada similar. \u00bfTodav\u00eda necesita a\u00f1adir esta entrada?"  },	  
		{     "DATA_CORRUPTED_FILE_SIZE_ZERO"	    ,	"Los datos est\u00e1n da\u00f1ados. El tama\u00f1o de archivo es cero bytes."           },
		{     "DATA_CORRUPTED_NOT_VALID_CSEFILE"	,	"No es posible importar el archivo de exploraci\u00f3n personalizada. " +
				"Este archivo no es un archivo v\u00e1lido para Editor de exploraci\u00f3n personalizada." },
		{     "DATA_CORRUPTED_NO_NUM_ROWS"          ,	"Falta el n\u00famero total de entradas de aplicaci\u00f3n en el archivo de exploraci\u00f3n personalizado." },
		{	  "DATA_CORRUPTED_NO_NUM_COLUMNS"       ,	"Falta el n\u00famero total de entradas de columna en el archivo de exploraci\u00f3n personalizado." },
		{	  "DATA_CORRUPTED"               		,   "El archivo de exploraci\u00f3n personalizado est\u00e1 da\u00f1ado." },
		{	  "FILE_NOT_FOUND"               		,   "No es posible abrir el archivo seleccionado. \nAseg\u00farese de que ninguna otra aplicaci\u00f3n utiliza el archivo." },
		{	  "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE" ,   "No es posible exportar los datos al archivo seleccionado." },
		{	  "NOT_ABLE_TO_EXPORT_TO_STREAM"		,   "No es posible exportar los datos." },
		{	  "NDS_GET_ERROR"						,   "El Editor de exploraci\u00f3n personalizada no puede obtener los datos de Novell eDirectory." },
		{	  "NDS_WRITE_ERROR"						,   "El Editor de exploraci\u00f3n personalizada no puede escribir los datos en Novell eDirectory." },
		{     "NDS_PE_READ_ERROR"					,	"El Editor de exclusiones de productos no puede leer los datos de Novell eDirectory." },
		{	  "NDS_PE_WRITE_ERROR"					,	"El Editor de exclusiones de productos no puede escribir los datos en Novell eDirectory." }
	}; 

	/**
	 * The base class invokes this method rather than the editor itself. Each row must be a
	 * two-element array whose first element is a non-null String and whose second is a non-null
	 * value. Otherwise the first lookup fails with NullPointerException or ClassCastException. A
	 * duplicated key keeps only its last value.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
