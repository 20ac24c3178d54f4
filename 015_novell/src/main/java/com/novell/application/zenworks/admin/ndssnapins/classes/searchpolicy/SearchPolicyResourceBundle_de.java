/*
 * Supplies German text for the search-policy pages, covering search order, search level and
 * refresh interval, plus a bold 12-point Font, as a ListResourceBundle. ResourceBundle.getBundle
 * chooses this class for the German language because of its _de suffix. Lookups by key read the
 * table below. A key not listed here, such as REMOVEALL, NO_RIGHTS or INVALID_ENTRY_ERROR_TITLE,
 * which the scheduled-policy bundles define, is looked up in the parent bundle chain. If no bundle
 * in the chain has the key, MissingResourceException is thrown.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The bundle loader instantiates this class reflectively, which needs the class to be public and
 * to have its implicit no-argument constructor.
 */
public class SearchPolicyResourceBundle_de
extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle on the first lookup to fill its internal key map. Every
     * getString or getObject call after that reads the map, not this method.
     */
    public Object[][] getContents()
    {
        // Gives out the static table itself.
        return contents;
    }

    /**
     * Each value is returned exactly as stored, with any '&' left inside, as in "&Hinzufügen" or
     * "&Tag(e)". Turning that character into anything else is up to the caller. The figures in
     * SEARCH_LEVEL_DESCRIPTION_LABEL (0, 1, -1, -25, 25) and the "= 0" in REFRESH_DES_LABEL are
     * plain text, so editing them changes only what is displayed. Split literals are joined at
     * compile time, so a fragment without a trailing space runs into the next word. DIALOG_FONT
     * must be read with getObject, because getString would throw ClassCastException on a Font.
     */
    private static final Object[][] contents =
    {
        {"ADD",     "&Hinzufügen"},
        {"DELETE",  "Löschen"},
        {"ERROR",   "Fehler"},
        {"WARNING", "Achtung"},
        {"INFORMATION", "Informationen"},
        {"REMOVE",      "&Entfernen"},
        {"CANCEL",      "Abbrechen"},
        {"CLOSE",       "Schließen"},
        {"HELP",        "&Hilfe"},
        {"OK",          "OK"},

        {"SEARCH_ORDER",                "Suchreihenfolge"},
        {"SEARCH_ORDER_PAGE_TAB",       "Suchreihenfolge"},
        {"SEARCH_ORDER_PAGE_MENU",      "Suchreihenfolge"},
        {"SEARCH_ORDER_PAGE_NAME",      "Suchreihenfolge"},
        {"SEARCH_ORDER_PAGE_DESCRIPTION",
            "Suchreihenfolge für Suchrichtlinienobjekt"},
        {"POLICY_SEARCH_ORDER",         "&Richtlinien-Suchreihenfolge"},
        {"OBJECT",                      "Objekt"},
        {"GROUP",                       "Gruppe"},
        {"CONTAINER",                   "Container"},
        {"SEARCH_FIELD_LABEL",          "&Suchfelder:"},
        {"ADD_SEARCH_FIELD_TITLE",      "Suchfeld hinzufügen"},

        {"SEARCH_LEVEL_PAGE_TAB",       "Suchebene"},
        {"SEARCH_LEVEL_PAGE_MENU",      "Suchebene"},
        {"SEARCH_LEVEL_PAGE_NAME",      "Suchebene"},
        {"SEARCH_LEVEL_PAGE_DESCRIPTION",
                                        "Suchebene für Suchrichtlinienobjekt"},
        {"ROOT",                        "[Root]"},
        {"OBJECTCONTAINER",             "Objektcontainer"},
        {"PARTITION",                   "Partition"},
        {"SELECTEDCONTAINER",           "Ausgewählter Container"},
        {"SEARCH_UP_TO_LABEL",          "&Nach Richtlinien suchen bis:"},
        {"SELECTED_CONTAINER_LABEL",    "Ausgewählter Container:"},
        {"SEARCH_LEVEL_LABEL",          "&Suchebene:"},
        {"SEARCH_LEVEL_DESCRIPTION_LABEL",
            "(0 = aktuelle Ebene, 1 = nächsthöhere Ebene, "
            + "-1 = nächstniedrigere Ebene. Die Ebene befindet sich "
            + "zwischen -25 und 25)"},

        {"REFRESH_SECONDS_PAGE_TAB",    "Aktualisierintervall:"},
        {"REFRESH_SECONDS_PAGE_MENU",   "Aktualisierintervall:"},
        {"REFRESH_SECONDS_PAGE_NAME",   "Aktualisierintervall:"},
        {"REFRESH_SECONDS_PAGE_DESCRIPTION",
                                        "Aktualisierungsintervall für " +
                                        "Suchrichtlininenobjekt"},
        {"REFRESH_CHECKBOX_LABEL",      "Richtlinien-Manager aktualisiert " +
                                        "die Richtlinien von NDS"},
        {"STRING_DAYS",                 "&Tag(e)"},
        {"STRING_HOURS",                "&Stunde(n)"},
        {"STRING_MINUTES",              "&Minute(n)"},
        {"STRING_SECONDS",              "&Sekunde(n)"},
        {"DESCRIPTION",                 "Beschreibung"},
        {"REFRESH_DES_LABEL",           "Durch Aktualisieren der " +
            "Intervall-Einstellungen, erfährt der Richlinien-Manager, wie oft " +
            "die Richtlinien aus NDS aktualisiert werden sollen. " +
            "(Alle Einstellungen = 0 bedeutet, dass die Richtlinien aus NDS " +
            "nicht von Richtlinien-Manager aktualisieret werden)"},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID",   "Einige Daten dieser Seite sind "
                                            + "evtl. ungültig."},
        {"INVALID_ENTRY_ERROR",             "Ungültiger Eintrag. Die Daten "
                                            + "sind eventuell unvollständig."},
        {"CAN_ONLY_ADD_SELF",               "Sie verfügen nur über Rechte zum " +
                                            "Hinzufügen Ihres eigenen " +
                                            "Benutzerobjekts. Ihr " +
                                            "Benutzerobjekt zur Liste " +
                                            "hinzufügen?"},
        {"SELF_EXISTS",     "Sie verfügen nur über Rechte zum Hinzufügen "
                            + "Ihres eigenen Benutzerobjekts.\n"
                            + "Ihr Benutzerobjekt ist bereits in der Liste."},
        {"ADD_FAILED",          "Unerwarteter Fehler.\n"
                                + "Einige Einträge wurden evtl. nicht hinzugefügt."},
        {"SOME_NOT_ADDED",      "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
        {"DATA_NOT_SAVED",      "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
        {"CAN_ONLY_DELETE_SELF","Sie verfügen nur über Rechte zum Löschen Ihres "
                                + "eigenen Benutzerobjekts."},
        {"PROFILE_NOT_ADDED",   "Profil nicht hinzugefügt."},
        {"INVALID_PROFILE",     "Ungültiges Profilobjekt.\n"
                                + "Gültiges Profilobjekt eingeben."},
        {"INVALID_DATE_OR_TIME","Ungültige Datums- oder Uhrzeiteingabe"},
        {"OPERATION_VETOED",    "Ein anderes Snapin hat diese Operation "
                                + "verweigert.\n"
                                + "Manche Beziehungen wurden nicht ordnungsgemäß "
                                + "erstellt."},
        {"RELATIONS_NOT_CORRECT",   "Einzelne Beziehungen zwischen den "
                                    + "hinzugefügten oder gelöschten Objekten " +
                                    "und diesem Objekt\n"
                                    + "wurden evtl. nicht ordnungsgemäß eingerichtet " +
                                    "und müssen manuell ausgeführt werden."
                                        },

        {"DIALOG_FONT",                 new Font("Dialogfeld", Font.BOLD, 12)},
    };
}
