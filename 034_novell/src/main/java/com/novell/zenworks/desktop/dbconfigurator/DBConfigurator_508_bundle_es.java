/*
 * Spanish texts for the database configuration dialog, keyed by identifiers, naming and describing
 * its combo box, panels, browse control and OK, Cancel and Help buttons. ResourceBundle.getBundle
 * selects this class when a Spanish locale is requested.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

//////////////////////////////////////////////
//SpanishTranslation(Begins)
//////////////////////////////////////////////

public class DBConfigurator_508_bundle_es extends ListResourceBundle
{
    /**
     * getBundle creates the bundle by reflection through this public no-argument constructor, so
     * it has to stay public and take no arguments.
     */
    public DBConfigurator_508_bundle_es () {}

    /**
     * Hands back the static array itself, each row a key followed by its text; ListResourceBundle
     * reads it into its own lookup map on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A key absent from this table falls back to the parent bundle, and getString throws
     * MissingResourceException if no bundle in the chain has it.
     */
    private static final Object[][] contents =
    {
       {"CDB_CB_NAME", "Seleccionar el objeto Base de datos de ZENworks."},
       {"CDB_CB_DESC", "Seleccionar el objeto Base de datos."},
        {"CDB_PANEL_NAME", "Panel principal de configuración de base de datos."},
       {"CDB_PANEL_DESC", "Configuración del objeto Base de datos."},
       {"CDB_DB_PANEL_NAME", "Panel Base de datos."},
        {"CDB_DB_PANEL_DESC", "Configurar el objeto Base de datos."},
        {"CDB_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Base de datos"},
       {"CDB_BROWSE_BUTTON_LABEL", "Examinar"},
       {"CDB_BROWSE_BUTTON_NAME", "Examinar"},
       {"CDB_BROWSE_BUTTON_DESC", "Examinar para seleccionar el objeto Base de datos."},
       {"CDB_OK_BUTTON_NAME", "Aceptar"},
       {"CDB_OK_BUTTON_DESC", "Botón Aceptar."},
       {"CDB_CANCEL_BUTTON_NAME", "Cancelar"},
       {"CDB_CANCEL_BUTTON_DESC", "Botón Cancelar"},
       {"CDB_HELP_BUTTON_NAME", "Ayuda"},
       {"CDB_HELP_BUTTON_DESC", "Botón Ayuda."},
       {"CDB_BUTTON_PANEL_NAME", "Panel de botones."},
       {"CDB_BUTTON_PANEL_DESC", "Botones Aceptar, Cancelar y Ayuda."},
       {"CDB_MAIN_PANEL_NAME", "Panel principal."},
       {"CDB_MAIN_PANEL_DESC", "Configurar el objeto Base de datos."},
 	};
}
//////////////////////////////////////////////
//SpanishTranslation(Ends)
//////////////////////////////////////////////
