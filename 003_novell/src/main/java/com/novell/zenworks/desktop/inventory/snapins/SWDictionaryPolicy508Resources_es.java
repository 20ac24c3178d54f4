/*
 * Supplies the Spanish text for the software dictionary policy screens as key and value pairs.
 * Code that looks up a key through the Java resource bundle mechanism gets these strings for a
 * Spanish locale. The keys cover dialog buttons, table column headers, tree node names, enumerator
 * names, panel names and descriptions, and warning and validation messages. The whole table is one
 * static array, and getContents hands it to ListResourceBundle. ListResourceBundle builds its key
 * lookup from that array on first use, so later lookups never scan the array again.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * base name SWDictionaryPolicy508Resources. When a key is not found here, getObject looks in the
 * parent bundle. If no bundle in the chain has the key, getString throws MissingResourceException,
 * so every key the screens ask for must be present here or in a parent. The class only supplies
 * data. The array's order, keys and escaped text are the whole contract.
 */
public class SWDictionaryPolicy508Resources_es extends ListResourceBundle 
{
	static final private Object m_contents[][] =
	{
		//dialogs
		{"OK_BUTTON_LABEL","Ac&eptar"},
		{"CANCEL_BUTTON_LABEL","&Cancelar"},
		{"DELETE_BUTTON_LABEL","Su&primir"},
		{"INSERT_BUTTON_LABEL","&Insertar"},
		{"FILTER_BUTTON_LABEL","&Filtro..."},
		{"HELP_BUTTON_LABEL","Ay&uda"},

		{"ADDTOEXCLUDE_BUTTON_LABEL","&Excluir software    "},
		{"ADDTOPID_BUTTON_LABEL","&Identif. primarios"},
		{"SORT_BUTTON_LABEL","Or&denar..."},
		{"ADDTO_BORDER_TITLE","A\u00f1adir a"},
		{"NAME_DRIVENAME","Unidad"},
		
		//column headers
		{"COLNAME_PINFOTABLE_ID","Identificador de diccionario"},
		{"COLNAME_KEY_ID","Identificador de clave"},
		{"COLNAME_PINFOTABLE_FILENAME","Nombre de archivo"},
		{"COLNAME_PINFOTABLE_FILEDATE","Fecha de archivo"},
		{"COLNAME_PINFOTABLE_FILETIME","Marca horaria del archivo"},
		{"COLNAME_PINFOTABLE_MINSIZE","Tama\u00f1o m\u00ednimo del archivo"},
		{"COLNAME_PINFOTABLE_MAXSIZE","Tama\u00f1o m\u00e1ximo del archivo"},
		{"COLNAME_PINFOTABLE_PRODUCTNAME","Producto"},
		{"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION","Versi\u00f3n de Support Pack del producto"},
		{"COLNAME_PINFOTABLE_PRODUCTVERSION","Versi\u00f3n del producto"},
		{"COLNAME_PINFOTABLE_INTERNALVERSION","Versi\u00f3n interna"},
		{"COLNAME_PINFOTABLE_DESCRIPTION","Descripci\u00f3n"},
		{"COLNAME_PINFOTABLE_VENDOR","Proveedor"},
		{"COLNAME_PINFOTABLE_PLATFORM","Plataforma"},
		{"COLNAME_PINFOTABLE_CATEGORY","Categor\u00eda"},
		{"COLNAME_PINFOTABLE_VENDOR_PATTERN","Patr\u00f3n de proveedor"},
		{"COLNAME_PINFOTABLE_NAME_PATTERN","Patr\u00f3n de nombre"},
		{"COLNAME_PINFOTABLE_NAME","Nombre"},

		{"COLNAME_PATHPATTERNTABLE_PLATFORM","Plataforma"},
		{"COLNAME_PATHPATTERNTABLE_PATTERN","Tipo de patr\u00f3n"},
		{"COLNAME_PATHPATTERNTABLE_EXTENSION","Extensi\u00f3n del archivo"},

		{"COLNAME_NAMEPATTERNTABLE_PATTERN","Tipo de patr\u00f3n"},
		{"COLNAME_NAMEPATTERNTABLE_EXTENSION","Extensi\u00f3n del archivo"},

		{"COLNAME_ALIASTABLE_PATTERNTYPE","Tipo de patr\u00f3n"},
		{"COLNAME_ALIASTABLE_PATTERN","Patr\u00f3n"},
		{"COLNAME_ALIASTABLE_ALIAS","Alias"},

		{"COLNAME_SWKEYMAPTABLE_KEY","Clave de software"},
		{"COLNAME_SWKEYMAPTABLE_DISPLAYNAME","Nombre visualizado del software"},
		{"COLNAME_SWKEYMAPTABLE_NAME","Nombre del software"},
		{"COLNAME_SWKEYMAPTABLE_VENDOR","Proveedor de software"},
		{"COLNAME_SWKEYMAPTABLE_VERSION","Versi\u00f3n del software"},

		{"COLNAME_IDENTIFIERTABLE_FILENAME","Nombre de archivo"},

		// Root Tree node names
		{"DIRECTORY","Directorio"},
		{"SOFTWARE","Software"},
		{"DRIVE","Unidad"},

		// ENUMERATOR TYPE names
		{"ENUMTYPE_REGEXP","Expresi\u00f3n regular"},
		{"ENUMTYPE_EXPANDEXP","Expresi\u00f3n expandible"},
		{"ENUMTYPE_SYSEXPANDEXP","Expresi\u00f3n expandible del sistema"},
		{"ENUMTYPE_PLATFORMNETWARE","NetWare"},
		{"ENUMTYPE_PLATFORMWINDOWS","Windows"},
		{"ENUMTYPE_PLATFORMNONE","Cualquiera"},
		{"ENUMTYPE_PLATFORMWINDOWS95","Windows 95"},
		{"ENUMTYPE_PLATFORMWINDOWS2000","Windows 2000"},
		{"ENUMTYPE_PLATFORMDOS","DOS"},
		{"DEFAULT_CELL_VAL","POR DEFECTO"},
		{"APPLYBUTTON_WARNING","Ahora haga clic en el bot\u00f3n Aplicar para Guardar los cambios"},

		//GENERAL PANEL PAGE
		{"DICTIONARY_PATH_LABEL","Etiqueta de la v\u00eda al diccionario de software."},
		{"DICTIONARY_PATH_LABEL_DESCRIPTION","Seleccionar la v\u00eda al diccionario de software."},
		{"DICTIONARY_PATH_PANEL_NAME","Panel de la v\u00eda del diccionario de software."},
		{"DICTIONARY_PATH_PANEL_DESCRIPTION","Configurar la v\u00eda del diccionario de software en este panel."},
		{"DICTIONARY_PATH_TF_NAME","Campo de texto V\u00eda del directorio de exploraci\u00f3n."},
		{"DICTIONARY_PATH_TF_DESCRIPTION","Examinar para seleccionar el directorio de exploraci\u00f3n."},
		{"DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION","Icono Examinar."},
		{"DICTIONARY_PATH_BROWSE_BUTTON_NAME","Bot\u00f3n Examinar directorio de exploraci\u00f3n."},
		{"DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION","Seleccionar el directorio de exploraci\u00f3n."},
		{"GENERAL_PANEL","Configuraci\u00f3n general del diccionario de software."},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","Obtener informe de varias versiones de todos los productos"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Marque esta casilla para obtener un informe del software duplicado"},

