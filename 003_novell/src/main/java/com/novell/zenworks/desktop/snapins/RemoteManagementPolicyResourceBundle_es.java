/*
 * Supplies the Spanish text, and one font, for the remote management policy pages, dialogs and
 * error messages, keyed by fixed identifier strings. The standard ResourceBundle lookup selects
 * this class for a Spanish locale. It then reads the key/value pairs returned by getContents and
 * answers each getString or getObject call from them. The entries are grouped by the tab, button
 * or message group they serve, but lookup goes only by key, so their order in the array does not
 * change any result. Keys not listed here resolve through the bundle's parent chain, if the lookup
 * finds a parent for the same base name.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply the pair array. The superclass
 * builds its key map from that array on the first lookup and uses the map for later lookups. Keys
 * are matched exactly, including case and spaces, so "Remote Wakeup" and "Execute Program" must be
 * requested with the space, while "RemoteControl" must be requested without one. A key is looked
 * up in this class's own entries before the parent is consulted.
 */
public class RemoteManagementPolicyResourceBundle_es extends ListResourceBundle {
   /**
    * Returns the static array itself, not a copy, so every call sees the same pairs. The
    * superclass calls this when it first needs a value. Every row must be a two-element {key,
    * value} pair with a String key, and neither element may be null, because the superclass
    * rejects null keys and values while loading. If the same key appeared twice, the map would
    * keep only one of the two values, and callers would not be told.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Nearly all values are Strings, so getString works for them. The DIALOG_FONT value is a
    * java.awt.Font built once when the class initializes, so callers must fetch it with getObject
    * and cast it; getString on that key would throw ClassCastException. A bundle lookup returns
    * the stored text unchanged, so the '&' characters inside the labels come back as part of the
    * text. The "\n" sequences in the messages are real line breaks that the dialogs receive as
    * given. Some messages begin with a number and a colon, and that prefix is simply part of the
    * returned text. The javadoc-style block near the end is an ordinary comment inside the array
    * initializer and adds no entry.
    */
   private static final Object[][] contents = {

            {"ADD", "Añadir"},
            {"DELETE", "Suprimir"},
            {"ERROR" , "Error"},
            {"WARNING", "Advertencia"},
            {"INFORMATION", "Información"},
            {"CANCEL", "Cancelar"},
            {"CLOSE", "Cerrar"},
            {"HELP", "Ayuda"},
            {"OK", "Aceptar"},

            {"REMOTE_MANAGEMENT", "Gestión remota"},
            {"REMOTE_MANAGEMENT_PAGE_TAB", "Gestión remota"},
            {"REMOTE_MANAGEMENT_PAGE_MENU", "Gestión remota"},
            {"REMOTE_MANAGEMENT_PAGE_NAME", "Gestión remota"},
            {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Página de gestión remota para la directiva de control remoto"},
            {"RC_SETTING_TITLE", "Utilizar estos ajustes en operaciones de Gestión remota:"},
            {"RC_SETTING_IGNORE_POLICY", "Utilizar estos a&justes e ignorar la directiva de gestión remota de la estación de trabajo"},
            {"RC_SETTING_IGNORE_USER_POLICY", "Utilizar estos a&justes e ignorar la directiva de gestión remota de usuario"},

            /* Tab Panel */
            {"RC_SETTING_GENERAL_TAB_TITLE", "General"},
            {"ENABLE_CHAT", "Habilitar &Charla"},
            {"ENABLE_DIAGNOSTICS", "&Habilitar Diagnóstico"},
            {"ENABLE_AUDIT", "&Habilitar auditoría"},
            {"ENABLE_PASSWORD_BASED_RM", "Habi&litar Gestión remota basada en contraseña"},
            {"ENABLE_SESSION_ENCRYPTION", "&Habilitar cifrado de sesión"},
            {"ENABLE_AIC", "Permitir al usuario pedir una se&sión remota"},
            {"ENABLE_LOGIN_EVENT", "&Terminar la sesión cuando se le deba pedir permiso a un nuevo usuario"},
            {"ENABLE_NAT", "&Aceptar conexiones a través de NAT/Proxy"},
            {"PROMPT_USER_FOR_NAT_PERMISSION", "Pe&dir permiso al usuario para aceptar conexiones a través de NAT/Proxy"},
            {"ENABLE_CHAT_NA_WIN31", "Charla no está disponible para clientes de Windows 3.1"},
            {"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnóstico no está disponible para clientes de Windows 3.1"},
            {"ENABLE_AUDIT_NA_WIN31", "La auditoría no está disponible para clientes de Windows 3.1"},
            {"ENABLE_PASSWORD_RM_NA_WIN31", "La Gestión remota basada en la contraseña no está disponible para clientes de Windows 3.1"},
            {"ENABLE_SESSION_ENCRYPTION_NA_WIN31", "El cifrado de sesión no está disponible para los clientes de Windows 3.1"},
            {"ENABLE_AIC_NA_WIN31", "Pedir sesión no está disponible para clientes Windows 3.1"},
            {"ENABLE_LOGIN_EVENT_NA_WIN31", "La función del evento de entrada no está disponible para clientes de Windows 3.1."},
            {"ENABLE_DISPLAY_RC_ICON", "&Mostrar el icono del Agente de gestión remota a los usuarios"},
            {"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocolo por defecto para utilizarlo en Control remoto y Vista remota:"},
            {"PROTOCOL_IPX", "IPX"} ,
            {"PROTOCOL_IP", "IP"},
            {"STARTUP_LABEL", "&Control remoto/Mostrar el tiempo límite de inicio para el usuario de consola"},
            {"MINUTES_STRING", "minutos"},

            /* Tab Panel */
            {"RC_SETTING_CONTROL_TAB_TITLE", "Control"},
            {"ENABLE_REMOTE_CONTROL", "&Habilitar Control remoto"},
            {"PROMPT_USER_FOR_RC_PERMISSION", "Pedir al usuario &el permiso para el uso del control remoto"},
            {"GIVE_USER_AUDIBLE_SIGNAL", "Proporcionar señal &acústica al utilizar el control remoto"},
            {"EVERY_STRING", "Ca&da"},
            {"SECONDS_STRING", "segundos"},
            {"GIVE_USER_VISIBLE_SIGNAL", "&Proporcionar señal visual al utilizar el control remoto"},
            {"DISPLAY_NAME_OF_INITIATOR", "&Muestra el nombre del iniciador cada"},
            {"LOCK_KB_MOUSE", "Permitir el &bloqueo del teclado del usuario y del ratón"},
            {"HOST_BLANK", "Perm&itir el blanqueamiento de la pantalla de usuario"},

            /* Tab Panel */
            {"RC_SETTING_VIEW_TAB_TITLE", "Ver"},
            {"ENABLE_REMOTE_VIEW", "&Habilitar Vista remota"},
            {"PROMPT_USER_FOR_RV_PERMISSION", "Pedir al &usuario permiso para la vista remota"},
            {"GIVE_USER_AUDIBLE_SIGNAL_RV", "Proporcionar señal &acústica al utilizar la vista remota"},
            {"GIVE_USER_VISIBLE_SIGNAL_RV", "P&roporcionar señal visual al utilizar la vista remota"},

            /* Tab Panel */
            {"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transferencia de archivos"},
            {"ENABLE_FILE_TRANSFER", "&Habilitar Transferencia de archivos"},
            {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "Pe&dir al usuario el permiso para transferir archivos"},

            /* Tab Panel */
            {"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Ejecución remota"},
            {"ENABLE_REMOTE_EXECUTE", "&Habilitar Ejecución remota"},
            {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Pedir al usuario el permiso para la ejecución remota"},

            {"RC_SETTING_CONTROL_BUTTON", "&Control remoto"},
            {"RC_SETTING_VIEW_BUTTON", "&Vista remota"},
            {"RC_SETTING_CHAT_BUTTON", "C&harla"},
            {"RC_SETTING_FTP_BUTTON", "&Transferencia de archivos"},
            {"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnóstico"},
            {"RC_SETTING_REMOTE_EXECUTE_BUTTON" , "&Ejecución remota"},
            {"RC_SETTING_REMOTE_WAKEUP_BUTTON", "&Reactivación remota"},
            {"RC_SETTING_AUDIT_BUTTON", "&Auditoría remota"},
            {"RC_SETTING_PING_BUTTON", "Rastrear Agente de gestión re&mota"},
            {"REM_OP_BUTTON", "&Operaciones remotas"},
            {"POLICY_WIZARD_BUTTON", "Asis&tente de directivas..."},

            {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos."},
            {"INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos."},
            {"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?"},
            {"SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario. Su objeto usuario ya existe en la lista."},
            {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos."},
            {"SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista."},
            {"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
            {"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario."},
            {"PROFILE_NOT_ADDED", "No se añadió el perfil."},
            {"INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido."},
            {"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es válida."},
            {"OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
            {"RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
            {"IO_EXCEPTION_ERROR", "Error de excepción de ES"},

            {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},

            {"AUDIBLE_SIGNAL_NAME", "Campo de rotación del temporizador de la señal audible"},
            {"AUDIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal audible en segundos"},
            {"VISIBLE_SIGNAL_NAME", "Campo de rotación de temporización de señal visual"},
            {"VISIBLE_SIGNAL_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo de la señal visual en segundos"},
            {"TIMEOUT_NAME", "Campo de rotación de tiempo límite"},
            {"TIMEOUT_DESCRIPTION", "El campo de rotación controla el aumento o la disminución del tiempo límite en minutos"},

            {"RemoteControl", "Control remoto"},
            {"RemoteView", "Vista remota"},
            {"Remote Wakeup", "Reactivación remota"},
            {"ErrorTitle", "Gestión remota"},
            {"Execute Program", "RemoteExecutePrompt"},

            /**
             * The following resources are for error messages
             */
            {"NOTCP_RC", "No es posible lanzar Control remoto.\nAsegúrese de que tiene derechos para Control remoto y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio Técnico de Novell."},
            {"NOTCP_RV", "No es posible lanzar Vista remota.\nAsegúrese de que tiene derechos para Vista Remota y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"NOTCP_FTP", "No es posible lanzar la transferencia de archivos.\nAsegúrese de que tiene derechos para realizar la transferencia de archivos y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"NOTCP_DIAG", "No es posible lanzar Diagnóstico.\nAsegúrese de que tiene derechos para realizar Diagnóstico y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"NOTCP_RE", "No es posible lanzar Ejecución remota.\nAsegúrese de que tiene derechos para Ejecución remota y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"NOUDP_WOL", "No es posible lanzar Reactivación remota.\nAsegúrese de que tiene derechos para llevar a cabo Reactivación remota y\nverifique si la estación de trabajo está configurada con TCP/IP.\nSi el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"NO_WOL_RIGHTS", "No tiene derechos para reactivar la estación de trabajo de forma remota."},
            {"ERROR_WRITE_NDS", "No es posible escribir información en el objeto Estación de trabajo.\nAsegúrese de que tiene derechos para reactivar la estación de trabajo de forma remota."},
            {"ERROR_READ_NDS", "No es posible recuperar información del objeto Estación de trabajo.\nAsegúrese de que se explora la estación de trabajo y de que tiene derechos para reactivarla."},
            {"Invalid_IP_Subnet", "La dirección IP y/o la máscara de subred almacenada en el objeto Estación de trabajo no son válidos.\nNo es posible realizar Reactivación remota. Si el error continúa, póngase en contacto con el Servicio técnico de Novell."},
            {"LocalOperationError", "1753: No es posible iniciar una sesión remota en el equipo local."},
            {"RCNotLaunched", "1755: No es posible lanzar Control remoto. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gestión remota de ZENworks."},
            {"RVNotLaunched", "1756: No es posible lanzar Vista remota. No existe Rcconsole.exe.\nVuelva a instalar los integrables de Gestión remota de ZENworks."},
            {"FTPNotLaunched", "No es posible lanzar la transferencia de archivos"},
            {"RENotLaunched", "No es posible lanzar la ejecución remota"},
            {"DiagnosticsNotLaunched", "No es posible lanzar el diagnóstico"},
            {"RemoteWakeUpNotLaunched", "No es posible reactivar el equipo remoto"},


};

}
