/*
 * Supplies the Italian labels, messages and dialog font for scheduler panels through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle chooses this class for an Italian locale from
 * its "_it" suffix and creates it with the no-argument constructor. On first lookup,
 * ListResourceBundle calls getContents, turns the returned key/value table into its internal map,
 * and answers every later handleGetObject from that map. The static table is the only state, and
 * all instances share it.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

/** List resource containing common strings used in scheduler
* panels.
*/
public class SchedulePanelResourceBundle_it extends java.util.ListResourceBundle {

	/**
	 * Must stay public with no arguments, because ResourceBundle.getBundle creates the bundle by
	 * reflection and fails to load it without such a constructor.
	 */
	public SchedulePanelResourceBundle_it () {
		// Adds nothing beyond the ListResourceBundle setup; the table is read later, not here.
		super();
	}

	/**
	 * ListResourceBundle calls this lazily and keeps the map it builds, so the table is normally
	 * read once per bundle instance rather than on every lookup.
	 */
	public java.lang.Object[][] getContents() {
		// Hands back the shared static array itself, not a copy, so every caller sees the same
		// rows.
		return contents;
	}//end getContents()

	/**
	 * Each row is a {key, value} pair matched exactly. Keys such as "SCHEDULE_TYPE_MONHTLY",
	 * "WES_STRING" and "PEROID" must keep their spelling unless every caller is renamed too. When
	 * a key repeats, the later row overwrites the earlier one in the map.
	 * "IDS_SCHED_EVENT_SERVICE_STARTUP" therefore resolves to "Avvio del sistema", and both
	 * "IDS_DESC_EVENT_SYSTEM_SHUTDOWN" and "IDS_DESC_EVENT_SERVICE_STARTUP" resolve to their
	 * system-level texts; the first rows for these keys are never returned. "DIALOG_FONT" holds a
	 * java.awt.Font, so it must be read with getObject, because getString on that key throws
	 * ClassCastException. Spaces inside the quotes belong to the value: "SPACE" is one space and
	 * "DURATION_STRING" starts with one, while "START_AT" and "REPEAT_EVERY" carry no edge spaces.
	 * The short Tuesday and Wednesday labels are two letters, "Ma" and "Me", so the seven short
	 * day labels are all distinct.
	 */
	private static final Object[][] contents = {
	    { "ADD", "Aggiungi" },
	    { "DELETE", "Cancella" },
	    { "ERROR", "Errore" },
	    { "WARNING", "Avvertenza" },
	    { "INFORMATION", "Informazioni" },
	    { "CANCEL", "Annulla" },
	    { "CLOSE", "Chiudi" },
	    { "HELP", "Guida" },
	    { "OK", "OK" },
	    { "APPLY", "Applica" },
	    // Scheduler types
	    { "SCHEDULE_TYPE_EVENT", "Evento" },
	    { "SCHEDULE_TYPE_DAILY", "Quotidiano" },
	    { "SCHEDULE_TYPE_WEEKLY", "Settimanale" },
	    { "SCHEDULE_TYPE_MONHTLY", "Mensile" },
	    { "SCHEDULE_TYPE_YEARLY", "Annuale" },
	    { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Esegui subito" },
	    { "SCHEDULE_TYPE_RELATIVE", "Rispetto" },
	    { "SCHEDULE_TYPE_TIME", "Ora" },
	    { "SCHEDULE_TYPE_INTERVAL", "Intervallo" },
	    { "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Pianificazione pacchetto" },
	    { "SCHEDULE_TYPE_NONE", "Nessuno" },

	    // select the days of week to run action:
	    { "LABEL_SELECT_DAY", "Selezionare i giorni in cui eseguire la norma:" },
	    { "LABEL_SUN", "Dom" },
	    { "LABEL_MON", "Lun" },
	    { "LABEL_TUE", "Mar" },
	    { "LABEL_WED", "Mer" },
	    { "LABEL_THU", "Gio" },
	    { "LABEL_FRI", "Ven" },
	    { "LABEL_SAT", "Sab" },

	    // select a time range in which action is run
	    { "LABEL_START_POLICY", "Iniziare la norma entro:" },
	    { "LABEL_START_TIME", "Ora d'inizio:" },
	    { "LABEL_DURATION", "Durata:" },

	     // randomly by
	    { "LABEL_RANDOM_DISPATCH", "Esegui casualmente le norme nell'intervallo" },

	    // repeat action every: days ... hours ... mins ... secs
	    { "LABEL_REPEAT_ACTION", "Ripeti l'azione ogni:" },
	    { "LABEL_DAYS", "Giorni" },
	    { "LABEL_HOURS", "Ore" },
	    { "LABEL_MINUTES", "Minuti" },
	    { "LABEL_SECONDS", "Secondi" },
	    { "LABEL_DAY", "Giorno" },


	    { "LABEL_SELECT_DAY_OF_YEAR", "Selezionare il giorno dell'anno in cui eseguire la norma:" },
	    { "LABEL_DATE", "Data:" },
	    { "LABEL_SELECT_A_DAY", "Selezionare un giorno del mese in cui eseguire la norma" },

	    { "LABEL_DAY_OF_THE_MONTH", "Giorno" },
	    { "LABEL_OF_THE_MONTH", "del mese" },

	    { "LABEL_LAST_DAY_OF_THE_MONTH", "Ultimo giorno del mese" },

	    { "LABEL_RUN_WHEN_EVENT", "Eseguire la norma quando si verifica il seguente evento:" },

	    { "LABEL_DESCRIPTON_TITLE", "Descrizione" },

	    { "LABEL_RELATIVE_TIME_TO_RUN", "Ora relativa a cui eseguire l'azione:" },
	    { "LABEL_SELECT_A_TIME_TO_RUN", "Selezionare l'ora di esecuzione delle norme:" },
	    { "LABEL_POLICY_SCHEDULE_TYPE", "Tipo di pianificazione delle norme:" },

	    // Button label for advanced setting button
	    { "ADVANCED_SETTING_BUTTON_LABEL", "&Impostazioni avanzate..." },

	    // Event Table model
	    { "EVENT_USER_LOGIN", "Login utente" },
	    { "EVENT_SCREEN_SAVER", "Attivazione dello screen saver" },
	    { "EVENT_SYSTEM_SHUTDOWN", "Arresto del sistema" },

	    // Column names
	    { "START_TIME_TITLE", "Ora di inizio" },
	    { "DURATION_TITLE", "Durata" },


	    // used to convert the time range from integers to hours and minutes
	    { "TIME_COLON", ":" },

	    // Event names

	    { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Avvio del servizio dello scheduler" },
	    { "IDS_SCHED_EVENT_USER_LOGIN", "Login utente" },
	    { "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Desktop dell'utente attivo (solo WinNT-2000)" },
	    { "IDS_SCHED_EVENT_WS_LOCKED", "Workstation bloccata (solo WinNT-2000)" },
	    { "IDS_SCHED_EVENT_WS_UNLOCKED", "Workstation sbloccata (solo WinNT-2000)" },
	    { "IDS_SCHED_EVENT_SCREEN_SAVER", "Lo screen saver è stato attivato" },
	    { "IDS_SCHED_EVENT_USER_LOGOUT", "Logout dell'utente" },
	    { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arresto del sistema" },

	    // Event descriptions
	    { "IDS_DESC_EVENT_SERVICE_STARTUP", "Esegue l'azione all'avvio dello Scheduler." },
	    { "IDS_DESC_EVENT_USER_LOGIN", "Esegue l'azione dopo che l'utente ha eseguito il login ma prima dell'esecuzione degli script di login." },
	    { "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Esegue l'azione al completamento degli script di login. Viene solo eseguito su piattaforma WinNT-2000." },
	    { "IDS_DESC_EVENT_WS_LOCKED", "Esegue l'azione quando la workstation è bloccata. Viene solo eseguito su piattaforma WinNT-2000." },
	    { "IDS_DESC_EVENT_WS_UNLOCKED", "Esegue l'azione quando la workstation è sbloccata. Viene solo eseguito su piattaforma WinNT-2000." },
	    { "IDS_DESC_EVENT_SCREEN_SAVER", "Esegue l'azione quando lo screen saver è attivato." },
	    { "IDS_DESC_EVENT_USER_LOGOUT", "Esegue l'azione prima che il logout dell'utente sia completato." },
	    { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Esegue l'azione dopo aver chiuso tutte le altre applicazioni ma prima della chiusura del sistema." },

	    // System-level event names
	    { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Avvio del sistema" },
	    { "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Evento sconosciuto" },

	    // System-level event descriptions
	    { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Esegue l'azione prima della chiusura del sistema." },
	    { "IDS_DESC_EVENT_SERVICE_STARTUP", "Esegue l'azione all'avvio del sistema." },

	    // Event description strings
	    { "RUN_EVENT_COLON_STRING", "Esegui evento:" },
	    { "RUN_DAILY_COLON_STRING", "Esegui una volta al giorno:" },
	    { "RUN_WEEKLY_COLON_STRING", "Esegui una volta alla settimana:" },
	    { "RUN_MONTHLY_COLON_STRING", "Esegui una volta al mese:" },
	    { "RUN_YEARLY_COLON_STRING", "Esegui una volta all'anno:" },
	    { "RUN_IMMEDIATELY_COLON_STRING", "Esegui subito:" },
	    { "RUN_RELATIVE_COLON_STRING", "Esegui rispetto:" },
	    { "RUN_TIME_COLON_STRING", "Esegui alle:" },
	    { "RUN_INTERVAL_COLON_STRING", "Esegui ogni:" },
	    { "RUN_NONE_COLON_STRING", "Esegui nessuno:" },

	    // week days short name
	    { "SUN_STRING", "D" },
	    { "MON_STRING", "L" },
	    { "TUE_STRING", "Ma" },
	    { "WES_STRING", "Me" },
	    { "THU_STRING", "G" },
	    { "FRI_STRING", "V" },
	    { "SAT_STRING", "S" },

	    // week days full name
	    { "SUN_FULL_STRING", "Domenica" },
	    { "MON_FULL_STRING", "Lunedì" },
	    { "TUE_FULL_STRING", "Martedì" },
	    { "WES_FULL_STRING", "Mercoledì" },
	    { "THU_FULL_STRING", "Giovedì" },
	    { "FRI_FULL_STRING", "Venerdì" },
	    { "SAT_FULL_STRING", "Sabato" },

	    // message used in the panel header
	    { "START_AT", "inizia alle" },
	    { "SPACE", " "},
	    { "DURATION_STRING", " durata" },
	    { "PEROID", ", " },
	    { "REPEAT_EVERY", "Ripeti ogni" },
	    { "ZERO", "0"},

	    // months
	    { "JAN", "Gennaio" },
	    { "FEB", "Febbraio" },
	    { "MAR", "Marzo" },
	    { "APR", "Aprile" },
	    { "MAY", "Maggio" },
	    { "JUN", "Giugno" },
	    { "JUL", "Luglio" },
	    { "AUG", "Agosto" },
	    { "SEP", "Settembre" },
	    { "OCT", "Ottobre" },
	    { "NOV", "Novembre" },
	    { "DEC", "Dicembre" },
	    { "DIALOG_FONT", new java.awt.Font( "Dialog", java.awt.Font.BOLD, 12 ) },

	    // AdvancedScheduleDialog
	    { "ADVANCED_SCHEDULE_DIALOG_TITLE", "Pianificazione avanzata" },

	    { "POLICY_NOT_ENABLED", "Norme non abilitate." },
	    { "DEFAULT_SCHEDULE" , "Pianificazione di default"},
	    { "NO_DAYS_SELECTED", "Non è stato selezionato alcun giorno." },
	    { "RUN_ONCE" , "Esecuzione singola"},
	};
}
