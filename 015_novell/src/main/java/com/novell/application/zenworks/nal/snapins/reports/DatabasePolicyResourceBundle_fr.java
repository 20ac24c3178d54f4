/*
 * Provides French strings and a bold 12-point dialog font for the NAL database location policy
 * page, keyed the same way as the other language bundles. Locale-based loading selects this class,
 * and ListResourceBundle serves every lookup from the array that getContents returns.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_fr
   extends ListResourceBundle
{
    /**
     * Neither a key nor a value may be null: ListResourceBundle throws NullPointerException while
     * loading a table that contains one. The Font in DIALOG_FONT is built once, when the class
     * initializes.
     */
    static private final Object [][] contents =
    {
        {
            "ERROR", "Erreur"
        },
        {
            "WARNING", "Avertissement"
        },
        {
            "INFORMATION", "Informations"
        },
        {
            "REMOVE", "Retirer"
        },
        {
            "CANCEL", "Annuler"
        },
        {        
            "CLOSE", "Fermer"
        },
        {   
            "HELP", "Aide"
        },
        {
            "OK", "OK"
        },
        {
            "DB_POLICY", "Règle d'emplacement de base de données NAL"
        },
        {
            "DB_POLICY_PAGE_TAB", "Emplacement de base de données NAL"
        },
        {
            "DB_POLICY_PAGE_MENU", ""
        },
        {
            "DB_POLICY_PAGE_NAME", "Règle d'emplacement de base de données NAL"
        },
        {
            "DB_POLICY_PAGE_DESCRIPTION", "Objet Règle d'emplacement de base de données NAL"
        },
        {
            "DN_LABEL", "DN de base de données ZENworks NAL:"
        },
        {   
            "DIALOG_FONT", new Font("Boîte de dialogue", Font.BOLD, 12)
        }
    };
    
    
    public Object[][] getContents()
    {
        return contents;
    }
}