		//CONFIGURE DICTIONARY PANEL PAGE
		{"CONFIGUREDICTIONARY_TITLE","Configurar diccionario de software"},
		{"CONFIGUREDICTIONARYAT_TITLE","Configurar diccionario de software en {0}"},
		{"CONFIGUREDICTIONARY_PANEL_NAME","Configurar panel de diccionario de software."},
		{"CONFIGUREDICTIONARY_PANEL_DESCRIPTION","Configurar el diccionario de software en este panel."},
		{"CONFIGUREDICTIONARY_LABEL","Acceder al diccionario de software"},
		{"CONFIGUREDICTIONARY_LABELDESCRIPTION","Cofigurar diccionario para el software."},
		{"CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","Editar el diccionario para el software"},

		{"CONF_FE_TITLE","Configurar las extensiones del archivo a incluir"},

		{"GENERAL_DICTIONARYPATH_BORDER_TITLE","V\u00eda al diccionario"},		
		{"GENERAL_DUPLICATEPRODUCTS_PANEL_NAME","Panel de software duplicado"},		
		{"GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE","Obtener informe de las versiones del software"},		
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","Obtener informe de duplicados de todo el software"},		
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Obtener informe de varias versiones del software"},		
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME","Obtener informe de duplicados de todo el software"},		
		{"GENERAL_MAXVERSIONPRODUCTS_LABEL","Obtener informe del software con la versi\u00f3n m\u00e1s reciente"},		
		{"GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION","Obtener informe s\u00f3lo de las versiones de software m\u00e1s recientes"},		
		{"GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION","Obtener informe s\u00f3lo de las versiones de software m\u00e1s recientes"},		
		{"GENERAL_DUPLICATEPRODUCTS_LABEL","Obtener informe de varias versiones del software"},		
		{"GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION","Obtener informe de varias versiones del software"},		
		{"GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION","Obtener informe de varias versiones del software"},		
		{"GENERAL_PRODUCTIDENTIFIERS_LABEL","Configurar los identificadores primarios"},		
		{"GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION","Configurar los identificadores primarios para varios archivos del mismo software"},		
		{"GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION","Configurar los identificadores primarios para varios archivos del mismo software"},
		{"GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME","Panel de software desconocido"},		
		{"GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE","Gestionar el software no identificado"},		
		{"GENERAL_UNKNOWNAPPLICATIONS_LABEL","Explorar como software no identificado"},		
		{"GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION","Configurar el software a declararse como no identificado"},		
		{"GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Configurar software para notificarlo como desconocido"},		
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL","Excluir archivos locales"},		
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION","Configurar exclusi\u00f3n de archivos locales"},		
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","Excluir archivos locales para inventario de software"},		

