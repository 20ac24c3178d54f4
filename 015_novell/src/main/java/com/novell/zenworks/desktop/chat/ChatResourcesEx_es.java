/*
 * Provides the Spanish text for the chat window's labels, menus, status messages and connection
 * errors as a ListResourceBundle. ResourceBundle.getBundle selects this class through its _es
 * suffix for Spanish locales. ListResourceBundle reads getContents once to fill its lookup table,
 * and each getString call is answered from that table. A key not present here falls through to the
 * parent bundle; if no bundle holds it, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, since getBundle
 * instantiates it reflectively.
 */
public class ChatResourcesEx_es extends ListResourceBundle 
{
    
    /**
     * Holds key and Spanish value pairs, with the same keys in the same order as the sibling
     * bundles. Accented letters such as those in "Gestión" and "¿Desea" only reach the compiled
     * strings intact when javac reads this file in its actual encoding. Null entries make the
     * lookup build throw NullPointerException, and a repeated key keeps its last value.
     */
    static final Object[][] contents = {
        
       {"APPLICATION_NAME", "ZENworks for Desktops 3"},
       {"STATUS_TITLE", "Gestión remota"},
       {"READY", "Lista"},
       {"CHAT_WITH", "¿Desea charlar con"},
       {"PRINT_NOT_AVAILABLE", "La opción de impresión no se encuentra disponible en esta versión. Estará disponible en la versión próxima"},
       {"CONNECTION_LOST", "Se ha perdido la conexión. La aplicación finaliza ahora"},
       {"TERMINATE_ISSUED_FROM_AGENT", "Finalización emitida desde el otro lado"},
       {"CHAT_REFUSED_FROM_AGENT", "Charla rechazada desde el otro lado"},
       {"CHAT_ACCEPTED_FROM_AGENT", "Conexión aceptada. Espere..."},
       {"ENTER_TEXT", "Introducir el texto que se va a enviar"},
       {"TEXT_FILES_TYPE", "Archivos de texto"}, 
       {"CHAT_TRANSCRPT", "Transcripción de charla" },      
       {"CONN_ERR_UNKNOWN_HOST", "Error de conexión: host desconocido..."},
       {"CONN_ERR_TIMED_OUT", "Error de conexión: tiempo límite..."},
       {"CONN_ERR_UNKNOWN_ERR", "Error de conexión: el otro lado está ocupado o el agente no está activo..."},

       {"MENU_FILE", "Archivo"},       
       {"MENU_FILE_SEND", "Enviar"},
       {"MENU_FILE_SAVE", "Guardar como..."},
       {"MENU_FILE_PRINT", "Imprimir..."}, 
       {"MENU_FILE_EXIT", "Salir"},
  
       {"MENU_EDIT", "Editar"},
       {"MENU_EDIT_UNDO", "Deshacer"},
       {"MENU_EDIT_REDO", "Rehacer"},
       {"MENU_EDIT_CUT", "Cortar"},
       {"MENU_EDIT_COPY", "Copiar"},
       {"MENU_EDIT_PASTE", "Pegar"},
       {"MENU_EDIT_DELETE", "Suprimir"},
       {"MENU_EDIT_CLEAR_INPUT", "Borrar entradas"},
       {"MENU_EDIT_CLEAR_RESPONSE", "Respuesta clara"},
       {"MENU_EDIT_CLEAR_CHAT_BOARD", "Borrar tarjeta de charla"},
       {"MENU_EDIT_CLEAR_SEND_WINDOW", "Borrar ventana de envío"},
       {"MENU_EDIT_CLEAR_ALL", "Despejar todo"},
       {"MENU_EDIT_SELECT_ALL", "Seleccionar todo"},

       {"MENU_HELP", "Ayuda"},       
       {"MENU_HELP_TOPICS", "Temas de la Ayuda..."},
       {"MENU_HELP_ABOUT", "Acerca de Charla"},
       {"CANCEL_BUTTON", "Cancelar"},

       {"MESSAGE_USER_RESPONSE", "Conexión establecida. Espere la respuesta del usuario de"},
       {"STATUS_CONNECTION", "Intento de conexión con"},
       {"FILE_ALREADY_EXISTS", "El archivo ya existe. ¿Desea reemplazarlo?"},
       {"CONNECTION_RETRY", "Intento fallido, reiniciando conexión...Intentos que quedan"}
    };

    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle turns it into its
     * lookup table on first access.
     */
    public Object[][] getContents() {
        return contents;
    }
}
