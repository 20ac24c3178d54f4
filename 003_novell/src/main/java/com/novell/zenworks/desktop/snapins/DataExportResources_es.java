/*
 * Supplies the Spanish texts for the data export feature as key/value pairs that a
 * `ResourceBundle` lookup returns when the Spanish locale is requested for this bundle's base
 * name. The table holds several kinds of entry: titles, wizard page headings, button labels,
 * tooltips, accessible names, file-dialog descriptions and error messages. `COLUMN_SEPARATOR` and
 * `NEW_LINE` map to a comma and a newline character rather than to display text. Some values are
 * fragments with leading or trailing spaces or punctuation, such as `DE_FILE_SAVE` or the
 * `DE_FILE_READERROR`/`DE_FILE_READERRORCONTINUED` pair, so they read correctly when joined with a
 * file name. `&` characters and `\n` escapes are kept verbatim in the strings, and the bundle does
 * not interpret them.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Etiquetas de texto y textos de mensaje para Exportación de base datos en español.
 *
 */
public class DataExportResources_es extends ListResourceBundle
{
   /**
    * Resource keys and their translated texts.
    */
   private static final Object[][] m_Contents =
   {
       { "COLUMN_SEPARATOR", ","}
       , {"NEW_LINE", "\n"}
       , { "DE_MENU_NAME", "Exp&ortación de datos..."}
       , { "DE_SNAPIN_NAME", "Exportación de datos"}
       , { "DE_SNAPIN_DESCRIPTION", "Exportación de datos"}
       , { "DE_FRAME_TITLE", "Exportar base de datos de inventario"}
       , { "DE_CVFRAME_TITLE", "Vistas personalizadas de inventario"}
       , { "DE_WIZARD_TITLE", "Asistente de DataExport"}
       , { "DE_DEFEXPFILE_NAME", "MyExport"}
       , { "DE_WEXPFILE_DESC", "Archivos de configuración de Exportación de datos (*.exp)"}
       , { "DE_WCSVFILE_DESC", "Archivos de valores separados por comas (*.csv)"}
       , { "DE_INVOKE_ERROR", "No es posible lanzar la exportación de datos. Configurar la base de datos (Haga clic en Herramientas > Inventario de ZENworks > Configurar DB )."}
       , { "DE_INVOKE_DBERROR", "No es posible lanzar Exportación de base datos porque no se puede establecer la conexión con la base de datos.\nAsegúrese de que las propiedades del objeto Base de datos se han configurado adecuadamente."}
       , { "DE_DB_DOWN_ERROR", "No es posible conectar con la base de datos. Compruebe las conexiones de red y asegúrese de que la base de datos está activa y se esté ejecutando."}
       , { "DE_INVOKE_DIRERROR", "Exportación de base de datos no continuará. Asegúrese de que el directorio de trabajo (\\CONSOLEONE\\<nº_versión>\\REPORTING) existe."}
       , { "DE_INVOKE_DBEMPTYERROR", "La base de datos configurada está vacía. No se pueden realizar las operaciones de exportación de datos."}
       , { "DE_FIRSTPAGE_HEADING", "Consultar base de datos de Inventario"}
       , { "DE_FIRSTPAGE_HEADING2", "Para exportar datos de Inventario:"}
       , { "DE_FIRSTPAGE_DETAILS", "Cree una nueva consulta de base de datos o seleccione a partir de una consulta definida anteriormente.\n\nLa consulta se utilizará para exportar datos de la base de datos seleccionada en un archivo de valores separados por comas (CSV) o de Lenguaje de marcado extensible (XML).\n\nEl archivo CSV o XML lo pueden utilizar otras herramientas para generar informes de inventario con formato."}
       , { "DE_FIRSTPAGE_NEWQUERY", "&Crear una nueva consulta de base de datos"}
       , { "DE_FIRSTPAGE_OPENQUERY", "&Abrir una consulta de base de datos guardada"}
       , { "DE_INVOKE_ATTRIBERROR", "Error al construir el Panel de atributos de Exportación de datos."}
       , { "DE_INVOKE_CRITERIAERROR", "Error al invocar el recuadro de diálogo Criterios de exportación de datos."}
       , { "DE_ATTRIBPAGE_HEADING", "Campos de base de datos"}
       , { "DE_ATTRIBPAGE_DETAILS", "Seleccione los campos de base de datos que desea exportar"}
       , { "DE_ATTRIBPAGE_BOTH_DETAILS", "Seleccione los campos de la base de datos que desea exportar para estaciones de trabajo y servidores"}
       , { "DE_ATTRIBPAGE_WS_DETAILS", "Seleccione los campos de la base de datos que desea exportar sólo para estaciones de trabajo"}
       , { "DE_ATTRIBPAGE_SERVERS_DETAILS", "Seleccione los campos de la base de datos que desea exportar sólo para servidores"}
       , { "DE_ATTRIBPAGE_DATABASEFIELDS", "Campos de base de datos:"}
       , { "DE_ATTRIBPAGE_SELECTEDFIELDS", "Campos seleccionados:"}
       , { "DE_CRITERIAPAGE_HEADING", "Definir consulta"}
       , { "DE_CRITERIAPAGE_DETAILS", "Defina la consulta que vaya a realizar en la base de datos seleccionada"}
       , { "DE_CRITERIAPAGE_DEFINEQUERY", "&Editar consulta..."}
       , { "DE_CRITERIAPAGE_DEFINEQUERYTIP", "Definir la consulta que se va a realizar "}
       , { "DE_CRITERIAPAGE_FINDIN", "Buscar en: "}
       , { "DE_CRITERIAPAGE_QUERY", "Consulta: "}
       , { "DE_SUMMARYPAGE_HEADING", "Resumen"}
       , { "DE_SUMMARYPAGE_SAVEQUERY", "&Guardar configuración..."}
       , { "DE_SUMMARYPAGE_SAVEQUERYTIP", "Guardar consulta para volverla a usar"}
       , { "DE_SUMMARYPAGE_EDITQUERY", "&Editar"}
       , { "DE_SUMMARYPAGE_EDITQUERYTIP", "Editar consulta"}
       , { "DE_MODEPAGE_HEADING", "Realizar la consulta"}
       , { "DE_MODEPAGE_DETAILS", "Seleccione el modo en el que desea ejecutar la consulta."}
       , { "DE_MODEPAGE_INTEGRATEDQUERY", "Realizar la consulta desde este e&quipo"}       
       , { "DE_MODEPAGE_ISOLATEDQUERY", "Realizar la consulta en un &servidor remoto"}       
       , { "DE_MODEPAGE_MODEDETAILS", "Explicación del modo seleccionado en el que desea ejecutar la consulta:"} 
       , { "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Descripción: así se realizará la consulta desde este equipo.\nNecesitará introducir un nombre de archivo CSV o XML en el que se guardarán los resultados."} 
        , { "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Descripción: utilice esta opción cuando realice una consulta en una base de datos grande o cuando haga una consulta compleja. Esta opción es la que se recomienda para reducir el tiempo que lleva realizar consultas.\nPara exportar datos tendrá que ejecutar específicamente DBExport(.ncf para Netware) o (.bat para Windows NT o 2000) en el servidor remoto. Para obtener información adicional, consulte la documentación."}
        , { "DE_MODEPAGE_ENCHEADING", "Seleccione la opción de codificación a la que desea exportar datos."}
        , { "DE_MODEPAGE_ENCDEFAULT", "Codificación por &defecto"}
        , { "DE_MODEPAGE_ENCUNICODE", "Codificación &Unicode"} 
        , { "DE_FILEPAGE_HEADING", "Exportación de datos"}
        , { "DE_FILEPAGE_DETAILS", "Seleccione la opción para exportar los datos de inventario a un archivo CSV o XML. Por defecto, los datos de inventario se exportarán a un archivo con extensión .CSV"}
        , { "DE_ISOLATEDPAGE_HEADING", "Realizar la consulta en un servidor remoto"}
        , { "DE_ISOLATEDPAGE_DETAILS", "Ha seleccionado el modo para realizar la consulta en un servidor remoto. Al hacer clic en el botón Finalizar, se le indicará que guarde la configuración de exportación si no se ha guardado antes."}
        , { "DE_FILE_SAVECONFIG", "Guardar configuración"}
        , { "DE_DATAEXPORT_QUERYSAVECONFIG", "¿Desea guardar los cambios realizados en la configuración?"}
        , { "DE_CRITERIAPAGE_QUERY_WARN", ". Se ha cambiado esta consulta para que sea compatible con la versión de la base de datos actual. Se recomienda que revise o edite la consulta para obtener resultados precisos."}
        , { "DE_FILE_OVERWRITEOLDCONFIG", ".\nAl sobrescribir no se permitirá que se abra la configuración desde una versión anterior de la\n herramienta Exportación de datos."}
        , { "DE_SAVEDPAGE_HEADING", "Consultas de la base de datos de Inventario"}
        , { "DE_SAVEDPAGE_DETAILS", "Seleccione una consulta previamente definida."}
        , { "DE_SAVEDPAGE_SAVEDQUERIES", "Consultas guardadas:"}
        , { "DE_SAVEDPAGE_OPENQUERY", "&Examinar..."}
        , { "DE_SAVEDPAGE_OPENQUERYTIP", "Examine y abra consultas definidas con anterioridad "}
        , { "DE_SAVEDPAGE_EDITQUERY", "&Editar"}
        , { "DE_SAVEDPAGE_EDITQUERYTIP", "Editar consulta"}
        , { "DE_EXPORTCSV_TITLE", "Vistas y exportación de datos"}
        , { "DE_EXPORTCSV_NAMETITLE", "&Nombre de archivo:"}
        , { "DE_EXPORTCSV_EXPORTBTN", "&Exportar"}
        , { "DE_EXPORTCSV_CANCELBTN", "&Cancelar"}
        , { "DE_EXPORTCSV_BROWSEBTNTIP", "Examinar directorios"}
        , { "DE_EXPORTCSV_EXPORTBTNTIP", "Exportar al archivo"}
        , { "DE_EXPORTCSV_CANCELBTNTIP", "Abandonar el recuadro de diálogo de exportación"}
        , { "DE_FILE_SAVE", "¿Desea guardar los cambios en "}
        , { "DE_FILE_OVERWRITE", "¿Desea sobreescribir "}
        , { "DE_FILEOPEN_ERROR", "El archivo de configuración de Exportación de datos especificado no existe."}
        , { "DE_FILE_OPEN", "Abrir "}
        , { "DE_FILEOPEN_EXPERROR", "No se abrirá un archivo de configuración no válido.\nDebe crear de nuevo un archivo de configuración."}
        , { "DE_FILEOPEN_SELECTERROR", "Debe seleccionar un archivo de configuración."}
        , { "DE_FILESAVE_NAMEERROR", "Especifique el nombre de un archivo de configuración."}
        , { "DE_FILE_SAVEIN", "Guardar en "}
        , { "DE_FILE_EXPORTIN", "Exportar a "}
        , { "DE_FILE_EXPEXTERROR", "No se guardará la configuración porque el nombre de archivo no es válido.\nEspecifique un nombre de archivo válido con la extensión .EXP." }
        , { "DE_FILE_CSVERROR", "Nombre de archivo no válido.\nEspecifique un nombre de archivo válido con extensión .CSV o .XML." }
        , { "DE_FILE_CSVEXTERROR", "Extensión de archivo no válida.\nEspecifique .CSV o .XML como extensión de archivo." }
        , { "DE_FILE_CSVNAMEERROR", "Especifique el archivo .CSV o .XML en el que se exportarán los datos de inventario." }
        , { "DE_FILE_CSVDIRERROR", "Error al crear el/los directorio(s) para el archivo.\nLa exportación de datos utilizará el directorio por defecto " }
        , { "DE_FILE_CSVNAMEINUSEERROR", "Este archivo ya se está utilizando. Especifique otro nombre." }
        , { "DE_FILE_LOCALEERROR", " No se cargará el archivo de configuración porque el archivo\nes para otro idioma.\nAsegúrese de que está utilizando el archivo de idioma correcto."}
        , { "DE_FILE_READERROR", "Error al leer los detalles de la configuración en "}
        , { "DE_FILE_READERRORCONTINUED", ".\nEl archivo de configuración puede ser de una versión anterior o para un tipo diferente de instalación.\nEjecute la herramienta Exportación de datos para volver a crear el archivo de configuración."}
        , { "DE_FILE_WRITEERROR", "Error al guardar los cambios de configuración en "}
        , { "DE_FILE_WRITEERRORCONTINUED", "\nAsegúrese de que haya espacio en disco o que el directorio tenga permisos de escritura."}
        , { "DE_FILE_OVERWRITEERROR", "Error al intentar sobreescribir "}
        , { "DE_FILE_EXISTERROR", " no se ha encontrado el archivo de configuración."}
        , { "DE_CFGFILE_SITESERROR", "No se han encontrado nombres de sitios configurados en la base datos seleccionada.\nReiniciando los criterios para incluir todos los sitios."}
        , { "DE_PROPPANE_DBVENDOR", "Proveedor de base de datos = "}
        , { "DE_PROPPANE_DBIPADDRESS", "Dirección IP = "}
        , { "DE_PROPPANE_DBPORT", "Puerto = "}
        , { "DE_PROPPANE_ATTRIB", "Campos de base de datos:"}
        , { "DE_PROPPANE_FINDIN", "Buscar:"}
        , { "DE_PROPPANE_QUERY", "Consulta:"}
        , { "DE_PROP_DEFFINDIN", "Toda la base de datos"}
        , { "DE_PROP_DEFCRITERIA", "Todas las estaciones de trabajo"}
        , { "DE_DATAEXPORT_CONNECTIONERROR", "No es posible continuar con Exportación de datos porque se ha perdido\nla conexión a la base de datos. Salga de Exportación de datos.\nEjecute la herramienta Exportación de datos de nuevo. Configure la base de datos en caso necesario."}
        , { "DE_DATAEXPORT_ANALYZING", "Analizando criterios de exportación..."}
        , { "DE_DATAEXPORT_ACTIVE", "Operación de exportación de datos en curso..."}
        , { "DE_DATAEXPORT_CALLBACK", " equipos exportados..."}
        , { "DE_DATAEXPORT_QUERYCANCEL", "¿Desea cancelar la operación de exportación?"}
        , { "DE_DATAEXPORT_CANCEL", "Cancelar"}
        , { "DE_DATAEXPORT_ERROR", "Error en la operación Exportación de datos.\nReintente la exportación. Si continúa el error, asegúrese de que utiliza\nuna configuración válida (atributos de la base de datos, criterios de Inventario)."}
        , { "DE_DATAEXPORT_RESULTSETEMPTY", "No hay equipos en esta base de datos que coincidan con los criterios."}
        , { "DE_DATAEXPORT_CANCELLED", "Se ha cancelado la exportación"}
        , { "DE_DATAEXPORT_ABORTED", "Se ha abandonado la exportación"}
        , { "DE_INVOKE_INSTALLTYPEERROR", "La exportación de datos no continuará. No es posible identificar el tipo de instalación." }
        , { "DE_CRITERIAPAGE_SCOPE", "Exportar:" }
        , { "DE_CRITERIAPAGE_WS", "Estaci&ones" }
        , { "DE_CRITERIAPAGE_WS_DESCRIPTION", "Los criterios de consulta son sólo para exportar estaciones de trabajo." }
        , { "DE_CRITERIAPAGE_SERVERS", "&Servidores" }
        , { "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Los criterios de consulta son sólo para exportar servidores." }
        , { "DE_CRITERIAPAGE_BOTH", "Am&bos" }
        , { "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Los criterios de consulta son para exportar servidores y estaciones de trabajo." }
        , { "DE_CRITERIAPAGE_FILTER", "Habilitar &filtro" }
        , { "DE_CRITERIAPAGE_QUERYSCOPE", "Si cambia el ámbito de exportación, se restaurarán los criterios de consulta y se borrarán las selecciones de atributos.\n¿Desea continuar y cambiar el ámbito?" }
        , { "DE_INVOKE_DBACCESSERROR", "No es posible lanzar la Exportación de datos porque se está actualizando la base de datos. Vuelva a intentarlo transcurridos unos minutos."}
        , { "DE_DATAEXPORT_DBACCESSERROR", "La base de datos se está actualizando. Vuelva a intentar realizar esta operación transcurridos unos minutos." }
        , { "DE_INVOKE_HKTABLEERROR101", "La base de datos configurada está vacía. No se pueden realizar las operaciones de exportación de datos."}
        , { "DE_INVOKE_HKTABLEERROR102", "No se ha actualizado la base de datos de inventario a la versión más reciente. \nMigre la información de inventario existente desde \nla versión anterior."}
        , { "DE_INVOKE_HKTABLEERROR103", "La base de datos se está actualizando. Vuelva a intentar realizar esta operación transcurridos unos minutos."}
        , { "DE_INVOKE_HKTABLEERROR104", "No es posible lanzar Exportación de base datos porque no se puede establecer la conexión con la base de datos.\nAsegúrese de que las propiedades del objeto Base de datos se han configurado adecuadamente."}
        , { "DE_INVOKE_HKTABLEERROR105", "La base de datos configurada no es compatible.\nEstá intentando acceder a la versión anterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."}
        , { "DE_INVOKE_HKTABLEERROR106", "La base de datos configurada no es compatible.\nEstá intentando acceder a la versión posterior de la base de datos de ZENworks.\nExportación de datos no continuará porque no es posible realizar las operaciones de exportación."}
        , { "DE_WIZARD_BACKBTN_NAME", "Botón Página anterior" }
        , { "DE_WIZARD_NEXTBTN_NAME", "Botón Página siguiente" }
        , { "DE_WIZARD_CANCELBTN_NAME", "Botón Cancelar exportación" }
        , { "DE_WIZARD_FINISHBTN_NAME", "Botón Finalizar configuración" }
        , { "DE_WIZARD_HELPBTN_NAME", "Botón Ayuda" }
        , { "DE_FIRSTPAGE_NEWQUERY_NAME", "Crear una nueva consulta de base de datos" }
        , { "DE_FIRSTPAGE_OPENQUERY_NAME", "Abrir una consulta de base de datos guardada" }
        , { "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Para exportar los datos, realizar la consulta desde este equipo" }
        , { "DE_MODEPAGE_ISOLATEDQUERY_NAME", "Para exportar los datos, realizar la consulta desde un servidor remoto" } 
        , { "DE_CRITERIAPAGE_WS_NAME", "Estaciones" } 
        , { "DE_CRITERIAPAGE_SERVERS_NAME", "Servidores" } 
        , { "DE_CRITERIAPAGE_BOTH_NAME", "Ambos" } 
        , { "DE_DATAEXPORT_PROGRESS", "Construyendo el asistente de exportación de base de datos de inventario..." } 
        , { "DE_WXMLFILE_DESC", "Archivos XML (*.xml)" }
        , { "DATAEXPORT_CAPTION", "Exportación de datos" }  
        , { "FNAME_TEXTFIELD_LABEL", "&Nombre de archivo" }
        , { "SELECT_EXPORT_OPTION_LABEL", "Seleccionar una opción de e&xportación" }
        , { "OPTION_NONE", "Ninguno" } 
        , { "OPTION_CSV", "Exportar a CSV" }
        , { "OPTION_XML", "Exportar a XML" }
   };


   /**
    * Hands the key/value table to `ListResourceBundle`, which reads it the first time a key is
    * looked up and builds its own map from it. Each row must be a `String` key followed by a
    * non-null value, or that load fails with an exception. A key missing here falls through to the
    * parent bundle, if `getBundle` linked one. When no bundle in the chain has the key,
    * `getString` throws `MissingResourceException`.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the same static array on every call, not a fresh copy. Because the superclass
      // builds its map from this array only once, editing the array after the first lookup does
      // not change the texts the bundle returns.
      return m_Contents;
   }
}