		// ConfigureDictionary panel		
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL","A\u00f1adir software no identificado al diccionario"},
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION","A\u00f1adir software desconocido explorado al diccionario"},
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","A\u00f1adir software desconocido explorado al diccionario"},
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY","&Diccionario de software"},		
		{"CONFIGUREDICTIONARY_HEADER","Configurar el software no identificado analizado"},
		// Excludes panel		
		{"EXCLUDES_HEADER","Excluir software explorado"},
		{"EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES","E&xcluir software"},
		// Configure Identifiers panel
		{"CONFIGUREIDENTIFIERS_HEADER","Configurar los identificadores primarios"},

		{"CONFIGURESOFTWAREKEYMAP_HEADER","Editar A\u00f1adir/Eliminar software"},		
		{"CONFIGURESOFTWAREKEYMAP_BORDERTITLE","Editar A\u00f1adir/Eliminar software"},		
		{"CONFIGURESOFTWAREKEYMAP_LABEL","Editar A\u00f1adir/Eliminar software"},		
		{"CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION","Editar A\u00f1adir/Eliminar software"},		
		{"CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION","Editar A\u00f1adir/Eliminar software"},
		// INCLUDES AND EXCLUDES PANEL PAGE
		{"INCLUDEEXCLUDES_PANEL_NAME","Panel de inclusiones y exclusiones de inventario de software"},
		{"INCLUDEEXCLUDES_PANEL_DESCRIPTION","Panel de inclusiones y exclusiones de inventario de software"},

		// INCLUDES		
		{"INCLUDEDRIVES_LABEL","Incluir unidades locales"},
		{"INCLUDEDRIVES_CONFIGLABEL","Configurar inclusi\u00f3n de unidades"},
		{"INCLUDEDRIVES_DESCRIPTION","Incluir unidades durante el inventario de software"},
		{"INCLUDEDIRECTORIES_LABEL","Incluir directorios locales"},
		{"INCLUDEDIRECTORIES_CONFIGLABEL","Configurar exploraci\u00f3n - Incluir directorios"},
		{"INCLUDEDIRECTORIES_DESCRIPTION","Incluir directorios para inventario de software"},
		{"INCLUDEFILEEXTENSIONS_LABEL","Incluir extensiones de archivo locales"},
		{"INCLUDEFILEEXTENSIONS_DESCRIPTION","Incluir las extensiones de archivos locales en el inventario del software"},

