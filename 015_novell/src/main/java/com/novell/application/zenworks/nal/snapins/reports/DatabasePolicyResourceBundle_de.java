/*
 * Supplies the German labels and a bold 12-point dialog font for the NAL database location policy
 * page. ResourceBundle.getBundle picks this class for German locales, and the inherited lookup
 * methods answer each key from the table returned by getContents.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_de
   extends ListResourceBundle
{
    /**
     * Each row pairs a key with its value. DIALOG_FONT holds a Font, not a String, so callers must
     * read it with getObject, because getString would throw ClassCastException.
     */
    static private final Object [][] contents =
    {
        {
            "ERROR", "Fehler"
        },
        {
            "WARNING", "Achtung"
        },
        {
            "INFORMATION", "Informationen"
        },
        {
            "REMOVE", "Entfernen"
        },
        {
            "CANCEL", "Abbrechen"
        },
        {
            "CLOSE", "Schließen"
        },
        {
            "HELP", "Hilfe"
        },
        {
            "OK", "OK"
        },
        {
            "DB_POLICY", "NAL-Datenbankstandort-Richtlinien"
        },
        {
            "DB_POLICY_PAGE_TAB", "NAL-Datenbankstandort"
        },
        {
            "DB_POLICY_PAGE_MENU", ""
        },
        {
            "DB_POLICY_PAGE_NAME", "NAL-Datenbankstandort-Richtlinien"
        },
        {
            "DB_POLICY_PAGE_DESCRIPTION", "NAL-Datenbankstandort-Richtlinienobjekt"
        },
        {
            "DN_LABEL", "ZENworks-NAL-Datenbank-DN:"
        },
        {
            "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)
        }
    };
    
    
    public Object[][] getContents()
    {
        return contents;
    }
}
