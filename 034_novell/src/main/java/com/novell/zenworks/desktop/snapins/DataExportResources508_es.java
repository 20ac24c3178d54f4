package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle for the Data Export wizard's accessible names and descriptions.
 * ResourceBundle.getBundle finds this class only by its name, the base name plus the "_es" locale
 * suffix, so renaming the class or moving the package stops it from being picked up for Spanish
 * locales.
 */
public class DataExportResources508_es extends ListResourceBundle
{
  // ---------------------------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------------------------
  public DataExportResources508_es()
  {
  }

  // ---------------------------------------------------------------------------
  // Instance methods
  // ---------------------------------------------------------------------------
  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. ListResourceBundle reads it once,
    // on the first lookup, and caches the rows in its own map. Changes made to the array after
    // that first lookup do not reach getString or getObject.
    return m_Contents;
  }

  // ---------------------------------------------------------------------------
  // Instance variables
  // ---------------------------------------------------------------------------

  // The contents returned by getContents()
  private static final Object[][] m_Contents =
  {
    // Information about the Data Export menuitem in the tools menu
    {"DE508_MENU_NAME","Exportación de datos"},
	{"DE508_MENU_DESCRIPTION","Exporta los datos de inventario a un archivo .CSV (Valores separados por comas)."},

    // Inventory Database Wizard
    {"DE508_WIZARD_NAME","Exportar base de datos de inventario"},
    {"DE508_WIZARD_DESCRIPTION","Asistente de base de datos de inventario que ayuda a exportar los datos de inventario a un archivo .CSV (Valores separados por comas)."},
     // Inventory Database Wizard Control Buttons
    {"DE508_WIZARD_BACKBTN_NAME","Botón Página anterior"},
    {"DE508_WIZARD_BACKBTN_DESCRIPTION","Abre la página anterior, que es"},
    {"DE508_WIZARD_NEXTBTN_NAME","Botón Página siguiente"},
    {"DE508_WIZARD_NEXTBTN_DESCRIPTION","Abre la página siguiente, que es"},
    {"DE508_WIZARD_CANCELBTN_NAME","Botón Cancelar exportación"},
    {"DE508_WIZARD_CANCELBTN_DESCRIPTION","Cancela la exportación de datos."},
    {"DE508_WIZARD_FINISHBTN_NAME","Botón Finalizar configuración"},
    {"DE508_WIZARD_FINISHBTN_DESCRIPTION","Finaliza la configuración y continúa con la exportación de datos."},
    {"DE508_WIZARD_HELPBTN_NAME","Botón Ayuda"},
    {"DE508_WIZARD_HELPBTN_DESCRIPTION","Muestra el tema de la Ayuda."},

    // Choose (Filter) Attributes and Criteria for the Database
    {"DE508_DATAEXPORT_ANALYZINGIMAGE_NAME","Analizando criterios de exportación de base de datos de Inventario"},
    {"DE508_DATAEXPORT_ANALYZINGTEXT_NAME","Analizando criterios de exportación de base de datos de Inventario"},
    {"DE508_DATAEXPORT_ANALYZING_DESCRIPTION","Analizando criterios para exportar los datos de inventario de la base de datos seleccionada."},

    // General info
    {"DE508_FIRSTPAGE_TITLE","Consultar base de datos de Inventario"},
    // Information about the Choose Query (left control pane)
    {"DE508_FIRSTPAGE_NAME","Consultar base de datos de Inventario para exportar datos de inventario"},
    {"DE508_FIRSTPAGE_DESCRIPTION","Crear una nueva consulta de base de datos o seleccionar una consulta definida previamente. La consulta se usará para exportar datos de la base de datos seleccionada a un archivo CSV (Valores separados por comas). Otras herramientas pueden usar el archivo CSV para generar informes de inventario con formato."},
    // User information (right control pane)
        {"DE508_FIRSTPAGE_HEADING","&Consultar base de datos de Inventario"},
        {"DE508_FIRSTPAGE_HEADING_NAME","Consultar base de datos de Inventario"},
        {"DE508_FIRSTPAGE_HEADING_DESCRIPTION","Consultar base de datos de Inventario para exportar datos de inventario."},
    {"DE508_FIRSTPAGE_DETAILS_NAME","Opciones de Consultar base de datos de Inventario"},
    {"DE508_FIRSTPAGE_DETAILS_DESCRIPTION","Crear una nueva consulta de base de datos o seleccionar una consulta definida previamente. La consulta se usará para exportar datos de la base de datos seleccionada a un archivo CSV (Valores separados por comas). El archivo CSV lo pueden usar otras herramientas para generar informes de inventario con formato."},
    // Information about the New option (left control pane)
    {"DE508_FIRSTPAGE_NEWQUERY_NAME","Crear una nueva consulta de base de datos"},
    {"DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION","Crear una nueva consulta de base de datos para exportar datos de inventario."},
    // Information about the Open option (left control pane)
    {"DE508_FIRSTPAGE_OPENQUERY_NAME","Abrir una consulta de base de datos guardada"},
    {"DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION","Abrir una consulta de base de datos guardada para exportar datos de inventario."},

    // Choose Attributes for exporting from the Database
    {"DE508_ATTRIBPAGE_TITLE","Campos de base de datos"},
    // Information about the Attribute Page (left control pane)
    {"DE508_ATTRIBPAGE_NAME","Campos de base de datos de Inventario"},
    {"DE508_ATTRIBPAGE_DESCRIPTION","Seleccionar los campos de la base de datos que se exportarán."},
    // Information about the Attribute Page Title (right control pane)
    {"DE508_ATTRIBPAGE_HEADING_NAME","Campos de base de datos de Inventario"},
    {"DE508_ATTRIBPAGE_HEADING_DESCRIPTION","Campos de la base de datos que se utilizarán al exportar datos de inventario."},
    {"DE508_ATTRIBPAGE_DETAILS_NAME","Acerca de Campos de base de datos de Inventario"},
    {"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","Seleccionar los campos de la base de datos que se exportarán."},
    {"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION","Seleccionar los campos de la base de datos que se exportarán para estaciones de trabajo y servidores."},
    {"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION","Seleccionar los campos de la base de datos que se exportarán para solamente estaciones de trabajo."},
    {"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION","Seleccionar los campos de la base de datos que se exportarán para solamente servidores."},
      // Error for not being able to build the attribute panel
      {"DE508_INVOKE_ATTRIBERROR_NAME","Error al mostrar los campos de la base de datos de Inventario"},
      {"DE508_INVOKE_ATTRIBERROR_DESCRIPTION","Error al construir el Panel de atributos de Exportación de datos."},

    // Choose Criteria for exporting from the Database
    {"DE508_CRITERIAPAGE_TITLE","Definir consulta"},
    // Information about the Criteria Page (left control pane)
    {"DE508_CRITERIAPAGE_NAME","Definir consulta de base de datos de Inventario"},
    {"DE508_CRITERIAPAGE_DESCRIPTION","Defina la consulta que vaya a realizar en la base de datos seleccionada"},
    // Criteria Controls (right control pane)
    // Criteria - description of the type of search - searching the specific site or all sites
    {"DE508_CRITERIAPAGE_FINDIN", "&Sitios:"},
      {"DE508_CRITERIAPAGE_FINDINLABEL_NAME", "Sitios:\n"},
      {"DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION", "Buscar datos de inventario que exportar de toda la base de datos de Inventario o de solamente los sitios seleccionados."},
          // Criteria - label for the query to run
          {"DE508_CRITERIAPAGE_QUERY", "&Consulta que realizar:"},
            {"DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Consulta que realizar"},
            {"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Detalles de la consulta de inventario para exportar datos de la base de datos seleccionada."},
    // Criteria Title (right control pane)
    {"DE508_CRITERIAPAGE_HEADING_NAME","Definir consulta de base de datos de Inventario"},
    {"DE508_CRITERIAPAGE_HEADING_DESCRIPTION","Consulta de inventario que se utilizará al exportar datos de inventario."},
    // Error for not being able to invoke the criteria dialog
    {"DE508_INVOKE_CRITERIAERROR_NAME","Invocar la definición de Consulta de base de datos de Inventario"},
    {"DE508_INVOKE_CRITERIAERROR_DESCRIPTION","Error al invocar el recuadro de diálogo Criterios de exportación de datos."},
    // Controls for accessibility
    {"DE508_CRITERIAPAGE_DETAILS_NAME","Definir consulta de base de datos de Inventario"},
    {"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION","Defina la consulta que vaya a realizar en la base de datos seleccionada"},
      {"DE508_CRITERIAPAGE_DEFINEQUERY_NAME","Botón Editar consulta de base de datos de Inventario"},
      {"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION","Definir la consulta que vaya a realizar."},
      {"DE508_CRITERIAPAGE_FINDIN_NAME","Buscar en criterios para toda la base de datos o sitios seleccionados"},
      {"DE508_CRITERIAPAGE_FINDIN_DESCRIPTION","Buscar en criterios que especifiquen si la exportación se realiza desde toda la base de datos o desde los sitios seleccionados."},
    {"DE508_CRITERIAPAGE_QUERY_NAME","Criterios de Consulta de base de datos de Inventario"},
    {"DE508_CRITERIAPAGE_QUERY_DESCRIPTION","Criterios de la consulta para exportar datos de inventario."},
      {"DE508_CRITERIAPAGE_FILTER_NAME","Habilitar filtro"},
      {"DE508_CRITERIAPAGE_FILTER_DESCRIPTION","Habilite la opción de filtrado de datos para esta consulta."},

    // Summary of choices and possible save of configuration
    // Title on the right side of the control pane
        {"DE508_SUMMARYPAGE_HEADING","&Resumen"},
      {"DE508_SUMMARYPAGE_TITLE","Resumen"},
    // Information about the Summary Page (left control pane)
      {"DE508_SUMMARYPAGE_NAME","Resumen"},
      {"DE508_SUMMARYPAGE_DESCRIPTION","Guardar consulta para volverla a usar"},
        // Heading for a short text explanation
          {"DE508_SUMMARYPAGE_HEADING_NAME","Resumen de configuración"},
          {"DE508_SUMMARYPAGE_HEADING_DESCRIPTION","Resumen de los campos de la base de datos y criterios."},
        // Detailed text in the Heading panel
          {"DE508_SUMMARYPAGE_DETAILS_NAME","Detalles de resumen"},
          {"DE508_SUMMARYPAGE_DETAILS_DESCRIPTION","Resumen de los campos de la base de datos y criterios para exportar datos de inventario."},
    // Save Query to file
      {"DE508_SUMMARYPAGE_SAVEQUERY_NAME","Botón Guardar configuración"},
      {"DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION","Guardar consulta para volverla a usar"},
    // File Dialog
      {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME","Guardar configuración en un archivo"},
      {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION","Guardar consulta para volverla a usar"},
    // Bad file name extension
      {"DE508_FILE_EXPEXTERROR_NAME","No es posible guardar la configuración como un nombre de archivo no válido"},
      {"DE508_FILE_EXPEXTERROR_DESCRIPTION","No se guardará la configuración porque el nombre de archivo no es válido. Especifique un nombre de archivo válido con la extensión de archivo .EXP."},
    // Confirm the Overwrite option
      {"DE508_FILE_OVERWRITE_NAME","Guardar configuración y sobrescribir"},
      {"DE508_FILE_OVERWRITE_DESCRIPTION","¿Desea sobrescribir"},
    // Error occurred while overwriting the specified file
      {"DE508_FILE_OVERWRITEERROR_NAME","Guardar configuración, sobrescribir error"},
      {"DE508_FILE_OVERWRITEERROR_DESCRIPTION","Error al intentar sobrescribir"},
    // Invalid file name - similar to opening the file
      {"DE508_FILESAVE_NAMEERROR_NAME","Guardar configuración en archivo"},
      {"DE508_FILESAVE_NAMEERROR_DESCRIPTION","Especifique el nombre de un archivo de configuración."},
    // Input/Output Error
      {"DE508_FILE_WRITEERROR_NAME","Guardar error de configuración"},
      {"DE508_FILE_WRITEERROR_DESCRIPTION","Error al guardar los cambios de configuración en"},
      {"DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION","\nAsegúrese de que haya espacio en disco o que el directorio tenga permisos de escritura."},

    // Define the Query engine to use
    {"DE508_MODEPAGE_TITLE","Realizar la consulta"},
    // Information about the Mode Page (left control pane)
    {"DE508_MODEPAGE_NAME","Realizar la consulta"},
    {"DE508_MODEPAGE_DESCRIPTION","Seleccionar el modo para ejecutar la consulta que exportará los datos de inventario."},
    // Information about the Mode Page Title (right control pane)
    {"DE508_MODEPAGE_HEADING","&Realizar la consulta"},
    // Integrated Query - run from this computer
    {"DE508_MODEPAGE_INTEGRATEDQUERY_NAME","Para exportar los datos, realizar la consulta desde este computador"},
    {"DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION","Realizar la consulta desde este computador"},
    // Isolated Query - run from a remote server
    {"DE508_MODEPAGE_ISOLATEDQUERY_NAME","Para exportar los datos, realizar la consulta desde un servidor remoto"},
    {"DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION","Realizar la consulta desde un servidor remoto"},
    {"DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION","Descripción: con esta opción, se realizará la consulta desde este computador. Deberá introducir un nombre de archivo CSV para guardar los resultados."},
    {"DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION","Descripción: utilice esta opción al realizar una consulta en una base de datos grande o al realizar una consulta compleja. Se recomienda usar esta opción para reducir el tiempo de este tipo de consultas. Para exportar los datos, deberá ejecutar específicamente DBExport (.ncf para Netware o .bat para Windows NT/2000) desde el servidor remoto. Para obtener más información, consulte la documentación."},
    // Encoding Format
    {"DE508_MODEPAGE_ENCHEADING_NAME","Seleccione la opción de codificación a la que desea exportar datos."},
    {"DE508_MODEPAGE_ENCHEADING_DESCRIPTION","Seleccione la opción de codificación a la que desea exportar datos."},
    {"DE508_MODEPAGE_ENCDEFAULT_NAME","Codificación por defecto"},
    {"DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION","Codificación por defecto"},
    {"DE508_MODEPAGE_ENCUNICODE_NAME","Codificación Unicode"},
    {"DE508_MODEPAGE_ENCUNICODE_DESCRIPTION","Codificación Unicode"},

    // Information about running the query on a remote server
    {"DE508_ISOLATEDPAGE_TITLE","Realizar la consulta en un servidor remoto"},
    // Information about the Isolated Page (left control pane)
    {"DE508_ISOLATEDPAGE_NAME","Realizar la consulta en un servidor remoto"},
    {"DE508_ISOLATEDPAGE_DESCRIPTION","Ha seleccionado el modo de servidor remoto para realizar la consulta."},
    // Information about the Isolated Page Title (right control pane)
    {"DE508_ISOLATEDPAGE_HEADING_NAME","Realizar la consulta en un servidor remoto"},
    {"DE508_ISOLATEDPAGE_HEADING_DESCRIPTION","Realizar la consulta en un servidor remoto"},
    // Information for the Isolated Page
    {"DE508_ISOLATEDPAGE_DETAILS_NAME","Ha seleccionado el modo de servidor remoto para realizar la consulta. Al hacer clic en el botón Finalizar, se le pedirá que guarde la configuración de exportación si no se ha guardado antes."},
    {"DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION","Ha seleccionado el modo de servidor remoto para realizar la consulta. Al hacer clic en el botón Finalizar, se le pedirá que guarde la configuración de exportación si no se ha guardado antes."},
    // Asks whether to save the configuration changes
    {"DE508_DATAEXPORT_QUERYSAVECONFIG_NAME","¿Desea guardar los cambios realizados en la configuración?"},
    {"DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION","¿Desea guardar los cambios realizados en la configuración?"},

    // Choose the CSV file name to export to
    {"DE508_FILEPAGE_TITLE","Exportación de datos a CSV"},
    // Information about the File Page (left control pane)
    {"DE508_FILEPAGE_NAME","Exportación de datos a CSV"},
    {"DE508_FILEPAGE_DESCRIPTION","Especificar el archivo .CSV al que se exportarán los datos de inventario."},
    // Information about the File Page Title (right control pane)
    {"DE508_FILEPAGE_HEADING_NAME","Exportación de datos a CSV"},
    {"DE508_FILEPAGE_HEADING_DESCRIPTION","Exportación de datos a CSV"},
    {"DE508_FILEPAGE_DETAILS_NAME","Especificar el archivo .CSV al que se exportarán los datos de inventario."},
    {"DE508_FILEPAGE_DETAILS_DESCRIPTION","Especificar el archivo .CSV al que se exportarán los datos de inventario."},


    // Choose a predefined Saved Query to use
    // (SavedQueries) Text added before the Saved Query List field
    {"DE508_SAVEDPAGE_SAVEDQUERIES", "&Consultas guardadas:"},
    {"DE508_SAVEDPAGE_TITLE","Consultas de la base de datos de Inventario"},
    // Information about the Saved Queries Page (left control pane)
    {"DE508_SAVEDPAGE_NAME","Consultas de la base de datos de Inventario"},
    {"DE508_SAVEDPAGE_DESCRIPTION","Seleccione una consulta previamente definida."},
    // Information about the Saved Queries Page Title (right control pane)
    {"DE508_SAVEDPAGE_HEADING_NAME","Consultas de la base de datos de Inventario"},
    {"DE508_SAVEDPAGE_HEADING_DESCRIPTION","Consultas de la base de datos de Inventario"},
    {"DE508_SAVEDPAGE_DETAILS_NAME","Seleccione una consulta previamente definida."},
    {"DE508_SAVEDPAGE_DETAILS_DESCRIPTION","Seleccione una consulta previamente definida."},

    // The saved query name descriptions - acts as the label for the element
    {"DE508_SAVEDPAGE_SAVEDQUERIES_NAME","Consultas guardadas:"},
    {"DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION","Muestra una lista de las consultas definidas previamente."},
    // The saved query list
    {"DE508_SAVEDPAGE_LISTQUERIES_NAME","Consultas guardadas disponibles"},
    {"DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION","Muestra una lista de las consultas definidas previamente."},
    {"DE508_SAVEDPAGE_OPENQUERY_NAME","Botón Examinar"},
    {"DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION","Examine y abra consultas definidas con anterioridad"},
    {"DE508_SAVEDPAGE_EDITQUERY_NAME","Botón Editar"},
    {"DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION","Editar la consulta seleccionada."},

    // File Dialog
      {"DE508_SAVEDPAGE_OPENFILECHOOSER_NAME","Abrir"},
      {"DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION","Examine y abra consultas definidas con anterioridad"},
    // Bad file name extension (on the open page)
      {"DE508_FILEOPEN_EXPERROR_NAME","Abrir configuración: error de archivo no válido"},
      {"DE508_FILEOPEN_EXPERROR_DESCRIPTION","El archivo de configuración no válido no se abrirá. Vuelva a crear el archivo de configuración."},
    // File does not exist (on the open page)
      {"DE508_FILEOPEN_ERROR_NAME","Abrir configuración: falta un archivo"},
      {"DE508_FILEOPEN_ERROR_DESCRIPTION","El archivo de configuración de Exportación de datos especificado no existe."},
    // Read file error
    {"DE508_FILE_READERROR_NAME","Leer configuración del archivo"},
    {"DE508_FILE_READERROR_DESCRIPTION","Error al leer los detalles de la configuración en"},
    {"DE508_FILE_READERRORCONTINUED_DESCRIPTION","El archivo de configuración puede ser de una versión anterior o para un tipo diferente de instalación. Ejecute la herramienta Exportación de datos para volver a crear el archivo de configuración."},
    // Sites configured in the file not found in the database
    {"DE508_CFGFILE_SITESERROR_NAME","Error en la configuración de sitio"},
    {"DE508_CFGFILE_SITESERROR_DESCRIPTION","No se encuentran los nombres de sitio configurados en la base de datos seleccionada. Restaurando los criterios para incluir todos los sitios."},

    // Export CSV page

      // Specifying the CSV file to export the database;
      // contains the export button and progress bar.
      // Name of the column contents.
    {"DE508_EXPORTCSV_NAMETITLE_NAME","Nombre"},
    {"DE508_EXPORTCSV_NAMETITLE_DESCRIPTION","Nombre de archivo CSV (Valores separados por comas) en el que se exportarán los datos de inventario."},

    // Buttons for Exporting
    {"DE508_EXPORTCSV_EXPORTBTN_NAME","Botón Exportar"},
    {"DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION","Exportar los datos de inventario al archivo CSV (Valores separados por comas)."},
    {"DE508_EXPORTCSV_CANCELBTN_NAME","Botón Cancelar"},
    {"DE508_EXPORTCSV_CANCELBTN_DESCRIPTION","Cancelar la exportación de datos."},
    {"DE508_EXPORTCSV_BROWSEBTN_NAME","Botón Examinar directorios"},
    {"DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION","Examinar los directorios para seleccionar el directorio de destino para el archivo CSV (Valores separados por comas)."},

    // File CSV Active - progress
    {"DE508_DATAEXPORT_ACTIVE_NAME","Exportar base de datos de inventario"},
    {"DE508_DATAEXPORT_ACTIVE_DESCRIPTION","Operación de exportación de datos en curso..."},
    // Callback information - text shown with the count of exported machines
    {"DE508_DATAEXPORT_CALLBACK_DESCRIPTION"," Máquinas exportadas"},
    // Cancel the CSV export
    {"DE508_DATAEXPORT_CANCEL_NAME","Botón Cancelar"},
    {"DE508_DATAEXPORT_CANCEL_DESCRIPTION","Cancelar la exportación de datos."},

    // File CSV export
    {"DE508_FILE_CSVEXPORT_NAME","Exportación de datos a CSV"},
    // Invalid Filename/CSV extension
    {"DE508_FILE_CSVERROR_NAME","Exportación de datos a CSV: nombre de archivo no válido"},
    {"DE508_FILE_CSVERROR_DESCRIPTION","Nombre de archivo CSV no válido. Especifique un nombre de archivo válido con la extensión de archivo .CSV."},
    // Incorrect extension
    {"DE508_FILE_CSVEXTERROR_NAME","Exportación de datos a CSV: extensión de archivo no válida"},
    {"DE508_FILE_CSVEXTERROR_DESCRIPTION","Extensión no válida para archivo CSV. Especifique la extensión de archivo . CSV."},
    // Empty file name
    {"DE508_FILE_CSVNAMEERROR_NAME","Exportación de datos a CSV: falta el nombre de archivo"},
    {"DE508_FILE_CSVNAMEERROR_DESCRIPTION","Especifique el archivo .CSV al que se exportarán los datos de inventario."},
    // Directory not valid to use
    {"DE508_FILE_CSVDIRERROR_NAME","Exportación de datos a CSV: directorio no válido"},
    {"DE508_FILE_CSVDIRERROR_DESCRIPTION","Error al crear directorio para el archivo CSV. La exportación de datos usará el directorio por defecto"},

    // CSV Connection Error
    {"DE508_DATAEXPORT_CONNECTIONERROR_NAME","Exportación de datos a CSV: error de conexión a la base de datos"},
    {"DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION","No es posible continuar con la exportación de datos porque se ha perdido la conexión a la base de datos. Salga de la exportación, vuelva a ejecutar la herramienta Exportación de datos y, si es necesario, configure la base de datos."},
    // Cancel export confirmation
    {"DE508_DATAEXPORT_QUERYCANCEL_NAME","Cancelar exportación de base de datos de inventario"},
    {"DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION","¿Desea cancelar la operación de exportación?"},
    // General export error
    {"DE508_DATAEXPORT_ERROR_NAME","Error en la exportación de datos a CSV"},
    {"DE508_DATAEXPORT_ERROR_DESCRIPTION","Error en la operación de exportación de datos. Vuelva intentar repetir la exportación. Si continúa el error, asegúrese de utilizar una configuración válida que tenga los atributos Base de datos y los criterios Inventario."},
    // Nothing was found by the Query, so nothing was exported
    {"DE508_DATAEXPORT_RESULTSETEMPTY_NAME","No se ha exportado ningún dato a CSV"},
    {"DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION","No hay máquinas en esta base de datos que coincidan con los criterios."},


    // Errors generated when the invoke is launching the query
    // Invalid Parameters
    {"DE508_INVOKE_ERROR_NAME","Error al lanzar la exportación de datos porque no se han configurado suficientes parámetros"},
    {"DE508_INVOKE_ERROR_DESCRIPTION","No es posible lanzar la exportación de datos. Configurar la base de datos (Haga clic en Herramientas > Inventario de ZENworks > Configurar DB )."},
    // The Database connection fails
    {"DE508_INVOKE_DBERROR_NAME","Error de conexión de base de datos al lanzar la exportación de datos"},
    {"DE508_INVOKE_DBERROR_DESCRIPTION","No es posible lanzar la exportación de datos porque no se puede establecer una conexión a la base de datos. Asegúrese de que las propiedades del objeto Base de datos están configuradas correctamente."},
    {"DE508_INVOKE_DBEMPTYERROR_NAME","No se lanzará la exportación de datos porque la base de datos de inventario seleccionada está vacía"},
    {"DE508_INVOKE_DBEMPTYERROR_DESCRIPTION","La base de datos configurada está vacía. Exportación de datos no continuará\nporque no se pueden realizar las operaciones de exportación."},
    // Bad or possibly missing work directory
    {"DE508_INVOKE_DIRERROR_NAME","Error al lanzar la exportación de datos porque el directorio de trabajo no es válido"},
    {"DE508_INVOKE_DIRERROR_DESCRIPTION","No se continuará con la exportación de datos. Asegúrese de que existe el directorio de trabajo \\CONSOLEONE\\<número_versión>\\REPORTING."},
    // Locale Error with loading the configuration file
    {"DE508_FILE_LOCALEERROR_NAME","Error de ajuste local incorrecto al cargar la configuración de exportación de datos"},
    {"DE508_FILE_LOCALEERROR_DESCRIPTION"," no se cargará el archivo de configuración porque tiene un ajuste local de idioma diferente. Asegúrese de usar el archivo de ajuste local de idioma correcto."},
    // Configuration file does not exist
    {"DE508_FILE_EXISTERROR_NAME","Error al cargar la exportación de datos: falta el archivo de configuración"},
    {"DE508_FILE_EXISTERROR_DESCRIPTION","  no se ha encontrado el archivo de configuración."},
    // Cannot identify the installation type
    {"DE508_INVOKE_INSTALLTYPEERROR_NAME","Error al lanzar la exportación de datos porque no es posible identificar el tipo de instalación"},
    {"DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION","No continuará la exportación de datos. Asegúrese de que existe el archivo (\\CONSOLEONE\\<nº_de_versión>\\BIN\\QUERY.PROPERTIES)."},


    // Choose Workstation for exporting from the Database
    {"DE508_CRITERIAPAGE_WS_NAME","Estaciones"},
    {"DE508_CRITERIAPAGE_WS_DESCRIPTION","Definir criterios de consulta para exportar solamente estaciones de trabajo"},

    // Choose Servers for exporting from the Database
    {"DE508_CRITERIAPAGE_SERVERS_NAME","Servidores"},
    {"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION","Definir criterios de consulta para exportar solamente servidores"},

    // Choose Both Servers and Workstations for exporting from the Database
    {"DE508_CRITERIAPAGE_BOTH_NAME","Ambos"},
    {"DE508_CRITERIAPAGE_BOTH_DESCRIPTION","Definir criterios de consulta para exportar estaciones de trabajo y servidores"},

    // Criteria - Definition of the scope for exporting data
    {"DE508_CRITERIAPAGE_SCOPE","Exportar"},
    {"DE508_CRITERIAPAGE_SCOPELABEL_NAME","Opción Exportar"},
    {"DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION","Buscar datos de inventario que exportar de toda la base de datos de Inventario o de solamente el inventario de la estación de trabajo o del servidor."},
    // Confirm the Query/Scope options
    {"DE508_CRITERIAPAGE_QUERYSCOPE_NAME","Continuar para cambiar el ámbito de exportación"},
    {"DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION","Si cambia el ámbito de exportación, se restaurarán los criterios de consulta y se borrarán las selecciones de atributos. ¿Desea continuar y cambiar el ámbito?"},

    {"DE508_INVOKE_DBACCESSERROR_NAME","No es posible lanzar la Exportación de datos porque se está actualizando la base de datos. Vuelva a intentarlo transcurridos unos minutos."},
    {"DE508_INVOKE_DBACCESSERROR_DESCRIPTION","No es posible lanzar la exportación de datos porque se está actualizando la base de datos. Vuelva a intentar realizar esta operación transcurridos unos minutos."},
    {"DE508_DATAEXPORT_DBACCESSERROR_NAME","La base de datos se está actualizando. Vuelva a intentar realizar esta operación transcurridos unos minutos."},
    {"DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION","Se está actualizando la base de datos. Vuelva a intentar realizar esta operación transcurridos unos minutos."},

    // Housekeeping table not migrated
    {"DE508_INVOKE_HKTABLEERROR_NAME","No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. \nMigre la información de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks para Desktops 4.0"},
    {"DE508_INVOKE_HKTABLEERROR_DESCRIPTION","No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. \nMigre la información de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks para Desktops 4.0"},
    // Database version is older than supported
    {"DE508_INVOKE_HKTABLEERROR105_NAME","La base de datos configurada no es compatible.\nEstá intentando acceder a la versión anterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."},
    {"DE508_INVOKE_HKTABLEERROR105_DESCRIPTION","La base de datos configurada no es compatible.\nEstá intentando acceder a la versión anterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."},
    // Database version is newer than supported
    {"DE508_INVOKE_HKTABLEERROR106_NAME","La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."},
    {"DE508_INVOKE_HKTABLEERROR106_DESCRIPTION","La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."},

    //--------------------------
    // Progress strings
    //--------------------------
    // Information about the Progress Dialog
    {"DE508_DATAEXPORT_PROGRESSIMAGE_NAME","Construyendo el asistente de base de datos de inventario"},
    {"DE508_DATAEXPORT_PROGRESSTEXT_NAME","Construyendo el asistente de base de datos de inventario"},
    {"DE508_DATAEXPORT_PROGRESS_DESCRIPTION","Construyendo el asistente de base de datos de inventario."},
  };
}