		// EXCLUDES		
		{"EXCLUDEDRIVES_LABEL","Excluir unidades locales"},
		{"EXCLUDEDRIVES_CONFIGLABEL","Configurar exploraci\u00f3n - Excluir unidades"},
		{"EXCLUDEDRIVES_DESCRIPTION","Excluir unidades durante el inventario de software"},
		{"EXCLUDEDIRECTORIES_LABEL","Excluir directorios locales"},
		{"EXCLUDEDIRECTORIES_CONFIGLABEL","Configurar exploraci\u00f3n - Excluir directorios"},
		{"EXCLUDEDIRECTORIES_DESCRIPTION","Excluir los directorios locales del inventario de software"},
		{"EXCLUDEFILEEXTENSIONS_LABEL","Excluir extensiones de archivo locales"},
		{"EXCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurar exclusi\u00f3n de extensiones de archivo"},
		{"EXCLUDEFILEEXTENSIONS_DESCRIPTION","Excluir extensiones de archivo durante el inventario de software"},
		{"EXCLUDESCANNEDPRODUCTS_LABEL","Excluir software explorado"},
		{"EXCLUDESCANNEDPRODUCTS_DESCRIPTION","Excluir software explorado"},
		{"EXCLUDEPRODUCTS_LABEL","Excluir software local"},
		{"EXCLUDEPRODUCTS_CONFIGLABEL","Configurar exclusi\u00f3n de software"},
		{"EXCLUDEPRODUCTS_DESCRIPTION","Excluir software durante el inventario de software"},

		// USAGE 
		{"USAGE_PANEL_NAME","Panel de configuraci\u00f3n del uso del disco del inventario de software"},
		{"USAGE_PANEL_DESCRIPTION","Panel de configuraci\u00f3n del uso del disco del inventario de software"},
		{"DISKUSAGE_CHECKBOX_LABEL","Obtener informe del uso del disco"},
		{"DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION","Obtener informe del uso del disco durante el inventario de software"},
		{"USAGEINCLUDEDRIVES_CONFIGLABEL","Configurar uso - Incluir unidades"},
		{"USAGEINCLUDEDIRS_CONFIGLABEL","Configurar Uso - Incluir directorios"},
		{"USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurar uso - Extensiones de archivo"},
		{"USAGEEXCLUDEDRIVES_CONFIGLABEL","Configurar uso - Excluir unidades"},
		{"USAGEEXCLUDEDIRS_CONFIGLABEL","Configurar uso - Excluir directorios"},
		{"USAGEIGNOREFILES_CONFIGLABEL","Configurar el uso de archivos excluidos"},
		{"EXCLUDEFILES_LABEL","Excluir archivos locales"},
		{"EXCLUDEFILES_DESCRIPTION","Excluir archivos durante el inventario de software"},

		// ALIAS
		{"ALIAS_PANEL_NAME","Panel de configuraci\u00f3n de alias para inventario de software"},
		{"ALIAS_PANEL_DESCRIPTION","Panel de configuraci\u00f3n de alias para inventario de software"},
		{"MAXVER_INCLUDESOFTWARECONFIGLABEL","Configurar el software para el que s\u00f3lo se van a notificar las versiones m\u00e1s recientes"},
		{"MAXVER_EXCLUDESOFTWARECONFIGLABEL","Configurar el software para el que se van a notificar todas las versiones"},
		{"ALIAS_PAGE_STATIC_TEXT","Puede configurar aqu\u00ed sus alias"},
		{"VENDORNAMEALIAS_LABEL","Editar alias para nombres de proveedores"},
		{"VENDORNAMEALIAS_CONFIGLABEL","Editar alias de nombres de proveedores"},
		{"VENDORNAMEALIAS_DESCRIPTION","Alias para nombres de proveedores durante el inventario de software"},
		{"PRODUCTNAMEALIAS_LABEL","Editar alias para nombres de productos"},		
		{"PRODUCTNAMEALIAS_CONFIGLABEL","Editar alias de nombre del software"},		
		{"PRODUCTNAMEALIAS_DESCRIPTION","Alias para nombres de productos durante el inventario de software"},		
		{"FILEINTERNALNAMEALIAS_LABEL","Alias para nombres internos de archivos"},		
		{"FILEINTERNALNAMEALIAS_DESCRIPTION","Alias para nombres internos de archivos durante el inventario de software"},		

