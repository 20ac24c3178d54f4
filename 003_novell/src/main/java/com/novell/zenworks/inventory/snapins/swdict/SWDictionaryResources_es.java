/*
 * Supplies Spanish display text as a ListResourceBundle: one static table pairs each lookup key
 * with its text, and getContents hands that table to the library. ResourceBundle.getBundle picks
 * this class for a Spanish locale because of its _es suffix. The first time a string is requested,
 * ListResourceBundle turns the table into a key lookup, so getString("OK_BUTTON_DESCRIPTION")
 * returns "Aceptar". The keys cover button labels and descriptions, table column names, dialog and
 * border titles, filter and alias settings, and error or warning messages. Apart from the table,
 * which is built when the class initializes, the class keeps no state and needs no particular call
 * order.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the bundle by reflection, so the class must stay public and
 * keep its implicit public no-argument constructor, or lookups for this locale will fail to load
 * it.
 */
public final class SWDictionaryResources_es extends ListResourceBundle {

	/**
	 * Overrides ListResourceBundle
	 */
	protected Object[][] getContents() {

		// Returns the static table itself, not a copy. ListResourceBundle calls this when it first
		// builds its lookup and reads element 0 of each row as the key and element 1 as the text.
		// A null in either position throws NullPointerException at that load, and if a key is
		// repeated, the later row's text replaces the earlier one.
		return m_contents;
	}

