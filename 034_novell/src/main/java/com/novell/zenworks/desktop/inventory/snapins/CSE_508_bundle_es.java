package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Paquete de nombre-valor utilizado por los botones de utilidades y por los nombres de clase del
 * Editor de exploración personalizado para asegurarse de que son accesibles por la utilización de lectores
 * de pantalla en lugar de la interfaz de usuario.
 */

public class CSE_508_bundle_es extends ListResourceBundle {

    /**
     * Objeto de método debe devolver ObjetoMatriz[][]. A continuación, el elemento de matriz es una clave y la
     * segunda es un valor.
     *
     * @return Pares [clave] [valor]
     */
    @Override
	protected Object [][] getContents()
    {
        // The same static array is returned on every call, not a copy. ListResourceBundle reads it
        // once and caches the pairs. Declaring the field after this method is harmless because
        // static fields are set before any instance method can run.
        return m_contents;
    }

    /**
     * The keys must stay identical to those in CSE_508_bundle_de; only the Spanish values are
     * translated. The comma after the last row is allowed by Java and creates no extra row, so the
     * table has 29 pairs. A null key or value would make ListResourceBundle throw a
     * NullPointerException when loading.
     */
    static final private Object m_contents[][] = {
        {"CSE_DLG_NAME",     "Panel principal del Editor de exploración personalizado."},
        {"CSE_DLG_DESC",     "Editor de exploración personalizado"},
        {"CSE_TABLE_NAME",   "Tabla de exploración personalizada."},
        {"CSE_TABLE_DESC",   "Tabla de exploración personalizada."},
        {"CSE_OK_NAME",      "Botón Aceptar"},
        {"CSE_OK_DESC",      "Guarda los detalles de las aplicaciones en NDS."},
        {"CSE_CANCEL_NAME",  "Botón Cancelar"},
        {"CSE_CANCEL_DESC",  "Descarta los cambios actuales."},
        {"CSE_ADD_NAME",     "Añadir botón"},
        {"CSE_ADD_DESC",     "Añadir detalles de la nueva aplicación."},
        {"CSE_REMOVE_NAME",  "Botón Eliminar."},
        {"CSE_REMOVE_DESC",  "Elimina la aplicación seleccionada."},
        {"CSE_MODIFY_NAME",  "Botón Modificar."},
        {"CSE_MODIFY_DESC",  "Modifica los detalles de la aplicación seleccionada."},
        {"CSE_IMPORT_NAME",  "Botón Importar."},
        {"CSE_IMPORT_DESC",  "Añade detalles de la aplicación desde el archivo a la Tabla de exploración personalizada."},
        {"CSE_EXPORT_NAME",  "Botón Exportar."},
        {"CSE_EXPORT_DESC",  "Guarda los detalles de la aplicación mostrada como un archivo."},
        {"CSE_HELP_NAME",    "Botón Ayuda."},
        {"CSE_HELP_DESC",    "Muestra el tema de la Ayuda."},
        {"CSE_MAIN_PANEL",   "Panel principal."},
        {"CSE_MAIN_DESC",    "Panel principal del Editor de exploración personalizado."},
        {"CSE_BUTTON_PANEL", "Panel de botones."},
        {"CSE_BUTTON_DESC",  "Panel de botones del Editor de exploración personalizado."},
        {"CSE_VENDOR_NAME",  "Introducir nombre del distribuidor."},
        {"CSE_PRODUCT_NAME", "Introducir nombre del producto."},
        {"CSE_PRODUCT_VERSION", "Introducir versión del producto."},
        {"CSE_FILE_NAME",    "Introducir nombre del archivo."},
        {"CSE_FILE_SIZE",    "Introducir el tamaño del archivo en bytes."},
    };
}