		// EXCEPTIONS 
		{"EXCEPTIONS_PANEL_NAME","Panel para configuraci\u00f3n de excepciones del inventario de software"},
		{"EXCEPTIONS_PANEL_DESCRIPTION","Panel para configuraci\u00f3n de excepciones del inventario de software"},
		{"UNKNOWNAPPS_LABEL","Notificar como software no identificado"},
		{"UNKNOWNAPPS_DESCRIPTION","Las extensiones de las aplicaciones configuradas aqu\u00ed se notifican como software desconocido"},
		{"IGNOREFILES_LABEL","Excluir software"},
		{"IGNOREFILES_DESCRIPTION","El software configurado aqu\u00ed no se notifica como aplicaciones desconocidas"},
		{"PRODUCTSUITES_PANEL_NAME","Configurar panel de paquetes de software."},
		{"PRODUCTSUITES_PANEL_DESCRIPTION","Configurar paquetes de software en este panel."},
		{"PRODUCTSUITES_LABEL","Editar paquetes de software"},		
		{"PRODUCTSUITES_LABELDESCRIPTION","Editar paquetes de software"},		
		{"PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION","Editar configuraci\u00f3n de paquetes de software"},		
		{"CONFIGUREDICTIONARY_MESSAGE","Mensaje de configuraci\u00f3n del software"},
		{"SCANNEDAPPLICATIONSFOREXCLUDES_TITLE","Software explorado en la base de datos"},
		{"ENTRY_UPDATED_SUCESSFULLY","Se ha actualizado correctamente el diccionario de software\n Puede que necesite configurar o personalizar los campos para las nuevas entradas en el diccionario de software"},
		{"ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY","Se ha actualizado correctamente la tabla Excluir software\n Puede que necesite configurar o personalizar los campos para las nuevas entradas"},
		{"ENTRY_ALREADY_EXISTS","Las entradas seleccionadas ya existen en el diccionario de software y por eso no se han actualizado"},
		{"ENTRY_INVALID_RESTRICTEDXMLCHARACTERS","Esta entrada contiene caracteres XML restringidos y por eso no es posible actualizar la tabla"},
		{"INVALID_NUMBERENTRY","Valor num\u00e9rico no v\u00e1lido\nIntroduzca un valor para este campo que sea v\u00e1lido"},
		{"ENTRY_VALID_FILTEREDXMLCHARACTERS","Se actualizaron las entradas en la tabla tras filtrar algunos caracteres XML restringidos"},
		{"ENTRY_INVALID_MAXENTRY","Entrada no v\u00e1lida \n Esta entrada no puede contener m\u00e1s de {0} caracteres"},
		{"ENTRY_INVALID_FILEEXT","Entrada no v\u00e1lida para la extensi\u00f3n del archivon\n La extensi\u00f3n del archivo no puede contener m\u00e1s de {0} caracteres"},
		{"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS","Entrada no v\u00e1lida para Nombre de archivo\n El nombre del archivo no puede contener ninguno de los siguientes caracteres\n \\ / : * ? \" < > |"},
		{"ENTRY_ALREADY_EXISTSINTABLE","En la tabla ya existe una entrada similar o una entrada por defecto"},
		{"FILENAMEENTRY_ALREADY_EXISTSINTABLE","Ya existe una entrada en la tabla con el mismo nombre de archivo"},
		{"ENTRY_FILENAME_NOTCONFIGURED","Es necesario configurar el nombre del archivo"},
		{"CONFIGURE_NEW_ENTRY","Se est\u00e1 actualizando una nueva entrada en esta tabla\nPersonalice los campos de esta nueva entrada como sea necesario"},
		{"ENTRY_NOTCONFIGURED","Los campos de esta entrada no pueden estar en blanco y es necesario configurarlos"},
		{"ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY","Si la entrada para Tipo de patr\u00f3n es sysexpandexp \n se debe configurar una entrada para la plataforma "},
		{"ENTRY_PLATFORMREGEXP_MISMATCH","Si la entrada para PatternType es una expresi\u00f3n regular, la entrada para la plataforma tiene que ser 'Any'"},
		{"ENTRY_MAYCAUSELARGEDATA","La configuraci\u00f3n de entradas tales como * puede ocasionar que \nel esc\u00e1ner de inventario genere una gran cantidad de informaci\u00f3n de inventario"},
		{"ENTRY_INVALID_DATACHARACTERS","Entrada no v\u00e1lida para este campo. Introduzca en este campo datos que sean v\u00e1lidos"},
		{"ENTRY_INVALID_MINSIZE","El tama\u00f1o m\u00ednimo de archivo no puede ser mayor que el tama\u00f1o m\u00e1ximo de archivo"},
		{"ENTRY_INVALID_MAXSIZE","El tama\u00f1o m\u00e1ximo de archivo no puede ser menor que el tama\u00f1o m\u00ednimo de archivo"},
		{"QUIT_WARNING_MESSAGE","Se han hecho cambios en la tabla y no se han guardado.\n\u00bfDesea guardar los cambios en la tabla?"},
		{"APPLY_WARNING_MESSAGE","Ahora haga clic en el bot\u00f3n Aplicar \npara guardar las actualizaciones de la tabla en el diccionario. \nDe lo contrario, los cambios podr\u00edan perderse"},

