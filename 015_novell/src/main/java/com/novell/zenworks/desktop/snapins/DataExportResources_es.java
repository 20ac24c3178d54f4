/*
 * Supplies the Spanish text and a few format values for the data-export tool as a list-based
 * resource bundle. The pairs in the static table are handed to the ListResourceBundle machinery
 * through getContents, which is the bundle's only entry point. Java's ResourceBundle lookup picks
 * this class by its "_es" name suffix when a Spanish locale is asked for. Any key not listed here
 * is resolved through the bundle's parent chain. The table holds window titles, wizard page
 * headings and details, button labels and tooltips, file extensions and descriptions, and the
 * error and progress messages shown during an export.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/** 
 * Resource file for Dataexport Spanish language
 */
public class DataExportResources_es extends ListResourceBundle
{
	/**
	 * Key-value pairs, each a two-element row: a String key followed by its value, which is a
	 * String here. ListResourceBundle requires every key to be a String, and a null key or value
	 * makes it throw NullPointerException when it builds its lookup table. If the same key appears
	 * twice, the later row wins when the table is built. COLUMN_SEPARATOR and NEW_LINE are looked
	 * up like any other key, so editing them here changes only what lookups under this locale
	 * return. Backslash escapes are Java string escapes: "\n" puts a line break inside a message,
	 * and "\\CONSOLEONE\\" is stored as \CONSOLEONE\ with single backslashes. Some values end
	 * mid-sentence or start with a space, for example DE_FILE_SAVE and DE_DATAEXPORT_CALLBACK, so
	 * they read as pieces meant to be joined with other text; keep their edge spacing when editing
	 * them. The file extension values are not uniform: DE_WCFGFILE_EXT carries a leading dot,
	 * while the others are bare and mixed in case.
	 */
	static final private Object[][] m_Contents =
	{
		// this is comma separated values delimiter for the CSV file
		{"COLUMN_SEPARATOR", ","},
		{"NEW_LINE", "\n"},

		/* dataexport menu snapin information */
		{"DE_MENU_NAME", "Exp&ortación de datos"},
		{"DE_SNAPIN_NAME", "Exportación de datos"},
		{"DE_SNAPIN_DESCRIPTION", "Exportación de datos"},

		{"DE_FRAME_TITLE", "Exportar base de datos de inventario"},
		{"DE_WIZARD_TITLE", "Asistente de DataExport"},
		{"DE_WEXPFILE_EXT", "exp"},
		{"DE_WCFGFILE_EXT", ".CFG"},
		{"DE_WSERFILE_EXT", "SER"},
		{"DE_WCSVFILE_EXT", "CSV"},
		{"DE_DEFEXPFILE_NAME", "MyExport"},
		{"DE_WEXPFILE_DESC", "Archivos de configuración de Exportación de datos (*.exp)"},
		{"DE_WCSVFILE_DESC", "Archivos de valores separados por comas (*.csv)"},

		/* Messages for dataexport */
		{"DE_INVOKE_ERROR", "No es posible lanzar Exportación de datos. Configure la base de datos (Haga clic en Herramientas > Configurar DB)."},
		{"DE_INVOKE_DBERROR", "No es posible lanzar Exportación de base datos porque no se puede establecer la conexión con la base de datos.\nAsegúrese de que las propiedades del objeto Base de datos se han configurado adecuadamente."},
		{"DE_INVOKE_DIRERROR", "Exportación de base de datos no continuará. Asegúrese de que el directorio de trabajo (\\CONSOLEONE\\<nº_versión>\\REPORTING) existe."},
		{"DE_INVOKE_DBEMPTYERROR", "La base de datos configurada está vacía. Exportación de datos no continuará\nporque no se pueden realizar las operaciones de exportación."},
		{"DE_FIRSTPAGE_HEADING", "Consultar base de datos de Inventario"},
		{"DE_FIRSTPAGE_HEADING2", "Para exportar datos de Inventario:"},
		{"DE_FIRSTPAGE_DETAILS", "Cree una nueva consulta de base de datos o seleccione una consulta definida con anterioridad.\n\nSe utilizará la consulta para exportar datos de la base de datos seleccionada a un archivo de valores separados por comas (CSV).\n\nOtras herramientas pueden utilizar este archivo CSV para generar informes de inventario con formato."},
		{"DE_FIRSTPAGE_NEWQUERY", "&Crear una nueva consulta de base de datos"},
		{"DE_FIRSTPAGE_OPENQUERY", "&Abrir una consulta de base de datos guardada"},
		{"DE_INVOKE_ATTRIBERROR", "Error al construir el Panel de atributos de Exportación de datos."},
		{"DE_INVOKE_CRITERIAERROR", "Error al invocar el diálogo Criterios de Exportación de datos."},
		{"DE_ATTRIBPAGE_HEADING", "Campos de base de datos"},
		{"DE_ATTRIBPAGE_DETAILS", "Seleccione los campos de base de datos que desea exportar"},
		{"DE_ATTRIBPAGE_DATABASEFIELDS", "Campos de base de datos:"},
		{"DE_ATTRIBPAGE_SELECTEDFIELDS", "Ca&mpos seleccionados:"},
		{"DE_CRITERIAPAGE_HEADING", "Consulta definida"},
		{"DE_CRITERIAPAGE_DETAILS", "Defina la consulta que vaya a realizar en la base de datos seleccionada"},
		{"DE_CRITERIAPAGE_DEFINEQUERY", "&Editar consulta..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definir la consulta que se va a realizar"},
		{"DE_CRITERIAPAGE_FINDIN", "Buscar en:"},
		{"DE_CRITERIAPAGE_QUERY", "Consulta"},
		{"DE_SUMMARYPAGE_HEADING", "Resumen"},
		{"DE_SUMMARYPAGE_SAVEQUERY", "&Guardar configuración..."},
		{"DE_SUMMARYPAGE_SAVEQUERYTIP", "Guardar consulta para volverla a usar"},
		{"DE_SUMMARYPAGE_EDITQUERY", "&Editar"},
		{"DE_SUMMARYPAGE_EDITQUERYTIP", "Editar consulta"},
		{"DE_MODEPAGE_HEADING", "Realizar la consulta"},
		{"DE_MODEPAGE_DETAILS", "Seleccione el modo en el que desea ejecutar la consulta."},
		{"DE_MODEPAGE_INTEGRATEDQUERY", "Realizar la consulta desde este &computador"},
		{"DE_MODEPAGE_ISOLATEDQUERY", "Realizar la consulta en un &servidor remoto"},
		{"DE_MODEPAGE_MODEDETAILS", "Explicación del modo seleccionado en el que desea ejecutar la consulta:"},
		{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Descripción: realizará la consulta desde este computador.\nAl hacer clic en el botón Finalizar se le indicará que introduzca un nombre para el archivo CSV en el que es guardarán los resultados."},
		{"DE_MODEPAGE_ISOLATEDQUERYDETAILS", " Descripción: utilice esta opción al consultar una base de datos grande o al realizar una consulta compleja. Esta opción es recomendable para reducir el tiempo que lleva realizar ese tipo de consultas.\nAl hacer clic en el botón Finalizar se le indicará que guarde la configuración de exportación en el caso de que no se haya guardado. Para exportar datos necesitará ejecutar específicamente DBExport(.ncf para Netware) o (.bat para Windows NT/2000) en el servidor remoto. Si desea información adicional, consulte la documentación."},
		{"DE_SAVEDPAGE_HEADING", "Consultas de la base de datos de Inventario"},
		{"DE_SAVEDPAGE_DETAILS", "Seleccione una consulta previamente definida."},
		{"DE_SAVEDPAGE_SAVEDQUERIES", "Consultas guardadas:"},
		{"DE_SAVEDPAGE_OPENQUERY", "&Examinar..."},
		{"DE_SAVEDPAGE_OPENQUERYTIP", "Examine y abra consultas definidas con anterioridad"},
		{"DE_SAVEDPAGE_EDITQUERY", "&Editar"},
		{"DE_SAVEDPAGE_EDITQUERYTIP", "Editar consulta"},
		{"DE_EXPORTCSV_TITLE", "Exportación de datos a CSV"},
		{"DE_EXPORTCSV_NAMETITLE", "&Nombre de archivo:"},
		{"DE_EXPORTCSV_EXPORTBTN", "&Exportar"},
		{"DE_EXPORTCSV_CANCELBTN", "&Cancelar"},
		{"DE_EXPORTCSV_BROWSEBTNTIP", "Examinar directorios"},
		{"DE_EXPORTCSV_EXPORTBTNTIP", "Exportar al archivo"},
		{"DE_EXPORTCSV_CANCELBTNTIP", "Abandonar el recuadro de diálogo de exportación"},
		{"DE_FILE_SAVE", "¿Desea guardar los cambios en"},
		{"DE_FILE_OVERWRITE", "¿Desea sobrescribir"},
		{"DE_FILEOPEN_ERROR", "El archivo de configuración de Exportación de datos especificado no existe."},
		{"DE_FILE_OPEN", "Abrir"},
		{"DE_FILEOPEN_EXPERROR", "No se abrirá un archivo de configuración no válido.\nDebe crear de nuevo un archivo de configuración."},
		{"DE_FILEOPEN_SELECTERROR", "Debe seleccionar un archivo de configuración"},
		{"DE_FILESAVE_NAMEERROR", "Especifique el nombre de un archivo de configuración."},
		{"DE_FILE_SAVEIN", "Guardar en"},
		{"DE_FILE_EXPORTIN", "Exportar a"},
		{"DE_FILE_EXPEXTERROR", "No se guardará la configuración porque la extensión del archivo no es válida.\nEspecifique .EXP como extensión de archivo."},
		{"DE_FILE_CSVEXTERROR", "Extensión de archivo no válida para CSV.\nEspecifique .CSV como extensión de archivo."},
		{"DE_FILE_CSVNAMEERROR", "Especifique el archivo .CSV al que se exportarán los datos de inventario."},
		{"DE_FILE_CSVDIRERROR", "Error al crear directorio(s) del archivo CSV.\nExportación de datos utilizará el directorio por defecto."},
		{"DE_FILE_CSVNAMEINUSEERROR", "Este archivo .CSV está ya en uso. Especifique otro nombre de archivo."},
		{"DE_FILE_LOCALEERROR", " No se cargará el archivo de configuración porque el archivo\nes para otro idioma.\nAsegúrese de que está utilizando el archivo de idioma correcto."},
		{"DE_FILE_READERROR", "Error al leer los detalles de la configuración en"},
		{"DE_FILE_READERRORCONTINUED", "\nEjecute la herramienta Exportación de datos para crear de nuevo el archivo de configuración."},
		{"DE_FILE_WRITEERROR", "Error al guardar los cambios de configuración en"},
		{"DE_FILE_WRITEERRORCONTINUED", "\nAsegúrese de que haya espacio en disco o que el directorio tenga permisos de escritura."},
		{"DE_FILE_OVERWRITEERROR", "Error al intentar sobrescribir"},
		{"DE_FILE_EXISTERROR", "  no se ha encontrado el archivo de configuración."},
		{"DE_CFGFILE_SITESERROR", "No se han encontrado nombres de sitios configurados en la base datos seleccionada.\nReiniciando los criterios para incluir todos los sitios."},
		{"DE_PROPPANE_DBVENDOR","Proveedor de base de datos ="},
		{"DE_PROPPANE_DBIPADDRESS","Dirección IP ="},
		{"DE_PROPPANE_DBPORT","Puerto ="},
		{"DE_PROPPANE_ATTRIB", "Campos de base de datos:"},
		{"DE_PROPPANE_FINDIN", "Buscar"},
		{"DE_PROPPANE_QUERY", "Consulta"},
		{"DE_PROP_DEFFINDIN", "Toda la base de datos"},
		{"DE_PROP_DEFCRITERIA", "&Todas las estaciones de trabajo"},
		{"DE_DATAEXPORT_CONNECTIONERROR", "No es posible continuar con Exportación de datos porque se ha perdido\nla conexión a la base de datos. Salga de Exportación de datos.\nEjecute la herramienta Exportación de datos de nuevo. Configure la base de datos en caso necesario."},
		{"DE_DATAEXPORT_ANALYZING", "Analizando criterios de exportación..."},
		{"DE_DATAEXPORT_ACTIVE", "Operación de exportación de datos en curso..."},
		{"DE_DATAEXPORT_CALLBACK", " estaciones de trabajo exportadas..."},
		{"DE_DATAEXPORT_QUERYCANCEL", "¿Desea cancelar la operación de exportación?"},
		{"DE_DATAEXPORT_CANCEL", "Cancelar"},
		{"DE_DATAEXPORT_ERROR", "Error en la operación Exportación de datos.\nReintente la exportación. Si continúa el error, asegúrese de que utiliza\nuna configuración válida (atributos de la base de datos, criterios de Inventario)."},
		{"DE_DATAEXPORT_RESULTSETEMPTY", "Ninguna estación de trabajo de esta base de datos coincide con los criterios"},
		{"DE_DATAEXPORT_CANCELLED", "Se ha cancelado la exportación"},
		{"DE_DATAEXPORT_ABORTED", "Se ha abandonado la exportación"},
	};

    /**
     * Called by the ListResourceBundle base class, not by application code, when it first needs to
     * resolve a key. The base class then keeps the pairs in its own lookup table, so this array is
     * not read again for each lookup. Lookups made through getString or getObject are answered
     * from that table. A missing key that the parent chain cannot supply either raises
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
		// Returns the shared static array itself, not a copy. Every instance of this bundle
		// therefore hands back the same table.
		return m_Contents;
    }
}
