/*
 * Holds the French values for the keys of the base schedule bundle, chosen by ResourceBundle for
 * French locales through the _fr suffix. Any key missing here falls back to the base bundle. The
 * space before each colon is part of the value and follows French typography. Accented letters are
 * written as Unicode escapes.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * French Resource bundle for use with the schedule package
 */
public class ScheduleResourceBundle_fr extends ListResourceBundle
{
    /**
     * Returns the static array itself. ListResourceBundle takes its key and value pairs from it,
     * so every row must hold a String key and a non-null value.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * In a French locale with the default Monday-only bitmap, the day name comes from
     * DateFormatSymbols and the template reads "Exécuter chaque jour : lundi de" and "à" around
     * the two times. The tokens ^Days, ^Begin and ^End must stay unchanged, because
     * DailySchedule.toString finds them by their exact text.
     */
    private static final Object[][] contents =
    {
        { "STR_ALWAYS_SCHEDULE",                "Ex\u00e9cuter toujours : " },
        { "STR_DAILY_SCHEDULE",                 "Ex\u00e9cuter chaque jour : ^Days de ^Begin \u00e0 ^End" },
        { "STR_DAILY_SCHEDULE_NO_INT",          "Run Daily: ^Days" },
        { "STR_DAILY_SCHEDULE_NONE",            "Ex\u00e9cuter chaque jour : Aucun jour s\u00e9lectionn\u00e9" },
        { "STR_MONTHLY_SCHEDULE",               "Ex\u00e9cuter chaque mois : ^Days de ^Begin \u00e0 ^End" },
        { "STR_MONTHLY_SCHEDULE_NO_INT",        "Run Monthly: ^Days" },
        { "STR_NEVER_SCHEDULE",                 "Ne jamais ex\u00e9cuter : " },
        { "STR_YEARLY_SCHEDULE",                "Ex\u00e9cuter chaque ann\u00e9e : ^Date de ^Begin \u00e0 ^End" },
        { "STR_YEARLY_SCHEDULE_NO_INT",         "Run Yearly: ^Date" },
        { "STR_NTH_DAY_OF_MONTH",               "Jour ^Num du mois" },
        { "STR_LAST_DAY_OF_MONTH",              "Dernier jour du mois" },
        { "STR_RANDOMLY_DISPATCH",              " (Ex\u00e9cuter al\u00e9atoirement pendant une p\u00e9riode de temps)" },
        { "TIME_COLON",                         ":" },
        { "PEROID",                             ", " },
        { "REPEAT_EVERY",                       " R\u00e9p\u00e9ter tous les" },
        { "ZERO",                               "0" },
        { "DEFAULT_PACKAGE_SCHEDULE",           "Ex\u00e9cuter la planification par d\u00e9faut de l'ensemble :" },
        { "RUN_EVENT_COLON_STRING",             "Ex\u00e9cuter l'\u00e9v\u00e9nement :" },

        // for event types
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",    "Arr\u00eat du syst\u00e8me" },
        { "IDS_SCHED_EVENT_SYSTEM_STARTUP",     "D\u00e9marrage du syst\u00e8me"},
        { "IDS_SCHED_EVENT_HANDHELD_SYNC",      "Handheld Cradle/Connect" },
        { "IDS_SCHED_CUSTOM_EVENT",             "\u00c9v\u00e9nement personnalis\u00e9" },

        //following are for schedule event strings
        { "RUN_IMMEDIATELY_COLON_STRING",       "Ex\u00e9cution imm\u00e9diate : "},
        { "DAYS",                               "Jour(s)"},
        { "SPACE",                              " "},
        { "RUN_INTERVAL_COLON_STRING",          "Intervalle entre chaque ex\u00e9cution : "},
        { "RUN_TIME_COLON_STRING",              "Heure d'ex\u00e9cution : "},
        { "RUN_NONE_COLON_STRING",              "Ne pas ex\u00e9cuter : "},
        { "RUN_RELATIVE_COLON_STRING",          "Ex\u00e9cution relative : "},
    };
}
