/*
 * Spanish counterpart of the database location policy bundle: the same keys map to Spanish text
 * and a bold 12-point Font. getContents hands the table to ListResourceBundle, which answers
 * getString and getObject lookups from it.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_es
   extends ListResourceBundle
{
    /**
     * The keys match the other language bundles. DB_POLICY_PAGE_MENU is present with an empty
     * value, so a lookup of that key returns an empty string rather than going on to a parent
     * bundle.
     */
    static private final Object [][] contents =
    {
        {
            "ERROR", "Error"
        },
        {
            "WARNING", "Advertencia"
        },
        {
            "INFORMATION", "Información"
        },
        {
            "REMOVE", "Eliminar"
        },
        {
            "CANCEL", "Cancelar"
        },
        {
            "CLOSE", "Cerrar"
        },
        {
            "HELP", "Ayuda"
        },
        {
            "OK", "Aceptar"
        },
        {
            "DB_POLICY", "Directiva de ubicación de base de la datos"
        },
        {
            "DB_POLICY_PAGE_TAB", "Ubicación de la base de datos"
        },
        {
            "DB_POLICY_PAGE_MENU", ""
        },
        {
            "DB_POLICY_PAGE_NAME", "Directiva de ubicación de base de la datos"
        },
        {
            "DB_POLICY_PAGE_DESCRIPTION", "Objeto Directiva de la ubicación de base de la datos"
        },
        {
            "DN_LABEL", "DN de la base de datos de ZENworks:"
        },
        {
            "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)
        }
    };
    
    
    /**
     * ListResourceBundle calls this when it first needs a value and builds its key map from the
     * returned array.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
