/*
 * Italian version of the database location policy resources: it maps the shared keys to Italian
 * labels and a bold 12-point Font. ResourceBundle.getBundle chooses it for Italian locales, and
 * the base class resolves keys through getContents.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_it
   extends ListResourceBundle
{
    /**
     * Values are Objects, so the table can mix Strings with the DIALOG_FONT Font. Callers asking
     * for that key have to use getObject and cast the result to Font.
     */
    static private final Object [][] contents =
    {
        {
            "ERROR", "Errore"
        },
        {
            "WARNING", "Avvertenza"
        },
        {
            "INFORMATION", "Informazioni"
        },
        {
            "REMOVE", "Rimuovi"
        },
        {
            "CANCEL", "Annulla"
        },
        {
            "CLOSE", "Chiudi"
        },
        {
            "HELP", "Guida"
        },
        {
            "OK", "OK"
        },
        {
            "DB_POLICY", "Norme di ubicazione del database di NAL"
        },
        {
            "DB_POLICY_PAGE_TAB", "Ubicazione del database di NAL"
        },
        {
            "DB_POLICY_PAGE_MENU", ""
        },
        {
            "DB_POLICY_PAGE_NAME", "Norme di ubicazione del database di NAL"
        },
        {
            "DB_POLICY_PAGE_DESCRIPTION", "Oggetto Norme di ubicazione del database di NAL"
        },
        {
            "DN_LABEL", "DN del database di ZENworks NAL:"
        },
        {
            "DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)
        }
    };
    
    
    /**
     * The base class reads this array once, when it builds its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
