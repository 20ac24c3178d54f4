/*
 * Holds the Spanish values for the keys of the base schedule bundle, chosen by ResourceBundle for
 * Spanish locales through the _es suffix. Any key missing here falls back to the base bundle.
 * Accented letters are written as Unicode escapes.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * Spanish Resource bundle for use with the schedule package
 */
public class ScheduleResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the static array directly. ListResourceBundle reads it to answer getString calls, so
     * keys must match the base bundle's keys exactly.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * If bit 0x10000000 of the days bitmap is set, DailySchedule.toString returns only
     * STR_DAILY_SCHEDULE_NONE and appends nothing. Otherwise the random-dispatch text and then
     * PEROID and REPEAT_EVERY are joined to the filled template without an added separator, so any
     * spacing must come from these values.
     */
    private static final Object[][] contents =
    {
        { "STR_ALWAYS_SCHEDULE",                "Ejecutar siempre:" },
        { "STR_DAILY_SCHEDULE",                 "Ejecutar diariamente: ^Days de ^Begin a ^End" },
        { "STR_DAILY_SCHEDULE_NO_INT",          "Run Daily: ^Days" },
        { "STR_DAILY_SCHEDULE_NONE",            "Ejecutar diariamente: no hay d\u00edas seleccionados" },
        { "STR_MONTHLY_SCHEDULE",               "Ejecutar mensualmente: ^Days de ^Begin a ^End" },
        { "STR_MONTHLY_SCHEDULE_NO_INT",        "Run Monthly: ^Days" },
        { "STR_NEVER_SCHEDULE",                 "No ejecutar nunca:" },
        { "STR_YEARLY_SCHEDULE",                "Ejecutar anualmente: ^Date de ^Begin a ^End" },
        { "STR_YEARLY_SCHEDULE_NO_INT",         "Run Yearly: ^Date" },
        { "STR_NTH_DAY_OF_MONTH",               "D\u00eda ^Num del mes" },
        { "STR_LAST_DAY_OF_MONTH",              "Ultimo d\u00eda del mes" },
        { "STR_RANDOMLY_DISPATCH",              "Expedici\u00f3n aleatoria durante el per\u00edodo de tiempo" },
        { "TIME_COLON",                         ":" },
        { "PEROID",                             ", " },
        { "REPEAT_EVERY",                       " Repetir cada" },
        { "ZERO",                               "0" },
        { "DEFAULT_PACKAGE_SCHEDULE",           "Ejecutar programaci\u00f3n del paquete por defecto:" },
        { "RUN_EVENT_COLON_STRING",             "Ejecutar evento:" },

        // for event types
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",    "Apagado del sistema" },
        { "IDS_SCHED_EVENT_SYSTEM_STARTUP",     "Inicio del sistema"},
        { "IDS_SCHED_EVENT_HANDHELD_SYNC",      "Handheld Cradle/Connect" },
        { "IDS_SCHED_CUSTOM_EVENT",             "Evento personalizado" },

        //following are for schedule event strings
        { "RUN_IMMEDIATELY_COLON_STRING",       "Ejecutar inmediatamente:"},
        { "DAYS",                               "D\u00eda(s)"},
        { "SPACE",                              " "},
        { "RUN_INTERVAL_COLON_STRING",          "Intervalo de ejecuci\u00f3n:"},
        { "RUN_TIME_COLON_STRING",              "Hora de ejecuci\u00f3n:"},
        { "RUN_NONE_COLON_STRING",              "No ejecutar nada:"},
        { "RUN_RELATIVE_COLON_STRING",          "Ejecutar relativo:"},
    };
}
