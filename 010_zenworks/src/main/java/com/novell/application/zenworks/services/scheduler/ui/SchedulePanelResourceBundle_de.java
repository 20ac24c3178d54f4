package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/*****************************************************************************/
/* The German resource bundle class for the schedule panel dialog.
 */

public class SchedulePanelResourceBundle_de extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle instantiates this class by reflection, so it needs a public
     * constructor with no arguments. The constructor sets nothing.
     */
    public SchedulePanelResourceBundle_de()
    {
    }
    
    /**
     * ResourceBundle.getBundle picks this class for German locales, with language "de" and with or
     * without a country. Its parent is SchedulePanelResourceBundle, so any key missing from these
     * pairs resolves to the base text instead of failing.
     */
    public Object[][] getContents() 
    {
        // Every call, on every instance, returns the same static array.
        return contents;
    }

    /**
     * The keys are the base file's keys, character for character, and only the values are
     * translated. A key spelt differently here is not found and falls back to the base value. The
     * later-entry-wins rule applies here too: IDS_SCHED_EVENT_SERVICE_STARTUP resolves to
     * "Systemstart", and IDS_DESC_EVENT_SYSTEM_SHUTDOWN resolves to the shorter sentence listed
     * last. MON_STRING and WES_STRING have the distinct values "Mo" and "Mi", so the short form
     * tells those two days apart. INVALID_REPEAT keeps {0} for hours and {1} for minutes, the same
     * meaning as in the base file, even where the wording moves them. Leading and trailing spaces,
     * as in "beginnen um " and " Dauer ", are part of the values. The umlauts and ß are written
     * directly in the literals, so this file must be compiled with the source encoding it was
     * saved in, or those letters come out as other characters. DIALOG_FONT is a Font and is read
     * with getObject.
     */
    private static final Object[][] contents = 
    { 
        
        {"ADD", "Hinzufügen"},
        {"DELETE", "Löschen"},
        
        // Error dialog labels
        {"ERROR", "Fehler"},
        {"WARNING", "Achtung"},
	{"INFORMATION", "Informationen"},
        
        // General buttons
        {"CANCEL", "Abbrechen"},
        {"CLOSE", "Schließen"},
        {"HELP", "Hilfe"},
        {"OK", "OK"},
        {"APPLY", "Anwenden"},

        // Modify record operation
        {"MODIFY", "Bearbeiten"},
        
        // Schedule type labels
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
        
        // Schedule types for weekly schedule
        {"CHEDULE_TYPE_SPECIFIED_DAYS", "Angegebene Tage"},
        {"SCHEDULE_TYPE_DAY_RANGE", "Bereich von Tagen"},
        
        // Weekly schedule labels    
        {"LABEL_SELECT_DAY", "Wählen Sie die Tage aus, an denen der Zeitplan aktiviert werden soll:"},
        {"LABEL_SUN", "So"},
        {"LABEL_MON", "Mo"},
        {"LABEL_TUE", "Di"},
        {"LABEL_WED", "Mi"},
        {"LABEL_THU", "Do"},
        {"LABEL_FRI", "Fr"},
        {"LABEL_SAT", "Sa"},
        
        {"LABEL_START_POLICY", "Der Zeitplan wird innerhalb des folgenden Zeitrahmens aktiviert:"},
        {"LABEL_START_TIME", "Start&zeit:"},
        {"LABEL_DURATION", "&Dauer:"},
        {"LABEL_END_TIME_DURATION", "&Endzeit:"},
        {"LABEL_RANDOM_DISPATCH", "&Innerhalb des Zeitrahmens spontan auslösen"},
        {"LABEL_REPEAT_ACTION", "Wiederholung der Aktion alle:"},
        {"LABEL_REPEAT_ACTION_ALT", "Wie&derholung der Aktion alle:"},
        {"LABEL_DAYS", "Ta&ge"},
        {"LABEL_HOURS", "Stu&nden"},
        {"LABEL_MINUTES", "&Minuten"},
        {"LABEL_SECONDS", "Se&kunden"},
        
        // Yearly schedule labels
        {"LABEL_DAY", "Tag"},
        {"LABEL_SELECT_DAY_OF_YEAR", "Wählen Sie den Tag im Jahr aus, an dem der Zeitplan aktiviert werden soll"}, 
        {"LABEL_DATE", "&Datum: "},
        
        // Monthly schedule labels
        {"LABEL_SELECT_A_DAY", "Wählen Sie den Tag im Monat aus, an dem der Zeitplan aktiviert werden soll"},    
        {"LABEL_DAY_OF_THE_MONTH", "&Tag"},
        {"LABEL_OF_THE_MONTH", "des &Monats"},
        {"LABEL_LAST_DAY_OF_THE_MONTH", "&Letzter Tag des Monats"},
        
        // Event schedule labels
        {"LABEL_RUN_WHEN_EVENT", "Dieser &Zeitplan wird durch folgendes Ereignis aktiviert:"},
        {"LABEL_DESCRIPTON_TITLE", "Beschreibung"},
        
        // Relative schedule labels
        {"LABEL_RELATIVE_TIME_TO_RUN", "Relative Zeit zum Ausführen der Aktion:"},
        
        // crontime schedule labels
        {"LABEL_SELECT_A_TIME_TO_RUN", "Wählen Sie die Uhrzeit für die Aktivierung des Zeitplans aus:"},
        
        {"LABEL_ALWAYS_DUE", "Zeitplan ist immer überfällig"},
        {"LABEL_NEVER_DUE", "Zeitplan ist niemals überfällig"},
        {"LABEL_NO_SCHEDULE", "Kein Zeitplan"},
        {"LABEL_SET_SCHEDULE_IN", "Zeitplan festlegen in:"},
        {"LABEL_DATE_RANGE", "Zeitspanne"},
        {"LABEL_TIME_SELECTED_DATES", "Uhrzeit für ausgewählte Datumsangaben"},
        {"LABEL_END_TIME", "Endzeit"},
        {"LABEL_SPREAD", "Ab Startzeit verteilen"},
        {"LABEL_SELECT_DATE", "Datum auswählen"},
              
        {"LABEL_POLICY_SCHEDULE_TYPE", "Zeitpla&ntyp: "},    
        {"ADVANCED_SETTING_BUTTON_LABEL", "Erweiterte Einstellun&gen..."},
        
        // Event labels
        {"EVENT_USER_LOGIN", "Benutzeranmeldung"},
        {"EVENT_SCREEN_SAVER", "Bildschirmschoner ist aktiv"},
        {"EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},
        
        {"START_TIME_TITLE", "Startzeit"},
        {"DURATION_TITLE", "Dauer"},    
        {"END_TIME_TITLE", "Endzeit"},
        {"TIME_COLON", ":"},

	{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Planer-Service-Start"},
	{"IDS_SCHED_EVENT_USER_LOGIN", "Benutzeranmeldung"},
	{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Benutzerdesktop ist aktiv"},
	{"IDS_SCHED_EVENT_WS_LOCKED", "Arbeitsstation gesperrt"},
	{"IDS_SCHED_EVENT_WS_UNLOCKED", "Arbeitsstation entsperrt"},
	{"IDS_SCHED_EVENT_SCREEN_SAVER", "Bildschirmschoner aktiviert"},
	{"IDS_SCHED_EVENT_USER_LOGOUT", "Benutzerabmeldung"},
	{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "System herunterfahren"},
	{"IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld-Dockingstation/Verbinden"},

	{"IDS_DESC_EVENT_SERVICE_STARTUP", 
		"Die Aktion ausführen, wenn der Planer gestartet wird."},
	{"IDS_DESC_EVENT_USER_LOGIN", 
		"Die Aktion ausführen, nachdem der Benutzer sich angemeldet hat, aber bevor die Anmeldeskripten abgearbeitet werden."},
	{"IDS_DESC_EVENT_DESKTOP_ACTIVE", 
		"Aktion ausführen, nachdem Anmeldeskripten abgeschlossen sind."},
	{"IDS_DESC_EVENT_WS_LOCKED", 
		"Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation gesperrt ist."},
	{"IDS_DESC_EVENT_WS_UNLOCKED", 
		"Die Aktion zu einer Zeit durchführen, zu der die Arbeitsstation nicht gesperrt ist."},
	{"IDS_DESC_EVENT_SCREEN_SAVER", 
		"Die Aktion ausführen, wenn der Bildschirmschoner aktiviert wird."},
	{"IDS_DESC_EVENT_USER_LOGOUT", 
		"Die Aktion ausführen, bevor die Abmeldung des Benutzers abgeschlossen ist."},
	{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", 
		"Die Aktion nach dem Schließen aller anderen Anwendungen aber vor dem Herunterfahren des Systems ausführen."},
	{"IDS_DESC_EVENT_HANDHELD_SYNC", 
		"Führen Sie die Aktion aus, wenn die Handheld-Verbindung aufgebaut wird bzw. wenn der Handheld in die Dockingstation eingesetzt wird."},

	{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Systemstart"},
	{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Die Aktion vor dem Herunterfahren des Systems ausführen."},
	{"IDS_DESC_EVENT_SERVICE_STARTUP", "Die Aktion beim Systemstart ausführen."},
        {"IDS_SCHED_CUSTOM_EVENT", "Benutzerdefiniertes Ereignis"},
	{"IDS_SCHED_CUSTOM_EVENT_ID", "ID des benutzerdefinierten Ereignisses"},
	{"IDS_DESC_CUSTOM_EVENT_ID", "Benutzerdefinierte Ereignis-ID"},
        {"EVENT_ID_LABEL", "&Ereignis-ID: "},
        
        {"RUN_EVENT_COLON_STRING", "Ereignis ausführen: "},
        {"RUN_DAILY_COLON_STRING", "Täglich ausführen: "},
        {"RUN_WEEKLY_COLON_STRING", "Wöchentlich ausführen: "},
        {"RUN_MONTHLY_COLON_STRING", "Monatlich ausführen: "},
        {"RUN_YEARLY_COLON_STRING", "Jährlich ausführen: "},
        {"RUN_IMMEDIATELY_COLON_STRING", "Sofort ausführen: "},
        {"RUN_RELATIVE_COLON_STRING", "Relativ ausführen: "},
        {"RUN_TIME_COLON_STRING", "Ausführungszeit: "},
        {"RUN_INTERVAL_COLON_STRING", "Ausführungsintervall: "},
        {"RUN_ALWAYS_COLON_STRING", "Immer ausführen: "},
        {"RUN_NONE_COLON_STRING", "Keine Ausführung: "},
        {"RUN_NEVER_COLON_STRING", "Niemals ausführen: "},
        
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

        /* schedule description */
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

        {"ADVANCED_SCHEDULE_DIALOG_TITLE", "Erweiterte Planung"},

        /* schedule expression display */
        {"POLICY_NOT_ENABLED", "Zeitplan nicht aktiviert"},
        {"DEFAULT_SCHEDULE","Standardzeitplan"},
        {"NO_DAYS_SELECTED", "Keine Tage ausgewählt."},
        {"RUN_ONCE", "Einmal ausführen"},
        {"GMT_TIME", "(GMT) "},
        {"INVALID_REPEAT", "Bitte passen Sie das Wiederholintervall so an, dass es die Dauer zwischen Startzeit und Endzeit ({0} Stunden {1} Minuten) nicht überschreitet."}
    };

}
