/*
 * Spanish variant of the database policy page bundle. ResourceBundle picks it through the _es
 * suffix and looks up the same keys as the default English table.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the shared static array. ListResourceBundle turns it into its key map, and any key
     * absent here falls through to the parent default bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value} pairs whose keys must stay identical to the default bundle's. The
     * DIALOG_FONT entry is a Font, so callers read it with getObject rather than getString.
     */
    static final private Object[][] contents =
    {
        { "ERROR","Error" },
        { "WARNING","Advertencia" },
        { "INFORMATION","Información" },
        { "REMOVE","Eliminar" },
        { "CANCEL","Cancelar" },
        { "CLOSE","Cerrar" },
        { "HELP","Ayuda" },
        { "OK","Aceptar" },

        { "DB_POLICY", "Directiva de gestión de aplicaciones" },
        { "DB_POLICY_PAGE_TAB", "Gestión de aplicaciones" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "Directiva de gestión de aplicaciones" },
        { "DB_POLICY_PAGE_DESCRIPTION", "Objeto de gestión de aplicaciones" },
        { "DN_LABEL", "DN de base de datos:" },


        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12 )}
      };
}
