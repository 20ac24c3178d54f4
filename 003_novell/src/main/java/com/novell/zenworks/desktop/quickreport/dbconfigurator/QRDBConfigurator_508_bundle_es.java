/*
 * Supplies the Spanish accessible names and descriptions for the configurator's panels, buttons
 * and database object selection, under the same CDB_ keys as the German bundle. ResourceBundle
 * lookup picks this class for a Spanish locale by its _es suffix.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * QRDBConfigurator_508_bundle_es is the Spanish resource bundle
 * for the accessible names and descriptions of the database configurator.
 **/

public class QRDBConfigurator_508_bundle_es extends ListResourceBundle {

  /**
   * Several Spanish values end with a period, and that period is part of the string returned for
   * the key.
   */
  public Object[][] getContents()  {
    return contents;
  }

  static private final Object[][] contents = {
    { "CDB_CB_NAME", "Seleccionar el objeto Base de datos de ZENworks." },
    { "CDB_CB_DESC", "Seleccionar el objeto Base de datos." },
    { "CDB_PANEL_NAME", "Panel principal de configuraci\u00F3n de base de datos." },
    { "CDB_PANEL_DESC", "Configuraci\u00F3n del objeto Base de datos." },
    { "CDB_DB_PANEL_NAME", "Panel Base de datos." },
    { "CDB_DB_PANEL_DESC", "Configurar el objeto Base de datos." },
    { "CDB_BROWSE_ICON_DESCRIPTION","Seleccionar el objeto Base de datos" },
    { "CDB_BROWSE_BUTTON_LABEL", "Examinar" },
    { "CDB_BROWSE_BUTTON_NAME", "Examinar." },
    { "CDB_BROWSE_BUTTON_DESC", "Examinar para seleccionar el objeto Base de datos." },
    { "CDB_OK_BUTTON_NAME","Aceptar" },
    { "CDB_OK_BUTTON_DESC", "Bot\u00F3n Aceptar." },
    { "CDB_CANCEL_BUTTON_NAME", "Cancelar" },
    { "CDB_CANCEL_BUTTON_DESC", "Bot\u00F3n Cancelar" },
    { "CDB_HELP_BUTTON_NAME", "Ayuda" },
    { "CDB_HELP_BUTTON_DESC", "Bot\u00F3n Ayuda." },
    { "CDB_BUTTON_PANEL_NAME", "Panel de botones." },
    { "CDB_BUTTON_PANEL_DESC", "Botones Aceptar, Cancelar y Ayuda." },
    { "CDB_MAIN_PANEL_NAME", "Panel principal." }, 
    { "CDB_MAIN_PANEL_DESC", "Configurar el objeto Base de datos." }, 
  };
}
