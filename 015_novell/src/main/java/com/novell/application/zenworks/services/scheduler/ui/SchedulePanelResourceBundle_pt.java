/*
 * Supplies the Portuguese text for the scheduler panel as key/value pairs that ListResourceBundle
 * turns into its key lookup. ResourceBundle.getBundle chooses this class for Portuguese locales by
 * the _pt suffix, and also for country variants such as pt_BR when no more specific bundle exists.
 * Keys mirror those of the other language bundles and must match callers' strings exactly,
 * including CHEDULE_TYPE_SPECIFIED_DAYS and SCHEDULE_TYPE_MONHTLY as spelled. Most values are
 * Strings; DIALOG_FONT is a java.awt.Font. The static table is created once, when the class is
 * initialized, and is shared by all instances.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle builds the lookup map from it on first use
 * and answers getObject, getString and getKeys from that map. A key missing here is looked up in
 * the parent bundles of the locale chain, and MissingResourceException is thrown only when none of
 * them holds it. Removing a key from this table therefore silently falls back to a parent's text
 * instead of failing, as long as some parent still defines that key.
 */
public class SchedulePanelResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Hands back the shared static array directly, with no defensive copy. The library requires
	 * every pair to have a String key and a non-null value, or building the lookup throws.
	 * Duplicate keys do not raise an error: the pair listed later overwrites the earlier one. Here
	 * IDS_SCHED_EVENT_SERVICE_STARTUP ends up as "Inicialização do Sistema" and
	 * IDS_DESC_EVENT_SERVICE_STARTUP as "Executar ação quando o sistema inicializar."
	 * IDS_DESC_EVENT_SYSTEM_SHUTDOWN becomes "Executar ação antes que o sistema desligue.",
	 * replacing the longer texts given first. Editing only the first occurrence of such a key has
	 * no visible effect.
	 */
	public Object[][] getContents()
	{
		// Static field initialization finishes during class loading, before any instance can call
		// this, so the array returned here is always fully built even though its declaration sits
		// below the method.
		return contents;
	}
	
	/**
	 * Strings are used exactly as written, so their padding differs from the Italian bundle. Every
	 * RUN_*_COLON_STRING value ends with a blank, such as "Executar Evento: ", while the Italian
	 * ones do not. START_AT ends in a blank, DURATION_STRING has blanks on both sides, and
	 * REPEAT_EVERY starts with one. Code that concatenates these pieces gets that extra spacing
	 * only in this locale. DIALOG_FONT is a Font built from the family name "Diálogo", bold, 12
	 * point, and must be read with getObject plus a cast, since getString on it throws
	 * ClassCastException. The many literal accented characters are read correctly only if the
	 * compiler's source encoding matches the file's.
	 */
	private static final Object[][] contents = {
			
			{ "ADD"						, "Adicionar"		},
			{ "DELETE"					, "Apagar"		},
			{ "ERROR"					, "Erro"			},
			{ "WARNING"					, "Aviso"		},
			{ "INFORMATION"				, "Informações"	},
			{ "CANCEL"					, "Cancelar"			},
		    { "CLOSE"			        , "Fechar"          },
			{ "HELP"			       	, "Ajuda"        	},
			{ "OK"						, "OK"				},
            { "APPLY"			        , "Aplicar"			},
            { "MODIFY"					, "Modificar"		},

			//Localized Strings for schedule types string
			{ "SCHEDULE_TYPE_EVENT",                    "Evento"			},
			{ "SCHEDULE_TYPE_DAILY",                    "Diário"		},
			{ "SCHEDULE_TYPE_WEEKLY",                   "Semanal"		},
			{ "SCHEDULE_TYPE_MONHTLY",						"Mensal"			},
			{ "SCHEDULE_TYPE_YEARLY",						"Anual"			},
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY",				"Executar Imediatamente"	},
			{ "SCHEDULE_TYPE_RELATIVE",						"Relativo"		},
			{ "SCHEDULE_TYPE_TIME",							"Horário"			},
			{ "SCHEDULE_TYPE_INTERVAL",						"Intervalo"	},
			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE",				"Programação de Pacotes"		},
			{ "SCHEDULE_TYPE_NONE",							"Nenhum"				},
			{ "SCHEDULE_TYPE_NEVER",						"Nunca"				},
			{ "SCHEDULE_TYPE_ALWAYS",						"Sempre"			},
			{ "CHEDULE_TYPE_SPECIFIED_DAYS",					"Dias especificados"		},
			{ "SCHEDULE_TYPE_DAY_RANGE",					"Intervalo de dias"	},

			//Localized labels for schedule panle
			{ "LABEL_SELECT_DAY",							"Selecione o(s) dia(s) em que a programação será ativada:"					},
	        { "LABEL_SUN",                                  "Dom"			},
			{ "LABEL_MON",                                  "Seg"			},
			{ "LABEL_TUE",                                  "Ter"                 },
			{ "LABEL_WED",                                  "Qua"                 },
			{ "LABEL_THU",                                  "Qui"                 },
			{ "LABEL_FRI",                                  "Sex"                 },
			{ "LABEL_SAT",                                  "Sáb"                 },

			{ "LABEL_START_POLICY",							"A programação será ativada entre os horários de:"          },
			{ "LABEL_START_TIME",							"Início:"					},
			{ "LABEL_DURATION",							"Duração:"			},
			{ "LABEL_END_TIME_DURATION",					"Término:"				},
			{ "LABEL_RANDOM_DISPATCH",						"Despachar aleatoriamente durante um período de tempo"},
			{ "LABEL_REPEAT_ACTION",						"Repetir a ação a cada:"		},
			{ "LABEL_DAYS",								"Dias"				},
			{ "LABEL_HOURS",							"Horas"				},
			{ "LABEL_MINUTES",							"Minutos"			},
			{ "LABEL_SECONDS",							"Segundos"				},
			{ "LABEL_DAY",								"Dia"				},
			{ "LABEL_SELECT_DAY_OF_YEAR",					"Selecione o dia do ano em que deseja que a programação seja ativada"},
			{ "LABEL_DATE",								"Data"				},
			{ "LABEL_SELECT_A_DAY",						"Selecione o dia do mês em que a programação será ativada"			},
			{ "LABEL_DAY_OF_THE_MONTH",					"Dia"				},
			{ "LABEL_OF_THE_MONTH",						"do Mês"				},
            { "LABEL_LAST_DAY_OF_THE_MONTH",           	"Último dia do mês"},

			{ "LABEL_RUN_WHEN_EVENT",						"Esta programação será ativada quando o seguinte evento ocorrer:" },
			{ "LABEL_DESCRIPTON_TITLE",                    	"Descrição"     },
			{ "LABEL_RELATIVE_TIME_TO_RUN",				"Horário relativo para executar a ação:"	},
			{ "LABEL_SELECT_A_TIME_TO_RUN",				"Selecione um horário no qual ativar esta programação:"	},
            { "LABEL_ALWAYS_DUE",						"A programação está sempre no horário"  },
            { "LABEL_NEVER_DUE",						"A programação nunca está no horário"     },
            { "LABEL_NO_SCHEDULE",						"Sem Programação"		 },
            { "LABEL_SET_SCHEDULE_IN",					"Definir Programação em:"			 		 },
            { "LABEL_DATE_RANGE",						"Período"				 },
            { "LABEL_TIME_SELECTED_DATES",				"Horário para as datas selecionadas"},
            { "LABEL_END_TIME",							"Horário de Término"          },
            { "LABEL_SPREAD",							"Duração a partir do início"},
            { "LABEL_SELECT_DATE",						"Selecionar Data"			},
            { "LABEL_POLICY_SCHEDULE_TYPE",             "Tipo de Programação:"},

            //advanced setting button label
            { "ADVANCED_SETTING_BUTTON_LABEL",           "&Configurações Avançadas..."},

            //event combo box
            { "EVENT_USER_LOGIN",                    "Login do Usuário"        },
			{ "EVENT_SCREEN_SAVER",                  "Protetor de Tela Ativo"},
			{ "EVENT_SYSTEM_SHUTDOWN",               "Shutdown do Sistema"    },

            //Schedule summary text
            { "START_TIME_TITLE",                   "Horário de Início"},
            { "DURATION_TITLE",                     "Duração"  },
            { "END_TIME_TITLE",                     "Horário de Término"    },
            { "TIME_COLON",							":"},
            
			//scheduler event names and descriptions
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP"		, "Inicialização dos Serviços do Programador"},
			{ "IDS_SCHED_EVENT_USER_LOGIN"			, "Login do Usuário"},
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE"		, "O Desktop do Usuário Está Ativo"},
			{ "IDS_SCHED_EVENT_WS_LOCKED"			, "Estação de Trabalho Bloqueada"},
			{ "IDS_SCHED_EVENT_WS_UNLOCKED"			, "Estação de Trabalho Desbloqueada"},
			{ "IDS_SCHED_EVENT_SCREEN_SAVER"		, "Protetor de Tela Ativado"},
			{ "IDS_SCHED_EVENT_USER_LOGOUT"			, "Logout do Usuário"},
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"		, "Shutdown do Sistema"},
			{ "IDS_DESC_EVENT_SERVICE_STARTUP"		, "Executar a ação quando o Programador iniciar."},
			{ "IDS_DESC_EVENT_USER_LOGIN"			, "Executar a ação após o usuário ter efetuado login com êxito, mas antes dos login scripts serem executados."},
			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE"		, "Execute a ação depois que os login scripts forem completados."},
			{ "IDS_DESC_EVENT_WS_LOCKED"			, "Executar a ação na hora em que a estação de trabalho estiver bloqueada."},
			{ "IDS_DESC_EVENT_WS_UNLOCKED"			, "Executar a ação na hora em que a estação de trabalho estiver desbloqueada."},
			{ "IDS_DESC_EVENT_SCREEN_SAVER"			, "Executar a ação quando a proteção de tela estiver ativada."},
			{ "IDS_DESC_EVENT_USER_LOGOUT"			, "Execute a ação antes da desconexão do usuário ser completada."},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN"		, "Execute a ação após todos os outros aplicativos terem sido encerrados com êxito, mas antes do sistema ser desligado."},
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP"		, "Inicialização do Sistema"},
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN"		, "Executar ação antes que o sistema desligue."},
			{ "IDS_DESC_EVENT_SERVICE_STARTUP"		, "Executar ação quando o sistema inicializar."},
			{ "IDS_SCHED_CUSTOM_EVENT"				, "Evento Personalizado"},
			{ "IDS_SCHED_CUSTOM_EVENT_ID"			, "ID de Evento Personalizado"},
			{ "IDS_DESC_CUSTOM_EVENT_ID"			, "ID de Evento definido pelo usuário"},

			//event label
			{  "EVENT_ID_LABEL"						, "ID do Evento:"       },

			// Schedule summary text prefix for schedule types
			{ "RUN_EVENT_COLON_STRING",             "Executar Evento: "},
			{ "RUN_DAILY_COLON_STRING",             "Executar Diariamente: " },
			{ "RUN_WEEKLY_COLON_STRING",            "Executar Semanalmente: "},
			{ "RUN_MONTHLY_COLON_STRING",           "Executar Mensalmente: "   },
			{ "RUN_YEARLY_COLON_STRING",            "Executar Anualmente: " },
			{ "RUN_IMMEDIATELY_COLON_STRING",       "Executar Imediatamente: " },
			{ "RUN_RELATIVE_COLON_STRING",          "Executar em Tempo Relativo: " },
			{ "RUN_TIME_COLON_STRING",              "Executar em Horário: " },
			{ "RUN_INTERVAL_COLON_STRING",          "Intervalo de Execução: " },
			{ "RUN_ALWAYS_COLON_STRING",            "Executar Sempre: " },
			{ "RUN_NONE_COLON_STRING",              "Não Executar: " },
			{ "RUN_NEVER_COLON_STRING",             "Nunca Executar: ", },

			// days in appropriate language
		    { "SUN_STRING",                            "dom"   },
            { "MON_STRING",                            "S"   },
            { "TUE_STRING",                            "Ter"   },
            { "WES_STRING",                            "Q"   },
            { "THU_STRING",                            "Qui"   },
            { "FRI_STRING",                            "S"   },
            { "SAT_STRING",                            "Sáb"   },

			// days in appropriate language
            { "SUN_FULL_STRING",                       "Domingo"   },
            { "MON_FULL_STRING",                       "Segunda-feira"   },
            { "TUE_FULL_STRING",                       "Terça-feira"   },
            { "WES_FULL_STRING",                       "Quarta-feira"   },
            { "THU_FULL_STRING",                       "Quinta-feira"   },
            { "FRI_FULL_STRING",                       "Sexta-feira"   },
            { "SAT_FULL_STRING",                       "Sábado"   },

            // summaryText Related String
            {"START_AT"    ,                            "iniciar em "},
            {"SPACE"     ,                              " "},
            {"DURATION_STRING"    ,                     " duração "},
            {"PEROID"   ,                               ", "},
            {"REPEAT_EVERY"     , " Repetir a cada"      },
            { "ZERO"  ,                                 "0"},

            {"JAN"                                     ,   "Janeiro"},
            {"FEB"                                     ,   "Fevereiro"},
            {"MAR"                                     ,   "Março"},
            {"APR"                                     ,   "Abril"},
            {"MAY"                                     ,   "Maio"},
            {"JUN"                                     ,   "Junho"},
            {"JUL"                                     ,   "Julho"},
            {"AUG"                                     ,   "Agosto"},
            {"SEP"                                     ,   "Setembro"},
            {"OCT"                                     ,   "Outubro"},
            {"NOV"                                     ,   "Novembro"},
            {"DEC"                                     ,   "Dezembro"},

            {"DIALOG_FONT"                                 ,new Font("Diálogo", Font.BOLD, 12)},

            {"ADVANCED_SCHEDULE_DIALOG_TITLE"            , "Programação Avançada"},

            //Schedule Panel warning & info message
            {"POLICY_NOT_ENABLED"                           ,"Programação não habilitada"},
            {"DEFAULT_SCHEDULE"                             ,"Programação Padrão"},

            {"NO_DAYS_SELECTED"                         ,"Nenhuma data selecionada"},
            {"RUN_ONCE"                                 ,"Executar uma vez"},
            {"GMT_TIME"                                 ,"(GMT)"},
    };
}
