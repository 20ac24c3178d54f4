/*
 * Provides Spanish names, descriptions and input prompts for the dialog, table, buttons and panels
 * of an editor of product exclusion entries, as a ListResourceBundle that getBundle picks by its
 * _es suffix. It holds the same 29 keys as the German and French bundles beside it, so a caller
 * gets a translation for each key in each of these locales.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PE_508_bundle_es extends ListResourceBundle
{

    private static final Object m_contents[][] =
    { 
        {"PE_DLG_NAME",         "Panel principal del editor de exclusiones de productos."},
        {"PE_DLG_DESC",         "Editor de exclusiones de productos."},
        {"PE_TABLE_NAME",	    "Tabla de exclusiones de productos."},
        {"PE_TABLE_DESC",	    "Tabla de exclusiones de productos."},

        {"PE_OK_NAME",		    "Bot\u00F3n Aceptar."},
        {"PE_OK_DESC",		    "Guarda los detalles de las aplicaciones en NDS."},
        {"PE_CANCEL_NAME",		"Bot\u00F3n Cancelar"},
        {"PE_CANCEL_DESC",		"Descarta los cambios actuales."},

        {"PE_ADD_NAME",		    "A\u00F1adir bot\u00F3n"},
        {"PE_ADD_DESC",		    "A\u00F1adir detalles de la nueva aplicaci\u00F3n."},
        {"PE_REMOVE_NAME",		"Bot\u00F3n Eliminar."},
        {"PE_REMOVE_DESC",		"Elimina la aplicaci\u00F3n seleccionada."},
        {"PE_MODIFY_NAME",		"Bot\u00F3n Modificar."},
        {"PE_MODIFY_DESC",		"Modifica los detalles de la aplicaci\u00F3n seleccionada."},
        {"PE_IMPORT_NAME",		"Bot\u00F3n Importar."},
        {"PE_IMPORT_DESC",		"A\u00F1ade los detalles de la aplicaci\u00F3n del archivo en la tabla de exclusiones de productos."},
        {"PE_EXPORT_NAME",		"Bot\u00F3n Exportar."},
        {"PE_EXPORT_DESC",		"Guarda los detalles de la aplicaci\u00F3n mostrada como un archivo."},
        {"PE_HELP_NAME",		"Bot\u00F3n Ayuda."},
        {"PE_HELP_DESC",		"Muestra el tema de la Ayuda."},
        {"PE_MAIN_PANEL",	    "Panel principal."},
        {"PE_MAIN_DESC",	    "Panel principal del editor de exclusiones de productos."},
        {"PE_BUTTON_PANEL",	    "Panel de botones."},
        {"PE_BUTTON_DESC",	    "Panel de botones del editor de exclusiones de productos."},

        {"PE_VENDOR_NAME",          "Introducir nombre del proveedor."},
	{"PE_PRODUCT_NAME",         "Introducir nombre del producto."},
	{"PE_PRODUCT_VERSION",      "Introducir versi\u00F3n del producto."},
	{"PE_FILE_NAME",            "Introducir nombre del archivo."},
	{"PE_FILE_SIZE",            "Introducir el tama\u00F1o del archivo en bytes."},

    };

    /**
     * ListResourceBundle reads this array once, on the first lookup; it needs a String key and a
     * non-null value in each row, or loading fails.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
