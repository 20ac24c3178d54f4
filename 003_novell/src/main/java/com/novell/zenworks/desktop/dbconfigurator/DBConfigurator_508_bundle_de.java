/*
 * Provides the German names and descriptions for the database configuration dialog's selector,
 * panels and buttons, as NAME and DESC pairs under keys prefixed CDB_. ResourceBundle.getBundle
 * picks this class for the DBConfigurator_508_bundle base name with a German locale.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfigurator_508_bundle_de extends ListResourceBundle
{

    /**
     * Must remain public with no arguments, since getBundle builds it by reflection.
     */
    public DBConfigurator_508_bundle_de()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The same twenty keys appear, in the same order, in the Spanish, French, Japanese and
     * Portuguese classes of this base name. Octal escapes such as \344 are one char each and keep
     * the source ASCII. A de_AT locale also lands here, because getBundle falls back from de_AT to
     * de.
     */
    private static final Object contents[][] = {
        {
            "CDB_CB_NAME", "W\344hlen Sie ein ZENworks-Datenbankobjekt aus."
        }, {
            "CDB_CB_DESC", "Datenbankobjekt ausw\344hlen"
        }, {
            "CDB_PANEL_NAME", "Hauptfenster der Datenbankkonfiguration"
        }, {
            "CDB_PANEL_DESC", "Datenbankobjektkonfiguration"
        }, {
            "CDB_DB_PANEL_NAME", "Datenbankfenster"
        }, {
            "CDB_DB_PANEL_DESC", "Datenbankobjekt konfigurieren"
        }, {
            "CDB_BROWSE_ICON_DESCRIPTION", "Datenbankobjekt ausw\344hlen"
        }, {
            "CDB_BROWSE_BUTTON_LABEL", "Durchsuchen"
        }, {
            "CDB_BROWSE_BUTTON_NAME", "Durchsuchen"
        }, {
            "CDB_BROWSE_BUTTON_DESC", "Mit 'Durchsuchen' ein Datenbankobjekt ausw\344hlen"
        }, {
            "CDB_OK_BUTTON_NAME", "OK"
        }, {
            "CDB_OK_BUTTON_DESC", "Schaltfl\344che 'OK'"
        }, {
            "CDB_CANCEL_BUTTON_NAME", "Abbrechen"
        }, {
            "CDB_CANCEL_BUTTON_DESC", "Schaltfl\344che 'Abbrechen'"
        }, {
            "CDB_HELP_BUTTON_NAME", "Hilfe"
        }, {
            "CDB_HELP_BUTTON_DESC", "Schaltfl\344che 'Hilfe'"
        }, {
            "CDB_BUTTON_PANEL_NAME", "Schaltfl\344chenbereich"
        }, {
            "CDB_BUTTON_PANEL_DESC", "Schaltfl\344chen 'OK', 'Abbrechen' und 'Hilfe'"
        }, {
            "CDB_MAIN_PANEL_NAME", "Hauptfenster"
        }, {
            "CDB_MAIN_PANEL_DESC", "Datenbankobjekt konfigurieren"
        }
    };

}
