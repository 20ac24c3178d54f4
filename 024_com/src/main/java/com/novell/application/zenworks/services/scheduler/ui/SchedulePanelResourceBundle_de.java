/*
 * Supplies German display text for the scheduler panel by mapping fixed string keys to values:
 * buttons, schedule type names, field labels, event names with their descriptions, weekday and
 * month names, and one Font. The whole table is a single static array. ListResourceBundle reads it
 * through getContents to build its key lookup, so callers get values with getString or getObject
 * on the loaded bundle and never touch the array. Every value except the font is a String. Some
 * values are sentence fragments or bare separators, and their leading and trailing spaces and
 * punctuation are part of the stored text.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for a German locale under the same
 * base name. In that lookup chain, a key not found here is looked up in the parent bundle when one
 * exists, and a key found nowhere raises MissingResourceException. Lookups are case-sensitive and
 * need the exact spelling used in the table, including unusual spellings such as
 * SCHEDULE_TYPE_MONHTLY or WES_STRING. Renaming a key here without changing its callers makes
 * their lookups miss.
 */
public class SchedulePanelResourceBundle_de extends ListResourceBundle {

	/**
	 * Gives ListResourceBundle the shared static table itself rather than a copy, so every call
	 * returns the same array object. The superclass builds its key lookup from the key and value
	 * pairs it finds there, and this bundle has no other source of values.
	 */
	public Object[][] getContents()
	{
		// Returns the array reference, so a caller that writes into it changes the table that
		// every later getContents call sees.
		return contents;
	}

