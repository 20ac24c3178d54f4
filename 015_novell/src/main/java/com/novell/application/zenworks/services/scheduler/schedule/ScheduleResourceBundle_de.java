/*
 * Supplies the German texts for the scheduler's schedule summaries as key/value pairs.
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested language is
 * German. A key not listed here is looked up in any parent bundle in the getBundle chain.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/*
 * German (de)
 */
public class ScheduleResourceBundle_de extends ListResourceBundle 
{
        /**
         * ListResourceBundle calls this once, on the first key lookup or enumeration, and copies
         * the rows into its own lookup map, so returning the shared static array is enough.
         */
        public Object[][] getContents()
	{
		return contents;
	}

        /**
         * Each row pairs a key with its text. Caret tokens such as ^Days, ^Begin and ^End stay as
         * written, and leading or trailing spaces, as in REPEAT_EVERY, are returned unchanged.
         */
        private static final Object contents[][] = {
	{"STR_ALWAYS_SCHEDULE","Immer ausführen:"},
	{"STR_DAILY_SCHEDULE","Täglich ausführen: ^Days von ^Begin bis ^End"},
	{"STR_MONTHLY_SCHEDULE","Monatlich ausführen: ^Days von ^Begin bis ^End"},
	{"STR_NEVER_SCHEDULE","Niemals ausführen:"}, 
	{"STR_YEARLY_SCHEDULE","Jährlich ausführen: ^Date von ^Begin bis ^End"}, 

        {"STR_NTH_DAY_OF_MONTH","Tag ^Num"},
        {"STR_LAST_DAY_OF_MONTH","Letzter Tag des Monats"},
        {"STR_RANDOMLY_DISPATCH"," (Innerhalb des Zeitrahmens wahllos aktivieren)"},
        {"TIME_COLON",":"},
        {"PEROID",", "},
        {"REPEAT_EVERY"," Alle wiederholen "},
        {"ZERO","0"},
        {"DEFAULT_PACKAGE_SCHEDULE","Standardzeitplan des Pakets ausführen"},
        {"RUN_EVENT_COLON_STRING","Ereignis ausführen:"},
        {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN","System herunterfahren"},
        {"IDS_SCHED_EVENT_SYSTEM_STARTUP","Systemstart"},
        {"IDS_SCHED_CUSTOM_EVENT","Benutzerdefiniertes Ereignis"},
        {"RUN_IMMEDIATELY_COLON_STRING","Sofort ausführen:"},
        {"DAYS","Tag(e)"},
        {"SPACE"," "},
        {"RUN_INTERVAL_COLON_STRING","Run Interval:"},
        {"RUN_TIME_COLON_STRING","Run Time:"},
        {"RUN_NONE_COLON_STRING","Run None: "},
        {"RUN_RELATIVE_COLON_STRING","Relativ ausführen:"},
	
	
	};
}
