/*
 * Provides the Spanish accessible names and descriptions for the database configuration dialog's
 * selector, panels and buttons, keyed by CDB_ strings. The standard ResourceBundle lookup loads it
 * for the DBConfigurator_508_bundle base name when the locale's language is es.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfigurator_508_bundle_es extends ListResourceBundle
{

    /**
     * getBundle calls this reflectively, so it has to stay public and parameterless.
     */
    public DBConfigurator_508_bundle_es()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The twenty keys match the other language classes of this base name exactly. Octal escapes
     * like \363 stand for single characters. CDB_BROWSE_BUTTON_LABEL and CDB_BROWSE_BUTTON_NAME
     * are separate keys whose values differ only by a period, so each has to be kept. A locale
     * such as es_MX falls back to this class.
     */
    private static final Object contents[][] = {
        {
            "CDB_CB_NAME", "Seleccionar el objeto Base de datos de ZENworks."
        }, {
            "CDB_CB_DESC", "Seleccionar el objeto Base de datos."
        }, {
            "CDB_PANEL_NAME", "Panel principal de configuraci\363n de base de datos."
        }, {
            "CDB_PANEL_DESC", "Configuraci\363n del objeto Base de datos."
        }, {
            "CDB_DB_PANEL_NAME", "Panel Base de datos."
        }, {
            "CDB_DB_PANEL_DESC", "Configurar el objeto Base de datos."
        }, {
            "CDB_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Base de datos"
        }, {
            "CDB_BROWSE_BUTTON_LABEL", "Examinar"
        }, {
            "CDB_BROWSE_BUTTON_NAME", "Examinar."
        }, {
            "CDB_BROWSE_BUTTON_DESC", "Examinar para seleccionar el objeto Base de datos."
        }, {
            "CDB_OK_BUTTON_NAME", "Aceptar"
        }, {
            "CDB_OK_BUTTON_DESC", "Bot\363n Aceptar."
        }, {
            "CDB_CANCEL_BUTTON_NAME", "Cancelar"
        }, {
            "CDB_CANCEL_BUTTON_DESC", "Bot\363n Cancelar"
        }, {
            "CDB_HELP_BUTTON_NAME", "Ayuda"
        }, {
            "CDB_HELP_BUTTON_DESC", "Bot\363n Ayuda."
        }, {
            "CDB_BUTTON_PANEL_NAME", "Panel de botones."
        }, {
            "CDB_BUTTON_PANEL_DESC", "Botones Aceptar, Cancelar y Ayuda."
        }, {
            "CDB_MAIN_PANEL_NAME", "Panel principal."
        }, {
            "CDB_MAIN_PANEL_DESC", "Configurar el objeto Base de datos."
        }
    };

}
