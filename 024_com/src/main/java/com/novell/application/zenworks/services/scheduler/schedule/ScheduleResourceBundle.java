/*
 * Supplies the default English text for the schedule package as key and value pairs served through
 * ListResourceBundle. The _de, _es and _fr bundles use the same keys, and under standard
 * ResourceBundle lookup a locale bundle falls back to this one for any key it lacks.
 * DailySchedule.toString asks for several of these keys and fills in their caret tokens.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * A Resource bundle for use with the schedule package
 */
public class ScheduleResourceBundle extends ListResourceBundle
{
    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it when the first
     * lookup is made, so each row must be a String key paired with a non-null value.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * With the default days bitmap of 2 (Monday only) and an 8 to 17 window, STR_DAILY_SCHEDULE
     * becomes "Run Daily: Monday From" and "To" around the two times, in the default locale's
     * medium time format. A repeat suffix is PEROID, then REPEAT_EVERY, then the hour, minute and
     * second fields joined by TIME_COLON.
     */
    private static final Object[][] contents =
    {
        { "STR_ALWAYS_SCHEDULE",                "Run Always: " },
        { "STR_DAILY_SCHEDULE",                 "Run Daily: ^Days From ^Begin To ^End" },
        { "STR_DAILY_SCHEDULE_NO_INT",          "Run Daily: ^Days" },
        { "STR_DAILY_SCHEDULE_NONE",            "Run Daily: No Days Selected" },
        { "STR_MONTHLY_SCHEDULE",               "Run Monthly: ^Days From ^Begin To ^End" },
        { "STR_MONTHLY_SCHEDULE_NO_INT",        "Run Monthly: ^Days" },
        { "STR_NEVER_SCHEDULE",                 "Run Never: " },
        { "STR_YEARLY_SCHEDULE",                "Run Yearly: ^Date From ^Begin To ^End" },
        { "STR_YEARLY_SCHEDULE_NO_INT",         "Run Yearly: ^Date" },
        { "STR_NTH_DAY_OF_MONTH",               "Day ^Num of the month" },
        { "STR_LAST_DAY_OF_MONTH",              "Last day of the month" },
        { "STR_RANDOMLY_DISPATCH",              " (Randomly dispatch during time period)" },
        { "TIME_COLON",                         ":" },
        { "PEROID",                             ", " },
        { "REPEAT_EVERY",                       " Repeat every "},
        { "ZERO",                               "0"},
        { "DEFAULT_PACKAGE_SCHEDULE",           "Run Default Package Schedule: " },
        { "RUN_EVENT_COLON_STRING",             "Run Event: " },

        // for event types
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",    "System Shutdown" },
        { "IDS_SCHED_EVENT_SYSTEM_STARTUP",     "System Startup"},
        { "IDS_SCHED_EVENT_HANDHELD_SYNC",      "Handheld Cradle/Connect" },
        { "IDS_SCHED_CUSTOM_EVENT",             "Custom Event - " },

        //following are for schedule event strings
        { "RUN_IMMEDIATELY_COLON_STRING",       "Run Immediately: "},
        { "DAYS",                               "Day(s)"},
        { "SPACE",                              " "},
        { "RUN_INTERVAL_COLON_STRING",          "Run Interval: "},
        { "RUN_TIME_COLON_STRING",              "Run Time: "},
        { "RUN_NONE_COLON_STRING",              "Run None: "},
        { "RUN_RELATIVE_COLON_STRING",          "Run Relative: "},
    };
}
