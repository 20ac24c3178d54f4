/*
 * Holds the Spanish texts and a dialog font for the workstation pages and snap-ins under the same
 * keys as the German and French bundles beside it. When a Spanish locale is asked for,
 * ResourceBundle finds this class through its _es suffix and serves lookups from the static table.
 * The table is created once at class initialisation and shared by every caller; no method changes
 * it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only supplies data; ListResourceBundle builds a key map from getContents lazily on the first
 * lookup and serves all later requests from that map. With locale es_ES the search tries an _es_ES
 * class before this one, so getString("OK") returns "Aceptar". Keys not found here are looked up
 * in the parent bundle.
 */
public class WorkstationResourceBundle_es extends ListResourceBundle {

    /**
     * Returns the shared static array directly; since the superclass copies its rows into a map on
     * first use, later edits to the array would not be seen.
     */
    public Object[][] getContents() {
        // Any null key or null value in the array makes the map load throw NullPointerException.
        return contents;
    }

    /**
     * Keys must stay spelled exactly as in the sibling locale files so the same lookups succeed
     * for every language. Values containing \n split the message over two lines when shown. The
     * DIALOG_FONT row is a Font object created once with the class; read it with getObject,
     * because getString would throw ClassCastException on it. A duplicated key would keep only its
     * last row.
     */
    static private final Object[][] contents = {
        {"ADD", "&Añadir"},
        {"REMOVE", "&Eliminar"},
        {"REMOVEALL", "Eli&minar todo..."},
        {"DELETE", "Suprimir"},
        {"ERROR", "Error"},
        {"WARNING", "Advertencia"},
        {"INFORMATION", "Información"},
        {"CANCEL", "Cancelar"},
        {"CLOSE", "Cerrar"},
        {"HELP", "Ayuda"},
        {"OK", "Aceptar"},
        {"REMOVE_ITEMS", "Eliminar elementos"},
        {"CONFIRM_DELETE","¿Desea eliminar todos los elementos de esta lista?"},
        {"NETWORK_ADDRESS", "Dirección de red"},
        {"NETWORK_ADDRESS_PAGE_TAB", "Dirección de red"},
        {"NETWORK_ADDRESS_PAGE_MENU", "Dirección de red"},
        {"NETWORK_ADDRESS_PAGE_NAME", "Dirección de red"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Página de dirección de red para estación de trabajo"},
        {"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "Direcciones de &red:"},
        {"WORKSTATION_USER_HISTORY", "Historial del usuario"},
        {"WORKSTATION_USER_HISTORY_PAGE_TAB", "Historial del usuario"},
        {"WORKSTATION_USER_HISTORY_PAGE_MENU", "Historial del usuario"},
        {"WORKSTATION_USER_HISTORY_PAGE_NAME", "Historial del usuario"},
        {"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Página de historial de usuario para estación de trabajo"},
        {"LABEL_USER_HISTORY", "Historial del &usuario:"},
        {"LABEL_LAST_USER", "Ú&ltimo usuario:"},
        {"LABEL_LAST_SERVER", "Último &servidor:"},
        {"REGISTERED_TIME", "Hora registrada"},
        {"REGISTERED_TIME_PAGE_TAB", "Hora registrada"},
        {"REGISTERED_TIME_PAGE_MENU", "Hora registrada"},
        {"REGISTERED_TIME_PAGE_NAME", "Hora registrada"},
        {"REGISTERED_TIME_PAGE_DESCRIPTION", "Página de hora registrada para estación de trabajo"},
        {"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "Última &hora registrada:"},
        {"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION","Integrable de Captura de renombrado y traslado de estación de trabajo" },
        {"MOVE_RENAME_DEL_SNAPIN_NAME","Integrable de Captura de renombrado y traslado de estación de trabajo" },
        {"CREATE_WS_SNAPIN_DESCRIPTION","No está permitido crear estación de trabajo"},
        {"CREATE_WS_SNAPIN_NAME","Integración de creación de estación de trabajo externa"},
        {"CREATE_WORKSTATION_CAPTION","Crear estaciones de trabajo"},
        {"CREATE_WORKSTATION_MESSAGE","El servicio de importación automática de estación de trabajo de ZENworks creará objetos de estación de trabajo."},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."},
        {"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
        {"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
        {"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
        {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
        {"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
        {"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
        {"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},
        {"PROFILE_NOT_ADDED", "No se añadió el perfil."},
        {"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
        {"INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida."},
        {"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
        {"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
        {"DIALOG_FONT", (new Font("Diálogo",Font.BOLD,12))},
    };
}
