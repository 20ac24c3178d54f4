/*
 * Supplies the Italian text for the scheduler panel as key/value pairs. getContents hands the
 * static contents table to ListResourceBundle, which builds its key lookup from it.
 * ResourceBundle.getBundle picks this class for Italian locales by the _it suffix on the class
 * name. Callers fetch each value by its key, so every key here must match the caller's string
 * exactly, including spellings such as SCHEDULE_TYPE_MONHTLY and CHEDULE_TYPE_SPECIFIED_DAYS.
 * Nearly every value is a String; DIALOG_FONT is a java.awt.Font. The table is built once, when
 * the class is initialized, and every instance shares it.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides handleGetObject and getKeys on top of getContents, so this class
 * only has to return its pairs. When a key is not in this table, ResourceBundle looks in the
 * parent bundles of the locale chain. getString or getObject throws MissingResourceException only
 * when no bundle in that chain has the key. A new key therefore has to be added to each language
 * bundle that should show its own text; otherwise users of this locale get whatever a parent
 * bundle holds.
 */
public class SchedulePanelResourceBundle_it extends ListResourceBundle
{
	/**
	 * Returns the array itself on every call, not a copy, and ListResourceBundle reads it to fill
	 * its key map. Each inner array must hold a String key at index 0 and a non-null value at
	 * index 1; a null in either place makes building the lookup throw NullPointerException. When a
	 * key appears twice, the later pair replaces the earlier one in the map. So
	 * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "Avvio del sistema", not "Avvio del servizio di
	 * pianificazione". The same rule applies to IDS_DESC_EVENT_SERVICE_STARTUP and
	 * IDS_DESC_EVENT_SYSTEM_SHUTDOWN, whose second, system-level texts are the ones callers
	 * receive.
	 */
	public Object[][] getContents()
	{
		// The contents field is declared further down, but as a static final field it is assigned
		// while the class initializes, before any instance exists. So this return never yields
		// null, even though its initializer comes later in the source than this method.
		return contents;
	}
	
