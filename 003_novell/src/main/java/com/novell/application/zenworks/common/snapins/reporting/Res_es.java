/*
 * Provides the Spanish counterpart of the reporting snap-ins' resource table: display strings plus
 * a Font, a String[] and a Dimension under fixed keys. Extending ListResourceBundle lets
 * ResourceBundle.getBundle choose this class for Spanish locales. The superclass then pulls the
 * table through getContents on the first lookup and serves all lookups from its own map. Keys
 * missing here fall through to parent bundles, and when none of them has the key,
 * MissingResourceException results.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_es" suffix is what ties this class to Spanish locales during getBundle's candidate search.
 * A locale such as es_MX with no more specific bundle also resolves here.
 */
public class Res_es extends ListResourceBundle
{
   static final Object[][] contents = {
      { "STR_AVAILABLE_REPORTS", "&Informes disponibles:" },
      { "STR_DESCRIPTION", "Descripci\u00f3n:" },
      { "STR_LANGUAGE_DIRECTORY", "es" },
      { "STR_TITLE", "Informes" },
      { "STR_RUN", "&Ejecutar el informe seleccionado" },
      { "STR_CLOSE", "&Cerrar" },
      { "STR_HELP", "Ay&uda" },
      { "STR_SELECTION_CRITERIA", "Criterios de selecci\u00f3n" },
      { "STR_NO_SELECTION_CRITERIA", "No se han encontrado criterios de selecci\u00f3n para este informe." },
      { "STR_VIEWER_TITLE", "Ver informe" },
      { "STR_CATALOG", "Cat\u00e1logo de informes" },
      { "FONT_DLG", new Font( "Di\u00e1logo", Font.BOLD, 10 ) },
      { "KEY_CLOSE", "&Cerrar" },
      { "KEY_PRINT", "&Imprimir..." },
      { "KEY_PUBLISH", "Publicar en la &Web..." },
      { "KEY_EXIT", "Sa&lir" },
      { "KEY_HELP", "Ay&uda..." },
      { "KEY_REPORT_NOT_GEN_TITLE", "Generaci\u00f3n de informes" },
      { "KEY_REPORT_NOT_GEN_MSG", "Se ha producido un error al generar el informe." },
      { "KEY_OK", "Ac&eptar" },
      { "KEY_CANCEL", "&Cancelar" },
      { "KEY_SAVE_QUERY", "&Guardar consulta" },
      { "KEY_VIEW", "&Ver" },
      { "KEY_FIRST_PAGE", "&Primera p\u00e1gina" },
      { "KEY_PREV_PAGE", "P\u00e1gina &anterior" },
      { "KEY_NEXT_PAGE", "P\u00e1g. &siguiente" },
      { "KEY_LAST_PAGE", "\u00da&ltima p\u00e1gina" },
      { "KEY_GOTO_PAGE", "I&r a la p\u00e1gina..." },
      { "KEY_REPORTING_SUBMENU", "Informes" },
      { "KEY_VIEWER_MENU_SNAPIN_NAME", "Integrable del men\u00fa Visor" },
      { "KEY_VIEWER_MENU_SNAPIN_DESC", "Integrable del men\u00fa Visor" },
      { "KEY_VIEWER_MENU_ITEM", "Ver informe..." },
      { "KEY_VIEWER_HOST_PGNUM_FORM", "P\u00e1gina {0} de {1}" },
      { "KEY_RTQ_CAPTION", "Generar informe" },
      { "KEY_RTQ_SCRIPT_CAPTION", "Consulta" },
      { "KEY_RTQ_LBL_FORM", "&Formulario:" },
      { "KEY_RTQ_LBL_QUERY_NAME", "&Nombre de consulta:" },
      { "KEY_RTQ_NEW_DLG_CAPTION", "Nueva consulta" },
      { "KEY_RTQ_SAVE_DLG_CAPTION", "Guardar consulta" },
      { "KEY_RTQ_DEL_DLG_CAPTION", "Suprimir consulta" },
      { "KEY_RTQ_CONFIRM_DELETE", "\u00bfDesea suprimir esta consulta?" },
      { "KEY_RTQ_NO_QUERY", "<Formulario especificado por defecto>" },
      { "KEY_BTN_QUERY_NEW", "&Nuevo" },
      { "KEY_BTN_QUERY_SAVE", "Gua&rdar" },
      { "KEY_BTN_QUERY_SAVE_AS", "G&uardar como" },
      { "KEY_BTN_QUERY_DEL", "Su&primir" },
      { "KEY_BTN_HELP", "Ay&uda" },
      { "KEY_BTN_OPEN", "&Abrir" },
      { "KEY_BTN_CANCEL", "&Cancelar" },
      { "KEY_BTN_OK", "Ac&eptar" },
      { "KEY_RPT_SAVE_DLG_CAPTION", "Guardar informe generado" },
      { "KEY_RPT_PUBLISH_DLG_CAPTION", "Publicar el informe generado en la Web" },
      { "KEY_RTQ_LBL_QRY", "Consulta SQL activa" },
      { "KEY_RTQ_PREDEF_BTN", "&Consulta predefinida" },
      { "KEY_RTQ_NEW_BTN", "&Nueva consulta" },
      { "KEY_RTQ_QUERY_TYPE", "&Tipo de consulta" },
      { "KEY_RTQ_TYPES", new String[] {"Est\u00e1ndar", "Avanzados"} },
      { "KEY_HTML_40", "HTML 4.0" },
      { "KEY_HTML_32", "HTML 3.2" },
      { "KEY_HTML_30", "HTML 3.0" },
      { "KEY_HTML_20", "HTML 2.0" },
      { "KEY_BROWSER_MSIE", "Internet Explorer" },
      { "KEY_BROWSER_NETSCAPE", "Netscape" },
      { "KEY_LBL_NAME", "Nombre      " },
      { "KEY_LBL_LOCATION", "Ubicaci\u00f3n " },
      { "KEY_LBL_VERSION", "Versi\u00f3n" },
      { "KEY_LBL_OPTIMIZATION", "Optimizar para" },
      { "KEY_LBL_CN", "CN   " },
      { "KEY_LBL_CTXT", "Ctxt " },
      { "KEY_MNU_FILE", "Archivo" },
      { "KEY_MNU_VIEW", "Ver" },
      { "KEY_MNU_HELP", "Ayuda" },
      { "KEY_MSG_HDR_NOT_AVAILABLE", "No disponible" },
      { "KEY_MSG_NO_HELP", "Todav\u00eda no se ha aplicado la ayuda." },
      { "KEY_MSG_NO_PRINT", "Todav\u00eda no se ha realizado la impresi\u00f3n." },
      { "KEY_GEN_PROGRESS_DLG_CAPTION", "Generaci\u00f3n de informes" },
      { "KEY_GEN_PROGRESS_DLG_MSG", "La generaci\u00f3n del informe podr\u00eda tardar unos minutos en funci\u00f3n del tama\u00f1o de los datos de origen y la velocidad de acceso." },
      { "KEY_RG_CAPTION", "Informe generado" },
      { "KEY_RG_CONTEXT", "Contexto:" },
      { "KEY_RG_NAME", "&Nombre:" },
      { "KEY_GOTO_DLG_CAPTION", "Ir a la p\u00e1gina" },
      { "KEY_GOTO_DLG_LABEL", "&Ir a la p\u00e1gina n\u00famero:  " },
      { "KEY_GEN_RPT_SNAPIN_NAME", "Generar informe" },
      { "KEY_GEN_RPT_SNAPIN_DESC", "Generar informe" },
      { "KEY_GEN_RPT_SNAPIN_LABEL", "Generar informe..." },
      { "KEY_GEN_RPT_SNAPIN_MNEMONIC", "G" },
      { "KEY_GEN_RPT_TOOLTIP", "Generar informe" },
      { "KEY_OPEN_RPT_SNAPIN_NAME", "Abrir informe" },
      { "KEY_OPEN_RPT_SNAPIN_DESC", "Abrir informe" },
      { "KEY_OPEN_RPT_SNAPIN_LABEL", "Abrir informe..." },
      { "KEY_OPEN_RPT_SNAPIN_MNEMONIC", "A" },
      { "KEY_OPEN_RPT_TOOLTIP", "Abrir informe" },
      { "KEY_VIEW_RPT_SNAPIN_NAME", "Ver informe" },
      { "KEY_VIEW_RPT_SNAPIN_DESC", "Ver informe" },
      { "KEY_VIEW_RPT_SNAPIN_LABEL", "Ver informe" },
      { "KEY_VIEW_RPT_SNAPIN_MNEMONIC", "V" },
      { "exportDlgCaptionKey", "Exportar informe" },
      { "exportKey", "&Exportar informe" },
      { "exportPathKey", "&Nombre de archivo:" },
      { "exportFileKey", "&Archivo de destino:" },
      { "exportTypeKey", "Exportar como:" },
      { "exportTypePDFKey", "&PDF" },
      { "exportTypeTextKey", "&Texto" },
      { "exportTypeHTMLKey", "HT&ML" },
      { "exportTypeSDFKey", "&SDF  (Formato de datos est\u00e1ndar)" },
      { "exportDelimiterKey", "De&limitador de SDF:" },
      { "textFieldDimensionKey", new Dimension( 250, 20 ) },
      { "STR_REPORTING_FILE_MENU_NAME", "Integrable del men\u00fa Archivo de Informes de ZENworks" },
      { "STR_REPORTING_FILE_MENU_DESC", "Integrable del men\u00fa Archivo de Informes de ZENworks" },
      { "INITIAL_DISPLAY", "Generando informe. Puede tardar alg\u00fan tiempo..." },
      { "ERROR_IN_DB",
        "No es posible conectar con la base de datos de Inventario.\n" +
        "Compruebe que las propiedades del objeto Base de datos est\u00e9n bien definidas." },
      { "ERROR_NO_SERVNAME",
        "No se encuentra el Nombre del servicio de base de datos.\n" +
        "Compruebe que se han definido las propiedades del objeto Base de datos adecuadamente." },
      { "ERROR_CONNECT",
        "No es posible conectar con la base de datos.\n" +
        "Aseg\u00farese de que est\u00e1 activa y en ejecuci\u00f3n." },
      { "ERRTITLE", "Error" },
      { "STR_REPORTING_POPUP_SNAPIN_NAME", "Integrable del emergente Informes de ZENworks" },
      { "STR_REPORTING_MENU_SNAPIN_DESC", "Integrable del emergente Informes de ZENworks" },
      { "STR_REPORTING_MENU_ITEM", "I&nformes..." },
   };


   /**
    * Return the properties
    */
   public Object[][] getContents()
   {
      // Returns the same static array object on every call. The superclass invokes this once per
      // bundle instance to fill its lookup map, and later calls do not refresh that map.
      return contents;
   }
}
