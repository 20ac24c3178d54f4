/*
 * Supplies the Spanish text for the snap-in's pages, menus, dialogs, error prompts and collection
 * details as one fixed table of key/value pairs. Because the class name ends in _es,
 * ResourceBundle.getBundle can pick it for a Spanish locale. ListResourceBundle then calls
 * getContents, turns the rows into a lookup map on first use, and answers later lookups by key
 * from that map. The only shared state is the static table, which is built when the class is
 * initialized. Some messages are split across keys that the reading code must join in order, such
 * as COPY_WARNING_MESSAGE1 followed by COPY_WARNING_MESSAGE2.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * <p>This class is used to externalize the Spanish user interface strings of the
 * WmPolicies snap-in.</p>
 */
public class WmPoliciesResourceBundle_es extends ListResourceBundle {

	/**
	 * Each row pairs a lookup key with its value. On the first lookup, ListResourceBundle copies
	 * the rows into a map in order, so a repeated key would keep its later value, and a null key
	 * or value in any row would make that first lookup throw NullPointerException. Unicode escapes
	 * in the literals become accented characters at compile time, so the source stays ASCII while
	 * the shown text is accented. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects (350 and 20), so
	 * getString on either throws ClassCastException and getObject must be used.
	 * GP_PATH_UNREACHABLE ends in ": ", and that trailing space keeps any appended text separate.
	 */
	private static final Object[][] contents = {
	    { "zenwmGroupPolicy", "Directiva de grupo de Windows" },
	    { "User Extensible Policies", "Directivas extensibles de usuario" },
	    { "Computer Extensible Policies", "Directivas extensibles de equipo" },
	    { "Extensible Policies", "Directivas extensibles" },
	    
	    { "ERROR", "Error" },

	    { "WM_POLICIES_PAGE", "Directivas del gestor de estaciones de trabajo" },
	    { "WM_POLICIES_PAGE_DESCRIPTION", "Directivas para la gesti\u00f3n de escritorios" },

	    { "WM_POLICIES_MENU","Directivas" },
		{ "WM_GROUP_POLICIES_MENU", "Directivas de grupo de Windows" },
		{ "WM_USER_EXT_POLICIES_MENU", "Directivas extensibles de usuario" },
		{ "WM_WKSTN_EXT_POLICIES_MENU", "Directivas extensibles de equipo" },
		{ "WM_EXTENSIBLE_POLICIES_MENU", "Directivas extensibles" },
		
		// import group policy dialog
		{ "IMPORT_FILES_BUTTON", "&Importar directivas" },
		{ "IMPORT_CAPTION","Importar directiva" },
		{ "IMPORT_FOLDER","&Importar" },		
		{ "IMPORT_FULL_AD_FOLDER","Importar la directiva de grupos de &Active Directory" },
		{ "IMPORT_AD_SECURITY","Importar a&rchivo de ajustes de seguridad" },
		{ "BAD_PATH_MSG","Error: especifique una v\u00eda a Active Directory y una v\u00eda de directiva de eDirectory" },
		{ "SUCCESSFUL_IMPORT_MSG","Se han copiado correctamente los archivos de directivas." },
		{ "UNSUCCESSFUL_IMPORT_MSG","Error al copiar los archivos de directivas. Compruebe los directorios de origen y de destino." },
		{ "LAUNCH_EDIT_BUTTON","&Editar directivas" },

		// copy dialog strings
		{ "FILE_COPY_MSG", "Se sobrescribir\u00e1n directivas existentes en la carpeta especificada. \u00bfDesea continuar?" },
		{ "ZENSEC_COPY_MSG", "Se anular\u00e1n o reemplazar\u00e1n los ajustes de seguridad existentes en la carpeta especificada. \u00bfDesea continuar?" },
		
		// strings for various sub-panels
		{ "POLICY_PATH_LABEL", "U&bicaci\u00f3n de red de directivas de grupo nuevas/existentes" },
		{ "POLICY_PATH_AD", "Ubicaci\u00f3n de destino de las directivas de grupo migradas:" },
		{ "GROUP_POLICIES", "Gestionar directivas de grupo" },
		{ "POLICY_ADIMPORT_LABEL", "Para migrar directivas de grupos de Active Directory o ajustes de seguridad" },
		{ "POLICY_ADPATH_LABEL", "&Ubicaci\u00f3n de origen:" },
		{ "POLICY_ADPATH_DESTINATION", "Especifique una ubicaci\u00f3n de red para la directiva" },
		{ "WRONG_OS_TITLE", "Sistema operativo no v\u00e1lido" },
		{ "WRONG_OS_ERROR", "Lance el editor de directivas de grupo desde un equipo que admita directivas de grupo (por ejemplo, 2000, XP)." },
		{ "COPY_WARNING_MESSAGE1", "En el directorio actual especificado:" },
		{ "COPY_WARNING_MESSAGE2", "se eliminar\u00e1n todos los archivos para el almacenamiento de la directiva de grupo actual. \u00bfDesea continuar?" },
		{ "COPY_WARNING_TITLE", "Advertencia de copia de directivas" },
		{ "BROWSE_BUTTON", "&Examinar..." },
		{ "AD_BROWSE_TITLE", "Seleccionar archivo\\carpeta para importar" },
		{ "NDS_BROWSE_TITLE", "Seleccionar la carpeta de destino de la directiva" },
		{ "LEAVE_POLICIES", "Las directivas de &grupo siguen estando vigentes cuando el usuario salga" },
		{ "APPLY_SECURITY_POLICIES","Ajustes de &seguridad" },
		{ "ALWAYS_UPDATE_EXTENSIBLE_POLICIES","Act&ualizar siempre las directivas extensibles en la autenticaci\u00f3n de eDirectory" },
		{ "APPLY_WKSTN_SETTINGS","Con&figuraci\u00f3n del equipo" },
		{ "APPLY_USER_POLICIES","C&onfiguraci\u00f3n del usuario" },
		{ "CACHE_USER_SETTINGS","Configuraci\u00f3n del usua&rio del cach\u00e9" },
		{ "PERSIST_WKS_SETTINGS","Mantener &ajustes de la estaci\u00f3n de trabajo" },
	    { "GP_LOOPBACK_SUPPORT", "Asistencia de retorno de buc&le de directiva de grupo" },
	    { "GP_DONT_APPLY_USER_SETTINGS", "No aplicar los ajustes de directiva de usuario (modo &Reemplazar)" },
	    { "GP_APPLY_WKSTN_LAST", "Aplicar los ajustes de directiva de estaci\u00f3n de trabajo al final (modo Co&mbinar)" },
	    { "POLICY_SETTING_TYPES_LABEL","Tipos de ajustes aplicados" },
	    { "POLICY_LOOPBACK_LABEL","Asistencia de retorno de bucle de directiva de grupo" },
	    { "GP_ERROR", "Error de directiva de grupo" },
	    { "GP_ERROR_SETTING_REQUIRED", "Se requiere al menos un tipo de ajuste." },
	    	    
	    // messages to present based on OS
		{ "CANNOT_EDIT_POLICIES", "Sistema operativo incorrecto para editar directivas de grupo" },
		{ "XP_PLATFORM_REQUIRED", "Las directivas de grupo XP se deben editar en una estaci\u00f3n de trabajo con XP. La directiva ser\u00e1 de s\u00f3lo lectura."},
		{ "WIN2K_PLATFORM_REQUIRED", "Las directivas de grupo de Windows 2000 se deben editar en una estaci\u00f3n de trabajo con Windows 2000. La directiva ser\u00e1 de s\u00f3lo lectura."},
		{ "WIN2KXP_PLATFORM_REQUIRED", "No es posible editar las directivas de grupo en esta estaci\u00f3n de trabajo. Edite las directivas de grupo Windows XP o Windows 2000 en el sistema operativo que corresponda. La directiva ser\u00e1 de s\u00f3lo lectura."},	
	    
	    { "WINXP_EXTPOL_NOT_SUPPORTED", "Windows XP no es compatible con las Directivas extensibles. Utilice Directivas de grupo de Windows para configurar directivas para sistemas de Windows XP."}, 
		
	    // informative dialogs
	    { "POLICY_LOCATION_NOT_FOUND", "No existe la ubicaci\u00f3n de la directiva de grupo que ha especificado.\nSe crear\u00e1 otra directiva de grupo en esta ubicaci\u00f3n.\n\n\u00bfDesea continuar?"},
	    { "ATTENTION", "Atenci\u00f3n" },
	    { "EDITOR_IN_USE", "Otro usuario est\u00e1 editando actualmente la directiva de grupo que est\u00e1 \nintentando editar.\n\nInt\u00e9ntelo de nuevo m\u00e1s tarde."},
	    { "GP_PATH_UNREACHABLE", "No es posible acceder a la v\u00eda de directiva de grupo especificada.\nCompruebe la v\u00eda e int\u00e9ntelo de nuevo.\nV\u00eda: "},
	    { "GP_PATH_EXPANDED", "ADVERTENCIA: La v\u00eda de Directiva de grupo especificada contiene una variable de entorno.\n  Se realizar\u00e1n intentos para expandirla, pero no se restaurar\u00e1 tras la navegaci\u00f3n."},

	    { "FILTER_TEXT","Archivo Inf (*.inf)" },
	    { "INVALID_SELECTION","Selecci\u00f3n no v\u00e1lida" },
	    { "NEED_FILE_MSG","El origen seleccionado no es un archivo.\nElija un archivo de ajustes de seguridad para importar." },
	    { "NEED_DIRECTORY_MSG","El origen seleccionado no es un directorio.\nElija un directorio de directiva de grupo para importar." },
 	    { "COPY_ANYWAY_MSG","No parece que el origen seleccionado sea una directiva de grupo.\nHaga clic en 'S\u00ed' para copiar de todas formas o en 'No' para abortar." },
	    { "IMPORTED_SECURITY_SETTINGS_TITLE", "Existen los ajustes de seguridad importados" },
	    { "IMPORTED_SECURITY_SETTINGS_EXIST", "Esta directiva contiene ajustes de seguridad importados. Los ajustes de seguridad que aparecen en el editor de directivas de grupo no son v\u00e1lidos y no se tendr\u00e1n en cuenta los cambios. Para editar los ajustes de seguridad importados, utilice el integrable de plantillas de seguridad en Microsoft Management Console (MMC). Consulte la ayuda en l\u00ednea para obtener detalles.\n\n\u00bfDesea ver el archivo de ajustes importados?" },	
	    { "BAD_SETTINGS_TITLE", "Hay ajustes restrictivos de directivas de grupo" },
	    { "BAD_SETTINGS_EXITS", "Se han detectado directivas que afectan a la edici\u00f3n de directivas de grupo. Estos ajustes se han eliminado para permitir una edici\u00f3n correcta. \u00bfDesea que se muestren los ajustes?" },
	    
	    // OS version comparison dialogs
	    { "ADMIN_MACHINE_NEWER_OS", "Esta estaci\u00f3n de trabajo administrativa est\u00e1 ejecutando una versi\u00f3n de Windows posterior a la que se utiliz\u00f3 originalmente para crear la directiva de grupo que est\u00e1 a punto de editar. Si edita esta directiva, se sellar\u00e1 con la versi\u00f3n de Windows m\u00e1s reciente. \u00bfSeguro que desea editar esta directiva de grupo?" },
		{ "ZEN_GP_NEWER_OS", "Esta directiva de grupo de ZENworks se edit\u00f3 por \u00faltima vez en un equipo con una versi\u00f3n de SO m\u00e1s reciente. La edici\u00f3n est\u00e1 prohibida.", },        
	    { "ADMIN_MACHINE_OS", "SO del equipo administrativo: " },
		{ "ZEN_GP_OS", "SO de la directiva de grupo de ZENworks: " },

	    	    
	    // dialogs for existing GP combo tab strings
	    { "GP_COMBO_TAB_OBSOLETE_NOTE", "No es posible editar esta directiva de grupo de Windows porque esta p\u00e1gina de plataforma no coincide con el sistema operativo de la estaci\u00f3n de trabajo que est\u00e1 empleando. Debe utilizar la p\u00e1gina de plataforma adecuada para editar esta directiva.\n\nDebido a los cambios de Microsoft a las directivas de grupo de Windows, la creaci\u00f3n de una nueva directiva de grupo de Windows no est\u00e1 admitida en las p\u00e1ginas de plataforma de Terminal Server de Windows NT-2000-XP y Windows 2000-2003. Si est\u00e1 empleando una directiva de grupo de Windows anteriormente configurada en una p\u00e1gina de Terminal Server de NT-2000-XP o 2000-2003, continuar\u00e1 forz\u00e1ndose en su configuraci\u00f3n actual.\n\n- Si desea migrar una directiva de grupo de Windows existente, seleccione la p\u00e1gina de plataforma a la que desee migrar, elija los ajustes que desea mantener y, a continuaci\u00f3n, haga clic en Aplicar o Aceptar para guardar los ajustes.\n\n- Si desea crear una nueva directiva de grupo de Windows, haga clic en la flecha abajo en la pesta\u00f1a Directivas, seleccione la p\u00e1gina de plataforma espec\u00edfica que desea y, a continuaci\u00f3n, marque la casilla de verificaci\u00f3n debajo de la columna Habilitado para la directiva de grupo de Windows. Haga clic en \"Propiedades\" en la p\u00e1gina de plataforma para ver las opciones de configuraci\u00f3n y, a continuaci\u00f3n, elija las que desea. Haga clic en Aplicar o Aceptar para guardar los ajustes." },
	    
		// dialogs for GP extension page	
		{ "TEXT_WIDTH",new Integer(350) },
        { "TEXT_HEIGHT",new Integer(20) },
    	{ "ADD","A\u00f1a&dir..." },
        { "ADM_LABEL","Archivos ADM:" },
        { "POLICY_LABEL","Directivas:" },
    	{ "REMOVE","&Eliminar" },
    	{ "OK","Ac&eptar" },
    	{ "CANCEL","&Cancelar" },
    	{ "HELP","Ay&uda" },
    	{ "SHOW","&Mostrar" },
        { "SHOW_CONTENTS","Mostrar contenido" },
        { "TYPE_ADD_ITEM","Escriba el elemento a a\u00f1adir:" },
		{ "ADD_ITEM","A\u00f1adir elemento" },
		{ "NAME_TO_BE_ADDED","Escribir el nombre del elemento que" },
		{ "VALUE_TO_BE_ADDED","Escribir el valor del elemento que" },
		{ "TO_BE_ADDED2","se va a a\u00f1adir:" },
		{ "VALUE_NAME","Nombre del valor" },
		{ "VALUE_DATA","Datos del valor" },
    	{ "NO_ADM_SELECTED","No se ha seleccionado ning\u00fan archivo ADM..." },
    	{ "INVALID_FILE","Archivo incorrecto" },
    	{ "INVALID_ADM_FILE","No es posible encontrar el archivo ADM seleccionado o \u00e9ste no es correcto.\n\u00bfDesea eliminar este archivo de la lista?" },
    	{ "REMOVE_ITEMS","Eliminar elementos" },
		{ "CONFIRM_DELETE","\u00bfDesea eliminar todos los elementos de esta lista?" },

		{ "Snapin-Collection-Name","Integrable de directivas de grupo//extensible de Example Corp" },
    	{ "Snapin-Collection-Description","Integrables para la gesti\u00f3n de directivas extensibles y directivas de grupo de Windows 2000" },
    	{ "Snapin-Collection-Copyright","Copyright (c) 1997-2004 Example Corp. Reservados todos los derechos." },
    	{ "Snapin-Collection-Vendor-Name","Example Corp." },
    	{ "Snapin-Collection-Vendor-Address","100 Example Street, Anytown, ST  00000" },
    	{ "Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/zenworks" },
    	{ "Snapin-Collection-Vendor-Support-Phone","1-800-555-0100" },
	};
	
	/**
	 * Does no work. The bundle holds no instance fields, and its only data is the static table,
	 * which is fully built when the class is initialized, so nothing has to run before getContents
	 * or any lookup.
	 */
	public void vcInit() {
	}

    /**
     * Returns the key/value pairs handled by this bundle.
     * @return Object Array of strings
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, on every call. ListResourceBundle
        // reads it once to build the lookup map on first use, so a later lookup of "OK" returns
        // "Ac&eptar" from that map. An edit made to the array after that first lookup would not
        // show up in later lookups through the same bundle instance.
        return contents;
    }
}
