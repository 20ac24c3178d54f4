/*
 * Spanish strings for the wake-on-LAN snap-ins, found by ResourceBundle.getBundle through the _es
 * suffix when the locale's language is Spanish. The loader creates the class with its no-argument
 * constructor, then calls getContents on first use and builds a key map from the returned pairs.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_es extends ListResourceBundle {
    /**
     * No-argument public constructor required by the reflective bundle loader; there is no state
     * to set up.
     */
    public WOLSnapinBundle_es() {
    }

    public Object[][] getContents() {
        // Gives ListResourceBundle the static table directly. A null key or value in it makes the
        // load fail with NullPointerException.
        return contents;
    }

    /**
     * The keys repeat the set used by the sibling bundles. A key absent here falls through to the
     * parent bundle if one exists, and otherwise getString throws MissingResourceException. The
     * ampersand in ADD, DEL and REMOVEALL is stored as part of the text, before whichever letter
     * this language uses.
     */
    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "Buscar programa"},
            {"REFRESH_MENU_NAME", "Buscar programa"},
            {"REFRESH_SNAPIN_NAME", "Buscar integrable de programa"},
            {"REFRESH_DESCRP", "Buscar programa para leer la directiva."},
            {"BUTTON_NAME", "Obtener estado"},
                    
            //status snapin
            {"STATUS_TAB_ID", "Estado"},
            {"SERVICE_STATUS", "Estado del servicio"},
            {"STATUS_TAB_NAME", "Mostrar estado"},
            {"STATUS_SNAPIN_NAME", "Estado de WOLService"},
            {"STATUS_SNAPIN_DESCPTION", "Estado actual del servicio"},

            //target list
            {"TARGET_TAB_NAME", "Lista de destino"},
            {"TARGET_MENU_NAME", "Lista de destino"},
            {"TARGET_SNAPIN_NAME", "Seleccionar lista de destino"},
            {"TARGET_SANPIN_DESCR", "Seleccionar estaci\u00f3n de trabajo, grupo de trabajo o contenedor"},
            {"SELECT_TARGET_LIST", "Seleccionar la lista de destino"},
            {"TARGET_LIST_TEXT", "Lista de destino"},
            {"ADD", "&A\u00f1adir"},
            {"DEL", "&Eliminar"},
            {"REMOVEALL", "Eli&minar todo"},
            {"REMOVE_ITEMS", "Eliminar elementos"},
            {"CONFIRM_DELETE", "Confirmar supresi\u00f3n"},
            {"INVALID_ENTRY_ERROR", "Error 1716: Error de entrada no v\u00e1lida."},
            {"UNKNOWN", "Desconocido"},

            //the status appears here
            {"STATUS_OF_SERVICE", "Estado del servicio: "},
            {"CLICK_ON_BUTTON", "Haga clic en el bot\u00f3n Obtener estado para saber el estado del servicio de reactivaci\u00f3n en LAN."},
            {"WOL_SERVICE_STATUS_TITLE", "Estado del servicio de reactivaci\u00f3n en LAN"},
            {"SOME_NOT_ADDED", "Error 1717: No es posible a\u00f1adir los objetos seleccionados en la lista de destino."}

    };
}
