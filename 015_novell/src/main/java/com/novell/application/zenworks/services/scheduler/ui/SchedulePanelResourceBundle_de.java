/*
 * Supplies the German texts for the scheduler panel and its dialogs: button labels, schedule type
 * names, tab labels, event names and descriptions, weekday and month names, and tooltip fragments.
 * It also holds one java.awt.Font object. ResourceBundle.getBundle picks this class by the _de
 * suffix, and ListResourceBundle turns its single static table into a lookup map on first use.
 * Text entries are read with getString, while the font entry must be read with getObject and cast
 * to Font, because getString throws ClassCastException for a non-String value. Keys missing here
 * are resolved through any parent bundle, and a key found nowhere makes the lookup throw
 * MissingResourceException.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The resource bundle artifact for display the scheduler-related text.
 */
public class SchedulePanelResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this under its own lock, on the first key lookup or key enumeration
	 * of an instance. It copies every row into a map, so later lookups never call this method
	 * again. Because the static array itself is returned, every instance reads the same rows and
	 * the same Font object.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads the rows only once, when it builds its map. A row changed in
		// this array after that point does not change what getString or getObject return for that
		// instance.
		return contents;
	}

	/**
	 * Rows are key/value pairs read in order into a map, so for a key listed twice the later row
	 * wins. For example, IDS_DESC_EVENT_SERVICE_STARTUP yields "Die Aktion beim Systemstart
	 * ausführen." and getKeys lists it only once. Keys are matched exactly as spelled, including
	 * CHEDULE_TYPE_SPECIFIED_DAYS, SCHEDULE_TYPE_MONHTLY, PEROID and WES_STRING. Spaces at either
	 * end and the & in ADVANCED_SETTING_BUTTON_LABEL are returned unchanged. The Font for
	 * DIALOG_FONT, bold at size 12, is created when the class is initialized, because it sits in
	 * this static initializer. A null key or value in any row would throw NullPointerException
	 * while the map is built.
	 */
	private static final Object contents[][] = {
			// button labels
			{"ADD" , "Hinzufügen"},
			{"DELETE" , "Löschen"},
			{"ERROR" , "Fehler"},
			{"WARNING" , "Achtung"},
			{"INFORMATION" , "Informationen"},
			{"CANCEL" , "Abbrechen"},
			{"CLOSE" , "Schließen"},
			{"HELP" , "Hilfe"},
			{"OK" , "OK"},
			{"APPLY" , "Anwenden"},
			{"MODIFY" , "Bearbeiten"},
			// end button labels

			// Types of schedule
			{"SCHEDULE_TYPE_EVENT" , "Ereignis"},
			{"SCHEDULE_TYPE_DAILY" , "Täglich"},
			{"SCHEDULE_TYPE_WEEKLY" , "Wöchentlich"},
			{"SCHEDULE_TYPE_MONHTLY", "Monatlich"},
			{"SCHEDULE_TYPE_YEARLY" , "Jährlich"},
			{"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Sofort ausführen"},
			{"SCHEDULE_TYPE_RELATIVE" , "Relativ"},
			{"SCHEDULE_TYPE_TIME" , "Uhrzeit"},
			{"SCHEDULE_TYPE_INTERVAL" , "Intervall"},
			{"SCHEDULE_TYPE_DEFAULT_PACKAGE" , "Paketzeitplan"},
			{"SCHEDULE_TYPE_NONE" , "Keine"},
			{"SCHEDULE_TYPE_NEVER" , "Nie"},
			{"SCHEDULE_TYPE_ALWAYS" , "Immer"},
			// end types of schedule
			
			// Tabs for week
			{"CHEDULE_TYPE_SPECIFIED_DAYS" , "Angegebene Tage"},
			{"SCHEDULE_TYPE_DAY_RANGE" , "Bereich von Tagen"},
			// end tabs for week
				
			// Week Tab Strings
			{"LABEL_SELECT_DAY","Wählen Sie die Tage aus, an denen der Zeitplan aktiviert werden soll:"},
			{"LABEL_SUN" , "So"},
			{"LABEL_MON" , "Mo"},
			{"LABEL_TUE" , "Di"},
			{"LABEL_WED" , "Mi"},
			{"LABEL_THU" , "Do"},
			{"LABEL_FRI" , "Fr"},
			{"LABEL_SAT" , "Sa"},
			{"LABEL_START_POLICY" , "Der Zeitplan wird innerhalb des folgenden Zeitrahmens aktiviert:"},
			{"LABEL_START_TIME" , "Startzeit:"},
			{"LABEL_DURATION" , "Dauer:"},
			{"LABEL_END_TIME_DURATION" , "Endzeit:"},
			{"LABEL_RANDOM_DISPATCH" , "Innerhalb des Zeitrahmens wahllos aktivieren"},
			{"LABEL_REPEAT_ACTION" , "Wiederholung der Aktion alle:"},
			{"LABEL_DAYS" , "Tage"},
			{"LABEL_HOURS" , "Stunden"},
			{"LABEL_MINUTES" , "Minuten"},
			{"LABEL_SECONDS" , "Sekunden"},
			{"LABEL_DAY" , "Tag"},
			// end week TabStrings
			
			// Yearly tab strings
			{"LABEL_SELECT_DAY_OF_YEAR" , "Wählen Sie den Tag im Jahr aus, an dem der Zeitplan aktiviert werden soll"},
			{"LABEL_DATE" , "Datum:"},
			{"LABEL_SELECT_A_DAY" , "Wählen Sie den Tag im Monat aus, an dem der Zeitplan aktiviert werden soll"},
			{"LABEL_DAY_OF_THE_MONTH" , "Tag"},
			{"LABEL_OF_THE_MONTH" , "des Monats"},
			{"LABEL_LAST_DAY_OF_THE_MONTH" , "Letzter Tag des Monats"},
			// end yearly Tab Strings
			
			// event tab strings
			{"LABEL_RUN_WHEN_EVENT" , "Dieser Zeitplan wird durch folgendes Ereignis aktiviert:"},
			{"LABEL_DESCRIPTON_TITLE" , "Beschreibung"},
			// end event tab string

			// default package strings
			{"LABEL_RELATIVE_TIME_TO_RUN" , "Relative Zeit zum Ausführen der Aktion:"},
			// end default package strings

			// relative strings
			{"LABEL_SELECT_A_TIME_TO_RUN" , "Wählen Sie die Uhrzeit für die Aktivierung des Zeitplans aus:"},
			// end relative strings

			{ "LABEL_ALWAYS_DUE" , "Zeitplan ist immer überfällig"},
			{ "LABEL_NEVER_DUE" , "Zeitplan ist niemals überfällig"},
			{ "LABEL_NO_SCHEDULE" , "Kein Zeitplan"},
			
			// For specified Days tab
			{ "LABEL_SET_SCHEDULE_IN" , "Zeitplan festlegen in:"},
			
			// For Day range tab
			{ "LABEL_DATE_RANGE" , "Zeitspanne"},
			{ "LABEL_TIME_SELECTED_DATES" , "Uhrzeit für ausgewählte Datumsangaben"},
			{ "LABEL_END_TIME" , "Endzeit"},
			
			// monthly tab strings
			{ "LABEL_SPREAD" , "Ab Startzeit verteilen"},
			{ "LABEL_SELECT_DATE" , "Datum auswählen"},
			// end monthly tab strings
			
			// schedule type label for advanced settings
			{ "LABEL_POLICY_SCHEDULE_TYPE" , "Zeitplantyp:"},
			{ "ADVANCED_SETTING_BUTTON_LABEL" , "&Erweiterte Einstellungen..."},

			// advanced settings dialog
			{ "EVENT_USER_LOGIN" , "Benutzeranmeldung"},
			{ "EVENT_SCREEN_SAVER" , "Bildschirmschoner ist aktiv"},
			{ "EVENT_SYSTEM_SHUTDOWN" , "System herunterfahren"},
			
			// Table Columns Header
			{ "START_TIME_TITLE" , "Startzeit"},
			{ "DURATION_TITLE" , "Dauer"},
			{ "END_TIME_TITLE" , "Endzeit"},
			{ "TIME_COLON" , ":"},
			
			// Events string
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Planer-Service-Start"},
			{ "IDS_SCHED_EVENT_USER_LOGIN", "Benutzeranmeldung"},
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Benutzer-Desktop aktiv"},
			{ "IDS_SCHED_EVENT_WS_LOCKED", "Arbeitsstation gesperrt"},
			{ "IDS_SCHED_EVENT_WS_UNLOCKED", "Arbeitsstation entsperrt"},
			{ "IDS_SCHED_EVENT_SCREEN_SAVER", "Bildschirmschoner aktiviert"},
			{ "IDS_SCHED_EVENT_USER_LOGOUT", "Benutzerabmeldung"},
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},
			
			// description for events
			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion ausführen, wenn der Scheduler gestartet wird."},
			{ "IDS_DESC_EVENT_USER_LOGIN", "Die Aktion ausführen, nachdem der Benutzer sich angemeldet hat, aber bevor die Anmeldeskripten abgearbeitet werden."},
			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Aktion ausführen, nahdem Anmeldeskripten abgeschlosssen sind."},
			{ "IDS_DESC_EVENT_WS_LOCKED", 	"Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation gesperrt ist."},
			{ "IDS_DESC_EVENT_WS_UNLOCKED", "Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation nicht gesperrt ist."},
			{ "IDS_DESC_EVENT_SCREEN_SAVER", "Die Aktion ausführen, wenn der Bildschirmschoner aktiviert wird."},
			{ "IDS_DESC_EVENT_USER_LOGOUT", "Die Aktion ausführen, bevor die Abmeldung des Benutzers abgeschlossen ist."},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion nach dem Schließen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausführen."},
			// later entries with the same key replace the ones above
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP" , "Systemstart"},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN" , "Die Aktion vor dem Herunterfahren des Systems ausführen."},
			{ "IDS_DESC_EVENT_SERVICE_STARTUP" , "Die Aktion beim Systemstart ausführen."},
			
			{ "IDS_SCHED_CUSTOM_EVENT", "Benutzerdefiniertes Ereignis"},
			{ "IDS_SCHED_CUSTOM_EVENT_ID", "ID des benutzerdefinierten Ereignisses"},
			{ "IDS_DESC_CUSTOM_EVENT_ID", "Benutzerdefinierte Ereignis-ID"},
			{ "EVENT_ID_LABEL", "Ereignis-ID:"},

			// schedule strings
			{ "RUN_EVENT_COLON_STRING", "Ereignis ausführen:"},
			{ "RUN_DAILY_COLON_STRING", "Täglich ausführen:"},
			{ "RUN_WEEKLY_COLON_STRING", "Wöchentlich ausführen:"},
			{ "RUN_MONTHLY_COLON_STRING", "Monatlich ausführen:"},
			{ "RUN_YEARLY_COLON_STRING", "Jährlich ausführen:"},
			{ "RUN_IMMEDIATELY_COLON_STRING", "Sofort ausführen:"},
			{ "RUN_RELATIVE_COLON_STRING", "Relativ ausführen:"},
			{ "RUN_TIME_COLON_STRING", "Run Time:"},
			{ "RUN_INTERVAL_COLON_STRING", "Run Interval:"},
			{ "RUN_ALWAYS_COLON_STRING", "Immer ausführen:"},
			{ "RUN_NONE_COLON_STRING", "Run None: "},
			{ "RUN_NEVER_COLON_STRING", "Niemals ausführen:"},
			{ "SUN_STRING" , "So"},
			{ "MON_STRING" , "M"},
			{ "TUE_STRING" , "Di"},
			{ "WES_STRING" , "W"},
			{ "THU_STRING" , "Do"},
			{ "FRI_STRING" , "F"},			
			{ "SAT_STRING" , "Sa"},
			{ "SUN_FULL_STRING" , "Sonntag"},
			{ "MON_FULL_STRING" , "Montag"},
			{ "TUE_FULL_STRING" , "Dienstag"},
			{ "WES_FULL_STRING" , "Mittwoch"},
			{ "THU_FULL_STRING" , "Donnerstag"},
			{ "FRI_FULL_STRING" , "Freitag"},
			{ "SAT_FULL_STRING" , "Samstag"},

			// tooltip strings
			{ "START_AT" , "beginnen um "},
			{ "SPACE" , " "},
			{ "DURATION_STRING" , " Dauer"},
			{ "PEROID" , ", "},
			{ "REPEAT_EVERY" , " Alle wiederholen"},
			{ "ZERO" , "0"},
			
			// Months
			{ "JAN" , "Januar"},
			{ "FEB" , "Februar"},
			{ "MAR" , "März"},
			{ "APR" , "April"},
			{ "MAY" , "Mai"},
			{ "JUN" , "Juni"},
			{ "JUL" , "Juli"},
			{ "AUG" , "August"},
			{ "SEP" , "September"},
			{ "OCT" , "Oktober"},
			{ "NOV" , "November"},
			{ "DEC" , "Dezember"},

			// fonts
			{ "DIALOG_FONT" , new Font("Dialogfeld", Font.BOLD , 12 )},
			
			// dialog titles
			{ "ADVANCED_SCHEDULE_DIALOG_TITLE" , "Erweiterte Planung"},
		
			// others
			{ "POLICY_NOT_ENABLED" , "Zeitplan nicht aktiviert"},
			{ "DEFAULT_SCHEDULE" , "Standardzeitplan"},
			{ "NO_DAYS_SELECTED" , "Keine Tage ausgewählt."},
			{ "RUN_ONCE" , "Einmal ausführen"},
			{ "GMT_TIME" , "(GMT)"}
	

	};
}
