/*
 * Holds the German text for the scheduler keys of the base bundle. ResourceBundle.getBundle picks
 * this class for German locales by its _de suffix, and ListResourceBundle serves lookups from the
 * array below.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * A key absent here is looked up in the parent bundle, which getBundle links to the unsuffixed
 * base class, so that key shows in English.
 */
public class ScheduleResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// The same static array is returned on every call; ListResourceBundle reads it once to
		// build its lookup map.
		return contents;
	}

	/**
	 * Keys must match the base bundle character for character, since only the text is translated.
	 * The ^ tokens stay unchanged but may move: "^Num. Tag des Monats" puts the number first,
	 * where English has "day ^Num of the month".
	 */
	static private final Object[][] contents =
	{
		{ "STR_ALWAYS_SCHEDULE",		"Immer ausführen: "},
		{ "STR_DAILY_SCHEDULE", 		"Täglich ausführen: ^Days von ^Begin bis ^End"},
		{ "STR_DAILY_SCHEDULE_NO_INT", 	"Täglich ausführen: ^Days"},
		{ "STR_DAILY_SCHEDULE_NONE",	"Täglich ausführen: Keine Tage ausgewählt"},
		{ "STR_WEEKLY_SCHEDULE",		"Wöchentlich ausführen: ^Days von ^Begin bis ^End"},
		{ "STR_WEEKLY_SCHEDULE_NO_INT",	"Wöchentlich ausführen: ^Days"},
		{ "STR_MONTHLY_SCHEDULE",		"Monatlich ausführen: ^Days von ^Begin bis ^End"},
		{ "STR_MONTHLY_SCHEDULE_NO_INT","Monatlich ausführen: ^Days"},
		{ "STR_NEVER_SCHEDULE",			"Niemals ausführen: "},
		{ "STR_YEARLY_SCHEDULE",		"Jährlich ausführen: ^Date von ^Begin bis ^End"},
		{ "STR_YEARLY_SCHEDULE_NO_INT",	"Jährlich ausführen: ^Date"},
		{ "STR_NTH_DAY_OF_MONTH",		"^Num. Tag des Monats"},
		{ "STR_LAST_DAY_OF_MONTH",		"Letzter Tag des Monats"},
		{ "STR_RANDOMLY_DISPATCH",		" (Innerhalb des Zeitrahmens spontan auslösen)"},
		{ "TIME_COLON",					":"},
		{ "PEROID",						", "},
		{ "REPEAT_EVERY",				" wiederholen alle "},
		{ "ZERO",						"0"},
		{ "DEFAULT_PACKAGE_SCHEDULE",	"Standardzeitplan des Pakets ausführen: "},
		{ "RUN_EVENT_COLON_STRING",		"Ereignis ausführen: "},
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren" },
		{ "IDS_SCHED_EVENT_SYSTEM_STARTUP", "Systemstart" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld-Dockingstation/Verbinden" },
		{ "IDS_SCHED_CUSTOM_EVENT", "Benutzerdefiniertes Ereignis - " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "Sofort ausführen: " },
		{ "DAYS",						"Tag(e)" },
		{ "SPACE",						" " },
		{ "RUN_INTERVAL_COLON_STRING", "Ausführungsintervall: " },
		{ "RUN_TIME_COLON_STRING", "Ausführungszeit: " },
		{ "RUN_NONE_COLON_STRING", "Keine Ausführung: "},
		{ "RUN_RELATIVE_COLON_STRING", "Relativ ausführen: "},
	};

}
