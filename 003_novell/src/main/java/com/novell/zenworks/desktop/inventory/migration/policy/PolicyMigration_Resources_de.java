/*
 * Provides German strings for the inventory migration window and its report, as ListResourceBundle
 * rows returned by getContents. Unlike the _508_bundle classes beside it, this family uses
 * Key_Str_, Key_String_ and a few bare keys for window titles, button captions, error messages and
 * report lines. Its keys therefore belong to a separate base name and must match those of the
 * other PolicyMigration_Resources bundles.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for German locales such as de or de_DE when the base
 * name is this package's PolicyMigration_Resources. A country-specific German request reaches it
 * by falling back from the language and country candidate to the language alone.
 */
public class PolicyMigration_Resources_de extends ListResourceBundle
{

    /**
     * The contents of the bundles
     */
    private static final Object[][] m_contents =
    {
        {"Key_Str_Title",           "Inventarmigration"},
        {"Key_Str_Label2",          "Suchkontext:"},
        {"Key_Str_Label3",          "Bericht:"},
        {"Key_Str_Find_Button",     "Such&en"},
        {"Key_Str_Find_Migrate",    "&Migrieren"},
        {"SEARCH_SUB",              "Untercontainer &durchsuchen"},
        {"CTX_BUTTON_LABEL",        "D&urchsuchen"},
        {"MIGRATE_DB",              "Na&ch Datenbankobjekten suchen"},
        {"MIGRATE_POL",             "Nach &Richtlinien suchen"},
        {"Key_Str_Find_Cancel",     "&Schließen"},
        {"Key_Str_Find_Help",       "&Hilfe"},

        {"Key_Str_Error_Msg1",
            "\nDas Inventarserviceobjekt {0} stellt keine Inventarfunktion bereit. Dieses Objekt wird nicht migriert.\n"},
        {"Key_Str_Error_Msg2",
            "\nDas Inventarserviceobjekt {0} enthält nicht den DN des Inventarservers. {1} wird nicht migriert.\n"},
        {"Key_Str_Error_Msg3",      "{0} wurde bereist migriert."},
        {"Key_Str_Error_Msg4",      "Inventar-Richtlinienobjekt {0} hat ungültige Einstellungen {1}."},
        {"Key_Str_Error_Msg5",      "{0} hat ungültiges NDS-Attribut. {1}"},
        {"Key_Str_Error_Msg6",
            "\nDie Eigenschaften des Datenbankobjekts {0} sind nicht korrekt definiert. Dieses Objekt wird nicht migriert.\n"},   
        {"Key_Str_Error_Msg7",
            "\nDie Datei {0} ist beschädigt. {1} wird nicht migriert.\n"},  

        {"Key_Str_Report_Msg1",     "\n Richtlinienmigration wird gestartet ..."},
        {"Key_Str_Report_Msg2",     "\n   - {0} migriert"},
        {"Key_Str_Report_Msg3",     "\n   - {0} erfordert keine Migration"},
        {"Key_Str_Report_Msg4",     "\n Richtlinienmigration abgeschlossen ----\n"},
        {"Key_Str_Report_Msg5",     "\n Inventarserver DN = {0}"},
        {"Key_Str_Report_Msg6",     "\n Vorhandene Inventarrichtlinien:"},
        {"Key_Str_Report_Msg7",     "\n   - {0}"},
        {"Key_Str_Report_Msg8",     "\n Keine Richtlinie zur Migration gefunden"},
        {"Key_Str_Report_Msg9",     "\n -------------------------------------------\n"},
        {"Key_Str_Report_Msg10",    "\n Vorhandene Datenbanken:"},
        {"Key_Str_Report_Msg11",    "\n Kein Datenbankobjekt zur Migration gefunden"},
        {"Key_Str_Report_Msg12",    "\n Datenbankobjektmigration wird gestartet ..."},
        {"Key_Str_Report_Msg13",    "\n Datenbankobjektmigration abgeschlossen ----\n"},
        {"Key_Str_Report_Msg14",
            "\nZFS-Inventarrichtlinien müssen über den Verteiler\nfür neue Richtlinien aktualisiert werden, um auf den inventarisierten Servern wirksam zu werden."},
        {"Key_String_MenuItem_Migration","Inventar&migration..."},
        
        {"Key_String_PolicyMigration_SnapinName",   "Inventarmigration "},
        {"Key_String_PolicyMigration_SnapinDescription","Beschreibung des Inventarverzeichnis-Snapins"},
        {"Key_Str_Report_Msg15",
            "\n Bei der Migration der Richtlinie {0} ist ein Fehler aufgetreten.\n Vergewissern Sie sich, dass der NDS-Baum mit dem Zenworks 6.5-Schema erweitert wurde."},
        {"Key_Str_Report_Msg16",  "\n Für die Richtlinie {0} ist keine Migration erforderlich."},


    };

    /**
     * This method returns the string contents.
     */
    protected Object[][] getContents()
    {
        // Returns the shared table. Several values carry numbered {0} and {1} placeholders in
        // java.text.MessageFormat style, along with embedded \n line breaks. If this text is
        // formatted that way, a translation that drops or renumbers a placeholder loses the
        // argument meant for it, and a literal apostrophe added to such a value would need
        // doubling to print.
        return m_contents;
    }
}
