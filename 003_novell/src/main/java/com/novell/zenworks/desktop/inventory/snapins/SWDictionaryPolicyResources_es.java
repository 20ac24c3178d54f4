/*
 * Supplies the Spanish display text for the inventory service object's property pages, dictionary
 * snap-ins, database errors and role-change messages, as key and value rows held in one static
 * table. ResourceBundle.getBundle picks this class for a Spanish locale because of its _es suffix,
 * and any key absent here is looked up in the parent bundle. Most rows pair a key with a literal.
 * The ERRORxy rows instead join a few private sentence constants with newline characters, so one
 * Spanish wording is shared by many keys. Nothing changes after class initialization.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle normally creates and caches this bundle through its implicit public
 * no-argument constructor. Callers then read values by key with getString or getObject. A key
 * found neither here nor in a parent bundle makes getString throw MissingResourceException. Key
 * families differ only by digits, so "ERROR1", "ERROR01", "ERROR101" and "ERROR1111" are four
 * unrelated entries, each with its own text.
 */
public class SWDictionaryPolicyResources_es extends ListResourceBundle
{   
    
    private static final String ROLL_CHANGE_NOT_ALLOWED = "No se permite cambiar la " +
    															"funci\u00f3n. Consulte la documentaci\u00f3n " +
                               								"en l\u00ednea para obtener una lista de las " +
                               								"funciones permitidas.";
    /**
     * Used alone for ERROR25 and ERROR34. In the composed messages ERROR01, 04, 05, 21, 31 and 35
     * it is the first line.
     */
    private static final String CONFIGURE_INVENTORY_POLICY = "Configurar la directiva de" +
    															" inventario para explorar los equipos" +
                                							" interconectados.";
    /**
     * Used only by ERROR52 on its own and by ERROR43, where a full-scan sentence follows it on the
     * next line.
     */
    private static final String RECONFIGURE_INVENTORY_POLICY = "Volver a configurar la" +
    															" directiva de inventario para explorar los equipos " +
    															"interconectados.";
    /**
     * Used alone for ERROR03, 13, 14, 84 and 87. It opens ERROR02, 12, 15, 82, 85 and 86, and
     * ERROR83 is this sentence followed by one newline.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY = "Especificar el siguiente" +
    															" servidor de destino en la directiva de informes de este" +
    														" servidor.";							   								
    /**
     * Used alone only for ERROR67. It is the first line of ERROR23, 24, 50, 51, 53, 54, 60, 61, 63
     * and 64, and it follows a removal or configuration line in ERROR20 and ERROR21.
     */
    private static final String CONFIGURE_DB_POLICY = "Configurar la directiva de ubicaci\u00f3n de" +
    															" la base de datos para el servidor.";
    /**
     * Used for ERROR65, 68, 73, 74, 80 and 81. These are the only ERRORxy entries whose text
     * reports that no policy change is needed.
     */
    private static final String ALLOWED = "Este cambio de funci\u00f3n no necesita modificaciones " +
    															"de directivas.";
    /**
     * Exactly one of the three full-scan sentences ends every composed ERRORxy message that
     * includes one. In each such case it is the last line, so nothing follows it. This variant
     * also stands alone as ERROR10.
     */
    private static final String FORCE_FULL_SCANS_DIRECT = "Habilitar exploraci\u00f3n completa para" +
    															" todos los equipos asociados a este" +
    															" servidor.";
    /**
     * Variant naming the lower-level server. It stands alone as ERROR62 and ends ERROR12, 15, 21,
     * 23, 42, 43, 50, 51, 53, 54, 60 and 61.
     */
    private static final String FORCE_FULL_SCANS_INDIRECT = "Habilitar exploraci\u00f3n completa " +
    															"para todos los equipos asociados al" +
    															" servidor de nivel inferior.";
    /**
     * Combined variant covering both directly attached machines and those of the dependent
     * lower-level server. It closes ERROR24, 63 and 64.
     */
    private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Habilitar exploraci\u00f3n completa " + 
    															"para todos los equipos directamente asociados" +
    															" a este servidor o para los asociados al" +
    															" servidor de nivel inferior que depende de" +
    															" este servidor.";
    /**
     * Used alone for ERROR32, 45, 72, 75 and 76. It also appears as a middle or last line in
     * ERROR02, 05, 12, 15, 35, 42, 82, 85 and 86.
     */
    private static final String REMOVE_DB_POLICY = "Eliminar la directiva de ubicaci\u00f3n de base de" +
    															" datos asociada a este servidor.";
    private static final String REMOVE_INVENTORY_POLICY = "Eliminar la directiva de inventario asociada" +
    															" a este servidor.";
    /**
     * Used alone for ERROR30, 40, 41, 70, 71 and 78. It is combined with other lines in ERROR20,
     * 21, 31, 50, 51 and 60.
     */
    private static final String REMOVE_ROLL_UP_POLICY = "Eliminar la directiva de informes asociada" +
    															" a este servidor.";															
    private static final String NEW_LINE = "\n";									
    
