/*
 * Supplies Spanish name and description strings for the dialog, table, buttons and panels, plus
 * prompts for the five input fields. These use the same 29 keys as the German bundle.
 * ResourceBundle.getBundle picks this class for a Spanish locale under the CSE_508_bundle base
 * name. It reads getContents once to fill a lookup table, and lookups of keys not present here go
 * to the parent chain or end in MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Because the German and Spanish bundles are separate classes, a key added to one stays unresolved
 * in the other unless the parent chain supplies it.
 */
public class CSE_508_bundle_es extends ListResourceBundle {

    /**
     * Unlike the German bundle, accented letters such as ó and ñ are written directly rather than
     * as Unicode escapes. This means the source must be compiled with the encoding it was saved
     * in, or these strings will be garbled. The blank line before the closing brace adds no row.
     */
    private static final Object m_contents[][] = {
        { "CSE_DLG_NAME", "Panel principal del Editor de exploración personalizada." }
        , { "CSE_DLG_DESC", "Editor de exploración personalizada." }
        , { "CSE_TABLE_NAME", "Tabla de exploración personalizada." }
        , { "CSE_TABLE_DESC", "Tabla de exploración personalizada." }
        , { "CSE_OK_NAME", "Botón Aceptar." }
        , { "CSE_OK_DESC", "Guarda los detalles de las aplicaciones en NDS." }
        , { "CSE_CANCEL_NAME", "Botón Cancelar" }
        , { "CSE_CANCEL_DESC", "Descarta los cambios actuales." }
        , { "CSE_ADD_NAME", "Añadir botón" }
        , { "CSE_ADD_DESC", "Añadir detalles de la nueva aplicación." }
        , { "CSE_REMOVE_NAME", "Botón Eliminar." }
        , { "CSE_REMOVE_DESC", "Elimina la aplicación seleccionada." }
        , { "CSE_MODIFY_NAME", "Botón Modificar." }
        , { "CSE_MODIFY_DESC", "Modifica los detalles de la aplicación seleccionada." }
        , { "CSE_IMPORT_NAME", "Botón Importar." }
        , { "CSE_IMPORT_DESC", "Añade detalles de la aplicación desde el archivo a la Tabla de exploración personalizada." }
        , { "CSE_EXPORT_NAME", "Botón Exportar." }
        , { "CSE_EXPORT_DESC", "Guarda los detalles de la aplicación mostrada como un archivo." }
        , { "CSE_HELP_NAME", "Botón Ayuda." }
        , { "CSE_HELP_DESC", "Muestra el tema de la Ayuda." }
        , { "CSE_MAIN_PANEL", "Panel principal." }
        , { "CSE_MAIN_DESC", "Panel principal del Editor de exploración personalizada." }
        , { "CSE_BUTTON_PANEL", "Panel de botones." }
        , { "CSE_BUTTON_DESC", "Panel de botones del Editor de exploración personalizada." }
        , { "CSE_VENDOR_NAME", "Introducir nombre del proveedor." }
        , { "CSE_PRODUCT_NAME", "Introducir nombre del producto." }
        , { "CSE_PRODUCT_VERSION", "Introducir versión del producto." }
        , { "CSE_FILE_NAME", "Introducir nombre del archivo." }
        , { "CSE_FILE_SIZE", "Introducir el tamaño del archivo en bytes." }
    
    };

    /**
     * @see ListResourceBundle#getContents()
     */
    protected Object[][] getContents()
    {
        // Returns the shared array without copying it. A null key or value would raise
        // NullPointerException when the bundle builds its lookup map.
        return m_contents;
    }
}