		// Inventory Server Role
		{"INV_ACC_ROLE_PANEL_NAME", "Panel Funci\u00f3n de inventario."},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION", "Configurar la funci\u00f3n del servidor de inventario en este panel."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "Funci\u00f3n del servidor de inventario"},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "Elegir la funci\u00f3n apropiada."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "Selecci\u00f3n de la funci\u00f3n de inventario."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION","Seleccionar la funci\u00f3n del servidor como: Ra\u00edz, Intermedio o Independiente."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME" , "Etiqueta Descartar datos previos a esta exploraci\u00f3n."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION" , "Introducir el valor de Descartar datos previos a esta exploraci\u00f3n."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME" , "Zona de texto Descartar datos previos a esta exploraci\u00f3n."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION","Seleccione la opci\u00f3n Descartar datos previos a esta exploraci\u00f3n"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME" , "Bot\u00f3n de navegaci\u00f3n Descartar datos previos a esta exploraci\u00f3n."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION" , "Navegue y entre el valor de Descartar datos previos a esta exploraci\u00f3n."},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME" , "Etiqueta Conectado a la base de datos."},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION","Activar para seleccionar la base de datos."},

		// Inventory Disable Scan/Full Scan Configuration
		{"INV_ACC_DISABLE_PANEL_NAME","Panel Configuraci\u00f3n de exploraci\u00f3n completa."},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION","Inhabilitar la exploraci\u00f3n o forzar la exploraci\u00f3n completa de todas las estaciones de trabajo conectadas a este objeto Servicio de inventario."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Casilla de verificaci\u00f3n Habilitar exploraci\u00f3n de estaci\u00f3n de trabajo."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION","Activar esta opci\u00f3n para habilitar la exploraci\u00f3n de estaciones de trabajo."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME","Casilla de verificaci\u00f3n Inicie la exploraci\u00f3n completa."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Activar esta opci\u00f3n para habilitar la exploraci\u00f3n completa en las estaciones de trabajo."},
		{"INV_BROWSE_TOOL_TIP", "Examinar."},
		{"POLICY_MAIN_PANEL_NAME","Panel principal"},
		{"POLICY_MAIN_PANEL_DESCRIPTION","Supresi\u00f3n del enlace de la directiva de Servicio de inventario." },
		{"POLICY_MAIN_LABEL_NAME","Cambiar enlaces en 2\u00ba plano a directiva de informes"},
		{"POLICY_MAIN_LABEL_DESCRIPTION","Suprimir los enlaces de 2\u00ba plano  para la directiva de informes"},
		{"POLICY_LINK_DEL_BUTTON_NAME","Bot\u00f3n Suprimir"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION","Suprimir enlaces de directiva"},
		{"DICT_PATH_STATIC_TEXT_NAME", "Ubicaci\u00f3n de diccionarios"},
		{"DICT_PATH_STATIC_TEXT_DESCRIPTION", "Es la ubicaci\u00f3n en la que se encuentran los diccionarios"},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L1", "Puede acceder a los diccionarios mediante este bot\u00f3n."},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L2", "Puede ver las entradas y editar,"},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L3", "modificar e insertar registros definidos por el usuario."},
	};
	/**
	 * ListResourceBundle calls this when it first needs to look up a key and uses the returned
	 * rows to build its lookup map. It returns the shared static array directly, with no copy.
	 * Because the map is built from the rows at that first use, changing the array later does not
	 * change what lookups return.
	 */
	protected Object[][] getContents()	{
		// The same array object is returned on every call, so each instance of this bundle sees
		// identical rows.
		return m_contents;
	}
}
