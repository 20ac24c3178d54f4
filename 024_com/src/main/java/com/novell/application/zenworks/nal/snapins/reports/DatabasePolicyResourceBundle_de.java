/*
 * German counterpart of the default bundle. It is selected by the _de suffix when the requested
 * locale is German and supplies the same keys with translated values.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_de extends ListResourceBundle
{
    /**
     * Hands the static pair table to ListResourceBundle. Keys missing here are looked up in the
     * parent default bundle instead.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys mirror the default bundle one for one. A key left out here is served from the default
     * bundle. DIALOG_FONT is a Font object and must be fetched with getObject.
     */
    static final private Object[][] contents =
    {
        { "ERROR","Fehler" },
        { "WARNING","Achtung" },
        { "INFORMATION","Informationen" },
        { "REMOVE","Entfernen" },
        { "CANCEL","Abbrechen" },
        { "CLOSE","Schließen" },
        { "HELP","Hilfe" },
        { "OK","OK" },



        { "DB_POLICY", "Anwendungsverwaltungsrichtlinie" },
        { "DB_POLICY_PAGE_TAB", "Anwendungsverwaltung" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "Anwendungsverwaltungsrichtlinie" },
        { "DB_POLICY_PAGE_DESCRIPTION", "Anwendungsverwaltungsobjekt" },
        { "DN_LABEL", "Datenbank-DN:" },



        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12 )}
      };
}
