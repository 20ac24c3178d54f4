/*
 * Supplies German display text for the schedule panel as a fixed table of key/value pairs, used
 * when ResourceBundle.getBundle resolves a German locale for this bundle family. getContents hands
 * the static table to ListResourceBundle, which builds its key map from it on first lookup, and
 * callers then read values by key. Almost every value is a String, but one entry holds a Font, so
 * each key must be read with the getter that matches its value type.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name, the bundle family's base name plus the _de suffix, so
 * renaming or moving it breaks German lookup. A key missing here is looked up in the parent bundle
 * if one exists; otherwise getString throws MissingResourceException.
 */
public class SchedulePanelResourceBundle_de extends ListResourceBundle 
{

   /**
    * ListResourceBundle calls this to fill its key map the first time a value or the key set is
    * requested, and later lookups use that map instead of calling here again.
    */
   public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so the same pair objects, including
		// the single Font instance, back every lookup for this locale.
		return contents;
	}

	/**
	 * Each inner array is one {key, value} pair matched by exact key, so odd spellings such as
	 * SCHEDULE_TYPE_MONHTLY, WES_STRING and PEROID must stay as they are.
	 * IDS_SCHED_EVENT_SERVICE_STARTUP, IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
	 * IDS_DESC_EVENT_SERVICE_STARTUP each appear twice. Pairs enter the map in array order, so the
	 * later one wins, for example "Systemstart". Spaces in values such as "Januar " or " Dauer "
	 * are part of the text. DIALOG_FONT holds a bold 12-point Font made at class load and must be
	 * read with getObject, since getString would throw ClassCastException.
	 */
	private static final Object[][] contents = { { "ADD", "Hinzufügen" }, { "DELETE", "Löschen" }, { "ERROR", "Fehler" }, { "WARNING", "Achtung" },
		{ "INFORMATION", "Informationen" }, { "CANCEL", "Abbrechen" }, { "CLOSE", "Schließen" }, { "HELP", "Hilfe" }, { "OK", "OK" },
		{ "APPLY", "Anwenden" }, { "SCHEDULE_TYPE_EVENT", "Ereignis" }, { "SCHEDULE_TYPE_DAILY", "Täglich" }, { "SCHEDULE_TYPE_WEEKLY", "Wöchentlich" },
		{ "SCHEDULE_TYPE_MONHTLY", "Monatlich" }, { "SCHEDULE_TYPE_YEARLY", "Jährlich" }, { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Sofort ausführen" },
		{ "SCHEDULE_TYPE_RELATIVE", "Relativ" }, { "SCHEDULE_TYPE_TIME", "Uhrzeit" }, { "SCHEDULE_TYPE_INTERVAL", "Intervall" },
		{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Paketzeitplan" }, { "SCHEDULE_TYPE_NONE", "Keine" },
		{ "LABEL_SELECT_DAY", "Wählen Sie die Tage aus, an denen die Richtlinie ausgeführt werden soll:" }, { "LABEL_SUN", "So" }, { "LABEL_MON", "Mo" },
		{ "LABEL_TUE", "Di" }, { "LABEL_WED", "Mi" }, { "LABEL_THU", "Do" }, { "LABEL_FRI", "Fr" }, { "LABEL_SAT", "Sa" },
		{ "LABEL_START_POLICY", "Richtlinie in folgender Zeitspanne starten:" }, { "LABEL_START_TIME", "Start&zeit:" }, { "LABEL_DURATION", "&Dauer:" },
		{ "LABEL_RANDOM_DISPATCH", "&Richtlinie innerhalb des Zeitrahmens wahllos aktivieren" }, { "LABEL_REPEAT_ACTION", "&Wiederholung der Aktion alle:" },
		{ "LABEL_DAYS", "Ta&ge" }, { "LABEL_HOURS", "Stu&nden" }, { "LABEL_MINUTES", "&Minuten" }, { "LABEL_SECONDS", "Se&kunden" }, { "LABEL_DAY", "Tag" },
		{ "LABEL_SELECT_DAY_OF_YEAR", "Wählen Sie den Tag im Jahr aus, an dem die Richtlinie ausgeführt werden soll" }, { "LABEL_DATE", "Dat&um: " },
		{ "LABEL_SELECT_A_DAY", "Wählen Sie einen Tag im Monat aus, an dem die Richtlinie ausgeführt werden soll" }, { "LABEL_DAY_OF_THE_MONTH", "&Tag" },
		{ "DISPLAY_DAY_OF_THE_MONTH", "Tag" }, { "LABEL_OF_THE_MONTH", "des &Monats" }, { "LABEL_LAST_DAY_OF_THE_MONTH", "&Letzter Tag des Monats" },
		{ "DISPLAY_LAST_DAY_OF_THE_MONTH", "Letzter Tag des Monats" },
		{ "LABEL_RUN_WHEN_EVENT", "Diese &Richtlinie ausführen, wenn folgendes Ereignis eintritt:" }, { "LABEL_DESCRIPTON_TITLE", "Beschreibung" },
		{ "LABEL_RELATIVE_TIME_TO_RUN", "Relative Zeit zum Ausführen der Aktion:" },
		{ "LABEL_SELECT_A_TIME_TO_RUN", "Wählen Sie die Uhrzeit für die Ausführung dieser Richtlinie aus:" },
		{ "LABEL_POLICY_SCHEDULE_TYPE", "&Typ des Richtlinienzeitplans: " }, { "ADVANCED_SETTING_BUTTON_LABEL", "Erweiterte Einstellun&gen..." },
		{ "EVENT_USER_LOGIN", "Benutzeranmeldung" }, { "EVENT_SCREEN_SAVER", "Bildschirmschoner ist aktiviert" }, { "EVENT_SYSTEM_SHUTDOWN", "System herunterfahren" },
		{ "START_TIME_TITLE", "Startzeit" }, { "DURATION_TITLE", "Dauer" }, { "TIME_COLON", ":" }, { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Planer-Service-Start" },
		{ "IDS_SCHED_EVENT_USER_LOGIN", "Benutzeranmeldung" }, { "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Benutzer-Desktop aktiv (nur Win NT/2000/XP)" },
		{ "IDS_SCHED_EVENT_WS_LOCKED", "Arbeitsstation gesperrt (nur Win NT/2000/XP)" }, { "IDS_SCHED_EVENT_WS_UNLOCKED", "Arbeitsstation entsperrt (nur Win NT/2000/XP)" },
		{ "IDS_SCHED_EVENT_SCREEN_SAVER", "Bildschirmschoner aktiviert" }, { "IDS_SCHED_EVENT_USER_LOGOUT", "Benutzerabmeldung" },
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren" }, { "IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion ausführen, wenn der Planer gestartet wird." },
		{ "IDS_DESC_EVENT_USER_LOGIN", "Die Aktion ausführen, nachdem der Benutzer sich angemeldet hat." },
		{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Die Aktion ausführen, nachdem die Anmeldung abgeschlossen ist. Wird nur auf einer Windows NT/2000/XP-Plattform ausgeführt." },
		{ "IDS_DESC_EVENT_WS_LOCKED", "Die Aktion zu einer Zeit ausführen, zu der die Arbeitsstation gesperrt ist. Wird nur auf einer Windows NT/2000/XP-Plattform ausgeführt." },
		{ "IDS_DESC_EVENT_WS_UNLOCKED", "Die Aktion zu einer Zeit ausführen, zu der die Arbeitsstation nicht gesperrt ist. Wird nur auf einer Windows NT/2000/XP-Plattform ausgeführt." },
		{ "IDS_DESC_EVENT_SCREEN_SAVER", "Die Aktion ausführen, wenn der Bildschirmschoner aktiviert wird." },
		{ "IDS_DESC_EVENT_USER_LOGOUT", "Die Aktion ausführen, bevor die Abmeldung des Benutzers abgeschlossen ist." },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion nach dem Schließen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausführen." },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Systemstart" }, { "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Unbekanntes Ereignis" },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion vor dem Herunterfahren des Systems ausführen." },
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion beim Systemstart ausführen." }, { "RUN_EVENT_COLON_STRING", "Ereignis ausführen: " },
		{ "RUN_DAILY_COLON_STRING", "Täglich ausführen: " }, { "RUN_WEEKLY_COLON_STRING", "Wöchentlich ausführen: " },
		{ "RUN_MONTHLY_COLON_STRING", "Monatlich ausführen: " }, { "RUN_YEARLY_COLON_STRING", "Jährlich ausführen: " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "Sofort ausführen: " }, { "RUN_RELATIVE_COLON_STRING", "Relativ ausführen: " },
		{ "RUN_TIME_COLON_STRING", "Ausführungszeit: " }, { "RUN_INTERVAL_COLON_STRING", "Ausführungsintervall: " },
		{ "RUN_NONE_COLON_STRING", "Keine Ausführung: " }, { "SUN_STRING", "So" }, { "MON_STRING", "Mo" }, { "TUE_STRING", "Di" }, { "WES_STRING", "Mi" },
		{ "THU_STRING", "Do" }, { "FRI_STRING", "Fr" }, { "SAT_STRING", "Sa" }, { "SUN_FULL_STRING", "Sonntag" }, { "MON_FULL_STRING", "Montag" },
		{ "TUE_FULL_STRING", "Dienstag" }, { "WES_FULL_STRING", "Mittwoch" }, { "THU_FULL_STRING", "Donnerstag" }, { "FRI_FULL_STRING", "Freitag" },
		{ "SAT_FULL_STRING", "Samstag" }, { "START_AT", "beginnen um " }, { "SPACE", " " }, { "DURATION_STRING", " Dauer " }, { "PEROID", ", " },
		{ "REPEAT_EVERY", " Alle wiederholen " }, { "ZERO", "0" }, { "JAN", "Januar " }, { "FEB", "Februar " }, { "MAR", "März " }, { "APR", "April " },
		{ "MAY", "Mai " }, { "JUN", "Juni " }, { "JUL", "Juli " }, { "AUG", "August " }, { "SEP", "September " }, { "OCT", "Oktober " }, { "NOV", "November " },
		{ "DEC", "Dezember " }, { "DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12) }, { "ADVANCED_SCHEDULE_DIALOG_TITLE", "Erweiterte Planung" },
		{ "POLICY_NOT_ENABLED", "Richtlinie nicht aktiviert" }, { "DEFAULT_SCHEDULE", "Standardzeitplan" }, { "NO_DAYS_SELECTED", "Keine Tage ausgewählt." },
		{ "RUN_ONCE", "Einmal ausführen" }

	};


}
