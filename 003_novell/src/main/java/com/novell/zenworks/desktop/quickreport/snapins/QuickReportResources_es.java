/*
 * Supplies the Spanish display text for the report tool's user interface as a
 * java.util.ListResourceBundle. Its only data is a static table of key and text pairs, and its
 * only method hands that table to ListResourceBundle, which turns it into a key lookup the first
 * time a string is requested. Callers reach it through ResourceBundle.getBundle with a Spanish
 * locale, which matches the _es suffix by naming convention. Keys not listed here fall through to
 * any parent bundle that getBundle links in.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/** 
 *	Spanish resource bundle for the Quick Report Snapin.
 * 
 */
public class QuickReportResources_es  extends ListResourceBundle
{
	/**
	 * Each row must hold exactly two elements: a String key first, then a non-null value.
	 * ListResourceBundle casts the key to String and throws NullPointerException on a null key or
	 * value when it builds its lookup. Row order does not affect lookup, except that a repeated
	 * key keeps the later row. SNAPIN_NAME appears twice with identical text, so the result is the
	 * same either way. Texts with {0} or {1} use java.text.MessageFormat placeholder syntax and
	 * come back unfilled, so callers must substitute the values. Each \n is a real line break
	 * inside one value.
	 */
	private static final Object[][] m_Contents = new Object[][]{
	
		{"FIRSTPAGE_HEADING",			"Gestionar Informes rápidos"},
		{"FIRSTPAGE_HEADING_TEXT",		"Crear y gestionar Informes rápidos."},
		{"FIRSTPAGE_HEADING_TOOLTIP",	"Crear y gestionar Informes rápidos."},
		{"LISTCAPTION",					"&Lista de Informes rápidos: "},
		{"LISTCAPTION_TOOLTIP",			"Lista de Informes rápidos"},
		{"EXP_FILES_PATH_LABEL",		"Se&lec. dir.: "},
		{"EXP_FILES_PATH_TOOLTIP",		"Seleccionar un directorio: "},
		
		{"BUTTON_NEW",					"&Nuevo"},
		{"BUTTON_NEW_TOOLTIP",			"Crear un nuevo Informe rápido"},
		{"BUTTON_VIEW",					"&Ver"},
		{"BUTTON_VIEW_TOOLTIP",			"Ver los resultados de Informe rápido"},
		{"BUTTON_MODIFY",				"&Editar"},
		{"BUTTON_MODIFY_TOOLTIP",		"Modificar el Informe rápido seleccionado"},
		{"BUTTON_DELETE",				"&Suprimir"},
		{"BUTTON_DELETE_TOOLTIP",		"Suprimir los Informes rápidos seleccionados"},
		{"CONFIGURE_DB",				"C&onfigurar DB"},
		{"CONFIGURE_DB_TOOLTIP",		"Configurar la base de datos de Inventario de ZENworks"},
		
		{"BROWSE_BUTTON_TOOLTIP",			"Seleccione el directorio que contiene los Informes rápidos"},
		
		{"DE_FIRSTPAGE_TITLE",				"Gestionar Informes rápidos"},
		{"DE_CUSTOMVIEW_DELETION_WARNING",	"¿Seguro que desea suprimir los Informes rápidos seleccionados?"},
		{"DE_DELETEPAGE_HEADING",			"Informe rápido"},
		{"DE_FOLDER_SELECT_ERROR",			"El directorio no existe."},
		{"DE_CRITERIAPAGE_DETAILS",			"Exportar:"},
		{"DE_CRITERIAPAGE_WS",				"Estaciones de &trabajo"},
		{"DE_CRITERIAPAGE_WS_NAME",			"Estaciones"},
		{"DE_CRITERIAPAGE_SERVERS_NAME",	"Servidores"},
		{"DE_CRITERIAPAGE_BOTH_NAME",		"Ambos"},
		{"DE_CRITERIAPAGE_BOTH",			"Am&bos"},
		{"DE_CRITERIAPAGE_SERVERS",			"&Servidores"},
		{"DE_CRITERIAPAGE_QUERY_PERFORM",	"Consulta que reali&zar:"},
		{"DE_CRITERIAPAGE_QUERY",			"Consulta: "},
		{"DE_CRITERIAPAGE_FILTER",			"Habilitar &filtro"},
		{"DE_CRITERIAPAGE_FILTER_NAME",		"Habilitar filtro"},
		{"DE_CRITERIAPAGE_DEFINEQUERY",		"&Editar consulta..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP",	"Definir la consulta que se va a realizar "},
		{"DE_INVOKE_CRITERIAERROR",			"Error al invocar el recuadro de diálogo Criterios de Informe rápido."},
		{"DE_FRAME_TITLE",					"Informe rápido"},
		{"DE_CRITERIAPAGE_TITLE",			"Definir consulta"},
		{"QR_DERFAULT_QUERY",				"Incluir entradas donde ... ( Identificación del sistema. % de nombres coincidentes)"},
		{"DE_INVOKE_ATTRIBERROR",			"Error al construir el Panel de atributos de Informe rápido."},
		{"DE_ATTRIBPAGE_HEADING",			"Campos de base de datos"},
		{"DE_ATTRIBPAGE_BOTH_DETAILS",		"Seleccione los campos de la base de datos que desea exportar para estaciones de trabajo y servidores."},
		{"DE_ATTRIBPAGE_WS_DETAILS",		"Seleccione los campos de la base de datos que desea exportar únicamente para estaciones de trabajo."},
		{"DE_ATTRIBPAGE_SERVERS_DETAILS",	"Seleccione los campos de la base de datos que desea exportar únicamente para servidores."},
		{"DE_ATTRIBPAGE_DETAILS",			"Seleccione los campos de la base de datos que desea exportar."},
		{"DE_ATTRIBPAGE_TITLE",				"Campos de base de datos"},
		{"DataBaseFieldsLabel", 			"Campos de base de &datos:"},
		{"MOVE_UP_TOOLTIP",					"Subir"},
		{"MOVE_DOWN_TOOLTIP",				"Bajar"},
		{"DE_FILE_EXPEXTERROR",				"No es posible guardar el archivo de configuración porque el nombre de archivo contiene algún carácter no válido o no contiene la extensión .exp."},
		{"DE_FILE_SAVEIN",					"Guardar en "},
		{"DE_FILE_OVERWRITE",				"¿Desea sobreescribir {0}?"},
		{"DE_FILE_OVERWRITEOLDCONFIG",		".\nAl sobrescribir no se permitirá que se abra la configuración desde una versión anterior de la\n herramienta Exportación de datos."},
		{"DE_FILE_OVERWRITEERROR",			"No es posible sobreescribir el archivo. Asegúrese de que hay suficiente espacio en disco \nen el equipo y de que {0} tiene permisos de escritura."},
		{"DE_FILESAVE_NAMEERROR",			"Especifique un nombre de archivo de configuración."},
		{"DE_FILE_EXISTERROR",				" No se encuentra el archivo. No se cargará la consulta guardada cuando se invoque la ventana Editar consulta.\nPuede continuar modificando el Informe rápido. \n¿Desea continuar?"},
		{"INVOKE_HKTABLEERROR101",			"La base de datos de Inventario de ZENworks configurada está vacía."},
		{"INVOKE_HKTABLEERROR102",			"No es posible la conexión con la base de datos de Inventario de ZENworks porque \n no se ha migrado a las versiones admitidas de ZENworks.\n Para obtener más información, \nconsulte la documentación de los mensajes de error de ZENworks 7 en http://docs.example/documentation."},
		{"INVOKE_HKTABLEERROR104",			"No es posible la conexión con la base de datos de Inventario de ZENworks. \nAsegúrese de que las propiedades del objeto Base de datos estén configuradas correctamente, y de que la base de datos esté activa y en ejecución."},
		{"INVOKE_HKTABLEERROR103",			"Se está actualizando la base de datos."},
		{"INVOKE_HKTABLEERROR105",			"Está intentando acceder a una versión anterior de la base de datos de Inventario de ZENworks."},
		{"INVOKE_HKTABLEERROR106",			"Está intentando acceder a la última versión de la base de datos de Inventario de ZENworks."},
		
		{"SNAPIN_NAME",						"Informe rápido"},
		{"INVOKE_DBERROR",					"No es posible establecer la conexión con la base de datos de Inventario de ZENworks. \nAsegúrese de que las propiedades del objeto Base de datos se han configurado correctamente\ny de que la base de datos está activa y en ejecución."},
		{"INVOKE_DBCONFIGURE_ERROR",		"\nPuede continuar creando o modificando el Informe rápido pero no puede ver los datos del mismo. \n¿Desea continuar?"},
		{"DB_NOT_CONFIGURED",				"No es posible mostrar la base de datos de Inventario porque no se ha configurado la base de datos de Inventario de ZENworks. \nPara configurar la base de datos, haga clic en el botón Configurar DB."},
		
		{"POPUP_SNAPIN_NAME",				"Emergente Informe rápido"},
		{"POPUP_SNAPIN_DESCRIPTION",		"Herramienta de Informes rápidos para Inventario de ZENworks"},
		{"MENU_NAME",						"In&forme rápido..."},
		{"INVOKE_ERROR",					"No es posible lanzar Informe rápido. Configure la base de datos (Haga clic en Herramientas > Inventario de ZENworks > Configurar DB)."},
		{"SNAPIN_NAME",						"Informe rápido"},
		
		{"DBEXCEPTION_COULDNOTGETVERSION",	"No es posible lanzar Informes rápidos porque está intentando acceder a la versión anterior de la base de datos de Inventario de ZENworks."},
		{"DATABASE_INVALIDVERSION",			"No es posible lanzar Informes rápidos porque está intentando acceder a la versión anterior de la base de datos de Inventario de ZENworks."},
		{"FRAME_TITLE",						"Informe rápido"},
		{"SNAPIN_DESCRIPTION",				"Herramienta de Informes rápidos para Inventario de ZENworks"},
		{"EXPFILE_DESC",					"Archivos de configuración de Inventario (*.exp)"},
		{"INVOKE_DIRERROR",					"No es posible continuar porque el directorio <\\CONSOLEONE\\REPORTING> no existe."},
		
		/* Common Buttons */
		{"CLOSE_BUTTON",					"&Cerrar"},
		{"CLOSE_BUTTON_TOOLTIP",			"Cerrar el asistente"},
		{"FINISH_BUTTON",					"&Finalizar"},
		{"VIEW_BUTTON",						"&Ver"},
		{"VIEW_BUTTON_TOOLTIP",				"Ver los datos"},
		{"SAVE_BUTTON",						"Gua&rdar"},
		{"SAVE_BUTTON_TOOLTIP",				"Guardar el archivo de configuración"},
		{"NEXT_BUTTON",						"Siguie&nte >"},
		{"NEXT_BUTTON_TOOLTIP",				"Botón Página siguiente"},
		{"CANCEL_BUTTON_TOOLTIP",			"Botón Cancelar página"},

      {"DE_FILE_LOCALEERROR", "No es posible cargar el Informe rápido porque se ha creado para un idioma local distinto.\nCargue el Informe rápido en el equipo con el idioma correcto o cree un nuevo Informe rápido."},
      {"DE_FILE_INTEROPERROR", "No es posible cargar {0} porque es un archivo de Informe rápido de Gestión de ZENworks {1}.\nCree un Informe rápido nuevo o utilice el archivo con la Herramienta Informe rápido de Gestión de ZENworks {1}."},
      {"DE_DESKTOP", "Escritorio"},
      {"DE_SERVER", "Servidor"},
      {"DE_NOTE_FOR_SCOPE", "Nota: Si cambia el ámbito de exportación, los atributos de la base de datos se actualizarán automáticamente. Para actualizar los criterios de la consulta, invoque el recuadro de diálogo Definir consulta y haga clic en Aceptar."},
      {"CUSTOMVIEWSCONFIGFILESLOAD_FAILED", "No es posible cargar {0}. \nCree un nuevo Informe rápido."},
      {"CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED", "No es posible cargar {0} porque no se encuentra su correspondiente {1}.\n Restaure {1} o cree un nuevo Informe rápido."},
      {"CUSTOMVIEWSSERFILELOAD_FAILED", "No es posible mostrar la consulta guardada porque {0} no se ha encontrado o está dañado.\nRestaure {0} con un valor válido y vuelva a lanzar el Informe rápido o cree uno nuevo."},

      /* Common Buttons */
      {"BUTTON_OK", "Ac&eptar"},
      {"BUTTON_CANCEL", "&Cancelar"},
      {"BUTTON_DETAILS", "&Más detalles..."},

	  {"DATAEXPORT_PROGRESS", "Construyendo el asistente Informe rápido..."},
	  {"processingKey", "Lanzando el Visor de Informe rápido..."},

      /* ----- String constants ---------*/
      {"CONST_SYSTEMID", "Identificación del sistema"},
      {"CONST_SYSTEMNAME", "Nombre"},

   };

	/**
	 * ListResourceBundle calls this when a key is first looked up, not when the bundle is
	 * constructed, and copies the rows into its own key map. Later lookups read only that map.
	 * When a requested key is in neither this table nor a parent bundle, getString throws
	 * MissingResourceException, so a key renamed here must also be renamed wherever the bundle is
	 * read.
	 */
	public Object[][] getContents()
    {
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle works from the same rows.
		return m_Contents;
	}
	
}