	/**
	 * Values come back verbatim, spacing included. SPACE is a single blank, PEROID is a comma
	 * followed by a blank, and DURATION_STRING begins with a blank, so any text joined from these
	 * pieces depends on that padding. DIALOG_FONT holds a bold 12-point Dialog Font, so it has to
	 * be read with getObject and a cast; getString on that key throws ClassCastException. Accented
	 * letters appear both as Unicode escapes and as literal characters, as in "Lo screen saver è
	 * attivo". The escapes read the same under any source encoding, but the literal ones are read
	 * correctly only when the compiler uses the file's encoding.
	 */
	private static final Object[][] contents = {
			
			{ "ADD"						, "Aggiungi"		},
			{ "DELETE"					, "Cancella"		},
			{ "ERROR"					, "Errore"			},
			{ "WARNING"					, "Avvertenza"		},
			{ "INFORMATION"				, "Informazioni"	},
			{ "CANCEL"					, "Annulla"			},
		    { "CLOSE"			        , "Chiudi"          },
			{ "HELP"			       	, "Guida"        	},
			{ "OK"						, "OK"				},
            { "APPLY"			        , "Applica"			},
            { "MODIFY"					, "Modifica"		},

			//Localized Strings for schedule types string
			{ "SCHEDULE_TYPE_EVENT",                    	"Evento"			},
			{ "SCHEDULE_TYPE_DAILY",                    	"Quotidiano"		},
			{ "SCHEDULE_TYPE_WEEKLY",                   	"Settimanale"		},
			{ "SCHEDULE_TYPE_MONHTLY",						"Mensile"			},
			{ "SCHEDULE_TYPE_YEARLY",						"Annuale"			},
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY",				"Esegui subito"	},
			{ "SCHEDULE_TYPE_RELATIVE",						"Rispetto"		},
			{ "SCHEDULE_TYPE_TIME",							"Ora"			},
			{ "SCHEDULE_TYPE_INTERVAL",						"Intervallo"	},
			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE",				"Pianificazione pacchetto"		},
			{ "SCHEDULE_TYPE_NONE",							"Nessuno"				},
			{ "SCHEDULE_TYPE_NEVER",						"Mai"				},
			{ "SCHEDULE_TYPE_ALWAYS",						"Sempre"			},
			{ "CHEDULE_TYPE_SPECIFIED_DAYS",					"Giorni specificati"		},
			{ "SCHEDULE_TYPE_DAY_RANGE",					"Intervallo di giorni"	},

			//Localized labels for schedule panle
			{ "LABEL_SELECT_DAY",							"Selezionare il giorno o i giorni di attivazione della pianificazione:"					},
	        { "LABEL_SUN",                                  "D"			},
			{ "LABEL_MON",                                  "Lun"			},
			{ "LABEL_TUE",                                  "Mar"                 },
			{ "LABEL_WED",                                  "Mer"                 },
			{ "LABEL_THU",                                  "Gio"                 },
			{ "LABEL_FRI",                                  "Ven"                 },
			{ "LABEL_SAT",                                  "Sab"                 },

			{ "LABEL_START_POLICY",							"La pianificazione si attiver\u00e0 fra le ore di:"          },
			{ "LABEL_START_TIME",							"Ora d'inizio:"					},
			{ "LABEL_DURATION",							"Durata:"			},
			{ "LABEL_END_TIME_DURATION",					"Ora di fine:"				},
			{ "LABEL_RANDOM_DISPATCH",						"Invio casuale durante il periodo pianificato"},
			{ "LABEL_REPEAT_ACTION",						"Ripeti l'azione ogni:"		},
			{ "LABEL_DAYS",								"Giorni"				},
			{ "LABEL_HOURS",							"Ore"				},
			{ "LABEL_MINUTES",							"Minuti"			},
			{ "LABEL_SECONDS",							"Secondi"				},
			{ "LABEL_DAY",								"Giorno"				},
			{ "LABEL_SELECT_DAY_OF_YEAR",					"Selezionare il giorno dell'anno in cui si desidera attivare la pianificazione"},
			{ "LABEL_DATE",								"Data:"				},
			{ "LABEL_SELECT_A_DAY",						"Selezionare il giorno del mese in cui si desidera attivare la pianificazione"			},
			{ "LABEL_DAY_OF_THE_MONTH",					"Giorno"				},
			{ "LABEL_OF_THE_MONTH",						"del mese"				},
            { "LABEL_LAST_DAY_OF_THE_MONTH",           	"Ultimo giorno del mese"},

			{ "LABEL_RUN_WHEN_EVENT",						"Questa pianificazione si attiver\u00e0 quando si verifica l'evento seguente:" },
			{ "LABEL_DESCRIPTON_TITLE",                    	"Descrizione"     },
			{ "LABEL_RELATIVE_TIME_TO_RUN",				"Ora relativa a cui eseguire l'azione:"	},
			{ "LABEL_SELECT_A_TIME_TO_RUN",				"Selezionare un'ora di attivazione di questa pianificazione:"	},
            { "LABEL_ALWAYS_DUE",						"Pianificazione sempre scaduta"  },
            { "LABEL_NEVER_DUE",						"Pianificazione mai scaduta"     },
            { "LABEL_NO_SCHEDULE",						"Nessuna pianificazione"		 },
            { "LABEL_SET_SCHEDULE_IN",					"Pianifica in:"			 		 },
            { "LABEL_DATE_RANGE",						"Intervallo date"				 },
            { "LABEL_TIME_SELECTED_DATES",				"Orario per le date selezionate"},
            { "LABEL_END_TIME",							"Ora di fine"          },
            { "LABEL_SPREAD",							"Propagazione da ora d'inizio"},
            { "LABEL_SELECT_DATE",						"Seleziona data"			},
            { "LABEL_POLICY_SCHEDULE_TYPE",             "Tipo di pianificazione:"},

            //advanced setting button label
            { "ADVANCED_SETTING_BUTTON_LABEL",           "&Impostazioni avanzate..."},

            //event combo box
            { "EVENT_USER_LOGIN",                    "Login utente"        },
			{ "EVENT_SCREEN_SAVER",                  "Lo screen saver è attivo"},
			{ "EVENT_SYSTEM_SHUTDOWN",               "Arresto del sistema"    },

            //Schedule summary text
            { "START_TIME_TITLE",                   "Ora di inizio"},
            { "DURATION_TITLE",                     "Durata"  },
            { "END_TIME_TITLE",                     "Ora di fine"    },
            { "TIME_COLON",							":"},
            
			//scheduler event names and descriptions
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP"		, "Avvio del servizio di pianificazione"},
			{ "IDS_SCHED_EVENT_USER_LOGIN"			, "Login utente"},
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE"		, "Il desktop dell'utente è attivo"},
			{ "IDS_SCHED_EVENT_WS_LOCKED"			, "La workstation è bloccata"},
			{ "IDS_SCHED_EVENT_WS_UNLOCKED"			, "La workstation è sbloccata"},
			{ "IDS_SCHED_EVENT_SCREEN_SAVER"		, "Lo screen saver è stato attivato"},
			{ "IDS_SCHED_EVENT_USER_LOGOUT"			, "Logout dell'utente"},
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"		, "Arresto del sistema"},
			{ "IDS_DESC_EVENT_SERVICE_STARTUP"		, "Esegue l'azione all'avvio dello Scheduler."},
			{ "IDS_DESC_EVENT_USER_LOGIN"			, "Esegue l'azione dopo che l'utente ha eseguito il login ma prima dell'esecuzione degli script di login."},
			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE"		, "Esegue l'azione al completamento degli script di login."},
			{ "IDS_DESC_EVENT_WS_LOCKED"			, "Esegue l'azione quando la workstation è bloccata."},
			{ "IDS_DESC_EVENT_WS_UNLOCKED"			, "Esegue l'azione quando la workstation è sbloccata."},
			{ "IDS_DESC_EVENT_SCREEN_SAVER"			, "Esegue l'azione quando lo screen saver è attivato."},
			{ "IDS_DESC_EVENT_USER_LOGOUT"			, "Esegue l'azione prima che il logout dell'utente sia completato."},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN"		, "Esegue l'azione dopo aver chiuso tutte le altre applicazioni ma prima della chiusura del sistema."},
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP"		, "Avvio del sistema"},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN"		, "Esegue l'azione prima della chiusura del sistema."},
			{ "IDS_DESC_EVENT_SERVICE_STARTUP"		, "Esegue l'azione all'avvio del sistema."},
			{ "IDS_SCHED_CUSTOM_EVENT"				, "Evento personalizzato"},
			{ "IDS_SCHED_CUSTOM_EVENT_ID"			, "ID evento personalizzato"},
			{ "IDS_DESC_CUSTOM_EVENT_ID"			, "ID evento definito dall'utente"},

