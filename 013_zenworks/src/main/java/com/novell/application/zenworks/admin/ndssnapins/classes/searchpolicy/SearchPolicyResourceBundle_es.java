/*
 * Supplies the Spanish text, and a Spanish-named font, for the keys of the base search policy
 * bundle, and ResourceBundle.getBundle chooses it when the requested locale is Spanish. The base
 * class serves as parent, so any key not found here is answered from the English rows instead of
 * raising MissingResourceException. ListResourceBundle builds its lookup table from getContents
 * the first time a value is needed, then serves getString and getObject from it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class defines all the localizable strings used by 
 * the NDS extension snapin in this package.
 * These are the Spanish versions.
 */

public class SearchPolicyResourceBundle_es extends ListResourceBundle {
  /**
   * returns the data in the list
   */
  public Object[][] getContents() {
    // Hands back the static array itself. Each row is read once into the bundle's table, so a key
    // repeated in the rows would leave only one Spanish value.
    return contents;
  }


  /**
   * Keys must match the base bundle exactly, while values are free to differ. OK becomes Aceptar
   * and ROOT becomes [Raíz], unlike the German bundle, which keeps [Root]. Ampersands move with
   * the wording, as in Ay&uda, and are stored verbatim together with trailing spaces and \n
   * breaks. Characters such as ñ, í and ¿ are literal in the source, so the compiler must read it
   * in its saved encoding. DIALOG_FONT is a bold 12-point Font named Diálogo, created at class
   * initialization and read with getObject, not getString.
   */
  private static final Object[][] contents = {
    
    // Buttons

    { "ADD", "&Añadir" },
    { "DELETE", "Suprimir" },
    { "ERROR", "Error" },
    { "WARNING", "Advertencia" },
    { "INFORMATION", "Información" },
    { "REMOVE", "&Eliminar" },
    { "CANCEL", "Cancelar" },
    { "CLOSE", "Cerrar" },
    { "HELP", "Ay&uda" },
    { "OK", "Aceptar" },

    // Search Order Page

    { "SEARCH_ORDER", "Orden de búsqueda" },
    { "SEARCH_ORDER_PAGE_TAB", "Orden de búsqueda" },
    { "SEARCH_ORDER_PAGE_MENU", "Orden de búsqueda" },
    { "SEARCH_ORDER_PAGE_NAME", "Orden de búsqueda" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Orden de búsqueda para el objeto Directiva de búsqueda" },
    { "POLICY_SEARCH_ORDER", "Orden de búsqueda de &directivas" },
    { "OBJECT", "Objeto" },
    { "GROUP", "Grupo" },
    { "CONTAINER", "Contenedor" },
    { "SEARCH_FIELD_LABEL", "Campos de &búsqueda:" },
    { "ADD_SEARCH_FIELD_TITLE", "Añadir campo de búsqueda" },

    // Search Level Page

    { "SEARCH_LEVEL_PAGE_TAB", "Nivel de búsqueda" },
    { "SEARCH_LEVEL_PAGE_MENU", "Nivel de búsqueda" },
    { "SEARCH_LEVEL_PAGE_NAME", "Nivel de búsqueda" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Nivel de búsqueda para el objeto Directiva de búsqueda" },
    { "ROOT", "[Raíz]" }, 
    { "OBJECTCONTAINER", "Contenedor de objetos" },
    { "PARTITION", "Partición" },
    { "ASSOCIATEDCONTAINER", "Contenedor asociado" },
    { "SELECTEDCONTAINER", "Contenedor seleccionado" },
    { "SEARCH_UP_TO_LABEL", "&Buscar directivas hasta:" },
    { "SELECTED_CONTAINER_LABEL", "Contenedor seleccionado:" },
    { "SEARCH_LEVEL_LABEL", "&Nivel de búsqueda:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 es el nivel actual, 1 es un nivel superior, -1 es un nivel inferior. El nivel está entre -25 y 25)" },

    // Refresh Seconds Page

    { "REFRESH_SECONDS_PAGE_TAB", "Intervalo de actualización" },
    { "REFRESH_SECONDS_PAGE_MENU", "Intervalo de actualización" },
    { "REFRESH_SECONDS_PAGE_NAME", "Intervalo de actualización" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalo de actualización para el objeto Directiva de búsqueda" },
    { "REFRESH_CHECKBOX_LABEL", "El Gestor de directivas &actualizará las directivas desde eDirectory" },
    { "STRING_DAYS", "&día(s) " },
    { "STRING_HOURS", "&hora(s) " },
    { "STRING_MINUTES", "&minuto(s) " },
    { "STRING_SECONDS", "&segundo(s) " },
    { "DESCRIPTION", "Descripción" },
    { "REFRESH_DES_LABEL", "El valor Intervalo de actualización indica a los gestores de directivas la frecuencia de actualización de las directivas en eDirectory. (Todos los valores = 0 significa que los gestores de directivas no actualizarán directivas en eDirectory)" },

    // General

    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos." },
    { "INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos." },
    { "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" },
    { "SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto Usuario. Su objeto Usuario ya existe en la lista." },
    { "ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos." },
    { "SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista." },
    { "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },
    { "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario." },
    { "PROFILE_NOT_ADDED", "No se añadió el perfil." },
    { "INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido." },
    { "INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida." },
    { "OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones." },
    { "RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente." },
    { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) },
  };
}
