/*
 * Default string table and dialog font for the database policy page, returned as key/value pairs.
 * ResourceBundle lookup falls back to this class when no locale-specific subclass matches.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its key map, so every lookup resolves against
     * the shared static table below.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair. Keys must match those in the locale subclasses. DIALOG_FONT
     * holds a Font rather than a String, so it must be read with getObject, not getString.
     */
    static final private Object[][] contents =
    {
        /* LOCALIZE THIS */
        { "ERROR","Error" },
        { "WARNING","Warning" },
        { "INFORMATION","Information" },
        { "REMOVE","Remove" },
        { "CANCEL","Cancel" },
        { "CLOSE","Close" },
        { "HELP","Help" },
        { "OK","OK" },

        { "DB_POLICY", "Application Management Policy" },
        { "DB_POLICY_PAGE_TAB", "Application Management" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "Application Management Policy" },
        { "DB_POLICY_PAGE_DESCRIPTION", "Application Management Object" },
        { "DN_LABEL", "Database DN:" },


        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 )}
      };
}
