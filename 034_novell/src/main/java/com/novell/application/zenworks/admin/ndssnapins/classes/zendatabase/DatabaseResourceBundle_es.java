/*
 * Holds the Spanish texts for the database object's pages, together with a bold 12-point dialog
 * font. The texts cover the error, warning and information titles, the button captions, the
 * address and credential field labels, the ODBC and JDBC driver fields, the vendor default
 * presets, and the address and save error messages. ResourceBundle.getBundle loads this class for
 * an es locale. Any key it lacks is resolved from the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * All behaviour beyond supplying the array is inherited from ListResourceBundle, which builds its
 * key map lazily on the first getObject or getKeys call.
 */
public class DatabaseResourceBundle_es extends ListResourceBundle {
  /**
   * Hands the same static array to ListResourceBundle; since the array object is shared, altering
   * its rows at run time would affect every later load of this bundle class.
   */
  public Object[][] getContents() {
    return contents;
  }
  private static final Object[][] contents = {
// LOCALIZE THIS
      { "ERROR", "Error" },
      { "WARNING", "Advertencia" },
      { "INFORMATION", "Informaci\u00f3n" },

      { "REMOVE", "Eliminar" },
      { "CANCEL", "Cancelar" },
      { "CLOSE", "Cerrar" },
      { "HELP", "Ayuda" },
      { "OK", "Aceptar" },
      { "BROWSE", "&Examinar" },

      { "DB_OBJECT", "Base de datos de ZENworks" },
      { "DB_PAGE_TAB", "Base de datos de ZENworks" },
      { "DB_PAGE_MENU", "" },
      { "DB_PAGE_NAME", "Base de datos de ZENworks" },
      { "DB_PAGE_DESCRIPTION", "Objeto base de datos de ZENworks" },

      { "URL_LABEL", "Direcci\u00f3n IP o nombre DNS de servidor:" },
      { "DN_LABEL", "&DN de servidor:" },
      { "USER_LABEL", "&Nombre de usuario de la base de datos (Lectura-escritura):" },
      { "PASSWORD_LABEL", "C&ontrase\u00f1a de la base de datos (Lectura-escritura):" },

      { "USER_READONLY_LABEL", "No&mbre de usuario de la base de datos (S\u00f3lo lectura):" },
      { "PASSWORD_READONLY_LABEL", "Con&trase\u00f1a de la base de datos (S\u00f3lo lectura):" },

      { "USER_WRITEONLY_LABEL", "Nom&bre de usuario de la base de datos (S\u00f3lo escritura):" },
      { "PASSWORD_WRITEONLY_LABEL", "Cont&rase\u00f1a de la base de datos (S\u00f3lo escritura):" },
      
      { "ODBC_PAGE", "Informaci\u00f3n de Odbc" },
      { "ODBC_PAGE_TAB", "Informaci\u00f3n del controlador Odbc" },
      { "ODBC_PAGE_MENU", "" }, 
      { "ODBC_PAGE_NAME", "Informaci\u00f3n del controlador Odbc" },
      { "ODBC_PAGE_DESCRIPTION", "Informaci\u00f3n del controlador Odbc" },
      { "DRIVER_FILENAME_LABEL", "&Nombre del archivo del controlador:" },
      { "DATASOURCE_LABEL", "No&mbre de origen de datos:" },
      { "CONNECTION_PARAMS_LABEL", "Pa&r\u00e1metros de conexi\u00f3n:" }, 

      { "JDBC_PAGE", "Informaci\u00f3n Jdbc" },
      { "JDBC_PAGE_TAB", "Informaci\u00f3n del controlador Jdbc" },
      { "JDBC_PAGE_MENU", "" },
      { "JDBC_PAGE_NAME", "Informaci\u00f3n del controlador Jdbc" },
      { "JDBC_PAGE_DESCRIPTION", "Informaci\u00f3n del controlador Jdbc" },

      { "SELECT_DATABASE", "Seleccionar la base de datos" },
      { "POPULATE_LABEL", "Llenar campos con valores por defecto" }, 
      { "FLAGS_LABEL", "&Indicadores:" },
      { "DRIVER_LABEL", "Contro&lador:" },
      { "PROTOCOL_LABEL", "P&rotocolo:" },
      { "SUBPROTOCOL_LABEL", "Pro&tocolo secundario:" },
      { "SUBNAME", "&Nombre secundario:" },
      { "PORT", "&Puerto:" },

      { "SIDSERVICE_LABEL", "Nom&bre del servicio de base de datos:" },
      { "ORACLEDEFAULTS_LABEL", "&Oracle" },
      { "SYBASEDEFAULTS_LABEL", "&Sybase" },
      { "MSSQLDEFAULTS_LABEL", "&MSSQL" },
      { "APPLYDEFAULTS_LABEL", "&Ajustes por defecto" },

      { "ERRTITLE", "Objeto Base de datos" },
      { "ADDRESS_ERROR", "Examine para seleccionar un DN de servidor o especifique un nombre DNS o direcci\u00f3n IP de servidor v\u00e1lidos." },
      { "SAVE_ERROR", "Datos no guardados" },

      { "DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12) },

  };
}
