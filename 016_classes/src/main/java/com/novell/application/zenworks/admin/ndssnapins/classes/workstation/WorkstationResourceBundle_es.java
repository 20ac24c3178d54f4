package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Spanish bundle. ResourceBundle.getBundle picks it for locales whose language is es because of
 * the _es suffix. Renaming the class or moving it out of this package means it is never found, and
 * the English base text is shown instead. Keys absent here fall back to WorkstationResourceBundle.
 */
public class WorkstationResourceBundle_es extends ListResourceBundle 
{
    /**
     * Must carry the same keys as the base bundle, spelled identically. A misspelt key just
     * becomes an extra entry while the real key falls back to English. The accented letters and
     * the opening ¿ are literal characters, so the file has to be compiled with the encoding it is
     * saved in, or they come out changed. Each & sits on a letter of the Spanish text, for example
     * "Ú&ltimo usuario:", and OK maps to "Aceptar" rather than the English word. DIALOG_FONT is
     * again a Font, bold and 12 point like the base, and only getObject returns it.
     */
    private static final Object[][] contents =
                                       {
										  // Common strings
										  // ADD, REMOVE, REMOVEALL, DELETE, ERROR, WARNING, INFORMATION, CANCEL, CLOSE, HELP, OK, REMOVE_ITEMS, CONFIRM_DELETE, NETWORK_ADDRESS
										  { "ADD", "&Añadir" },
										  { "REMOVE", "&Eliminar" },
										  { "REMOVEALL", "Eli&minar todo..." },
										  { "DELETE", "Suprimir" },
										  { "ERROR", "Error" },
										  { "WARNING", "Advertencia" },
										  { "INFORMATION", "Información" },
										  { "CANCEL", "Cancelar" },
										  { "CLOSE", "Cerrar" },
										  { "HELP", "Ayuda" },
										  { "OK", "Aceptar" },
										  { "REMOVE_ITEMS", "Eliminar elementos" },
										  { "CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?" },
										  { "NETWORK_ADDRESS", "Dirección de red" },

										  // Network Address Help Strings
										  // NETWORK_ADDRESS_PAGE_TAB, NETWORK_ADDRESS_PAGE_MENU, NETWORK_ADDRESS_PAGE_NAME, NETWORK_ADDRESS_PAGE_DESCRIPTION
										  { "NETWORK_ADDRESS_PAGE_TAB", "Dirección de red" },
										  { "NETWORK_ADDRESS_PAGE_MENU", "Dirección de red" },
										  { "NETWORK_ADDRESS_PAGE_NAME", "Dirección de red" },
										  { "NETWORK_ADDRESS_PAGE_DESCRIPTION", "Página de dirección de red para estación de trabajo" },
										  
										  // Network Address Strings
										  //WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL
										  { "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "Direcciones de &red:" },

										  // User History, User History Help Strings
										  // WORKSTATION_USER_HISTORY, WORKSTATION_USER_HISTORY_PAGE_TAB, WORKSTATION_USER_HISTORY_PAGE_MENU, WORKSTATION_USER_HISTORY_PAGE_NAME, WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION, LABEL_USER_HISTORY, LABEL_LAST_USER, LABEL_LAST_SERVER, CB_DO_NOT_ADD_TO_USER_HISTORY
										  { "WORKSTATION_USER_HISTORY", "Historial del usuario" },
										  { "WORKSTATION_USER_HISTORY_PAGE_TAB", "Historial del usuario" },
										  { "WORKSTATION_USER_HISTORY_PAGE_MENU", "Historial del usuario" },
										  { "WORKSTATION_USER_HISTORY_PAGE_NAME", "Historial del usuario" },
										  { "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Página de historial de usuario para estación de trabajo" },
										  { "LABEL_USER_HISTORY", "&Historial del usuario:" },
										  { "LABEL_LAST_USER", "Ú&ltimo usuario:" },
										  { "LABEL_LAST_SERVER", "Último &servidor:" },
										  { "CB_DO_NOT_ADD_TO_USER_HISTORY", "&No añadir al historial" },

										  // Registered Time, Registered Time Help Strings
										  // REGISTERED_TIME, REGISTERED_TIME_PAGE_TAB, REGISTERED_TIME_PAGE_MENU, REGISTERED_TIME_PAGE_NAME, REGISTERED_TIME_PAGE_DESCRIPTION, WORKSTATIONS_LAST_REGISTERED_TIME_LABEL
										  { "REGISTERED_TIME", "Hora registrada" },
										  { "REGISTERED_TIME_PAGE_TAB", "Hora registrada" },
										  { "REGISTERED_TIME_PAGE_MENU", "Hora registrada" },
										  { "REGISTERED_TIME_PAGE_NAME", "Hora registrada" },
										  { "REGISTERED_TIME_PAGE_DESCRIPTION", "Página de hora registrada para estación de trabajo" },
										  { "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "Úl&tima hora registrada:" },

											//MOVE_RENAME_DEL_SNAPIN_DESCRIPTION, MOVE_RENAME_DEL_SNAPIN_NAME
										  { "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Integrable de Captura de renombrado y traslado de estación de trabajo" },
										  { "MOVE_RENAME_DEL_SNAPIN_NAME", "Integrable de Captura de renombrado y traslado de estación de trabajo" },

										  //CREATE_WS_SNAPIN_DESCRIPTION											  
										  { "CREATE_WS_SNAPIN_DESCRIPTION", "No está permitido crear estación de trabajo" },
										  { "CREATE_WS_SNAPIN_NAME", "Integración de creación de estación de trabajo externa" },
										  { "CREATE_WORKSTATION_CAPTION", "Crear estaciones de trabajo" },
										  { "CREATE_WORKSTATION_MESSAGE", "El servicio de importación automática de estación de trabajo de ZENworks creará objetos Estación de trabajo." },
										  { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos." },

										  // Warning strings
										  // INVALID_ENTRY_ERROR, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED, SOME_NOT_ADDED, DATA_NOT_SAVED, CAN_ONLY_DELETE_SELF, PROFILE_NOT_ADDED, INVALID_PROFILE, INVALID_DATE_OR_TIME, OPERATION_VETOED, RELATIONS_NOT_CORRECT, DIALOG_FONT
										  { "INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos." },
										  { "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" },
										  { "SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario. Su objeto usuario ya existe en la lista." },
										  { "ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos." },
										  { "SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista." },
										  { "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },
										  { "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario." },
										  { "PROFILE_NOT_ADDED", "No se añadió el perfil." },
										  { "INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
										  { "INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida." },
										  { "OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones." },
										  { "RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente." },
										  { "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12 ) }
                                       };

    /**
     * Read by ListResourceBundle when it builds its lookup table.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance shares the same
        // entries.
        return contents;
    }
}
