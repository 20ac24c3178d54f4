/*
 * Supplies German text and one font for a scheduling panel as key/value pairs, served by Java's
 * ResourceBundle lookup when a German locale is requested. The only logic is getContents handing
 * the static table to ListResourceBundle. On first lookup, ListResourceBundle copies the pairs
 * into its own map and then answers getString and getObject from that map. Every value is a String
 * except DIALOG_FONT, which is an AWT Font, so it must be read with getObject and cast, because
 * getString would throw ClassCastException. Keys not found here are looked up in the parent
 * bundles of the ResourceBundle chain.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a German locale because its name ends in _de. It creates the
 * class by reflection through the implicit public no-argument constructor, so adding a constructor
 * that takes arguments without keeping a no-argument one would stop it from loading.
 */
public class SchedulePanelResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its lookup map. Each row must be a two-element
	 * array with a non-null String key first and a non-null value second, or building the map
	 * throws, and every lookup on this bundle fails with it.
	 */
	public Object[][] getContents()
	{
		// The same static array object is returned on every call, not a copy, so it is shared by
		// every instance of this bundle.
		return contents;
	}
	/**
	 * Rows are read in order into a hash map, so when a key appears twice the later row wins. For
	 * example, IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "Systemstart", not
	 * "Planer-Service-Start", and IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
	 * IDS_DESC_EVENT_SERVICE_STARTUP also take their second values. Keys match exactly, so callers
	 * must use SCHEDULE_TYPE_MONHTLY, PEROID and WES_STRING as spelled. Leading and trailing
	 * spaces in START_AT, DURATION_STRING, PEROID and SPACE are returned unchanged. The Font is
	 * built once when the class initializes.
	 */
	private static final Object[][] contents = {
		{"ADD", "Hinzufügen"},
		{"DELETE", "Löschen"},
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schließen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		{"APPLY", "Anwenden"},

		{"SCHEDULE_TYPE_EVENT", "Ereignis"},
		{"SCHEDULE_TYPE_DAILY", "Täglich"},
		{"SCHEDULE_TYPE_WEEKLY", "Wöchentlich"},
		{"SCHEDULE_TYPE_MONHTLY", "Monatlich"},
		{"SCHEDULE_TYPE_YEARLY", "Jährlich"},
		{"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Sofort ausführen"},
		{"SCHEDULE_TYPE_RELATIVE", "Relativ"},
		{"SCHEDULE_TYPE_TIME", "Uhrzeit"},
		{"SCHEDULE_TYPE_INTERVAL", "Intervall"},
		{"SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Paketzeitplan"},
		{"SCHEDULE_TYPE_NONE", "Keine"},

		{"LABEL_SELECT_DAY", "Wählen Sie die Tage aus, an denen die Richtlinie ausgeführt werden soll:"},
		{"LABEL_SUN",  "So"},
		{"LABEL_MON",  "Mo"},
		{"LABEL_TUE",  "Di"},
		{"LABEL_WED",  "Mi"},
		{"LABEL_THU",  "Do"},
		{"LABEL_FRI",  "Fr"},
		{"LABEL_SAT",  "Sa"},

		{"LABEL_START_POLICY", "Richtlinie in folgender Zeitspanne starten:"},
		{"LABEL_START_TIME", "Startzeit:"},
		{"LABEL_DURATION", "Dauer:"},
		{"LABEL_RANDOM_DISPATCH", "Richtlinie innnerhalb des Zeitrahmens wahllos aktivieren"},
		{"LABEL_REPEAT_ACTION", "Wiederholung der Aktion alle:"},

		{"LABEL_DAYS", "Tage"},
		{"LABEL_HOURS", "Stunden"},
		{"LABEL_MINUTES", "Minuten"},
		{"LABEL_SECONDS", "Sekunden"},
		{"LABEL_DAY", "Tag"},

		{"LABEL_SELECT_DAY_OF_YEAR", "Wählen Sie den Tag im Jahr aus, an dem die Richtlinie ausgeführt werden soll"},
		{"LABEL_DATE", "Datum:"},

		{"LABEL_SELECT_A_DAY", "Wählen sie einen Tag im Monat aus, an dem die Richtlinie ausgeführt werden soll"},
		{"LABEL_DAY_OF_THE_MONTH", "Tag"},
		{"LABEL_OF_THE_MONTH", "des Monats"},
		{"LABEL_LAST_DAY_OF_THE_MONTH", "Letzter Tag des Monats"},

		{"LABEL_RUN_WHEN_EVENT", "Diese Richtlinie ausführen, wenn folgendes Ereignis eintritt:"},
		{"LABEL_DESCRIPTON_TITLE", "Beschreibung"},

		{"LABEL_RELATIVE_TIME_TO_RUN", "Relative Zeit zum Ausführen der Aktion:"},

		{"LABEL_SELECT_A_TIME_TO_RUN", "Wählen Sie die Uhrzeit für die Ausführung dieser Richtlinie aus:"},

		{"LABEL_POLICY_SCHEDULE_TYPE", "Typ des Richtlinienzeitplans: "},

		{"ADVANCED_SETTING_BUTTON_LABEL",	"&Erweiterte Einstellungen..."},

		{"EVENT_USER_LOGIN", "Benutzeranmeldung"},
		{"EVENT_SCREEN_SAVER", "Bildschirmschoner ist aktiviert"},
		{"EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},

		{"START_TIME_TITLE", "Startzeit"},
		{"DURATION_TITLE", "Dauer"},

		{"TIME_COLON", ":"},

		{"IDS_SCHED_EVENT_SERVICE_STARTUP",	"Planer-Service-Start"},
		{"IDS_SCHED_EVENT_USER_LOGIN",	"Benutzeranmeldung"},
		{"IDS_SCHED_EVENT_DESKTOP_ACTIVE",	"Benutzer-Desktop aktiv (nur WinNT-2000)"},
		{"IDS_SCHED_EVENT_WS_LOCKED",	"Arbeitsstaion ist gesperrt (nur WinNT-2000)"},
		{"IDS_SCHED_EVENT_WS_UNLOCKED",	"Arbeitsstation ist entsperrt (nur WinNT-2000)"},
		{"IDS_SCHED_EVENT_SCREEN_SAVER",	"Bildschirmschoner aktiviert"},
		{"IDS_SCHED_EVENT_USER_LOGOUT",	"Benutzerabmeldung"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN",	"System herunterfahren"},

		{"IDS_DESC_EVENT_SERVICE_STARTUP",	"Die Aktion ausführen, wenn der Scheduler gestartet wird."},
		{"IDS_DESC_EVENT_USER_LOGIN",	"Die Aktion ausführen, nachdem der Benutzer sich angemeldet hat, aber bevor die Anmeldeskripten abgearbeitet werden."},
		{"IDS_DESC_EVENT_DESKTOP_ACTIVE",	"Die Aktion nach Abschluss der Anmeldeskripten ausführen. Die Ausführung erfolgt nur auf WinNT-2000-Plattformen."},
		{"IDS_DESC_EVENT_WS_LOCKED",	"Die Aktion beim Sperren der Arbeitsstation ausführen. Die Ausführung erfolgt nur auf WinNT-2000-Plattformen."},
		{"IDS_DESC_EVENT_WS_UNLOCKED",	"Die Aktion beim Entsperren der Arbeitsstation ausführen. Die Ausführung erfolgt nur auf WinNT-2000-Plattformen."},
		{"IDS_DESC_EVENT_SCREEN_SAVER",	"Die Aktion ausführen, wenn der Bildschirmschoner aktiviert wird."},
		{"IDS_DESC_EVENT_USER_LOGOUT",	"Die Aktion ausführen, bevor die Abmeldung des Benutzers abgeschlossen ist."},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",	"Die Aktion nach dem Schließen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausführen."},
		{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Systemstart"},
		{"IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Unbekanntes Ereignis"},

		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",	"Die Aktion vor dem Herunterfahren des Systems ausführen."},
		{"IDS_DESC_EVENT_SERVICE_STARTUP",	"Die Aktion beim Systemstart ausführen."},

		{"RUN_EVENT_COLON_STRING",	"Ereignis ausführen:"},
		{"RUN_DAILY_COLON_STRING",	"Täglich ausführen:"},
		{"RUN_WEEKLY_COLON_STRING",	"Wöchentlich ausführen:"},
		{"RUN_MONTHLY_COLON_STRING",	"Monatlich ausführen:"},
		{"RUN_YEARLY_COLON_STRING",	"Jährlich ausführen:"},
		{"RUN_IMMEDIATELY_COLON_STRING",	"Sofort ausführen:"},
		{"RUN_RELATIVE_COLON_STRING",	"Relativ ausführen:"},
		{"RUN_TIME_COLON_STRING",	"Run Time:"},
		{"RUN_INTERVAL_COLON_STRING",	"Run Interval:"},
		{"RUN_NONE_COLON_STRING",	"Run None: "},

		{"SUN_STRING",	"So"},
		{"MON_STRING",	"Mo"},
		{"TUE_STRING",	"Di"},
		{"WES_STRING",	"Mi"},
		{"THU_STRING",	"Do"},
		{"FRI_STRING",	"Fr"},
		{"SAT_STRING",	"Sa"},

		{"SUN_FULL_STRING",	"Sonntag"},
		{"MON_FULL_STRING",	"Montag"},
		{"TUE_FULL_STRING",	"Dienstag"},
		{"WES_FULL_STRING",	"Mittwoch"},
		{"THU_FULL_STRING",	"Donnerstag"},
		{"FRI_FULL_STRING",	"Freitag"},
		{"SAT_FULL_STRING",	"Samstag"},

		{"START_AT",	"beginnen um "},
		{"SPACE",	" "},

		{"DURATION_STRING",	" Dauer"},
		{"PEROID",	", "},
		{"REPEAT_EVERY",	" Alle wiederholen"},
		{"ZERO",	"0"},

		{"JAN",	"Januar"},
		{"FEB",	"Februar"},
		{"MAR",	"März"},
		{"APR",	"April"},
		{"MAY",	"Mai"},
		{"JUN",	"Juni"},
		{"JUL",	"Juli"},
		{"AUG",	"August"},
		{"SEP",	"September"},
		{"OCT",	"Oktober"},
		{"NOV",	"November"},
		{"DEC",	"Dezember"},

		{"DIALOG_FONT", new Font("Dialog",Font.BOLD,12)},
		{"ADVANCED_SCHEDULE_DIALOG_TITLE", "Erweiterte Planung"},
		{"POLICY_NOT_ENABLED", "Richtlinie nicht aktiviert."},
		{"DEFAULT_SCHEDULE", "Standardzeitplan"},
		{"NO_DAYS_SELECTED","Keine Tage ausgewählt."},
		{"RUN_ONCE", "Einmal ausführen"},
	};

}