	private static final Object[][] contents = {

			{"ADD", "Hinzuf\u00fcgen"},
			{"DELETE", "L\u00f6schen"},
			{"ERROR", "Fehler"},
			{"WARNING", "Achtung"},
			{"INFORMATION", "Informationen"},
			{"CANCEL", "Abbrechen"},
			{"CLOSE", "Schlie\u00dfen"},
			{"HELP", "Hilfe"},
			{"OK", "OK"},
			{"APPLY", "Anwenden"},
			{"MODIFY", "Bearbeiten"},

			// Schedule types
			{"SCHEDULE_TYPE_EVENT" , "Ereignis" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_DAILY" , "T\u00e4glich" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_WEEKLY" , "W\u00f6chentlich" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_MONHTLY" , "Monatlich" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_YEARLY" , "J\u00e4hrlich" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_RUN_IMMEDIATELY" , "Sofort ausf\u00fchren" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_RELATIVE" , "Relativ" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_TIME" , "Uhrzeit" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_INTERVAL" , "Intervall" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_DEFAULT_PACKAGE" , "Paketzeitplan" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_NONE" , "Keine" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_NEVER" , "Nie" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_ALWAYS" , "Immer" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"CHEDULE_TYPE_SPECIFIED_DAYS" , "Angegebene Tage" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"SCHEDULE_TYPE_DAY_RANGE" , "Bereich von Tagen" }, //$NON-NLS-1$ //$NON-NLS-2$

			
			{"LABEL_SELECT_DAY" , "W\u00e4hlen Sie die Tage aus, an denen der Zeitplan aktiviert werden soll:" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"LABEL_SUN" , "So" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_MON" , "Mo" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_TUE" , "Di" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_WED" , "Mi" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_THU" , "Do" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_FRI" , "Fr" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SAT" , "Sa" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"LABEL_START_POLICY" , "Der Zeitplan wird innerhalb des folgenden Zeitrahmens aktiviert:" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"LABEL_START_TIME" , "St&artzeit:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DURATION" , "&Dauer:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_END_TIME_DURATION" , "&Endzeit:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_RANDOM_DISPATCH" , "&Innerhalb des Zeitrahmens spontan ausl\u00f6sen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_REPEAT_ACTION" , "Wiederholung der Aktion alle:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_REPEAT_ACTION_ALT" , "Wie&derholung der Aktion alle:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DAYS" , "T&age" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_HOURS" , "St&unden" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_MINUTES" , "&Minuten" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SECONDS" , "Se&kunden" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DAY" , "Tag" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"LABEL_SELECT_DAY_OF_YEAR" , "W\u00e4hlen Sie den Tag im Jahr aus, an dem der Zeitplan aktiviert werden soll" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DATE" , "D&atum:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SELECT_A_DAY" , "W\u00e4hlen Sie den Tag im Monat aus, an dem der Zeitplan aktiviert werden soll" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DAY_OF_THE_MONTH" , "&Tag" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_OF_THE_MONTH" , "des &Monats" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_LAST_DAY_OF_THE_MONTH" , "&Letzter Tag des Monats" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_RUN_WHEN_EVENT" , "Dieser &Zeitplan wird durch folgendes Ereignis aktiviert:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_DESCRIPTON_TITLE" , "Beschreibung" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_RELATIVE_TIME_TO_RUN" , "Relative Zeit zum Ausf\u00fchren der Aktion:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SELECT_A_TIME_TO_RUN" , "W\u00e4hlen Sie die Uhrzeit f\u00fcr die Aktivierung des Zeitplans aus:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_ALWAYS_DUE" , "Zeitplan ist immer \u00fcberf\u00e4llig" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_NEVER_DUE" , "Zeitplan ist niemals \u00fcberf\u00e4llig" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_NO_SCHEDULE" , "Kein Zeitplan" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SET_SCHEDULE_IN" , "Zeitplan festlegen in:" }, //$NON-NLS-1$ //$NON-NLS-2$

			{"LABEL_DATE_RANGE" , "Zeitspanne" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_TIME_SELECTED_DATES" , "Uhrzeit f\u00fcr ausgew\u00e4hlte Datumsangaben" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_END_TIME" , "Endzeit" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"LABEL_SPREAD" , "Ab Startzeit verteilen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_SELECT_DATE" , "Datum ausw\u00e4hlen" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"LABEL_POLICY_SCHEDULE_TYPE" , "Zeitplan&typ: " }, //$NON-NLS-1$ //$NON-NLS-2$
			{"ADVANCED_SETTING_BUTTON_LABEL" , "E&rweiterte Einstellungen..." }, //$NON-NLS-1$ //$NON-NLS-2$

			{"EVENT_USER_LOGIN" , "Benutzeranmeldung" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"EVENT_SCREEN_SAVER" , "Bildschirmschoner ist aktiv" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"EVENT_SYSTEM_SHUTDOWN" , "System herunterfahren" }, //$NON-NLS-1$ //$NON-NLS-2$
			
			{"START_TIME_TITLE" , "Startzeit" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"DURATION_TITLE" , "Dauer" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"END_TIME_TITLE" , "Endzeit" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"TIME_COLON" , ":" }, //$NON-NLS-1$ //$NON-NLS-2$
			{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Planer-Service-Start"},
			{"IDS_SCHED_EVENT_USER_LOGIN", "Benutzeranmeldung"},
			{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Benutzer-Desktop aktiv"},
			{"IDS_SCHED_EVENT_WS_LOCKED", "Arbeitsstation gesperrt"},
			{"IDS_SCHED_EVENT_WS_UNLOCKED", "Arbeitsstation entsperrt"},
			{"IDS_SCHED_EVENT_SCREEN_SAVER", "Bildschirmschoner aktiviert"},
			{"IDS_SCHED_EVENT_USER_LOGOUT", "Benutzerabmeldung"},
			{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},
			{"IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld Cradle/Connect"},
			
			{"IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion ausf\u00fchren, wenn der Planer gestartet wird."},
			{"IDS_DESC_EVENT_USER_LOGIN", "Die Aktion ausf\u00fchren, nachdem der Benutzer sich angemeldet hat, aber bevor die Anmeldeskripten abgearbeitet werden."},
			{"IDS_DESC_EVENT_DESKTOP_ACTIVE", "Aktion ausf\u00fchren, nachdem Anmeldeskripten abgeschlossen sind."},
			{"IDS_DESC_EVENT_WS_LOCKED", "Die Aktion zu einer Zeit durchf\u00fchren, zu der die Arbeitsstation gesperrt ist."},
			{"IDS_DESC_EVENT_WS_UNLOCKED", "Die Aktion zu einer Zeit durchf\u00fchren, zu der die Arbeitsstation nicht gesperrt ist."},
			{"IDS_DESC_EVENT_SCREEN_SAVER", "Die Aktion ausf\u00fchren, wenn der Bildschirmschoner aktiviert wird."},
			{"IDS_DESC_EVENT_USER_LOGOUT", "Die Aktion ausf\u00fchren, bevor die Abmeldung des Benutzers abgeschlossen ist."},
			{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion nach dem Schlie\u00dfen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausf\u00fchren."},
			{"IDS_DESC_EVENT_HANDHELD_SYNC", "Run the action when the handheld connects or is placed in the cradle."},
			
			{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Systemstart"},
			{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion vor dem Herunterfahren des Systems ausf\u00fchren."},
			{"IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion beim Systemstart ausf\u00fchren."},
			
			{"IDS_SCHED_CUSTOM_EVENT", "Benutzerdefiniertes Ereignis"},
			{"IDS_SCHED_CUSTOM_EVENT_ID", "ID des benutzerdefinierten Ereignisses"},
			{"IDS_DESC_CUSTOM_EVENT_ID", "Benutzerdefinierte Ereignis-ID"},
			{"EVENT_ID_LABEL", "&Ereignis-ID: "},
			
			{"RUN_EVENT_COLON_STRING", "Ereignis ausf\u00fchren:"},
			{"RUN_DAILY_COLON_STRING", "T\u00e4glich ausf\u00fchren:"},
			{"RUN_WEEKLY_COLON_STRING", "W\u00f6chentlich ausf\u00fchren:"},
			{"RUN_MONTHLY_COLON_STRING", "Monatlich ausf\u00fchren:"},
			{"RUN_YEARLY_COLON_STRING", "J\u00e4hrlich ausf\u00fchren:"},
			{"RUN_IMMEDIATELY_COLON_STRING", "Sofort ausf\u00fchren:"},
			{"RUN_RELATIVE_COLON_STRING", "Relativ ausf\u00fchren:"},
			{"RUN_TIME_COLON_STRING", "Ausf\u00fchrungszeit:"},
			{"RUN_INTERVAL_COLON_STRING", "Ausf\u00fchrungsintervall:"},

			{"RUN_ALWAYS_COLON_STRING", "Immer ausf\u00fchren:"},
			{"RUN_NONE_COLON_STRING", "Keine Ausf\u00fchrung:"},
			{"RUN_NEVER_COLON_STRING", "Niemals ausf\u00fchren:"},
			{"SUN_STRING", "So"},
			{"MON_STRING", "Mo"},
			{"TUE_STRING", "Di"},
			{"WES_STRING", "Mi"},
			{"THU_STRING", "Do"},
			{"FRI_STRING", "Fr"},
			{"SAT_STRING", "Sa"},
			{"SUN_FULL_STRING", "Sonntag"},
			{"MON_FULL_STRING", "Montag"},
			{"TUE_FULL_STRING", "Dienstag"},
			{"WES_FULL_STRING", "Mittwoch"},
			{"THU_FULL_STRING", "Donnerstag"},
			{"FRI_FULL_STRING", "Freitag"},
			{"SAT_FULL_STRING", "Samstag"},
			{"START_AT", "beginnen um"},
			{"SPACE", " "},
			{"DURATION_STRING", " Dauer"},
			{"PEROID", ", "},
			{"REPEAT_EVERY", " Alle wiederholen"},
			{"ZERO", "0"},
			{"JAN", "Januar"},
			{"FEB", "Februar"},
			{"MAR", "M\u00e4rz"},
			{"APR", "April"},
			{"MAY", "Mai"},
			{"JUN", "Juni"},
			{"JUL", "Juli"},
			{"AUG", "August"},
			{"SEP", "September"},
			{"OCT", "Oktober"},
			{"NOV", "November"},
			{"DEC", "Dezember"},
			{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},
			{"ADVANCED_SCHEDULE_DIALOG_TITLE", "Erweiterte Planung"},
			{"POLICY_NOT_ENABLED", "Zeitplan nicht aktiviert"},
			{"DEFAULT_SCHEDULE", "Standardzeitplan"},
			{"NO_DAYS_SELECTED", "Keine Tage ausgew\u00e4hlt."},
			{"RUN_ONCE", "Einmal ausf\u00fchren"},
			{"GMT_TIME", "(GMT)"},
	};	
}
