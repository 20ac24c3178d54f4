/*
 * Holds the German values for the keys of the base schedule bundle. The _de suffix lets
 * ResourceBundle pick this class for German locales, and any key missing here is taken from the
 * base bundle. Umlauts are written as Unicode escapes, so the source stays plain ASCII.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * German Resource bundle for use with the schedule package
 */
public class ScheduleResourceBundle_de extends ListResourceBundle
{
    /**
     * Hands back the shared static array. ListResourceBundle builds its lookup table from it, so
     * changing a text means editing the array literal below.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keep the caret tokens ^Days, ^Begin and ^End exactly as written, because
     * DailySchedule.toString replaces them by name and a translated token would show up
     * unreplaced. Strings that it appends straight after other text, such as STR_RANDOMLY_DISPATCH
     * and REPEAT_EVERY, need their own leading space here.
     */
    private static final Object[][] contents =
    {
        { "STR_ALWAYS_SCHEDULE",                "Immer ausf\u00fchren:" },
        { "STR_DAILY_SCHEDULE",                 "T\u00e4glich ausf\u00fchren: ^Days von ^Begin bis ^End" },
        { "STR_DAILY_SCHEDULE_NO_INT",          "Run Daily: ^Days" },
        { "STR_DAILY_SCHEDULE_NONE",            "T\u00e4glich ausf\u00fchren: Keine Tage ausgew\u00e4hlt" },
        { "STR_MONTHLY_SCHEDULE",               "Monatlich ausf\u00fchren: ^Days von ^Begin bis ^End" },
        { "STR_MONTHLY_SCHEDULE_NO_INT",        "Run Monthly: ^Days" },
        { "STR_NEVER_SCHEDULE",                 "Niemals ausf\u00fchren:" },
        { "STR_YEARLY_SCHEDULE",                "J\u00e4hrlich ausf\u00fchren: ^Date von ^Begin bis ^End" },
        { "STR_YEARLY_SCHEDULE_NO_INT",         "Run Yearly: ^Date"  },
        { "STR_NTH_DAY_OF_MONTH",               "Tag ^Num" },
        { "STR_LAST_DAY_OF_MONTH",              "Letzter Tag des Monats" },
        { "STR_RANDOMLY_DISPATCH",              " (Innerhalb des Zeitrahmens spontan ausl\u00f6sen)" },
        { "TIME_COLON",                         ":" },
        { "PEROID",                             ", " },
        { "REPEAT_EVERY",                       " Alle wiederholen " },
        { "ZERO",                               "0" },
        { "DEFAULT_PACKAGE_SCHEDULE",           "Standardzeitplan des Pakets ausf\u00fchren" },
        { "RUN_EVENT_COLON_STRING",             "Ereignis ausf\u00fchren:" },

        // for event types
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",    "System herunterfahren" },
        { "IDS_SCHED_EVENT_SYSTEM_STARTUP",     "Systemstart" },
        { "IDS_SCHED_EVENT_HANDHELD_SYNC",      "Handheld Cradle/Connect" },
        { "IDS_SCHED_CUSTOM_EVENT",             "Benutzerdefiniertes Ereignis" },

        //following are for schedule event strings
        { "RUN_IMMEDIATELY_COLON_STRING",       "Sofort ausf\u00fchren:"},
        { "DAYS",                               "Tag(e)"},
        { "SPACE",                              " "},
        { "RUN_INTERVAL_COLON_STRING",          "Ausf\u00fchrungsintervall:"},
        { "RUN_TIME_COLON_STRING",              "Ausf\u00fchrungszeit:"},
        { "RUN_NONE_COLON_STRING",              "Keine Ausf\u00fchrung:"},
        { "RUN_RELATIVE_COLON_STRING",          "Relativ ausf\u00fchren:"},
    };
}