  /**
   * Each row must have exactly two elements: a String key and a non-null value. When
   * ListResourceBundle loads the rows, a null key or value throws NullPointerException. Row order
   * does not affect lookups. Some values, such as the *_SNAPIN_NAME entries and the help set
   * names, are bare identifiers rather than Spanish prose. The ERRORxy keys use two digits, each
   * from 0 to 8, giving 81 keys. No key ends in 9, so asking for "ERROR19" falls through to the
   * parent bundle.
   */
  private static final Object[][] m_contents =
  {
           /*Inventory Service Object Dlg - Policy Tab*/
          {"POLICY_TAB_NAME", "Configuraci\u00f3n de inventario de software"}, 
	{"POLICY_MENU_NAME", "Ajustes de diccionario"}, 
	{"DICT_PATH_STATIC_TEXT" , "Es la ubicaci\u00f3n en la que se encuentran los diccionarios"}, 
	{"POLICY_SNAPIN_NAME", "SWDictionaryGeneralSnapin"},
	{"POLICY_SNAPIN_DESCR", "Integrable de las propiedades generales del diccionario de inventario de software"},
	{"CONFIGDICT_MENU_NAME", "Software"},
	{"CONFIGDICT_SNAPIN_NAME", "SWDictionaryDictionarySnapin"},
	{"CONFIGDICT_SNAPIN_DESCR",	"Integrable de la configuraci\u00f3n del diccionario de inventario de software"},

	//General Options Panel of Software Inventory . Policy Tab
	{"DICT_DIR_TITLE", "Configuraciones generales"},
	{"DICT_DIR_LBL", "V\u00eda al diccionario"},
	{"DICT_BROWSE_BUTTON_LABEL", "&Examinar"},
	{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "&Obtener informe de software duplicado"},
	
	//ConfigureDictionaryPanel
	{"CONFIGUREDICTIONARY_BORDERTITLE", "Editar diccionario"},
	{"EDIT_BUTTON_LABEL", "Editar tabla..."},
	{"ADD_FROM_DB", "&A\u00f1adir desde la base de datos..."},
	
	//Excludes Panel of Software Inventory . Policy Tab
	{"INCLUDEEXCLUDES_MENU_NAME", "Exploraci\u00f3n de software"},
	{"INCLUDEEXCLUDES_SNAPIN_NAME", "SWDictionaryExcludesSnapin"},
	{"INCLUDEEXCLUDES_SNAPIN_DESCR", "Inclusiones y exclusiones del inventario de software"},
	{"INCLUDES_BORDERTITLE", "Incluir en exploraci\u00f3n de software"},
	{"EXCLUDES_BORDERTITLE", "Excluir de exploraci\u00f3n de software"},
	
	{"INCLUDES_DISK_USAGE_BORDERTITLE", "Incluir en exploraci\u00f3n de uso de disco"},
	{"EXCLUDES_DISK_USAGE_BORDERTITLE", "Excluir de exploraci\u00f3n de uso de disco"},
	
	// Usage Tab of Software Inventory . Policy Tab
	{"USAGE_MENU_NAME", "Exploraci\u00f3n de uso de disco"},
	{"USAGE_SNAPIN_NAME", "SWDictionaryUsageSnapin"},
	{"USAGE_SNAPIN_DESCR", "Inventario de software del uso del disco"},
	{"USAGE_CHECKBOX_LABEL", "&Obtener informe del uso del disco"},

	// Alias Panel of Software Inventory . Contained Class
	{"ALIAS_MENU_NAME", "Alias de software"},
	{"ALIAS_SNAPIN_NAME", "SWDictionaryAliasSnapin"},
	{"ALIAS_SNAPIN_DESCR", "Configuraci\u00f3n de alias para inventario del software"},
	{"ALIAS_BORDERTITLE", "Configuraci\u00f3n de alias para inventario del software"},
	
	// Exceptions Panel of Software Inventory . Contained Class
	{"EXCEPTIONS_MENU_NAME", "Excepciones de software"},
	{"EXCEPTIONS_SNAPIN_NAME", "SWDictionaryExceptionsSnapin"},
	{"EXCEPTIONS_SNAPIN_DESCR", "Configuraci\u00f3n de excepciones del inventario de software"},
	{"EXCEPTIONS_BORDERTITLE", "Configurar excepciones"},
					
	// Product Suites Panel of Software Inventory . Contained Class
	{"PRODUCTSUITES_BORDERTITLE", "Configurar paquetes de software"},
	{"PRODUCTSUITES_MENU_NAME", "Paquetes de software"},
	{"PRODUCTSUITES_SNAPIN_NAME", "SWDictionaryProductSuitesSnapin"},
	{"PRODUCTSUITES_SNAPIN_DESCR", "Configuraci\u00f3n de paquetes de software"},  
		          
	{"ERROR_UNLOADEXSISTINGDICTIONARY", "Ya se ha cargado una instancia del Editor de diccionario para el mismo u otro objeto Servicio de inventario\n Cierre el Editor de diccionario actualmente abierto a fin de configurar el diccionario para este objeto Servicio de inventario"},
	
	// Configure Software Inventory Dictionary messages--> Config Dictionary Panel
	{"CONFIGUREDICTIONARY_MESSAGE", "Mensaje de configuraci\u00f3n del software"},
	
	{"ISO_DOESNOTSUPPORT_DICTIONARY", "Este objeto Servicio de inventario no admite la configuraci\u00f3n de diccionario de software\n Para configurar el diccionario de software, aseg\u00farese de que Zenworks 6.5 est\u00e9 instalado en el servidor de inventario"},

	//DBLocationPolicy Messages
	{"ERROR_DBLOCATIONPOLICYCOULDNOTBEREAD",	"No es posible acceder a ninguna directiva de ubicaci\u00f3n de la base de datos. Aseg\u00farese de que se haya configurado una directiva de ubicaci\u00f3n de la base de datos para este servidor"},
	{"ERROR_DBOBJECTCOULDNOTBEREAD", "No es posible acceder al objeto Base de datos. Aseg\u00farese de que se haya configurado una directiva de ubicaci\u00f3n de la base de datos para este servidor\n y de que el objeto Base de datos especificado en dicha directiva se haya configurado correctamente"},
	{"ERROR_DBCONFIGNOTCONFIGURED", "No es posible conectar con la Base de datos de ZENworks. Configure el objeto Base de datos especificado en la directiva de ubicaci\u00f3n de la base de datos para este servidor"},
	{"ERROR_DBDRIVERNOTFOUND", "No es posible cargar el controlador de la base de datos para conectarse a la Base de datos de ZENworks"},
	{"ERROR_UNABLETOCLOSECONNECTION", "No es posible cerrar la conexi\u00f3n con la base de datos de ZENworks"},
	{"ERROR_UNABLETOQUERY", "No es posible consultar la Base de datos de ZENworks. \nVerifique si la Base de datos de inventario de ZENworks configurada se ha instalado y cargado correctamente"},

	
			/* Help File names */
	{"Key_Str_HelpSet", "novellzeninven"},
	{"Key_Str_HelpFile", "invserverobject_property"},
	
		/*Inventory Service Object Dlg - Service Tab */
	{"INV_SRV_ROLE_TITLE", "Funci\u00f3n del servidor de inventario"},
  	{"INV_SRV_ROLE_LBL", "&Funci\u00f3n del servidor de inventario"},
  	{"TIME_LBL", "Descartar da&tos previos a esta exploraci\u00f3n"},
  	{"FULL_SCAN_TITLE", "Configuraci\u00f3n de exploraci\u00f3n completa"},
  	{"FULL_SCAN_CHK1", "Ha&bilitar exploraci\u00f3n de equipos"},
  	{"FULL_SCAN_CHK2", "&Iniciar exploraci\u00f3n completa"},
  	{"INV_SRV_OBJ_MSG_TITLE", "Objeto Servicio de inventario"},  	  
	
	//Policy Link Tab
  	{"POLICY_LINK_DELETE", "Su&primir"},
	{"POLICY_MAIN_LBL", "Cambiar enlaces en 2\u00ba plano a directiva de informes"},
	{"POLICY_MAIN_TITLE", "Configuraci\u00f3n de enlace de directiva"},

	//INV Acc Policy tab
	{"DELETION_MESSAGE", "SE SUPRIMIR\u00c1N TODOS los enlaces SELECCIONADOS.\n\u00bfEst\u00e1 seguro?"},
	{"DELETION_TITLE", "Confirmar la supresi\u00f3n"},
	{"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "Ho&ra"},

	//upd ea messages..
	{"ERROR1","No es posible actualizar los derechos para el directorio SCANDIR."}, 
	{"ERROR2","No es posible cambiar el nombre del servidor para la v\u00eda del directorio de exploraci\u00f3n. No se modificar\u00e1."},
	{"ERROR4", "No es posible actualizar los atributos NDS del objeto Servicio de inventario."},
	{"ERROR5", "La v\u00eda del directorio especificado no existe. Cambie la v\u00eda o cree el directorio especificado."},
	{"ERROR6", "No se permite el cambio especificado de funci\u00f3n. Seleccione una funci\u00f3n v\u00e1lida."},
	{"ERROR7", "Hay directivas de inventario asociadas a este objeto Servicio de inventario. Asocie las directivas de inventario a otro objeto Servicio de inventario."},
	{"ERROR8", "No es posible quitar el directorio compartido existente. Entre como administrador."},	
	{"ERROR9", "No existe la v\u00eda especificada del directorio de exploraci\u00f3n. Cambie la v\u00eda o cree el directorio."},	
	{"ERROR101", "Derechos insuficientes. La v\u00eda del directorio de exploraci\u00f3n no est\u00e1 modificada."},	
	{"ERROR111", "No es posible leer la v\u00eda del diccionario existente.\n Introduzca la v\u00eda a los archivos de diccionario \ny verifique adem\u00e1s si tiene derechos suficientes para acceder al recurso compartido \n creado para esta v\u00eda en el servidor de inventario"},
    {"ERROR1111", "No es posible cambiar la v\u00eda del diccionario. Seleccione el nombre del volumen del cl\u00faster"},
	{"WARNING4", "No es posible cambiar la v\u00eda del directorio de exploraci\u00f3n en estaciones de trabajo con Windows 95/Windows 98. Cambie la ubicaci\u00f3n desde una consola con Windows NT/2000."},
																				  
	//PolicyLink snap in
	{"POLICY_LINK_TAB_NAME","Enlaces de directivas"},
	{"POLICY_LINK_MENU_NAME","Supresi\u00f3n del enlace de directiva"},
	{"POLICY_LINK_SNAPIN_NAME","Integrable del enlace de la directiva de objeto Servicio de inventario"},
	{"POLICY_LINK_SNAPIN_DESCR","Descripci\u00f3n del integrable del enlace de la directiva de objeto Servicio de inventario"},
	{"DATABASE_CHK_STRING","Co&nectado a la base de datos"},


	{"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
	{"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
	{"ERROR03", CONFIGURE_ROOL_UP_POLICY},
	{"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE
							+ CONFIGURE_ROOL_UP_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_DIRECT},
	{"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE
							+ CONFIGURE_ROOL_UP_POLICY + NEW_LINE
							+ REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT},
	{"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR10", FORCE_FULL_SCANS_DIRECT},
	{"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE
							+ REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR13", CONFIGURE_ROOL_UP_POLICY},
	{"ERROR14", CONFIGURE_ROOL_UP_POLICY},

	{"ERROR15", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE
							+ REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},

	{"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ CONFIGURE_DB_POLICY},
	
	{"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE
							+ CONFIGURE_DB_POLICY + NEW_LINE
							+ REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE
							+ CONFIGURE_INVENTORY_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_DIRECT_INDIRECT},
	{"ERROR25", CONFIGURE_INVENTORY_POLICY},
	{"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR30", REMOVE_ROLL_UP_POLICY},
	{"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE 
							+ REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT},
	{"ERROR32", REMOVE_DB_POLICY},
	{"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR34", CONFIGURE_INVENTORY_POLICY},
	{"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE 
							+ REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT},
	{"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR38", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR40", REMOVE_ROLL_UP_POLICY},
	{"ERROR41", REMOVE_ROLL_UP_POLICY},

	{"ERROR42", REMOVE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},

	{"ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
							
	{"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR45", REMOVE_DB_POLICY},
	{"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR48", ROLL_CHANGE_NOT_ALLOWED},	
	{"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE
							+ REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE  
							+ REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR52", RECONFIGURE_INVENTORY_POLICY},
	{"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR58", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE
							+ REMOVE_ROLL_UP_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE 
							+ FORCE_FULL_SCANS_INDIRECT},
	{"ERROR62", FORCE_FULL_SCANS_INDIRECT},
	{"ERROR63", CONFIGURE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT_INDIRECT},
	{"ERROR64", CONFIGURE_DB_POLICY + NEW_LINE
							+ FORCE_FULL_SCANS_DIRECT_INDIRECT},
	{"ERROR65", ALLOWED},
	{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR67", CONFIGURE_DB_POLICY},
	{"ERROR68", ALLOWED},
	{"ERROR70", REMOVE_ROLL_UP_POLICY},
	{"ERROR71", REMOVE_ROLL_UP_POLICY},
	{"ERROR72", REMOVE_DB_POLICY},
	{"ERROR73", ALLOWED},
	{"ERROR74", ALLOWED},
	{"ERROR75", REMOVE_DB_POLICY},
	{"ERROR76", REMOVE_DB_POLICY},
	{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
	{"ERROR78", REMOVE_ROLL_UP_POLICY},
	{"ERROR80", ALLOWED},
	{"ERROR81", ALLOWED},		
	{"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE 
							+ REMOVE_DB_POLICY},
	{"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
	{"ERROR84", CONFIGURE_ROOL_UP_POLICY},
	{"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE 
							+ REMOVE_DB_POLICY},
	{"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE 
							+ REMOVE_DB_POLICY},	
	{"ERROR87", CONFIGURE_ROOL_UP_POLICY},
	{"ERROR88", ROLL_CHANGE_NOT_ALLOWED},
};
	
/**
 * ListResourceBundle calls this method when a key is first requested on an instance. It copies the
 * rows into its own lookup map, and getKeys and handleGetObject then answer from that map. The
 * static array itself is returned rather than a copy, so every instance reads the same rows.
 */
protected Object[][] getContents(){return m_contents;}

}
