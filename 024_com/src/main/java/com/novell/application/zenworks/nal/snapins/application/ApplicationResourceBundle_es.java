/*
 * Supplies the Spanish text, sizes and dialog font for the application snap-in as one static table
 * of key/value pairs, exposed to the standard ResourceBundle lookup machinery. The class holds no
 * logic of its own: ListResourceBundle calls getContents, turns the returned pairs into a lookup
 * table, and then answers getString and getObject calls from that table. ResourceBundle.getBundle
 * selects this class by its _es suffix when the requested locale's language is Spanish, and keys
 * absent here are looked up in whatever parent bundle getBundle chains in. All state is the single
 * immutable-reference array built once when the class is initialised.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass needs only getContents; key lookup, the keySet, and parent
 * fallback all come from the superclass. Lookups match keys exactly, so spaces, ampersands and
 * case inside a key string are part of the key, and a caller must pass the same spelling to find
 * the entry.
 */
public class ApplicationResourceBundle_es extends ListResourceBundle
{

    /**
     * Hands the whole pair table to ListResourceBundle, which reads it when it first builds its
     * lookup map. Each inner array must hold exactly two elements, a String key first and a
     * non-null value second; the superclass relies on that shape when it copies the pairs into its
     * map. If a key occurs more than once, the map keeps the pair that appears later in the array,
     * so for ID_PAGE_DESCRIPTION a lookup returns the second of its two strings.
     */
    public Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so every call yields the same array object;
        // a caller that wrote into it would change the pairs seen by any lookup table built
        // afterwards.
        return (contents);
    }

    /**
     * Built once during class initialisation, so the Font and Integer values below are shared by
     * every lookup rather than created per call. Values are mixed types: most are Strings, but the
     * size and page constants are Integer objects and DIALOG_FONT is a java.awt.Font, so those
     * must be read with getObject and cast, because getString throws ClassCastException on a
     * non-String value. String values are returned verbatim: embedded \n and \r\n breaks, leading
     * or trailing padding (for example ID_A_FILE, whose value is the compile-time constant
     * "&Archivo" followed by five spaces), ampersands, and placeholders such as {0} in
     * ID_alreadyExistsKey are not interpreted by the bundle.
     */
    static final private Object[][] contents = new Object[][] {

        {"App:Application",		"Aplicación"},
        {"App:Folders",		"Carpeta de la aplicación"},
        
        /* Tab names */
		{ "ID_BROWSE_ACCESSIBLE",	"Examinar" },
		{ "ID_ASSOC_TAB",			"Asociaciones" },
		{ "ID_PAGE_MENU",			"Identificación" },
		{ "ID_PAGE_IDENTIFICATION",	"Identificación" },
		{ "ID_PAGE_AVAILABILITY",	"Disponibilidad" },
		{ "ID_PAGE_COMMON",			"Común" },
		{ "ID_PAGE_DIST_OPTIONS",			"Opciones de Distribución" },
		{ "ID_PAGE_RUN_OPTIONS",	"Opciones de ejecución" },
		{ "ID_PAGE_FAULT_TOLERANCE",	"Tolerancia a fallos" },
  		{ "ID_TAB_NAME_ZENWORKS",	"ZENworks" },
  		{ "ID_PAGE_MSI",	"MSI" },  		

  		/* Terminal Server client page name */
    	{ "ID_PAGE_THIN_CLIENT",		"Cliente de Terminal Server" }, 	  		
        
        /* UI names */
    	{ "ID_APPLICATION_FILES_MENU",		"Archivos de aplicación" },
    	{ "ID_APPLICATION_MENU",			"Aplicación" },
    	{ "ID_CONTACTS_MENU",				"Contactos" },
    	{ "ID_DISTRIBUTION_SCRIPTS_MENU",	"Guiones de distribución" },
    	{ "ID_DRIVES_PORTS_MENU",			"Unidades/Puertos" },
    	{ "ID_ENVIRONMENT_VARIABLES_MENU",	"Variables de entorno" },
    	{ "ID_FAULT_TOLERANCE_MENU",		"Tolerancia a fallos" },
    	{ "ID_FILE RIGHTS_MENU",			"Derechos de archivo" },
    	{ "ID_FOLDERS_MENU",				"Carpetas" },
    	{ "ID_ICONS_SHORTCUTS_MENU",		"Iconos/Accesos directos" },
    	{ "ID_ICON_MENU",					"Icono" },
    	{ "ID_INI_SETTINGS_MENU",			"Ajustes INI" },
    	{ "ID_LAUNCH_SCRIPTS_MENU",			"Guiones de lanzamiento" },
    	{ "ID_LICENSE_METERING_MENU",		"Medición de licencias" },
    	{ "ID_LOAD_BALANCING_MENU",			"Balance de la carga" },
    	{ "ID_MACROS_MENU ",				"Macros" },
     	{ "ID_PROPERTIES_MENU ",			"Propiedades" },
     	{ "ID_SOURCES_MENU ",				"Orígenes" },
    	{ "ID_OPTIONS_MENU",				"Opciones" },
    	{ "ID_PREINSTALL_SCHEDULE_MENU",	"Programa de preinstalación" },
    	{ "ID_REGISTRY_MENU",				"Registro" },
    	{ "ID_REPORTING_MENU",					"Informes" },
    	{ "ID_SCHEDULE_MENU",				"Programar" },
    	{ "ID_SITE_LIST_MENU",				"Lista de emplazamientos" },
    	{ "ID_SYSREQ_MENU",					"Reglas de distribución" },
    	{ "ID_SYSREQ_MENU_LEGACY",			"Requisitos del sistema" },
    	{ "ID_TERMINATION_MENU",			"Terminación" },
    	{ "ID_TEXT_FILES_MENU",				"Archivos de texto" },
    	{ "ID_USER_MENU",					"Usuario" },
    	{ "ID_WINDOWS_RUN_STATE_MENU",		"Entorno" },
    	{ "ID_UNINSTALL_SCRIPTS_MENU",		"Guiones de desinstalación" },
    	
    	/* Tab titles */
		{ "ID_PAGE_NAME",				"Página de identificaciones de aplicación" },
		{ "ID_PAGE_DESCRIPTION",		"Muestra la descripción y otra identificación de una aplicación" },
		{ "ID_PAGE_DESCRIPTION",		"Muestra la descripción de una aplicación y otra información de identificación" },
    
		/* Snapin Information */
		/* Name and description of this Snapin. */
		{ "SNAPIN_NAME",				"Crear aplicación" },
		{ "SNAPIN_DESC",				"Crea la aplicación" },
    	/* Default tab label for the applications folder view */
		{ "ID_APPLICATIONS_PAGE_NAME", "Aplicaciones"},
		{ "ID_APPLICATIONS_PAGE_DESC", "Asocia este objeto con una o varias aplicaciones." },
             
		/* Miscellaneous Strings */
    	{ "ID_LaunchScriptsRefNetRes",			"El lanzamiento de guiones puede contener referencias a recursos de red\n" },
    	{ "ID_NotAvailableUserDiscon",			"que no estarán disponibles mientras el usuario esté desconectado.\n\n" },
    	{ "ID_SaveDataAnyway",					"¿Desea guardar los datos de todas formas?\n" },
		{ "ID_DistScriptsRefToNetRef",			"Los guiones de distribución pueden contener referencias a los recursos de red\n" },
    	{ "ID_UninstallScriptsRefToNetRef", 	"Los guiones de desinstalación pueden contener referencia al recurso de red\n" }, 

    	{ "ID_Imaging",							"Generación de imágenes" },
    	{ "ID_MUST_HAVE_ZMG_EXT",				"Los archivos de imágenes de ZENworks deben tener una extensión .ZMG." },
    	
    	/* Citrix ICA verify menu item */
    	{"ID_VERIFY_MENU",		"Verificar"},   
    	
    	/* MSI patches */
   		{"ID_MSI_PATCHES_MENU", "Revisiones" },
   		
    	/* Thin client page menu items */
    	{"ID_THIN_CLIENT_OPTIONS_MENU",     "Opciones"},
    	{"ID_THIN_CLIENT_WINDOW_MENU",      "Ventana"},
    	
		/* RDP thin client page menu items */
    	{"ID_THIN_CLIENT_RDP_GENERAL_MENU",     "Servidores RDP"},
    	{"ID_THIN_CLIENT_RDP_LOCAL_MENU",     "Ajustes RDP"},
    	{"ID_THIN_CLIENT_RDP_EXPERIENCE_MENU",     "Experiencia RDP"},
    	
		/* ICA thin client page menu items */
    	{"ID_THIN_CLIENT_ICA_MENU",     "Ajustes ICA"},

		/* ICA error when ; is used */
		{"ID_ERROR_UNSUPPORTED_ICA_SERVER_CHAR", "No se admite el carácter de punto y coma (;) en los nombres de servidor."},

		/* RDP error when ; is used */
		{"ID_ERROR_UNSUPPORTED_RDP_SERVER_CHAR", "No se admite el carácter de punto y coma (;) en los nombres de servidor. Compruebe el nombre del servidor e intente guardar de nuevo."},

		/********************************************************************/
		/* General prompts that only have one line in the dialog box 		*/
		/********************************************************************/
	    { "PATH",					"&Vía: "},
	    { "LOCATION", 				"U&bicación:"},
	    { "ORGANIZATION", 			"&Organización:"},
		{ "DESCRIPTION", 			"&Descripción:" },
		{ "PRE_LAUNCH_SCRIPTS", 	"&Ejecutar antes de lanzar:" },
		{ "POST_LAUNCH_SCRIPTS",	"Ejecutar tras &finalizar:" },
    	{ "PRE_DISTRIBUTION_SCRIPTS", 	"Ejecutar antes &de distribución:" },
		{ "POST_DISTRIBUTION_SCRIPTS", "&Ejecutar tras distribución:" },
		{ "SCRIPT_ENGINE_LOCATION", "U&bicación del motor de guiones: " },
		{ "PRE_UNINSTALL_SCRIPTS", 	"&Ejecutar antes de desinstalar:" },
		{ "POST_UNINSTALL_SCRIPTS",	"Ejecutar después de &desinstalar:" },
		{ "ID_SCRIPT_EXT_HEADER",	"&Introduzca o seleccione la extensión del archivo de guiones:"},
		{ "ID_SCRIPT_EXT_BAT",		".bat"},
		{ "ID_SCRIPT_EXT_PERL",		".pl"},
		{ "ID_SCRIPT_EXT_WIS",		".wse"},
		{ "ADMINNOTES",				"&Notas del administrador:" },
	    
	    /* Error dialog and warning messages */
	    { "DATA_NOT_SAVED",		"Quizás no se guardaron algunos datos correctamente." },
	    { "DATA_NOT_READ",		"No es posible leer la información del objeto servidor host." },
	    { "WARNING",				"Advertencia" },
	    { "ERROR",				"Error" },
	    { "INVALID_VOLUME",		"El volumen introducido no es válido.\nReintroduzca o seleccione un objeto Volumen válido." },       
				
		/* Label for the icon title text field */
		{ "CAPTION",				"Título del icono de la &aplicación:" },

    	/* Description and administrator notes pages */
    	{ "ID_PAGE_MENU_DESC","Descripción" },
    	{ "ID_PAGE_NAME_DESC",	"Pagina de descripciones de la aplicación" },
    	{ "ID_PAGE_DESC_DESC",	"Muestra la descripción y otra identificación de una aplicación" },
    	{ "ID_PAGE_MENU_ADMINNOTES","Notas del administrador" },
    	{ "ID_PAGE_NAME_ADMINNOTES",	"Página Notas del Administrador de aplicación" },
    	{ "ID_PAGE_DESC_ADMINNOTES",	"Muestra las Notas del Administrador de una aplicación" },
			
		{ "INST_ONLY_RADIO_LABEL", "Sólo &instalar (no se necesita un ejecutable)" },
    	{ "PATH_TO_EXEC_RADIO_LABEL", "&Vía al archivo:"},
    	{ "PARAMETERS_LABEL", "Pará&metros:" },
    	{ "WORKING_DIR_LABEL", "Directorio de &trabajo:"},
    	{ "APPLICATION_ICON", "Icono de la aplicación" },
    	{ "RUN_ONCE", "&Ejecutar la aplicación una vez" },
    	{ "USER_FORCE_RUN_WS_ASSOC", "&Forzar la ejecución como usuario si la aplicación está asociada con la estación de trabajo" },
    	{ "IDS_DISCONNECTABLE", "&Desconectable"},
    	{ "WAIT_FORCE_RUN", "Esperar ejecución &forzosa" }, 
    	{ "ORDER_ICON_DISPLAY", "De&terminar el orden de la ejecución forzosa" },
    	{ "ORDER_ICON_LABEL", "O&rden:" },
    	
    	/* Error message when the title field is empty */
    	{ "CAPTION_EMPTY_ERROR", "El campo del título no puede estar vacío.\nIntroduzca un valor." },
    	
    	{"ID_SHOW_DIST_PROGRESS_CKB",	"Mo&strar progreso"},
    	{"ID_PROMTP_BEFORE_DIST_CKB",	"In&dicar antes de distribuir"},
    	
    	{"ID_DISTRIBUTE_IN_WKS", "&Distribuir en el espacio de seguridad de la estación de trabajo si hay una estación de trabajo asociada"},
    	
    	/* Labels for the distribution page */
    	{"ID_REBOOT_LABEL", "Rearrancar:"},
    	{"ID_REBOOT_IF_NEEDED_RADIO","Si &es necesario"},
    	{"ID_REBOOT_ALWAYS_RADIO","&Siempre"},
    	{"ID_REBOOT_NEVER_RADIO", "Nunc&a"},
    	{"ID_REBOOT_PROMPT_RADIO", "Indicad&or"},
    	{"ID_REBOOT_DONT_PROMPT_RADIO", "No &indicar"},
    	{"ID_GUID_LABEL", "GUID:"},     	
    	{"ID_MOD_GUID_BTN", "M&odificación"},
    	{"ID_PROMPT_LABEL", "Pedir rearranque:"},
    	{"ID_OPTIONS_LABEL", "Opciones:"},
		{"ID__VersionNumber","&Número de versión:"},
    	{"ID_REBOOT_IF_NEEDED_ACCESSIBLITY" ,"Rearrancar si es necesario"},
    	{"ID_REBOOT_ALWAYS_ACCESSIBLITY", "Rearrancar siempre"},
    	{"ID_REBOOT_NEVER_ACCESSIBLITY", "No rearrancar nunca"},
    	{"ID_REBOOT_PROMPT_ACCESSIBLITY" ,"Pedir rearranque"},
    	{"ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", "No indicar rearranque"},

    	/* Application Files choice */
    	{"ID_COPY__ALWAYS", "&Copiar siempre"},
    	{"ID_COPY__IF_EXISTS", "Cop&iar si existe"},
    	{"ID_COPY_IF__NOT_EXISTS", "Copiar si &no existe"},
    	{"ID_COPY_IF_NE_WER", "Copiar si es má&s reciente"},
    	{"ID_COPY_IF_NEWER_E_XISTS", "Copiar si e&xiste y es más reciente"},
    	{"ID_COPY_IF_NEWER__VERSION", "Copiar si la &versión es más reciente"},
    	{"ID_RE_QUEST_CONFIRM", "Pedir confirmaci&ón"},
    	{"ID_COPY_I_F_DIFFERENT", "Copiar si es &diferente"},

    	{"ID_COPY_ALWAYS", "Copiar siempre"},
    	{"ID_COPY_IF_EXISTS", "Copiar si existe"},
    	{"ID_COPY_IF_NOT_EXISTS", "Copiar si no existe"},
    	{"ID_COPY_IF_NEWER", "Copiar si es más reciente"},
    	{"ID_COPY_IF_NEWER_EXISTS", "Copiar si existe y es más reciente"},
    	{"ID_COPY_IF_NEWER_VERSION", "Copiar si versión es más reciente"},
    	{"ID_REQUEST_CONFIRM", "Pedir confirmación"},
    	{"ID_COPY_IF_DIFFERENT", "Copiar si es diferente"},
    	/* Application Files label */
    	{"ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Desinstalar archivos con estos atributos"},
    
    	{"ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Desinstalar ajustes de registro con estos atributos"},
		{"ID_CREATE_ALWAYS", "Cre&ar siempre"}, 
		{"ID_CREATE_IF_NOT_EXISTS", "Crear &si no existe"},
		{"ID_CRE_ATE_IF_EXISTS", "Crear si e&xiste"},

		{"ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Desinstalar accesos directos con estos atributos"},
		
		{"ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "Desinstalar ajustes INI con estos atributos"},
		{"ID_ADD_TO_EXIST_SECTION", "Crear o a&ñadir a una sección existente"}, 
		{"ID_ADD_TO_EXIST_VALUE", "Crear o añadir al final de un &valor existente"},

		/* Uninstall checkbox strings */
		{ "ID_UNINSTALL_ENABLED", "Habilitar d&esinstalación" },
		{ "ID_USER_UNINSTALL_ENABLED", "Per&mitir que el usuario realice una desinstalación manual" },
		{ "ID_PROMPT_FOR_UNINSTALL", "Avisar al usua&rio antes de desinstalar" },
		{"ID_TERMINATE_BEFORE_UNINSTALL", "Finalizar aplicación antes de desins&talar"},
		{ "ID_UNINSTALL_IF_NOT_USED", "Desinstalar aplicación si no se utili&za en " },
		{ "ID_STALE_DAYS", " días" },
		{"ID_FILES", "Archivos" },
		{"ID_SHORTCUTS", "Accesos directos" },
 		{"ID_INI_FILES", "Archivos INI" },
		{"ID_REGISTRY", "Registro" },
		{"ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30" },
    
    	/* Key names */
    	{"ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE"},
    	{"ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER"},
    	/* Warning strings */
    	{"ID_UNINSTALL_HIVE_WARNING", "El programa de desinstalación podría eliminar ajustes de registro dependientes del sistema.\r\nConsulte la documentación en línea antes de continuar.\n\n¿Desea continuar?"},
    	/* Dialog box title */
    	{"ID_UNINSTALL_HIVE_TITLE", "Claves desinstal.\\Valores de claves de registro"},


		{"ID_ENTER_NEW_SOURCE", "Introduzca un nuevo origen"},

		// Rebooting workstation checkbox
		{ "ID_PROMPT_FOR_REBOOT", "Avisar a&l usuario antes de rearrancar" },

		{ "ID_UI_LEVEL_DEFAULT",     "Por defecto" },
		{ "ID_UI_LEVEL_SILENT",     "Silencio" },
		{ "ID_UI_LEVEL_PROGRESS",     "Progreso" },
		{ "ID_UI_LEVEL_REDUCED",     "Reducido" },
		{ "ID_UI_LEVEL_FULL",     "Todo" },
		{ "ID_UI_LEVEL_LABEL",     "Nivel de interfaz de usuario:" },

		/* MSI UI elements */
		{ "ID_MSI_REINSTALLMODE_FILEMISSING",     				"Reinstalar archivo sólo si falta" },
		{ "ID_MSI_REINSTALLMODE_FILEOLDERVERSION",     		"Reinstalar archivo si falta o es de una versión anterior" },
		{ "ID_MSI_REINSTALLMODE_FILEEQUALVERSION",     		"Reinstalar archivo si falta, es igual o es de la versión anterior" },
		{ "ID_MSI_REINSTALLMODE_FILEEXACT",     				"Reinstalar archivo si falta o no es de la versión exacta" },
		{ "ID_MSI_REINSTALLMODE_FILEVERIFY",     				"Realizar suma de comprobación de ejecutables y reinstalar si faltan o están dañados" },
  		{ "ID_MSI_REINSTALLMODE_FILEREPLACE",     				"Reinstalar todos los archivos sin tener en cuenta la versión" },
 		{ "ID_MSI_REINSTALLMODE_USERDATA",     					"Comprobar las entradas de registro por usuario requeridas" },
  		{ "ID_MSI_REINSTALLMODE_MACHINEDATA",     				"Comprobar las entradas de registro requeridas por equipo" },
  		{ "ID_MSI_REINSTALLMODE_SHORTCUT",     					"Validar accesos directos" },
  		{ "ID_MSI_REINSTALLMODE_PACKAGE",     					"Utilizar el origen realmacenado en el caché para instalar el paquete" },

 		{ "ID_MSI_SELECT_PATCH", 									"Seleccionar archivo de revisión MSI" },
 		{ "ID_MSI_PATCH_FILE",										"Archivo de revisión MSI:" },
 		{ "ID_MSI_PATCHES_LIST",									"Lista de revisiones MSI:" },
		{ "ID_MSI_MISSING_DB",										"Falta la base de datos MSI" },
 		{ "ID_SOURCES_LIST",									"Lista de origen de paquetes:" },
 		{ "ID_SOURCES_SELECT_SOURCE", 									"Seleccionar origen de paquete" },
 		{ "ID_SOURCES_SOURCE_PATH",										"&Vía de origen de paquete:" },
  		{ "ID_PackagePath",										"Vía de paquete:" },
  		{ "ID_AdminPackagePath",										"Vía del paquete de administración:" },
  		{ "ID_OtherInfo",										"Otra información" },
  		{ "ID_VersionKey",										"Versión:" },
  		{ "ID_Vendor",										"Proveedor:" },
  		{ "ID_Locale",										"Nacional:" },
  		{ "ID_HelpLink",										"Enlace de ayuda:" },
  		
 		{ "ID_TRANSFORMS_LIST",									"Lista de transformación:" },
 		{ "ID_TRANSFORMS_SELECT_TRANSFORM", 									"Seleccionar transformación" },
 		{ "ID_TRANSFORMS_TRANSFORM_PATH",										"&Vía de transformación:" },
		{ "ID_Transforms",										"Transformaciones" },


		/* Reporting page */
		{ "ID_REPORT_PATH", "U&bicación del archivo de registro:" },
		{ "ID_LAUNCH_SUCCESS",			"Lanzamiento satisfactorio" },
		{ "ID_LAUNCH_FAILURE",			"Fallo en el lanzamiento" },
		{ "ID_DIST_SUCCESS",			"Distribución satisfactoria" },
		{ "ID_DIST_FAILURE",			"Fallo en la distribución" },
		{ "ID_FILTER_HIDE",				"Filtro (icono oculto)" },
		{ "ID_FILTER_SHOW",				"Filtro (icono en pantalla)" },
		{ "ID_FailByApp",				"Error por aplicación" },
		{ "ID_FailByUser",				"Error por usuario" },
		{ "ID_FailByWs",				"Error por WS" },
		{ "ID_SuccessByApp",			"Acierto de aplicación" },
		{ "ID_SuccessByUser",			"Acierto de usuario" },
		{ "ID_SuccessByWs",				"Acierto de WS" },
		{ "ADD",						"&Añadir"},
		{ "ID_EVENTS",					"Eventos"},
		{ "ID_DESTINATION_KEY",			" Clave de destino "},
		{ "ID_TO_DATABASE",				"Base de datos "},
		{ "ID_TO_SNMP",					"Alerta SNMP "},
		{ "ID_TO_LOG_FILE",				"Registrar en archivo "},
		{ "ID_TO_XML",					"XML "},
		{ "ID_COL_NAME_DB",				"DB"},
		{ "ID_COL_NAME_SNMP",			"SNMP"},
		{ "ID_COL_NAME_FILE",			"Archivo"},
		{ "ID_COL_NAME_XML",			"XML"},
		{ "ID_COL_NAME_EVENT",			"Evento"},
		{ "ID_UNINSTALL_SUCCESS",		"Desinstalación satisfactoria"},
		{ "ID_UNINSTALL_FAILURE",		"Desinstalación fallida"},
		{ "ID_CACHE_SUCCESS",			"Caché satisfactorio"},
		{ "ID_CACHE_FAILURE",			"Caché fallido"},
		{ "ID_APP_TERMINATE",			"Terminación del proceso"},

		/* Confirmation when no log file location is specified */
		{"ID_CONFIRM_SAVE_LOG_LOC",		"Especificar ubicación del archivo de registro"},
		{"ID_SAVE_LOG_PATH_NOW",		"Especifique primero la vía para el archivo de registro."},

		/* Drive mapping and capture stuff */
		{ "ID_DRIVE_2B_MAPPED", "Unidad a asignar" },
		{ "ID_PORT_2B_CAPTURED", "Puerto a capturar" },
		{ "ID_DRIVES_2B_MAPPED", "Unidades a asignar:" },
		{ "ID_PORTS_2B_CAPTURED", "Puertos a capturar:" },
		{ "ID_ADD", "Añadir" },
		{ "ID_MODIFY", "Modificar" },
		{ "ID_DELETE", "Suprimir" },

		{ "ID_MAP_STRING_SEARCH_FIRST", "S1" },
		{ "ID_MAP_STRING_SEARCH_LAST", "S16" },
		{ "ID_MAP_STRING_NEXT", "SIGUIENTE" },
		{ "ID_MAP_STRING_ROOT", "Raíz" },
		{ "ID_MAP_STRING_FORCE", "FORZAR" },
		{ "ID_MAP_STRING_REUSE", "REUTILIZAR" },
		{ "ID_DRIVE", "UNIDAD" },
		{ "ID_PATH", "PATH" },
		{ "ID_OK", "Aceptar" },
		{ "ID_CANCEL", "Cancelar" },
		{ "ID_HELP", "Ayuda" },
		{ "ID_MAP_IF_NOT_EXIST", "Asignar si no existe la asignación de unidad o es igual que la existente (por defecto)" },
		{ "ID_MAP_FORCE", "Sobreescribir cualquier unidad asignada" },
		{ "ID_MAP_REUSE", "Usar la unidad existente si ya está asignada" },
		{ "ID_ROOT", "Raíz" },
		{ "ID_OPTION", "Opción" },

		{ "ID_CAP_STRING_FF", "/FF" },
		{ "ID_CAP_STRING_NFF", "/NFF" },
		{ "ID_CAP_STRING_B", "/B" },
		{ "ID_CAP_STRING_NB", "/NB" },
		{ "ID_CAP_STRING_NOTI", "/NOTI" },
		{ "ID_CAP_STRING_NNOTI", "/NNOTI" },

		{ "ID_LPT1", "LPT1" },
		{ "ID_LPT2", "LPT2" },
		{ "ID_LPT3", "LPT3" },
		{ "ID_LPT4", "LPT4" },
		{ "ID_LPT5", "LPT5" },
		{ "ID_LPT6", "LPT6" },
		{ "ID_LPT7", "LPT7" },
		{ "ID_LPT8", "LPT8" },
		{ "ID_LPT9", "LPT9" },

		{ "ID_PRINTER_OR_QUEUE", "Impresora o cola de impresión" },
		{ "ID_NOTIFY", "Notificar" },
		{ "ID_BANNER", "Portada" },
		{ "ID_FORM_FEED", "Avance de página" },
		{ "ID_OVERRIDE_WORKSTATION_SETTING", "Redefinir\najuste de\nestación de trabajo" },
		{ "ID_CAPTURE_SETTING", "Ajuste de captura" },
		{ "ID_CAPTURE_FLAGS", "Indicadores de captura" },


		//
		// Creation wizard strings
		//
	
		// Create snapin strings
		{ "CRT_SNAPIN_LABEL",			"Ap&licación..."},
		{ "CRT_SNAPIN_NAME",			"Crear el objeto Aplicación"},
		{ "CRT_SNAPIN_DESC",			"Crea un objeto Aplicación"},
		{ "CRT_SNAPIN_RIGHTS",			"No es posible crear el objeto. Debe contar con derechos para crear un objeto."},
		{ "CRT_APPLICATION_TITLE",		"Nuevo objeto Aplicación"},
		{ "INVALID_CONTAINMENT",		"No es posible crear el objeto. Un objeto Aplicación sólo se puede crear en un contenedor Organización o Unidad administrativa." },
		{ "INVALID_OBJECT_NAME",		"Caracteres no válidos en nombre de objeto."},
		{ "INVALID_OBJECT_CLASS",		"Nombre de objeto no válido." },
		{ "ID_CRT_FOLDER_NAME" ,        "Crear objeto de carpeta de la aplicación" },
		{ "ID_CRT_FOLDER_DESC" ,        "Crea un objeto de carpeta de la aplicación" },
        { "ID_FOLDER_NAME_TOO_LONG", "El nombre de carpeta está limitado a 64 caracteres."},
        { "ID_FOLDER_LEN_EXCEEDED", "La vía de la carpeta está limitada a 160 caracteres"},
		
	// Application type page elements
		{ "ID_CONTINUE_CLICK_NEXT",					"Para continuar, haga clic en Siguiente."},
		{ "ID_CREATE_CLICK_FINISH",					"Para crear el objeto, haga clic en Finalizar."},
		{"ID_ASSOCIATION_COL_NAME", "Nombre de columna:"},
		{ "ID_SEL_OBJECT_TYPE",					"Crear un objeto Aplicación para:"},
		{ "ID_CREATE_SIMPLE_APP",					"Una aplicación &simple (ningún archivo .AOT/.AXT/.MSI)"},
		{ "ID_CREATE_FROM_AOT",					"Una aplicación que tiene un archivo .A&OT/.AXT"},
		{ "ID_CREATE_FROM_MSI",					"Una aplicación que tiene un archivo .&MSI"},
		{ "ID_CREATE_FROM_EXISTING_APP",					"Una aplicación utilizando un objeto A&plicación existente"},
		{ "ID_CREATE_WEB_APP",					"Una aplicación &Web"},

		/* Option for Terminal Server apps */
		{ "ID_CREATE_TS_APP",					"Un&a aplicación de Terminal Server"},

	// Name and path of application object and executable
		{ "CRT_APP_PAGE2_PROMPT",					"¿Cuál es el nombre del objeto Aplicación y la vía al ejecutable?"},
		{ "CRT_APP_PAGE2_LABEL1",					"&Objeto:"},
		{ "CRT_APP_PAGE2_LABEL2",					"Vía al ar&chivo:"},
		{ "CRT_APP_PAGE2_CB1",					"V&er los detalles después de crear el objeto"},
		{ "CRT_APP_PAGE2_CB2",					"&Crear otro objeto Aplicación después de éste"},
	// Application type page elements
		{ "CRT_APP_PAGE3_PROMPT",					"Especifique la vía para el archivo .AOT/.AXT que desea utilizar para crear el objeto Aplicación."},
		{ "CRT_APP_PAGE3_LABEL1",					"&Vía al archivo .AOT/.AXT:"},
	
		{ "CRT_APP_PAGEMSI_PROMPT",					"Especifique la vía para el archivo .MSI que desea utilizar para crear el objeto Aplicación."},
		{ "CRT_APP_PAGEMSI_LABEL1",					"&Vía al archivo .MSI:"},

	// Application customization
		{ "CRT_APP_CUSTOMIZE_PROMPT",					"Defina la información siguiente para el objeto Aplicación."},
		{ "CRT_APP_OBJ_NAME_LABEL",					"&Objeto:"},
		{ "CRT_APP_PAGE4_LABEL2",					"&SOURCE_PATH (vía de los archivos de instalación (.fil)):"},
		{ "CRT_APP_PAGE4_LABEL3",					"T&ARGET_PATH (vía de la estación de trabajo del cliente):"},
		{ "CRT_APP_PAGE_PATH_LABEL",					"Vía al ar&chivo:"},
		{ "CRT_APP_PAGE4_MSI_LABEL2",					"&SOURCE_PATH (ubicación del punto de instalación administrativa):"},

		
		{ "CRT_APP_SYS_REQ_LABEL",					"Regla de la aplicación:"},
		{ "CRT_APP_SYS_REQ_LABEL_LEGACY",					"Requisito del sistema de la aplicación:"},
		{ "CRT_APP_ASSOC_LABEL",					"Añadir asociaciones de usuarios y de estaciones de trabajo:"},
		{ "CRT_APP_USER_ASSOC_LABEL",					"Asociaciones de usuario:"},
		{ "CRT_APP_WS_ASSOC_LABEL",					"Asociaciones de estaciones de trabajo:"},
	// Application Summary
		{ "CRT_APP_SUMMARY_PROMPT",					"Revisar los siguientes ajustes del objeto Aplicación. Si necesita realizar cambios, haga clic en Atrás."},
		{ "CRT_APP_SUMMARY_OBJ_NAME",					"Objeto Aplicación:"},
		{ "CRT_APP_SUMMARY_TERM_SESSION_TYPE",		 	"Tipo de sesión de Terminal Server:"},
		{ "CRT_APP_SUMMARY_TERM_SERVER_NAME",		 	"Nombre de Terminal Server:"},
		{"CRT_APP_SUMMARY_TERM_SERVER_DESKTOP",		 	"La sesión de Terminal Server se abre en el escritorio"},
		{"CRT_APP_SUMMARY_TERM_SERVER_EXE",		 	"La sesión de Terminal Server lanza el programa:"},
		{ "CRT_APP_SUMMARY_WEB_URL",					 "URL de Web:"},
		{ "CRT_APP_SUMMARY_DESC",				 "Descripción:"},
		{ "CRT_APP_SUMMARY_LB_TEXT3",					"Archivo de plantilla:"},
		{ "CRT_APP_SUMMARY_SRC_PATH",					"Vía de origen:"},
		{ "CRT_APP_SUMMARY_LB_TEXT5",					"Directorio de instalación (en estaciones de trabajo cliente):"},
		{ "CRT_APP_SUMMARY_LB_TEXT6",					"Objeto aplicación de referencia:"},
		{ "CRT_APP_SUMMARY_LB_TEXT7",					"Archivo MSI:"},
	// Duplicate existing application object
		{ "CRT_APP_PAGE6_PROMPT",					"Seleccione el objeto Aplicación que desea duplicar."},
		{ "CRT_APP_PAGE6_LABEL1",					"Objeto de la ap&licación:"},

		{ "CRT_APP_OBJ_URL_LABEL",					"U&RL:"},

	   { "CONTACT_LABEL",					"Personas con las que se puede comunicar para obtener ayuda si surge algún problema con esta aplicación:"}, 
    
    	/* NDS Errors */	
		{ "ID_ERROR_READING_KEY",			"Se ha producido un error al leer datos de NDS.  Algunos datos pueden ser incorrectos o estar incompletos."},
		{ "ID_ERROR_READING_MSI_PACKAGE", "Error al leer los datos del Paquete MSI."},
		{ "ID_ERROR_INVALID_MSI_FILE", "El archivo no existe o no parece que el paquete seleccionado esté asignado correctamente"},
		{ "ID_CHANGES_VETOED_KEY",		"Otro integrable ha prohibido los cambios a este objeto."},
		{ "ID_FILE_RIGHTS_GRANT_FAILED",	"Error al conceder derechos de archivo a todos los objetos"},
		{ "ID_ATTR_ADD_FAILED",				"Error inesperado.\nPuede que no se hayan añadido algunos elementos satisfactoriamente."},
		{ "ID_ATTR_DEL_FAILED",				"Error inesperado.\nNo se han podido eliminar algunos elementos."},
		{ "ID_SOME_NOT_ADDED_TO_LIST",	"Quizás no se añadieron algunos de los elementos a la lista."},
		{ "ID_OPERATION_VETOED",			"Otro integrable ha vetado está operación.\nQuizá no se configuraron correctamente algunas de las relaciones."},
		{ "ID_RELATIONS_NOT_CORRECT",		"Quizá no se configuraron correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		{ "ID_INFORMATION", "Información"},
    	/* Servers tab */
    	{ "ID_APP_SITE_LIST", "Lista de emplazamientos de aplicaciones"},
       	{ "ID_LINK", "&Enlazar" },
    	{ "ID_UNLINK", "&Desenlazar" },

		/* Application Termination Stuff */
		{ "ID_TERMINATION_1", "Ninguno" },
		{ "ID_TERMINATION_2", "Enviar mensaje para cerrar aplicación" },
		{ "ID_TERMINATION_3", "Enviar mensaje para cerrar e indicar que se guarden datos" },
		{ "ID_TERMINATION_4", "Enviar mensaje para cerrar, indicar que se guarden datos y cerrar" },
		{ "ID_TERMINATION_5", "Enviar mensaje para cerrar y cerrar mostrando explicación" },
		
		{ "ID_SECS", "seg." },
		{ "ID_MINS", "Min" },
		{ "ID_HRS", "h." },
		{ "ID_DESCRIPTION", "Descripción" },
		{ "ID_DESCRIPTION_KEY", "&Descripción:" },

		{ "ID_TERM1_DESC", "No hay opciones de terminación activas para esta aplicación. Para configurar un comportamiento de terminación, seleccione uno de la lista desplegable." },
		{ "ID_TERM2_DESC", "Esta opción indica a los usuarios que deben cerrar la aplicación, a intervalos determinados, hasta que la cierran." },
		{ "ID_TERM3_DESC", "Con esta opción se indica al usuario que cierre la aplicación. También puede cerrar la aplicación indicando a los usuarios que deben guardar su trabajo." },
		{ "ID_TERM4_DESC", "La Opción pide cerrar la aplicación durante un período de tiempo y, a continuación, fuerza el cierre de la aplicación si ésta no se ha cerrado." },
		{ "ID_TERM5_DESC", "Esta opción le permite avisar al usuario durante el período de tiempo especificado de que cierre la aplicación. Una vez transcurrido dicho período de tiempo, se fuerza el cierre de la aplicación." },
		{ "ID_APP_TERM_MSG", "Mensaje de terminación de la aplicación" },
		{ "ID_USE_DEFAULT", "Usar valor por &defecto" },
		{ "ID_USE_CUSTOM", "Usar &personalizado" },
		{ "ID_NONE", "&Ninguno" }, 
		{ "ID_MSG_TO_CLOSE", "Envía un mensaje de cerrar cada" },
		{ "ID_BASIC_CLOSING_MSG", "Mensaje de cierre básico" },
		{ "ID_SEND_WARNING", "Enviar advertencia" },
		{ "ID_TIMES_FOR", "veces por" },
		{ "ID_PROMPT_TO_CLOSE", "Avisar al usuario para que cierre la aplicación cada" },
		{ "ID_UNTIL_CLOSED", "hasta que se cierre la aplicación." },
		{ "ID_PROMPT_CLOSING_MSG", "Mensaje de cierre con aviso" },
		{ "ID_UNTIL_CLOSED_OR", "hasta que se cierre la aplicación o" },
		{ "ID_TERMINATE_APP", "Finalizar la aplicación." },
		{ "ID_APP_TERMINATION", "Finalización de la aplicación" },
		{ "ID_TERM_BEHAVIOR_TO", "Definir acción de terminación para:" },
		{ "ID_WARN_MSG", "Mensaje de advertencia" },
		{ "ID_HAS_EXPIRED", "ha caducado." },
		{ "ID_MSG", "Mensaje" },
		{ "ID_Sixty", "60"},
		{ "ID_Three", "3"},
		{ "ID_One", "1"},
		{ "ID_Zero", "0"},


		/* Fault tolerance panel */
		{"ID_ENABLE_FAULT_TOLERANCE",	"Habilitar tolerancia a fallos"},

		
		/* Parse constant for the file rights tab */
		{ "ID_FILE_SYSTEM_SEPARATOR",	"/" },

		/* File rights panel */
		{ "ID_FILE_RIGHTS",	"Derechos de archivo" },
		{ "ID_RIGHTS",	"Derechos" },
		{ "ID_SUPERVISOR",	"Supervisor" },
		{ "ID_READ",	"Lectura" },
		{ "ID_FILE_SCAN",	"Exploración de archivo" },								
		{ "ID_WRITE",	"Escritura" },								
		{ "ID_ERASE",	"Borrado" },		
		{ "ID_CREATE",	"Creación" },		
		{ "ID_FILE_RIGHTS_WARNING",	"No es una configuración válida. Seleccione algunos derechos. Elimine la entrada de la lista para eliminar todos los derechos." },

		{ "ID_ACCESS_CONTROL", 	"Control de acceso" },
		
		{"ID_TYPE",						"TIPO"},
		{"ID_VOLUME",					"Volumen"},
  		
		{"ID_REG_DEFAULT_SHOW_DWORD",		"Mostrar como DWORD"},
		{"ID_REG_DEFAULT_SHOW_STRING",		"Mostrar como cadena"},

		{"ID_WIN_SYS_DIR_DRIVE",		"Unidad del directorio de sistema de Windows"},
		{"ID_WIN_DIR_DRIVE",		"Unidad del directorio de Windows"}, 
		{"ID_TEMP_DIR_DRIVE",		"Unidad del directorio Temp"},       		

		/* Macro Wizard */
		{"ID_MACROS",			"Macros"},
		{"ID_A_FILE",			"&Archivo" + "     "},
		{"ID_A_LEGACY",			"&Legado" + "   "},
		{"ID_A_ADD",			"A&ñadir" + "      "},
		{"ID_A_ADD_GROUP",			"Añadir al grupo"},
		
		{"ID_A_DUPLICATE_CHANGE_ERROR",	"No está permitido añadir líneas de archivos duplicados."},
		{"ID_FIND_A_NEXT_ETC",			"B&uscar siguiente..."},
		{"ID_A_IMPORT_ETC",			"&Importar..."},
		{"ID_A_EXPORT_ETC",			"&Exportar..."},
		{"ID_A_STRING_VALUE_ETC",			"&Valor de la cadena..."},
		{"ID_A_DRIVE_ETC",			"&Unidad indicada"},		
		{"ID_PROMPTED_STRING_MACRO",			"&Cadena indicada"},
		{"ID_A_STRING_ETC",			"&Cadena..."},	
		{"ID_FINISHED_SEARCHING",			"La búsqueda ha finalizado"},
		{"ID_PROMPTED_DRIVE_MACROS",	"Macros de unidad indicada"},
		{"ID_DRIVE_MACRO_INFO",		"Introduzca la información de macro de unidad:"},
		{"ID_A_MACRO_NAME",			"&Nombre de macro:"},
    	{"ID_A_PROMPT_TEXT",			"&Texto sugerido:"},
    	{"ID_A_DEFAULT_VALUE",			"&Valor por defecto:"},
	
		{"ID_MIN_DISK_SPACE",			"E&spacio mínimo en disco (MB):"},
	
		{"OK",					"Ac&eptar"},
		{"CANCEL",					"&Cancelar"},
		{"ID_Cancel_key",			"Cancelar"},
		{"HELP",					"Ay&uda"},

		{"ID__SearchFor",						"&Buscar:"},
		{"ID_Replace_with",				"&Reemplazar por:"},
		{"ID__SearchingIn",						"Buscando en:"},
		{"ID__MatchCase",			"&Mayúsculas y minúsculas"},
		{"ID_SearchResults",			"Buscar resultados"},
		{"ID__TextFound",					"&Texto encontrado:"},
		{"ID__MatchesFound",					"Concordancias encontradas:"},

		{"ID_PROMPTED_STR_MACROS",	"Macros de cadena indicada"},
		{"ID_ENTER_STR_MACRO_INFO",		"Introduzca la información de macro de cadena:"},
		{"ID_MAX_STR_LEN",			"Longitud má&xima de cadena (en caracteres):"},

		{ "ID_NAME",					"Nombre" },
    	{ "ID_VALUE",					"Valor" },

    	{ "ID_PROMPT",					"Pregunta al usuario" },
    	{ "ID_PROPERTIES",					"Propiedades" },
    	{ "ID_SEPARATOR",					"Separador" },

		{"ID_ENVIRONMENT_VARIABLES",			"Variables de entorno"}, 
		{"ID_EDIT_ENV_VARS",			"Editar variables de entorno"},
		{"ID_ENTER_ENV_VAR_INFO",	"Introduzca la información de variable de entorno a continuación:"},  
		{"ID_VALUE_A_NAME",				"&Nombre del valor:"},
		{"ID_VALUE_A_DATA",				"&Datos del valor:"},
		{"ID_APPEND_WITH_SEPARATOR",	"&Añadir a los datos existentes con un carácter separador:"},
		{"ID_EDIT_REG_EXP_STRING",	"Editar valor de cadena expandible"},

		{"ID_RUN",					"Ejecutar"},
		{"ID_A_NORMAL",					"&Normal"},
		{"ID_M_A_INIMIZED",					"M&inimizada"},
		{"ID_MA_A_XIMIZED",			"Ma&ximizada"},
		{"ID_A_HIDDEN",				"&Oculta"},
		{"ID_WINDOWS_NT",		"Windows NT/2000/XP"},
		{"ID_WOW_LABEL",		"Ejecutar aplicaciones de 16 bits en sesiones de Windows en Windows (WOW):"},
		{"ID_A_SHARED",					"Co&mpartida"},
		{"ID_S_A_EPERATE",			"Por s&eparado"},

		{"ID_RUN_LABEL",	"Nivel de seguridad ejecutable:"},
		{"ID_RUN_N_A_ORMAL",	"E&jecutar normal"},
		{"ID_RUN_S_A_YSTEM_SECURE",	"Ejecu&tar como usuario de sistema seguro"},
		{"ID_RUN_SYSTEM_A_UNSECURE",	"Ejecut&ar como usuario de sistema inseguro"},

		{"ID_C_A_LEANUP_RESOURCES",	"&Limpiar recursos de red"},
		{"ID_A_MONITOR_MODULE",	"Monitori&zar nombre del módulo:"},

		{"ID_SHARED_MEM_SPACE",		"Espacio de memoria compartida para aplicaciones de 16 bits en NT/2000/XP"},
		{"ID_SEPARATE_MEM_SPACE",	"Espacio de memoria independiente para aplicaciones de 16 bits en NT/2000/XP"},

		{"ID_CREATE_KEY",                  "Crear" },
		{"ID_CREATE_ALWAYS_KEY",              "Crear siempre" },
		{"ID_CREATE_IF_DNE_KEY",        "Crear si no existe" },
		{"ID_CREATE_IF_EXISTS",            "Crear si existe" },
		{"ID_APPEND_IF_EXISTS",      "Añadir al final si existe, de lo contrario crear"},
		{"ID_PREPEND_IF_EXISTS",		"Colocar al principio si existe, de lo contrario crear"},

		{"ID_NORMAL_WINDOW_KEY",			"Ventana normal"},
		{"ID_MIN_WINDOW_KEY",			"Ventana minimizada"},
		{"ID_MAX_WINDOW_KEY",			"Ventana maximizada"},
		{"ID__fileSpaceKey",					"Arch&ivo       "},
		{"ID__addSpaceKey",					"A&ñadir         "},

		{"ID_itemWillKey",			"&Elemento:"},
		{"ID_trackDistributionKey",     "Seguimie&nto de la distribución por usuario"},
		{"ID_distributeAlwaysKey",			"Dis&tribuir siempre"},
		{"ID_SAVE_AS_CAPTION_KEY",         "Guardar como"},
		
		{"ID_MOVE_UP_KEY",         "Su&bir"},
		{"ID_MOVE_DOWN_KEY",       "Ba&jar"},
		{"ID_ITEM_DIST_OPTIONS_KEY",  "Opciones de distribución para el elemento seleccionado"},
		{"ID_ITEMS_DIST_OPTIONS_KEY",  "Opciones de distribución de los elementos seleccionados"},
     	{"ID_INVALID_IMPORT_FILE_KEY", "El archivo seleccionado no existe o no es un archivo .AOT o .AXT válido.\nSeleccione un archivo válido para importar."},
     	{"ID_DUPLICATE_MACRO",       			"La macro ya existe.\nIntroduzca otra o modifique los valores existentes."},
     	{"ID_MACRO_OVERWRITE",       			"La macro ya existe; sólo\nse cambiarán los demás campos"},
     	{"ID_DUPLICATE_VARIABLE",      			"La variable ya existe\nIntroduzca otra o modifique los valores existentes"},
     	{"ID_SearchAndReplace",					"Buscar y reemplazar"},
		{"ID_SearchCompleted",				"Búsqueda terminada"},
		{"ID__FindNext",				"Bu&scar siguiente"},
		{"ID__Replace",				"R&eemplazar"},
		{"ID_Replace_All",					"R&eemplazar todos"},
		{"ID__Close",				"&Cerrar"},
		{"ID__Options",				"&Opciones"},

		{"ID_registryNameKey",									"Página de ajustes del registro de NAL" },
		{"ID_registryDescriptionKey",							"Muestra los ajustes de registro del objeto Aplicación" },
		{"ID_warningKey",										"Advertencia" },
		{"ID_changeValuesBelowKey",							"La clave seleccionada tiene claves y/o valores por debajo de la misma.\nSólo se cambiarán las claves o los valores más profundos. ¿Desea continuar?" },
		{"ID_deleteValuesBelowKey",		"La clave de registro seleccionada tiene claves o valores hijo.\n¿Está seguro de que desea suprimir la clave y todo lo que contiene?"},
		{"ID_changeAndDeleteBelowKey",								"Hay ajustes por debajo del elemento seleccionado.\n¿Está seguro que desea modificar el valor de dicho elemento y suprimir todos los elementos por debajo de él?" },

		{"ID_loadingRegistryKey",								"Cargando los ajustes del registro:" },
		{"ID__registrySettings_Key",						"Ajustes del regi&stro:" },
		{"ID_registrySettingsKey",							"Ajustes del registro" },

		{"ID_registryKeys",								"Claves de registro" },
		{"ID_BrowseRegistryKey",			"Busque una clave de registro." },
		{"ID_finishedSearchingKey",								"La búsqueda ha finalizado" },
		{"ID_distributionTitleKey",							"Opciones de distribución del elemento hoja seleccionado o los elementos hoja que se encuentran por debajo" },
		{"ID__Keys",					"C&lave..." },
		{"ID__Binary",					"&Binario..." },
		{"ID__Expand String",			"&Cadena expandible..." },
		{"ID_De_fault",					"&Por defecto..." },
		{"ID_D_WORD",					"D&WORD..." },
		{"ID__Multi_Value_String",	"M&ulticadena..." },

		{"ID_newKeyKey",					"Nueva clave" },
		{"ID_defaultKey",					"(Por defecto)" },
		{"ID_duplicateTreeEntryError",	"Ya existe un valor de registro o clave con ese nombre.\nCambie el nombre del valor." },

		{"ID_fileNotFoundKey",										"El archivo seleccionado no existe." },
		{"ID_invalidRegImportFileKey",						"El archivo seleccionado no existe o no es un archivo .AOT, .AXT o .REG válido.\nSeleccione un archivo válido para importar." },
		{"ID_errorReadingRegDataKey",						"Error al leer la información del registro.\nPuede que los datos del árbol del registro estén incompletos o sean incorrectos." },
		//
		// ID_iniSettingsXXX = NAL INI integrable
		//
		{"ID_iniSettingsNameKey",								"Página de ajustes del archivo INI" },
		{"ID_iniSettingsDescriptionKey",					"Muestra los ajustes de los objetos Aplicación" },
		{"ID_createOrAddSectionKey",							"Crear o añadir a una sección existente" },
		{"ID_createOrAppendKey",								"Crear o añadir al final de un valor existente" },
		{"ID_deleteOrRemoveKey",								"Suprime o elimina a partir del valor existente" },
		{"ID_iniSettingsCaptionKey",						"Aju&stes INI:" },

		{"ID_loadingINIKey",								"Cargando ajustes de INI:" },
		{"ID_iniDistOptions",			"Opciones de distribución para el elemento seleccionado" },
		{"ID_viewFileKey",					"&Ver el archivo" },
		{"ID_addSectionKey",					"&Sección" },
		{"ID_addValueKey",					"&Valor..." },

		{"ID_deleteItemsBelowKey",    "Hay ajustes por debajo del elemento seleccionado.\n¿Está seguro de que desea suprimir dicho elemento y todo lo que se encuentra por debajo de él?" },
		{"ID_iniSettingsKey",								"Ajustes INI" },
		{"ID_newFileKey",								"Archivo nuevo" },
		{"ID_newSectionKey",								"Nueva sección" },
		{"ID_errorReadingINIDataKey",					"Error al leer la información INI.\nPuede que los datos del árbol del archivo INI estén incompletos o sean incorrectos." },
		{"ID_invalidINIImportFileKey",					"El archivo seleccionado no existe o no es un archivo .AOT, .AXT o .INI válido.\nSeleccione un archivo válido para importar." },

		{"ID_AppToAddToVirtualCd",					"Aplicaciones que se van a añadir al CD virtual" },
		{"ID_NotAddedToList",							"No añadidos a la lista" },
		{"ID_ClickFinishToCreateVirtCD",				"Hacer clic en Finalizar para crear el CD virtual" },
		{"ID_SelectDirForVirtCD",					"Seleccionar directorio para CD virtual." },
		{"ID_AppToCacheOnCD",							"Aplicaciones para caché en CD:" },
		{"ID_DirCouldNotBeCreated",						"No es posible crear el directorio" },
		{"ID_CannotFindAutorun",						"No es posible encontrar la ubicación de autorun.exe" },
		{"ID_NoSrcListedForAppObject",				"No hay orígenes enumerados para este objeto Aplicación." },
		{"ID_UseSourceList",						"Usar lista de origen" },
		{"ID_SourceList",							" Lista de origen " },
		{"ID_UseAppList",							"Usar lista de aplicación" },
		{"ID_INI_TO_APPEND_WARNING",					"Acaba de modificar la configuración del valor al modo de adición.\nEn dicho modo, el primer carácter del valor sirve como separador.\nTal vez deba añadir un carácter separador como el primer carácter del valor." },
		{"ID_INI_FROM_APPEND_WARNING",					"Acaba de modificar la configuración del valor del modo de adición.\nEn dicho modo, el primer carácter del valor sirve como separador.\nTal vez deba eliminar dicho carácter del valor." },
		{"ID_viewINIDlgCaption",					"Visualizar archivo INI" },

		//
		// ID_textFiles = NAL TEXT FILES integrable
		//
		{"ID_fileNameKey",								"&Nombre de archivo:" },
		{"ID_textFilesKey",								"Archivos de texto" },
		{"ID_loadingTextFilesKey",						"Cargando archivos de texto:" },
		{"ID__TextFiles_Key",						"&Archivos de texto:" },
		{"ID_noRebootKey",								"&No es necesario el rearranque si se modifica" },
		{"ID_changeKey",								"&Cambiar" },
		{"ID_textFileNameKey",								"Archivos de texto" },
		{"ID_textFileDescriptionKey",							"Muestra la página de archivos de texto de un objeto Aplicación." },
		{"ID_errorReadingTextFilesKey",						"Error al leer la información de los archivos de texto.\nPuede que los datos del árbol estén incompletos o sean incorrectos." },

		//
		// ID_iconsShortcuts = NAL ICONS AND SHORTCUTS integrable
		//
		{"ID_iconsShortcutsNameKey",								"Integrable de la página de iconos y accesos directos" },
		{"ID_iconsShortcutsDescriptionKey",						"Muestra los iconos y los accesos directos de un objeto Aplicación." },
		{"ID_iconsShortcutsKey",							"Iconos y accesos directos" },
		{"ID__iconsShortcuts_Key",					"Iconos &y accesos directos:" },
		{"ID__PROGRAM_GROUP",				"&Grupo de programas..." },
		{"ID_PROGRAMGROUP_ITEM",				"&Elemento del grupo de programas..." },
		{"ID__SHORTCUT",					"Acce&so directo..." },
		{"ID_nameKey",										"Nombre" },
		{"ID_typeKey",										"Tipo" },
		{"ID_programManagerGroupKey",						"Grupo del Administrador de programas" },
		{"ID_programManagerGroupItemKey",					"Elemento del grupo del Administrador de programas" },
		{"ID_explorerShortcutKey",							"Acceso directo al explorador" },
		{"ID_errorImportingIconsShortcutsKey",				"Error al importar el archivo .AOT o .AXT.\nPuede que los datos de la tabla estén incompletos o sean incorrectos." },
		{"ID_errorReadingIconsShortcutsKey",				"Error al leer los iconos y los accesos directos.\nPuede que los datos de la tabla estén incompletos o sean incorrectos." },
		{"ID_NetServiceUnavailableDisconnect",						"Los recursos de red siguientes no estarán disponibles mientras el usuario esté desconectado:" },
		{"ID_ConfirmDisconnected",						"Confirmar estado desconectado" },

		{"ID_APPLICATION_NAME_KEY",								"Integrable de la página de archivos de aplicación" },
		{"ID_APPLICATION_DESCRIPTION_KEY",						"Muestra los archivos de aplicación de un objeto Aplicación." },
		{"ID_APPLICATION_FILES_KEY",							"Archivos de ap&licación:" },
		//
		// ID_resourceSelector = subdirectory checkbox
		//
		{"ID_RESURSE_SUBDIRECTORIES",								"&Incluir subdirectorios" },
		//
		// General
		//
		{"ID_SELECTED_ITEMS_OPTIONS_KEY",							"Opciones de los elementos seleccionados" },
		{"ID_SHARED_FILE_KEY",								"Arc&hivo compartido" },
		{"ID_FILE_KEY",									"&Archivo" },
		{"ID_DIRECTORY_KEY",								"&Directorio" },
		{"ID_APPLICATION_FILES_CAPTION_KEY",							"Archivos de aplicación" },
		{"ID_TARGET_EXISTS_KEY",							"Ya existe un archivo con este destino.\nSeleccione otro destino." },
		{"ID_DIR_EXISTS_WITH_TARGET_KEY",					"Ya existe un directorio con este destino.\nSeleccione otro destino." },
		{"ID_TARGET_DIR_KEY",									"Directorio de destino" },
		{"ID_SOURCE_KEY",										"Origen" },
		{"ID_ERROR_IMPORTING_APP_FILES_KEY",				"Error al importar el archivo .AOT o .AXT.\nPuede que los datos de la tabla estén incompletos o sean incorrectos." },
		{"ID_DISTRIBUTE_ALWAYS_KEY",						"Distri&buir siempre" },
		{"ID_A_MODIFY",								"M&odificación" },
		{"ID_A_DELETE",										"S&uprimir" },
		{"ID_A_FIND_ETC",										"&Buscar..." },
		{"ID_FIND_A_NEXT_ETC",								"B&uscar siguiente..." },

		{"ID_SelectSources",								"Seleccionar orígenes" },

		{"ID_AvailableSource",				"Origen disponible: "},
		{"ID_PreDistrubutionScript",			"Guión de distribución previa" },
		{"ID_PostDistrubutionScript",			"Guión de distribución posterior" },
		{"ID_PreLaunchScript",			"Guión de prelanzamiento" },
		{"ID_PostLaunchScript",			"Guión de postlanzamiento" },
		{"ID_LicensingMetering",			"Medición de licencias" },
		{"ID_DriveMappings",			"Asignaciones de unidad" },
		{"ID_PrinterPortCapures",			"Capturas de puerto de impresora" },
		{"ID_CountToFour",			"1234" },
		{"ID_MailboxId",			"Dirección de correo electrónico de Internet" },
		{"ID_UnassDaysToUninstallUsr", "Días no asociados para desinstalar (usuario)" },
		{"ID_ForceUninstallAppDays", "Especifica el número de días tras los cuales el Lanzador de aplicaciones desinstalará una aplicación cuya asociación con un usuario se ha anulado. Introduzca 0 para desinstalar aplicaciones inmediatamente; introduzca -1 para no desinstalar nunca aplicaciones. El valor por defecto (-1) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_RangeZeroToSevenThirty", "Rango: -1..730" },
		{"ID_WindowsDrive", "Unidad de Windows" },
		{"ID_AutoStartNal", "Iniciar automáticamente el Lanzador de aplicaciones" },
		{"ID_AutoRunNal", "Controla si el Lanzador de aplicaciones está incluido en la carpeta Inicio para que se inicie automáticamente durante el inicio de la estación de trabajo. El valor por defecto (No) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_EnableReadCache", "Habilitar la lectura del caché extraíble" },
		{"ID_AllowCacheReading", "Controla si el Lanzador de aplicaciones puede leer información de los directorios de caché en los medios extraíbles. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_AlwayEvaluateRef", "Evaluar siempre referencias" },
		{"ID_EvaluateRefOnProt", "Controla si el Lanzador de aplicaciones, al realizar una llamada a eDirectory, evalúa la ubicación de las réplicas de eDirectory y utiliza la más accesible en ese momento o simplemente la primera réplica de eDirectory que encuentra. El valor por defecto (No) fuerza a todas las llamadas de eDirectory a la misma réplica y se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_UnassDaysToUninstallWS", "Días no asociados para desinstalar (Estación de trabajo)" },
		{"ID_ForceUninstallWSUnass", "Especifica el número de días tras los cuales el Lanzador de aplicaciones o el Explorador desinstalará una aplicación cuya su asociación con una estación de trabajo se ha anulado. Introduzca 0 para desinstalar aplicaciones inmediatamente; -1 para no desinstalar nunca aplicaciones. El valor por defecto (-1 ) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_AppLaunchSearchOptions", "Opciones de búsqueda del Lanzador de aplicaciones" },  
		{"ID_SelectSearchOptFromList", "Seleccione las opciones de búsqueda deseadas de la siguiente lista." },  
		{"ID_StandardSettings", "Ajuste&s estándar" },  
		{"ID_IniSettings", "Ajustes &INI" },  
		{"ID__CopyFilesSettings", "Ajustes de &copia de archivos" }, 
		{"ID_Ic_onSettings", "Ajustes de ic&onos" },  
		{"ID__TextFileSettings", "Ajustes de archivo de &texto" }, 
		{"ID_RegistryValues", "Valores del registro" }, 
		{"ID_SelectRegValues", "Seleccionar el valor de registro." },
		{"ID_Uninstall", "Desinstalar" },  
		{"ID_foldersNameKey",								"Integrable de la página de carpetas" },
		{"ID_foldersDescriptionKey",							"Muestra las carpetas de un objeto Aplicación" },
		{"ID_linkedToKey",				"Enlazado a: " },
		{"ID_customFolderLabelKey",				"Carpeta personalizada" },
		{"ID_newFolderKey",						"Carpeta nueva" },
		{"ID_foldersKey",						"Carp&etas" },
		{"ID_modifySelectedFolderKey",			"Modificar la carpeta seleccionada" },
		{"ID_rootKey",						"Raíz" },
		{"ID_addFolderKey",			"Añadir carpe&ta" },
		{"ID_deleteFolderKey",			"&Suprimir carpeta" },
		{"ID_modifyFolderKey",			"M&odificar carpeta" },
		{"ID_folderLocationKey",			"Utilizar la carpeta seleccionada en las siguientes ubicaciones" },
		{"ID_appLauncherKey",			"&Lanzador de aplicaciones" },
		{"ID_&startMenuKey",			"Menú &Inicio" },
		{"ID_customFolderKey",		"&Carpeta personalizada" },
		{"ID_linkedFolderKey",		"Carpeta en&lazada" },
		{"ID_unableToSyncWithFolders",						"No es posible sincronizar este objeto aplicación con las carpetas seleccionadas." },
		{"ID_syncWithFoldersVetoed",						"Otro integrable ha prohibido la sincronización de este objeto Aplicación con sus carpetas seleccionadas." },
		{"ID_errorWritingToNDS",								"Error al intentar escribir los cambios en NDS.\nPuede que algunos atributos contengan valores incompletos o incorrectos." },
		{"ID_foldersCaption",								"Carpetas" },
		{"ID_folderIsLinked",								"La carpeta seleccionada está enlazada a un objeto carpeta de aplicación.\nPuede editar esta vía cambiando el enlace o definiendo la carpeta como una personalizada en este objeto aplicación.\n¿Desea eliminar el enlace y editar la vía?" },
		
		/****** Folder   ********/      
		{"ID_folderFoldersNameKey",								"Integrable de la página de carpetas de carpeta" },
		{"ID_folderFoldersDescriptionKey",						"Muestra la información de carpeta del objeto App:Folders" },
		{"ID_applicationFolderUseKey",						"La aplicación seleccionada utilizará la carpeta en" },
		{"ID_unableToSyncWithApps",						"No es posible sincronizar este objeto carpeta con las aplicaciones seleccionadas." },
		{"ID_syncWithAppsVetoed",						"Otro integrable ha prohibido la sincronización de este objeto Carpeta a sus objetos Aplicación." },
		{"ID_alreadyExistsKey",									"La aplicación, \"{0}\", ya existe en la carpeta seleccionada." },
		{"ID_startOrAppKey",						"Bien el Lanzador de aplicaciones o bien el menú Inicio debe\nestar seleccionado, de lo contrario, la aplicación seleccionada se debería suprimir.\n¿Desea suprimir la aplicación?" },
		{"ID__FolderKey",			"&Carpeta" },
		{"ID_A_pplicationKey",			"&Aplicación" },
		
		/*** StructureTable and value rows ***/   
		{"ID_structureCaptionKey",									"Estructura del objeto Carpeta" },
		{"ID_folderObjectNameKey",							"Objeto Carpeta:  " },
		{"ID_valueNameKey",							"&Nombre del valor:" },
		{"ID_valueDataKey",							"&Datos del valor:" },
		{"ID_selectPropertyCaptionKey",						"Seleccione la propiedad que desea añadir" },
		
		/*** Shortcut and icon properties ***/       
		{"ID_shortcutOption_Key",								"&Opción de acceso directo:" },
		{"ID_shortcutName_Key",								"Acceso &directo:" },
		{"ID_shortcutLocationKey",					"&Ubicación del acceso directo:" },
		{"ID_targetFileKey",					"Archivo de &destino:" },
		{"ID_parametersKey",					"&Parámetros:" },
		{"ID_startInKey",					"&Inicio en:" },
		{"ID_iconFilenameKey",					"Nombre de &archivo de iconos:" },
		{"ID_iconIndexKey",					"Índ&ice de iconos:" },
		{"ID_runKey",					"&Ejecutar:" },
		{"ID_iconOptionKey",					"&Opción del icono:" },
		{"ID_iconNameKey",					"&Nombre del icono:" },
		{"ID_programGroupKey",					"&Grupo de programas:" },
		{"ID_noIconsFoundKey",									"No se encontraron iconos en el archivo seleccionado." },
		{"ID_groupNameKey",					"&Nombre del grupo:" },
		{"ID__CREATE_KEY",						"&Crear" },

		//
		// Launcher configuration snapin text
		//
        
		/******Launch Configuration *****/
		{"ID_ASSOCIATIONS_KEY",			"Clave de asociaciones" },
		{"ID_scheduleKey",				"Programar" },
		{"ID_preInstallCBKey",			"Ap&licación de preinstalación" },
		{"ID_lcMenuNameKey",			"Configuración del Lanzador" },
		{"ID_lcDescriptionKeySettings",			"Descripción del ajuste" },
		{"ID_viewConfigTreeKey",		"Ver configuración del árbol" },
		{"ID_viewSettingsKey",			"Ver los ajustes vigentes del objeto" },
		{"ID_editSettingsKey",							"Mostrar o editar la configuración personalizada del objeto" },
		{"ID_topObjectKey",								"Objeto superior" },
		{"ID_yesKey",					"Sí" },
		{"ID_noKey",					"No" },
		{"ID_modeKey",					"M&odo:" },
		{"ID_topOfConfigTreeKey",		"U&sar como superior en el árbol de configuración" },
		{"ID_clearKey",					"Bo&rrar todos" },
		{"ID_editKey",					"E&ditar" },
		{"ID_LC_ADD_KEY",					"&Añadir" },
		{"ID_unsetKey",					"** No definido **" },
		{"ID_customKey",				"Personalizado" },
		
		/*** Settings Page ***/
		{"ID_allowExitKey",				"Permitir salir a los usuarios" },
		{"ID_allowExitDesKey",			"Controla si los usuarios pueden salir manualmente del Lanzador de aplicaciones. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_enableFolderKey",			"Habilitar carpeta [Todas]" },
        {"ID_enableFolderDesKey",		"Habilita/inhabilita la carpeta de aplicaciones [Todas] en el Lanzador de aplicaciones. La carpeta de aplicaciones [Todas] muestra todas las aplicaciones a las que el usuario tiene acceso, sin tener en cuenta el árbol o la carpeta eDirectory de la aplicación. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
        {"ID_enableManualRefreshKey",	"Habilitar actualización manual" },
        {"ID_enableManualRefreshDesKey","Controla si los usuarios pueden actualizar manualmente la información del Lanzador de aplicaciones desde eDirectory. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un valor de configuración personalizado." },
        {"ID_enablePersonalFoldersKey",	"Habilitar las carpetas personales" },
        {"ID_enablePersonalFoldersDesKey",	"Controla si los usuarios pueden crear carpetas del Lanzador de aplicaciones para organizar sus aplicaciones. El valor por defecto (No) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_enableTimedRefreshKey",	"Habilitar actualización programada (usuario)" },
        {"ID_enableTimedRefreshDesKey",	"Controla si el Lanzador de aplicaciones actualiza periódicamente la información de aplicación de eDirectory. Si selecciona Sí, utilice la configuración de Definir frecuencia de actualización para determinar la frecuencia con la que se actualiza la información. El valor por defecto (No) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	
    	/*** Advanced Page ***/
    	{"ID_radDisabled",		"El usuario siempre será local" },
    	{"ID_radEnabled",		"El usuario siempre será remoto" },
    	{"ID_radPrompt",		"Indicador" },
    	{"ID_radAutoDetect",	"Detectar automáticamente utilizando la velocidad de interfaz máxima" },
		{"ID_radNetworkID",		"Detectar utilizando el ID de red" },
    	
    	{"ID_readGroupsKey",	"Leer grupos para aplicaciones (usuario)" },
        {"ID_readGroupsDesKey",	"Controla si el Lanzador de aplicaciones lee objetos Grupo para ver si un usuario se ha asociado con aplicaciones mediante su pertenencia a un grupo. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_setInheritanceLevelKey",	"Definir nivel de herencia de la aplicación (usuario)" },
        {"ID_setInheritanceLevelDesKey",	"Determina el número de contenedores padre en los que el Lanzador de aplicaciones buscará aplicaciones asociadas con un usuario. Al introducir -1 se le indica al Lanzador de aplicaciones que busque en la raíz del árbol de eDirectory. El valor por defecto (1) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_setInheritanceLevelRangeKey","Rango: -1..999" },
    	{"ID_setRefreshFrequencyKey",	"Definir la frecuencia de actualización (usuario)" },
        {"ID_setRefreshFrequencyDesKey","Se aplica únicamente si la configuración de Habilitar actualización programada es Sí. Controla la frecuencia con la que el Lanzador de aplicaciones busca en eDirectory para obtener información de aplicación nueva o cambiada. El valor por defecto (43200, que corresponde a 12 horas) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_setRefreshFrequencyRangeKey","Rango: 0..999,999,999" },
    	{"ID_specifyEmailAttribKey",	"Definir atributo de correo electrónico" },
        {"ID_specifyEmailAttribDesKey","Especifique el atributo de eDirectory que se utilizará cuando aparezcan direcciones de correo electrónico en la pestaña Contactos de ayuda del recuadro de diálogo Propiedades de un objeto Aplicación. Se utiliza el valor por defecto (Dirección de correo electrónico de Internet) si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
		{"ID_neverShowKey",		"No mostrar nunca" },
		{"ID_showAlwaysKey",	"Mostrar siempre" },
		{"ID_showAuthKey",		"Mostrar después de la autenticación" },
		{"ID_showNotAuthKey",	"Mostrar cuando no esté autenticado" },
    	{"ID_displayRAD",		"Configurar el método de detección de acceso remoto" },
        {"ID_displayRADDes",	"Determina cómo detecta el Lanzador de aplicaciones si un usuario es local o remoto. El valor por defecto (El usuario siempre será local) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado. Para obtener información acerca de los demás valores, haga clic en el botón Ayuda." },
        {"ID_RADAutoDetectUnits", "La conexión es local si la velocidad de línea de los usuarios es mayor que este Umbral en bytes por segundo" },
        {"ID_RADNetWorkIDHeader", "Local si el ID de red de los usuarios es:" },
        {"ID_RADNetWorkIDEquals", "Igual a este ID de red" },
        {"ID_RADNetWorkIDNotEquals", "No es igual a este ID de red" },
        
        		
    	/*** Settings Page ***/
        {"ID_EnableWriteCache",	"Habilitar la escritura en el caché" },
        {"ID_EnableWriteCacheWS",	"Habilitar la escritura en el caché (Estación de trabajo)" },
        {"ID_ENABLE_CACHE_WRITE_WARNING", "Si esta función está inhabilitada, NAL desconectado, Desinstalar, Extensión de actualización aleatoria y Reinicio desde punto de verificación no estarán disponibles.\n\n" },
        {"ID_lcAllowWritingCache",		"Controla si el Lanzador de aplicaciones puede escribir información en el directorio de caché. Si inhabilita la escritura en el caché, los usuarios deben acceder a las aplicaciones no almacenadas anteriormente en caché mediante eDirectory o un directorio de caché en medios extraíbles. Se utiliza el valor por defecto (Sí) si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
        {"ID_lcEnableCheckPointRestart",	"Habilitar el botón Posponer del rearranque del punto de control" },
        {"ID_lcEnableCheckPointRestartDes",		"Controla si el Lanzador de aplicaciones muestra un botón Posponer que permite al usuario posponer la distribución de una aplicación. Si está habilitado, el botón Posponer sólo se mostrará cuando el Lanzador de aplicaciones detecte que la estación de trabajo del usuario se está ejecutando en el modo remoto (ajuste Detección de acceso remoto). El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado.. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
        {"ID_LF_DISABLE_FORGROUND_TWEAK",	"Traer todas las ventanas emergentes al frente" },
        {"ID_LF_DISABLE_FORGROUND_TWEAK_DES",	"Configurar esta opción es lo mismo que ejecutar TweakUI.exe. El ajuste por defecto (Sí) habilitará al sistema de modo que todas las ventanas emergentes aparezcan como el diálogo superior." },
        {"ID_LF_DISABLE_XTIER_LOGIN",		"Habilitar la entrada del servidor de etapa intermedia" },
        {"ID_LF_DISABLE_XTIER_LOGIN_DES",	"Al configurar esta opción se habilitará un elemento de menú para que un usuario pueda entrar utilizando la etapa intermedia si no tiene ya una sesión de etapa intermedia. El ajuste por defecto (Sí) hará que el elemento de menú esté disponible." },
        {"ID_LF_OD_USAGE_SERVER",		"Servidor OnDemand Usage" },
        {"ID_LF_OD_USAGE_SERVER_DESC",		"Dirección del servidor OnDemand Usage" },
        {"ID_setRandomRefreshFrequencyKey",	"Establecer la extensión de actualización aleatoria" },
        {"ID_setRandomRefreshFrequencyDesKey","Indica al Lanzador de aplicaciones que recupere información de aplicación del directorio de caché del usuario durante el inicio y que posteriormente actualice dicha información desde eDirectory. Si selecciona Personalizado, especifique un rango desde el que el Lanzador de aplicaciones determine el tiempo de actualización inicial. Por ejemplo, si especifica 3600 segundos (1 hora), el Lanzador de aplicaciones seleccionará de forma aleatoria un número entre 0 y 3600 y llevará a cabo la actualización inicial durante ese tiempo después de iniciar. Si introduce 0 en el campo de rango se actualizará al iniciar. Si selecciona No definido y ningún contenedor padre incluye un valor personalizado, se utiliza el valor por defecto (0)." },    	
    	{"ID_enableFolderViewKey",	"Habilitar la vista de carpeta" },
        {"ID_enableFolderViewDesKey",	"Controla si la ventana Lanzador de aplicaciones muestra carpetas. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_enableLoginKey"		,	"Habilitar entrada" },
        {"ID_enableLoginDesKey",	"Controla si el menú Archivo de la ventana del Lanzador de aplicaciones incluye la opción de entrada. Si es así, esta opción lanza el Cliente Novell para permitir la entrada en eDirectory. Este ajuste no se aplica en estaciones de trabajo que no tengan el Cliente Novell. Se utiliza el valor por defecto (No) si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_expandFolderViewKey",	"Ampliar vista de carpeta al iniciar" },
        {"ID_expandFolderViewDesKey",	"Controla si el Lanzador de aplicaciones expande todo el árbol de carpetas cuando se inicia. Se utiliza el valor por defecto (No) si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_saveSizeKey",	"Guardar tamaño y posición de ventana" },
        {"ID_saveSizeDesKey",	"Controla si el Lanzador de aplicaciones guarda los ajustes de tamaño y posición de ventana. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_displayIconKey",	"Mostrar el icono del escritorio" },
        {"ID_displayIconDesKey",	"Controla si el icono del Explorador de aplicaciones se coloca en el escritorio de la estación de trabajo. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_displayTrayIconKey",	"Mostrar icono de bandeja del sistema" },
        {"ID_displayTrayIconDesKey","Controla si el icono del Explorador de aplicaciones se coloca en la bandeja del sistema de Windows. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_nameIconOnDesktopKey",	"Nombrar icono del escritorio" },
        {"ID_nameIconOnDesktopDesKey","Nombra el icono del escritorio del Explorador de aplicaciones. El valor por defecto (Explorador de aplicaciones) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado. Para utilizar otro nombre, seleccione Personalizado e introduzca el título del icono." },
    	{"ID_nameIconOnDesktopDefaultKey",	"Explorador de aplicaciones" },
    	
    	
    	/* Workstation configuration tab strings */
    	{"ID_wsEnableHelperKey"			, "Habilitar el ayudante (estación de trabajo)" },
        {"ID_wsEnableHelperDesKey",	"Controla si el Gestor de estación de trabajo carga el Ayudante de estación de trabajo de la gestión de aplicaciones y lo añade al Programador del gestor de estación de trabajo. Esto es necesario para asociar aplicaciones con la estación de trabajo. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_wsEnableTimedRefreshKey",	"Habilitar actualización programada (estación de trabajo)" },
        {"ID_wsEnableTimedRefreshDesKey",	"Controla si el Ayudante de la estación de trabajo actualiza periódicamente la información de la aplicación desde eDirectory. Si selecciona Sí, utilice la configuración de Definir frecuencia de actualización para determinar la frecuencia con la que se actualiza la información. El valor por defecto (Sí) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_wsReadGroupsKey",	"Leer grupos para aplicaciones (estación de trabajo)" },
        {"ID_wsReadGroupsDesKey",	"Controla si los objetos del grupo de estación de trabajo se leen para ver si se ha asociado la estación de trabajo con cualquier aplicación mediante su pertenencia a un grupo. El valor por defecto (No) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_wsInheritanceLevelKey",	"Definir nivel de herencia de la aplicación (estación de trabajo)" },
        {"ID_wsInheritanceLevelDesKey",	"Especifique los contenedores padre en los que el Ayudante de la estación de trabajo buscará aplicaciones asociadas con la estación de trabajo. Si introduce -1 le indicará al Ayudante de la estación de trabajo que busque en la raíz del árbol de eDirectory. El valor por defecto (1) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_wsInheritanceLevelRangeKey","Rango: -1..999" },
    	{"ID_wsSetRefreshFrequencyKey",	"Definir frecuencia de actualización (estación de trabajo)" },
        {"ID_wsSetRefreshFrequencyDesKey","Se aplica únicamente si la configuración de Habilitar actualización programada es Sí. Controla la frecuencia con la que el Ayudante de la estación de trabajo busca en eDirectory para obtener información de aplicación nueva o cambiada. El valor por defecto (43200, que corresponde a 12 horas) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_wsSetRefreshFrequencyRangeKey","Rango: 0..999,999,999" },    	
    	
    	/*** Launch Configuration page ***/
		{"ID_lcNameKey",			"Nombre" },
		{"ID_lcValueKey",			"Valor" },
		{"ID_settingsKey",			"Ajustes" },
		{"ID_lcDescriptionKey",			"Descripción" },
		{"ID__SettingKey",			"&Valores:" },
    	{"ID_invalidOrLegacyLauncherConfigKey",	"Se ha encontrado un archivo AOT no válido o los ajustes de configuración del Lanzador están dañados." },
    	/* Legacy configuration UI strings */
    	{"ID_CLOSE_NAL_ON_BRWS_EXIT_KEY", "Cerrar el Lanzador de aplicaciones en el navegador al salir" },
    	{"ID_CLOSE_NAL_ON_BRWS_EXIT_DESC", "(Estos ajustes sólo afectan a los agentes de versiones anteriores a ZENworks 6.5) Controla si el Lanzador de aplicaciones se apaga cuando el usuario cierra el navegador Web. Esto se aplica sólo si el Navegador de aplicaciones lanzó el Lanzador de aplicaciones. El valor por defecto (No ) se utiliza si selecciona se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_BROWSER", "Navegador" },
		
		/**** Licensing Panel Strings ****/
		{ "ID_noLicenseSpecifiedKey","Especifique un contenedor del que se puedan obtener las licencias para el objeto Aplicación." },
		{ "ID_useLicensingKey","U&sar sistema de medición y licencias Novell para esta aplicación" },
		{ "ID_associateLicenseKey","&Asociar objeto Aplicación al contenedor de licencias:" },
		{ "ID_nlsNoRunKey","&No ejecutarlos si no está disponible NLS" },
		
		/**** Popup Menu Strings ****/
		{ "ID_launcherToolsKey","&Herramientas del Lanzador de aplicaciones" },
		{ "ID_exportMIKey","&Exportar objeto Aplicación..." },
		{ "ID_showInheritedMIKey","Mostrar &aplicaciones heredadas..." },
		
		/*** Menu item for the bulk distribution GUID manager ***/
		{ "ID_searchReplaceMIKey","&Buscar y reemplazar..." },
		{ "ID_MANAGE_GUIDS","Gestionar los &GUID de distribución" },

		/*** AOT / AXT file tools menu items ***/
		{ "ID_fileToolsMenuKey","&Herramientas de archivo AOT / AXT" },
		{ "ID_aotToAxtMIKey","A&OT -> AXT..." },
		{ "ID_axtToAotMIKey","A&XT -> AOT" },
		{ "ID_menuSnapinName", "Elementos del menú Herramientas del Lanzador de aplicaciones" },
		{ "ID_menuSnapinDescription", "Contiene los menús de Herramientas del Lanzador de aplicaciones" },

		/* Delete application snapin */
		{ "ID_deleteAppSnapinName", "Integrable de supresión de la aplicación" },
		{ "ID_deleteAppSnapinDescription", "Borra el objeto Aplicación y los derechos de archivo" },

		//
		// Create virtual CD
		//
		{ "ID__CreateVirtualCd", "&Crear CD virtual" },

	  	{"ID_convertingFileKey",				"Convirtiendo el archivo..."},
	  	{"ID_convertFileCaptionKey",    		"Conversión del archivo de plantilla del objeto Aplicación"},		
		{"ID_conversionFailedKey",					"Error al intentar convertir el archivo."},
		{"ID_syncGUIDsFailedKey",					"Error al intentar sincronizar los GUID de los objetos seleccionados."},
		{"ID_generateGUIDsFailedKey",				"Error al intentar generar los GUID de los objetos seleccionados."},
		{"ID_invalidAOTFileKey",					"El archivo seleccionado no existe o no es un archivo AOT válido.\nSeleccione un archivo válido."},
		{"ID_invalidAXTFileKey",					"El archivo seleccionado no existe o no es un archivo AXT válido.\nSeleccione un archivo válido."},

		{"ID_exportCaptionKey",					"Exportar el objeto Aplicación"},
		{"ID_exportCompleteKey",				"&Exportar todo el objeto Aplicación"},
		{"ID_customizeSettingsKey",				"&Personalizar los ajustes que se van exportar"},
		{"ID_selectExportOptionsKey",			"Seleccione las opciones de exportación:"},
		{"ID_clickNextKey",						"Haga clic en Siguiente para continuar."},
		{"ID_exportAppPropertiesKey",			"Propiedades del &objeto Aplicación"},
		{"ID_exportRegistrySettingsKey",		"&Ajustes del registro"},
		{"ID_exportINISettingsKey",				"Aju&stes del archivo INI"},
		{"ID_exportAppFilesKey",				"Archivos de ap&licación"},
		{"ID_exportTextKey",					"Ca&mbios del archivo de texto"},
		{"ID_exportIconsKey",					"&Iconos y accesos directos"},
		{"ID_exportEnvKey",						"&Variables de entorno"},
		{"ID_exportSummaryKey",					"Resumen del archivo de exportación:"},
		{"ID_exportFinishKey",					"Haga clic en Finalizar para exportar el objeto Aplicación."},
		{"ID_exportFileNameKey",				"Nombre de archivo de la plantilla del objeto &Aplicación (.aot/.axt):"},
		{"ID_settingsToBeExportedKey",			"&Ajustes que se van a exportar:"},
		
		{"ID_sumPropertiesKey",							"Propiedades del objeto Aplicación"},
		{"ID_sumRegSettingsKey",				"Ajustes del registro"},
		{"ID_sumAppFilesKey",					"Archivos de aplicación"},
		{"ID_sumIconsKey",						"Iconos/Accesos directos"},
		{"ID_sumEnvKey",						"Variables de entorno"},
		{"ID_exportInvalidFileNameKey",			"El archivo seleccionado debe tener una extensión .AOT o .AXT"},
		{"ID_exportInvalidPathKey",				"La vía del archivo introducido no existe. Introduzca una vía y un nombre de archivo válidos."},
		{"ID_exporting__Key",					"Exportando..."},
	   	{"ID_exportFailedKey", "Error al exportar el objeto.\nEl objeto no se ha exportado completamente"}, 
	   	    
	   	{"ID_CreateCdWizard",		"Asistente de creación de CD"},
    	{"ID_ErrorCachingApp",		"Se han encontrado errores en el almacenamiento de caché de las aplicaciones siguientes:\n"},
    	{"ID_CdRemovedDis",		    "Al quitar el CD, se cancela la asociación después de: "},
    	{"ID_CD_ADD_DEP_APPS_TITLE", "¿Desea incluir las aplicaciones requeridas?"},
    	{"ID_CD_ADD_DEP_APPS_PROMPT", "Las aplicaciones seleccionadas dependen de aplicaciones adicionales que aún no se han seleccionado. Si no se incluyen estas aplicaciones requeridas en la imagen del CD, no se podrán utilizar las aplicaciones seleccionadas.\n\n¿Desea incluir las aplicaciones requeridas?"},
    	{"ID_NoSelectedPath",		"La vía seleccionada no existe. Introduzca un directorio válido."},
    	{"ID_VirtualCdLoc",			"Ubicación del CD virtual: "},
    	{"ID_NumDaysAppRunWithoutCd",	"Número de días en los que la aplicación puede ejecutarse sin el CD: "},
    	{"ID_days",						" días "},
    	{"ID_unlimited",				"Ilimitado"},
    	{"ID_CREATE_AUTORUN",		"Crear archivos de ejecución automática de CD"},
    	
    	/* Watermark properties */
		{"ID_CENTER",		"Centro"},
		{"ID_TILE",		"Mosaico"},
		{"ID_STRETCH",		"Estirar"},
		{"ID_DEFAULT",		"Por defecto"},
    	{"ID_WATERMARK_DISPLAY",		"Propiedad de presentación de marca de agua"},
        {"ID_WATERMARK_DISPLAY_DESC",	"Controla la ubicación de la marca de agua (papel tapiz de fondo) en la ventana Lanzador de aplicaciones. Seleccione Por defecto para situar la marca de agua en la esquina superior izquierda de la ventana Lanzador de aplicaciones. Seleccione Mosaico para repetir la marca de agua hasta que cubra toda la ventana. El valor por defecto (Por defecto) se utiliza si selecciona No definido y ningún contenedor padre incluye un ajuste personalizado." },
    	{"ID_WATERMARK_URL",		"Vía de origen de marca de agua"},
        {"ID_WATERMARK_URL_DESC",	"Especifica la ubicación del archivo gráfico que desea utilizar como papel tapiz de fondo en la ventana Lanzador de aplicaciones. Utilice cualquier convención de vía de archivo válido (URL, unidad asignada, vía UNC, etc.) y tipo de gráfico de papel tapiz (.bmp, .gif, .jpeg, etc.). El valor por defecto (No definido) hace que la configuración se herede desde el contenedor actual. Para sobrescribir esta configuración, seleccione Personalizado y, a continuación, especifique la vía de archivo adecuada." },
    	{"ID_DISABLE_AUTO_ICON_CLEANUP",		"Habilitar la limpieza de iconos automática"},
        {"ID_DISABLE_AUTO_ICON_CLEANUP_DESC", "Controla si el Lanzador de aplicaciones, al salir, quita iconos de aplicación del escritorio de la estación de trabajo. Debería deshabilitar este ajuste a menos que varios usuarios, conectados a eDirectory como el mismo usuario, ejecuten aplicaciones de Terminal Server. En este caso, cuando un usuario sale del Lanzador de aplicaciones, el icono de la aplicación desaparece de los escritorios de todos los usuarios. El valor por defecto (Sí) se utiliza si selecciona No definido; y ningún contenedor padre incluye un ajuste personalizado." },    	
	
        /* Keys for the "Show inherited applications" menu item,
        displayed for users, workstations and containers.*/
        { "ID_inheritedAppsCaptionKey", "Todas las aplicaciones heredadas para " },
        { "ID_inheritLauncherKey", "Lanzador" },
        { "ID_inheritStartMenuKey", "Menú Inicio" },
        { "ID_inheritDesktopKey", "Escritorio" },
        { "ID_inheritSystemTrayKey", "Bandeja del sistema" },
        { "ID_inheritForceRunKey", "Ejecución forzosa" },
        { "ID_unableToReadInheritanceKey", "No es posible leer la herencia del objeto seleccionado por causa de un error." },
        { "ID_userKey", "Usuario" },
        { "ID_windowKey", "Ventana" },
        { "ID_explorerKey", "Explorador" },
        { "ID_workstationKey", "Estación de trabajo" },
        { "ID_launcherConfigCaptionKey", "Configuración del Lanzador" },
        { "ID_forceRunKey", "Ejecución forzosa" },
        { "ID_App_launcherKey", "Lanzador de aplicaciones" },
        { "ID_startMenuKey", "Menú Inicio" },
        { "ID_desktopKey", "Escritorio" },
        { "ID_sysTrayKey", "Bandeja del sistema" },
		{ "ID_&forceRunKey", "Ejec. f&orzosa" },
		{ "ID_a&ppLauncherKey", "La&nzad. de ap." },
		{ "ID_d&esktopKey", "&Escritorio" },
		{ "ID_s&ystemTrayKey", "Band. &del sist." },
        { "ID_associationsKey","Asociaciones" },
        { "ID_associationDefaultsKey", "Por defecto por asociaciones sucesivas" },
        { "ID_associatedWithUsersKey", "Asociados con usuarios en este contenedor" },
        { "ID_associatedWithWSsKey", "Asociados con estaciones de trabajo en este contenedor" },
        { "ID_de_leteKey", "&Suprimir" },
        { "ID_a_ddKey","A&ñadir" },
        { "ID_dele_teKey","Su&primir" },

        { "ID_addContainerAssociationKey", "Añadir asociación de contenedores" },
        { "ID_associationDlgMsgKey", "En un contenedor, se puede asociar una aplicación a usuarios, estaciones de trabajo o a ambos." },
        { "ID_usersWithinContainerKey", "Usuarios dentro de este &contenedor" },
        { "ID_wssWithinContainerKey", "&Estaciones de trabajo dentro de este contenedor" },
        { "ID_bothUsersAndWSsKey", "&Usuarios y estaciones de trabajo" },
                
        // Keys for configuration entries.
        { "ID_Quick Launch","Lanzamiento rápido" },
        { "ID_&Quick Launch","&Lanz. rápido" },
        { "ID_Force_Cache","Forzar caché" },
        { "ID_Force__Cache","&Forzar caché" },

        /* Application availability properties */
        {"CRITERIA_NOT_MET", "&Mostrar icono de aplicación incluso si no se cumplen los criterios:"},
        {"ID_REMOTE_ACCESS", "Acceso remoto"},
        {"ID_REMOTE_A_CCESS","A&cceso remoto..."},
        {"ID_REMOTE_ACCESS_REQ","Regla de acceso remoto"},
        {"ID_REMOTE_ACCESS_REQ_LEGACY","Requisito del sistema de acceso remoto"},
        {"ID_REMOTE_ACCESS_IS","La conexión de acceso remoto es:"},
        {"ID_AUTH_ACCESS", "Autenticación"},
        {"ID_AUTH_A_CCESS","&Autenticación..."},
        {"ID_AUTH_ACCESS_REQ","Regla de autenticación"},
        {"ID_AUTH_ACCESS_IS","La autenticación es:"},

        /* Terminal Server system requirement strings */
 		{ "ID_TERMINAL_SERVER", "Terminal Server"},
		{ "ID__TERMINAL_SERVER", "&Terminal Server..."},
		{ "ID_TERMINAL_SERVER_REQ", "Regla de Terminal Server"},
		{ "ID_TERMINAL_SERVER_REQ_LEGACY", "Requisito de sistema de Terminal Server"},
		{ "ID_TERMINAL_SERVER_ADDR", "Dirección del &servidor Terminal"},
		{ "ID_TERMINAL_SERVER_PORT", "Puert&o del servidor"},
		{ "ID_TERMINAL_SERVER_DOMAIN", "&Dominio del servidor"},

 	    {"ENTER_PROCESSOR_TYPE", "Introduzca el tipo de procesador." },
     
		{ "ID_DiskRequirements", "Regla de espacio en disco" },
		{ "ID_DiskRequirements_LEGACY", "Requisito del sistema de espacio en disco" },
	  	{ "ID_EnterDiskDrvReqFreeDisk",	"Introduzca la unidad de disco y el espacio libre en disco necesario." },
	  	
	    { "ID__DiskSpaceOn",				"&El espacio en disco de:" },
		{ "ID__Is",				"e&s" },
		{ "ID__MB",				"M&B" },
		
		{ "ID_EnvVarSysReq",				"Regla de variable de entorno" },
		{ "ID_EnvVarSysReq_LEGACY",				"Requisito del sistema de variable de entorno" },
		{ "ID_EnvVarInfoBelow",			"Introduzca la información de variable de entorno a continuación." },
		{ "ID_ValueName",					"Nombre del valor" },
		{ "ID__Name",				"&Nombre" },
		{ "ID_Name_Exists",				"E&l nombre existe" },
		{ "ID_NameDoesNotE_xists",		"El n&ombre no existe" },
    	{ "ID_ValueData",				"Datos del valor" },
		{ "ID__Data",						"&Datos" },
		
		{ "ID_FileDateReq",				"Regla de fecha de archivo" },
		{ "ID_FileDateReq_LEGACY",				"Requisito del sistema de fecha de archivo" },
    	{"ID_FileDateTimeLastModified",	"Seleccione un archivo e indique la fecha y hora en las que se modificó por última vez."},
		{ "ID__Date",						"&Fecha" },
    
    	{ "ID_FileExistReq",				"Regla de existencia de archivo" },
    	{ "ID_FileExistReq_LEGACY",				"Requisito del sistema de existencia de archivo" },
    	{ "ID_ChooseFileExistOrNot",		"Elija un archivo e indique si existe o no."},
    	{ "ID_File_exists",				"El archivo exis&te" },
    	{ "ID_FileDoesNotE_xist",	"El a&rchivo no existe" },

    	{"ID_FileVersionReq", "Regla de versión de archivo" },
    	{"ID_FileVersionReq_LEGACY", "Requisito del sistema de versión de archivo" },
    	{"ID_ChooseFileVersion", "Seleccione un archivo e indique la versión del archivo." },
    	{"ID__FileVersionEg", "&Versión (por ej. 1.12.2.234)" },
    
		{ "ID_MemoryReq",					"Regla de memoria" },
        { "ID_MemoryReq_LEGACY",					"Requisito del sistema de memoria" },
    	{ "ID_EnterMemoryReq",				"Introduzca la cantidad de memoria necesaria." },
		{ "ID__MemoryIs", 		"&La memoria es"},
		{ "ID_MbOf_Ram", 					"MB de &RAM"},
		
		{ "ID_ConnSpeedReq",				"Regla de velocidad de conexión"},
    	{ "ID_EnterConnSpeedReq",		"Introducir la velocidad de conexión necesaria"},
		{ "ID__ConnSpeedIs", 			"La velocidad es"},
		{ "ID_KiloBit_Sec", 					"Kilobits por segundo" },
	
		{ "ID_OSRequirements",					"Regla del sistema operativo" },
		{ "ID_OSRequirements_LEGACY",					"Requisito del sistema operativo" },
    	{ "ID_IndicateOSReqBelow",	"Indique a continuación las reglas del sistema operativo que desee."},
    	{ "ID_IndicateOSReqBelow_LEGACY",	"Indique a continuación el requisito del sistema operativo que desee."},
		{ "ID__PlatformIs", 		"&La plataforma es:"},
		{ "ID_Version",						"Versión"},
    	{ "ID_OS_VersionEg", 					"&Versión (por ej. 4.00.950)"},

		{ "ID_ProcessorReq",				"Regla de procesador"},
		{ "ID_ProcessorReq_LEGACY",				"Requisito del sistema del procesador"},
	  	{ "ID__ProcessorIs", 		"El p&rocesador es:"},
	  	
    	{ "ID_RegistryReq",				"Regla de registro" },
    	{ "ID_RegistryReq_LEGACY",				"Requisito del sistema de registro" },
    	{ "ID_EnterRegKeyValue",	"Introduzca una clave de registro u, opcionalmente, un valor y datos para probar." },
		{ "ID__Key",						"C&lave" },
		{ "ID__KeyExists",				"L&a clave existe" },
		{ "ID_KeyD_oesNotExist",		"La clave no e&xiste" },
    	{ "ID_Key",						"Clave" },
		{ "ID__ValueExists",				"El valo&r existe" },
		{ "ID_ValueDo_esNotExists",		"El val&or no existe" },
    	{ "ID__Value",						"&Valor" },
		{ "ID__String",				"Ca&dena" },
		{ "ID__DWord",				"D&WORD" },
        
  		{ "ID_Show",				"Mostrar" },
    	{ "ID_Subject",				"Tema" },
		{ "ID_Operator",				"Operador" },
    	{ "ID_AppDependencies",	"Dependencias de la aplicación" },
    	{ "ID_ChooseAppObjTestIntall", 		"Elija un objeto Aplicación y especifique si se va a probar o no para la instalación."},
		{ "ID_AppObjName",				"&Objeto Aplicación" },
		{ "ID_AppIs_installed",		"La aplicación está &instalada"},
		{ "ID_AppIs_NotInstalled",			"La aplicación &NO está instalada"},
		{ "ID_DiskSize",				"Tamaño del disco"},
		{ "ID_FileDate",				"Fecha de archivo"},
		{ "ID_FileExists",				"El archivo existe"},
        { "ID_FileVersion",				"Versión"},
		{ "ID_OsVersion",				"Versión del SO"},
		{ "ID_ProcessorType",				"Tipo de procesador"},
		{ "ID_RegistryData",				"Datos del registro"},
		{ "ID_SystemMemory",				"Memoria del sistema"},
        { "ID_ConnSpeed",			"Velocidad de conexión"},

		{ "ID_LessThan",	"<"},
		{ "ID_LessThanEqualTo",	"<="},
		{ "ID_EqualTo",	"="},
		{ "ID_NotEqualTo",	"!="},
		{ "ID_GreaterThan",	">"},
		{ "ID_GreaterThanEqualTo",	">="},
		{ "ID_Contains",	"contiene"},
		{ "ID_DoesNotContain",	"no contiene"},
		{ "ID_Before",	"antes"},
		{ "ID_OnOrBefore",	"en o antes"},
		{ "ID_On",	"activo"},
		{ "ID_OnOrAfter",	"en o después"},
		{ "ID_After",	"después"},
		{ "ID_Exists",	"existe"},
		{ "ID_NotExist",	"no existe"},
		
		{ "ID_ThreeEightSix",	"386"},
		{ "ID_FourEightSix",	"486"},
		{ "ID_Pentium",	"Pentium"},
		{ "ID_PentiumPro",	"Pentium Pro"},
		{ "ID_PentiumII",	"Pentium II"},
		{ "ID_PentiumIII",	"Pentium III"},
		{ "ID_PentiumIV",	"Pentium IV"},

		{ "ID_True",	"Verdadero"},
		{ "ID_False",	"Falso"},
		{ "ID_Installed",	"Instalado"},
		{ "ID_NotInstalled",	"No instalado"},
		{ "ID_AddReqControlAvail",		"Añada reglas para controlar la disponibilidad de esta aplicación."}, 
		{ "ID_AddReqControlAvail_LEGACY",		"Añada Requisito del sistema para controlar la disponibilidad de esta aplicación."}, 

		/* main menu system */
		{ "ID__Applications",	"Ap&licaciones..."},
		{ "ID__DiskSpace",	"Espacio en &disco..."},
		{ "ID__EnvVariables",	"&Variables de entorno..."},
		{ "ID__Memory",	"&Memoria..."},
		{ "ID__ConnSpeed",	"Velocidad de co&nexión..."},
		{ "ID__OperatingSystem",	"&Sistema operativo..."},
		{ "ID__Processor",	"&Procesador..."},
		{ "ID__Registry",	"&Registro..."},
		{ "ID__GroupItem",	"Nuevo &grupo..."},

		/* fileExistenceType group */
		{ "ID_File_Existence",	"&Existencia del archivo..."},
		{ "ID_File_Version",	"Versió&n de archivo..."},
		{ "ID_File_Date",	"&Fecha de archivo..."},
		{ "ID_Ram",	"RAM"},
		{ "ID_Processor",	"Procesador"},
		{ "ID_EnableLoadBalancing",	"Habilitar balance de la carga"},
		{ "ID_UseAppObjects",	"Usar objetos de aplicación"},
		{ "ID_AppList",	" Lista de aplicaciones "},	
		{ "ID_LicMeterReqNetRes",	"Las medición de licencias necesitan recursos de red que no\nestarán disponibles mientras el usuario esté desconectado." },
		{ "ID_Continue","¿Desea continuar?" },
		{ "ID_ConfirmDsWrite", "Confirmar escritura de DS" },
		{ "ID_Port",	"Puerto" },
		{ "ID_Unknown",	"Desconocido" },
		{ "ID_Percent", "%" },        
    	{ "ID_FileSize",				"Tamaño"},
    	{ "ID_File_Size",				"&Tamaño del archivo..."},
    	{ "ID_FileSizeRequirements",				"Regla de tamaño de archivo"},
    	{ "ID_FileSizeRequirements_LEGACY",				"Requisito del sistema del tamaño de archivo"},
    	{ "ID_ChooseFileSize",				"Elija un archivo e indique el tamaño del archivo."},
    	{ "ID_Si_ze",				"&Tamaño (bytes)"},
    
    	{ "ID_ClientRequirements",				"Regla del Cliente Novell"},
    	{ "ID_ClientRequirements_LEGACY",				"Requisito del sistema del Cliente Novell"},
    	
        { "ID_INVALID_DWORD",				"El valor no es un valor hexadecimal válido."},
        
        { "ID_INVALID_DWORD_DECIMAL",				"El valor no es un valor decimal válido."},
    
        { "ID_IndicateClientReqBelow",	"Indique a continuación la regla del cliente."},
        { "ID_IndicateClientReqBelow_LEGACY",	"Indicar a continuación el requisito del cliente."},
    
    	{ "ID_CLIENT_IS", 			"Dependiente del cliente:"},
    	{ "ID_Cl_ient32",				"C&liente..."},
    	{ "ID_Client32",				"Cliente"},
                
    	{ "ID_CLIENT32_REQ",				"La conexión está utilizando el Cliente Novell"},
    	{ "ID_XTIER_CLIENT",				"La conexión no está utilizando el Cliente Novell"},

		// Thin client remote connection value strings
		{ "ID_REMOTE_CONNECTION",			"Conexión de acceso remoto"},
		{ "ID_LAN_CONNECTION",				"Conexión LAN"},
		
		{ "ID_LOCAL_AUTH",					"Autenticación de la estación de trabajo local"},
 		{ "ID_NON_LOCAL_AUTH",				"Autenticación de red"},
 
    	/* Terminal Server system requirement strings */
		{ "ID_TERMINAL_SERVER_SYS_REQ",					"Servidor Terminal necesario"},
		{ "ID_TERMINAL_SERVER_NOT_REQ",					"Servidor Terminal no necesario"},
    	    	    
		/* Legacy imaging */
		{ "ID_ImageAssocLocation",	" Ubicación de asociación de imágenes "},
		{ "ID_AppSize",	"Tamaño de aplic.: "},
		{ "ID_DriveCapacity",	"Capacidad de unidad: "},
		{ "ID_Free",	"Libre: "},
		{ "ID_Used",	"Usada: "},
		{ "ID_Location",	"U&bicación:"},
		{ "ID_DiskInformation",	" Información de disco "},
		{ "ID_CreateImage",	"Crear i&magen"},
		{ "ID_DrvCapUnknown", "Capacidad de unidad: desconocido" },
		{ "ID_FreeUnknown", "Libre: desconocido" },
		{ "ID_UsedUnknown", "Usado: desconocido" },

		{ "ID_WantToOverWrite","¿Desea sobrescribir?" },
		{ "ID_FileAlreadyExists","El archivo ya existe." },
		{ "ID_ImagingApplication","Aplicación Generación de imágenes" },
			
		/* Imaging compression */	
		{ "ID_COMPRESS_LEVEL","Nivel de compresión" },
		{ "ID_SELECT_COMPRESS_LEVEL","Seleccione el nivel de compresión que desee:" },
		{ "ID_COMPRESS_NONE","Ninguno" },
		{ "ID_COMPRESS_TIME","Optimizar tiempo de compresión" },
		{ "ID_COMPRESS_TIME_SIZE","Equilibrar tiempo de compresión y tamaño de imagen" },
		{ "ID_COMPRESS_SIZE","Optimizar tamaño de imagen" },

        /* Standard constants */
        { "RIGHT_PANEL_WIDTH", new Integer(450) },
        { "RIGHT_PANEL_HEIGHT", new Integer(25) },
        		
		{ "DESCRIPTION_HEIGHT", new Integer(250) },
		{ "ADMINNOTES_HEIGHT", new Integer(250) },
		{ "ID_NWizardWidth", new Integer(430) },
		{ "ID_NWizardHeight", new Integer(320) },
		{ "LAUNCH_SCRIPT_PAGE", new Integer(1) },
		{ "DIST_SCRIPT_PAGE", new Integer(2) },
		{ "UNINSTALL_SCRIPT_PAGE", new Integer(3) },
		
    	/* Standard size of legend icons */
    	{ "LEGEND_ICON_WIDTH", new Integer(40) },
    	
    	/* Standard Button Width  */
    	{ "STANDARD_BUTTON_WIDTH ", new Integer(70) },
		{ "STANDARD_BUTTON_HEIGHT", new Integer(25) },
		
		/* End of standard constants */

		// Collection information
		{"Snapin-Collection-Name", "Gestión de escritorios de ZENworks"},
		{"Snapin-Collection-Description", "Integrables de Gestión de escritorios de ZENworks para administrar y gestionar la distribución de software"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Vendor, Inc. Reservados todos los derechos."},

		// Vendor information
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},	
		
		/* Global dialog font */
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
	
		/* Package information page */		
		{ "ID_PAGE_MENU_PKGINFO",		"Información de paquete" },
		{ "ID_PAGE_NAME_PKGINFO",		"Página de información del paquete de la aplicación" },
		{ "ID_PAGE_DESC_PKGINFO",		"Muestra la información del paquete de una aplicación" },
    	{ "ID_SAVE_FILE_AS",		"Guardar archivo como" },
    	{ "ID_CONFIRM_REPLACE",		"El archivo especificado ya existe. ¿Desea reemplazarlo?" },		

    	{ "ID_MAP_CAPTURE_WARNING", "Es posible que las asignaciones de unidad y las capturas de puerto necesiten recursos\nque no estarán disponibles mientras el usuario esté desconectado.\n\n" },
    	{ "ID_REPLACE_CAPTURE", "Ya existe una captura de puerto para el puerto seleccionado. ¿Desea reemplazarla?" },
    	{ "ID_DUPLICATE_CAPTURE", "Captura de puerto duplicada" },
    	{ "ID_M_ODIFY", "&Modificar" },
      	{ "ID_CANT_CREATE_IMAGE", "No es posible crear la imagen en la ubicación seleccionada." },

		/* Application chaining */
		{ "ID_APP_CHAINING_MENU",		"Dependencias de la aplicación" },
		{ "ID_APP_CHAINING",			"Dependencias de la aplicación" },
		{ "ID_APP_CHAINING_RUN",		"Continuar las distribuciones inmediatamente" },
		{ "ID_APP_CHAINING_REBOOT",		"Esperar rearranque" },

		{ "ID_APP_SHOW_CHAIN",			"M&ostrar cadena" },
     	{ "ID_SHOW_CHAIN_HEADER",		"Cadena de dependencias de aplicaciones" },
		{ "ID_APP_CIRCLE_CHAIN",		"Esta cadena de dependencias de aplicaciones es circular y no funcionará correctamente." },
		{ "ID_APP_CIRCLE_CHAIN_CANT_SAVE",		"Esta cadena de dependencias de aplicaciones es circular y no es posible guardarla." },
		{ "ID_APP_CHAIN_ADD_CIRCLE",		"\n\nSi añadiera esta aplicación a la cadena de dependencias de aplicaciones se convertiría en circular.\n\n No se añadirá." },
		{ "ID_APP_CIRCLE_NODE",			"ERROR: Nodo circular "},
		{ "ID_APP_CURRENT_NODE",		" Nodo actual "},
    	{ "CHAIN_PANEL_WIDTH", new Integer(450) },
        { "CHAIN_PANEL_HEIGHT", new Integer(250) },

    	{"ID_SAVE_DATA",				"Guardar datos"},
    	{"ID_CHAINING_SAVE_DATA",		"Los cambios que ha realizado en esta página se deben guardar antes de que la cadena se pueda mostrar.\n ¿Desea guardar la página?\n\n" },

		{"ID_508_MOVE_APP_UP",			"Subir la aplicación seleccionada" },
		{"ID_508_MOVE_APP_DOWN",		"Bajar la aplicación seleccionada" },


		/* Pre-distribution process termination */
		{ "ID_PROC_TYPE",		"Tipo de proceso" },
		{ "ID_PRE_DIST_PROC_TERM_MENU",		"Terminación del proceso anterior a la distribución" },
		{ "ID_PRE_DIST_PROC_TERM_INVALID_PROC",		"La Terminación del proceso anterior a la distribución no puede finalizar explorer.exe o iexplore.exe. Elimine el proceso no válido y, a continuación, guarde los ajustes." },
		{ "ID_PROC_NAME",		"Proceso o nombre de servicio" },
		{ "ID_PROC_NAME2",		"&Proceso o nombre de servicio" },
		{ "ID_SERVICE",		"Servicio" },
		{ "ID_SERVICE2",		"Ser&vicio" },
		{ "ID_PROCESS",		"Proceso" },
		{ "ID_EDIT_PROCESSES",		"Editar procesos" },

		/* ICA and RDP session types */
		{ "ID_THIN_ICA",		"Sesión &ICA" },
		{ "ID_THIN_RDP",		"Sesión &RDP" },

		/* Thin client security */
		{ "ID_THIN_SERVER",		"&Servidor" },
		{ "ID_THIN_DESKTOP",		"Abrir el &escritorio" },
		{ "ID_THIN_EXECUTABLE",		"A&brir este ejecutable:" },
		{ "ID_THIN_USERNAME",		"&Usuario" },
		{ "ID_THIN_PASSWORD",		"&Contraseña" },
		{ "ID_THIN_COMPRESS",		"Habilitar &compresión" },
		{ "ID_THIN_ENCRYPT",		"Habilitar cifrado" },
		{ "ID_THIN_ENCRYPT_LVL_NONE",		"Ninguno" },
		{ "ID_THIN_ENCRYPT_LVL_BASIC",		"Básica" },
		{ "ID_THIN_ENCRYPT_LVL_128_LOGIN",		"128 bits - Entrada solamente" },
		{ "ID_THIN_ENCRYPT_LVL_40",		"40 bits" },
		{ "ID_THIN_ENCRYPT_LVL_56",		"56 bits" },
		{ "ID_THIN_ENCRYPT_LVL_128",		"128 bits" },
		{ "ID_THIN_WINDOW_FULL_SCREEN",		"&Pantalla completa" },
		{ "ID_THIN_WINDOW_SEAMLESS",		"&Ventana de una pieza (sin barra de título)" },
		{ "ID_THIN_WINDOW_SIZE",		"Tamaño de la ventana" },
		{ "ID_THIN_WINDOW_WIDTH",		"&Anchura de ventana" },
		{ "ID_THIN_WINDOW_HEIGHT",		"&Altura de ventana" },

		/* Thin client general appearance */
		{ "ID_THIN_SHORT_BROWSE_LABEL",			"..." },
		{ "ID_THIN_ASSOCIATE_LABEL", 			"&Añadir" },
		{ "ID_THIN_REMOVE_LABEL",   			"Su&primir" },
		{ "ID_THIN_SERVER_NAME_LABEL",    		"Serv&idor:" },
		{ "ID_THIN_MANUAL_LABEL",    			"&Usar servidor único" },
		{ "ID_THIN_PREFERRED_SERVER_LABEL",    	"Servidor preferente" },
		{ "ID_THIN_SERVERS_LIST_LABEL",    		"&Servidores que albergan la aplicación" },
		{ "ID_THIN_APP_PATH_LABEL",    			"Vía de la &aplicación" },
		{ "ID_THIN_APP_SELECT_LABEL",    		"Aplicación (*.exe)" },
		{ "ID_THIN_WORKING_DIR_LABEL",    		"Directorio de &trabajo de la aplicación" },
		{ "ID_THIN_APPL_INFO_LABEL",    		"Información de aplicación" },
		{ "ID_THIN_MAX_START",    				"Ma&ximizar programa de inicio" },

		/* ICA general appearance */
		{ "ID_THIN_CONNECT_CONSOLE_LABEL",    	"&Conectar a la consola" },

		/* Thin client local resources */
		{ "ID_RDP_TAB_NAME_SIZE",    			"Tamaño" },
		{ "ID_RDP_TAB_NAME_COLORS",    			"Colores" },
		{ "ID_RDP_TAB_NAME_SOUND",    			"Sonido" },
		{ "ID_RDP_TAB_NAME_KEYBOARD",    		"Teclado" },
		{ "ID_RDP_TAB_NAME_DEVICES",    		"Dispositivos" },
		{ "ID_THIN_LOCAL_DESKTOP_TITLE",    	"Tamaño del escritorio remoto" },
		{ "ID_THIN_LOCAL_COLOR_TITLE",    		"Colores" },
		{ "ID_THIN_LOCAL_SOUND_TITLE",    		"Sonido del equipo remoto" },
		{ "ID_THIN_KEYBOARD_TITLE",    			"Teclado" },
		{ "ID_THIN_LOCAL_RESOURCE_TITLE",    	"Dispositivos locales" },
		{ "ID_THIN_EXPERIENCE_TITLE",   		"Rendimiento" },
		{ "ID_THIN_DESKTOP_LABEL",   			"Seleccionar el área del &escritorio remoto:" },
		{ "ID_THIN_SCALING_LABEL",   			"Realizar esca&la" },
		{ "ID_THIN_MAINTAIN_ASPECT",   			"Mantener coeficiente de &aspecto" },
		{ "ID_THIN_COLOR_LABEL",   				"Seleccionar ajuste del &color remoto:" },
		{ "ID_THIN_COLOR_NOTE",   				"Nota: los ajustes del equipo remoto pueden sobreescribir este ajuste." },
		{ "ID_THIN_SOUND_LABEL",   				"Seleccionar ajuste del &sonido remoto:" },
		{ "ID_THIN_KEYBOARD_LABEL",   			"Aplicar combinaciones de teclas de &Windows (es decir, ALT+TAB)" },
		{ "ID_THIN_LOCAL_RESOURCE_LABEL",   	"Conectar automáticamente a estos dispositivos locales cuando se interconecta al equipo remoto: " },
		{ "ID_THIN_EXPERIENCE_LABEL",   		"Permitir lo siguiente:" },
		{ "ID_THIN_DESKTOP_640",   				"640 por 480 píxeles" },
		{ "ID_THIN_DESKTOP_800",   				"800 por 600 píxeles" },
		{ "ID_THIN_DESKTOP_1024",   			"1024 por 768 píxeles" },
		{ "ID_THIN_DESKTOP_1152",   			"1152 por 864 píxeles" },
		{ "ID_THIN_DESKTOP_1280a",   			"1280 por 960 píxeles" },
		{ "ID_THIN_DESKTOP_1280b",   			"1280 por 1024 píxeles" },
		{ "ID_THIN_DESKTOP_1280c",   			"1280 por 1600 píxeles" },
		{ "ID_THIN_DESKTOP_1600",   			"1600 por 1200 píxeles" },
		{ "ID_THIN_DESKTOP_1792",   			"1792 por 1344 píxeles" },
		{ "ID_THIN_DESKTOP_1800",   			"1800 por 1440 píxeles" },
		{ "ID_THIN_DESKTOP_1856",   			"1856 por 1392 píxeles" },
		{ "ID_THIN_DESKTOP_1920a",   			"1920 por 1080 píxeles" },
		{ "ID_THIN_DESKTOP_1920b",   			"1920 por 1200 píxeles" },
		{ "ID_THIN_DESKTOP_1920c",   			"1920 por 1440 píxeles" },
		{ "ID_THIN_DESKTOP_2048",   			"2048 por 1536 píxeles" },
		{ "ID_THIN_DESKTOP_FULL",   			"Pantalla completa" },
		{ "ID_THIN_COLOR_256",   				"256 Colores" },
		{ "ID_THIN_COLOR_15",   				"Color de alta densidad (15 bits)" },
		{ "ID_THIN_COLOR_16",   				"Color de alta densidad (16 bits)" },
		{ "ID_THIN_COLOR_24",   				"Color verdadero (24 bits)" },
		{ "ID_THIN_SOUND_LOCAL",   				"Traer a este equipo" },
		{ "ID_THIN_SOUND_REMOTE",   			"Dejar en el equipo remoto" },
		{ "ID_THIN_SOUND_MUTE",   				"No reproducir" },
		{ "ID_THIN_KEYBOARD_OFF",   			"Inactivo" },
		{ "ID_THIN_KEYBOARD_LOCAL",   			"En el equipo local" },
		{ "ID_THIN_KEYBOARD_REMOTE",   			"En el equipo remoto" },
		{ "ID_THIN_KEYBOARD_FULL",   			"Sólo en el modo de pantalla completa" },
		{ "ID_THIN_DISK_DRIVE_REDIRECT",   		"&Unidades de disco" },
		{ "ID_THIN_PRINTER_REDIRECT",   		"&Impresoras" },
		{ "ID_THIN_SERIAL_PORT_REDIRECT",   	"Pue&rtos en serie" },
		{ "ID_THIN_SMART_CARD_REDIRECT",   		"Tarjetas i&nteligentes" },
		{ "ID_THIN_DISK_DISPLAY_WALLPAPER",   	"&Segundo plano de escritorio" },
		{ "ID_THIN_FULL_WINDOW_DRAG",   		"&Mostrar el contenido de la ventana al arrastrar" },
		{ "ID_THIN_SERIAL_ALLOW_ANIMATION",   	"&Menú y animación de ventana" },
		{ "ID_THIN_ALLOW_THEMING",   			"&Temas" },
		{ "ID_THIN_RDP_BITMAP_CACHE",   		"C&aché del mapa de bits" },
		{ "ID_THIN_ALLOW_CURSOR_SHADOW",   		"Duplicación del &cursor" },
		{ "ID_THIN_ALLOW_CURSOR_SETTING",   	"Ajustes del c&ursor" },
		{ "ID_THIN_HIDE_CONNECTION_BAR",   		"Ocultar barra de c&onexión" },
		{ "ID_THIN_HIDE_CONNECTION_BAR_PIN",   "O&cultar la clavija de la barra de conexión" },
		{ "ID_THIN_HIDE_CONNECTION_BAR_MIN",   "Ocul&tar minimizar de la barra de conexión" },
		{ "ID_THIN_HIDE_CONNECTION_RESTORE",   	"&Ocultar restaurar de la barra de conexión" },

        {"SPIEXCEPTION" ,"Se ha encontrado una excepción SPI:"},


		/* RDP property page tab names */
		{ "ID_RDP_DISPLAY",   			"&Visualizar" },
		{ "ID_RDP_RESOURCES",   		"Recursos" },
		{ "ID_RDP_EXPERIENCE",   		"Experiencia" },
		{ "ID_RDP_PROGRAMS",   			"P&rogramas" },

		
   		// RDP companion tab strings
		{ "ID_RDP_USE_CLIENT_RESOLUTION",   		"Utilizar la resolución del cliente" },
		{ "ID_RDP_CUSTOM_RESOLUTION",   		"Resolución personalizada" },
		{ "ID_RDP_INITIAL_STATE",   		"Estado &inicial" },
		{ "ID_RDP_FULL_SCREEN",   		"&Pantalla completa" },
		{ "ID_RDP_FULL_DESKTOP",   		"&Escritorio completo" },
		{ "ID_RDP_CUSTOM_HEIGHT",   		"&Altura personalizada:" },
		{ "ID_RDP_CUSTOM_WIDTH",   		"A&nchura personalizada:" },

		/* RDP error messages */
		{ "ID_RDP_NO_PREF_SERVER_TITLE",   		"No se ha especificado el servidor preferido" },
		{ "ID_RDP_NO_PREF_SERVER_ERROR",   		"Cuando elija utilizar un servidor preferido, especifique el nombre del servidor." },
		{ "ID_RDP_NO_SERVERS_TITLE",   		"No se han especificado servidores" },
		{ "ID_RDP_NO_SERVERS_ERROR",   		"No se han especificado servidores para esta aplicación." },
		{ "ID_RDP_NOT_USE_LB_SRV_MSG",   		"Añadir servidores a la lista de balance de la carga no tiene ningún efecto al elegir lanzar desde un servidor preferido. Para utilizar servidores de balance de carga, deseleccione la opción \"Usar servidor único\"." },
		
    	/* Evaluation version messages */
    	{ "ID_EVAL_VERSION_HEADER",			"Versión de evaluación de ZENworks" },
    	{ "ID_EVAL_VERSION",				"Gracias por evaluar esta versión de ZENworks for Desktops." },
    	{ "ID_EVAL_VERSION_DAYS",			" días han transcurrido del período de evaluación del producto de 90 días." },
    	{ "ID_EVAL_VERSION_INVALID",		"No es una versión con licencia válida de ZENworks." },
    	{ "ID_EVAL_VERSION_LICENSE",		"Póngase en contacto con Example Vendor para obtener información acerca de la adquisición de una licencia para este producto." },
    	{ "ID_EVAL_VERSION_2",				"Para obtener más información acerca de ZENworks visite nuestro sitio Web www.vendor.example/products/zenworks." },
    	
    	{ "ID_EVAL_UPGRADE",				"Actualizar/Activar" },
    	{ "ID_EVAL_UPGRADE_LABEL",			"Introduzca la clave de activación del producto" },
    	{ "ID_EVAL_UPGRADE_TITLE",			"Activación de producto" },
    	{ "ID_EVAL_UPGRADE_SUCCESS",		"La activación del producto ha sido correcta" },
    	{ "ID_EVAL_UPGRADE_FAILED",			"No es posible activar el producto" },

	    /* Remote failover string values */
    	{ "ID_REMOTE_FAILOVER_MENU",				"Aplicación alternativa remota" },
    	{ "ID_ENABLE_REMOTE_FAILOVER",				"U&tilizar siempre esta aplicación alternativa cuando se ejecute de manera remota" },
    	{ "ID_REMOTE_FAILOVER_CYCLE_ERROR",			"No puede añadir una aplicación como restitución de fallo para si misma." },
    	{ "ID_REMOTE_FAILOVER_APPLICATION",			"&El objeto Aplicación que se va a utilizar cuando se ejecute remotamente:" },
    	{ "ID_NO_APPLICATION_SELECTED",				"Para habilitar una aplicación remota debe especificar un objeto Aplicación." },

	    /* Web application strings */
    	{ "ID_WEB_TEST_BUTTON",						"Probar la URL" },
    	{ "ID_WEB_TEST_LAUNCH_ERROR",				"No es posible lanzar el navegador por defecto" },
		{ "ID_PAGE_MENU_WEB_URL",					"URL de Web" },
		{ "ID_PAGE_NAME_WEB_URL",					"Página URL para aplicaciones Web" },
		{ "ID_PAGE_DESC_WEB_URL",					"Muestra la URL que se debe lanzar para una aplicación Web" },
	
		/*
		** Citrix ICA App-Srv UI snapin strings
		*/
		{ "ID_APP_SRV_SETTINGS_LABEL", 	"Ajustes del servidor de ap&licación:" },
		{ "ID_ICA_APP_CONFIG_FILE", 	"Arch&ivo       " },
		{ "ID_ICA_APP_CONFIG_ADD", 		"&Añadir       " },
		{ "ID_ICA_APP_CONFIG_MODIFY",	"M&odificación" },
		{ "ID_ICA_APP_CONFIG_DELETE",	"&Suprimir" },
		{ "ID_ICA_APP_CONFIG_IMPORT",	"&Importar" },
		{ "ID_ICA_APP_CONFIG_EXPORT",	"E&xportar" },

		{ "ID_ICA_APP_CONFIG_SECTION", 	"&Sección" },
		{ "ID_ICA_APP_CONFIG_VALUE", 	"&Valor" },
		
		{ "ID_ICA_APP_DELETE_VALUE_TITLE", 	"¿Desea suprimir el valor existente?" },
		{ "ID_ICA_APP_DELETE_VALUE_MSG", 	"¿Seguro que desea suprimir este valor?" },
		{ "ID_ICA_APP_SECTION_EXISTS", 	"Ya existe una sección con este nombre" },
		{ "ID_ICA_APP_ERR_DUP_SECT", 	"Error al duplicar los valores de sección existentes" },
		{ "ID_ICA_OVERWRITE_VAL_TITLE", 	"¿Desea sobreescribir el valor existente?" },
		{ "ID_ICA_OVERWRITE_VAL_MSG", 	"Ya existe un valor con este nombre.\n¿Desea sobreescribir el valor existente?" },
		{ "ID_ICA_EXPORT_NO_SETTINGS", 	"No hay ajustes disponibles para exportar" },
		{ "ID_ICA_ERROR_FILE_OPEN", 	"No es posible abrir el archivo para escritura. Se ha cancelado el proceso de exportación" },
		{ "ID_ICA_IMPORT_FILE_CONFIRM", 	"Al importar un nuevo archivo de configuración se sobreescribirán los ajustes actuales y puede que se eliminen las secciones de la aplicación de la que dependen otros objetos.\n\n¿Seguro que desea continuar?" },
		{ "ID_ICA_OVERWRITE_SETTINGS_TITLE", 	"¿Desea sobreescribir los ajustes existentes?" },
		{ "ID_ICA_REPLACE_SETTINGS_CONFIRM", 	"¿Seguro que desea reemplazar los ajustes actuales?" },
		{ "ID_ICA_ERROR_OPEN_INI", 	"No es posible abrir el archivo .ini seleccionado para su lectura" },

		{ "ID_ICA_ADD_NEW_SECTION",	"Añadir nueva sección" },
		{ "ID_ICA_ERR_NO_APP_SRV",	"No es posible recuperar los servidores de aplicación" },
		{ "ID_ICA_SECTION_NAME",	"&Nombre de la sección:" },

		{ "ID_ICA_DATA_SECTION",	"Sección de &datos" },
		{ "ID_ICA_APP_SECTION",		"Sección de la &aplicación" },
		{ "ID_ICA_SECTION_TYPE",	" Tipo de sección: " },
		{ "ID_ICA_COPY_SETTINGS",	"&Copiar ajustes existentes" },
		{ "ID_ICA_BLANK_SECTION",	"Sección en &blanco" },
		{ "ID_ICA_OBJECT",			"&Objeto:" },
		{ "ID_ICA_SECTION",			"&Sección:" },

		
		/*
		** Citrix ICA Client UI snapin strings
		*/
		{ "ID_ICA_MENU_NAME_CONFIG",			"Configuración" },
		{ "ID_ICA_APP_SRV_MENU_NAME",			"Ajustes de aplicación" },
		{ "ID_ICA_APP_SRV_CFG_NAME", 			"Configuraciones de la aplicación ICA" },
		{ "ID_ICA_PUBLISHED_APP_ID", 			"&Nombre de aplicación publicada" },
		{ "ID_ICA_APP_SRV_CFG_DESC", 			"Gestionar las configuraciones de la aplicación ICA" },
		{ "ID_ICA_CLIENT_CFG_SETTINGS",			"Ajustes del &cliente Citrix:" },
		{ "ID_ICA_CLIENT_CFG_FILE", 			"Arch&ivo       " },
		{ "ID_ICA_CLIENT_CFG_ADD", 				"&Añadir       " },
		{ "ID_ICA_CLIENT_CFG_MODIFY",			"M&odificación" },
		{ "ID_ICA_CLIENT_CFG_DELETE",			"&Suprimir" },
		{ "ID_ICA_CLIENT_CFG_IMPORT",			"&Importar" },
		{ "ID_ICA_CLIENT_CFG_EXPORT",			"E&xportar" },

		{ "ID_ICA_CLIENT_CFG_SECTION", 	"&Sección" },
		{ "ID_ICA_CLIENT_CFG_VALUE", 	"&Valor" },
		
		{ "ID_ICA_DELETE_VALUE_TITLE", 	"¿Desea suprimir el valor existente?" },
		{ "ID_ICA_DELETE_VALUE_MSG", 	"¿Seguro que desea suprimir este valor?" },
		
		{ "ID_ICA_ERROR_SECTION_EXISTS", 		"Todavía hay una sección en el archivo con ese nombre" },
		{ "ID_ICA_NEW_SECTION_NAME",			"Nueva sección" },
		{ "ID_ICA_WFCLIENT_MENU_NAME",			"Ajustes del cliente" },
		{ "ID_ICA_WFCLIENT_CFG_NAME", 			"Configuraciones del cliente ICA" },
		{ "ID_ICA_WFCLIENT_CFG_DESC", 			"Gestiona configuraciones del cliente ICA" },
		{ "ID_ICA_CITRIX_CFG_OBJ",        		"Objeto de configuración &Citrix:" },
		{ "ID_ICA_APP_SERVER",             		"Servidor de &aplicación:" },

		{ "ID_ICA_LINK",					"&Enlazar" },

		/*
		** Citrix ICA Client UI snapin strings
		*/
		{ "ID_ICA_UNLINK",					"&Desenlazar" },
		{ "ID_ICA_CORRUPT_XML",				"Parece que los ajustes ICA de este objeto están dañados" },
		{ "ID_ICA_DELETE_LINK_TITLE",		"¿Desea suprimir el enlace existente?" },
		{ "ID_ICA_DELETE_LINK_MSG",			"¿Seguro que desea eliminar el enlace existente?" },
		{ "ID_ICA_OVERWRITE_LINK_TITLE",	"¿Desea sobreescribir el enlace existente?" },
		{ "ID_ICA_OVERWRITE_LINK_MSG",		"¿Seguro que desea reemplazar el enlace actual?" },
		{ "ID_ICA_SEL_APP_DLG_TITLE",		"Seleccionar el servidor de aplicación" },
		{ "ID_ICA_AVAIL_APPS",				"Aplicaciones disponibles:" },
		{ "ID_ICA_LINKED_OBJS",				"Aplicaciones enlazadas a este archivo de configuración" },
		{ "ID_ICA_TAB_NAME_LINKS", 		  	"Enlaces externos" },
		{ "ID_ICA_LINKS_MENU_NAME",			"Enlaces de aplicación de ZENworks" },
		{ "ID_ICA_LINKS_NAME", 				"Enlaces de aplicación" },
		{ "ID_ICA_LINKS_DESC", 				"Detalla los objetos de configuración enlazados a esta aplicación" },
		{ "ID_ICA_CRT_SNAPIN_NAME", 		"Integrable del creador del objeto Configuración ICA" },
		{ "ID_ICA_CRT_SNAPIN_DESC", 		"Crear objeto Configuración ICA" },
		{ "ID_ICA_CRT_NEW_ICA_OBJ", 		"Nuevo objeto Configuración ICA" },
		{ "ID_ICA_CRT_CANT_OPEN_INI", 		"No es posible abrir para su lectura uno o varios de los archivos .ini especificados.\nNo se ha creado el objeto." },
		{ "ID_ICA_CRT_GENERIC_ERROR",		"Error inesperado.\nNo es posible crear el objeto." },
		{ "ID_ICA_CRT_OBJ_NAME",			"Nombre de o&bjeto:" },
		{ "ID_ICA_CRT_APP_SRV_PATH",		"Vía de &AppSrv.ini:" },
		{ "ID_ICA_CRT_WFCLIENT_PATH",       "Vía de &WfClient.ini:" },
		{ "ID_ICA_CRT_ANOTHER",				"&Crear otro objeto después de éste" },
		{ "ID_ICA_CRT_SHOW_DETAILS",		"V&er los detalles después de crear el objeto" },
		{ "ID_ICA_CRT_HELP",		          "Ay&uda" },
		{ "ID_ICA_SERVERADDRESS",                "Dirección del servidor ICA" },
		{ "ID_ICA_ENTERSERVERADDRESS",           "Introducir la dirección del servidor ICA" },
		
		/* GUID Manager */
		{"ID_GUID_MGR_DLG_TITLE", "Gestor de GUID" },
		{"ID_NEW_GUID_TARGET_LBL", "Las aplicaciones que van a recibir el nuevo GUID:" },
		{"ID_ADD_APP_TO_GUID_LIST", "Añadir aplicaciones a la lista" },
		{"ID_REM_APP_FROM_GUID_LIST", "Eliminar aplicaciones de la lista" },
		{"ID_NEW_RANDOM_GUID", "&Generar nuevo GUID de forma aleatoria" },
		{"ID_USE_EXISTING_GUID", "Seleccionar GUID de la aplicación &existente" },
		{"ID_SPECIFY_GUID", "E&specificar nuevo GUID de forma manual" },
		{"ID_RANDOM_SHARED_GUID", "&Todas las aplicaciones seleccionadas comparten el mismo GUID" },
		{"ID_RANDOM_UNIQUE_GUID", "Todas las aplicaciones seleccionadas obtienen un &nuevo GUID" },
		{"ID_GUID_MGR_APP_DN", "DN de la aplicación:" },
		{"ID_GUID_MGR_APP_GUID", "Guid de la aplicación:" },
		{"ID_GUID_MGR_BROWSE_APP", "Buscar aplicación" },
		{"ID_GUID_MGR_MODIFY", "&Modificación" },
		{"ID_GUID_SOURCE", " GUID de origen " },
		{"ID_CHANGE_GUIDS", "&Cambiar (los) GUID" },
		{"ID_GUID_MGR_CLOSE", "Cerrar" },
		{"ID_GUID_MGR_HELP", "Ay&uda" },
		{"ID_GUID_MGR_WARNING", "Advertencia" },
		{"ID_GUID_MGR_WARN_MSG", "La aplicación de este cambio modificará el sello GUID y restaurará el número de versión a 0 para todas las aplicaciones seleccionadas. Esto puede forzar una restauración de las aplicaciones seleccionadas en las estaciones de trabajo de su corporación.\n\n¿Seguro que desea continuar?" },
		{"ID_GUID_MGR_UNEXPECTED_ERROR", "Error inesperado al verificar los derechos para modificar estas aplicaciones. No se ha realizado ningún cambio" },
		{"ID_INSUFFICIENT_RIGHTS", "No se ha realizado ninguna acción. No tiene derechos de modificación para las siguientes aplicaciones seleccionadas:\n\n" },
		{"ID_NO_RIGHTS_TITLE", "Derechos insuficientes" },
		{"ID_GUID_MGR_SUCCESS", "Correcto" },
		{"ID_GUID_MGR_SUCCESS_MSG", "La modificación de los GUID para las aplicaciones seleccionadas ha sido correcta" },
		{"ID_GUIDS_NOT_CHANGED", "No es posible cambiar algunos GUID. Verifique el GUID de todas las aplicaciones seleccionadas." },
		{"ID_GUID_MGR_UNK_ERROR_TITLE", "Error inesperado" },
		{"ID_EDIT_GUID_TITLE", "Editar GUID" },
		{"ID_GUID_MGR_GUID_LABEL", "&GUID:" },

		// Citrix RDP Client ZENworks Labels
		{"ID_ZEN_APP_THIN_CLIENT_SETTINGS", "zenappThinClientSettings" },
		{"ID_ZEN_APP_THIN_PROTOCOL", "zenappThinProtocol" },

		// Citrix ICA Client ZENworks Labels
		{"ID_FARM_LABEL", 	"Granja de servidor Terminal:"},
		{"ID_TCP_BROWSE_ADDRESS",    "Direcciones IP de los servidores Terminal que albergan esta aplicación:"},
    	{"ID_INPUT_IP",			"Introducir una dirección IP:"},
		
		//
		// Misc labels used in the app system requirements
		//
		{ "ID_AND_OPERATOR", "Y" },
		{ "ID_OR_OPERATOR", "O" },
		{ "ID_GROUP_NAME", "Grupo" },

		// Legacy settings
		{ "ID_LEGACY_EDIT", "Editar ajustes legados" },
		{ "ID_LEGACY_IMPORT", "Importar ajustes legados" },
		{ "ID_LEGACY_SYS_REQ", "Requisitos legados del sistema" },
		{ "ID_LEGACY_BEGIN_IMPORT", "Hay requisitos legados del sistema en esta aplicación. ¿Desea importar estos ajustes?" },
		{ "ID_LEGACY_SYS_IMPORT_WARNING", "Al importar los ajustes legados se borrarán los ajustes actuales. ¿Desea continuar?" },
		
		{ "ID_SHOW_ICON_ALWAYS", "Mostrar siempre icono" },
        		
		/* Reports constants */ 
		{"FAILURE_REPORT", "Informe de errores"},
		{"FAILURE_REPORT_DESCRIPTION", "Lista de intentos de lanzamiento que han fallado."},
    	{"SUCCESS_REPORT", "Informe de operaciones correctas"},
    	{"SUCCESS_REPORT_DESCRIPTION", "Lista de intentos de lanzamiento con éxito."},
    	{"FAILURE_ADVANCED_REPORT", "Informe avanzado de errores"},
    	{"FAILURE_ADVANCED_REPORT_DESCRIPTION", "Lista detallada de intentos de lanzamiento que han fallado."},
    	{"SUCCESS_ADVANCED_REPORT", "Informe avanzado de operaciones correctas"},
    	{"SUCCESS_ADVANCED_REPORT_DESCRIPTION", "Lista detallada de intentos de lanzamiento con éxito."},
    	{"REPORTS_MENU_NAME", "Informes NAL"},

    	{"ERROR_MSI_SERVICE","Se precisa del servicio MSI para realizar esta operación. Ejecute NALEXPLD.EXE para instalar este servicio."},
		{"ERROR_MSI_DATABASE_OPEN","Error: no es posible abrir la base de datos. No se ha encontrado el archivo MSI."},
		{"ERROR_MSI_DATABASE_EXPORT","Error: fallo de exportación de la base de datos."},
		{"ERROR_MSI_DATABASE_FINDPRIMARYKEY","Error: no se ha encontrado la clave principal de la base de datos."},
		{"ERROR_MSI_GET_PROPERTY","Error: no se ha encontrado la propiedad."},
		{"ERROR_MSI_GET_FIELD","Error: error al obtener el campo."},
		{"ERROR_MSI_GET_PRODUCTLANGUAGE","Error: error al obtener el idioma del producto."}
		};
}
