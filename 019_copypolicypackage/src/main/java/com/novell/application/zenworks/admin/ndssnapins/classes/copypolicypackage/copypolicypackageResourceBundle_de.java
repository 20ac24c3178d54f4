/*
 * Holds the German text and font under the same keys as the base bundle, and keys absent here come
 * from the base bundle. For Locale.GERMANY (de_DE) getBundle tries de_DE, then de, and this class
 * matches the second.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

public class copypolicypackageResourceBundle_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Umlauts appear both as literal characters and as a Unicode escape in DESCRIPTION3; both give
     * the same String, but the literal ones read correctly only when javac uses the encoding the
     * file was saved in.
     */
    private static final Object[][] contents = {
        { "ADD", "&Hinzufügen" },
        { "DELETE", "&Löschen" },
        { "ERROR", "Fehler" },
        { "WARNING", "Achtung" },
        { "INFORMATION", "Informationen" },
        { "CANCEL", "Abbrechen" },
        { "CLOSE", "Schließen" },
        { "HELP", "Hilfe" },
        { "OK", "OK" },
        { "COPYPOL_SNAPIN_LABEL", "&Richtlinienpakete kopieren" },
        { "COPYPOL_SNAPIN_NAME", "Richtlinienpakete kopieren" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "Richtlinienpakete kopieren" },
        { "COPYPOL_DLG_TITLE", "Richtlinienpakete kopieren" },
        { "COPYPOL_DLG_DESCRIPTION", "Nach Richtlinienpaket oder Container mit Richtlinienpaket suchen. Diese werden" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "in die ausgewählten Container kopiert." },
        { "COPYPOL_SRCCONTEXT_TEXT", "&Richtlinienpaket oder Container:" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "Container festlegen, in den dieses ZENworks-Richtlinienpaket kopiert werden soll." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "Dieser Name kann dann der Liste der ausgewählten Container hinzugefügt werden." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "Es k\u00f6nnen auch Namen aus der Liste der ausgewählten Container gelöscht werden." },
        { "COPYPOL_DESTCONTAINER_LIST", "&Ausgewählte Container:" },
        { "COPYPOL_DESTCONTAINER_TEXT", "&Container:" },
        { "COPYPOL_SUBCONTAINER_LABEL", "In Untercontainer" },
        { "COPYPOL_PREVIEW_LABEL", "Nur Vorschau" },
        { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) }
    };
}
