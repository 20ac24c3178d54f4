/*
 * Holds the Spanish counterpart of the custom scan editor's text table, picked by
 * ResourceBundle.getBundle through the _es suffix when a Spanish locale is requested. It defines
 * the same keys in the same order as the German, French and Portuguese tables in this package, so
 * a key that resolves in one of them resolves here too. Callers reach the strings only through the
 * inherited getString or getObject, which consult getContents once the bundle is loaded. A key not
 * found here falls through to the parent bundle, if one is attached.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Clase de recursos que proporciona compatibilidad con localización para el juego de traducción es.
 */
public class CSEResources_es extends ListResourceBundle {

    /**
     * Rows pair an exact-match key with its Spanish String; "ADD..." must be asked for with its
     * dots, while its mnemonic is stored under "ADD_MNEMONIC". Every mnemonic letter occurs in its
     * caption when case is ignored: ADD_MNEMONIC "D" is the d of "Añadir", EXPORT_MNEMONIC "X" the
     * x of "Exportar", and HELP_MNEMONIC "U" the u of "Ayuda". FILE_NOT_FOUND holds an embedded
     * \n, so the message spans two lines when shown as is. Since every value is a String,
     * getString can serve each key.
     */
    static final private Object m_contents[][] = {

        { "VENDOR_NAME",                       "&Distribuidor"},
        { "PRODUCT_NAME",                      "&Producto"},
        { "PRODUCT_VERSION",                   "&Versión del producto"},
        { "FILE_NAME",                         "&Nombre de archivo"},
        { "FILE_SIZE_IN_BYTES",                "&Tamaño de archivo (bytes)"},
        { "OK",                                "Aceptar"},
        { "OK_MNEMONIC",                       "A"},
        { "CANCEL",                            "Cancelar"},
        { "CANCEL_MNEMONIC",                   "C"},
        { "ADD...",                            "Añadir..."},
        { "ADD_MNEMONIC",                      "D"},
        { "REMOVE",                            "Eliminar"},
        { "REMOVE_MNEMONIC",                   "E"},
        { "MODIFY",                            "Modificar"},
        { "MODIFY_MNEMONIC",                   "M"},
        { "IMPORT",                            "Importar..."},
        { "IMPORT_MNEMONIC",                   "I"},
        { "EXPORT",                            "Exportar..."},
        { "EXPORT_MNEMONIC",                   "X"},
        { "HELP",                              "Ayuda"},
        { "HELP_MNEMONIC",                     "U"},
        { "CUSTOM_SCAN_EDITOR_TITLE",          "Editor de exploración personalizado"},
        { "ADD_APPLICATION_TITLE",             "Añadir aplicación"},
        { "MODIFY_APPLICATION_TITLE",          "Modificar aplicación"},
        { "FILE_SIZE_MUST_BE_INTEGER",         "El valor de Tamaño del archivo debe ser un entero positivo válido."},
        { "INVALID_CHAR_IN_VENDOR_NAME",       "El nombre del distribuidor no puede contener el carácter"},
        { "INVALID_CHAR_IN_PRODUCT_NAME",      "El nombre del producto no puede contener el carácter"},
        { "INVALID_CHAR_IN_PRODUCT_VERSION",   "La versión del producto no puede contener el carácter "},
        { "INVALID_CHAR_IN_FILE_NAME",         "El nombre del archivo no puede contener ninguno de los caracteres "}, 
        { "SIMILAR_ENTRY_ALREADY_EXISTS",      "Esta entrada ya existe"}, 
        { "DATA_CORRUPTED_FILE_SIZE_ZERO",     "Los datos están dañados. El tamaño de archivo es cero bytes."},
        { "DATA_CORRUPTED_NOT_VALID_CSEFILE",  "No es posible importar el archivo de exploración personalizado. Este archivo no es un archivo válido para Editor de exploración personalizado."},
        { "DATA_CORRUPTED_NO_NUM_ROWS",        "Falta el número total de entradas de aplicación en el archivo de exploración personalizado."},
        { "DATA_CORRUPTED_NO_NUM_COLUMNS",     "Falta el número total de entradas de columna en el archivo de exploración personalizado."},
        { "DATA_CORRUPTED",                    "El archivo de exploración personalizado está dañado."},
        { "FILE_NOT_FOUND",                    "No es posible abrir el archivo seleccionado. \nAsegúrese de que ninguna otra aplicación utiliza el archivo."},
        { "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "No es posible exportar los datos al archivo seleccionado."},
        { "NOT_ABLE_TO_EXPORT_TO_STREAM",      "No es posible exportar los datos."},
        { "NDS_GET_ERROR",                     "El Editor de exploración personalizado no puede obtener los datos de Novell eDirectory."},
        { "NDS_WRITE_ERROR",                   "El Editor de exploración personalizado no puede escribir los datos en Novell eDirectory."}
    };

   /**
     * Devolver todo el contenido
     *
     * @return Ubicación de recursos
     */
    @Override
	protected Object [][] getContents() {
        // Returns the shared static array directly. Any caller of this method sees and could alter
        // the same rows, because final fixes only the field reference. All keys and values here
        // are non-null, as ListResourceBundle needs.
        return m_contents;
    }
}
