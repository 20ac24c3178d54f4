/*
 * Supplies the Spanish text that the admin snap-in's screens and dialogs look up by key, together
 * with one font object, as a ListResourceBundle. ResourceBundle.getBundle picks this class by its
 * "_es" suffix when the requested locale is Spanish, and a key absent here is looked up in the
 * parent bundle, if one exists. The only logic is getContents handing over the static key/value
 * table, from which the library builds its lookup map on first use. Most values are Strings, so
 * callers read them with getString, but the DIALOG_FONT entry is an AWT Font and must be read with
 * getObject and cast.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ZPResourceBundle_es extends ListResourceBundle 
{
    /**
     * The method returns the static contents array itself, so each call yields the same table.
     * ListResourceBundle calls it when it first builds its lookup map. Because that map is built
     * from whatever the array holds at that moment, an entry added or changed in the table reaches
     * callers only if it is present when the class loads; the Font in the last pair is created
     * then, during static initialisation, and is shared by every caller that reads DIALOG_FONT.
     */
    public Object[][] getContents() { return contents; } 

    //------
    // MAIN
    //------
    private static final Object [][] contents = {
        {"RES_CANCEL", "Cancelar"},
        {"RES_OK", "Aceptar"},
        {"RES_REMOVE", "Elimina&r"},
        {"RES_ADD", "A\u00f1a&dir"},
        {"RES_ADD_RANGE", "&A\u00f1adir rango"},
        {"RES_HELP", "Ay&uda"},  
         {"RES_DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},      
      
          //-----
          //Windows Add-Ons classes
          //-----
          {"RES_ADD_ONS_ADD_BUTTON", "A\u00f1adir..."},
          {"RES_MODIFY", "&Modificar..."},
          {"RES_ADD_ONS_REMOVE_BUTTON", "Eliminar"},
          
          //-----
          //Image Selection Page Class
          //-----
          {"RES_IMAGE_SEL_PAGE_TAB", "Selecci\u00f3n de tarea de prearranque"},
          {"RES_IMAGE_SEL_FILE_PAGE_MENU", "Reglas"},
          {"RES_IMAGE_SEL_FILE_PAGE_NAME", "Reglas"},
          {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurar el atributo de reglas de tarea de prearranque para la directiva"},
          {"RES_IMAGE_SEL_FILES_LABEL", "Se aplicar\u00e1n las reglas de tarea de &prearranque en el orden en el que aparecen aqu\u00ed:"},
          {"RES_IMAGE_SEL_ADD_BUTTON", "A\u00f1a&dir..."},
          {"RES_IMAGE_SEL_REMOVE_BUTTON", "Elimina&r"},
          {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "P&ropiedades"},
          {"RES_IMAGE_SEL_MOVEUP_BUTTON", "&Subir"},
          {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Ba&jar"},          
          {"RES_RULE_COLUMN_HEADER", "Regla"},
          {"RES_PREBOOT_WORK_COLUMN_HEADER", "Tarea de prearranque"},
          
          //-----
          //IP Configuration Page
          //-----
          {"RES_IP_CONFIG_PAGE_MENU", "Configuraci\u00f3n IP"},
          {"RES_IP_CONFIG_PAGE_NAME", "Configuraci\u00f3n IP"},
          {"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurar la informaci\u00f3n IP de las estaciones de trabajo de las que se ha hecho una imagen con esta directiva"},          
          
          //-----
          //IP Assigned Page
          //-----
          {"RES_IP_ASSIGNED_PAGE_MENU", "Registro de asignaci\u00f3n IP"},
          {"RES_IP_ASSIGNED_PAGE_NAME", "Registro de asignaci\u00f3n IP"},
          {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Ver las direcciones IP que se han utilizado"},
          
          //-----
          //DNS Page
          //-----
          {"RES_DNS_PAGE_MENU", "Ajustes de DNS"},
          {"RES_DNS_PAGE_NAME", "Ajustes de DNS"},
          {"RES_DNS_PAGE_DESCRIPTION", "Configurar la informaci\u00f3n de DNS para estaciones de trabajo cuya imagen se ha generado con esta directiva"},
        {"RES_ADD_NAME_SERVER_CAPTION", "A\u00f1adir servidor de nombres"},
        {"RES_NAME_SERVER_CAPTION", "Servidor"},
        {"RES_DNS_SUFFIX_LABEL", "&Sufijo DNS:"},
        {"RES_NAME_SERVER_LABEL", "&Servidores de nombres:"},          
          
          //-----
          //Security Settings Page (Upload Paths Page Class)
          //-----
          {"RES_UPLOAD_PATHS_PAGE_TAB", "Seguridad"},
          {"RES_UPLOAD_PATHS_PAGE_MENU", "Restricciones de carga"},
          {"RES_UPLOAD_PATHS_PAGE_NAME", "Restricciones de carga"},
          {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurar restricciones al cargar im\u00e1genes en servidores alternos (proxy)"},
          
          //-----
          //Safe Data For Image Page Class
          //-----
          {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Datos seguros para usar en im\u00e1genes"},
          
          //-----
          //Network Configuration Page Class
          //-----
          {"RES_NETWORK_CONFIG_PAGE_MENU", "Conectividad a redes de Windows"},
          {"RES_NETWORK_CONFIG_PAGE_NAME", "Conectividad a redes de Windows"},
          {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurar ajustes de conectividad a redes de Windows"},
        {"RES_NETBIOS_LABEL", "&Prefijo de nombre del equipo:"},
        {"RES_MEMBER_OF_LABEL", "&Incluir el equipo como miembro del siguiente grupo de trabajo:"},  
        {"RES_DOMAIN", "Dominio"},
      {"RES_WORKGROUP", "Grupo de trabajo"},
        
        // Image File Settings Page
        {"RES_OVERWRITE_LABEL", "&Permitir al cargar que la generaci\u00f3n de im\u00e1genes sobreescriba los archivos existentes"},
        {"RES_RESTRICT_UPLOAD", "&Restringir las cargas a los siguientes directorios:"},
          
          //-----
          //Upload Paths Dialog Class
          //-----
          {"RES_UPLOAD_PATH_DLG_LABEL", "&Permitir que las im\u00e1genes se carguen en los directorios siguientes de los servidores ZENworks Imaging:"},
          {"RES_UPLOAD_PATH_DLG_TITLE", "V\u00eda de carga de imagen"},
          
          //-----
          //Other Classes
          //-----
          {"RES_OPERATOR_AND", "Y"},
          {"RES_OPERATOR_OR", "O"},
          {"RES_OPERATOR_END", "   "},
          {"RES_OPERATOR_CONTAINS", "contiene"},
          {"RES_OPERATOR_NOT_CONTAINS", "no contiene"},
          {"RES_OPERATOR_STARTS_WITH", "comienza por"}, 
          
          {"RES_OPERATOR_EQUAL", "igual a"}, 
          {"RES_OPERATOR_NUM_EQ", "="}, 
          {"RES_OPERATOR_NUM_NE", "<>"}, 
          {"RES_OPERATOR_NUM_GT", ">"}, 
          {"RES_OPERATOR_NUM_GE", ">="}, 
          {"RES_OPERATOR_NUM_LT", "<"}, 
          {"RES_OPERATOR_NUM_LE", "<="}, 
      
          //-----
          //Data Dialog Class
          //-----
          {"RES_USE_THIS_IMAGE", "Utilizar esta imagen:"},
          {"RES_CRITERIA_MET", "si se cumplen las condiciones siguientes:"},
          {"RES_CRITERIA_MET_2", "Incluir los equipos que cumplen estos criterios:"},
          
          {"RES_OK_BUTTON_TEXT", "Aceptar"},
          {"RES_CANCEL_BUTTON_TEXT", "Cancelar"},
          {"RES_CHIPSET", "CPU"},
          {"RES_VIDEO", "V\u00eddeo"},
          {"RES_NETWORK", "Red"},
          {"RES_SOUNDCARD", "Tarjeta de sonido"},
          {"RES_DISK_CONTROLLER", "Controlador de unidad de disco"},
          {"RES_MAC_ADDRESS", "Direcci\u00f3n de MAC"},
          {"RES_IP_ADDRESS", "Direcci\u00f3n IP"},
          {"RES_DISK_SIZE", "Tama\u00f1o de unidad de disco"},
          
          {"RES_RAM", "RAM"},
          {"RES_MEGABYTES", "MB"},
          
          //-----
          //Image Selection Dialog Class
          //-----
          {"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Propiedades de la regla de tarea de prearranque"},
          {"RES_IMAGE_SEL_DLG_NEW_CAPTION", "Regla de tarea de prearranque"},
          
          {"RES_IP_ADDRESS", "Direcci\u00f3n IP"},
          {"RES_IP_ADDRESS_LABEL", "&Direcci\u00f3n IP:"},
          {"RES_IP_ADDRESSES_LABEL", "&Direcciones IP:"},
          {"RES_IP_ADDRESS_START_LABEL", "&Direcci\u00f3n IP inicial:"},
          {"RES_IP_ADDRESS_END_LABEL", "&Direcci\u00f3n IP final:"},
          {"RES_ASSIGNED_ADDRESSES", "&Direcciones IP asignadas:"},
          {"RES_ADD_IP_CAPTION", "A\u00f1adir la direcci\u00f3n IP"},
          {"RES_ADD_IP_RANGE_CAPTION", "A\u00f1adir un rango de direcciones IP"},
          {"RES_USE_DHCP", "&Obtener una direcci\u00f3n IP usando DHCP"},
          {"RES_USE_STATIC", "Especificar direcci\u00f3n &IP"},
          {"RES_SUBNET_MASK", "&M\u00e1scara de subred:"},
          {"RES_GATEWAY", "&Gateway por defecto:"},
          {"RES_SUBNET_MASK_UNCOMPLETED", "Faltan uno o varios valores para la m\u00e1scara de subred."},
          {"RES_SUBNET_MASK_CAPTION", "M\u00e1scara de subred"},
          {"RES_GATEWAY_UNCOMPLETED", "Faltan uno o varios valores para la direcci\u00f3n de Gateway por defecto."},
          {"RES_GATEWAY_CAPTION", "Gateway por defecto"},          
          {"RES_IPADDRESS_UNCOMPLETED", "No ha especificado direcciones IP para asignar."},
          {"RES_IPADDRESS_CAPTION", "Direcciones IP"},
          {"RES_RULE_DESCRIPTION", "Descripci\u00f3n de regla:"},  
          
          //-----
          //Multicast Page Class
          //-----
          {"RES_MULTICAST_PAGE_MENU", "Multidifusi\u00f3n"},
          {"RES_MULTICAST_PAGE_NAME", "Multidifusi\u00f3n"},
          {"RES_MULTICAST_PAGE_DESCRIPTION", "Configurar los ajustes de multidifusi\u00f3n para los servidores controlados con esta directiva"},
        {"RES_CHECK_POLICY_FIRST_LABEL", "Comprobar las reglas de &selecci\u00f3n de im\u00e1genes antes de verificarlas en las sesiones de multidifusi\u00f3n"},
        {"RES_CHECK_POLICY_FIRST_TEXT", "Por defecto, cuando una estaci\u00f3n de trabajo se pone en contacto con el servidor generador de im\u00e1genes, \u00e9ste comprueba primero si la estaci\u00f3n debe participar en una sesi\u00f3n de multidifusi\u00f3n y, a continuaci\u00f3n, las reglas de selecci\u00f3n de im\u00e1genes de esta directiva. Use esta casilla de verificaci\u00f3n para que el Servidor generador de im\u00e1genes verifique las reglas de selecci\u00f3n de im\u00e1genes antes de comprobar las sesiones de multidifusi\u00f3n."},
        {"RES_CHECK_POLICY_FIRST_TEXT_2", "Esta casilla de verificaci\u00f3n no ser\u00e1 aplicable para las estaciones de trabajo configuradas para actuar como principales en las sesiones, ya que esa funci\u00f3n tiene prioridad sobre cualquier otro ajuste de generaci\u00f3n de im\u00e1genes."},
        
        //-----
        //Workstation Creation Page Class
        //-----
        {"RES_WS_CREATION_PAGE_MENU", "Creaci\u00f3n de estaciones de trabajo"},
        {"RES_WS_CREATION_PAGE_NAME", "Creaci\u00f3n de estaciones de trabajo"},
        {"RES_WS_CREATION_PAGE_DESCRIPTION", "Configurar ajustes de creaci\u00f3n de estaci\u00f3n de trabajo de ZENworks"},
        {"RES_WS_CREATION_LABEL", "Crear autom\u00e1ticamente un objeto de estaci\u00f3n de trabajo para los nuevos equipos despu\u00e9s de generar correctamente su imagen"},
        
        //----
        //Invalid IP Address Range
        //----
        {"RES_INVALID_RANGE_CAPTION", "Rango IP"},
        {"RES_INVALID_RANGE_MSG", "Rango IP no v\u00e1lido: la direcci\u00f3n final no es mayor que la direcci\u00f3n de inicio."},
        
        //-----        
        //Preboot Work Dialogs
        //-----
        {"RES_PREBOOT_WORK_TYPE_LABEL", "Tipo:"},
        {"RES_PREBOOT_WORK_DESC_LABEL", "Descripci\u00f3n:"},
        {"RES_PREBOOT_WORK_NBI_LABEL", "NBI:"},
        {"RES_PREBOOT_WORK_DAP_LABEL", "DAP:"},
        {"RES_PREBOOT_WORK_USER_LABEL", "Usuario:"},
        
        {"RES_PREBOOT_WORK_PASSWORD_LABEL", "Contrase\u00f1a:"},
        {"RES_PREBOOT_WORK_PASSWORD_PROMPT", "Pedir contrase\u00f1a"},
        {"RES_PREBOOT_WORK_DOMAIN_LABEL", "Dominio:"},
        {"RES_PREBOOT_WORK_DRIVE_LABEL", "Letra de unidad que se va a utilizar:"},
        {"RES_PREBOOT_WORK_UNCSHARE_LABEL", "Compartici\u00f3n UNC:"},
        
        {"RES_PREBOOT_WORK_IMAGEDN_LABEL", "Objeto imagen:"},
        {"RES_PREBOOT_WORK_SOURCEFILE_LABEL", "Archivo de origen:"},
        {"RES_PREBOOT_WORK_PARAMS_LABEL", "Par\u00e1metros de l\u00ednea de comandos:"},
        {"RES_PREBOOT_WORK_SUCCESSCODES_LABEL", "C\u00f3digos de acierto:"},
        {"RES_PREBOOT_WORK_REBOOT", "Rearrancar despu\u00e9s de esta tarea"},
        {"RES_PREBOOT_WORK_ASSUME_SUCCESS", "Suponer que siempre se completa correctamente esta tarea"},
        {"RES_PREBOOT_WORK_MAP_DRIVE", "Requiere una asignaci\u00f3n de unidad de red"},
          
        //-----
        //Tasks Page Class
        //-----
        {"RES_TASKS_PAGE_TAB", "Tareas de prearranque"},
        {"RES_TASKS_PAGE_MENU", "Tareas"},
        {"RES_TASKS_PAGE_NAME", "Tareas"},
        {"RES_TASKS_PAGE_DESCRIPTION", "*!*!*!*!* Configurar las tareas de prearranque"},
        {"RES_TASK_TABLE_HEADER", "ID de tarea"},
        {"RES_TYPE_TABLE_HEADER", "Tipo"},
        {"RES_DESCRIPTION_TABLE_HEADER", "Descripci\u00f3n"},
        {"RES_IMAGE_DESCRIPTION", "Usos {0}"},
        {"RES_TASK_TYPE_CUSTOM", "Tarea personalizada"},
        {"RES_TASK_TYPE_IMAGING", "Generaci\u00f3n de im\u00e1genes"},
        {"RES_TASK_TABLE_LABEL", "Las tareas de &prearranque se ejecutar\u00e1n en el orden en el que aparecen aqu\u00ed:"},
        {"RES_TASK_FIELD_NOT_APPLICABLE", "N/D"},
        
        //-----
        //Tasks Selection Dialog Class
        //-----
        {"RES_PREBOOT_TASK_DLG_CAPTION", "Propiedades de la tarea de prearranque"},
        {"RES_CREATE_TASK_DLG_CAPTION", "A\u00f1adir nueva tarea de prearranque"},
        {"RES_TASK_TYPE_LABEL", "Seleccionar el tipo de tarea de prearranque que desea a\u00f1adir:"},
        
        //-----
        //ZPW Custom classes
        //-----
        {"RES_GHOST_FILE_KEY", "Archivos de imagen Ghost (*.gho)"},
        {"RES_POWERQUEST_FILE_KEY", "Archivos de imagen Powerquest (*.pqi)"},
        {"RES_PORTLOCK_FILE_KEY", "Archivos de imagen Portlock (*.img)"},
        {"RES_ZENWORKS_FILE_KEY", "Archivos de imagen ZENworks (*.zmg)"},
        
        {"RES_GHOST_FILE_CAPTION", "Buscar imagen Ghost"},
        {"RES_POWERQUEST_FILE_CAPTION", "Buscar imagen Powerquest"},
        {"RES_PORTLOCK_FILE_CAPTION", "Buscar imagen Portlock"},
        {"RES_ZENWORKS_FILE_CAPTION", "Buscar imagen de ZENworks"},
        
        {"RES_GHOST_FILE_PARAMETERS", "-clone,mode=load,src=%SOURCE%,dst=1 -sure -batch"},  
        {"RES_POWERQUEST_FILE_PARAMETERS", "/NRB /CMD=RESTORE_ALL /IMG=%SOURCE%"},  
        {"RES_PORTLOCK_FILE_PARAMETERS", "/F=%SOURCE%"},  
        {"RES_ALTIRIS_FILE_PARAMETERS", "/F=%SOURCE%"},        
        {"RES_IMAGING_TASK", "Generaci\u00f3n de im\u00e1genes"},
        {"RES_CUSTOM_TASK", "Tarea de prearranque personalizada"},
          
        // Font settings
        {"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
    };

}
