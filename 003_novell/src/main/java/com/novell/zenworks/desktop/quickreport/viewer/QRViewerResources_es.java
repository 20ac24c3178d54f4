/*
 * Supplies the Spanish texts of the quick report viewer, under the same keys as the German and
 * French tables. ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix.
 * ListResourceBundle then reads the pairs from getContents and serves getString calls from its own
 * map. For keys absent here, it falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;



/**
 * Extends ListResourceBundle so that only the pair table has to be supplied; lookup, caching and
 * parent fallback come from the base class.
 */
public class QRViewerResources_es extends ListResourceBundle 
{


  /**
   * Each label value carries one ampersand before a letter, and that character stays part of the
   * returned string, so code that shows it must handle it. Placeholders follow MessageFormat
   * rules: EXPORT_COUNT_EXCEEDED with 500 puts 500 where {0} stands as the maximum count, and
   * INVALID_FILENAME puts the list of forbidden characters there. The 255 in INVALID_FILENAME is
   * fixed text, not a parameter, so any change to it must be made in each language table.
   */
  private static final Object[][] m_Contents = 
  {
        //Quick report Viewer Creator
        {"EXPORT_BUTTON_LABEL","&Exportar"},
        {"EXPORT_BUTTON_DESC","Exportar los datos a un archivo"},
        {"SORT_BUTTON_LABEL","Cla&sificar"},
        {"SORT_BUTTON_DESC","Clasificar los datos"},
        {"VIEW_BUTTON_LABEL","&Ver en el navegador"},
        {"VIEW_BUTTON_DESC","Ver los datos en un navegador"},
        {"CLOSE_BUTTON_LABEL","&Cerrar"},
        {"CLOSE_BUTTON_DESC","Cerrar la ventana"},
        {"HELP_BUTTON_LABEL","Ay&uda"},
        {"HELP_BUTTON_DESC","Mostrar la ventana de ayuda"},
        {"STOP_EXPORT_BUTTON_LABEL","&Detener"},
        {"STOP_EXPORT_BUTTON_DESC","Detener la recuperaci\u00F3n de datos"},
        {"EXPORT_BUTTON_TOOLTIP","Exportar a un archivo csv o a un archivo xml"},
        {"VIEW_BUTTON_TOOLTIP","Ver los datos en un navegador"},
        {"CLOSE_BUTTON_TOOLTIP","Cerrar la ventana Resultados de la consulta"},
        {"HELP_BUTTON_TOOLTIP","Mostrar Ayuda para la ventana Resultados de la consulta"},
        {"STOPEXPORT_BUTTON_TOOLTIP","Detener la recuperaci\u00F3n de datos"},
        {"EXPORT_STATUS_LABEL_TOOLTIP","Se han recuperado los datos de {0} equipo(s)"},
        {"SORT_APPLIED","La clasificaci\u00F3n est\u00E1 aplicada"},
        {"SORT_NOT_APPLIED","La clasificaci\u00F3n no est\u00E1 aplicada"},
        {"EXPORT_STATUS","{0} equipo(s) recuperados"},
        {"RETRIEVING_DATA_LABEL","Recuperando datos"},
        {"CSV_FILTER_DESC","CSV (*.csv)"},
        {"XML_FILTER_DESC","XML (*.xml)"},
        {"VIEWER_DIALOG_TITLE","Resultados de la consulta: "},
        {"EXPORT_DIALOG_TITLE","Exportar"},
        

        {"MESSAGE_TITLE","Visor de Informe r\u00E1pido"},
        {"INVALID_FILENAME","El nombre de archivo no es v\u00E1lido. Aseg\u00FArese de que no tiene m\u00E1s de \n255 caracteres y de que no contiene ninguno de los siguientes caracteres:\n{0}"},
        {"FILE_OVERWRITE_MESSAGE","\u00BFDesea sobreescribir {0}?"},
        {"VIEW_BROWSER_FAILED","No es posible copiar los archivos requeridos. Aseg\u00FArese de que haya suficiente espacio en disco en el equipo \ny de que el directorio {0} tenga permiso de Escritura."},
        {"EXPORT_FAILED","No es posible exportar a un archivo. Aseg\u00FArese de que haya suficiente espacio en disco en el equipo \ny de que el directorio {0} tenga permiso de Escritura."},
        {"EXPORT_SUCCESS","Exportaci\u00F3n a {0} correcta"},
        {"EXPORT_SUCCESS_DEFAULT_FORMAT","Exportaci\u00F3n a {0} correcta en el formato CSV por defecto"},
        {"OVERWRITE_FAILED","No es posible sobreescribir el archivo. Aseg\u00FArese de que \n{0} tiene permiso de Escritura."},
        {"ONLY_WINDOWS_FEATURE","Esta funci\u00F3n solamente se admite en Windows"},
        {"DBPIPE_CONNECT_FAILED","No es posible la conexi\u00F3n a la base de datos de Inventario de ZENworks. \nDebe volver a lanzar el asistente Informe r\u00E1pido"},
        {"NO_DATA_FOUND","La base de datos de Inventario de ZENworks no contiene \nning\u00FAn equipo que cumpla los criterios definidos en la consulta"},
        {"DBACCESS_ERROR","La base de datos se est\u00E1 actualizando. Vuelva a intentar realizar esta operaci\u00F3n transcurridos unos minutos."},
        {"DATAEXPORT_ERROR","Error al recuperar los datos de inventario.\nVuelva a lanzar la herramienta Informe r\u00E1pido. Si el error persiste, aseg\u00FArese de que los \ncriterios de inventario y los atributos de la base de datos del informe sean v\u00E1lidos."},
        {"EXPORT_COUNT_EXCEEDED","Informe r\u00E1pido recupera datos para un m\u00E1ximo \nde {0} equipos. Vuelva a redefinir la consulta."},
        {"DATAEXPORT_CANCELLED","Se ha cancelado la exportaci\u00F3n"},

  

  };



  /**
   * Returns the shared static table itself. ListResourceBundle reads it when building its map, and
   * if a key appeared twice, the later row would win.
   */
  protected Object[][] getContents() 
  {
      return m_Contents;
  }
}
