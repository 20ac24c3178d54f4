/*
 * Supplies the Spanish text, plus one font, for the workstation import policy pages, snap-ins and
 * dialogs as a fixed table of key/value pairs. The table is a static two-column array built once
 * when the class is initialised. getContents hands it to ListResourceBundle, which copies the
 * pairs into a lookup map on the first key request and answers later requests from that map. A key
 * with no row here is passed on to the parent bundle, if ResourceBundle.getBundle has set one.
 * Values come back exactly as written, with '&' characters, accented letters and "\n" line breaks
 * untouched.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_es" suffix is what lets ResourceBundle.getBundle pick this class for a Spanish locale when
 * asked for the base name WSImportPolicyResourceBundle in this package. Renaming the class or
 * moving the package breaks that match, and getBundle then quietly tries its other candidate
 * bundles instead. Only getContents is written here; handleGetObject and getKeys come from
 * ListResourceBundle and read the table through it. getBundle creates the instance through a
 * public no-argument constructor, here the implicit one, so leaving only a constructor with
 * parameters would keep this bundle from being created.
 */
public class WSImportPolicyResourceBundle_es extends ListResourceBundle {

	/**
	 * Each row must hold exactly a String key and then a non-null value. ListResourceBundle casts
	 * the first element to String and throws NullPointerException for a null key or value while
	 * building its map. If a key were repeated, the map would keep the later row. Most values are
	 * Strings, but DIALOG_FONT holds a java.awt.Font, so it must be read with getObject and cast;
	 * getString on that key throws ClassCastException. That Font is created once with this array,
	 * and the same immutable instance goes to every caller. The RELATIONS_NOT_CORRECT value is two
	 * literals joined by '+', giving one string with an embedded line break.
	 */
	private static final Object[][] contents = {

	{ "ADD", "A\u00f1a&dir..." },
	{ "DELETE", "Suprimir" },
	{ "ERROR", "Error" },
	{ "WARNING", "Advertencia" },
	{ "INFORMATION", "Informaci\u00f3n" },
	{ "REMOVE", "&Eliminar" },
	{ "REMOVEALL", "Eli&minar todo..." },
	{ "CANCEL", "Cancelar" },
	{ "CLOSE", "Cerrar" },
        { "HELP", "Ay&uda" },
	{ "OK", "Aceptar" },
        { "REMOVE_ITEMS", "Eliminar elementos" },
        { "CONFIRM_DELETE", "\u00bfDesea eliminar todos los elementos de esta lista?" },

	/* Worksation Location panel */
	{ "WORKSTATION_LOCATION", "Ubicaci\u00f3n de la estaci\u00f3n" },
	{ "WORKSTATION_LOCATION_PAGE_TAB", "Ubicaci\u00f3n de la estaci\u00f3n" },
	{ "WORKSTATION_LOCATION_PAGE_MENU", "Ubicaci\u00f3n de la estaci\u00f3n" },
	{ "WORKSTATION_LOCATION_PAGE_NAME", "Ubicaci\u00f3n de la estaci\u00f3n" },
	{ "WORKSTATION_LOCATION_PAGE_DESCRIPTION", "P\u00e1gina de ubicaci\u00f3n de estaci\u00f3n de trabajo para Directiva de importaci\u00f3n de estaciones de trabajo" },
	{ "ENABLE_PLATFORM_LABEL", "&Permitir que los ajustes de plataforma sobrescriban los ajustes generales" },
	{ "ALLOW_IMPORT_LABEL", "P&ermitir la importaci\u00f3n de estaciones de trabajo" },
        { "CREATE_WS_IN_LABEL", "C&rear objetos Estaci\u00f3n de trabajo en:" },
	{ "IDS_RELATIVE_TO_ASSOCIATION", "Contenedor de objetos asociados" },
	{ "IDS_RELATIVE_TO_DN", "Contenedor seleccionado" },
	{ "IDS_RELATIVE_TO_USER", "Contenedor del usuario" },
	{ "IDS_RELATIVE_TO_SERVER", "Contenedor de servidor" },
	{ "PATH_LABEL", "V\u00eda:" },
        { "IDS_DESCRIPTION_TITLE", "Descripci\u00f3n: "},
        { "IDS_DESC_RELATIVE_TO_SERVER", "La estaci\u00f3n de trabajo se crear\u00e1 en el mismo contenedor del servidor en el que se ejecuta el servicio de importaci\u00f3n. En el campo V\u00eda opcional se especifica la v\u00eda DS relativa del contenedor de servidor."},
        { "IDS_DESC_RELATIVE_TO_USER", "Se crear\u00e1 una estaci\u00f3n de trabajo en el mismo contenedor que contiene el usuario que la registr\u00f3. El campo V\u00eda especifica una v\u00eda DS relativa desde el contenedor del usuario." },
        { "IDS_DESC_RELATIVE_TO_DN", "Se crear\u00e1 una estaci\u00f3n de trabajo en el contenedor especificado en el campo V\u00eda. El campo V\u00eda es una v\u00eda DS absoluta." },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION", "Se crear\u00e1 una estaci\u00f3n de trabajo en el contenedor donde se asocia la Directiva de importaci\u00f3n de estaciones de trabajo. El campo V\u00eda especifica una v\u00eda DS relativa desde el contenedor asociado." },
        { "WS_LOCATION_OVERALL_DESCRIPTION", "Para importar estaciones de trabajo, seleccione Importar estaciones de trabajo en el men\u00fa Herramientas. Tambi\u00e9n puede importarlas desde la p\u00e1gina de registro de estaciones de trabajo, en el contenedor de usuarios."},
        { "WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "La importaci\u00f3n de estaciones de trabajo se realiza mediante la Directiva de importaci\u00f3n de estaciones de trabajo disponible en el paquete de servidores. Deber\u00eda actualizar el cliente de ZENworks para poder comunicarse con el Servicio de importaci\u00f3n de estaciones de trabajo."},
        { "ADD_RELATIVE_PATH_TITLE", "A\u00f1adir v\u00eda relativa" },
        { "ADD_RELATIVE_PATH_DESCRIPTION", "Introduzca una v\u00eda relativa v\u00e1lida para los servicios del directorio. Cada punto al final de la v\u00eda significa un nivel m\u00e1s alto en el directorio." },
        { "ADD_RELATIVE_PATH_LABEL","V\u00eda:" },
        { "ADD_RELATIVE_PATH_EXAPMPLE","Ejemplos:" },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE1","    Estaciones de trabajo.. = subir 2 niveles" },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE2","    Estaciones de trabajo NT = el mismo nivel" },

	/* Worksation Naming panel */
	{ "WORKSTATION_NAMING", "Denominaci\u00f3n de estaciones de trabajo" },
	{ "WORKSTATION_NAMING_PAGE_TAB", "Denominaci\u00f3n de estaciones de trabajo" },
	{ "WORKSTATION_NAMING_PAGE_MENU", "Denominaci\u00f3n de estaciones de trabajo" },
	{ "WORKSTATION_NAMING_PAGE_NAME", "Denominaci\u00f3n de estaciones de trabajo" },
	{ "WORKSTATION_NAMING_PAGE_DESCRIPTION", "P\u00e1gina de nombres de estaciones de trabajo para la Directiva de importaci\u00f3n de estaciones de trabajo" },
	{ "LABEL_WS_NAME", "Nombre de estaci\u00f3n de trabajo:" },
	{ "LABEL_WS_NAME_FIELD", "A\u00f1adir campos de &nombre y colocarlos en orden:" },
	{ "LABEL_WS_NETWORK_ADDRESS", "Direcci\u00f3n de red &preferente:" },
        { "IDS_DESC_NETWORK_ADDRESS", "La direcci\u00f3n de red de la estaci\u00f3n de trabajo. \u00c9sta ser\u00e1 la parte MAC de la direcci\u00f3n IPX o la direcci\u00f3n IP tal como se especifica en la direcci\u00f3n de red preferente."},
        { "IDS_DESC_COMPUTER", "Nombre del equipo de Windows." },
        { "IDS_DESC_DNS", "El nombre del sistema de nombre de dominio (el nombre l\u00f3gico relacionado con la direcci\u00f3n IP)."},
        { "IDS_DESC_SERVER", "El servidor preferente de la estaci\u00f3n de trabajo."},
        { "IDS_DESC_CPU", "El tipo de CPU de la estaci\u00f3n de trabajo (por ejemplo: 368, 486, Pentium)."},
        { "IDS_DESC_OS", "Sistema operativo de la estaci\u00f3n de trabajo." },
        { "IDS_DESC_USER_DEFINED", "Escriba un nombre creado por Ud. Debe usar caracteres v\u00e1lidos para un nombre de objeto DS."},
        { "IDS_DESC_USER", "El nombre del usuario conectado."},
        { "IDS_DESC_USER_CONTAINER", "El contenedor donde reside el objeto Usuario."},
        { "IDS_DESC_MAC_ADDRESS", "Direcci\u00f3n MAC de estaci\u00f3n de trabajo. Esta direcci\u00f3n es \u00fanica para la tarjeta de red de la estaci\u00f3n de trabajo."},
        { "IDS_DESC_IP_ADDRESS", "La direcci\u00f3n del protocolo de Internet (IP) de la estaci\u00f3n de trabajo."},
	{ "IDS_ADDRESS_IPX", "Direcci\u00f3n IPX" },
        { "IDS_ADDRESS_IP", "Direcci\u00f3n IP"},
        { "IDS_USER", "Usuario"},
        { "IDS_NAME_USER_CONTAINER", "Contenedor"},
        { "IDS_NETWORK_ADDRESS","Direcci\u00f3n de red"},
        { "IDS_NAME_COMPUTER", "Equipo"},
        { "IDS_NAME_DNS", "DNS"},
        { "IDS_NAME_SERVER", "Servidor"},
        { "IDS_NAME_OS", "SO"},
        { "IDS_NAME_CPU", "CPU"},
        { "IDS_NAME_USER_DEFINED", "<Definido por el usuario>"},
        { "IDS_MAC_ADDRESS", "Direcci\u00f3n de MAC"},
        { "IDS_IP_ADDRESS", "Direcci\u00f3n IP"},
        { "ADD_NAME_FIELD_DLG_TITLE", "A\u00f1adir campos de nombre" },

        { "ADD_USER_DEFINED_DLG_TITLE", "A\u00f1adir cadena" },
        { "ADD_NAME_FIELD_DLG_LABEL", "Campos de &nombre:" },

	/* Worksation Group panel */
	{ "WORKSTATION_GROUP", "Grupo de estaciones de trabajo" },
	{ "WORKSTATION_GROUP_PAGE_TAB", "Grupo de estaciones de trabajo" },
	{ "WORKSTATION_GROUP_PAGE_MENU", "Grupo de estaciones de trabajo" },
	{ "WORKSTATION_GROUP_PAGE_NAME", "Grupo de estaciones de trabajo" },
	{ "WORKSTATION_GROUP_PAGE_DESCRIPTION", "P\u00e1gina de grupo de estaci\u00f3n de trabajo para la directiva de importaci\u00f3n de estaciones de trabajo" },
	{ "WORKSTATION_GROUP_GENERAL_DES", "Se a\u00f1adir\u00e1 la estaci\u00f3n a los siguientes grupos de estaci\u00f3n de trabajo una vez importada." },
	{ "WORKSTATION_GROUP_LIST_LABEL", "&Grupos de estaciones de trabajo:" },

	/* Worksation Verification panel */
	{ "WORKSTATION_VERIFICATION_PAGE_TAB", "Verificaci\u00f3n de estaci\u00f3n de trabajo" },
	{ "WORKSTATION_VERIFICATION_PAGE_MENU", "Verificaci\u00f3n de estaci\u00f3n de trabajo" },
	{ "WORKSTATION_VERIFICATION_PAGE_NAME", "Verificaci\u00f3n de estaci\u00f3n de trabajo" },
	{ "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "P\u00e1gina de verificaci\u00f3n de estaciones de trabajo para directivas de importaci\u00f3n de estaciones de trabajo" },
	{ "REGISTER_WS", "Registrar estaci\u00f3n de trabajo despu\u00e9s de" },
	{ "LOGINS", "entradas." },
	{ "VERIFY_WS", "Intervalo de tiempo para verificar la creaci\u00f3n de la estaci\u00f3n de trabajo tras el registro:" },
	{ "MINUTES", "minutos." },
	{ "WS_VERIFICATION_EXPLANATION", "El cliente de la estaci\u00f3n de trabajo debe verificar que el objeto Estaci\u00f3n de trabajo se ha creado en el directorio una vez registrada la estaci\u00f3n de trabajo en el contenedor de usuario." },

	/* *********************** Wrapper labels **********************************/
	{ "WS_LOCATION_PANEL_TITLE", "Ubicaci\u00f3n"},
	{ "WS_NAMING_PANEL_TITLE", "Asignaci\u00f3n de nombres" },
	{ "WS_GROUP_PANEL_TITLE", "Grupos"},

	/* *********************** Platforms panel *********************************/
	{ "PLATFORM_PAGE_TAB", "Plataformas" },
	{ "GENERAL_PAGE_MENU", "General"},
	{ "WINXP_WS_IMPORT_PAGE_MENU", "WinXP"},
	{ "WINXP_WS_IMPORT_PAGE_NAME", "Plataforma WinXP"},
	{ "WINXP_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma WinXP"},
	{ "WIN2K_WS_IMPORT_PAGE_MENU", "Win2000"},
	{ "WIN2K_WS_IMPORT_PAGE_NAME", "Plataforma Win2000"},
	{ "WIN2K_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win2000"},
	{ "WINNT_WS_IMPORT_PAGE_MENU", "WinNT"},
	{ "WINNT_WS_IMPORT_PAGE_NAME", "Plataforma WinNT"},
	{ "WINNT_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma WinNT"},
	{ "WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"},
	{ "WIN9X_WS_IMPORT_PAGE_NAME", "Plataforma Win9x"},
	{ "WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win9x"},
	{ "WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"},
	{ "WIN3X_WS_IMPORT_PAGE_NAME", "Plataforma Win3x"},
	{ "WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win3x"},


	/* *********************** Import containers panel ****************************/
	{ "WS_IMPORT_CONTAINER_PAGE_TAB", "Contenedores" },
	{ "WS_IMPORT_CONTAINER_PAGE_MENU", "Contenedores" },
	{ "WS_IMPORT_CONTAINER_PAGE_NAME", "Contenedores" },
	{ "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Contenedores" },


	/* *********************** Import limit panel ****************************/
	{ "WS_IMPORT_LIMIT_PAGE_TAB", "L\u00edmites" },
	{ "WS_IMPORT_LIMIT_PAGE_MENU", "L\u00edmites" },
	{ "WS_IMPORT_LIMIT_PAGE_NAME", "L\u00edmites" },
	{ "WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "L\u00edmites" },


	/* **********************  Removal container panel ****************************/
	{ "WS_REMOVAL_CONTAINER_PAGE_TAB", "Contenedores" },
	{ "WS_REMOVAL_CONTAINER_PAGE_MENU", "Contenedores" },
	{ "WS_REMOVAL_CONTAINER_PAGE_NAME", "Contenedores" },
	{ "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "Contenedores" },

	/* *********************** Removal schedule panel ****************************/
	{ "WS_REMOVAL_SCHEDULE_PAGE_TAB", "Programar" },
	{ "WS_REMOVAL_SCHEDULE_PAGE_MENU", "Programar" },
	{ "WS_REMOVAL_SCHEDULE_PAGE_NAME", "Programar" },
	{ "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "Programar" },

	/* *********************** Container panel labels ****************************/
	{ "IMPORT_CONTAINER_LABEL", "Contenedores de estaci&\u00f3n de trabajo:" },
	{ "IMPORT_CONTAINER_DESCRIPTION_LABEL", "Contenedores o contenedores padre en los que se necesitan derechos para crear estaciones de trabajo" },
	{ "REMOVAL_CONTAINER_LABEL", "Contenedores de estaci&\u00f3n de trabajo:" },
	{ "REMOVAL_CONTAINER_DESCRIPTION_LABEL", "Contenedores o contenedores padre en los que se eliminan estaciones de trabajo" },
	{ "REMOVAL_SUBCONTAINER_LABEL", "E&liminar estaciones de trabajo de subcontenedores" },

	/* *********************** Import limit panel labels ****************************/
	{ "IMPORT_LIMIT_CHECKBOX", "&Limitar el n\u00famero de estaciones de trabajo importadas" },
	{ "IMPORT_LIMIT_LABEL", "&Estaciones de trabajo creadas por hora:" },
	{ "IMPORT_LIMIT_DESCRIPTION_LABEL", "N\u00famero m\u00e1ximo de estaciones de trabajo creadas por hora para cada servicio de importaci\u00f3n" },
	{ "DISABLE_USER_HISTORY_CHECKBOX", "&Inhabilitar el historial del usuario" },

	/* *********************** Removal schedule panel labels ****************************/
	{ "REMOVAL_LIMIT_CHECKBOX", "&Limitar el n\u00famero de estaciones de trabajo eliminadas" },
	{ "REMOVAL_LIMIT_LABEL", "&Estaciones de trabajo eliminadas por sesi\u00f3n:" },
	{ "REMOVAL_LIMIT_DESCRIPTION_LABEL", "N\u00famero m\u00e1ximo de estaciones de trabajo eliminadas en cada sesi\u00f3n de eliminaci\u00f3n por cada servicio de eliminaci\u00f3n" },
	{ "DAYS_LIMIT_LABEL", "&D\u00edas antes de eliminar estaciones de trabajo no utilizadas:" },
	{ "DAYS_LIMIT_DESCRIPTION_LABEL", "N\u00famero de d\u00edas transcurridos sin registrar la estaci\u00f3n de trabajo antes de ser eliminada" },
	{ "LOGIN_NUMBER_LABEL", "&N\u00famero de entrada de usuario:" },
	{ "LOGIN_NUMBER_DESCRIPTION_LABEL", "Las veces que el usuario entra antes de crear una estaci\u00f3n de trabajo si la directiva necesita informaci\u00f3n del usuario" },
	{ "BEGIN_YEAR_LABEL", "A\u00f1&o:" },
	{ "BEGIN_YEAR_DESCRIPTION_LABEL", "El a\u00f1o de inicio de la eliminaci\u00f3n de estaciones de trabajo (normalmente el a\u00f1o en curso)" },
	{ "REPEAT_INTERVAL_LABEL", "&Repetir intervalo en d\u00edas:" },
	{ "REPEAT_INTERVAL_DESCRIPTION_LABEL", "Repetir esta acci\u00f3n tras el n\u00famero de d\u00edas especificado (1 = diariamente, 7 = semanalmente)" },

	/***********************************************************************************************************/
	/** SnapIns */
	/***********************************************************************************************************/

	{ "WS_IMPORT_SNAPIN_LISTENER_NAME", "Receptor del integrable de importaci\u00f3n de estaci\u00f3n de trabajo" },
	{ "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "Descripci\u00f3n de Receptor del integrable de importaci\u00f3n de estaci\u00f3n de trabajo" },

	{ "WSUTILS_SNAPIN_LABEL", "&Utilidades de estaciones" },
	{ "WSUTILS_SNAPIN_NAME", "Utilidades de estaciones de trabajo" },
	{ "WSUTILS_SNAPIN_DESCRIPTION", "Utilidades de estaciones de trabajo" },

        { "WSRIGHTS_SNAPIN_LABEL", "&Preparar registro de estaciones de trabajo..." },
	{ "WSRIGHTS_SNAPIN_NAME", "Preparar registro de estaciones de trabajo" },
	{ "WSRIGHTS_SNAPIN_DESCRIPTION", "Preparar registro de estaciones de trabajo" },

	{ "WSCLEAR_SNAPIN_LABEL", "&Borrar registro de estaciones de trabajo..." },
	{ "WSCLEAR_SNAPIN_NAME", "Borrar registro de estaciones de trabajo" },
	{ "WSCLEAR_SNAPIN_DESCRIPTION", "Borrar registro de estaciones de trabajo" },

	{ "WSIMPORT_SNAPIN_LABEL", "Importar &estaciones de trabajo legadas..." },
	{ "WSIMPORT_SNAPIN_NAME", "Importar estaciones de trabajo" },
	{ "WSIMPORT_SNAPIN_DESCRIPTION", "Importar estaciones de trabajo" },
	{ "WSIMPORT_DLG_TITLE", "Importar estaciones de trabajo" },
	{ "WSIMPORT_CONTAINER_TEXT", "Importar desde:" },
	{ "WSIMPORT_SUBCONTAINER_LABEL", "Incluir subcontenedores" },

	{ "WSCLEAR_DLG_TITLE", "Borrar registro de estaciones de trabajo" },
	{ "WSCLEAR_CONTAINER_TEXT", "Borrar registro de:" },
	{ "WSCLEAR_SUBCONTAINER_LABEL", "Incluir subcontenedores" },

        { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quiz\u00e1s algunos datos de la p\u00e1gina no son v\u00e1lidos." },
	/***********************************************************************************************************/
	/**    Error messages                                                                                     **/
	/***********************************************************************************************************/
    {"INVALID_ENTRY_ERROR", "Se encontr\u00f3 una entrada no v\u00e1lida. Quiz\u00e1s los datos desplegados no est\u00e9n completos." },
    {"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para a\u00f1adir su propio objeto Usuario. \u00bfLe gustar\u00eda a\u00f1adirlo a la lista?" },
    {"SELF_EXISTS", "Solamente tiene derechos para a\u00f1adir a su propio objeto Usuario. Su objeto Usuario ya existe en la lista." },
    {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan a\u00f1adido algunos elementos." },
    {"SOME_NOT_ADDED", "Quiz\u00e1s no se a\u00f1adieron algunos de los elementos a la lista." },
    {"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente." },
    {"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresi\u00f3n de su propio objeto Usuario." },
    {"PROFILE_NOT_ADDED", "No se a\u00f1adi\u00f3 el perfil." },
    {"INVALID_PROFILE", "El objeto Perfil introducido no es v\u00e1lido.\nIntroduzca un objeto Perfil v\u00e1lido." },
    {"INVALID_DATE_OR_TIME", "La hora o la fecha introducida no es v\u00e1lida." },
    {"OPERATION_VETOED", "Otro integrable vet\u00f3 est\u00e1 operaci\u00f3n.\nQuiz\u00e1 no se configuraron correctamente algunas de las relaciones." },
    {"RELATIONS_NOT_CORRECT", "Quiz\u00e1 no se configur\u00f3 correctamente algunas de las relaciones entre los"+
                     "\nobjetos a\u00f1adidos y suprimidos y este objeto y se lo debe hacer manualmente." },

        // theme resources
        { "DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12) },
        {"UP_ARROW_ACCESSIBLE_NAME","Flecha arriba"},
        {"DOWN_ARROW_ACCESSIBLE_NAME","Flecha abajo"}
	};

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * the table for every later getContents call in the JVM. ListResourceBundle calls this method
	 * only once per bundle instance, on the first lookup, and keeps the map it builds. Changes
	 * made to the array after that first lookup are therefore not seen by that instance's
	 * getString or getObject. getKeys on this bundle lists the keys of this table together with
	 * those of any parent bundle.
	 */
	public Object[][] getContents() {
		// Returning null here would make the first lookup throw NullPointerException when the
		// superclass loops over the table. An empty array would be accepted and would leave every
		// key to the parent bundle, or to MissingResourceException if no bundle has it.
		return contents;
	}
}