			//event label
			{  "EVENT_ID_LABEL"						, "ID evento:"       },

			// Schedule summary text prefix for schedule types
			{ "RUN_EVENT_COLON_STRING",             "Esegui evento:"},
			{ "RUN_DAILY_COLON_STRING",             "Esegui una volta al giorno:" },
			{ "RUN_WEEKLY_COLON_STRING",            "Esegui una volta alla settimana:"},
			{ "RUN_MONTHLY_COLON_STRING",           "Esegui una volta al mese:"   },
			{ "RUN_YEARLY_COLON_STRING",            "Esegui una volta all'anno:" },
			{ "RUN_IMMEDIATELY_COLON_STRING",       "Esegui subito:" },
			{ "RUN_RELATIVE_COLON_STRING",          "Esegui rispetto:" },
			{ "RUN_TIME_COLON_STRING",              "Esegui alle:" },
			{ "RUN_INTERVAL_COLON_STRING",          "Esegui ogni:" },
			{ "RUN_ALWAYS_COLON_STRING",            "Esegui sempre:" },
			{ "RUN_NONE_COLON_STRING",              "Esegui nessuno:" },
			{ "RUN_NEVER_COLON_STRING",             "Non eseguire mai:", },

			// days in appropriate language
		    { "SUN_STRING",                            "D"   },
            { "MON_STRING",                            "L"   },
            { "TUE_STRING",                            "Ma"   },
            { "WES_STRING",                            "Me"   },
            { "THU_STRING",                            "G"   },
            { "FRI_STRING",                            "V"   },
            { "SAT_STRING",                            "S"   },

			// days in appropriate language
            { "SUN_FULL_STRING",                       "Domenica"   },
            { "MON_FULL_STRING",                       "Luned\u00ec"   },
            { "TUE_FULL_STRING",                       "Marted\u00ec"   },
            { "WES_FULL_STRING",                       "Mercoled\u00ec"   },
            { "THU_FULL_STRING",                       "Gioved\u00ec"   },
            { "FRI_FULL_STRING",                       "Venerd\u00ec"   },
            { "SAT_FULL_STRING",                       "Sabato"   },

            // summaryText Related String
            {"START_AT"    ,                            "inizia alle"},
            {"SPACE"     ,                              " "},
            {"DURATION_STRING"    ,                     " durata"},
            {"PEROID"   ,                               ", "},
            {"REPEAT_EVERY"     ,                       "Ripeti ogni"      },
            { "ZERO"  ,                                 "0"},

            {"JAN"                                     ,   "Gennaio"},
            {"FEB"                                     ,   "Febbraio"},
            {"MAR"                                     ,   "Marzo"},
            {"APR"                                     ,   "Aprile"},
            {"MAY"                                     ,   "Maggio"},
            {"JUN"                                     ,   "Giugno"},
            {"JUL"                                     ,   "Luglio"},
            {"AUG"                                     ,   "Agosto"},
            {"SEP"                                     ,   "Settembre"},
            {"OCT"                                     ,   "Ottobre"},
            {"NOV"                                     ,   "Novembre"},
            {"DEC"                                     ,   "Dicembre"},

            {"DIALOG_FONT"                                 ,new Font("Dialog", Font.BOLD, 12)},

            {"ADVANCED_SCHEDULE_DIALOG_TITLE"            , "Pianificazione avanzata"},

            //Schedule Panel warning & info message
            {"POLICY_NOT_ENABLED"                           ,"Pianificazione non abilitata"},
            {"DEFAULT_SCHEDULE"                             ,"Pianificazione di default"},

            {"NO_DAYS_SELECTED"                         ,"Non è stato selezionato alcun giorno."},
            {"RUN_ONCE"                                 ,"Esecuzione singola"},
            {"GMT_TIME"                                 ,"(Ora GMT)"},
    };
}
