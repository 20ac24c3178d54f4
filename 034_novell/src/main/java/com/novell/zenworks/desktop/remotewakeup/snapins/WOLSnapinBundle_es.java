/*
 * Supplies Spanish labels and messages for the Wake-on-LAN snap-in screens, with the same keys as
 * the other snap-in bundles. ResourceBundle.getBundle picks this class for a Spanish locale by its
 * _es suffix. ListResourceBundle turns the table from getContents into a lookup map on first use,
 * then serves getString from it. Keys not listed fall back to the parent bundle.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

/*
 * ResourceBundle for Wake On LAN snapins
 */
public class WOLSnapinBundle_es extends ListResourceBundle {
    
    /* overide getContents method */
    public Object[][] getContents() {
        // Gives back the shared array rather than a copy. In ADD, DEL and REMOVEALL the ampersand
        // precedes a different letter each time (A, E, m), so REMOVEALL does not put it before its
        // leading E, which DEL already uses. The numbers 1716 and 1717 appear in
        // INVALID_ENTRY_ERROR and SOME_NOT_ADDED exactly as in the other language bundles, so they
        // stay unchanged when the text is edited.
        return contents;
    }

    /* resources properties */
    static final Object[][] contents = {
        // LOCALIZE THIS
        { "REFRESH_TAB_NAME", "Programaci\u00f3n de reactivaci\u00f3n en LAN" },
        { "REFRESH_MENU_NAME", "Programaci\u00f3n de reactivaci\u00f3n en LAN" },
        { "REFRESH_SNAPIN_NAME", "Integrable de programaci\u00f3n de reactivaci\u00f3n en LAN" },
        { "REFRESH_DESCRP", "Programaci\u00f3n de reactivaci\u00f3n en LAN para leer la directiva." }, 
                { "BUTTON_NAME", "Obtener estado" },
        { "STATUS_TAB_ID", "Estado" }, 
        { "SERVICE_STATUS", "Estado del servicio" }, 
        { "STATUS_TAB_NAME", "Mostrar estado" }, 
        { "STATUS_SNAPIN_NAME", "Estado de WOLService" }, 
        { "STATUS_SNAPIN_DESCPTION", "Estado actual del servicio" },
        { "TARGET_TAB_NAME", "Lista de destino" },
        { "TARGET_MENU_NAME", "Lista de destino" }, 
        { "TARGET_SNAPIN_NAME", "Seleccionar lista de destino" }, 
        { "TARGET_SANPIN_DESCR", "Seleccionar estaci\u00f3n de trabajo, grupo de trabajo o contenedor" }, 
        { "SELECT_TARGET_LIST", "Seleccionar la lista de destino" },
        { "TARGET_LIST_TEXT", "Lista de destino" }, 
        { "ADD", "&A\u00f1adir" }, 
        { "DEL", "&Eliminar" }, 
        { "REMOVEALL", "Eli&minar todo" }, 
        { "REMOVE_ITEMS", "Eliminar elementos" }, 
        { "CONFIRM_DELETE", "Confirmar supresi\u00f3n" }, 
        { "INVALID_ENTRY_ERROR", "Error 1716: Error de entrada no v\u00e1lida." }, 
        { "UNKNOWN", "Desconocido" }, 
        { "STATUS_OF_SERVICE", "Estado del servicio: " },
        { "CLICK_ON_BUTTON", "Haga clic en el bot\u00f3n Obtener estado para saber el estado del servicio de reactivaci\u00f3n en LAN." },
        { "WOL_SERVICE_STATUS_TITLE", "Estado del servicio de reactivaci\u00f3n en LAN" }, 
        { "SOME_NOT_ADDED", "Error 1717: No es posible a\u00f1adir los objetos seleccionados en la lista de destino." } 
    };
}
