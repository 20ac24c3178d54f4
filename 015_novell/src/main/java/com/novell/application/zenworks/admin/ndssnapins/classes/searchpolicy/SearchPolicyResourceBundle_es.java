/*
 * Supplies Spanish text for the search-policy pages, covering search order, search level and
 * refresh interval, plus a bold 12-point Font, for ResourceBundle lookups.
 * ResourceBundle.getBundle selects this class for the Spanish language because of its _es suffix.
 * It answers the same key set as the German search-policy bundle. Keys it lacks are resolved
 * through the parent bundle chain, or end in MissingResourceException when no bundle in the chain
 * has them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Needs to remain public with a no-argument constructor, since the bundle is created by reflection
 * during getBundle.
 */
public class SearchPolicyResourceBundle_es
extends ListResourceBundle
{
    /**
     * Read once, on the first lookup, when ListResourceBundle loads every pair into a map. The
     * array is not consulted again afterwards.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call.
        return contents;
    }

    /**
     * A key and its value can differ completely, as with "OK", which yields "Aceptar"; callers
     * must always look up by key, never by displayed text. The '&' is stored wherever it appears,
     * as at the start of "&Añadir" or mid-word in "Ay&uda", and comes back unchanged. Rows written
     * as one long literal and rows split with + give identical strings. Each "\n" is a line break
     * in the returned message. DIALOG_FONT is a Font built during class initialization and must be
     * fetched with getObject.
     */
    private static final Object[][] contents =
    {
        {"ADD",     "&Añadir"},
        {"DELETE",  "Suprimir"},
        {"ERROR",   "Error"},
        {"WARNING", "Advertencia"},
        {"INFORMATION", "Información"},
        {"REMOVE",      "&Eliminar"},
        {"CANCEL",      "Cancelar"},
        {"CLOSE",       "Cerrar"},
        {"HELP",        "Ay&uda"},
        {"OK",          "Aceptar"},

        {"SEARCH_ORDER",                "Orden de búsqueda"},
        {"SEARCH_ORDER_PAGE_TAB",       "Orden de búsqueda"},
        {"SEARCH_ORDER_PAGE_MENU",      "Orden de búsqueda"},
        {"SEARCH_ORDER_PAGE_NAME",      "Orden de búsqueda"},
        {"SEARCH_ORDER_PAGE_DESCRIPTION",
                                        "Orden de búsqueda para el objeto Directiva de búsqueda"},
        {"POLICY_SEARCH_ORDER",         "Orden de búsqueda de &directivas"},
        {"OBJECT",                      "Objeto"},
        {"GROUP",                       "Grupo"},
        {"CONTAINER",                   "Contenedor"},
        {"SEARCH_FIELD_LABEL",          "Campos de bú&squeda:"},
        {"ADD_SEARCH_FIELD_TITLE",      "Añadir campo de búsqueda"},

        {"SEARCH_LEVEL_PAGE_TAB", "Nivel de búsqueda"},
        {"SEARCH_LEVEL_PAGE_MENU", "Nivel de búsqueda"},
        {"SEARCH_LEVEL_PAGE_NAME", "Nivel de búsqueda"},
        {"SEARCH_LEVEL_PAGE_DESCRIPTION", "Nivel de búsqueda para el objeto directiva de búsqueda"},
        {"ROOT",                        "[Raíz]"},
        {"OBJECTCONTAINER",             "Contenedor de objetos"},
        {"PARTITION",                   "Partición"},
        {"SELECTEDCONTAINER",           "Contenedor seleccionado"},
        {"SEARCH_UP_TO_LABEL",          "&Buscar directivas hasta:"},
        {"SELECTED_CONTAINER_LABEL",    "Contenedor seleccionado:"},
        {"SEARCH_LEVEL_LABEL",          "&Nivel de búsqueda:"},
        {"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 es el nivel actual, 1 es un nivel superior, -1 es un nivel inferior. El nivel está entre -25 y 25)"},

        {"REFRESH_SECONDS_PAGE_TAB", "Intervalo de renovación"},
        {"REFRESH_SECONDS_PAGE_MENU", "Intervalo de renovación"},
        {"REFRESH_SECONDS_PAGE_NAME", "Intervalo de renovación"},
        {"REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalo de renovación para el objeto política de búsqueda"},
        {"REFRESH_CHECKBOX_LABEL",            "El Gestor de di&rectivas actualizará las directivas a partir de NDS"},
        {"STRING_DAYS",                 "&día(s)"},
        {"STRING_HOURS",                "&hora(s)"},
        {"STRING_MINUTES",              "&minuto(s)"},
        {"STRING_SECONDS",              "&segundo(s)"},
        {"DESCRIPTION",                 "Descripción"},
        {"REFRESH_DES_LABEL",           "El ajuste del intervalo de renovación indica a los gestores de " +
                                        "directivas la frecuencia con la que deben actualizar las directivas en " + 
                                        "NDS. (Todos los ajustes = 0 significa que los gestores de directivas " +
                                        "no actualizarán las directivas en NDS)"},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID",   "Quizás algunos datos de la página no son válidos."},
        {"INVALID_ENTRY_ERROR",             "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
        {"CAN_ONLY_ADD_SELF",               "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
        {"SELF_EXISTS",     "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
        {"ADD_FAILED",        "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
        {"SOME_NOT_ADDED",    "Quizás no se añadieron algunos de los elementos a la lista."},
        {"DATA_NOT_SAVED",    "Quizás no se guardaron algunos datos correctamente."},
        {"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},
        {"PROFILE_NOT_ADDED",    "No se añadió el perfil."},
        {"INVALID_PROFILE",      "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
        {"INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida."},
        {"OPERATION_VETOED",    "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
        {"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
        {"DIALOG_FONT",                 new Font("Diálogo", Font.BOLD, 12)},
    };
}
