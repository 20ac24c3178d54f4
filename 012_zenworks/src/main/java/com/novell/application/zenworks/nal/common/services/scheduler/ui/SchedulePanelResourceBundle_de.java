/*
 * Supplies German text for the scheduling user interface as key/value pairs that Java's
 * ResourceBundle machinery returns for German locales. Keys cover buttons, schedule types, day and
 * month names, event names with their descriptions, and phrase fragments such as "beginnen um "
 * and ", " for building schedule summaries. One entry, DIALOG_FONT, holds a java.awt.Font instead
 * of a string. The data lives in one static two-column array that getContents hands to
 * ListResourceBundle, which builds its lookup map from it on first use.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _de suffix on the base name when the requested
 * locale's language is German. Keys missing from this table are looked up in the parent bundle, if
 * one is set. Lookups match keys exactly and are case-sensitive, so callers must use each key
 * spelled as it appears in the table, e.g. "SCHEDULE_TYPE_MONHTLY" or "WES_STRING".
 */
public class SchedulePanelResourceBundle_de extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once, when a key is first looked up, and copies the pairs into
    * its own map. Each row must be a two-element array with a String key first, or that load
    * fails. When a key is listed twice, the row read later is the one stored, because each put
    * replaces the value already held for that key.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a new one, so every lookup reads the
      // same Font instance and strings.
      return contents;
   }

   /**
    * Row order does not affect lookup except for keys that appear more than once. Many values keep
    * leading or trailing spaces, as in "Januar ", " Dauer " and "Datum: ", because callers join
    * these fragments directly; removing a space runs words together in the built text. Some values
    * contain "&", which is stored as part of the string, so any treatment of it is up to the code
    * that reads the value. DIALOG_FONT must be fetched with getObject and cast to Font, since
    * getString on that key throws ClassCastException. The Font is built once, when the class is
    * initialized, as a 12-point bold face. The short day names appear twice, under the LABEL_ keys
    * and under the _STRING keys, so changing one spelling leaves the other unchanged.
    */
   private static final Object[][] contents =
   {
      {"ADD", "Hi&nzufügen"},
      {"DELETE", "Lös&chen"},
      {"ERROR", "Fehler"},                                 
      {"WARNING", "Achtung"},
      {"INFORMATION", "Informationen"},
      {"CANCEL", "Abbrechen"},
      {"CLOSE", "Schließen"},
      {"HELP", "Hilfe"},
      {"OK", "OK"},
      {"APPLY", "Anwenden"},
      {"MODIFY", "Bearbeiten"},
      {"SCHEDULE_TYPE_EVENT", "Ereignis"},
      {"SCHEDULE_TYPE_DAILY", "Täglich"},
      {"SCHEDULE_TYPE_WEEKLY", "Wöchentlich"},
      {"SCHEDULE_TYPE_MONHTLY", "Monatlich"},
      {"SCHEDULE_TYPE_YEARLY", "Jährlich"},
      {"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Sofort ausführen"},
      {"SCHEDULE_TYPE_RELATIVE", "Relativ"},
      {"SCHEDULE_TYPE_TIME", "Uhrzeit"},
      {"SCHEDULE_TYPE_INTERVAL", "Intervall"},
      {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "Paketzeitplan"},
      {"SCHEDULE_TYPE_NONE", "Keine"},
      {"SCHEDULE_TYPE_NEVER", "Nie"},
      {"SCHEDULE_TYPE_ALWAYS", "Immer"},
      {"CHEDULE_TYPE_SPECIFIED_DAYS", "Angegebene Tage"},
      {"SCHEDULE_TYPE_DAY_RANGE", "Bereich von Tagen"},
      {"LABEL_SELECT_DAY", "Wählen Sie die Tage aus, an denen der Zeitplan aktiviert werden soll:"},
      {"LABEL_SUN", "So"},
      {"LABEL_MON", "Mo"},
      {"LABEL_TUE", "Di"},
      {"LABEL_WED", "Mi"},
      {"LABEL_THU", "Do"},
      {"LABEL_FRI", "Fr"},
      {"LABEL_SAT", "Sa"},
      {"LABEL_START_POLICY", "Der Zeitplan wird innerhalb des folgenden Zeitrahmens aktiviert:"},  
      {"LABEL_START_TIME", "Startzeit:"},
      {"LABEL_DURATION", "Dauer:"},
      {"LABEL_END_TIME_DURATION", "Endzeit:"},
      {"LABEL_RANDOM_DISPATCH", "Innerhalb des Zeitrahmens spontan auslösen"},
      {"LABEL_REPEAT_ACTION", "Wiederholung der Aktion alle:"},
      {"LABEL_DAYS", "Tage"},
      {"LABEL_HOURS", "Stunden"},
      {"LABEL_MINUTES", "Minuten"},
      {"LABEL_SECONDS", "Sekunden"},
      {"LABEL_DAY", "Tag"},
      {"LABEL_SELECT_DAY_OF_YEAR", "Wählen Sie den Tag im Jahr aus, an dem der Zeitplan aktiviert werden soll"},
      {"LABEL_DATE", "Datum: "},
      {"LABEL_SELECT_A_DAY", "Wählen Sie den Tag im Monat aus, an dem der Zeitplan aktiviert werden soll"},
      {"LABEL_DAY_OF_THE_MONTH", "Tag"},
      {"LABEL_OF_THE_MONTH", "des Monats"},
      {"LABEL_LAST_DAY_OF_THE_MONTH", "Letzter Tag des Monats"},
      {"LABEL_RUN_WHEN_EVENT", "Dieser Zeitplan wird durch folgendes Ereignis aktiviert:"},  
      {"LABEL_DESCRIPTON_TITLE", "Beschreibung"},
      {"LABEL_RELATIVE_TIME_TO_RUN", "Relative Zeit zum Ausführen der Aktion:"},
      {"LABEL_SELECT_A_TIME_TO_RUN", "Wählen Sie die Uhrzeit für die Aktivierung des Zeitplans aus:"},  
      {"LABEL_ALWAYS_DUE", "Zeitplan ist immer überfällig"},
      {"LABEL_NEVER_DUE", "Zeitplan ist niemals überfällig"},
      {"LABEL_NO_SCHEDULE", "Kein Zeitplan"},
      {"LABEL_SET_SCHEDULE_IN", "Zeitplan festlegen in:"},
      {"LABEL_DATE_RANGE", "Zeitspanne"},
      {"LABEL_TIME_SELECTED_DATES", "Uhrzeit für ausgewählte Datumsangaben"},
      {"LABEL_END_TIME", "Endzeit"},
      {"LABEL_SPREAD", "Ab Start&zeit verteilen"},
      {"LABEL_SELECT_DATE", "Datum auswählen"},
      {"ID_StartDate", "Anfangsdatum"},
      {"ID_EndDate", "Enddatum"},
      {"ID_TimeSelectedRange", "Uhrzeit für ausgewählte Zeitspanne"},
      {"ID_S_preadStartTime", "&Ab Startzeit verteilen (Minuten)"},
      {"ID__UseSchedInGmtAllClients", "Diesen &Zeitplan in GMT für alle Clients verwenden"},
      {"ID_ScheduleRunImmediate", "Zeitplan wird sofort ausgeführt"},
      {"LABEL_POLICY_SCHEDULE_TYPE", "Zeitplantyp: "},
      {"ADVANCED_SETTING_BUTTON_LABEL", "Erweiterte Einstellun&gen..."},
      {"EVENT_USER_LOGIN", "Benutzeranmeldung"},
      {"EVENT_SCREEN_SAVER", "Bildschirmschoner ist aktiv"},
      {"EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},
      {"START_TIME_TITLE", "Startzeit"},
      {"DURATION_TITLE", "Dauer"},
      {"END_TIME_TITLE", "Endzeit"},
      {"TIME_COLON", ":"},
      {"IDS_SCHED_EVENT_SERVICE_STARTUP", "Planer-Service-Start" },
      {"IDS_SCHED_EVENT_USER_LOGIN", "Benutzeranmeldung" },
      {"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Benutzer-Desktop aktiv" },
      {"IDS_SCHED_EVENT_WS_LOCKED", "Arbeitsstation gesperrt" },
      {"IDS_SCHED_EVENT_WS_UNLOCKED", "Arbeitsstation entsperrt" },
      {"IDS_SCHED_EVENT_SCREEN_SAVER", "Bildschirmschoner aktiviert" },
      {"IDS_SCHED_EVENT_USER_LOGOUT", "Benutzerabmeldung" },
      {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren" },
      {"IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion ausführen, wenn der Planer gestartet wird." },
      {"IDS_DESC_EVENT_USER_LOGIN", "Die Aktion ausführen, nachdem der Benutzer sich angemeldet hat, aber bevor die Anmeldeskripten abgearbeitet werden."  },
      {"IDS_DESC_EVENT_DESKTOP_ACTIVE", "Führt die Aktion nach der Ausführung der Anmeldeskripten durch."  },
      {"IDS_DESC_EVENT_WS_LOCKED", "Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation gesperrt ist."},
      {"IDS_DESC_EVENT_WS_UNLOCKED", "Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation nicht gesperrt ist." },
      {"IDS_DESC_EVENT_SCREEN_SAVER", "Die Aktion ausführen, wenn der Bildschirmschoner aktiviert wird." },
      {"IDS_DESC_EVENT_USER_LOGOUT", "Die Aktion ausführen, bevor die Abmeldung des Benutzers abgeschlossen ist." },
      {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion nach dem Schließen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausführen." },
      {"IDS_SCHED_EVENT_SERVICE_STARTUP", "Systemstart"},             
      {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion vor dem Herunterfahren des Systems ausführen." },
      {"IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion beim Systemstart ausführen." },
      {"IDS_SCHED_CUSTOM_EVENT", "Benutzerdefiniertes Ereignis" },
      {"IDS_SCHED_CUSTOM_EVENT_ID", "ID des benutzerdefinierten Ereignisses" },
      {"IDS_DESC_CUSTOM_EVENT_ID", "Benutzerdefinierte Ereignis-ID" },
      {"EVENT_ID_LABEL", "Ereignis-ID: "},
      {"RUN_EVENT_COLON_STRING", "Ereignis ausführen: " },
      {"RUN_DAILY_COLON_STRING", "Täglich ausführen: " },
      {"RUN_WEEKLY_COLON_STRING", "Wöchentlich ausführen: " },
      {"RUN_MONTHLY_COLON_STRING", "Monatlich ausführen: " },
      {"RUN_YEARLY_COLON_STRING", "Jährlich ausführen: " },
      {"RUN_IMMEDIATELY_COLON_STRING", "Sofort ausführen: " },
      {"RUN_RELATIVE_COLON_STRING", "Relativ ausführen: " },
      {"RUN_TIME_COLON_STRING", "Ausführungszeit: " },
      {"RUN_INTERVAL_COLON_STRING", "Ausführungsintervall: " },
      {"RUN_NONE_COLON_STRING", "Keine Ausführung: " }, 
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
      {"START_AT", "beginnen um "},
      {"SPACE", " "},
      {"DURATION_STRING", " Dauer "},
      {"PEROID", ", "},
      {"REPEAT_EVERY", " Alle wiederholen "},
      {"ZERO", "0"},
      {"JAN", "Januar "},
      {"FEB", "Februar "},
      {"MAR", "März "},
      {"APR", "April "},
      {"MAY", "Mai "},
      {"JUN", "Juni "},
      {"JUL", "Juli "},
      {"AUG", "August "},
      {"SEP", "September "},
      {"OCT", "Oktober "},
      {"NOV", "November "},
      {"DEC", "Dezember "},
      {"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},
      {"ADVANCED_SCHEDULE_DIALOG_TITLE", "Erweiterte Planung" },
      {"POLICY_NOT_ENABLED", "Zeitplan nicht aktiviert"},
      {"DEFAULT_SCHEDULE", "Standardzeitplan"},
      {"NO_DAYS_SELECTED", "Keine Tage ausgewählt."},
      {"RUN_ONCE", "Einmal ausführen"},
   };
}
