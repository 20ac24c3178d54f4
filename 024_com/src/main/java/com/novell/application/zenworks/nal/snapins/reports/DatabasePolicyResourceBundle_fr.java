/*
 * French variant of the database policy page bundle. It is chosen for French locales by the _fr
 * suffix and carries the same key set as the default bundle with translated values.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_fr extends ListResourceBundle
{
    /**
     * Gives ListResourceBundle the static pair table. Lookups for keys not defined here continue
     * to the parent default bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every key here must match a default bundle key for the translation to be used. DIALOG_FONT
     * maps to a Font object, so it is retrieved with getObject, not getString.
     */
    static final private Object[][] contents =
    {
        { "ERROR","Erreur" },
        { "WARNING","Avertissement" },
        { "INFORMATION","Informations" },
        { "REMOVE","Retirer" },
        { "CANCEL","Annuler" },
        { "CLOSE","Fermer" },
        { "HELP","Aide" },
        { "OK","OK" },



        { "DB_POLICY", "Règle de gestion d'applications" },
        { "DB_POLICY_PAGE_TAB", "Gestion d'applications" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "Règle de gestion d'applications" },
        { "DB_POLICY_PAGE_DESCRIPTION", "Objet Gestion d'applications" },
        { "DN_LABEL", "DN de la base de données :" },



        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "Dialogue", Font.BOLD, 12 )}
      };
}
