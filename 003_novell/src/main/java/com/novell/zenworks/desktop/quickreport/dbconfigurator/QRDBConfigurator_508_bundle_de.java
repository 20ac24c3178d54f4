/*
 * Supplies German accessible names and descriptions for the configurator's panels, buttons and
 * database object selection. Each CDB_ key ending in NAME is paired with one ending in DESC.
 * ResourceBundle lookup picks this class for a German locale by its _de suffix.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * QRDBConfigurator_508_bundle_de is the German resource bundle
 * for the accessible names and descriptions of the database configurator.
 **/

public class QRDBConfigurator_508_bundle_de extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it builds its lookup table. A null key or value in the
   * array makes that build throw NullPointerException.
   */
  public Object[][] getContents()  {
    return contents;
  }

  static private final Object[][] contents = {
    { "CDB_CB_NAME", "W\u00E4hlen Sie ein ZENworks-Datenbankobjekt aus." },
    { "CDB_CB_DESC", "Datenbankobjekt ausw\u00E4hlen" },
    { "CDB_PANEL_NAME", "Hauptfenster der Datenbankkonfiguration" },
    { "CDB_PANEL_DESC", "Datenbankobjektkonfiguration" },
    { "CDB_DB_PANEL_NAME", "Datenbankfenster" },
    { "CDB_DB_PANEL_DESC", "Datenbankobjekt konfigurieren" },
    { "CDB_BROWSE_ICON_DESCRIPTION","Datenbankobjekt ausw\u00E4hlen" },
    { "CDB_BROWSE_BUTTON_LABEL", "Durchsuchen" },
    { "CDB_BROWSE_BUTTON_NAME", "Durchsuchen." },
    { "CDB_BROWSE_BUTTON_DESC", "Mit 'Durchsuchen' ein Datenbankobjekt ausw\u00E4hlen" },
    { "CDB_OK_BUTTON_NAME","OK" },
    { "CDB_OK_BUTTON_DESC", "Schaltfl\u00E4che 'OK'" },
    { "CDB_CANCEL_BUTTON_NAME", "Abbrechen" },
    { "CDB_CANCEL_BUTTON_DESC", "Schaltfl\u00E4che 'Abbrechen'" },
    { "CDB_HELP_BUTTON_NAME", "Hilfe" },
    { "CDB_HELP_BUTTON_DESC", "Schaltfl\u00E4che 'Hilfe'" },
    { "CDB_BUTTON_PANEL_NAME", "Schaltfl\u00E4chenbereich" },
    { "CDB_BUTTON_PANEL_DESC", "Schaltfl\u00E4chen 'OK', 'Abbrechen' und 'Hilfe'" },
    { "CDB_MAIN_PANEL_NAME", "Hauptfenster" }, 
    { "CDB_MAIN_PANEL_DESC", "Datenbankobjekt konfigurieren" }, 
  };
}