	static private final Object[][] m_contents = {

		{ "POLICY_TAB_NAME", "Configuraci\u00f3n de inventario de software" },

		{ "EDIT_BUTTON_LABEL", "Editar tabla..." }, { "ADDTO_BORDER_TITLE", "A\u00f1adir a" },
		{ "ADDFROM_BORDER_TITLE", "A\u00f1adir desde" },

		{ "SOFTWARE_DICTIONARY", "Diccionario de software" },
		{ "OK_BUTTON_LABEL", "Ac&eptar" }, { "OK_BUTTON_DESCRIPTION", "Aceptar" },
		{ "CANCEL_BUTTON_LABEL", "&Cancelar" },
		{ "CANCEL_BUTTON_DESCRIPTION", "Cancelar" },
		{ "CLOSE_BUTTON_LABEL", "&Cerrar" }, { "CLOSE_BUTTON_DESCRIPTION", "Cerrar" },
		{ "HELP_BUTTON_LABEL", "Ay&uda" }, { "HELP_BUTTON_DESCRIPTION", "Ayuda" },
		{ "INSERT_BUTTON_LABEL", "&Insertar" }, { "INSERT_BUTTON_NAME", "Insertar" },
		{ "INSERT_BUTTON_DESCRIPTION", "Insertar" },

		{ "DELETE_BUTTON_LABEL", "&Suprimir" }, { "DELETE_BUTTON_NAME", "Suprimir" },
		{ "DELETE_BUTTON_DESCRIPTION", "Suprimir" },

		{ "SORT_BUTTON_LABEL", "Or&denar..." }, { "SORT_BUTTON_DESCRIPTION", "Clasificar..." },

		{ "FILTER_BUTTON_LABEL", "&Filtro..." }, { "FILTER_BUTTON_DESCRIPTION", "Filtro..." },

		{ "EDITROW_BUTTON_LABEL", "&Editar fila" },
		{ "EDITROW_BUTTON_DESCRIPTION", "Editar fila" },
		{ "REFRESHTABLE_BUTTON_LABEL", "Actuali&zar" },
		{ "REFRESHTABLE_BUTTON_DESCRIPTION", "Actualizar tabla" },

		{ "COLNAME_PINFOTABLE_ID", "Identificador de diccionario" },
		{ "COLNAME_KEY_ID", "Identificador de clave" },
		{ "COLNAME_PINFOTABLE_FILENAME", "Nombre de archivo" },
		{ "COLNAME_PINFOTABLE_FILEDATE",
		"Hora a la que se modific\u00F3 el archivo por \u00FAltima vez (UTC)" },
		{ "COLNAME_PINFOTABLE_MINSIZE", "Tama\u00f1o m\u00ednimo del archivo" },
		{ "COLNAME_PINFOTABLE_MAXSIZE", "Tama\u00f1o m\u00E1ximo del archivo" },
		{ "COLNAME_PINFOTABLE_PRODUCTNAME", "Nombre del software" },
		{ "COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "Support Pack" },
		{ "COLNAME_PINFOTABLE_PRODUCTVERSION", "Versi\u00F3n del software" },
		{ "COLNAME_PINFOTABLE_INTERNALVERSION", "Versi\u00F3n interna" },
		{ "COLNAME_PINFOTABLE_DESCRIPTION", "Descripci\u00F3n" },
		{ "COLNAME_PINFOTABLE_VENDOR", "Proveedor" },
		{ "COLNAME_PINFOTABLE_PLATFORM", "Plataforma" },
		{ "COLNAME_PINFOTABLE_CATEGORY", "Categor\u00EDa" },
		{ "COLNAME_NAMEPATTERNTABLE_PATTERNTYPE", "Tipo de patr\u00F3n" },
		{ "COLNAME_NAMEPATTERNTABLE_PATTERNSTRING", "Patr\u00F3n" },
		{ "COLNAME_PATHPATTERNTABLE_PLATFORMTYPE", "Plataforma" },
		{ "COLNAME_PATHPATTERNTABLE_PATTERNTYPE", "Tipo de patr\u00F3n" },
		{ "COLNAME_PATHPATTERNTABLE_PATTERNSTRING", "Patr\u00F3n" },
		{ "COLNAME_ALIASTABLE_PATTERNTYPE", "Tipo de patr\u00F3n" },
		{ "COLNAME_ALIASTABLE_ALIASPATTERN", "Patr\u00F3n de alias" },
		{ "COLNAME_ALIASTABLE_ALIASNAME", "Alias" },
		{ "COLNAME_PINFOTABLE_SWNAME_PATTERN", "Tipo de patr\u00F3n de software" },
		{ "COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING", "Software" },
		{ "COLNAME_PINFOTABLE_VENDOR_PATTERN", "Tipo de patr\u00F3n de proveedor" },
		{ "COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING", "Proveedor" },
		{ "COLNAME_SWKEYMAPTABLE_KEY",
		"Clave Agregar o quitar programas (ARP)/Clave de producto MSI" },
		{ "COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "ARP mostrado/Software MSI" },
		{ "COLNAME_SWKEYMAPTABLE_SWNAME", "Nombre del software" },
		{ "COLNAME_SWKEYMAPTABLE_VENDOR", "Proveedor" },
		{ "COLNAME_IDENTIFIERTABLE_FILENAME", "Nombre de archivo" },
		{ "SWDICTIONARY_MENU_NAME", "Configuraci\u00f3n de software" },
		{ "SWDICTIONARY_SNAPIN_NAME", "Configuraci\u00f3n de software" },
		{
		"SWDICTIONARY_SNAPIN_DESCRIPTION",
		"Integrable de configuraci\u00f3n del diccionario de software general"},
		{
		"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL",
		"&Ignorar las reglas de asignaci\u00f3n de archivo-software por defecto"},
		{
		"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION",
		"Ignorar las reglas de asignaci\u00f3n de archivo-software por defecto"},
		{ "SWDICTIONARY_BORDERTITLE", "Asignaci\u00f3n de archivo-software" },
		{ "SWDICTIONARY_LABEL", "Diccionario de software" },
		{ "SWDICTIONARY_DESCRIPTION", "Editar diccionario de software." },
		{ "MANAGE_UNIDENTIFIED_SW_DESCRIPTION",
		"Gestionar software no identificado" },
		{ "MANAGE_UNIDENTIFIED_SW_BORDERTITLE",
		"Gestionar software no identificado" },
		{ "MANAGE_UNIDENTIFIED_SW_FILES_LABEL",
		"Informar de los archivos con estas extensiones de archivo como"
		+ " software no identificado" },
		{ "MANAGE_UNIDENTIFIED_SW_LABEL", "Gestionar software no identificado" },
		{ "MULTIPLE_SW_VERSIONS_BORDERTITLE",
		"Gestionar varias versiones de software" },
		{
		"MULTIPLE_SW_VERSIONS_DESCRIPTION",
		"Por defecto, ZENworks s\u00F3lo informa de la versi\u00F3n m\u00E1xima del software que est\u00E1 presente en un dispositivo. Utilice la siguiente configuraci\u00F3n para informar de todas las versiones del software."},
		{ "MULTIPLE_SW_VERSIONS_LABEL", "Informar de varias versiones de software" },
		{ "MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION",
		"Informar de varias versiones de software" },

		{ "DISKUSAGE_FILEEXTN_BORDERTITLE", "Uso del disco" },
		{ "DISKUSAGE_FILEEXTN_LABEL",
		"Informar del espacio del disco utilizado por extensiones de archivo" },
		{ "DISKUSAGE_FILEEXTN_DESCRIPTION",
		"Informar del espacio del disco utilizado por extensiones de archivo" },

		{ "CONFIGUREDICTIONARY_TITLE", "Diccionario de software" },
		{ "IGNORE_SOFTWARE_BUTTON_LABEL", "&Omitir software" },
		{ "IGNORE_SOFTWARE_BUTTON_NAME", "Omitir software" },
		{ "IGNORE_SOFTWARE_BUTTON_DESCRIPTION",
		"A\u00f1adir a Ignorar software" },
		{
		"ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK",
		"No es posible a\u00f1adir las entradas a la tabla Ignorar software porque no se especifica el software." },
		{ "UNIDENTIFIED_SOFTWARE_BUTTON_LABEL", "Software no i&dentificado" },
		{ "UNIDENTIFIED_SOFTWARE_BUTTON_NAME", "Software no identificado" },
		{ "UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION",
		"A\u00f1adir a Software no identificado" },
		{
		"EXCEPTIONLIST_FILEEXTENSIONS_TITLE",
		"Configurar las extensiones de archivo para informar de los archivos como software no identificado" },
		{ "EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME", "Extensiones de archivo" },
		{ "MANAGE_UNIDENTIFIED_SOFTWARE_TITLE",
		"Gestionar el software no identificado" },
		{ "ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL", "Diccionario de soft&ware" },
		{ "ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION",
		"A\u00f1adir a Diccionario de software" },
		{ "ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL", "I&gnorar archivos" },
		{ "ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION",
		"A\u00f1adir a Explorar filtros, Ignorar filtros" },
		{
		"MESSAGE_HAS_PARTIAL_DATA",
		"Se han a\u00F1adido correctamente las entradas al diccionario de software de ZENworks.\n"
		+ "Sin embargo, algunas entradas no tienen un nombre de software o de proveedor.\n"
		+ "Debe especificar un nombre de software o de proveedor v\u00E1lidos para estas entradas en la tabla Diccionario de software." },
		{ "MULTIPLE_SOFTWARE_VERSION_TITLE",
		"Informar de varias versiones de software" },
		{ "MULTIPLE_SOFTWARE_VERSION_REPORT_ALL",
		"Informar de todas las versiones de software" },
		{ "MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM",
		"Informar s\u00F3lo de la versi\u00F3n de software m\u00E1xima" },
		{ "USAGE_FILEEXTENSIONS_TITLE",
		"Uso del disco - Extensiones de archivos" },
		{ "USAGE_FILEEXTENSIONS_COLUMNNAME", "Extensiones de archivo" },
		{ "FILTERS_MENU_NAME", "Filtros" },
		{ "FILTERS_SNAPIN_NAME", "Filtros de exploraci\u00f3n de software" },
		{
		"FILTERS_SNAPIN_DESCRIPTION",
		"Filtros de exploraci\u00f3n de software" },
		{
		"SW_FILTERS_BORDERTITLE",
		"Filtros de exploraci\u00f3n de software" },
		{
		"SW_FILTERS_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de software" },

		{
		"SW_FILTERS_STATICTEXT",
		"Por defecto, ZENworks explora e identifica todo el software de un dispositivo. "
		+ "Utilice filtros para limitar las ubicaciones, los archivos y el software que ZENworks "
		+ "busca durante una exploraci\u00f3n." },
		{
		"SW_FILTERS_DRIVES_DIRECTORIES_LABEL",
		"Unidades y directorios" },
		{
		"SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de software para unidades y directorios" },
		{
		"SW_FILTERS_FILES_LABEL",
		"Archivos" },

		{
		"SW_FILTERS_FILES_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de software para archivos" },
		{
		"SW_FILTERS_FILEEXTN_LABEL",
		"Extensiones de archivo" },

		{
		"SW_FILTERS_FILEEXTN_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de software para extensiones de archivo" },
		{
		"SW_FILTERS_SOFTWARE_LABEL",
		"Software" },

		{
		"SW_FILTERS_SOFTWARE_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de software para software" },
		{
		"USAGE_FILTERS_BORDERTITLE",
				"Filtros de exploraci\u00f3n de uso de disco" },
				{
				"USAGE_FILTERS_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de uso de disco" },

		{
		"USAGE_FILTERS_STATICTEXT",
		"ZENworks recopila e informa del espacio de disco utilizado en un dispositivo "
		+ "basado en extensiones de archivos configurados. Utilice filtros para "
		+ "limitar el \u00E1mbito de exploraci\u00f3n del uso del disco." },

		{
		"USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL",
		"Unidades y directorios" },
		{
		"USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de uso de disco para unidades y directorios" },
		{
		"USAGE_FILTERS_FILES_LABEL",
		"Archivos" },

		{
		"USAGE_FILTERS_FILES_DESCRIPTION",
		"Configurar filtros de exploraci\u00f3n de uso de disco para archivos" },

		{
		"SWFILTERS_DRIVES_DIRS_TITLE",
		"Exploraci\u00f3n de software - Filtros de unidad y directorio" },
		{
		"SWFILTERS_SCAN_DRIVES_TITLE",
		"Explorar unidades" },

		{
		"SWFILTERS_IGNORE_DRIVES_TITLE",
		"Ignorar unidades" },
		{
		"SWFILTERS_SCAN_DIRECTORIES_TITLE",
		"Explorar directorios" },

		{
		"SWFILTERS_IGNORE_DIRECTORIES_TITLE",
		"Ignorar directorios" },

		{
		"SWFILTERS_FILE_EXTENSIONS_TITLE",
		"Exploraci\u00f3n de software - Filtros de extensiones de archivo" },
		{
		"SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE",
		"Explorar extensiones de archivo" },

		{
		"SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE",
		"Ignorar extensiones de archivo" },
		{
		"SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME",
		"Extensiones de archivo" },

		{
		"SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME",
		"Extensiones de archivo" },
		{
		"SWFILTERS_IGNORESOFTWARE_TITLE",
		"Exploraci\u00f3n de software - Ignorar software" },
		{
		"SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE",
		"Software" },

		{
		"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON", "&Base de datos..." },
		{
		"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION",
		"Obtener software explorado" },
		{
		"DBSW_TITLE",
		"Software explorado de la base de datos" },
		{ "DBSW_SOFTWARE_COLUMN_SOFTWARE", "Software" },
		{ "DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON", "&Omitir software" },
		{ "DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION",
		"A\u00f1adir a Explorar filtros, Ignorar software" },
		{
		"SWFILTERS_IGNOREFILES_TITLE",
		"Exploraci\u00f3n de software - Omitir archivos" },
		{ "SWFILTERS_IGNOREFILES_COLUMN_FILENAME", "Archivos" },

		{
		"USAGEFILTERS_IGNOREFILES_TITLE",
				"Exploraci\u00f3n del uso del disco - Omitir archivos" },
				{ "USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME", "Archivos" },
				{
		"USAGEFILTERS_DRIVES_DIRS_TITLE",
		"Exploraci\u00f3n de uso de disco - Filtros de unidad y directorio" },
		{ "ALIAS_MENU_NAME", "Alias" },
		{ "ALIAS_SNAPIN_NAME", "Alias" },
		{
		"ALIAS_SNAPIN_DESCR",
		"Configuraci\u00f3n de alias para inventario del software" },

		{ "ALIAS_BORDERTITLE", "Especificar alias" },
		{
		"ALIAS_PANEL_DESCRIPTION",
		"Reducir software duplicado informado por Configurando alias" },

		{ "VENDORNAMEALIAS_LABEL", "Alias de nombres de proveedores" },
		{
		"VENDORNAMEALIAS_DESCRIPTION",
		"Alias para nombres de proveedores durante el inventario de software" },

		{ "PRODUCTNAMEALIAS_LABEL", "Alias de nombres de software" },
		{
		"PRODUCTNAMEALIAS_DESCRIPTION",
		"Alias para nombres de productos durante el inventario de software" },

		{ "RECONCILE_SOFTWARE_BORDERTITLE", "Reconciliar software" },
		{
		"RECONCILE_SOFTWARE_DESCRIPTION",
		"Reconciliar el software recopilado de varios or\u00EDgenes "
		+ "(MSI, Agregar o quitar programas y el Diccionario de software de "
		+ "ZENworks) para reducir la duplicaci\u00F3n en los informes del software." },

		{ "RECONCILE_SOFTWARE_LABEL", "Reconciliar software" },
		{ "VENDORNAMEALIAS_TABLE_TITLE", "Alias de nombres de proveedores" },
		{ "PRODUCTNAMEALIAS_TABLE_TITLE", "Alias de nombres de software" },
		{ "RECONCILE_SOFTWARE_TABLE_TITLE", "Reconciliar software" },
		{ "ROW_EDITOR_DIALOGTITLE", "Editor de fila" },
		{ "DRIVE", "Unidad" }, { "DIRECTORY", "Directorio" },
		{ "FILENAME", "Nombre de archivo" }, { "FILEEXTN", "Extensi\u00F3n del archivo" },
		{ "SOFTWARE", "Software" }, { "OPTION_YES", "S\u00ED" },
		{ "OPTION_NO", "No" }, { "PATTERNTYPE", "Tipo de patr\u00F3n" },
		{ "PATTERNTYPE_REGEXP", "Expresi\u00F3n regular" },
		{ "PATTERNTYPE_EXPANDEXP", "Expresi\u00F3n expandible" },
		{ "PATTERNTYPE_SYSEXPANDEXP", "Expresi\u00F3n expandible del sistema" },
		{ "PLATFORMTYPE", "Plataforma" },
		{ "PLATFORMTYPE_NONE", "Cualquiera" },
		{ "PLATFORMTYPE_NETWARE", "NetWare" },
		{ "PLATFORMTYPE_WINDOWS", "Windows" },
		{
		"ERROR_MESSAGE_BLANKENTRY",
		"Debe escribir un valor v\u00E1lido. Para conservar el valor existente, pulse Escape." },
		{
		"ERROR_MESSAGE_DATEFORMATINVALID",
		"Debe especificar la fecha en el formato {0}." },
		{
		"ERROR_MESSAGE_NUMBERFORMATINVALID",
		"Debe utilizar s\u00F3lo caracteres num\u00E9ricos." },
		{
		"ERROR_MESSAGE_INVALIDLENGTH",
		"Puede utilizar un m\u00E1ximo de {0} caracteres." },
		{
		"ENTRY_ALREADY_EXISTSINTABLE",
		"Debe cambiar los valores de esta entrada porque ya existe una entrada similar en la tabla." },
		{
		"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS",
		"Un nombre de archivo no puede contener ninguno de los siguientes caracteres:\n"
		+ "\\ / : * ? \" < > |" },
		{
		"ENTRY_MAYCAUSELARGEDATA",
		"El uso de un asterisco(*)  produce datos de gran volumen. \n"
		+ "Deber\u00EDa definir criterios m\u00E1s espec\u00EDficos." },
		{
		"ENTRY_INVALID_MINSIZE",
		"El valor del tama\u00f1o m\u00ednimo de archivo debe ser menor que el "
		+ "valor del tama\u00f1o m\u00E1ximo de archivo." },
		{
		"ENTRY_INVALID_MAXSIZE",
		"El valor del tama\u00f1o m\u00E1ximo de archivo debe ser mayor que el "
		+ "valor del tama\u00f1o m\u00ednimo de archivo." },
		{
		"ENTRY_INACTIVE",
		"No se puede aceptar esta entrada porque la tabla ya contiene una " + "entrada que la anula." },
		{
		"QUIT_WARNING_MESSAGE",
		"Hay cambios sin guardar en esta tabla. \u00BFDesea guardar los cambios?" },
		{
		"CONFIGUREDICTIONARY_MESSAGE",
		"Mensaje de configuraci\u00f3n del software" },

		{
		"WILL_SHOW_ONLY_DICTIONARY_ENTRIES",
		"Esta tabla muestra entradas en el diccionario de software de ZENworks." },

		{
		"ZENDBACESS_ERROR_1",
		"No es posible acceder a la directiva de ubicaci\u00f3n de la base de datos. \n"
		+ "Aseg\u00farese de que se ha configurado la directiva de ubicaci\u00f3n de la "
		+ "base de datos para este servidor de inventario." },
		{
		"ZENDBACESS_ERROR_2",
		"No es posible acceder al objeto Base de datos. \n"
		+ "Aseg\u00farese de que se ha configurado la directiva de ubicaci\u00f3n de la base de datos "
		+ "para este servidor de inventario y de que se ha configurado correctamente el "
		+ "objeto Base de datos especificado en la directiva." },
		{
		"ZENDBACESS_ERROR_3",
		"No es posible conectar con la base de datos de ZENworks porque no se ha cargado el "
		+ "controlador de la base de datos. \nAseg\u00farese de que el controlador de la base "
		+ "de datos se encuentra en CLASSPATH de ConsoleOne." },
		{
		"ZENDBACESS_ERROR_4",
		"No es posible conectar con la base de datos de ZENworks. \nAseg\u00farese de que la "
		+ "base de datos est\u00E1 activa y se est\u00E1 ejecutando." },
		{
		"ZENDBACESS_ERROR_5",
		"No es posible consultar la base de datos de ZENworks. \nAseg\u00farese de que la base de "
		+ "datos de ZENworks se ha cargado y configurado correctamente." },
		{
		"ZENDBACESS_ERROR_6",
		"No se ha actualizado la base de datos de inventario a la versi\u00F3n m\u00E1s reciente. \n"
		+ "Migre la informaci\u00F3n de inventario existente desde la versi\u00F3n anterior." },
		{
		"ZENDBACESS_ERROR_7",
		"Se est\u00E1 actualizando la base de datos. Int\u00E9ntelo en unos minutos." },
		{
		"SWDICTIONARY_LOADERROR",
		"Error al cargar el diccionario de software" },
		{
		"SWDICTIONARY_LOADERROR_4",
		"No es posible recuperar la ubicaci\u00F3n de los archivos del diccionario de "
		+ "software de ZENworks del servidor de inventario. \nVuelva a instalar el servidor de inventario de "
		+ " ZENworks 6.5." },
		{
		"SWDICTIONARY_LOADERROR_5",
		"No es posible recuperar el nombre del servidor de inventario de Novell eDirectory. \n"
		+ "Ejecute el servicio Dsrepair. Si el problema contin\u00FAa, vuelva a instalar el servidor "
		+ "de inventario de ZENworks 6.5." },
		{
		"SWDICTIONARY_LOADERROR_6",
		"No es posible leer los archivos del diccionario de software de ZENworks del servidor de "
		+ "inventario.  \nVuelva a instalar el servidor de inventario de ZENworks 6.5." },
		{
		"SWDICTIONARY_LOADERROR_7",
		"No es posible acceder a la v\u00EDa de TEMP de Windows local. \n"
		+ "Aseg\u00farese de que la v\u00EDa de TEMP est\u00E1 definida como una variable de "
		+ "entorno de Windows." },
		{
		"SWDICTIONARY_LOADERROR_8",
		"No es posible copiar los archivos del diccionario de software de ZENworks en el sistema "
		+ "local. \nAseg\u00farese de que los archivos del diccionario de software est\u00e1n presentes "
		+ "en el servidor de inventario." },
		{
		"SWDICTIONARY_LOADERROR_9",
		"No es posible analizar los archivos del diccionario de software de ZENworks. \n"
		+ "P\u00F3ngase en contacto con el departamento de asistencia t\u00E9cnica de Novell "
		+ "(http://support.example)." },
		{
		"SWDICTIONARY_UPDATEERROR_1",
		"Error al escribir en el diccionario de software de ZENworks.\n"
		+ "P\u00f3ngase en contacto con la asistencia t\u00E9cnica de Novell "
		+ "(http://support.example)." },
		{
		"SWDICTIONARY_UPDATEERROR_2",
		"Error al comprimir los archivos del diccionario de software de ZENworks.\n"
		+ "P\u00f3ngase en contacto con la asistencia t\u00E9cnica de Novell "
		+ "(http://support.example)." },
		{
		"SWDICTIONARY_UPDATEERROR_3",
		"No es posible copiar los archivos del diccionario de software de ZENworks en el "
		+ "servidor de inventario. \nAseg\u00farese de que el servidor de inventario est\u00e1 "
		+ "activo y en ejecuci\u00f3n." },
		{
		"SWDICTIONARY_UPDATEERROR_4",
		"Otro programa ha modificado el archivo del diccionario de software de ZENworks "
		+ "en el servidor de inventario. \n\u00BFDesea sobreescribir el archivo?" },
		{ "SORT_NOT_APPLIED", "La clasificaci\u00f3n no est\u00e1 aplicada" },
		{ "SORT_APPLIED", "La clasificaci\u00f3n est\u00e1 aplicada" },
		{ "FILTER_NOT_APPLIED", "El filtro no est\u00e1 aplicado" },
		{ "FILTER_APPLIED", "El filtro est\u00e1 aplicado" },
		{
		"FIELD_CANNOT_BE_BLANK",
		"No es posible guardar los cambios porque no se ha configurado {0}." },
		{
		"CLEAR_FILER_TO_VIEW_INVALID_ENTRY",
		"Borre el filtro si la entrada incorrecta no est\u00e1 visible." } };

}
